package com.telroren.pimenton.temporary.api;

/**
 * App-wide IM message handling (no calls from the app's code yet).
 */
public interface IGlobalImService {
}
