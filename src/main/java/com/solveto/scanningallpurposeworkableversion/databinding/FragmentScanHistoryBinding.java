/*
 * Abstract binding for the scan-history layout. It holds the ComposeView that the page composes
 * into and the page and view-model variables whose setters the subclass implements. inflate builds
 * the layout and returns its binding.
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
 * Base binding for fragment_scan_history. The history list itself is composed into composeView.
 */
public abstract class FragmentScanHistoryBinding extends ViewDataBinding {

    @NonNull
    public final androidx.compose.ui.platform.ComposeView composeView;
    /**
     * Written only by the subclass's setPage; getPage returns it as stored, null until set.
     */
    @Bindable
    protected com.solveto.scanningallpurposeworkableversion.module.scan_history.ScanHistoryFragment mPage;
    @Bindable
    protected com.solveto.scanningallpurposeworkableversion.module.scan_history.ScanHistoryViewModel mViewModel;

    /**
     * _localFieldCount goes straight to ViewDataBinding; the subclass passes 0 because it watches
     * no observables.
     */
    protected FragmentScanHistoryBinding(Object _bindingComponent, View _root, int _localFieldCount,
        androidx.compose.ui.platform.ComposeView composeView
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.composeView = composeView;
    }

    public abstract void setPage(@Nullable com.solveto.scanningallpurposeworkableversion.module.scan_history.ScanHistoryFragment page);

    @Nullable
    public com.solveto.scanningallpurposeworkableversion.module.scan_history.ScanHistoryFragment getPage() {
        return mPage;
    }

    public abstract void setViewModel(@Nullable com.solveto.scanningallpurposeworkableversion.module.scan_history.ScanHistoryViewModel viewModel);

    @Nullable
    public com.solveto.scanningallpurposeworkableversion.module.scan_history.ScanHistoryViewModel getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static FragmentScanHistoryBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // The cast holds because inflateInternal returns this layout's generated binding;
        // getDefaultComponent is null unless a default DataBindingComponent was set.
        return (FragmentScanHistoryBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_scan_history, root, attachToRoot,
            androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
}
