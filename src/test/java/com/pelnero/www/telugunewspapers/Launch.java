/*
 * Resolves the launch intent the package manager reports for this app, loads the class it names
 * and brings that activity through setup before reading its toolbar, grid and window.
 */
package com.pelnero.www.telugunewspapers;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.GridView;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

import java.io.FileOutputStream;

/**
 * The app's start under Robolectric, its host here: does a phone launcher's part, then prints the
 * toolbar's title and each tile's label and saves the screen as target/home-screen.png.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class Launch {

    @Test
    public void launch() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        Intent intent = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        // asSubclass throws ClassCastException if the launcher entry names a class that is not an
        // Activity.
        Class<? extends Activity> start =
                Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
        // Passing the launch intent makes getIntent() return what a launcher would deliver.
        Activity activity = Robolectric.buildActivity(start, intent).setup().get();

        System.out.println(((Toolbar) activity.findViewById(R.id.toolbar)).getTitle());
        GridView grid = (GridView) activity.findViewById(R.id.listView);
        for (int i = 0; i < grid.getAdapter().getCount(); i++) {
            // Each tile is built with no recycled view, so labels are read even for tiles the grid
            // has not laid out.
            View tile = grid.getAdapter().getView(i, null, grid);
            System.out.println(((TextView) tile.findViewById(R.id.text)).getText());
        }

        View screen = activity.getWindow().getDecorView();
        // The bitmap takes the decor view's size after setup; a zero width or height makes
        // createBitmap throw.
        Bitmap picture = Bitmap.createBitmap(screen.getWidth(), screen.getHeight(), Bitmap.Config.ARGB_8888);
        screen.draw(new Canvas(picture));
        // FileOutputStream does not create the target directory, and try-with-resources closes the
        // stream even if compress fails.
        try (FileOutputStream out = new FileOutputStream("target/home-screen.png")) {
            // PNG is lossless, so the quality value of 100 is ignored.
            picture.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
    }
}
