/*
 * Holds the fund title and subtitle plus the content that StateUpdater replaces on each load step.
 */
package app.fund.tabs

import ru.telvoro.core.mvvm.CoreViewState
import ru.telvoro.core.utils.lce.simple.SimpleLce

data class GarroNoState(
    val fundTitle: String,
    val fundSubtitle: String,
    val content: SimpleLce<ContentData>
) : CoreViewState
