/*
 * Bundles the saved state of one game type's current level into a single immutable record that
 * callers build once and read field by field.
 */
package progress;

import java.util.ArrayList;

/** The saved state of the current level of one game type. */
public final class LevelInfo {
    public final int level;
    public final String text;
    public final int image;
    public final ArrayList<String> optionLetterList;
    public final ArrayList<Integer> optionEmptyTextviewList;
    public final ArrayList<Integer> answerTrueTextviewList;

    public LevelInfo(int level, String text, int image, ArrayList<String> optionLetterList,
                     ArrayList<Integer> optionEmptyTextviewList, ArrayList<Integer> answerTrueTextviewList) {
        this.level = level;
        this.text = text;
        this.image = image;
        // The lists are kept by reference, not copied, so later changes to them show through here.
        this.optionLetterList = optionLetterList;
        this.optionEmptyTextviewList = optionEmptyTextviewList;
        this.answerTrueTextviewList = answerTrueTextviewList;
    }
}
