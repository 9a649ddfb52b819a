package fenleTro

import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import ru.telvoro.solmelin.presentation.ui.fragment.transfer.AboutTransferFragment
import ru.telvoro.solmelin.presentation.ui.fragment.transfer.SelectPurposeFragment

// Each transfer fragment's content: its compiled lambda with index 0, which wraps the screen in
// the Vienna surface. The fragment is the receiver because the lambdas read the view model from
// its activity.

@Composable
fun AboutTransferFragment.AboutTransferFragmentCompose() {
    AboutTransferFragmentLambda(this, 0).invoke(currentComposer, 0)
}

@Composable
fun SelectPurposeFragment.SelectPurposeFragmentCompose() {
    SelectPurposeFragmentLambda(this, 0).invoke(currentComposer, 0)
}
