package com.telroren.pimenton.compliance;

/**
 * Privacy-policy consent, looked up through ServiceCenter.
 */
public interface ISafetyComplianceService {

    /**
     * True once the user has agreed to the privacy policy.
     */
    boolean isAgreePolicy();
}
