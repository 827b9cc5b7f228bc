/*
 * Holds two leaderboard flags as boxed Booleans, so each flag is null whenever it has not been
 * set.
 */
package com.telroren.pimenton.protocol.bean;

import java.io.Serializable;

/**
 * Data as the server sends it.
 */
public class LeaderBoardStateResponse implements Serializable {
    private Boolean hideContributionOnlineState;
    private Boolean hideCharmOnlineState;

    /**
     * May return null. Unboxing the result directly, as in an if test, throws
     * NullPointerException.
     */
    public Boolean getHideContributionOnlineState() {
        return hideContributionOnlineState;
    }

    public void setHideContributionOnlineState(Boolean hideContributionOnlineState) {
        this.hideContributionOnlineState = hideContributionOnlineState;
    }

    public Boolean getHideCharmOnlineState() {
        return hideCharmOnlineState;
    }

    public void setHideCharmOnlineState(Boolean hideCharmOnlineState) {
        this.hideCharmOnlineState = hideCharmOnlineState;
    }
}
