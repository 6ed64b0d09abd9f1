/*
 * Declares the four variables of dialog_vip_back and their getters; the setters are abstract.
 * DialogVipBackBindingImpl implements them, so each set also marks its part dirty and schedules a
 * rebind. bind reaches that implementation through DataBinderMapperImpl, which builds it when the
 * view's root tag names dialog_vip_back.
 */
package com.solveto.scanningallpurposeworkableversion.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.ahzy.common.data.bean.GoodInfoWrap;
import com.solveto.scanningallpurposeworkableversion.vest3.module.mine.member.VipViewModel;

/**
 * Base binding for dialog_vip_back, the VIP page's leave dialog: it offers one product and its
 * saving, with a close and a pay button.
 */
public abstract class DialogVipBackBinding extends ViewDataBinding {

    /**
     * Protected so the implementation's executeBindings can read it. The getters return whatever
     * was last set, and null before any setter runs.
     */
    @Bindable
    protected VipViewModel mVm;
    @Bindable
    protected GoodInfoWrap mItem;
    @Bindable
    protected View.OnClickListener mOnClickClose;
    @Bindable
    protected View.OnClickListener mOnClickPay;

    protected DialogVipBackBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    public abstract void setVm(@Nullable VipViewModel vm);

    @Nullable
    public VipViewModel getVm() {
        return mVm;
    }

    public abstract void setItem(@Nullable GoodInfoWrap item);

    @Nullable
    public GoodInfoWrap getItem() {
        return mItem;
    }

    public abstract void setOnClickClose(@Nullable View.OnClickListener onClickClose);

    @Nullable
    public View.OnClickListener getOnClickClose() {
        return mOnClickClose;
    }

    public abstract void setOnClickPay(@Nullable View.OnClickListener onClickPay);

    @Nullable
    public View.OnClickListener getOnClickPay() {
        return mOnClickPay;
    }

    @NonNull
    public static DialogVipBackBinding bind(@NonNull View view) {
        // Uses the default binding component and fixes the layout id, so a view inflated from
        // another layout is not bound as this dialog.
        return (DialogVipBackBinding) bind(androidx.databinding.DataBindingUtil.getDefaultComponent(), view,
            com.solveto.scanningallpurposeworkableversion.R.layout.dialog_vip_back);
    }
}
