/*
 * Joins two layout mappers, the one in com.fenvatia.cydjsj and the one in com.zalnonix.ui, so a
 * layout id is looked up in either.
 */
package android.databinding;

/**
 * The mapper DataBindingUtil creates: it looks layouts up in the app's mapper and in those it
 * depends on (com.zalnonix.ui and the base adapters).
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {

    DataBinderMapperImpl() {
        addMapper(new com.fenvatia.cydjsj.DataBinderMapperImpl());
        addMapper(new com.zalnonix.ui.DataBinderMapperImpl());
    }
}
