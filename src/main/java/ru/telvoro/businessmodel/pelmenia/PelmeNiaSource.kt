/*
 * Each source carries a string value that differs from its constant name, for example ROMANAGER is
 * "ro_manager".
 */
package ru.telvoro.businessmodel.pelmenia

/**
 * Источники интернет-звонков
 *
 */
enum class PelmeNiaSource(
    val value: String
) {
    RONLINE("ronline"),
    ROMANAGER("ro_manager"),
    ROPREMIUMLINE("ro_premiumLine"),
    INVEST("invest"),
    ROCARDBLOCK("ro_card_block"),
    OUTGOING("outgoing"),
    RORESTRUCTURING("ro_restructuring")
}
