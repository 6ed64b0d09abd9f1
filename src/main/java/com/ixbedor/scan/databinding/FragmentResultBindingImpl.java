/*
 * Binds the result screen: one text view shows the view model's result LiveData, and another
 * forwards clicks to the fragment's onClickBack. Setters and LiveData changes set dirty bits and
 * request a rebind. executeBindings snapshots and clears those bits, re-registers the observer and
 * updates the views.
 */
package com.ixbedor.scan.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.ixbedor.scan.R;

public class FragmentResultBindingImpl extends FragmentResultBinding {

    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // tvCopy is found by id rather than by tag, and it goes into slot 3, after the root and
        // the two tagged views.
        sViewsWithIds.put(R.id.tvCopy, 3);
    }
    // views
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;
    // Bits 0 to 0 are the observed LiveData, then the variables, then a full rebind.
    private long mDirtyFlags = -1;

    public FragmentResultBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, null, sViewsWithIds));
    }

    private FragmentResultBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 3 is handed to the base class as tvCopy. The one local field is the result
        // LiveData.
        super(bindingComponent, root, 1, (android.widget.TextView) bindings[3]);
        ((View) bindings[0]).setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bits: 0x1 is the result LiveData, 0x2 the page, 0x4 vm and 0x8 a full rebind.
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
            setPage((com.ixbedor.scan.module.result.ResultFragment) variable);
            return true;
        }
        // 27 is the id that convertBrIdToString names "vm", so a caller setting "viewModel" (26)
        // on this binding gets false.
        if (27 == variableId) {
            setVm((com.ixbedor.scan.module.result.ResultViewModel) variable);
            return true;
        }
        return false;
    }

    @Override
    public void setPage(@Nullable com.ixbedor.scan.module.result.ResultFragment page) {
        this.mPage = page;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(19);
        super.requestRebind();
    }

    @Override
    public void setVm(@Nullable com.ixbedor.scan.module.result.ResultViewModel vm) {
        this.mVm = vm;
        synchronized (this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(27);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field 0 with field id 0 counts. Its bit is set, and returning true tells the
        // base class to schedule a rebind.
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
        com.ixbedor.scan.module.result.ResultFragment page = mPage;
        com.ixbedor.scan.module.result.ResultViewModel viewModel = mVm;
        androidx.lifecycle.MutableLiveData<String> result = viewModel != null ? viewModel.getResult() : null;
        // Re-registered on every pass, so swapping or clearing vm moves the observer off the old
        // LiveData.
        updateLiveDataRegistration(0, result);
        String resultValue = result != null ? result.getValue() : null;
        if ((dirtyFlags & 0x2L) != 0) {
            // The back listener is rebuilt only when the page bit is set; a null page removes it.
            mboundView1.setOnClickListener(page == null ? null : page::onClickBack);
        }
        // The text is written on every pass, whether dirty or not. A null vm or an unset result
        // shows null text.
        mboundView2.setText(resultValue);
    }
}
