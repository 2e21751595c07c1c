package app.handlers;

import androidx.fragment.app.Fragment;
import androidx.navigation.fragment.NavHostFragment;

import com.dorteren.emojistan.R;

/** A runnable posted by the splash screen; kind 18 leaves the splash for the menu. */
public final class NavigateToMenuRunnable implements Runnable {
    public final int kind;
    public final Object target;

    public NavigateToMenuRunnable(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public void run() {
        switch (kind) {
            // Any other kind does nothing. For 18, target must be a Fragment inside a
            // NavHostFragment, or the lookup throws.
            case 18:
                NavHostFragment.findNavController((Fragment) target).navigate(R.id.action_SplashFragment_to_MenuFragment);
                return;
        }
    }
}
