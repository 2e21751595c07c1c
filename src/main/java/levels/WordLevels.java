/*
 * Builds the word-level table once, in class initialisation, from fixed pairs of answer text and
 * picture. Each level's number is its 1-based position in the list. Saved progress is kept as such
 * a level number, so the order of the add calls fixes which level each entry is.
 */
package levels;

import com.dorteren.emojistan.R;

import java.util.ArrayList;

/** The word levels: each answer is spelled from letter tiles. */
public final class WordLevels {
    /**
     * The same list object is returned to every caller, so all share one table.
     */
    private static final ArrayList<LevelData> WORDS = new ArrayList<>();

    static {
        add("سیب", R.drawable.level_word_1);
        add("خورشید", R.drawable.level_word_2);
        add("ماه", R.drawable.level_word_3);
        add("گربه", R.drawable.level_word_4);
        // An answer may hold a space, as in the fifth and eighth entries, so an answer is not
        // always one word.
        add("ستاره دریایی", R.drawable.level_word_5);
        add("کتاب", R.drawable.level_word_6);
        add("باران", R.drawable.level_word_7);
        add("گل سرخ", R.drawable.level_word_8);
        add("ماشین", R.drawable.level_word_9);
        add("خانه", R.drawable.level_word_10);
        add("آتش فشان", R.drawable.level_word_11);
    }

    private static void add(String text, int image) {
        // Numbers run from 1 in call order; word levels carry no word tiles, so proverb is null.
        WORDS.add(new LevelData(WORDS.size() + 1, text, image, null));
    }

    public static ArrayList<LevelData> getArrayWords() {
        return WORDS;
    }
}
