package app.ui;

import android.widget.EditText;

/** A search box's clear action (NavigationClickListener case 2): the field to empty, and what runs once it is emptied. */
public final class ContactComponent {
    public final EditText searchField;
    private final Runnable onCleared;

    public ContactComponent(EditText searchField, Runnable onCleared) {
        this.searchField = searchField;
        this.onCleared = onCleared;
    }

    public void onSearchCleared() {
        onCleared.run();
    }
}
