// Stands for the generated data-binding glue (the data-binding compiler writes this class into an app).
package androidx.databinding;

/** The mapper DataBindingUtil uses: it merges the mappers of the app's modules, here only the app's own. */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
    /**
     * Package-private constructor that registers the app module's mapper, the only one this merged
     * mapper will consult.
     */
    DataBinderMapperImpl() {
        addMapper(new com.example.newenergy.DataBinderMapperImpl());
    }
}
