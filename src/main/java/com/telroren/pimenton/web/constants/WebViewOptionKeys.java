/*
 * Five string keys naming page options, each value spelled like its field in camel case.
 */
package com.telroren.pimenton.web.constants;

/**
 * Description : webview 跳转过来的参数key
 */
public interface WebViewOptionKeys {

    String USE_LOADING = "useLoading";

    String USE_CLOSE_HIDE = "useCloseHide";

    String BAR_TRANSLUCENT = "barTranslucent";

    String ALLOW_REFRESH = "allowRefresh";

    String HIDE_SHARE_BUTTON = "hideShareButton";
}
