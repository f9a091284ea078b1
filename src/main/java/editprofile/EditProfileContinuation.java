/*
 * Holds the suspended state of saveProfile. invokeSuspend records the resume value in result and
 * then calls saveProfile again, passing this object.
 */
package editprofile;

import k7.c_2;
import k7.e_2;

@e_2(c = "com.torletor.yedegar.ui.view.edit_profile.EditProfileViewModel", f = "EditProfileViewModel.kt", l = {94, 95, 101}, m = "editProfile")
public final class EditProfileContinuation extends c_2 {
    
    public int label;
    public Object result;
    public EditProfileViewModel model;
    public final EditProfileViewModel viewModel;

    public EditProfileContinuation(EditProfileViewModel viewModel, c_2 continuation) {
        super(continuation);
        this.viewModel = viewModel;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Sets the top bit of label and leaves its lower 31 bits unchanged.
        this.label |= 0x80000000;
        return this.viewModel.saveProfile(this);
    }
}
