/*
 * Shows a translation screen from four LiveData in the view model, observed as local fields 0 to
 * 3, and forwards the back click to the fragment. Each setter or LiveData change sets a bit in
 * mDirtyFlags and requests a rebind. executeBindings snapshots and clears the bits, re-registers
 * all four observers, rebuilds the listener only on a page change, and rewrites all four texts on
 * every pass.
 */
package com.ixbedor.scan.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.ixbedor.scan.R;

public class FragmentTranslateBindingImpl extends FragmentTranslateBinding {

    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Left empty because every bound view is reached by its binding tag.
        sViewsWithIds = new SparseIntArray();
    }
    // views
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;
    @NonNull
    private final android.widget.TextView mboundView4;
    @NonNull
    private final android.widget.TextView mboundView5;
    // Bits 0 to 3 are the observed LiveData, then the variables, then a full rebind.
    private long mDirtyFlags = -1;

    public FragmentTranslateBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Six slots: the root at 0 and the five tagged text views at 1 to 5.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, null, sViewsWithIds));
    }

    private FragmentTranslateBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Four local fields, one for each observed LiveData.
        super(bindingComponent, root, 4);
        ((View) bindings[0]).setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bits 0x1 to 0x8 are fromLanguage, source, toLanguage and translation, in
            // registration order. 0x10 is page, 0x20 viewModel and 0x40 a full rebind, so 0x7f
            // sets all seven.
            mDirtyFlags = 0x7fL;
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
            setPage((com.ixbedor.scan.module.translate.TranslateFragment) variable);
            return true;
        }
        if (26 == variableId) {
            setViewModel((com.ixbedor.scan.module.translate.TranslateViewModel) variable);
            return true;
        }
        return false;
    }

    @Override
    public void setPage(@Nullable com.ixbedor.scan.module.translate.TranslateFragment page) {
        this.mPage = page;
        synchronized (this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(19);
        super.requestRebind();
    }

    @Override
    public void setViewModel(@Nullable com.ixbedor.scan.module.translate.TranslateViewModel viewModel) {
        this.mViewModel = viewModel;
        synchronized (this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(26);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Example: a change to local field 2, the target language, arrives as localFieldId 2 with
        // fieldId 0 and sets bit 0x4. Ids 4 and up, or any other field id, are refused.
        if (fieldId != 0 || localFieldId >= 4) {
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
            // Clearing under the lock lets a change made during this pass set fresh bits for the
            // next one.
            mDirtyFlags = 0;
        }
        com.ixbedor.scan.module.translate.TranslateFragment page = mPage;
        com.ixbedor.scan.module.translate.TranslateViewModel viewModel = mViewModel;
        androidx.lifecycle.MutableLiveData<String> fromLanguage = viewModel != null ? viewModel.getFromLanguage() : null;
        // The local field numbers passed here must match the bit order above. Registering null
        // drops any observer left from an earlier view model.
        updateLiveDataRegistration(0, fromLanguage);
        String fromLanguageValue = fromLanguage != null ? fromLanguage.getValue() : null;
        androidx.lifecycle.MutableLiveData<String> source = viewModel != null ? viewModel.getSource() : null;
        updateLiveDataRegistration(1, source);
        String sourceValue = source != null ? source.getValue() : null;
        androidx.lifecycle.MutableLiveData<String> toLanguage = viewModel != null ? viewModel.getToLanguage() : null;
        updateLiveDataRegistration(2, toLanguage);
        String toLanguageValue = toLanguage != null ? toLanguage.getValue() : null;
        androidx.lifecycle.MutableLiveData<String> translation = viewModel != null ? viewModel.getTranslation() : null;
        updateLiveDataRegistration(3, translation);
        String translationValue = translation != null ? translation.getValue() : null;
        // The back listener depends only on page, so it is rebuilt only when bit 0x10 is set. A
        // null page removes it.
        if ((dirtyFlags & 0x10L) != 0) {
            mboundView1.setOnClickListener(page == null ? null : page::onClickBack);
        }
        // All four texts are set on every pass, whatever changed, so one LiveData update also
        // rewrites the other three. A null view model sets all four to null.
        mboundView2.setText(fromLanguageValue);
        mboundView3.setText(sourceValue);
        mboundView4.setText(toLanguageValue);
        mboundView5.setText(translationValue);
    }
}
