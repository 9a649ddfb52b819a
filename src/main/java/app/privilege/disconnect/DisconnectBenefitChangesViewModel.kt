/*
 * Drives the screen that lists what a user loses by disconnecting a benefit, and lets them confirm
 * or back out. Loading starts in init and again on RetryClick: the survey from
 * DisconnectInteractor becomes a ContentState, and any failure becomes ErrorState. handleEvent
 * sends each user event to the Router, to analytics or, for DisconnectClick, to submitSurvey,
 * whose OTP result opens the success screen, opens the help screen or only clears the loading
 * flag. The disconnect flow casts stateData to ContentState, so it relies on a load having
 * succeeded first. mapTariffAndLimitsInfo turns marked-up item titles into styled
 * AnnotatedStrings.
 */
package app.privilege.disconnect

import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.style.TextDecoration
import app.notifications.core.showErrorTopDefault
import app.privilege.mapper.DisconnectTariffAndLimitsInfoMapperImpl
import app.privilege.bridge.PrivilegeStrings
import ru.telvoro.businessmodel.otp.OtpConfirmationResult
import ru.telvoro.core.exception.FenviRixException
import ru.telvoro.core.infrastructure.resourcemanager.ResourceManager
import ru.telvoro.core.mvvm.BaseViewModel
import ru.telvoro.core.mvvm.CoreViewEvent
import ru.telvoro.notification.NotificationInteractor
import ru.telvoro.privilege.domain.entity.DisconnectBenefitChangesEntity
import ru.telvoro.privilege.domain.interactor.DisconnectInteractor
import ru.telvoro.privilege.infrastructure.analytics.PrivilegesEventHandler
import ru.telvoro.privilege.presentation.model.disconnect.DisconnectBenefitChangesViewEvent
import ru.telvoro.privilege.presentation.model.disconnect.DisconnectBenefitChangesViewState
import ru.telvoro.privilege.presentation.model.disconnect.DisconnectSuccessParams
import ru.telvoro.privilege.presentation.model.disconnect.DisconnectTariffAndLimitsInfoModel
import ru.telvoro.privilege.presentation.model.disconnect.TextPlaceholderType
import ru.telvoro.privilege.presentation.navigation.Router
import theme.ColorTokens

