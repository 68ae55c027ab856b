package com.prilania.musicedit.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.list.onetwo.wyzyjyyjj.R;
import com.youth.banner.Banner;

/**
 * Binding of layout activity_music_album, written by hand in place of the generated one.
 */
public class ActivityMusicAlbumBinding {
    public final Banner banner;

    public final RecyclerView recycler;

    public final TopNavBar topNavBar;

    /**
     * Each view is looked up once, here; an id missing from the layout leaves banner or recycler
     * null.
     */
    public ActivityMusicAlbumBinding(View root) {
        banner = root.findViewById(R.id.banner);
        recycler = root.findViewById(R.id.recycler);
        // tv_title and tv_record are searched only inside top_nav_bar, so they must sit within it;
        // without top_nav_bar the TopNavBar constructor throws NullPointerException.
        topNavBar = new TopNavBar(root.findViewById(R.id.top_nav_bar));
    }

    /**
     * The top bar: its title and its record action.
     */
    public static class TopNavBar {
        public final TextView tvTitle;

        public final TextView tvRecord;

        TopNavBar(View root) {
            tvTitle = root.findViewById(R.id.tv_title);
            tvRecord = root.findViewById(R.id.tv_record);
        }
    }
}
