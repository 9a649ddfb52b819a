/*
 * Pairs a required CBDCParty31 value with an optional purp text.
 */
package ru.telvoro.businessmodel.digitalrublecbrpmmodels.cbdc.returncustomerwalletinfo

data class CBDCC2CDetails11(
  val ctrPty: CBDCParty31,
  val purp: String?
)
