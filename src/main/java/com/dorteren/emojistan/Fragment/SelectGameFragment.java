/*
 * Builds the game-selection screen from fragment_select_game. onCreateView creates the
 * PrefManager, looks up every required child view and stores them in a SelectGameBinding.
 * onViewCreated then reads both shared fields to start animations, schedule header scaling, show
 * coins and the current word and proverb levels, and attach click listeners. Progress read through
 * GameUtils decides which level each card shows and whether the proverb card is locked.
 * onCreateView must therefore run before onViewCreated, and onDestroyView drops the binding when
 * the view goes away.
 */
package com.dorteren.emojistan.Fragment;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import helpers.GameUtils;
import androidx.fragment.app.Fragment;

import app.game.dialog.MenuScaleTask;
import app.game.dialog.SelectGameClickListener;

import levels.WordLevels;

import levels.ProverbLevels;

import databinding.SelectGameBinding;

import com.dorteren.emojistan.MyApplication;
import com.dorteren.emojistan.R;

import prefs.PrefManager;

import checks.NullChecks;

import androidx.viewbinding.ViewBindings;

/**
 * Screen for choosing between the word and proverb games. binding exists only between onCreateView and onDestroyView, so
 * every use re-reads it and asserts it is non-null.
 */
public final class SelectGameFragment extends Fragment {
    /**
     * Integer handed to the coin-area listener in place of a literal 0.
     */
    public static final int defaultIndex = 0;
    public SelectGameBinding binding;
    public int pageIndex = 1;

    /**
     * Set in onCreateView and, unlike binding, never cleared in onDestroyView, so it outlives a
     * destroyed view until the next onCreateView replaces it.
     */
    public PrefManager prefManager;

    /**
     * Runs after onCreateView has built the binding. It starts the pulsing animations, scales the header,
     * fills in the coins and level cards and wires every click target.
     */
    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        NullChecks.checkNotNullParameter("view", view);
        SelectGameBinding binding = this.binding;
        NullChecks.checkNotNull(binding);
        MyApplication app = MyApplication.instance;

        ImageView ivBack = binding.ivBack;
        // Each view loads its own Animation from zoom_in_out, so the three pulsing views do not
        // share one animation object.
        Animation animZoomInOut = GameUtils.loadAnimation(requireContext(), R.anim.zoom_in_out);
        ivBack.startAnimation(animZoomInOut);

        SelectGameBinding binding2 = this.binding;
        NullChecks.checkNotNull(binding2);
        TextView tvStartGame = binding2.tvStartGame;
        Animation animZoomInOut2 = GameUtils.loadAnimation(requireContext(), R.anim.zoom_in_out);
        tvStartGame.startAnimation(animZoomInOut2);

        SelectGameBinding binding3 = this.binding;
        NullChecks.checkNotNull(binding3);
        RelativeLayout rlWord = binding3.rlWord;
        Animation animZoomInOut3 = GameUtils.loadAnimation(requireContext(), R.anim.zoom_in_out);
        rlWord.startAnimation(animZoomInOut3);

        // scale factor of the 1080px-wide layout to the actual screen width
        double i = 1080.0d / requireActivity().getWindowManager().getDefaultDisplay().getWidth();

        SelectGameBinding binding4 = this.binding;
        NullChecks.checkNotNull(binding4);
        // post queues MenuScaleTask on rlTop's UI-thread queue, so it runs after onViewCreated
        // returns rather than inside it. The task gets the factor i (for example 1080 / 720 = 1.5
        // on a 720 px wide display, 0.75 at 1440 px), this fragment and the integer 1.
        binding4.rlTop.post(new MenuScaleTask(i, this, 1));

        SelectGameBinding binding5 = this.binding;
        NullChecks.checkNotNull(binding5);
        PrefManager prefManager = this.prefManager;
        NullChecks.checkNotNull(prefManager);
        binding5.tvCoins.setText(GameUtils.getCoinsText(prefManager));

        SelectGameBinding binding6 = this.binding;
        NullChecks.checkNotNull(binding6);
        // Every click target gets a SelectGameClickListener built with this fragment and its own
        // integer: 0 for the coin area, 1 for the back icon, 2 for the word card, 3 for the
        // proverb card, 4 and 5 for the type arrows, and 6 for the start text.
        binding6.rlCoin.setOnClickListener(new SelectGameClickListener(this, defaultIndex));

