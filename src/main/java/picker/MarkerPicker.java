package picker;

import app.sheets.DialogTransaction;

import kotlin.jvm.functions.Function1;

/** The map-marker chooser sheet: the chosen marker goes to onPicked, then the sheet closes. */
public final class MarkerPicker extends DialogTransaction {
    public final Function1 onPicked;

    public MarkerPicker(Function1 onPicked) {
        this.onPicked = onPicked;
    }

    public final void close() {
        dismiss();
    }
}
