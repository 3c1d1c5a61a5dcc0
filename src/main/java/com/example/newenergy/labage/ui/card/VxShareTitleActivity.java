/*
 * Shows three title choices for a shared card, of which only one can be checked, fills them from
 * the server's saved choice, and posts the user's pick back. initData builds the check box array
 * that select, the click listeners and the restore all index into, so it must run before
 * initEvent. The save sends "type" 1-3 and the trimmed text box content. Only after the server
 * accepts it does it mirror the choice into SharedPreferencesUtils and close.
 */
package com.example.newenergy.labage.ui.card;

import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.CheckBox;

import com.example.newenergy.R;
import com.example.newenergy.databinding.VxsharetitleActivityLayoutBinding;
import com.example.newenergy.labage.bean.ShareTitleBean;
import com.example.newenergy.labage.common.AppActivity;
import com.example.newenergy.labage.retrofitUtils.RetrofitUtil;
import com.example.newenergy.labage.utils.SharedPreferencesUtils;

import java.util.HashMap;
import java.util.Map;

/**
 * Title of the card shared on WeChat: one of three choices (1 default, 2 with the user's name from
 * the "name" extra, 3 the user's own text), saved as "type" and "title".
 */
public class VxShareTitleActivity extends AppActivity {

    private VxsharetitleActivityLayoutBinding mBinding;
    /**
     * The three boxes in order, so array index i stands for type i + 1.
     */
    private CheckBox[] mBoxes;

    @Override
    protected View getLayoutView() {
        mBinding = VxsharetitleActivityLayoutBinding.inflate(getLayoutInflater());
        return mBinding.getRoot();
    }

    @Override
    protected void initData() {
        mBoxes = new CheckBox[]{mBinding.cbSelectOne, mBinding.cbSelectTwo, mBinding.cbSelectThree};
        String name = getIntent().getStringExtra("name");
        if (!TextUtils.isEmpty(name)) {
            // Without a name extra, the layout's own text for choice two stays.
            mBinding.tvTwoTitle.setText(name + "的名片");
        }
        // Choice one is checked until the server answers, so save never finds all three unchecked.
        select(0);
        RetrofitUtil.Api().getShareTitle().compose(transformHttp()).subscribe(data -> {
            ShareTitleBean bean = data.getData();
            if (bean != null && !TextUtils.isEmpty(bean.getType())) {
                // The server's type is 1-based and the array is 0-based, so type "3" checks index
                // 2. The saved title goes into the text box whatever the type.
                select(Integer.parseInt(bean.getType()) - 1);
                mBinding.etAutograph.setText(bean.getTitle());
            }
        }, throwable -> toast(throwable.getMessage()));
    }

    @Override
    protected void initEvent() {
        for (int i = 0; i < mBoxes.length; i++) {
            int index = i;
            // index is a per-iteration copy, so each listener selects its own box. select also
            // rechecks a tapped box, which keeps exactly one box checked.
            mBoxes[i].setOnClickListener(v -> select(index));
        }
        mBinding.etAutograph.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // The counter is refreshed on every edit with the current text length.
                mBinding.etSize.setText(getString(R.string.introduce_hint_maxsize_str, s.length()));
            }
        });
        mBinding.tvSave.setOnClickListener(v -> {
            String title = mBinding.etAutograph.getText().toString().trim();
            // Empty custom text is refused only for choice three; choices one and two may send an
            // empty title.
            if (mBinding.cbSelectThree.isChecked() && TextUtils.isEmpty(title)) {
                toast("请输入自定义标题");
                return;
            }
            // With exactly one box checked, for example box two, type is 2.
            int type = mBinding.cbSelectOne.isChecked() ? 1 : mBinding.cbSelectTwo.isChecked() ? 2 : 3;
            Map<String, String> map = new HashMap<>();
            map.put("type", String.valueOf(type));
            map.put("title", title);
            RetrofitUtil.Api().saveShareTitle(map).compose(transformHttp(true)).subscribe(data -> {
                // The local copy is stored as three booleans, exactly one of them true.
                SharedPreferencesUtils.getInstance().saveShareTitleSelect(this, type == 1, type == 2, type == 3);
                toast("保存成功");
                finish();
            }, throwable -> toast(throwable.getMessage()));
        });
    }

    private void select(int index) {
        for (int i = 0; i < mBoxes.length; i++) {
            // An index outside 0-2 leaves all three boxes unchecked.
            mBoxes[i].setChecked(i == index);
        }
    }
}
