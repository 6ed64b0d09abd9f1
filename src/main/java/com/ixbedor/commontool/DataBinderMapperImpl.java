/*
 * Maps the seven tool layouts to their binding classes. getDataBinder reads the tag on the root
 * view and turns it into a layout id with getLayoutId. It builds the matching Impl only when that
 * id equals the one requested. convertBrIdToString names the three variable ids that the bindings'
 * setVariable methods accept.
 */
package com.ixbedor.commontool;

import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.ixbedor.commontool.databinding.FragmentDecibelMeasureBindingImpl;
import com.ixbedor.commontool.databinding.FragmentFlashLightBindingImpl;
import com.ixbedor.commontool.databinding.FragmentGlasssBindingImpl;
import com.ixbedor.commontool.databinding.FragmentLevelMeasureBindingImpl;
import com.ixbedor.commontool.databinding.FragmentLightSensorBindingImpl;
import com.ixbedor.commontool.databinding.FragmentProtractorBindingImpl;
import com.ixbedor.commontool.databinding.FragmentRulerBindingImpl;

/** Finds the binding of each tool layout from its id and its root tag. */
public class DataBinderMapperImpl extends DataBinderMapper {

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
        Object tag = view.getTag();
        // A missing tag, or a tag naming another layout, gives null. For example, tag
        // layout/fragment_ruler_0 with layoutId fragment_flash_light resolves to fragment_ruler,
        // which differs.
        if (tag == null || getLayoutId(tag.toString()) != layoutId) {
            return null;
        }
        if (layoutId == R.layout.fragment_decibel_measure) return new FragmentDecibelMeasureBindingImpl(component, view);
        if (layoutId == R.layout.fragment_flash_light) return new FragmentFlashLightBindingImpl(component, view);
        if (layoutId == R.layout.fragment_glasss) return new FragmentGlasssBindingImpl(component, view);
        if (layoutId == R.layout.fragment_level_measure) return new FragmentLevelMeasureBindingImpl(component, view);
        if (layoutId == R.layout.fragment_light_sensor) return new FragmentLightSensorBindingImpl(component, view);
        if (layoutId == R.layout.fragment_protractor) return new FragmentProtractorBindingImpl(component, view);
        if (layoutId == R.layout.fragment_ruler) return new FragmentRulerBindingImpl(component, view);
        // Reached when the tag and layoutId are both unknown: getLayoutId returns 0, which equals
        // a layoutId of 0.
        return null;
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
        // Always null, so this mapper never builds a binding from several root views.
        return null;
    }

    @Override
    public int getLayoutId(String tag) {
        // A null tag is replaced before the switch, because switching on a null String throws
        // NullPointerException; it then falls to the default and yields 0.
        switch (tag == null ? "" : tag) {
            // Tags have the form layout/<layout name>_0; for example, layout/fragment_ruler_0 maps
            // to R.layout.fragment_ruler.
            case "layout/fragment_decibel_measure_0": return R.layout.fragment_decibel_measure;
            case "layout/fragment_flash_light_0": return R.layout.fragment_flash_light;
            case "layout/fragment_glasss_0": return R.layout.fragment_glasss;
            case "layout/fragment_level_measure_0": return R.layout.fragment_level_measure;
            case "layout/fragment_light_sensor_0": return R.layout.fragment_light_sensor;
            case "layout/fragment_protractor_0": return R.layout.fragment_protractor;
            case "layout/fragment_ruler_0": return R.layout.fragment_ruler;
            default: return 0;
        }
    }

    @Override
    public String convertBrIdToString(int id) {
        // Reverse of the ids the bindings accept in setVariable: 19 is page, 26 is viewModel and 0
        // is _all; any other id gives null.
        return id == 0 ? "_all" : id == 19 ? "page" : id == 26 ? "viewModel" : null;
    }
}
