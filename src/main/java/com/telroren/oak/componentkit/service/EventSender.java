/*
 * One-method sink for events; BaseService.dispatchEvent passes every event through it.
 */
package com.telroren.oak.componentkit.service;

/**
 * 事件发送器
 */

public interface EventSender {
    void send(Object event);
}
