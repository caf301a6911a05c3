package unnamed;

import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;


/**
 * Updates a SearchView on text changes; only onTextChanged does any work.
 */
public final class SearchTextWatcher implements TextWatcher {
	public final SearchView searchView;

	public SearchTextWatcher(SearchView searchView) {
		this.searchView = searchView;
	}

	@Override
	public final void afterTextChanged(Editable editable) {
	}

	@Override
	public final void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {
	}

	@Override
	public final void onTextChanged(CharSequence charSequence, int start, int before, int count) {
		SearchView searchView = this.searchView;
		// Stores the current text of w in f0 and checks it for emptiness; u receives true when
		// text is present.
		boolean isEmpty = TextUtils.isEmpty(searchView.f0 = searchView.w.getText());
		searchView.u(!isEmpty);
		int visibility = View.GONE;
		// D is shown and B hidden only when e0 is set, U is clear and the text is empty; otherwise
		// D is gone and B is left as is.
		if (searchView.e0 && !searchView.U && isEmpty) {
			searchView.B.setVisibility(View.GONE);
			visibility = View.VISIBLE;
		}
		searchView.D.setVisibility(visibility);
		searchView.q();
		searchView.t();
		charSequence.toString();
	}
}
