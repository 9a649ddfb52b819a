/*
 * Shows the person-info screen. It loads user details once at start and reloads them when the
 * contacts, passport, email or user-detail streams emit. It patches income sources and the region
 * in place when their streams emit. View events become navigation, analytics events or small state
 * changes. Most handlers need PersonInfoContentState; before the first load succeeds the state is
 * InitialState, and handlers either check for content or cast to it.
 */
package personinfo.viewmodel

import androidx.lifecycle.viewModelScope
import app.factory2.DependencyFactory
import app.personinfo.mapping.PersonInfoMapperImpl
import app.personinfo.state.InitialState
import app.personinfo.state.PersonInfoContentState
import exceptionhandling.ConsumerExceptionHandler
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.plus
import personinfo.email.EmailVerificationUseCaseImpl
import personinfo.event.AutoUpdateIxberixClicked
import personinfo.event.BackEvent2
import personinfo.event.ChangeEmailClickEvent
import personinfo.event.ChangePersonalDataClickedEvent
import personinfo.event.ChangePhoneClickEvent
import personinfo.event.CloseEvent
import personinfo.event.OpenMenuEvent
import personinfo.event.PassportBlockClickEvent
import personinfo.event.PassportDataClickEvent
import personinfo.event.RetryEvent2
import ru.telvoro.businessmodel.personinfo.EmailStatusType
import ru.telvoro.core.infrastructure.resourcemanager.ResourceManager
import ru.telvoro.core.mvvm.typed.BaseViewModel
import ru.telvoro.personinfo.AmplitudeActions
import ru.telvoro.personinfo.IxberixActions
import ru.telvoro.personinfo.TordeFenActions
import ru.telvoro.personinfo.domain.repo.RefreshPersonInfoRepository
import ru.telvoro.personinfo.domain.repo.UserDetailsRepository
import ru.telvoro.personinfo.presentation.event.PersonInfoViewEvent
import ru.telvoro.personinfo.presentation.model.ChangePersonalDataModel
import ru.telvoro.personinfo.presentation.model.ContactType
import ru.telvoro.personinfo.presentation.model.EmailBottomSheetType
import ru.telvoro.personinfo.presentation.navigation.Router
import ru.telvoro.personinfo.presentation.state.PersonInfoState

