/*
 * Holds the rate-profile dialog's UI state as value-like data: a loading flag, an optional message
 * id and an optional rated flag, compared and hashed on all three. The no-argument and int
 * constructors both yield (false, null, null).
 */
package app.profile.rating;

// ─────────────────────────────────────────────────────────────────────────────
// RateProfileState — UI state of the rate-profile dialog
// ─────────────────────────────────────────────────────────────────────────────

public final class RateProfileState {
    public final boolean isLoading;
    public Integer messageId;

    public Boolean rated;
    public RateProfileState(boolean isLoading, Integer messageId, Boolean rated) {
        this.isLoading = isLoading;
        this.messageId = messageId;
        this.rated = rated;
    }
    public RateProfileState() {
        this(0);
    }

    public RateProfileState(int i) {
        this(false, null, null);
    }

    public static RateProfileState copy(RateProfileState stat, boolean setLoading, Integer message, int i) {
        // Bit 2 of i chooses stat.messageId over the passed message; rated is always carried over
        // from stat. Example: copy(s, true, 7, 2) gives (true, s.messageId, s.rated), while
        // copy(s, true, 7, 0) gives (true, 7, s.rated).
        if ((i & 2) != 0) {
            message = stat.messageId;
        }
        Boolean rated = stat.rated;
        return new RateProfileState(setLoading, message,  rated);
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof RateProfileState)) {
            return false;
        }
        RateProfileState stat = (RateProfileState) obj;
        boolean setLoading = stat.isLoading;
        if (isLoading != setLoading) {
            return false;
        }
        if (!s7.j_2.a(messageId, stat.messageId)) {
            return false;
        }
        if (!s7.j_2.a(rated, stat.rated)) {
            return false;
        }
        return true;
    }

    public int hashCode() {
        // Uses Boolean's hash values 1231 and 1237 for isLoading; the default state (false, null,
        // null) hashes to 1237 × 31 × 31 = 1188757.
        return (rated == null ? 0 : rated.hashCode()) + (((messageId == null ? 0 : messageId.hashCode()) + ((this.isLoading ? 1231 : 1237) * 31)) * 31);
    }

    public String toString() {
        boolean isLoading = this.isLoading;
        Integer messageId = this.messageId;
        Boolean rated = this.rated;
        return "RateProfileState(isLoading=" + isLoading + ", messageId=" + messageId + ", rated=" + rated + ")";
    }

}
