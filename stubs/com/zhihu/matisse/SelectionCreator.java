// Stands in for com.zhihu.matisse.SelectionCreator (Matisse; obfuscated names as the app calls them): the options of one pick.
package com.zhihu.matisse;

import android.content.Intent;

import com.zhihu.matisse.engine.ImageEngine;

public final class SelectionCreator {
    private final Matisse matisse;
    private int maxSelectable = 1;

    SelectionCreator(Matisse matisse) {
        this.matisse = matisse;
    }

    /** countable */
    public SelectionCreator E(boolean countable) {
        return this;
    }

    /** maxSelectable */
    public SelectionCreator P(int maxSelectable) {
        this.maxSelectable = maxSelectable;
        return this;
    }

    public SelectionCreator thumbnailScale(float scale) {
        return this;
    }

    public SelectionCreator imageEngine(ImageEngine engine) {
        return this;
    }

    /** theme */
    public SelectionCreator i(int themeId) {
        return this;
    }

    /** forResult: the chosen images come back to the activity's onActivityResult. */
    public void V(int requestCode) {
        Intent intent = new Intent(Intent.ACTION_GET_CONTENT)
                .setType("image/*")
                .putExtra(Intent.EXTRA_ALLOW_MULTIPLE, maxSelectable > 1);
        matisse.activity.startActivityForResult(intent, requestCode);
    }
}
