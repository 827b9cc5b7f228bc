package com.telroren.pimenton.channel.core.resinfo;

import android.text.TextUtils;

import com.blankj.utilcode.util.NetworkUtils;
import com.telroren.oak.componentkit.service.AbsXService;
import com.telroren.oak.componentkit.service.ServiceCenter;
import com.telroren.pimenton.channel.core.api.RoomApi;
import com.telroren.oak.service.annotation.Service;
import com.telroren.pimenton.oldbean.DressResBean;
import com.telroren.pimenton.oldbean.GiftPlayResBean;
import com.telroren.pimenton.oldlib.Utils.ListUtils;
import com.telroren.pimenton.oldlib.base.BaseObserver;
import com.telroren.pimenton.ops.api.IDynamicConfigService;
import com.telroren.pimenton.resinfo.IResInfoModule;
import com.telroren.pimenton.utils.RxSchedulers;
import com.telroren.pimenton.utils.SchedulingSubscriber;
import com.telroren.wtp.log.LoggerFacade;
import com.telroren.wtp.utils.CollectionUtils;
import com.telroren.wtp.utils.thread.ThreadUtils;

import io.reactivex.schedulers.Schedulers;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/****
 *
 *  拉取最新直播间下载礼物
 */
@Service
public class LiveResModule extends AbsXService implements ILiveResModule {
    private static final String TAG = "LiveResModule";
    /**
     * Dress type passed to getDressResList by fetchBatchMountRes.
     */
    private static final String MOUND_TYPE = "10";

    /**
     * These lists are replaced whole, never edited in place. An empty list tells onWifiConnected
     * to refetch that kind instead of re-downloading it.
     */
    private List<GiftResInfo> mGiftResList = new ArrayList<>();
    private List<MountResInfo> mMountResList = new ArrayList<>();
    private List<GiftResInfo> mLiveResList = new ArrayList<>();

    @Override
    public void downloadGiftResUrl(String giftUrl) {
        // Uses the URL-only GiftResInfo (empty id, /giftRes path), which is built the same way by
        // getFileByGiftResUrl for its lookup.
        ServiceCenter.getService(IResInfoModule.class).downloadResItem(new GiftResInfo(giftUrl));
    }

    @Override
    public File getFileByGiftResUrl(String giftUrl) {
        // isResItemExist returns a pair, and its second element is cast to File.
        return (File) ServiceCenter.getService(IResInfoModule.class).isResItemExist(new GiftResInfo(giftUrl)).second;
    }

    @Override
    public void tryFetchBatchLiveRes() {
        // Runs the same path as the network listener, and only when NetworkUtils.isWifiConnected() holds.
        if (NetworkUtils.isWifiConnected()) {
            onWifiConnected();
        }
    }

    @Override
    protected void onStart() {
        super.onStart();
        // The first fetch runs once, one second after start. Later fetches come only through
        // onWifiConnected or outside calls to the public fetch methods.
        ThreadUtils.postDelayed(this::fetchAllRes, 1000L);
        NetworkUtils.registerNetworkStatusChangedListener(onNetworkStatusChangedListener);
    }

    @Override
    protected void onStop() {
        super.onStop();
        NetworkUtils.unregisterNetworkStatusChangedListener(onNetworkStatusChangedListener);
    }

    private void fetchAllRes() {
        // Starts three independent async requests. Their results may arrive in any order, and each
        // writes only its own cached list.
        fetchBatchMountRes();
        fetchBatchGiftRes();
        fetchLiveRes();
    }

    @Override
    public void fetchBatchGiftRes() {
        if (!ServiceCenter.getService(IDynamicConfigService.class).getConfigBoolean("animMp4Play", true)) {
            LoggerFacade.info(TAG, "fetchBatchGiftRes is not need mp4");
            return;
        }
        LoggerFacade.debug(TAG, "fetchBatchGiftRes");
        RoomApi.get()
            .getGiftResList()
            .compose(RxSchedulers.applySchedulers(Schedulers.io()))
            .subscribe(new BaseObserver<List<GiftPlayResBean>>() {
                @Override
                public void onNext(List<GiftPlayResBean> value) {
                    // The response goes to downloadGiftBatchRes, which checks Wi-Fi again when the
                    // response arrives.
                    downloadGiftBatchRes(value);
                }

                @Override
                public void onError(Throwable e) {
                    super.onError(e);
                    // On failure mGiftResList is left as it was. If it was empty, the next Wi-Fi
                    // connect retries the fetch.
                    LoggerFacade.warn(TAG, "fetchBatchGiftRes list is error = %s", e);
                }
            });
    }

