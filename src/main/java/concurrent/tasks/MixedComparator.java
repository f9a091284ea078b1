/*
 * Comparator whose kind picks the rule: kind 0 orders byte arrays, and any other kind orders File
 * objects by name in reverse.
 */
package concurrent.tasks;

import java.io.File;
import java.util.Comparator;

public final class MixedComparator implements Comparator {

    public final int kind;

    public MixedComparator(int kind) {
        this.kind = kind;
    }

    @Override
    public final int compare(Object first, Object second) {
        switch (this.kind) {
            case 0:
                final byte[] array = (byte[]) first;
                final byte[] array2 = (byte[]) second;
                int i = 0;
                // Length decides first, then the first differing signed byte: {1,2} sorts before
                // {1,2,3}, and comparing {1,-1} with {1,1} gives -2.
                if (array.length != array2.length) {
                    return array.length - array2.length;
                }
                while (i < array.length) {
                    if (array[i] != array2[i]) {
                        return array[i] - array2[i];
                    }
                    ++i;
                }
                return 0;
            default:
                // The arguments are swapped, so names sort in descending order.
                return ((File) second).getName().compareTo(((File) first).getName());
        }
    }
}
