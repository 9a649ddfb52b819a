/*
 * Defines the serializable arguments for a success screen, encoded under a fixed serial name. The
 * subtitle may be null.
 */
package navigation.serializers

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
@SerialName("ru.telvoro.lantenex.presentation.navigation.ElreBexSuccessRouteParams")
data class ElreBexSuccessRouteParams(
    val title: String,
    val subtitle: String?,
    val iconRes: Int,
    val buttonTitle: String,
)
