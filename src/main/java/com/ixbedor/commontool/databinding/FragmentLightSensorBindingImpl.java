/*
 * Concrete binding for fragment_light_sensor that writes the view model's lux into the TextView.
 * Each setter sets a dirty bit, notifies listeners and requests a rebind, and a change of the
 * observed LiveData sets bit 0 through onFieldChange. When the framework runs executeBindings, it
 * takes the flags, re-registers slot 0 and sets the text. Every read and write of mDirtyFlags
 * happens under this object's monitor.
 */
package com.ixbedor.commontool.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.ixbedor.commontool.R;

public class FragmentLightSensorBindingImpl extends FragmentLightSensorBinding {

    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // Only views with ids get an entry here, giving their index in the array that mapBindings
        // fills. Indices 0 and 1 hold the root and the TextView, so 5 slots are requested.
        sViewsWithIds.put(R.id.adContainer, 4);
        sViewsWithIds.put(R.id.paddingRoot, 2);
        sViewsWithIds.put(R.id.progressBar, 3);
    }
    // views
    @NonNull
    private final android.widget.TextView mboundView1;
    // Bits 0 to 0 are the observed LiveData, then the variables, then a full rebind.
    private long mDirtyFlags = -1;

    public FragmentLightSensorBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, null, sViewsWithIds));
    }

    private FragmentLightSensorBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1, (com.anythink.nativead.api.ATNativeAdView) bindings[4], (android.widget.LinearLayout) bindings[2], (android.widget.ProgressBar) bindings[3]);
        ((View) bindings[0]).setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0xf marks bit 0 (lux), bit 1 (page), bit 2 (view model) and bit 3 (full rebind); the
            // setters and onFieldChange set the same bits one at a time.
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
        // 19 and 26 are the generated ids of the page and viewModel variables; any other id
        // returns false, which tells the caller this layout has no such variable.
        if (19 == variableId) {
            setPage((com.ixbedor.commontool.tool.light.LightSensorFragment) variable);
            return true;
        }
        if (26 == variableId) {
            setViewModel((com.ixbedor.commontool.tool.light.LightSensorViewModel) variable);
            return true;
        }
        return false;
    }

    @Override
    public void setPage(@Nullable com.ixbedor.commontool.tool.light.LightSensorFragment page) {
        this.mPage = page;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(19);
        super.requestRebind();
    }

    @Override
    public void setViewModel(@Nullable com.ixbedor.commontool.tool.light.LightSensorViewModel viewModel) {
        this.mViewModel = viewModel;
        synchronized (this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(26);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only slot 0, the lux LiveData, with field id 0 is tracked; anything else returns false
        // and marks nothing. For slot 0 the shift sets bit 0.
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
            // Taking and zeroing the flags in one locked step means a change that arrives during
            // the bind sets fresh bits and requests another rebind rather than being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.ixbedor.commontool.tool.light.LightSensorFragment page = mPage;
        com.ixbedor.commontool.tool.light.LightSensorViewModel viewModel = mViewModel;
        androidx.lifecycle.MutableLiveData<String> lux = viewModel != null ? viewModel.getLux() : null;
        // Passing the current LiveData, or null when there is no view model, moves slot 0's
        // observer to whatever the view model now holds and drops the previous one.
        updateLiveDataRegistration(0, lux);
        String luxValue = lux != null ? lux.getValue() : null;
        // A lux value of "512" shows as "512 lx".
        mboundView1.setText(luxValue + " lx");
    }
}
