/*
 * One class with three untyped slots serves two roles, each casting the slots its own way.
 * getOrCreateViewModel treats them as a ProviderStore, a ProviderFactory and CreationExtras, and
 * returns a cached model for a key or creates and stores one. handleUploadResult treats them as an
 * UploadContext, an AtomicReference<Boolean> and an UploadRow: it logs the outcome, queues a
 * status record and wakes threads waiting on the reference. The slots must be filled for the role
 * in use before calling, since the no-argument constructor leaves them null.
 */
package app.explore.viewmodel

import app.explore.viewmodel.extras.CreationExtras
import app.explore.viewmodel.extras.MutableExtras
import app.explore.viewmodel.keys.ExtrasKey
import app.explore.viewmodel.provider.ClearableFactory
import app.explore.viewmodel.provider.ManagedModel
import app.explore.viewmodel.provider.ProviderFactory
import app.explore.viewmodel.provider.ProviderStore
import java.io.IOException
import java.net.HttpURLConnection
import java.util.concurrent.atomic.AtomicReference
import kotlin.reflect.KClass

class ViewModelRetriever : UploadResultListener {

    var store: Any? = null

    var factory: Any? = null

    var extras: Any? = null

    constructor(store: ProviderStore, factory: ProviderFactory?, extras: CreationExtras) {
        this.store = store
        this.factory = factory
        this.extras = extras
    }

    /**
     * Stores the throwable in factory and the args in extras, not in parameter order.
     */
    constructor(message: String?, args: Array<Any?>?, throwable: Throwable?) {
        this.store = message
        this.factory = throwable
        this.extras = args
    }

    constructor()

    override fun handleUploadResult(code: Int, e: IOException?, bs: ByteArray?) {
        val uploadContext = store as UploadContext
        val success = factory as AtomicReference<Boolean>
        val row = extras as UploadRow

        uploadContext.checkOnWorkerThread()
        // Success needs 200, 204 or 304 and no exception, so 204 without an exception records
        // status 1, while 200 with an IOException records status 2.
        val isSuccessful =
            code == HttpURLConnection.HTTP_OK
                || code == HttpURLConnection.HTTP_NO_CONTENT
                || code == HttpURLConnection.HTTP_NOT_MODIFIED
        val finalSuccess = isSuccessful && e == null

        if (finalSuccess) {
            uploadContext
                .logger()
                .verbose
                .logValue("[sgtm] Upload succeeded for row_id", row.rowId)
        } else {
            uploadContext
                .logger()
                .warn
                .logValues("[sgtm] Upload failed for row_id. response, exception", row.rowId, code, e)
        }

        val dao = (uploadContext.host as ServiceHost).statusStore()
        val db = UploadStatus(if (finalSuccess) 1 else 2, row.rowId, row.createdAt)
        dao.checkOnThread()
        dao.checkInitialized()
        val appInfo = dao.loadAppInfo(true)
        val task = StatusUpdateTask()
        task.service = dao
        task.appInfo = appInfo
        task.status = db
        dao.enqueue(task)
        uploadContext
            .logger()
            .verbose
            .logStatus(row.rowId, if (finalSuccess) "SUCCESS" else "FAILURE", "[sgtm] Updated status for row_id")

        // Waiters must synchronize on this same reference, and notifyAll runs only after the
        // status task is enqueued.
        synchronized(success) {
            success.set(finalSuccess)
            (success as java.lang.Object).notifyAll()
        }
    }

    fun getOrCreateViewModel(modelClass: KClass<*>, defaultKey: String): ManagedModel {
        val temp = (store as ProviderStore).viewModels
        val viewModel = temp[defaultKey] as ManagedModel?
        if (modelClass.isInstance(viewModel)) {
            // Reuse tolerates a null factory, but creation below casts it to non-null and throws
            // if it is missing.
            if ((factory as ProviderFactory?) is ClearableFactory) {
                (factory as ClearableFactory).onReuse(viewModel!!)
            }
            return viewModel as ManagedModel
        }
        val mutableExtras = MutableExtras(extras as CreationExtras)
        mutableExtras.map[ExtrasKey] = defaultKey
        val newViewModel = try {
            (factory as ProviderFactory).create(modelClass, mutableExtras)
        } catch (_: AbstractMethodError) {
            // Older factory implementations may not provide the newer creation methods
            try {
                (factory as ProviderFactory).createWithExtras(
                    modelClass.java,
                    mutableExtras,
                )
            } catch (_: AbstractMethodError) {
                (factory as ProviderFactory).createSimple(modelClass.java)
            }
        }
        // Any previous model under the key, such as one of another class, is cleared after being
        // replaced.
        temp.put(defaultKey , newViewModel)?.clear()
        return newViewModel
    }
}
