// Stands for androidx.lifecycle.ViewModel.
package viewmodels;

public abstract class BaseViewModel extends androidx.lifecycle.ViewModel {
}
