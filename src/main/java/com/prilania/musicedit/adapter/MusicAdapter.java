/*
 * Shows each built-in Music track as one row of the item_icon_label layout. The row's icon and
 * label come from the track's icon and name. SingleSelectAdapter marks the selected row after
 * bindView returns, so bindView sets only the row's content.
 */
package com.prilania.musicedit.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.list.onetwo.wyzyjyyjj.R;
import com.prilania.musicedit.entitys.Music;

import io.github.xxmd.SingleSelectAdapter;

import java.util.List;

/**
 * Single-select list of Music tracks. The row layout is always item_icon_label, shared with
 * TransformAdapter.
 */
public class MusicAdapter extends SingleSelectAdapter<Music> {
    public MusicAdapter(List<Music> musicList) {
        super(musicList, R.layout.item_icon_label);
    }

    @Override
    protected void bindView(View itemView, Music music) {
        ((ImageView) itemView.findViewById(R.id.iv_icon)).setImageResource(music.icon);
        ((TextView) itemView.findViewById(R.id.tv_label)).setText(music.name);
    }
}
