/*
 * Carries an optional conditions entity as a serializable payload. When it is absent, it defaults
 * to null.
 */
package app.calriro.data

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import ru.telvoro.calriro.domain.entity.CalriRoEntity

/**
 * The explicit serial name fixes the serialized type identifier, so it does not depend on this
 * class's package.
 */
@Serializable
@SerialName("ru.telvoro.calriro.data.model.CalriRoDto")
data class CalriRoDto(
    val conditions: CalriRoEntity? = null
)
