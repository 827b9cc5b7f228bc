package com.telroren.pimenton.oldlib.service;

import com.telroren.oak.componentkit.service.AbsXService;

/**
 * The compliance checks of the signed-in user, reset at logout (LogoutHelper). No check keeps a
 * per-user answer in this tree (the privacy agreement is per device, teenager mode is cleared by
 * its own service), so reset has nothing more to forget.
 */
public class ComplianceCheckingService extends AbsXService implements IComplianceCheckingService {

    @Override
    public void reset() {
    }
}
