/*
 * Keeps a profile screen in step with a page object and a view model by recording what changed as
 * bits in one dirty mask and redrawing only the affected views. The two setters and the four
 * LiveData change callbacks only set bits and ask for a rebind. executeBindings later takes and
 * clears the mask under a lock, reads the current view model values and writes each group of views
 * whose bits are set. Clicks are sent to the page through nine small listener classes that hold a
 * reference to it. The constructor must run mapBindings first, since every view field is cast from
 * the array it returns.
 */
package com.solveto.scanningallpurposeworkableversion.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.ImageViewBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LiveData;

import adapter.ViewBindingAdapters;

import com.ahzy.common.data.bean.User;
import com.ahzy.common.util.AdPolicy;
import com.solveto.scanningallpurposeworkableversion.R;
import com.solveto.scanningallpurposeworkableversion.vest3.module.mine.VestMineFragment;
import com.solveto.scanningallpurposeworkableversion.vest3.module.mine.VestMineViewModel;

/**
 * The views are held by index into the array that mapBindings returns; only the three views that
 * have ids are handed to the superclass. All other state lives in mDirtyFlags and in the cached
 * listeners.
 */
public class FragmentVestMineBindingImpl extends FragmentVestMineBinding  {

    /**
     * Null, so no included layouts are mapped for this binding.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.adBanner, 24);
        sViewsWithIds.put(R.id.layout_item, 22);
        sViewsWithIds.put(R.id.switchOpen, 23);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;
    /**
     * Each view field is final and is filled once in the constructor from a fixed slot in the
     * bindings array.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView1;
    @NonNull
    private final android.widget.TextView mboundView10;
    @NonNull
    private final android.widget.ImageView mboundView11;
    @NonNull
    private final android.widget.RelativeLayout mboundView12;
    @NonNull
    private final android.widget.ImageView mboundView13;
    @NonNull
    private final android.widget.ImageView mboundView14;
    @NonNull
    private final android.widget.ImageView mboundView15;
    @NonNull
    private final android.widget.FrameLayout mboundView16;
    @NonNull
    private final android.widget.FrameLayout mboundView17;
    @NonNull
    private final android.widget.FrameLayout mboundView18;
    @NonNull
    private final android.widget.FrameLayout mboundView19;
    @NonNull
    private final com.qmuiteam.qmui.widget.QMUIRadiusImageView mboundView2;
    @NonNull
    private final android.widget.FrameLayout mboundView20;
    @NonNull
    private final android.widget.TextView mboundView21;
    @NonNull
    private final android.widget.TextView mboundView3;
    @NonNull
    private final android.widget.TextView mboundView4;
    @NonNull
    private final android.widget.ImageView mboundView5;
    @NonNull
    private final android.widget.ImageView mboundView6;
    @NonNull
    private final android.widget.ImageView mboundView7;
    @NonNull
    private final android.widget.LinearLayout mboundView8;
    @NonNull
    private final android.widget.ImageView mboundView9;
    // listeners
    private OnClickListenerImpl mPageToggleLightAndroidViewViewOnClickListener;
    /**
     * Each listener is created once, on the first pass that has a page, and is reused afterwards;
     * only its page reference is updated.
     */
    private OnClickListenerImpl1 mPageOnClickPrivacyListAndroidViewViewOnClickListener;
    private OnClickListenerImpl2 mPageOnClickVipAndroidViewViewOnClickListener;
    private OnClickListenerImpl3 mPageOnClickLoginAndroidViewViewOnClickListener;
    private OnClickListenerImpl4 mPageOnClickContactAndroidViewViewOnClickListener;
    private OnClickListenerImpl5 mPageOnClickAccountSettingAndroidViewViewOnClickListener;
    private OnClickListenerImpl6 mPageOnClickFeedbackAndroidViewViewOnClickListener;
    private OnClickListenerImpl7 mPageOnSwitchClickAndroidViewViewOnClickListener;
    private OnClickListenerImpl8 mPageOnClickUpdateAndroidViewViewOnClickListener;
    // dirty flags: 0x1 isNeedUpdate, 0x2 versionName, 0x4 user, 0x8 light, 0x10 page, 0x20 view model, 0x40 all
    private long mDirtyFlags = -1L;
    public FragmentVestMineBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The array size 25 covers slots 0 to 24: slots 0 to 21 are the views without ids and
        // slots 22 to 24 are the three views with ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 25, sIncludes, sViewsWithIds));
    }
    private FragmentVestMineBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 4 is the number of observed fields; it matches the local field ids 0 to 3 handled in
        // onFieldChange.
        super(bindingComponent, root, 4
            , (com.anythink.nativead.api.ATNativeAdView) bindings[24]
            , (android.widget.LinearLayout) bindings[22]
            , (android.widget.ImageView) bindings[23]
            );
        // Clearing each tag stops these views from being treated as binding roots or mapped again
        // later.
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView10 = (android.widget.TextView) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView11 = (android.widget.ImageView) bindings[11];
        this.mboundView11.setTag(null);
        this.mboundView12 = (android.widget.RelativeLayout) bindings[12];
        this.mboundView12.setTag(null);
        this.mboundView13 = (android.widget.ImageView) bindings[13];
        this.mboundView13.setTag(null);
        this.mboundView14 = (android.widget.ImageView) bindings[14];
        this.mboundView14.setTag(null);
        this.mboundView15 = (android.widget.ImageView) bindings[15];
        this.mboundView15.setTag(null);
        this.mboundView16 = (android.widget.FrameLayout) bindings[16];
        this.mboundView16.setTag(null);
        this.mboundView17 = (android.widget.FrameLayout) bindings[17];
        this.mboundView17.setTag(null);
        this.mboundView18 = (android.widget.FrameLayout) bindings[18];
        this.mboundView18.setTag(null);
        this.mboundView19 = (android.widget.FrameLayout) bindings[19];
        this.mboundView19.setTag(null);
        this.mboundView2 = (com.qmuiteam.qmui.widget.QMUIRadiusImageView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView20 = (android.widget.FrameLayout) bindings[20];
        this.mboundView20.setTag(null);
        this.mboundView21 = (android.widget.TextView) bindings[21];
        this.mboundView21.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.ImageView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.ImageView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (android.widget.ImageView) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (android.widget.LinearLayout) bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView9 = (android.widget.ImageView) bindings[9];
        this.mboundView9.setTag(null);
        // Marks the root view as owned by this binding before the first bind is requested.
        setRootTag(root);
        // Sets the "all" bit, so the first executeBindings writes every view, including the ad and
        // welcome views that are only written on a full pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces, not ORs, the mask: 0x40 alone passes every group test below, because
                // each group mask contains 0x40.
                mDirtyFlags = 0x40L;
        }
        // Only schedules the work; views change when executeBindings runs.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means a pass is pending, even one that would write nothing.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 19 selects the page and 26 the view model; these are the same ids passed to
        // notifyPropertyChanged in the setters.
        if (19 == variableId) {
            setPage((com.solveto.scanningallpurposeworkableversion.vest3.module.mine.VestMineFragment) variable);
        }
        else if (26 == variableId) {
            setViewModel((com.solveto.scanningallpurposeworkableversion.vest3.module.mine.VestMineViewModel) variable);
        }
        else {
            // Any other id is refused with false, so the caller knows this binding has no such
            // variable.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setPage(@Nullable com.solveto.scanningallpurposeworkableversion.vest3.module.mine.VestMineFragment Page) {
        // The field is written before the bit is set, so a pass that sees 0x10 also sees the new
        // page.
        this.mPage = Page;
        synchronized(this) {
            // 0x10 alone is enough to rebuild the click listeners and write them to the views.
            mDirtyFlags |= 0x10L;
        }
        // Lets observers of this binding know that the page variable was replaced.
        notifyPropertyChanged(19);
        super.requestRebind();
    }
    @Override
    public void setViewModel(@Nullable com.solveto.scanningallpurposeworkableversion.vest3.module.mine.VestMineViewModel ViewModel) {
        // A new view model sets 0x20, which is part of every view model group mask, so all four
        // LiveData values are read and registered again.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(26);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field ids follow the slots used with updateLiveDataRegistration in
        // executeBindings: 0 update flag, 1 version name, 2 user, 3 light.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelOIsNeedUpdate((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeViewModelOVersionName((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeViewModelOUser((androidx.lifecycle.MutableLiveData<com.ahzy.common.data.bean.User>) object, fieldId);
            case 3 :
                return onChangeViewModelOLight((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
        }
        // An unknown slot marks nothing and reports no change.
        return false;
    }
    private boolean onChangeViewModelOIsNeedUpdate(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelOIsNeedUpdate, int fieldId) {
        // Field id 0 is the whole LiveData value changing; only that sets the bit, and returning
        // true asks the base class for a rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelOVersionName(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelOVersionName, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelOUser(androidx.lifecycle.MutableLiveData<com.ahzy.common.data.bean.User> ViewModelOUser, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelOLight(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelOLight, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking the mask and setting it to zero in one locked step means that a change
            // arriving during this pass sets a new bit and gets its own pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Working from local copies keeps the pass on one page and one view model even if a setter
        // runs while it is going on.
        VestMineFragment Page = mPage;
        VestMineViewModel ViewModel = mViewModel;
        OnClickListenerImpl pageToggleLightListener = null;
        OnClickListenerImpl1 pageOnClickPrivacyListListener = null;
        OnClickListenerImpl2 pageOnClickVipListener = null;
        OnClickListenerImpl3 pageOnClickLoginListener = null;
        OnClickListenerImpl4 pageOnClickContactListener = null;
        OnClickListenerImpl5 pageOnClickAccountSettingListener = null;
        OnClickListenerImpl6 pageOnClickFeedbackListener = null;
        OnClickListenerImpl7 pageOnSwitchClickListener = null;
        OnClickListenerImpl8 pageOnClickUpdateListener = null;

        // With no page every listener stays null, so the click bindings below receive null for
        // each view.
        if ((dirtyFlags & 0x50L) != 0 && Page != null) {
            if (mPageToggleLightAndroidViewViewOnClickListener == null) {
                mPageToggleLightAndroidViewViewOnClickListener = new OnClickListenerImpl();
            }
            // setValue returns the listener itself for a non-null page; the same page object backs
            // all nine listeners.
            pageToggleLightListener = mPageToggleLightAndroidViewViewOnClickListener.setValue(Page);
            if (mPageOnClickPrivacyListAndroidViewViewOnClickListener == null) {
                mPageOnClickPrivacyListAndroidViewViewOnClickListener = new OnClickListenerImpl1();
            }
            pageOnClickPrivacyListListener = mPageOnClickPrivacyListAndroidViewViewOnClickListener.setValue(Page);
            if (mPageOnClickVipAndroidViewViewOnClickListener == null) {
                mPageOnClickVipAndroidViewViewOnClickListener = new OnClickListenerImpl2();
            }
            pageOnClickVipListener = mPageOnClickVipAndroidViewViewOnClickListener.setValue(Page);
            if (mPageOnClickLoginAndroidViewViewOnClickListener == null) {
                mPageOnClickLoginAndroidViewViewOnClickListener = new OnClickListenerImpl3();
            }
            pageOnClickLoginListener = mPageOnClickLoginAndroidViewViewOnClickListener.setValue(Page);
            if (mPageOnClickContactAndroidViewViewOnClickListener == null) {
                mPageOnClickContactAndroidViewViewOnClickListener = new OnClickListenerImpl4();
            }
            pageOnClickContactListener = mPageOnClickContactAndroidViewViewOnClickListener.setValue(Page);
            if (mPageOnClickAccountSettingAndroidViewViewOnClickListener == null) {
                mPageOnClickAccountSettingAndroidViewViewOnClickListener = new OnClickListenerImpl5();
            }
            pageOnClickAccountSettingListener = mPageOnClickAccountSettingAndroidViewViewOnClickListener.setValue(Page);
            if (mPageOnClickFeedbackAndroidViewViewOnClickListener == null) {
                mPageOnClickFeedbackAndroidViewViewOnClickListener = new OnClickListenerImpl6();
            }
            pageOnClickFeedbackListener = mPageOnClickFeedbackAndroidViewViewOnClickListener.setValue(Page);
            if (mPageOnSwitchClickAndroidViewViewOnClickListener == null) {
                mPageOnSwitchClickAndroidViewViewOnClickListener = new OnClickListenerImpl7();
            }
            pageOnSwitchClickListener = mPageOnSwitchClickAndroidViewViewOnClickListener.setValue(Page);
            if (mPageOnClickUpdateAndroidViewViewOnClickListener == null) {
                mPageOnClickUpdateAndroidViewViewOnClickListener = new OnClickListenerImpl8();
            }
            pageOnClickUpdateListener = mPageOnClickUpdateAndroidViewViewOnClickListener.setValue(Page);
        }

        // These defaults are what the views get when a group is written but its data is missing:
        // false, zero, null or VISIBLE.
        boolean isNeedUpdate = false;
        int textColorFromResources = 0;
        User ViewModelUserGetValue = null;
        boolean userIsNull = false;
        boolean ViewModelUserMStatus = false;
        String ViewModelUserAvatarUrl = null;
        Drawable vipBackgroundDrawable = null;
        Drawable vipIconDrawable = null;
        int lightOffVisibility = 0;
        int lightOnVisibility = 0;

        // 0x6f is the union of every view model group, so the block is skipped when only the page
        // changed.
        if ((dirtyFlags & 0x6fL) != 0) {
            if ((dirtyFlags & 0x63L) != 0) {
                LiveData<Boolean> ViewModelOIsNeedUpdate = null;
                if (ViewModel != null) {
                    // read ViewModel.isNeedUpdate
                    ViewModelOIsNeedUpdate = ViewModel.getIsNeedUpdate();
                }
                // Registering slot 0 makes a later change of this LiveData call onFieldChange with
                // id 0; a null LiveData leaves nothing observed in that slot.
                updateLiveDataRegistration(0, ViewModelOIsNeedUpdate);
                // A null LiveData or a null value unboxes to false, so no update is shown.
                isNeedUpdate = ViewDataBinding.safeUnbox(ViewModelOIsNeedUpdate != null ? ViewModelOIsNeedUpdate.getValue() : null);
                if ((dirtyFlags & 0x61L) != 0) {
                    dirtyFlags |= isNeedUpdate ? 0x1000L : 0x800L;
                }
                // These derived bits choose how the version line is filled: 0x800000, set when no
                // update is needed, triggers the read of the version name further down.
                if ((dirtyFlags & 0x63L) != 0) {
                    if (isNeedUpdate) {
                        dirtyFlags |= 0x1000000L;
                    }
                    else {
                        dirtyFlags |= 0x800000L;
                    }
                }
                // Red when an update is needed, gray otherwise; the colour goes to the same text
                // view as the version line.
                if ((dirtyFlags & 0x61L) != 0) {
                    textColorFromResources = getColorFromResource(mboundView21,
                            isNeedUpdate ? com.ahzy.base.R.color.qmui_config_color_red
                            : com.ahzy.base.R.color.text_color_gray);
                }
            }
            if ((dirtyFlags & 0x64L) != 0) {
                LiveData<User> ViewModelOUser = null;
                if (ViewModel != null) {
                    // read ViewModel.user
                    ViewModelOUser = ViewModel.getUser();
                }
                // The user is observed in slot 2 whether or not it currently has a value.
                updateLiveDataRegistration(2, ViewModelOUser);
                if (ViewModelOUser != null) {
                    ViewModelUserGetValue = ViewModelOUser.getValue();
                }
                // A null user takes the login path: the nickname is replaced by a fixed prompt and
                // the login marker view is shown.
                userIsNull = ViewModelUserGetValue == null;
                // 0x80 is set only for a non-null user and gates the nickname read below.
                dirtyFlags |= userIsNull ? 0x10100L : 0x8080L;
                if (ViewModelUserGetValue != null) {
                    // With no user the status stays false, so a missing user is drawn as not a
                    // member.
                    ViewModelUserMStatus = ViewModelUserGetValue.getMStatus();
                    ViewModelUserAvatarUrl = ViewModelUserGetValue.getAvatarUrl();
                }
                // Of these bits only 0x400000, part of the member case, is tested later; it
                // selects the expiry text.
                dirtyFlags |= ViewModelUserMStatus ? 0x544000L : 0x2a2000L;
                // Both drawables are chosen from the same status flag: member images when true,
                // the other images when false.
                vipBackgroundDrawable = AppCompatResources.getDrawable(mboundView11.getContext(),
                        ViewModelUserMStatus ? R.drawable.bg_is_vip : R.drawable.bg_to_vip);
                vipIconDrawable = AppCompatResources.getDrawable(mboundView9.getContext(),
                        ViewModelUserMStatus ? R.drawable.mine_is_vip : R.drawable.mine_no_vip);
            }
            if ((dirtyFlags & 0x68L) != 0) {
                LiveData<Boolean> ViewModelOLight = null;
                if (ViewModel != null) {
                    // read ViewModel.light
                    ViewModelOLight = ViewModel.getLight();
                }
                updateLiveDataRegistration(3, ViewModelOLight);
                boolean ViewModelLight = ViewDataBinding.safeUnbox(ViewModelOLight != null ? ViewModelOLight.getValue() : null);
                // Only the two visibility values computed next are used for the light group.
                dirtyFlags |= ViewModelLight ? 0x4000400L : 0x2000200L;
                // INVISIBLE rather than GONE, so the two light icons keep their space and the
                // layout does not shift when the state flips.
                lightOnVisibility = ViewModelLight ? View.VISIBLE : View.INVISIBLE;
                lightOffVisibility = ViewModelLight ? View.INVISIBLE : View.VISIBLE;
            }
        }

        String vipStatusText = null;
        // Reached only for a member, since 0x400000 is set only when the status is true.
        if ((dirtyFlags & 0x400000L) != 0) {
            String expireTime = null;
            if (ViewModelUserGetValue != null) {
                expireTime = ViewModelUserGetValue.getExpireTime();
            }
            String expireDate = null;
            if (expireTime != null) {
                // Takes the first ten characters of the expiry string; with no expiry string the
                // text still gets built, with null as the date.
                expireDate = expireTime.substring(0, 10);
            }
            vipStatusText = "已享全部会员特权，于" + expireDate + "到期";
        }
        String ViewModelUserNickName = null;
        // Reads the nickname only for a non-null user; for a null user the prompt set below is
        // used instead.
        if ((dirtyFlags & 0x80L) != 0 && ViewModelUserGetValue != null) {
            ViewModelUserNickName = ViewModelUserGetValue.getNickName();
        }
        String ViewModelVersionNameGetValue = null;
        // The version name is read and observed in slot 1 only when no update is needed, because
        // otherwise a fixed update notice takes its place.
        if ((dirtyFlags & 0x800000L) != 0) {
            LiveData<String> ViewModelOVersionName = null;
            if (ViewModel != null) {
                // read ViewModel.versionName
                ViewModelOVersionName = ViewModel.getVersionName();
            }
            updateLiveDataRegistration(1, ViewModelOVersionName);
            if (ViewModelOVersionName != null) {
                ViewModelVersionNameGetValue = ViewModelOVersionName.getValue();
            }
        }
        // Fills the texts that have fixed fallbacks; for example a null user gives the login
        // prompt and, with the status false, the non-member slogan.
        if ((dirtyFlags & 0x64L) != 0) {
            if (userIsNull) {
                ViewModelUserNickName = "立即登录";
            }
            // Overrides the expiry text for every non-member, including a null user.
            if (!ViewModelUserMStatus) {
                vipStatusText = "畅享免费面积测量，精准提取文字";
            }
        }
        else {
            // Outside a user pass both texts stay null and are not written, since the write below
            // uses the same mask.
            vipStatusText = null;
            ViewModelUserNickName = null;
        }
        if ((dirtyFlags & 0x63L) != 0) {
            // A needed update replaces the version name with a fixed notice.
            if (isNeedUpdate) {
                ViewModelVersionNameGetValue = "应用有更新";
            }
        }
        else {
            // Not written when the update and version group is clean.
            ViewModelVersionNameGetValue = null;
        }

        // Only on a full pass: the ad policy is not observed, so its visibility and the welcome
        // text are set once and a later policy change is not picked up without invalidateAll.
        if ((dirtyFlags & 0x40L) != 0) {
            // The same ad policy check decides the visibility of four views: the login row, the
            // account setting item, view 7 and the member row.
            ViewBindingAdapters.bindVisible(this.mboundView1, (!(AdPolicy.INSTANCE.isAdHidden())), null, null, null);
            ViewBindingAdapters.bindVisible(this.mboundView19, (!(AdPolicy.INSTANCE.isAdHidden())), null, null, null);
            // Built from the app_name string resource, so it follows the current locale when the
            // full pass runs.
            TextViewBindingAdapter.setText(this.mboundView4,
                    "Hi，欢迎使用" + mboundView4.getResources().getString(R.string.app_name) + "！");
            ViewBindingAdapters.bindVisible(this.mboundView7, (!(AdPolicy.INSTANCE.isAdHidden())), null, null, null);
            ViewBindingAdapters.bindVisible(this.mboundView8, (!(AdPolicy.INSTANCE.isAdHidden())), null, null, null);
        }
        // Runs when the page changed or on a full pass; a null page gives every view a null
        // listener.
        if ((dirtyFlags & 0x50L) != 0) {
            ViewBindingAdapters.bindClick(this.mboundView1, pageOnClickLoginListener, null);
            ViewBindingAdapters.bindClick(this.mboundView12, pageOnSwitchClickListener, null);
            // Three views share the toggle listener, so tapping any of them calls the same page
            // method.
            ViewBindingAdapters.bindClick(this.mboundView13, pageToggleLightListener, null);
            ViewBindingAdapters.bindClick(this.mboundView14, pageToggleLightListener, null);
            ViewBindingAdapters.bindClick(this.mboundView15, pageToggleLightListener, null);
            ViewBindingAdapters.bindClick(this.mboundView16, pageOnClickContactListener, null);
            ViewBindingAdapters.bindClick(this.mboundView17, pageOnClickFeedbackListener, null);
            ViewBindingAdapters.bindClick(this.mboundView18, pageOnClickPrivacyListListener, null);
            ViewBindingAdapters.bindClick(this.mboundView19, pageOnClickAccountSettingListener, null);
            ViewBindingAdapters.bindClick(this.mboundView20, pageOnClickUpdateListener, null);
            ViewBindingAdapters.bindClick(this.mboundView8, pageOnClickVipListener, null);
        }
        // Written as one group, so the texts, drawables, avatar and markers always come from the
        // same user snapshot.
        if ((dirtyFlags & 0x64L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView10, vipStatusText);
            ImageViewBindingAdapter.setImageDrawable(this.mboundView11, vipBackgroundDrawable);
            // A null or missing avatar URL is handled by the adapter, with the default profile
            // drawable passed as the placeholder.
            ViewBindingAdapters.bindImageUrl(this.mboundView2, ViewModelUserAvatarUrl,
                    AppCompatResources.getDrawable(mboundView2.getContext(), R.drawable.mine_userprofile), null);
            TextViewBindingAdapter.setText(this.mboundView3, ViewModelUserNickName);
            // View 5 is shown only when there is no user and view 6 only for a member.
            ViewBindingAdapters.bindVisible(this.mboundView5, userIsNull, null, null, null);
            ViewBindingAdapters.bindVisible(this.mboundView6, ViewModelUserMStatus, null, null, null);
            ImageViewBindingAdapter.setImageDrawable(this.mboundView9, vipIconDrawable);
        }
        if ((dirtyFlags & 0x68L) != 0) {
                // View 14 shows when the light is off and view 15 when it is on; exactly one of
                // them is visible after each light pass.
                this.mboundView14.setVisibility(lightOffVisibility);
                this.mboundView15.setVisibility(lightOnVisibility);
        }
        if ((dirtyFlags & 0x63L) != 0) {
            // Written whenever the update flag, the version name or the view model changes, with
            // either the notice or the version name.
            TextViewBindingAdapter.setText(this.mboundView21, ViewModelVersionNameGetValue);
        }
        if ((dirtyFlags & 0x61L) != 0) {
                // Tied to the narrower mask 0x61, since a version name change alone does not
                // change the colour.
                this.mboundView21.setTextColor(textColorFromResources);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        /**
         * The page is stored when the listener is cached and replaced on each pass where the page
         * is dirty.
         */
        private com.solveto.scanningallpurposeworkableversion.vest3.module.mine.VestMineFragment value;
        public OnClickListenerImpl setValue(com.solveto.scanningallpurposeworkableversion.vest3.module.mine.VestMineFragment value) {
            this.value = value;
            // Returning null for a null page means the caller gets no listener, while the cached
            // object is kept for reuse.
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Passes the tapped view on to the page method unchanged.
            this.value.onToggleLight(arg0); 
        }
    }
    /**
     * Same pattern as the first listener: the cached page reference is set by setValue and each
     * click goes to one page method.
     */
    public static class OnClickListenerImpl1 implements android.view.View.OnClickListener{
        private com.solveto.scanningallpurposeworkableversion.vest3.module.mine.VestMineFragment value;
        public OnClickListenerImpl1 setValue(com.solveto.scanningallpurposeworkableversion.vest3.module.mine.VestMineFragment value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onClickPrivacyList(arg0); 
        }
    }
    public static class OnClickListenerImpl2 implements android.view.View.OnClickListener{
        private com.solveto.scanningallpurposeworkableversion.vest3.module.mine.VestMineFragment value;
        public OnClickListenerImpl2 setValue(com.solveto.scanningallpurposeworkableversion.vest3.module.mine.VestMineFragment value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onClickVip(arg0); 
        }
    }
    public static class OnClickListenerImpl3 implements android.view.View.OnClickListener{
        private com.solveto.scanningallpurposeworkableversion.vest3.module.mine.VestMineFragment value;
        public OnClickListenerImpl3 setValue(com.solveto.scanningallpurposeworkableversion.vest3.module.mine.VestMineFragment value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onClickLogin(arg0); 
        }
    }
    public static class OnClickListenerImpl4 implements android.view.View.OnClickListener{
        private com.solveto.scanningallpurposeworkableversion.vest3.module.mine.VestMineFragment value;
        public OnClickListenerImpl4 setValue(com.solveto.scanningallpurposeworkableversion.vest3.module.mine.VestMineFragment value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onClickContact(arg0); 
        }
    }
    public static class OnClickListenerImpl5 implements android.view.View.OnClickListener{
        private com.solveto.scanningallpurposeworkableversion.vest3.module.mine.VestMineFragment value;
        public OnClickListenerImpl5 setValue(com.solveto.scanningallpurposeworkableversion.vest3.module.mine.VestMineFragment value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onClickAccountSetting(arg0); 
        }
    }
    public static class OnClickListenerImpl6 implements android.view.View.OnClickListener{
        private com.solveto.scanningallpurposeworkableversion.vest3.module.mine.VestMineFragment value;
        public OnClickListenerImpl6 setValue(com.solveto.scanningallpurposeworkableversion.vest3.module.mine.VestMineFragment value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onClickFeedback(arg0); 
        }
    }
    public static class OnClickListenerImpl7 implements android.view.View.OnClickListener{
        private com.solveto.scanningallpurposeworkableversion.vest3.module.mine.VestMineFragment value;
        public OnClickListenerImpl7 setValue(com.solveto.scanningallpurposeworkableversion.vest3.module.mine.VestMineFragment value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onSwitchClick(arg0); 
        }
    }
    /**
     * The last listener follows the same pattern and is bound only to the update item, view 20.
     */
    public static class OnClickListenerImpl8 implements android.view.View.OnClickListener{
        private com.solveto.scanningallpurposeworkableversion.vest3.module.mine.VestMineFragment value;
        public OnClickListenerImpl8 setValue(com.solveto.scanningallpurposeworkableversion.vest3.module.mine.VestMineFragment value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onClickUpdate(arg0); 
        }
    }
}
