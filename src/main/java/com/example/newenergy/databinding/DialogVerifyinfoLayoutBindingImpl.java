/*
 * Concrete binding that fills the order-verification dialog texts from an OrderVerifyCodeBean. The
 * constructor takes views from a 12-slot array built by mapBindings, clears their binding tags and
 * calls invalidateAll. Pending work is tracked in the bits of mDirtyFlags: 0x1 means the data
 * changed and 0x2 means rebind everything. setData and invalidateAll set a bit and request a
 * rebind. executeBindings takes and clears the flags under the lock, formats six strings from the
 * bean's fields with string resources and writes them to the matching text views. All access to
 * mDirtyFlags is synchronized on this instance.
 */
package com.example.newenergy.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.example.newenergy.BR;
import com.example.newenergy.R;

public class DialogVerifyinfoLayoutBindingImpl extends DialogVerifyinfoLayoutBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Maps the ids of views that have no binding expressions to array slots 7 through 11.
        // mapBindings fills slots 0 to 6, the root and the six expression-bound text views, from
        // the layout's binding tags.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.textView15, 7);
        sViewsWithIds.put(R.id.line, 8);
        sViewsWithIds.put(R.id.line2, 9);
        sViewsWithIds.put(R.id.tv_cancel, 10);
        sViewsWithIds.put(R.id.tv_confirm_verify, 11);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public DialogVerifyinfoLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 12 is the length of the bindings array, covering slots 0 through 11.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private DialogVerifyinfoLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count is 0 because no observable fields are watched, which is why
        // onFieldChange returns false. Each cast maps a slot to a constructor parameter; for
        // example, bindings[8] becomes line and bindings[1] becomes tvDealerName.
        super(bindingComponent, root, 0
            , (android.view.View) bindings[8]
            , (android.view.View) bindings[9]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clearing the binding tags removes the markers mapBindings used to locate views.
        this.mboundView0.setTag(null);
        this.tvCarModel.setTag(null);
        this.tvDealerName.setTag(null);
        this.tvMobile.setTag(null);
        this.tvOrderId.setTag(null);
        this.tvSaleName.setTag(null);
        this.tvUser.setTag(null);
        // Stores this binding on the root view so the binding can later be found from the view.
        setRootTag(root);
        // Marks everything dirty so the first executeBindings pass writes texts even if setData is
        // never called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment rather than OR: any pending bits are replaced by 0x2, which
                // still passes the 0x3 mask in executeBindings.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, data or full invalidate, counts as pending.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only the BR.data variable is recognised; any other id returns false. A value of the
        // wrong type throws ClassCastException in the cast.
        if (BR.data == variableId) {
            setData((com.example.newenergy.labage.bean.OrderVerifyCodeBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setData(@Nullable com.example.newenergy.labage.bean.OrderVerifyCodeBean Data) {
        // The field is written before the dirty bit is set, so the rebind triggered below reads
        // the new bean.
        this.mData = Data;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // notifyPropertyChanged tells observers of the data property, then requestRebind schedules
        // executeBindings.
        notifyPropertyChanged(BR.data);
        super.requestRebind();
    }

    /**
     * No observable fields are registered, so no field change ever requires a rebind.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // The flags are read and cleared in one synchronized step. A setData arriving during
        // formatting then sets a fresh bit and causes another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String dataMobile = null;
        java.lang.String tvUserAndroidStringOrderVerifyUserContact = null;
        java.lang.String tvSaleNameAndroidStringOrderVerifySaleSalerName = null;
        com.example.newenergy.labage.bean.OrderVerifyCodeBean data = mData;
        java.lang.String tvMobileAndroidStringOrderVerifyMobileMobile = null;
        java.lang.String tvOrderIdAndroidStringOrderVerifyNumberDataOid = null;
        java.lang.String tvCarModelAndroidStringOrderVerifyCarModelDataSeriesName = null;
        java.lang.String tvDealerNameAndroidStringOrderVerifyDealerDataDealerName = null;
        java.lang.String dataDealerName = null;
        java.lang.String dataSalerName = null;
        long dataOid = 0;
        java.lang.String dataContact = null;
        java.lang.String dataSeriesName = null;

        // The 0x3 mask matches either a data change or a full invalidate. After construction the
        // flags are 0x2, and 0x2 & 0x3 = 2, so this block runs.
        if ((dirtyFlags & 0x3L) != 0) {



                // With a null bean every string argument stays null and oid stays 0, yet
                // formatting below still runs with those values, so the texts are rewritten rather
                // than left stale.
                if (data != null) {
                    // read data.mobile
                    dataMobile = data.getMobile();
                    // read data.dealer_name
                    dataDealerName = data.getDealer_name();
                    // read data.saler_name
                    dataSalerName = data.getSaler_name();
                    // read data.oid
                    dataOid = data.getOid();
                    // read data.contact
                    dataContact = data.getContact();
                    // read data.series_name
                    dataSeriesName = data.getSeries_name();
                }


                // read tvMobile.getResources().getString(R.string.order_verify_mobile, data.mobile)
                tvMobileAndroidStringOrderVerifyMobileMobile = tvMobile.getResources().getString(R.string.order_verify_mobile, dataMobile);
                // read tvDealerName.getResources().getString(R.string.order_verify_dealer, data.dealer_name)
                tvDealerNameAndroidStringOrderVerifyDealerDataDealerName = tvDealerName.getResources().getString(R.string.order_verify_dealer, dataDealerName);
                // read tvSaleName.getResources().getString(R.string.order_verify_sale, data.saler_name)
                tvSaleNameAndroidStringOrderVerifySaleSalerName = tvSaleName.getResources().getString(R.string.order_verify_sale, dataSalerName);
                // read tvOrderId.getResources().getString(R.string.order_verify_number, data.oid)
                tvOrderIdAndroidStringOrderVerifyNumberDataOid = tvOrderId.getResources().getString(R.string.order_verify_number, dataOid);
                // read tvUser.getResources().getString(R.string.order_verify_user, data.contact)
                tvUserAndroidStringOrderVerifyUserContact = tvUser.getResources().getString(R.string.order_verify_user, dataContact);
                // read tvCarModel.getResources().getString(R.string.order_verify_car_model, data.series_name)
                tvCarModelAndroidStringOrderVerifyCarModelDataSeriesName = tvCarModel.getResources().getString(R.string.order_verify_car_model, dataSeriesName);
        }
        // The same mask is tested again, so the six text views are written exactly when the
        // strings above were computed.
        if ((dirtyFlags & 0x3L) != 0) {

            // TextViewBindingAdapter.setText skips the update when the new text equals the current
            // one, so repeated binds of the same bean leave the view alone.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvCarModel, tvCarModelAndroidStringOrderVerifyCarModelDataSeriesName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvDealerName, tvDealerNameAndroidStringOrderVerifyDealerDataDealerName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvMobile, tvMobileAndroidStringOrderVerifyMobileMobile);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvOrderId, tvOrderIdAndroidStringOrderVerifyNumberDataOid);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvSaleName, tvSaleNameAndroidStringOrderVerifySaleSalerName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvUser, tvUserAndroidStringOrderVerifyUserContact);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): data
        flag 1 (0x2L): null
    flag mapping end*/
}
