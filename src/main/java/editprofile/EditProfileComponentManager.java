package editprofile;

public interface EditProfileComponentManager {
}
