/*
 * Outward API mixing card-id navigation calls with a composable tooltip fed by a cache Flow and
 * nullable TooltipData.
 */
package ru.telvoro.mirelix

import androidx.compose.runtime.Composable
import kotlinx.coroutines.flow.Flow
import ru.telvoro.mirelix.presentation.model.cardlimitswidget.TooltipData

interface MireLixApi {

    fun show()

    fun openLimits(cardId: Long)

    @Composable
    fun TooltipWidget(cardId: Long, cacheFlow: Flow<*>, tooltipData: TooltipData?)
}
