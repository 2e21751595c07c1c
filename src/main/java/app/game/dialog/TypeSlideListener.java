package app.game.dialog;

import android.view.View;
import android.view.animation.Animation;

import com.dorteren.emojistan.Fragment.SelectGameFragment;

import databinding.SelectGameBinding;

/**
 * Ends a swap of the game-type cards once the outgoing card has slid away: kind 1 leaves the
 * proverb card shown, any other kind the word card, each with the arrow that leads back.
 */
public final class TypeSlideListener implements Animation.AnimationListener {
    public final SelectGameFragment fragment;
    public final int kind;

    public TypeSlideListener(SelectGameFragment fragment, int kind) {
        this.fragment = fragment;
        this.kind = kind;
    }

    @Override
    public final void onAnimationEnd(Animation animation) {
        SelectGameBinding binding = this.fragment.binding;
        // With no binding there are no views to change, so the end of the slide is ignored.
        if (binding == null) {
            return;
        }
        switch (this.kind) {
            case 1:
                // INVISIBLE rather than GONE keeps the card's space in the layout, so the other
                // views do not shift.
                binding.rlWord.setVisibility(View.INVISIBLE);
                binding.ivNextType.setVisibility(View.INVISIBLE);
                binding.ivBackType.setVisibility(View.VISIBLE);
                return;
            // Every kind other than 1, 0 included, leaves the word card and its next arrow shown.
            default:
                binding.rlProverb.setVisibility(View.INVISIBLE);
                binding.ivBackType.setVisibility(View.INVISIBLE);
                binding.ivNextType.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public final void onAnimationStart(Animation animation) {
    }

    @Override
    public final void onAnimationRepeat(Animation animation) {
    }
}
