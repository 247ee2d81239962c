/*
 * Shows the first 12 MimiData rows, in ascending Id order, as a vertical list inside this frame,
 * and opens MimiItemInfoActivity for a tapped row. The one-argument constructor inflates
 * view_tuijian into the frame, binds recyclerView, and then calls initView. initView reads the
 * rows through GreenDaoManager's DAO session and attaches the adapter and the click listener.
 */
package com.example.wx100_13.view;

import android.content.Context;
import android.content.Intent;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.AttributeSet;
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

import java.util.List;

public class TuiJianMimiView extends FrameLayout {
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    /**
     * Set by the one-argument constructor and used later to start the detail activity from a
     * click.
     */
    private Context context;

    public TuiJianMimiView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public TuiJianMimiView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs, 0);
    }

    public TuiJianMimiView(@NonNull Context context) {
        super(context, null);
        this.context = context;
        // Binding has to come before initView, because initView reads recyclerView.
        ButterKnife.bind(this, inflate(getContext(), R.layout.view_tuijian, this));
        initView();
    }

    private void initView() {
        // offset(0) and limit(12) with ascending Id return the 12 lowest-Id rows; a table with
        // fewer rows gives a shorter list, and an empty table gives an empty list.
        List<MimiData> list = GreenDaoManager.getINSTANCE().getDaoSession().getMimiDataDao().queryBuilder().offset(0).limit(12).orderAsc(MimiDataDao.Properties.Id).build().list();
        MimiAdapter adapter = new MimiAdapter(R.layout.recyclerview_mimi_item, list);
        LinearLayoutManager manager = new LinearLayoutManager(getContext());
        recyclerView.setLayoutManager(manager);
        recyclerView.setAdapter(adapter);
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                Intent intent = new Intent(getContext(), MimiItemInfoActivity.class);
                // position indexes the same list that was handed to the adapter, so the tapped
                // row's data_id is the one passed under the "data_id" key.
                intent.putExtra("data_id", list.get(position).getData_id());
                context.startActivity(intent);
            }
        });
    }
}
