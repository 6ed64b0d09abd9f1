/*
 * Abstract binding for the VIP layout. It exposes the protocol and recheck TextViews and the three
 * RecyclerViews by id. It holds the page and a view model stored under the name vm, whose setters
 * the subclass implements. inflate builds fragment_vip with the default component and returns its
 * binding.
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
 * Base binding for fragment_vip. Its text shows the saving on the chosen product; the base page fills the lists.
 */
public abstract class FragmentVipBinding extends ViewDataBinding {

    @NonNull
    public final android.widget.TextView protocolTextView;
    @NonNull
    public final android.widget.TextView recheckVipTextView;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView recyclerView;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView rv1;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView rv2;
    /**
     * Filled only by the subclass setters; the getters return the current value, null until a
     * setter runs.
     */
    @Bindable
    protected com.solveto.scanningallpurposeworkableversion.vest3.module.mine.member.VipFragment mPage;
    /**
     * Named vm rather than viewModel, so the setter is setVm and its variable id is 27, not the 26
     * the other pages use for their view model.
     */
    @Bindable
    protected com.solveto.scanningallpurposeworkableversion.vest3.module.mine.member.VipViewModel mVm;

    protected FragmentVipBinding(Object _bindingComponent, View _root, int _localFieldCount,
        android.widget.TextView protocolTextView,
        android.widget.TextView recheckVipTextView,
        androidx.recyclerview.widget.RecyclerView recyclerView,
        androidx.recyclerview.widget.RecyclerView rv1,
        androidx.recyclerview.widget.RecyclerView rv2
    ) {
        // _localFieldCount goes straight to ViewDataBinding; the subclass passes 1 for the one
        // LiveData it watches.
        super(_bindingComponent, _root, _localFieldCount);
        this.protocolTextView = protocolTextView;
        this.recheckVipTextView = recheckVipTextView;
        this.recyclerView = recyclerView;
        this.rv1 = rv1;
        this.rv2 = rv2;
    }

    public abstract void setPage(@Nullable com.solveto.scanningallpurposeworkableversion.vest3.module.mine.member.VipFragment page);

    @Nullable
    public com.solveto.scanningallpurposeworkableversion.vest3.module.mine.member.VipFragment getPage() {
        return mPage;
    }

    public abstract void setVm(@Nullable com.solveto.scanningallpurposeworkableversion.vest3.module.mine.member.VipViewModel vm);

    @Nullable
    public com.solveto.scanningallpurposeworkableversion.vest3.module.mine.member.VipViewModel getVm() {
        return mVm;
    }

    @NonNull
    public static FragmentVipBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // The cast holds because inflateInternal returns the generated binding for fragment_vip.
        return (FragmentVipBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_vip, root, attachToRoot,
            androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
}
