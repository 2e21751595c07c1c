/*
 * Builds and shows a dialog that lists the levels of one game type up to the stored current level.
 * It reads that number through GameUtils and caps it at the table size. It then copies the
 * matching slice of the level table and shows each level's picture and "level N" label in a grid.
 * A tap on an entry goes to DialogState with that slice, and the close icon goes to
 * ActionClickListener. The activity, navigation controller and preferences are kept as Object and
 * cast back on use.
 */
package navigation;

import android.app.Activity;
import android.app.Dialog;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.Window;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.SimpleAdapter;

import helpers.GameUtils;
import androidx.fragment.app.FragmentActivity;
import androidx.navigation.NavController;

import levels.WordLevels;
import com.dorteren.emojistan.R;

import java.util.ArrayList;
import java.util.HashMap;

import app.dialog.ActionClickListener;
import app.dialog.DialogState;
import levels.LevelData;
import levels.ProverbLevels;
import prefs.PrefManager;

/** The level-list dialog of the game-selection screen: the levels reached so far, each one replayable. */
public final class LevelListDialog {
    public final Object activity;
    public final Object navController;
    public final Object prefManager;

    public LevelListDialog(FragmentActivity activity, NavController navController, PrefManager prefManager) {
        this.activity = activity;
        this.navController = navController;
        this.prefManager = prefManager;
    }

    /** Lists the reached levels of gameType (1 words, 2 proverbs) with picture and number. */
    public final void show(int gameType) {
        // The stored object must be an Activity; the constructor only accepts a FragmentActivity,
        // which is one.
        Activity activity = (Activity) this.activity;
        Dialog dialog = new Dialog(activity, R.style.DialogTheme);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        dialog.setContentView(R.layout.dialog_levels);
        dialog.getWindow().getAttributes().windowAnimations = R.style.DialogAnimation;
        // Sets system UI visibility flags on the dialog's window so it keeps the screen's
        // full-screen look.
        dialog.getWindow().getDecorView().setSystemUiVisibility(4871);
        ImageView ivClose = dialog.findViewById(R.id.iv_close);
        GridView gvLevels = dialog.findViewById(R.id.gv_levels);
        ArrayList<LevelData> table = gameType == 1 ? WordLevels.getArrayWords() : ProverbLevels.getArrayProverbs();
        // The cap keeps subList in range after the last level is solved. With 11 word levels and a
        // stored level of 12, the list shows 11 entries.
        int reached = Math.min(GameUtils.getLastLevel((PrefManager) this.prefManager, gameType), table.size());
        // A copy of the slice, so the list handed to DialogState does not depend on later changes
        // to the table.
        ArrayList<LevelData> levels = new ArrayList<>(table.subList(0, reached));
        ArrayList<HashMap<String, Object>> items = new ArrayList<>();
        for (LevelData level : levels) {
            HashMap<String, Object> item = new HashMap<>();
            item.put("image", level.image);
            item.put("level", activity.getString(R.string.level) + " " + level.level);
            items.add(item);
        }
        // Each key maps to the view at the same index: "image" to iv_level and "level" to
        // tv_level.
        gvLevels.setAdapter(new SimpleAdapter(activity, items, R.layout.item_level,
                new String[]{"image", "level"}, new int[]{R.id.iv_level, R.id.tv_level}));
        // DialogState gets the same list the grid shows, so a tapped position refers to an entry
        // of it.
        gvLevels.setOnItemClickListener(new DialogState(gameType, levels, this, dialog));
        ivClose.setOnClickListener(new ActionClickListener(this, ivClose, dialog, 6));
        // The dialog can be left only through its own controls, not by back or an outside touch.
        dialog.setCancelable(false);
        dialog.setCanceledOnTouchOutside(false);
        dialog.show();
    }
}