        SelectGameBinding binding7 = this.binding;
        NullChecks.checkNotNull(binding7);
        binding7.ivBack.setOnClickListener(new SelectGameClickListener(this, 1));

        SelectGameBinding binding8 = this.binding;
        NullChecks.checkNotNull(binding8);
        // 0 and 4 are View.VISIBLE and View.INVISIBLE, so the screen opens on the word card with
        // only the next-type arrow shown. INVISIBLE keeps the proverb card and the back arrow in
        // the layout, so switching visibility later does not shift the other views.
        binding8.ivNextType.setVisibility(0);

        SelectGameBinding binding9 = this.binding;
        NullChecks.checkNotNull(binding9);
        binding9.ivBackType.setVisibility(4);

        SelectGameBinding binding10 = this.binding;
        NullChecks.checkNotNull(binding10);
        binding10.rlWord.setVisibility(0);

        SelectGameBinding binding11 = this.binding;
        NullChecks.checkNotNull(binding11);
        binding11.rlProverb.setVisibility(4);

        PrefManager prefManager2 = this.prefManager;
        NullChecks.checkNotNull(prefManager2);
        // When the GameUtils.hasLevelsLeft check passes for mode 1, the card shows the image and
        // level number from GameUtils.getWordLevel. Otherwise it falls back to the last entry of
        // the word level list. That list must not be empty, or size() - 1 becomes -1 and get throws.
        if (GameUtils.hasLevelsLeft(prefManager2, 1)) {
            SelectGameBinding binding12 = this.binding;
            NullChecks.checkNotNull(binding12);
            PrefManager prefManager3 = this.prefManager;
            NullChecks.checkNotNull(prefManager3);
            // getWordLevel is called once for the image and again for the number. Both calls read
            // the same prefManager, so they agree as long as nothing changes the stored progress
            // between them.
            binding12.ivLevelWord.setImageResource(GameUtils.getWordLevel(prefManager3).image);
            SelectGameBinding binding13 = this.binding;
            NullChecks.checkNotNull(binding13);
            StringBuilder sb = new StringBuilder();
            // The label is the localized level string, one space, then the number, so level 7
            // gives that string followed by " 7".
            sb.append(getString(R.string.level));
            sb.append(' ');
            PrefManager prefManager4 = this.prefManager;
            NullChecks.checkNotNull(prefManager4);
            sb.append(GameUtils.getWordLevel(prefManager4).level);
            binding13.tvLevelWord.setText(sb.toString());
        } else {
            SelectGameBinding binding14 = this.binding;
            NullChecks.checkNotNull(binding14);
            // With 50 entries the index is 49, the last word level. getArrayWords is called again
            // for each access rather than kept in a local.
            int imageResource = WordLevels.getArrayWords().get(WordLevels.getArrayWords().size() - 1).image;
            binding14.ivLevelWord.setImageResource(imageResource);
            SelectGameBinding binding15 = this.binding;
            NullChecks.checkNotNull(binding15);
            StringBuilder sb2 = new StringBuilder();
            sb2.append(getString(R.string.level));
            sb2.append(' ');
            sb2.append(WordLevels.getArrayWords().get(WordLevels.getArrayWords().size() - 1).level);
            binding15.tvLevelWord.setText(sb2.toString());
        }

        PrefManager prefManager5 = this.prefManager;
        NullChecks.checkNotNull(prefManager5);
        // This is the same choice as above for mode 2, using GameUtils.getProverbLevel. The
        // fallback takes the last entry of ProverbLevels.getArrayProverbs(), which likewise must
        // not be empty.
        if (GameUtils.hasLevelsLeft(prefManager5, 2)) {
            SelectGameBinding binding16 = this.binding;
            NullChecks.checkNotNull(binding16);
            PrefManager prefManager6 = this.prefManager;
            NullChecks.checkNotNull(prefManager6);
            // The proverb image set here is still overwritten by the lock icon further down when
            // proverbs are locked.
            binding16.ivLevelProverb.setImageResource(GameUtils.getProverbLevel(prefManager6).image);
            SelectGameBinding binding17 = this.binding;
            NullChecks.checkNotNull(binding17);
            StringBuilder sb3 = new StringBuilder();
            sb3.append(getString(R.string.level));
            sb3.append(' ');
            PrefManager prefManager7 = this.prefManager;
            NullChecks.checkNotNull(prefManager7);
            sb3.append(GameUtils.getProverbLevel(prefManager7).level);
            binding17.tvLevelProverb.setText(sb3.toString());
        } else {
            SelectGameBinding binding18 = this.binding;
            NullChecks.checkNotNull(binding18);
            // With 30 proverb entries this reads index 29.
            int imageResource2 = ProverbLevels.getArrayProverbs().get(ProverbLevels.getArrayProverbs().size() - 1).image;
            binding18.ivLevelProverb.setImageResource(imageResource2);
            SelectGameBinding binding19 = this.binding;
            NullChecks.checkNotNull(binding19);
            StringBuilder sb4 = new StringBuilder();
            sb4.append(getString(R.string.level));
            sb4.append(' ');
            sb4.append(ProverbLevels.getArrayProverbs().get(ProverbLevels.getArrayProverbs().size() - 1).level);
            binding19.tvLevelProverb.setText(sb4.toString());
        }

