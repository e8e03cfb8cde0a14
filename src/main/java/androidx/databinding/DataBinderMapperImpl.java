package androidx.databinding;

/** The merged mapper that DataBindingUtil creates: the app's mapper, which brings in the libraries' mappers. */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
  DataBinderMapperImpl() {
    addMapper(new com.melnotra.gztq.DataBinderMapperImpl());
  }
}
