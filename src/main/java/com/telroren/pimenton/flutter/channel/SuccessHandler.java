/*
 * Replies ok, with no data, as soon as it executes.
 */
package com.telroren.pimenton.flutter.channel;

public class SuccessHandler extends BaseHandler {

    @Override
    public void execute() {
        handleArguments(null);
    }
}
