/*
 * Wraps one ntlId value, which may be null.
 */
package ru.telvoro.businessmodel.digitalrublecbrpmmodels.cbdc.returncustomerwalletinfo

data class CBDCBankTransferPartyInformationChoice1(
  val ntlId: CBDCBankTransferResidentInformation1?
)
