/*
 * Maps each security type to its instrument page in insertion order and is read from JSON only
 * through PolymorphPageEntityV2Serializer.
 */
package ru.telvoro.dalrarel.domain.entity.security

import kotlinx.serialization.Serializable
import ru.telvoro.elrarix.domain.entity.SecurityType

@Serializable(with = PolymorphPageEntityV2Serializer::class)
class QuotesResponsePolymorphV2 : LinkedHashMap<SecurityType, InstrumentPageEntityV2> {
    constructor() : super()

    constructor(map: Map<SecurityType, InstrumentPageEntityV2>) : super(map)
}
