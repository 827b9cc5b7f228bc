/*
 * Plays SVGA animations in an SVGAImageView by having Glide load the URL into that view. loadSvga
 * does the work, and each play* method fills in defaults: usually one loop, no clearing of earlier
 * requests, memory cache skipped and no show or fail runnables. Local files are turned into
 * android_asset file URLs first. Once loading ends, the Glide listener posts work to the UI
 * thread. On success it attaches the SVGA callback, shows the outer layout and runs onShow; on
 * failure it runs onFail. Nothing loads when the context is null or is an Activity that is
 * finishing or destroyed.
 */
package com.telroren.pimenton.oldlib.Utils;

import android.app.Activity;
import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.target.Target;
import com.opensource.svgaplayer.SVGAImageView;
import com.opensource.svgaplayer.SVGACallback;
import com.telroren.pimenton.oldlib.bean.CommSvgaInfoBean;
import com.telroren.wtp.utils.thread.UiThreadUtils;

/**
 * @desc svga公用的点亮方法
 */
public class SvgaUtils {

    /**
     * 加载公共的Svga方法 此方法 请在调用时 自行做防止多次调用的界定
     *
     * @param outerLay               点亮特效所在的父布局
     * @param svgaAnimaview          svgaview
     * @param svgaUrl                播放svg的url
     * @param animationPlayLoops     播放次数
     * @param isNeedClearMemeoryCach 是否需要先清除该view上的Glide请求
     * @param svgaCallback           webSvga监听
     */
    public static void loadSvga(Context context, View outerLay, SVGAImageView svgaAnimaview, String svgaUrl,
                                int animationPlayLoops, boolean isNeedClearMemeoryCach, boolean skipMemoryCacheOf, SVGACallback svgaCallback, final Runnable onShow, final Runnable onFail) {
        //界面已关闭 直接返回啦 防止异步等导致空指针
        if (context == null) {
            return;
        } else if (context instanceof Activity) {
            Activity mActivity = (Activity) context;
            // This check keeps Glide.with from being called for an Activity that is going away,
            // where Glide throws.
            if (mActivity.isFinishing() || mActivity.isDestroyed()) {
                return;
            }
        }
        if (isNeedClearMemeoryCach) {
            // Clearing first cancels any request still pending on this view, so a late result from
            // an earlier URL cannot replace this one.
            Glide.with(context).clear(svgaAnimaview);
        }
        // The view is made visible and its loop count is set before loading starts, while the
        // outer layout stays hidden until the resource is ready.
        svgaAnimaview.setVisibility(View.VISIBLE);
        svgaAnimaview.setLoops(animationPlayLoops);
        // Every wrapper except playSvgaWithOptions passes true for skipMemoryCacheOf, forcing a
        // fresh load instead of reusing a drawable cached in memory.
        Glide.with(context).load(svgaUrl).listener(new RequestListener<Drawable>() {
            @Override
            public boolean onLoadFailed(@Nullable GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
                // The runnable is posted through UiThreadUtils, so onFail runs on the UI thread
                // whichever thread reports the failure.
                UiThreadUtils.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        if (onFail != null) onFail.run();
                    }
                });
                // Returning false leaves Glide to handle the failure on the target as usual; the
                // listener only observes.
                return false;
            }

