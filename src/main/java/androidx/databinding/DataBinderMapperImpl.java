package androidx.databinding;

/**
 * The mapper that DataBindingUtil loads by name: it merges the app's mapper (and, through it, the
 * base adapters' mapper).
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
    /**
     * Only the app's mapper is added. That mapper brings in the base adapters' mapper.
     */
    DataBinderMapperImpl() {
        addMapper(new com.rallaria.jiakaojiaxiaobaodian.DataBinderMapperImpl());
    }
}
