package app.postslist;

public interface PostsListActivityInjector {
}
