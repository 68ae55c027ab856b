/*
 * Base for screens that show a banner of images above a list the subclass chooses, under a title
 * bar whose record button is wired here. initView sets the title from getPageTitle and takes the
 * image paths from the launching intent or a built-in fallback. It then builds the banner from
 * those paths and finally calls initRecycler. Subclasses supply initRecycler and getPageTitle; a
 * subclass that overrides bindEvent keeps the record button working only by calling super.
 */
package com.prilania.musicedit.ui.mime.music;

import android.content.Context;
import android.graphics.Color;
import android.hardware.display.DisplayManager;
import android.hardware.display.VirtualDisplay;
import android.media.projection.MediaProjectionManager;
import android.os.Bundle;
import android.os.Handler;
import android.view.Surface;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;
import com.list.onetwo.wyzyjyyjj.R;
import com.viterbi.common.base.BaseActivity;
import com.viterbi.common.base.b_2;
import com.prilania.musicedit.databinding.ActivityMusicAlbumBinding;
import com.youth.banner.adapter.BannerImageAdapter;
import com.youth.banner.holder.BannerImageHolder;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public abstract class MusicAlbumActivity extends BaseActivity<ActivityMusicAlbumBinding, b_2> {
    /**
     * Public and replaced in initView; the banner adapter keeps whichever list this field holds at
     * the moment initBanner runs.
     */
    public List<String> imageFilePathList = new ArrayList<>();
    /**
     * Fallback image paths, used only when the launching intent carries no list under the expected
     * extra.
     */
    private String[] pathArr = new String[]{
            "/storage/emulated/0/Pictures/matting_template_1238383 (4).jpeg",
            "/storage/emulated/0/Pictures/matting_template (1).jpeg",
            "/storage/emulated/0/Pictures/matting_template_5 (2).jpeg"
    };

    public abstract void initRecycler();

    public abstract String getPageTitle();

    /**
     * Creates an empty .mp4 in app-private storage, named by the current time in milliseconds; an
     * IOException while creating it is rethrown as an unchecked RuntimeException.
     */
    public void startRecord() {
        File filesDir = getApplicationContext().getFilesDir();
        File file = new File(filesDir, System.currentTimeMillis() + ".mp4");
        if (!file.exists()) {
            try {
                file.createNewFile();
            } catch (IOException e) {
                throw new RuntimeException(e);
            }
        }

        MediaProjectionManager manager = (MediaProjectionManager) getSystemService(MEDIA_PROJECTION_SERVICE);
        
    }

    @Override
    public void bindEvent() {
        binding.topNavBar.tvRecord.setOnClickListener(v -> {
            // 开始录制
            startRecord();
        });
    }

    /**
     * This signature takes flags before surface, but DisplayManager.createVirtualDisplay takes the
     * surface first, so the call below swaps their positions to match the platform's order.
     */
    public VirtualDisplay createVirtualDisplay(@NonNull String displayName,
                                               int width, int height, int densityDpi,
                                               int flags,
                                               @Nullable Surface surface,
                                               @Nullable VirtualDisplay.Callback callback,
                                               @Nullable Handler handler) {
        DisplayManager displayManager = (DisplayManager) mContext.getSystemService(Context.DISPLAY_SERVICE);
        return displayManager.createVirtualDisplay(
                displayName,
                width, height, densityDpi,
                surface,
                flags,
                callback,
                handler);
    }


    @Override
    public void onClickCallback(View view) {

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setDataBindingLayout(R.layout.activity_music_album);
    }

    public void initBanner() {
        // RoundedCorners(30) rounds each loaded image by 30 pixels, and addBannerLifecycleObserver
        // ties the banner to this activity's lifecycle.
        binding.banner.setAdapter(new BannerImageAdapter<String>(this.imageFilePathList) {
            @Override
            public void onBindView(BannerImageHolder holder, String data, int position, int size) {
                //图片加载自己实现
                Glide.with(holder.itemView)
                        .load(data)
                        .apply(RequestOptions.bitmapTransform(new RoundedCorners(30)))
                        .into(holder.imageView);
            }
        }).addBannerLifecycleObserver(this);
    }

    @Override
    public void initView() {
        binding.topNavBar.tvTitle.setText(getPageTitle());
        binding.topNavBar.tvRecord.setTextColor(Color.parseColor("#7985F7"));
        // Reads the extra under the key "电子"; if it is missing, this yields null and the fallback
        // below is used.
        this.imageFilePathList = getIntent().getStringArrayListExtra("电子");
        if (this.imageFilePathList == null) {
            // Arrays.asList gives a fixed-size list backed by pathArr, so the fallback list cannot
            // grow or shrink.
            this.imageFilePathList = Arrays.asList(pathArr);
        }
        // The list must be assigned before this call, because the banner adapter captures the list
        // reference when it is constructed.
        initBanner();
        initRecycler();
    }
}
