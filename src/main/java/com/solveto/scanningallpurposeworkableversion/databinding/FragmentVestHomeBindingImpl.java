/*
 * Binds a home layout of 34 mapped views to a page object and a view model, and sends clicks on
 * those views back to the page. The setters and the LiveData change callbacks only OR bits into
 * mDirtyFlags and request a rebind. executeBindings later takes and clears those bits and
 * refreshes only the views each bit gates. The bits are 0x1 for a countdown change, 0x2 for an
 * index change, 0x4 for a new page, 0x8 for a new view model and 0x10 for a full pass. Two
 * LiveData values are observed: an index whose value 1 or 2 picks which views are shown and
 * styled, and a countdown number handed to CountdownBindings.
 */
package com.solveto.scanningallpurposeworkableversion.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.LiveData;

import adapter.ViewBindingAdapters;

import com.solveto.scanningallpurposeworkableversion.R;
import com.solveto.scanningallpurposeworkableversion.vest3.module.home.TextStyleBindings;
import com.solveto.scanningallpurposeworkableversion.vest3.module.mine.member.CountdownBindings;

import listeners.ClickCallback;
import viewbindings.ViewVisibilityBindings;

/**
 * Concrete binding for the home layout. It passes itself to every ClickCallback it builds, and its
 * _internalCallbackOnClick switches on the id each callback was given.
 */
public class FragmentVestHomeBindingImpl extends FragmentVestHomeBinding implements ClickCallback.ClickCallbackListener {

