package app.ui.actions

/** The app's injected bottom sheets: HiltFragment hands them their fields once attached. */
abstract class BaseBottomSheetFragment : HiltFragment()
