package textfield;

import android.view.View;
import android.widget.EditText;

/** The clear-text end icon of a text field: it shows while the field holds text. */
public final class ClearTextIconDelegate {
    public EditText editText;
    public final View endIcon;

    public ClearTextIconDelegate(EditText editText, View endIcon) {
        this.editText = editText;
        this.endIcon = endIcon;
    }

    public void refreshEndIcon() {
        // GONE rather than INVISIBLE, so an empty field leaves no gap; call after each text
        // change.
        endIcon.setVisibility(editText.length() > 0 ? View.VISIBLE : View.GONE);
    }
}
