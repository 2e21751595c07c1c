package app.game.dialog;

import android.view.animation.Animation;

import com.dorteren.emojistan.Fragment.SelectGameFragment;

import checks.NullChecks;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

/** Press callback of the arrows that swap the word and proverb cards (0 next, 1 back); it only checks its animation. */
public final class TypeChangeAction extends Lambda implements Function1 {
    public final SelectGameFragment fragment;
    public final int kind;

    public TypeChangeAction(SelectGameFragment fragment, int kind) {
        // The arity is 1 because invoke receives the finished Animation.
        super(1);
        this.fragment = fragment;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object obj) {
        // A null argument throws NullPointerException and a non-Animation throws
        // ClassCastException; otherwise nothing changes.
        NullChecks.checkNotNullParameter("it", (Animation) obj);
        return kotlin.Unit.INSTANCE;
    }
}
