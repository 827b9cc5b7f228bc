// Stands in for com.tencent.imsdk.TIMGroupManager of the Tencent IM SDK (v1 API): group name cards kept in memory.
package com.tencent.imsdk;

import com.tencent.imsdk.ext.group.TIMGroupSelfInfo;

import java.util.HashMap;
import java.util.Map;

public class TIMGroupManager {
    private static final TIMGroupManager INSTANCE = new TIMGroupManager();
    private final Map<String, String> nameCards = new HashMap<>();

    public static TIMGroupManager getInstance() {
        return INSTANCE;
    }

    public void setSelfNameCard(String groupId, String nameCard) {
        nameCards.put(groupId, nameCard);
    }

    /** The user's card in the group; the card is empty until one is set. */
    public void getSelfInfo(String groupId, TIMValueCallBack<TIMGroupSelfInfo> callback) {
        String card = nameCards.get(groupId);
        callback.onSuccess(new TIMGroupSelfInfo(card == null ? "" : card));
    }
}
