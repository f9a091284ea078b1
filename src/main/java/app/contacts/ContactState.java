package app.contacts;

/**
 * Holds the contacts screen state. Every field but noContacts is final, so changes go through
 * copy, which builds a new instance.
 */
public final class ContactState {
    public final boolean isLoading;
    public final Integer messageId;
    public final String message;
    public Boolean noContacts;

    public ContactState() {
        this(0);
    }

    /**
     * Bits of i choose what is kept from state: 2 keeps messageId, 4 keeps message, 8 keeps
     * noContacts. isLoading always comes from the argument. With i = 6, messageId and message are
     * kept and noContacts becomes TRUE.
     */
    public static ContactState copy(ContactState state, boolean isLoading, Integer num, String str, int i) {
        if ((i & 2) != 0) {
            num = state.messageId;
        }
        if ((i & 4) != 0) {
            str = state.message;
        }
        // When bit 8 is clear, noContacts is TRUE whatever the state held.
        Boolean noContacts = Boolean.TRUE;
        if ((i & 8) != 0) {
            noContacts = state.noContacts;
        }
        state.getClass();
        return new ContactState(noContacts, num, str, isLoading);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ContactState)) {
            return false;
        }
        ContactState contactState = (ContactState) obj;
        return this.isLoading == contactState.isLoading && s7.j_2.a(this.messageId, contactState.messageId) && s7.j_2.a(this.message, contactState.message) && s7.j_2.a(this.noContacts, contactState.noContacts);
    }

    @Override
    public final int hashCode() {
        // 1231 and 1237 are the values Boolean.hashCode gives, so the hash agrees with equals on
        // isLoading.
        int i = this.isLoading ? 1231 : 1237;
        Integer messageId = this.messageId;
        int hashCode = ((i * 31) + (messageId == null ? 0 : messageId.hashCode())) * 31;
        String message = this.message;
        int hashCode2 = (hashCode + (message == null ? 0 : message.hashCode())) * 31;
        Boolean noContacts = this.noContacts;
        return hashCode2 + (noContacts != null ? noContacts.hashCode() : 0);
    }

    @Override
    public final String toString() {
        Boolean noContacts = this.noContacts;
        return "ContactState(isLoading=" + isLoading + ", messageId=" + messageId + ", message=" + message + ", noContacts=" + noContacts + ")";
    }

    /**
     * The int argument is ignored. Every field starts null, and isLoading starts false.
     */
    public final boolean isLoading() {
        return this.isLoading;
    }

    public ContactState(int i) {
        this(null, null, null, false);
    }

    /**
     * Arguments come in a different order from the fields: noContacts first, isLoading last.
     */
    public ContactState(Boolean bool, Integer num, String str, boolean isLoading) {
        this.isLoading = isLoading;
        this.messageId = num;
        this.message = str;
        this.noContacts = bool;
    }
}
