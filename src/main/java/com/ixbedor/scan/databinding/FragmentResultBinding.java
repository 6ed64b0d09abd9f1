/*
 * Declares the result screen's variables: the fragment that handles its clicks and the view model
 * that holds the result text. It also exposes the copy view as a public field, because that view
 * has an id in the layout. The setters live in FragmentResultBindingImpl, which is what inflate
 * returns.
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
 * Base binding for fragment_result. Its text follows the recognised result.
 */
public abstract class FragmentResultBinding extends ViewDataBinding {

    /**
     * Passed in by the Impl from slot 3 of its mapped views; executeBindings never touches it.
     */
    @NonNull
    public final android.widget.TextView tvCopy;
    @Bindable
    protected com.ixbedor.scan.module.result.ResultFragment mPage;
    @Bindable
    protected com.ixbedor.scan.module.result.ResultViewModel mVm;

    protected FragmentResultBinding(Object _bindingComponent, View _root, int _localFieldCount,
        android.widget.TextView tvCopy
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.tvCopy = tvCopy;
    }

    public abstract void setPage(@Nullable com.ixbedor.scan.module.result.ResultFragment page);

    @Nullable
    public com.ixbedor.scan.module.result.ResultFragment getPage() {
        return mPage;
    }

    /**
     * This layout uses the variable name vm, id 27, while the other layouts use viewModel, id 26.
     * setVariable routes each id to its setter.
     */
    public abstract void setVm(@Nullable com.ixbedor.scan.module.result.ResultViewModel vm);

    @Nullable
    public com.ixbedor.scan.module.result.ResultViewModel getVm() {
        return mVm;
    }

    @NonNull
    public static FragmentResultBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return (FragmentResultBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_result, root, attachToRoot,
            androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
}
