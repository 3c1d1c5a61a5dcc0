/*
 * Collects a customer's name and phone plus an optional car series, then creates the clue on the
 * server. initData loads the series list into a CarAdapter once. The series field opens a bottom
 * dialog around that same adapter, and picking a row stores the row in mCar and closes the dialog.
 * The save button checks the two required fields, builds the request and, on success, hands the
 * server's returned data back to the caller before finishing.
 */
package com.example.newenergy.labage.ui.clue;

import android.content.Intent;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.example.newenergy.databinding.AddclueActivityLayoutBinding;
import com.example.newenergy.databinding.PopCarlistBinding;
import com.example.newenergy.labage.adapter.CarAdapter;
import com.example.newenergy.labage.bean.CarBean;
import com.example.newenergy.labage.common.AppActivity;
import com.example.newenergy.labage.retrofitUtils.RetrofitUtil;
import com.example.newenergy.labage.utils.OnMultiClickListener;
import com.xrw.baseapp.base.BaseDialog;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

/**
 * New clue (customer name, phone, car series), optionally tied to a recording ("source_id");
 * returns RESULT_OK with the new "clue_id" after a save.
 */
public class AddClueActivity extends AppActivity {

    private AddclueActivityLayoutBinding mBinding;
    /**
     * Filled once from the server and shared with the dialog, so reopening the dialog shows the
     * list without another request.
     */
    private CarAdapter mCarAdapter;
    /**
     * Built on the first tap of the series field and reused afterwards.
     */
    private BaseDialog.Builder mCarDialog;
    /**
     * Stays null until a row is picked.
     */
    private CarBean mCar;

    @Override
    protected View getLayoutView() {
        mBinding = AddclueActivityLayoutBinding.inflate(getLayoutInflater());
        return mBinding.getRoot();
    }

    @Override
    protected void initData() {
        mCarAdapter = new CarAdapter(new ArrayList<>());
        mCarAdapter.setOnItemClickListener((adapter, view, position) -> {
            // This listener fires only from rows inside the dialog, which exists by then, so
            // mCarDialog is not null here.
            mCar = mCarAdapter.getItem(position);
            mBinding.savCar.setInfoStr(mCar.getSeries_name());
            mCarDialog.dismiss();
        });
        RetrofitUtil.Api().getCarType().compose(transformHttp())
                .subscribe(data -> mCarAdapter.setNewData(data.getData()), throwable -> toast(throwable.getMessage()));
    }

    @Override
    protected void initEvent() {
        mBinding.savCar.setOnClickListener(v -> {
            // The dialog view is inflated once; later taps only show it again.
            if (mCarDialog == null) {
                PopCarlistBinding pop = PopCarlistBinding.inflate(getLayoutInflater());
                pop.rvCarList.setLayoutManager(new LinearLayoutManager(this));
                pop.rvCarList.setAdapter(mCarAdapter);
                mCarDialog = new BaseDialog.Builder<>(this).setContentView(pop.getRoot())
                        .setGravity(Gravity.BOTTOM).setAnimStyle(BaseDialog.ANIM_BOTTOM);
            }
            mCarDialog.show();
        });
        mBinding.tvSave.setOnClickListener(new OnMultiClickListener() {
            @Override
            public void onMultiClick(View v) {
                String name = mBinding.savName.getEdStr();
                String phone = mBinding.savPhone.getEdStr();
                // Name is checked before phone, so when both are empty only the name prompt
                // appears.
                if (TextUtils.isEmpty(name)) {
                    toast("请输入客户姓名");
                    return;
                }
                if (TextUtils.isEmpty(phone)) {
                    toast("请输入手机号");
                    return;
                }
                Map<String, String> map = new HashMap<>();
                map.put("name", name);
                map.put("mobile", phone);
                // When no series was picked, an empty series_id is sent rather than leaving the
                // key out.
                map.put("series_id", mCar == null ? "" : String.valueOf(mCar.getSeries_id()));
                String sourceId = getIntent().getStringExtra("source_id");
                // The key is left out when the activity was not started with a source_id.
                if (sourceId != null) {
                    map.put("source_id", sourceId);
                }
                RetrofitUtil.Api().addNewClue(map).compose(transformHttp(true)).subscribe(data -> {
                    toast("添加成功");
                    // data.getData() is put under "clue_id" for the caller to read from the result
                    // intent.
                    setResult(RESULT_OK, new Intent().putExtra("clue_id", data.getData()));
                    finish();
                }, throwable -> toast(throwable.getMessage()));
            }
        });
    }
}
