package com.telroren.wtp.utils;

import com.telroren.wtp.util.ServiceLocator;

/**
 * Assertions that report through the installed Logger: they throw in test builds and only log
 * otherwise.
 */
public final class Checks {

    private Checks() {
    }

    public static void check(boolean expression) {
        ServiceLocator.logger.logConditional(expression, "check failed");
    }
}
