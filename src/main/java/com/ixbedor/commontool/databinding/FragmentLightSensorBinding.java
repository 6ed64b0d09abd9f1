/*
 * Declares the data-binding type for the fragment_light_sensor layout: three views that carry ids,
 * plus two bindable variables, a LightSensorFragment page and a LightSensorViewModel. Callers get
 * an instance from inflate, which expands the layout through the data-binding inflater with the
 * default binding component and casts the result. The concrete subclass fills the view fields in
 * its constructor and implements both setters. The getters only read the protected fields, so each
 * returns null until its setter has run.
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
 * Base binding for fragment_light_sensor. Its text follows the view model's lux; the page fills the progress bar.
 */
public abstract class FragmentLightSensorBinding extends ViewDataBinding {

    @NonNull
    public final com.anythink.nativead.api.ATNativeAdView adContainer;
    @NonNull
    public final android.widget.LinearLayout paddingRoot;
    @NonNull
    public final android.widget.ProgressBar progressBar;
    @Bindable
    protected com.ixbedor.commontool.tool.light.LightSensorFragment mPage;
    @Bindable
    protected com.ixbedor.commontool.tool.light.LightSensorViewModel mViewModel;

    /**
     * _localFieldCount is how many observable slots the base class tracks; the subclass passes 1,
     * for the lux LiveData.
     */
    protected FragmentLightSensorBinding(Object _bindingComponent, View _root, int _localFieldCount,
        com.anythink.nativead.api.ATNativeAdView adContainer,
        android.widget.LinearLayout paddingRoot,
        android.widget.ProgressBar progressBar
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.adContainer = adContainer;
        this.paddingRoot = paddingRoot;
        this.progressBar = progressBar;
    }

    public abstract void setPage(@Nullable com.ixbedor.commontool.tool.light.LightSensorFragment page);

    @Nullable
    public com.ixbedor.commontool.tool.light.LightSensorFragment getPage() {
        return mPage;
    }

    public abstract void setViewModel(@Nullable com.ixbedor.commontool.tool.light.LightSensorViewModel viewModel);

    @Nullable
    public com.ixbedor.commontool.tool.light.LightSensorViewModel getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static FragmentLightSensorBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return (FragmentLightSensorBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_light_sensor, root, attachToRoot,
            androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
}
