/*
 * Lists report reasons by their title. The list is wrapped with Collections.synchronizedList, but
 * the adapter does not refresh itself, so whoever changes the list must notify the adapter. Each
 * holder sets its click listener once, pointing at this adapter and the holder.
 */
package app.ui.feed;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.layout.ViewInflater;
import app.report.ReportReasonBinding;
import app.ui.binding.ActionHandler;

import com.torletor.yedegar.R;
import com.torletor.yedegar.domain.model.ReportReason;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class ReportReasonAdapter extends RecyclerView.Adapter {

    /** Backing list of available report reasons, wrapped as a synchronized list. */
    public final List<ReportReason> reasons;

    public final ActionHandler listener;

    public ReportReasonAdapter(ActionHandler actionHandler) {
        this.listener = actionHandler;
        // The wrapper locks each single call. A sequence of calls, such as size followed by get,
        // is not atomic unless the caller holds the list's lock.
        this.reasons = Collections.synchronizedList(new ArrayList<>());
    }

    @Override // androidx.recyclerview.widget.RecyclerView.Adapter
    public final int getItemCount() {
        return this.reasons.size();
    }

    @Override // androidx.recyclerview.widget.RecyclerView.Adapter
    public final void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int i) {
        ReportReasonViewHolder reportReasonViewHolder = (ReportReasonViewHolder) viewHolder;
        ReportReason reportReason = ReportReasonAdapter.this.reasons.get(reportReasonViewHolder.getBindingAdapterPosition());
        ((TextView) reportReasonViewHolder.binding.view).setText(reportReason.getTitle());
    }

    @Override // androidx.recyclerview.widget.RecyclerView.Adapter
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        return new ReportReasonViewHolder(ViewInflater.inflate(viewGroup, R.layout.report_reason_item, viewGroup, false, "inflate(...)"));
    }

    /** Holds the inflated item layout for one report reason entry. */
    public final class ReportReasonViewHolder extends RecyclerView.ViewHolder {

        public final ReportReasonBinding binding;

        public ReportReasonViewHolder(View view) {
            super(view);
            // The inflated layout's root must itself be a TextView, or this cast throws.
            this.binding = new ReportReasonBinding((TextView) view, 8);
            // The listener is set once per holder rather than once per bind, so it works from the
            // holder and not from a specific reason.
            view.setOnClickListener(new ActionClickListener(ReportReasonAdapter.this, 1, this));
        }
    }
}
