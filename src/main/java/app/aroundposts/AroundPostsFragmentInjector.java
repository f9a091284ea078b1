package app.aroundposts;

public interface AroundPostsFragmentInjector {
}
