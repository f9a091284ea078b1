package app.userlist;

public interface UserListActivityInjector extends userlist.UserListActivityInjector {
}
