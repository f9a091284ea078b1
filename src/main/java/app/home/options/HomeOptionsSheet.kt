package app.home.options

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.ui.bindings.OptionsDialogBinding

/** Camera or gallery, for a new photo post (layout dialog_options). */
class HomeOptionsSheet(onOption: (HomeOption) -> Any?) : BaseOptionsSheet(onOption) {
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val binding = OptionsDialogBinding.inflate(inflater, container, false)
        binding.firstAction.text = "Camera"
        binding.firstAction.setOnClickListener { choose(HomeOption.CAMERA) }
        binding.secondAction.text = "Gallery"
        binding.secondAction.setOnClickListener { choose(HomeOption.PICK_IMAGE) }
        return binding.root
    }
}
