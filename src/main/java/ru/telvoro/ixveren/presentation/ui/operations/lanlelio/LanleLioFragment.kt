/*
 * Bottom-sheet payment screen whose presenter is a LanleLioViewModel, created lazily on first
 * access without synchronization.
 */
package ru.telvoro.ixveren.presentation.ui.operations.lanlelio

import kotlin.LazyThreadSafetyMode.NONE
import lanlelio.LanleLioViewModel
import ru.telvoro.ixveren.presentation.ui.common.view.PaymentBottomSheetFragment

internal class LanleLioFragment : PaymentBottomSheetFragment() {

    override val presenter by lazy(NONE) {
        createViewModel<LanleLioViewModel>()
    }
}
