/*
 * Concrete binding for fragment_protractor that shows the view model's angle in the TextView.
 * setViewModel marks bit 1 and requests a rebind, and a change of the observed LiveData marks bit
 * 0 through onFieldChange. executeBindings takes and clears the flags under this object's monitor,
 * re-registers slot 0 and writes the text.
 */
package com.ixbedor.commontool.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.ixbedor.commontool.R;

public class FragmentProtractorBindingImpl extends FragmentProtractorBinding {

    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // Only the protractor gets an id entry, at index 2; indices 0 and 1 are the root and the
        // TextView, so mapBindings fills 3 slots.
        sViewsWithIds.put(R.id.protractor, 2);
    }
    // views
    @NonNull
    private final android.widget.TextView mboundView1;
    // Bits 0 to 0 are the observed LiveData, then the variables, then a full rebind.
    private long mDirtyFlags = -1;

    public FragmentProtractorBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, sViewsWithIds));
    }

    private FragmentProtractorBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1, (com.ixbedor.commontool.tool.protractor.ProtractorView) bindings[2]);
        ((View) bindings[0]).setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x7 is bit 0 (angle), bit 1 (view model) and bit 2 (full rebind).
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
        // 26 is the generated id of the viewModel variable; any other id returns false.
        if (26 == variableId) {
            setViewModel((com.ixbedor.commontool.tool.protractor.ProtractorViewModel) variable);
            return true;
        }
        return false;
    }

    @Override
    public void setViewModel(@Nullable com.ixbedor.commontool.tool.protractor.ProtractorViewModel viewModel) {
        this.mViewModel = viewModel;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(26);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only slot 0, the angle LiveData, with field id 0 is tracked; for it the shift sets bit
        // 0, and anything else returns false.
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
        com.ixbedor.commontool.tool.protractor.ProtractorViewModel viewModel = mViewModel;
        androidx.lifecycle.MutableLiveData<Integer> angle = viewModel != null ? viewModel.getAngle() : null;
        // Registering the current LiveData each time moves slot 0's observer to the one the view
        // model now holds; with no view model it passes null and observes nothing.
        updateLiveDataRegistration(0, angle);
        Integer angleValue = angle != null ? angle.getValue() : null;
        // An angle of 45 shows as 45°.
        mboundView1.setText(angleValue + "°");
    }
}
