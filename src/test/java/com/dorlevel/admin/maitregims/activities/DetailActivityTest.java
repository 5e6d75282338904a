/*
 * Robolectric tests of DetailActivity, the player screen. Each test seeds the MyPref preferences
 * the way the list screen writes them, launches the activity, and checks the raw resource loaded,
 * the seek bar, the labels and the playback state through shadows and reflection on private
 * fields. The main looper's clock only moves when idle is called, so timed work such as seek-bar
 * updates and the end of a track runs only where a test asks for it. The @Before provider gives
 * every source a ten-second duration, and one test replaces it.
 */
package com.dorlevel.admin.maitregims.activities;

import static android.os.Looper.getMainLooper;
import static com.dorlevel.admin.maitregims.activities.MainActivityTest.launchList;
import static com.dorlevel.admin.maitregims.activities.MainActivityTest.prefs;
import static com.dorlevel.admin.maitregims.activities.MainActivityTest.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.media.MediaPlayer;
import android.transition.Transition;
import android.widget.SeekBar;

import com.dorlevel.admin.maitregims.R;
import com.google.android.gms.ads.InterstitialAd;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowChoreographer;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

import java.util.concurrent.TimeUnit;

@RunWith(RobolectricTestRunner.class)
public class DetailActivityTest {

    /**
     * Duration in ms that the shadow player reports for every source. The seek bar's max and the
     * end-of-track timing both rest on it.
     */
    private static final int TRACK_MS = 10000;

