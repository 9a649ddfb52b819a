/*
 * Runs on each Unit emission and decides how far the form changed since its values were last
 * saved. It compares current component values with the saved and pending changed values in the
 * repository's local data set. It then sorts the result into no change, a change in an earlier
 * requisite, or a change only in the last one. For either kind of change it rebuilds the form
 * items and pushes updated requisites.
 */
package amount

import kotlinx.coroutines.flow.FlowCollector
import ru.telvoro.a2d.domain.entity.FormsChangedCheckEntity

class RequisitesChangeCollector(val presenter: TemplatesPresenter) : FlowCollector<Unit> {

    override suspend fun emit(value: Unit) {
        val formActions = presenter.norviRoActions
        // Throws IllegalArgumentException if no form has been loaded into the form state yet.
        val formEntity = requireNotNull(presenter.formState.formEntity)
        val requisites = formEntity.view.requisites

        // Сравниваем текущие значения полей с сохраненными, чтобы понять, какие реквизиты изменились
        val localDataSet = presenter.interactor.a2DRepository.stepsLocalDataSet
        val savedValues = localDataSet.savedValues()
        val changedValues = localDataSet.changedValues()
        // Keys are component ids across all requisites, so a duplicate id keeps only the last
        // value.
        val currentValues = requisites.flatMap { it.components }.associate { it.id to it.model.value }
        // Requires both no pending changed values and an exact map match, including the same key
        // set.
        val checkResult: FormsChangedCheckEntity = if (changedValues.isEmpty() && currentValues == savedValues) {
            FormsChangedCheckEntity.NothingChanged
        } else if (requisites.size > 1 &&
            requisites.dropLast(1).flatMap { it.components }.map { it.id }.any { id ->
                currentValues[id] != savedValues[id] || changedValues[id] != null
            }
        ) {
            // Example: with three requisites, a differing value in any component of the first or
            // second gives this result.
            FormsChangedCheckEntity.NotLastRequisiteWasChanged
        } else {
            // Reached for a single requisite, or when only the last requisite's components differ.
            FormsChangedCheckEntity.LastRequisiteWasChanged
        }

        when (checkResult) {
            is FormsChangedCheckEntity.NotLastRequisiteWasChanged -> {
                presenter.onFormChanged()
                formActions.updateForm(presenter.buildFormItems(), presenter.formState.isFormCompleted)
                // The last requisite is dropped here because an earlier one changed.
                formActions.updateRequisites(requisites.dropLast(1).map { presenter.mapRequisite(it) })
            }
            is FormsChangedCheckEntity.LastRequisiteWasChanged -> {
                presenter.onFormChanged()
                formActions.updateForm(presenter.buildFormItems(), presenter.formState.isFormCompleted)
                formActions.updateRequisites(requisites.map { presenter.mapRequisite(it) })
            }
            FormsChangedCheckEntity.NothingChanged -> Unit
        }
    }
}
