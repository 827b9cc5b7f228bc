// Stands in for com.idlefish.flutterboost.containers.FlutterBoostActivity: the container of one Flutter route (shows an empty view here).
package com.idlefish.flutterboost.containers;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.widget.FrameLayout;

import java.io.Serializable;
import java.util.HashMap;
import java.util.Map;

import io.flutter.embedding.android.FlutterActivityLaunchConfigs;

/**
 * Extends a plain Activity rather than FlutterActivity as FlutterBoost's container does, so no
 * Flutter engine is attached here.
 */
public class FlutterBoostActivity extends Activity {
    static final String EXTRA_URL = "url";
    static final String EXTRA_UNIQUE_ID = "unique_id";
    static final String EXTRA_URL_PARAM = "url_param";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // An empty view stands where the library draws the route's Flutter UI.
        setContentView(new FrameLayout(this));
    }

    /** The route's page name. */
    public String getUrl() {
        return getIntent().getStringExtra(EXTRA_URL);
    }

    public String getUniqueId() {
        return getIntent().getStringExtra(EXTRA_UNIQUE_ID);
    }

    @SuppressWarnings("unchecked")
    public Map<String, Object> getUrlParams() {
        return (Map<String, Object>) getIntent().getSerializableExtra(EXTRA_URL_PARAM);
    }

    public static class CachedEngineIntentBuilder {
        private final Class<? extends Activity> activityClass;
        private String url;
        private String uniqueId;
        private Map<String, Object> params;
        private FlutterActivityLaunchConfigs.BackgroundMode mode = FlutterActivityLaunchConfigs.BackgroundMode.opaque;

        public CachedEngineIntentBuilder(Class<? extends Activity> activityClass) {
            this.activityClass = activityClass;
        }

        public CachedEngineIntentBuilder destroyEngineOnDetach(boolean destroyEngineOnDetach) {
            // The flag is dropped here, while FlutterBoost's builder passes it to the activity in
            // the intent.
            return this;
        }

        public CachedEngineIntentBuilder backgroundMode(FlutterActivityLaunchConfigs.BackgroundMode mode) {
            this.mode = mode;
            return this;
        }

        public CachedEngineIntentBuilder url(String url) {
            this.url = url;
            return this;
        }

        public CachedEngineIntentBuilder uniqueId(String uniqueId) {
            this.uniqueId = uniqueId;
            return this;
        }

        public CachedEngineIntentBuilder urlParams(Map<String, Object> params) {
            this.params = params;
            return this;
        }

        public Intent build(Context context) {
            Intent intent = new Intent(context, activityClass)
                    .putExtra(EXTRA_URL, url)
                    .putExtra(EXTRA_UNIQUE_ID, uniqueId)
                    .putExtra("background_mode", mode.name());
            if (params != null) {
                intent.putExtra(EXTRA_URL_PARAM, (Serializable) new HashMap<>(params));
            }
            return intent;
        }
    }
}
