package app.verifyphone

import androidx.lifecycle.ViewModel
import com.torletor.yedegar.data.local.datastore.AppSettingDatastore
import repository.WordPressRepository

/** The view model the DI graph builds under "app.verifyphone.VerifyPhoneViewModel" (id 21). */
class VerifyPhoneViewModel(val appSettingDatastore: AppSettingDatastore, val repository: WordPressRepository) : ViewModel()
