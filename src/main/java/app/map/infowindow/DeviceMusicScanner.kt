/*
 * Holds one untyped delegate and offers several unrelated operations on it. Each method casts the
 * delegate to the type it needs, so an instance supports only the methods that match the object it
 * was built with; any other call throws ClassCastException. The music import takes a Context
 * delegate and turns uris into cached copies with a title and artist. The map toggles forward to a
 * remote object and rethrow RemoteException wrapped in N2.e_2. The state methods read and
 * conditionally replace a MutableStateFlow value.
 */
package app.map.infowindow

import android.content.Context
import android.media.MediaMetadataRetriever
import android.net.Uri
import android.os.Parcel
import android.os.RemoteException
import android.provider.DocumentsContract
import android.provider.MediaStore
import com.torletor.yedegar.data.remote.dto.DeviceMusic
import app.io.FileUtils
import java.io.File
import java.util.UUID
import java.util.concurrent.atomic.AtomicBoolean
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.update
import unnamed.PathResolver

class DeviceMusicScanner : o2.m_2<r2.d_2, Void?> {
    val delegate: Any?

    constructor(type: Int) {
        // The wrapped object depends on the requested kind
        delegate = when (type) {
            2 -> LinkedHashSet<okhttp3.Route>()
            3 -> MutableStateFlow<b0.W_2>(b0.Z_2.b)
            4 -> AtomicBoolean(false)
            5 -> g5.a_2.e
            else -> T2.B_2<Any>()
        }
    }

    /**
     * Used when the caller already has the object: loadDeviceMusic needs a Context here, the map
     * toggles need an M2.d_2, and g accepts a TelemetryData or null.
     */
    constructor(delegate: Any?) {
        this.delegate = delegate
    }

    /**
     * Serialized on this instance's monitor because LinkedHashSet is not thread-safe; it works
     * only for instances built with kind 2 or given such a set.
     */
    @Synchronized
    fun removeRoute(route: okhttp3.Route) {
        (delegate as LinkedHashSet<okhttp3.Route>).remove(route)
    }

    /**
     * Reads the latest value without suspending.
     */
    fun currentState(): b0.W_2 {
        return (delegate as MutableStateFlow<b0.W_2>).value
    }

    /**
     * Returns one entry per uri whose content was copied to the cache dir. Uris whose stream is
     * null or whose copy throws are dropped, so the result can be shorter than the input, and it
     * is empty for an empty list.
     */
    fun loadDeviceMusic(list: List<Uri>): ArrayList<DeviceMusic> {
        val musicList = ArrayList<DeviceMusic>()
        for (uri in list) {
            val context = delegate as Context
            // A new retriever per uri, released in finally even when setDataSource throws.
            val retriever = MediaMetadataRetriever()
            var title = ""
            var artist: String
            try {
                retriever.setDataSource(context, uri)
                title = retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_TITLE) ?: ""
                artist = retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_ARTIST) ?: ""
            } catch (e: Exception) {
                e.printStackTrace()
                // Artist has no initializer, so this path must assign it; title keeps whatever was
                // read before the failure.
                artist = ""
            } finally {
                // Errors from release are swallowed so they cannot stop the loop.
                try {
                    retriever.release()
                } catch (e: Exception) {
                }
            }
            // Without a title tag, fall back to a name resolved from the uri
            if (title.length == 0) {
                val pathResolver = PathResolver(context)
                // Only content and file uris yield a name; any other scheme gives null and so an
                // empty title. A file uri ending in song.mp3 gives song.mp3.
                val path: String? = when (uri.scheme) {
                    "content" -> if (!DocumentsContract.isDocumentUri(context, uri)) {
                        pathResolver.getDataColumn(uri, null, null)
                    } else if (uri.authority == "com.android.externalstorage.documents") {
                        val documentId = DocumentsContract.getDocumentId(uri)!!
                        val split = documentId.split(":".toRegex()).dropLastWhile { it.isEmpty() }.toTypedArray()
                        // These document ids take the form volume:path, and only the primary
                        // volume is kept: primary:Music/a.mp3 gives Music/a.mp3, while primary:
                        // splits to just [primary] after trailing empties are dropped, so
                        // getOrNull(1) gives null.
                        if ("primary".equals(split[0], ignoreCase = true)) {
                            split.getOrNull(1)
                        } else {
                            null
                        }
                    } else if (uri.authority == "com.android.providers.downloads.documents") {
                        val documentId: String? = DocumentsContract.getDocumentId(uri)
                        if (documentId != null) {
                            // A raw: prefix carries the path directly, so raw:/sdcard/a.mp3
                            // becomes /sdcard/a.mp3.
                            if (documentId.startsWith("raw:")) {
                                documentId.replaceFirst("raw:", "")
                            } else {
                                pathResolver.getDataColumn(uri, null, null)
                            }
                        } else {
                            null
                        }
                    } else if (uri.authority != "com.android.providers.media.documents") {
                        pathResolver.getDataColumn(uri, null, null)
                    } else {
                        val documentId = DocumentsContract.getDocumentId(uri)!!
                        val split = documentId.split(":".toRegex()).dropLastWhile { it.isEmpty() }.toTypedArray()
                        // The prefix picks the MediaStore table and the part after the colon is
                        // the row id, so audio:42 queries the audio table with _id=42.
                        val contentUri: Uri? = when (split[0]) {
                            "image" -> MediaStore.Images.Media.EXTERNAL_CONTENT_URI
                            "video" -> MediaStore.Video.Media.EXTERNAL_CONTENT_URI
                            "audio" -> MediaStore.Audio.Media.EXTERNAL_CONTENT_URI
                            else -> null
                        }
                        if (contentUri != null) {
                            pathResolver.getDataColumn(contentUri, "_id=?", arrayOf(split[1]))
                        } else {
                            null
                        }
                    }
                    "file" -> uri.lastPathSegment
                    else -> null
                }
                // The resolved value is used as is, so the title may be a path rather than a bare
                // name.
                title = path ?: ""
            }
            if (artist.length == 0) {
                artist = "unknown"
            }
            // Defaults come after the fallback, so Unknown Title appears only when neither the tag
            // nor the uri gave a name.
            if (title.length == 0) {
                title = "Unknown Title"
            }
            // The random id names the cache file and is stored as fileName; filePath stays empty
            // until the copy succeeds.
            val id = UUID.randomUUID().toString()
            val deviceMusic = DeviceMusic(title = title, artists = artist, filePath = "", fileName = id)
            var music: DeviceMusic? = null
            // Copy the audio into the cache so it can be read by path
            try {
                val stream = context.contentResolver.openInputStream(uri)
                if (stream != null) {
                    music = stream.use {
                        // The copy always gets an .mp3 suffix whatever the source format, and use
                        // closes the stream afterwards.
                        val file = File(context.cacheDir, "$id.mp3")
                        FileUtils.copyStreamToFile(file, it)
                        val absolutePath = file.absolutePath
                        deviceMusic.copy(filePath = absolutePath)
                    }
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
            if (music != null) {
                musicList.add(music)
            }
        }
        return musicList
    }

