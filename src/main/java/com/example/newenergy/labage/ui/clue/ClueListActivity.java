/*
 * Searches clues by keyword in pages of 10 and lets the user open a clue or phone its customer.
 * The search key, refresh and load-more all call getSearchClueList with the shared page counter.
 * Its handler updates the count header, replaces rows on page 1 or appends them, and steps the
 * page back on failure. Tapping call stores the clue's id and number, fetches a privacy number for
 * the user's own mobile, binds it to the clue and shows a call dialog; if any step fails, it falls
 * back to the customer's real number. Dialing from that dialog reports the call, and onResume
 * later shows any points it earned.
 */
package com.example.newenergy.labage.ui.clue;

import android.text.Editable;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.text.style.ForegroundColorSpan;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.example.newenergy.R;
import com.example.newenergy.labage.adapter.NewClueAdapter;
import com.example.newenergy.labage.aop.CheckNet;
import com.example.newenergy.labage.base.HttpData;
import com.example.newenergy.labage.bean.ClueListBean;
import com.example.newenergy.labage.bean.PrivacyPhoneBean;
import com.example.newenergy.labage.bean.ShareSuccessBean;
import com.example.newenergy.labage.bean.UserBean;
import com.example.newenergy.labage.common.MyActivity;
import com.example.newenergy.labage.retrofitUtils.RetrofitUtil;
import com.example.newenergy.labage.utils.KeyBoardUtil;
import com.example.newenergy.labage.utils.SaveCacheUtils;
import com.example.newenergy.utils.AndroidUtils;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;
import com.xrw.baseapp.base.BaseDialog;

