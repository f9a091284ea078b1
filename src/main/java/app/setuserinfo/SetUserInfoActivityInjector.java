package app.setuserinfo;

public interface SetUserInfoActivityInjector {
}
