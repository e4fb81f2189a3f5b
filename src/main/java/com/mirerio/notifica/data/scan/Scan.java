/*
 * Parses one scanned code string into product, national, expiry, lot and serial fields, choosing
 * the parse path from the type that checkScanType assigns in the constructor. A 13-character code
 * is read as a barcode; a longer code containing the separator is split on it and its parts are
 * read at fixed positions. Fields are set only in the constructor and read afterwards by the
 * formatting and getter methods, so any field the code was too short to fill stays null.
 */
package com.mirerio.notifica.data.scan;

import android.text.TextUtils;
import android.util.Log;

import org.joda.time.DateTime;

public class Scan {

    private ScanType scanType;
    private String scanCode;

    private String productCode;
    private String nationalCode;
    private String expYear, expMonth, expDay;
    private String lot;
    private String serialNumber;


    public static final String DATA_MATRIX_SEPARATOR = "\u001D";

    public Scan(String scanCode) {
        this.scanCode = scanCode;
        this.scanType = checkScanType(scanCode);

        if (scanType == ScanType.BARCODE) {
            this.productCode = scanCode;
            // Barcodes are exactly 13 characters, so substring(6, 12) always fits: for
            // 8470001234567 it yields 123456.
            this.nationalCode = scanCode.substring(6, 12);

        } else if (scanType == ScanType.DATA_MATRIX ) {
            // Piece 0, whatever precedes the first separator, is ignored; String.split drops
            // trailing empty pieces, so a code ending in separators yields fewer pieces.
            String[] codeSplit = scanCode.split(Scan.DATA_MATRIX_SEPARATOR);

            if (codeSplit.length > 1 ) {
                // With firstPart 01084700012345671726123110ABC, the product code is 08470001234567
                // (2-15), the national code 123456 (9-14), the expiry 2026/12/31 (18-23) and the
                // lot ABC (26 on); characters 0-1, 16-17 and 24-25 are skipped.
                final String firstPart = codeSplit[1];

                // Product code needs at least 16 characters
                if (firstPart.length() > 15) {
                    this.productCode = firstPart.substring(2, 16);
                    this.nationalCode = firstPart.substring(9, 15);
                }
                // Only a two-digit year is read, and it is always put in the 2000s.
                if (firstPart.length() > 23) {
                    this.expYear = "20" + firstPart.substring(18, 20);
                    this.expMonth = firstPart.substring(20, 22);
                    this.expDay = firstPart.substring(22, 24);
                }
                // A part of exactly 26 characters leaves lot null.
                if (firstPart.length() > 26) {
                    this.lot = firstPart.substring(26);
                }

            }

            if (codeSplit.length > 2) {
                final String secondPart = codeSplit[2];
                // The first two characters are dropped, so a second part of two or fewer
                // characters leaves serialNumber null.
                if (secondPart.length()>2) {
                    this.serialNumber = secondPart.substring(2);
                }
            }
        }

        Log.d("Scan", toString());
    }

    @Override
    public String toString() {
        final StringBuilder builder = new StringBuilder("Scan: ").append(scanCode);
        builder.append("\nTipo: ").append(scanType.toString());
        if (scanType == ScanType.BARCODE) {
            builder.append("\nPC: ").append(productCode);
            builder.append("\nCN: ").append(nationalCode);
        } else if (scanType == ScanType.DATA_MATRIX) {
            builder.append("\nPC: ").append(productCode);
            builder.append("\nCN: ").append(nationalCode);
            builder.append("\nEXP: ").append(getCaducidadStr());
            builder.append("\nLot: ").append(lot);
            builder.append("\nSN: ").append(serialNumber);
        }

        return builder.toString();
    }

    /**
     * Null fields are appended as the text null by StringBuilder, and the raw scan always closes
     * the HTML in italics.
     */
    public String toRichString() {
        final StringBuilder builder = new StringBuilder("<b>Tipo:</b> ").append(scanType.toString());
        if (scanType == ScanType.BARCODE) {
            builder.append("<br><b>Código Producto:</b> ").append(productCode);
            builder.append("<br><b>Código Nacional:</b> ").append(nationalCode);
        } else if (scanType == ScanType.DATA_MATRIX) {
            builder.append("<br><b>Código Producto:</b> ").append(productCode);
            builder.append("<br><b>Código Nacional:</b> ").append(nationalCode);
            builder.append("<br><b>Caducidad:</b> ").append(getCaducidadStr());
            builder.append("<br><b>Lote:</b> ").append(lot);
            builder.append("<br><b>Nº Serie:</b> ").append(serialNumber);
        }

        builder.append("<br><b>Leído:</b> <i>").append(scanCode).append("</i>");

        return builder.toString();
    }

    /**
     * Empty unless year, month and day are all set; day 00 marks a month-only expiry, so
     * 2026/12/00 gives 12.2026 and 2026/12/31 gives 31/12/2026.
     */
    private String getCaducidadStr() {
        final StringBuilder sb  = new StringBuilder("");
        if (!TextUtils.isEmpty(expYear) && !TextUtils.isEmpty(expMonth) && !TextUtils.isEmpty(expDay)) {
            if ("00".equals(expDay)) {
                sb.append(expMonth).append(".").append(expYear);
            } else {
                sb.append(expDay).append("/").append(expMonth).append("/").append(expYear);
            }
        }
        return sb.toString();
    }

    /**
     * Order matters: null or empty first, then the length test, so a 13-character string
     * containing the separator is still a barcode.
     */
    private ScanType checkScanType(String scanCode) {
        if (TextUtils.isEmpty(scanCode)) return ScanType.EMPTY;
        if (scanCode.length() == 13) return ScanType.BARCODE;
        if (scanCode.length() > 13 && scanCode.contains(Scan.DATA_MATRIX_SEPARATOR)) return ScanType.DATA_MATRIX;
        return ScanType.UNKNOWN;
    }

    public String getNationalCode() {
        return nationalCode;
    }

    public ScanType getScanType() {
        return scanType;
    }

    /**
     * Day 0 becomes the month's last day, e.g. 2026, 02, 00 gives 28 February 2026, and the time
     * of day is taken from new DateTime(). Missing parts give null, and out-of-range or
     * non-numeric parts throw, are logged and also give null.
     */
    public DateTime getCaducidad() {
        DateTime expDate = null;
        try {
            if (!TextUtils.isEmpty(expYear) && !TextUtils.isEmpty(expMonth) && !TextUtils.isEmpty(expDay)) {
                final int year = Integer.parseInt(expYear);
                final int month = Integer.parseInt(expMonth);
                final int day = Integer.parseInt(expDay);
                if (day == 0) {
                    expDate = new DateTime().withDate(year, month, 1).dayOfMonth().withMaximumValue();
                } else {
                    expDate = new DateTime().withDate(year, month, day);
                }
            }
        } catch (Exception e) {
            Log.e("Scan", "Exception in getCaducidad", e);
        }
        return expDate;
    }

    public String getExtraInfo() {
        if (scanType == ScanType.DATA_MATRIX) {
            return "EXP: " + getCaducidadStr() + ", Lot: " + lot + ", SN: " + serialNumber;
        } else {
            return "";
        }
    }
}
