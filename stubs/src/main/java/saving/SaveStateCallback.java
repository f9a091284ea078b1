// Stands for androidx.savedstate.SavedStateRegistry.SavedStateProvider: the state is written into a fresh Bundle.
package saving;

import android.os.Bundle;
import androidx.savedstate.SavedStateRegistry;

public interface SaveStateCallback extends SavedStateRegistry.SavedStateProvider {
    void onSaveInstanceState(Bundle outBundle);

    @Override
    default Bundle saveState() {
        Bundle outBundle = new Bundle();
        onSaveInstanceState(outBundle);
        return outBundle;
    }
}
