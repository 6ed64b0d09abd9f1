/*
 * Concrete binding for the flashlight layout. mapBindings collects the lamp image, its text and
 * the ad view, and the constructor marks everything dirty. setPage, setViewModel and torchState
 * changes set bits in mDirtyFlags and request a rebind. executeBindings takes and clears those
 * bits, rewires the click listener when the page changed and redraws the lamp and its text from
 * torchState.
 */
package com.ixbedor.commontool.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.ixbedor.commontool.R;

public class FragmentFlashLightBindingImpl extends FragmentFlashLightBinding {

    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // Only the ad view has an id without an expression, so it takes slot 3 after root 0, image
        // 1 and text 2, which makes 4 slots.
        sViewsWithIds.put(R.id.adContainer, 3);
    }
    // views
    @NonNull
    private final android.widget.ImageView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;
    // Bits 0 to 0 are the observed LiveData, then the variables, then a full rebind.
    private long mDirtyFlags = -1;

    public FragmentFlashLightBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, null, sViewsWithIds));
    }

    private FragmentFlashLightBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observed field: torchState, registered in slot 0.
        super(bindingComponent, root, 1, (com.anythink.nativead.api.ATNativeAdView) bindings[3]);
        ((View) bindings[0]).setTag(null);
        this.mboundView1 = (android.widget.ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0xf sets bits 0 to 3: 0x1 torchState, 0x2 page, 0x4 viewModel and 0x8 full rebind.
            mDirtyFlags = 0xfL;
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
            setPage((com.ixbedor.commontool.tool.flashlight.FlashLightFragment) variable);
            return true;
        }
        if (26 == variableId) {
            setViewModel((com.ixbedor.commontool.tool.flashlight.FlashLightViewModel) variable);
            return true;
        }
        return false;
    }

    @Override
    public void setPage(@Nullable com.ixbedor.commontool.tool.flashlight.FlashLightFragment page) {
        this.mPage = page;
        synchronized (this) {
            // Bit 0x2 is the one executeBindings checks before replacing the click listener.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(19);
        super.requestRebind();
    }

    @Override
    public void setViewModel(@Nullable com.ixbedor.commontool.tool.flashlight.FlashLightViewModel viewModel) {
        this.mViewModel = viewModel;
        synchronized (this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(26);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field 0 reporting a whole-value change (fieldId 0) marks torchState dirty;
        // returning true makes the base class request a rebind.
        if (fieldId != 0 || localFieldId >= 1) {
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
        com.ixbedor.commontool.tool.flashlight.FlashLightFragment page = mPage;
        com.ixbedor.commontool.tool.flashlight.FlashLightViewModel viewModel = mViewModel;
        androidx.lifecycle.MutableLiveData<Boolean> torchState = viewModel != null ? viewModel.getTorchState() : null;
        // Moves observer slot 0 to the current view model's torchState, or drops the old
        // registration when there is none.
        updateLiveDataRegistration(0, torchState);
        Boolean torchStateValue = torchState != null ? torchState.getValue() : null;
        // The listener is replaced only when page is dirty, which invalidateAll also sets. It is
        // bound to the page present at that moment, and a null page removes it.
        if ((dirtyFlags & 0x2L) != 0) {
            mboundView1.setOnClickListener(page == null ? null : page::toggleTorch);
        }
        // Only TRUE counts as on, so a null state, with no view model or no value yet, shows the
        // off image and text.
        boolean on = Boolean.TRUE.equals(torchStateValue);
        mboundView1.setImageResource(on ? R.drawable.flight_on : R.drawable.flight_off);
        mboundView2.setText(on ? "点击关闭" : "点击打开");
    }
}
