package app.guide.Code.Code.listener;

import android.view.View;

import com.app.hubert.guide.core.A_2;

public interface ViewStepListener {
    void onStep(View view, A_2 controller);
}