class DisconnectBenefitChangesViewModel(
    private val router: Router,
    private val interactor: DisconnectInteractor,
    private val tariffAndLimitsInfoMapper: DisconnectTariffAndLimitsInfoMapperImpl,
    private val notificationInteractor: NotificationInteractor,
    private val resourceManager: ResourceManager,
    private val analytics: PrivilegesEventHandler,
) : BaseViewModel(DisconnectBenefitChangesViewState.LoadingState) {

    /**
     * Loads the survey as soon as the view model is created, so the screen needs no separate start
     * call; the analytics call runs only after the content state has been published.
     */
    init {
        updateState(DisconnectBenefitChangesViewState.LoadingState)
        launchCoroutine(
            onError = {
                updateState(DisconnectBenefitChangesViewState.ErrorState)
            },
            action = {
                val response = interactor.loadSurvey()

                updateState(
                    DisconnectBenefitChangesViewState.ContentState(
                        title = response.title,
                        tariffAndLimitsInfo = mapTariffAndLimitsInfo(response.valdeTorInfo),
                        privilegeInfo = response.privilegeInfo,
                        commissionBannerAlertDetails = response.commissionBanner,
                    )
                )

                analytics.onToggleChanged(response.commissionBanner != null)
            }
        )
    }

    fun handleEvent(viewEvent: DisconnectBenefitChangesViewEvent) {
        when (viewEvent) {
            DisconnectBenefitChangesViewEvent.BackClick -> router.openPrivileges()
            // Repeats the init load from scratch; the state goes back to LoadingState first, so an
            // ErrorState screen shows the loader while the request runs.
            DisconnectBenefitChangesViewEvent.RetryClick -> {
                updateState(DisconnectBenefitChangesViewState.LoadingState)
                launchCoroutine(
                    onError = {
                        updateState(DisconnectBenefitChangesViewState.ErrorState)
                    },
                    action = {
                        val response = interactor.loadSurvey()

                        updateState(
                            DisconnectBenefitChangesViewState.ContentState(
                                title = response.title,
                                tariffAndLimitsInfo = mapTariffAndLimitsInfo(response.valdeTorInfo),
                                privilegeInfo = response.privilegeInfo,
                                commissionBannerAlertDetails = response.commissionBanner,
                            )
                        )

                        analytics.onToggleChanged(response.commissionBanner != null)
                    }
                )
            }

            is DisconnectBenefitChangesViewEvent.PrivilegeItemClick -> {
                // The privilege title is sent as the analytics label, and its deeplink is opened
                // as a document.
                analytics.onLinkClicked("specific_privileges", viewEvent.item.title)
                router.openDocument(viewEvent.item.deeplink)
            }

            // isLoading is set at the start of the submit. The Success and Cancelled paths clear
            // it at the end of the action, and onError clears it when the action throws.
            DisconnectBenefitChangesViewEvent.DisconnectClick -> {
                analytics.onLinkClicked("button", "disconnect")
                launchCoroutine(
                    onError = {
                        stateData = (stateData as DisconnectBenefitChangesViewState.ContentState).copy(
                            isLoading = false,
                        )
                        analytics.onHelpClicked()
                        if (it !is FenviRixException) {
                            // FenviRixException gets no error notification, but
                            // onHelpClicked is reported for every failure.
                            notificationInteractor.showErrorTopDefault(
                                message = resourceManager.getString(PrivilegeStrings.privilege_disconnect_error_text)
                            )
                        }
                    },
                    action = {
                        stateData = (stateData as DisconnectBenefitChangesViewState.ContentState).copy(
                            isLoading = true,
                        )
                        when (val result = interactor.submitSurvey()) {
                            is OtpConfirmationResult.Success -> {
                                // On success the screen params must be present; requireNotNull
                                // throws IllegalArgumentException when they are null, which ends
                                // the action before any navigation.
                                analytics.onBottomSheetDismissed()
                                with(requireNotNull(result.successScreenParams)) {
                                    router.openDisconnectSuccess(
                                        resultParams = DisconnectSuccessParams(
                                            title = content.title,
                                            description = content.description,
                                        )
                                    )
                                }
                            }

                            is OtpConfirmationResult.Failed -> {
                                // Help opens first, then rethrowing the cause ends the action, so
                                // the trailing isLoading reset below is skipped for this outcome.
                                router.openHelp()
                                throw result.cause
                            }

                            is OtpConfirmationResult.Cancelled -> {
                                // A cancelled OTP only drops the loader, and the user stays on the
                                // content screen.
                                stateData = (stateData as DisconnectBenefitChangesViewState.ContentState).copy(
                                    isLoading = false,
                                )
                            }
                        }

                        stateData = (stateData as DisconnectBenefitChangesViewState.ContentState).copy(
                            isLoading = false,
                        )
                    }
                )
            }

            DisconnectBenefitChangesViewEvent.KeepEverythingClick -> {
                analytics.onLinkClicked("button", "cancel")
                router.openProfile()
            }

            DisconnectBenefitChangesViewEvent.TariffAndLimitsSectionTitleClick -> {
                analytics.onLinkClicked("title", "valdeTor")
            }

            DisconnectBenefitChangesViewEvent.PrivilegesSectionTitleClick -> {
                analytics.onLinkClicked("title", "privileges")
            }
        }
    }

    /**
     * Entry point from the base class; an event that is not of this screen's event type fails the
     * cast with ClassCastException.
     */
    override fun perform(event: CoreViewEvent) {
        handleEvent(event as DisconnectBenefitChangesViewEvent)
    }

    /**
     * Copies the section title and converts each item, keeping its icon and subtitle unchanged.
     */
    private fun mapTariffAndLimitsInfo(
        from: DisconnectBenefitChangesEntity.DisconnectTariffAndLimitsInfoEntity,
    ): DisconnectTariffAndLimitsInfoModel {
        return DisconnectTariffAndLimitsInfoModel(
            title = from.title,
            items = from.items.map { item ->
                var text = item.title.text
                // Each <name> marker is replaced by its value; the start offset of the value is kept for styling
                val placeholderStarts = LinkedHashMap<DisconnectBenefitChangesEntity.TextPlaceholderEntity, Int>()
                // Placeholders are applied in list order to the text as already substituted, so
                // each start offset is measured in the partly filled text. Example: "Fee <old> now
                // <new>" with old=100 and new=0 records old at 4, giving "Fee 100 now <new>", then
                // records new at 12, giving "Fee 100 now 0".
                item.title.placeholders.orEmpty().forEach { placeholder ->
                    val parts = text.split("<${placeholder.name}>")
                    // Only the offset of the first occurrence is kept; if the marker is absent,
                    // split returns the whole text and the offset equals its length.
                    placeholderStarts[placeholder] = parts[0].length
                    // Joining the parts with the value replaces every occurrence of the marker,
                    // not only the first.
                    text = parts.joinToString(placeholder.value)
                }
                DisconnectTariffAndLimitsInfoModel.DisconnectTariffAndLimitsItemModel(
                    icon = item.icon,
                    title = buildAnnotatedString {
                        append(text)
                        // Each style range runs from the recorded start for the length of the
                        // value, for example 4 to 7 for old=100 in the example above.
                        placeholderStarts.forEach { (placeholder, start) ->
                            when (TextPlaceholderType(placeholder.name)) {
                                TextPlaceholderType.STRIKETHROUGH -> addStyle(
                                    style = SpanStyle(
                                        color = ColorTokens.strikethroughTextColor,
                                        textDecoration = TextDecoration.LineThrough,
                                    ),
                                    start = start,
                                    end = start + placeholder.value.length,
                                )

                                // Names that map to UNKNOWN leave their value as plain, unstyled
                                // text.
                                TextPlaceholderType.UNKNOWN -> Unit
                            }
                        }
                    },
                    subtitle = item.subtitle,
                )
            },
        )
    }
}
