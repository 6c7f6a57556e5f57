package flc.ast;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import org.junit.Test;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import java.io.FileOutputStream;
import java.io.IOException;

import sshky.wjglq.rena.R;

/**
 * The start command (see README): runs the resource server and HomeActivity, lets each tab load and saves a PNG of
 * its screen under target/. Not a test of its own: Surefire runs it only when asked by name.
 */
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h720dp")
public class StartApp extends AppTestBase {

    private static void save(View view, String name) throws IOException {
        settle(2000); // for the images to arrive and draw
        Bitmap bitmap = Bitmap.createBitmap(view.getWidth(), view.getHeight(), Bitmap.Config.ARGB_8888);
        view.draw(new Canvas(bitmap));
        try (FileOutputStream out = new FileOutputStream("target/" + name + ".png")) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("saved target/" + name + ".png");
    }

    @Test
    public void start() throws IOException {
        HomeActivity home = start(HomeActivity.class);
        View screen = home.getWindow().getDecorView();
        RecyclerView classify = home.findViewById(R.id.rvClassify);
        waitFor(() -> classify.getAdapter().getItemCount() > 0);
        save(screen, "home-classify");
        click(home.findViewById(R.id.tvWallpaper));
        RecyclerView wallpapers = home.findViewById(R.id.rvWallpaper);
        waitFor(() -> wallpapers.getAdapter().getItemCount() > 0);
        save(screen, "home-wallpaper");
        click(home.findViewById(R.id.tvGuess));
        save(screen, "home-guess");
    }
}
