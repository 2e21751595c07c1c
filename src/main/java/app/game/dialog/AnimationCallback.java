/*
 * Adapts Android's three animation-listener callbacks to one of two behaviours chosen by kind:
 * kind 0 treats target as a GameFragment and, when the animation ends, clears the animation on its
 * binding's effectView, ignoring start and repeat; every other kind treats target as a Function1
 * and hands it the Animation on start, repeat and end alike.
 */
package app.game.dialog;

import android.view.animation.Animation;

import com.dorteren.emojistan.Fragment.GameFragment;

import databinding.FragmentBinding;
import kotlin.jvm.functions.Function1;
import checks.NullChecks;

public final class AnimationCallback implements Animation.AnimationListener {
    public final int kind;
    /**
     * Its runtime type must match kind, GameFragment for 0 and Function1 otherwise, or the casts
     * in the callbacks throw ClassCastException.
     */
    public final Object target;

    public AnimationCallback(int i, Object obj) {
        this.kind = i;
        this.target = obj;
    }

    @Override // android.view.animation.Animation.AnimationListener
    public final void onAnimationEnd(Animation animation) {
        switch (this.kind) {
            case 0:
                NullChecks.checkNotNullParameter("arg0", animation);
                // The fragment's binding must still be set when the animation ends; it is checked
                // before clearAnimation is called.
                FragmentBinding fragmentBinding = ((GameFragment) this.target).binding;
                NullChecks.checkNotNull(fragmentBinding);
                fragmentBinding.effectView.clearAnimation();
                return;
            default:
                // The function receives the same Animation for all three events, so it cannot tell
                // start, repeat and end apart.
                NullChecks.checkNotNullParameter("arg0", animation);
                ((Function1) this.target).invoke(animation);
                return;
        }
    }

    @Override // android.view.animation.Animation.AnimationListener
    public final void onAnimationRepeat(Animation animation) {
        switch (this.kind) {
            case 0:
                NullChecks.checkNotNullParameter("arg0", animation);
                return;
            default:
                NullChecks.checkNotNullParameter("arg0", animation);
                ((Function1) this.target).invoke(animation);
                return;
        }
    }

    @Override // android.view.animation.Animation.AnimationListener
    public final void onAnimationStart(Animation animation) {
        switch (this.kind) {
            case 0:
                NullChecks.checkNotNullParameter("arg0", animation);
                return;
            default:
                NullChecks.checkNotNullParameter("arg0", animation);
                ((Function1) this.target).invoke(animation);
                return;
        }
    }
}
