/*
 * Robolectric tests that run the add-music, transform and template pages through their real
 * lifecycle and inspect the views that result. The helpers start a page and tap a row, then idle
 * the main looper each time so that posted layout and click work has finished before any
 * assertion. Private state not exposed by views is read through ReflectionHelpers: the page's
 * mediaPlayer field and the ViewPager2 transformer inside the banner.
 */
package com.prilania.musicedit.ui.mime.music;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.hardware.display.VirtualDisplay;
import android.media.MediaPlayer;
import android.os.Looper;
import android.util.DisplayMetrics;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.CompositePageTransformer;

import com.list.onetwo.wyzyjyyjj.R;
import com.prilania.musicedit.adapter.TransformAdapter;
import com.youth.banner.Banner;
import com.youth.banner.transformer.DepthPageTransformer;
import com.youth.banner.transformer.ZoomOutPageTransformer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.util.DataSource;
import org.robolectric.util.ReflectionHelpers;

import java.io.File;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;

@RunWith(RobolectricTestRunner.class)
public class MusicPagesTest {
    /**
     * setup drives the activity through creation to resumed. The idle then flushes posted work so
     * that list rows exist as children.
     */
    private static <A extends Activity> ActivityController<A> start(Class<A> page, Intent intent) {
        ActivityController<A> controller = Robolectric.buildActivity(page, intent).setup();
        shadowOf(Looper.getMainLooper()).idle();
        return controller;
    }

    /**
     * The position is a child index. It matches the adapter position only while every row is laid
     * out on screen from the first row.
     */
    private static void tap(RecyclerView recycler, int position) {
        recycler.getChildAt(position).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static String title(Activity page) {
        return ((TextView) page.findViewById(R.id.tv_title)).getText().toString();
    }

    @Test
    public void tapOnTrackPlaysItsRawFileInLoopUntilPause() {
        // The data source the second track should hand to its player, built from the package and
        // the raw id of music_2.
        DataSource music2 = DataSource.toDataSource("android.resource://com.list.onetwo.wyzyjyyjj/" + R.raw.music_2);
        // Every source reports a 500 ms duration and no preparation delay, so a player becomes
        // ready as soon as the looper runs.
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(500, 0));
        ActivityController<AddMusicActivity> controller = start(AddMusicActivity.class, null);
        AddMusicActivity page = controller.get();
        RecyclerView recycler = page.findViewById(R.id.recycler);
        assertEquals("音乐", title(page));
        assertEquals(5, recycler.getAdapter().getItemCount());
        assertTrue(recycler.getChildAt(0).isSelected());
        // No player exists until a track is tapped, even though the first row starts selected.
        assertNull(ReflectionHelpers.getField(page, "mediaPlayer"));

        tap(recycler, 1);
        assertFalse(recycler.getChildAt(0).isSelected());
        assertTrue(recycler.getChildAt(1).isSelected());
        MediaPlayer player = ReflectionHelpers.getField(page, "mediaPlayer");
        assertEquals(music2, shadowOf(player).getDataSource());
        // Advancing 600 ms, past the 500 ms duration, and still playing shows that the player
        // loops instead of stopping at completion.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(600));
        assertTrue(player.isPlaying());
        // Choosing another track ends the previous player. The field then holds a new player,
        // which the next lines check against pause.
        tap(recycler, 2);
        assertEquals(ShadowMediaPlayer.State.END, shadowOf(player).getState());
        player = ReflectionHelpers.getField(page, "mediaPlayer");

        // Pausing the page ends the current player and clears the field, so a later tap has to
        // create a new one.
        controller.pause();
        assertEquals(ShadowMediaPlayer.State.END, shadowOf(player).getState());
        assertNull(ReflectionHelpers.getField(page, "mediaPlayer"));
    }

    @Test
    public void recordActionCreatesEmptyMp4InFilesDir() {
        AddMusicActivity page = start(AddMusicActivity.class, null).get();
        page.findViewById(R.id.tv_record).performClick();
        File[] files = page.getFilesDir().listFiles((dir, name) -> name.endsWith(".mp4"));
        assertEquals(1, files.length);
        assertEquals(0, files[0].length());
    }

    @Test
    public void createVirtualDisplayUsesNameSizeAndDensity() {
        AddMusicActivity page = start(AddMusicActivity.class, null).get();
        // Checks that the returned display keeps the given name, the 720 × 1280 size and 320 dpi.
        VirtualDisplay display = page.createVirtualDisplay("record", 720, 1280, 320, 0, null, null, null);
        DisplayMetrics metrics = new DisplayMetrics();
        display.getDisplay().getRealMetrics(metrics);
        assertEquals("record", display.getDisplay().getName());
        assertEquals(Arrays.asList(720, 1280, 320), Arrays.asList(metrics.widthPixels, metrics.heightPixels, metrics.densityDpi));
    }

    @Test
    public void bannerShowsIntentPathsOrFallsBackToBuiltInOnes() {
        Banner fallback = start(AddMusicActivity.class, null).get().findViewById(R.id.banner);
        assertEquals(3, fallback.getRealCount());
        assertEquals("/storage/emulated/0/Pictures/matting_template_1238383 (4).jpeg", fallback.getAdapter().getData(0));

        Intent intent = new Intent().putStringArrayListExtra("电子", new ArrayList<>(Arrays.asList("/a.jpg", "/b.jpg")));
        Banner given = start(AddMusicActivity.class, intent).get().findViewById(R.id.banner);
        assertEquals(2, given.getRealCount());
        assertEquals("/b.jpg", given.getAdapter().getData(1));
    }

    @Test
    public void tapOnOptionSetsItsTransformerOnBanner() {
        TransformActivity page = start(TransformActivity.class, null).get();
        RecyclerView recycler = page.findViewById(R.id.recycler);
        // The transformer the banner's ViewPager2 currently uses is kept in the mPageTransformer
        // field of this internal object.
        Object transformers = ReflectionHelpers.getField(((Banner) page.findViewById(R.id.banner)).getViewPager2(), "mPageTransformerAdapter");
        assertEquals("转场", title(page));
        assertEquals(5, ((GridLayoutManager) recycler.getLayoutManager()).getSpanCount());
        assertTrue(recycler.getChildAt(0).isSelected());
        assertTrue(ReflectionHelpers.getField(transformers, "mPageTransformer") instanceof CompositePageTransformer);

        tap(recycler, 1);
        assertTrue(recycler.getChildAt(1).isSelected());
        assertTrue(ReflectionHelpers.getField(transformers, "mPageTransformer") instanceof DepthPageTransformer);
        tap(recycler, 0);
        assertNull(ReflectionHelpers.getField(transformers, "mPageTransformer"));
        tap(recycler, 4);
        ((TransformAdapter) recycler.getAdapter()).selectByIndex(-1);
        assertTrue(ReflectionHelpers.getField(transformers, "mPageTransformer") instanceof ZoomOutPageTransformer);
    }

    @Test
    public void templatePageShowsTitleOnBarAndListensForTcpData() {
        TemplateActivity page = start(TemplateActivity.class, null).get();
        assertEquals(page.getString(R.string.vbv_title_13), page.getActionBar().getTitle().toString());
        assertEquals(Color.TRANSPARENT, page.getWindow().getStatusBarColor());

        Intent intent = new Intent("com.example.ACTION_TCP_DATA").putExtra("data", "42");
        assertEquals(1, shadowOf(RuntimeEnvironment.getApplication()).getReceiversForIntent(intent).size());
        page.sendBroadcast(intent);
        shadowOf(Looper.getMainLooper()).idle();
    }
}
