/*
 * Declares the binding type for the fragment_vip1 layout. It holds five views as public final
 * fields: two text views, a pay-type LinearLayout and two RecyclerViews. It also holds a page and
 * an mVm variable whose setters are left abstract. The static inflate and bind methods are the
 * entry points: the short overloads pass DataBindingUtil's default component to the deprecated
 * ones. Those inflate or bind R.layout.fragment_vip1 and cast the result to this type. The getters
 * return the protected fields as they stand, which are null until something assigns them.
 */
package com.solveto.scanningallpurposeworkableversion.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.solveto.scanningallpurposeworkableversion.R;

public abstract class FragmentVip1Binding extends androidx.databinding.ViewDataBinding {

    @NonNull
    public final android.widget.TextView check;
    @NonNull
    public final android.widget.LinearLayout payTypeLayout;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView recyclerView;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView recyclerviewGoods;
    @NonNull
    public final android.widget.TextView url;
    @Bindable
    protected com.solveto.scanningallpurposeworkableversion.vest3.module.mine.member.VipFragment mPage;
    @Bindable
    protected com.solveto.scanningallpurposeworkableversion.vest3.module.mine.member.VipViewModel mVm;

    /**
     * The five views arrive already found in the inflated tree, and _localFieldCount goes to
     * ViewDataBinding as given.
     */
    public FragmentVip1Binding(Object _bindingComponent, View _root, int _localFieldCount,
        android.widget.TextView check, android.widget.LinearLayout payTypeLayout,
        androidx.recyclerview.widget.RecyclerView recyclerView,
        androidx.recyclerview.widget.RecyclerView recyclerviewGoods,
        android.widget.TextView url
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.check = check;
        this.payTypeLayout = payTypeLayout;
        this.recyclerView = recyclerView;
        this.recyclerviewGoods = recyclerviewGoods;
        this.url = url;
    }
    public abstract void setPage(@Nullable com.solveto.scanningallpurposeworkableversion.vest3.module.mine.member.VipFragment page);
    @Nullable
    public com.solveto.scanningallpurposeworkableversion.vest3.module.mine.member.VipFragment getPage() {
        return mPage;
    }
    /**
     * The variable is named vm, so the setter and getter are setVm and getVm, not setViewModel.
     */
    public abstract void setVm(@Nullable com.solveto.scanningallpurposeworkableversion.vest3.module.mine.member.VipViewModel vm);
    @Nullable
    public com.solveto.scanningallpurposeworkableversion.vest3.module.mine.member.VipViewModel getVm() {
        return mVm;
    }
    @NonNull
    public static FragmentVip1Binding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentVip1Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentVip1Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // inflateInternal inflates fragment_vip1 under root, attaching it only when attachToRoot
        // is true, and the cast assumes that layout's binding is this type.
        return (FragmentVip1Binding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_vip1, root, attachToRoot, component);
    }

    @NonNull
    @Deprecated
    public static FragmentVip1Binding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent and no attach, so the caller must add the root view to a parent.
        return (FragmentVip1Binding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_vip1, null, false, component);
    }

    public static FragmentVip1Binding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentVip1Binding bind(@NonNull View view, @Nullable Object component) {
        // Binds an already inflated view. The cast fails unless that view came from fragment_vip1.
        return (FragmentVip1Binding)bind(component, view, R.layout.fragment_vip1);
    }
}
