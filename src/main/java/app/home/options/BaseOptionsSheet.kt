package app.home.options

import app.dialog.BaseBottomSheet

/** A sheet of options; each choice is handed to [onOption] and the sheet closes. */
abstract class BaseOptionsSheet(@JvmField val onOption: (HomeOption) -> Any?) : BaseBottomSheet("BaseOptionsSheet") {
    fun choose(option: HomeOption) {
        onOption(option)
        dismiss()
    }
}
