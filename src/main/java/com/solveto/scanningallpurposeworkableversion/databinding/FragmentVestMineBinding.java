/*
 * Declares the binding type for the fragment_vest_mine layout. It holds three views as public
 * final fields, plus a page and a view model whose setters are left abstract. The static inflate
 * and bind methods are the way in: the short overloads pass DataBindingUtil's default component to
 * the deprecated ones. Those inflate or bind R.layout.fragment_vest_mine and cast the result to
 * this type. Each getter returns the protected field as it stands, which is null until something
 * assigns it.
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

public abstract class FragmentVestMineBinding extends androidx.databinding.ViewDataBinding {

    @NonNull
    public final com.anythink.nativead.api.ATNativeAdView adBanner;
    @NonNull
    public final android.widget.LinearLayout layoutItem;
    @NonNull
    public final android.widget.ImageView switchOpen;
    @Bindable
    protected com.solveto.scanningallpurposeworkableversion.vest3.module.mine.VestMineFragment mPage;
    @Bindable
    protected com.solveto.scanningallpurposeworkableversion.vest3.module.mine.VestMineViewModel mViewModel;

    /**
     * _localFieldCount is passed to ViewDataBinding unchanged. The three views arrive already
     * located in the inflated tree.
     */
    public FragmentVestMineBinding(Object _bindingComponent, View _root, int _localFieldCount,
        com.anythink.nativead.api.ATNativeAdView adBanner, android.widget.LinearLayout layoutItem,
        android.widget.ImageView switchOpen
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.adBanner = adBanner;
        this.layoutItem = layoutItem;
        this.switchOpen = switchOpen;
    }
    public abstract void setPage(@Nullable com.solveto.scanningallpurposeworkableversion.vest3.module.mine.VestMineFragment page);
    @Nullable
    public com.solveto.scanningallpurposeworkableversion.vest3.module.mine.VestMineFragment getPage() {
        return mPage;
    }
    public abstract void setViewModel(@Nullable com.solveto.scanningallpurposeworkableversion.vest3.module.mine.VestMineViewModel viewModel);
    @Nullable
    public com.solveto.scanningallpurposeworkableversion.vest3.module.mine.VestMineViewModel getViewModel() {
        return mViewModel;
    }
    @NonNull
    public static FragmentVestMineBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentVestMineBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentVestMineBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // inflateInternal inflates the layout under root, attaching it only when attachToRoot is
        // true. The cast assumes the layout's binding is this type.
        return (FragmentVestMineBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_vest_mine, root, attachToRoot, component);
    }

    @NonNull
    @Deprecated
    public static FragmentVestMineBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // With a null parent and no attach, the returned binding's root view is not added to any
        // parent.
        return (FragmentVestMineBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_vest_mine, null, false, component);
    }

    public static FragmentVestMineBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentVestMineBinding bind(@NonNull View view, @Nullable Object component) {
        // Binds a view that is already inflated. The cast fails if that view was not built from
        // fragment_vest_mine.
        return (FragmentVestMineBinding)bind(component, view, R.layout.fragment_vest_mine);
    }
}
