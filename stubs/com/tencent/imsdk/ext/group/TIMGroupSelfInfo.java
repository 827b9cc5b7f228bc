// Stands in for com.tencent.imsdk.ext.group.TIMGroupSelfInfo of the Tencent IM SDK (v1 API): the user's own card in a group.
package com.tencent.imsdk.ext.group;

public class TIMGroupSelfInfo {
    private final String nameCard;

    public TIMGroupSelfInfo(String nameCard) {
        this.nameCard = nameCard;
    }

    public String getNameCard() {
        return nameCard;
    }
}
