/*
 * Builds one merged mapper from the mappers of the three modules, so a layout lookup is answered
 * by whichever module knows that layout.
 */
package androidx.databinding;

/** The mapper that DataBindingUtil loads: it joins the mappers of the app's modules. */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
    DataBinderMapperImpl() {
        addMapper(new com.ixbedor.commontool.DataBinderMapperImpl());
        addMapper(new com.ixbedor.scan.DataBinderMapperImpl());
        addMapper(new com.solveto.scanningallpurposeworkableversion.DataBinderMapperImpl());
    }
}
