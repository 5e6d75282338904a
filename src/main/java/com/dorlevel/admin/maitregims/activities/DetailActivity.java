/*
 * Plays a fixed list of twenty bundled tracks on a detail screen with a cover view, a seek bar and
 * rewind, forward, previous and next buttons, and shows an interstitial ad once it has loaded.
 * onCreate reads the saved title, duration and position from private preferences, picks the
 * starting track from the saved position and starts it at once, then wires up the buttons. The
 * shared-element enter transition later calls play() and starts the cover. The parallel songs and
 * titlesongs arrays are indexed by currentSongIndex, and Next, Previous and track completion each
 * move that index and load the new track into the one mediaPlayer.
 */
package com.dorlevel.admin.maitregims.activities;

import android.content.SharedPreferences;
import android.content.res.AssetFileDescriptor;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.os.Handler;
import android.transition.Transition;
import android.view.View;
import android.widget.ImageView;
import android.widget.SeekBar;
import android.widget.TextView;
import android.widget.Toast;

import com.andremion.music.MusicCoverView;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;
import com.dorlevel.admin.maitregims.R;
import com.dorlevel.admin.maitregims.view.TransitionAdapter;

import java.io.IOException;
import java.util.Random;

/**
 * Registers itself as the completion listener of the player it creates in onCreate, so a finished
 * track rolls on to the next index.
 */
public class DetailActivity extends PlayerActivity implements MediaPlayer.OnCompletionListener {

