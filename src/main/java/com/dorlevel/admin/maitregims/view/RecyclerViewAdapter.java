/*
 * Shows a list of MusicItem as rows inflated from track_item. Each ViewHolder finds its cover,
 * title, artist and duration views once, and onBindViewHolder refills them for the item at the
 * bound position. The list passed to the constructor is stored as is, not copied.
 */
package com.dorlevel.admin.maitregims.view;

import android.support.v7.widget.RecyclerView;
import android.text.format.DateUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.dorlevel.admin.maitregims.R;
import com.dorlevel.admin.maitregims.music.MusicContent.MusicItem;

import java.util.List;

/**
 * One row per track: cover, title, artist and the duration as mm:ss.
 */
public class RecyclerViewAdapter extends RecyclerView.Adapter<RecyclerViewAdapter.ViewHolder> {

    private final List<MusicItem> mValues;

    public RecyclerViewAdapter(List<MusicItem> items) {
        mValues = items;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false because the RecyclerView adds the row itself. The parent is passed
        // so that the layout params from track_item apply.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.track_item, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        MusicItem item = mValues.get(position);
        holder.mCoverView.setImageResource(item.getCover());
        holder.mTitleView.setText(item.getTitle());
        holder.mArtistView.setText(item.getArtist());
        // getDuration is read as seconds. For example, 201 formats as 03:21, the value
        // MainActivityTest expects for row 4.
        holder.mDurationView.setText(DateUtils.formatElapsedTime(item.getDuration()));
    }

    @Override
    public int getItemCount() {
        return mValues.size();
    }

    /**
     * Holds the four views so that binding a recycled row needs no further lookups.
     */
    public static class ViewHolder extends RecyclerView.ViewHolder {
        final ImageView mCoverView;
        final TextView mTitleView;
        final TextView mArtistView;
        final TextView mDurationView;

        ViewHolder(View view) {
            super(view);
            mCoverView = view.findViewById(R.id.track_cover);
            mTitleView = view.findViewById(R.id.track_title);
            mArtistView = view.findViewById(R.id.track_artist);
            mDurationView = view.findViewById(R.id.track_duration);
        }
    }
}
