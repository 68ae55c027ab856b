/*
 * Binds a list of strings to rows, writing each into the tv_content view and marking only the row
 * at selectedIndex as selected, so that its selected-state styling shows.
 */
package com.prilania.musicedit.ui.mime.metronome.adapter;

import android.content.Context;

import com.list.onetwo.wyzyjyyjj.R;
import com.viterbi.common.base.BaseRecylerAdapter;
import com.viterbi.common.base.MyRecylerViewHolder;

import java.util.List;

public class MetronomeSoundEffectAdapter extends BaseRecylerAdapter<String> {
    /**
     * Starts at 0, so the first row shows as selected before any call; an index outside the list
     * matches no row.
     */
    private int selectedIndex = 0;

    private Context context;
    public MetronomeSoundEffectAdapter(Context context, List<String> mDatas, int layoutId) {
        super(context, mDatas, layoutId);
        this.context = context;
    }

    @Override
    public void convert(MyRecylerViewHolder holder, int position) {
        holder.setText(R.id.tv_content, mDatas.get(position));
        holder.getView(R.id.tv_content).setSelected(selectedIndex == position);
    }

    /**
     * Only stores the index; rows already on screen keep their old state, so the highlight moves
     * only when the adapter rebinds them.
     */
    public void setSelectedIndex(int selectedIndex) {
        this.selectedIndex = selectedIndex;
    }
}
