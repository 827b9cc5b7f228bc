/*
 * Static entry points for opening web content either as a panel (GJWebDialog) or as a full screen
 * (GJWebActivity). Most entry points turn their input into a WebTicketParam built on the builder
 * defaults; that input can be a URL with flags, a router JSON string or a raw JSON object. The
 * result goes to showBottomWebDialog or startWebActivity. Panel paths need a live
 * FragmentActivity, and they log and stop when it is null or finishing; activity paths accept any
 * Context.
 */
package com.telroren.pimenton.web.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import androidx.fragment.app.FragmentActivity;

import com.telroren.pimenton.protocol.idl.WebRouter;
import com.telroren.wtp.log.LoggerFacade;
import com.telroren.wtp.utils.json.JsonUtil;

import org.json.JSONObject;

public final class WebLauncher {
    /**
     * 展示弹窗样式的网页
     */
    public static void openBottomWebPanel(FragmentActivity activity, String url, int height) {
        // The height is in dp, as GJWebDialog.applyGravity reads it. Other options keep the
        // builder defaults, so the panel sits at the bottom, shows a loading dialog and is
        // cancelable. Example: height 0 ends up at the dp_600 dimension.
        if (activity == null || activity.isFinishing()) {
            LoggerFacade.logErrorMessage(WebRouterConstants.TAG, "openBottomWebPanel activity is finish");
            return;
        }
        showBottomWebDialog(activity
                , new WebTicketParam.Builder()
                        .setWebUrl(url)
                        .setWebHeight(height)
                        .build());
    }

    /**
     * Returns the shown dialog, or null when the activity is unusable, so a caller can attach a
     * DismissListener.
     */
    public static GJWebDialog showBottomWebDialog(FragmentActivity activity
            , WebTicketParam ticketParam) {
        if (activity == null || activity.isFinishing()) {
            LoggerFacade.logErrorMessage(WebRouterConstants.TAG, "openBottomWebPanel activity is finish");
            return null;
        }
        GJWebDialog gjWebDialog = GJWebDialog.newInstance(ticketParam);
        gjWebDialog.showDialog(activity.getSupportFragmentManager());
        return gjWebDialog;
    }

    /**
     * Runs the same steps and returns the same result as showBottomWebDialog.
     */
    public static GJWebDialog openBottomWebDialog(FragmentActivity activity
            , WebTicketParam ticketParam) {
        if (activity == null || activity.isFinishing()) {
            LoggerFacade.logErrorMessage(WebRouterConstants.TAG, "openBottomWebPanel activity is finish");
            return null;
        }
        GJWebDialog gjWebDialog = GJWebDialog.newInstance(ticketParam);
        gjWebDialog.showDialog(activity.getSupportFragmentManager());
        return gjWebDialog;
    }

    /**
     * forceHeight only affects heights outside 1 to 599 other than -1. With it, 800 becomes 800dp;
     * without it, 800 gives the dp_600 dimension.
     */
    public static void openBottomWebPanelForced(FragmentActivity activity, String url, int height, boolean forceHeight) {
        if (activity == null || activity.isFinishing()) {
            LoggerFacade.logErrorMessage(WebRouterConstants.TAG, "openBottomWebPanel activity is finish");
            return;
        }
        showBottomWebDialog(activity
                , new WebTicketParam.Builder()
                        .setWebUrl(url)
                        .setWebHeight(height)
                        .setForceHeight(forceHeight)
                        .build());
    }

    /**
     * 展示弹窗样式的网页
     */
    public static void openBottomWebPanelByRouter(FragmentActivity activity, String routerParam) {
        // A null parse result stops with a log. Only the URL and dp height of the router object
        // are used.
        WebRouter webParam = JsonUtil.fromJson(routerParam, WebRouter.class);
        if (webParam == null) {
            LoggerFacade.logErrorMessage(WebRouterConstants.TAG, "openBottomWebPanelWithParam param is null");
            return;
        }
        openBottomWebPanel(activity, webParam.getWebUrl(), webParam.getWebDpHeight());


    }

    /**
     * No native title. Immersion is on through the builder default.
     */
    public static void openWebActivity(Context activity, String url) {
        startWebActivity(activity
                , new WebTicketParam.Builder()
                        .setWebUrl(url)
                        .build()
        );
    }

