/*
 * Asks the API for the user's dress info and passes the answer to the page through
 * onDressCenterTopLoaded; BasePresenter.addSubscribe moves the request to the IO scheduler,
 * delivers it on the main thread and keeps it so detachView can cancel it.
 */
package com.telroren.pimenton.oldcenter.funccode.dresscenter;

import com.telroren.pimenton.oldcenter.funccode.dresscenter.contract.IDressCenterPresenter;
import com.telroren.pimenton.oldcenter.funccode.dresscenter.contract.IDressCenterView;
import com.telroren.pimenton.oldlib.base.BaseObserver;
import com.telroren.pimenton.oldlib.base.BasePresenter;
import com.telroren.pimenton.oldlib.bean.response.DressCenterTopBean;
import com.telroren.pimenton.oldlib.http.api.client.ApiManager;

/**
 * Loads the signed-in user's dress-up info and hands it to the page.
 */
public class DressCenterPresenter extends BasePresenter<IDressCenterView> implements IDressCenterPresenter {

    public DressCenterPresenter(IDressCenterView view) {
        super(view);
    }

    @Override
    public void loadDressCenterInfo() {
        // A failed request reaches only BaseObserver.onError, which logs it; no error message is
        // overridden here, so the page gets no callback and no toast.
        addSubscribe(ApiManager.getApi().getDressInfo(), new BaseObserver<DressCenterTopBean>() {
            @Override
            public void onNext(DressCenterTopBean dressCenterTopBean) {
                bView.onDressCenterTopLoaded(dressCenterTopBean);
            }
        });
    }
}
