/*
 * Provides nineteen shared, stateless one-argument callbacks over an Animation, told apart only by
 * a kind number from 0 to 18. A caller hands one of these constants wherever a Function1 is
 * expected. invoke casts the argument to Animation, passes it to handleAnimation, which does
 * nothing beyond a parameter check under the name "it", and returns kotlin.Unit. Two further
 * constants are aliases of kinds 17 and 18 rather than new instances.
 */
package app.game.dialog;

import android.view.animation.Animation;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import checks.NullChecks;

/**
 * Extends Kotlin's Lambda so instances act as function objects; behaviour is chosen at call time
 * by switching on kind instead of by subclass.
 */
public final class AnimationAction extends Lambda implements Function1 {
    /**
     * Each constant's kind equals its suffix; the declaration order (0, 1, 10–18, 2–9) has no
     * effect because each one is built independently at class initialisation.
     */
    public static final AnimationAction ANIMATION_0 = new AnimationAction(0);
    public static final AnimationAction ANIMATION_1 = new AnimationAction(1);
    public static final AnimationAction ANIMATION_10 = new AnimationAction(10);
    public static final AnimationAction ANIMATION_11 = new AnimationAction(11);
    public static final AnimationAction ANIMATION_12 = new AnimationAction(12);
    public static final AnimationAction ANIMATION_13 = new AnimationAction(13);
    public static final AnimationAction ANIMATION_14 = new AnimationAction(14);
    public static final AnimationAction ANIMATION_15 = new AnimationAction(15);
    public static final AnimationAction ANIMATION_16 = new AnimationAction(16);
    public static final AnimationAction ANIMATION_17 = new AnimationAction(17);
    public static final AnimationAction ANIMATION_18 = new AnimationAction(18);
    public static final AnimationAction ANIMATION_2 = new AnimationAction(2);
    public static final AnimationAction ANIMATION_3 = new AnimationAction(3);
    public static final AnimationAction ANIMATION_4 = new AnimationAction(4);
    public static final AnimationAction ANIMATION_5 = new AnimationAction(5);
    public static final AnimationAction ANIMATION_6 = new AnimationAction(6);
    public static final AnimationAction ANIMATION_7 = new AnimationAction(7);
    public static final AnimationAction ANIMATION_8 = new AnimationAction(8);
    public static final AnimationAction ANIMATION_9 = new AnimationAction(9);
    /**
     * Aliases share the object: PROVERB_CLICK == ANIMATION_17 and START_GAME_CLICK == ANIMATION_18
     * by reference, so neither adds a twentieth instance.
     */
    public static final AnimationAction PROVERB_CLICK = ANIMATION_17;
    public static final AnimationAction START_GAME_CLICK = ANIMATION_18;
    /**
     * Fixed at construction; values 0–17 have their own switch case, while 18 (START_GAME_CLICK)
     * and any other number, negative ones included, take the default branch.
     */
    public final int kind;

    public AnimationAction(int i) {
        // Arity 1 passed to Lambda matches Function1's single parameter.
        super(1);
        this.kind = i;
    }

    // Every kind only checks its argument; the listeners using these need no further work.
    public final void handleAnimation(Animation animation) {
        // All eighteen cases and the default make the identical NullChecks.checkNotNullParameter
        // call, so the kind makes no difference to the outcome.
        switch (this.kind) {
            case 0:
                NullChecks.checkNotNullParameter("it", animation);
                return;
            case 1:
                NullChecks.checkNotNullParameter("it", animation);
                return;
            case 2:
                NullChecks.checkNotNullParameter("it", animation);
                return;
            case 3:
                NullChecks.checkNotNullParameter("it", animation);
                return;
            case 4:
                NullChecks.checkNotNullParameter("it", animation);
                return;
            case 5:
                NullChecks.checkNotNullParameter("it", animation);
                return;
            case 6:
                NullChecks.checkNotNullParameter("it", animation);
                return;
            case 7:
                NullChecks.checkNotNullParameter("it", animation);
                return;
            case 8:
                NullChecks.checkNotNullParameter("it", animation);
                return;
            case 9:
                NullChecks.checkNotNullParameter("it", animation);
                return;
            case 10:
                NullChecks.checkNotNullParameter("it", animation);
                return;
            case 11:
                NullChecks.checkNotNullParameter("it", animation);
                return;
            case 12:
                NullChecks.checkNotNullParameter("it", animation);
                return;
            case 13:
                NullChecks.checkNotNullParameter("it", animation);
                return;
            case 14:
                NullChecks.checkNotNullParameter("it", animation);
                return;
            case 15:
                NullChecks.checkNotNullParameter("it", animation);
                return;
            case 16:
                NullChecks.checkNotNullParameter("it", animation);
                return;
            case 17:
                NullChecks.checkNotNullParameter("it", animation);
                return;
            default:
                NullChecks.checkNotNullParameter("it", animation);
                return;
        }
    }

    @Override
    public final Object invoke(Object obj) {
        // The cast runs before the switch, so an argument of another type raises
        // ClassCastException for every kind, while null passes the cast and reaches
        // handleAnimation's check.
        Animation animation = (Animation) obj;
        // Unit.INSTANCE is the result Kotlin callers of a Unit-returning Function1 expect; every
        // branch returns this same object.
        kotlin.Unit unit = kotlin.Unit.INSTANCE;
        switch (this.kind) {
            case 0:
                handleAnimation(animation);
                return unit;
            case 1:
                handleAnimation(animation);
                return unit;
            case 2:
                handleAnimation(animation);
                return unit;
            case 3:
                handleAnimation(animation);
                return unit;
            case 4:
                handleAnimation(animation);
                return unit;
            case 5:
                handleAnimation(animation);
                return unit;
            case 6:
                handleAnimation(animation);
                return unit;
            case 7:
                handleAnimation(animation);
                return unit;
            case 8:
                handleAnimation(animation);
                return unit;
            case 9:
                handleAnimation(animation);
                return unit;
            case 10:
                handleAnimation(animation);
                return unit;
            case 11:
                handleAnimation(animation);
                return unit;
            case 12:
                handleAnimation(animation);
                return unit;
            case 13:
                handleAnimation(animation);
                return unit;
            case 14:
                handleAnimation(animation);
                return unit;
            case 15:
                handleAnimation(animation);
                return unit;
            case 16:
                handleAnimation(animation);
                return unit;
            case 17:
                handleAnimation(animation);
                return unit;
            // Kind 18 and any unexpected kind end up here, with the same call and result as the
            // numbered cases.
            default:
                handleAnimation(animation);
                return unit;
        }
    }
}
