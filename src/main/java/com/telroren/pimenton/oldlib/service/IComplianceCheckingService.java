package com.telroren.pimenton.oldlib.service;

/**
 * Compliance checks of the signed-in user; reset forgets them when the user logs out.
 */
public interface IComplianceCheckingService {
    void reset();
}
