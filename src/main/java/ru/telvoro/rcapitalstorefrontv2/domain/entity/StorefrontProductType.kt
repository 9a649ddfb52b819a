/*
 * Enumerates storefront product types, each carrying a lowercase string id.
 */
package ru.telvoro.rcapitalstorefrontv2.domain.entity

enum class StorefrontProductType(val id: String) {
    IIA("iia"),
    FUND("fund"),
    TM("tm"),
}
