/*
 * Turns an inflated scan layout into its binding class. getDataBinder checks that the root's tag
 * names the layout that was asked for, then builds the matching Impl, which captures the views and
 * runs its first bind. getLayoutId turns a root tag into a layout id, and convertBrIdToString
 * names the variable ids that the Impl classes' setVariable methods accept.
 */
package com.ixbedor.scan;

import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.ixbedor.scan.databinding.FragmentExternalDialogBindingImpl;
import com.ixbedor.scan.databinding.FragmentResultBindingImpl;
import com.ixbedor.scan.databinding.FragmentStartScanBindingImpl;
import com.ixbedor.scan.databinding.FragmentTranslateBindingImpl;

/** Finds the binding of each scan layout from its id and its root tag. */
public class DataBinderMapperImpl extends DataBinderMapper {

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
        Object tag = view.getTag();
        // Example: a root tagged "layout/fragment_result_0" asked for as R.layout.fragment_result
        // passes. The same root asked for as any other layout gives null, and so does a root with
        // no tag.
        if (tag == null || getLayoutId(tag.toString()) != layoutId) {
            return null;
        }
        if (layoutId == R.layout.fragment_external_dialog) return new FragmentExternalDialogBindingImpl(component, view);
        if (layoutId == R.layout.fragment_result) return new FragmentResultBindingImpl(component, view);
        if (layoutId == R.layout.fragment_start_scan) return new FragmentStartScanBindingImpl(component, view);
        if (layoutId == R.layout.fragment_translate) return new FragmentTranslateBindingImpl(component, view);
        return null;
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
        return null;
    }

    @Override
    public int getLayoutId(String tag) {
        // A null tag goes to the default branch and returns 0, which matches no layout.
        switch (tag == null ? "" : tag) {
            case "layout/fragment_external_dialog_0": return R.layout.fragment_external_dialog;
            case "layout/fragment_result_0": return R.layout.fragment_result;
            case "layout/fragment_start_scan_0": return R.layout.fragment_start_scan;
            case "layout/fragment_translate_0": return R.layout.fragment_translate;
            default: return 0;
        }
    }

    @Override
    public String convertBrIdToString(int id) {
        return id == 0 ? "_all" : id == 19 ? "page" : id == 26 ? "viewModel" : id == 27 ? "vm" : null;
    }
}
