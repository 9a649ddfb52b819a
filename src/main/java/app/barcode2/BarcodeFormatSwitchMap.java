/*
 * Builds a lookup table from each BarcodeFormat constant's ordinal to a fixed case number, EAN_8
 * as 1 through AZTEC as 13, so a switch over these numbers does not depend on the enum's
 * declaration order. Any constant not listed, or not present in the enum at run time, reads 0.
 */
package app.barcode2;

import com.google.zxing.BarcodeFormat;

public abstract class BarcodeFormatSwitchMap {
    /**
     * Indexed by BarcodeFormat.ordinal(). Its length equals the number of constants, so every
     * ordinal is a valid index.
     */
    public static final int[] barcodeFormatMap;

    static {
        int[] mapping = new int[BarcodeFormat.values().length];
        // The field gets the array before it is filled, so the writes through either name below
        // land in the same array.
        barcodeFormatMap = mapping;
        try {
            // Each assignment has its own catch for NoSuchFieldError. A constant missing at run
            // time then leaves its slot at 0 and does not stop the class from initializing.
            mapping[BarcodeFormat.EAN_8.ordinal()] = 1;
        } catch (NoSuchFieldError ignored) {
        }
        try {
            barcodeFormatMap[BarcodeFormat.UPC_E.ordinal()] = 2;
        } catch (NoSuchFieldError ignored) {
        }
        try {
            barcodeFormatMap[BarcodeFormat.EAN_13.ordinal()] = 3;
        } catch (NoSuchFieldError ignored) {
        }
        try {
            barcodeFormatMap[BarcodeFormat.UPC_A.ordinal()] = 4;
        } catch (NoSuchFieldError ignored) {
        }
        try {
            barcodeFormatMap[BarcodeFormat.QR_CODE.ordinal()] = 5;
        } catch (NoSuchFieldError ignored) {
        }
        try {
            barcodeFormatMap[BarcodeFormat.CODE_39.ordinal()] = 6;
        } catch (NoSuchFieldError ignored) {
        }
        try {
            barcodeFormatMap[BarcodeFormat.CODE_93.ordinal()] = 7;
        } catch (NoSuchFieldError ignored) {
        }
        try {
            barcodeFormatMap[BarcodeFormat.CODE_128.ordinal()] = 8;
        } catch (NoSuchFieldError ignored) {
        }
        try {
            barcodeFormatMap[BarcodeFormat.ITF.ordinal()] = 9;
        } catch (NoSuchFieldError ignored) {
        }
        try {
            barcodeFormatMap[BarcodeFormat.PDF_417.ordinal()] = 10;
        } catch (NoSuchFieldError ignored) {
        }
        try {
            barcodeFormatMap[BarcodeFormat.CODABAR.ordinal()] = 11;
        } catch (NoSuchFieldError ignored) {
        }
        try {
            barcodeFormatMap[BarcodeFormat.DATA_MATRIX.ordinal()] = 12;
        } catch (NoSuchFieldError ignored) {
        }
        try {
            barcodeFormatMap[BarcodeFormat.AZTEC.ordinal()] = 13;
        } catch (NoSuchFieldError ignored) {
        }
    }
}
