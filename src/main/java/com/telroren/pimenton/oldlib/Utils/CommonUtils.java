/*
 * Static helpers: a blacklist membership test, a clock wrapper, JSON serialization that also logs
 * the result, and two ways to open QQ, both of which fall back to a short toast saying QQ is not
 * installed.
 */
package com.telroren.pimenton.oldlib.Utils;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import com.blankj.utilcode.util.ToastUtils;
import com.google.gson.Gson;
import com.telroren.wtp.log.LoggerFacade;

import java.util.List;

/**
 * 公用类方法
 *
 */
public class CommonUtils {

    /**
     * 是否在黑名单
     *
     * @param blackList 黑名单
     * @param judgeId   被判断的id
     * @return 拦截返回true，否则返回false
     */
    public static boolean isInBlackList(List<String> blackList, String judgeId) {
        // An empty blacklist, as judged by ListUtils.isEmpty, blocks nothing, so false is returned
        // without searching.
        if (ListUtils.isEmpty(blackList))
            return false;
        return blackList.contains(judgeId);
    }

    /**
     * 当前时间毫秒大小
     *
     * @return 获取当前时间的毫秒值
     */
    public static long currentTimeMillis() {
        return System.currentTimeMillis();
    }

    /**
     * 转化并打印出json参数
     */
    public static String toJsonAndLog(Object o) {
        Gson gson = new Gson();
        // A new Gson is built on every call, and the same string that is logged is the one
        // returned.
        String json = gson.toJson(o);
        LoggerFacade.logVerboseObject("post_json参数: ", json);
        return json;
    }

    public static void openQqQrCode(Context context, String key){
        Intent intent = new Intent();
        // The key is appended to the end of the fixed URI as it stands, so it must already be safe
        // to place there.
        intent.setData(Uri.parse("mqqopensdkapi://bizAgent/qm/qr?url=http%3A%2F%2Fqm.qq.com%2Fcgi-bin%2Fqm%2Fqr%3Ffrom%3Dapp%26p%3Dandroid%26k%3D" + key));
        try {
            // No install check is made first; if no activity can handle the URI, startActivity
            // throws and the toast is shown instead.
            context.startActivity(intent);
        } catch (Exception e) {
            ToastUtils.showShort("您还没有安装QQ软件");
        }
    }

    public static void openQqChat(Context context,String qqNum){
        if (AppInstallChecker.isQqInstalled(context)){
            String url = "mqqwpa://im/chat?chat_type=wpa&uin=" + qqNum;
            // Here the install check above is what decides the toast, since startActivity is not
            // wrapped in a catch.
            context.startActivity(new Intent("android.intent.action.VIEW", Uri.parse(url)));
        }else{
            ToastUtils.showShort("您还没有安装QQ软件");
        }
    }
}
