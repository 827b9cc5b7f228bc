/*
 * Decides how a JsWebView handles a URL it is about to open. One custom scheme goes to an external
 * launcher, and a payment gateway path is reloaded in the same view with a fixed Referer header.
 * Two app-payment schemes are sent out as an ACTION_VIEW intent, and any other URL is loaded as
 * is.
 */
package com.telroren.pimenton;

import android.content.Intent;
import android.net.Uri;

import com.telroren.pimenton.oldlib.Utils.ExternalLauncher;
import com.telroren.pimenton.web.JsWebView;
import com.telroren.pimenton.web.urlhandler.UrlHandler;

import java.util.HashMap;
import java.util.Map;

public class PayUrlInterceptor implements UrlHandler {
    @Override
    public boolean handleUrl(JsWebView webView, String url) {

        if (url.startsWith("mqqwpa://")) {
            ExternalLauncher.openUrl(webView.getContext(), url);
            return true;
        }

        // The check is a substring match, so the gateway path is caught anywhere in the URL,
        // including inside query parameters.
        if (url.contains("https://wx.tenpay.com/cgi-bin")) {
            Map<String, String> extraHeaders = new HashMap<>();
            extraHeaders.put("Referer", "https://h5.merchant.example");
            webView.loadUrl(url,extraHeaders);
            return true;
        } else if (url.startsWith("weixin://wap/pay?") || url.startsWith("alipays://platformapi/startApp?")) {    // 微信/支付宝支付跳转到对应的app
            try {
                Intent intent = new Intent();
                intent.setAction(Intent.ACTION_VIEW);
                intent.setData(Uri.parse(url));
                com.blankj.utilcode.util.ActivityUtils.startActivity(intent);

                return true;
            } catch (Exception e) {
                return false;
            }
        } else {
            webView.loadUrl(url);
            return true;
        }
    }
}
