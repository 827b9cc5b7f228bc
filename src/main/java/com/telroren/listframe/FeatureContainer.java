package com.telroren.listframe;

import com.telroren.listframe.feature.BaseFeature;
import com.telroren.listframe.feature.RefreshLayoutFeature;

/**
 * Holds a {@link PluginHost} and gives access to the features bound to it.
 */
public class FeatureContainer {
    /**
     * Host the features are read from.
     */
    protected PluginHost pluginHost;


    /**
     * @return the refresh layout feature of the host, or null if there is no host.
     */
    public RefreshLayoutFeature getRefreshLayoutFeature() {
        RefreshLayoutFeature layoutFeature = null;
        if (pluginHost != null) {
            // Reads the refresh plugin slot directly instead of going through getFeature.
            layoutFeature = pluginHost.getRefreshPlugin();
        }
        return layoutFeature;
    }

    /**
     * To get a feature by its class.
     *
     * @param featureClass of type {@link BaseFeature}.
     * @param <T>          type implementing {@link BaseFeature}.
     * @return the feature from the host, or null if there is no host.
     */
    public <T extends BaseFeature> T getFeature(Class<T> featureClass) {
        T feature = null;
        if (pluginHost != null) {
            feature = pluginHost.getPlugin(featureClass);
        }
        return feature;
    }
}
