/*
 * Turns a two-character type code into a constant: "01" is MULTIPLE, "02" ONCE, "03" INFO, and
 * anything else, null included, UNKNOWN.
 */
package ru.telvoro.businessmodel.zalsavan

enum class UniQrType {
    MULTIPLE,
    ONCE,
    INFO,
    UNKNOWN;

    companion object {
        fun get(type: String?): UniQrType {
            return when (type) {
                "01" -> MULTIPLE
                "02" -> ONCE
                "03" -> INFO
                else -> UNKNOWN
            }
        }
    }
}
