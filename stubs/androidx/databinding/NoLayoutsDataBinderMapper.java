// Part of the data-binding stand-in: what the data-binding compiler generates as the mapper of a module without layouts.
package androidx.databinding;

import android.view.View;

/** The mapper of a module that has no layouts: it binds nothing and knows only the "_all" id. */
public abstract class NoLayoutsDataBinderMapper extends DataBinderMapper {
    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
        return null;
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
        return null;
    }

    @Override
    public int getLayoutId(String tag) {
        return 0;
    }

    @Override
    public String convertBrIdToString(int id) {
        return id == 0 ? "_all" : null;
    }
}
