/*
 * Navigation route that wraps a PrivilegeDescriptionEntity. PrivilegeInfoSerializer builds it
 * through the mask-checking constructor, and the one-argument constructor takes the entity
 * directly.
 */
package ru.telvoro.teldara.presentation.navigation

import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.Serializable
import kotlinx.serialization.internal.throwMissingFieldException
import ru.telvoro.teldara.domain.entity.PrivilegeDescriptionEntity
import ru.telvoro.teldara.presentation.navigation.Route
import app.teldara.navigation.PrivilegeInfoSerializer

@Serializable(with = PrivilegeInfoSerializer::class)
class PrivilegeInfoRoute : Route {
    @JvmField
    val entity: PrivilegeDescriptionEntity

    /** Used by the serializer; fails when the required field was not decoded. */
    @OptIn(InternalSerializationApi::class)
    constructor(seenFields: Int, entity: PrivilegeDescriptionEntity?) {
        // If bit 0 is clear, for example after decoding a structure with no entity element, this
        // throws through throwMissingFieldException using PrivilegeInfoSerializer's descriptor.
        if (1 != (seenFields and 1)) {
            throwMissingFieldException(seenFields, 1, PrivilegeInfoSerializer.descriptor)
        }
        // This line is reached only with bit 0 set; entity is then expected to be non-null, and a
        // null value still throws NullPointerException.
        this.entity = entity!!
    }

    constructor(entity: PrivilegeDescriptionEntity) {
        this.entity = entity
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        if (other !is PrivilegeInfoRoute) {
            return false
        }
        // Routes compare only by entity, which matches hashCode below.
        if (entity != other.entity) {
            return false
        }
        return true
    }

    override fun hashCode(): Int = entity.hashCode()

    override fun toString(): String = "PrivilegeInfo(entity=$entity)"
}
