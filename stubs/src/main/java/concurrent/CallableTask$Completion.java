// Stands for com.google.firebase.concurrent.DelegatingScheduledFuture$1 (the Completer of a scheduled callable;
// package-private in firebase-common).
package concurrent;

public final class CallableTask$Completion {
    public futures.PendingResult this$0;
}
