/*
 * Shows the free-coin panel as a cancellable dialog with no title bar, a transparent window
 * background and the DialogAnimation window animation. The framework calls onCreateDialog to build
 * the Dialog, and that dialog takes its content straight from the dialog_free_coin layout.
 * onCreateView inflates the same layout on its own and checks, in a fixed order, that each
 * required child view is present. If one is missing, it fails at once with that view's resource
 * name. The class keeps no fields and attaches no listeners, so each lifecycle callback stands
 * alone.
 */
package com.dorteren.emojistan.Fragment;

import android.app.Dialog;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.fragment.app.DialogFragment;

import com.adivery.sdk.AdiveryNativeAdView;
import com.dorteren.emojistan.R;

import checks.NullChecks;

import androidx.viewbinding.ViewBindings;

public final class FreeCoinDialogFragment extends DialogFragment {
    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        // Only the non-null contract on view is enforced here; nothing is wired up after the view
        // is created.
        NullChecks.checkParameterNotNull("view", view);
    }

    @Override
    public final Dialog onCreateDialog(Bundle savedInstanceState) {
        // The dialog gets its own content view, separate from the view built in onCreateView, and its window
        // must already exist for the steps below.
        Dialog dialog = new Dialog(requireActivity());
        // The title feature must be requested before setContentView below, because Android throws
        // if a window feature is requested after content has been added.
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        Window window = dialog.getWindow();
        NullChecks.checkNotNull(window);
        // The default window background is replaced by a transparent one, so only what the layout
        // itself draws is visible around the content.
        window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        dialog.setContentView(R.layout.dialog_free_coin);
        // The style is written straight into the window's layout attributes object, and the dialog
        // has not been shown yet at this point.
        Window window2 = dialog.getWindow();
        NullChecks.checkNotNull(window2);
        window2.getAttributes().windowAnimations = R.style.DialogAnimation;
        // Both a back press and a touch outside the panel dismiss the dialog.
        dialog.setCancelable(true);
        dialog.setCanceledOnTouchOutside(true);
        return dialog;
    }

    @Override
    public final View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle savedInstanceState) {
        NullChecks.checkParameterNotNull("inflater", layoutInflater);
        // Mode 0 is Context.MODE_PRIVATE.
        SharedPreferences sharedPreferences = requireContext().getSharedPreferences("Prefs", 0);
        NullChecks.checkValueNotNull("getSharedPreferences(...)", sharedPreferences);
        NullChecks.checkValueNotNull("edit(...)", sharedPreferences.edit());
        // attachToRoot is false, so viewGroup only supplies layout parameters and the fragment
        // manager adds the view itself.
        View inflate = layoutInflater.inflate(R.layout.dialog_free_coin, viewGroup, false);
        // viewId always holds the id of the lookup in progress, so when a lookup returns null the
        // chain stops with viewId naming that view. For example, if iv_close is absent, viewId is
        // R.id.iv_close when the exception below is built.
        int viewId = R.id.cv_invite_friends;
        if (((CardView) ViewBindings.findChildViewById(inflate, R.id.cv_invite_friends)) != null) {
            viewId = R.id.cv_join_to_instagram;
            if (((CardView) ViewBindings.findChildViewById(inflate, R.id.cv_join_to_instagram)) != null) {
                viewId = R.id.cv_join_to_rubika;
                if (((CardView) ViewBindings.findChildViewById(inflate, R.id.cv_join_to_rubika)) != null) {
                    viewId = R.id.cv_join_to_telegram;
                    if (((CardView) ViewBindings.findChildViewById(inflate, R.id.cv_join_to_telegram)) != null) {
                        viewId = R.id.cv_watch_ad;
                        if (((CardView) ViewBindings.findChildViewById(inflate, R.id.cv_watch_ad)) != null) {
                            viewId = R.id.iv_close;
                            if (((ImageView) ViewBindings.findChildViewById(inflate, R.id.iv_close)) != null) {
                                viewId = R.id.ll_coin_friends;
                                if (((LinearLayout) ViewBindings.findChildViewById(inflate, R.id.ll_coin_friends)) != null) {
                                    viewId = R.id.ll_coin_instagram;
                                    if (((LinearLayout) ViewBindings.findChildViewById(inflate, R.id.ll_coin_instagram)) != null) {
                                        viewId = R.id.ll_coin_rubika;
                                        if (((LinearLayout) ViewBindings.findChildViewById(inflate, R.id.ll_coin_rubika)) != null) {
                                            viewId = R.id.ll_coin_telegram;
                                            if (((LinearLayout) ViewBindings.findChildViewById(inflate, R.id.ll_coin_telegram)) != null) {
                                                viewId = R.id.native_ad;
                                                if (((AdiveryNativeAdView) ViewBindings.findChildViewById(inflate, R.id.native_ad)) != null) {
                                                    viewId = R.id.rl_lock;
                                                    if (((RelativeLayout) ViewBindings.findChildViewById(inflate, R.id.rl_lock)) != null) {
                                                        viewId = R.id.rl_native;
                                                        if (((RelativeLayout) ViewBindings.findChildViewById(inflate, R.id.rl_native)) != null) {
                                                            viewId = R.id.tv_timer;
                                                            if (((TextView) ViewBindings.findChildViewById(inflate, R.id.tv_timer)) != null) {
                                                                // The layout root must be a LinearLayout, or this
                                                                // cast throws ClassCastException.
                                                                return (LinearLayout) inflate;
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // getResourceName returns the full "package:type/entry" name, which makes the message
        // identify the missing view exactly.
        String resourceName = inflate.getResources().getResourceName(viewId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public final void onDestroyView() {
        // The parent teardown is all that happens here, because no view references are stored.
        super.onDestroyView();
    }
}
