package app.ui.base

import app.sheets.DialogTransaction

/** The base of the app's injected bottom sheets (InjectedFragment); shown like any DialogTransaction. */
abstract class BaseBottomSheetFragment : DialogTransaction()
