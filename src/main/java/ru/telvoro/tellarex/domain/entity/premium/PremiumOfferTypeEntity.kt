/*
 * Lists the two offer kinds that PremiumOfferEntity stores in offerType.
 */
package ru.telvoro.tellarex.domain.entity.premium

enum class PremiumOfferTypeEntity {
    PB, PD
}
