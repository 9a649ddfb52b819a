/*
 * Groups three Result2 values with a chart limit and a calculator flag in one read-only holder.
 */
package ru.telvoro.dalrarel.presentation.model.details.tabs

import app.result2.Result2

class FormDataUpdated(
    val infoRemoteData: Result2,
    val positions: Result2,
    val chart: Result2,
    val chartLimit: Int,
    val isCalculatorAvailable: Boolean,
)
