/*
 * Finishes the activity FlutterBoost reports as current, then replies ok without data.
 */
package com.telroren.pimenton.flutter.channel;

import com.idlefish.flutterboost.FlutterBoost;

public class CloseHandler extends BaseHandler {

    @Override
    public void execute() {
        FlutterBoost.instance().currentActivity().finish();
        handleArguments(null);
    }

}
