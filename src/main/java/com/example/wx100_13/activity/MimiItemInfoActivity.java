/*
 * Looks up one stored record by the launching intent's data_id extra and shows its content as the
 * only view, a plain text view.
 */
package com.example.wx100_13.activity;

import android.app.Activity;
import android.os.Bundle;
import android.widget.TextView;

import com.example.wx100_13.db.GreenDaoManager;
import com.example.wx100_13.db.MimiData;
import com.example.wx100_13.greendao.db.MimiDataDao;

public class MimiItemInfoActivity extends Activity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        TextView textView = new TextView(this);
        MimiData data = GreenDaoManager.getINSTANCE().getDaoSession().getMimiDataDao().queryBuilder()
                .where(MimiDataDao.Properties.Data_id.eq(getIntent().getLongExtra("data_id", -1))).limit(1).unique();
        // When no row matches, the text view stays empty instead of the activity failing.
        if (data != null) {
            textView.setText(data.getContent());
        }
        setContentView(textView);
    }
}
