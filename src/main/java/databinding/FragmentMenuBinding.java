/*
 * Keeps fragment_menu views handed in by position and gives them role names for resizing. Every
 * role field is a second reference to a view already held. Several views, among them root,
 * nativeAd, tvCoins, tvTitle and ivTitleBack, have no role name.
 */
package databinding;

import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.adivery.sdk.AdiveryNativeAdView;

/** Views of fragment_menu, also under the names of their roles that MenuScaleTask resizes. */
public final class FragmentMenuBinding {
    public final LinearLayout root;
    public final ImageView ivFreeCoin;
    public final ImageView ivRate;
    public final ImageView ivSetting;
    public final ImageView ivShop;
    public final ImageView ivStartGame;
    public final ImageView ivTitle;
    public final ImageView ivTitleBack;
    public final LinearLayout llFreeCoin;
    public final LinearLayout llRate;
    public final LinearLayout llShop;
    public final LinearLayout llStartGame;
    public final AdiveryNativeAdView nativeAd;
    public final RelativeLayout rlCoin;
    public final RelativeLayout rlTitle;
    public final RelativeLayout rlTop;
    public final RelativeLayout rlTopImage;
    public final TextView tvCoins;
    public final TextView tvTitle;

    /**
     * bannerImage is rlTopImage and contentLayout is rlTitle, both RelativeLayouts.
     */
    public final RelativeLayout headerLayout;
    public final ImageView startIcon;
    public final RelativeLayout endIcon;
    public final RelativeLayout bannerImage;
    public final RelativeLayout contentLayout;
    public final ImageView centerIcon;
    public final LinearLayout buttonsLayout;
    public final LinearLayout firstWideButton;
    public final ImageView firstButtonIcon;
    public final LinearLayout secondWideButton;
    public final ImageView secondButtonIcon;
    public final LinearLayout thirdWideButton;
    public final ImageView thirdButtonIcon;
    public final LinearLayout fourthWideButton;
    public final ImageView fourthButtonIcon;

    /**
     * Takes nineteen positional arguments, many of one type, so swapping two still compiles and
     * binds the wrong views. No argument is checked for null.
     */
    public FragmentMenuBinding(LinearLayout root, ImageView ivFreeCoin, ImageView ivRate, ImageView ivSetting,
                               ImageView ivShop, ImageView ivStartGame, ImageView ivTitle, ImageView ivTitleBack,
                               LinearLayout llFreeCoin, LinearLayout llRate, LinearLayout llShop,
                               LinearLayout llStartGame, AdiveryNativeAdView nativeAd, RelativeLayout rlCoin,
                               RelativeLayout rlTitle, RelativeLayout rlTop, RelativeLayout rlTopImage,
                               TextView tvCoins, TextView tvTitle) {
        this.root = root;
        this.ivFreeCoin = ivFreeCoin;
        this.ivRate = ivRate;
        this.ivSetting = ivSetting;
        this.ivShop = ivShop;
        this.ivStartGame = ivStartGame;
        this.ivTitle = ivTitle;
        this.ivTitleBack = ivTitleBack;
        this.llFreeCoin = llFreeCoin;
        this.llRate = llRate;
        this.llShop = llShop;
        this.llStartGame = llStartGame;
        this.nativeAd = nativeAd;
        this.rlCoin = rlCoin;
        this.rlTitle = rlTitle;
        this.rlTop = rlTop;
        this.rlTopImage = rlTopImage;
        this.tvCoins = tvCoins;
        this.tvTitle = tvTitle;
        // Role names are read from the parameters, so each points at the same object as its named
        // field.
        this.headerLayout = rlTop;
        // startIcon is the settings icon and endIcon the coin box.
        this.startIcon = ivSetting;
        this.endIcon = rlCoin;
        this.bannerImage = rlTopImage;
        this.contentLayout = rlTitle;
        this.centerIcon = ivTitle;
        // buttonsLayout and firstWideButton are both llStartGame, so changing one changes the
        // other.
        this.buttonsLayout = llStartGame;
        // The wide buttons run first to fourth as start game, shop, free coin and rate, each with
        // its matching icon.
        this.firstWideButton = llStartGame;
        this.firstButtonIcon = ivStartGame;
        this.secondWideButton = llShop;
        this.secondButtonIcon = ivShop;
        this.thirdWideButton = llFreeCoin;
        this.thirdButtonIcon = ivFreeCoin;
        this.fourthWideButton = llRate;
        this.fourthButtonIcon = ivRate;
    }
}
