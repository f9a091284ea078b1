package app.ui.common

import V7.p_2
import V7.s_2
import V7.t_2
import V7.x_2
import android.app.Activity
import android.content.Context
import android.location.Location
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.widget.Toast
import androidx.fragment.app.Fragment as i_2
import r8.k_2
import java.io.IOException

fun createLocation(lat: Double, lng: Double): Location{
    val loc = Location("")
    loc.latitude = lat
    loc.longitude = lng
    return loc
}

/**
 * Builds a multipart part with only a Content-Disposition header of the form form-data; name=...;
 * filename=..., with both values written through t_2.b_2.a.
 */
fun createFormPart(body: x_2, name: String, title: String): t_2.c_2 {
    val sb = StringBuilder()
    sb.append("form-data; name=")
    val formType: s_2 = t_2.e
    t_2.b_2.a(name, sb)
    sb.append("; filename=")
    t_2.b_2.a(title, sb)
    val contentDisposition = sb.toString()
    val headersBuilder = p_2.a_2()
    headersBuilder.c("Content-Disposition", contentDisposition)
    val headers = headersBuilder.d()
    // Part headers may not carry Content-Type or Content-Length. Only Content-Disposition is added
    // above, so these checks cannot trip here.
    if (headers.e("Content-Type") != null) {
        throw IllegalArgumentException("Unexpected header: Content-Type")
    }
    if (headers.e("Content-Length") != null) {
        throw IllegalArgumentException("Unexpected header: Content-Length")
    }
    return t_2.c_2(headers, body)
}

/**
 * IOException and k_2 are only printed. Any other exception is printed and then rethrown to the
 * caller.
 */
fun logException(e: Exception) {
    when (e) {
        is IOException, is k_2 -> {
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
