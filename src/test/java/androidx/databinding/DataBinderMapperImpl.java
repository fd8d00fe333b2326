package androidx.databinding;

/**
 * Test stand-in for the build's androidx.databinding.DataBinderMapperImpl, which stays out of the
 * build while the app's mapper does (most of the app's bindings do not compile yet). Like the real
 * one it merges the app's mapper when that class is there; until then it merges the widget
 * package's mapper directly, so DataBindingUtil can inflate the MessageView's layout. Remove it once
 * the real one joins the build.
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
    DataBinderMapperImpl() {
        try {
            addMapper((DataBinderMapper) Class.forName("ir.belvivia.garvino.DataBinderMapperImpl")
                    .getDeclaredConstructor().newInstance());
        } catch (ReflectiveOperationException e) {
            addMapper(new dev.elsazo.android.widget.DataBinderMapperImpl());
        }
    }
}
