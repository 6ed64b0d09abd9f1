/*
 * Declares the start scan screen's two variables. It also exposes four views found by id so the
 * fragment can drive them directly: the camera preview, the source and target language spinners,
 * and the flash icon. The Impl wires every other view through page and viewModel, and inflate
 * returns that Impl.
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
 * Base binding for fragment_start_scan. The camera prompt shows until the camera is allowed; the language row and the mode styles follow the scan mode.
 */
public abstract class FragmentStartScanBinding extends ViewDataBinding {

    /**
     * The camera preview, taken from slot 9 of the mapped views. The binding sets nothing on it.
     */
    @NonNull
    public final com.otaliastudios.cameraview.CameraView camera;
    /**
     * The source spinner comes from slot 11; to, at slot 12, is the target.
     */
    @NonNull
    public final org.angmarch.views.NiceSpinner from;
    /**
     * Taken from slot 10. The Impl attaches onFlashToggle to it when the page is set.
     */
    @NonNull
    public final android.widget.ImageView ivFlash;
    @NonNull
    public final org.angmarch.views.NiceSpinner to;
    @Bindable
    protected com.ixbedor.scan.module.start.StartScanFragment mPage;
    @Bindable
    protected com.ixbedor.scan.module.start.StartScanViewModel mViewModel;

    protected FragmentStartScanBinding(Object _bindingComponent, View _root, int _localFieldCount,
        com.otaliastudios.cameraview.CameraView camera,
        org.angmarch.views.NiceSpinner from,
        android.widget.ImageView ivFlash,
        org.angmarch.views.NiceSpinner to
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.camera = camera;
        this.from = from;
        this.ivFlash = ivFlash;
        this.to = to;
    }

    public abstract void setPage(@Nullable com.ixbedor.scan.module.start.StartScanFragment page);

    @Nullable
    public com.ixbedor.scan.module.start.StartScanFragment getPage() {
        return mPage;
    }

    /**
     * Setting this starts observation of cameraEnabled and scanMode on the next pass, because the
     * Impl registers both from it.
     */
    public abstract void setViewModel(@Nullable com.ixbedor.scan.module.start.StartScanViewModel viewModel);

    @Nullable
    public com.ixbedor.scan.module.start.StartScanViewModel getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static FragmentStartScanBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return (FragmentStartScanBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_start_scan, root, attachToRoot,
            androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
}
