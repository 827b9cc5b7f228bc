/*
 * Carries one balance as a long; an absent value reads as 0, the same as a real zero balance.
 */
package com.telroren.pimenton.oldbean.httpresbean;

import java.io.Serializable;

/**
 * Data as the server sends it.
 */
public class GuGuBalanceResponse implements Serializable {
    private long balance;

    public long getBalance() {
        return balance;
    }

    public void setBalance(long balance) {
        this.balance = balance;
    }
}
