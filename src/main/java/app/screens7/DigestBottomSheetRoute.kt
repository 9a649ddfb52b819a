/*
 * Declares the navigation destination for the digest bottom sheet and carries its params; the
 * fixed serial name and the toString both use the DigestBottomSheet form.
 */
package app.screens7

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import ru.telvoro.privilege.presentation.model.digest.DigestBottomSheetParams
import ru.telvoro.privilege.presentation.navigation.Route

@Serializable
@SerialName("ru.telvoro.privilege.presentation.navigation.Route.DigestBottomSheet")
data class DigestBottomSheetRoute(val params: DigestBottomSheetParams) : Route {
    override fun toString(): String = "DigestBottomSheet(params=$params)"
}
