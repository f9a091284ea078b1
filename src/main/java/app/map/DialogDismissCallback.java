package app.map;

import app.ui.binding.Analytics;

import kotlin.Unit;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.FunctionReferenceImpl;

/**
 * Bound reference to the queue's dismiss handler: clears the showing flag and checks the queue again.
 */
public final class DialogDismissCallback extends FunctionReferenceImpl implements Function0 {
    public DialogDismissCallback(int arity, Object receiver, Class owner, String name, String signature, int flags){
        super(arity, receiver, owner, name, signature, flags);
    }
    @Override
    public Object invoke(){
        // The receiver is always the manager that enqueue passed in. Any other receiver would fail
        // this cast.
        DialogQueueManager dialogQueueManager = (DialogQueueManager) this.receiver;
        Analytics.log("DDH::dialogDismissed");
        // The flag is cleared before re-checking, so the next check does not count the dismissed
        // dialog as still showing.
        dialogQueueManager.isShowing.set(false);
        dialogQueueManager.showNextDialog();
        return Unit.INSTANCE;

    }

}
