/*
 * Declares the data-binding type for fragment_ruler: the RulerView with its id and one bindable
 * RulerViewModel variable. inflate expands the layout through the data-binding inflater with the
 * default component and casts the result. The subclass fills ruler in its constructor and
 * implements setViewModel, while getViewModel only returns the stored field, null until set.
 */
package com.ixbedor.commontool.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.ixbedor.commontool.R;

/**
 * Base binding for fragment_ruler. Its text follows the marked length.
 */
public abstract class FragmentRulerBinding extends ViewDataBinding {

    @NonNull
    public final com.ixbedor.commontool.tool.ruler.RulerView ruler;
    @Bindable
    protected com.ixbedor.commontool.tool.ruler.RulerViewModel mViewModel;

    /**
     * _localFieldCount is how many observable slots the base class tracks; the subclass passes 1,
     * for the length LiveData.
     */
    protected FragmentRulerBinding(Object _bindingComponent, View _root, int _localFieldCount,
        com.ixbedor.commontool.tool.ruler.RulerView ruler
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ruler = ruler;
    }

    public abstract void setViewModel(@Nullable com.ixbedor.commontool.tool.ruler.RulerViewModel viewModel);

    @Nullable
    public com.ixbedor.commontool.tool.ruler.RulerViewModel getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static FragmentRulerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return (FragmentRulerBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_ruler, root, attachToRoot,
            androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
}
