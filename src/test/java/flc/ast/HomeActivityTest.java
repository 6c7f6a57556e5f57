/*
 * Checks that HomeActivity opens on the Classify tab and that tapping a tab label shows its
 * fragment alone. The test also checks that the rank entry starts RankActivity with HomeActivity's
 * rank hash id.
 */
package flc.ast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import androidx.fragment.app.Fragment;

import org.junit.Test;

import flc.ast.activity.RankActivity;
import flc.ast.fragment.ClassifyFragment;
import flc.ast.fragment.GuessFragment;
import flc.ast.fragment.WallpaperFragment;
import sshky.wjglq.rena.R;

public class HomeActivityTest extends AppTestBase {

    /**
     * Returns null when no fragment is visible, and fails if more than one is.
     */
    private static Fragment shown(HomeActivity home) {
        Fragment visible = null;
        for (Fragment fragment : home.getSupportFragmentManager().getFragments()) {
            if (fragment.isVisible()) {
                assertEquals("one tab at a time", null, visible);
                visible = fragment;
            }
        }
        return visible;
    }

    @Test
    public void startsOnClassifyAndSwitchesTabs() {
        HomeActivity home = start(HomeActivity.class);
        assertTrue(shown(home) instanceof ClassifyFragment);
        assertTrue(home.findViewById(R.id.tvClassify).isSelected());

        click(home.findViewById(R.id.tvWallpaper));
        assertTrue(shown(home) instanceof WallpaperFragment);
        click(home.findViewById(R.id.tvGuess));
        assertTrue(shown(home) instanceof GuessFragment);
        assertTrue(home.findViewById(R.id.tvGuess).isSelected());
        click(home.findViewById(R.id.tvClassify));
        assertTrue(shown(home) instanceof ClassifyFragment);
    }

    @Test
    public void rankEntryOpensRankList() {
        HomeActivity home = start(HomeActivity.class);
        click(home.findViewById(R.id.tvRank));
        next(home, RankActivity.class);
        // The tap hands the rank hash id over through RankActivity's static field, not through the
        // intent.
        assertEquals(HomeActivity.RANK_HASH_ID, RankActivity.sHashId);
    }
}
