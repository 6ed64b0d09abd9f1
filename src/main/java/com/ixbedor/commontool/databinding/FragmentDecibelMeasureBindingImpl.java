/*
 * Concrete binding for the decibel layout. mapBindings gathers the tagged views into an array, and
 * the constructor keeps them and marks everything dirty. setPage, setViewModel and LiveData
 * changes set bits in mDirtyFlags and request a rebind. executeBindings then takes and clears
 * those bits, re-registers observers on the view model's three LiveData and writes each reading
 * into its text view. Every access to mDirtyFlags holds the binding's own lock.
 */
package com.ixbedor.commontool.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.ixbedor.commontool.R;

public class FragmentDecibelMeasureBindingImpl extends FragmentDecibelMeasureBinding {

    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Views with ids but no expressions take slots after the bound ones: 0 is the root, 1 to 3
        // are the texts, 4 is the pointer and 5 is the ad, which makes 6 slots for mapBindings.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.adContainer, 5);
        sViewsWithIds.put(R.id.decibelPointer, 4);
    }
    // views
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;
    // Bits 0 to 2 are the observed LiveData, then the variables, then a full rebind.
    private long mDirtyFlags = -1;

    public FragmentDecibelMeasureBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, null, sViewsWithIds));
    }

    private FragmentDecibelMeasureBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 3 observed fields, matching the three LiveData registered in executeBindings.
        super(bindingComponent, root, 3, (com.anythink.nativead.api.ATNativeAdView) bindings[5], (android.widget.ImageView) bindings[4]);
        ((View) bindings[0]).setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        // Stores this binding on the root view so it can later be found from that view.
        setRootTag(root);
        // Marks every bit dirty so that the first executeBindings writes all three texts.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x3f sets bits 0 to 5: 0x1 currentDb, 0x2 maxDb, 0x4 averageDb, 0x8 page, 0x10
            // viewModel and 0x20 full rebind.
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
        // 19 and 26 are the ids the mapper names page and viewModel. An object of the wrong type
        // fails the cast, and any other id returns false.
        if (19 == variableId) {
            setPage((com.ixbedor.commontool.tool.decibel.DecibelMeasureFragment) variable);
            return true;
        }
        if (26 == variableId) {
            setViewModel((com.ixbedor.commontool.tool.decibel.DecibelMeasureViewModel) variable);
            return true;
        }
        return false;
    }

    @Override
    public void setPage(@Nullable com.ixbedor.commontool.tool.decibel.DecibelMeasureFragment page) {
        this.mPage = page;
        synchronized (this) {
            mDirtyFlags |= 0x8L;
        }
        // Tells listeners on this binding that page changed, then schedules executeBindings.
        notifyPropertyChanged(19);
        super.requestRebind();
    }

    @Override
    public void setViewModel(@Nullable com.ixbedor.commontool.tool.decibel.DecibelMeasureViewModel viewModel) {
        this.mViewModel = viewModel;
        synchronized (this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(26);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only whole-value changes (fieldId 0) of local fields 0 to 2 count. For example, a maxDb
        // update arrives as localFieldId 1 and sets 0x2, and returning true makes the base class
        // request a rebind.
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
            // Reading and clearing the bits in one locked step means a change during binding sets
            // fresh bits, which a later pass picks up.
            mDirtyFlags = 0;
        }
        com.ixbedor.commontool.tool.decibel.DecibelMeasureFragment page = mPage;
        com.ixbedor.commontool.tool.decibel.DecibelMeasureViewModel viewModel = mViewModel;
        androidx.lifecycle.MutableLiveData<Integer> currentDb = viewModel != null ? viewModel.getCurrentDb() : null;
        // Re-registering on every pass moves observer slot 0 to the current view model's LiveData;
        // passing null stops observing the old one.
        updateLiveDataRegistration(0, currentDb);
        Integer currentDbValue = currentDb != null ? currentDb.getValue() : null;
        androidx.lifecycle.MutableLiveData<Integer> maxDb = viewModel != null ? viewModel.getMaxDb() : null;
        updateLiveDataRegistration(1, maxDb);
        Integer maxDbValue = maxDb != null ? maxDb.getValue() : null;
        androidx.lifecycle.MutableLiveData<Integer> averageDb = viewModel != null ? viewModel.getAverageDb() : null;
        updateLiveDataRegistration(2, averageDb);
        Integer averageDbValue = averageDb != null ? averageDb.getValue() : null;
        // Readings are concatenated as they are: 42 gives 42 dB, and a null reading gives null dB.
        mboundView1.setText(currentDbValue + " dB");
        mboundView2.setText("最大 " + maxDbValue + " dB");
        mboundView3.setText("平均 " + averageDbValue + " dB");
    }
}
