/*
 * Serializable navigation destination that carries a SetOrderEntity as its initial data.
 */
package app.navigation16

import kotlinx.serialization.Serializable
import ru.telvoro.daldevan.domain.entity.SetOrderEntity

@Serializable
internal data class ViewOrder(val initialData: SetOrderEntity)