    @Override
    public void fetchBatchMountRes() {
        if (!ServiceCenter.getService(IDynamicConfigService.class).getConfigBoolean("animMp4Play", true)) {
            LoggerFacade.info(TAG, "fetchBatchMountRes is not need mp4");
            return;
        }
        LoggerFacade.debug(TAG, "fetchBatchMountRes");
        // Requests dress resources of MOUND_TYPE. The rest mirrors fetchBatchGiftRes, with results
        // going to downloadMountBatchRes.
        RoomApi.get()
            .getDressResList(MOUND_TYPE)
            .compose(RxSchedulers.applySchedulers(Schedulers.io()))
            .subscribe(new BaseObserver<List<DressResBean>>() {
                @Override
                public void onNext(List<DressResBean> value) {
                    downloadMountBatchRes(value);
                }

                @Override
                public void onError(Throwable e) {
                    super.onError(e);
                    LoggerFacade.warn(TAG, "fetchBatchMoundRes list is error = %s", e);
                }
            });
    }

    @Override
    public void fetchLiveRes() {
        LoggerFacade.debug(TAG, "fetchLiveRes");
        // The request body is {types: [RichLevelPopup]}, and downloadLiveBatchRes reads the
        // response map back under that same key. Unlike the other two fetches, this one does not
        // check animMp4Play itself.
        Map<String, Object> param = new HashMap<>();
        List<String> types = new ArrayList<>();
        types.add("RichLevelPopup");
        param.put("types", types);
        RoomApi.get()
            .getLiveResConfig(param)
            .compose(RxSchedulers.applySchedulers(Schedulers.io()))
            .subscribe(new SchedulingSubscriber<Map<String, List<Map<String, String>>>>() {
                @Override
                public void onNext(Map<String, List<Map<String, String>>> value) {
                    // Any exception from reading the map or starting downloads is caught and
                    // logged here instead of propagating into the subscriber.
                    try {
                        downloadLiveBatchRes(value);
                    } catch (Exception e) {
                        LoggerFacade.error(TAG, "tryDownloadLiveBatchRes error", e);
                    }
                }
            });
    }

    private void downloadMountBatchRes(List<DressResBean> list) {
        // An empty response returns before the Wi-Fi check and leaves mMountResList untouched.
        if (ListUtils.isEmpty(list)) {
            LoggerFacade.info(TAG, "tryDownloadMountBatchRes list is empty");
            return;
        }
        List<MountResInfo> tempList = new ArrayList<>();
        // Without NetworkUtils.isWifiConnected() the list is neither cached nor downloaded, so a later
        // onWifiConnected still sees it empty and fetches again.
        if (NetworkUtils.isWifiConnected()) {
            for (DressResBean bean : list) {
                String mp4Url = bean.getMp4Url();
                if (!TextUtils.isEmpty(mp4Url)
                    && (mp4Url.startsWith("http://") || mp4Url.startsWith("https://"))) {
                    tempList.add(new MountResInfo(bean));
                }
            }
            // The cached list is replaced even when filtering left it empty. In that case the next
            // Wi-Fi connect fetches again.
            mMountResList = tempList;
            ServiceCenter.getService(IResInfoModule.class).downloadResItem(mMountResList);
        } else {
            LoggerFacade.info(TAG, "tryDownloadGiftBatchRes is not wifi available");
        }
    }

