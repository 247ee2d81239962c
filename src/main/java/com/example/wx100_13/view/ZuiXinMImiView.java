/*
 * Lists the MimiData rows that come after the first 12 by Id, capped at 300, in a vertical list,
 * and opens MimiItemInfoActivity for a tapped row. The list and adapter are kept as fields so that
 * a "refresh" broadcast can reload the same list object and redraw it. The constructor binds the
 * views, registers the receiver, and then calls initView to build the list. The receiver is
 * unregistered in onDetachedFromWindow.
 */
package com.example.wx100_13.view;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.support.annotation.NonNull;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.FrameLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.example.wx100_13.R;
import com.example.wx100_13.activity.MimiItemInfoActivity;
import com.example.wx100_13.adapter.MimiAdapter;
import com.example.wx100_13.db.GreenDaoManager;
import com.example.wx100_13.db.MimiData;
import com.example.wx100_13.greendao.db.MimiDataDao;

import java.util.Collections;
import java.util.List;

public class ZuiXinMImiView extends FrameLayout {
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    private Context context;
    private MimiAdapter adapter;
    private List<MimiData> list;
    /**
     * Handles only the "refresh" action; any other action is ignored.
     */
    private BroadcastReceiver mBroadcastReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            switch (intent.getAction()) {
                case "refresh":
                    // Clearing and refilling the existing list, rather than assigning a new one,
                    // keeps the adapter and the click listener pointing at the reloaded rows.
                    list.clear();
                    list.addAll(GreenDaoManager.getINSTANCE().getDaoSession().getMimiDataDao().queryBuilder().offset(12).limit(300).orderAsc(MimiDataDao.Properties.Id).build().list());
                    Collections.reverse(list);
                    // The adapter already holds this list object, so a full data-set notification
                    // is enough and no new adapter is needed.
                    adapter.notifyDataSetChanged();
                    break;
            }

        }
    };

    public ZuiXinMImiView(@NonNull Context context) {
        super(context);
        this.context = context;
        ButterKnife.bind(this, inflate(getContext(), R.layout.view_tuijian, this));
        registerBroadcastReceiver();
        initView();
    }

    /**
     * Public, and also called from the constructor after the receiver is registered; it creates
     * the list and adapter that the refresh handler later reuses.
     */
    public void initView() {
        // Entries after the first 12, newest first
        list = GreenDaoManager.getINSTANCE().getDaoSession().getMimiDataDao().queryBuilder().offset(12).limit(300).orderAsc(MimiDataDao.Properties.Id).build().list();
        // For example, with 20 rows whose Ids are 1 to 20, the query returns Ids 13 to 20, and
        // reversing the list shows them as 20 down to 13.
        Collections.reverse(list);
        adapter = new MimiAdapter(R.layout.recyclerview_mimi_item, list);
        LinearLayoutManager manager = new LinearLayoutManager(getContext());
        recyclerView.setLayoutManager(manager);
        recyclerView.setAdapter(adapter);
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                Intent intent = new Intent(getContext(), MimiItemInfoActivity.class);
                // The list field is read when the click happens, so after a refresh a position
                // maps to the reloaded contents.
                intent.putExtra("data_id", list.get(position).getData_id());
                context.startActivity(intent);
            }
        });
    }

    private void registerBroadcastReceiver() {
        IntentFilter intentFilter = new IntentFilter();
        intentFilter.addAction("refresh");
        // Registered on the view's context, which is the same context that onDetachedFromWindow
        // unregisters it from.
        getContext().registerReceiver(mBroadcastReceiver, intentFilter);
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        getContext().unregisterReceiver(mBroadcastReceiver);
    }
}
