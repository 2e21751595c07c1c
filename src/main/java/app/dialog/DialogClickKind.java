package app.dialog;

/** The press callbacks that the wrapper, support and shop dialogs name; each only checks its animation. */
public final class DialogClickKind {
    /**
     * These are aliases of existing constants, so each name is identical to its AnimationAction
     * value under ==.
     */
    public static final AnimationAction WRAPPER_CLOSE = AnimationAction.ANIMATION_16;
    public static final AnimationAction WRAPPER_RESUME = AnimationAction.ANIMATION_17;
    public static final AnimationAction SUPPORT_CLOSE = AnimationAction.ANIMATION_19;
    public static final AnimationAction SHOP_DIALOG_CLOSE = AnimationAction.ANIMATION_21;
    public static final AnimationAction SHOP_DIALOG_OK = AnimationAction.ANIMATION_24;

    /**
     * This class is never instantiated; it only holds constants.
     */
    private DialogClickKind() {
    }
}
