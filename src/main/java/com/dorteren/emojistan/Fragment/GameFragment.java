/*
 * Runs one puzzle level: it shows the level picture, builds a row of empty answer cubes from the
 * level's text and a grid of filled option cubes, then checks the filled answer against the
 * expected text and persists progress. When gameType is 1, each letter of the answer gets its own
 * cube and random filler letters pad the options to 18; any other gameType gives one cube per
 * word, and the options are exactly the proverb's word list. onCreateView creates the preference,
 * coin and binding objects that onViewCreated needs, and onViewCreated lays out the level and
 * either restores or creates its saved option state. checkAnswer compares the cubes; a match runs
 * onLevelCompleted, which shows the win dialog and calls saveProgress to unlock the next level.
 * The parallel view and letter lists, plus the word_ and proverb_ preference keys, are the state
 * these methods share.
 */
package com.dorteren.emojistan.Fragment;

import app.dialog.ActionClickListener;
import app.dialog.ActivityWrapper;
import app.dialog.WinDialogAdListener;
import app.dialog.WinDialogData;
import app.game.dialog.GameEventHandler;
import app.game.dialog.DelayedRunnable;
import app.game.dialog.GameFragmentClickListener;
import app.game.dialog.LetterClickListener;
import app.dialog.WinDialogButtonListener;

import android.app.Dialog;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.media.MediaPlayer;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.view.Display;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.content.res.ResourcesCompat;
import helpers.GameUtils;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import levels.ProverbLevels;

import databinding.FragmentBinding;

import com.adivery.sdk.AdiveryNativeAdView;
import com.dorteren.emojistan.R;
import levels.WordLevels;
import com.google.firebase.analytics.FirebaseAnalytics;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Random;

import kotlin.collections.CollectionsKt;
import prefs.PrefManager;

import app.handlers.PlatformApiHelper;

import coins.CoinManager;
import helpers.SoundCompletionListener;
import model.GameEvent;

import progress.LevelInfo;

import kotlin.text.StringsKt;

/**
 * State lives in public fields, and the listener, runnable and event-handler objects are all
 * constructed with this fragment as an argument.
 */
public final class GameFragment extends Fragment {

    /**
     * Set in onCreateView and cleared in onDestroyView, so it is usable only while the view
     * exists.
     */
    public FragmentBinding binding;

    /**
     * 1 selects word mode; every other value, including 0 from a missing argument, takes the
     * proverb path.
     */
    public int gameType = 1;
    /**
     * 1-based level number, so the level arrays are read at index gameLevel - 1.
     */
    public int gameLevel = 1;
    /**
     * Drawable resource id of the level picture, copied from the level entry and later saved with
     * the progress.
     */
    public int levelImage = 1;
    /**
     * Cube size in pixels. In word mode it is a square of screenMin / 9; in proverb mode the width
     * is 1.7 times that.
     */
    public int cubeWidth;
    public int cubeHeight;
    /**
     * 1080 divided by the shorter screen side; paddings and margins are divided by it, so smaller
     * screens get smaller spacing.
     */
    public double scale = 1.0d;
    /**
     * While true, checkAnswer does not mark any empty answer cube as selected.
     */
    public boolean selectionLocked;
    /**
     * True when the last checkAnswer found every answer cube filled, whether the answer was right
     * or wrong.
     */
    public boolean answerChecked;

    /**
     * Answer cubes in creation order; index i lines up with answerLetters index i.
     */
    public final ArrayList<TextView> answerViews = new ArrayList<>();
    /**
     * Option cubes in creation order; rebuilt from scratch by each setup*Options call.
     */
    public final ArrayList<TextView> optionViews = new ArrayList<>();
    /**
     * Answer cubes restored as already correct: they keep the true background and are excluded
     * from the delete-all count.
     */
    public final ArrayList<TextView> correctViews = new ArrayList<>();
    /**
     * Expected content of each answer cube: one letter in word mode, one whole word in proverb
     * mode.
     */
    public final ArrayList<String> answerLetters = new ArrayList<>();
    /**
     * Runs parallel to optionViews; addFilledCube appends 0 for every option cube.
     */
    public final ArrayList<Integer> optionTags = new ArrayList<>();

    /**
     * Shuffled option texts, in the order they are laid out and saved.
     */
    public ArrayList<String> optionLetters = new ArrayList<>();
    /**
     * View ids of option cubes whose text is blank; restored by blanking those cubes.
     */
    public ArrayList<Integer> emptyPositions = new ArrayList<>();
    /**
     * View ids of answer cubes that hold a correct letter; restored by refilling them from
     * answerLetters.
     */
    public ArrayList<Integer> answerPositions = new ArrayList<>();

    /**
     * The first empty answer cube that checkAnswer highlighted last time.
     */
    public TextView selectedCell;
    public PrefManager prefManager;
    /**
     * Text of the current level; its single spaces separate the words.
     */
    public String answerText = "";

    public CoinManager coinManager;
    public FirebaseAnalytics analytics;

    public GameFragment() {}

