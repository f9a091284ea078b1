/*
 * Declares the fragment-level component type as one abstract class that takes on 11 fragment
 * injector interfaces plus three other interfaces, including Hilt's FragmentComponent.
 */
package app.di;

import app.aroundposts.AroundPostsFragmentInjector;
import app.base.BaseBindingFragmentInjector;
import app.binding.BindingFragmentInjector;
import app.conversation.ConversationFragmentInjector;
import app.feed.FeedFragmentInjector;
import app.phoneinput.PhoneInputFragmentInjector;
import app.place.PlaceFragmentInjector;
import app.playlist.PlaylistFragmentInjector;
import app.playlistdetails.PlaylistDetailsFragmentInjector;
import app.rateprofile.RateProfileFragmentInjector;
import app.userplaylists.UserPlaylistsFragmentInjector;

/**
 * FragmentComponentImpl is concrete, so each abstract method added through these interfaces needs
 * a body there, unless the interface gives it a default.
 */
public abstract class FragmentComponent implements
        FeedFragmentInjector,
        PlaylistDetailsFragmentInjector,
        BaseBindingFragmentInjector,
        BindingFragmentInjector,
        UserPlaylistsFragmentInjector,
        PhoneInputFragmentInjector,
        PlaceFragmentInjector,
        RateProfileFragmentInjector,
        PlaylistFragmentInjector,
        AroundPostsFragmentInjector,
        ConversationFragmentInjector,
        z6.a_2.b_2, D6.a_2, dagger.hilt.android.components.FragmentComponent {
}
