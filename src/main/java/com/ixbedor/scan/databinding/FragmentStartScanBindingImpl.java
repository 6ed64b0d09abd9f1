/*
 * Binds the start scan screen to its fragment and view model. cameraEnabled and scanMode are
 * observed as local fields 0 and 1. Their changes, like setPage and setViewModel, set bits in
 * mDirtyFlags and request a rebind. executeBindings takes and clears the bits, re-registers both
 * LiveData, rebuilds the eight click listeners only when the page changed, and recomputes
 * visibility and mode colours on every pass.
 */
package com.ixbedor.scan.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.ixbedor.scan.R;

public class FragmentStartScanBindingImpl extends FragmentStartScanBinding {

    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // Views with ids fill slots 9 to 12, after the root at 0 and the eight tagged views at 1
        // to 8. The order of the puts does not matter, only the slot numbers. The constructor
        // reads them back as camera 9, from 11, ivFlash 10 and to 12.
        sViewsWithIds.put(R.id.camera, 9);
        sViewsWithIds.put(R.id.from, 11);
        sViewsWithIds.put(R.id.ivFlash, 10);
        sViewsWithIds.put(R.id.to, 12);
    }
    // views
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.LinearLayout mboundView3;
    @NonNull
    private final android.widget.TextView mboundView4;
    @NonNull
    private final android.widget.TextView mboundView5;
    @NonNull
    private final android.widget.TextView mboundView6;
    @NonNull
    private final android.widget.TextView mboundView7;
    @NonNull
    private final android.widget.TextView mboundView8;
    // Bits 0 to 1 are the observed LiveData, then the variables, then a full rebind.
    private long mDirtyFlags = -1;

    public FragmentStartScanBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 13 slots cover indexes 0 to 12.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, null, sViewsWithIds));
    }

    private FragmentStartScanBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two local fields: cameraEnabled and scanMode.
        super(bindingComponent, root, 2, (com.otaliastudios.cameraview.CameraView) bindings[9], (org.angmarch.views.NiceSpinner) bindings[11], (android.widget.ImageView) bindings[10], (org.angmarch.views.NiceSpinner) bindings[12]);
        ((View) bindings[0]).setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.LinearLayout) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.TextView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (android.widget.TextView) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (android.widget.TextView) bindings[8];
        this.mboundView8.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x1 is cameraEnabled, 0x2 scanMode, 0x4 page, 0x8 viewModel and 0x10 a full rebind,
            // so 0x1f sets all five.
            mDirtyFlags = 0x1fL;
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
            setPage((com.ixbedor.scan.module.start.StartScanFragment) variable);
            return true;
        }
        if (26 == variableId) {
            setViewModel((com.ixbedor.scan.module.start.StartScanViewModel) variable);
            return true;
        }
        return false;
    }

    @Override
    public void setPage(@Nullable com.ixbedor.scan.module.start.StartScanFragment page) {
        this.mPage = page;
        synchronized (this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(19);
        super.requestRebind();
    }

    @Override
    public void setViewModel(@Nullable com.ixbedor.scan.module.start.StartScanViewModel viewModel) {
        this.mViewModel = viewModel;
        synchronized (this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(26);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local ids 0 and 1 are the two LiveData. Field id 0 is the "_all" id they report changes
        // with.
        if (fieldId != 0 || localFieldId >= 2) {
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
        com.ixbedor.scan.module.start.StartScanFragment page = mPage;
        com.ixbedor.scan.module.start.StartScanViewModel viewModel = mViewModel;
        androidx.lifecycle.MutableLiveData<Boolean> cameraEnabled = viewModel != null ? viewModel.getCameraEnabled() : null;
        // Registered on every pass, so a new view model moves the observer and a null one drops
        // it.
        updateLiveDataRegistration(0, cameraEnabled);
        Boolean cameraEnabledValue = cameraEnabled != null ? cameraEnabled.getValue() : null;
        androidx.lifecycle.MutableLiveData<Integer> scanMode = viewModel != null ? viewModel.getScanMode() : null;
        updateLiveDataRegistration(1, scanMode);
        Integer scanModeValue = scanMode != null ? scanMode.getValue() : null;
        // Only a page change rebuilds the listeners, and a null page clears every one of them. The
        // two mode buttons pass 1 and 2, the same values that translate compares scanMode against
        // below.
        if ((dirtyFlags & 0x4L) != 0) {
            mboundView1.setOnClickListener(page == null ? null : page::requestCameraPermission);
            mboundView2.setOnClickListener(page == null ? null : page::onClickBack);
            ivFlash.setOnClickListener(page == null ? null : page::onFlashToggle);
            mboundView4.setOnClickListener(page == null ? null : page::onSwapLanguages);
            mboundView5.setOnClickListener(page == null ? null : v -> page.setRecognitionMode(1));
            mboundView6.setOnClickListener(page == null ? null : v -> page.setRecognitionMode(2));
            mboundView7.setOnClickListener(page == null ? null : page::onPickImageClick);
            mboundView8.setOnClickListener(page == null ? null : page::onCaptureClick);
        }
        // Only a scanMode of exactly 2 means translate. A value of 1, any other value, or null all
        // fall to the non-translate styles.
        boolean translate = scanModeValue != null && scanModeValue == 2;
        // The prompt hides only when cameraEnabled holds TRUE; FALSE or null keeps it visible.
        mboundView1.setVisibility(Boolean.TRUE.equals(cameraEnabledValue) ? View.GONE : View.VISIBLE);
        mboundView3.setVisibility(translate ? View.VISIBLE : View.GONE);
        // Colours are ARGB: the selected mode gets opaque white, and the other gets the same white
        // at alpha 0x99. Example: scanMode 2 shows the language row, dims mboundView5 and
        // brightens mboundView6. scanMode 1 or null hides the row and does the reverse.
        mboundView5.setTextColor(translate ? 0x99FFFFFF : 0xFFFFFFFF);
        mboundView6.setTextColor(translate ? 0xFFFFFFFF : 0x99FFFFFF);
    }
}
