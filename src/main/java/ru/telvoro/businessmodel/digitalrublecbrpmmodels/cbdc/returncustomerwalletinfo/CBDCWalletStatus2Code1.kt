/*
 * Fixed set of exactly three status constants: ACTV, BLCK and CLSD.
 */
package ru.telvoro.businessmodel.digitalrublecbrpmmodels.cbdc.returncustomerwalletinfo

enum class CBDCWalletStatus2Code1 {ACTV, BLCK, CLSD}
