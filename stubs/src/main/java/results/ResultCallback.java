// Stands for androidx.activity.result.ActivityResultCallback (onImagePicked = onActivityResult).
package results;

import androidx.activity.result.ActivityResultCallback;

public interface ResultCallback extends ActivityResultCallback<Object> {
    void onImagePicked(Object result);

    @Override
    default void onActivityResult(Object result) {
        onImagePicked(result);
    }
}
