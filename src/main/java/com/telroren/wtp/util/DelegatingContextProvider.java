/*
 * Forwards context and application lookups to a delegate set through setDelegate, returning null
 * for both until then; ServiceLocator installs the real provider here.
 */
package com.telroren.wtp.util;

import android.app.Application;
import android.content.Context;

public class DelegatingContextProvider implements ContextProvider{
    private ContextProvider delegate;

    @Override
    public Context getContext() {
        return delegate != null ? delegate.getContext() : null;
    }

    @Override
    public Application getApplication() {
        return delegate != null ? delegate.getApplication() : null;
    }

    public void setDelegate(ContextProvider delegate) {
        this.delegate = delegate;
    }

}
