/*
 * Routes a click to one action chosen by mode, casting target to the type that action needs. Modes
 * 0 to 2 forward the view to ad view helpers, 3 toggles the stored sound preference and refreshes
 * its icon, 5 clears a text field, 6 forwards to an icon delegate, and other modes toggle a
 * password field between masked and plain text. A mismatch between mode and target type fails with
 * ClassCastException at click time.
 */
package app.handlers;

import android.app.Activity;
import android.text.Editable;
import android.text.method.PasswordTransformationMethod;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.adivery.sdk.AdiveryNativeAdViewBase;
import com.adivery.sdk.networks.adivery.AdiveryNativeAd;
import com.adivery.sdk.v1_2;
import com.dorteren.emojistan.MyApplication;
import com.google.android.material.datepicker.m_2;

import app.dialog.AnimationAction;
import app.dialog.SupportContext;
import prefs.PrefManager;
import textfield.ClearTextIconDelegate;
import textfield.ClickableIconDelegate;
import textfield.PasswordToggleIconDelegate;
import checks.NullChecks;
import helpers.GameUtils;

public final class ClickDispatcher implements View.OnClickListener {
    public final int mode;
    public final Object target;

    /**
     * mode selects the branch in onClick; target must be of the type that branch casts to.
     */
    public ClickDispatcher(int i, Object obj) {
        this.mode = i;
        this.target = obj;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        TextView field;
        int i = this.mode;
        Object obj = this.target;
        switch (i) {
            case 0:
                AdiveryNativeAdViewBase.a((AdiveryNativeAd) obj, view);
                return;
            case 1:
                AdiveryNativeAdViewBase.a((AdiveryNativeAdViewBase) obj, view);
                return;
            case 2:
                v1_2.a((v1_2) obj, view);
                return;
            case 3:
                SupportContext owner = (SupportContext) obj;
                NullChecks.checkParameterNotNull("this$0", owner);
                PrefManager prefManager = (PrefManager) owner.prefManager;
                // Flips the stored "sound" flag, so true becomes false and false becomes true.
                prefManager.putBoolean("sound", !prefManager.getBoolean("sound"));
                MyApplication myApplication = MyApplication.instance;
                Activity activity = (Activity) owner.activity;
                LinearLayout linearLayout = (LinearLayout) owner.soundLayout;
                // The sound layout must be set before a click arrives; otherwise
                // throwUninitialized reports llSound as not initialized.
                if (linearLayout != null) {
                    // Plays the click animation on the layout, then refreshSoundIcon redraws the
                    // icon for the flag just written.
                    GameUtils.animateClick(activity, linearLayout, (PrefManager) owner.prefManager, AnimationAction.ANIMATION_22);
                    owner.refreshSoundIcon();
                    return;
                }
                NullChecks.throwUninitialized("llSound");
                throw null;
            case 4:
                m_2 picker = (m_2) obj;
                int i2 = m_2.V0;
                picker.U();
                throw null;
            case 5:
                ClearTextIconDelegate clearDelegate = (ClearTextIconDelegate) obj;
                EditText editText = clearDelegate.editText;
                // With no attached field there is nothing to clear, and the icon is not refreshed
                // either.
                if (editText == null) {
                    return;
                }
                Editable text = editText.getText();
                // clear() empties the existing Editable in place instead of replacing the text.
                if (text != null) {
                    text.clear();
                }
                clearDelegate.refreshEndIcon();
                return;
            case 6:
                ((ClickableIconDelegate) obj).handleIconClick();
                return;
            default:
                PasswordToggleIconDelegate toggleDelegate = (PasswordToggleIconDelegate) obj;
                TextView textView2 = toggleDelegate.passwordField;
                if (textView2 == null) {
                    return;
                }
                // Saved before the transformation method is swapped, so the cursor can be put back
                // where it was afterwards.
                int selectionEnd = textView2.getSelectionEnd();
                TextView textView3 = toggleDelegate.passwordField;
                // A field that currently masks its text is switched to plain text; any other
                // state, including a null field here, gets a PasswordTransformationMethod to hide
                // it.
                if (textView3 == null || !(textView3.getTransformationMethod() instanceof PasswordTransformationMethod)) {
                    field = toggleDelegate.passwordField;
                    field.setTransformationMethod(PasswordTransformationMethod.getInstance());
                } else {
                    field = toggleDelegate.passwordField;
                    field.setTransformationMethod(null);
                }
                // getSelectionEnd gives -1 when there is no selection, so only a real position is
                // restored; an end of 5 puts the cursor back after the fifth character.
                if (selectionEnd >= 0) {
                    toggleDelegate.passwordField.setSelection(selectionEnd);
                }
                // Lets the delegate redraw its toggle icon for the new state.
                toggleDelegate.refreshToggleIcon();
                return;
        }
    }
}
