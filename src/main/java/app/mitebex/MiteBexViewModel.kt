/*
 * Holds the list of form items for the passport extra-info screen and changes it in response to
 * view events. The init block maps the passport entity into items, and perform forwards each event
 * to handleEvent, which rewrites the items through applyStateUpdate. Typed text is filtered by
 * FieldValidator before it is stored, and validateItem attaches error resources. ContinueClick
 * revalidates everything, then saves the items and closes the screen only when no error remains.
 * Failures inside launched coroutines close the screen through errorHandler.
 */
package app.mitebex

import android.graphics.Bitmap
import app.sybeza.address.ValidatorHolder
import app.sybeza.personaldata.CommonPersonalDataValidator
import sybeza.resources.SybeZaStringIds
import ru.telvoro.core.infrastructure.resourcemanager.ResourceManager
import ru.telvoro.core.mvvm.typed.BaseViewModel
import ru.telvoro.core.mvvm.CoreViewEvent
import ru.telvoro.sybeza.domain.entity.mitebex.PassportMainPageEntity
import ru.telvoro.sybeza.domain.interaction.AddressInteractor
import ru.telvoro.sybeza.domain.interaction.MortgagePersonalDataInteractor
import ru.telvoro.sybeza.domain.repo.MortgageLoanApplicationFilesRepository
import ru.telvoro.sybeza.domain.repo.MortgageLoanApplicationRepository
import ru.telvoro.sybeza.infrastructure.helper.DocumentHelper
import ru.telvoro.sybeza.presentation.mapper.PassportRecognitionInfoEntityMapper
import ru.telvoro.sybeza.presentation.mapper.MiteBexMoreInfoModelMapper
import ru.telvoro.sybeza.presentation.model.mitebex.MiteBexItemModel
import ru.telvoro.sybeza.presentation.model.mitebex.MiteBexMoreInfoEvent
import ru.telvoro.sybeza.presentation.model.mitebex.MiteBexMoreInfoState
import ru.telvoro.sybeza.presentation.model.mitebex.getAsItem
import ru.telvoro.sybeza.presentation.model.mitebex.hasNameChanged
import ru.telvoro.sybeza.presentation.model.mitebex.isSameAddress
import ru.telvoro.sybeza.presentation.model.searchfromdirectory.address.SearchAddressSuggestionsArgModel
import ru.telvoro.sybeza.presentation.navigation.Router
import ru.telvoro.sybeza.presentation.viewmodel.personaldata.PersonalDataValidator

