/*
 * Applies a captured list to a target chosen by kind, as a single-argument function. Most kinds
 * cast the target to a particular state class and return a copy with the list put into one field.
 * Kinds 8, 16 and 25 instead walk the list against a layout or lazy-list scope and return Unit.
 * Kinds 7 and 10 ignore the target and pass the list to a DI component, and kind 18 treats the
 * target as an index. A target of the wrong type fails with ClassCastException, but items() does
 * not check list elements, so a wrong element fails only where it is read.
 */
package accountclose.presentation

import collections.StableList
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.ui.layout.Placeable
import app.auth.state.ChangeLoginViewState
import app.auth.state.ChangePasswordOtpViewState
import app.auth.state.ChangePasswordViewState
import meldalia.MeldaLiaDi
import tortezo.state.ChooseAddressState2
import app.events3.CertificateMainState
import chipsui.ItemContent
import bravitro.ZalviNixDi
import text.parcel.ErrorLogger2
import lazylayout.DispatchSlot
import app.util2.ListFormatter
import auth.mapping.SetPasswordViewState
import ru.telvoro.accountclose.presentation.model.CurrentAccountOtpDetailsState
import ru.telvoro.accruals.presentation.model.AddAddressViewState
import ru.telvoro.taldaza.presentation.model.details.SolsaLorState
import ru.telvoro.cashorder.presentation.model.CashOrderAtmState
import ru.telvoro.talsara.presentation.model.DeliverySlotModel
import ru.telvoro.talsara.presentation.model.state.ChooseCountryState
import ru.telvoro.talsara.presentation.model.state.CityToPickUpCardState
import ru.telvoro.talsara.presentation.model.state.InputEmailState
import ru.telvoro.talsara.presentation.model.state.SetMeetingDetailsState
import ru.telvoro.alledex.presentation.model.state.ChooseAddressState
import ru.telvoro.alledex.presentation.model.state.DeliverySlotsState
import ru.telvoro.valvorio.presentation.model.templates.TemplatesContentState
import ru.telvoro.valvorio.presentation.model.templates.TemplatesState
import zalrera.survey.edit.EditSurveyAnswerState
import zalrera.survey.edit.EditSurveyAnswersState
import app.cache.state.ComposableLambda

/**
 * Shared update function capturing a list; [kind] selects which state or scope it is applied to.
 */
