/*
 * Drives the Classify tab, its category detail screens and the rank list against the resource
 * server that the base class starts. Tests start HomeActivity, wait until a list's adapter holds a
 * known item count, tap an item and then build the activity it asked for; openCategory chains
 * these steps. Two tests make loading fail by pointing the stk.api.base property at port 1, and
 * the base class's per-test setup points it back at the server. One test sets
 * ClassifyDetailActivity's static title and hash id directly, then starts that screen without the
 * tab.
 */
package flc.ast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import org.junit.Test;

import flc.ast.activity.ClassifyDetailActivity;
import flc.ast.activity.RankActivity;
import flc.ast.adapter.CartoonAdapter;
import flc.ast.adapter.SpecialAdapter;
import flc.ast.adapter.VideoAdapter;
import flc.ast.adapter.VideoMoreAdapter;
import sshky.wjglq.rena.R;
import stark.common.basic.base.BaseWebviewActivity;

public class ClassifyTest extends AppTestBase {

    /** Opens the category at position from the Classify tab and waits for its first page. */
    private ClassifyDetailActivity openCategory(int position) {
        HomeActivity home = start(HomeActivity.class);
        // The Classify grid must hold all 5 categories before the tap, or the view holder for
        // position may not exist yet.
        tapItem(loadedList(home, R.id.rvClassify, 5), position);
        ClassifyDetailActivity detail = next(home, ClassifyDetailActivity.class);
        // A category's first page holds 20 items; waiting for them makes each returned detail
        // screen ready for its asserts.
        loadedList(detail, R.id.rvList, 20);
        return detail;
    }

    /**
     * A non-grid layout manager counts as one column, so linear and grid lists compare by the same
     * number.
     */
    private static int span(RecyclerView list) {
        RecyclerView.LayoutManager manager = list.getLayoutManager();
        return manager instanceof GridLayoutManager ? ((GridLayoutManager) manager).getSpanCount() : 1;
    }

    @Test
    public void classifyTabShowsCategoriesOrToastsFailure() {
        RecyclerView grid = loadedList(start(HomeActivity.class), R.id.rvClassify, 5);
        assertEquals(2, span(grid));

        // With port 1 as the API base, the request is expected to fail, so the second HomeActivity
        // should toast and keep an empty adapter.
        System.setProperty("stk.api.base", "http://127.0.0.1:1");
        RecyclerView empty = start(HomeActivity.class).findViewById(R.id.rvClassify);
        waitFor(() -> toast() != null);
        assertEquals(0, empty.getAdapter().getItemCount());
    }

