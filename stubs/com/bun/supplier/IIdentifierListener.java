// Stands in for the MSA OAID SDK (miit_mdid, vendor AAR not served by Maven): the result listener.
package com.bun.supplier;

public interface IIdentifierListener {

    void OnSupport(boolean isSupport, IdSupplier supplier);
}
