package repository

import okhttp3.MultipartBody
import java.io.File

/** Uploads to the upload host; each reports the stored file's URL, or a string resource id. */
interface FilesRepository {
    fun uploadProfilePicture(image: File, name: String, onSuccess: (String) -> Unit, onFailure: (Int) -> Unit)
    fun uploadPostImage(file: File, fileName: String, type: String, onSuccess: (String) -> Unit, onError: (Int) -> Unit)
    fun uploadMusic(playlistId: String, music: MultipartBody.Part, onSuccess: (String) -> Unit, onError: (Int) -> Unit)
}
