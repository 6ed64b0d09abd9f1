/*
 * Declares the page and view-model variables of fragment_ai_number with getters;
 * FragmentAiNumberBindingImpl implements the setters. inflate goes through the default component,
 * and DataBinderMapperImpl supplies the implementation when the inflated root's tag names
 * fragment_ai_number. A lifecycle owner must then be set for the view model's LiveData to reach
 * the views.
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
 * Base binding for fragment_ai_number. Its text follows the numbers found.
 */
public abstract class FragmentAiNumberBinding extends ViewDataBinding {

    /**
     * Null until setPage runs; the implementation then routes the pick button's clicks to it.
     */
    @Bindable
    protected com.solveto.scanningallpurposeworkableversion.vest3.module.number.AiNumberFragment mPage;
    /**
     * Its numbers LiveData supplies the displayed text.
     */
    @Bindable
    protected com.solveto.scanningallpurposeworkableversion.vest3.module.number.AiNumberFragment.NumberViewModel mViewModel;

    protected FragmentAiNumberBinding(Object _bindingComponent, View _root, int _localFieldCount
    ) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    public abstract void setPage(@Nullable com.solveto.scanningallpurposeworkableversion.vest3.module.number.AiNumberFragment page);

    @Nullable
    public com.solveto.scanningallpurposeworkableversion.vest3.module.number.AiNumberFragment getPage() {
        return mPage;
    }

    public abstract void setViewModel(@Nullable com.solveto.scanningallpurposeworkableversion.vest3.module.number.AiNumberFragment.NumberViewModel viewModel);

    @Nullable
    public com.solveto.scanningallpurposeworkableversion.vest3.module.number.AiNumberFragment.NumberViewModel getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static FragmentAiNumberBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // root and attachToRoot keep LayoutInflater's meaning; with a null root, the layout params
        // from the XML are not applied.
        return (FragmentAiNumberBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_ai_number, root, attachToRoot,
            androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
}
