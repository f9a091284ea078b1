package app.editprofile;

public interface EditProfileActivityInjector extends editprofile.EditProfileComponentManager {
}
