/*
 * Looks up each fragment_game view once under its layout name, then points the role names at the
 * same objects, so both names always reach one view. Building fails fast on the first missing ID
 * instead of leaving a null field. The root itself must be a RelativeLayout.
 */
package databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBindings;

import com.dorteren.emojistan.R;

/** Views of fragment_game, also under the names of the roles that the game's runnables and listeners use. */
public final class FragmentBinding {
    public final RelativeLayout rlBody;
    public final RelativeLayout rlTop;
    public final ImageView ivBack;
    public final TextView tvLevel;
    public final RelativeLayout rlCoin;
    public final TextView tvCoins;
    public final LinearLayout llShowQuestion;
    public final CardView cvQuestion;
    public final ImageView ivLevel;
    public final LinearLayout llAnswers;
    public final LinearLayout llAnswerRows;
    public final LinearLayout llAnswer1;
    public final LinearLayout llAnswer2;
    public final LinearLayout llAnswer3;
    public final LinearLayout llAnswer4;
    public final LinearLayout llAnswer5;
    public final LinearLayout llAnswer6;
    public final TextView tvDeleteAll;
    public final LinearLayout llOption1;
    public final LinearLayout llOption2;
    public final LinearLayout llOption3;
    public final LinearLayout llOption4;
    public final LinearLayout llBottom;
    public final LinearLayout llHelp;
    public final ImageView ivHelp;
    public final LinearLayout llFriends;
    public final ImageView ivFriends;
    public final TextView tvHint;
    public final RelativeLayout rlShareOverlay;

    /**
     * Several roles share one view: scrollContent and subHeader are llShowQuestion, captureOverlay
     * and overlayView are rlShareOverlay, hintOverlay and hintView are tvHint, and backgroundView
     * is the root.
     */
    public final RelativeLayout headerLayout;
    public final ImageView startIcon;
    public final RelativeLayout endIcon;
    public final TextView topContent;
    public final LinearLayout bottomBar;
    public final ImageView smallIcon;
    public final ImageView otherSmallIcon;
    public final LinearLayout scrollContent;
    public final CardView animatedBanner;
    public final LinearLayout gameContent;
    public final LinearLayout subHeader;
    public final LinearLayout cubeGrid;
    public final RelativeLayout captureOverlay;
    public final RelativeLayout backgroundView;
    public final RelativeLayout overlayView;
    public final TextView hintOverlay;
    public final TextView hintView;
    public final TextView effectView;

    /**
     * Lookups run in field order, and the first missing ID throws. The role names must be set
     * after their sources, because Java forbids reading a final field before it is assigned.
     */
    private FragmentBinding(View root) {
        // The root is cast rather than looked up, because findChildViewById searches only inside
        // root's children. A root of another type throws ClassCastException.
        rlBody = (RelativeLayout) root;
        rlTop = find(root, R.id.rl_top);
        ivBack = find(root, R.id.iv_back);
        tvLevel = find(root, R.id.tv_level);
        rlCoin = find(root, R.id.rl_coin);
        tvCoins = find(root, R.id.tv_coins);
        llShowQuestion = find(root, R.id.ll_show_question);
        cvQuestion = find(root, R.id.cv_question);
        ivLevel = find(root, R.id.iv_level);
        llAnswers = find(root, R.id.ll_answers);
        llAnswerRows = find(root, R.id.ll_answer_rows);
        llAnswer1 = find(root, R.id.ll_answer1);
        llAnswer2 = find(root, R.id.ll_answer2);
        llAnswer3 = find(root, R.id.ll_answer3);
        llAnswer4 = find(root, R.id.ll_answer4);
        llAnswer5 = find(root, R.id.ll_answer5);
        llAnswer6 = find(root, R.id.ll_answer6);
        tvDeleteAll = find(root, R.id.tv_delete_all);
        llOption1 = find(root, R.id.ll_option1);
        llOption2 = find(root, R.id.ll_option2);
        llOption3 = find(root, R.id.ll_option3);
        llOption4 = find(root, R.id.ll_option4);
        llBottom = find(root, R.id.ll_bottom);
        llHelp = find(root, R.id.ll_help);
        ivHelp = find(root, R.id.iv_help);
        llFriends = find(root, R.id.ll_friends);
        ivFriends = find(root, R.id.iv_friends);
        tvHint = find(root, R.id.tv_hint);
        rlShareOverlay = find(root, R.id.rl_share_overlay);
        // Each role name is a second reference, not a new view, so anything done to a view through
        // one name is seen through the other.
        headerLayout = rlTop;
        startIcon = ivBack;
        endIcon = rlCoin;
        topContent = tvLevel;
        bottomBar = llBottom;
        smallIcon = ivHelp;
        otherSmallIcon = ivFriends;
        scrollContent = llShowQuestion;
        animatedBanner = cvQuestion;
        gameContent = llAnswers;
        subHeader = llShowQuestion;
        cubeGrid = llAnswerRows;
        captureOverlay = rlShareOverlay;
        backgroundView = rlBody;
        overlayView = rlShareOverlay;
        hintOverlay = tvHint;
        hintView = tvHint;
        effectView = tvDeleteAll;
    }

    /**
     * The cast is unchecked, so a view of the wrong type fails with ClassCastException at the
     * field assignment in the constructor, not here.
     */
    @SuppressWarnings("unchecked")
    private static <T extends View> T find(View root, int id) {
        View view = ViewBindings.findChildViewById(root, id);
        if (view == null) {
            // The message carries the full resource name of the missing ID, such as one ending in
            // id/tv_hint.
            throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(id)));
        }
        return (T) view;
    }

    /**
     * Each call looks every view up again and returns a new binding.
     */
    public static FragmentBinding bind(View root) {
        return new FragmentBinding(root);
    }
}
