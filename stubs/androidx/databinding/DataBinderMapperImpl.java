// Stands in for androidx.databinding.DataBinderMapperImpl, the aggregating mapper that the data
// binding compiler would generate for the app (the runtime, androidx.databinding:databinding-runtime,
// is not served by any registry here).
package androidx.databinding;

/**
 * The mapper DataBindingUtil uses: the app's own mapper, plus the mappers it collects
 * (com.lorlerex and the base adapters library).
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
    DataBinderMapperImpl() {
        addMapper(new com.belvafen.DataBinderMapperImpl());
    }
}
