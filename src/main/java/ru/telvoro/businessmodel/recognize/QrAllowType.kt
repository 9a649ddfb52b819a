package ru.telvoro.businessmodel.recognize

/**
 * Possible variants of codes supported by the module for scanning.
 */
enum class QrAllowType {
    QR_CODE,
    AZTEC,
    CODE_128,
    CODABAR,
    CODE_39,
    CODE_93,
    EAN_8,
    EAN_13,
    ITF,
    UPC_A,
    UPC_E,
    PDF_417,
    DATA_MATRIX;

    companion object {

        /**
         * Matches the constant name exactly and case-sensitively, returning null for unknown names
         * rather than throwing as valueOf does.
         */
        fun getType(name: String): QrAllowType? {
            for (e in entries) if (e.name == name) return e
            return null
        }
    }
}
