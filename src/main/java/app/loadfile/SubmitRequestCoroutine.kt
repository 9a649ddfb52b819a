/*
 * Submits the loan application for arguments.appNumber, then opens the in-progress screen for a
 * request with SentToBank status, showing the loading state around the call.
 */
package app.loadfile

import app.analytics3.FlowSource
import ru.telvoro.sybeza.domain.entity.MortgageRequestEntity
import ru.telvoro.sybeza.domain.entity.RequestStatusEntity
import ru.telvoro.sybeza.presentation.model.loadfile.LoadFileCommands

/**
 * Отправка заявки в банк (с кнопки "Продолжить"). Вызывается только для рыночной оценки.
 */
class SubmitRequestCoroutine(
  private val viewModel: LoadFileViewModel
) {

  suspend fun run() {
    val arguments = viewModel.arguments
    viewModel.updateState { state -> state.changeLoading(true) }
    viewModel.loanApplicationRepository.submitLoanApplication(arguments.appNumber)
    viewModel.commands.o(LoadFileCommands.OpenInProgressScreen(
      MortgageRequestEntity(
        appNumber = arguments.appNumber,
        status = RequestStatusEntity(RequestStatusEntity.Code.SentToBank, "", ""),
        flowSource = FlowSource.OTHER
      )
    ))
    // Reached only if submission did not throw; on failure the launcher's handler in
    // LoadFileViewModel clears the loading flag instead.
    viewModel.updateState { state -> state.changeLoading(false) }
  }
}
