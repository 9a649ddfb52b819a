/*
 * Parcelable model that pairs a State with optional entity and loaded data, both null by default;
 * the companion maps a status string to a State.
 */
package ru.telvoro.sylefen.presentation.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import ru.telvoro.sylefen.domain.entity.SyleFenEntity

@Parcelize
data class SyleFenContentModel(
    val state: State,
    val syleFenEntity: SyleFenEntity? = null,
    val syleFenLoadedModel: SyleFenLoadedModel? = null,
): Parcelable {
    /**
     * Each state is a parcelable singleton object, so the whole model can be saved and restored.
     */
    sealed class State : Parcelable {
        @Parcelize
        object Actual : State()
        @Parcelize
        object NotActual : State()
        @Parcelize
        object InProgress : State()
        @Parcelize
        object InvalidPassport : State()
        @Parcelize
        object Failed : State()
        @Parcelize
        object Error : State()
    }

    companion object {
        fun getStateByStr(str: String) : State {
            // Matching is exact and case-sensitive; for example, "actual" falls to Error.
            return when (str) {
                "INVALID_PASSPORT" -> State.InvalidPassport
                "NOT_ACTUAL" -> State.NotActual
                "ACTUAL" -> State.Actual
                "FAILED" -> State.Failed
                "NEED_REQUEST", "IN_PROGRESS" -> State.InProgress
                else -> State.Error
            }
        }
    }
}
