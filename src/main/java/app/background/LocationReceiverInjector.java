package app.background;

public interface LocationReceiverInjector {
    void injectLocationReceiver(LocationReceiver locationReceiver);
}
