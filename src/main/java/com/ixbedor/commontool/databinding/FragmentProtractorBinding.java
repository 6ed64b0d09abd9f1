/*
 * Declares the data-binding type for fragment_protractor: the ProtractorView with its id and one
 * bindable ProtractorViewModel variable. inflate expands the layout through the data-binding
 * inflater with the default component and casts the result. The subclass fills protractor in its
 * constructor and implements setViewModel, while getViewModel only returns the stored field, which
 * stays null until set.
 */
package com.ixbedor.commontool.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.ixbedor.commontool.R;

/**
 * Base binding for fragment_protractor. Its text follows the view model's angle.
 */
public abstract class FragmentProtractorBinding extends ViewDataBinding {

    @NonNull
    public final com.ixbedor.commontool.tool.protractor.ProtractorView protractor;
    @Bindable
    protected com.ixbedor.commontool.tool.protractor.ProtractorViewModel mViewModel;

    /**
     * _localFieldCount is how many observable slots the base class tracks; the subclass passes 1,
     * for the angle LiveData.
     */
    protected FragmentProtractorBinding(Object _bindingComponent, View _root, int _localFieldCount,
        com.ixbedor.commontool.tool.protractor.ProtractorView protractor
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.protractor = protractor;
    }

    public abstract void setViewModel(@Nullable com.ixbedor.commontool.tool.protractor.ProtractorViewModel viewModel);

    @Nullable
    public com.ixbedor.commontool.tool.protractor.ProtractorViewModel getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static FragmentProtractorBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return (FragmentProtractorBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_protractor, root, attachToRoot,
            androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
}
