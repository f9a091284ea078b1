package app.dialog

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.home.actions.HomeLocationSettingsAction
import com.torletor.yedegar.R
import com.torletor.yedegar.ui.view.home.HomeActivity

/** Asks once for location "all the time"; the positive button runs [action] (the background-location request). */
class AllTheTimePermissionDialog() : BaseBottomSheet("AllTheTimePermissionDialog") {
    var action: HomeLocationSettingsAction? = null

    constructor(action: HomeLocationSettingsAction) : this() { this.action = action }

    /** Recreated by the fragment manager (no argument), it takes its action from Home. */
    override fun onAttach(context: Context) {
        super.onAttach(context)
        if (action == null && context is HomeActivity) action = HomeLocationSettingsAction(context, 1)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        inflater.inflate(R.layout.all_the_time_permission, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        view.requireViewById<View>(R.id.btnPositive).setOnClickListener {
            action?.invoke()
            dismiss()
        }
        view.requireViewById<View>(R.id.btnLater).setOnClickListener { dismiss() }
    }
}
