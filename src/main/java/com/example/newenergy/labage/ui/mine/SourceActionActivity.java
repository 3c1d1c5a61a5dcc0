/*
 * Shows the daily task list in a RecyclerView. initData first creates and binds the adapter and
 * then requests the tasks, so the adapter exists before any response arrives. The main layout
 * becomes visible only when a non-null list comes back.
 */
package com.example.newenergy.labage.ui.mine;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.example.newenergy.R;
import com.example.newenergy.labage.adapter.SourceActionAdapter;
import com.example.newenergy.labage.common.MyActivity;
import com.example.newenergy.labage.retrofitUtils.RetrofitUtil;

import java.util.ArrayList;
import java.util.List;

public class SourceActionActivity extends MyActivity {
    @BindView(R.id.rv_source_action)
    RecyclerView rvSourceAction;
    @BindView(R.id.rl_main)
    RelativeLayout rlMain;

    private SourceActionAdapter mAdapter;

    @Override
    protected int getLayoutId() {
        return (R.layout.activity_sourceaction_layout);
    }
    @Override
    protected void initData() {
        initAdapter();
        // Must follow initAdapter, because the response handler writes into mAdapter.
        getEveryDayTask();
    }
    /**
     * 获取每日任务列表
     */
    private void getEveryDayTask() {
        RetrofitUtil.Api().getEveryDayTask()
                .compose(transformHttp(true))
                .subscribe(data -> {

                    // A null list leaves rlMain unchanged and the adapter empty; a request error
                    // is dropped without any feedback.
                    List list = data.getData();
                    if (list != null){
                        rlMain.setVisibility(View.VISIBLE);
                        mAdapter.setNewData(list);
                    }
                },throwable -> {

                });
    }

    private void initAdapter() {
        mAdapter = new SourceActionAdapter(new ArrayList<>());
        mAdapter.bindToRecyclerView(rvSourceAction);
    }
}