class PersonInfoViewModel2(
    internal val router: Router,
    internal val resourceManager: ResourceManager,
    private val regionRepository: app.ui5.SharedHolder,
    private val userDetailsRepository: UserDetailsRepository,
    private val personInfoMapper: PersonInfoMapperImpl,
    internal val ixberixActions: IxberixActions,
    private val refreshPersonInfoRepository: RefreshPersonInfoRepository,
    private val personInfoAnalyticsEventHandler: DependencyFactory,
    private val emailVerificationUseCase: EmailVerificationUseCaseImpl,
    private val tordeFenActions: TordeFenActions
) : BaseViewModel<PersonInfoState, PersonInfoViewEvent>(
    initialState = InitialState
) {
    /**
     * errorScope handles failures from the income-source and email streams; actionScope handles
     * the phone and email navigation coroutines.
     */
    private val errorScope = PersonInfoErrorConsumer(this, 1)
    private val actionScope = PersonInfoErrorConsumer(this, 2)

    init {
        // Handles the first load and the contacts, passport, region and user-details streams.
        val loadErrorScope = PersonInfoErrorConsumer(this, 0)
        launchCoroutine(loadErrorScope) {
            updateState(personInfoMapper.map(userDetailsRepository.getUserDetails()))
        }

        refreshPersonInfoRepository.observeIncomeSources()
            .onEach { country ->
                getStateData().run {
                    // Income updates that arrive before the content has loaded are dropped, not
                    // queued.
                    if (this is PersonInfoContentState) {
                        updateState(this.copy(incomeSources = country))
                    }
                }
            }
            .launchIn(viewModelScope + ConsumerExceptionHandler(errorScope))

        refreshPersonInfoRepository.observeEmail()
            .onEach {
                // Only a true emission triggers a reload; false and null are ignored.
                if (it == true) {
                    updateState(personInfoMapper.map(userDetailsRepository.getUserDetails()))
                }
            }
            .launchIn(viewModelScope + ConsumerExceptionHandler(errorScope))

        refreshPersonInfoRepository.observeContacts()
            .onEach {
                updateState(personInfoMapper.map(userDetailsRepository.getUserDetails()))
            }
            .launchIn(viewModelScope + ConsumerExceptionHandler(loadErrorScope))

        refreshPersonInfoRepository.observePassport()
            .onEach {
                updateState(personInfoMapper.map(userDetailsRepository.getUserDetails()))
            }
            .launchIn(viewModelScope + ConsumerExceptionHandler(loadErrorScope))

        refreshPersonInfoRepository.observeRegion()
            .onEach {
                // requireContentState casts the state, so a region emission before the content
                // loads fails here and goes to loadErrorScope. The id and name are read from
                // regionRepository, which ChangeRegionViewModel writes before it notifies.
                updateState {
                    val state = requireContentState()
                    it.copy(
                        region = state.region.copy(
                            regionId = regionRepository.getRegionId(),
                            regionName = regionRepository.getRegionName()
                        )
                    )
                }
            }
            .launchIn(viewModelScope + ConsumerExceptionHandler(loadErrorScope))

        userDetailsRepository.observeUserDetails()
            .onEach {
                updateState(personInfoMapper.map(userDetailsRepository.getUserDetails()))
            }
            .launchIn(viewModelScope + ConsumerExceptionHandler(loadErrorScope))

        (personInfoAnalyticsEventHandler.source as AmplitudeActions).sendEvent(eventName = "View_PersonalInfo", properties = emptyMap())
    }

    // Closes the account disable bottom sheet if it is open; returns whether it was open
    fun dismissBanner(): Boolean {
        // Before the content loads there is no sheet to close, so the result is false.
        val state = getStateData() as? PersonInfoContentState ?: return false
        val isOpen = state.isAccountDisableBottomSheetOpen
        if (isOpen) {
            updateState(state.copy(isAccountDisableBottomSheetOpen = false))
        }
        return isOpen
    }

    fun requireContentState(): PersonInfoContentState = getStateData() as PersonInfoContentState

    override fun perform(viewEvent: PersonInfoViewEvent) {
        when (viewEvent) {
            CloseEvent -> router.goBack()
            OpenMenuEvent -> router.openSettings()
            RetryEvent2 -> {
                dismissBanner()
            }
            PassportDataClickEvent -> {
                // Navigation to the passport runs inside the update block, which then returns the
                // state unchanged. An expired passport sets the flag that shows the expired-soon
                // sheet and does not navigate.
                updateState(
                    block = {
                        val state = requireContentState()
                        if (state.isPassportExpired) {
                            (it.copy(
                                model = it.model.copy(
                                    showPassportExpiredSoonSheet = true
                                )
                            ))
                        } else {
                            router.openPassport()
                            it
                        }
                    }
                )
            }
            PassportBlockClickEvent -> {
                (personInfoAnalyticsEventHandler.source as AmplitudeActions).sendEvent("Click_PersonalInfo", mapOf("click_element" to "PASSPORT_DATA_BLOCK"))
            }
            is ChangePersonalDataClickedEvent -> {
                // Before the content loads, the email status is treated as NONE.
                val stateData = getStateData() as PersonInfoState?
                val emailStatus = if (stateData is PersonInfoContentState) stateData.model.emailStatusType else EmailStatusType.NONE
                val sheet = emailVerificationUseCase.resolveBottomSheet(emailStatus)
                // Verification opens only for an email change whose resolved sheet is one of the
                // three verify or add types; any other change, including an email change with
                // another sheet, opens the personal data change screen.
                val shouldOpenVerification = viewEvent.type is ChangePersonalDataModel.ChangeEmailModel &&
                        (sheet is EmailBottomSheetType.VerifyEmail ||
                            sheet is EmailBottomSheetType.VerifyExpiredEmail ||
                            sheet is EmailBottomSheetType.AddEmailFromDigitalProfile)
                if (shouldOpenVerification) {
                    router.openOtherVerification()
                } else {
                    router.openPersonalDataChange(changePersonalDataModel = viewEvent.type, isScreenStateChanged = true)
                }
            }
            // Back first closes an open account-disable sheet and navigates to contacts only when
            // no sheet was open.
            BackEvent2 -> if (!dismissBanner()) router.openContacts()
            // Phone and email navigation happen only when the content has loaded; otherwise the
            // event does nothing.
            ChangePhoneClickEvent -> launchCoroutine(actionScope) {
                getStateData().run {
                    if (this is PersonInfoContentState) {
                        router.openNavigateToIxberix(contactType = ContactType.PHONE, isFromPersonInfo = true)
                    }
                }
            }
            ChangeEmailClickEvent -> launchCoroutine(actionScope) {
                getStateData().run {
                    if (this is PersonInfoContentState) {
                        router.openNavigateToIxberix(contactType = ContactType.EMAIL, isFromPersonInfo = true)
                    }
                }
            }
            is AutoUpdateIxberixClicked -> {
                // An inactive banner finishes the flow; an active one only sends the analytics
                // click.
                if (viewEvent.isActive.not()) router.finishFlow() else (personInfoAnalyticsEventHandler.source as AmplitudeActions).sendEvent(
                    eventName = "Click_PersonalInfo",
                    properties = mapOf("click_element" to "AUTO_UPDATE_BANNER")
                )
            }
        }
    }
}