            @Override
            public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
                UiThreadUtils.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        if (svgaCallback != null) {
                            // The callback is attached only on success, and a null callback leaves
                            // any callback set earlier on the view in place.
                            svgaAnimaview.setCallback(svgaCallback);
                        }
                        if (outerLay != null) {
                            outerLay.setVisibility(View.VISIBLE);
                        }
                        if (onShow != null) onShow.run();
                    }
                });
                // Returning false lets Glide set the resource on the view itself.
                return false;
            }
        }).apply(RequestOptions.skipMemoryCacheOf(skipMemoryCacheOf)).into(svgaAnimaview);
    }

    @NonNull
    private static String toAssetUrl(final String locaSvga) {
        return "file:///android_asset/" + locaSvga;
    }

    /**
     * 播放svg动画
     *
     * @param svgaAnimaview 特效播放的模板
     * @param infoBean      需要设置模板
     */
    public static void playSvgaInfo(Context context, SVGAImageView svgaAnimaview, CommSvgaInfoBean infoBean) {
        // Forwards with no outer layout and no callback, and does nothing if infoBean is null.
        playSvgaInfoInView(context, null, svgaAnimaview, infoBean, null);
    }

    /**
     * 本地svg 不传递 更详细的参数
     *
     * @param svgaAnimaview 动画播放控制模板
     * @param locaSvga      assets下的相对路径
     */
    public static void playLocalSvga(SVGAImageView svgaAnimaview, String locaSvga, int animationPlayLoops) {
        // The view's own context is passed, so the Activity checks in loadSvga apply only when
        // that context is itself an Activity.
        loadSvga(svgaAnimaview.getContext(), null, svgaAnimaview, toAssetUrl(locaSvga), animationPlayLoops, false, true, null, null, null);
    }

    public static void playLocalSvgaWithClear(View outerLay, SVGAImageView svgaAnimaview, String locaSvga, boolean isNeedClAearMemeoryCach, SVGACallback svgaCallback) {
        // Plays once from assets; the caller decides whether an earlier request on the view is
        // cleared first.
        loadSvga(svgaAnimaview.getContext(), outerLay, svgaAnimaview, toAssetUrl(locaSvga), 1, isNeedClAearMemeoryCach, true, svgaCallback, null, null);
    }

    public static void playLocalSvgaWithCallback(View outerLay, SVGAImageView svgaAnimaview, String locaSvga, SVGACallback svgaCallback) {
        loadSvga(svgaAnimaview.getContext(), outerLay, svgaAnimaview, toAssetUrl(locaSvga), 1, false, true, svgaCallback, null, null);
    }

    /**
     * @param svgaAnimaview 播放特效的模板
     * @param infoBean      特效需要信息
     * @param svgaCallback  监听 可以自行实现设置  {@link SimpleSvgaCallback} 即可按需求重写
     */
    public static void playSvgaInfoWithCallback(Context context, SVGAImageView svgaAnimaview, CommSvgaInfoBean infoBean, SimpleSvgaCallback svgaCallback) {
        playSvgaInfoInView(context, null, svgaAnimaview, infoBean, svgaCallback);
    }

    /**
     * @param outerLay      外层布局 资源加载完成后显示 如果不需要 则直接设置为null
     * @param svgaAnimaview 特效播放的模板
     * @param infoBean      特效信息
     * @param svgaCallback  监听 可以自行实现设置  {@link SimpleSvgaCallback} 即可按需求重写
     */
    public static void playSvgaInfoInView(Context context, View outerLay, SVGAImageView svgaAnimaview, CommSvgaInfoBean infoBean, SimpleSvgaCallback svgaCallback) {
        if (infoBean != null) {
            // A null bean is silently ignored; otherwise its URL plays once with the given
            // callback, which may be null.
            loadSvga(context, outerLay, svgaAnimaview, infoBean.getSvgaUrl(), 1, false, true, svgaCallback, null, null);
        }
    }


    /**
     * 播放svg动画
     *
     * @param svgaAnimaview 特效播放的模板
     * @param svagUrl       特效的地址
     */
    public static void playSvgaUrl(Context context, SVGAImageView svgaAnimaview, String svagUrl) {
        // Plays the URL once with no outer layout and no callback.
        loadSvga(context, null, svgaAnimaview, svagUrl, 1, false, true, null, null, null);
    }

    public static void stopSvga(SVGAImageView svgaAnimaview) {
        // This only stops the view's animation and makes no Glide call, so a request still loading
        // into the view is not cleared here.
        svgaAnimaview.stopAnimation();
    }

    /**
     * 指定svg播放次数的 播放动画
     *
     * @param svgaAnimaview 特效模板
     * @param svagURl       特效地址
     * @param loops         播放次数
     */
    public static void playSvgaLoops(SVGAImageView svgaAnimaview, String svagURl, int loops) {
        // The loop count is passed to setLoops on the view unchanged.
        loadSvga(svgaAnimaview.getContext(), null, svgaAnimaview, svagURl, loops, false, true, null, null, null);
    }

    /**
     * 指定更多的自定义配置 包含是否清除请求、是否跳过内存缓存、是否需要svga监听
     */
    public static void playSvgaWithOptions(SVGAImageView svgaAnimaview, String svagURl, int loops, boolean isNeedClAearMemeoryCach, boolean skipMemoryCacheOf, SVGACallback svgaCallback) {
        // The only wrapper that passes the caller's skipMemoryCacheOf choice through.
        loadSvga(svgaAnimaview.getContext(), null, svgaAnimaview, svagURl, loops, isNeedClAearMemeoryCach, skipMemoryCacheOf, svgaCallback, null, null);
    }

    /**
     * 增加显示前回调onShow
     */
    public static void playSvgaWithCallbacks(SVGAImageView svgaAnimaview, String svgaUrl, final Runnable onShow, final Runnable onFail, int loops) {
        // The only wrapper that passes onShow and onFail. onShow runs on the UI thread after the
        // resource is ready.
        loadSvga(svgaAnimaview.getContext(), null, svgaAnimaview, svgaUrl, loops, false, true, null, onShow, onFail);
    }

    /**
     * Svga监听{@link SVGACallback}的空实现 可按需设置
     */
    public static class SimpleSvgaCallback implements SVGACallback {
        /**
         * Subclasses override only the events they need. Passed to playSvgaInfoWithCallback or
         * playSvgaInfoInView, the instance becomes the view's callback once loading succeeds.
         */
        @Override
        public void onPause() {

        }

        @Override
        public void onStep(int currentFrame, double percentage) {

        }

        @Override
        public void onFinished() {

        }

        @Override
        public void onRepeat() {

        }
    }

}
