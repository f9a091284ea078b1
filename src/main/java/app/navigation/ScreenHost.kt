package app.navigation

import android.app.Activity

/** The screen a sheet or dialog is shown from; Builder binds it to its activity. */
class ScreenHost private constructor(val activity: Activity) {
    class Builder(private val activity: Activity) {
        fun build() = ScreenHost(activity)
    }
}