    /**
     * Stays null because the layout maps no included sub-layouts.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps view ids to slots in the bindings array for the views found by id rather than by
     * binding tag.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Slots 32 and 33 come after the tagged views in slots 0 to 31, which is why mapBindings
        // is asked for 34 slots.
        sViewsWithIds.put(R.id.banner, 32);
        sViewsWithIds.put(R.id.ivAnim, 33);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;
    /**
     * Set to visible once, on a full pass, and has no other binding.
     */
    @NonNull
    private final android.widget.ImageView mboundView1;
    @NonNull
    private final android.widget.ImageView mboundView10;
    @NonNull
    private final android.widget.ImageView mboundView11;
    @NonNull
    private final android.widget.ImageView mboundView12;
    @NonNull
    private final android.widget.ImageView mboundView13;
    @NonNull
    private final android.widget.ImageView mboundView14;
    @NonNull
    private final android.widget.ImageView mboundView15;
    @NonNull
    private final android.widget.RelativeLayout mboundView16;
    @NonNull
    private final android.widget.ImageView mboundView17;
    @NonNull
    private final android.widget.ImageView mboundView18;
    @NonNull
    private final android.widget.ImageView mboundView19;
    /**
     * Clicking it runs callback id 1, which sets the selected index to 1.
     */
    @NonNull
    private final android.widget.FrameLayout mboundView2;
    @NonNull
    private final android.widget.RelativeLayout mboundView20;
    @NonNull
    private final android.widget.ImageView mboundView21;
    @NonNull
    private final android.widget.ImageView mboundView22;
    @NonNull
    private final android.widget.ImageView mboundView23;
    @NonNull
    private final android.widget.TextView mboundView24;
    @NonNull
    private final android.widget.TextView mboundView25;
    @NonNull
    private final android.widget.TextView mboundView26;
    @NonNull
    private final android.widget.TextView mboundView27;
    @NonNull
    private final android.widget.TextView mboundView28;
    @NonNull
    private final android.widget.TextView mboundView29;
    /**
     * Its visibility follows index == 1, as do mboundView9 and the text style of mboundView4.
     */
    @NonNull
    private final android.widget.ImageView mboundView3;
    @NonNull
    private final android.widget.LinearLayout mboundView30;
    /**
     * Receives the countdown value whenever the countdown or the view model changes.
     */
    @NonNull
    private final android.widget.TextView mboundView31;
    @NonNull
    private final android.widget.TextView mboundView4;
    /**
     * Clicking it runs callback id 2, which sets the selected index to 2.
     */
    @NonNull
    private final android.widget.FrameLayout mboundView5;
    @NonNull
    private final android.widget.ImageView mboundView6;
    @NonNull
    private final android.widget.TextView mboundView7;
    @NonNull
    private final android.widget.ImageView mboundView8;
    @NonNull
    private final android.widget.RelativeLayout mboundView9;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback7;
    /**
     * Each field suffix is one above the callback id the field holds; for example, mCallback19
     * carries id 18.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback19;
    @Nullable
    private final android.view.View.OnClickListener mCallback3;
    @Nullable
    private final android.view.View.OnClickListener mCallback15;
    @Nullable
    private final android.view.View.OnClickListener mCallback2;
    @Nullable
    private final android.view.View.OnClickListener mCallback10;
    @Nullable
    private final android.view.View.OnClickListener mCallback8;
    @Nullable
    private final android.view.View.OnClickListener mCallback16;
    @Nullable
    private final android.view.View.OnClickListener mCallback4;
    @Nullable
    private final android.view.View.OnClickListener mCallback11;
    @Nullable
    private final android.view.View.OnClickListener mCallback9;
    @Nullable
    private final android.view.View.OnClickListener mCallback5;
    @Nullable
    private final android.view.View.OnClickListener mCallback17;
    @Nullable
    private final android.view.View.OnClickListener mCallback12;
    @Nullable
    private final android.view.View.OnClickListener mCallback20;
    @Nullable
    private final android.view.View.OnClickListener mCallback18;
    @Nullable
    private final android.view.View.OnClickListener mCallback6;
    @Nullable
    private final android.view.View.OnClickListener mCallback14;
    @Nullable
    private final android.view.View.OnClickListener mCallback13;
    @Nullable
    private final android.view.View.OnClickListener mCallback21;

    /**
     * Public entry point. mapBindings walks root and fills a 34-slot array, using binding tags for
     * slots 0 to 31 and sViewsWithIds for slots 32 and 33.
     */
    public FragmentVestHomeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 34, sIncludes, sViewsWithIds));
    }
    /**
     * Each cast below throws ClassCastException if the view in that slot has a different type, so
     * the layout's view types must match these fields.
     */
    private FragmentVestHomeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the number of observed local fields: slot 0 is the countdown LiveData and slot
        // 1 is the index LiveData. These are the same ids that updateLiveDataRegistration and
        // onFieldChange use.
        super(bindingComponent, root, 2
            , (com.youth.banner.Banner) bindings[32]
            , (android.widget.ImageView) bindings[33]
            );
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        // Clearing the tag removes the binding marker mapBindings used to find this view, so the
        // marker does not stay on it.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView10 = (android.widget.ImageView) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView11 = (android.widget.ImageView) bindings[11];
        this.mboundView11.setTag(null);
        this.mboundView12 = (android.widget.ImageView) bindings[12];
        this.mboundView12.setTag(null);
        this.mboundView13 = (android.widget.ImageView) bindings[13];
        this.mboundView13.setTag(null);
        this.mboundView14 = (android.widget.ImageView) bindings[14];
        this.mboundView14.setTag(null);
        this.mboundView15 = (android.widget.ImageView) bindings[15];
        this.mboundView15.setTag(null);
        this.mboundView16 = (android.widget.RelativeLayout) bindings[16];
        this.mboundView16.setTag(null);
        this.mboundView17 = (android.widget.ImageView) bindings[17];
        this.mboundView17.setTag(null);
        this.mboundView18 = (android.widget.ImageView) bindings[18];
        this.mboundView18.setTag(null);
        this.mboundView19 = (android.widget.ImageView) bindings[19];
        this.mboundView19.setTag(null);
        this.mboundView2 = (android.widget.FrameLayout) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView20 = (android.widget.RelativeLayout) bindings[20];
        this.mboundView20.setTag(null);
        this.mboundView21 = (android.widget.ImageView) bindings[21];
        this.mboundView21.setTag(null);
        this.mboundView22 = (android.widget.ImageView) bindings[22];
        this.mboundView22.setTag(null);
        this.mboundView23 = (android.widget.ImageView) bindings[23];
        this.mboundView23.setTag(null);
        this.mboundView24 = (android.widget.TextView) bindings[24];
        this.mboundView24.setTag(null);
        this.mboundView25 = (android.widget.TextView) bindings[25];
        this.mboundView25.setTag(null);
        this.mboundView26 = (android.widget.TextView) bindings[26];
        this.mboundView26.setTag(null);
        this.mboundView27 = (android.widget.TextView) bindings[27];
        this.mboundView27.setTag(null);
        this.mboundView28 = (android.widget.TextView) bindings[28];
        this.mboundView28.setTag(null);
        this.mboundView29 = (android.widget.TextView) bindings[29];
        this.mboundView29.setTag(null);
        this.mboundView3 = (android.widget.ImageView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView30 = (android.widget.LinearLayout) bindings[30];
        this.mboundView30.setTag(null);
        this.mboundView31 = (android.widget.TextView) bindings[31];
        this.mboundView31.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.FrameLayout) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.ImageView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (android.widget.TextView) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (android.widget.ImageView) bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView9 = (android.widget.RelativeLayout) bindings[9];
        this.mboundView9.setTag(null);
        // Stores this binding as the root's tag, so the binding can be reached again from the root
        // view.
        setRootTag(root);
        // listeners
        mCallback7 = new ClickCallback(this, 6);
        // Every callback shares this listener, and only its id tells the clicks apart in
        // _internalCallbackOnClick.
        mCallback19 = new ClickCallback(this, 18);
        mCallback3 = new ClickCallback(this, 2);
        mCallback15 = new ClickCallback(this, 14);
        mCallback2 = new ClickCallback(this, 1);
        mCallback10 = new ClickCallback(this, 9);
        mCallback8 = new ClickCallback(this, 7);
        mCallback16 = new ClickCallback(this, 15);
        mCallback4 = new ClickCallback(this, 3);
        mCallback11 = new ClickCallback(this, 10);
        mCallback9 = new ClickCallback(this, 8);
        mCallback5 = new ClickCallback(this, 4);
        mCallback17 = new ClickCallback(this, 16);
        mCallback12 = new ClickCallback(this, 11);
        mCallback20 = new ClickCallback(this, 19);
        mCallback18 = new ClickCallback(this, 17);
        mCallback6 = new ClickCallback(this, 5);
        mCallback14 = new ClickCallback(this, 13);
        mCallback13 = new ClickCallback(this, 12);
        mCallback21 = new ClickCallback(this, 20);
        // Schedules the first binding pass. It must come after all fields above are assigned,
        // because the pass reads the views and callbacks.
        invalidateAll();
    }

    /**
     * Assigns 0x10 instead of OR-ing it in. Bit 0x10 passes every mask executeBindings tests
     * (0x1b, 0x19, 0x1a and 0x10), so a full pass already covers every view.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    /**
     * Returns true while any dirty bit is set, that is, between a setter or LiveData change and
     * the next executeBindings.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Sends a variable to its setter by id: 19 goes to setPage and 26 to setViewModel, the same
     * ids those setters pass to notifyPropertyChanged. The cast throws if the object has the wrong
     * type.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (19 == variableId) {
            setPage((com.solveto.scanningallpurposeworkableversion.vest3.module.home.VestHomeFragment) variable);
        }
        else if (26 == variableId) {
            setViewModel((com.solveto.scanningallpurposeworkableversion.vest3.module.home.VestHomeViewModel) variable);
        }
        else {
            // Any other id stores nothing and returns false, so the caller can tell this layout
            // has no such variable.
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Bit 0x4 is tested by no block in executeBindings, so a new page refreshes no view. The page
     * is read only when a click arrives.
     */
    @Override
    public void setPage(@Nullable com.solveto.scanningallpurposeworkableversion.vest3.module.home.VestHomeFragment Page) {
        this.mPage = Page;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(19);
        super.requestRebind();
    }
    /**
     * Bit 0x8 is in both masks 0x19 and 0x1a, so a new view model makes the next pass read and
     * register both of its LiveData values again.
     */
    @Override
    public void setViewModel(@Nullable com.solveto.scanningallpurposeworkableversion.vest3.module.home.VestHomeViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(26);
        super.requestRebind();
    }

    /**
     * localFieldId 0 is the countdown LiveData and 1 is the index LiveData, matching the slots
     * given to updateLiveDataRegistration. Any other id returns false and marks nothing.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelOCountDown((androidx.lifecycle.MutableLiveData<java.lang.Long>) object, fieldId);
            case 1 :
                return onChangeViewModelIndex((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
        }
        return false;
    }
    /**
     * Only fieldId 0 sets bit 0x1 and returns true. Any other fieldId leaves the flags unchanged.
     */
    private boolean onChangeViewModelOCountDown(androidx.lifecycle.MutableLiveData<java.lang.Long> ViewModelOCountDown, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Same rule as the countdown handler, but it sets bit 0x2, which feeds the index mask 0x1a.
     */
    private boolean onChangeViewModelIndex(androidx.lifecycle.MutableLiveData<java.lang.Integer> ViewModelIndex, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    /**
     * Runs one binding pass: take the dirty bits, read the LiveData values those bits call for,
     * then push the values to the views each bit gates.
     */
    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Copying and zeroing the flags under the lock means a change that arrives during this
        // pass sets new bits. A later pass handles those bits, so the change is not lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        LiveData<java.lang.Long> viewModelOCountDown = null;
        long viewModelOCountDownGetValue = 0;
        boolean viewModelIndexInt1 = false;
        boolean viewModelIndexInt2 = false;
        LiveData<java.lang.Integer> viewModelIndex = null;
        // Reading the view model once into a local keeps the whole pass on one view model, even if
        // setViewModel runs meanwhile.
        com.solveto.scanningallpurposeworkableversion.vest3.module.home.VestHomeViewModel viewModel = mViewModel;
        java.lang.Integer viewModelIndexGetValue = null;
        java.lang.Long viewModelOCountDownValue = null;

        // 0x1b is the union of the countdown mask 0x19 and the index mask 0x1a. A pass dirtied
        // only by the page bit 0x4 skips every read.
        if ((dirtyFlags & 0x1bL) != 0) {
            // Countdown path, entered on bit 0x1 (value changed), 0x8 (new view model) or 0x10
            // (full pass).
            if ((dirtyFlags & 0x19L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.oCountDown
                        viewModelOCountDown = viewModel.getOCountDown();
                    }
                    // Ties slot 0 to the LiveData just read, so its later changes reach
                    // onFieldChange as localFieldId 0.
                    updateLiveDataRegistration(0, viewModelOCountDown);

                    if (viewModelOCountDown != null) {
                        // read viewModel.oCountDown.getValue()
                        viewModelOCountDownValue = viewModelOCountDown.getValue();
                    }
                    // safeUnbox turns a null Long into 0, so a missing view model or an unset
                    // value binds the countdown as 0.
                    viewModelOCountDownGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelOCountDownValue);
            }
            // Index path, entered on bit 0x2, 0x8 or 0x10.
            if ((dirtyFlags & 0x1aL) != 0) {
                    if (viewModel != null) {
                        // read viewModel.index
                        viewModelIndex = viewModel.getIndex();
                    }
                    // Ties slot 1 to the index LiveData, so its changes come back as localFieldId
                    // 1.
                    updateLiveDataRegistration(1, viewModelIndex);

                    if (viewModelIndex != null) {
                        // read viewModel.index.getValue()
                        viewModelIndexGetValue = viewModelIndex.getValue();
                    }
                    // A null index unboxes to 0, which makes both comparisons below false. With
                    // index 2, viewModelIndexInt1 is false and viewModelIndexInt2 is true.
                    int viewModelIndexValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelIndexGetValue);

                    // read viewModel.index == 1
                    viewModelIndexInt1 = viewModelIndexValue == 1;
                    // read viewModel.index == 2
                    viewModelIndexInt2 = viewModelIndexValue == 2;
            }
        }

        // Only a full pass binds the click handlers and the two fixed visibilities. The callbacks
        // are final fields, so binding them once is enough.
        if ((dirtyFlags & 0x10L) != 0) {
            // 0 is View.VISIBLE, the same value given to mboundView30 below.
            ViewVisibilityBindings.bindVisibility(this.mboundView1, 0);
            ViewBindingAdapters.bindClick(this.mboundView10, mCallback4, null);
            ViewBindingAdapters.bindClick(this.mboundView11, mCallback5, null);
            ViewBindingAdapters.bindClick(this.mboundView12, mCallback6, null);
            ViewBindingAdapters.bindClick(this.mboundView13, mCallback7, null);
            ViewBindingAdapters.bindClick(this.mboundView14, mCallback8, null);
            ViewBindingAdapters.bindClick(this.mboundView15, mCallback9, null);
            ViewBindingAdapters.bindClick(this.mboundView17, mCallback10, null);
            ViewBindingAdapters.bindClick(this.mboundView18, mCallback11, null);
            ViewBindingAdapters.bindClick(this.mboundView19, mCallback12, null);
            // The two views that select the index: mboundView2 uses callback id 1 here, and
            // mboundView5 uses id 2 at the end of this block.
            ViewBindingAdapters.bindClick(this.mboundView2, mCallback2, null);
            ViewBindingAdapters.bindClick(this.mboundView21, mCallback13, null);
            ViewBindingAdapters.bindClick(this.mboundView22, mCallback14, null);
            ViewBindingAdapters.bindClick(this.mboundView23, mCallback15, null);
            ViewBindingAdapters.bindClick(this.mboundView24, mCallback16, null);
            ViewBindingAdapters.bindClick(this.mboundView25, mCallback17, null);
            ViewBindingAdapters.bindClick(this.mboundView26, mCallback18, null);
            ViewBindingAdapters.bindClick(this.mboundView27, mCallback19, null);
            ViewBindingAdapters.bindClick(this.mboundView28, mCallback20, null);
            ViewBindingAdapters.bindClick(this.mboundView29, mCallback21, null);
            ViewVisibilityBindings.bindVisibility(this.mboundView30, 0);
            ViewBindingAdapters.bindClick(this.mboundView5, mCallback3, null);
        }
        // With index 1, mboundView3, mboundView9 and the style of mboundView4 get true. With index
        // 2, mboundView6, 8, 16, 20 and the style of mboundView7 get true. Any other value,
        // including 0 from null, gives false to all of them.
        if ((dirtyFlags & 0x1aL) != 0) {
            ViewBindingAdapters.bindVisible(this.mboundView16, viewModelIndexInt2, null, null, null);
            ViewBindingAdapters.bindVisible(this.mboundView20, viewModelIndexInt2, null, null, null);
            ViewBindingAdapters.bindVisible(this.mboundView3, viewModelIndexInt1, null, null, null);
            TextStyleBindings.bindTextStyle(this.mboundView4, viewModelIndexInt1);
            ViewBindingAdapters.bindVisible(this.mboundView6, viewModelIndexInt2, null, null, null);
            TextStyleBindings.bindTextStyle(this.mboundView7, viewModelIndexInt2);
            ViewBindingAdapters.bindVisible(this.mboundView8, viewModelIndexInt2, null, null, null);
            ViewBindingAdapters.bindVisible(this.mboundView9, viewModelIndexInt1, null, null, null);
        }
        // Runs on a countdown change, a new view model or a full pass. A pass caused only by an
        // index change leaves the countdown view untouched.
        if ((dirtyFlags & 0x19L) != 0) {
                CountdownBindings.bindCountdown(this.mboundView31, viewModelOCountDownGetValue);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        com.solveto.scanningallpurposeworkableversion.vest3.module.home.VestHomeFragment page = mPage;

        // Ids 1 and 2 set the selected index, and ids 3 to 20 pass a feature number to
        // onFeatureClicked. Every case does nothing while no page is set.
        switch(sourceId) {
            case 1: {
                // page != null
                boolean pageJavaLangObjectNull = false;
                pageJavaLangObjectNull = (page) != (null);
                if (pageJavaLangObjectNull) {
                    page.setSelectedIndex(0x1);
                }
                break;
            }
            case 2: {
                // page != null
                boolean pageJavaLangObjectNull = false;
                pageJavaLangObjectNull = (page) != (null);
                if (pageJavaLangObjectNull) {
                    page.setSelectedIndex(0x2);
                }
                break;
            }
            // The feature numbers do not follow the ids in order: ids 3 and 4 give features 2 and
            // 3, and id 5 gives feature 1.
            case 3: {
                // page != null
                boolean pageJavaLangObjectNull = false;
                pageJavaLangObjectNull = (page) != (null);
                if (pageJavaLangObjectNull) {
                    page.onFeatureClicked(0x2);
                }
                break;
            }
            case 4: {
                // page != null
                boolean pageJavaLangObjectNull = false;
                pageJavaLangObjectNull = (page) != (null);
                if (pageJavaLangObjectNull) {
                    page.onFeatureClicked(0x3);
                }
                break;
            }
            case 5: {
                // page != null
                boolean pageJavaLangObjectNull = false;
                pageJavaLangObjectNull = (page) != (null);
                if (pageJavaLangObjectNull) {
                    page.onFeatureClicked(0x1);
                }
                break;
            }
            // From id 6 on, the feature number is the id minus 2, so id 6 gives 4 and id 13 gives
            // 0xb, which is 11.
            case 6: {
                // page != null
                boolean pageJavaLangObjectNull = false;
                pageJavaLangObjectNull = (page) != (null);
                if (pageJavaLangObjectNull) {
                    page.onFeatureClicked(0x4);
                }
                break;
            }
            case 7: {
                // page != null
                boolean pageJavaLangObjectNull = false;
                pageJavaLangObjectNull = (page) != (null);
                if (pageJavaLangObjectNull) {
                    page.onFeatureClicked(0x5);
                }
                break;
            }
            case 8: {
                // page != null
                boolean pageJavaLangObjectNull = false;
                pageJavaLangObjectNull = (page) != (null);
                if (pageJavaLangObjectNull) {
                    page.onFeatureClicked(0x6);
                }
                break;
            }
            case 9: {
                // page != null
                boolean pageJavaLangObjectNull = false;
                pageJavaLangObjectNull = (page) != (null);
                if (pageJavaLangObjectNull) {
                    page.onFeatureClicked(0x7);
                }
                break;
            }
            case 10: {
                // page != null
                boolean pageJavaLangObjectNull = false;
                pageJavaLangObjectNull = (page) != (null);
                if (pageJavaLangObjectNull) {
                    page.onFeatureClicked(0x8);
                }
                break;
            }
            case 11: {
                // page != null
                boolean pageJavaLangObjectNull = false;
                pageJavaLangObjectNull = (page) != (null);
                if (pageJavaLangObjectNull) {
                    page.onFeatureClicked(0x9);
                }
                break;
            }
            case 12: {
                // page != null
                boolean pageJavaLangObjectNull = false;
                pageJavaLangObjectNull = (page) != (null);
                if (pageJavaLangObjectNull) {
                    page.onFeatureClicked(0xa);
                }
                break;
            }
            case 13: {
                // page != null
                boolean pageJavaLangObjectNull = false;
                pageJavaLangObjectNull = (page) != (null);
                if (pageJavaLangObjectNull) {
                    page.onFeatureClicked(0xb);
                }
                break;
            }
            case 14: {
                // page != null
                boolean pageJavaLangObjectNull = false;
                pageJavaLangObjectNull = (page) != (null);
                if (pageJavaLangObjectNull) {
                    page.onFeatureClicked(0xc);
                }
                break;
            }
            case 15: {
                // page != null
                boolean pageJavaLangObjectNull = false;
                pageJavaLangObjectNull = (page) != (null);
                if (pageJavaLangObjectNull) {
                    page.onFeatureClicked(0xd);
                }
                break;
            }
            case 16: {
                // page != null
                boolean pageJavaLangObjectNull = false;
                pageJavaLangObjectNull = (page) != (null);
                if (pageJavaLangObjectNull) {
                    page.onFeatureClicked(0xe);
                }
                break;
            }
            case 17: {
                // page != null
                boolean pageJavaLangObjectNull = false;
                pageJavaLangObjectNull = (page) != (null);
                if (pageJavaLangObjectNull) {
                    page.onFeatureClicked(0xf);
                }
                break;
            }
            case 18: {
                // page != null
                boolean pageJavaLangObjectNull = false;
                pageJavaLangObjectNull = (page) != (null);
                if (pageJavaLangObjectNull) {
                    page.onFeatureClicked(0x10);
                }
                break;
            }
            case 19: {
                // page != null
                boolean pageJavaLangObjectNull = false;
                pageJavaLangObjectNull = (page) != (null);
                if (pageJavaLangObjectNull) {
                    page.onFeatureClicked(0x11);
                }
                break;
            }
            // The last id, 20, comes from mCallback21 on mboundView29 and gives feature 0x12,
            // which is 18.
            case 20: {
                // page != null
                boolean pageJavaLangObjectNull = false;
                pageJavaLangObjectNull = (page) != (null);
                if (pageJavaLangObjectNull) {
                    page.onFeatureClicked(0x12);
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
