package androidx.databinding;

/**
 * The application's merged mapper: DataBindingUtil asks it for every layout, and it hands each
 * request on to the app module's mapper and, through its dependencies, to the library modules'.
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
  DataBinderMapperImpl() {
    // (A2) enable once com/dramero/driver/DataBinderMapperImpl.java compiles: it waits for the bindings
    // that hold ProgressGaugeView, ServiceSortWidget, RouterDetail(Header)Layout and SlideLayout.
    addMapper(new com.dramero.driver.DataBinderMapperImpl());
  }
}
