/*
 * Shows a success screen after a contact change. The screen model is built from the success type.
 * For the three email types, it also clears the email verification status. An event opens the
 * passport screen.
 */
package personinfo.viewmodel

import app.personinfo.mapping.ScreenModelMapper
import ru.telvoro.businessmodel.personinfo.EmailStatusType
import ru.telvoro.businessmodel.personinfo.UserDetailsEntity
import ru.telvoro.core.mvvm.typed.BaseViewModel
import ru.telvoro.personinfo.data.datastorage.UserDetailsDataStorage
import ru.telvoro.personinfo.domain.repo.UserDetailsRepository
import ru.telvoro.personinfo.infrastructure.preferences.PersonInfoPreferences
import ru.telvoro.personinfo.presentation.event.SuccessContactsEvent
import ru.telvoro.personinfo.presentation.model.SuccessScreenTypeModel
import ru.telvoro.personinfo.presentation.navigation.Router
import app.personinfo.state.SuccessContactsState
import personinfo.event.OpenPassportEvent

class SuccessContactsViewModel(
    private val router: Router,
    successContactsModelMapper: ScreenModelMapper,
    successScreenTypeModel: SuccessScreenTypeModel,
    private val userDetailsRepository: UserDetailsRepository,
    private val userDetailsDataStorage: UserDetailsDataStorage,
    private val personInfoPreferences: PersonInfoPreferences
) : BaseViewModel<SuccessContactsState, SuccessContactsEvent>() {

    init {
        updateState(
            SuccessContactsState(
                model = successContactsModelMapper.mapSuccessContacts(successScreenTypeModel)
            )
        )

        // For email results, the status is reset to NONE in the repository and in the cached user
        // details, and the preference is marked shown. Other success types only set the screen
        // state.
        when (successScreenTypeModel) {
            SuccessScreenTypeModel.VERIFY_EMAIL,
            SuccessScreenTypeModel.CHANGE_EMAIL,
            SuccessScreenTypeModel.ADD_EMAIL -> {
                userDetailsRepository.saveEmailStatus(EmailStatusType.NONE)
                val cached = userDetailsDataStorage.getCachedUserDetails()
                // When nothing is cached, the null from the safe call is passed to saveUserDetails
                // as is.
                userDetailsDataStorage.saveUserDetails(
                    cached?.copy(emailVerificationStatus = UserDetailsEntity.EmailVerificationStatusEntity.NONE)
                )
                personInfoPreferences.markShown()
            }
        }
    }

    override fun perform(viewEvent: SuccessContactsEvent) {
        when (viewEvent) {
            // The only event handled opens the passport screen.
            OpenPassportEvent -> router.openPassport()
        }
    }
}
