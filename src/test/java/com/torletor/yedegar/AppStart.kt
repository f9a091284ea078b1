package com.torletor.yedegar

import android.app.Activity
import android.graphics.Bitmap
import android.graphics.Canvas
import android.view.View
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.GraphicsMode
import java.io.File

/**
 * The start command (mvn -q test -Dtest=AppStart, at another screen size with -Dyedegar.qualifiers=...): starts the stand-in server, launches the app from its
 * manifest (BaseApplication, then the launcher) and signs a new number in, printing each screen it reaches
 * and saving its picture under target/screens (the list of screens also goes to target/screens/screens.txt).
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class AppStart {
    @Test
    fun start() {
        System.getProperty("yedegar.qualifiers")?.let { RuntimeEnvironment.setQualifiers(it) }  // another screen, e.g. w411dp-h891dp-xxhdpi
        File("target/screens").deleteRecursively()
        val server = SignInDriver.startServer()
        println("stand-in server on ${server.url()}")
        try {
            val driver = SignInDriver(server) { show(it) }
            println("application: ${driver.app.javaClass.name}")
            driver.launch(driver.signIn("9121234567", "Yedegar"))
        } finally {
            server.stop()
        }
    }

    private var count = 0

    private fun show(activity: Activity) {
        val root = activity.window.decorView
        if (root.width == 0) {
            val metrics = activity.resources.displayMetrics
            root.measure(View.MeasureSpec.makeMeasureSpec(metrics.widthPixels, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(metrics.heightPixels, View.MeasureSpec.EXACTLY))
            root.layout(0, 0, root.measuredWidth, root.measuredHeight)
        }
        val file = File("target/screens/%02d-%s.png".format(++count, activity.javaClass.simpleName))
        file.parentFile.mkdirs()
        val bitmap = Bitmap.createBitmap(root.width, root.height, Bitmap.Config.ARGB_8888)
        root.draw(Canvas(bitmap))
        file.outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
        val line = "screen: ${activity.javaClass.simpleName} ($file)"
        println(line)
        File("target/screens/screens.txt").appendText(line + "\n")
    }
}
