/*
 * Kotlin one-argument function objects over an Animation, shared as thirty ready-made constants
 * numbered by type. invoke casts its argument to Animation, hands it to handleAnimation and
 * returns Unit. handleAnimation switches on type, but every branch, including the default, makes
 * the same NullChecks call on the argument, so the constant chosen changes which branch runs, not
 * what happens. Click listeners pass these constants to GameUtils.animateClick as the callback.
 */
package app.dialog;

import android.view.animation.Animation;

import checks.NullChecks;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class AnimationAction extends Lambda implements Function1 {
    /**
     * These are built once when the class loads and callers reuse them rather than constructing
     * new ones. ANIMATION_n always carries type n, so ANIMATION_6 selects case 6 in both switches.
     */
    public static final AnimationAction ANIMATION_0 = new AnimationAction(0);
    public static final AnimationAction ANIMATION_1 = new AnimationAction(1);
    public static final AnimationAction ANIMATION_2 = new AnimationAction(2);
    public static final AnimationAction ANIMATION_3 = new AnimationAction(3);
    public static final AnimationAction ANIMATION_4 = new AnimationAction(4);
    public static final AnimationAction ANIMATION_5 = new AnimationAction(5);
    /**
     * ANIMATION_6 through ANIMATION_10 are the constants DialogButtonClickListener passes to
     * GameUtils.animateClick, one per button.
     */
    public static final AnimationAction ANIMATION_6 = new AnimationAction(6);
    public static final AnimationAction ANIMATION_7 = new AnimationAction(7);
    public static final AnimationAction ANIMATION_8 = new AnimationAction(8);
    public static final AnimationAction ANIMATION_9 = new AnimationAction(9);
    public static final AnimationAction ANIMATION_10 = new AnimationAction(10);
    public static final AnimationAction ANIMATION_11 = new AnimationAction(11);
    public static final AnimationAction ANIMATION_12 = new AnimationAction(12);
    public static final AnimationAction ANIMATION_13 = new AnimationAction(13);
    public static final AnimationAction ANIMATION_14 = new AnimationAction(14);
    public static final AnimationAction ANIMATION_15 = new AnimationAction(15);
    public static final AnimationAction ANIMATION_16 = new AnimationAction(16);
    public static final AnimationAction ANIMATION_17 = new AnimationAction(17);
    public static final AnimationAction ANIMATION_18 = new AnimationAction(18);
    public static final AnimationAction ANIMATION_19 = new AnimationAction(19);
    public static final AnimationAction ANIMATION_20 = new AnimationAction(20);
    public static final AnimationAction ANIMATION_21 = new AnimationAction(21);
    public static final AnimationAction ANIMATION_22 = new AnimationAction(22);
    public static final AnimationAction ANIMATION_23 = new AnimationAction(23);
    public static final AnimationAction ANIMATION_24 = new AnimationAction(24);
    public static final AnimationAction ANIMATION_25 = new AnimationAction(25);
    public static final AnimationAction ANIMATION_26 = new AnimationAction(26);
    public static final AnimationAction ANIMATION_27 = new AnimationAction(27);
    public static final AnimationAction ANIMATION_28 = new AnimationAction(28);
    public static final AnimationAction ANIMATION_29 = new AnimationAction(29);

    /**
     * Selects the switch branch. It is final and set only in the constructor, so an instance never
     * changes branch. Values 0 to 28 have their own case, and 29 or any other number lands in
     * default.
     */
    public final int type;

    /**
     * Takes any int; nothing here limits the range, and out-of-range values simply reach the
     * default branches.
     */
    public AnimationAction(int i) {
        // Declares an arity of 1 to the Kotlin Lambda base, matching the single parameter of
        // Function1.invoke.
        super(1);
        this.type = i;
    }

    /**
     * Receives the animation already cast by invoke. Each branch passes it to
     * NullChecks.checkNotNullParameter under the parameter name "it" and does nothing else, so the
     * effect is the same for every type.
     */
    public final void handleAnimation(Animation animation) {
        // For example, ANIMATION_12 reaches case 12 and ANIMATION_29 reaches default, and both end
        // in the same check.
        switch (this.type) {
            case 0:
                NullChecks.checkNotNullParameter("it", animation);
                break;
            case 1:
                NullChecks.checkNotNullParameter("it", animation);
                break;
            case 2:
                NullChecks.checkNotNullParameter("it", animation);
                break;
            case 3:
                NullChecks.checkNotNullParameter("it", animation);
                break;
            case 4:
                NullChecks.checkNotNullParameter("it", animation);
                break;
            case 5:
                NullChecks.checkNotNullParameter("it", animation);
                break;
            case 6:
                NullChecks.checkNotNullParameter("it", animation);
                break;
            case 7:
                NullChecks.checkNotNullParameter("it", animation);
                break;
            case 8:
                NullChecks.checkNotNullParameter("it", animation);
                break;
            case 9:
                NullChecks.checkNotNullParameter("it", animation);
                break;
            case 10:
                NullChecks.checkNotNullParameter("it", animation);
                break;
            case 11:
                NullChecks.checkNotNullParameter("it", animation);
                break;
            case 12:
                NullChecks.checkNotNullParameter("it", animation);
                break;
            case 13:
                NullChecks.checkNotNullParameter("it", animation);
                break;
            case 14:
                NullChecks.checkNotNullParameter("it", animation);
                break;
            case 15:
                NullChecks.checkNotNullParameter("it", animation);
                break;
            case 16:
                NullChecks.checkNotNullParameter("it", animation);
                break;
            case 17:
                NullChecks.checkNotNullParameter("it", animation);
                break;
            case 18:
                NullChecks.checkNotNullParameter("it", animation);
                break;
            case 19:
                NullChecks.checkNotNullParameter("it", animation);
                break;
            case 20:
                NullChecks.checkNotNullParameter("it", animation);
                break;
            case 21:
                NullChecks.checkNotNullParameter("it", animation);
                break;
            case 22:
                NullChecks.checkNotNullParameter("it", animation);
                break;
            case 23:
                NullChecks.checkNotNullParameter("it", animation);
                break;
            case 24:
                NullChecks.checkNotNullParameter("it", animation);
                break;
            case 25:
                NullChecks.checkNotNullParameter("it", animation);
                break;
            case 26:
                NullChecks.checkNotNullParameter("it", animation);
                break;
            case 27:
                NullChecks.checkNotNullParameter("it", animation);
                break;
            case 28:
                NullChecks.checkNotNullParameter("it", animation);
                break;
            // Covers type 29 and any value outside 0 to 28.
            default:
                // This is the same call as in the numbered cases, so a type without its own case
                // still runs this check.
                NullChecks.checkNotNullParameter("it", animation);
                break;
            
        }
    }

    /**
     * This is the Function1 entry point. The argument is cast to Animation before any check, so a
     * non-Animation object fails with ClassCastException. Null passes the cast and reaches the
     * NullChecks call in handleAnimation.
     */
    @Override

    public final Object invoke(Object obj) {
        // Kotlin's shared Unit singleton is the value every branch returns, so callers receive the
        // same object whatever the type.
        Unit result = Unit.INSTANCE;
        // Dispatches on the same type as handleAnimation. Every branch makes the identical cast
        // and call, so the result does not depend on which constant was invoked.
        switch (this.type) {
            case 0:

                // For example, ANIMATION_0.invoke(anim) casts anim, runs case 0 of handleAnimation
                // and returns Unit.INSTANCE.
                handleAnimation((Animation) obj);
                return result;
            case 1:

                handleAnimation((Animation) obj);
                return result;
            case 2:

                handleAnimation((Animation) obj);
                return result;
            case 3:

                handleAnimation((Animation) obj);
                return result;
            case 4:

                handleAnimation((Animation) obj);
                return result;
            case 5:

                handleAnimation((Animation) obj);
                return result;
            case 6:

                handleAnimation((Animation) obj);
                return result;
            case 7:

                handleAnimation((Animation) obj);
                return result;
            case 8:

                handleAnimation((Animation) obj);
                return result;
            case 9:

                handleAnimation((Animation) obj);
                return result;
            case 10:

                handleAnimation((Animation) obj);
                return result;
            case 11:

                handleAnimation((Animation) obj);
                return result;
            case 12:

                handleAnimation((Animation) obj);
                return result;
            case 13:

                handleAnimation((Animation) obj);
                return result;
            case 14:

                handleAnimation((Animation) obj);
                return result;
            case 15:

                handleAnimation((Animation) obj);
                return result;
            case 16:

                handleAnimation((Animation) obj);
                return result;
            case 17:

                handleAnimation((Animation) obj);
                return result;
            case 18:

                handleAnimation((Animation) obj);
                return result;
            case 19:

                handleAnimation((Animation) obj);
                return result;
            case 20:

                handleAnimation((Animation) obj);
                return result;
            case 21:

                handleAnimation((Animation) obj);
                return result;
            case 22:

                handleAnimation((Animation) obj);
                return result;
            case 23:

                handleAnimation((Animation) obj);
                return result;
            case 24:

                handleAnimation((Animation) obj);
                return result;
            case 25:

                handleAnimation((Animation) obj);
                return result;
            case 26:

                handleAnimation((Animation) obj);
                return result;
            case 27:

                handleAnimation((Animation) obj);
                return result;
            case 28:

                handleAnimation((Animation) obj);
                return result;
            // Type 29 and any value not listed above end here, with the same cast, call and
            // result.
            default:

                // Each case returns directly, so no branch falls through into the next.
                handleAnimation((Animation) obj);
                return result;
        }
    }
}
