package ru.telvoro.lanroria.presentation.viewmodel.additionalinfo

import ru.telvoro.lanroria.presentation.model.additionalinfo.AdditionalInfoFormModel
import ru.telvoro.lanroria.presentation.viewmodel.additionalinfo.AdditionalInfoState

data class DefaultState(
    val formModel: AdditionalInfoFormModel
) : AdditionalInfoState {

    /**
     * Prints under the label Default, not the class name DefaultState.
     */
    override fun toString(): String = "Default(formModel=$formModel)"
}
