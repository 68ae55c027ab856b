/*
 * Fills the shared album screen's horizontal list with five built-in tracks and plays the selected
 * one on loop. initRecycler builds the list, its spacing and the adapter, then selects the first
 * entry. bindEvent keeps the base record-button wiring and adds a selection listener that hands
 * the track's raw resource to playMusic. The field holds at most one MediaPlayer: playMusic
 * replaces it, and onPause releases it and clears the field, so the next selection creates a fresh
 * player.
 */
package com.prilania.musicedit.ui.mime.music;

import android.graphics.Rect;
import android.media.MediaPlayer;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.RawRes;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.list.onetwo.wyzyjyyjj.R;
import com.viterbi.basecore.c_2;
import com.prilania.musicedit.adapter.MusicAdapter;
import com.prilania.musicedit.databinding.ActivityMusicAlbumBinding;
import com.prilania.musicedit.entitys.Music;
import com.prilania.musicedit.utils.DimenUtil;

import io.github.xxmd.SingleSelectAdapter;

import java.util.ArrayList;
import java.util.List;

public class AddMusicActivity extends MusicAlbumActivity {
    private MusicAdapter musicAdapter;

    private MediaPlayer mediaPlayer;

    private List<Music> musicList = new ArrayList<>();

    /**
     * Stops and releases the previous player before creating a new one.
     */
    private void playMusic(@RawRes int rawId) {
        if (mediaPlayer != null) {
            mediaPlayer.stop();
            mediaPlayer.release();
        }
        mediaPlayer = MediaPlayer.create(this, rawId);
        mediaPlayer.start(); // 开始播放
        // When a track finishes, this rewinds it to the start and plays it again, so it loops
        // until another track is chosen or the screen pauses.
        mediaPlayer.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
            @Override
            public void onCompletion(MediaPlayer mediaPlayer) {
                AddMusicActivity.this.mediaPlayer.seekTo(0);
                AddMusicActivity.this.mediaPlayer.start();
            }
        });
    }

    @Override
    public void bindEvent() {
        super.bindEvent();
        musicAdapter.setSelectedItemChangeListener(new SingleSelectAdapter.SelectedItemChangeListener<Music>() {
            @Override
            public void onSelectedItemChange(Music item) {
                // A null item means the selection was cleared; whatever is playing is left alone.
                if (item != null) {
                    playMusic(item.rawFile);
                }
            }
        });
    }

    @Override
    public void initRecycler() {
        musicList.add(new Music(R.mipmap.music_icon_1, "欢快弦乐", R.raw.music_1));
        musicList.add(new Music(R.mipmap.music_icon_2, "轻松小调", R.raw.music_2));
        musicList.add(new Music(R.mipmap.music_icon_3, "安静温柔", R.raw.music_3));
        musicList.add(new Music(R.mipmap.music_icon_4, "活泼夏日", R.raw.music_4));
        musicList.add(new Music(R.mipmap.music_icon_5, "动感节拍", R.raw.music_5));
        binding.recycler.setLayoutManager(new LinearLayoutManager(mContext, LinearLayoutManager.HORIZONTAL, false));
        // Adds 15dp to the left of every item except position 0. With five tracks that gives four
        // gaps, and the first item sits flush with the list's edge.
        binding.recycler.addItemDecoration(new RecyclerView.ItemDecoration() {
            @Override
            public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
                int pos = parent.getChildAdapterPosition(view);
                if (pos != 0) {
                    outRect.left = DimenUtil.dp2px(mContext, 15);
                }
            }
        });
        musicAdapter = new MusicAdapter(musicList);
        musicAdapter.setEditable(true);
        binding.recycler.setAdapter(musicAdapter);
        musicAdapter.selectByIndex(0);
        c_2.c().j(this);

    }

    @Override
    protected void onPause() {
        super.onPause();
        // The null check covers pausing before any track has played, or pausing twice. Clearing
        // the field stops playMusic from calling stop on a player that is already released.
        if (mediaPlayer != null) {
            mediaPlayer.stop();
            mediaPlayer.release();
            mediaPlayer = null;
        }
    }

    @Override
    public String getPageTitle() {
        return "音乐";
    }

    @Override
    public void onClickCallback(View view) {

    }
}
