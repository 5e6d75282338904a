/*
 * Shows the track list screen, lets the user pick a track, and opens the detail screen with a
 * shared-element transition. On creation it lays out the list, loads a banner ad, and restores the
 * last chosen position from private preferences to fill in the title and duration labels. A list
 * tap runs the same position-to-title lookup, saves name, formatted duration and position with a
 * synchronous commit, and only then calls transaction(). The floating button and transaction()
 * build the same six-view animation.
 */
package com.dorlevel.admin.maitregims.activities;

import android.content.Intent;
import android.content.SharedPreferences;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.support.v4.app.ActivityCompat;
import android.support.v4.app.ActivityOptionsCompat;
import android.support.v4.util.Pair;
import android.support.v4.view.ViewCompat;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.format.DateUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;
import com.dorlevel.admin.maitregims.R;
import com.dorlevel.admin.maitregims.music.MusicContent;
import com.dorlevel.admin.maitregims.view.RecyclerViewAdapter;

public class MainActivity extends PlayerActivity {
    /**
     * Labels for the selected track's name and formatted length; both are looked up again in
     * onCreate and in every item click.
     */
    private TextView title, dur;
    /**
     * pos is the position restored from preferences and stays 0 when none was saved; Duration
     * holds the selected track's length in seconds before it is formatted.
     */
    private int pos, Duration;
    private ImageView btnshare;
    /**
     * Views paired with their transition names so the detail screen can animate them in as shared
     * elements.
     */
    private View mCoverView, mTitleView, mTimeView, mDurationView, mProgressView;
    private View mFabView;
    private AdView mAdMobAdView, mBannerAd;
    private SharedPreferences pref;
    private MediaPlayer mediaPlayer;
    InterstitialAd mAdMobInterstitialAd;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.content_list);

        // MODE_PRIVATE keeps "MyPref" readable only by this app; shared() and restart() write to
        // the same file through this field.
        pref = getSharedPreferences("MyPref", MODE_PRIVATE);

        // These lookups must happen after setContentView, otherwise each would return null and the
        // transition pairs below would hold null views.
        mCoverView = findViewById(R.id.cover);
        mTitleView = findViewById(R.id.title);
        mTimeView = findViewById(R.id.time);
        mDurationView = findViewById(R.id.duration);
        mProgressView = findViewById(R.id.progress);
        mFabView = findViewById(R.id.fab);
        btnshare = findViewById(R.id.options);

        // A default AdRequest with no targeting is enough for the banner to start loading.
        mBannerAd = findViewById(R.id.banner_AdView);
        AdRequest adRequest = new AdRequest.Builder().build();
        mBannerAd.loadAd(adRequest);

        RecyclerView recyclerView = findViewById(R.id.tracks);
        assert recyclerView != null;
        // A vertical LinearLayoutManager is required; without a layout manager RecyclerView lays
        // out no rows.
        recyclerView.setLayoutManager(new LinearLayoutManager(this));

        // The adapter is built from MusicContent.ITEMS.
        recyclerView.setAdapter(new RecyclerViewAdapter(MusicContent.ITEMS));

        dur = findViewById(R.id.duration);


        // The contains check leaves pos at its default of 0 on first launch, so the first branch
        // below runs.
        if (pref.contains("key_position")) {
            pos = pref.getInt("key_position", 0);
        }

        title = findViewById(R.id.soundName);
        dur = findViewById(R.id.duration);
        // Maps a position to a fixed title and a length in seconds, then formats it as minutes and
        // seconds, for example 206 seconds becomes "03:26" and 61 becomes "01:01". The same table
        // is repeated in onItemClick, so an edit here must be copied there to keep the two in
        // step.
        if (pos == 0) {
            title.setText("Corazón");
            Duration = 206;
            dur.setText(DateUtils.formatElapsedTime(Duration));
        } else if (pos == 1) {
            title.setText("Bella");
            Duration = 207;
            dur.setText(DateUtils.formatElapsedTime(Duration));
        } else if (pos == 2) {
            title.setText("Brisé");
            Duration = 204;
            dur.setText(DateUtils.formatElapsedTime(Duration));
        } else if (pos == 3) {
            title.setText("Laissez Passer");
            Duration = 255;
            dur.setText(DateUtils.formatElapsedTime(Duration));
        }  else if (pos == 4) {
            title.setText("Mi Gna ");
            Duration = 201;
            dur.setText(DateUtils.formatElapsedTime(Duration));
        } else if (pos == 5) {
            title.setText("Tout donner");
            Duration = 256;
            dur.setText(DateUtils.formatElapsedTime(Duration));
        } else if (pos == 6) {
            title.setText("Te Quiero");
            Duration = 61;
            dur.setText(DateUtils.formatElapsedTime(Duration));
        } else if (pos == 7) {
            title.setText("Sapés comme jamais");
            Duration = 195;
            dur.setText(DateUtils.formatElapsedTime(Duration));
        } else if (pos == 8) {
            title.setText("Ca décoiffe");
            Duration = 263;
            dur.setText(DateUtils.formatElapsedTime(Duration));
        } else if (pos == 9) {
            title.setText("Ce soir ne sors pas");
            Duration = 250;
            dur.setText(DateUtils.formatElapsedTime(Duration));
        } else if (pos == 10) {
            title.setText("Contradiction");
            Duration = 205;
            dur.setText(DateUtils.formatElapsedTime(Duration));
        } else if (pos == 11) {
            title.setText("Je Te Pardonne");
            Duration = 200;
            dur.setText(DateUtils.formatElapsedTime(Duration));
        } else if (pos == 12) {
            title.setText("Intro");
            Duration = 68;
            dur.setText(DateUtils.formatElapsedTime(Duration));
        } else if (pos == 13) {
            title.setText("La même");
            Duration = 195;
            dur.setText(DateUtils.formatElapsedTime(Duration));
        } else if (pos == 14) {
            title.setText("Tu Ne Le Vois Pas");
            Duration = 253;
            dur.setText(DateUtils.formatElapsedTime(Duration));
        } else if (pos == 15) {
            title.setText("Ma direction");
            Duration = 256;
            dur.setText(DateUtils.formatElapsedTime(Duration));
        } else if (pos == 16) {
            title.setText("Désolé");
            Duration = 261;
            dur.setText(DateUtils.formatElapsedTime(Duration));
        } else if (pos == 17) {
            title.setText("Est-ce que tu m'aimes");
            Duration = 209;
            dur.setText(DateUtils.formatElapsedTime(Duration));
        } else if (pos == 18) {
            title.setText("Ma Beauté");
            Duration = 182;
            dur.setText(DateUtils.formatElapsedTime(Duration));
        } else {
            title.setText("J'me tire");
            Duration = 253;
            dur.setText(DateUtils.formatElapsedTime(Duration));

        }
        // A stored "key_dur" string replaces the duration just formatted from the table; with no
        // such key the table value stays.
        if (pref.contains("key_dur")) {

            dur.setText(pref.getString("key_dur", ""));
        }


        // The share button sends a fixed plain-text message and does not depend on the selected
        // track.
        btnshare.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Text placed in EXTRA_TEXT for whichever app the user picks.
                String shareBody = "Hey I am listening to Maitre Gims by  \n Download Maitre Gims Mp3 Android App here: https://play.google.com/store/apps/details?id=com.dorlevel.admin.maitregims";
                String shareSub = "Select app to share";
                Intent sharingIntent = new Intent(Intent.ACTION_SEND);
                sharingIntent.setType("text/plain");

                sharingIntent.putExtra(Intent.EXTRA_TEXT, shareBody);
                // createChooser makes the system show an app picker titled with shareSub instead
                // of using a default handler.
                startActivity(Intent.createChooser(sharingIntent, shareSub));

            }
        });
        // Clicks are handled through a touch listener on the list rather than inside the adapter,
        // so the position reported here is what picks the track.
        recyclerView.addOnItemTouchListener(new RecyclerItemClickListener(getBaseContext(), recyclerView, new RecyclerItemClickListener.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {


                // Labels are fetched again on every click; the result is the same views stored in
                // the fields.
                title = findViewById(R.id.soundName);
                dur = findViewById(R.id.duration);
                // Same position table as in onCreate; for example a tap at position 8 sets "Ca
                // décoiffe" and 263 seconds, shown as "04:23".
                if (position == 0) {
                    title.setText("Corazón");
                    Duration = 206;
                    dur.setText(DateUtils.formatElapsedTime(Duration));
                } else if (position == 1) {
                    title.setText("Bella");
                    Duration = 207;
                    dur.setText(DateUtils.formatElapsedTime(Duration));
                } else if (position == 2) {
                    title.setText("Brisé");
                    Duration = 204;
                    dur.setText(DateUtils.formatElapsedTime(Duration));
                } else if (position == 3) {
                    title.setText("Laissez Passer");
                    Duration = 255;
                    dur.setText(DateUtils.formatElapsedTime(Duration));
                }  else if (position == 4) {
                    title.setText("Mi Gna ");
                    Duration = 201;
                    dur.setText(DateUtils.formatElapsedTime(Duration));
                } else if (position == 5) {
                    title.setText("Tout donner");
                    Duration = 256;
                    dur.setText(DateUtils.formatElapsedTime(Duration));
                } else if (position == 6) {
                    title.setText("Te Quiero");
                    Duration = 61;
                    dur.setText(DateUtils.formatElapsedTime(Duration));
                } else if (position == 7) {
                    title.setText("Sapés comme jamais");
                    Duration = 195;
                    dur.setText(DateUtils.formatElapsedTime(Duration));
                } else if (position == 8) {
                    title.setText("Ca décoiffe");
                    Duration = 263;
                    dur.setText(DateUtils.formatElapsedTime(Duration));
                } else if (position == 9) {
                    title.setText("Ce soir ne sors pas");
                    Duration = 250;
                    dur.setText(DateUtils.formatElapsedTime(Duration));
                } else if (position == 10) {
                    title.setText("Contradiction");
                    Duration = 205;
                    dur.setText(DateUtils.formatElapsedTime(Duration));
                } else if (position == 11) {
                    title.setText("Je Te Pardonne");
                    Duration = 200;
                    dur.setText(DateUtils.formatElapsedTime(Duration));
                } else if (position == 12) {
                    title.setText("Intro");
                    Duration = 68;
                    dur.setText(DateUtils.formatElapsedTime(Duration));
                } else if (position == 13) {
                    title.setText("La même");
                    Duration = 195;
                    dur.setText(DateUtils.formatElapsedTime(Duration));
                } else if (position == 14) {
                    title.setText("Tu Ne Le Vois Pas");
                    Duration = 253;
                    dur.setText(DateUtils.formatElapsedTime(Duration));
                } else if (position == 15) {
                    title.setText("Ma direction");
                    Duration = 256;
                    dur.setText(DateUtils.formatElapsedTime(Duration));
                } else if (position == 16) {
                    title.setText("Désolé");
                    Duration = 261;
                    dur.setText(DateUtils.formatElapsedTime(Duration));
                } else if (position == 17) {
                    title.setText("Est-ce que tu m'aimes");
                    Duration = 209;
                    dur.setText(DateUtils.formatElapsedTime(Duration));
                } else if (position == 18) {
                    title.setText("Ma Beauté");
                    Duration = 182;
                    dur.setText(DateUtils.formatElapsedTime(Duration));
                } else {
                    title.setText("J'me tire");
                    Duration = 253;
                    dur.setText(DateUtils.formatElapsedTime(Duration));

                }
                // The label text, not the raw seconds, is what gets saved, so the stored duration
                // is already formatted. Saving runs first and commits synchronously, so the values
                // are stored before the detail screen is started.
                shared(title.getText().toString(), dur.getText().toString(), position);
                transaction();

            }

            // Long presses are received but have no effect.
            @Override
            public void onLongItemClick(View view, int position) {

            }
        }));

    }


    /**
     * Called when the floating button is pressed; it opens the detail screen without saving
     * anything, so that screen sees whatever values were last stored.
     */
    public void onFabClick(View view) {
        @SuppressWarnings("unchecked")
        ActivityOptionsCompat transitionActivityOptions = ActivityOptionsCompat
                .makeSceneTransitionAnimation(this,
                        Pair.create(mCoverView, ViewCompat.getTransitionName(mCoverView)),
                        Pair.create(mTitleView, ViewCompat.getTransitionName(mTitleView)),
                        Pair.create(mTimeView, ViewCompat.getTransitionName(mTimeView)),
                        Pair.create(mDurationView, ViewCompat.getTransitionName(mDurationView)),
                        Pair.create(mProgressView, ViewCompat.getTransitionName(mProgressView)),
                        Pair.create(mFabView, ViewCompat.getTransitionName(mFabView))
                );

        // The explicit intent carries no extras, so the detail screen gets no data from this
        // intent.
        Intent i = new Intent(this, DetailActivity.class);
        ActivityCompat.startActivity(this, i, transitionActivityOptions.toBundle());
    }

    /**
     * Builds the same transition as onFabClick; it is called after shared() from the item click
     * handler.
     */
    public void transaction() {
        @SuppressWarnings("unchecked")
        ActivityOptionsCompat transitionActivityOptions = ActivityOptionsCompat
                .makeSceneTransitionAnimation(this,
                        Pair.create(mCoverView, ViewCompat.getTransitionName(mCoverView)),
                        Pair.create(mTitleView, ViewCompat.getTransitionName(mTitleView)),
                        Pair.create(mTimeView, ViewCompat.getTransitionName(mTimeView)),
                        Pair.create(mDurationView, ViewCompat.getTransitionName(mDurationView)),
                        Pair.create(mProgressView, ViewCompat.getTransitionName(mProgressView)),
                        Pair.create(mFabView, ViewCompat.getTransitionName(mFabView))
                );

        // toBundle passes the shared-element pairs to startActivity so the matching views animate
        // between screens.
        Intent i = new Intent(this, DetailActivity.class);
        ActivityCompat.startActivity(this, i, transitionActivityOptions.toBundle());
    }

    /**
     * Stores the selection under "key_name", "key_duration" and "key_position"; "key_position" is
     * what onCreate reads back on the next launch to restore the labels.
     */
    public void shared(String name, String duration, int position) {
        SharedPreferences.Editor editor = pref.edit();
        editor.putString("key_name", name);
        editor.putString("key_duration", duration);
        editor.putInt("key_position", position);
        // commit writes synchronously and blocks until done, which is why the caller can start the
        // next screen straight afterwards.
        editor.commit();

    }

    /**
     * Writes the fixed value "restart" under "key_restart"; the message argument is not used.
     */
    public void restart(String message) {
        SharedPreferences.Editor editor1 = pref.edit();
        editor1.putString("key_restart", "restart");
        editor1.commit();
    }


}
