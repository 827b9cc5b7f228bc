/*
 * Collects a list fragment's features through a Builder, and on build gives every non-null one the
 * fragment as its host. Five features have their own slot and getter. Any other feature goes into
 * a map keyed by pluginKey, so adding a second feature with the same key replaces the first.
 * getPlugin looks a feature up by that key and returns it only when its class is exactly the one
 * requested.
 */
package com.telroren.listframe;

import com.telroren.listframe.feature.BaseFeature;
import com.telroren.listframe.feature.LoadMoreFeature;
import com.telroren.listframe.feature.NetworkFeature;
import com.telroren.listframe.feature.RefreshDataFeature;
import com.telroren.listframe.feature.RefreshLayoutFeature;
import com.telroren.listframe.feature.ViewStatusFeature;

import java.util.HashMap;

/**
 * Holds the {@link NetworkFeature}, {@link LoadMoreFeature}, {@link RefreshDataFeature},
 * {@link RefreshLayoutFeature}, {@link ViewStatusFeature} and any further {@link BaseFeature}s
 * of a list, and binds them to its fragment.
 *
 * @see BaseListFragment
 */

public class PluginHost {

    private NetworkFeature dataPlugin;
    private LoadMoreFeature itemPlugin;
    private RefreshDataFeature scrollPlugin;
    private RefreshLayoutFeature refreshPlugin;
    private ViewStatusFeature statusPlugin;
    /**
     * Null unless addPlugin was called on the Builder; in that case getPlugin returns null for
     * every class.
     */
    private HashMap<String, BaseFeature> plugins;


    /**
     * Key of a feature: the simple name of the class in its hierarchy that directly extends {@link BaseFeature}.
     */
    public static <T extends BaseFeature> String pluginKey(Class<T> clazz) {
        // Walks up from clazz to the class whose parent is BaseFeature; for C extends B extends
        // BaseFeature, both C and B give B's simple name.
        Class superClass = clazz;
        while (superClass != null && superClass.getSuperclass() != BaseFeature.class) {
            superClass = superClass.getSuperclass();
        }

        // The walk ends at null for BaseFeature itself, or for a class outside that hierarchy,
        // because it passes Object; the key is then null.
        return superClass == null ? null : superClass.getSimpleName();
    }

    public <T extends BaseFeature> T getPlugin(Class<T> clazz) {
        String key = pluginKey(clazz);
        if (plugins == null || plugins.get(key) == null) {
            return null;
        }

        // Requires an exact class match, so asking with a parent, child or sibling class that
        // shares the key returns null instead of a feature of another type.
        if (plugins.get(key).getClass() != clazz) {
            return null;
        }

        // Unchecked cast, made safe by the exact-class check above.
        return (T) plugins.get(key);
    }


    public NetworkFeature getDataPlugin() {
        return dataPlugin;
    }

    public LoadMoreFeature getItemPlugin() {
        return itemPlugin;
    }

    public RefreshLayoutFeature getRefreshPlugin() {
        return refreshPlugin;
    }

    public ViewStatusFeature getStatusPlugin() {
        return statusPlugin;
    }

    public RefreshDataFeature getScrollPlugin() {
        return scrollPlugin;
    }

    /**
     * Private, so instances come only from Builder.build; the map field points to the same map
     * object the builder filled.
     */
    private <BF extends BaseListFragment> PluginHost(Builder builder, BF f) {
        this.dataPlugin = builder.dataPlugin;
        if (this.dataPlugin != null)
            this.dataPlugin.setHost(f);

        this.itemPlugin = builder.itemPlugin;
        if (this.itemPlugin != null)
            this.itemPlugin.setHost(f);

        this.scrollPlugin = builder.scrollPlugin;
        if (this.scrollPlugin != null)
            this.scrollPlugin.setHost(f);

        this.refreshPlugin = builder.refreshPlugin;
        if (this.refreshPlugin != null)
            this.refreshPlugin.setHost(f);

        this.statusPlugin = builder.statusPlugin;
        if (this.statusPlugin != null)
            this.statusPlugin.setHost(f);

        this.plugins = builder.plugins;
        if (this.plugins != null) {
            // Binds every extra feature to the same fragment as the dedicated ones.
            for (String k : this.plugins.keySet()) {
                this.plugins.get(k).setHost(f);
            }
        }
    }

    public static final class Builder {

        private NetworkFeature dataPlugin;
        private LoadMoreFeature itemPlugin;
        private RefreshDataFeature scrollPlugin;
        private RefreshLayoutFeature refreshPlugin;
        private ViewStatusFeature statusPlugin;
        private HashMap<String, BaseFeature> plugins;

        public Builder setDataPlugin(NetworkFeature dataPlugin) {
            this.dataPlugin = dataPlugin;
            return this;
        }

        public Builder setItemPlugin(LoadMoreFeature itemPlugin) {
            this.itemPlugin = itemPlugin;
            return this;
        }

        /**
         * Stores the given RefreshDataFeature in the scroll slot.
         */
        public Builder setScrollPlugin(RefreshDataFeature pullLoadMore) {
            this.scrollPlugin = pullLoadMore;
            return this;
        }

        public Builder setRefreshPlugin(RefreshLayoutFeature refreshPlugin) {
            this.refreshPlugin = refreshPlugin;
            return this;
        }

        public Builder setStatusPlugin(ViewStatusFeature statusPlugin) {
            this.statusPlugin = statusPlugin;
            return this;
        }

        public <T extends BaseFeature> Builder addPlugin(T plugin) {
            if (this.plugins == null) {
                this.plugins = new HashMap<>();
            }
            // Keyed by the runtime class, so two features under the same direct BaseFeature
            // subclass overwrite each other and only the later one is kept.
            this.plugins.put(PluginHost.pluginKey(plugin.getClass()), plugin);

            return this;
        }

        /**
         * Building again from the same Builder rebinds the same feature instances to the new
         * fragment.
         */
        public <BF extends BaseListFragment> PluginHost build(BF f) {
            return new PluginHost(this, f);
        }
    }

}
