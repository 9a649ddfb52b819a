/*
 * View state that carries one AlternativeInformationModel as the screen content.
 */
package calremex

import ru.telvoro.core.mvvm.CoreViewState

data class AlternativeInformationState(val model: AlternativeInformationModel):CoreViewState
