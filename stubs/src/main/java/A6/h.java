// Stands for dagger.hilt.android.internal.managers.ViewComponentManager.FragmentContextWrapper (R8 name A6.h);
// wraps the one FragmentComponentManager.createContextWrapper makes (the real class has package-private constructors).
package A6;

import android.content.Context;
import android.content.ContextWrapper;
import android.view.LayoutInflater;
import androidx.fragment.app.Fragment;
import dagger.hilt.android.internal.managers.FragmentComponentManager;

public class h extends ContextWrapper {
    public h(Context base, Fragment fragment) {
        super(FragmentComponentManager.createContextWrapper(base, fragment));
    }

    public h(LayoutInflater inflater, Fragment fragment) {
        super(FragmentComponentManager.createContextWrapper(inflater, fragment));
    }
}
