/*
 * Binds fragment_ai_number: one text view shows the view model's numbers LiveData, and another
 * forwards clicks to the page's onPickClick. Bit 0x1 tracks the LiveData, 0x2 the page, 0x4 the
 * view model and 0x8 a full rebind. executeBindings reads and clears the flags, then re-registers
 * the observer for the current view model. It sets the text on every pass and replaces the
 * listener only when the page changed.
 */
package com.solveto.scanningallpurposeworkableversion.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.solveto.scanningallpurposeworkableversion.R;

public class FragmentAiNumberBindingImpl extends FragmentAiNumberBinding {

    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Left empty, so mapBindings collects only tagged views.
        sViewsWithIds = new SparseIntArray();
    }
    // views
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;
    // Bits 0 to 0 are the observed LiveData, then the variables, then a full rebind.
    private long mDirtyFlags = -1;

    public FragmentAiNumberBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The 3 is the array length: the root plus the two bound text views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, sViewsWithIds));
    }

    private FragmentAiNumberBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field, slot 0, reserved for the numbers LiveData.
        super(bindingComponent, root, 1);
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
            // 0xf sets all four bits, so the first pass also attaches the click listener.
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
            setPage((com.solveto.scanningallpurposeworkableversion.vest3.module.number.AiNumberFragment) variable);
            return true;
        }
        if (26 == variableId) {
            setViewModel((com.solveto.scanningallpurposeworkableversion.vest3.module.number.AiNumberFragment.NumberViewModel) variable);
            return true;
        }
        return false;
    }

    @Override
    public void setPage(@Nullable com.solveto.scanningallpurposeworkableversion.vest3.module.number.AiNumberFragment page) {
        this.mPage = page;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(19);
        super.requestRebind();
    }

    @Override
    public void setViewModel(@Nullable com.solveto.scanningallpurposeworkableversion.vest3.module.number.AiNumberFragment.NumberViewModel viewModel) {
        this.mViewModel = viewModel;
        synchronized (this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(26);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Accepts only whole-object changes (field id 0) from slot 0. Returning true makes the
        // base class schedule a rebind.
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
        com.solveto.scanningallpurposeworkableversion.vest3.module.number.AiNumberFragment page = mPage;
        com.solveto.scanningallpurposeworkableversion.vest3.module.number.AiNumberFragment.NumberViewModel viewModel = mViewModel;
        androidx.lifecycle.MutableLiveData<String> numbers = viewModel != null ? viewModel.getNumbers() : null;
        // Swapping the view model moves the observer to the new LiveData, or drops it when numbers
        // is null, so the text follows the current view model.
        updateLiveDataRegistration(0, numbers);
        String numbersValue = numbers != null ? numbers.getValue() : null;
        if ((dirtyFlags & 0x2L) != 0) {
            // A null page removes the listener; otherwise each click is passed, with the clicked
            // view, to the page's onPickClick.
            mboundView2.setOnClickListener(page == null ? null : page::onPickClick);
        }
        // Written on every pass; a null view model or a null LiveData value clears the text.
        mboundView1.setText(numbersValue);
    }
}