    @Test
    public void eachCategoryOpensItsOwnList() {
        // Each row gives a category's expected title, adapter class and column count, indexed by
        // its position in the Classify grid.
        Object[][] branches = {{"专题", SpecialAdapter.class, 1}, {"视频", VideoMoreAdapter.class, 2},
                {"新番", CartoonAdapter.class, 2}, {"最近在看", VideoAdapter.class, 3}, {"热血", CartoonAdapter.class, 2}};
        for (int i = 0; i < branches.length; i++) {
            ClassifyDetailActivity detail = openCategory(i);
            RecyclerView list = detail.findViewById(R.id.rvList);
            assertEquals(branches[i][0], ((TextView) detail.findViewById(R.id.tvTitle)).getText().toString());
            assertEquals(branches[i][1], list.getAdapter().getClass());
            assertEquals(branches[i][2], span(list));
        }
        // Category 0 is opened again to check its rows: the first hides event5Container and the
        // second shows it.
        RecyclerView special = openCategory(0).findViewById(R.id.rvList);
        assertTrue(special.getLayoutManager() instanceof LinearLayoutManager);
        // Waiting for position 1 ensures that both rows are bound before their visibility is read.
        waitFor(() -> special.findViewHolderForAdapterPosition(1) != null);
        assertEquals(View.GONE, special.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.event5Container).getVisibility());
        assertEquals(View.VISIBLE, special.findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.event5Container).getVisibility());

        RecyclerView video = openCategory(1).findViewById(R.id.rvList);
        View row = video.findViewHolderForAdapterPosition(0).itemView;
        // The time text fills in after the row is bound, so the test waits for it to be non-empty
        // before reading either text view.
        waitFor(() -> ((TextView) row.findViewById(R.id.tvTime)).length() > 0);
        assertEquals("动画视频1$第1集", ((TextView) row.findViewById(R.id.tvTitle)).getText().toString());
        assertEquals("动画视频1", ((TextView) row.findViewById(R.id.tvTime)).getText().toString());
    }

    @Test
    public void loadMorePagesUntilShortPageAndRefreshReloads() {
        ClassifyDetailActivity detail = openCategory(2);
        SmartRefreshLayout refresh = detail.findViewById(R.id.freshLayout);
        // Category 2 pages: the second page brings 7 items, so 20 + 7 = 27. Because 7 is short of
        // a full page, the next autoLoadMore call is refused.
        assertTrue(refresh.autoLoadMore());
        loadedList(detail, R.id.rvList, 27);
        // The layout has to return to idle first, or the second autoLoadMore is refused for being
        // busy, not for lack of data.
        waitFor(() -> refresh.getState() == com.scwang.smart.refresh.layout.constant.RefreshState.None);
        assertFalse("no more data after a short page", refresh.autoLoadMore());
        // A refresh reloads only the first page, so the count drops from 27 back to 20.
        assertTrue(refresh.autoRefresh());
        loadedList(detail, R.id.rvList, 20);
    }

    @Test
    public void failedLoadShowsEmptyViewAndToast() {
        // The tag is one the server does not know; its error message is expected to reach the
        // toast.
        ClassifyDetailActivity.sMoreListTitle = "热血";
        ClassifyDetailActivity.sMoreListHashId = "noSuchTag";
        ClassifyDetailActivity detail = start(ClassifyDetailActivity.class);
        waitFor(() -> detail.findViewById(R.id.tvNoData).getVisibility() == View.VISIBLE);
        assertEquals(View.GONE, detail.findViewById(R.id.freshLayout).getVisibility());
        // Passing the toast as the message shows its actual text if the check fails.
        assertTrue(toast(), toast().contains("unknown tag"));
    }

    @Test
    public void tappingAnItemOpensItsPage() {
        ClassifyDetailActivity detail = openCategory(0);
        // Positions count from 0 while titles and page URLs count from 1, so position 1 opens 专题2
        // at /page/tagSpecial/2.
        tapItem(detail.findViewById(R.id.rvList), 1);
        assertPage(detail, "专题2", base + "/page/tagSpecial/2");
        ClassifyDetailActivity recent = openCategory(3);
        tapItem(recent.findViewById(R.id.rvList), 0);
        assertPage(recent, "在看1", base + "/page/tagRecent/1");
    }

    /** The web page screen that from opened shows the title and loads the URL. */
    private static void assertPage(android.app.Activity from, String title, String url) {
        BaseWebviewActivity page = next(from, BaseWebviewActivity.class);
        // Child 0 of the web screen's root is the title TextView and child 1 is the WebView.
        ViewGroup root = (ViewGroup) ((ViewGroup) page.findViewById(android.R.id.content)).getChildAt(0);
        assertEquals(title, ((TextView) root.getChildAt(0)).getText().toString());
        assertEquals(url, shadowOf((WebView) root.getChildAt(1)).getLastLoadedUrl());
    }

    @Test
    public void rankListShowsBadgesAndOpensPages() {
        HomeActivity home = start(HomeActivity.class);
        click(home.findViewById(R.id.tvRank));
        RankActivity rank = next(home, RankActivity.class);
        RecyclerView list = loadedList(rank, R.id.rvList, 20);
        // The first three rows show only a badge; the fourth also shows its number, "4".
        int[] badges = {R.drawable.aa1, R.drawable.aa2, R.drawable.aa3, R.drawable.aa4};
        for (int i = 0; i < 4; i++) {
            int position = i;
            waitFor(() -> list.findViewHolderForAdapterPosition(position) != null);
            View row = list.findViewHolderForAdapterPosition(i).itemView;
            assertEquals(badges[i], shadowOf(((ImageView) row.findViewById(R.id.ivRank)).getDrawable()).getCreatedFromResId());
            assertEquals(i < 3 ? View.GONE : View.VISIBLE, row.findViewById(R.id.tvRank).getVisibility());
        }
        assertEquals("4", ((TextView) list.findViewHolderForAdapterPosition(3).itemView.findViewById(R.id.tvRank)).getText().toString());
        tapItem(list, 0);
        assertPage(rank, "榜单1", base + "/page/tagRank/1");
    }
}
