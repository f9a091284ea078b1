package app.category

import app.ui.binding.BaseBindingFragment

/** From a posts list: the report sheet for that post. */
class CategoryDialog(identifier: String) : BaseBindingFragment(identifier) {
    /** Recreated by the fragment manager (no argument) after a turn: it goes; the screen shows it again when it needs it. */
    constructor() : this("") { recreated = true }
}
