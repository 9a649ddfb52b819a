/*
 * Enables the GarteRo permission from the content screen: it switches the bottom enable button on,
 * logs the connect click, calls the repository, starts accepting the note through launchCoroutine,
 * then routes to a success screen whose texts come from message templates, empty when messages,
 * the key or its template is null.
 */
package app.broker.notes

import ru.telvoro.gartero.presentation.model.BottomButtonModel
import ru.telvoro.gartero.presentation.model.GarteRoState
import ru.telvoro.businessmodel.successscreen.SuccessScreenParams

internal suspend fun enableSuccessFlow(viewModel: GarteRoViewModel) {
  // Only a Content state is updated, and the cast requires its bottom button to be an
  // EnableButton.
  viewModel.stateData.let { it as? GarteRoState.Content }?.let { content ->
    viewModel.updateState(
      content.copy(
        bottomButton = (content.bottomButton as BottomButtonModel.EnableButton).copy(isEnabled = true),
      ),
    )
  }

  viewModel.amplitudeAnalytics.let { analytics ->
    viewModel.doOnContentState(analytics::clickOnConnect)
  }

  viewModel.repository.enableGarteRoPermission()

  // Both checks run after the repository call, so a null value throws IllegalArgumentException
  // once the permission has already been requested.
  val messages = requireNotNull(viewModel.messages)
  val note = requireNotNull(viewModel.note)

  viewModel.launchCoroutine {
    viewModel.acceptNote(messages, note)
  }

  // Texts are read from the view model again, as the launched coroutine may already have run.
  viewModel.router.showSuccessScreen(
    SuccessScreenParams(
      content = SuccessScreenParams.Content(
        title = viewModel.messages?.get("reposit.success.enable.title")?.template.orEmpty(),
        mainButton = SuccessScreenParams.MainButton.FirstButton.CustomFirstButton(
          iconRes = 0,
          closeStrategy = SuccessScreenParams.ButtonFinishStrategy.FINISH_SELF_ONLY,
          text = viewModel.messages?.get("reposit.success.enable.button")?.template.orEmpty(),
        ),
        bottomTitle = viewModel.messages?.get("reposit.success.enable.description")?.template.orEmpty(),
        bottomTitleMaxLines = Int.MAX_VALUE,
      ),
    ),
  )
}
