package com.telroren.pimenton.temporary.api;

/**
 * Temporary features module (no calls from the app's code yet).
 */
public interface ITemporaryModule {
}
