package com.telroren.pimenton.channel.service;

import com.telroren.oak.componentkit.service.AbsXService;
import com.telroren.oak.componentkit.service.ServiceCenter;
import com.telroren.pimenton.channel.api.ILiveModule;
import com.telroren.pimenton.channel.core.service.api.ILiveModuleService;

/** The room state for the room's own code, read from the live module. */
public class LiveModuleService extends AbsXService implements ILiveModuleService {

    @Override
    public String getRoomId() {
        return ServiceCenter.getService(ILiveModule.class).getRoomId();
    }

    @Override
    public boolean isUserInMic() {
        return ServiceCenter.getService(ILiveModule.class).isUserInMic();
    }
}
