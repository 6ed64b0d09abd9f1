/*
 * Abstract binding for one VIP product row. It holds the GoodInfoWrap item whose setter the
 * subclass implements, and its inflate builds item_vip with the default component.
 */
package com.solveto.scanningallpurposeworkableversion.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.ahzy.common.data.bean.GoodInfoWrap;
import com.solveto.scanningallpurposeworkableversion.R;

/**
 * Base binding for item_vip, one product row: its texts follow the product.
 */
public abstract class ItemVipBinding extends ViewDataBinding {

    /**
     * Written only by setItem; getItem returns it, null until set.
     */
    @Bindable
    protected GoodInfoWrap mItem;

    /**
     * _localFieldCount goes straight to ViewDataBinding; the row subclass passes 0.
     */
    protected ItemVipBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    public abstract void setItem(@Nullable GoodInfoWrap item);

    @Nullable
    public GoodInfoWrap getItem() {
        return mItem;
    }

    @NonNull
    public static ItemVipBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return (ItemVipBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_vip, root, attachToRoot,
            androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
}
