// Stands for dagger.hilt.android.internal.managers.FragmentComponentManager (renamed managers.FragmentComponents;
// getComponent = generatedComponent, unwrapActivity = findActivity).
package managers;

import android.content.Context;
import androidx.fragment.app.Fragment;
import dagger.hilt.android.internal.managers.FragmentComponentManager;

public class FragmentComponents extends FragmentComponentManager {
    public FragmentComponents(Fragment fragment) {
        super(fragment);
    }

    public final Object getComponent() {
        return generatedComponent();
    }

    public static Context unwrapActivity(Context context) {
        return findActivity(context);
    }
}
