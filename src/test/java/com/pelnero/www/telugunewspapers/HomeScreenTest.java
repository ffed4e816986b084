/*
 * Robolectric tests of the HomeScreen activity: the toolbar title, the grid's tiles, what tapping
 * a tile or the image starts, and how the back key treats the navigation drawer. Each test gets a
 * fresh activity from start, and started intents are read off the activity's shadow rather than
 * launched.
 */
package com.pelnero.www.telugunewspapers;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.support.v4.view.GravityCompat;
import android.support.v4.widget.DrawerLayout;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.TextView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class HomeScreenTest {

    private HomeScreen activity;
    private GridView grid;

    @Before
    public void start() {
        activity = Robolectric.setupActivity(HomeScreen.class);
        grid = (GridView) activity.findViewById(R.id.listView);
    }

    /**
     * Asks the adapter for a new tile with no recycled view, then compares the label text and the
     * resource id Robolectric records when an image is set from a resource.
     */
    private void assertTile(int position, String label, int image) {
        View tile = grid.getAdapter().getView(position, null, grid);
        assertEquals(label, ((TextView) tile.findViewById(R.id.text)).getText().toString());
        ImageView imageView = (ImageView) tile.findViewById(R.id.image);
        assertEquals(image, shadowOf(imageView.getDrawable()).getCreatedFromResId());
    }

    @Test
    public void showsTitleAndOneTileForEachSite() {
        assertEquals("Telugu Daily News", ((Toolbar) activity.findViewById(R.id.toolbar)).getTitle());
        // With 39 tiles, positions 0 and 38 below are the first and last.
        assertEquals(39, grid.getAdapter().getCount());
        assertTile(0, "ABN", R.drawable.abn);
        assertTile(38, "WEBDUNIA", R.drawable.webdunia);
    }

    @Test
    public void tileOpensItsSiteInBrowser() {
        // Clicks the sixth tile, with position and id both 5; the Browser intent must carry that
        // tile's site in the "cat" extra.
        grid.performItemClick(grid.getChildAt(5), 5, 5);
        Intent started = shadowOf(activity).getNextStartedActivity();
        assertEquals(Browser.class.getName(), started.getComponent().getClassName());
        assertEquals("http://www.prabhanews.com/", started.getStringExtra("cat"));
    }

    @Test
    public void imageOpensStorePage() {
        activity.findViewById(R.id.img).performClick();
        Intent started = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, started.getAction());
        assertEquals("https://play.google.com/store/apps/details?id=com.example.naalivetv&hl=en",
                started.getDataString());
    }

    @Test
    public void backClosesOpenDrawerBeforeLeaving() {
        DrawerLayout drawer = (DrawerLayout) activity.findViewById(R.id.drawer_layout);
        // Passing false skips the animation, so the drawer is fully open before the back press.
        drawer.openDrawer(GravityCompat.START, false);
        activity.onBackPressed();
        // While the drawer is open, back only closes it and the activity keeps running; once it is
        // closed, the next back finishes it.
        assertFalse(activity.isFinishing());

        drawer.closeDrawer(GravityCompat.START, false);
        activity.onBackPressed();
        assertTrue(activity.isFinishing());
    }
}
