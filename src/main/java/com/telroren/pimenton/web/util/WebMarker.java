/*
 * Declares an empty interface with no methods, for types to implement as a tag.
 */
package com.telroren.pimenton.web.util;

public interface WebMarker {
}
