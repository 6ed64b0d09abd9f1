/*
 * Abstract binding for the flashlight layout. It keeps the ad view and the page and view model
 * variables, and FragmentFlashLightBindingImpl implements the setters and the rebinding. inflate
 * sends the layout id through ViewDataBinding.inflateInternal, so the registered mappers decide
 * which concrete binding comes back.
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
 * Base binding for fragment_flash_light. The lamp image and its text follow the torch state; tapping the lamp toggles it.
 */
public abstract class FragmentFlashLightBinding extends ViewDataBinding {

    @NonNull
    public final com.anythink.nativead.api.ATNativeAdView adContainer;
    /**
     * Set by the Impl's setPage, whose page supplies the toggleTorch click target; getPage returns
     * it without scheduling a rebind.
     */
    @Bindable
    protected com.ixbedor.commontool.tool.flashlight.FlashLightFragment mPage;
    @Bindable
    protected com.ixbedor.commontool.tool.flashlight.FlashLightViewModel mViewModel;

    /**
     * The Impl passes 1 here, for its single observed LiveData.
     */
    protected FragmentFlashLightBinding(Object _bindingComponent, View _root, int _localFieldCount,
        com.anythink.nativead.api.ATNativeAdView adContainer
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.adContainer = adContainer;
    }

    public abstract void setPage(@Nullable com.ixbedor.commontool.tool.flashlight.FlashLightFragment page);

    @Nullable
    public com.ixbedor.commontool.tool.flashlight.FlashLightFragment getPage() {
        return mPage;
    }

    public abstract void setViewModel(@Nullable com.ixbedor.commontool.tool.flashlight.FlashLightViewModel viewModel);

    @Nullable
    public com.ixbedor.commontool.tool.flashlight.FlashLightViewModel getViewModel() {
        return mViewModel;
    }

    /**
     * The cast holds because the commontool mapper creates FragmentFlashLightBindingImpl for a
     * root tagged with fragment_flash_light.
     */
    @NonNull
    public static FragmentFlashLightBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return (FragmentFlashLightBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_flash_light, root, attachToRoot,
            androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
}
