package app.core;

import android.content.Intent;

import androidx.activity.BackEventCompat;
import androidx.activity.OnBackPressedCallback;
import androidx.activity.OnBackPressedDispatcher;

import com.github.drjacky.imagepicker.ImagePickerActivity;

import java.util.ListIterator;

import kotlin.Unit;
import kotlin.collections.ArrayDeque;
import kotlin.jvm.functions.Function1;
import s7.Intrinsics;
import kotlin.jvm.internal.Lambda;

/**
 * Kind 0 passes an intent to ImagePickerActivity.A. Every other kind dispatches back-progress
 * events.
 */
public final class PickerBackHandler extends Lambda implements Function1 {
    public final int kind;
    public final Object target;

    public PickerBackHandler(Object obj, int i) {
        super(1);
        this.kind = i;
        this.target = obj;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.kind) {
            case 0:
                Intent it = (Intent) obj;
                Intrinsics.checkNotNullParameter("it", it);
                ((ImagePickerActivity) this.target).A.a(it);
                return Unit.INSTANCE;
            default:
                BackEventCompat backEvent = (BackEventCompat) obj;
                Intrinsics.checkNotNullParameter("backEvent", backEvent);
                OnBackPressedDispatcher this_dispatchOnBackProgressed = (OnBackPressedDispatcher) target;
                OnBackPressedCallback onBackPressedCallback = this_dispatchOnBackProgressed.inProgressCallback;
                // An in-progress callback takes precedence. Otherwise the deque is scanned from
                // its end, so the most recently added enabled callback wins: with [A enabled, B
                // disabled, C enabled], C gets the event.
                if (onBackPressedCallback == null) {
                    // Falls back to the last enabled callback, if any
                    ArrayDeque<OnBackPressedCallback> arrayDeque = this_dispatchOnBackProgressed.onBackPressedCallbacks;
                    ListIterator<OnBackPressedCallback> listIterator = arrayDeque.listIterator(arrayDeque.size());
                    while (listIterator.hasPrevious()) {
                        OnBackPressedCallback candidate = listIterator.previous();
                        if (candidate.isEnabled) {
                            onBackPressedCallback = candidate;
                            break;
                        }
                    }
                }
                // With no in-progress or enabled callback, the event is dropped.
                if (onBackPressedCallback != null) {
                    onBackPressedCallback.c(backEvent);
                }
                return Unit.INSTANCE;
        }
    }
}
