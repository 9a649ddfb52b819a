/*
 * Groups required party and intermediary data with an optional mmbId.
 */
package ru.telvoro.businessmodel.digitalrublecbrpmmodels.cbdc.returncustomerwalletinfo

data class CBDCExchangeDetails21(
  val ptyInf: CBDCBankTransferPartyInformationChoice1,
  val intrmy: CBDCIntermediary11,
  val mmbId: String?
) {
  /**
   * Each field prints through its own toString, and a null mmbId prints as null.
   */
  override fun toString(): String {
    return "CBDCExchangeDetails21(ptyInf=$ptyInf, intrmy=$intrmy, mmbId=$mmbId)"
  }
}
