/*
 * Data-binding mapper for this module: it resolves layout tags to layout ids, turns binding
 * variable ids into names, and lists the mappers of the modules this one depends on. No layout is
 * registered here, because the tag table and the layout-id map both stay empty. As a result,
 * getDataBinder returns null for every layout id and getLayoutId returns 0 for every tag.
 */
package com.telroren.pimenton.biz.ui;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {

    /**
     * Never filled, so get returns 0 for every layout id and the tag checks below are never taken.
     */
    private static final SparseIntArray LAYOUT_TAGS = new SparseIntArray(0);
    private static class BrIdLookup {

        /**
         * Binding variable ids 0 to 15 mapped to their names, with id 0 as the catch-all entry.
         */
        static final SparseArray<String> BR_IDS = new SparseArray<>(16);

        static {
            BR_IDS.put(0, "_all");
            BR_IDS.put(1, "check");
            BR_IDS.put(2, "commentNum");
            BR_IDS.put(3, "follow");
            BR_IDS.put(4, "inputStatus");
            BR_IDS.put(5, "keep");
            BR_IDS.put(6, "lastTime");
            BR_IDS.put(7, "like");
            BR_IDS.put(8, "likeNum");
            BR_IDS.put(9, "memberNickname");
            BR_IDS.put(10, "open");
            BR_IDS.put(11, "select");
            BR_IDS.put(12, "selected");
            BR_IDS.put(13, "show");
            BR_IDS.put(14, "showRelationStatus");
            BR_IDS.put(15, "status");
        }
    }

    private static class LayoutIds {

        static final HashMap<String, Integer> LAYOUT_IDS = new HashMap<>(0);
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view, int layoutId) {
            // SparseIntArray.get yields 0 for a missing key, so with the empty table this always
            // falls through to return null.
            if (LAYOUT_TAGS.get(layoutId) > 0) {
                if (view.getTag() == null) {
                    throw new RuntimeException("view must have a tag");
                } else {
                    return null;
                }
            }
            return null;
  }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] views, int layoutId) {
          // A null or empty view array returns null before views[0] is read, which would otherwise
          // fail.
          if(views == null || views.length == 0) {
              return null;
          }
            if (LAYOUT_TAGS.get(layoutId) > 0) {
                if (views[0].getTag() == null) {
                    throw new RuntimeException("view must have a tag");
                } else {
                    return null;
                }
            }
            return null;
  }

    @Override
    public int getLayoutId(String tag) {
        // A null tag maps to 0, the same result as an unknown tag, instead of being passed to the
        // map.
        if (tag == null) {
            return 0;
        }
        Integer tmpVal = LayoutIds.LAYOUT_IDS.get(tag);
        return tmpVal == null ? 0 : tmpVal;
    }

    @Override
    public String convertBrIdToString(int localId) {
        // Ids outside 0 to 15 return null, since SparseArray.get gives null for a missing key.
        String tmpVal = BrIdLookup.BR_IDS.get(localId);
        return tmpVal;
    }

    @Override
    public List<DataBinderMapper> collectDependencies() {
        // Builds a new list on every call, with one mapper per dependency module; the capacity of
        // 10 matches the ten entries added.
        ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(10);
        result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
        result.add(new com.telroren.pimenton.libresouce.DataBinderMapperImpl());
        result.add(new com.telroren.pimenton.report.DataBinderMapperImpl());
        result.add(new com.telroren.pimenton.resource.DataBinderMapperImpl());
        result.add(new com.telroren.pimenton.ui.DataBinderMapperImpl());
        result.add(new com.telroren.pimenton.utils.DataBinderMapperImpl());
        result.add(new me.tatarka.bindingcollectionadapter2.DataBinderMapperImpl());
        result.add(new me.tatarka.bindingcollectionadapter2.paging.DataBinderMapperImpl());
        result.add(new me.tatarka.bindingcollectionadapter2.recyclerview.DataBinderMapperImpl());
        result.add(new me.tatarka.bindingcollectionadapter2.viewpager2.DataBinderMapperImpl());
        return result;
    }
}
