package app.conversation;

public interface ConversationFragmentInjector {
}