import io.reactivex.functions.Action;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class ClueListActivity extends MyActivity implements BaseQuickAdapter.OnItemChildClickListener {

    @BindView(R.id.rv)
    RecyclerView rv;

    @BindView(R.id.tv_clue_num)
    TextView tvClueNum;

    @BindView(R.id.smartrefresh_layout)
    SmartRefreshLayout smartrefreshLayout;


    @BindView(R.id.edt_search)
    EditText edtSearch;

    @BindView(R.id.iv_clear)
    ImageView ivClear;

    @BindView(R.id.ll_content)
    LinearLayout llContent;

    private NewClueAdapter mAdapter;

    /**
     * 1-based page shared by search, refresh, load-more and pageDown.
     */
    private int page = 1;

    /**
     * Page size sent to the server and the threshold for spotting the last page.
     */
    private int limit = 10;

    /**
     * The progress dialog is shown only while this is true; a search sets it and the first
     * completed request clears it, so later refresh and load-more run without the dialog.
     */
    private boolean isFirst = true;

    /**
     * Null until a search, or clearing the text, sets it; it is sent in the request map as is.
     */
    private String keyword;

    private BaseDialog.Builder callPhoneDialog;

    /**
     * Set when a call is dialed from the dialog; onResume checks it to decide on the points toast.
     */
    private boolean isCallPhone;

    /**
     * Points reported by the callPhone request; 0 means there is nothing to show yet.
     */
    private int integral;

    private String mUserMobile;
    private String mCustomerMobile;
    /**
     * Number the dialog dials: first the clue's own mobile, then the privacy number if one is
     * fetched, and the clue's mobile again on fallback.
     */
    private String mCustomerProxyMobile;
    /**
     * 0 means no clue has been chosen, and callPhone then sends nothing.
     */
    private int mClueId;
    private TextView tvCallPhone;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_cluelist_layout;
    }

    @Override
    protected void initData() {
        initAdapter();
        initDialog();
    }

    @Override
    protected void initEvent() {
        edtSearch.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    isFirst = true;
                    keyword = edtSearch.getText().toString();
                    page = 1;
                    getSearchClueList();
                    AndroidUtils.hideInput();
                }
                // Returning true consumes every editor action, not only search.
                return true;
            }
        });

        edtSearch.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                // Clearing the field resets page and keyword and hides the results without sending
                // a request.
                if (TextUtils.isEmpty(editable)) {
                    page = 1;
                    keyword = "";
                    llContent.setVisibility(View.GONE);
                    AndroidUtils.hideInput();
                }
            }
        });

        smartrefreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // Refresh keeps the current keyword and isFirst, so after the first load it shows
                // no progress dialog.
                page = 1;
                getSearchClueList();
            }
        });

        smartrefreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // The page is advanced before the request; pageDown undoes it if the request
                // fails.
                page += 1;
                getSearchClueList();
            }
        });
        ivClear.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Emptying the text fires afterTextChanged, which does the reset.
                edtSearch.setText("");
            }
        });
    }

    private void initAdapter() {
        mAdapter = new NewClueAdapter(new ArrayList<>());
        mAdapter.bindToRecyclerView(rv);
        mAdapter.setOnItemChildClickListener(this);
    }

    private void getSearchClueList() {
        // The results container is made visible as each request starts, before any data arrives.
        llContent.setVisibility(View.VISIBLE);
        Map<String, String> map = new HashMap<>();
        map.put("page", page + "");
        map.put("limit", limit + "");
        map.put("keyword", keyword);
        RetrofitUtil.Api().getSearchClueListInfo(map)
                .compose(this.<ClueListBean>transformHttp())
                .doOnSubscribe(disposable -> {
                    if (isFirst)
                        showProgress();
                })
                .doOnComplete(new Action() {
                    @Override
                    public void run() throws Exception {
                        isFirst = false;
                        hideProgress();
                        smartrefreshLayout.finishLoadMore();
                        smartrefreshLayout.finishRefresh();

                    }
                })
                .doOnError(throwable -> {
                    hideProgress();
                    smartrefreshLayout.finishLoadMore();
                    smartrefreshLayout.finishRefresh();
                    // If load-more from page 2 to 3 fails, the page goes back to 2, so the next
                    // load-more asks for 3 again.
                    pageDown();
                })
                .subscribe(data -> {
                    ClueListBean clueListBean = data.getData();
                    if (clueListBean != null) {
                        SpannableString spanStr = new SpannableString(getString(R.string.clue_count_str, clueListBean.getTotal_num()));
                        // Colors, starting at index 1, as many characters as the total has digits;
                        // a total of 125 colors indices 1 to 3. This hits the number only if
                        // clue_count_str places it after one leading character.
                        spanStr.setSpan(new ForegroundColorSpan(getResources().getColor(R.color.color_396FE6)), 1, String.valueOf(clueListBean.getTotal_num()).length() + 1, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                        tvClueNum.setText(spanStr);
                        List<ClueListBean.ClueBean> clueList = clueListBean.getList();
                        if (clueList != null) {
                            if (page == 1) {
                                // A total of 0 hides the whole list area rather than showing an
                                // empty view.
                                if (clueListBean.getTotal_num() == 0) {
                                    smartrefreshLayout.setVisibility(View.GONE);
                                    smartrefreshLayout.setEnableLoadMore(false);

                                } else {
                                    smartrefreshLayout.setVisibility(View.VISIBLE);
                                    smartrefreshLayout.setEnableLoadMore(true);
                                    mAdapter.setNewData(clueList);
                                    // A page shorter than limit is treated as the last one.
                                    if (clueList.size() < limit) {
                                        smartrefreshLayout.setNoMoreData(true);
                                    } else {
                                        smartrefreshLayout.setNoMoreData(false);
                                    }
                                }
                            } else {
                                // Later pages append; with limit 10, a 6-row page ends paging via
                                // finishLoadMoreWithNoMoreData.
                                mAdapter.addData(clueList);
                                if (clueList.size() < limit) {
                                    smartrefreshLayout.finishLoadMoreWithNoMoreData();
                                } else {
                                    smartrefreshLayout.setEnableLoadMore(true);
                                }
                            }
                        } else {
                            // A null row list also hides the list area and turns off load-more.
                            smartrefreshLayout.setVisibility(View.GONE);
                            smartrefreshLayout.setEnableLoadMore(false);
                        }
                    }
                }, throwable -> {
                    // doOnError has already finished the indicators and stepped the page back;
                    // this only reports the message.
                    showToast(throwable.getMessage());

                });
    }

    private void pageDown() {
        // The page never drops below 1.
        if (page > 1) {
            page--;
        }
    }

    @Override
    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        ClueListBean.ClueBean clueBean = (ClueListBean.ClueBean) adapter.getData().get(position);
        switch (view.getId()) {
            case R.id.rl_contain:
                // Opens the detail route with the clue id as the int extra clueId.
                ARouter.getInstance()
                        .build("/clue/ClueDetailActivity")
                        .withInt("clueId", clueBean.getId())
                        .navigation();
                break;
            case R.id.rl_call_layout:
                mClueId = clueBean.getId();
                // The dial number starts as the clue's own mobile, so a call is possible even if
                // the privacy lookup fails.
                mCustomerProxyMobile = clueBean.getMobile();
                mCustomerMobile = clueBean.getMobile();
                if (TextUtils.isEmpty(mUserMobile)) {
                    // The user's mobile is read once from the cached user_info and reused for
                    // later taps.
                    mUserMobile = SaveCacheUtils.getObj("user_info", UserBean.class).getMobile();
                }
                // The call dialog opens only after this lookup, and the bind that follows it,
                // finish.
                getPrivacyPhone(clueBean.getId(), mUserMobile);
                break;
            default:
                break;
        }
    }

    private void initDialog() {
        // Built once and reused for every call; tv_call_message dials and tv_cancel only
        // dismisses.
        callPhoneDialog = new BaseDialog.Builder<>(this)
                .setContentView(R.layout.select_call_phone)
                .setAnimStyle(BaseDialog.ANIM_BOTTOM)
                .setCanceledOnTouchOutside(false)
                .setOnClickListener(R.id.tv_call_message, (BaseDialog.OnClickListener<TextView>) (dialog, view) -> {
                    // Dials only when a number is set, marks isCallPhone for onResume and reports
                    // the call to the server; the dialog closes either way.
                    if (!TextUtils.isEmpty(mCustomerProxyMobile)) {
                        AndroidUtils.callPhone(this, mCustomerProxyMobile);
                        isCallPhone = true;
                        callPhone();
                    }
                    dialog.dismiss();
                })
                .setOnClickListener(R.id.tv_cancel, (BaseDialog.OnClickListener<TextView>) (dialog, view) -> {
                    dialog.dismiss();
                });

        // Kept so the privacy and fallback paths can set the dialog's text before showing it.
        tvCallPhone = callPhoneDialog.getContentView().findViewById(R.id.tv_call_message);
    }

    private void callPhone() {
        if (mClueId == 0) return;
        Map<String, String> clueInfo = new HashMap<>(1);
        clueInfo.put("clue_id", String.valueOf(mClueId));
        RetrofitUtil.Api().callPhone(clueInfo)
                .compose(this.<ShareSuccessBean>transformHttp())
                .subscribe(data -> {
                    ShareSuccessBean successBean = data.getData();
                    if (successBean != null) {
                        // Stored for onResume, which shows it once the user returns from the
                        // dialer.
                        integral = successBean.getIntegral();
                    }
                }, throwable -> {

                });
    }

    @CheckNet
    private void getPrivacyPhone(final int clueId, final String mobile) {
        Map<String, String> clueInfo = new HashMap<>(1);
        // Only the user's own mobile is sent; the customer's number is paired with it later in
        // bindPhone2Clue.
        clueInfo.put("phone_no_a", mobile);
        RetrofitUtil.Api().getPrivacyPhone(clueInfo)
                .compose(this.<PrivacyPhoneBean>transformHttp())
                .subscribe(data -> {
                    // A privacy number replaces the dial target and the dialog text and is then
                    // bound to the clue; null data or an error falls back to the customer's real
                    // number.
                    if (data.getData() != null) {
                        mCustomerProxyMobile = data.getData().getPhone_x();
                        if (tvCallPhone != null) {
                            tvCallPhone.setText(R.string.clue_privacy_call_phone_message);
                            bindPhone2Clue(String.valueOf(clueId), mobile);
                        }
                    } else {
                        showNormaMobileDialog();
                    }
                }, throwable -> {
                    showNormaMobileDialog();
                });
    }

    private void showNormaMobileDialog() {
        // Fallback: the customer's real number becomes the dial target and appears in the dialog
        // text.
        mCustomerProxyMobile = mCustomerMobile;
        if (tvCallPhone != null) {
            tvCallPhone.setText(getString(R.string.clue_call_message, mCustomerMobile));
        }
        if (callPhoneDialog != null)
            callPhoneDialog.show();
    }

    /**
     * Links the user's mobile (phone_no_a) and the customer's mobile (phone_no_b) to the clue;
     * success shows the dialog with the privacy text already set, and failure falls back.
     */
    private void bindPhone2Clue(String clueId, String userMobile) {
        Map<String, String> clueInfo = new HashMap<>(2);
        clueInfo.put("clue_id", clueId);
        clueInfo.put("phone_no_a", userMobile);
        clueInfo.put("phone_no_b", mCustomerMobile);
        RetrofitUtil.Api().bindPhone2Clue(clueInfo)
                .compose(this.<String>transformHttp())
                .subscribe(data -> {
                    if (callPhoneDialog != null)
                        callPhoneDialog.show();
                }, throwable -> {
                    showNormaMobileDialog();
                });
    }

    @Override
    protected void onResume() {
        super.onResume();
        if (isCallPhone) {
            // With 0 points, the early return skips the reset below, so isCallPhone stays set and
            // a later resume can still show points once the callPhone reply sets integral.
            if (integral == 0) return;
            KeyBoardUtil.closeKeyBoard(edtSearch, this);
            showToast(getString(R.string.share_success_integral_hint, integral));
        }
        // Any other resume clears both, so points are shown at most once per call.
        integral = 0;
        isCallPhone = false;
    }
}
