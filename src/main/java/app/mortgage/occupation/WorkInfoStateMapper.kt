/*
 * Copies one part of a possibly null work-income entity into screen state, chosen by kind. Kinds
 * 0, 1 and any other kind except 2 place companyName, companyTIN or workDescription into a single
 * input and end loading. Kind 2 marks two bottom-sheet items filled from workDescription and
 * companyTIN. A missing entity or field yields an empty input or an unfilled item.
 */
package app.mortgage.occupation

import ru.telvoro.sybeza.domain.entity.MortgageBorrowerWorkIncomeEntity
import ru.telvoro.sybeza.presentation.model.occupation.SelfEmployedOccupationBottomState
import ru.telvoro.sybeza.presentation.model.singleinputscreen.SingleInputScreenState

// Copies a field of the loaded work info into the screen state; kind selects the field.
class WorkInfoStateMapper(
    val entity: MortgageBorrowerWorkIncomeEntity?,
    val kind: Int
) : Function1<Any?, Any?> {

    /**
     * This constructor always selects kind 2, the bottom-sheet mapping.
     */
    constructor(viewModel: SelfEmployedOccupationViewModel, entity: MortgageBorrowerWorkIncomeEntity?) : this(entity, 2)

    override fun invoke(o: Any?): Any? {
        val entity = this.entity
        when (kind) {
            0 -> {
                val state = o as SingleInputScreenState
                val companyName = entity?.companyName
                // A null entity or null companyName clears the input instead of leaving earlier
                // text in it.
                return state.copy(inputValue = companyName ?: "", isLoading = false)
            }
            1 -> {
                val state = o as SingleInputScreenState
                val companyTIN = entity?.companyTIN
                return state.copy(inputValue = companyTIN ?: "", isLoading = false)
            }
            2 -> {
                val state = o as SelfEmployedOccupationBottomState
                val itemDescription = state.itemDescription
                val workDescription = entity?.workDescription
                // Filled needs non-blank text: null or only spaces gives false, while "Lawyer"
                // gives true. The INN item follows the same rule with companyTIN.
                val item = itemDescription.copy(isFilled = workDescription != null && !workDescription.isBlank())
                val itemInn = state.itemInn
                val companyTIN = entity?.companyTIN
                return state.copy(
                    item,
                    itemInn.copy(isFilled = companyTIN != null && !companyTIN.isBlank()),
                    false
                )
            }
            else -> {
                val state = o as SingleInputScreenState
                val workDescription = entity?.workDescription
                return state.copy(inputValue = workDescription ?: "", isLoading = false)
            }
        }
    }
}