    @Before
    public void everyTrackLastsTenSeconds() {
        // The host's decoder (ShadowMediaPlayer) needs media info for each source.
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(TRACK_MS, 0));
    }

    /**
     * setup() takes the activity through create, start and resume, so playback has already begun
     * when this returns.
     */
    private static DetailActivity launchPlayer() {
        return Robolectric.buildActivity(DetailActivity.class).setup().get();
    }

    private static MediaPlayer player(DetailActivity activity) {
        // Reads DetailActivity's private mediaPlayer field, which is null after back is pressed.
        return ReflectionHelpers.getField(activity, "mediaPlayer");
    }

    private static void idle(long ms) {
        // Runs the main-looper tasks due within the next ms milliseconds of simulated time.
        // idle(0) runs only the tasks already due.
        shadowOf(getMainLooper()).idleFor(ms, TimeUnit.MILLISECONDS);
    }

    private static void click(DetailActivity activity, int id) {
        activity.findViewById(id).performClick();
    }

    /** Steps back until the last track plays; from the first track that step wraps. */
    private static void toLastTrack(DetailActivity activity) {
        // The bound of 20 matches the track count that MainActivityTest checks, so a previous
        // button that never reaches the last track ends at the assert instead of looping.
        for (int i = 0; i < 20 && !"J'me tire".equals(text(activity, R.id.soundName)); i++) {
            click(activity, R.id.previous);
        }
        assertEquals("J'me tire", text(activity, R.id.soundName));
    }

    @Test
    public void playsTheSavedTrackAndStartsTheDisplayAfterTheEnterTransition() {
        // Saves position 3 with its name and duration, the same keys a row tap saves in
        // MainActivityTest.
        prefs().edit().putInt("key_position", 3).putString("key_name", "Laissez Passer")
                .putString("key_duration", "04:15").commit();
        DetailActivity activity = launchPlayer();
        assertEquals("Laissez Passer", text(activity, R.id.soundName));
        assertEquals("04:15", text(activity, R.id.durate));
        MediaPlayer player = player(activity);
        // Position 3 loads R.raw.laissezpasser.
        assertEquals(R.raw.laissezpasser, shadowOf(player).getSourceResId());
        assertTrue(player.isPlaying());
        SeekBar seekBar = activity.findViewById(R.id.seek_bar);
        // The seek bar's max is the player's duration of 10000 ms.
        assertEquals(TRACK_MS, seekBar.getMax());
        idle(3000);
        // After 3000 ms of looper time the progress is 3000, so the seek bar follows the player
        // position in ms.
        assertEquals(3000, seekBar.getProgress());

        // Frames follow the clock, so the cover's endless turn does not run to its end on idle.
        ShadowChoreographer.setPaused(true);
        Transition enter = activity.getWindow().getSharedElementEnterTransition();
        // Calling start and end by reflection fires the transition's listeners, which is what the
        // test relies on to start the time label.
        ReflectionHelpers.callInstanceMethod(enter, "start");
        ReflectionHelpers.callInstanceMethod(enter, "end");
        idle(100);
        // Progress 3000 / 1000 = 3 s, which formats as 00:03. One second later, progress 4000
        // gives 00:04.
        assertEquals("00:03", text(activity, R.id.time));
        idle(1000);
        assertEquals("00:04", text(activity, R.id.time));
        assertTrue(activity.findViewById(R.id.cover).getRotation() > 0);

        // Position 25 lies past the twenty tracks, yet it still loads jmetire, the same track the
        // list header shows for 25.
        prefs().edit().putInt("key_position", 25).commit();
        assertEquals(R.raw.jmetire, shadowOf(player(launchPlayer())).getSourceResId());
    }

    @Test
    public void rewindAndForwardSeekFiveSecondsAndWarnWhenNothingPlays() {
        DetailActivity activity = launchPlayer();
        MediaPlayer player = player(activity);
        idle(3000);
        // Rewinding from about 3000 ms ends at 0, and forward from 0 ends at 5000. idle(0) runs
        // work already posted before the position is read.
        click(activity, R.id.rewind);
        idle(0);
        assertEquals(0, player.getCurrentPosition());
        click(activity, R.id.forward);
        idle(0);
        assertEquals(5000, player.getCurrentPosition());

        player.pause();
        // With the player paused, a tap on rewind shows this toast.
        click(activity, R.id.rewind);
        assertEquals("Select Music From List.", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void previousAndNextWrapAroundTheTracksAndRescaleTheSeekBar() {
        // A one-element array lets the lambda count loads. The first load lasts 11000 ms, the
        // second 12000 ms, and so on.
        int[] loads = {0};
        // Each load lasts a second longer than the one before, so a stale seek-bar range shows.
        ShadowMediaPlayer.setMediaInfoProvider(
                source -> new ShadowMediaPlayer.MediaInfo(TRACK_MS + 1000 * ++loads[0], 0));
        DetailActivity activity = launchPlayer();
        SeekBar seekBar = activity.findViewById(R.id.seek_bar);
        toLastTrack(activity);
        // Next from the last track wraps to Corazón, and the time label is then a single space.
        click(activity, R.id.next);
        assertEquals("Corazón", text(activity, R.id.soundName));
        assertEquals(" ", text(activity, R.id.time));
        assertTrue(player(activity).isPlaying());
        // The max must equal the new player's duration, which differs from the previous load's.
        assertEquals(player(activity).getDuration(), seekBar.getMax());
        click(activity, R.id.next);
        assertEquals("Bella", text(activity, R.id.soundName));
        click(activity, R.id.previous);
        assertEquals("Corazón", text(activity, R.id.soundName));
        assertEquals(player(activity).getDuration(), seekBar.getMax());
    }

    @Test
    public void aTrackThatEndsIsFollowedByTheNextWrappingAfterTheLast() {
        DetailActivity activity = launchPlayer();
        toLastTrack(activity);
        // TRACK_MS + 100 gives the track time to finish, so the completion handling loads the next
        // track, wrapping to the first.
        idle(TRACK_MS + 100);
        assertEquals("Corazón", text(activity, R.id.soundName));
        assertTrue(player(activity).isPlaying());
    }

    @Test
    public void backStopsThePlayerSavesTheDurationAndFinishes() {
        prefs().edit().putString("key_duration", "04:15").commit();
        DetailActivity activity = launchPlayer();
        MediaPlayer player = player(activity);
        activity.onBackPressed();
        idle(100);

        // After back, the field is cleared, the old player reaches END and the shown duration is
        // saved under key_dur.
        assertNull(player(activity));
        assertEquals(ShadowMediaPlayer.State.END, shadowOf(player).getState());
        assertEquals("04:15", prefs().getString("key_dur", null));
        assertTrue(activity.isFinishing());
        // The list header reads the key_dur that the player saved.
        assertEquals("04:15", text(launchList(), R.id.duration));

        // The controls stay on screen until the cover's turn ends; a tap then does nothing.
        for (int id : new int[]{R.id.rewind, R.id.forward, R.id.previous, R.id.next}) {
            click(activity, id);
        }
        assertNull(player(activity));
    }

    @Test
    public void recreatingThePlayerReleasesTheOldOne() {
        ActivityController<DetailActivity> controller =
                Robolectric.buildActivity(DetailActivity.class).setup();
        MediaPlayer old = player(controller.get());
        // recreate destroys the first activity. Its player must reach END while the new one plays.
        controller.recreate();
        assertEquals(ShadowMediaPlayer.State.END, shadowOf(old).getState());
        assertTrue(player(controller.get()).isPlaying());
    }

    @Test
    public void playerLoadsItsInterstitial() {
        DetailActivity activity = launchPlayer();
        InterstitialAd ad = ReflectionHelpers.getField(activity, "mAdMobInterstitialAd");
        // The stub InterstitialAd marks itself loaded inside loadAd, so this holds right after
        // launch without idling.
        assertTrue(ad.isLoaded());
    }
}
