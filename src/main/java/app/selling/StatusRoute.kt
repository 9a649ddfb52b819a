/*
 * Navigation route carrying BraviTroStatusScreenParams; StatusSerializer rebuilds it through the
 * secondary constructor, which throws MissingFieldException when params was never decoded.
 */
package app.selling

import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.Serializable
import kotlinx.serialization.internal.throwMissingFieldException
import ru.telvoro.jalvavan.presentation.model.BraviTroStatusScreenParams

@Serializable(with = StatusSerializer::class)
data class StatusRoute(val params: BraviTroStatusScreenParams) : SpringSpecs() {

    // Used by StatusSerializer; bit 0 of seen is set once params has been decoded.
    @OptIn(InternalSerializationApi::class)
    constructor(seen: Int, params: BraviTroStatusScreenParams?) : this(
        params.also { if (1 != (seen and 1)) throwMissingFieldException(seen, 1, StatusSerializer.descriptor) }!!
    )

    /**
     * Prints Status rather than the class name that the data class default would use.
     */
    override fun toString(): String = "Status(params=$params)"
}
