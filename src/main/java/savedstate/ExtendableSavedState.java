/*
 * A parcelable saved state that carries, alongside the base class's state, a map from string keys
 * to Bundles. writeToParcel appends an entry count, a key array and a Bundle array after the base
 * data. The parcel constructor reads them back in the same order. CREATOR calls that constructor
 * with or without a class loader.
 */
package savedstate;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

import collections.IndexedMap;
import viewstate.SavedStateBase;

public final class ExtendableSavedState extends SavedStateBase {

    public static final Parcelable.Creator<ExtendableSavedState> CREATOR = new android.os.Parcelable.ClassLoaderCreator() {
        @Override
        public final Object createFromParcel(Parcel parcel) {
            // Without a class loader, null is passed to the parcel constructor.
            return new ExtendableSavedState(parcel, null);
        }

        @Override
        public final Object createFromParcel(Parcel parcel, ClassLoader classLoader) {
            return new ExtendableSavedState(parcel, classLoader);
        }

        @Override
        public final Object[] newArray(int size) {
            return new ExtendableSavedState[size];
        }
    };

    public final IndexedMap<String, Bundle> states;

    public ExtendableSavedState(Parcelable parcelable) {
        super(parcelable);
        this.states = new IndexedMap<>();
    }

    @Override
    public final String toString() {
        return "ExtendableSavedState{" + Integer.toHexString(System.identityHashCode(this)) + " states=" + this.states + "}";
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        super.writeToParcel(parcel, flags);
        // Writes the count, then the keys and the Bundles as two parallel arrays in index order.
        // For entries a→b1 and b→b2, that is 2, [a, b], [b1, b2]. With no entries, it writes 0 and
        // two empty arrays.
        int count = this.states.size;
        parcel.writeInt(count);
        String[] keys = new String[count];
        Bundle[] bundles = new Bundle[count];
        for (int index = 0; index < count; index++) {
            keys[index] = this.states.keyAt(index);
            bundles[index] = this.states.valueAt(index);
        }
        parcel.writeStringArray(keys);
        parcel.writeTypedArray(bundles, 0);
    }

    public ExtendableSavedState(Parcel parcel, ClassLoader classLoader) {
        super(parcel, classLoader);
        // Must read in the order writeToParcel wrote: count, keys, then Bundles. Both arrays are
        // sized from the count, so their lengths match what was written.
        int readInt = parcel.readInt();
        String[] keys = new String[readInt];
        parcel.readStringArray(keys);
        Bundle[] bundles = new Bundle[readInt];
        parcel.readTypedArray(bundles, Bundle.CREATOR);
        this.states = new IndexedMap<>(readInt);
        for (int index = 0; index < readInt; index++) {
            this.states.put(keys[index], bundles[index]);
        }
    }
}
