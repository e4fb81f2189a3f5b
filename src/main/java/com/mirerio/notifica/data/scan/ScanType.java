/*
 * Classifies a scanned code, each constant carrying the Spanish label that toString returns.
 */
package com.mirerio.notifica.data.scan;

public enum ScanType {
    BARCODE("Código de barras"),
    DATA_MATRIX("Datamatrix"),
    UNKNOWN("Desconocido"),
    EMPTY("Vacío");

    private String name;

    ScanType(String name) {
        this.name = name;
    }

    @Override
    public String toString() {
        return name;
    }
}
