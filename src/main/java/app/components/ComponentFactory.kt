/*
 * Implements several callback interfaces in one class, and each method works on its own input. One
 * method encodes client metrics to bytes, another reads a JSON object into a Crashlytics build-id
 * mapping, and g returns a different component depending on the kind given to the constructor.
 * Only g reads kind, and the methods share no other state. The companion holds static helpers for
 * view-model creation, index mapping, string building and a null-parameter check.
 */
package app.components

import android.util.JsonReader
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewmodel.CreationExtras
import com.google.firebase.concurrent.ExecutorsRegistrarFields as ExecutorsRegistrar
import com.google.firebase.sessions.FirebaseSessionsRegistrarFactories as FirebaseSessionsRegistrar
import java.io.ByteArrayOutputStream
import java.io.IOException
import java.util.concurrent.ScheduledExecutorService
import kotlin.jvm.internal.Intrinsics
import kotlin.reflect.KClass
import com.google.firebase.crashlytics.internal.model.CrashlyticsReport
import k4.h

/**
 * Factory whose behaviour for [g] is selected by [kind].
 */
class ComponentFactory(@JvmField val kind: Int) :
    P3.d_2,
    Z3.a_2.a_3,
    T2.a_2,
    S1.g_2 {

    /**
     * The input is cast without a check, so any value other than ClientMetrics fails with
     * ClassCastException before any bytes are written.
     */
    override fun apply(value: Any?): Any {
        val report = value as com.google.android.datatransport.runtime.firebase.transport.ClientMetrics
        val encoder: h = v4.s_2.a
        val stream = ByteArrayOutputStream()
        try {
            encoder.a(report, stream)
        } catch (e: IOException) {
            // Encoding failures are ignored; the bytes written so far are returned.
        }
        return stream.toByteArray()
    }

    /**
     * Ignores its input and always returns the boxed Int 403.
     */
    override fun f(input: T2.i_2): Any = 403

    /**
     * The reader must be at the start of an object. Only the three known keys are kept and every
     * other key is skipped. A repeated key overwrites the earlier value.
     */
    override fun c(reader: JsonReader): Any {
        var arch: String? = null
        var libraryName: String? = null
        var buildId: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.nextName()) {
                "arch" -> arch = reader.nextString() ?: throw NullPointerException("Null arch")
                "libraryName" -> libraryName = reader.nextString() ?: throw NullPointerException("Null libraryName")
                "buildId" -> buildId = reader.nextString() ?: throw NullPointerException("Null buildId")
                else -> reader.skipValue()
            }
        }
        // Consumes the closing brace so the reader is left just after this object for the caller.
        reader.endObject()

        // Each missing name is prefixed with a space, so with only buildId absent the message
        // reads "Missing required properties: buildId".
        val properties = StringBuilder().apply {
            if (arch == null) append(" arch")
            if (libraryName == null) append(" libraryName")
            if (buildId == null) append(" buildId")
        }.toString()

        return if (arch == null || libraryName == null || buildId == null) {
            throw IllegalStateException("Missing required properties:$properties")
        } else {
            // All three values are known to be non-null here, so the builder always receives a
            // complete mapping.
            CrashlyticsReport.ApplicationExitInfo.BuildIdMappingForArch.builder().setArch(arch!!).setLibraryName(libraryName!!).setBuildId(buildId!!).build()
        }
    }

    /**
     * Kind 2 yields the scheduled executor, and kind 12 passes the container's set and a shared
     * x4.c_2 to x4.b_2. Every other kind, including 0, delegates to FirebaseSessionsRegistrar.e
     * with the container.
     */
    override fun g(container: P3.w_2): Any? = when (kind) {
        2 -> ExecutorsRegistrar.a.get() as ScheduledExecutorService

        12 -> {
            val set = container.h(x4.d_2::class.java)
            // Lazily created shared instance, guarded by double-checked locking.
            var instance = x4.c_2.b
            // The first read takes no lock. The second read inside the lock stops two threads that
            // both saw null from each creating and storing an instance.
            if (instance == null) {
                synchronized(x4.c_2::class.java) {
                    instance = x4.c_2.b
                    if (instance == null) {
                        instance = x4.c_2()
                        x4.c_2.b = instance
                    }
                }
            }
            // This expression is the value g returns for kind 12.
            x4.b_2(set, instance)
        }

        else -> FirebaseSessionsRegistrar.e(container)
    }

    companion object {

        /**
         * Creates a view model of [modelClass] through [factory].
         */
        @JvmStatic
        fun <T : ViewModel> createFromKClass(
            factory: ViewModelProvider.Factory,
            modelClass: KClass<T>,
            extras: CreationExtras
        ): T = factory.create(modelClass.java, extras)

        /**
         * Maps 0..4 to 1..5; any other value to 0.
         */
        @JvmStatic
        fun mapIndex(index: Int) = when (index) {
            0 -> 1
            1 -> 2
            2 -> 3
            3 -> 4
            4 -> 5
            else -> 0
        }

        /**
         * Returns 1..4 unchanged; any other value throws.
         */
        @JvmStatic
        fun mapIndexReverse(index: Int) = when (index) {
            1 -> 1
            2 -> 2
            3 -> 3
            4 -> 4
            else -> throw NullPointerException()
        }

        /**
         * Returns a followed by b, for example "ab" for "a" and "b".
         */
        @JvmStatic
        fun concatStrings(a: String, b: String): String {
            val sb = StringBuilder()
            sb.append(a)
            sb.append(b)
            return sb.toString()
        }

        /**
         * Appends in the order prefix, first, separator, second, suffix, so (3, "x=", 4, ", ",
         * ";") gives "x=3, 4;". The builder is returned, so the caller can keep appending.
         */
        @JvmStatic
        fun concatIntsAndStrings(first: Int, prefix: String, second: Int, separator: String, suffix: String): StringBuilder {
            val sb = StringBuilder(prefix)
            sb.append(first)
            sb.append(separator)
            sb.append(second)
            sb.append(suffix)
            return sb
        }

        /**
         * Produces prefix, value, suffix, for example "[5]" for (5, "[", "]"), as a builder the
         * caller may extend.
         */
        @JvmStatic
        fun concatIntAndStrings(value: Int, prefix: String, suffix: String): StringBuilder {
            val sb = StringBuilder(prefix)
            sb.append(value)
            sb.append(suffix)
            return sb
        }

        /**
         * Joins the five strings in argument order into a new builder that starts with a.
         */
        @JvmStatic
        fun concatFiveStrings(a: String, b: String, c: String, d: String, e: String): StringBuilder {
            val sb = StringBuilder(a)
            sb.append(b)
            sb.append(c)
            sb.append(d)
            sb.append(e)
            return sb
        }

        /**
         * Throws Kotlin's parameter-is-null exception for [paramName] when [flag] is zero.
         */
        @JvmStatic
        fun requireNonNull(flag: Int, paramName: String) {
            if (flag == 0) {
                Intrinsics.checkNotNullParameter(null, paramName)
            }
        }

        @JvmStatic
        fun releaseResources(target: P2.i3) {
            target.l().q()
            target.k0()
        }
    }
}
