// Stands in for the MSA OAID SDK (miit_mdid, vendor AAR not served by Maven): the id supplier.
package com.bun.supplier;

public interface IdSupplier {

    boolean isSupported();

    String getOAID();
}
