/*
 * Declares the translate screen's fragment and view model variables. The getters are here, and the
 * setters are in FragmentTranslateBindingImpl, which does all the view updates. No view has an id
 * here, so the binding exposes no view fields. inflate is the entry point.
 */
package com.ixbedor.scan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.ixbedor.scan.R;

/**
 * Base binding for fragment_translate. Its texts follow the two languages, the source text and its translation.
 */
public abstract class FragmentTranslateBinding extends ViewDataBinding {

    @Bindable
    protected com.ixbedor.scan.module.translate.TranslateFragment mPage;
    @Bindable
    protected com.ixbedor.scan.module.translate.TranslateViewModel mViewModel;

    protected FragmentTranslateBinding(Object _bindingComponent, View _root, int _localFieldCount
    ) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    /**
     * The fragment only supplies the back click handler.
     */
    public abstract void setPage(@Nullable com.ixbedor.scan.module.translate.TranslateFragment page);

    @Nullable
    public com.ixbedor.scan.module.translate.TranslateFragment getPage() {
        return mPage;
    }

    /**
     * The Impl reads four LiveData from this view model: the two languages, the source and the
     * translation. It shows each in its own text view.
     */
    public abstract void setViewModel(@Nullable com.ixbedor.scan.module.translate.TranslateViewModel viewModel);

    @Nullable
    public com.ixbedor.scan.module.translate.TranslateViewModel getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static FragmentTranslateBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return (FragmentTranslateBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_translate, root, attachToRoot,
            androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
}
