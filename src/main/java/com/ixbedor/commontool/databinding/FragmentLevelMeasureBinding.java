/*
 * Abstract binding for the level layout. It holds the ad view and the paddingRoot container and
 * keeps the page and view model variables. FragmentLevelMeasureBindingImpl implements the setters
 * and writes the angle texts. inflate passes the layout id to ViewDataBinding.inflateInternal, so
 * the registered mappers supply the concrete binding.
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
 * Base binding for fragment_level_measure. Its two texts follow the view model's angles.
 */
public abstract class FragmentLevelMeasureBinding extends ViewDataBinding {

    @NonNull
    public final com.anythink.nativead.api.ATNativeAdView adContainer;
    @NonNull
    public final android.widget.LinearLayout paddingRoot;
    /**
     * Stored by the Impl's setPage; getPage reads it back without scheduling a rebind.
     */
    @Bindable
    protected com.ixbedor.commontool.tool.level.LevelMeasureFragment mPage;
    @Bindable
    protected com.ixbedor.commontool.tool.level.LevelMeasureViewModel mViewModel;

    /**
     * The Impl passes 2 for _localFieldCount, one for each angle LiveData.
     */
    protected FragmentLevelMeasureBinding(Object _bindingComponent, View _root, int _localFieldCount,
        com.anythink.nativead.api.ATNativeAdView adContainer,
        android.widget.LinearLayout paddingRoot
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.adContainer = adContainer;
        this.paddingRoot = paddingRoot;
    }

    public abstract void setPage(@Nullable com.ixbedor.commontool.tool.level.LevelMeasureFragment page);

    @Nullable
    public com.ixbedor.commontool.tool.level.LevelMeasureFragment getPage() {
        return mPage;
    }

    public abstract void setViewModel(@Nullable com.ixbedor.commontool.tool.level.LevelMeasureViewModel viewModel);

    @Nullable
    public com.ixbedor.commontool.tool.level.LevelMeasureViewModel getViewModel() {
        return mViewModel;
    }

    /**
     * The cast holds because the commontool mapper creates FragmentLevelMeasureBindingImpl for a
     * root tagged with fragment_level_measure.
     */
    @NonNull
    public static FragmentLevelMeasureBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return (FragmentLevelMeasureBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_level_measure, root, attachToRoot,
            androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
}
