/*
 * Declares the page and view-model variables of fragment_convert, with getters returning the last
 * value set; a subclass provides the setters. For a root tagged "layout/fragment_convert_0",
 * DataBinderMapperImpl builds FragmentConvertBindingImpl. inflate is the entry point for a page
 * that wants this binding.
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
 * Base binding for fragment_convert. Its texts follow the conversion's state and the file it saved.
 */
public abstract class FragmentConvertBinding extends ViewDataBinding {

    /**
     * Null until setPage runs; protected so the implementation's bindings can read it.
     */
    @Bindable
    protected com.solveto.scanningallpurposeworkableversion.module.file.convert.ConvertFragment mPage;
    @Bindable
    protected com.solveto.scanningallpurposeworkableversion.module.file.convert.ConvertViewModel mViewModel;

    protected FragmentConvertBinding(Object _bindingComponent, View _root, int _localFieldCount
    ) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    public abstract void setPage(@Nullable com.solveto.scanningallpurposeworkableversion.module.file.convert.ConvertFragment page);

    @Nullable
    public com.solveto.scanningallpurposeworkableversion.module.file.convert.ConvertFragment getPage() {
        return mPage;
    }

    public abstract void setViewModel(@Nullable com.solveto.scanningallpurposeworkableversion.module.file.convert.ConvertViewModel viewModel);

    @Nullable
    public com.solveto.scanningallpurposeworkableversion.module.file.convert.ConvertViewModel getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static FragmentConvertBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Inflates fragment_convert through the default binding component. The cast relies on the
        // mapper building FragmentConvertBindingImpl for that layout.
        return (FragmentConvertBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_convert, root, attachToRoot,
            androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
}
