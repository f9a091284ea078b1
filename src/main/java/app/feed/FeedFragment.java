package app.feed;

import androidx.fragment.app.Fragment;

import com.torletor.yedegar.data.local.datastore.UserInfoDatastore;

/**
 * Fragment the fragment component injects; userInfoDatastore is its only injected field.
 */
public class FeedFragment extends Fragment {
    public UserInfoDatastore userInfoDatastore;
}
