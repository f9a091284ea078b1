package app.report;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.viewbinding.ViewBinding;
import com.torletor.yedegar.R;

/** View binding for layout report_reason_item. */
public final class ReportReasonBinding implements ViewBinding {
    public final TextView view;

    public ReportReasonBinding(TextView view, int unused) {
        this.view = view;
    }

    @Override
    public TextView getRoot() {
        return view;
    }

    public static ReportReasonBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ReportReasonBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View view = inflater.inflate(R.layout.report_reason_item, parent, false);
        if (attachToParent) parent.addView(view);
        return bind(view);
    }

    public static ReportReasonBinding bind(View view) {
        return new ReportReasonBinding((TextView) view, 0);
    }
}
