/*
 * Concrete binding for item_order_layout: it finds the layout's views, keeps a dirty bitmask, and
 * on each rebind pass copies the current OrderBean into the views. setOrder and invalidateAll set
 * bits in mDirtyFlags and request a rebind. executeBindings later reads and clears those bits,
 * reads each order getter once, formats three values through string resources, then writes
 * everything to its view. Each read or write of mDirtyFlags in these methods happens inside
 * synchronized(this), so a change that arrives during a pass is not lost.
 */
package com.example.newenergy.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.example.newenergy.BR;
import com.example.newenergy.R;
import com.example.newenergy.labage.bean.OrderBean;

public class ItemOrderLayoutBindingImpl extends ItemOrderLayoutBinding {

    /**
     * No included layouts, so mapBindings gets null for them.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps ids of views that no expression writes to into bindings slots 12 to 21; the root and
     * the eleven views written in executeBindings fill slots 0 to 11.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // For example rl_top lands in slot 12, which the constructor casts to RelativeLayout and
        // passes as rlTop.
        sViewsWithIds.put(R.id.rl_top, 12);
        sViewsWithIds.put(R.id.imageView2, 13);
        sViewsWithIds.put(R.id.cl_mid, 14);
        sViewsWithIds.put(R.id.textView11, 15);
        sViewsWithIds.put(R.id.textView8, 16);
        sViewsWithIds.put(R.id.textView10, 17);
        sViewsWithIds.put(R.id.tv_car_target, 18);
        sViewsWithIds.put(R.id.guideline2, 19);
        sViewsWithIds.put(R.id.line, 20);
        sViewsWithIds.put(R.id.tv_price_title, 21);
    }
    /**
     * Root view, slot 0; kept here because the base class has no field for it.
     */
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    /**
     * TextView in slot 10 that receives the order's ename; the base class exposes no field for it.
     */
    @NonNull
    private final android.widget.TextView mboundView10;

    public ItemOrderLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 22 is the bindings array size, slots 0 to 21, where 21 is the highest index used
        // (tv_price_title).
        this(bindingComponent, root, mapBindings(bindingComponent, root, 22, sIncludes, sViewsWithIds));
    }
    /**
     * Casts each slot to its view type and hands them to the base constructor.
     */
    private ItemOrderLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 local field count means no observable fields are tracked, which matches
        // onFieldChange returning false; the slot order here must match the base constructor's
        // parameter order.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[14]
            , (androidx.constraintlayout.widget.Guideline) bindings[19]
            , (android.widget.ImageView) bindings[13]
            , (android.widget.ImageView) bindings[5]
            , (android.view.View) bindings[20]
            , (android.widget.RelativeLayout) bindings[12]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[2]
            );
        // Tags are reset to null on every view in slots 0 to 11, the root and each view
        // executeBindings writes to.
        this.imageView3.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView10 = (android.widget.TextView) bindings[10];
        this.mboundView10.setTag(null);
        this.textView12.setTag(null);
        this.textView13.setTag(null);
        this.textView3.setTag(null);
        this.textView5.setTag(null);
        this.textView6.setTag(null);
        this.textView9.setTag(null);
        this.tvCarTargetInfo.setTag(null);
        this.tvPrice.setTag(null);
        this.tvState.setTag(null);
        // Links the root view to this binding so a later bind on the same view can find it.
        setRootTag(root);
        // Marks all bindings dirty so the first pass fills the views even if setOrder is never
        // called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the invalidate-all bit and 0x1 the order bit; assigning rather than
                // OR-ing still leaves a value that the 0x3 mask in executeBindings accepts.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending, including the all-ones starting value.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // BR.order is the only variable id handled; any other id returns false so the caller knows
        // this binding lacks it, and a value that is not an OrderBean fails the cast.
        if (BR.order == variableId) {
            setOrder((OrderBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setOrder(@Nullable OrderBean Order) {
        // The field is written before the bit is set, so the pass that the bit triggers reads the
        // new order.
        this.mOrder = Order;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Observers of this binding hear about the change before executeBindings runs.
        notifyPropertyChanged(BR.order);
        // Schedules executeBindings rather than running it at once.
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so no field change can require a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copy and clear under the lock: a setOrder during the pass sets a new bit and requests
        // another pass instead of being wiped out.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String orderPrice = null;
        java.lang.String orderTuanName = null;
        java.lang.String textView5AndroidStringOrderDealersMessageDealerName = null;
        java.lang.String textView6AndroidStringOrderBrandMessageBrandName = null;
        java.lang.String orderToStringDealerName = null;
        java.lang.String orderSeries_name = null;
        java.lang.String orderMobile = null;
        java.lang.String orderContact = null;
        java.lang.String tvPriceAndroidStringOrderPriceMessagePrice = null;
        java.lang.String orderOrder_time = null;
        java.lang.String orderCover = null;
        // mOrder is read once, so one pass never mixes fields from two orders.
        com.example.newenergy.labage.bean.OrderBean order = mOrder;
        java.lang.String orderStateName = null;
        java.lang.String orderBrand_name = null;
        java.lang.String orderEname = null;

        // Mask 0x3 covers both bits; after only setOrder the flags are 0x1, and 0x1 & 0x3 = 1, so
        // the views refresh.
        if ((dirtyFlags & 0x3L) != 0) {



                // With a null order every local stays null, so the text views are set to null and
                // the three formatted strings get a null argument.
                if (order != null) {
                    // read order.price
                    orderPrice = order.getPrice();
                    // read order.tuan_name
                    orderTuanName = order.getTuan_name();
                    // read order.order_time
                    orderOrder_time = order.getOrder_time();
                    // read order.dealer_name
                    orderToStringDealerName = order.getDealer_name();
                    // read order.cover
                    orderCover = order.getCover();
                    // read order.state_name
                    orderStateName = order.getState_name();
                    // read order.series_name
                    orderSeries_name = order.getSeries_name();
                    // read order.mobile
                    orderMobile = order.getMobile();
                    // read order.brand_name
                    orderBrand_name = order.getBrand_name();
                    // read order.contact
                    orderContact = order.getContact();
                    // read order.ename
                    orderEname = order.getEname();
                }


                // read @string/order_price_message
                tvPriceAndroidStringOrderPriceMessagePrice = tvPrice.getResources().getString(R.string.order_price_message, orderPrice);
                // read @string/order_dealers_message
                textView5AndroidStringOrderDealersMessageDealerName = textView5.getResources().getString(R.string.order_dealers_message, orderToStringDealerName);
                // read @string/order_brand_message
                textView6AndroidStringOrderBrandMessageBrandName = textView6.getResources().getString(R.string.order_brand_message, orderBrand_name);
        }
        // Same test as above, so values are only written when they were just read.
        if ((dirtyFlags & 0x3L) != 0) {

            // Passes the cover value and the constant 8 to the app's BindingAdapter.bindImage for
            // imageView3.
            com.example.newenergy.labage.adapter.BindingAdapter.bindImage(this.imageView3, orderCover, 8);
            // ename goes to the untyped view kept in mboundView10.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView10, orderEname);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textView12, orderMobile);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textView13, orderOrder_time);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textView3, orderTuanName);
            // textView5, textView6 and tvPrice get the formatted resource strings, not the raw
            // dealer, brand and price values.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textView5, textView5AndroidStringOrderDealersMessageDealerName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textView6, textView6AndroidStringOrderBrandMessageBrandName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textView9, orderContact);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvCarTargetInfo, orderSeries_name);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvPrice, tvPriceAndroidStringOrderPriceMessagePrice);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvState, orderStateName);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
