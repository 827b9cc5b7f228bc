// Stand-in for NewbieGuide's Controller (com.github.huburt-Hu:NewbieGuide, JitPack only): shows the
// builder's pages in turn over the activity's content; remove() closes the guide.
package com.app.hubert.guide.core;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.app.hubert.guide.model.GuidePage;

public class Controller {
    private final Builder builder;
    private int index = -1;
    private View current;

    Controller(Builder builder) {
        this.builder = builder;
    }

    /**
     * This stub never reads or records the builder's label, so the guide shows on every call;
     * NewbieGuide keeps a show count per label in SharedPreferences and by default shows a guide
     * only once.
     */
    void show() {
        removeCurrent();
        index++;
        if (index >= builder.pages.size()) {
            return;
        }
        GuidePage page = builder.pages.get(index);
        ViewGroup content = builder.activity.findViewById(android.R.id.content);
        current = LayoutInflater.from(builder.activity).inflate(page.layoutRes, content, false);
        current.setBackgroundColor(page.backgroundColor);
        content.addView(current);
        if (page.everywhereCancelable) {
            current.setOnClickListener(v -> show());
        }
        for (int id : page.clickToDismissIds) {
            current.findViewById(id).setOnClickListener(v -> show());
        }
        if (page.onLayoutInflated != null) {
            page.onLayoutInflated.onLayoutInflated(current, this);
        }
    }

    private void removeCurrent() {
        if (current != null) {
            ((ViewGroup) current.getParent()).removeView(current);
            current = null;
        }
    }

    public void remove() {
        removeCurrent();
        index = builder.pages.size();
    }
}
