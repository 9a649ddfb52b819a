/*
 * Lists the ten operation type codes used by an operation record's tp field.
 */
package ru.telvoro.businessmodel.digitalrublecbrpmmodels.cbdc.returncustomerwalletinfo

enum class CBDCOperationsType3Code1 {
    DCRF,
    DCBU,
    DCSE,
    CTOB,
    BTOC,
    CTOC,
    OOPN,
    CTOG,
    GTOC,
    OPTR,
}
