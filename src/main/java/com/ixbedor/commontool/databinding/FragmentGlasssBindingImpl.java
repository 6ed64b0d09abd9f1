/*
 * Concrete binding for the magnifier layout. mapBindings gathers six bound views and five views
 * that only have ids, and the constructor marks everything dirty. setPage, setViewModel and the
 * three LiveData set bits in mDirtyFlags and request a rebind. executeBindings takes and clears
 * those bits. It rewires six click listeners when the page changed, and on every pass it sets the
 * prompt and controls visibility and the zoom label.
 */
package com.ixbedor.commontool.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.ixbedor.commontool.R;

public class FragmentGlasssBindingImpl extends FragmentGlasssBinding {

    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // Id-only views take slots 7 to 11 after root 0 and bound views 1 to 6, which makes the 12
        // slots mapBindings fills.
        sViewsWithIds.put(R.id.camera, 7);
        sViewsWithIds.put(R.id.ivBack, 8);
        sViewsWithIds.put(R.id.ivFlash, 11);
        sViewsWithIds.put(R.id.ivScreen, 9);
        sViewsWithIds.put(R.id.seekBar, 10);
    }
    // views
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final android.widget.LinearLayout mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;
    @NonNull
    private final android.widget.TextView mboundView4;
    @NonNull
    private final android.widget.TextView mboundView5;
    @NonNull
    private final android.widget.TextView mboundView6;
    // Bits 0 to 2 are the observed LiveData, then the variables, then a full rebind.
    private long mDirtyFlags = -1;

    public FragmentGlasssBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, null, sViewsWithIds));
    }

    private FragmentGlasssBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // ivFlash sits in slot 11 and ivScreen in slot 9, so the casts follow sViewsWithIds rather
        // than the parameter order.
        super(bindingComponent, root, 3, (com.otaliastudios.cameraview.CameraView) bindings[7], (android.widget.TextView) bindings[8], (android.widget.ImageView) bindings[11], (android.widget.ImageView) bindings[9], (android.widget.SeekBar) bindings[10]);
        ((View) bindings[0]).setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.LinearLayout) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.TextView) bindings[6];
        this.mboundView6.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x3f sets bits 0 to 5: 0x1 cameraPermitted, 0x2 fullScreenEnabled, 0x4 zoomLabel,
            // 0x8 page, 0x10 viewModel and 0x20 full rebind.
            mDirtyFlags = 0x3fL;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        if (19 == variableId) {
            setPage((com.ixbedor.commontool.tool.glass.GlassFragment) variable);
            return true;
        }
        if (26 == variableId) {
            setViewModel((com.ixbedor.commontool.tool.glass.GlassViewModel) variable);
            return true;
        }
        return false;
    }

    @Override
    public void setPage(@Nullable com.ixbedor.commontool.tool.glass.GlassFragment page) {
        this.mPage = page;
        synchronized (this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(19);
        super.requestRebind();
    }

    @Override
    public void setViewModel(@Nullable com.ixbedor.commontool.tool.glass.GlassViewModel viewModel) {
        this.mViewModel = viewModel;
        synchronized (this) {
            // Sets bit 0x10; the visibilities and the label are rewritten on every pass, whatever
            // bits are set.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(26);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only whole-value changes of local fields 0 to 2 count; for example, a zoomLabel update
        // arrives as localFieldId 2 and sets 0x4.
        if (fieldId != 0 || localFieldId >= 3) {
            return false;
        }
        synchronized (this) {
            mDirtyFlags |= 1L << localFieldId;
        }
        return true;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.ixbedor.commontool.tool.glass.GlassFragment page = mPage;
        com.ixbedor.commontool.tool.glass.GlassViewModel viewModel = mViewModel;
        androidx.lifecycle.MutableLiveData<Boolean> cameraPermitted = viewModel != null ? viewModel.getCameraPermitted() : null;
        // Re-registering on every pass keeps each slot on the current view model's LiveData and
        // drops the registration when there is no view model.
        updateLiveDataRegistration(0, cameraPermitted);
        Boolean cameraPermittedValue = cameraPermitted != null ? cameraPermitted.getValue() : null;
        androidx.lifecycle.MutableLiveData<Boolean> fullScreenEnabled = viewModel != null ? viewModel.getFullScreenEnabled() : null;
        updateLiveDataRegistration(1, fullScreenEnabled);
        Boolean fullScreenEnabledValue = fullScreenEnabled != null ? fullScreenEnabled.getValue() : null;
        androidx.lifecycle.MutableLiveData<String> zoomLabel = viewModel != null ? viewModel.getZoomLabel() : null;
        updateLiveDataRegistration(2, zoomLabel);
        String zoomLabelValue = zoomLabel != null ? zoomLabel.getValue() : null;
        // Listeners are rebuilt only when page bit 0x8 is set, which invalidateAll also sets.
        // mboundView3 and mboundView5 both call onZoomClick, and a null page clears all six
        // listeners.
        if ((dirtyFlags & 0x8L) != 0) {
            mboundView1.setOnClickListener(page == null ? null : page::onCameraClick);
            mboundView3.setOnClickListener(page == null ? null : page::onZoomClick);
            mboundView5.setOnClickListener(page == null ? null : page::onZoomClick);
            mboundView6.setOnClickListener(page == null ? null : page::onFacingClick);
            ivFlash.setOnClickListener(page == null ? null : page::onFlashClick);
            ivScreen.setOnClickListener(page == null ? null : page::onScreenClick);
        }
        // The prompt shows only when cameraPermitted is exactly FALSE; null, meaning no view model
        // or no value yet, hides it just as TRUE does.
        mboundView1.setVisibility(Boolean.FALSE.equals(cameraPermittedValue) ? View.VISIBLE : View.GONE);
        // The controls hide only for TRUE, so null or FALSE keeps them shown.
        mboundView2.setVisibility(Boolean.TRUE.equals(fullScreenEnabledValue) ? View.GONE : View.VISIBLE);
        // A label of 2 gives ×2, and a null label gives ×null.
        mboundView4.setText("×" + zoomLabelValue);
    }
}
