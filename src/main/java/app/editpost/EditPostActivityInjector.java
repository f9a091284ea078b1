package app.editpost;

public interface EditPostActivityInjector extends app.edit_post.EditPostComponent {
}
