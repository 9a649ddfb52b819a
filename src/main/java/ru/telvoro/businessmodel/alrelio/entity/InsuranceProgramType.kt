/*
 * Maps an lpc/gpc code pair to a program type, and yields UNKNOWN when no pair matches.
 */
package ru.telvoro.businessmodel.alrelio.entity

enum class InsuranceProgramType(
    val lpc: String = "",
    val gpc: String = ""
) {
    NSG_SINGLE("SNGL", "BN0103"),
    NSG_CASHBACK("ENDW", "BN0103"),
    NSG_ANNUAL_RESERVE("GREZ", "BN0103"),
    UNKNOWN;

    companion object {
        /**
         * Both codes must match exactly and case-sensitively, and the first match in declaration
         * order wins.
         */
        operator fun invoke(
            lpc: String,
            gpc: String
        ) = entries.find { it.lpc == lpc && it.gpc == gpc } ?: UNKNOWN
    }
}
