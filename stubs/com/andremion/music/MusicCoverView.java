/*
 * Stand-in for the cover view library's com.andremion.music.MusicCoverView, which no registry here
 * serves. Only the members that the app calls; its attrs come from com.andremion.music.cover.R.
 */
package com.andremion.music;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.util.AttributeSet;
import android.view.View;
import android.view.animation.LinearInterpolator;
import android.widget.ImageView;

import com.andremion.music.cover.R;

/**
 * A cover image, drawn as it is (shape rectangle) or clipped round with a ring in trackColor
 * (shape circle). start() turns it continuously; stop() ends the turn and then calls
 * Callbacks.onRotateEnd.
 */
public class MusicCoverView extends ImageView {

    private static final int SHAPE_CIRCLE = 0;

    public interface Callbacks {
        /**
         * Nothing in this stub ever calls onMorphEnd, because the stub has no shape morph; the
         * published library calls it when its morph between rectangle and circle finishes.
         */
        void onMorphEnd(MusicCoverView coverView);

        void onRotateEnd(MusicCoverView coverView);
    }

    private final boolean mCircle;
    private final Paint mTrackPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Path mClipPath = new Path();
    private final ObjectAnimator mRotateAnimator;
    private Callbacks mCallbacks;

    public MusicCoverView(Context context, AttributeSet attrs) {
        super(context, attrs);
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.MusicCoverView);
        mCircle = a.getInt(R.styleable.MusicCoverView_shape, SHAPE_CIRCLE) == SHAPE_CIRCLE;
        mTrackPaint.setColor(a.getColor(R.styleable.MusicCoverView_trackColor, Color.WHITE));
        a.recycle();
        mTrackPaint.setStyle(Paint.Style.STROKE);
        mTrackPaint.setStrokeWidth(4 * getResources().getDisplayMetrics().density);

        mRotateAnimator = ObjectAnimator.ofFloat(this, View.ROTATION, 0f, 360f);
        mRotateAnimator.setDuration(10000);
        mRotateAnimator.setInterpolator(new LinearInterpolator());
        mRotateAnimator.setRepeatCount(ValueAnimator.INFINITE);
        mRotateAnimator.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                if (mCallbacks != null) {
                    mCallbacks.onRotateEnd(MusicCoverView.this);
                }
            }
        });
    }

    public void setCallbacks(Callbacks callbacks) {
        mCallbacks = callbacks;
    }

    public void start() {
        mRotateAnimator.start();
    }

    public void stop() {
        mRotateAnimator.end();
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        mClipPath.reset();
        mClipPath.addCircle(w / 2f, h / 2f, Math.min(w, h) / 2f, Path.Direction.CW);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        if (!mCircle) {
            super.onDraw(canvas);
            return;
        }
        canvas.save();
        canvas.clipPath(mClipPath);
        super.onDraw(canvas);
        canvas.restore();
        float inset = mTrackPaint.getStrokeWidth() / 2;
        canvas.drawCircle(getWidth() / 2f, getHeight() / 2f, Math.min(getWidth(), getHeight()) / 2f - inset, mTrackPaint);
    }
}
