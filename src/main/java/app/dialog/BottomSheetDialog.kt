package app.dialog

/** A plain bottom sheet that only closes on its button (ActionClickListener2 kind 5). */
abstract class BottomSheetDialog : BaseBottomSheet()
