package androidx.databinding;

import android.view.View;

/**
 * Test-side stand-in for the merged mapper while the app's DataBinderMapperImpl (which names every
 * layout's Impl) is out of the build: it finds a layout's Impl by name, as the app's mapper would.
 * Once the app's mapper is on the class path, that one is used. Drop this file then.
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
  DataBinderMapperImpl() {
    try {
      addMapper((DataBinderMapper) Class.forName("com.melnotra.gztq.DataBinderMapperImpl")
          .getDeclaredConstructor().newInstance());
    } catch (ReflectiveOperationException notYet) {
      addMapper(new ByName());
    }
  }

  private static final class ByName extends DataBinderMapper {
    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
      String name = view.getResources().getResourceEntryName(layoutId);
      if (!("layout/" + name + "_0").equals(view.getTag())) {
        throw new IllegalArgumentException("The tag for " + name + " is invalid. Received: " + view.getTag());
      }
      StringBuilder cls = new StringBuilder("com.melnotra.gztq.databinding.");
      for (String part : name.split("_")) {
        cls.append(Character.toUpperCase(part.charAt(0))).append(part.substring(1));
      }
      try {
        return (ViewDataBinding) Class.forName(cls + "BindingImpl")
            .getConstructor(DataBindingComponent.class, View.class).newInstance(component, view);
      } catch (ClassNotFoundException notInTheBuild) {
        return null;
      } catch (ReflectiveOperationException e) {
        throw new RuntimeException(e.getCause() != null ? e.getCause() : e);
      }
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
      return null;
    }

    @Override
    public int getLayoutId(String tag) {
      if (tag == null || !tag.startsWith("layout/") || !tag.endsWith("_0")) {
        return 0;
      }
      try {
        return Class.forName("com.melnotra.gztq.R$layout")
            .getField(tag.substring(7, tag.length() - 2)).getInt(null);
      } catch (ReflectiveOperationException e) {
        return 0;
      }
    }

    @Override
    public String convertBrIdToString(int id) {
      return null;
    }
  }
}
