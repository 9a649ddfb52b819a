/*
 * Holds optional merchant data and an optional purp text.
 */
package ru.telvoro.businessmodel.digitalrublecbrpmmodels.cbdc.returncustomerwalletinfo

data class CBDCB2CDetails21(
  val mrchnt: CBDCMerchantData1?,
  val purp: String?
)
