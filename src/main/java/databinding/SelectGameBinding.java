/*
 * Holds the views of the game-selection screen so that code reaches them through fields instead of
 * lookups. The constructor takes every view once and stores it under its own name. It then stores
 * three of them a second time under generic header names: rlTop as headerLayout, ivBack as
 * startIcon and rlCoin as endIcon. Each alias refers to the same view object, so resizing
 * headerLayout resizes rlTop.
 */
package databinding;

import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

/** Views of fragment_select_game, also under the names of the header roles that MenuScaleTask resizes. */
public final class SelectGameBinding {
    public final LinearLayout root;
    public final ImageView ivBack;
    public final ImageView ivBackType;
    public final ImageView ivLevelProverb;
    public final ImageView ivLevelWord;
    public final ImageView ivNextType;
    public final LinearLayout llBackIvLevelProverb;
    public final LinearLayout llProverb;
    public final RelativeLayout rlCoin;
    public final RelativeLayout rlProverb;
    public final RelativeLayout rlTop;
    public final RelativeLayout rlWord;
    public final TextView tvCoins;
    public final TextView tvLevelProverb;
    public final TextView tvLevelWord;
    public final TextView tvProverb;
    public final TextView tvStartGame;

    /**
     * The next three fields are set only from constructor arguments, so a caller cannot make them
     * disagree with rlTop, ivBack and rlCoin.
     */
    public final RelativeLayout headerLayout;
    public final ImageView startIcon;
    public final RelativeLayout endIcon;

    public SelectGameBinding(LinearLayout root, ImageView ivBack, ImageView ivBackType, ImageView ivLevelProverb,
                             ImageView ivLevelWord, ImageView ivNextType, LinearLayout llBackIvLevelProverb,
                             LinearLayout llProverb, RelativeLayout rlCoin, RelativeLayout rlProverb,
                             RelativeLayout rlTop, RelativeLayout rlWord, TextView tvCoins, TextView tvLevelProverb,
                             TextView tvLevelWord, TextView tvProverb, TextView tvStartGame) {
        this.root = root;
        this.ivBack = ivBack;
        this.ivBackType = ivBackType;
        this.ivLevelProverb = ivLevelProverb;
        this.ivLevelWord = ivLevelWord;
        this.ivNextType = ivNextType;
        this.llBackIvLevelProverb = llBackIvLevelProverb;
        this.llProverb = llProverb;
        this.rlCoin = rlCoin;
        this.rlProverb = rlProverb;
        this.rlTop = rlTop;
        this.rlWord = rlWord;
        this.tvCoins = tvCoins;
        this.tvLevelProverb = tvLevelProverb;
        this.tvLevelWord = tvLevelWord;
        this.tvProverb = tvProverb;
        this.tvStartGame = tvStartGame;
        // The aliases are assigned from the parameters, not copied, so changing the view behind
        // rlTop, ivBack or rlCoin also changes what these names show.
        this.headerLayout = rlTop;
        this.startIcon = ivBack;
        this.endIcon = rlCoin;
    }
}
