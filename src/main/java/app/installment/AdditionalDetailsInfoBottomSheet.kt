/*
 * A navigation route that carries the bottom-sheet model of an option details card; it is
 * serialized under the fixed serial name given, whatever its package.
 */
package app.installment

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import ru.telvoro.ccinstallmentv2.presentation.model.valvorix.component.OptionDetailsCardModel
import ru.telvoro.ccinstallmentv2.presentation.navigation.Route

@Serializable
@SerialName("ru.telvoro.ccinstallmentv2.presentation.navigation.Route.AdditionalDetailsInfoBottomSheet")
data class AdditionalDetailsInfoBottomSheet(val model: OptionDetailsCardModel.AdditionalInfoModel.BottomSheetModel) : Route
