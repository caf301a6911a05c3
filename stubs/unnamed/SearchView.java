// Stand-in for AppCompat's SearchView under its shortened member names: f0 the user's query, w the query
// field, e0 whether voice search is on, U whether it is iconified, B the go button, D the voice button; u, q
// and t its updateSubmitButton, updateCloseButton and updateSubmitArea. The real view keeps them private, so
// they are read and called on it by reflection.
package unnamed;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import java.lang.reflect.Field;
import java.lang.reflect.Method;

public class SearchView extends androidx.appcompat.widget.SearchView {
    public CharSequence f0;
    public SearchAutoComplete w;
    public boolean e0;
    public boolean U;
    public View B;
    public View D;

    public SearchView(Context context, AttributeSet attrs) {
        super(context, attrs);
        w = (SearchAutoComplete) read("mSearchSrcTextView");
        B = (View) read("mGoButton");
        D = (View) read("mVoiceButton");
        e0 = (Boolean) read("mVoiceButtonEnabled");
        U = isIconified();
    }

    public void u(boolean hasText) { call("updateSubmitButton", hasText); }

    public void q() { call("updateCloseButton"); }

    public void t() { call("updateSubmitArea"); }

    private Object read(String name) {
        try {
            Field field = androidx.appcompat.widget.SearchView.class.getDeclaredField(name);
            field.setAccessible(true);
            return field.get(this);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }

    private void call(String name, Object... args) {
        try {
            Class<?>[] types = args.length == 0 ? new Class<?>[0] : new Class<?>[] {boolean.class};
            Method method = androidx.appcompat.widget.SearchView.class.getDeclaredMethod(name, types);
            method.setAccessible(true);
            method.invoke(this, args);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }
}
