/*
 * Performs the delayed step of picking a level. It reads the LevelData at the stored position and
 * navigates along R.id.action_SelectGameFragment_to_GameFragment with the game type and level
 * number as arguments. Then it closes the list dialog.
 */
package app.dialog;

import android.app.Dialog;
import android.os.Bundle;

import com.dorteren.emojistan.R;

import androidx.core.os.BundleKt;
import checks.NullChecks;
import kotlin.Pair;
import levels.LevelData;
import navigation.LevelListDialog;
import androidx.navigation.NavController;

import java.util.ArrayList;

public final class NavigateToGameRunnable implements Runnable {
    public final int gameType;
    public final LevelListDialog fragment;
    public final Dialog dialog;
    public final ArrayList levels;
    public final int position;

    public NavigateToGameRunnable(int i, ArrayList arrayList, int i2, LevelListDialog fragmentHost, Dialog dialog2) {
        this.gameType = i;
        this.levels = arrayList;
        this.position = i2;
        this.fragment = fragmentHost;
        this.dialog = dialog2;
    }

    @Override
    public final void run() {
        NullChecks.checkNotNullParameter("$myList", this.levels);
        NullChecks.checkNotNullParameter("this$0", this.fragment);
        NullChecks.checkNotNullParameter("$myDialog", this.dialog);
        // For example, gameType 2 and position 0, whose LevelData.level is 5, give a Bundle with
        // gameType=2 and gameLevel=5. A position outside the list throws
        // IndexOutOfBoundsException.
        Pair[] pairs = {new Pair("gameType", this.gameType), new Pair("gameLevel", ((LevelData) this.levels.get(this.position)).level)};
        Bundle bundle = BundleKt.bundleOf(pairs);
        ((NavController) this.fragment.navController).navigate(R.id.action_SelectGameFragment_to_GameFragment, bundle);
        this.dialog.dismiss();
    }
}
