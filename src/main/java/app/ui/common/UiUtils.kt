package app.ui.common

import android.app.Activity
import android.content.Context
import android.location.Location
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.widget.Toast
import androidx.fragment.app.Fragment as i_2
import okhttp3.MultipartBody
import okhttp3.RequestBody
import retrofit2.HttpException
import java.io.IOException

fun createLocation(lat: Double, lng: Double): Location{
    val loc = Location("")
    loc.latitude = lat
    loc.longitude = lng
    return loc
}

/**
 * Builds a multipart part with only a Content-Disposition header of the form form-data; name=...;
 * filename=..., both values quoted.
 */
fun createFormPart(body: RequestBody, name: String, title: String): MultipartBody.Part =
    MultipartBody.Part.createFormData(name, title, body)

/**
 * IOException and HttpException are only printed. Any other exception is printed and then rethrown to the
 * caller.
 */
fun logException(e: Exception) {
    when (e) {
        is IOException, is HttpException -> {
            e.printStackTrace()
        }
        else -> {
            e.printStackTrace()
            throw e
        }
    }
}

fun Activity.hideKeyboard() {
    val imm = getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
    // When nothing has focus, a new unattached View stands in, so hideSoftInputFromWindow is still
    // called.
    val view = currentFocus ?: View(this)
    imm.hideSoftInputFromWindow(view.windowToken, 0)
}

fun Activity.showToast(resource: Int) {
    Toast.makeText(this, getString(resource), Toast.LENGTH_SHORT).show()
}

fun Activity.showToastMessage(message: String) {
    // Empty messages are dropped instead of showing a blank toast.
    if (message.isNotEmpty())
        Toast.makeText(this, message, Toast.LENGTH_SHORT).show()
}

fun i_2.showToast(resource: Int) {
    Toast.makeText(requireContext(), getString(resource), Toast.LENGTH_SHORT).show()
}

fun i_2.showToastMessage(message: String) {
    if (message.isNotEmpty())
        Toast.makeText(requireContext(), message, Toast.LENGTH_SHORT).show()
}
