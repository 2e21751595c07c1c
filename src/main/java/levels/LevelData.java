package levels;

import java.util.ArrayList;

/** One level of a table: its number, answer, picture and, for proverbs, the word tiles offered. */
public final class LevelData {
    /**
     * 1-based and equal to the level's index in its table plus one.
     */
    public final int level;
    public final String text;
    public final int image;
    /**
     * The proverb's tiles; null for word levels.
     */
    public final ArrayList<String> proverb;

    public LevelData(int level, String text, int image, ArrayList<String> proverb) {
        this.level = level;
        this.text = text;
        this.image = image;
        this.proverb = proverb;
    }
}
