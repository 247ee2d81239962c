/*
 * Fills each list row with the content text of its record, using the adapter's base class for
 * inflation and binding.
 */
package com.example.wx100_13.adapter;

import android.view.View;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.example.wx100_13.db.MimiData;

import java.util.List;

public class MimiAdapter extends BaseQuickAdapter<MimiData> {
    public MimiAdapter(int layoutResId, List<MimiData> data) {
        super(layoutResId, data);
    }

    /**
     * The cast requires the row layout's root to be a TextView; any other root throws
     * ClassCastException.
     */
    @Override
    protected void convert(View itemView, MimiData item) {
        ((TextView) itemView).setText(item.getContent());
    }
}
