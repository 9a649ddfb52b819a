package transfer.amount.compose

import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import ru.telvoro.solmelin.presentation.ui.fragment.amount.AboutAmountFragment
import ru.telvoro.solmelin.presentation.ui.fragment.amount.InputAmountFragment
import ru.telvoro.solmelin.presentation.ui.fragment.amount.SelectCurrencyFragment

// Each amount fragment's content: its compiled lambda with caseId 0, which wraps the screen in
// the app surface. The fragment is the receiver because the lambdas read the view model from its
// activity.

@Composable
fun AboutAmountFragment.AboutAmountFragmentCompose() {
    AboutAmountFragmentLambda(this, 0).invoke(currentComposer, 0)
}

@Composable
fun InputAmountFragment.InputAmountFragmentCompose() {
    InputAmountFragmentLambda(this, 0).invoke(currentComposer, 0)
}

@Composable
fun SelectCurrencyFragment.SelectCurrencyFragmentCompose() {
    SelectCurrencyFragmentLambda(this, 0).invoke(currentComposer, 0)
}
