/*
 * Hard-coded registry source. getAutoServicesMap fills and returns a map from service interface
 * class names to implementation class names. getAutoMockServicesMap returns a separate mock map
 * that this class never fills, and getServiceByName ignores its key and returns the given default.
 * AbsServiceRegister.initServices copies both maps and, when the static isFastMode flag is true,
 * adds entries parsed from JSON. Both maps are returned directly, so callers share and can modify
 * the same instances.
 */
package com.telroren.oak.componentkit.service;

import java.util.HashMap;
import java.util.Map;

public class ServiceAutoRegisterHelper implements ServiceRegisterHelper {

    /**
     * Package-private static shared by all instances; it starts false, and while it stays false
     * initServices skips the JSON step.
     */
    static boolean isFastMode = false;
    private final Map<String, String> serviceMap = new HashMap<>();
    /**
     * Stays empty unless a caller writes into the returned map.
     */
    private final Map<String, String> mockServiceMap = new HashMap<>();

    @Override
    public Map<String, String> getAutoMockServicesMap() {
        return mockServiceMap;
    }

    @SuppressWarnings("all")
    @Override
    public Map<String, String> getAutoServicesMap() {
        // Entries are put again on every call, and re-putting a key with the same value leaves the
        // map unchanged, so repeated calls are harmless; names are plain strings and nothing here
        // checks that the classes exist.
        serviceMap.put("com.telroren.pimenton.oldlib.service.IComplianceCheckingService","com.telroren.pimenton.oldlib.service.ComplianceCheckingService");
        serviceMap.put("com.telroren.pimenton.channel.api.ILiveModule","com.telroren.pimenton.channel.service.LiveModule");
        serviceMap.put("com.telroren.pimenton.teenager.api.ITeenagerService","com.telroren.pimenton.teenager.TeenagerService");
        // Interface and implementation may sit in different packages, as with ops.api here and aps
        // for the implementation.
        serviceMap.put("com.telroren.pimenton.ops.api.ILocalConfigService","com.telroren.pimenton.aps.LocalConfigService");
        serviceMap.put("com.telroren.pimenton.transmit.api.IIMLoginService","com.telroren.pimenton.transmit.core.IMLoginServiceImpl");
        serviceMap.put("com.telroren.pimenton.channel.service.IMicModuleService","com.telroren.pimenton.channel.service.MicModuleService");
        serviceMap.put("com.telroren.pimenton.ops.api.IDynamicConfigService","com.telroren.pimenton.aps.DynamicConfigService");
        serviceMap.put("com.telroren.pimenton.temporary.api.IGlobalImService","com.telroren.pimenton.temporary.GlobalImService");
        serviceMap.put("com.telroren.pimenton.compliance.ISafetyComplianceService","com.telroren.pimenton.compliance.core.SafetyComplianceService");
        serviceMap.put("com.telroren.pimenton.audioplayer.api.IRecordService","com.telroren.pimenton.audioplayer.RecordService");
        serviceMap.put("com.telroren.pimenton.channel.core.service.api.IChannelJoinService","com.telroren.pimenton.channel.core.service.impl.ChannelJoinService");
        serviceMap.put("com.telroren.pimenton.im.api.IChatHallModule","com.telroren.pimenton.im.ui.ChatHallModule");
        serviceMap.put("com.telroren.pimenton.channel.core.service.api.INetworkService","com.telroren.pimenton.channel.core.service.impl.NetworkService");
        serviceMap.put("com.telroren.pimenton.channel.core.service.api.ILiveChatService","com.telroren.pimenton.channel.core.service.impl.LiveChatService");
        serviceMap.put("com.telroren.pimenton.channel.core.service.api.IRoomConfigService","com.telroren.pimenton.channel.core.service.impl.RoomConfigService");
        serviceMap.put("com.telroren.pimenton.im.api.IChatModule","com.telroren.pimenton.im.ui.ChatModule");
        serviceMap.put("com.telroren.pimenton.oldlib.service.IUserRechargeCondition","com.telroren.pimenton.oldlib.service.UserRechargeCondition");
        serviceMap.put("com.telroren.pimenton.temporary.api.ITemporaryModule","com.telroren.pimenton.temporary.TemporaryModule");
        serviceMap.put("com.telroren.pimenton.home.api.IHomeModuleService","com.telroren.pimenton.home.service.HomeModuleService");
        serviceMap.put("com.telroren.pimenton.pay.api.IPayModule","com.telroren.pimenton.pay.PayModule");
        serviceMap.put("com.telroren.pimenton.channel.core.service.api.IAnimPlayService","com.telroren.pimenton.channel.core.service.impl.AnimPlayService");
        serviceMap.put("com.telroren.pimenton.resinfo.IResInfoModule","com.telroren.pimenton.resinfo.ResInfoModule");
        serviceMap.put("com.telroren.pimenton.share.IShareService","com.telroren.pimenton.share.ShareServiceImpl");
        serviceMap.put("com.telroren.pimenton.userinfo.api.IUserModule","com.telroren.pimenton.userinfo.UserModuleImpl");
        serviceMap.put("com.telroren.pimenton.audioplayer.api.IAudioPlayModule","com.telroren.pimenton.audioplayer.AudioPlayModule");
        serviceMap.put("com.telroren.pimenton.checkupdate.api.ICheckUpdateModule","com.telroren.pimenton.checkupdate.CheckUpdateImpl");
        serviceMap.put("com.telroren.pimenton.oldlib.service.ICommunityUnreadMsgService","com.telroren.pimenton.oldlib.service.CommunityUnreadMsgService");
        serviceMap.put("com.telroren.pimenton.permissions.IAppPermissionService","com.telroren.pimenton.permissions.AppPermissionService");
        // Implementation names need not mirror interface names: ILiveUIService maps to
        // BGLiveUIService.
        serviceMap.put("com.telroren.pimenton.channel.service.ILiveUIService","com.telroren.pimenton.channel.service.BGLiveUIService");
        serviceMap.put("com.telroren.pimenton.ops.api.IUserSettingsConfigService","com.telroren.pimenton.aps.UserSettingConfigService");
        // Keys are full names, so this ILiveModuleService and the ILiveModule above are separate
        // entries.
        serviceMap.put("com.telroren.pimenton.channel.core.service.api.ILiveModuleService","com.telroren.pimenton.channel.service.LiveModuleService");
        serviceMap.put("com.telroren.pimenton.channel.core.resinfo.ILiveResModule","com.telroren.pimenton.channel.core.resinfo.LiveResModule");
        serviceMap.put("com.telroren.pimenton.download.IDownloadModule","com.telroren.pimenton.download.DownloadModule");
        serviceMap.put("com.telroren.pimenton.login.ILoginModule","com.telroren.pimenton.login.core.service.LoginModule");
        return serviceMap;
    }

    @Override
    public AbsXService getServiceByName(Class<?> key, AbsXService defaultValue) {
        // The key is ignored, and callers get defaultValue back even when it is null.
        return defaultValue;
    }

}
