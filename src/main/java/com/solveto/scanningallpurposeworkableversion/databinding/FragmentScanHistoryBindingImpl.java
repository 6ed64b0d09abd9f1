/*
 * Concrete scan-history binding that only locates the ComposeView and stores the page and view
 * model. Setters mark dirty bits and request a rebind. executeBindings writes nothing and just
 * clears the flags, while notifyPropertyChanged still informs listeners on this binding.
 */
package com.solveto.scanningallpurposeworkableversion.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.solveto.scanningallpurposeworkableversion.R;

public class FragmentScanHistoryBindingImpl extends FragmentScanHistoryBinding {

    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // The ComposeView is found by id and placed in slot 1, next to the root in slot 0, which
        // is why mapBindings gets a count of 2.
        sViewsWithIds.put(R.id.composeView, 1);
    }
    // views
    // 0x1 page, 0x2 viewModel, 0x4 full rebind; nothing in the layout reads them.
    private long mDirtyFlags = -1;

    public FragmentScanHistoryBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, null, sViewsWithIds));
    }

    private FragmentScanHistoryBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields, so no observable is ever registered and onFieldChange has nothing to
        // handle.
        super(bindingComponent, root, 0, (androidx.compose.ui.platform.ComposeView) bindings[1]);
        ((View) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x7 sets all three bits; hasPendingBindings stays true until the next
            // executeBindings clears them.
            mDirtyFlags = 0x7L;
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
            setPage((com.solveto.scanningallpurposeworkableversion.module.scan_history.ScanHistoryFragment) variable);
            return true;
        }
        if (26 == variableId) {
            setViewModel((com.solveto.scanningallpurposeworkableversion.module.scan_history.ScanHistoryViewModel) variable);
            return true;
        }
        return false;
    }

    @Override
    public void setPage(@Nullable com.solveto.scanningallpurposeworkableversion.module.scan_history.ScanHistoryFragment page) {
        this.mPage = page;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(19);
        super.requestRebind();
    }

    @Override
    public void setViewModel(@Nullable com.solveto.scanningallpurposeworkableversion.module.scan_history.ScanHistoryViewModel viewModel) {
        this.mViewModel = viewModel;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(26);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // Clearing the flags is the whole pass; without it hasPendingBindings would keep
            // reporting work.
            mDirtyFlags = 0;
        }
    }
}
