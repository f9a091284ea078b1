package app.utils

import android.content.Context
import android.widget.Toast

/** Short toasts from a message text or a string resource id. */
object ToastUtils {
    fun showToastMessage(context: Context, message: String) = Toast.makeText(context, message, Toast.LENGTH_SHORT).show()

    fun showToast(context: Context, messageId: Int) = Toast.makeText(context, messageId, Toast.LENGTH_SHORT).show()
}