class MiteBexViewModel(
    private val passportMainPageData: PassportMainPageEntity,
    private val bitmap: Bitmap,
    private val personalDataInteractor: MortgagePersonalDataInteractor,
    private val moreInfoMapper: MiteBexMoreInfoModelMapper,
    private val recognitionInfoMapper: PassportRecognitionInfoEntityMapper,
    internal val router: Router,
    private val documentHelper: DocumentHelper,
    private val loanApplicationFilesRepository: MortgageLoanApplicationFilesRepository,
    private val loanApplicationRepository: MortgageLoanApplicationRepository,
    private val addressDataValidator: ValidatorHolder,
    private val personalDataValidator: PersonalDataValidator,
    private val itemModelValidator: FieldValidator,
    private val formatter: CommonPersonalDataValidator,
    private val resourceManager: ResourceManager,
    private val addressInteractor: AddressInteractor,
) : BaseViewModel<MiteBexMoreInfoState, CoreViewEvent>(
    initialState = MiteBexMoreInfoState()
) {

    companion object {
        internal const val INITIAL_VERSION = 0
    }

    /**
     * Both launched coroutines share this handler, so any thrown error, whether from mapping or
     * from saving, ends the screen instead of being shown.
     */
    internal val errorHandler: (Throwable) -> Unit = { router.close() }

    init {
        // Until this mapping finishes, the state holds whatever items MiteBexMoreInfoState()
        // starts with.
        launchCoroutine(errorHandler) {
            val items = moreInfoMapper.map(passportMainPageData)
            applyStateUpdate { copy(items = items) }
        }
    }

    /**
     * Returns the item with its error set or cleared. Ids other than the address, phone and
     * previous-name ids come back unchanged, so other models pass through ContinueClick untouched.
     */
    internal fun validateItem(model: MiteBexItemModel): MiteBexItemModel {
        return when (model.id) {
            "registration_address_id",
            "actual_address_id" -> {
                val isSameAddress = stateData.items.isSameAddress()
                // The cast requires both address ids to belong to an Item model; any other model
                // type with these ids throws ClassCastException.
                val address = model as MiteBexItemModel.Item
                // The actual address needs no check when it matches the registration address
                if (isSameAddress && address.id == "actual_address_id") {
                    address.withError(null)
                } else {
                    val error = with(addressDataValidator.commonValidator) {
                        // The bounds are 1 and 127, and the upper bound is the same cap
                        // FieldValidator applies to these ids while typing.
                        validateLength(1, 127, address.value)
                    }
                    address.withError(error)
                }
            }

            "phone_id",
            "first_name_previous_id",
            "last_name_previous_id",
            "patronymic_previous_id" -> {
                // The name-changed flag is computed from the whole item list, so the result for
                // these fields depends on other items in the current state.
                val nameChanged = stateData.items.hasNameChanged()
                // Normalization runs before validation, so the validator sees the formatted model
                // rather than the raw one.
                val normalizedModel = formatter.normalizePassportItem(model)
                personalDataValidator.validateMiteBexItem(normalizedModel, nameChanged)
            }

            else -> {
                model
            }
        }
    }

    internal fun handleEvent(viewEvent: MiteBexMoreInfoEvent) {
        when (viewEvent) {
            is MiteBexMoreInfoEvent.Validate -> {
                applyStateUpdate {
                    copy(
                        items = items.map {
                            // Only an Item whose id matches the event is revalidated; Phone and
                            // Chips models are left as they are even when the id matches.
                            if (it is MiteBexItemModel.Item && it.id == viewEvent.fieldId) {
                                validateItem(it)
                            } else {
                                it
                            }
                        }
                    )
                }
            }

            is MiteBexMoreInfoEvent.ClearError -> {
                applyStateUpdate {
                    copy(
                        items = items.map {
                            if (it is MiteBexItemModel.Item && it.id == viewEvent.fieldId) {
                                // Clears the error on the matching Item without touching its
                                // value.
                                it.withError(null)
                            } else {
                                it
                            }
                        }
                    )
                }
            }

            is MiteBexMoreInfoEvent.TextChanged -> {
                // A null from validateField means the text is over the cap, so no update happens
                // and the field keeps its previous value. For example, a 51-character surname is
                // dropped, while a 50-character one is stored after sanitizing.
                itemModelValidator.validateField(viewEvent.fieldId, viewEvent.value)?.let { value ->
                    applyStateUpdate {
                        copy(
                            items = items.map {
                                if (it is MiteBexItemModel.Item && it.id == viewEvent.fieldId) {
                                    it.copy(value = value)
                                } else {
                                    it
                                }
                            }
                        )
                    }
                }
            }

            is MiteBexMoreInfoEvent.OnChipChanged -> {
                var chips: List<MiteBexItemModel.Chips.ChipModel> = emptyList()
                applyStateUpdate {
                    copy(
                        items = items.map {
                            if (it is MiteBexItemModel.Chips && it.id == viewEvent.chipsId) {
                                // Exactly the chips whose id equals the selected chip's id become
                                // selected, and every other chip in that group is deselected. If
                                // no id matches, none stays selected.
                                chips = it.chips.map { chip ->
                                    chip.copy(
                                        isSelected = chip.id == viewEvent.selectedChip.id
                                    )
                                }
                                it.copy(chips = chips)
                            } else {
                                it
                            }
                        }
                    )
                }
            }

            is MiteBexMoreInfoEvent.OpenAddressSearchScreen -> {
                val title = resourceManager.getString(
                    resId = SybeZaStringIds.sybeza_borrower_address_data_screen_title
                )
                // A legal address starts the search from the registration address value with id
                // LEGAL, and any other starts from the actual address value with id REAL. The
                // query is null when that item is missing.
                val argModel = if (viewEvent.isLegalAddress) {
                    SearchAddressSuggestionsArgModel(
                        searchAddressQuery = stateData.items.getAsItem("registration_address_id")?.value,
                        uiTitle = title,
                        addressTitle = resourceManager.getString(
                            resId = SybeZaStringIds.sybeza_borrower_address_legal_input_placeholder
                        ),
                        addressId = "LEGAL",
                    )
                } else {
                    SearchAddressSuggestionsArgModel(
                        searchAddressQuery = stateData.items.getAsItem("actual_address_id")?.value,
                        uiTitle = title,
                        addressTitle = resourceManager.getString(
                            resId = SybeZaStringIds.sybeza_borrower_address_real_input_placeholder
                        ),
                        addressId = "REAL",
                    )
                }
                router.openAddressSearch(argModel)
            }

            MiteBexMoreInfoEvent.OnBackPressed -> {
                // The back action passes a null item id to the router; nothing is validated or
                // saved.
                router.openItemById(itemId = null)
            }

            MiteBexMoreInfoEvent.OnExitPressed -> {
                // The screen closes only when the bottom sheet's action is run.
                router.openBottomSheetWithAction { router.close() }
            }

            MiteBexMoreInfoEvent.ContinueClick -> {
                applyStateUpdate {
                    // Every item is revalidated at once, so errors appear on all invalid fields,
                    // not only the first. The check below reads stateData right after this call
                    // and relies on the update having been applied by then.
                    copy(items = items.map { validateItem(it) })
                }

                // Nothing is sent while any field still shows an error
                if (stateData.items.any { model ->
                        model is MiteBexItemModel.Item && model.errorResId != null
                                || model is MiteBexItemModel.Phone && model.errorResId != null
                    }) {
                    return
                }

                // Saving and closing run in one coroutine, so the screen closes only after
                // savePassportMoreInfo returns. If saving throws, errorHandler closes it instead.
                launchCoroutine(errorHandler) {
                    personalDataInteractor.savePassportMoreInfo(stateData.items)
                    router.close()
                }
            }
        }
    }

    /**
     * Lets each handler write the new state as a copy(...) call on the current one.
     */
    private fun applyStateUpdate(function: MiteBexMoreInfoState.() -> MiteBexMoreInfoState) {
        updateState { function.invoke(this) }
    }

    override fun perform(event: CoreViewEvent) {
        // Any CoreViewEvent that is not a MiteBexMoreInfoEvent makes this cast throw
        // ClassCastException.
        handleEvent(event as MiteBexMoreInfoEvent)
    }
}
