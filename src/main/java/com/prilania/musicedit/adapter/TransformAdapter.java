/*
 * Shows each IconLabel option as one row of the item_icon_label layout, filled from the option's
 * icon and label. What choosing an option does is left to the code that owns the list.
 */
package com.prilania.musicedit.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.list.onetwo.wyzyjyyjj.R;
import com.prilania.musicedit.entitys.IconLabel;

import io.github.xxmd.SingleSelectAdapter;

import java.util.List;

public class TransformAdapter extends SingleSelectAdapter<IconLabel> {
    public TransformAdapter(List<IconLabel> iconLabelList) {
        super(iconLabelList, R.layout.item_icon_label);
    }

    /**
     * The row's selected state is set by SingleSelectAdapter right after this method returns, so
     * this method only fills in the icon and the text.
     */
    @Override
    protected void bindView(View itemView, IconLabel iconLabel) {
        ((ImageView) itemView.findViewById(R.id.iv_icon)).setImageResource(iconLabel.icon);
        ((TextView) itemView.findViewById(R.id.tv_label)).setText(iconLabel.label);
    }
}
