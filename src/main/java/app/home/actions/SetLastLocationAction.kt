/*
 * Stores the given location string as the last location in the app settings datastore.
 */
package app.home.actions

class SetLastLocationAction(private val viewModel: HomeViewModel,
                            private val location: String) {
    suspend fun run() {
        val datastore = viewModel.appSettingDatastore
        datastore.setLastLocation(location)
    }
}
