/*
 * Enumerates the two account types, EPID and BBAN, accepted by DcSellingInfoEntity's accountType
 * field.
 */
package ru.telvoro.businessmodel.digitalrublecbrpmmodels.dcsellingpossibilityrequest

enum class CustomerAccountTypeEntity {
    EPID,
    BBAN
}
