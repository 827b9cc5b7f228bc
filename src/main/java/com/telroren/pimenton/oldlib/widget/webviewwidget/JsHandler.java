package com.telroren.pimenton.oldlib.widget.webviewwidget;

/**
 * The old pages' JS handler; its host decides whether a native page jump asked by a page is
 * taken over.
 */
public class JsHandler {

    public interface Host {
        boolean shouldOverrideNativeJump(int page, String params);
    }
}
