/*
 * Plays the guess game through its screens, as a player would, and checks the level text, the
 * option grid, the answer slots and the dialogs. enter sets the static level index to 3 before
 * opening the game, so that the reset to level 0 on entry can be seen. The helpers read the views
 * of the activity stored in game. name reads the current level's answer from DmDataProvider
 * through that same static index. tapOption either picks the option holding a given character or
 * picks one that is sure to be wrong.
 */
package flc.ast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.stark.guesstv.lib.module.bean.GuessOption;
import com.stark.guesstv.lib.module.bean.GuessSelOption;
import com.stark.guesstv.lib.module.dongman.DmDataProvider;

import org.junit.Test;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

import java.util.List;

import flc.ast.activity.GuessCartoonActivity;
import flc.ast.adapter.GuessAdapter;
import flc.ast.adapter.GuessDmOptionAdapter;
import flc.ast.dialog.PassDialog;
import sshky.wjglq.rena.R;

/**
 * All tests run on a 400 by 900 dp screen.
 */
@Config(qualifiers = "w400dp-h900dp")
public class GuessTest extends AppTestBase {

    private GuessCartoonActivity game;

    /** Opens the game from the Guess tab, as a player does. */
    private GuessCartoonActivity enter() {
        GuessCartoonActivity.sPassIndex = 3;
        HomeActivity home = start(HomeActivity.class);
        click(home.findViewById(R.id.tvGuess));
        click(home.findViewById(R.id.ivEnter));
        // The field is set here so that the helpers below read the newest game screen after a
        // second enter.
        return game = next(home, GuessCartoonActivity.class);
    }

    private String level() {
        return ((TextView) game.findViewById(R.id.tvPass)).getText().toString();
    }

    private GuessAdapter options() {
        return (GuessAdapter) ((RecyclerView) game.findViewById(R.id.rvList)).getAdapter();
    }

    private List<GuessSelOption> slots() {
        return ((GuessDmOptionAdapter) ((RecyclerView) game.findViewById(R.id.rvSelOption)).getAdapter()).getData();
    }

    private String name() {
        // The answer follows sPassIndex, so it changes as soon as the game moves to another level.
        return DmDataProvider.getDmBeans().get(GuessCartoonActivity.sPassIndex).getName();
    }

    /** Taps the first free option that holds text, or else one that is no part of the name. */
    private void tapOption(String text) {
        List<GuessOption> data = options().getData();
        for (int i = 0; i < data.size(); i++) {
            GuessOption option = data.get(i);
            // With text null, the option chosen is a free one whose character is absent from the
            // answer, which guarantees a wrong fill. Otherwise the first free option equal to text
            // is taken, so a character repeated in the answer uses a different option each time.
            if (!option.isSelected() && (text == null ? !name().contains(option.content) : option.content.equals(text))) {
                tapItem(game.findViewById(R.id.rvList), i);
                return;
            }
        }
        // The test fails when every matching option is already selected.
        throw new AssertionError("no option " + text);
    }

    private PassDialog passDialog() {
        Dialog dialog = ShadowDialog.getLatestDialog();
        // The latest dialog must be a PassDialog that is still showing.
        assertTrue(dialog instanceof PassDialog && dialog.isShowing());
        return (PassDialog) dialog;
    }

    @Test
    public void enterStartsAtLevelOne() {
        enter();
        assertEquals(0, GuessCartoonActivity.sPassIndex);
        assertEquals("第1关", level());
    }

