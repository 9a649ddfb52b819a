/*
 * Data record of eight nullable strings with no defaults, so every field must be passed, even as
 * null.
 */
package ru.telvoro.businessmodel.digitalrublecbrpmmodels.cbdc.returncustomerwalletinfo

data class CBDCX2GDetails(
    val crrspNm: String?,
    val purp: String?,
    val crrspAccId: String?,
    val crrspINN: String?,
    val crrspKPP: String?,
    val pmtId: String?,
    val ctrPtyId: String?,
    val dcAcctNbId: String?,
)
