package app.feed;

public interface FeedFragmentInjector {
    void injectPlaylist(FeedFragment feedFragment);
}
