/*
 * Tests the Wallpaper tab's grid and shuffle button, the detail screen's preview toggle and its
 * download, including the storage permission flow. saved lists the public Pictures directory, so
 * its count shows whether a download wrote a file. answerPermissionRequest builds the
 * UtilsTransActivity that the permission request started, grants or refuses the permissions it
 * asked for, and delivers the result to it. The download tests click, answer the request, then
 * wait for a toast before they check the dialog and the files.
 */
package flc.ast;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.ProgressDialog;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Environment;
import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.UtilsTransActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.io.InputStream;
import java.net.URL;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;

import flc.ast.activity.WallpaperDetailActivity;
import flc.ast.adapter.WallpaperAdapter;
import sshky.wjglq.rena.R;
import stark.common.bean.StkResourceBean;

public class WallpaperTest extends AppTestBase {

    private static File[] saved() {
        File[] files = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES).listFiles();
        // listFiles gives null when the directory is missing, so that case counts as zero files.
        return files == null ? new File[0] : files;
    }

    private static List<String> names(WallpaperAdapter adapter) {
        List<String> names = new ArrayList<>();
        for (StkResourceBean bean : adapter.getData()) names.add(bean.getName());
        return names;
    }

    private HomeActivity wallpaperTab() {
        HomeActivity home = start(HomeActivity.class);
        click(home.findViewById(R.id.tvWallpaper));
        return home;
    }

    private WallpaperDetailActivity openWallpaper() {
        HomeActivity home = wallpaperTab();
        tapItem(loadedList(home, R.id.rvWallpaper, 20), 0);
        return next(home, WallpaperDetailActivity.class);
    }

    @Test
    public void wallpaperTabShowsGridOrToastsFailure() {
        RecyclerView grid = loadedList(wallpaperTab(), R.id.rvWallpaper, 20);
        // The wallpaper grid uses 3 columns.
        assertEquals(3, ((GridLayoutManager) grid.getLayoutManager()).getSpanCount());

        // Port 1 makes the load fail, so a toast and an empty adapter are expected.
        System.setProperty("stk.api.base", "http://127.0.0.1:1");
        RecyclerView empty = wallpaperTab().findViewById(R.id.rvWallpaper);
        waitFor(() -> toast() != null);
        assertEquals(0, empty.getAdapter().getItemCount());
    }

    @Test
    public void shuffleReordersAndDropsFastTap() {
        HomeActivity home = wallpaperTab();
        WallpaperAdapter adapter = (WallpaperAdapter) loadedList(home, R.id.rvWallpaper, 20).getAdapter();
        List<String> before = names(adapter);
        // click idles a second first, so this tap passes the fast-click filter. The shuffle must
        // keep the same names in a new order.
        click(home.findViewById(R.id.ivChange));
        List<String> shuffled = names(adapter);
        assertNotEquals(before, shuffled);
        assertEquals(new java.util.HashSet<>(before), new java.util.HashSet<>(shuffled));
        // performClick without the idle falls inside the filter's window, so the order must stay
        // as it was.
        home.findViewById(R.id.ivChange).performClick();
        assertEquals("a tap within the window is dropped", shuffled, names(adapter));
    }

    @Test
    public void previewHidesContentAndComesBack() {
        WallpaperDetailActivity detail = openWallpaper();
        // The first grid item's image URL is handed to the detail screen through its static field.
        assertEquals(base + "/img/vGuXg4Xpe4F-1.png", WallpaperDetailActivity.sWallpaperUrl);
        waitFor(() -> ((ImageView) detail.findViewById(R.id.ivImage)).getDrawable() != null);
        View content = detail.findViewById(R.id.flModify);
        View preview = detail.findViewById(R.id.flPreview);
        // The preview is closed once by tapping it and once by its back icon, and each way must
        // restore the content.
        for (int back : new int[]{R.id.flPreview, R.id.ivPreviewBack}) {
            click(detail.findViewById(R.id.ivPreview));
            assertEquals(View.GONE, content.getVisibility());
            assertEquals(View.VISIBLE, preview.getVisibility());
            click(detail.findViewById(back));
            assertEquals(View.VISIBLE, content.getVisibility());
            assertEquals(View.GONE, preview.getVisibility());
        }
        click(detail.findViewById(R.id.ivBack));
        assertTrue(detail.isFinishing());
    }

    /** Answers the system's permission request that the app made, granting or refusing. */
    private static void answerPermissionRequest(boolean grant) {
        // The request is started from the application, so the next started activity is read from
        // the application's shadow.
        Intent asked = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(UtilsTransActivity.class.getName(), asked.getComponent().getClassName());
        UtilsTransActivity request = Robolectric.buildActivity(UtilsTransActivity.class, asked).setup().get();
        ShadowActivity.PermissionsRequest permissions = shadowOf(request).getLastRequestedPermission();
        // Permissions are granted on the application before the result is delivered, so a later
        // download finds them held.
        if (grant) shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(permissions.requestedPermissions);
        int[] results = new int[permissions.requestedPermissions.length];
        // Every requested permission receives the same result.
        java.util.Arrays.fill(results, grant ? PackageManager.PERMISSION_GRANTED : PackageManager.PERMISSION_DENIED);
        request.onRequestPermissionsResult(permissions.requestCode, permissions.requestedPermissions, results);
    }

    @Test
    public void grantedDownloadSavesTheServersBytes() throws Exception {
        WallpaperDetailActivity detail = openWallpaper();
        click(detail.findViewById(R.id.ivDownload));
        answerPermissionRequest(true);
        waitFor(() -> "下载成功".equals(toast()));
        ProgressDialog dialog = (ProgressDialog) ShadowDialog.getLatestDialog();
        // The progress dialog's last message reached 100%, and it is closed once the success toast
        // appears.
        assertEquals("正在保存100%", shadowOf(dialog).getMessage().toString());
        assertFalse(dialog.isShowing());
        File[] files = saved();
        assertEquals(1, files.length);
        // The saved file's name is all digits followed by .jpg.
        assertTrue(files[0].getName().matches("\\d+\\.jpg"));
        // The URL is fetched again, and the bytes must match the saved file exactly.
        try (InputStream in = new URL(WallpaperDetailActivity.sWallpaperUrl).openStream()) {
            assertArrayEquals(in.readAllBytes(), Files.readAllBytes(files[0].toPath()));
        }

        // The permission is held now: the next download starts at once, and this one fails.
        WallpaperDetailActivity.sWallpaperUrl = base + "/missing.png";
        click(detail.findViewById(R.id.ivDownload));
        waitFor(() -> "下载失败".equals(toast()));
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
        // The failed download adds no file.
        assertEquals(1, saved().length);
    }

    @Test
    public void refusedPermissionDownloadsNothing() {
        WallpaperDetailActivity detail = openWallpaper();
        click(detail.findViewById(R.id.ivDownload));
        // A toast explaining the need for storage access appears as soon as download is tapped,
        // before any answer.
        assertTrue(toast().startsWith("下载壁纸需要访问存储权限"));
        answerPermissionRequest(false);
        // Background work gets a second of real time to run, and still no file may appear.
        settle(1000);
        assertEquals(0, saved().length);
    }
}
