package app.identity

import android.app.Activity
import android.content.Intent
import android.provider.Settings
import android.text.SpannableString
import android.text.Spanned
import android.text.TextPaint
import android.text.style.ClickableSpan
import android.view.View
import android.text.format.DateUtils
import android.text.util.Linkify

/** Dates and post bodies as the lists and the post screens show them. */
object DateFormatter {
    /** A time in epoch milliseconds, relative to now ("5 minutes ago"). */
    @JvmStatic
    fun format(millis: Long): String =
        DateUtils.getRelativeTimeSpanString(millis, System.currentTimeMillis(), DateUtils.MINUTE_IN_MILLIS).toString()

    /** A numeric time string as format(Long) gives it; any other text as it is. */
    @JvmStatic
    fun format(text: String): String = text.toLongOrNull()?.let { format(it) } ?: text

    @JvmStatic
    fun formatDate(millis: Long): String = format(millis)

    @JvmStatic
    fun formatTimestamp(millis: Long): String = format(millis)

    /** The body with its web links made into spans. */
    @JvmStatic
    fun formatBody(body: String): SpannableString =
        SpannableString(body).also { Linkify.addLinks(it, Linkify.WEB_URLS) }

    /** formatBody's text, where a tap outside its web links calls onClick (the links keep their own spans first). */
    @JvmStatic
    fun linkifyBody(body: String, onClick: () -> Any?): SpannableString = formatBody(body).also {
        it.setSpan(object : ClickableSpan() {
            override fun onClick(widget: View) {
                onClick()
            }

            override fun updateDrawState(ds: TextPaint) {}
        }, 0, it.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
    }

    /** The battery prompt's confirm: opens the system's battery optimization settings. */
    @JvmStatic
    fun init(activity: Activity) {
        activity.startActivity(Intent(Settings.ACTION_IGNORE_BATTERY_OPTIMIZATION_SETTINGS))
    }
}