    /**
     * The single player for this screen: created by the starting pick, reused through reset for
     * every track change, and set to null by onFabClick and onDestroy, which also ends the
     * seek-bar loop.
     */
    private MediaPlayer mediaPlayer;
    private MusicCoverView mCoverView;
    /**
     * Created together with the activity on the main thread, so the seek-bar updates it posts run
     * on the thread that may touch mSeekBar.
     */
    private Handler han = new Handler();
    private Handler mHandler;
    private Runnable mRunnable;
    private SeekBar mSeekBar;
    private Utilities utils;
    private ImageView mRewind;
    private ImageView mForward;
    private ImageView mPrevious;
    private ImageView mNext;
    private ImageView mRepeat;
    private ImageView mShuffle;
    private TextView dur;
    private TextView mtime;
    private TextView title;
    private int length = 0;
    /**
     * Jump sizes in milliseconds for the forward and rewind buttons, the same unit MediaPlayer
     * uses for positions.
     */
    private int seekForwardTime = 5000;
    private int seekBackwardTime = 5000;
    private String[] titlesongs;
    /**
     * Shared index into songs and titlesongs; every use reads songs[currentSongIndex], so it must
     * stay within 0..songs.length-1.
     */
    private int currentSongIndex = 0;
    private boolean isShuffle = false;
    private boolean isRepeat = false;
    /**
     * Saved track position from preferences; it stays 0 when the key is absent, which selects the
     * first track.
     */
    private int pos;
    /**
     * Last value stored under key_restart; only the exact string "restart" is acted on.
     */
    private String restartFlag;
    private int[] songs;
    private SharedPreferences pref;
    private InterstitialAd mAdMobInterstitialAd;
    private AdView mAdMobAdView;
    private AdView mBannerAd;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.content_detail);
        mCoverView = findViewById(R.id.cover);
        mSeekBar = findViewById(R.id.seek_bar);
        title = findViewById(R.id.soundName);
        dur = findViewById(R.id.durate);
        mtime = findViewById(R.id.time);
        mRewind = findViewById(R.id.rewind);
        mForward = findViewById(R.id.forward);
        mPrevious = findViewById(R.id.previous);
        mNext = findViewById(R.id.next);
        mAdMobInterstitialAd =new  InterstitialAd(this);
        mAdMobInterstitialAd.setAdUnitId(getString(R.string.ad_id_interstitial));
        // The emulator is registered as a test device, so runs on an emulator receive test ads.
        AdRequest adRequest = new AdRequest.Builder()
                .addTestDevice(AdRequest.DEVICE_ID_EMULATOR)
                .build();
        mAdMobInterstitialAd.loadAd(adRequest);
        // Shows the ad as soon as a load finishes; showInterstitialAd checks isLoaded again before
        // showing.
        mAdMobInterstitialAd.setAdListener(new AdListener(){
            @Override
            public void onAdLoaded() {
                showInterstitialAd();
            }
        });

        // Order matters: entry i here lines up with the title at index i in titlesongs, twenty of
        // each, so a track must be added to both arrays at the same place.
        songs = new int[]{R.raw.corazon, R.raw.bella, R.raw.brise, R.raw.laissezpasser,
                          R.raw.migna, R.raw.toutdonner, R.raw.tequiero,
                          R.raw.sapescommejamais, R.raw.cadecoiffe,
                          R.raw.ce_soir, R.raw.contradiction, R.raw.jetepardonne, R.raw.intro,
                          R.raw.la_meme, R.raw.tu_ne_le_vois_pas, R.raw.madirection,
                         R.raw.desole, R.raw.maimes, R.raw.mabeaute, R.raw.jmetire};

        titlesongs = new String[]{"Corazón", "Bella", "Brisé", "Laissez Passer",
                                  "Mi Gna", "Tout donner", "Te Quiero", "Sapés comme jamais",
                                  "Ca décoiffe", "Ce soir ne sors pas", "Contradiction",
                                  "Je Te Pardonne", "Intro", "La même",
                                  "Tu Ne Le Vois Pas", "Ma direction", "Désolé",
                                  "Est-ce que tu m'aimes", "Ma Beauté", "J'me tire"};

        Random rand = new Random();
        // Starting index for Next, Previous and completion, drawn uniformly from 0..19; pos does
        // not feed into it.
        currentSongIndex = rand.nextInt(songs.length);
        // Each key is checked with contains first, so a missing key leaves the label text or field
        // as it was.
        pref = getSharedPreferences("MyPref", MODE_PRIVATE);
        if (pref.contains("key_name")){

            title.setText(pref.getString("key_name", ""));
        }
        if (pref.contains("key_duration")){
            dur.setText(pref.getString("key_duration", ""));
        }
        if (pref.contains("key_position")) {
            pos = pref.getInt("key_position", 0);
        }
        if (pref.contains("key_restart")){
            restartFlag = pref.getString("key_restart", "");
            if ("restart".equals(restartFlag) && mediaPlayer != null) {
                mediaPlayer.start();
            }
        }

        utils = new Utilities();
         /* pick the sound according to the saved position */

        if (pos == 0) {
            // Each pos branch has the same steps: release any earlier player, build one with
            // MediaPlayer.create (it returns the player already prepared), start it, size the seek
            // bar to the duration, start the seek loop and register for completion. pos 0 to 18
            // map to the matching entry of songs.
            if (mediaPlayer != null) {
                mediaPlayer.release();
            }
            mediaPlayer =MediaPlayer.create(getBaseContext(),R.raw.corazon);
            mediaPlayer.start();
            // getDuration is in milliseconds, so the seek bar's range matches the positions
            // SeekUpdation writes into it.
            mSeekBar.setMax(mediaPlayer.getDuration());
            SeekUpdation();
            mSeekBar.setProgress(mediaPlayer.getCurrentPosition());
            // Registering after start still catches the end of this track; onCompletion then
            // advances currentSongIndex, not pos.
            mediaPlayer.setOnCompletionListener(this);
        }else if(pos == 1){
            if (mediaPlayer != null) {
                mediaPlayer.release();
            }
            mediaPlayer = MediaPlayer.create(getBaseContext(),R.raw.bella);
            mediaPlayer.start();
            mSeekBar.setMax(mediaPlayer.getDuration());
            SeekUpdation();
            mSeekBar.setProgress(mediaPlayer.getCurrentPosition());
            mediaPlayer.setOnCompletionListener(this);

        }else if(pos == 2){

            if (mediaPlayer != null) {
                mediaPlayer.release();
            }
            mediaPlayer = MediaPlayer.create(getBaseContext(),R.raw.brise);
            mediaPlayer.start();
            mSeekBar.setMax(mediaPlayer.getDuration());
            SeekUpdation();
            mSeekBar.setProgress(mediaPlayer.getCurrentPosition());
            mediaPlayer.setOnCompletionListener(this);

        }else if(pos == 3){
            if (mediaPlayer != null) {
                mediaPlayer.release();
            }
            mediaPlayer = MediaPlayer.create(getBaseContext(),R.raw.laissezpasser);
            mediaPlayer.start();
            mSeekBar.setMax(mediaPlayer.getDuration());
            SeekUpdation();
            mSeekBar.setProgress(mediaPlayer.getCurrentPosition());
            mediaPlayer.setOnCompletionListener(this);

        }else if(pos == 4){

            if (mediaPlayer != null) {
                mediaPlayer.release();
            }
            mediaPlayer = MediaPlayer.create(getBaseContext(),R.raw.migna);
            mediaPlayer.start();
            mSeekBar.setMax(mediaPlayer.getDuration());
            SeekUpdation();
            mSeekBar.setProgress(mediaPlayer.getCurrentPosition());
            mediaPlayer.setOnCompletionListener(this);

        }else if(pos == 5){

            if (mediaPlayer != null) {
                mediaPlayer.release();
            }
            mediaPlayer = MediaPlayer.create(getBaseContext(),R.raw.toutdonner);
            mediaPlayer.start();
            mSeekBar.setMax(mediaPlayer.getDuration());
            SeekUpdation();
            mSeekBar.setProgress(mediaPlayer.getCurrentPosition());
            mediaPlayer.setOnCompletionListener(this);

        }else if(pos == 6){

            if (mediaPlayer != null) {
                mediaPlayer.release();
            }
            mediaPlayer = MediaPlayer.create(getBaseContext(),R.raw.tequiero);
            mediaPlayer.start();
            mSeekBar.setMax(mediaPlayer.getDuration());
            SeekUpdation();
            mSeekBar.setProgress(mediaPlayer.getCurrentPosition());
            mediaPlayer.setOnCompletionListener(this);

        }else if(pos == 7){

            if (mediaPlayer != null) {
                mediaPlayer.release();
            }
            mediaPlayer = MediaPlayer.create(getBaseContext(),R.raw.sapescommejamais);
            mediaPlayer.start();
            mSeekBar.setMax(mediaPlayer.getDuration());
            SeekUpdation();
            mSeekBar.setProgress(mediaPlayer.getCurrentPosition());
            mediaPlayer.setOnCompletionListener(this);

        }else if(pos == 8){

            if (mediaPlayer != null) {
                mediaPlayer.release();
            }
            mediaPlayer = MediaPlayer.create(getBaseContext(),R.raw.cadecoiffe);
            mediaPlayer.start();
            mSeekBar.setMax(mediaPlayer.getDuration());
            SeekUpdation();
            mSeekBar.setProgress(mediaPlayer.getCurrentPosition());
            mediaPlayer.setOnCompletionListener(this);

        }else if(pos == 9){

            if (mediaPlayer != null) {
                mediaPlayer.release();
            }
            mediaPlayer = MediaPlayer.create(getBaseContext(),R.raw.ce_soir);
            mediaPlayer.start();
            mSeekBar.setMax(mediaPlayer.getDuration());
            SeekUpdation();
            mSeekBar.setProgress(mediaPlayer.getCurrentPosition());
            mediaPlayer.setOnCompletionListener(this);

        }else if(pos == 10){

            if (mediaPlayer != null) {
                mediaPlayer.release();
            }
            mediaPlayer = MediaPlayer.create(getBaseContext(),R.raw.contradiction);
            mediaPlayer.start();
            mSeekBar.setMax(mediaPlayer.getDuration());
            SeekUpdation();
            mSeekBar.setProgress(mediaPlayer.getCurrentPosition());
            mediaPlayer.setOnCompletionListener(this);

        }else if(pos == 11){

            if (mediaPlayer != null) {
                mediaPlayer.release();
            }
            mediaPlayer = MediaPlayer.create(getBaseContext(),R.raw.jetepardonne);
            mediaPlayer.start();
            mSeekBar.setMax(mediaPlayer.getDuration());
            SeekUpdation();
            mSeekBar.setProgress(mediaPlayer.getCurrentPosition());
            mediaPlayer.setOnCompletionListener(this);

        }else if(pos == 12){

            if (mediaPlayer != null) {
                mediaPlayer.release();
            }
            mediaPlayer = MediaPlayer.create(getBaseContext(),R.raw.intro);
            mediaPlayer.start();
            mSeekBar.setMax(mediaPlayer.getDuration());
            SeekUpdation();
            mSeekBar.setProgress(mediaPlayer.getCurrentPosition());
            mediaPlayer.setOnCompletionListener(this);

        }else if(pos == 13){

            if (mediaPlayer != null) {
                mediaPlayer.release();
            }
            mediaPlayer = MediaPlayer.create(getBaseContext(),R.raw.la_meme);
            mediaPlayer.start();
            mSeekBar.setMax(mediaPlayer.getDuration());
            SeekUpdation();
            mSeekBar.setProgress(mediaPlayer.getCurrentPosition());
            mediaPlayer.setOnCompletionListener(this);

        }else if(pos == 14){

            if (mediaPlayer != null) {
                mediaPlayer.release();
            }
            mediaPlayer = MediaPlayer.create(getBaseContext(),R.raw.tu_ne_le_vois_pas);
            mediaPlayer.start();
            mSeekBar.setMax(mediaPlayer.getDuration());
            SeekUpdation();
            mSeekBar.setProgress(mediaPlayer.getCurrentPosition());
            mediaPlayer.setOnCompletionListener(this);

        }else if(pos == 15){

            if (mediaPlayer != null) {
                mediaPlayer.release();
            }
            mediaPlayer = MediaPlayer.create(getBaseContext(),R.raw.madirection);
            mediaPlayer.start();
            mSeekBar.setMax(mediaPlayer.getDuration());
            SeekUpdation();
            mSeekBar.setProgress(mediaPlayer.getCurrentPosition());
            mediaPlayer.setOnCompletionListener(this);

        }else if(pos == 16){

            if (mediaPlayer != null) {
                mediaPlayer.release();
            }
            mediaPlayer = MediaPlayer.create(getBaseContext(),R.raw.desole);
            mediaPlayer.start();
            mSeekBar.setMax(mediaPlayer.getDuration());
            SeekUpdation();
            mSeekBar.setProgress(mediaPlayer.getCurrentPosition());
            mediaPlayer.setOnCompletionListener(this);

        }else if(pos == 17){

            if (mediaPlayer != null) {
                mediaPlayer.release();
            }
            mediaPlayer = MediaPlayer.create(getBaseContext(),R.raw.maimes);
            mediaPlayer.start();
            mSeekBar.setMax(mediaPlayer.getDuration());
            SeekUpdation();
            mSeekBar.setProgress(mediaPlayer.getCurrentPosition());
            mediaPlayer.setOnCompletionListener(this);
        }else if(pos == 18){

            if (mediaPlayer != null) {
                mediaPlayer.release();
            }
            mediaPlayer = MediaPlayer.create(getBaseContext(),R.raw.mabeaute);
            mediaPlayer.start();
            mSeekBar.setMax(mediaPlayer.getDuration());
            SeekUpdation();
            mSeekBar.setProgress(mediaPlayer.getCurrentPosition());
            mediaPlayer.setOnCompletionListener(this);
        }
        else {
            if (mediaPlayer != null) {
                mediaPlayer.release();
            }
            // Catch-all branch: pos 19 and any value outside 0..18, negative or larger, play the
            // last track.
            mediaPlayer = MediaPlayer.create(getBaseContext(),R.raw.jmetire);
            mediaPlayer.start();
            mSeekBar.setMax(mediaPlayer.getDuration());
            SeekUpdation();
            mSeekBar.setProgress(mediaPlayer.getCurrentPosition());
            mediaPlayer.setOnCompletionListener(this);

        }

        // onRotateEnd closes the activity with the reverse shared-element transition, so leaving
        // waits for the cover view to report the end of its rotation.
        mCoverView.setCallbacks(new MusicCoverView.Callbacks() {
            @Override
            public void onMorphEnd(MusicCoverView coverView) {

            }

            @Override
            public void onRotateEnd(MusicCoverView coverView) {
                supportFinishAfterTransition();
            }
        });

        // play() and the cover animation wait until the shared element has finished entering the
        // screen.
        getWindow().getSharedElementEnterTransition().addListener(new TransitionAdapter() {
            @Override
            public void onTransitionEnd(Transition transition) {
                play();
                mCoverView.start();
            }
        });


        mRewind.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //Rewind
                if (mediaPlayer != null && mediaPlayer.isPlaying()) {
                    // Only acts while playing; a paused or released player falls through to the
                    // toast.
                    int currentPostion = mediaPlayer.getCurrentPosition();
                    // Clamps at the start: at 3200 ms, 3200 - 5000 is negative, so it seeks to 0;
                    // at 9000 ms it seeks to 4000.
                    if (currentPostion - seekBackwardTime >= 0) {
                        mediaPlayer.seekTo(currentPostion - seekBackwardTime);
                    } else {
                        mediaPlayer.seekTo(0);
                    }
                } else {
                    Toast.makeText(getBaseContext(), "Select Music From List.",
                            Toast.LENGTH_SHORT).show();
                }
            }
        });

        mForward.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Fast forward
                if (mediaPlayer != null && mediaPlayer.isPlaying()) {
                    int currentPosition = mediaPlayer.getCurrentPosition();
                    // Clamps at the end: on a 180000 ms track at 177000 ms, 182000 is past the
                    // duration, so it seeks to 180000 instead.
                    if (currentPosition + seekForwardTime <= mediaPlayer.getDuration()) {
                        mediaPlayer.seekTo(currentPosition + seekForwardTime);
                    } else {
                        mediaPlayer.seekTo(mediaPlayer.getDuration());
                    }
                } else {

                    Toast.makeText(getBaseContext(), "Select Music From List.",
                            Toast.LENGTH_SHORT).show();
                }
            }
        });



        mNext.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Once onFabClick has released the player, taps on Next do nothing.
                if (mediaPlayer == null) {
                    return;
                }
                if (currentSongIndex < songs.length) {
                    // Wraps with modulo: index 19 becomes (19 + 1) % 20 = 0, the first track;
                    // index 4 becomes 5.
                    currentSongIndex = (currentSongIndex + 1) % songs.length;

                    // A raw track is a slice of the app package file, so the player needs the
                    // start offset and declared length as well as the descriptor.
                    AssetFileDescriptor afd = getApplicationContext().getResources().openRawResourceFd(songs[currentSongIndex]);
                    try {
                        // MediaPlayer needs this order: reset back to idle, setDataSource,
                        // prepare, then start. Skipping reset on a started player makes
                        // setDataSource throw IllegalStateException.
                        mediaPlayer.reset();
                        mediaPlayer.setDataSource(afd.getFileDescriptor(), afd.getStartOffset(), afd.getDeclaredLength());
                        // prepare blocks until the track is ready, so the duration read on the
                        // next line is valid for the new track.
                        mediaPlayer.prepare();
                        length = 0;
                        mSeekBar.setMax(mediaPlayer.getDuration());
                        mediaPlayer.start();
                        afd.close();

                        title.setText(titlesongs[currentSongIndex]);
                        // Blanks the elapsed-time label for the new track.
                        mtime.setText(" ");


                    } catch (IllegalArgumentException | IllegalStateException | IOException e) {

                    }
                } else {
                    currentSongIndex = 0;
                    AssetFileDescriptor afd = getApplicationContext().getResources().openRawResourceFd(songs[currentSongIndex]);
                    try {

                        mediaPlayer.reset();

                        mediaPlayer.setDataSource(afd.getFileDescriptor(), afd.getStartOffset(),
                                afd.getDeclaredLength());

                        mediaPlayer.prepare();
                        length = 0;
                        mSeekBar.setMax(mediaPlayer.getDuration());

                        mediaPlayer.start();
                        afd.close();
                        title.setText(titlesongs[currentSongIndex]);

                    } catch (IllegalArgumentException | IllegalStateException
                            | IOException e) {

                    }
                }
            }
        });


        mPrevious.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mediaPlayer == null) {
                    return;
                }
                if (currentSongIndex > 0) {
                    // Steps back one track: at index 5 this gives 4.
                    currentSongIndex = (currentSongIndex - 1) % songs.length;

                    AssetFileDescriptor afd = getApplicationContext().getResources().openRawResourceFd(songs[currentSongIndex]);
                    try {
                        mediaPlayer.reset();
                        mediaPlayer.setDataSource(afd.getFileDescriptor(), afd.getStartOffset(), afd.getDeclaredLength());
                        mediaPlayer.prepare();
                        length = 0;
                        mSeekBar.setMax(mediaPlayer.getDuration());
                        mediaPlayer.start();
                        afd.close();
                        //sound title
                        title.setText(titlesongs[currentSongIndex]);
                        mtime.setText(" ");


                    } catch (IllegalArgumentException | IllegalStateException | IOException e) {

                    }
                } else {

                    // wrap around to the last song
                    currentSongIndex = songs.length - 1;
                    // From index 0 this jumps to songs.length - 1, which is 19, the last track.
                    AssetFileDescriptor afd = getApplicationContext().getResources().openRawResourceFd(songs[currentSongIndex]);
                    try {

                        mediaPlayer.reset();

                        mediaPlayer.setDataSource(afd.getFileDescriptor(), afd.getStartOffset(),
                                afd.getDeclaredLength());

                        mediaPlayer.prepare();
                        length = 0;
                        mSeekBar.setMax(mediaPlayer.getDuration());

                        mediaPlayer.start();
                        afd.close();
                        //sound title
                        title.setText(titlesongs[currentSongIndex]);

                    } catch (IllegalArgumentException | IllegalStateException
                            | IOException e) {

                    }
                }
            }
        });
    }

    @Override
    public void onBackPressed() {
        // Back takes the same stop path as the floating button; onFabClick never reads its view
        // argument, so passing null is allowed.
        onFabClick(null);
    }

    @Override
    protected void onDestroy() {
        // Releases the player if onFabClick has not already done so; setting it to null also stops
        // SeekUpdation from posting again.
        if (mediaPlayer != null) {
            mediaPlayer.release();
            mediaPlayer = null;
        }
        super.onDestroy();
    }

    public void onFabClick(View view) {
        if (mediaPlayer != null) {
            // stop, release, then null. After this, Next and Previous return at once, rewind and
            // forward show their toast, and the next seek tick posts nothing.
            mediaPlayer.stop();
            mediaPlayer.release();
            mediaPlayer = null;
        }
        // Stores the duration label's current text before pausing and stopping the cover.
        duration(dur.getText().toString());
        pause();
        mCoverView.stop();
    }

    public void duration(String message){
        // commit writes synchronously and returns only after the value is stored, unlike apply.
        SharedPreferences.Editor editor = pref.edit();
        editor.putString("key_dur", message);
        editor.commit();
    }

    /**
     * Moves the seek bar to the current position, then reposts itself through run every 1000 ms.
     * The loop stops once mediaPlayer is null, which onFabClick and onDestroy set.
     */
    public void SeekUpdation() {
        if (mediaPlayer != null) {
            mediaPlayer.getCurrentPosition();
            mediaPlayer.getDuration();
            mSeekBar.setProgress(mediaPlayer.getCurrentPosition());

            // Running this again after 1000 milliseconds
            han.postDelayed(run, 1000);
        }
    }
    /**
     * Each run calls SeekUpdation, which posts this same instance again, so the loop started in
     * onCreate keeps one pending post until mediaPlayer is null.
     */
    Runnable run = new Runnable() {
        @Override
        public void run() {
            SeekUpdation();
        }
    };
    @Override
    public void onCompletion(MediaPlayer mp) {

        // The player calls this at the end of each track; it wraps like Next, so after index 19
        // playback goes on at 0 and the list keeps cycling.
        currentSongIndex = (currentSongIndex + 1) % songs.length;
        AssetFileDescriptor afd = getApplicationContext().getResources().openRawResourceFd(songs[currentSongIndex]);
        try {
            mediaPlayer.reset();
            mediaPlayer.setDataSource(afd.getFileDescriptor(), afd.getStartOffset(), afd.getDeclaredLength());
            mediaPlayer.prepare();
            length = 0;
            mSeekBar.setMax(mediaPlayer.getDuration());
            mediaPlayer.start();
            afd.close();

            // Title and index change together, keeping the label in step with the track now
            // loaded.
            title.setText(titlesongs[currentSongIndex]);
            mtime.setText(" ");


        } catch (IllegalArgumentException | IllegalStateException | IOException e) {

        }
    }
    private void showInterstitialAd(){
        // show is called only after a load has completed; otherwise nothing happens.
        if (mAdMobInterstitialAd.isLoaded())
            mAdMobInterstitialAd.show();
    }

}
