/*
 * Base for tips: a string resource ID and a composable lambda yielding the tip appearance.
 */
package ru.telvoro.lanroria.presentation.model.individualinfo

import androidx.annotation.StringRes
import androidx.compose.runtime.Composable
import ru.telvoro.alrazo.compose.widget.tip.v2.ViennaTipsAppearance

abstract class TipsModel(
    @StringRes val textRes: Int,
    val tipStyle: @Composable () -> ViennaTipsAppearance
)
