package com.telroren.pimenton.oldlib.eventbusbean;

/**
 * EventBus message naming what a module should do (for example "mine_center_reload").
 */
public class ModuleParamEvent {
    private final String param;

    public ModuleParamEvent(String param) {
        this.param = param;
    }

    public String getParam() {
        return param;
    }
}
