/*
 * Checks the contacts view model's loading state and, only when no load is running, starts a job
 * in the view model's scope that adds new contacts for the activity. The activity's content
 * observer launches it in the activity's lifecycle scope half a second after each contacts change.
 * create and invoke build a fresh instance for each run, and invokeSuspend does all its work in
 * one step, with no suspension point.
 */
package com.torletor.yedegar.ui.view.contacts;

import app.contacts.AddNewContactsCoroutine;
import app.contacts.ContactViewModel;

import android.util.Log;

import androidx.lifecycle.ViewModelKt;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineStart;

/**
 * Coroutine بررسی مخاطبین (Contacts Check)
 * 
 * پس از تغییر مخاطبین، در صورتی که بارگذاری در جریان نباشد،
 * بررسی مخاطبین جدید را در ViewModel آغاز می‌کند.
 */
@DebugMetadata(
   c = "com.torletor.yedegar.ui.view.contacts.ContactActivity$registerContactsObserver$1$onChange$1$1",
   f = "ContactActivity.kt",
   l = {},
   m = "invokeSuspend"
)
public final class ContactsCheckCoroutine extends SuspendLambda implements Function2<CoroutineScope, Continuation<? super Unit>, Object> {
    @Override
    public final Object invokeSuspend(Object $result) {
        // Rethrows if the coroutine was resumed with a failure; this is the first and only entry,
        // so normally it passes.
        ResultKt.throwOnFailure($result);

        // The state value is read once. A change notice that arrives while loadContacts is running
        // starts no second job on top of it.
        if (!this.activity.getViewModel().getState().getValue().isLoading()) {
            Log.d("ContactActivity", "Checking for new contacts due to change");
            ContactViewModel vm = this.activity.getViewModel();
            // Tied to the view model's lifetime rather than to the activity's lifecycle scope that
            // launched this check.
            BuildersKt.launch(ViewModelKt.getViewModelScope(vm), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new AddNewContactsCoroutine(vm, this.activity, null));

        }
        return Unit.INSTANCE;
    }

    @SuppressWarnings("unchecked")
    public ContactsCheckCoroutine(ContactActivity activity, Continuation<? super ContactsCheckCoroutine> completion) {
        super(2, (Continuation) completion);
        this.activity = activity;
    }

    @Override
    @SuppressWarnings("unchecked")
    public final Continuation<Unit> create(Object value, Continuation<?> completion) {
        // Each launch gets its own instance carrying the same activity.
        return (Continuation<Unit>) (Continuation) new ContactsCheckCoroutine(this.activity, (Continuation) completion);
    }

    @Override
    public final Object invoke(CoroutineScope scope, Continuation<? super Unit> continuation) {
        return ((ContactsCheckCoroutine) (Object) this.create(scope, continuation)).invokeSuspend(Unit.INSTANCE);
    }

    public final ContactActivity activity;
}
