package com.torletor.yedegar.ui.view.home

import app.map.LocationTracker
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.first

/** Without a known location the shared audios go up at the last saved one, or at Tehran when none is saved. */
class SharedAudioLocationCoroutine(
    private val activity: HomeActivity,
    private val audios: List<Any>,
    @Suppress("UNUSED_PARAMETER") completion: kotlin.coroutines.Continuation<*>?
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val last = activity.appSettingDatastore.lastLocation.first()
        LocationTracker.parseLocation(last.ifEmpty { "35.6892,51.3890" })?.let { activity.viewModel.uploadSharedAudios(audios, it) }
    }
}
