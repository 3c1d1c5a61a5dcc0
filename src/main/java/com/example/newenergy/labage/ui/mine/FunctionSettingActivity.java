/*
 * Lets the user turn four share-related display options on or off and keeps them in step with the
 * server. On start it fetches the current settings, stores them in shared preferences and sets the
 * four switches from them. Tapping save sends the switch states as 0 or 1 values. Only when that
 * request succeeds are the same states written to preferences, an updateUI event posted on
 * EventBus and the page closed. Request errors go to empty handlers, so a failed load leaves the
 * switches as the layout set them and a failed save keeps the page open.
 */
package com.example.newenergy.labage.ui.mine;

import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.example.newenergy.R;
import com.example.newenergy.event.MessageEvent;
import com.example.newenergy.labage.bean.FunSettingBean;
import com.example.newenergy.labage.common.MyActivity;
import com.example.newenergy.labage.retrofitUtils.RetrofitUtil;
import com.example.newenergy.labage.utils.LogUtil;
import com.example.newenergy.labage.utils.SharedPreferencesUtils;
import com.example.newenergy.labage.view.SettingView;
import com.example.newenergy.utils.AndroidUtils;

import java.util.HashMap;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;

/****
 * 功能设置页面
 *
 */
public class FunctionSettingActivity extends MyActivity {

    @BindView(R.id.tv_save)
    TextView tvSave;
    @BindView(R.id.sv_tuan_show)
    SettingView svTuanShow;
    @BindView(R.id.sv_share_show)
    SettingView svShareShow;
    @BindView(R.id.sv_sourceTitle_show)
    SettingView svSourceTitleShow;
    @BindView(R.id.sv_sourceInfo_show)
    SettingView svSourceInfoShow;


    @Override
    protected int getLayoutId() {
        return R.layout.activity_functionsetting;
    }


    @Override
    protected void initData() {
        getFunSettingInfo();
    }

    private void getFunSettingInfo() {
        RetrofitUtil.Api().getFunSetting()
                .compose(transformHttp())
                .subscribe(stringHttpData -> {
                    FunSettingBean settingBean = stringHttpData.getData();
                    // A null payload skips both the preference write and the UI refresh.
                    if (settingBean!=null){
                        //保存分享设置
                        SharedPreferencesUtils.getInstance().saveShareSetting(getContext(),
                                AndroidUtils.int2Boolean(settingBean.getBrand_tuan()),
                                AndroidUtils.int2Boolean(settingBean.getShare_sucs()),
                                AndroidUtils.int2Boolean(settingBean.getShare_title()),
                                AndroidUtils.int2Boolean(settingBean.getShare_info())
                        );
                        // Runs after the preferences are saved, so the stored values and the
                        // switches come from the same response.
                        refreshSettingUI(settingBean);
                    }
                }, e -> { });
    }

    private void refreshSettingUI(FunSettingBean settingBean) {
        svTuanShow.setSelectedStatus(AndroidUtils.int2Boolean(settingBean.getBrand_tuan()));
        svShareShow.setSelectedStatus(AndroidUtils.int2Boolean(settingBean.getShare_sucs()));
        svSourceInfoShow.setSelectedStatus(AndroidUtils.int2Boolean(settingBean.getShare_info()));
        svSourceTitleShow.setSelectedStatus(AndroidUtils.int2Boolean(settingBean.getShare_title()));
    }

    @OnClick(R.id.tv_save)
    public void onViewClicked(View view) {
        // This check limits the handler to the save button, which is the only view the binding
        // routes here.
        if (view.getId()==R.id.tv_save){
            LogUtil.e("调用了 onViewClicked");
            // Each switch becomes 1 when selected and 0 otherwise. For example, on, off, on, off
            // gives brand_tuan 1, share_sucs 0, share_title 1, share_info 0.
            saveFunSetting(
                    svTuanShow.getSelectedStatus()?1:0,
                    svShareShow.getSelectedStatus()?1:0,
                    svSourceTitleShow.getSelectedStatus()?1:0,
                    svSourceInfoShow.getSelectedStatus()?1:0
            );
        }
    }


    private void saveFunSetting(int brand_tuan,int share_sucs,int share_title,int share_info) {
        Map<String, Object> params = new HashMap<>();
        params.put("brand_tuan", brand_tuan);
        params.put("share_sucs", share_sucs);
        params.put("share_title", share_title);
        params.put("share_info", share_info);
        RetrofitUtil.Api().saveFunSetting(params)
                .compose(transformHttp())
                .subscribe(stringHttpData -> {
                    // Reads the switches again instead of reusing the sent ints. The argument
                    // order (tuan, share, title, info) matches the order used on the load path.
                    SharedPreferencesUtils.getInstance().saveShareSetting(getContext(),svTuanShow.getSelectedStatus(),
                            svShareShow.getSelectedStatus(),svSourceTitleShow.getSelectedStatus(),svSourceInfoShow.getSelectedStatus());
                    // Posted after the preference write and before finish.
                    EventBus.getDefault().post(new MessageEvent("updateUI"));
                    finish();
                }, e -> { });

    }
}
