package com.dorlevel.admin.maitregims.activities;

import android.os.Handler;
import android.support.v4.app.FragmentActivity;
import android.text.format.DateUtils;
import android.widget.SeekBar;
import android.widget.TextView;

import com.dorlevel.admin.maitregims.R;

/**
 * Base of both screens. play() starts the playback display: once a second the elapsed-time label
 * shows the position that the screen's seek bar holds, in milliseconds. pause() stops it.
 */
public abstract class PlayerActivity extends FragmentActivity {

    private final Handler mHandler = new Handler();
    private final Runnable mUpdateTime = new Runnable() {
        @Override
        public void run() {
            SeekBar seekBar = findViewById(R.id.seek_bar);
            TextView time = findViewById(R.id.time);
            time.setText(DateUtils.formatElapsedTime(seekBar.getProgress() / 1000));
            mHandler.postDelayed(this, 1000);
        }
    };

    public void play() {
        mHandler.post(mUpdateTime);
    }

    public void pause() {
        mHandler.removeCallbacks(mUpdateTime);
    }
}
