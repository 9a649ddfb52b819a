/*
 * Serializable navigation route wrapping condition parameters; the explicit serial name fixes the
 * encoded type name regardless of this class's own package or name.
 */
package app.screens7

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import ru.telvoro.premiumcommon.presentation.model.FreePremiumConditionParams
import ru.telvoro.privilege.presentation.navigation.Route

@Serializable
@SerialName("ru.telvoro.privilege.presentation.navigation.Route.FreePremiumConditionDetailsBottomSheet")
internal data class FreePremiumConditionDetailsBottomSheet(val params: FreePremiumConditionParams) :
    Route
