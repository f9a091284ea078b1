/*
 * Reacts to the user selecting a nearest-post group by its position. The coroutine body searches
 * the view model's grouped posts for the first group whose position equals the given one, and
 * updates the UI state only if that group's centre lies within 100 metres of the given location. A
 * group of one publishes that post's identifier, and a larger group publishes its posts sorted by
 * CreatedAtComparator. It never suspends: invoke creates a fresh instance and runs invokeSuspend
 * straight to completion.
 */
package app.home.actions;

import android.location.Location;

import com.torletor.yedegar.data.remote.dto.NearestPostGroup;
import com.torletor.yedegar.domain.model.NearestPost;

import app.ui.common.UiUtils;

import java.util.Iterator;
import java.util.List;

import kotlin.Unit;
import kotlin.ResultKt;
import kotlin.collections.CollectionsKt;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.flow.MutableStateFlow;

@DebugMetadata(c = "com.torletor.yedegar.ui.view.home.HomeViewModel$showNearestPostOrGroup$1", f = "HomeViewModel.kt", l = {}, m = "invokeSuspend")
public final class NearestGroupSelectCoroutine extends SuspendLambda
        implements Function2<Object, Object, Object> {
    // The group list that is searched and the state flow that is updated both belong to this view
    // model.
    public final HomeViewModel viewModel;
    public final Location location;
    // Compared against NearestPostGroup.getPosition to pick the group; if positions repeat, the
    // first match wins.
    public final int position;

    public NearestGroupSelectCoroutine(HomeViewModel homeViewModel, Location location, int i, Continuation<? super NearestGroupSelectCoroutine> continuation) {
        super(2, (Continuation) continuation);
        this.viewModel = homeViewModel;
        this.location = location;
        this.position = i;
    }

    @Override
    public final Continuation<Unit> create(Object obj, Continuation<?> continuation) {
        // Each launch gets a new instance carrying the same view model, location and position,
        // together with the supplied continuation.
        NearestGroupSelectCoroutine nearestGroupSelectCoroutine = new NearestGroupSelectCoroutine(this.viewModel, this.location, this.position, (Continuation) continuation);
        return (Continuation) nearestGroupSelectCoroutine;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((NearestGroupSelectCoroutine) (Object) create((CoroutineScope) obj, (Continuation<?>) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows if the coroutine was resumed with a failure, before any state is touched.
        ResultKt.throwOnFailure(obj);
        HomeViewModel homeViewModel = this.viewModel;
        Iterator<NearestPostGroup> iterator = homeViewModel.nearestPosts.iterator();
        Object found;
        do {
            // Running off the end leaves found null, which skips every update below, so an unknown
            // position changes nothing.
            if (!iterator.hasNext()) {
                found = null;
                break;
            }
            found = iterator.next();
        } while (((NearestPostGroup) found).getPosition() != this.position);
        NearestPostGroup group = (NearestPostGroup) found;
        // Only react when the user is within 100 metres of the group
        if (group != null && UiUtils.createLocation(group.getLat(), group.getLng()).distanceTo(this.location) <= 100.0f) {
            // distanceTo returns metres and the test above is inclusive, so a group 100.0 m away
            // still counts while 100.1 m does not; a null group is excluded before any distance is
            // computed.
            int size = group.getLocations().size();
            MutableStateFlow mutableState = homeViewModel.mutableState;
            // Only exactly one post publishes an identifier; zero or several posts take the else
            // branch, so an empty group publishes an empty sorted list.
            if (size == 1) {
                String identifier = ((NearestPost) group.getLocations().get(0)).getIdentifier();
                Object value;
                // compareAndSet retries until no other writer changed the state between the read
                // and the write; the loop body is empty because the work happens in the condition.
                while (!mutableState.compareAndSet(value = mutableState.getValue(),
                        HomeUiState.copy$default((HomeUiState) value, null, null, null, null, null, null, null, identifier, null, null, null, null,
                        null, 130559))) {}
            } else {
                // sortedWith returns a new list, so the group's own order in the view model stays
                // as built; the sort is stable, so equal createdAt values keep their group order.
                List sortedPosts = CollectionsKt.sortedWith(group.getLocations(), new CreatedAtComparator<>());
                Object value;
                while (!mutableState.compareAndSet(value = mutableState.getValue(),
                        HomeUiState.copy$default((HomeUiState) value, null, null, null, null, sortedPosts, null, null, null, null, null, null, null, null,
                        131039))) {}
            }
        }
        return Unit.INSTANCE;
    }
}
