/*
 * Drives the account requisites screen: on creation it records a screen-open analytics event and
 * starts loading requisites. It then turns each view event into navigation, analytics, a clipboard
 * write or a reload. Loading is handed to RequisitesLoadCoroutine, which reads the account,
 * interactor and mapper from this view model and pushes Loading and then Data into its state. Item
 * clicks pick the value to copy by matching the item title against localized resource strings,
 * then report back through a ShowMessageCommand.
 */
package alralix.presentation

import android.content.ClipData
import android.content.ClipDescription
import android.content.ClipboardManager
import android.os.Build
import android.os.PersistableBundle
import app.alralix.commands.BackEvent
import app.alralix.commands.ContinueEvent
import app.alralix.commands.OnRequisitesItemClickEvent
import app.alralix.commands.RetryEvent
import app.alralix.commands.ScrollEvent
import app.alralix.commands.ShowMessageCommand
import fennerix.DetailsSource
import alralix.mapper.AlraLixTextMapper
import alralix.mapper.AlraLixV2Mapper
import obvezo.AlraLixResources
import beldeto.mapper.ResourceMapper
import clipboard.DataToCopy
import ru.telvoro.accountrequisitesv2.domain.interactor.AlraLixInteractor
import ru.telvoro.accountrequisitesv2.presentation.model.AlraLixState
import ru.telvoro.accountrequisitesv2.presentation.navigation.Router
import ru.telvoro.accountrequisitesv2.presentation.ui.accountrequisitesv2.analytics.AnalyticsTracker
import ru.telvoro.accountrequisitesv2.presentation.ui.accountrequisitesv2.model.AlraLixEventV2
import ru.telvoro.businessmodel.account.Account
import ru.telvoro.core.mvvm.typed.BaseViewModel
import timber.log.Timber

/**
 * account, interactor and mapper stay public because RequisitesLoadCoroutine reads them through
 * its view model reference. entryPoint is needed only once, for the screen-open event in init, so
 * it is not kept as a property.
 */
class AlraLixViewModel(
    val account: Account,
    entryPoint: DetailsSource,
    val interactor: AlraLixInteractor,
    private val router: Router,
    val mapper: AlraLixV2Mapper,
    private val analyticsTracker: AnalyticsTracker,
    private val sharingMapper: AlraLixTextMapper,
    private val clipboardManager: ClipboardManager,
    private val copyRequisitesMapper: ResourceMapper
) : BaseViewModel<AlraLixState, AlraLixEventV2>(
    initialState = AlraLixState.Loading
) {

    init {
        analyticsTracker.trackScreenOpened(account, entryPoint)
        // The first lambda is the error handler, so a failed load is only logged. After
        // RequisitesLoadCoroutine has set Loading, that load never produces Data, and RetryEvent
        // starts a new attempt.
        launchCoroutine({ error ->
            Timber.e(error)
        }) {
            RequisitesLoadCoroutine(this@AlraLixViewModel).load()
        }
    }

    override fun perform(viewEvent: AlraLixEventV2) {
        when (viewEvent) {
            is BackEvent -> {
                router.close()
            }

            is ContinueEvent -> {
                analyticsTracker.trackShare(account)
                router.openAccountsList()
            }

            is OnRequisitesItemClickEvent -> {
                with(copyRequisitesMapper.resourceManager) {
                    // Items are told apart only by their displayed title, compared with localized
                    // strings from the resource manager. Renaming a title in resources or in the
                    // mapper therefore changes which branch runs. Branches are tried top to
                    // bottom, and a title that matches none falls to the generic copy message.
                    val copyRequisitesData = when (viewEvent.item.title) {
                        getString(AlraLixResources.account_requisites_recipient_account) -> {
                            // The recipient account, BIC, correspondent account, INN and KPP
                            // branches remove every space, so "1234 5678 90" is copied as
                            // "1234567890". The recipient and bank name branches keep the
                            // description as shown.
                            DataToCopy(
                                getString(AlraLixResources.account_requisites_copy_recipient_account_message),
                                viewEvent.item.description.replace(" ", "")
                            )
                        }

                        getString(AlraLixResources.account_requisites_recipient) -> {
                            DataToCopy(
                                getString(AlraLixResources.account_requisites_copy_recipient_message),
                                viewEvent.item.description
                            )
                        }

                        getString(AlraLixResources.account_requisites_bic) -> {
                            DataToCopy(
                                getString(AlraLixResources.account_requisites_copy_bic_message),
                                viewEvent.item.description.replace(" ", "")
                            )
                        }

                        getString(AlraLixResources.account_requisites_recipient_bank) -> {
                            DataToCopy(
                                getString(AlraLixResources.account_requisites_copy_recipient_bank_message),
                                viewEvent.item.description
                            )
                        }

                        getString(AlraLixResources.account_requisites_correspondent_account) -> {
                            DataToCopy(
                                getString(AlraLixResources.account_requisites_copy_correspondent_account_message),
                                viewEvent.item.description.replace(" ", "")
                            )
                        }

                        getString(AlraLixResources.account_requisites_inn) -> {
                            DataToCopy(
                                getString(AlraLixResources.account_requisites_copy_inn_message),
                                viewEvent.item.description.replace(" ", "")
                            )
                        }

                        getString(AlraLixResources.account_requisites_kpp) -> {
                            DataToCopy(
                                getString(AlraLixResources.account_requisites_copy_kpp_message),
                                viewEvent.item.description.replace(" ", "")
                            )
                        }

                        else -> {
                            // A title that matches no branch copies the description unchanged,
                            // under a generic message.
                            DataToCopy(
                                getString(AlraLixResources.account_requisites_copy),
                                viewEvent.item.description
                            )
                        }
                    }
                    val clipData = ClipData.newPlainText("", copyRequisitesData.value)

                    // Mark copied requisites as sensitive so the system clipboard preview hides them
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                        clipData.description.extras = PersistableBundle().apply {
                            putBoolean(ClipDescription.EXTRA_IS_SENSITIVE, true)
                        }
                    }
                    // Replaces whatever is on the clipboard, then dispatches the branch's message
                    // so the user sees which field was copied.
                    clipboardManager.setPrimaryClip(clipData)
                    commands.dispatch(ShowMessageCommand(copyRequisitesData.message))
                }
            }

            is RetryEvent -> {
                // Runs the same load as init. Each retry builds a fresh RequisitesLoadCoroutine,
                // which first resets the state to Loading.
                launchCoroutine({ error ->
                    Timber.e(error)
                }) {
                    RequisitesLoadCoroutine(this@AlraLixViewModel).load()
                }
            }

            is ScrollEvent -> {
                analyticsTracker.trackCopy(account)
                // The analytics event above is sent before this check, so it is recorded even when
                // nothing is opened. Only a loaded Data state is turned into text for the router.
                val data = state.current() as? AlraLixState.Data ?: return
                router.openUrl(sharingMapper.toShareText(data))
            }
        }
    }

}
