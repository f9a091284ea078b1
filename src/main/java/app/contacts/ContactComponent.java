package app.contacts;

public interface ContactComponent {
}
