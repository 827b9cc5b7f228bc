/*
 * Callback fired after each change to the phone field's text.
 */
package com.telroren.pimenton.login.core.container;

import android.text.Editable;

public interface EditInputListener {
    void afterTextChanged(Editable editable);
}
