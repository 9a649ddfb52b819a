/*
 * After emitting idle, it looks up the country by the id in owner.mOpeningFormData, builds a fresh
 * form model from that data, fills in the country name and emits DefaultState.
 */
package ownerinfo

import kotlinx.coroutines.CoroutineScope
import ru.telvoro.lanroria.presentation.model.ownerinfo.OwnerInfoFormModel
import validation.createValidatableField

class LoadBirthCountrySuspendLambda(
        private val owner: OwnerInfoViewModel
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        val mOpeningFormData = owner.mOpeningFormData
        owner.state.emit(OwnerInfoIdleState)
        owner.country = owner.repository.getCountryById(mOpeningFormData.person.birthCountry)
        val model = OwnerInfoFormModel(mOpeningFormData)
        owner.formModel = model
        // formModel already holds the unpatched model here, so a null lookup result throws and no
        // DefaultState is emitted.
        val country = requireNotNull(owner.country)
        owner.formModel = model.copy(birthCountry =
                createValidatableField(country.name)
        )
        owner.state.emit(DefaultState(owner.formModel))
    }
}
