// Stands for androidx.lifecycle.ViewModelKt (R8 name o0.Q_2; a = getViewModelScope).
package o0;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelKt;
import kotlinx.coroutines.CoroutineScope;

public final class Q_2 {
    public static CoroutineScope a(ViewModel viewModel) {
        return ViewModelKt.getViewModelScope(viewModel);
    }
}
