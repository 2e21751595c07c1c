/*
 * Supplies fourteen shared one-argument callbacks. Each is a ReviewKind told apart only by its
 * index, and the dialog click listeners hand them to GameUtils.animateClick in the same argument
 * slot where other calls pass AnimationAction constants. Calling one through invoke casts the
 * argument to Animation, runs onAnimation (which only null-checks it) and returns Unit.INSTANCE.
 * No branch does anything else, so every instance behaves alike. The named aliases below reuse the
 * same objects, and the AnimationAction ones re-export constants from that class.
 */
package app.dialog;

import android.view.animation.Animation;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import checks.NullChecks;

/**
 * Extends the Kotlin Lambda base and implements Function1, so an instance can stand wherever a
 * one-argument Kotlin function is expected.
 */
public final class ReviewKind extends Lambda implements Function1 {
    /**
     * Each ANIM_END_n is built with index n, 0 through 13; these are the only instances created
     * here, and the aliases below point back at them.
     */
    public static final ReviewKind ANIM_END_0 = new ReviewKind(0);
    public static final ReviewKind ANIM_END_1 = new ReviewKind(1);
    public static final ReviewKind ANIM_END_2 = new ReviewKind(2);
    public static final ReviewKind ANIM_END_3 = new ReviewKind(3);
    public static final ReviewKind ANIM_END_4 = new ReviewKind(4);
    public static final ReviewKind ANIM_END_5 = new ReviewKind(5);
    public static final ReviewKind ANIM_END_6 = new ReviewKind(6);
    public static final ReviewKind ANIM_END_7 = new ReviewKind(7);
    public static final ReviewKind ANIM_END_8 = new ReviewKind(8);
    public static final ReviewKind ANIM_END_9 = new ReviewKind(9);
    public static final ReviewKind ANIM_END_10 = new ReviewKind(10);
    public static final ReviewKind ANIM_END_11 = new ReviewKind(11);
    public static final ReviewKind ANIM_END_12 = new ReviewKind(12);
    public static final ReviewKind ANIM_END_13 = new ReviewKind(13);
    // The instances that the dialogs name; every one only checks its animation, like the others.
    public static final ReviewKind SUPPORT_CLOSE = ANIM_END_2;
    public static final ReviewKind COIN_CLOSE = ANIM_END_3;
    public static final ReviewKind HOLDER_SECOND_CLOSE = ANIM_END_5;
    public static final ReviewKind SUPPORT_CONTEXT_CLOSE = ANIM_END_8;
    public static final ReviewKind SHOP_DIALOG_SECOND_CLOSE = ANIM_END_9;
    /**
     * INSTANCE is not a separate singleton but the very object ANIM_END_10, so a reference
     * comparison between the two is true.
     */
    public static final ReviewKind INSTANCE = ANIM_END_10;
    /**
     * These fields hold AnimationAction references, not ReviewKind ones; WATCH_AD is the same
     * object as AnimationAction.ANIMATION_0, and the numbering skips 6 through 10.
     */
    public static final AnimationAction WATCH_AD = AnimationAction.ANIMATION_0;
    public static final AnimationAction INVITE_FRIENDS = AnimationAction.ANIMATION_1;
    public static final AnimationAction HOLDER_CLOSE = AnimationAction.ANIMATION_2;
    public static final AnimationAction WRAPPER_CLOSE = AnimationAction.ANIMATION_3;
    public static final AnimationAction WRAPPER_OK = AnimationAction.ANIMATION_4;
    public static final AnimationAction FRAGMENT_CLOSE = AnimationAction.ANIMATION_5;
    public static final AnimationAction SHOP_DIALOG_CLOSE = AnimationAction.ANIMATION_11;
    public static final AnimationAction WHEEL_ROTATION = AnimationAction.ANIMATION_12;
    public static final AnimationAction JOIN_INSTAGRAM = AnimationAction.ANIMATION_13;
    public static final AnimationAction JOIN_TELEGRAM = AnimationAction.ANIMATION_14;
    public static final AnimationAction SHOP_CLOSE = AnimationAction.ANIMATION_15;
    /**
     * Chooses the switch branch in onAnimation and invoke; the constructor accepts any int, and
     * values outside 0 to 12 land in the default branches.
     */
    public final int index;

