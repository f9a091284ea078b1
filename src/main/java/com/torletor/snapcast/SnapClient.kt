/*
 * Starts network discovery of a Snapcast service, logs which recording sample rates the device
 * supports, reads the native output sample rate, and connects a RemoteControl to the configured
 * host. The class is the listener for both discovery and remote control. Each control event
 * updates a cached ServerStatus in place. When an event names a client or group the cache lacks,
 * it requests the full server status instead. A disconnect empties the cache, and the next connect
 * fills it again.
 */
package com.torletor.snapcast

import android.content.Context
import android.media.AudioFormat
import android.media.AudioManager
import android.media.AudioRecord
import android.net.nsd.NsdServiceInfo
import android.util.Log
import app.ui.MiscUtils
import com.torletor.snapcast.control.RemoteControl
import com.torletor.snapcast.control.json.Client
import com.torletor.snapcast.control.json.Group
import com.torletor.snapcast.control.json.ServerStatus
import com.torletor.snapcast.control.json.Stream
import com.torletor.snapcast.control.json.Volume
import com.torletor.snapcast.utils.Logger
import com.torletor.snapcast.utils.NsdHelper

class SnapClient(private val context: Context) : NsdHelper.NsdHelperListener,
    RemoteControl.RemoteControlListener {
    private var mTag: String = SnapClient::class.java.simpleName
    private var remoteControl: RemoteControl? = null
    /**
     * This is the local copy of server state. It is replaced whole by onUpdate(status) and reset
     * on disconnect.
     */
    private var serverStatus: ServerStatus? = null
    /**
     * This holds the device output rate in Hz; it stays 0 until init reads it.
     */
    private var nativeSampleRate: Int = 0

    fun init() {
        // Discover server
        NsdHelper.getInstance(context).startListening("_snapcast._tcp.", "SnapCast", this)
        // This loop only logs results: getMinBufferSize returns a negative error code for an
        // unsupported rate, so only rates with a positive size are printed.
        val sampleRates = intArrayOf(8000, 11025, 16000, 22050, 44100, 48000)
        for (sampleRate in sampleRates) {
            MiscUtils.logDebug(sampleRate, "Samplerate: ", mTag)
            val buffSize =
                AudioRecord.getMinBufferSize(sampleRate, AudioFormat.CHANNEL_IN_STEREO,
                    AudioFormat.ENCODING_PCM_16BIT
                )
            if (buffSize > 0) {
                Log.d(mTag, "Samplerate: " + sampleRate + ", buffer: " + buffSize)
            }
        }
        val audioManager: AudioManager = context.getSystemService(Context.AUDIO_SERVICE) as AudioManager
        val nativeSampleRateString =
            audioManager.getProperty(AudioManager.PROPERTY_OUTPUT_SAMPLE_RATE)
        // A null property throws here, and a non-numeric one throws NumberFormatException; "48000"
        // becomes 48000.
        nativeSampleRate = nativeSampleRateString!!.toInt()
        Log.d(mTag, "sampleRate: $nativeSampleRate")


        // An empty status exists before connecting, so the event handlers have a cache to look up
        // and update.
        serverStatus = ServerStatus()
        startRemoteControl()
    }

    // RemoteControlListener
    override fun onConnect(client: Client?) {
        Logger.log("SnapClient - onConnect: $client")
        // A null client carries no id to update, so the whole status is fetched instead.
        if (client == null) {
            remoteControl!!.getServerStatus()
        } else {
            serverStatus?.getClient(client.id)
            // The cached client is marked connected and written back through updateClient.
            client.isConnected = true
            serverStatus?.updateClient(client)
        }
    }

    override fun onConnected(control: RemoteControl?) {
        Logger.log("SnapClient - onConnected.")
        // Every successful connect fetches the full status to fill the cache.
        control!!.getServerStatus()
    }

    override fun onConnecting(control: RemoteControl?) {
        Logger.log("SnapClient - onConnecting...")
    }

    override fun onDisconnect(id: String?) {
        val client: Client? = serverStatus?.getClient(id)
        if (client == null) {
            remoteControl!!.getServerStatus()
        } else {
            client.isConnected = false
            serverStatus?.updateClient(client)
        }
    }

    override fun onDisconnected(control: RemoteControl?, exception: Exception?) {
        Logger.log("SnapClient - onDisconnected")
        // This drops clients and groups from the old session; onConnected fetches them again.
        serverStatus = ServerStatus()
    }

    override fun onLatencyChanged(event: RemoteControl.RPCEvent?, id: String?, latency: Long) {
        val client: Client? = serverStatus?.getClient(id)
        if (client == null) {
            remoteControl!!.getServerStatus()
        } else {
            // The Long latency is narrowed to Int, so values outside Int range wrap; for example,
            // 4294967296 becomes 0.
            client.config.latency = latency.toInt()
        }
    }

    override fun onMute(event: RemoteControl.RPCEvent?, id: String?, mute: Boolean) {
        // Mute is tracked per group, so the id is looked up as a group id, not a client id.
        val group: Group? = serverStatus?.getGroup(id)
        if (group == null) {
            remoteControl!!.getServerStatus()
        } else {
            group.isMuted = mute
            serverStatus?.updateGroup(group)
        }
    }

    override fun onNameChanged(event: RemoteControl.RPCEvent?, id: String?, name: String?) {
        val client: Client? = serverStatus?.getClient(id)
        if (client == null) {
            remoteControl!!.getServerStatus()
        } else {
            client.config.name = name
        }
    }

    override fun onResolved(helper: NsdHelper?, info: NsdServiceInfo?) {

        // This reconnects to HOST and PORT + 1; it does not use the resolved service info.
        startRemoteControl()

        // Discovery stops after the first resolve, so later announcements do not start more
        // connections.
        NsdHelper.getInstance(context).stopListening()
    }

    override fun onStreamChanged(event: RemoteControl.RPCEvent?, id: String?, stream: String?) {
        Logger.log("SnapClient - onStreamChanged - groupId: $id, streamId: $stream")
        val group: Group? = serverStatus?.getGroup(id)
        if (group == null) {
            remoteControl!!.getServerStatus()
        } else {
            group.streamId = stream
            serverStatus?.updateGroup(group)
        }
    }

    override fun onUpdate(group: Group?) {
        Logger.log("SnapClient - onUpdate(group): $group")
        serverStatus?.updateGroup(group)
    }

    override fun onUpdate(client: Client?) {
        serverStatus?.updateClient(client)
    }

    override fun onUpdate(status: ServerStatus?) {
        Logger.log("SnapClient - onUpdate server status")
        serverStatus = status
    }

    override fun onUpdate(streamId: String?, stream: Stream?) {
        Logger.log("SnapClient - onUpdate(stream) - StreamId: $streamId, stream: $stream")
        serverStatus?.updateStream(stream)
    }

    override fun onVolumeChanged(event: RemoteControl.RPCEvent?, id: String?, volume: Volume?) {
        // Events of type response are dropped; only notifications change the cached client volume.
        if (event == RemoteControl.RPCEvent.response) {
            return
        } else {
            val client: Client? = serverStatus?.getClient(id)
            if (client == null) {
                remoteControl!!.getServerStatus()
            } else {
                client.volume = volume
            }
        }
    }

    private fun startRemoteControl() {
        // An existing RemoteControl is reused, but connect is still called on each start.
        if (remoteControl == null) {
            remoteControl = RemoteControl(this)
        }
        // The control connection uses the next port after PORT; by default, 1704 gives 1705.
        remoteControl!!.connect(HOST, PORT + 1)
    }

    fun stopRemoteControl() {
        if (remoteControl != null && remoteControl != null && remoteControl!!.isConnected) {
            remoteControl!!.disconnect()
        }
        // The reference is cleared even when no disconnect ran, so the next start builds a fresh
        // RemoteControl.
        remoteControl = null
    }

    companion object {
        /** The Snapcast server: a setting, by default this machine. */
        val HOST: String get() = System.getProperty("yedegar.snapcast.host", "127.0.0.1")
        /**
         * This is read from the system property on every access; the default is 1704, and a
         * non-numeric value throws NumberFormatException.
         */
        val PORT: Int get() = System.getProperty("yedegar.snapcast.port", "1704").toInt()
    }
}
