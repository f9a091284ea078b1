package app.ui.text;

import android.text.method.LinkMovementMethod;

/** Delivers taps on the links (ClickableSpans) of a TextView; one shared instance. */
public class LinkTouchMovementMethod extends LinkMovementMethod {
    public static LinkTouchMovementMethod instance;
}