    public ReviewKind(int index) {
        // Arity 1 tells the Kotlin Lambda base that this function takes one argument, matching
        // Function1.
        super(1);
        this.index = index;
    }

    /**
     * The whole body is a null check of the animation under the parameter name it; all branches
     * are identical, so the outcome does not depend on index.
     */
    public final void onAnimation(Animation animation) {
        switch (index) {
            case 0: {
                NullChecks.checkNotNullParameter("it", animation);
                break;
            }
            case 1: {
                NullChecks.checkNotNullParameter("it", animation);
                break;
            }
            case 2: {
                NullChecks.checkNotNullParameter("it", animation);
                break;
            }
            case 3: {
                NullChecks.checkNotNullParameter("it", animation);
                break;
            }
            case 4: {
                NullChecks.checkNotNullParameter("it", animation);
                break;
            }
            case 5: {
                NullChecks.checkNotNullParameter("it", animation);
                break;
            }
            case 6: {
                NullChecks.checkNotNullParameter("it", animation);
                break;
            }
            case 7: {
                NullChecks.checkNotNullParameter("it", animation);
                break;
            }
            case 8: {
                NullChecks.checkNotNullParameter("it", animation);
                break;
            }
            case 9: {
                NullChecks.checkNotNullParameter("it", animation);
                break;
            }
            case 10: {
                NullChecks.checkNotNullParameter("it", animation);
                break;
            }
            case 11: {
                NullChecks.checkNotNullParameter("it", animation);
                break;
            }
            case 12: {
                NullChecks.checkNotNullParameter("it", animation);
                break;
            }
            // Handles index 13 (ANIM_END_13) and any index outside 0 to 12.
            default: {
                NullChecks.checkNotNullParameter("it", animation);
                break;
            }
        }
    }

    /**
     * Entry point used through Function1: whatever the index, it casts obj to Animation, so a
     * non-Animation argument raises ClassCastException before onAnimation runs.
     */
    @Override
    public final Object invoke(Object obj) {
        Unit result;
        switch (index) {
            case 0: {
                onAnimation((Animation) obj);
                result = Unit.INSTANCE;
                break;
            }
            case 1: {
                onAnimation((Animation) obj);
                result = Unit.INSTANCE;
                break;
            }
            case 2: {
                onAnimation((Animation) obj);
                result = Unit.INSTANCE;
                break;
            }
            case 3: {
                onAnimation((Animation) obj);
                result = Unit.INSTANCE;
                break;
            }
            case 4: {
                onAnimation((Animation) obj);
                result = Unit.INSTANCE;
                break;
            }
            case 5: {
                onAnimation((Animation) obj);
                result = Unit.INSTANCE;
                break;
            }
            case 6: {
                onAnimation((Animation) obj);
                result = Unit.INSTANCE;
                break;
            }
            case 7: {
                onAnimation((Animation) obj);
                result = Unit.INSTANCE;
                break;
            }
            case 8: {
                onAnimation((Animation) obj);
                result = Unit.INSTANCE;
                break;
            }
            case 9: {
                onAnimation((Animation) obj);
                result = Unit.INSTANCE;
                break;
            }
            case 10: {
                onAnimation((Animation) obj);
                result = Unit.INSTANCE;
                break;
            }
            case 11: {
                onAnimation((Animation) obj);
                result = Unit.INSTANCE;
                break;
            }
            case 12: {
                onAnimation((Animation) obj);
                result = Unit.INSTANCE;
                break;
            }
            default: {
                onAnimation((Animation) obj);
                result = Unit.INSTANCE;
                break;
            }
        }
        // Always Unit.INSTANCE, since every branch assigns it, so Kotlin callers see a
        // Unit-returning function.
        return result;
    }
}
