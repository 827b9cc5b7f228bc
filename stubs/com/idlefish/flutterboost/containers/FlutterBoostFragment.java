// Stands in for com.idlefish.flutterboost.containers.FlutterBoostFragment: a Flutter route hosted in a fragment (shows an empty view here).
package com.idlefish.flutterboost.containers;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.fragment.app.Fragment;

import java.io.Serializable;
import java.util.HashMap;
import java.util.Map;

public class FlutterBoostFragment extends Fragment {

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Returns an empty view in place of the FlutterView that the library's fragment creates.
        return new FrameLayout(inflater.getContext());
    }

    public String getUrl() {
        return getArguments() == null ? null : getArguments().getString("url");
    }

    public static class CachedEngineFragmentBuilder {
        private final Bundle args = new Bundle();

        public CachedEngineFragmentBuilder destroyEngineOnDetach(boolean destroyEngineOnDetach) {
            // The flag is dropped here, unlike FlutterBoost, which passes it on in the arguments.
            return this;
        }

        public CachedEngineFragmentBuilder url(String url) {
            args.putString("url", url);
            return this;
        }

        public CachedEngineFragmentBuilder uniqueId(String uniqueId) {
            args.putString("unique_id", uniqueId);
            return this;
        }

        public CachedEngineFragmentBuilder urlParams(Map<String, Object> params) {
            args.putSerializable("url_param", (Serializable) new HashMap<>(params));
            return this;
        }

        public FlutterBoostFragment build() {
            FlutterBoostFragment fragment = new FlutterBoostFragment();
            fragment.setArguments(args);
            return fragment;
        }
    }
}
