/*
 * Holds the details of one operation, with each of seven detail kinds in its own nullable
 * property, all set through the constructor.
 */
package ru.telvoro.businessmodel.digitalrublecbrpmmodels.cbdc.returncustomerwalletinfo

data class CBDCOperationDetails1Choice1(
    val xchg: CBDCExchangeDetails21?,
    val c2C: CBDCC2CDetails11?,
    val c2B: CBDCC2BDetails11?,
    val b2C: CBDCB2CDetails21?,
    val opTrf: CBDCOPTransferDetails1?,
    val x2G: CBDCX2GDetails?,
    val g2X: CBDCG2XDetails?,
)
