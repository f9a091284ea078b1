// Stands for dagger.hilt.android.internal.managers.ActivityComponentManager (R8 name A6.a_2; b = generatedComponent,
// c = getSavedStateHandleHolder); a_3 stands for its ActivityComponentBuilderEntryPoint (a = activityComponentBuilder).
package A6;

import android.app.Activity;
import dagger.hilt.android.internal.builders.ActivityComponentBuilder;
import dagger.hilt.android.internal.managers.ActivityComponentManager;

public class a_2 extends ActivityComponentManager {
    public a_2(Activity activity) {
        super(activity);
    }

    public final Object b() {
        return generatedComponent();
    }

    public final f_2 c() {
        return new f_2(getSavedStateHandleHolder());
    }

    public interface a_3 extends ActivityComponentManager.ActivityComponentBuilderEntryPoint {
        ActivityComponentBuilder a();

        @Override
        default ActivityComponentBuilder activityComponentBuilder() {
            return a();
        }
    }
}
