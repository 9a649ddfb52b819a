/*
 * Marker type for products screen states, marked stable for Compose.
 */
package ru.telvoro.rcapitalstorefrontv2.presentation.viewmodel.products

import androidx.compose.runtime.Stable
import ru.telvoro.core.mvvm.CoreViewState

@Stable
interface ProductsState: CoreViewState
