/*
 * Immutable value holder of eleven String fields, all nullable, so each may be absent and callers
 * must null-check before use.
 */
package ru.telvoro.businessmodel.digitalrublecbrpmmodels.cbdc.returncustomerwalletinfo

data class CBDCG2XDetails(
    val crrspNm: String?,
    val purp: String?,
    val ctrPtyNm: String?,
    val crrspAcc: String?,
    val crrspINN: String?,
    val crrspKPP: String?,
    val ctrPtyId: String?,
    val ctrPtyDCAcctNbId: String?,
    val incmCd: String?,
    val rsnCd: String?,
    val dcRsnCd: String?
)
