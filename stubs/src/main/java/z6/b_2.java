// Stands for dagger.hilt.android.internal.lifecycle.HiltViewModelFactory (R8 name z6.b_2); b_3 stands for its
// ViewModelFactoriesEntryPoint (a = getHiltViewModelMap; the graph has no assisted view models).
package z6;

import androidx.lifecycle.ViewModel;
import dagger.hilt.android.internal.lifecycle.HiltViewModelFactory;
import java.util.Collections;
import java.util.Map;
import javax.inject.Provider;

public final class b_2 {
    public interface b_3 extends HiltViewModelFactory.ViewModelFactoriesEntryPoint {
        Map a();

        @Override
        @SuppressWarnings("unchecked")
        default Map<Class<?>, Provider<ViewModel>> getHiltViewModelMap() {
            return (Map<Class<?>, Provider<ViewModel>>) a();
        }

        @Override
        default Map<Class<?>, Object> getHiltViewModelAssistedMap() {
            return Collections.emptyMap();
        }
    }
}
