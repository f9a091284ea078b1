/*
 * Sends the given push token through the auth repository when it differs from the stored token,
 * clearing the sent flag first, and again whenever the stored sent flag reads false.
 */
package app.home.actions

import kotlinx.coroutines.flow.first

class FcmTokenSyncAction(private val viewModel: HomeViewModel,
                         private val token: String) {
    suspend fun run() {
        val datastore = viewModel.appSettingDatastore
        val authRepository = viewModel.authRepository

        // send token if changed
        val oldToken = datastore.fcmToken.first()
        if (oldToken != token) {
            datastore.setFcmTokenSent(false)
            authRepository.setFcmToken(token)
        }

        // send token if it is not marked as sent
        val shouldSendToken = !datastore.fcmTokenSent.first()
        if (shouldSendToken) {
            authRepository.setFcmToken(token)
        }
    }
}
