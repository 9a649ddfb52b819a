/*
 * Immutable screen state holding a title, a month wheel state and how many days that month has.
 */
package ru.telvoro.lorbevo.presentation.model.purchase.date

import androidx.compose.runtime.Immutable
import ru.telvoro.core.mvvm.CoreViewState
import app.compose.lambda.WheelPeriodState

@Immutable
data class MbbChooseDateContent(
    val title: String,
    val monthWheelModel: WheelPeriodState,
    val monthDaysCount: Int
) : CoreViewState
