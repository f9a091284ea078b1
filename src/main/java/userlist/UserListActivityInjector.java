package userlist;

public interface UserListActivityInjector {
}
