// Stands for the support library's android.support.v7.app.AppCompatActivity (ucrop 2.2.0's UCropActivity extends it); it is AndroidX's.
package android.support.v7.app

open class AppCompatActivity : androidx.appcompat.app.AppCompatActivity() {
    fun setSupportActionBar(toolbar: android.support.v7.widget.Toolbar?) = super.setSupportActionBar(toolbar)

    /** The support-library signature of getSupportActionBar, which ucrop calls. */
    @JvmName("getSupportActionBar")
    fun supportLibraryActionBar(): ActionBar? = supportActionBar?.let(::ActionBar)
}
