package com.app.hubert.guide.listener;

import com.app.hubert.guide.core.Controller;

public interface GuideStepListener {
    void onShow(Controller controller);

    void onHide(Controller controller);
}
