package app.contacts;

public interface ContactsActivityInjector extends ContactComponent {
}
