/*
 * Plain holder of sale event fields, not annotated for serialization; every field is nullable and
 * defaults to null, so callers may omit any.
 */
package ru.telvoro.privinia.domain.entity

 class SellEventEntity(
    val amount: Int? = null,
    val applicationNumber: String? = null,
    val employmentStartDate: String? = null,
    val employmentType: String? = null,
    val gpc: String? = null,
    val income: Int? = null,
    val lpc: String? = null,
    val phoneNumber: String? = null,
    val term: Int? = null
)