    /**
     * Sets only the native title flag; immersion, as in openWebActivity, comes from the builder
     * default.
     */
    public static void openWebActivityImmersive(Context activity, String url) {
        startWebActivity(activity
                , new WebTicketParam.Builder()
                        .setWebUrl(url)
                        .setShowNativeTitle(true)
                        .build()
        );
    }

    public static void openWebActivityWithTitle(Context activity, String url, boolean hasTitle) {
        startWebActivity(activity
                , new WebTicketParam.Builder()
                        .setWebUrl(url)
                        .setShowNativeTitle(hasTitle)
                        .build()
        );
    }

    /**
     * An empty or null title makes GJWebActivity take its title from the web fragment instead.
     */
    public static void openWebActivityFull(Context activity, String url, boolean hasTitle, String title, boolean hasImmerse) {
        startWebActivity(activity
                , new WebTicketParam.Builder()
                        .setWebUrl(url)
                        .setNativeTitle(title)
                        .setShowNativeTitle(hasTitle)
                        .setImmerse(hasImmerse)
                        .build()
        );
    }

    /**
     * 根据标准参数展示Web页
     */
    public static void openWebUrlByRouter(FragmentActivity activity, String routerParam) {
        WebRouter webParam = JsonUtil.fromJson(routerParam, WebRouter.class);
        if (webParam == null) {
            LoggerFacade.logErrorMessage(WebRouterConstants.TAG, "openWebUrlWithParam param is null");
            return;
        }

        // Half pages open as a bottom panel and all others as the activity, which shows a native
        // title only when isNativeTitle() is exactly 1.
        if (webParam.isHalf()) {
            openBottomWebPanel(activity, webParam.getWebUrl(), webParam.getWebDpHeight());
        } else {
            startWebActivity(activity
                    , new WebTicketParam.Builder()
                            .setWebUrl(webParam.getWebUrl())
                            .setShowNativeTitle(webParam.isNativeTitle() == 1)
                            .build()
            );
        }
    }

    /**
     * Unlike openWebUrlByRouter, this never opens a panel, because the dialog needs a
     * FragmentActivity; isHalf is ignored.
     */
    public static void openWebUrlByRouterContext(Context activity, String routerParam) {
        WebRouter webParam = JsonUtil.fromJson(routerParam, WebRouter.class);
        if (webParam == null) {
            LoggerFacade.logErrorMessage(WebRouterConstants.TAG, "openWebUrlWithParam param is null");
            return;
        }

        startWebActivity(activity
                , new WebTicketParam.Builder()
                        .setWebUrl(webParam.getWebUrl())
                        .setShowNativeTitle(webParam.isNativeTitle() == 1)
                        .build()
        );
    }

    /**
     * 根据 JSON 参数打开网页，nativePage 为 42 时打开 Activity，否则打开底部弹窗
     */
    public static void openWebFromJson(FragmentActivity activity, String ext) {
        // Example: {"nativePage":42} opens the activity. With nativePage missing, the default 2
        // applies and a bottom panel of height 0 opens, which applyGravity turns into the dp_600
        // dimension. Malformed JSON, or any exception from the open calls, is logged and nothing
        // opens.
        try {
            JSONObject obj = new JSONObject(ext);
            String webUrl = obj.optString("webUrl");
            int nativePage = obj.optInt("nativePage", 2);
            //Activity
            if (nativePage == 42) {
                openWebActivity(activity, webUrl);
            } else {
                openBottomWebPanel(activity, webUrl, 0);
            }

        } catch (Exception e) {
            LoggerFacade.logWtfFormatted(WebRouterConstants.TAG, "openWebFromJson error, json=%s", ext);
        }
    }

    public static void startWebActivity(Context activity, WebTicketParam webParam) {

        Intent intent = new Intent(activity, GJWebActivity.class);
        intent.putExtra(WebTicketParam.IntentKeys.WEB_WITH_PARAM, webParam);
        // Starting an activity from a non-Activity context requires FLAG_ACTIVITY_NEW_TASK, or the
        // platform may throw.
        if (!(activity instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        activity.startActivity(intent);
    }
}
