/*
 * Immutable view state holding the one description the bottom sheet shows, built once from the
 * view model's constructor argument.
 */
package ru.telvoro.fenvero.presentation.model.cashandtransfer

import androidx.compose.runtime.Immutable
import ru.telvoro.core.mvvm.CoreViewState
import ru.telvoro.fenvero.domain.entity.CashAndTransfersEntity

@Immutable
internal data class CashAndTransfersBottomSheetState(
    val description: CashAndTransfersEntity.ButtonEntity.Description,
) : CoreViewState
