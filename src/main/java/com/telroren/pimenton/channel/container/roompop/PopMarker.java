/*
 * Declares no members; it is an empty marker interface.
 */
package com.telroren.pimenton.channel.container.roompop;

public interface PopMarker {
}
