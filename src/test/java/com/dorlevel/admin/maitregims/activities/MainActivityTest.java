/*
 * Robolectric tests of MainActivity, the track list screen, plus the static helpers that
 * DetailActivityTest imports. prefs() opens the MyPref preferences both screens use, launchList()
 * builds a fully set-up MainActivity, and text() reads a TextView by id. The tests cover the
 * twenty rows, a header that follows the saved position and duration, the share chooser, and
 * starting DetailActivity with transition options from a row tap or the FAB.
 */
package com.dorlevel.admin.maitregims.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.SystemClock;
import android.support.v7.widget.RecyclerView;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.dorlevel.admin.maitregims.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    static SharedPreferences prefs() {
        // Robolectric gives each test a fresh application, so values written here do not carry
        // into other tests.
        return RuntimeEnvironment.getApplication().getSharedPreferences("MyPref", Context.MODE_PRIVATE);
    }

    static MainActivity launchList() {
        return Robolectric.buildActivity(MainActivity.class).setup().get();
    }

    static String text(View parent, int id) {
        // Throws if the id is missing or is not a TextView, which fails the calling test.
        return ((TextView) parent.findViewById(id)).getText().toString();
    }

    static String text(Activity activity, int id) {
        // Searching from the decor view covers the whole window, not only the content view.
        return text(activity.getWindow().getDecorView(), id);
    }

    @Test
    public void launchShowsTheTwentyTracksUnderTheDefaultHeader() {
        MainActivity activity = launchList();

        RecyclerView tracks = activity.findViewById(R.id.tracks);
        assertEquals(20, tracks.getAdapter().getItemCount());
        // findViewByPosition gives null for a row that is not laid out. Row 4 is laid out after
        // setup.
        View row = tracks.getLayoutManager().findViewByPosition(4);
        // The trailing space belongs to the stored title.
        assertEquals("Mi Gna ", text(row, R.id.track_title));
        assertEquals("Maître GIMS ft. Super Sako, Hayko", text(row, R.id.track_artist));
        assertEquals("03:21", text(row, R.id.track_duration));
        assertNotNull(((ImageView) row.findViewById(R.id.track_cover)).getDrawable());
        // With no saved position, the header shows Corazón, the track that next wraps to in
        // DetailActivityTest, with 03:26.
        assertEquals("Corazón", text(activity, R.id.soundName));
        assertEquals("03:26", text(activity, R.id.duration));
    }

    @Test
    public void headerShowsTheSavedPositionAndDuration() {
        prefs().edit().putInt("key_position", 2).commit();
        MainActivity activity = launchList();
        // Position 2 gives Brisé.
        assertEquals("Brisé", text(activity, R.id.soundName));
        assertEquals("03:24", text(activity, R.id.duration));

        prefs().edit().putInt("key_position", 25).commit();
        activity = launchList();
        // Position 25, past the last index of 19, gives J'me tire, the last track.
        assertEquals("J'me tire", text(activity, R.id.soundName));
        assertEquals("04:13", text(activity, R.id.duration));

        // A saved key_dur replaces the track's own duration in the header; position 25 is still
        // saved here.
        prefs().edit().putString("key_dur", "01:07").commit();
        assertEquals("01:07", text(launchList(), R.id.duration));
    }

    @Test
    public void shareOffersTheFixedTextThroughAChooser() {
        MainActivity activity = launchList();
        // The options button starts the share chooser.
        activity.findViewById(R.id.options).performClick();

        Intent chooser = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        assertEquals("Select app to share", chooser.getStringExtra(Intent.EXTRA_TITLE));
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, send.getAction());
        assertEquals("text/plain", send.getType());
        // The expected text includes a double space before the line break.
        assertEquals("Hey I am listening to Maitre Gims by  \n Download Maitre Gims Mp3 Android App here: "
                + "https://play.google.com/store/apps/details?id=com.dorlevel.admin.maitregims",
                send.getStringExtra(Intent.EXTRA_TEXT));
    }

    @Test
    public void tappingARowSavesTheTrackAndOpensThePlayer() {
        MainActivity activity = launchList();
        RecyclerView tracks = activity.findViewById(R.id.tracks);
        View row = tracks.getLayoutManager().findViewByPosition(5);
        float x = row.getLeft() + row.getWidth() / 2f;
        float y = row.getTop() + row.getHeight() / 2f;
        // Down and up 50 ms apart at the row's centre, well inside the long-press timeout, so
        // RecyclerItemClickListener reports a single tap at position 5.
        long down = SystemClock.uptimeMillis();
        tracks.dispatchTouchEvent(MotionEvent.obtain(down, down, MotionEvent.ACTION_DOWN, x, y, 0));
        tracks.dispatchTouchEvent(MotionEvent.obtain(down, down + 50, MotionEvent.ACTION_UP, x, y, 0));

        // A tap updates the header and saves key_name, key_duration and key_position, the keys
        // DetailActivityTest seeds.
        assertEquals("Tout donner", text(activity, R.id.soundName));
        assertEquals("04:16", text(activity, R.id.duration));
        assertEquals("Tout donner", prefs().getString("key_name", null));
        assertEquals("04:16", prefs().getString("key_duration", null));
        assertEquals(5, prefs().getInt("key_position", -1));
        assertOpensThePlayerWithTransition(activity);
    }

    @Test
    public void fabOpensThePlayer() {
        MainActivity activity = launchList();
        activity.findViewById(R.id.fab).performClick();
        assertOpensThePlayerWithTransition(activity);
    }

    private static void assertOpensThePlayerWithTransition(MainActivity activity) {
        // The player is started for a result.
        ShadowActivity.IntentForResult started = shadowOf(activity).getNextStartedActivityForResult();
        assertEquals(DetailActivity.class.getName(), started.intent.getComponent().getClassName());
        // Non-null options show that an options bundle was passed along, as a shared-element
        // transition needs.
        assertNotNull(started.options);
    }

    @Test
    public void restartStoresTheFlag() {
        // For the argument "any", the stored value is the literal "restart", not the argument.
        launchList().restart("any");
        assertEquals("restart", prefs().getString("key_restart", null));
    }
}
