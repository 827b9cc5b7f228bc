package app.guide.Code.Code.listener;

import com.app.hubert.guide.core.A_2;

public interface GuideStepListener {
    void onShow(A_2 controller);

    void onHide(A_2 controller);
}
