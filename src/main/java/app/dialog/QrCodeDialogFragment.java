/*
 * A dialog fragment that shows a QR code for a URL, with a title and an instruction line. onCreate
 * sets the style and reads the three strings from the arguments. onCreateView inflates the layout
 * and collects its four views into a binding, failing fast if one is missing. onViewCreated fills
 * in the texts, falling back to fixed defaults, and draws the encoded bitmap; the binding lives
 * only between onCreateView and onDestroyView.
 */
package app.dialog;

import android.graphics.Bitmap;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;

import app.identity.QrCodeEncoder;
import app.ui.actions.ClickHandler;

import holders.QrCodeDialogBinding;

import views.ViewBindings;

public final class QrCodeDialogFragment extends DialogFragment {
    public String url;
    public String title;
    public String instruction;
    public QrCodeDialogBinding binding;

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // Same as setting style 0 with the dialog theme, including the debug log.
        if (Log.isLoggable("FragmentManager", 2)) {
            Log.d("FragmentManager", "Setting style and theme for DialogFragment " + this + " to 0, 2132017445");
        }
        // Style 0 is DialogFragment.STYLE_NORMAL; the style is set in onCreate so that it is in
        // place before the dialog is built.
        setStyle(0, 2132017445);
        Bundle arguments = this.getArguments();
        // Without arguments all three fields stay null, so onViewCreated uses its default texts
        // and skips the image.
        if (arguments != null) {
            this.url = arguments.getString("url");
            this.title = arguments.getString("title");
            this.instruction = arguments.getString("instruction");
        }
    }

    @Override
    public final View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        View view = layoutInflater.inflate(2131558506, viewGroup, false);
        // Views are looked up by hand; a missing one is reported by its resource name.
        int missingId = 2131362023;
        // missingId is moved forward before each lookup, so on failure it holds the first absent
        // view: if the close button is found but the QR image is not, the error names the QR
        // image's resource.
        ImageView closeButton = (ImageView) ViewBindings.findChildViewById(view, 2131362023);
        if (closeButton != null) {
            missingId = 2131362519;
            ImageView qrImage = (ImageView) ViewBindings.findChildViewById(view, 2131362519);
            if (qrImage != null) {
                missingId = 2131362525;
                TextView instructionText = (TextView) ViewBindings.findChildViewById(view, 2131362525);
                if (instructionText != null) {
                    missingId = 2131362531;
                    TextView titleText = (TextView) ViewBindings.findChildViewById(view, 2131362531);
                    if (titleText != null) {
                        LinearLayout root = (LinearLayout) view;
                        this.binding = new QrCodeDialogBinding(root, closeButton, qrImage, instructionText, titleText);
                        return root;
                    }
                }
            }
        }
        String resourceName = view.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public final void onDestroyView() {
        super.onDestroyView();
        // Dropping the binding keeps the fragment from holding destroyed views; a new one is built
        // in the next onCreateView.
        this.binding = null;
    }

    @Override
    public final void onViewCreated(View view, Bundle bundle) {
        super.onViewCreated(view, bundle);
        String title = this.title;
        if (title == null) {
            title = "QR Code";
        }
        ((TextView) this.binding.titleText).setText(title);
        String instruction = this.instruction;
        if (instruction == null) {
            instruction = "Scan to listen to music";
        }
        ((TextView) this.binding.instructionText).setText(instruction);
        ((ImageView) this.binding.closeButton).setOnClickListener(new ClickHandler(this, 5));
        String url = this.url;
        if (url != null) {
            Bitmap bitmap = QrCodeEncoder.encode(800, url);
            // A null bitmap leaves the image view as the layout set it, and the scale type is
            // changed only when a bitmap is actually set.
            if (bitmap != null) {
                ((ImageView) this.binding.qrImage).setImageBitmap(bitmap);
                ((ImageView) this.binding.qrImage).setScaleType(ImageView.ScaleType.FIT_CENTER);
            }
        }
    }
}
