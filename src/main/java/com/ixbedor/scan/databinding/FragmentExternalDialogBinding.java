/*
 * Declares the two variables of the external dialog layout: the activity that handles its buttons,
 * and the view model that supplies its hint. The getters are here, and the setters are left to
 * FragmentExternalDialogBindingImpl. inflate is the entry point: it inflates the layout and
 * returns whatever binding the data binding library builds for it.
 */
package com.ixbedor.scan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.ixbedor.scan.R;

/**
 * Base binding for fragment_external_dialog. Its text is the hint it was opened with.
 */
public abstract class FragmentExternalDialogBinding extends ViewDataBinding {

    @Bindable
    protected com.ixbedor.scan.module.external_dialog.ExternalDialogActivity mPage;
    @Bindable
    protected com.ixbedor.scan.module.external_dialog.ExternalDialogViewModel mViewModel;

    protected FragmentExternalDialogBinding(Object _bindingComponent, View _root, int _localFieldCount
    ) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    /**
     * The Impl stores the value, marks it dirty and schedules a rebind. The getter only returns
     * the stored field.
     */
    public abstract void setPage(@Nullable com.ixbedor.scan.module.external_dialog.ExternalDialogActivity page);

    @Nullable
    public com.ixbedor.scan.module.external_dialog.ExternalDialogActivity getPage() {
        return mPage;
    }

    public abstract void setViewModel(@Nullable com.ixbedor.scan.module.external_dialog.ExternalDialogViewModel viewModel);

    @Nullable
    public com.ixbedor.scan.module.external_dialog.ExternalDialogViewModel getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static FragmentExternalDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // The cast holds because DataBinderMapperImpl builds a FragmentExternalDialogBindingImpl
        // for this layout.
        return (FragmentExternalDialogBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_external_dialog, root, attachToRoot,
            androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
}
