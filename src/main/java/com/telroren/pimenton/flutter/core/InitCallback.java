/*
 * Receives the outcome of core initialization: completion, or an Error on failure.
 */
package com.telroren.pimenton.flutter.core;

public interface InitCallback {
  void onComplete();
  void onError(Error error);
}
