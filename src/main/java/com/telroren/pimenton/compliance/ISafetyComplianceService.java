package com.telroren.pimenton.compliance;

import android.app.Activity;
import android.app.Dialog;

/**
 * The user's agreement to the privacy policy and user agreement.
 */
public interface ISafetyComplianceService {

    boolean isAgreePolicy();

    /**
     * A dialog (not yet shown) asking the user to agree to the current agreements, or null when
     * they already have.
     */
    Dialog createAgreementDialog(Activity activity);
}
