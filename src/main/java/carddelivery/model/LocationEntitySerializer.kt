package carddelivery.model

import kotlinx.serialization.KSerializer

/**
 * The serializer of LocationEntity under the name its callers use; it is the one the
 * serialization plugin makes for the @Serializable class.
 */
object LocationEntitySerializer : KSerializer<LocationEntity> by LocationEntity.serializer()
