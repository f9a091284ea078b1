package app.splash

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import com.torletor.yedegar.data.local.datastore.AppSettingDatastore
import kotlinx.coroutines.flow.MutableStateFlow

/** Holds the splash decision: null while loading, then whether a user is signed in. */
class SplashViewModel(application: Application) : AndroidViewModel(application) {
    val appSettingDatastore = AppSettingDatastore(application)
    val isLoggedIn = MutableStateFlow<Boolean?>(null)
}
