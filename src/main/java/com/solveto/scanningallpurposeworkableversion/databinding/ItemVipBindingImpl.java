/*
 * Concrete product-row binding. setItem stores the item, marks it dirty and requests a rebind.
 * executeBindings then writes the item's name, real price and struck-through original price into
 * three TextViews. The item is not observed, so edits inside it show only after setItem is called
 * again or the binding is invalidated.
 */
package com.solveto.scanningallpurposeworkableversion.databinding;

import android.graphics.Paint;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.ahzy.common.data.bean.GoodInfo;
import com.ahzy.common.data.bean.GoodInfoWrap;

public class ItemVipBindingImpl extends ItemVipBinding {

    // views
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;
    // 0x1 item, 0x2 full rebind.
    private long mDirtyFlags = -1;

    public ItemVipBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // No views have ids: the four slots are the root and the three tagged TextViews.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, null, null));
    }

    private ItemVipBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        ((View) bindings[0]).setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        // ORing keeps the TextView's existing paint flags and adds strike-through once, at
        // construction; binding never touches it again.
        this.mboundView3.setPaintFlags(this.mboundView3.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x3L;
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
        // 10 is the item variable, the id the VIP page base hands each row.
        if (10 == variableId) {
            setItem((GoodInfoWrap) variable);
            return true;
        }
        return false;
    }

    @Override
    public void setItem(@Nullable GoodInfoWrap item) {
        this.mItem = item;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(10);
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
        // A null item, or a null GoodInfo inside it, blanks all three texts.
        GoodInfo good = mItem != null ? mItem.getGoodInfo() : null;
        mboundView1.setText(good != null ? good.getName() : null);
        // Texts are plain concatenation, so a real price of 19.9 shows as ￥19.9 and an original
        // price of 39.9 as 原价￥39.9; every pass rewrites all three regardless of flags.
        mboundView2.setText(good != null ? "￥" + good.getRealPrice() : null);
        mboundView3.setText(good != null ? "原价￥" + good.getOriginalPrice() : null);
    }
}
