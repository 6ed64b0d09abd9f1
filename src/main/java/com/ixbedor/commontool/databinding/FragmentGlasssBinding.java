/*
 * Abstract binding for the magnifier layout. It exposes the camera view, the back text, the flash
 * and screen buttons and the seek bar, and it keeps the page and view model variables.
 * FragmentGlasssBindingImpl implements the setters and the rebinding, including the click
 * listeners on ivFlash and ivScreen. inflate sends the layout id through
 * ViewDataBinding.inflateInternal, so the registered mappers pick the concrete binding.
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
 * Base binding for fragment_glasss. The camera prompt shows until the camera is allowed, the controls hide in full screen, and the label shows the zoom step.
 */
public abstract class FragmentGlasssBinding extends ViewDataBinding {

    @NonNull
    public final com.otaliastudios.cameraview.CameraView camera;
    @NonNull
    public final android.widget.TextView ivBack;
    @NonNull
    public final android.widget.ImageView ivFlash;
    @NonNull
    public final android.widget.ImageView ivScreen;
    @NonNull
    public final android.widget.SeekBar seekBar;
    /**
     * Stored by the Impl's setPage; its methods become the click targets of the camera prompt,
     * zoom, facing, flash and screen controls.
     */
    @Bindable
    protected com.ixbedor.commontool.tool.glass.GlassFragment mPage;
    @Bindable
    protected com.ixbedor.commontool.tool.glass.GlassViewModel mViewModel;

    /**
     * The Impl passes 3 for _localFieldCount and pulls each view from its own slot in the bindings
     * array, not in parameter order.
     */
    protected FragmentGlasssBinding(Object _bindingComponent, View _root, int _localFieldCount,
        com.otaliastudios.cameraview.CameraView camera,
        android.widget.TextView ivBack,
        android.widget.ImageView ivFlash,
        android.widget.ImageView ivScreen,
        android.widget.SeekBar seekBar
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.camera = camera;
        this.ivBack = ivBack;
        this.ivFlash = ivFlash;
        this.ivScreen = ivScreen;
        this.seekBar = seekBar;
    }

    public abstract void setPage(@Nullable com.ixbedor.commontool.tool.glass.GlassFragment page);

    @Nullable
    public com.ixbedor.commontool.tool.glass.GlassFragment getPage() {
        return mPage;
    }

    public abstract void setViewModel(@Nullable com.ixbedor.commontool.tool.glass.GlassViewModel viewModel);

    @Nullable
    public com.ixbedor.commontool.tool.glass.GlassViewModel getViewModel() {
        return mViewModel;
    }

    /**
     * The cast holds because the commontool mapper creates FragmentGlasssBindingImpl for a root
     * tagged with fragment_glasss.
     */
    @NonNull
    public static FragmentGlasssBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return (FragmentGlasssBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_glasss, root, attachToRoot,
            androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
}
