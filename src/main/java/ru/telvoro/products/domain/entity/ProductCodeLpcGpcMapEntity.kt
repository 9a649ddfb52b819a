/*
 * Defines a fixed, read-only lookup table built once at top level from 23 pairWithEntity calls,
 * each tying a product number string to an lpcCode and a gpcCode. mapOf keeps the entries in the
 * order written here. If two pairs ever produce the same key, the later one silently replaces the
 * earlier, so any new entry needs a key not already in use.
 */
package ru.telvoro.products.domain.entity

import entitymapping.pairWithEntity

/**
 * Every number starting with "SA" (18 entries) is paired with lpcCode FD0200, and the other five
 * ("ACNT", "2000", "2001", "2002", "C000") with CA0300. No two entries share a gpcCode, so each
 * gpcCode identifies one row. For example, "SA06" carries FD0200 and SASA000001, while "2000"
 * carries CA0300 and CACA000001.
 */
val PRODUCT_CODE_MAP_ENTITY = mapOf(
    pairWithEntity(
        number = "SA81",
        lpcCode = "FD0200",
        gpcCode = "SASA000012"
    ),
    pairWithEntity(
        number = "SA30",
        lpcCode = "FD0200",
        gpcCode = "SASA000011"
    ),
    pairWithEntity(
        number = "SA38",
        lpcCode = "FD0200",
        gpcCode = "SASA000034"
    ),
    pairWithEntity(
        number = "SA82",
        lpcCode = "FD0200",
        gpcCode = "SASA000013"
    ),
    pairWithEntity(
        number = "SA26",
        lpcCode = "FD0200",
        gpcCode = "SASA000027"
    ),
    pairWithEntity(
        number = "SA32",
        lpcCode = "FD0200",
        gpcCode = "SASA000031"
    ),
    pairWithEntity(
        number = "SA17",
        lpcCode = "FD0200",
        gpcCode = "SASA000032"
    ),
    pairWithEntity(
        number = "SA41",
        lpcCode = "FD0200",
        gpcCode = "SASA000033"
    ),
    pairWithEntity(
        number = "SA43",
        lpcCode = "FD0200",
        gpcCode = "SASA000035"
    ),
    pairWithEntity(
        number = "SA40",
        lpcCode = "FD0200",
        gpcCode = "SASA000015"
    ),
    pairWithEntity(
        number = "SA52",
        lpcCode = "FD0200",
        gpcCode = "SASA000022"
    ),
    pairWithEntity(
        number = "ACNT",
        lpcCode = "CA0300",
        gpcCode = "CACC000001"
    ),
    pairWithEntity(
        number = "SA34",
        lpcCode = "FD0200",
        gpcCode = "SASA000042"
    ),
    pairWithEntity(
        number = "SA42",
        lpcCode = "FD0200",
        gpcCode = "SASA000041"
    ),
    pairWithEntity(
        number = "SA49",
        lpcCode = "FD0200",
        gpcCode = "SASA000049"
    ),
    pairWithEntity(
        number = "SA50",
        lpcCode = "FD0200",
        gpcCode = "SASA000050"
    ),
    pairWithEntity(
        number = "SA51",
        lpcCode = "FD0200",
        gpcCode = "SASA000051"
    ),
    pairWithEntity(
        number = "SA06",
        lpcCode = "FD0200",
        gpcCode = "SASA000001"
    ),
    pairWithEntity(
        number = "SA36",
        lpcCode = "FD0200",
        gpcCode = "SASA000014"
    ),
    pairWithEntity(
        number = "2002",
        lpcCode = "CA0300",
        gpcCode = "CASC000001"
    ),
    pairWithEntity(
        number = "2000",
        lpcCode = "CA0300",
        gpcCode = "CACA000001"
    ),
    pairWithEntity(
        number = "C000",
        lpcCode = "CA0300",
        gpcCode = "CATC000001"
    ),
    pairWithEntity(
        number = "2001",
        lpcCode = "CA0300",
        gpcCode = "CABG000001"
    )
)
