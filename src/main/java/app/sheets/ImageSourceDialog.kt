package app.sheets

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.ui.actions.ButtonClickListener
import app.ui.actions.NavigationClickListener
import app.ui.bindings.ConfirmCancelBinding

enum class ImageSource { Gallery, Camera }

/** Asks where a picture comes from; the choice goes to onSourceSelected and the sheet closes. */
class ImageSourceDialog(@JvmField val onSourceSelected: (ImageSource) -> Unit) : DialogTransaction() {
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val binding = ConfirmCancelBinding.inflate(inflater, container, false)
        binding.btnPositive.text = ImageSource.Camera.name
        binding.btnPositive.setOnClickListener(ButtonClickListener(this, 16))
        binding.btnNegative.text = ImageSource.Gallery.name
        binding.btnNegative.setOnClickListener(NavigationClickListener(this, 15))
        return binding.root
    }
}
