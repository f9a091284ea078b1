package app.category

import android.os.Bundle
import app.ui.binding.BaseBindingFragment

/** From a posts list: the report sheet for that post. */
class CategoryDialog(identifier: String) : BaseBindingFragment(identifier) {
    private var recreated = false

    /** Recreated by the fragment manager (no argument) after a turn: it goes; the screen shows it again when it needs it. */
    constructor() : this("") { recreated = true }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        if (recreated) dismissAllowingStateLoss()
    }
}
