package holders;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.viewbinding.ViewBinding;
import app.ui.bindings.RequiredViews;
import com.torletor.yedegar.R;

/** View binding for layout dialog_qr_code. */
public final class QrCodeDialogBinding implements ViewBinding {
    public final LinearLayout root;
    public final ImageView closeButton;
    public final ImageView qrImage;
    public final TextView instructionText;
    public final TextView titleText;

    public QrCodeDialogBinding(LinearLayout root, ImageView closeButton, ImageView qrImage, TextView instructionText, TextView titleText) {
        this.root = root;
        this.closeButton = closeButton;
        this.qrImage = qrImage;
        this.instructionText = instructionText;
        this.titleText = titleText;
    }

    @Override
    public LinearLayout getRoot() {
        return root;
    }

    public static QrCodeDialogBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static QrCodeDialogBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View view = inflater.inflate(R.layout.dialog_qr_code, parent, false);
        if (attachToParent) parent.addView(view);
        return bind(view);
    }

    public static QrCodeDialogBinding bind(View view) {
        ImageView closeButton = RequiredViews.find(view, R.id.close_icon);
        ImageView qrImage = RequiredViews.find(view, R.id.qr_image);
        TextView instructionText = RequiredViews.find(view, R.id.qr_instruction);
        TextView titleText = RequiredViews.find(view, R.id.qr_title);
        return new QrCodeDialogBinding((LinearLayout) view, closeButton, qrImage, instructionText, titleText);
    }
}
