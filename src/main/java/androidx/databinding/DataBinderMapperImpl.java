package androidx.databinding;

/**
 * The application's merged mapper: DataBindingUtil asks it for every layout, and it hands each
 * request on to the app module's mapper and, through its dependencies, to the library modules'.
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
  DataBinderMapperImpl() {
    addMapper(new com.dramero.driver.DataBinderMapperImpl());
  }
}
