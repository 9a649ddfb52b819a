/*
 * Defines a composable that draws a list of insurance detail items and reports action clicks
 * through a callback.
 */
package ru.telvoro.insurancepolicy.presentation.ui.compose

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Stable
import androidx.compose.ui.Modifier

@Stable
interface InsuranceDetailsContent {
    @Composable
    fun InsuranceDetails(
        details: List<InsuranceDetailsUo>,
        stableKey: String,
        modifier: Modifier,
        onActionClick: (InsuranceDetailsActionUo) -> Unit
    )
}
