/*
 * Gathers the app's static helpers around one PrefManager store: the coin balance, per-type level
 * progress, sounds, click feedback and toasts. Coins and progress live under fixed preference
 * keys, and every reader falls back to a default when a key is missing. A new player therefore has
 * START_COINS coins and stands at level 1. Level progress joins two sources: the static level
 * tables and the saved state of the level in play. That state is letters, cell ids and an optional
 * saved text and picture, stored as JSON arrays. Sounds play only while the "sound" preference is
 * true.
 */
package helpers;

import android.content.Context;
import android.media.MediaPlayer;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.TextView;
import android.widget.Toast;

import levels.WordLevels;
import com.dorteren.emojistan.MyApplication;
import com.dorteren.emojistan.R;

import org.json.JSONArray;
import org.json.JSONException;

import java.util.ArrayList;

import app.game.dialog.AnimationCallback;
import levels.LevelData;
import levels.ProverbLevels;
import prefs.PrefManager;
import progress.LevelInfo;
import kotlin.jvm.functions.Function1;

/** The app's own helpers: coins, progress, sounds, press feedback, toasts and logging. */
public final class GameUtils {
    /** Coins a new player starts with. */
    public static final int START_COINS = 100;

    /**
     * Every message uses the same tag, so one log filter shows all of the app's output.
     */
    public static void log(String message) {
        Log.d("Emojistan", message);
    }

    /**
     * Returns the application-wide context held by MyApplication, which players use so that they
     * do not hold on to a screen.
     */
    public static Context getAppContext() {
        return MyApplication.instance;
    }

    public static Animation loadAnimation(Context context, int anim) {
        return AnimationUtils.loadAnimation(context, anim);
    }

    /** Press feedback: a pulse whose listener hands the animation to callback, and the click sound. */
    public static void animateClick(Context context, View view, PrefManager prefManager, Function1 callback) {
        Animation animation = loadAnimation(context, R.anim.zoom_in_out3);
        // The AnimationCallback gets kind 1 and the caller's function; what it calls and when is
        // decided by that class.
        animation.setAnimationListener(new AnimationCallback(1, callback));
        view.startAnimation(animation);
        // The click sound starts together with the pulse and does not wait for the animation to
        // end.
        play(prefManager, R.raw.click, 0);
    }

    /** The sound of a solved level. */
    public static void playWinSound(PrefManager prefManager) {
        play(prefManager, R.raw.win, 1);
    }

    /**
     * Creates a new MediaPlayer for each sound and does not keep it. The listener releases the
     * player once the sound has finished, so overlapping sounds each have their own player.
     */
    private static void play(PrefManager prefManager, int sound, int kind) {
        if (prefManager.getBoolean("sound")) {
            MediaPlayer player = MediaPlayer.create(getAppContext(), sound);
            player.setOnCompletionListener(new SoundCompletionListener(kind));
            player.start();
        }
    }

    public static void showToast(Toast toast, Context context, String message) {
        // The toast layout is inflated without a parent, so the toast's own view becomes its root.
        View view = LayoutInflater.from(context).inflate(R.layout.layout_toast, null);
        ((TextView) view.findViewById(R.id.tv_toast)).setText(message);
        toast.setView(view);
        toast.setDuration(Toast.LENGTH_SHORT);
        toast.show();
    }

    public static String getCoinsText(PrefManager prefManager) {
        // The balance is stored as an int and shown as plain digits, with START_COINS when no
        // balance is saved yet.
        return String.valueOf(prefManager.getInt("coins", START_COINS));
    }

    /** Whether the player has price coins. */
    public static boolean hasCoins(PrefManager prefManager, int price) {
        return prefManager.getInt("coins", START_COINS) >= price;
    }

    /** Spends price coins and shows the new balance. */
    public static void spendCoins(TextView coinsView, PrefManager prefManager, int price) {
        addCoins(coinsView, prefManager, -price);
    }

