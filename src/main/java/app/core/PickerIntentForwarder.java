/*
 * Wraps an ImagePickerActivity as a one-argument function that takes an Intent, passes it to a(it)
 * on the activity's field y and returns Unit. Field y is read on each call, not when the wrapper
 * is built.
 */
package app.core;

import android.content.Intent;

import com.github.drjacky.imagepicker.ImagePickerActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import s7.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class PickerIntentForwarder extends Lambda implements Function1 {
    public final ImagePickerActivity activity;

    public PickerIntentForwarder(ImagePickerActivity imagePickerActivity) {
        super(1);
        this.activity = imagePickerActivity;
    }

    @Override
    public final Object invoke(Object obj) {
        Intent it = (Intent) obj;
        Intrinsics.checkNotNullParameter("it", it);
        this.activity.y.a(it);
        return Unit.INSTANCE;
    }
}
