package textfield;

import android.text.method.PasswordTransformationMethod;
import android.view.View;
import android.widget.EditText;

/** The show-password end icon of a text field: it is selected while the password shows in plain text. */
public final class PasswordToggleIconDelegate {
    public EditText passwordField;
    public final View toggleIcon;

    public PasswordToggleIconDelegate(EditText passwordField, View toggleIcon) {
        this.passwordField = passwordField;
        this.toggleIcon = toggleIcon;
    }

    public void refreshToggleIcon() {
        // Any method other than password masking, including none at all, counts as plain text and
        // selects the icon.
        toggleIcon.setSelected(!(passwordField.getTransformationMethod() instanceof PasswordTransformationMethod));
    }
}
