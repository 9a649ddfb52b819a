/*
 * Pairs optional merchant data with an optional purp text.
 */
package ru.telvoro.businessmodel.digitalrublecbrpmmodels.cbdc.returncustomerwalletinfo

data class CBDCC2BDetails11(
  val mrchnt: CBDCMerchantData1?,
  val purp: String?
)
