/*
 * Implements the matter-submit binding. It locates every view of the layout once, keeps the views
 * in the base-class fields, and redraws the panorama image whenever the model or its LiveData
 * changes. Change tracking uses three bits in mDirtyFlags, set by setData, by the LiveData
 * observer and by invalidateAll. executeBindings takes and clears those bits, walks from data to
 * data.getValue().getDetail().getPic() with a null check at each step, re-registers the LiveData
 * observer at local field 0, and passes the picture string to BindingAdapter.bindImage.
 * ivPanoramaImg is the only view that receives a value; the rest are plain references.
 */
package com.example.newenergy.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.example.newenergy.BR;
import com.example.newenergy.R;

public class ActivityMattersubmitLayoutBindingImpl extends ActivityMattersubmitLayoutBinding {

    /**
     * There are no included layouts, so mapBindings receives null here.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view id to its slot in the bindings array that mapBindings fills. The table
        // covers slots 2 to 23. Slots 0 and 1 are absent because they hold the root and
        // ivPanoramaImg, the two views whose tags the constructor resets.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tb_title, 2);
        sViewsWithIds.put(R.id.tv_submit, 3);
        sViewsWithIds.put(R.id.rl_panorama_top, 4);
        sViewsWithIds.put(R.id.ll_panorama_title, 5);
        sViewsWithIds.put(R.id.tv_panorama_message, 6);
        sViewsWithIds.put(R.id.iv_panorama_img_warning, 7);
        sViewsWithIds.put(R.id.iv_panorama_status_img, 8);
        sViewsWithIds.put(R.id.ll_panorama_top_warning_message, 9);
        sViewsWithIds.put(R.id.tv_panorama_cause, 10);
        sViewsWithIds.put(R.id.fl_panorama_contain, 11);
        sViewsWithIds.put(R.id.rl_add_panorama_img, 12);
        sViewsWithIds.put(R.id.tv_panorma_again_submit, 13);
        sViewsWithIds.put(R.id.ll_detail_map_title, 14);
        sViewsWithIds.put(R.id.tv_detail_map_message, 15);
        sViewsWithIds.put(R.id.iv_detail_map_img_warning, 16);
        sViewsWithIds.put(R.id.iv_detail_map_status_img, 17);
        sViewsWithIds.put(R.id.ll_detail_map_warning_message, 18);
        sViewsWithIds.put(R.id.tv_detail_map_cause, 19);
        sViewsWithIds.put(R.id.fl_detailimg_contain, 20);
        sViewsWithIds.put(R.id.rl_add_detail_img, 21);
        sViewsWithIds.put(R.id.iv_detail_map_img, 22);
        sViewsWithIds.put(R.id.tv_detail_again_submit, 23);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    /**
     * mapBindings walks the root once and fills an array of 24 slots, indices 0 to 23, which
     * matches the highest slot used in the table above.
     */
    public ActivityMattersubmitLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 24, sIncludes, sViewsWithIds));
    }
    private ActivityMattersubmitLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observed local fields, namely the single LiveData at field id 0.
        // The casts follow the base constructor's parameter order, so slot 20 becomes
        // flDetailimgContain and slot 1 becomes ivPanoramaImg.
        super(bindingComponent, root, 1
            , (android.widget.FrameLayout) bindings[20]
            , (android.widget.FrameLayout) bindings[11]
            , (android.widget.ImageView) bindings[22]
            , (android.widget.ImageView) bindings[16]
            , (android.widget.ImageView) bindings[17]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.LinearLayout) bindings[14]
            , (android.widget.LinearLayout) bindings[18]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.RelativeLayout) bindings[21]
            , (android.widget.RelativeLayout) bindings[12]
            , (android.widget.RelativeLayout) bindings[4]
            , (com.hjq.bar.TitleBar) bindings[2]
            , (android.widget.TextView) bindings[23]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[3]
            );
        // The tags on the two bound views are reset once their slots are filled, so the views no
        // longer carry a binding marker.
        this.ivPanoramaImg.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Stores this binding on the root view, so later bind calls on the same root can find it.
        setRootTag(root);
        // Marks everything dirty and schedules the first executeBindings.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns the 0x4 bit rather than ORing it in. Any bit in 0x7 sends
                // executeBindings through the same full pass, so dropping the other two bits
                // changes nothing.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Returns true at first because mDirtyFlags starts with all bits set, and turns false
            // only after executeBindings clears the flags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only the data variable is recognised. Any other id returns false and is ignored, and a
        // value of the wrong type for data throws ClassCastException at the cast.
        if (BR.data == variableId) {
            setData((com.example.newenergy.labage.ui.tuan_action.MatterSubmitModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setData(@Nullable com.example.newenergy.labage.ui.tuan_action.MatterSubmitModel Data) {
        // The field is written before the dirty bit is set, so a rebind triggered by that bit
        // always reads the new model.
        this.mData = Data;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        // Notifies property listeners of the data variable, then schedules executeBindings rather
        // than running it at once.
        notifyPropertyChanged(BR.data);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the LiveData registered in executeBindings. A change reported for any
        // other field id returns false and causes no rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeDataData((androidx.lifecycle.MutableLiveData<com.example.newenergy.labage.bean.MatterTotal>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeDataData(androidx.lifecycle.MutableLiveData<com.example.newenergy.labage.bean.MatterTotal> Data, int fieldId) {
        switch (fieldId) {
            // A LiveData value change arrives as BR._all. It raises bit 0x1 and returns true, so
            // the base class schedules a rebind.
            case BR._all: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are read and cleared under the lock, so a change that lands during the pass
        // sets fresh bits and triggers another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String dataDetailPic = null;
        androidx.lifecycle.MutableLiveData<com.example.newenergy.labage.bean.MatterTotal> dataData = null;
        com.example.newenergy.labage.ui.tuan_action.MatterSubmitModel data = mData;
        com.example.newenergy.labage.bean.MatterTotal dataDataValue = null;
        com.example.newenergy.labage.bean.MatterTotal.Matter dataDataValueDetail = null;

        // 0x7 covers all three bits. A LiveData change alone gives 0x1 & 0x7 = 1, which still
        // re-reads the whole chain.
        if ((dirtyFlags & 0x7L) != 0) {



                if (data != null) {
                    // read data.data
                    dataData = data.getData();
                }
                // Runs on every pass, even with null. A new model therefore moves the observer to
                // its own LiveData, and a null model drops the old registration.
                updateLiveDataRegistration(0, dataData);


                // Each read depends on the one before it: a null model, a null LiveData value or a
                // null detail leaves dataDetailPic null.
                if (dataData != null) {
                    // read data.data.getValue()
                    dataDataValue = dataData.getValue();
                }


                if (dataDataValue != null) {
                    // read data.data.getValue().detail
                    dataDataValueDetail = dataDataValue.getDetail();
                }


                if (dataDataValueDetail != null) {
                    // read data.data.getValue().detail.pic
                    dataDetailPic = dataDataValueDetail.getPic();
                }
        }
        // batch finished
        if ((dirtyFlags & 0x7L) != 0) {

            // The image is bound with whatever string the chain produced, including null.
            com.example.newenergy.labage.adapter.BindingAdapter.bindImage(this.ivPanoramaImg, dataDetailPic);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): data.data
        flag 1 (0x2L): data
        flag 2 (0x4L): null
    flag mapping end*/
}
