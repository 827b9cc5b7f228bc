/*
 * Packs a TicketParams and a ticket type into a Kotlin Function0, so that a later invoke() hands
 * both unchanged to ActToActManager.realEnterLiveActivity and returns null.
 */
package com.telroren.pimenton.router;

import com.telroren.pimenton.channel.api.TicketParams;

public final class EnterLiveRoomAction implements kotlin.jvm.functions.Function0 {
    public final int ticketType;
    public final TicketParams params;

    public EnterLiveRoomAction(TicketParams params, int ticketType) {
        this.params = params;
        this.ticketType = ticketType;
    }

    @Override
    public final Object invoke() {
        ActToActManager.realEnterLiveActivity(params, ticketType);
        return null;
    }
}
