package com.telroren.pimenton.oldlib.Utils;

import com.telroren.pimenton.utils.SpHelper;

import java.util.Collections;

/**
 * Clears what the app keeps for the signed-in user once that user logs out.
 */
public class DataCleaner {

    public static void clearUserData() {
        SpHelper.putString("userId", "");
        SpHelper.putString("currChatgiftBelance", "");
        SpHelper.putList("blackIds", Collections.emptyList());
    }
}
