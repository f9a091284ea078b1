package app.dialog

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.home.actions.HomeLocationSettingsAction
import com.torletor.yedegar.R

/** Asks once for location "all the time"; the positive button runs [action] (the background-location request). */
class AllTheTimePermissionDialog(val action: HomeLocationSettingsAction) : BaseBottomSheet("AllTheTimePermissionDialog") {
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        inflater.inflate(R.layout.enable_location, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        view.requireViewById<View>(R.id.btnPositive).setOnClickListener {
            action.invoke()
            dismiss()
        }
        view.requireViewById<View>(R.id.btnLater).setOnClickListener { dismiss() }
    }
}