    @Test
    public void levelIsSolvedByTappingItsCharacters() {
        enter();
        waitFor(() -> ((ImageView) game.findViewById(R.id.ivImage)).getDrawable() != null);
        assertEquals(name().length(), slots().size());
        // 15 options in 5 columns make 3 rows.
        assertEquals(15, options().getItemCount());
        assertEquals(5, ((GridLayoutManager) ((RecyclerView) game.findViewById(R.id.rvList)).getLayoutManager()).getSpanCount());
        String name = name();
        tapOption(name.substring(0, 1));
        // The right first character fills slot 0 as correct and leaves slot 1 empty.
        assertTrue(slots().get(0).isFillRight());
        assertFalse(slots().get(1).hasFilled());

        // Tapping a filled slot empties it and frees its option, which is why no option may stay
        // selected afterwards.
        tapItem(game.findViewById(R.id.rvSelOption), 0);
        assertFalse(slots().get(0).hasFilled());
        for (GuessOption option : options().getData()) assertFalse(option.isSelected());

        // Filling every character in order completes the level, and the pass dialog shows the
        // answer inside 《》.
        for (int i = 0; i < name.length(); i++) tapOption(name.substring(i, i + 1));
        assertEquals("《" + name + "》", ((TextView) passDialog().findViewById(R.id.tvTitle)).getText().toString());
    }

    @Test
    public void wrongAnswerClearsSlots() {
        enter();
        // One wrong character per slot makes a full wrong answer; this brings the toast, empties
        // every slot and frees every option.
        for (int i = 0; i < name().length(); i++) tapOption(null);
        assertEquals("答案错误，再想想", toast());
        for (GuessSelOption slot : slots()) assertFalse(slot.hasFilled());
        for (GuessOption option : options().getData()) assertFalse(option.isSelected());
    }

    @Test
    public void hintReplacesWrongCharacterAndCanPass() {
        enter();
        // A wrong first character is placed, and the prompt then puts the right one in slot 0.
        tapOption(null);
        click(game.findViewById(R.id.ivPrompt));
        assertTrue(slots().get(0).isFillRight());
        // The first prompt covered slot 0, so the length minus 1 further prompts fill the rest and
        // pass the level.
        for (int i = 1; i < name().length(); i++) click(game.findViewById(R.id.ivPrompt));
        assertTrue(passDialog().isShowing());
    }

    @Test
    public void previousAndNextStopAtTheEnds() {
        enter();
        // At level 1 the previous button toasts instead of moving.
        click(game.findViewById(R.id.ivPre));
        assertEquals("已经是第一关了", toast());
        click(game.findViewById(R.id.ivNext));
        assertEquals("第2关", level());
        click(game.findViewById(R.id.ivPre));
        assertEquals("第1关", level());
        // Index size-2 is the second-to-last level. The first next goes to the last one, shown as
        // 第size关, and the second next only toasts.
        GuessCartoonActivity.sPassIndex = DmDataProvider.getDmBeans().size() - 2;
        click(game.findViewById(R.id.ivNext));
        click(game.findViewById(R.id.ivNext));
        assertEquals("已经是最后一关了", toast());
        assertEquals("第" + DmDataProvider.getDmBeans().size() + "关", level());
    }

    @Test
    public void passDialogButtonsGoOnOrLeave() {
        enter();
        String name = name();
        for (int i = 0; i < name.length(); i++) tapOption(name.substring(i, i + 1));
        PassDialog dialog = passDialog();
        // The dialog's next button closes it and moves to level 2, so the second round solves a
        // different answer.
        dialog.findViewById(R.id.ivNext).performClick();
        assertFalse(dialog.isShowing());
        assertEquals("第2关", level());

        name = name();
        for (int i = 0; i < name.length(); i++) tapOption(name.substring(i, i + 1));
        dialog = passDialog();
        // The back button closes the dialog and finishes the game activity.
        dialog.findViewById(R.id.ivBack).performClick();
        assertFalse(dialog.isShowing());
        assertTrue(game.isFinishing());
    }

    @Test
    public void soundFlagSurvivesReopening() {
        enter();
        assertFalse(game.findViewById(R.id.ivSound).isSelected());
        click(game.findViewById(R.id.ivSound));
        assertTrue(game.findViewById(R.id.ivSound).isSelected());
        // One wrong option is tapped while the flag is on. enter then builds a new HomeActivity
        // and game, which must still show the flag as selected.
        tapOption(null);
        enter();
        assertTrue(game.findViewById(R.id.ivSound).isSelected());
    }
}
