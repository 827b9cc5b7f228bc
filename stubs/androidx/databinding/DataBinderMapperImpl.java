// Stands in for the androidx.databinding.DataBinderMapperImpl that the data-binding compiler generates in the app (a MergedDataBinderMapper).
package androidx.databinding;

import android.view.View;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

/**
 * The app's merged mapper: the module mappers of the app, found by class name (names not on the
 * class path are skipped), plus everything their collectDependencies() name, each class once.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
    private static final String[] MODULE_MAPPERS = {
            "com.telroren.pimenton.ui.DataBinderMapperImpl",
            "com.telroren.pimenton.resource.DataBinderMapperImpl",
            "com.telroren.pimenton.utils.DataBinderMapperImpl",
            "com.telroren.pimenton.libresouce.DataBinderMapperImpl",
            "com.telroren.pimenton.http.DataBinderMapperImpl",
            "com.telroren.pimenton.aps.DataBinderMapperImpl",
            "com.telroren.pimenton.audioplayer.DataBinderMapperImpl",
            "com.telroren.pimenton.audioplayer.api.DataBinderMapperImpl",
            "com.telroren.pimenton.biz.ui.DataBinderMapperImpl",
            "com.telroren.pimenton.checkupdate.DataBinderMapperImpl",
            "com.telroren.pimenton.userinfo.api.DataBinderMapperImpl",
            "com.telroren.pimenton.report.DataBinderMapperImpl",
            "com.telroren.pimenton.login.api.DataBinderMapperImpl",
            "com.telroren.pimenton.login.core.DataBinderMapperImpl",
            "com.telroren.pimenton.home.DataBinderMapperImpl",
            "com.telroren.pimenton.main.DataBinderMapperImpl",
            "com.telroren.pimenton.oldcenter.DataBinderMapperImpl",
            "com.telroren.pimenton.channel.DataBinderMapperImpl",
            "com.telroren.pimenton.channel.core.DataBinderMapperImpl",
            "com.telroren.pimenton.im.ui.DataBinderMapperImpl",
            "com.telroren.pimenton.web.DataBinderMapperImpl",
            "com.telroren.pimenton.mine.DataBinderMapperImpl",
            "com.taltetra.voice.family.DataBinderMapperImpl",
            "com.telroren.listframe.DataBinderMapperImpl",
            "com.solvobex.voice.listframe.DataBinderMapperImpl",
    };

    private final Set<Class<?>> existingMappers = new HashSet<>();
    private final List<DataBinderMapper> mappers = new ArrayList<>();

    public DataBinderMapperImpl() {
        for (String name : MODULE_MAPPERS) {
            try {
                // Each module mapper is made by reflection, and any name that cannot be loaded or
                // built is skipped silently; the generated mapper of the library constructs every
                // one directly.
                addMapper((DataBinderMapper) Class.forName(name).getDeclaredConstructor().newInstance());
            } catch (ReflectiveOperationException notInBuild) {
                // module not in this build
            }
        }
    }

    public void addMapper(DataBinderMapper mapper) {
        if (existingMappers.add(mapper.getClass())) {
            mappers.add(mapper);
            for (DataBinderMapper dependency : mapper.collectDependencies()) {
                addMapper(dependency);
            }
        }
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view, int layoutId) {
        for (DataBinderMapper mapper : mappers) {
            ViewDataBinding result = mapper.getDataBinder(bindingComponent, view, layoutId);
            if (result != null) {
                return result;
            }
        }
        // Null when no mapper knows the layout; the library's MergedDataBinderMapper would first
        // load the feature mappers registered by class name and search again, which this stub
        // never does.
        return null;
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] views, int layoutId) {
        for (DataBinderMapper mapper : mappers) {
            ViewDataBinding result = mapper.getDataBinder(bindingComponent, views, layoutId);
            if (result != null) {
                return result;
            }
        }
        return null;
    }

    @Override
    public int getLayoutId(String tag) {
        for (DataBinderMapper mapper : mappers) {
            int result = mapper.getLayoutId(tag);
            if (result != 0) {
                return result;
            }
        }
        return 0;
    }

    @Override
    public String convertBrIdToString(int id) {
        for (DataBinderMapper mapper : mappers) {
            String result = mapper.convertBrIdToString(id);
            if (result != null) {
                return result;
            }
        }
        return null;
    }
}
