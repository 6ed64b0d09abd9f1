/*
 * Binds dialog_vip_back's four text views: two show the offered product's name, price and saving,
 * and two receive the close and pay listeners. Each setter ORs its bit into mDirtyFlags and
 * requests a rebind. executeBindings then clears the flags and rewrites all four views from the
 * current fields, whichever bit was set. No observable is watched, so only setter calls lead to an
 * update.
 */
package com.solveto.scanningallpurposeworkableversion.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.ahzy.common.data.bean.GoodInfo;
import com.ahzy.common.data.bean.GoodInfoWrap;
import com.solveto.scanningallpurposeworkableversion.vest3.module.mine.member.VipViewModel;

public class DialogVipBackBindingImpl extends DialogVipBackBinding {

    // views
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;
    @NonNull
    private final android.widget.TextView mboundView4;
    // 0x2 vm, 0x4 item, 0x8 onClickClose, 0x10 onClickPay, 0x20 full rebind.
    private long mDirtyFlags = -1;

    public DialogVipBackBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings collects five views, the root included, into an array indexed by their
        // binding tags; the private constructor takes them from there.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, null, null));
    }

    private DialogVipBackBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The zero tells the base class that this binding observes no fields.
        super(bindingComponent, root, 0);
        ((View) bindings[0]).setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        // Stores the binding as the root's tag, so it can be found again from the view.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x3f sets bits 0x1 through 0x20, covering every variable plus the full-rebind bit.
            mDirtyFlags = 0x3fL;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // 10 item, 15 onClickClose, 16 onClickPay, 27 vm.
        switch (variableId) {
            case 10: setItem((GoodInfoWrap) variable); return true;
            case 15: setOnClickClose((View.OnClickListener) variable); return true;
            case 16: setOnClickPay((View.OnClickListener) variable); return true;
            case 27: setVm((VipViewModel) variable); return true;
            default: return false;
        }
    }

    @Override
    public void setVm(@Nullable VipViewModel vm) {
        this.mVm = vm;
        dirty(0x2L, 27);
    }

    @Override
    public void setItem(@Nullable GoodInfoWrap item) {
        this.mItem = item;
        dirty(0x4L, 10);
    }

    @Override
    public void setOnClickClose(@Nullable View.OnClickListener onClickClose) {
        this.mOnClickClose = onClickClose;
        dirty(0x8L, 15);
    }

    @Override
    public void setOnClickPay(@Nullable View.OnClickListener onClickPay) {
        this.mOnClickPay = onClickPay;
        dirty(0x10L, 16);
    }

    /**
     * Sets the bit under the lock, then notifies listeners of this binding with the variable's id
     * and requests a rebind. Several setters called in a row collect in mDirtyFlags.
     */
    private void dirty(long flag, int brId) {
        synchronized (this) {
            mDirtyFlags |= flag;
        }
        notifyPropertyChanged(brId);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
        // With a null item, or an item without GoodInfo, the first view shows only its fallback
        // caption and the second is cleared.
        GoodInfo good = mItem != null ? mItem.getGoodInfo() : null;
        mboundView1.setText(good != null ? "限时特惠：" + good.getName() + " 仅需￥" + good.getRealPrice() : "限时特惠");
        // Subtracting in BigDecimal from each price's printed form keeps the decimal digits exact,
        // so prices printing as 29.9 and 19.9 give 10.0.
        mboundView2.setText(good != null ? "比原价立省￥" + new java.math.BigDecimal(String.valueOf(good.getOriginalPrice()))
            .subtract(new java.math.BigDecimal(String.valueOf(good.getRealPrice()))) : null);
        mboundView3.setOnClickListener(mOnClickClose);
        mboundView4.setOnClickListener(mOnClickPay);
    }
}
