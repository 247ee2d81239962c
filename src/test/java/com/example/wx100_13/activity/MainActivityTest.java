/*
 * Robolectric tests that fill the table with numbered records, start MainActivity and read the
 * text of rows in its two lists. Each start clears the table first, since the DAO comes from the
 * shared singleton session.
 */
package com.example.wx100_13.activity;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.ViewGroup;
import android.widget.TextView;

import com.example.wx100_13.R;
import com.example.wx100_13.db.GreenDaoManager;
import com.example.wx100_13.db.MimiData;
import com.example.wx100_13.greendao.db.MimiDataDao;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
    private final MimiDataDao dao = GreenDaoManager.getINSTANCE().getDaoSession().getMimiDataDao();
    private Activity activity;
    private ViewGroup list;

    /**
     * Record i gets data_id 100 + i and content "m" + i, so start(14) stores m1 to m14.
     */
    private void start(int rows) {
        dao.deleteAll();
        for (long i = 1; i <= rows; i++) {
            dao.insert(new MimiData(null, 100 + i, "m" + i));
        }
        activity = Robolectric.buildActivity(MainActivity.class).setup().get();
    }

    private String rows(int index) {
        // Climbs two parents from the first recyclerView to reach the container of both lists;
        // index picks one, and its first child holds the rows. Also leaves that row group in list.
        ViewGroup lists = (ViewGroup) activity.findViewById(R.id.recyclerView).getParent().getParent();
        list = (ViewGroup) ((ViewGroup) lists.getChildAt(index)).getChildAt(0);
        String rows = "";
        for (int i = 0; i < list.getChildCount(); i++) {
            rows += ((TextView) list.getChildAt(i)).getText() + " ";
        }
        return rows;
    }

    @Test
    public void startShowsBothLists() {
        start(14);
        // Expects the first list to show the first twelve records in order, and the second the
        // remaining two, newest first.
        assertEquals("m1 m2 m3 m4 m5 m6 m7 m8 m9 m10 m11 m12 ", rows(0));
        assertEquals("m14 m13 ", rows(1));
    }

    @Test
    public void tapShowsTheRowsInfo() {
        start(14);
        for (int index = 0; index < 2; index++) {
            // Called only to set list to the row group at index.
            rows(index);
            list.getChildAt(1).performClick();
            // Replays the intent started by tapping row 1; it must show m2 from the first list and
            // m13 from the second.
            Activity info = Robolectric.buildActivity(MimiItemInfoActivity.class, shadowOf(activity).getNextStartedActivity()).setup().get();
            assertEquals(index == 0 ? "m2" : "m13", ((TextView) shadowOf(info).getContentView()).getText());
        }
    }

    @Test
    public void refreshReloadsTheNewestList() {
        start(12);
        assertEquals("", rows(1));
        dao.insert(new MimiData(null, 113L, "m13"));
        activity.sendBroadcast(new Intent("refresh"));
        // Running the main looper delivers the queued broadcast before the list is read again.
        shadowOf(activity.getMainLooper()).idle();
        assertEquals("m13 ", rows(1));
        Robolectric.buildActivity(MainActivity.class).setup().destroy();
        // The second MainActivity, built then destroyed, must have unregistered its receiver,
        // leaving only the first activity's one.
        assertEquals(1, shadowOf(activity.getApplication()).getRegisteredReceivers().size());
    }
}
