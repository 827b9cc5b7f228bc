package com.telroren.pimenton.oldcenter.funccode.dresscenter.contract;

/**
 * Loads the dress-up centre's top data (intf/userGrow/dressInfo).
 */
public interface IDressCenterPresenter {

    void loadDressCenterInfo();
}
