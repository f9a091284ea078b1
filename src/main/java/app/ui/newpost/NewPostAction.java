/*
 * Implements l_2.invoke with two behaviours chosen by kind, with file and state holding different
 * objects for each. Kind 0 takes an uploaded image URL, deletes the local file, records the URL on
 * the NewPostViewModel and updates its uiState. Any other kind passes a DAO, a list and the
 * continuation to PostDAO.DefaultImpls.upsertMedias.
 */
package app.ui.newpost;

import F7.B_2;

import com.torletor.yedegar.data.local.db.dao.PostDAO_Impl;

import e7.y_2;

import java.io.File;
import java.util.List;

import r7.l_2;

import s7.j_2;

public final class NewPostAction implements l_2 {
	public final int kind;
	public final Object file;
	public final Object state;

	public NewPostAction(Object file, int kind, Object state) {
		this.kind = kind;
		this.file = file;
		this.state = state;
	}

	public Object invoke(Object obj) {
		switch (this.kind) {
			case 0:
				String str = (String) obj;
				j_2.f("url", str);
				((File) this.file).delete();
				NewPostViewModel viewModel = (NewPostViewModel) this.state;
				viewModel.imageUploaded = true;
				viewModel.imageUrl = str;
				B_2 mutableStateFlow2;
				Object value;
				do {
					mutableStateFlow2 = viewModel.uiState;
					value = mutableStateFlow2.getValue();
				} while (!mutableStateFlow2.c(value, NewPostState.copy((NewPostState) value, false, null, null, 55)));
				return y_2.a;
			default:
				kotlin.coroutines.Continuation continuation = (kotlin.coroutines.Continuation) obj;
				return com.torletor.yedegar.data.local.db.dao.PostDAO.DefaultImpls.upsertMedias((PostDAO_Impl) this.file, (List) this.state, continuation);
		}
	}
}