    /**
     * Sets up the whole level. It reads the arguments, sizes the cubes from the display, builds
     * the answer cubes and then the options. When this is the furthest level reached, the options
     * come from saved state if any exists; otherwise they are created fresh and saved at once.
     * Finally it fills the header, shows the help dialog on word level 1 and wires the remaining
     * click handlers.
     */
    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        analytics = FirebaseAnalytics.getInstance(requireActivity());
        binding.tvLevel.startAnimation(GameUtils.loadAnimation(requireContext(), R.anim.slide_down));
        binding.llHelp.startAnimation(GameUtils.loadAnimation(requireContext(), R.anim.zoom_in_out3));
        binding.llFriends.startAnimation(GameUtils.loadAnimation(requireContext(), R.anim.zoom_in_out3));

        // The coin counter is filled from preferences before any level logic runs.
        binding.tvCoins.setText(GameUtils.getCoinsText(prefManager));

        binding.rlCoin.setOnClickListener(new GameFragmentClickListener(this, 0));
        binding.ivBack.setOnClickListener(new GameFragmentClickListener(this, 1));

        // requireArguments throws when no arguments bundle was set; the catch keeps the default of
        // 1 in that case.
        try {
            gameType = requireArguments().getInt("gameType");
        } catch (Exception ignored) {}

        // Reset to 0 so that either a missing key (getInt returns 0) or a thrown exception falls
        // back to the last unlocked level below.
        gameLevel = 0;
        try {
            gameLevel = requireArguments().getInt("gameLevel");
        } catch (Exception ignored) {}

        if (gameLevel == 0) {
            gameLevel = GameUtils.getLastLevel(prefManager, gameType);
        }

        // The shorter side drives both scale and cube size, so the layout is the same in portrait
        // and landscape.
        Display display = requireActivity().getWindowManager().getDefaultDisplay();
        int screenMin = display.getWidth() < display.getHeight() ? display.getWidth() : display.getHeight();
        int screenMax = display.getWidth() < display.getHeight() ? display.getHeight() : display.getWidth();
        // Example: a 720-pixel short side gives scale 1.5, so a padding of 10 becomes (int)(10 /
        // 1.5) = 6 pixels.
        scale = 1080.0d / screenMin;

