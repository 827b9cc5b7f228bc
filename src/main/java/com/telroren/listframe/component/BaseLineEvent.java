package com.telroren.listframe.component;

/**
 * The event (click) side of a list line: each component's Event extends it, and a
 * {@link LineItem} carries one beside its view object.
 */
public class BaseLineEvent {
}
