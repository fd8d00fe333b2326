package androidx.databinding;

/**
 * The mapper that DataBindingUtil creates by name. It merges the app's mapper, which in turn
 * collects the mappers of the other packages that own layouts.
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
    DataBinderMapperImpl() {
        addMapper(new ir.belvivia.garvino.DataBinderMapperImpl());
    }
}
