/*
 * A core view state holding the list of screen items to show.
 */
package midalia

import ru.telvoro.zallelix.presentation.ui.midalia.model.MidaLiaScreenItemModel
import ru.telvoro.core.mvvm.CoreViewState

data class MidaLiaViewState(val content: List<MidaLiaScreenItemModel>) : CoreViewState
