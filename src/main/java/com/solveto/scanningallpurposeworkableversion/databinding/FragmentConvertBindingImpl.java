/*
 * Binds the convert page's three TextViews to its view model and page. Two TextViews mirror the
 * status and result LiveData, and the third sends clicks to the page's onPickClick. Setters and
 * LiveData callbacks only OR bits into mDirtyFlags and ask for a rebind. executeBindings later
 * takes and clears those bits under the lock and writes the views. The constructor marks
 * everything dirty, so the first pass binds every view.
 */
package com.solveto.scanningallpurposeworkableversion.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.solveto.scanningallpurposeworkableversion.R;

public class FragmentConvertBindingImpl extends FragmentConvertBinding {

    /**
     * Empty because no view in this layout has an id; every bound view is reached through its
     * data-binding tag.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
    }
    // views
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;
    // Bits 0 to 1 are the observed LiveData, then the variables, then a full rebind.
    private long mDirtyFlags = -1;

    public FragmentConvertBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Four slots: the root at index 0 and the three tagged TextViews at 1 to 3.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, null, sViewsWithIds));
    }

    private FragmentConvertBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two local fields, slot 0 for status and slot 1 for result, the same ids that
        // executeBindings registers and onFieldChange accepts.
        super(bindingComponent, root, 2);
        ((View) bindings[0]).setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x1f sets bits 0 to 4, so the next pass treats both LiveData, both variables and the
            // full rebind as changed.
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
            setPage((com.solveto.scanningallpurposeworkableversion.module.file.convert.ConvertFragment) variable);
            return true;
        }
        if (26 == variableId) {
            setViewModel((com.solveto.scanningallpurposeworkableversion.module.file.convert.ConvertViewModel) variable);
            return true;
        }
        return false;
    }

    @Override
    public void setPage(@Nullable com.solveto.scanningallpurposeworkableversion.module.file.convert.ConvertFragment page) {
        this.mPage = page;
        synchronized (this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(19);
        super.requestRebind();
    }

    @Override
    public void setViewModel(@Nullable com.solveto.scanningallpurposeworkableversion.module.file.convert.ConvertViewModel viewModel) {
        this.mViewModel = viewModel;
        // Setters called before the next frame merge: setPage then setViewModel leaves 0x4 | 0x8 =
        // 0xC, and one executeBindings handles both.
        synchronized (this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(26);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only whole-value changes (fieldId 0) of slots 0 and 1 mark the binding dirty; slot 0
        // sets 0x1 and slot 1 sets 0x2.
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
            // Taking and clearing the flags in one locked step means a change that arrives during
            // this pass sets fresh bits for the next pass instead of being wiped.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.solveto.scanningallpurposeworkableversion.module.file.convert.ConvertFragment page = mPage;
        com.solveto.scanningallpurposeworkableversion.module.file.convert.ConvertViewModel viewModel = mViewModel;
        androidx.lifecycle.MutableLiveData<String> status = viewModel != null ? viewModel.getStatus() : null;
        // With no view model this registers null, which drops the earlier observer, and the
        // TextView is then given null text.
        updateLiveDataRegistration(0, status);
        String statusValue = status != null ? status.getValue() : null;
        androidx.lifecycle.MutableLiveData<String> result = viewModel != null ? viewModel.getResult() : null;
        updateLiveDataRegistration(1, result);
        String resultValue = result != null ? result.getValue() : null;
        // Only a page change or a full rebind replaces the click listener, and a null page removes
        // it; the two texts below are rewritten on every pass.
        if ((dirtyFlags & 0x4L) != 0) {
            mboundView3.setOnClickListener(page == null ? null : page::onPickClick);
        }
        mboundView1.setText(statusValue);
        mboundView2.setText(resultValue);
    }
}
