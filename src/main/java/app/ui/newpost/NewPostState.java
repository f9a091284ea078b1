/*
 * Holds the new-post screen state: loading flag, an optional message id and text, and whether the
 * image was uploaded and the post shared. copy builds a new state from a previous one under a
 * bitmask, and equals, hashCode and toString compare, hash and print the same fields.
 */
package app.ui.newpost;

import s7.j_2;

public final class NewPostState {
	public final boolean isLoading;
	/**
	 * messageId and isImageUploaded are not final, so changing them after construction changes
	 * what equals and hashCode return.
	 */
	public Integer messageId;
	public final String message;
	public Boolean isImageUploaded;
	public final Boolean postShared;

	public NewPostState() {
		this(null, null, null, null, false);
	}

	public NewPostState(int i) {
		this(null, null, null, null, false);
	}

	/**
	 * Parameter order differs from field order: isImageUploaded, postShared (shouldInformFeed),
	 * messageId, message, then isLoading.
	 */
	public NewPostState(Boolean isImageUploaded, Boolean shouldInformFeed, Integer messageId, String message, boolean loading) {
		this.isLoading = loading;
		this.messageId = messageId;
		this.message = message;
		this.isImageUploaded = isImageUploaded;
		this.postShared = shouldInformFeed;
	}

	/**
	 * A set bit keeps the previous field; a clear bit takes the argument, or TRUE for
	 * isImageUploaded (8) and postShared (32), which have no argument. Example: i = 0 gives (TRUE,
	 * TRUE, messageId2, message2, isLoading2).
	 */
	public static NewPostState copy(NewPostState previous, boolean isLoading2, Integer messageId2, String message2, int i) {
		return new NewPostState(
				(i & 8) != 0 ? previous.isImageUploaded : Boolean.TRUE,
				(i & 32) != 0 ? previous.postShared : Boolean.TRUE,
				(i & 2) != 0 ? previous.messageId : messageId2,
				(i & 4) != 0 ? previous.message : message2,
				(i & 1) != 0 ? previous.isLoading : isLoading2);
	}

	public boolean equals(Object obj) {
		if (this == obj) {
			return true;
		}
		if (!(obj instanceof NewPostState)) {
			return false;
		}
		NewPostState newPostState = (NewPostState) obj;
		if (this.isLoading != newPostState.isLoading || !j_2.a(this.messageId, newPostState.messageId) || !j_2.a(this.message, newPostState.message) || !j_2.a(this.isImageUploaded, newPostState.isImageUploaded) || !j_2.a(null, null) || !j_2.a(this.postShared, newPostState.postShared)) {
			return false;
		}
		return true;
	}

	public int hashCode() {
		int i;
		int i2 = 1;
		// 1231 and 1237 are Boolean.hashCode for true and false; each later field is added and the
		// sum multiplied by 31, with null fields counting 0.
		int hashCode = (this.isLoading ? 1231 : 1237) * 31;
		Integer num = this.messageId;
		int i3 = 0;
		if (num == null) {
			i = 0;
		} else {
			i = num.hashCode();
		}
		int i4 = (hashCode + i) * 31;
		String str = this.message;
		if (str == null) {
			i2 = 0;
		} else {
			i2 = str.hashCode();
		}
		int i5 = (i4 + i2) * 31;
		Boolean bool = this.isImageUploaded;
		if (bool == null) {
			i3 = 0;
		} else {
			i3 = bool.hashCode();
		}
		// the always-null needToEnqueue slot adds nothing, hence 31 * 31
		int i7 = (i5 + i3) * 961;
		Boolean bool2 = this.postShared;
		int i8 = 0;
		if (bool2 != null) {
			i8 = bool2.hashCode();
		}
		return i7 + i8;
	}

	public String toString() {
		StringBuilder sb = new StringBuilder("NewPostState(isLoading=");
		sb.append(this.isLoading);
		sb.append(", messageId=");
		sb.append(this.messageId);
		sb.append(", message=");
		sb.append(this.message);
		sb.append(", isImageUploaded=");
		sb.append(this.isImageUploaded);
		sb.append(", needToEnqueue=");
		// The needToEnqueue slot always prints null.
		sb.append((String) null);
		sb.append(", postShared=");
		sb.append(this.postShared);
		sb.append(')');
		return sb.toString();
	}
}
