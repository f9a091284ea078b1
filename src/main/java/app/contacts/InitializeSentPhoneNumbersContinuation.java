package app.contacts;

/**
 * Holds the state needed to resume initializeSentPhoneNumbers at its suspension point.
 */
@k7.e_2(c = "com.torletor.yedegar.ui.view.contacts.ContactViewModel", f = "ContactViewModel.kt", l = 136, m = "initializeSentPhoneNumbers")
public final class InitializeSentPhoneNumbersContinuation extends k7.c_2 {
    public Object result;
    public int label;
    public final ContactViewModel viewModel;

    public InitializeSentPhoneNumbersContinuation(ContactViewModel vm, k7.c_2 continuation) {
        super(continuation);
        this.viewModel = vm;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // Stored so the re-entered function can read the value it was resumed with.
        this.result = obj;
        // Flags the continuation as resumed before re-entering the suspend function
        label |= Integer.MIN_VALUE;
        return viewModel.fetchDatabaseContacts(null, this);
    }
}
