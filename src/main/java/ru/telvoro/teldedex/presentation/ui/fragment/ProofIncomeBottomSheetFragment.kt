/*
 * Bottom sheet whose content is a Compose ProofIncomeBottomSheet inside PafTheme, sized to the
 * full width and 80 percent of the available height. Its ProofIncomeViewModel comes from
 * providesViewModel with the parent fragment passed in, and every view event from the sheet is
 * forwarded to the view model's perform.
 */
package ru.telvoro.teldedex.presentation.ui.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.ui.Modifier
import composeui.composeView
import loanform.ProofIncomeViewModel
import ru.telvoro.core.view.CoreMvvmFragment
import ru.telvoro.teldedex.presentation.model.ProofIncomeBottomSheetState
import ru.telvoro.teldedex.presentation.model.ProofIncomeBottomSheetViewEvent

class ProofIncomeBottomSheetFragment :
    CoreMvvmFragment<ProofIncomeBottomSheetState, ProofIncomeBottomSheetViewEvent, ProofIncomeViewModel>() {

    override val viewModel: ProofIncomeViewModel by providesViewModel { parentFragment }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View? {
        return composeView {
            // fillMaxHeight(0.8f) limits the sheet to 80 percent of the maximum height its
            // container allows.
            Box(
                modifier = Modifier
                    .fillMaxWidth()
                    .fillMaxHeight(0.8f)
            ) {
                PafTheme {
                    ProofIncomeBottomSheet(
                        onViewEvent = { viewModel.perform(it) },
                    )
                }
            }
        }
    }
}
