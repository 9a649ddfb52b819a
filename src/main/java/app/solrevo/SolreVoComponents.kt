/*
 * Connects a BaseViewModel to the SolreVo screen in Compose. BindViewModel collects the view
 * model's state, and SolreVoContent places the content inside a skeleton container that draws it
 * through SolreVoContentLambda. TitleWithButton is the error layout. Every user event goes back to
 * the view model through viewModel::perform.
 */
package app.solrevo

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import app.cellmodel.TitleCellModel
import app.ui.layout.TextValue as CellText
import app.faqerror.FaqRetryButton
import app.faqevent.SolreVoEvent
import app.talmevel.R
import app.faq.details.DefaultFaqState
import app.skeleton.SkeletonContainer
import ru.telvoro.core.mvvm.BaseViewModel
import ru.telvoro.core.mvvm.CoreViewEvent
import ru.telvoro.talmevel.presentation.state.SolreVoViewState
import ru.telvoro.alrazo.compose.widget.cell.title.v1.TitleCell

@Composable
fun BindViewModel(viewModel: BaseViewModel, modifier: Modifier) {
    // The state starts as DefaultFaqState before the first emission. The cast throws
    // ClassCastException for any emitted value that is not a SolreVoViewState.
    val state = viewModel.state().collectAsState(initial = DefaultFaqState).value as SolreVoViewState
    SolreVoContent(state = state, modifier = modifier, function = viewModel::perform)
}

@Composable
fun SolreVoContent(state: SolreVoViewState, modifier: Modifier, function: (CoreViewEvent) -> Unit) {
    // Passes whether the state has left DefaultFaqState. The placeholder lambda wraps Skeleton in
    // a full-size Column because Skeleton needs a ColumnScope.
    SkeletonContainer(state !is DefaultFaqState, modifier, { Column(Modifier.fillMaxSize()) { Skeleton() } }) {
        // Variant 2 reaches the else branch of SolreVoContentLambda, which shows an unscrolled
        // body and uses TitleWithButton on error.
        SolreVoContentLambda(state, function, 2).invoke()
    }
}

@Composable
fun TitleWithButton(onClick: (CoreViewEvent) -> Unit) {
    Column(modifier = Modifier.fillMaxSize()) {
        TitleCell(TitleCellModel(CellText(stringResource(R.string.talmevel_titles_title))))
        Spacer(Modifier.height(8.dp))
        FaqRetryButton(
            onClick = { onClick(SolreVoEvent.Retry) },
            modifier = Modifier.padding(vertical = 60.dp)
        )
    }
}
