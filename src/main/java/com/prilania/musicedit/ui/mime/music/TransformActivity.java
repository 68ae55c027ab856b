/*
 * Reuses the album screen so the user can pick a page transition for the image banner.
 * initRecycler builds five labeled icons, each holding a lambda that calls changeTransform with
 * its transformer, lays them out in one grid row and selects the first. bindEvent runs the
 * selected item's lambda, so the banner's transformer always follows the current selection.
 */
package com.prilania.musicedit.ui.mime.music;

import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.viewpager2.widget.ViewPager2;

import com.list.onetwo.wyzyjyyjj.R;
import com.viterbi.basecore.c_2;
import com.prilania.musicedit.adapter.TransformAdapter;
import com.prilania.musicedit.databinding.ActivityMusicAlbumBinding;
import com.prilania.musicedit.entitys.IconLabel;
import com.youth.banner.transformer.DepthPageTransformer;
import com.youth.banner.transformer.RotateYTransformer;
import com.youth.banner.transformer.ZoomOutPageTransformer;

import io.github.xxmd.SingleSelectAdapter;

import java.util.ArrayList;
import java.util.List;

public class TransformActivity extends MusicAlbumActivity {
    private TransformAdapter transformAdapter;

    private List<IconLabel> iconLabelList = new ArrayList<>();

    /**
     * The first entry passes null here, which removes any custom transformer from the banner.
     */
    private void changeTransform(ViewPager2.PageTransformer pageTransformer) {
        binding.banner.setPageTransformer(pageTransformer);
    }

    @Override
    public void bindEvent() {
        // Every entry carries its own action, so this only runs it; a null item means nothing is
        // selected and the transformer is left as is.
        transformAdapter.setSelectedItemChangeListener(new SingleSelectAdapter.SelectedItemChangeListener<IconLabel>() {
            @Override
            public void onSelectedItemChange(IconLabel item) {
                if (item != null) {
                    item.onItemClick.accept(item);
                }
            }
        });
    }

    @Override
    public void initRecycler() {
        // Each lambda builds a new transformer instance every time its entry is selected, rather
        // than sharing one.
        iconLabelList.add(new IconLabel(R.drawable.transform1, "默认", l -> changeTransform(null)));
        iconLabelList.add(new IconLabel(R.drawable.transform3, "叠加", l -> changeTransform(new DepthPageTransformer())));
        iconLabelList.add(new IconLabel(R.drawable.transform4, "折叠", l -> changeTransform(new RotateYTransformer())));
        iconLabelList.add(new IconLabel(R.drawable.transform2, "旋转", l -> changeTransform(new RotateYTransformer())));
        iconLabelList.add(new IconLabel(R.drawable.transform5, "放大", l -> changeTransform(new ZoomOutPageTransformer())));
        // Using the list size as the span count puts all five icons in a single row; adding
        // entries widens that row instead of wrapping to a new one.
        binding.recycler.setLayoutManager(new GridLayoutManager(mContext, iconLabelList.size()));
        transformAdapter = new TransformAdapter(iconLabelList);
        transformAdapter.setEditable(true);
        binding.recycler.setAdapter(transformAdapter);
        // Index 0 is the default entry, the one whose lambda sets no transformer.
        transformAdapter.selectByIndex(0);
        c_2.c().j(this);
    }

    @Override
    public String getPageTitle() {
        return "转场";
    }

    @Override
    public void onClickCallback(View view) {

    }
}
