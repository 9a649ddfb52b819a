/*
 * Builds a two-field tax residence form (country and INN), turns the field descriptions into view
 * models through fieldsFactory, and exposes them through a StateFlow. The same view models are
 * also published to chainSession under a freshly generated form id. When the mapped fields include
 * a country input and a RenmeBex field, a form coroutine watches the country's selected suggestion
 * and allows number edits on that field only while the code is "RU". produceResult merges the
 * result maps of the fields, and validate runs every field's check.
 */
package belririo

import data.flows.ChainFieldsStore
import app.util.Wrapper
import forms.FormFields
import app.country.LogTag
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.map
import ru.telvoro.valnovia.domain.entity.SuggestionEntity
import ru.telvoro.valnovia.domain.entity.UserDataDadataType
import ru.telvoro.valnovia.domain.entity.UserDataFieldEntity
import ru.telvoro.valnovia.domain.entity.UserDataFieldType
import ru.telvoro.valnovia.domain.repo.ValnoViaRepository
import ru.telvoro.valnovia.presentation.model.base.ViewModelDelegate
import ru.telvoro.valnovia.presentation.model.base.asTextWrapper
import ru.telvoro.valnovia.presentation.model.fields.UserDataFieldModel
import ru.telvoro.valnovia.presentation.model.fenbelia.form.BelriRioFormField
import ru.telvoro.valnovia.presentation.model.fenbelia.form.BelriRioFormState
import ru.telvoro.valnovia.presentation.viewmodel.renmebex.RenmeBexViewModel
import ru.telvoro.valnovia.presentation.viewmodel.inputfield.InputFieldViewModel
import ru.telvoro.valnovia.presentation.viewmodel.fenbelia.form.BelriRioFormViewModel
import ru.telvoro.businessmodel.dadata.Dadata
import fenbelia.presentation.FenbeLiaViewModel
import app.biometrics.auth.BiometricsStringIds
import inn.validation.InnValidationHolder

class BelriRioFormViewModelImpl(
    private val repository: ValnoViaRepository,
    idGenerator: LogTag,
    delegate: FenbeLiaViewModel,
    chainSession: ChainFieldsStore,
    useAccessToken: Boolean,
    fieldsFactory: Wrapper,
    belriRioFormFieldsFactory: InnValidationHolder
) : BelriRioFormViewModel, ViewModelDelegate by delegate {

    private val mutableState: MutableStateFlow<BelriRioFormState>

    override val state: StateFlow<BelriRioFormState>

    init {
        // The same formId goes to mapFields and to publishFields, so the view models and the
        // published form are keyed alike.
        val formId = LogTag.generateId()
        // The INN is only prefilled when requested; a prefilled INN implies Russia as the country
        val inn = repository.getInn().takeIf { useAccessToken }

        // Everything after this call works on the returned view models, not on the
        // UserDataFieldModel descriptions.
        val fieldModels = fieldsFactory.mapFields(
            formId,
            delegate,
            FormFields(
                listOf(
                    UserDataFieldModel(
                        BelriRioFormField.COUNTRY.id,
                        UserDataFieldType.INPUT,
                        1,
                        UserDataFieldEntity.DadataEntity(
                            UserDataDadataType.TAX_RESIDENCE_COUNTRY,
                            inn?.let {
                                // A prefilled INN preselects a Country suggestion with code "RU",
                                // the same code the country watcher below compares against.
                                SuggestionEntity.Country(
                                    Dadata.Country(
                                        code = "RU"
                                    )
                                )
                            }
                        ),
                        inn?.let { "Российская Федерация" }.orEmpty(),
                        null,
                        null,
                        BiometricsStringIds.valnovia_tax_residence_country_field_hint.asTextWrapper(),
                        true,
                        inn == null,
                        null,
                        null,
                        null,
                        null,
                        null,
                        null,
                        null
                    ),
                    UserDataFieldModel(
                        BelriRioFormField.INN.id,
                        UserDataFieldType.INN,
                        1,
                        null,
                        inn.orEmpty(),
                        null,
                        null,
                        BiometricsStringIds.valnovia_tax_residence_inn_field_hint.asTextWrapper(),
                        true,
                        inn == null,
                        null,
                        null,
                        null,
                        null,
                        null,
                        listOf(belriRioFormFieldsFactory.innValidator),
                        null
                    )
                )
            )
        )

        // The second state argument starts as null.
        mutableState = MutableStateFlow(BelriRioFormState(FormFields(fieldModels), null))

        // The published FormFields wraps the same view model list as the state, so edits seen
        // through either are the same objects.
        chainSession.publishFields(formId, FormFields(fieldModels))

        // The country field is found by its id among InputFieldViewModel instances; if mapping
        // produced none, no link between the fields is set up.
        val country = fieldModels.filterIsInstance<InputFieldViewModel>()
            .find { it.state.value.id == BelriRioFormField.COUNTRY.id }
        if (country != null) {
            // Only the first RenmeBexViewModel is linked; this local shadows the INN string from
            // above.
            val inn = fieldModels.filterIsInstance<RenmeBexViewModel>().firstOrNull()
            if (inn != null) {
                // The collection lasts as long as the coroutine launched by the delegate. Each
                // country state emission re-evaluates the flag, for example a cleared selection
                // gives a null code and disables number edits.
                launchFormCoroutine {
                    country.state.map(belriRio_selectedCountryCode).collect { countryCode ->
                        inn.setNumberEditsEnabled(countryCode == "RU")
                    }
                }
            }
        }

        // Both state vals have no initializer, so init must assign them, and state is derived from
        // mutableState only after it exists.
        state = mutableState.asStateFlow()
    }

    /**
     * Fields are merged in list order, country first and then INN, so if two fields return the
     * same key the later value wins.
     */
    override fun produceResult(): Map<String, Any?> =
        buildMap {
            for (field in mutableState.value.fields) {
                putAll(field.produceResult())
            }
        }

    /**
     * Mapping before all makes every field run its validate, with no stop at the first failure; an
     * empty field list gives true.
     */
    override fun validate(): Boolean =
        mutableState.value
            .fields
            .map { it.validate() }
            .all { it }

}
