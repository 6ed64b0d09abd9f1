/*
 * Abstract binding for the decibel layout. It holds the views that have ids and the two bindable
 * variables, and FragmentDecibelMeasureBindingImpl supplies the setters and the rebinding. inflate
 * passes the layout id to ViewDataBinding.inflateInternal, which resolves the binding through the
 * registered mappers. The object returned is therefore the Impl that the commontool mapper builds
 * for this layout.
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
 * Base binding for fragment_decibel_measure. Its texts follow the current, highest and average readings; the page turns the pointer.
 */
public abstract class FragmentDecibelMeasureBinding extends ViewDataBinding {

    @NonNull
    public final com.anythink.nativead.api.ATNativeAdView adContainer;
    @NonNull
    public final android.widget.ImageView decibelPointer;
    /**
     * Stored by the Impl's setPage; getPage reads it back without scheduling a rebind.
     */
    @Bindable
    protected com.ixbedor.commontool.tool.decibel.DecibelMeasureFragment mPage;
    @Bindable
    protected com.ixbedor.commontool.tool.decibel.DecibelMeasureViewModel mViewModel;

    /**
     * _localFieldCount tells ViewDataBinding how many observable slots to keep; the Impl passes 3,
     * one for each LiveData reading.
     */
    protected FragmentDecibelMeasureBinding(Object _bindingComponent, View _root, int _localFieldCount,
        com.anythink.nativead.api.ATNativeAdView adContainer,
        android.widget.ImageView decibelPointer
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.adContainer = adContainer;
        this.decibelPointer = decibelPointer;
    }

    public abstract void setPage(@Nullable com.ixbedor.commontool.tool.decibel.DecibelMeasureFragment page);

    @Nullable
    public com.ixbedor.commontool.tool.decibel.DecibelMeasureFragment getPage() {
        return mPage;
    }

    public abstract void setViewModel(@Nullable com.ixbedor.commontool.tool.decibel.DecibelMeasureViewModel viewModel);

    @Nullable
    public com.ixbedor.commontool.tool.decibel.DecibelMeasureViewModel getViewModel() {
        return mViewModel;
    }

    /**
     * The cast holds because the commontool mapper creates FragmentDecibelMeasureBindingImpl when
     * the root tag names fragment_decibel_measure.
     */
    @NonNull
    public static FragmentDecibelMeasureBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return (FragmentDecibelMeasureBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_decibel_measure, root, attachToRoot,
            androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
}
