/*
 * Lets the user pick one or more car series in a three-column grid with a select-all box. The
 * adapter keeps each row's selected state in its map and reports the selected count, which updates
 * the select-all box. Once the server list arrives, the selection is preset from the "cartype"
 * extra. Confirm gathers the selected rows in list order and returns them to the caller.
 */
package com.example.newenergy.labage.ui.newAction;

import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;

import com.example.newenergy.databinding.ActivityCartypesettingLayoutBinding;
import com.example.newenergy.labage.adapter.CarTypeAdapter;
import com.example.newenergy.labage.bean.CarBean;
import com.example.newenergy.labage.common.AppActivity;
import com.example.newenergy.labage.interfaces.ItemOnClickListener;
import com.example.newenergy.labage.retrofitUtils.RetrofitUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * Picks the car series taking part in an action (extra "cartype" = the current choice) and returns
 * them with result code 258 under "cartype".
 */
public class CarTypeSettingActivity extends AppActivity {

    private ActivityCartypesettingLayoutBinding mBinding;
    private CarTypeAdapter mAdapter;

    @Override
    protected View getLayoutView() {
        mBinding = ActivityCartypesettingLayoutBinding.inflate(getLayoutInflater());
        return mBinding.getRoot();
    }

    @Override
    protected void initData() {
        mAdapter = new CarTypeAdapter(new ArrayList<>());
        mBinding.rv.setLayoutManager(new GridLayoutManager(this, 3));
        mAdapter.bindToRecyclerView(mBinding.rv);
        mAdapter.setItemOnClickListener(new ItemOnClickListener() {
            @Override
            public void onEditItem(int selectNum) {
                // Select-all is checked only when every item is selected, for example 3 of 3, and
                // unchecked otherwise.
                mBinding.cbSelect.setChecked(selectNum == mAdapter.getItemCount());
            }
        });
        RetrofitUtil.Api().getCarType().compose(transformHttp(true)).subscribe(data -> {
            // A null list is treated as empty, so the empty view shows instead of the grid.
            List<CarBean> cars = data.getData() == null ? new ArrayList<>() : data.getData();
            boolean empty = cars.isEmpty();
            mBinding.emptyView.getRoot().setVisibility(empty ? View.VISIBLE : View.GONE);
            mBinding.llCarType.setVisibility(empty ? View.GONE : View.VISIBLE);
            mAdapter.setNewData(cars);
            List<CarBean> chosen = getIntent().getParcelableArrayListExtra("cartype");
            if (chosen != null && !chosen.isEmpty()) {
                // Applied after setNewData so the preset marks the rows that were just loaded.
                mAdapter.setSelectDatas(chosen);
                // For example, 4 chosen with 4 loaded checks select-all, while any number chosen
                // with no cars loaded leaves it unchecked.
                mBinding.cbSelect.setChecked(!empty && chosen.size() >= cars.size());
            }
        }, throwable -> toast(throwable.getMessage()));
    }

    @Override
    protected void initEvent() {
        // The box's new checked state is pushed to every row.
        mBinding.cbSelect.setOnClickListener(v -> mAdapter.setSelectAll(mBinding.cbSelect.isChecked()));
        mBinding.tvConfirm.setOnClickListener(v -> {
            ArrayList<CarBean> chosen = new ArrayList<>();
            for (int i = 0; i < mAdapter.getData().size(); i++) {
                // Rows with no map entry count as unselected.
                if (Boolean.TRUE.equals(mAdapter.getAdapterMap().get(i))) chosen.add(mAdapter.getData().get(i));
            }
            // With nothing selected, the screen stops here with a prompt and sets no result.
            if (chosen.isEmpty()) {
                toast("请选择车型");
                return;
            }
            setResult(258, new Intent().putParcelableArrayListExtra("cartype", chosen));
            finish();
        });
    }
}
