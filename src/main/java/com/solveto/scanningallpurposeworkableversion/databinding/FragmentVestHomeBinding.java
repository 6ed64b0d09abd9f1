/*
 * Abstract binding for the vest home layout that gives the page typed access to its banner and
 * animated image. It also holds the page and view-model variables whose setters the subclass
 * implements. Every inflate and bind overload funnels into ViewDataBinding.inflateInternal or bind
 * with fragment_vest_home. They use the default DataBindingComponent unless a deprecated overload
 * is handed one.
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

/**
 * Base binding for fragment_vest_home. It exposes the banner and the pulsing icon, the two views
 * that have ids, and holds the page and view model; the subclass decides which views react to them.
 */
public abstract class FragmentVestHomeBinding extends androidx.databinding.ViewDataBinding {

    @NonNull
    public final com.youth.banner.Banner banner;
    @NonNull
    public final android.widget.ImageView ivAnim;
    /**
     * Protected, so only the subclass setters write it, and the getters read it back.
     */
    @Bindable
    protected com.solveto.scanningallpurposeworkableversion.vest3.module.home.VestHomeFragment mPage;
    @Bindable
    protected com.solveto.scanningallpurposeworkableversion.vest3.module.home.VestHomeViewModel mViewModel;

    /**
     * _localFieldCount is the number of observable fields the subclass watches; it is passed
     * straight to ViewDataBinding.
     */
    public FragmentVestHomeBinding(Object _bindingComponent, View _root, int _localFieldCount,
        com.youth.banner.Banner banner, android.widget.ImageView ivAnim
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.banner = banner;
        this.ivAnim = ivAnim;
    }
    public abstract void setPage(@Nullable com.solveto.scanningallpurposeworkableversion.vest3.module.home.VestHomeFragment page);
    /**
     * Returns whatever setPage last stored, or null if it was never called.
     */
    @Nullable
    public com.solveto.scanningallpurposeworkableversion.vest3.module.home.VestHomeFragment getPage() {
        return mPage;
    }
    public abstract void setViewModel(@Nullable com.solveto.scanningallpurposeworkableversion.vest3.module.home.VestHomeViewModel viewModel);
    @Nullable
    public com.solveto.scanningallpurposeworkableversion.vest3.module.home.VestHomeViewModel getViewModel() {
        return mViewModel;
    }
    @NonNull
    public static FragmentVestHomeBinding inflate(@NonNull LayoutInflater inflater) {
        // Same as inflating with a null root and attachToRoot false, since the overload it reaches
        // passes exactly those.
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentVestHomeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Delegates to the four-argument overload with the default component.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentVestHomeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // With attachToRoot true the inflated layout is added to root; the binding for it is
        // returned either way.
        return (FragmentVestHomeBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_vest_home, root, attachToRoot, component);
    }

    @NonNull
    @Deprecated
    public static FragmentVestHomeBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // With a null root the inflater has no parent to build layout params from, so the root's
        // layout_width and layout_height take effect only once it is added to a parent.
        return (FragmentVestHomeBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_vest_home, null, false, component);
    }

    public static FragmentVestHomeBinding bind(@NonNull View view) {
        // Binds an already inflated view with the default component instead of inflating a new
        // one.
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentVestHomeBinding bind(@NonNull View view, @Nullable Object component) {
        // The view must be the root of an inflated fragment_vest_home layout for the cast to this
        // binding to hold.
        return (FragmentVestHomeBinding)bind(component, view, R.layout.fragment_vest_home);
    }
}
