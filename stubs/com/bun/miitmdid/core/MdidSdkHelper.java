// Stands in for the MSA OAID SDK (miit_mdid, vendor AAR not served by Maven). There is no device
// vendor service here: the OAID is one random UUID per process, reported at once as supported.
package com.bun.miitmdid.core;

import android.content.Context;

import com.bun.supplier.IIdentifierListener;
import com.bun.supplier.IdSupplier;

import java.util.UUID;

public final class MdidSdkHelper {

    private static final String OAID = UUID.randomUUID().toString();

    private MdidSdkHelper() {
    }

    /**
     * Calls the listener before returning; returns 0 (no error).
     */
    public static int InitSdk(Context context, boolean isLogOn, IIdentifierListener listener) {
        listener.OnSupport(true, new IdSupplier() {
            @Override
            public boolean isSupported() {
                return true;
            }

            @Override
            public String getOAID() {
                return OAID;
            }
        });
        return 0;
    }
}
