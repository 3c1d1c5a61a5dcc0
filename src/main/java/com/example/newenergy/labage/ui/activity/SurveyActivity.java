/*
 * Loads the survey form for tuan_id, shows the tutor card and tag chips, and feeds the scoring
 * items to SurveyFormAdapter. Scores picked by the user arrive through the adapter's change
 * listener and are collected in mScores by row. Submit walks the adapter rows in order and needs a
 * score for each. If any item already carries a non-zero score, the form counts as submitted: the
 * comment is shown read-only and the submit button is hidden. Submission sends the scores as a
 * JSON list plus an optional trimmed comment, and it closes the screen on success.
 */
package com.example.newenergy.labage.ui.activity;

import android.text.Editable;
import android.text.InputFilter;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.bumptech.glide.Glide;
import com.example.newenergy.R;
import com.example.newenergy.databinding.ActivitySurveyLayoutBinding;
import com.example.newenergy.databinding.ItemTagLayoutBinding;
import com.example.newenergy.labage.adapter.SurveyFormAdapter;
import com.example.newenergy.labage.bean.SurveyFormBean;
import com.example.newenergy.labage.common.AppActivity;
import com.example.newenergy.labage.retrofitUtils.RetrofitUtil;
import com.example.newenergy.labage.utils.JSONUtils;
import com.example.newenergy.labage.utils.OnMultiClickListener;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Evaluation of a campaign's tutor (extra "tuan_id"): the tutor's card and tags, one 1-10 score
 * bar per item, a comment, submit. A form that comes back scored is shown locked and read-only.
 */
public class SurveyActivity extends AppActivity {

    private ActivitySurveyLayoutBinding mBinding;
    private SurveyFormAdapter mAdapter;
    // Chosen scores by row; kept apart from the beans because the adapter locks any bar whose bean has a score.
    private final Map<Integer, Integer> mScores = new HashMap<>();
    /**
     * Sent both with the form request and with the submission.
     */
    private String mTuanId;

    @Override
    protected View getLayoutView() {
        mBinding = ActivitySurveyLayoutBinding.inflate(getLayoutInflater());
        return mBinding.getRoot();
    }

    @Override
    protected void initData() {
        setTbTitle("问卷调查");
        mTuanId = getIntent().getStringExtra("tuan_id");
        mAdapter = new SurveyFormAdapter(new ArrayList<>());
        mBinding.rvList.setLayoutManager(new LinearLayoutManager(this));
        mAdapter.bindToRecyclerView(mBinding.rvList);
        mAdapter.setOnItemChangeListener((position, score) -> mScores.put(position, score));
        // Caps the comment at 200 characters; the counter below shows the current length.
        mBinding.etAutograph.setFilters(new InputFilter[]{new InputFilter.LengthFilter(200)});
        Map<String, String> map = new HashMap<>();
        map.put("tuan_id", mTuanId);
        RetrofitUtil.Api().getSurveyForm(map).compose(transformHttp(true))
                .subscribe(data -> showForm(data.getData()), throwable -> toast(throwable.getMessage()));
    }

    private void showForm(SurveyFormBean form) {
        // A null payload leaves the screen blank.
        if (form == null) return;
        mBinding.tvName.setText(form.getName());
        mBinding.tvMobile.setText(form.getMobile());
        mBinding.tvEmail.setText(form.getEmail());
        mBinding.tvIntro.setText(form.getIntro());
        mBinding.tvSaleYear.setText(form.getSale_year());
        mBinding.tvWorkYear.setText(form.getWork_year());
        Glide.with(this).load(form.getAvatar()).into(mBinding.ivIcon);
        // Cleared first so that a second load does not duplicate the tag chips.
        mBinding.flTag.removeAllViews();
        if (form.getTags() != null) {
            for (String tag : form.getTags()) {
                // Inflated against the tag container but not attached, so it gets layout params
                // that fit the container; addView attaches it.
                ItemTagLayoutBinding item = ItemTagLayoutBinding.inflate(getLayoutInflater(), mBinding.flTag, false);
                item.text.setText(tag);
                mBinding.flTag.addView(item.getRoot());
            }
        }
        // A missing list becomes an empty one, so the adapter and the loop below always get a
        // list.
        List<SurveyFormBean.EvaluationBean> items = form.getEvaluation() == null ? new ArrayList<>() : form.getEvaluation();
        mAdapter.setNewData(items);
        boolean done = false;
        // One scored item is enough to treat the whole form as submitted; for example, scores 0,
        // 7, 0 lock it.
        for (SurveyFormBean.EvaluationBean item : items) done |= item.getScore() != 0;
        if (done) {
            mBinding.etAutograph.setText(form.getContent());
            mBinding.etAutograph.setEnabled(false);
            mBinding.tvUploadSurvey.setVisibility(View.GONE);
        }
    }

    @Override
    protected void initEvent() {
        mBinding.etAutograph.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // The count is the full text length including spaces, while submit trims the text.
                mBinding.tvEtsize.setText(getString(R.string.introduce_hint_maxsize_str, s.length()));
            }
        });
        mBinding.tvUploadSurvey.setOnClickListener(new OnMultiClickListener() {
            @Override
            public void onMultiClick(View v) {
                List<SurveyFormBean.EvaluationBean> items = mAdapter.getData();
                List<Map<String, Integer>> scores = new ArrayList<>();
                for (int i = 0; i < items.size(); i++) {
                    // Rows are matched to scores by index, so a row the user never touched yields
                    // null. That stops the submit with a prompt naming the item.
                    Integer score = mScores.get(i);
                    if (score == null) {
                        toast("请为“" + items.get(i).getProject_name() + "”评分");
                        return;
                    }
                    Map<String, Integer> one = new HashMap<>();
                    // Each entry pairs the item's project_id with its score, e.g. project_id 5
                    // with score 8, and JSONUtils turns the list into the evaluation field.
                    one.put("project_id", items.get(i).getProject_id());
                    one.put("score", score);
                    scores.add(one);
                }
                Map<String, String> map = new HashMap<>();
                map.put("tuan_id", mTuanId);
                map.put("evaluation", JSONUtils.Object2Json(scores));
                String content = mBinding.etAutograph.getText().toString().trim();
                // A comment that is empty after trimming is left out of the request.
                if (!TextUtils.isEmpty(content)) map.put("content", content);
                RetrofitUtil.Api().uploadSurveyForm(map).compose(transformHttp(true)).subscribe(data -> {
                    toast("提交成功！");
                    finish();
                }, throwable -> toast(throwable.getMessage()));
            }
        });
    }
}
