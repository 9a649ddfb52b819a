package app.sybeza.personaldata

import ru.telvoro.sybeza.presentation.model.personaldata.PersonalDataModel
import ru.telvoro.sybeza.presentation.model.personaldata.PersonalDataState

/**
 * copy(model) passes model positionally, so PersonalDataState must keep model as its first
 * constructor parameter.
 */
class PersonalDataStateUpdater(
    private val model: PersonalDataModel,
    private val variant: Int
) : (PersonalDataState) -> PersonalDataState {

    // every variant replaces the model and keeps the other state fields
    override fun invoke(state: PersonalDataState): PersonalDataState = when (variant) {
        0 -> state.copy(model)

        1 -> state.copy(model)

        else -> state.copy(model)
    }
}
