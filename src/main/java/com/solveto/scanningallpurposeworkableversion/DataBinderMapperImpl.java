/*
 * Maps layout ids and root-view tags to the generated data-binding classes for this module's
 * layouts. getLayoutId turns tags of the form "layout/<name>_0" into R.layout ids. getDataBinder
 * builds a binding only when that id equals the layout asked for. convertBrIdToString turns the
 * variable ids that the binding classes switch on in setVariable back into names.
 */
package com.solveto.scanningallpurposeworkableversion;

import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.solveto.scanningallpurposeworkableversion.databinding.DialogVipBackBindingImpl;
import com.solveto.scanningallpurposeworkableversion.databinding.FragmentAiNumberBindingImpl;
import com.solveto.scanningallpurposeworkableversion.databinding.FragmentConvertBindingImpl;
import com.solveto.scanningallpurposeworkableversion.databinding.FragmentScanHistoryBindingImpl;
import com.solveto.scanningallpurposeworkableversion.databinding.FragmentVestHomeBindingImpl;
import com.solveto.scanningallpurposeworkableversion.databinding.FragmentVestMineBindingImpl;
import com.solveto.scanningallpurposeworkableversion.databinding.FragmentVipBindingImpl;
import com.solveto.scanningallpurposeworkableversion.databinding.ItemVipBindingImpl;
import com.solveto.scanningallpurposeworkableversion.databinding.ItemVipScrollBinding;

/** Finds the binding of each app layout from its id and its root tag. */
public class DataBinderMapperImpl extends DataBinderMapper {

    /**
     * Checks the root tag first, so a view with no binding tag, or one inflated from another
     * layout, yields null instead of a binding over the wrong views. For example, a root tagged
     * "layout/item_vip_0" requested as R.layout.fragment_vip returns null.
     */
    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
        Object tag = view.getTag();
        if (tag == null || getLayoutId(tag.toString()) != layoutId) {
            return null;
        }
        if (layoutId == R.layout.dialog_vip_back) return new DialogVipBackBindingImpl(component, view);
        if (layoutId == R.layout.fragment_ai_number) return new FragmentAiNumberBindingImpl(component, view);
        if (layoutId == R.layout.fragment_convert) return new FragmentConvertBindingImpl(component, view);
        if (layoutId == R.layout.fragment_scan_history) return new FragmentScanHistoryBindingImpl(component, view);
        if (layoutId == R.layout.fragment_vest_home) return new FragmentVestHomeBindingImpl(component, view);
        if (layoutId == R.layout.fragment_vest_mine) return new FragmentVestMineBindingImpl(component, view);
        if (layoutId == R.layout.fragment_vip) return new FragmentVipBindingImpl(component, view);
        if (layoutId == R.layout.item_vip) return new ItemVipBindingImpl(component, view);
        if (layoutId == R.layout.item_vip_scroll) return new ItemVipScrollBinding(component, view);
        return null;
    }

    /**
     * Bindings whose layout has several root views are never built here; this always returns null.
     */
    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
        return null;
    }

    /**
     * Unknown tags give 0, which is never a resource id, so the comparison in getDataBinder fails
     * for them.
     */
    @Override
    public int getLayoutId(String tag) {
        // A Java switch on a null String throws, so null is switched as the empty string and lands
        // on the default.
        switch (tag == null ? "" : tag) {
            case "layout/dialog_vip_back_0": return R.layout.dialog_vip_back;
            case "layout/fragment_ai_number_0": return R.layout.fragment_ai_number;
            case "layout/fragment_convert_0": return R.layout.fragment_convert;
            case "layout/fragment_scan_history_0": return R.layout.fragment_scan_history;
            case "layout/fragment_vest_home_0": return R.layout.fragment_vest_home;
            case "layout/fragment_vest_mine_0": return R.layout.fragment_vest_mine;
            case "layout/fragment_vip_0": return R.layout.fragment_vip;
            case "layout/item_vip_0": return R.layout.item_vip;
            case "layout/item_vip_scroll_0": return R.layout.item_vip_scroll;
            default: return 0;
        }
    }

    /**
     * These ids agree with the setVariable switches of the binding classes, for example 27 for vm
     * in DialogVipBackBindingImpl and 19 for page in FragmentAiNumberBindingImpl. Any other id
     * gives null. Id 0, "_all", is the field id meaning that any property changed.
     */
    @Override
    public String convertBrIdToString(int id) {
        switch (id) {
            case 0: return "_all";
            case 10: return "item";
            case 15: return "onClickClose";
            case 16: return "onClickPay";
            case 19: return "page";
            case 26: return "viewModel";
            case 27: return "vm";
            default: return null;
        }
    }
}
