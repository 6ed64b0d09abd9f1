/*
 * Concrete binding for the level layout. mapBindings collects the two angle texts plus the
 * container and the ad view, and the constructor marks everything dirty. setPage, setViewModel and
 * the two angle LiveData set bits in mDirtyFlags and request a rebind. executeBindings takes and
 * clears those bits, re-registers the two observers and writes both angles on every pass.
 */
package com.ixbedor.commontool.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.ixbedor.commontool.R;

public class FragmentLevelMeasureBindingImpl extends FragmentLevelMeasureBinding {

    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // Id-only views come after root 0 and texts 1 and 2: paddingRoot is slot 3 and the ad is
        // slot 4, which makes 5 slots.
        sViewsWithIds.put(R.id.adContainer, 4);
        sViewsWithIds.put(R.id.paddingRoot, 3);
    }
    // views
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;
    // Bits 0 to 1 are the observed LiveData, then the variables, then a full rebind.
    private long mDirtyFlags = -1;

    public FragmentLevelMeasureBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, null, sViewsWithIds));
    }

    private FragmentLevelMeasureBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 2 observed fields: xAngle in slot 0 and yAngle in slot 1.
        super(bindingComponent, root, 2, (com.anythink.nativead.api.ATNativeAdView) bindings[4], (android.widget.LinearLayout) bindings[3]);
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
            // 0x1f sets bits 0 to 4: 0x1 xAngle, 0x2 yAngle, 0x4 page, 0x8 viewModel and 0x10 full
            // rebind.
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
            setPage((com.ixbedor.commontool.tool.level.LevelMeasureFragment) variable);
            return true;
        }
        if (26 == variableId) {
            setViewModel((com.ixbedor.commontool.tool.level.LevelMeasureViewModel) variable);
            return true;
        }
        return false;
    }

    @Override
    public void setPage(@Nullable com.ixbedor.commontool.tool.level.LevelMeasureFragment page) {
        this.mPage = page;
        synchronized (this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(19);
        super.requestRebind();
    }

    @Override
    public void setViewModel(@Nullable com.ixbedor.commontool.tool.level.LevelMeasureViewModel viewModel) {
        this.mViewModel = viewModel;
        synchronized (this) {
            // Sets bit 0x8, and the rebind then reads both angles from the new view model.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(26);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only whole-value changes of local fields 0 and 1 count; for example, a yAngle update
        // arrives as localFieldId 1 and sets 0x2.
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
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.ixbedor.commontool.tool.level.LevelMeasureFragment page = mPage;
        com.ixbedor.commontool.tool.level.LevelMeasureViewModel viewModel = mViewModel;
        androidx.lifecycle.MutableLiveData<Integer> xAngle = viewModel != null ? viewModel.getXAngle() : null;
        // Moves observer slot 0 to the current xAngle, or drops the old registration when there is
        // no view model.
        updateLiveDataRegistration(0, xAngle);
        Integer xAngleValue = xAngle != null ? xAngle.getValue() : null;
        androidx.lifecycle.MutableLiveData<Integer> yAngle = viewModel != null ? viewModel.getYAngle() : null;
        updateLiveDataRegistration(1, yAngle);
        Integer yAngleValue = yAngle != null ? yAngle.getValue() : null;
        // An angle of 15 gives X轴：15°, and a null angle gives X轴：null°.
        mboundView1.setText("X轴：" + xAngleValue + "°");
        mboundView2.setText("Y轴：" + yAngleValue + "°");
    }
}