        if (gameType == 1) {
            // Level entries are 0-based, so level 1 reads entry 0; a level beyond the array throws
            // here.
            answerText = WordLevels.getArrayWords().get((gameLevel - 1)).text;
            levelImage = WordLevels.getArrayWords().get((gameLevel - 1)).image;

            // Example: a 720-pixel short side gives 80-by-80 pixel cubes.
            int cubeHeightTemp = screenMin / 9;
            cubeWidth = cubeHeightTemp;
            cubeHeight = cubeHeightTemp;

            // All six answer rows start hidden; addEmptyCube makes visible only the rows that
            // receive cubes.
            binding.llAnswer1.setVisibility(View.GONE);
            binding.llAnswer2.setVisibility(View.GONE);
            binding.llAnswer3.setVisibility(View.GONE);
            binding.llAnswer4.setVisibility(View.GONE);
            binding.llAnswer5.setVisibility(View.GONE);
            binding.llAnswer6.setVisibility(View.GONE);
            // Splitting on a single space means a double space yields an empty word, which still
            // consumes a row slot below.
            List<String> wordList = StringsKt.split(answerText, new String[]{" "}, false, 0);
            int wordsSize = (wordList).size();
            // Only word counts from 1 to 6 get rows. For any other count, LinearLayoutList stays
            // empty and the get(count) call in the letter loop throws.
            ArrayList<LinearLayout> LinearLayoutList = new ArrayList<>();
            // Rows are chosen so that the words fit into lines of at most 8 letters
            switch (wordsSize) {
                case 1:
                    LinearLayoutList.add(binding.llAnswer1);
                    break;
                case 2: {
                    LinearLayoutList.add(binding.llAnswer1);
                    // Example: words of 2 and 4 letters total 6, so the second word goes in
                    // llAnswer2; words of 5 and 4 letters total 9, so it goes in llAnswer4.
                    if ((wordList.get(0)).length() + (wordList.get(1)).length() <= 8) {
                        LinearLayoutList.add(binding.llAnswer2);
                    } else {
                        LinearLayoutList.add(binding.llAnswer4);
                    }
                    break;
                }
                case 3: {
                    LinearLayoutList.add(binding.llAnswer1);
                    // Three words are tried in order: all three together, then the first two, then
                    // none together. Each failed test moves the later words onto rows further down
                    // the list.
                    if ((wordList.get(0)).length() + (wordList.get(1)).length() + (wordList.get(2)).length() <= 8) {
                        LinearLayoutList.add(binding.llAnswer2);
                        LinearLayoutList.add(binding.llAnswer3);
                    } else if ((wordList.get(0)).length() + (wordList.get(1)).length() <= 8) {
                        LinearLayoutList.add(binding.llAnswer2);
                        LinearLayoutList.add(binding.llAnswer4);
                    } else {
                        LinearLayoutList.add(binding.llAnswer4);
                        LinearLayoutList.add(binding.llAnswer5);
                    }
                    break;
                }
                case 4: {
                    LinearLayoutList.add(binding.llAnswer1);
                    if ((wordList.get(0)).length() + (wordList.get(1)).length() + (wordList.get(2)).length() <= 8) {
                        LinearLayoutList.add(binding.llAnswer2);
                        LinearLayoutList.add(binding.llAnswer3);
                        LinearLayoutList.add(binding.llAnswer4);
                    } else if ((wordList.get(0)).length() + (wordList.get(1)).length() <= 8) {
                        LinearLayoutList.add(binding.llAnswer2);
                        LinearLayoutList.add(binding.llAnswer4);
                        LinearLayoutList.add(binding.llAnswer5);
                    } else {
                        LinearLayoutList.add(binding.llAnswer4);
                        LinearLayoutList.add(binding.llAnswer5);
                        LinearLayoutList.add(binding.llAnswer6);
                    }
                    break;
                }
                case 5: {
                    LinearLayoutList.add(binding.llAnswer1);
                    // With five words, only the first three are tested together; when they don't
                    // fit, the rest are spread over llAnswer2, llAnswer4, llAnswer5 and llAnswer6.
                    if ((wordList.get(0)).length() + (wordList.get(1)).length() + (wordList.get(2)).length() <= 8) {
                        LinearLayoutList.add(binding.llAnswer2);
                        LinearLayoutList.add(binding.llAnswer3);
                        LinearLayoutList.add(binding.llAnswer4);
                        LinearLayoutList.add(binding.llAnswer5);
                    } else {
                        LinearLayoutList.add(binding.llAnswer2);
                        LinearLayoutList.add(binding.llAnswer4);
                        LinearLayoutList.add(binding.llAnswer5);
                        LinearLayoutList.add(binding.llAnswer6);
                    }
                    break;
                }
                case 6: {
                    LinearLayoutList.add(binding.llAnswer1);
                    LinearLayoutList.add(binding.llAnswer2);
                    LinearLayoutList.add(binding.llAnswer3);
                    LinearLayoutList.add(binding.llAnswer4);
                    LinearLayoutList.add(binding.llAnswer5);
                    LinearLayoutList.add(binding.llAnswer6);
                    break;
                }
            }

            // id is incremented before each cube, so answer cubes get ids 21, 22 and so on, while
            // option cubes are numbered from 1.
            int count = 0;
            int id = 20;
            for (String word : wordList) {
                word = StringsKt.trim(word).toString();
                // Splitting on the empty string yields an empty entry at each end as well as one
                // entry per character; the check below drops those.
                List<String> words = StringsKt.split(word, new String[]{""}, false, 0);
                for (String character : words) {
                    if (!character.equals("") && !character.equals(" ")) {
                        answerLetters.add(character);
                        id = id + 1;
                        // count is the word index, so every letter of word k goes into row k of
                        // LinearLayoutList.
                        addEmptyCube(id, LinearLayoutList.get(count));
                    }
                }
                count = count + 1;

                // Runs once, after the last word's cubes exist. At that point every cube is empty,
                // so this only highlights the first cube.
                if (count == wordsSize) {
                    checkAnswer();
                }
            }

            // Only the furthest unlocked level has saved option state; replays of earlier levels
            // always start fresh.
            if (GameUtils.getLastLevel(prefManager, gameType) == gameLevel) {
                LevelInfo wordLevel;
                if (gameType == 1) {
                    wordLevel = GameUtils.getWordLevel(prefManager);
                } else {
                    wordLevel = GameUtils.getProverbLevel(prefManager);
                }
                // A non-empty saved option list means the level was entered before, so that layout
                // is restored instead of being reshuffled.
                if (wordLevel.optionLetterList.size() > 0) {
                    optionLetters = wordLevel.optionLetterList;
                    setupWordOptions(optionLetters);
                    answerPositions = wordLevel.answerTrueTextviewList;
                    emptyPositions = wordLevel.optionEmptyTextviewList;
                    GameUtils.log("answerTrueTextviewList:" + wordLevel.answerTrueTextviewList);
                    GameUtils.log("optionEmptyTextviewList:" + emptyPositions);
                    // Option cubes whose saved id is listed are blanked; option ids run from 1,
                    // matching the count assigned in setupWordOptions.
                    for (Integer positionID : emptyPositions) {
                        for (TextView view1 : optionViews) {
                            if (positionID != null && view1.getId() == positionID) {
                                view1.setText("");
                            }
                        }
                    }
                    // count tracks the 1-based position in answerViews, so the cube at position n
                    // gets answerLetters[n - 1]. Example: id 23 is the third cube and gets
                    // answerLetters[2].
                    for (Integer positionID : answerPositions) {
                        count = 0;
                        for (TextView view1 : answerViews) {
                            count = count + 1;
                            if (positionID != null && view1.getId() == positionID) {
                                view1.setText(answerLetters.get(count - 1));
                                correctViews.add(view1);
                            }
                        }
                    }
                    // Repainting must follow the restore so that restored cubes show their true,
                    // full or empty backgrounds.
                    checkAnswer();
                    updateEmptyCubes();
                } else {
                    //Update user_level
                    Bundle levels = new Bundle();
                    // The analytics event is logged only the first time a level is entered,
                    // because a restored level skips this branch.
                    levels.putString("user_level", "word-" + gameLevel);
                    analytics.logEvent("levels", levels);
                    ArrayList<String> persianLetters = CollectionsKt.arrayListOf(new String[]{"\u0622", "\u0627",
                            "\u0628", "\u067e", "\u062a", "\u062b", "\u062c", "\u0686", "\u062d", "\u062e", "\u062f",
                            "\u0630", "\u0631", "\u0632", "\u0698", "\u0633", "\u0634", "\u0635", "\u0636", "\u0637",
                            "\u0638", "\u0639", "\u063a", "\u0641", "\u0642", "\u06a9", "\u06af", "\u0644", "\u0645",
                            "\u0646", "\u0648", "\u0647", "\u06cc"});
                    // The real letters are always among the options. Example: a 5-letter answer
                    // adds 13 random letters for 18 in total. An answer over 18 letters makes
                    // fillOptionCount negative, so no filler is added.
                    optionLetters.addAll(answerLetters);
                    int fillOptionCount = 18 - answerLetters.size();
                    for (int i = 0; i < fillOptionCount; i++) {
                        Random rnd = new Random();
                        optionLetters.add(persianLetters.get(rnd.nextInt(persianLetters.size())));
                    }
                    {
                        Collections.shuffle(optionLetters);
                        setupWordOptions(optionLetters);
                        // Saving the freshly shuffled options right away means reopening the level
                        // restores the same layout.
                        saveProgress(false);
                    }
                }
            } else {
                // Same option building as a first visit, but nothing is saved, so each replay gets
                // a new random set.
                ArrayList<String> persianLetters = CollectionsKt.arrayListOf(new String[]{"\u0622", "\u0627", "\u0628",
                        "\u067e", "\u062a", "\u062b", "\u062c", "\u0686", "\u062d", "\u062e", "\u062f", "\u0630",
                        "\u0631", "\u0632", "\u0698", "\u0633", "\u0634", "\u0635", "\u0636", "\u0637", "\u0638",
                        "\u0639", "\u063a", "\u0641", "\u0642", "\u06a9", "\u06af", "\u0644", "\u0645", "\u0646",
                        "\u0648", "\u0647", "\u06cc"});
                optionLetters.addAll(answerLetters);
                int fillOptionCount = 18 - answerLetters.size();
                for (int i = 0; i < fillOptionCount; i++) {
                    Random rnd = new Random();
                    optionLetters.add(persianLetters.get(rnd.nextInt(persianLetters.size())));
                }
                {
                    Collections.shuffle(optionLetters);
                    setupWordOptions(optionLetters);
                }
            }
        } else {
            // Proverb mode: the same 1-based indexing into the proverb array applies.
            answerText = ProverbLevels.getArrayProverbs().get((gameLevel - 1)).text;
            levelImage = ProverbLevels.getArrayProverbs().get((gameLevel - 1)).image;

            int cubeHeightTemp = screenMin / 9;
            // Example: 80-pixel-high cubes become (int)(80 * 1.7) = 136 pixels wide.
            int cubeWidthTemp = (int) (cubeHeightTemp * 1.7);
            cubeWidth = cubeWidthTemp;
            cubeHeight = cubeHeightTemp;
            // The proverb entry's own list supplies the option texts; no filler is added.
            ArrayList<String> proverbLetters = ProverbLevels.getArrayProverbs().get((gameLevel - 1)).proverb;

            binding.llAnswer1.setVisibility(View.GONE);
            binding.llAnswer2.setVisibility(View.GONE);
            binding.llAnswer3.setVisibility(View.GONE);
            binding.llAnswer4.setVisibility(View.GONE);
            binding.llAnswer5.setVisibility(View.GONE);
            binding.llAnswer6.setVisibility(View.GONE);
            List<String> wordList = StringsKt.split(answerText, new String[]{" "}, false, 0);
            int wordsSize = (wordList).size();
            ArrayList<LinearLayout> LinearLayoutList = new ArrayList<>();
            // Up to five words fit on llAnswer1; longer proverbs put word positions 0 to 4 there
            // and the rest on llAnswer4.
            if (wordsSize <= 5) {
                LinearLayoutList.add(binding.llAnswer1);
            } else {
                LinearLayoutList.add(binding.llAnswer1);
                LinearLayoutList.add(binding.llAnswer4);
            }

            int count = 0;
            int id = 20;
            for (String word : wordList) {
                word = StringsKt.trim(word).toString();
                // Each non-blank word becomes one cube, so answerLetters holds whole words in this
                // mode.
                if (!word.equals("") && !word.equals(" ")) {
                    answerLetters.add(word);
                    id = id + 1;
                    // count advances for blank entries too, so a double space shifts which words
                    // land in the second row.
                    if (count <= 4) {
                        addEmptyCube(id, LinearLayoutList.get(0));
                    } else {
                        addEmptyCube(id, LinearLayoutList.get(1));
                    }

                }
                count = count + 1;

                if (count == wordsSize) {
                    // As in word mode, this runs once after the last cube, only to highlight the
                    // first empty cube.
                    checkAnswer();
                }
            }

            if (GameUtils.getLastLevel(prefManager, gameType) == gameLevel) {
                LevelInfo proverbLevel;
                if (gameType == 1) {
                    proverbLevel = GameUtils.getWordLevel(prefManager);
                } else {
                    proverbLevel = GameUtils.getProverbLevel(prefManager);
                }
                GameUtils.log("wordLevel.optionLetterList==================>" + proverbLevel.optionLetterList);
                GameUtils.log("wordLevel.optionLetterList.size==================>" + (proverbLevel.optionLetterList).size());
                // The restore steps mirror word mode, but setupProverbOptions lays out four
                // options per row.
                if (proverbLevel.optionLetterList.size() > 0) {
                    optionLetters = proverbLevel.optionLetterList;
                    setupProverbOptions(proverbLevel.optionLetterList);
                    answerPositions = proverbLevel.answerTrueTextviewList;
                    emptyPositions = proverbLevel.optionEmptyTextviewList;
                    GameUtils.log("answerTrueTextviewList:" + proverbLevel.answerTrueTextviewList);
                    GameUtils.log("optionEmptyTextviewList:" + emptyPositions);
                    for (Integer positionID : emptyPositions) {
                        for (TextView view1 : optionViews) {
                            if (positionID != null && view1.getId() == positionID) {
                                view1.setText("");
                            }
                        }
                    }
                    // Answer cubes are matched to answerLetters by their position in answerViews,
                    // as in word mode.
                    for (Integer positionID : answerPositions) {
                        count = 0;
                        for (TextView view1 : answerViews) {
                            count = count + 1;
                            if (positionID != null && view1.getId() == positionID) {
                                view1.setText(answerLetters.get(count - 1));
                                correctViews.add(view1);
                            }
                        }
                    }
                    checkAnswer();
                    updateEmptyCubes();
                } else {
                    //Update user_level
                    Bundle levels = new Bundle();
                    levels.putString("user_level", "proverb-" + gameLevel);
                    analytics.logEvent("levels", levels);
                    {
                        // The options are exactly the proverb's words, shuffled and then saved so
                        // the same order comes back on return.
                        optionLetters.addAll(proverbLetters);
                        Collections.shuffle(optionLetters);
                        setupProverbOptions(optionLetters);
                        saveProgress(false);
                    }
                }
            } else {
                // A replayed proverb level reshuffles the same words and saves nothing.
                optionLetters.addAll(proverbLetters);
                Collections.shuffle(optionLetters);
                setupProverbOptions(optionLetters);
            }
        }

