/*
 * Two-call contract: LifeCycleManager calls register when entering and unRegister when leaving.
 */
package com.telroren.listframe;

/**
 * 通用注册逻辑
 */

public interface Registrable {

    void register();

    void unRegister();
}
