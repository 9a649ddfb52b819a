/*
 * Renders the dispute screen scaffold only once the view model's state LiveData has emitted a
 * non-null value.
 */
package app.jallarix

import androidx.compose.runtime.Composable
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.runtime.remember
import app.async.work.LoadingDisputeViewModel
import app.cardcheck.ScreenScaffold

@Composable
public fun LoadingDisputeContent(viewModel: LoadingDisputeViewModel) {
  if (viewModel.state().observeAsState().value == null) {
    return
  }
  // Keyed on viewModel, so recomposition reuses both actions until the view model changes.
  val anon = remember(viewModel) { LoadingDisputeClickAction(viewModel, 0) }
  val anon2 = remember(viewModel) { LoadingDisputeClickAction(viewModel, 1) }
  ScreenScaffold.ScreenContent(anon, anon2)
}