class StateUpdater(
    val kind: Int,
    val list: ArrayList<Any?>,
) : Function1<Any?, Any?> {

    // Unchecked view of the captured list with the element type the call site expects.
    @Suppress("UNCHECKED_CAST")
    private fun <T> items(): List<T> = list as List<T>

    /**
     * The cast is unchecked, so the same list object is returned and its element type is checked
     * only where elements are read.
     */
    override fun invoke(target: Any?): Any? {
        // kind is fixed at construction, so one instance always takes the same branch.
        return when (kind) {
            0 -> ((target as CurrentAccountOtpDetailsState).copy(cardsToBlock = items()))
            // Kinds 1, 2, 3, 5, 9, 26 and 27 wrap the list in StableList, and the other copy kinds
            // pass it directly.
            1 -> ((target as AddAddressViewState).copy(addresses = StableList(items())))
            2 -> ((target as ChooseCountryState).copy(StableList(items())))
            3 -> ((target as CityToPickUpCardState).copy(StableList(items())))
            4 -> ((target as CityToPickUpCardState).copy(searchResults = items()))
            5 -> ((target as InputEmailState).copy(StableList(items())))
            6 -> {
                val state = target as SetMeetingDetailsState
                val slots = items<DeliverySlotModel>()
                // Example: if only the slot at position 2 has a selected date, selectedSlotIndex
                // becomes 2, and with no selected date it becomes -1.
                val index = slots.indexOfFirst { it.date.isSelected }
                state.copy(deliverySlots = slots, selectedSlotIndex = index, isLoading = false)
            }
            7 -> {
                // target is not read here, and the list alone goes to the component.
                MeldaLiaDi.INSTANCE.meldaLiaComponent2.createViewModel(items())
            }
            8 -> {
                val scope = target as Placeable.PlacementScope
                // Each element is cast to Placeable and passed to s with 0 and 0.
                for (i in list.indices) {
                    Placeable.PlacementScope.s(scope, list[i] as Placeable, 0, 0)
                }
                Unit
            }
            9 -> ((target as SolsaLorState).copy(StableList(items())))
            10 -> {
                ZalviNixDi.INSTANCE.getZalviNixComponent().createDeepLinkHandler(ListFormatter(items()))
            }
            11 -> ((target as ChangeLoginViewState).copy(rules = items()))
            12 -> ((target as ChangePasswordOtpViewState).copy(rules = items()))
            13 -> ((target as ChangePasswordOtpViewState).copy(rules = items()))
            14 -> ((target as ChangePasswordViewState).copy(rules = items()))
            15 -> ((target as ChangePasswordViewState).copy(rules = items()))
            16 -> {
                val scope = target as LazyListScope
                for (item in list) {
                    // f is called once per element, in list order, with a ComposableLambda
                    // wrapping that element's ItemContent.
                    val slot = ItemContent(item, 19)
                    LazyListScope.f(scope, null, ComposableLambda(slot, true, 1186133342), 3)
                }
                Unit
            }
            17 -> (target as TemplatesState).copy(items(), TemplatesContentState.Content)
            // target is read as an index into the list, and an index outside 0 until list.size
            // throws IndexOutOfBoundsException.
            18 -> list[target as Int]
            // An empty list is replaced by the shared empty list.
            19 -> (target as CertificateMainState).copy(filteredCertificates = if (list.isEmpty()) emptyList() else items())
            // Replacing the certificate list also resets selectedCertificate to null.
            20 -> ((target as CertificateMainState).copy(certificates = items(), selectedCertificate = null))
            21 -> ((target as CashOrderAtmState).copy(atms = items()))
            22 -> ((target as SetPasswordViewState).copy(rules = items()))
            23 -> ((target as SetPasswordViewState).copy(rules = items()))
            24 -> ((target as ChooseAddressState2).copy(addresses = items()))
            25 -> {
                val scope = target as Placeable.PlacementScope
                for (i in list.indices) {
                    val slot = list[i] as DispatchSlot
                    val placeables = slot.placeables as List<*>
                    val reverseOutput = slot.reverseOutput
                    // The check only reports an error and does not stop the loop, so the slot's
                    // placeables are still handled.
                    if (slot.mainAxisLayoutSize == Int.MIN_VALUE) {
                        ErrorLogger2.reportError("position() should be called first")
                    }
                    for (j in placeables.indices) {
                        val placeable = placeables[j] as Placeable
                        // placeableOffsets holds an x, y pair for each placeable, so placeable 1
                        // reads indices 2 and 3.
                        val x = slot.placeableOffsets[j * 2]
                        // y is later masked to its low 32 bits, so y = -1 fills only the low half
                        // and leaves the high half holding x intact.
                        val y = slot.placeableOffsets[j * 2 + 1]
                        // x goes to the high and y to the low 32 bits, then the item's visual offset is added.
                        val offset = d5.i_2.d((y.toLong() and 4294967295L) or (x.toLong() shl 32), slot.visualOffset)
                        // reverseOutput selects P instead of H for every placeable of the slot.
                        if (reverseOutput) {
                            Placeable.PlacementScope.P(scope, placeable, offset)
                        } else {
                            Placeable.PlacementScope.H(scope, placeable, offset)
                        }
                    }
                }
                Unit
            }
            26 -> ((target as EditSurveyAnswerState).copy(answers = StableList(items())))
            27 -> ((target as EditSurveyAnswersState).copy(StableList(items())))
            28 -> ((target as ChooseAddressState).copy(addresses = items()))
            else -> ((target as DeliverySlotsState).copy(slots = items()))
        }
    }
}