    /**
     * Checks run in this order: non-empty map, then Wi-Fi, then a non-empty RichLevelPopup entry,
     * and any failed check returns with mLiveResList unchanged. Each entry is a string map whose
     * "mp4Url" value is filtered like the other lists and wrapped in a URL-only GiftResInfo.
     */
    private void downloadLiveBatchRes(Map<String, List<Map<String, String>>> map) throws Exception {
        if (CollectionUtils.isMapEmpty(map)) {
            LoggerFacade.info(TAG, "map  is null");
            return;
        }
        if (!NetworkUtils.isWifiConnected()) {
            LoggerFacade.info(TAG, "tryDownloadLiveBatchRes is not wifi");
            return;
        }
        List<Map<String, String>> list = map.get("RichLevelPopup");
        if (CollectionUtils.isListEmpty(list)) {
            LoggerFacade.info(TAG, "RichLevelPopup list  is null");
            return;
        }
        List<GiftResInfo> tempList = new ArrayList<>();
        for (Map<String, String> stringStringMap : list) {
            String mp4Url = stringStringMap.get("mp4Url");
            if (!TextUtils.isEmpty(mp4Url) && (mp4Url.startsWith("http://") || mp4Url.startsWith("https://"))) {
                tempList.add(new GiftResInfo(mp4Url));
            }
        }
        mLiveResList = tempList;
        ServiceCenter.getService(IResInfoModule.class).downloadResItem(mLiveResList);
    }

    /**
     * Same flow as downloadMountBatchRes, but builds each GiftResInfo from its bean so the item
     * carries the gift id.
     */
    private void downloadGiftBatchRes(List<GiftPlayResBean> list) {
        if (ListUtils.isEmpty(list)) {
            LoggerFacade.info(TAG, "tryDownloadGiftBatchRes list is empty");
            return;
        }
        List<GiftResInfo> tempList = new ArrayList<>();
        if (NetworkUtils.isWifiConnected()) {
            for (GiftPlayResBean bean : list) {
                String mp4Url = bean.getMp4Url();
                if (!TextUtils.isEmpty(mp4Url)
                    && (mp4Url.startsWith("http://") || mp4Url.startsWith("https://"))) {
                    tempList.add(new GiftResInfo(bean));
                }
            }
            mGiftResList = tempList;
            // tempList and mGiftResList are the same object here, so this downloads exactly the
            // list just cached.
            ServiceCenter.getService(IResInfoModule.class).downloadResItem(tempList);
        } else {
            LoggerFacade.info(TAG, "tryDownloadGiftBatchRes is not wifi available");
        }
    }

    /**
     * For each list in turn (mount, live, gift), an empty cache triggers a new fetch and a filled
     * one is handed back to downloadResItem.
     */
    private void onWifiConnected() {
        if (!ServiceCenter.getService(IDynamicConfigService.class).getConfigBoolean("animMp4Play", true)) {
            LoggerFacade.info(TAG, "onWifiConnected is not need mp4");
            return;
        }
        if (ListUtils.isEmpty(mMountResList)) {
            LoggerFacade.info(TAG, "onWifiConnected dressRes is empty");
            fetchBatchMountRes();
        } else {
            LoggerFacade.info(TAG, "onWifiConnected dressRes reDownload");
            ServiceCenter.getService(IResInfoModule.class).downloadResItem(mMountResList);
        }
        if (ListUtils.isEmpty(mLiveResList)) {
            LoggerFacade.info(TAG, "onWifiConnected LiveRes is empty");
            fetchLiveRes();
        } else {
            LoggerFacade.info(TAG, "onWifiConnected LiveRes reDownload");
            ServiceCenter.getService(IResInfoModule.class).downloadResItem(mLiveResList);
        }
        if (ListUtils.isEmpty(mGiftResList)) {
            LoggerFacade.info(TAG, "onWifiConnected GiftRes is empty");
            fetchBatchGiftRes();
        } else {
            LoggerFacade.info(TAG, "onWifiConnected GiftRes reDownload");
            ServiceCenter.getService(IResInfoModule.class).downloadResItem(mGiftResList);
        }
    }

    private final NetworkUtils.OnNetworkStatusChangedListener onNetworkStatusChangedListener = new NetworkUtils.OnNetworkStatusChangedListener() {

        @Override
        public void onDisconnected() {

        }

        @Override
        public void onConnected(NetworkUtils.NetworkType networkType) {
            // Only Wi-Fi connections act here. Other network types and disconnects start nothing.
            if (networkType == NetworkUtils.NetworkType.NETWORK_WIFI) {
                onWifiConnected();
            }
        }
    };
}