        SelectGameBinding binding20 = this.binding;
        NullChecks.checkNotNull(binding20);
        // The word card gets its listener unconditionally, unlike the proverb card below.
        binding20.rlWord.setOnClickListener(new SelectGameClickListener(this, 2));

        PrefManager prefManager8 = this.prefManager;
        NullChecks.checkNotNull(prefManager8);
        // Proverbs stay locked while GameUtils.getLastLevel for mode 1 is below 10. It runs after
        // the proverb image was set above, so the lock icon replaces that image. In the locked case no click
        // listener goes on rlProverb, so tapping it does nothing.
        if (GameUtils.getLastLevel(prefManager8, 1) < 10) {
            SelectGameBinding binding21 = this.binding;
            NullChecks.checkNotNull(binding21);
            // The disabled look puts shape_back_disable on the container and the title and gray3
            // behind the icon. A stored last word level of 9 takes this branch, while 10 takes the
            // else branch and attaches the listener.
            binding21.llProverb.setBackgroundResource(R.drawable.shape_back_disable);
            SelectGameBinding binding22 = this.binding;
            NullChecks.checkNotNull(binding22);
            binding22.tvProverb.setBackgroundResource(R.drawable.shape_back_disable);
            SelectGameBinding binding23 = this.binding;
            NullChecks.checkNotNull(binding23);
            binding23.llBackIvLevelProverb.setBackgroundResource(R.color.gray3);
            SelectGameBinding binding24 = this.binding;
            NullChecks.checkNotNull(binding24);
            binding24.ivLevelProverb.setImageResource(R.drawable.ic_lock);
        } else {
            SelectGameBinding binding25 = this.binding;
            NullChecks.checkNotNull(binding25);
            binding25.rlProverb.setOnClickListener(new SelectGameClickListener(this, 3));
        }

        SelectGameBinding binding26 = this.binding;
        NullChecks.checkNotNull(binding26);
        // Both arrows get listeners here whatever their current visibility.
        binding26.ivNextType.setOnClickListener(new SelectGameClickListener(this, 4));

        SelectGameBinding binding27 = this.binding;
        NullChecks.checkNotNull(binding27);
        binding27.ivBackType.setOnClickListener(new SelectGameClickListener(this, 5));

