package levels;

import com.dorteren.emojistan.R;

import java.util.ArrayList;
import java.util.Arrays;

/** The proverb levels: each proverb is put together from word tiles, a few of which do not belong. */
public final class ProverbLevels {
    private static final ArrayList<LevelData> PROVERBS = new ArrayList<>();

    static {
        // Level numbers follow the order of these calls. Saved progress is a level number, so
        // inserting a line shifts every later level.
        add("دست بالای دست بسیار است", R.drawable.level_proverb_1, "پا", "سر");
        add("قطره قطره جمع گردد وانگهی دریا شود", R.drawable.level_proverb_2, "باران", "رود");
        add("هر که بامش بیش برفش بیشتر", R.drawable.level_proverb_3, "کم", "خانه");
    }

    private static void add(String text, int image, String... extraTiles) {
        // Splits on single spaces. The first proverb has five words and two extras, so it offers
        // seven tiles.
        ArrayList<String> tiles = new ArrayList<>(Arrays.asList(text.split(" ")));
        tiles.addAll(Arrays.asList(extraTiles));
        PROVERBS.add(new LevelData(PROVERBS.size() + 1, text, image, tiles));
    }

    public static ArrayList<LevelData> getArrayProverbs() {
        return PROVERBS;
    }
}
