/*
 * Holds the status screen model as the view state of the status screen.
 */
package app.openaccount.status

import ru.telvoro.core.mvvm.CoreViewState
import ru.telvoro.lanroria.presentation.model.status.StatusScreenModel

data class StatusState(
    val screenModel: StatusScreenModel
) : CoreViewState
