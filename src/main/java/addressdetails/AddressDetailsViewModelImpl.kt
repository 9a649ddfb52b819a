/*
 * Backs an address form whose state lives in one Compose MutableState of AddressDetailsFormModel,
 * and init hands that same state object to the base state as DefaultState so the UI sees every
 * replacement. Events come through perform into handleEvent. A field edit replaces the form model
 * only if the text fits the field. Submit runs its validations in turn and marks errors on the
 * form. Only when no error remains does it build an updated address, pass it to the data-search
 * callback and open the welcome screen. Country selection opens a data-search screen whose
 * listener holds this view model.
 */
package addressdetails

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import app.lanroria.LanroRiaStrings
import app.validation.isPossibleRussianCode
import ru.telvoro.core.mvvm.BaseViewModel
import ru.telvoro.core.mvvm.CoreViewEvent
import ru.telvoro.lanroria.domain.entity.FullFormEntity
import ru.telvoro.lanroria.presentation.model.addressdetails.AddressDetailsFormModel
import ru.telvoro.lanroria.presentation.model.datasearch.DataSearch
import ru.telvoro.lanroria.presentation.model.datasearch.DataSearchInputModel
import ru.telvoro.lanroria.presentation.navigation.Router
import ru.telvoro.lanroria.presentation.viewmodel.datasearch.addressdetails.AddressDetailsEvent
import ru.telvoro.lanroria.presentation.viewmodel.datasearch.addressdetails.CountriesSearchClickListener
import ru.telvoro.lanroria.presentation.viewmodel.datasearch.addressdetails.FieldChangedEvent
import ru.telvoro.lanroria.presentation.viewmodel.datasearch.addressdetails.DefaultState

class AddressDetailsViewModelImpl(
    private val address: FullFormEntity.Person.Address,
    private val dataSearchInputModel: DataSearchInputModel,
    private val router: Router
) : BaseViewModel() {

    /**
     * Changes always assign a new model to value and never mutate the current one, since the
     * DefaultState set in init reads this same state object.
     */
    internal val formState: MutableState<AddressDetailsFormModel> =
        mutableStateOf(
            AddressDetailsFormModel(
                address = address
            )
        )

    init {
        state.setValue(
            DefaultState(formState)
        )
    }

    override fun perform(event: CoreViewEvent) {
        // The cast throws ClassCastException for any event that is not an AddressDetailsEvent.
        handleEvent(event as AddressDetailsEvent)
    }

    fun handleEvent(viewEvent: AddressDetailsEvent) {
        when (viewEvent) {
            is FieldChangedEvent -> {
                val (fieldType, newValue) = viewEvent
                // Text longer than the field's maxLength is dropped and the previous value stays;
                // with a maxLength of 6, a 7-character input leaves the field unchanged.
                if (newValue.length <= fieldType.maxLength) {
                    formState.value = formState.value.updateAddressFieldType(
                        fieldType,
                        newValue
                    )
                }
            }
            AddressDetailsBackEvent.SHOW_COUNTRIES_SEARCH -> {
                showCountriesSearch()
            }
            AddressDetailsBackEvent.SUBMIT -> {
                // This check does not stop submit: the later checks still run, so one submit can
                // flag the post code and the country together.
                if (formState.value.postCode.value.isBlank()) {
                    formState.value = formState.value.copy(
                        postCode = formState.value.postCode.withError(
                            LanroRiaStrings.lanroria_field_is_empty_error
                        )
                    )
                }
                with(formState.value) {
                    // "643" is the numeric country code of Russia, whose post codes have six digits
                    if (countryCode == "643") {
                        // A blank Russian post code also fails here because its length is 0, so a
                        // second withError is applied over the empty-field error.
                        if (postCode.value.length != 6
                            || postCode.value.isPossibleRussianCode().not()
                        ) {
                            val currentForm = this@AddressDetailsViewModelImpl.formState.value
                            this@AddressDetailsViewModelImpl.formState.value =
                                currentForm.copy(
                                    postCode = currentForm.postCode.withError(
                                        LanroRiaStrings.lanroria_address_details_postcode_russian_error
                                    )
                                )
                        }
                    }
                }
                if (formState.value.country.value.isBlank()) {
                    formState.value = formState.value.copy(
                        country = formState.value.country.withError(
                            LanroRiaStrings.lanroria_address_details_country_blank_error
                        )
                    )
                }
                // hasErrors is read after all three checks, so any error set in this submit blocks
                // the save.
                if (formState.value.hasErrors.not()) {
                    with(formState.value) {
                        // The local address shadows the constructor property, so the qualified
                        // name copies the original entity and keeps any fields not set here.
                        val address = this@AddressDetailsViewModelImpl.address.copy(
                            address = buildString {
                                // For example, post code 123456, country C, city Y, street Z,
                                // house 5, block 2 and apartment 10 give "123456, C, Y, Z 5.2,
                                // 10"; blank district, city, settlement or street parts are
                                // skipped.
                                append("${postCode.value}, ${country.value}")
                                listOf(district, city, settlement, street)
                                    .forEach {
                                        with(it.value) {
                                            if (isNotBlank())
                                                append(", $this")
                                        }
                                    }
                                if (house.value.isNotBlank()) {
                                    append(" ${house.value}")
                                    // The block is appended only after a non-blank house, so a
                                    // block with no house is left out of the text but still stored
                                    // as corp.
                                    if (block.value.isNotBlank()) {
                                        append(".${block.value}")
                                    }
                                }
                                if (apartment.value.isNotBlank()) {
                                    append(", ${apartment.value}")
                                }
                            },
                            country = country.value,
                            countryCode = countryCode,
                            postCode = postCode.value,
                            subject = region.value,
                            area = district.value,
                            city = city.value,
                            place = settlement.value,
                            street = street.value,
                            house = house.value,
                            corp = block.value,
                            room = apartment.value,
                            detailedTownship = additionalInfo.value
                        )
                        // The callback receives the result before navigation moves to the welcome
                        // screen.
                        dataSearchInputModel.callback.onSuggestClicked(DataSearch(address))
                        router.openWelcome()
                    }
                }
            }
            AddressDetailsBackEvent.BACK -> {
                // Back reopens data search with the original input model and false, where the
                // country picker passes true.
                router.openDataSearch(dataSearchInputModel, false)
            }
        }
    }

    /**
     * The current country is passed as the starting value, and CountriesSearchClickListener keeps
     * this view model so the chosen country can come back to it.
     */
    private fun showCountriesSearch() {
        router.openDataSearch(
            inputModel = DataSearchInputModel(
                title = LanroRiaStrings.lanroria_address_details_country,
                currentValue = formState.value.country.value,
                type = DataSearchInputModel.DataSearchType.COUNTRY,
                callback = CountriesSearchClickListener(
                    viewModel = this@AddressDetailsViewModelImpl
                )
            ),
            true
        )
    }
}
