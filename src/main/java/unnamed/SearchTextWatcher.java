package unnamed;

import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;


public final class SearchTextWatcher implements TextWatcher {
	public final SearchView searchView;

	public SearchTextWatcher(SearchView searchView) {
		this.searchView = searchView;
	}

	@Override
	public final void afterTextChanged(Editable editable) {
	}

	@Override
	public final void beforeTextChanged(CharSequence charSequence, int i, int i2, int i3) {
	}

	@Override
	public final void onTextChanged(CharSequence charSequence, int i, int i2, int i3) {
		SearchView searchView = this.searchView;
		boolean isEmpty = TextUtils.isEmpty(searchView.f0 = searchView.w.getText());
		searchView.u(!isEmpty);
		int visibility = 8;
		if (searchView.e0 && !searchView.U && isEmpty) {
			searchView.B.setVisibility(8);
			visibility = 0;
		}
		searchView.D.setVisibility(visibility);
		searchView.q();
		searchView.t();
		charSequence.toString();
	}
}
