/*
 * Robolectric test that MetronomeSoundEffectAdapter marks its first row selected before any choice
 * is made. It also checks that the mark moves to the chosen row after setSelectedIndex and a full
 * refresh.
 */
package com.prilania.musicedit.ui.mime.metronome.adapter;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.list.onetwo.wyzyjyyjj.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.Arrays;

@RunWith(RobolectricTestRunner.class)
public class MetronomeSoundEffectAdapterTest {
    /**
     * Idles the main looper so that pending layout and binding run first. It then renders each
     * shown row as its tv_content text, with "*" after the selected row, joined by spaces; for
     * example "a* b c".
     */
    private static String rows(RecyclerView recycler) {
        shadowOf(Looper.getMainLooper()).idle();
        StringBuilder rows = new StringBuilder();
        for (int i = 0; i < recycler.getChildCount(); i++) {
            TextView row = recycler.getChildAt(i).findViewById(R.id.tv_content);
            rows.append(row.getText()).append(row.isSelected() ? "*" : "").append(' ');
        }
        return rows.toString().trim();
    }

    @Test
    public void marksSelectedRowAndMovesMarkAfterRefresh() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        RecyclerView recycler = new RecyclerView(activity);
        recycler.setLayoutManager(new LinearLayoutManager(activity));
        MetronomeSoundEffectAdapter adapter = new MetronomeSoundEffectAdapter(activity,
                Arrays.asList("木鱼", "鼓点", "铃声"), R.layout.item_sound_effect);
        recycler.setAdapter(adapter);
        // Puts the list in the activity's view tree so that the idle in rows can lay out its three
        // children.
        activity.setContentView(recycler);
        assertEquals("木鱼* 鼓点 铃声", rows(recycler));

        adapter.setSelectedIndex(2);
        // The test refreshes the adapter itself before reading the rows, so it checks the mark
        // after a full rebind.
        adapter.notifyDataSetChanged();
        assertEquals("木鱼 鼓点 铃声*", rows(recycler));
    }
}
