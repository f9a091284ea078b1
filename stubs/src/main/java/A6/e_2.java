// Stands for dagger.hilt.android.internal.managers.FragmentComponentManager (R8 name A6.e_2; b = generatedComponent,
// c = findActivity); a_2 stands for its FragmentComponentBuilderEntryPoint (j = fragmentComponentBuilder).
package A6;

import android.content.Context;
import androidx.fragment.app.Fragment;
import dagger.hilt.android.internal.builders.FragmentComponentBuilder;
import dagger.hilt.android.internal.managers.FragmentComponentManager;

public class e_2 extends FragmentComponentManager {
    public e_2(Fragment fragment) {
        super(fragment);
    }

    public final Object b() {
        return generatedComponent();
    }

    public static Context c(Context context) {
        return findActivity(context);
    }

    public interface a_2 extends FragmentComponentManager.FragmentComponentBuilderEntryPoint {
        FragmentComponentBuilder j();

        @Override
        default FragmentComponentBuilder fragmentComponentBuilder() {
            return j();
        }
    }
}
