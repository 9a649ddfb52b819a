/*
 * Shows passport fields read from a scan as an editable, validated list, and once no field has an
 * error hands the edited data on for preview. The init block maps the supplied
 * PassportMainPageEntity into item models and validates each one, so errors are visible from the
 * start. Typed text is passed through FieldValidator before being stored. Validate and ClearError
 * act on one field id, and ContinueClick revalidates everything before checking. The original
 * bitmap is passed unchanged to the preview screen.
 */
package app.mitebex

import android.graphics.Bitmap
import app.mortgage.mapper.PassportMainPageMapper
import app.mortgage.mapper.PassportReviewItemsMapper
import app.sybeza.personaldata.CommonPersonalDataValidator
import app.passport.mapping2.PassportDataValidator
import kotlinx.collections.immutable.toImmutableList
import ru.telvoro.core.infrastructure.resourcemanager.ResourceManager
import ru.telvoro.core.mvvm.typed.BaseViewModel
import ru.telvoro.sybeza.domain.entity.mitebex.PassportMainPageEntity
import ru.telvoro.sybeza.domain.interaction.MortgagePersonalDataInteractor
import ru.telvoro.sybeza.domain.interaction.SummaryCoBorrowerInteractor
import ru.telvoro.sybeza.presentation.model.mitebex.MiteBexItemModel
import ru.telvoro.sybeza.presentation.model.mitebex.MiteBexReviewEvent
import ru.telvoro.sybeza.presentation.model.mitebex.MiteBexReviewState
import ru.telvoro.sybeza.presentation.navigation.Router
import ru.telvoro.sybeza.presentation.viewmodel.personaldata.PersonalDataValidator

class PassportReviewViewModel(
    private val passportMainPageData: PassportMainPageEntity,
    private val bitmap: Bitmap,
    internal val coBorrowerInteractor: SummaryCoBorrowerInteractor,
    private val personalDataInteractor: MortgagePersonalDataInteractor,
    private val passportDataValidator: PassportDataValidator,
    private val personalDataValidator: PersonalDataValidator,
    private val itemModelValidator: FieldValidator,
    private val formatter: CommonPersonalDataValidator,
    private val mainPageEntityMapper: PassportMainPageMapper,
    internal val mapper: PassportReviewItemsMapper,
    internal val router: Router,
    internal val resourceManager: ResourceManager
) : BaseViewModel<MiteBexReviewState, MiteBexReviewEvent>(initialState = MiteBexReviewState()) {

    init {
        // Mapping and validation run with consumeError as the exception handler; if either throws,
        // the state keeps its initial value.
        launchCoroutine(
            exceptionHandler = ::consumeError,
            action = {
                updateState(
                    reducer = {
                        val items = passportMainPageData.let(mapper::map)
                        val newResultItems = items.map(::validateItem).toImmutableList()
                        copy(items = newResultItems)
                    }
                )
            })
    }

    /**
     * Dispatches by item id. Document fields are checked by PassportDataValidator, and the
     * returned error, or null, is set with withError. Personal fields are normalized by formatter
     * and then validated. Any other id is returned unchanged.
     */
    internal fun validateItem(model: MiteBexItemModel): MiteBexItemModel {
        return when (model.id) {
            "code_number_id",
            "issued_by_id",
            "department_code_id",
            "issue_date_id" -> {
                // These four ids must belong to Item models, or the cast throws.
                val item = model as MiteBexItemModel.Item
                when (item.id) {
                    // series and number must be exactly 11 characters long
                    "code_number_id" -> passportDataValidator.lengthValidator.validateLength(
                        11,
                        11,
                        item.value
                    )

                    "issued_by_id" -> passportDataValidator.validateIssuer(
                        item.value
                    )

                    "department_code_id" -> passportDataValidator.validateIssuerCode(
                        item.value
                    )

                    "issue_date_id" -> passportDataValidator.validateIssueDate(
                        item.value
                    )

                    else -> null
                }.let(item::withError)
            }

            "birth_date_id",
            "birth_place_id",
            "surname_id",
            "patronymic_id",
            "name_id" -> {
                // The result is cast back to Item, so validateMiteBexItem must return an Item for
                // these ids.
                model.let(formatter::normalizePassportItem)
                    .let { personalDataValidator.validateMiteBexItem(it, false) }
                    .let { it as MiteBexItemModel.Item }
            }

            else -> model
        }
    }

    override fun perform(viewEvent: MiteBexReviewEvent) {
        when (viewEvent) {
            is MiteBexReviewEvent.Validate -> {
                updateState {
                    copy(
                        items = items.map {
                            // Only the matching field is revalidated; the others keep their
                            // current errors.
                            if (it.id == viewEvent.fieldId) validateItem(it) else it
                        }.toImmutableList()
                    )
                }
            }

            is MiteBexReviewEvent.ClearError -> {
                updateState {
                    copy(
                        items = items.map {
                            if (it.id == viewEvent.fieldId && it is MiteBexItemModel.Item) it.withError(null) else it
                        }.toImmutableList()
                    )
                }
            }

            is MiteBexReviewEvent.TextChanged -> {
                // A null result rejects the input: no state update happens and the field keeps its
                // previous value.
                val validatedValue = itemModelValidator.validateField(viewEvent.fieldId, viewEvent.value)
                if (validatedValue != null) {
                    updateState {
                        copy(
                            items = items.map {
                                // Only the value changes; an existing error stays until Validate
                                // or ClearError runs for this field.
                                if (it.id == viewEvent.fieldId && it is MiteBexItemModel.Item) it.copy(value = validatedValue) else it
                            }.toImmutableList()
                        )
                    }
                }
            }

            MiteBexReviewEvent.ContinueClick -> {
                // Revalidates every item so the check below sees fresh errors, including on fields
                // never individually validated.
                updateState { copy(items = items.map(::validateItem).toImmutableList()) }
                // Navigation proceeds only if every entry is a Title or an error-free Item; any
                // other model type blocks it.
                if (stateData.items.all { (it is MiteBexItemModel.Item && it.errorResId == null) || it is MiteBexItemModel.Title }
                ) {
                    // The validated list is mapped back to an entity, so the preview receives the
                    // edits made here.
                    stateData.items
                        .let(mainPageEntityMapper::toPassportMainPage)
                        .also {
                            router.openPassportPreview(
                                entity = it,
                                image = bitmap
                            )
                        }
                }
            }

            MiteBexReviewEvent.OnBackPressed -> {
                router.openItemById(null)
            }

            // Offers open only if the bottom sheet invokes the supplied action.
            MiteBexReviewEvent.OnExitPressed -> router.openBottomSheetWithAction {
                router.openOffers()
            }
        }
    }
}