        binding.ivLevel.setImageResource(levelImage);
        binding.tvLevel.setText(getString(R.string.level) + " " + gameLevel);

        // The help dialog appears every time word level 1 opens, not only the first time.
        if (gameType == 1 && gameLevel == 1) {
            // Help dialog shown on the first word level
            ActivityWrapper helpDialog = new ActivityWrapper(requireActivity(), prefManager, 0);
            Dialog dialog = new Dialog(helpDialog.activity, R.style.DialogTheme);
            dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
            dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            dialog.setContentView(R.layout.dialog_help_level1);
            dialog.getWindow().getAttributes().windowAnimations = R.style.DialogAnimation;
            Window dialogWindow = dialog.getWindow();
            if (dialogWindow != null) {
                View decorView = dialogWindow.getDecorView();
                if (decorView != null) {
                    decorView.setSystemUiVisibility(4871);
                }
            }
            ImageView ivClose = dialog.findViewById(R.id.iv_close);
            TextView tvOk = dialog.findViewById(R.id.tv_ok);
            ivClose.setOnClickListener(new ActionClickListener(helpDialog, ivClose, dialog, 4));
            tvOk.setOnClickListener(new ActionClickListener(helpDialog, tvOk, dialog, 5));
            // The dialog can't be dismissed by back or outside taps; only the close and OK
            // listeners handle it.
            dialog.setCancelable(false);
            dialog.setCanceledOnTouchOutside(false);
            dialog.show();
        }

