/*
 * Only two constants, CRDT then DBIT, so their ordinals are 0 and 1.
 */
package ru.telvoro.businessmodel.digitalrublecbrpmmodels.cbdc.returncustomerwalletinfo

enum class CreditDebitCode1 {
  CRDT,
  DBIT,
}
