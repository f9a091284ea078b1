package app.ui.binding;

import com.torletor.yedegar.domain.model.ReportReason;

import java.util.Collections;
import java.util.List;

/**
 * The report sheet's state: the reasons offered, the chosen one, loading, retry, a message to
 * show and whether the report went. The sheet clears the message fields in place once shown.
 */
public final class ContactComponent {
    public final boolean isLoading;
    public final boolean showRetry;
    public final List<ReportReason> reasons;
    public String message;
    public final ReportReason reason;
    public Integer messageId;
    public final Boolean sent;

    public ContactComponent() {
        this(false, false, Collections.emptyList(), null, null, null, null);
    }

    public ContactComponent(boolean isLoading, boolean showRetry, List<ReportReason> reasons, String message,
                            ReportReason reason, Integer messageId, Boolean sent) {
        this.isLoading = isLoading;
        this.showRetry = showRetry;
        this.reasons = reasons;
        this.message = message;
        this.reason = reason;
        this.messageId = messageId;
        this.sent = sent;
    }

    /**
     * Each set bit in mask keeps that field from previous; a clear bit takes the argument. The
     * bits are 1 isLoading, 2 showRetry, 4 reason, 8 reasons and 16 message; messageId and sent
     * are always kept. For example, 123 only sets the reason.
     */
    public static ContactComponent copy(ContactComponent previous, boolean isLoading, boolean showRetry,
                                        List<ReportReason> reasons, String message, ReportReason reason, int mask) {
        return new ContactComponent(
                (mask & 1) != 0 ? previous.isLoading : isLoading,
                (mask & 2) != 0 ? previous.showRetry : showRetry,
                (mask & 8) != 0 ? previous.reasons : reasons,
                (mask & 16) != 0 ? previous.message : message,
                (mask & 4) != 0 ? previous.reason : reason,
                previous.messageId,
                previous.sent);
    }
}
