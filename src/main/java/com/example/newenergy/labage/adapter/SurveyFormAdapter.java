/*
 * Shows one evaluation item per row with a ScaleSeekBar labelled 1 to 10, and locks bars that
 * already hold a saved score. Selections go out through the registered onItemChangeListener
 * together with the row's layout position. convert never writes the score back into the item, so
 * the listener's owner has to store it.
 */
package com.example.newenergy.labage.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.example.newenergy.R;
import com.example.newenergy.labage.bean.SurveyFormBean;
import com.example.newenergy.labage.utils.LogUtil;
import com.example.newenergy.labage.widget.ScaleSeekBar;
import com.example.newenergy.labage.widget.WithTag;

import java.util.ArrayList;
import java.util.List;

public class SurveyFormAdapter extends BaseQuickAdapter<SurveyFormBean.EvaluationBean, BaseViewHolder> {

    private onItemChangeListener listener;
    /**
     * Ten tags, "1" to "10", built once in the constructor and given to every row's bar.
     */
    List<WithTag> scoreList = new ArrayList<>();

    public SurveyFormAdapter(List<SurveyFormBean.EvaluationBean> data) {
        super(R.layout.item_survey_layout, data);
        initScoreList();
    }

    private void initScoreList() {
        for (int i = 1; i <= 10; i++) {
            scoreList.add(new WithTag(i + ""));
        }
    }

    @Override
    protected void convert(BaseViewHolder helper, SurveyFormBean.EvaluationBean item) {
        helper.setText(R.id.tv_title, item.getProject_name());
        ScaleSeekBar seekBar = helper.getView(R.id.seekbar);
        seekBar.setTopText(scoreList);
        // A score of 0 means not yet rated. A saved score locks the bar; an unrated item unlocks it.
        if (item.getScore() != 0) //将保存的评分分数传到seekbar
        {
            seekBar.setEnable(false); //不能滑动
            seekBar.setCurrentProgress(item.getScore());//设置当前拽动点
        } else {
            seekBar.setEnable(true);
        }
        // The listener captures helper and reads getLayoutPosition only when a selection happens,
        // so it reports the row's position at that moment.
        seekBar.setOnItemSelectedListener(new ScaleSeekBar.OnItemSelectedListener() {
            @Override
            public void onItemSelected(int index) {
                // With no listener registered, selections are dropped.
                if (listener != null) {
                    listener.onChangeItem(helper.getLayoutPosition(), index);
                    LogUtil.e("调用");
                }
            }
        });
    }


    public interface onItemChangeListener {
        void onChangeItem(int position, int score);
    }

    public void setOnItemChangeListener(onItemChangeListener listener) {
        this.listener = listener;
    }


}
