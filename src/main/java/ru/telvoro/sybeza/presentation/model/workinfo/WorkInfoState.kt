/*
 * Holds the work info screen's view state: a WorkInfoModel and an optional EsiaUrlInfoModel, null
 * in the initial state.
 */
package ru.telvoro.sybeza.presentation.model.workinfo

import ru.telvoro.core.mvvm.CoreViewState

data class WorkInfoState(
    val model: WorkInfoModel,
    val esiaInfo: EsiaUrlInfoModel? = null
) : CoreViewState {

    companion object {

        val initial: WorkInfoState = WorkInfoState(
            model = WorkInfoModel()
        )
    }
}
