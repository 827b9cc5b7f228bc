package com.telroren.pimenton;

import android.app.Application;
import android.text.TextUtils;

import com.alibaba.android.arouter.launcher.ARouter;
import com.blankj.utilcode.util.Utils;
import com.telroren.listframe.component.IViewComponentContext;
import com.telroren.oak.componentkit.service.ServiceCenter;
import com.telroren.pimenton.compliance.ISafetyComplianceService;
import com.telroren.pimenton.flutter.api.FlutterServiceImpl;
import com.telroren.pimenton.im.api.IChatModule;
import com.telroren.pimenton.listframe.ComponentContext;
import com.telroren.pimenton.ops.api.IDynamicConfigService;
import com.telroren.pimenton.ops.api.IUserSettingsConfigService;
import com.telroren.pimenton.report.ReportRequestManager;
import com.telroren.pimenton.report.StatisticReporter;
import com.telroren.pimenton.userinfo.api.IUserModule;
import com.telroren.pimenton.utils.AppEnvironment;
import com.telroren.pimenton.utils.BaseApp;
import com.telroren.pimenton.utils.CrashLogUploader;
import com.telroren.pimenton.utils.OAIDUtil;
import com.telroren.pimenton.utils.OpenInstallHelper;
import com.telroren.pimenton.web.cache.WebCacheManager;

/**
 * The app's process entry: creates and joins the start-up pieces that the rest of the code expects
 * to be ready (activity tracking, logging, preferences, the service registry, the app environment,
 * the web resource cache); what reads the device or talks to the servers waits for the user's
 * agreement to the privacy policy (startAfterAgreement).
 */
public class PimentonApplication extends Application {

    @Override
    public void onCreate() {
        super.onCreate();
        // What utilcodex's own provider does on a device, where the manifests are merged.
        Utils.init(this);
        // Before any activity is created, so the activity stack sees them all.
        new BaseApp(this);
        AppEnvironment.init(this);
        // A crash is written to the log files and marked, so that the next start uploads them.
        CrashLogUploader.catchCrashes();
        // OpenInstall's pre-init reads nothing from the device; its init waits for the agreement.
        OpenInstallHelper.INSTANCE.preInit(this);
        // The Flutter engine and its channels to the app's handlers, before any page opens.
        FlutterServiceImpl.getInstance().initialize(this, null);
        // Routes (/home/homepage, /login/LoginActivity ...) open through ARouter.
        ARouter.init(this);
        // The list frame's table of line components (rooms, history, conversations ...), before any list shows.
        IViewComponentContext.install(new ComponentContext());
        // Web pages' cached resources are fetched in the background from the start.
        WebCacheManager.getInstance().startPreload();
        // A user's pretty ID, clicked anywhere, opens the pretty-number store (when the config shows it).
        CallboradLauncher.getInstance().openCallboradPage();
        // The rest waits for the privacy agreement: now if the user gave it before, else from the
        // agreement dialog (SafetyComplianceService) when they give it.
        if (ServiceCenter.getService(ISafetyComplianceService.class).isAgreePolicy()) {
            startAfterAgreement();
        }
    }

    /**
     * The start-up pieces that need the user's agreement to the privacy policy.
     */
    public void startAfterAgreement() {
        // Device identifiers (SystemInfoUtils) may be read from now on.
        SystemInfoUtils.grantAgreement();
        // The OAID library is ready: the OAID is fetched and kept.
        OAIDUtil.INSTANCE.doAfterLibraryInitEntry();
        // OpenInstall's install data may be asked for from now on (the login screens ask).
        OpenInstallHelper.INSTANCE.init(this);
        // Feature flags: the cached ones at once, then the server's (again on each Wi-Fi connection).
        ServiceCenter.getService(IDynamicConfigService.class).init();
        // The user's notification and privacy settings, mirrored from the server.
        ServiceCenter.getService(IUserSettingsConfigService.class).init();
        // A statistics session, then its heartbeat every 15 s.
        ReportRequestManager.initStatistic();
        StatisticReporter.getInstance().start();
        // The logs of a crash since the last start go up 10 s from now.
        CrashLogUploader.uploadCrashLogDelayed(this, ServiceCenter.getService(IUserModule.class).getUserId());
        // A user still logged in from before is signed in to IM (private chat, room pushes).
        if (!TextUtils.isEmpty(ServiceCenter.getService(IUserModule.class).getToken())) {
            ServiceCenter.getService(IChatModule.class).loginIm();
        }
    }
}