        SelectGameBinding binding28 = this.binding;
        NullChecks.checkNotNull(binding28);
        binding28.tvStartGame.setOnClickListener(new SelectGameClickListener(this, 6));
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup viewGroup, Bundle savedInstanceState) {
        // The Context comes from requireContext, which throws if the fragment is not attached.
        NullChecks.checkNotNullParameter("inflater", inflater);
        Context requireContext = requireContext();
        // prefManager is created here, before onViewCreated runs, because it reads it and asserts it is non-null.
        this.prefManager = new PrefManager(requireContext, 4);
        // attachToRoot is false, so adding the view to the container is left to the fragment
        // framework, which takes the returned root.
        View view = inflater.inflate(R.layout.fragment_select_game, viewGroup, false);
        // i always holds the id currently being looked up, so a null result leaves the exception
        // below naming that view. If tv_level_word were missing, the chain would stop there and
        // the message would end with its resource name.
        int i = R.id.iv_back;
        ImageView imageView = (ImageView) ViewBindings.findChildViewById(view, R.id.iv_back);
        if (imageView != null) {
            i = R.id.iv_back_type;
            ImageView imageView2 = (ImageView) ViewBindings.findChildViewById(view, R.id.iv_back_type);
            if (imageView2 != null) {
                i = R.id.iv_level_proverb;
                ImageView imageView3 = (ImageView) ViewBindings.findChildViewById(view, R.id.iv_level_proverb);
                if (imageView3 != null) {
                    i = R.id.iv_level_word;
                    ImageView imageView4 = (ImageView) ViewBindings.findChildViewById(view, R.id.iv_level_word);
                    if (imageView4 != null) {
                        i = R.id.iv_next_type;
                        ImageView imageView5 = (ImageView) ViewBindings.findChildViewById(view, R.id.iv_next_type);
                        if (imageView5 != null) {
                            i = R.id.ll_back_iv_level_proverb;
                            LinearLayout linearLayout = (LinearLayout) ViewBindings.findChildViewById(view, R.id.ll_back_iv_level_proverb);
                            if (linearLayout != null) {
                                i = R.id.ll_proverb;
                                LinearLayout linearLayout2 = (LinearLayout) ViewBindings.findChildViewById(view, R.id.ll_proverb);
                                if (linearLayout2 != null) {
                                    i = R.id.rl_coin;
                                    RelativeLayout relativeLayout = (RelativeLayout) ViewBindings.findChildViewById(view, R.id.rl_coin);
                                    if (relativeLayout != null) {
                                        i = R.id.rl_proverb;
                                        RelativeLayout relativeLayout2 = (RelativeLayout) ViewBindings.findChildViewById(view, R.id.rl_proverb);
                                        if (relativeLayout2 != null) {
                                            i = R.id.rl_top;
                                            RelativeLayout relativeLayout3 = (RelativeLayout) ViewBindings.findChildViewById(view, R.id.rl_top);
                                            if (relativeLayout3 != null) {
                                                i = R.id.rl_top_image;
                                                // rl_top_image only has to exist; it is not kept in
                                                // the binding.
                                                if ((RelativeLayout) ViewBindings.findChildViewById(view, R.id.rl_top_image) != null) {
                                                    i = R.id.rl_word;
                                                    RelativeLayout relativeLayout5 = (RelativeLayout) ViewBindings.findChildViewById(view, R.id.rl_word);
                                                    if (relativeLayout5 != null) {
                                                        i = R.id.tv_coins;
                                                        TextView textView = (TextView) ViewBindings.findChildViewById(view, R.id.tv_coins);
                                                        if (textView != null) {
                                                            i = R.id.tv_level_proverb;
                                                            TextView textView2 = (TextView) ViewBindings.findChildViewById(view, R.id.tv_level_proverb);
                                                            if (textView2 != null) {
                                                                i = R.id.tv_level_word;
                                                                TextView textView3 = (TextView) ViewBindings.findChildViewById(view, R.id.tv_level_word);
                                                                if (textView3 != null) {
                                                                    i = R.id.tv_proverb;
                                                                    TextView textView4 = (TextView) ViewBindings.findChildViewById(view, R.id.tv_proverb);
                                                                    if (textView4 != null) {
                                                                        i = R.id.tv_start_game;
                                                                        TextView textView5 = (TextView) ViewBindings.findChildViewById(view, R.id.tv_start_game);
                                                                        if (textView5 != null) {
                                                                            // The layout's root must be a LinearLayout, or this
                                                                            // cast throws ClassCastException.
                                                                            LinearLayout root = (LinearLayout) view;
                                                                            // binding is assigned only after every lookup
                                                                            // succeeded, so a partly built binding is never
                                                                            // stored.
                                                                            this.binding = new SelectGameBinding(root, imageView, imageView2, imageView3, imageView4, imageView5, linearLayout, linearLayout2, relativeLayout, relativeLayout2, relativeLayout3, relativeLayout5, textView, textView2, textView3, textView4, textView5);
                                                                            return root;
                                                                        }
                                                                    }
                                                                }
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only when some lookup returned null. No view is returned and the binding field
        // keeps its previous value.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }

    @Override
    public final void onDestroyView() {
        super.onDestroyView();
        // Dropping the binding releases the destroyed view hierarchy while the fragment object may
        // live on. Any later checkNotNull on it then fails instead of touching stale views.
        this.binding = null;
    }
}
