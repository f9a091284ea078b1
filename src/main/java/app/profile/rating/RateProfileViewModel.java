/*
 * Holds the user repository and the dialog's state, which starts as the default RateProfileState;
 * profileFlow stays unset until the fragment's onCreate assigns it.
 */
package app.profile.rating;

import F7.B_2;
import kotlinx.coroutines.flow.Flow;
import F7.y_2;

import repository.UserRepository;

import com.torletor.yedegar.domain.model.UserProfile;

import o0.P_2;

public final class RateProfileViewModel extends P_2 {

    public final UserRepository userRepository;
    public final B_2 state;

    public final y_2 stateFlow;

    public boolean ready;
    public Flow<UserProfile> profileFlow;

    public RateProfileViewModel(UserRepository userRepository) {
        super();
        s7.j_2.f("userRepository", userRepository);
        this.userRepository = userRepository;
        RateProfileState initialState = new RateProfileState(0);
        this.state = new B_2<>(initialState);
        this.stateFlow = new y_2<>(state);
        // Starting ready lets a rating or a back-press close work from the first moment.
        this.ready = true;
    }

}
