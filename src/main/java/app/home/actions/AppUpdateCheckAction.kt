/*
 * Decides at startup whether authorization can go ahead by comparing the stored app version code
 * with the fixed current code 60. A stored -1 is replaced with 60 and a matching code goes
 * straight on. Any other code first has its user agent rewritten and sent to the server. Each path
 * authorizes only while the network is available.
 */
package app.home.actions

import com.torletor.yedegar.domain.model.extractUserAgent
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.first

class AppUpdateCheckAction(private val viewModel: HomeViewModel) {
    class AppUpdateResultCollector(private val viewModel: HomeViewModel) : FlowCollector<Boolean> {
        override suspend fun emit(value: Boolean) {
            // on success, authorize if the network is available
            if (value) {
                if (viewModel.networkHelper.hasInternet()) {
                    viewModel.authorize()
                }
            }
        }
    }

    suspend fun run() {
        val networkHelper = viewModel.networkHelper
        val datastore = viewModel.appSettingDatastore

        val oldVersionCode = datastore.appVersion.first()
        val currentVersionCode = 60
        // For example, a stored 58 takes the else branch, while 60 or -1 skip the user-agent
        // update.
        when(oldVersionCode) {
            -1 -> {
                datastore.setAppVersion(currentVersionCode)
                if (networkHelper.hasInternet()) {
                    viewModel.authorize()
                }
            }
            currentVersionCode -> {
                if (networkHelper.hasInternet()) {
                    viewModel.authorize()
                }
            }
            else -> {
                val oldUserAgent = datastore.userAgent.first()
                val oldUAObj = extractUserAgent(oldUserAgent)
                val newUserAgent = oldUAObj.copy(
                    appBuild = "60"
                ).toString()
                // Authorization on this path waits for the collector, so it happens only after the
                // update flow emits true.
                viewModel.authRepository.updateNewUserAgent(newUserAgent = newUserAgent)
                    .collect(AppUpdateResultCollector(viewModel))
            }
        }
    }
}