        // The three runnables are queued to the UI thread to run later, not inside this method.
        binding.rlTop.post(new DelayedRunnable(this, 0));
        binding.cvQuestion.post(new DelayedRunnable(this, 1));

        // INVISIBLE keeps the answer area's layout space while hiding it.
        binding.llAnswers.setVisibility(ViewGroup.INVISIBLE);
        binding.llShowQuestion.post(new DelayedRunnable(this, 2));

        binding.llHelp.setOnClickListener(new GameFragmentClickListener(this, 2));
        binding.llFriends.setOnClickListener(new GameFragmentClickListener(this, 3));
        binding.tvDeleteAll.setOnClickListener(new GameFragmentClickListener(this, 4));

    }

    /**
     * Creates one blank answer cube in the given row, shows that row and registers the cube in
     * answerViews. Cube size comes from cubeWidth and cubeHeight, so those must be set before
     * calling.
     */
    public final void addEmptyCube(int id, LinearLayout parent) {
        // Example: with scale 1.5, padding is 6 pixels and the margin (int)(3 / 1.5) = 2 pixels.
        int paddingValue = (int) (10 / scale);
        int marginValue = (int) (3 / scale);
        if (parent.getVisibility() == View.GONE) {
            parent.setVisibility(View.VISIBLE);
        }
        TextView textViewGame = new TextView(getContext());
        // The id is what saved answerPositions refer to, so ids must stay stable across visits.
        textViewGame.setId(id);
        textViewGame.setTextColor(getResources().getColor(R.color.white));
        textViewGame.setGravity(Gravity.CENTER);
        if (Build.VERSION.SDK_INT >= 26) {
            PlatformApiHelper.setAutoSizeUniform(textViewGame);
        }
        textViewGame.setPadding(paddingValue, paddingValue, paddingValue, paddingValue);
        textViewGame.setTypeface(ResourcesCompat.getFont(requireContext(), R.font.font_farsi3));
        textViewGame.setBackgroundResource(R.drawable.shape_cube_empty);
        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(cubeWidth, cubeHeight);
        layoutParams.setMargins(marginValue, marginValue, marginValue, marginValue);
        textViewGame.setLayoutParams(layoutParams);
        parent.addView(textViewGame);
        // Answer cubes get listener mode 1, while option cubes in addFilledCube get mode 0.
        textViewGame.setOnClickListener(new LetterClickListener(this, textViewGame, 1));
        answerViews.add(textViewGame);
    }

    /**
     * Creates one option cube with its text in the given row. It appends the cube to optionViews
     * and a 0 to optionTags, so both lists stay the same length.
     */
    public final void addFilledCube(int id, LinearLayout parent, String text) {
        int paddingValue = (int) (10 / scale);
        // Option cubes get twice the answer-cube margin: 6 / scale against 3 / scale.
        int marginValue = (int) (6 / scale);
        if (parent.getVisibility() == View.GONE) {
            parent.setVisibility(View.VISIBLE);
        }
        TextView textViewGame = new TextView(getContext());
        textViewGame.setText(text);
        textViewGame.setId(id);
        textViewGame.setTextColor(getResources().getColor(R.color.white));
        textViewGame.setGravity(Gravity.CENTER);
        if (Build.VERSION.SDK_INT >= 26) {
            PlatformApiHelper.setAutoSizeUniform(textViewGame);
        }
        textViewGame.setPadding(paddingValue, paddingValue, paddingValue, paddingValue);
        textViewGame.setTypeface(ResourcesCompat.getFont(requireContext(), R.font.font_farsi3));
        textViewGame.setBackgroundResource(R.drawable.shape_cube_full);
        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(cubeWidth, cubeHeight);
        layoutParams.setMargins(marginValue, marginValue, marginValue, marginValue);
        textViewGame.setLayoutParams(layoutParams);
        parent.addView(textViewGame);
        textViewGame.setOnClickListener(new LetterClickListener(this, textViewGame, 0));
        optionViews.add(textViewGame);
        // optionTags is cleared together with optionViews in the setup methods, so index i of each
        // refers to the same cube.
        optionTags.add(0);
    }

    /**
     * Repaints the answer cubes and judges the answer once all are filled. When every cube is
     * filled, the concatenated cube texts are compared to the concatenated answerLetters;
     * otherwise the first empty cube is highlighted and becomes selectedCell.
     */
    public final void checkAnswer() {
        ArrayList<TextView> editTextList = new ArrayList<>();
        int fullList = 0;
        // fullList counts filled cubes; the answer is judged only when it equals the number of
        // cubes.
        for (TextView view : answerViews) {
            if (!view.getText().equals("")) {
                fullList = fullList + 1;
            }
        }
        // Filled cubes that were not restored as correct are the ones the delete-all button can
        // clear, so it is shown only when there are some.
        for (TextView view : answerViews) {
            if (!view.getText().equals("") && !correctViews.contains(view)) {
                editTextList.add(view);
            }
        }
        GameUtils.log("fullList:" + fullList);
        GameUtils.log("textViews.size:" + answerViews.size());
        // Starts true and is cleared after the first empty cube is highlighted, so at most one
        // cube is marked selected.
        boolean checkActiveTextview = true;
        GameUtils.log("checkActiveTextview:" + checkActiveTextview);
        if (editTextList.size() > 0) {
            binding.tvDeleteAll.setVisibility(View.VISIBLE);
        } else {
            binding.tvDeleteAll.setVisibility(View.INVISIBLE);
        }
        if (answerViews.size() == fullList) {
            answerChecked = true;
            // Comparison is on joined strings. Example: expected letters a and b against cube
            // texts b and a gives "ab" versus "ba", so the answer is wrong.
            String tAnswer = "";
            for (String text : answerLetters) {
                tAnswer = tAnswer + text;
            }
            String uAnswer = "";
            for (TextView view : answerViews) {
                uAnswer = uAnswer + view.getText();
            }
            GameUtils.log("tAnswer:" + tAnswer);
            GameUtils.log("uAnswer:" + uAnswer);
            int drawable;
            boolean enabled;
            // A correct answer disables every cube; a wrong one leaves them enabled so the player
            // can change letters.
            if (tAnswer.equals(uAnswer)) {
                onLevelCompleted();
                drawable = R.drawable.shape_cube_true;
                binding.tvDeleteAll.setVisibility(View.INVISIBLE);
                enabled = false;
            } else {
                drawable = R.drawable.shape_cube_false;
                enabled = true;
            }
            for (TextView view : answerViews) {
                view.setEnabled(enabled);
                // Restored-correct cubes keep the true background even when the overall answer is
                // wrong.
                if (correctViews.contains(view)) {
                    view.setBackgroundResource(R.drawable.shape_cube_true);
                } else {
                    view.setBackgroundResource(drawable);
                }
            }
            // The error sound plays only when the sound preference is on. The delayed runnable
            // always fires 500 ms after a wrong full answer.
            if (drawable == R.drawable.shape_cube_false) {
                if (prefManager.getBoolean("sound")) {
                    MediaPlayer mp_error = MediaPlayer.create(GameUtils.getAppContext(), R.raw.error);
                    mp_error.setOnCompletionListener(new SoundCompletionListener(3));
                    mp_error.start();
                }
                new Handler().postDelayed(new DelayedRunnable(this, 5), 500L);
            }
            for (TextView view : optionViews) {
                view.setEnabled(enabled);
            }
        } else {
            // Not all cubes are filled, so no verdict is given; only the backgrounds are updated.
            answerChecked = false;
            for (TextView view : answerViews) {
                // With selectionLocked set, no cube is highlighted and selectedCell keeps its old
                // value.
                if (view.getText().equals("") && checkActiveTextview && !selectionLocked) {
                    view.setBackgroundResource(R.drawable.shape_cube_select);
                    selectedCell = view;
                    checkActiveTextview = false;
                } else {
                    if (view.getText().equals("")) {
                        view.setBackgroundResource(R.drawable.shape_cube_empty);
                    } else {
                        if (correctViews.contains(view)) {
                            view.setBackgroundResource(R.drawable.shape_cube_true);
                        } else {
                            view.setBackgroundResource(R.drawable.shape_cube_full);
                        }
                    }
                }
            }
        }
    }

    /**
     * Repaints option cubes only: blank ones get the empty background, all others the full
     * background.
     */
    public final void updateEmptyCubes() {
        for (TextView view : optionViews) {
            if (view.getText().equals("")) {
                view.setBackgroundResource(R.drawable.shape_cube_empty);
            } else {
                view.setBackgroundResource(R.drawable.shape_cube_full);
            }
        }
    }

    /**
     * Writes level state to preferences, but only when this is the furthest unlocked level, so
     * replays never overwrite progress. With advance true it stores the next level with empty
     * option lists; otherwise it stores the current options and positions.
     */
    public final void saveProgress(boolean advance) {
        if (GameUtils.getLastLevel(prefManager, gameType) == gameLevel) {
            LevelInfo levelInfo;
            if (advance) {
                // The 0-based entry at index gameLevel is the next level. Example: finishing level
                // 7 stores level 8 from entry 7.
                int advanceLevel = gameLevel + 1;
                String text = "";
                try {
                    if (gameType == 1) {
                        text = WordLevels.getArrayWords().get(gameLevel).text;
                    } else {
                        text = ProverbLevels.getArrayProverbs().get(gameLevel).text;
                    }
                } catch (Exception ignored) {}
                int image = 0;
                try {
                    if (gameType == 1) {
                        image = WordLevels.getArrayWords().get(gameLevel).image;
                    } else {
                        image = ProverbLevels.getArrayProverbs().get(gameLevel).image;
                    }
                } catch (Exception ignored) {}
                levelInfo = new LevelInfo(advanceLevel, text, image, new ArrayList<>(), new ArrayList<>(), new ArrayList<>());
            } else {
                // These lists are stored as given, so later changes to them are saved only by
                // another saveProgress call.
                levelInfo = new LevelInfo(gameLevel, answerText, levelImage, optionLetters, emptyPositions, answerPositions);
            }

            GameUtils.log("wordLevel======================>" + levelInfo.optionLetterList);
            // Word and proverb progress use separate key sets with the same suffixes; the id lists
            // are stored as JSON.
            if (gameType == 1) {
                GameUtils.log("saved======================>Word");
                prefManager.putInt("word_last_level", levelInfo.level);
                prefManager.putString("word_last_text", levelInfo.text);
                prefManager.putInt("word_last_image", levelInfo.image);
                prefManager.putString("word_last_option_letters", GameUtils.lettersToJson(levelInfo.optionLetterList));
                prefManager.putString("word_last_option_empty_textviews", GameUtils.idsToJson(levelInfo.optionEmptyTextviewList));
                prefManager.putString("word_last_answer_true_textviews", GameUtils.idsToJson(levelInfo.answerTrueTextviewList));
            } else {
                GameUtils.log("saved======================>Proverb");
                prefManager.putInt("proverb_last_level", levelInfo.level);
                prefManager.putString("proverb_last_text", levelInfo.text);
                prefManager.putInt("proverb_last_image", levelInfo.image);
                prefManager.putString("proverb_last_option_letters", GameUtils.lettersToJson(levelInfo.optionLetterList));
                prefManager.putString("proverb_last_option_empty_textviews", GameUtils.idsToJson(levelInfo.optionEmptyTextviewList));
                prefManager.putString("proverb_last_answer_true_textviews", GameUtils.idsToJson(levelInfo.answerTrueTextviewList));
            }
        }
    }

    /**
     * Rebuilds the proverb option grid from the given texts, four per row: cubes 1–4, 5–8 and 9–12
     * fill the first three rows, and everything from 13 onward goes to llOption4.
     */
    public final void setupProverbOptions(ArrayList<String> arrayList) {
        binding.llOption1.removeAllViewsInLayout();
        binding.llOption2.removeAllViewsInLayout();
        binding.llOption3.removeAllViewsInLayout();
        binding.llOption4.removeAllViewsInLayout();
        // Clearing both lists first keeps them from piling up stale cubes when options are
        // rebuilt.
        optionTags.clear();
        optionViews.clear();
        int count = 0;

        for (String letter : arrayList) {
            count = count + 1;
            LinearLayout linearLayout;
            if (1 <= count && count < 5) {
                linearLayout = binding.llOption1;
            } else if (5 <= count && count < 9) {
                linearLayout = binding.llOption2;
            } else if (9 <= count && count < 13) {
                linearLayout = binding.llOption3;
            } else {
                linearLayout = binding.llOption4;
            }
            addFilledCube(count, linearLayout, letter);
        }
    }

    /**
     * Rebuilds the word option grid with cubes 1–7 on llOption1, 8–13 on llOption2 and the rest on
     * llOption3. Example: 18 options give rows of 7, 6 and 5.
     */
    public final void setupWordOptions(ArrayList<String> arrayList) {
        binding.llOption1.removeAllViewsInLayout();
        binding.llOption2.removeAllViewsInLayout();
        binding.llOption3.removeAllViewsInLayout();
        binding.llOption4.removeAllViewsInLayout();
        optionTags.clear();
        optionViews.clear();
        int count = 0;
        for (String letter : arrayList) {
            count = count + 1;
            LinearLayout linearLayout;
            if (1 <= count && count < 8) {
                linearLayout = binding.llOption1;
            } else if (8 <= count && count < 14) {
                linearLayout = binding.llOption2;
            } else {
                linearLayout = binding.llOption3;
            }
            addFilledCube(count, linearLayout, letter);
        }
    }

    /**
     * Shows the non-cancelable win dialog with the solved text. isHint only decides whether the
     * coin row is visible, and onLevelCompleted passes true only on the furthest level. The close,
     * next-level and watch-ad buttons share one GameEvent and one callback built with this
     * fragment.
     */
    public final void showWinDialog(boolean isHint) {
        FragmentActivity activity = requireActivity();
        WinDialogData winDialog = new WinDialogData();
        winDialog.activity = activity;
        winDialog.prefManager = prefManager;
        winDialog.winText = answerText;
        winDialog.showCoin = isHint;
        winDialog.gameType = gameType;
        GameEventHandler callback = new GameEventHandler(this, 3);
        GameEvent gameEvent = new GameEvent();
        Dialog dialog = new Dialog(activity, R.style.DialogTheme);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        dialog.setContentView(R.layout.dialog_win);
        dialog.getWindow().getAttributes().windowAnimations = R.style.DialogAnimation;
        Window dialogWindow = dialog.getWindow();
        if (dialogWindow != null) {
            View decorView = dialogWindow.getDecorView();
            if (decorView != null) {
                decorView.setSystemUiVisibility(4871);
            }
        }
        ImageView ivClose = dialog.findViewById(R.id.iv_close);
        TextView tvNextLevel = dialog.findViewById(R.id.tv_next_level);
        LinearLayout llWatchAd = dialog.findViewById(R.id.ll_watch_ad);
        LinearLayout llCoin = dialog.findViewById(R.id.ll_coin);
        TextView tvText = dialog.findViewById(R.id.tv_text);
        RelativeLayout rlNative = dialog.findViewById(R.id.rl_native);
        AdiveryNativeAdView nativeAd = dialog.findViewById(R.id.native_ad);
        // A separate CoinManager loads the native ad into the dialog's own ad view.
        new CoinManager(activity, winDialog.prefManager, 0).loadNativeAd(nativeAd, rlNative);
        long currentTimeMillis = System.currentTimeMillis();
        // The preference holds a millisecond time, defaulting to "0", which is always in the past,
        // so the ad button shows until a later time is stored.
        String nextRewardedFree = winDialog.prefManager.getString("next_rewarded_free", "0");
        long nextRewardedTime = Long.parseLong(nextRewardedFree);
        // The free rewarded ad is hidden until its waiting time has passed
        if (currentTimeMillis < nextRewardedTime) {
            llWatchAd.setVisibility(View.GONE);
        }
        tvText.setText(winDialog.winText);
        if (winDialog.showCoin) {
            llCoin.setVisibility(View.VISIBLE);
        } else {
            llCoin.setVisibility(View.GONE);
        }
        // Modes 1 and 2 tell the shared listener class which button was pressed.
        ivClose.setOnClickListener(new WinDialogButtonListener(winDialog, ivClose, gameEvent, callback, dialog, 1));
        tvNextLevel.setOnClickListener(new WinDialogButtonListener(winDialog, tvNextLevel, gameEvent, callback, dialog, 2));
        llWatchAd.setOnClickListener(new WinDialogAdListener(winDialog, llWatchAd, currentTimeMillis, nextRewardedTime,
                gameEvent, callback));
        dialog.setCancelable(false);
        dialog.setCanceledOnTouchOutside(false);
        dialog.show();
    }

    /**
     * Runs on a correct full answer. The ad and the win sound come first; the coin reward and the
     * level unlock happen only on the furthest level, with 8 coins added and the next level saved.
     */
    public final void onLevelCompleted() {
        coinManager.showAd();
        GameUtils.playWinSound(prefManager);
        // The branch is chosen before saveProgress(true) rewrites the stored last level.
        if (GameUtils.getLastLevel(prefManager, gameType) == gameLevel) {
            showWinDialog(true);
            GameUtils.addCoins(binding.tvCoins, prefManager, 8);
            saveProgress(true);
        } else {
            showWinDialog(false);
        }
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup group, Bundle savedInstanceState) {
        // The preference and ad helpers are created before onViewCreated runs, since it reads prefManager
        // immediately.
        prefManager = new PrefManager(requireContext(), 4);
        coinManager = new CoinManager(requireActivity(), prefManager, 0);
        // The layout is inflated without attaching it to the container, and the binding keeps the
        // view references that onViewCreated uses.
        View view = inflater.inflate(R.layout.fragment_game, group, false);
        binding = FragmentBinding.bind(view);
        return view;
    }

    /**
     * Clearing the binding drops view references once the view is gone; code that runs later must
     * not use binding.
     */
    @Override
    public final void onDestroyView() {
        super.onDestroyView();
        binding = null;
    }
}
