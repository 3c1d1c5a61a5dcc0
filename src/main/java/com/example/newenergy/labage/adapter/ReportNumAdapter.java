/*
 * Binds report rows of a name and a count into item_report_source_info, plus a third target column
 * controlled by one flag. The flag is set in the constructor or in setNewData, and on each bind it
 * decides whether tv_target shows the item's task number or is hidden.
 */
package com.example.newenergy.labage.adapter;

import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.example.newenergy.R;
import com.example.newenergy.labage.bean.ReportFormDetailListBean;

import java.util.List;

public class ReportNumAdapter extends BaseQuickAdapter<ReportFormDetailListBean.ReportFormDetailBean, BaseViewHolder> {

    private boolean isTuanReport = false;

    public ReportNumAdapter(List<ReportFormDetailListBean.ReportFormDetailBean> datas, boolean tuanReport) {
        super(R.layout.item_report_source_info, datas);
        this.isTuanReport = tuanReport;
    }

    @Override
    protected void convert(BaseViewHolder helper, ReportFormDetailListBean.ReportFormDetailBean item) {
        helper.setText(R.id.tv_name, item.getName());
        helper.setText(R.id.tv_num, item.getNum() + "");
        if (isTuanReport) {
            helper.setVisible(R.id.tv_target, true)
                    .setText(R.id.tv_target, "0".equals(item.getTask_num()) ? "-" : item.getTask_num());
        } else {
            helper.getView(R.id.tv_target).setVisibility(View.GONE);
        }
    }

    /**
     * The flag is set before super.setNewData so that rows rebound for the new data already read
     * the new value.
     */
    public void setNewData(List<ReportFormDetailListBean.ReportFormDetailBean> data, boolean tuanReport) {
        isTuanReport = tuanReport;
        super.setNewData(data);
    }

}
