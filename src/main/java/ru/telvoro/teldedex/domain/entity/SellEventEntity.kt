/*
 * Holds optional sale-event fields as read-only values, each defaulting to null so callers set
 * only what they have.
 */
package ru.telvoro.teldedex.domain.entity

class SellEventEntity(
    val amount: Int? = null,
    val applicationNumber: String? = null,
    val employmentStartDate: String? = null,
    val employmentType: String? = null,
    val gpc: String? = null,
    val income: Int? = null,
    val lpc: String? = null,
    val phoneNumber: String? = null,
    val term: Int? = null,
)