    /**
     * Fetches the transport factory from the provider on each call and schedules the event on a
     * json-tagged transport whose payload is the bytes of its toString(); the completion callback
     * ignores the result.
     */
    fun sendSessionEvent(event: Any) {
        ((delegate as com.google.firebase.inject.Provider<*>).get() as com.google.android.datatransport.TransportFactory).getTransport("FIREBASE_APPQUALITY_SESSION", Any::class.java, com.google.android.datatransport.Encoding.of("json")) { it.toString().toByteArray() }
            .schedule(com.google.android.datatransport.Event.ofData(event)) { }
    }

    /**
     * Each map toggle makes one call on the remote object and rethrows RemoteException as N2.e_2.
     */
    fun stopMapUpdates() {
        try {
            (delegate as M2.d_2).I()
        } catch (e: RemoteException) {
            throw N2.e_2(e)
        }
    }

    fun startMapUpdates() {
        try {
            (delegate as M2.d_2).J()
        } catch (e: RemoteException) {
            throw N2.e_2(e)
        }
    }

    /**
     * Writes the interface token, then 0 for a null TelemetryData or 1 followed by its parcel, and
     * sends transaction 1 with no reply parcel. The parcel is recycled even if transact throws,
     * and the source is completed with null only after the send returns.
     */
    @Throws(RemoteException::class)
    override fun g(client: r2.d_2, source: T2.j_2<Void?>) {
        r2.c_2.k
        val service: D2.a_2 = client.w() as r2.a_2
        val parcel = Parcel.obtain()
        parcel.writeInterfaceToken(service.d)
        D2.c_2.a
        val parcelable = delegate as com.google.android.gms.common.internal.TelemetryData?
        if (parcelable == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcelable.writeToParcel(parcel, 0)
        }
        try {
            service.c.transact(1, parcel, null, 1)
        } finally {
            parcel.recycle()
        }
        source.a(null)
    }

    fun disableMapLayer() {
        try {
            (delegate as M2.d_2).H0()
        } catch (e: RemoteException) {
            throw N2.e_2(e)
        }
    }

    fun setMapEnabled(enabled: Boolean) {
        try {
            (delegate as M2.d_2).C0(enabled)
        } catch (e: RemoteException) {
            throw N2.e_2(e)
        }
    }

    fun enableMapLayer() {
        try {
            (delegate as M2.d_2).o0()
        } catch (e: RemoteException) {
            throw N2.e_2(e)
        }
    }

    /**
     * L_2 and the initial Z_2.b are replaced by any new state. With d_2 the larger a wins: a
     * current a of 3 yields to 4 but not to 3. H_2 is never replaced, and any other state throws.
     * update re-runs this lambda if another writer changed the value first.
     */
    fun updateState(newState: b0.W_2) {
        (delegate as MutableStateFlow<b0.W_2>).update { current ->
            if (current is b0.L_2 || current == b0.Z_2.b) {
                newState
            } else if (current is b0.d_2) {
                // Only a newer version replaces cached data
                if (newState.a > current.a) newState else current
            } else if (current is b0.H_2) {
                current
            } else {
                throw NoWhenBranchMatchedException()
            }
        }
    }
}
