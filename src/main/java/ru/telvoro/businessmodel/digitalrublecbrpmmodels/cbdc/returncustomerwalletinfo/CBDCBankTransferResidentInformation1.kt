/*
 * Carries one account identification in acct, which Kotlin keeps non-null.
 */
package ru.telvoro.businessmodel.digitalrublecbrpmmodels.cbdc.returncustomerwalletinfo

data class CBDCBankTransferResidentInformation1(
  val acct: GenericAccountIdentification11
)
