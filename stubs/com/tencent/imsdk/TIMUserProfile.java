// Stands in for com.tencent.imsdk.TIMUserProfile of the Tencent IM SDK (v1 API): a user's profile with its custom fields.
package com.tencent.imsdk;

import java.util.HashMap;
import java.util.Map;

public class TIMUserProfile {
    private final Map<String, byte[]> customInfo = new HashMap<>();

    public Map<String, byte[]> getCustomInfo() {
        return customInfo;
    }
}