    /** Adds amount coins and shows the new balance. */
    public static void addCoins(TextView coinsView, PrefManager prefManager, int amount) {
        // A negative amount spends coins. The sum is stored as given, so only a hasCoins check
        // before the call keeps the balance from going below zero.
        prefManager.putInt("coins", prefManager.getInt("coins", START_COINS) + amount);
        coinsView.setText(getCoinsText(prefManager));
    }

    /** The stored current level of a game type: 1 words, 2 proverbs. */
    public static int getLastLevel(PrefManager prefManager, int gameType) {
        // Any type other than 1 reads the proverb key. Both keys start at 1 and hold a 1-based
        // level number.
        return prefManager.getInt(gameType == 1 ? "word_last_level" : "proverb_last_level", 1);
    }

    /** Whether levels of that type remain to be solved. */
    public static boolean hasLevelsLeft(PrefManager prefManager, int gameType) {
        // Levels remain while the stored level is at most the table size. For example, with 11
        // word levels, a last level of 11 gives true and 12 gives false.
        int count = gameType == 1 ? WordLevels.getArrayWords().size() : ProverbLevels.getArrayProverbs().size();
        return getLastLevel(prefManager, gameType) <= count;
    }

    public static LevelInfo getWordLevel(PrefManager prefManager) {
        return levelInfo(prefManager, "word", WordLevels.getArrayWords());
    }

    public static LevelInfo getProverbLevel(PrefManager prefManager) {
        return levelInfo(prefManager, "proverb", ProverbLevels.getArrayProverbs());
    }

    private static LevelInfo levelInfo(PrefManager prefManager, String type, ArrayList<LevelData> table) {
        // The level must lie between 1 and the table size, because get(level - 1) throws
        // IndexOutOfBoundsException outside that range; hasLevelsLeft is the matching check.
        int level = prefManager.getInt(type + "_last_level", 1);
        LevelData data = table.get(level - 1);
        ArrayList<String> letters = new ArrayList<>();
        ArrayList<Integer> empty = new ArrayList<>();
        ArrayList<Integer> revealed = new ArrayList<>();
        try {
            // Each saved array defaults to "[]", so a level that was never started gets three
            // empty lists.
            JSONArray array = new JSONArray(prefManager.getString(type + "_last_option_letters", "[]"));
            for (int k = 0; k < array.length(); k++) {
                letters.add(array.getString(k));
            }
            array = new JSONArray(prefManager.getString(type + "_last_option_empty_textviews", "[]"));
            for (int k = 0; k < array.length(); k++) {
                empty.add(array.getInt(k));
            }
            array = new JSONArray(prefManager.getString(type + "_last_answer_true_textviews", "[]"));
            for (int k = 0; k < array.length(); k++) {
                revealed.add(array.getInt(k));
            }
        } catch (JSONException e) {
            // A saved value that is not a valid JSON array fails here as an unchecked exception,
            // not as empty lists.
            throw new IllegalStateException(e);
        }
        // The saved text and picture win over the table's answer and image, which are used only
        // when nothing has been saved for the type.
        return new LevelInfo(level, prefManager.getString(type + "_last_text", data.text),
                prefManager.getInt(type + "_last_image", data.image), letters, empty, revealed);
    }

    /**
     * Writes the same JSON array form that levelInfo reads back, so letters and ids survive a save
     * and reload.
     */
    public static String lettersToJson(ArrayList<String> letters) {
        return new JSONArray(letters).toString();
    }

    public static String idsToJson(ArrayList<Integer> ids) {
        return new JSONArray(ids).toString();
    }

    /** Turns Persian and Arabic-Indic digits into ASCII ones, so that Date can parse the text. */
    public static String toLatinDigits(String text) {
        StringBuilder sb = new StringBuilder(text.length());
        for (char c : text.toCharArray()) {
            if (c >= '\u06f0' && c <= '\u06f9') {
                c = (char) ('0' + (c - '\u06f0'));
            } else if (c >= '\u0660' && c <= '\u0669') {
                c = (char) ('0' + (c - '\u0660'));
            }
            sb.append(c);
        }
        return sb.toString();
    }
}
