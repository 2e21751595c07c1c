/*
 * Shows the splash screen. onCreateView inflates fragment_splash and binds the logo and name
 * views, and onViewCreated animates them and schedules NavigateToMenuRunnable on the fragment's
 * Handler two seconds later. onDestroyView clears that Handler's queue and the binding, which ties
 * the delayed navigation to the view's lifetime.
 */
package com.dorteren.emojistan.Fragment;

import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import app.handlers.NavigateToMenuRunnable;
import helpers.GameUtils;
import androidx.fragment.app.Fragment;

import com.dorteren.emojistan.MyApplication;
import com.dorteren.emojistan.R;

import core.SplashBinding;

import checks.NullChecks;

import androidx.viewbinding.ViewBindings;

public final class SplashFragment extends Fragment {
    public SplashBinding binding;
    /**
     * new Handler() with no Looper argument uses the Looper of the constructing thread, so the
     * fragment must be created on a thread that has one, normally the main thread.
     */
    private final Handler handler = new Handler();

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        NullChecks.checkNotNullParameter("view", view);
        SplashBinding binding = this.binding;
        NullChecks.checkNotNull(binding);
        View view2 = (ImageView) binding.ivLogo;
        MyApplication app = MyApplication.instance;
        Animation animSlideDown = GameUtils.loadAnimation(requireContext(), R.anim.slide_down);
        view2.startAnimation(animSlideDown);
        SplashBinding b = this.binding;
        NullChecks.checkNotNull(b);
        View view3 = (TextView) b.tvName;
        Animation animFadeIn = GameUtils.loadAnimation(requireContext(), R.anim.fade_in);
        view3.startAnimation(animFadeIn);
        // The NavigateToMenuRunnable runs 2000 ms later, unless onDestroyView cancels it first.
        handler.postDelayed(new NavigateToMenuRunnable(18, this), 2000L);
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup viewGroup, Bundle savedInstanceState) {
        NullChecks.checkNotNullParameter("inflater", inflater);
        View view = inflater.inflate(R.layout.fragment_splash, viewGroup, false);
        // As in the other screen, i tracks the id being looked up so the exception names the first
        // missing view.
        int i = R.id.iv_logo;
        ImageView imageView = (ImageView) ViewBindings.findChildViewById(view, R.id.iv_logo);
        if (imageView != null) {
            i = R.id.tv_name;
            TextView textView = (TextView) ViewBindings.findChildViewById(view, R.id.tv_name);
            if (textView != null) {
                // The layout's root must be a LinearLayout, or this cast throws
                // ClassCastException.
                LinearLayout root = (LinearLayout) view;
                this.binding = new SplashBinding(root, imageView, textView, 14, 0);
                return root;
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }

    @Override
    public final void onDestroyView() {
        super.onDestroyView();
        // Passing null removes every pending callback and message on this handler, including the
        // delayed navigation, so it cannot run after the view is gone.
        handler.removeCallbacksAndMessages(null);
        this.binding = null;
    }
}
