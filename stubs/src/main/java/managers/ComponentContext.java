// Stands for dagger.hilt.android.internal.managers.ViewComponentManager.FragmentContextWrapper (renamed
// managers.ComponentContext); wraps the one FragmentComponentManager.createContextWrapper makes.
package managers;

import android.content.Context;
import android.content.ContextWrapper;
import android.view.LayoutInflater;
import androidx.fragment.app.Fragment;
import dagger.hilt.android.internal.managers.FragmentComponentManager;

public class ComponentContext extends ContextWrapper {
    public ComponentContext(Context base, Fragment fragment) {
        super(FragmentComponentManager.createContextWrapper(base, fragment));
    }

    public ComponentContext(LayoutInflater inflater, Fragment fragment) {
        super(FragmentComponentManager.createContextWrapper(inflater, fragment));
    }
}
