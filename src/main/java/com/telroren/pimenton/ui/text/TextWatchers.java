/*
 * Ties an EditText's end compound drawable to whether the field holds text. The drawable present
 * at construction is remembered, then put back or removed after every edit.
 */
package com.telroren.pimenton.ui.text;

import android.graphics.drawable.Drawable;
import android.text.Editable;
import android.text.TextWatcher;
import android.widget.EditText;

public class TextWatchers {

    /**
     * Shows the field's end drawable (its clear button) only while the field holds text.
     */
    public static class ClearButtonWatcher implements TextWatcher {
        private final EditText editText;
        private Drawable clearDrawable;

        public ClearButtonWatcher(EditText editText) {
            this.editText = editText;
            // Index 2 of the relative drawables is the end slot. If the field has no end drawable
            // now, clearDrawable stays null and update never changes anything.
            clearDrawable = editText.getCompoundDrawablesRelative()[2];
            update(editText.getText());
        }

        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {
        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
        }

        @Override
        public void afterTextChanged(Editable s) {
            update(s);
        }

        private void update(CharSequence text) {
            if (clearDrawable == null) {
                return;
            }
            Drawable[] drawables = editText.getCompoundDrawablesRelative();
            // The start, top and bottom drawables are kept as they are; only the end slot changes.
            // For example, "" sets null and "a" sets clearDrawable.
            editText.setCompoundDrawablesRelativeWithIntrinsicBounds(drawables[0], drawables[1],
                    text != null && text.length() > 0 ? clearDrawable : null, drawables[3]);
        }
    }
}
