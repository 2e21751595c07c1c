package textfield;

import android.widget.AutoCompleteTextView;

/** The dropdown end icon of a text field: a click opens the field's suggestions, or closes them. */
public final class ClickableIconDelegate {
    public final AutoCompleteTextView field;

    public ClickableIconDelegate(AutoCompleteTextView field) {
        this.field = field;
    }

    /**
     * A second click on the icon closes the list that the first one opened.
     */
    public void handleIconClick() {
        if (field.isPopupShowing()) {
            field.dismissDropDown();
        } else {
            field.showDropDown();
        }
    }
}
