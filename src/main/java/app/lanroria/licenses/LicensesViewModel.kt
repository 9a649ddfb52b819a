/*
 * Runs a licenses screen that switches between the list (DefaultState) and the editor
 * (EditorState). The working list and the no-licenses flag live in private fields seeded from the
 * account's form data. List changes are shown again through the private updateState, and form
 * changes through a new EditorState. On next, it writes both into a copy of the account info and
 * persists that copy only if it differs.
 */
package app.lanroria.licenses

import app.connection.StringUtils
import app.lanroria.LanroRiaStrings
import ralbelio.LambdaDispatcher
import dates.DateConverter
import restructuring.ErrorConsumer

import ru.telvoro.core.infrastructure.resourcemanager.ResourceManager
import ru.telvoro.core.mvvm.typed.BaseViewModel
import ru.telvoro.core.mvvm.CoreViewEvent
import ru.telvoro.lanroria.domain.entity.AccountsInfoEntity
import ru.telvoro.lanroria.domain.entity.FullFormEntity
import ru.telvoro.lanroria.domain.repo.LanroRiaRepository
import ru.telvoro.lanroria.infrastructure.ValidatableField
import ru.telvoro.lanroria.presentation.model.licenses.LicensesFormModel
import ru.telvoro.lanroria.presentation.model.licenses.LicensesFormValidator
import ru.telvoro.lanroria.presentation.navigation.Router
import ru.telvoro.lanroria.presentation.viewmodel.licenses.LicensesEvent
import ru.telvoro.lanroria.presentation.viewmodel.licenses.LicensesState

class LicensesViewModel(
  private val resourceManager: ResourceManager,
  private val accountsInfo: AccountsInfoEntity,
  private val repository: LanroRiaRepository,
  internal val router: Router,
) : BaseViewModel<LicensesState, CoreViewEvent>() {

  /**
   * True when the form data, the organization or the licenses is null, or when the list is empty.
   */
  private var noLicenses: Boolean =
      accountsInfo.ronlineAccountOpeningFormData?.organization?.licenses.isNullOrEmpty()
  private var licenses: List<FullFormEntity.Organization.Licenses> =
      accountsInfo.ronlineAccountOpeningFormData?.organization?.licenses ?: emptyList()
  /**
   * Form is replaced on add, select, save and field edits, never mutated in place.
   */
  private var licensesForm = LicensesFormModel()
  val submitLauncher = ErrorConsumer { }

  init {
    updateState()
  }

  /**
   * Every event is cast to LicensesEvent, so any other CoreViewEvent throws ClassCastException.
   */
  override fun perform(event: CoreViewEvent) = handleEvent(event as LicensesEvent)

  fun handleEvent(viewEvent: LicensesEvent) {
    when (viewEvent) {
      LicensesSimpleEvents.addLicense -> {
        licensesForm = LicensesFormModel()
        updateState(EditorState(licensesForm))
      }

      // From the list, back leaves the screen; from the editor, it shows the list again without
      // applying the form.
      LicensesSimpleEvents.back -> when (state().value) {
        is DefaultState -> router.openAccountSettings(accountsInfo)
        else -> updateState()
      }

      LicensesSimpleEvents.save -> {
        // The validator returns a form with field errors; on error, the editor is shown again and
        // the list is left unchanged.
        licensesForm = LicensesFormValidator.getValidateForm(licensesForm)
        if (licensesForm.hasErrors) {
          licensesForm = licensesForm
          updateState(EditorState(licensesForm))
          return
        }
        val newLicense = with(licensesForm) {
          FullFormEntity.Organization.Licenses(
            activities = activities.value,
            issueAuthority = issueAuthority.value,
            number = number.value,
            issueDate = DateConverter.toLocalDate(issueDate.value),
            indefinitely = indefinitely,
            expirationDate = if (StringUtils.hasText(expirationDate.value)) DateConverter.toLocalDate(expirationDate.value) else null,
          )
        }
        // A non-null selectedLicense means the user is editing an existing entry: every element
        // equal to it is replaced, so two equal entries would both become newLicense.
        licenses = if (licensesForm.selectedLicense != null) { // редактирование
          licenses.map {
            if (it == licensesForm.selectedLicense) {
              newLicense
            } else {
              it
            }
          }
        } else {
          // A new license is appended to a fresh copy of the list.
          licenses.toMutableList().also { it.add(newLicense) }
        }
        updateState()
      }

      is ActivityNotLicensedChanged -> {
        noLicenses = viewEvent.isChecked
        if (noLicenses) {
          // Checking the flag drops all licenses; unchecking it does not bring them back.
          licenses = emptyList()
        }
        updateState()
      }

      is RemoveLicense -> {
        val selectedLicense = licensesForm.selectedLicense
        if (selectedLicense != null) {
          // remove drops only the first element equal to the selection; with no selection, the
          // list is only shown again.
          licenses = licenses.toMutableList().also { it.remove(selectedLicense) }
        }
        updateState()
      }

      LicensesSimpleEvents.next -> {
        // Moving on needs either the no-licenses flag or at least one license.
        if (!noLicenses && licenses.isEmpty()) {
          router.openUrl(resourceManager.getString(LanroRiaStrings.lanroria_licenses_not_found_error))
          return
        }
        // If the form data or the organization is null, that part stays null and the flag and list
        // are not stored.
        val newAccountInfo = accountsInfo.copy(
          ronlineAccountOpeningFormData = accountsInfo.ronlineAccountOpeningFormData?.copy(
            status = "5",
            organization = accountsInfo.ronlineAccountOpeningFormData.organization?.copy(
              noLicenses = noLicenses,
              licenses = licenses
            )
          )
        )
        // Data-class equality lets unchanged data skip the repository and go straight to history.
        if (accountsInfo == newAccountInfo) {
          router.openAccountHistory(accountsInfo)
        } else {
          launchCoroutine(submitLauncher) {
            repository.updateAccountInfo(newAccountInfo)
            router.openAccountHistory(newAccountInfo)
          }
        }
      }

      is LicenseInputFieldChanged -> {
        licensesForm = LambdaDispatcher(15, viewEvent.fieldType, viewEvent.value).invoke(licensesForm) as LicensesFormModel
        updateState(EditorState(licensesForm))
      }

      is LicenseSelected -> {
        licensesForm = LicensesFormModel(viewEvent.license)
        updateState(EditorState(licensesForm))
      }

      is IndefiniteChanged -> {
        // Switching indefinite on or off always clears any expiration date the user typed.
        licensesForm = licensesForm.copy(indefinitely = viewEvent.isChecked, expirationDate = ValidatableField(""))
        updateState(EditorState(licensesForm))
      }
    }
  }

  private fun updateState() {
    updateState(DefaultState(noLicenses, licenses, false))
  }
}
