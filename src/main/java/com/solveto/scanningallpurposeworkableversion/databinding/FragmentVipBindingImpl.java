/*
 * Concrete VIP binding. One TextView mirrors the view model's discountText LiveData with a prefix,
 * another sends clicks to the page's onClickPay, and the five views with ids go to the base.
 * Setters and the LiveData callback OR bits into mDirtyFlags and request a rebind. executeBindings
 * takes and clears the bits under the lock and writes the views.
 */
package com.solveto.scanningallpurposeworkableversion.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.solveto.scanningallpurposeworkableversion.R;

public class FragmentVipBindingImpl extends FragmentVipBinding {

    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // Views with ids take slots 3 to 7, after the root at 0 and the two tagged TextViews at 1
        // and 2, giving the eight slots mapBindings is told about.
        sViewsWithIds.put(R.id.protocolTextView, 3);
        sViewsWithIds.put(R.id.recheckVipTextView, 4);
        sViewsWithIds.put(R.id.recyclerView, 5);
        sViewsWithIds.put(R.id.rv1, 6);
        sViewsWithIds.put(R.id.rv2, 7);
    }
    // views
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;
    // Bits 0 to 0 are the observed LiveData, then the variables, then a full rebind.
    private long mDirtyFlags = -1;

    public FragmentVipBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, null, sViewsWithIds));
    }

    private FragmentVipBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field, slot 0, for discountText.
        super(bindingComponent, root, 1, (android.widget.TextView) bindings[3], (android.widget.TextView) bindings[4], (androidx.recyclerview.widget.RecyclerView) bindings[5], (androidx.recyclerview.widget.RecyclerView) bindings[6], (androidx.recyclerview.widget.RecyclerView) bindings[7]);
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
            // 0xf includes the page bit 0x2, so the first pass also sets the pay click listener.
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
            setPage((com.solveto.scanningallpurposeworkableversion.vest3.module.mine.member.VipFragment) variable);
            return true;
        }
        if (27 == variableId) {
            setVm((com.solveto.scanningallpurposeworkableversion.vest3.module.mine.member.VipViewModel) variable);
            return true;
        }
        return false;
    }

    @Override
    public void setPage(@Nullable com.solveto.scanningallpurposeworkableversion.vest3.module.mine.member.VipFragment page) {
        this.mPage = page;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(19);
        super.requestRebind();
    }

    @Override
    public void setVm(@Nullable com.solveto.scanningallpurposeworkableversion.vest3.module.mine.member.VipViewModel vm) {
        this.mVm = vm;
        synchronized (this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(27);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only whole-value changes of slot 0 count; 1L << 0 sets 0x1.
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
        com.solveto.scanningallpurposeworkableversion.vest3.module.mine.member.VipFragment page = mPage;
        com.solveto.scanningallpurposeworkableversion.vest3.module.mine.member.VipViewModel viewModel = mVm;
        // discountText() is called again on every pass and its result re-registered in slot 0; a
        // null vm unregisters it and the text becomes empty.
        androidx.lifecycle.MutableLiveData<String> discountText = viewModel != null ? viewModel.discountText() : null;
        updateLiveDataRegistration(0, discountText);
        String discountTextValue = discountText != null ? discountText.getValue() : null;
        if ((dirtyFlags & 0x2L) != 0) {
            // Only a page change or a full rebind replaces the listener, and a null page removes
            // it.
            mboundView2.setOnClickListener(page == null ? null : page::onClickPay);
        }
        // A null value gives an empty string rather than the bare prefix; a value of "30" shows as
        // 立省30.
        mboundView1.setText(discountTextValue == null ? "" : "立省" + discountTextValue);
    }
}
