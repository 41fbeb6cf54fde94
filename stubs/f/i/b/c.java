/*
 * Stand-in for the data-binding runtime's text adapter (TextViewBindingAdapter.setText) under the
 * short name the bindings call: sets a TextView's text only when it changed, so a rebind doesn't
 * reset the view's selection or spans needlessly.
 */
package f.i.b;

import android.text.Spanned;
import android.text.TextUtils;
import android.widget.TextView;

public final class c {

    private c() {
    }

    public static void I(TextView view, CharSequence text) {
        CharSequence oldText = view.getText();
        if (text == oldText || (text == null && oldText.length() == 0)) {
            return;
        }
        if (text instanceof Spanned ? text.equals(oldText) : TextUtils.equals(text, oldText)) {
            return;
        }
        view.setText(text);
    }
}
