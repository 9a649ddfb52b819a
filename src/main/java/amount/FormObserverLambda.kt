/*
 * Runs one of several long-lived jobs for A2DAmountViewModel, chosen by caseIndex. Cases 0 to 6
 * collect flows from the view model's action sources and interactors, passing each item to a
 * collector or an inline handler. Case 7 deletes the current draft and navigates back with a
 * warning toast. Any other index returns the accounts list, and only that case returns something
 * other than Unit.
 */
package amount

import androidx.paging.x1_2
import app.a2d.StringRes2
import com.bumptech.glide.c_2
import app.coroutines12.CoroutineLauncher
import dispatchers.IoDispatcher
import kotlinx.coroutines.CoroutineScope
import ru.telvoro.businessmodel.inputformdetails.CustomDetailChangedData
import app.flow.CollectingFlow
import app.flow.FlowUtils

/** Coroutine bodies started by [A2DAmountViewModel]; [caseIndex] selects which one runs. */
class FormObserverLambda(
  private val viewModel: A2DAmountViewModel,
  private val caseIndex: Int
) : suspend (CoroutineScope) -> Any? {

  override suspend fun invoke(scope: CoroutineScope): Any? {
    when (caseIndex) {
      0 -> {
        viewModel.a2aActions.submit().collect(ActionCollector(viewModel, 0))
      }

      1 -> {
        val formActions = viewModel.norviRoActions
        // Each emission pairs the changed detail with a visibility flag; both casts throw if the
        // pair holds other types.
        formActions.stateFlow().collect { pair ->
          val change = pair.component1() as CustomDetailChangedData
          val visible = pair.component2() as Boolean
          // Validated changes go to a job on the IO dispatcher together with the form's
          // requisites, while other changes are saved straight into the repository.
          if (change.isValidated) {
            val requisites = viewModel.amountModel.formEntity?.view?.requisites
            val detailId = change.detailId
            val newValue = change.newValue
            CoroutineLauncher.runIn(
              IoDispatcher.instance,
              x1_2(requisites, viewModel.interactor, detailId, newValue, null)
            )
          } else {
            viewModel.interactor.a2DRepository.saveDetailValue(change.newValue, change.detailId)
          }
          // Runs after either branch: it recomputes the requisite fields and the completion flag,
          // pushes them to the form, and then applies the visibility flag.
          val fields = viewModel.collectRequisites()
          val completed = viewModel.amountModel.isFormCompleted()
          formActions.updateFields(fields, completed)
          formActions.toggleVisibility(visible)
        }
      }

      2 -> {
        viewModel.destinationChipInteractor.observeChips().flow.collect(ActionCollector(viewModel, 1))
      }

      3 -> {
        viewModel.norviRoActions.errorsFlow().collect(RequisitesChangeCollector(viewModel))
      }

      4 -> {
        viewModel.norviRoActions.events().collect(RequisiteParamsCollector(viewModel))
      }

      5 -> {
        viewModel.successScreenActions.buttonClicks().collect(SuccessButtonCollector(viewModel))
      }

      6 -> {
        val amountFlow =
          CollectingFlow(viewModel.amountInputActions.amountChanges(), AmountInputLambda(viewModel, 1), 1)
        FlowUtils.collectWith(c_2.w(amountFlow, 300L), LimitChangeLambda(viewModel))
      }

      7 -> {
        val router = viewModel.router
        val interactor = viewModel.interactor
        val draftId = viewModel.amountModel.formEntity?.draftId
          ?: throw IllegalArgumentException("Required value was null.")
        interactor.a2DRepository.deleteDraft(draftId)
        router.showAmountInputAction()
        router.showToastById(str = StringRes2.a2d_amount_quit_warning_message)
      }

      else -> {
        // Whatever getAccounts yields becomes this job's result.
        return viewModel.interactor.a2DRepository.accountService.getAccounts()
      }
    }
    return Unit
  }
}
