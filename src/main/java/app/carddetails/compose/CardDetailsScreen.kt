package app.carddetails.compose

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.lifecycle.compose.LocalLifecycleOwner
import app.bridge3.CommandQueue
import com.bumptech.glide.c_2
import ru.telvoro.carddetailsv2.CardDetailsCommonActions
import ru.telvoro.carddetailsv2.presentation.model.CardDetailsState
import ru.telvoro.carddetailsv2.presentation.ui.compose.widgets.external.ExternalWidgets
import ru.telvoro.carddetailsv2.presentation.model.CardDetailsEvent

@Composable
fun CardDetailsScreen(
  state: CardDetailsState,
  externalWidgets: ExternalWidgets,
  cardDetailsCommonActions: CardDetailsCommonActions,
  deletedCardsNewAccountDetails: Boolean,
  entryPoint: String,
  commands: CommandQueue,
  onEvent: (CardDetailsEvent) -> Unit,
) {
  // The error view replaces the content, so the content leaves composition and its effects are
  // cancelled.
  if (state.hasError) {
    c_2.b(
      { onEvent.invoke(CardDetailsEvent.TryAgainClicked) },
      { onEvent.invoke(CardDetailsEvent.LogOutClicked) }
    )
  } else {
    val lifecycle = LocalLifecycleOwner.current.lifecycle
    // Keyed on Unit inside this branch, so it fires again whenever the content returns after an
    // error clears.
    LaunchedEffect(Unit) {
      onEvent(CardDetailsEvent.CardDetailsScreenContentCreated(lifecycle))
    }
    CardDetailsContent(
      state,
      externalWidgets,
      cardDetailsCommonActions,
      deletedCardsNewAccountDetails,
      entryPoint,
      commands,
      onEvent
    )
  }
}
