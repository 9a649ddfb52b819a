/*
 * Carries the list of product terms shown as view state for the details bottom sheet.
 */
package ru.telvoro.refin.presentation.model

import ru.telvoro.core.mvvm.CoreViewState
import ru.telvoro.ui.view.openproduct.ProductTermModel

data class RefinDetailsBottomSheetState(
    val conditions: List<ProductTermModel>,
) : CoreViewState
