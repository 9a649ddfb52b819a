/*
 * Runs one of thirty small actions on an untyped target, chosen by an integer id, so that one
 * class can stand in for many zero-argument lambdas. Each id from 0 to 28 has its own branch, and
 * any other id, including a negative one, falls to the last branch. Each branch first casts target
 * to the type it needs, so a target of the wrong type throws ClassCastException. Some branches
 * return Unit after a side effect, while others return a value such as a fragment argument, a
 * newly built object or a field. The only state is the two fields given at construction.
 */
package app.brimemex.composition

import app.util.ArgumentsHelper
import app.data.ComposeStateUtils
import android.content.Context
import velsaVel.VelsaVelResources
import app.notifications.core.showErrorTopDefault
import addressdetails.AddressDetailsBackEvent
import ui.binding.ActiveOffersHolder
import app.support2.NavigationHelper
import app.ui.layout.IconContent
import app.webview.WebViewLauncher
import app.common.result.MultiRoleHolder
import app.dispatch4.StateTarget
import app.mapper6.VelsaVelViewStateMapperImpl
import app.bindings.DispatchingFunction
import brarelin.datepicker.RequestDetailsViewModel
import window.compat.ActionAdapterK
import routes.DispatchLambda
import webview.di.WebViewComponentImpl
import app.pelmenia.router.IncomingCallRouter
import kotlin.reflect.KType
import kotlin.time.AbstractLongTimeSource
import kotlinx.serialization.descriptors.SerialDescriptor
import app.polymorphic.PolymorphicSerializer
import app.multistep.AuthAction
import app.multistep.BackAction
import app.multistep.CloseAction
import app.multistep.StrategyItemsViewModel
import app.multistep.ViewEvent
import tariffs.presentation.ValdeTorViewModel2
import app.common.BannerHolder
import app.common.BonusesHolder
import melvolio.personalinfo.CardRecipientViewModel
import app.miveto.AlsoV2ComponentImpl
import app.connection.StringUtils
import carddelivery.mapping.MarkerBitmapHelper
import app.bottomsheet.impl.BottomSheetNavigatorImpl
import app.ui.constants.ObjectDescriptor
import app.ui.constants.SizeClass
import n80.AlsoRouter
import app.resources8.ViennaIconIds
import phone.metadata.ScreenRenderer
import ru.telvoro.belbevik.domain.entity.FlowInfo
import ru.telvoro.fennolia.presentation.ui.fragment.BrivoLioCalendarCouponsFragment
import ru.telvoro.fennolia.presentation.ui.fragment.BrivoLioProfitHintFragment
import ru.telvoro.elrarix.ui.TabScreenStyleImpl
import ru.telvoro.brinenor.presentation.ui.fragment.EventsFragment
import ru.telvoro.brimemex.presentation.model.AccountDetailsEvent
import ru.telvoro.brimemex.presentation.ui.account.fragment.BrimeMexFragment
import ru.telvoro.brarera.presentation.ui.fragment.InstallmentCloseFragment
import ru.telvoro.brarera.presentation.viewmodel.close.BribeTorInfo
import ru.telvoro.core.di.CoreComponent
import ru.telvoro.core.presentation.navigation.GlobalNavigator
import ru.telvoro.velsavel.presentation.model.VelsaVelViewState
import ru.telvoro.brarelin.presentation.model.requestdetails.RequestDetailsState
import ru.telvoro.notification.presentation.ui.compose.internal.data.BaseNotificationData
import ru.telvoro.lanroria.presentation.ui.datasearch.addressdetails.AddressDetailsFragment
import ru.telvoro.sybeza.NetworkActions
import ru.telvoro.sybeza.presentation.ui.fragment.MortgageDateSelectionPageFragment
import ru.telvoro.sybeza.presentation.ui.fragment.MortgageEsiaFragment
import ru.telvoro.norleren.presentation.model.TransferState
import ru.telvoro.tordefen.presentation.model.calldetectorinfo.CallDetectorInfoEvent
import ru.telvoro.uiext.hide
import ru.telvoro.uiext.show
import app.tariffs.TariffsStrings
import app.presenter.CallDetectorInfoViewModel

/**
 * Runs one of several small actions on [target], selected by [id].
 */
public class SwitchingFunction0(
    @JvmField val target: Any,
    @JvmField val id: Int,
) : Function0<Any?> {
    /**
     * The result type is Any? because branches return different things: Unit for side-effect
     * actions, true for id 19, and otherwise the looked-up or built value.
     */
    override fun invoke(): Any? {
        val target = this.target
        when (this.id) {
            0 -> {
                val fragment = target as BrimeMexFragment
                fragment.viewModel.perform(AccountDetailsEvent.Back)
                return Unit
            }
            1 -> {
                // The safe cast means a missing key and a value of another type give the same
                // result: null, then the exception below.
                val info = (target as InstallmentCloseFragment).requireArguments().get("CLOSING_INSTALLMENTS_INFO_DTO_KEY") as? BribeTorInfo
                if (info == null) {
                    throw IllegalArgumentException("No value found by key: CLOSING_INSTALLMENTS_INFO_DTO_KEY. Check argument KEY and value type")
                }
                return info
            }
            2 -> {
                // The list is checked only as List<*>, so its elements are not checked here and
                // callers cast them themselves.
                val list = (target as BrivoLioCalendarCouponsFragment).requireArguments().get("bond_coupons_calendar_key") as? List<*>
                if (list == null) {
                    throw IllegalArgumentException("No value found by key: bond_coupons_calendar_key. Check argument KEY and value type")
                }
                return list
            }
            3 -> {
                // Like id 2, only the Map shape is checked, not the key or value types.
                val map = (target as BrivoLioProfitHintFragment).requireArguments().get("bond_profit_hint_messages_key") as? Map<*, *>
                if (map == null) {
                    throw IllegalArgumentException("No value found by key: bond_profit_hint_messages_key. Check argument KEY and value type")
                }
                return map
            }
            4 -> {
                val bundle = (target as EventsFragment).requireArguments()
                // Unlike ids 1 to 3, a missing or unreadable style does not throw; the branch
                // falls back to TabScreenStyleImpl.DEFAULT.
                val style: TabScreenStyleImpl? = ArgumentsHelper.getParcelableCompat(bundle, "STYLE_KEY", TabScreenStyleImpl::class.java)
                return style ?: TabScreenStyleImpl.DEFAULT
            }
            5 -> {
                ComposeStateUtils.process(target as StateTarget)
                return Unit
            }
            6 -> {
                val mapper = target as VelsaVelViewStateMapperImpl
                // Both texts are read from the mapper's resource manager each time this runs, so
                // they follow the current locale. The icon is passed as an id.
                return VelsaVelViewState.NoAccountsError(
                    mapper.resourceManager.getString(VelsaVelResources.velsavel_no_accounts_error),
                    mapper.resourceManager.getString(VelsaVelResources.velsavel_open_account_button_title),
                    ViennaIconIds.vienna_icon_heart_broken
                )
            }
            7 -> {
                (target as AddressDetailsFragment).viewModel.handleEvent(AddressDetailsBackEvent.BACK)
                return Unit
            }
            8 -> {
                return (target as NetworkActions).getRestApi()
            }
            9 -> {
                (target as RequestDetailsViewModel).updateState(RequestDetailsState.loading)
                return Unit
            }
            10 -> {
                // BigInteger is used so that the shifted result does not overflow a 64-bit Long.
                val parts = target as ActionAdapterK
                // Packs the three parts into one number, 32 bits apart
                return parts.high.toBigInteger()
                    .shiftLeft(32)
                    .or(parts.middle.toBigInteger())
                    .shiftLeft(32)
                    .or(parts.low.toBigInteger())
            }
            11 -> {
                (target as IconContent).onClick.invoke()
                return Unit
            }
            12 -> {
                (target as TransferState.StatusState).primaryButtonClickListener?.invoke()
                return Unit
            }
            13 -> {
                // The context and global navigator both come from the same core component, so the
                // launcher shares them with the rest of that component.
                val core: CoreComponent = (target as WebViewComponentImpl).coreComponent
                val navigator: GlobalNavigator = core.globalNavigator()
                val context: Context = core.context
                return WebViewLauncher(context, navigator)
            }
            14 -> {
                StringUtils.dispatch((target as IncomingCallRouter).context)
                return Unit
            }
            15 -> {
                val viewModel = target as CallDetectorInfoViewModel
                val viewEvent: CallDetectorInfoEvent = CallDetectorInfoEvent.SetUpClick
                if (viewEvent != CallDetectorInfoEvent.SetUpClick) {
                    throw NoWhenBranchMatchedException()
                }
                viewModel.router.openSetUp()
                return Unit
            }
            16 -> {
                return AbstractLongTimeSource.a(target as AbstractLongTimeSource)
            }
            17 -> {
                val serializer = target as PolymorphicSerializer
                val descriptor = StringUtils.buildSerialDescriptor(
                    "kotlinx.serialization.Polymorphic",
                    SizeClass.SMALL,
                    arrayOf<SerialDescriptor>(),
                    DispatchLambda(serializer, 23)
                )
                return ObjectDescriptor(descriptor, serializer.baseClass)
            }
            18 -> {
                // Only the first element is read, so an empty list throws
                // IndexOutOfBoundsException. That element must be a KType, and its classifier may
                // be null.
                return ((target as ArrayList<*>)[0] as KType).classifier
            }
            19 -> {
                (target as BaseNotificationData).dismiss()
                // This branch returns true rather than Unit after dismissing the notification.
                return true
            }
            20 -> {
                val viewModel = target as StrategyItemsViewModel
                val event: ViewEvent = ViewEvent.RELOAD
                if (event == ViewEvent.RELOAD) {
                    // The event is fixed as RELOAD, so this branch reloads the strategy items.
                    viewModel.reload()
                } else {
                    val action: AuthAction? = when (event) {
                        ViewEvent.BACK -> BackAction
                        ViewEvent.CLOSE -> CloseAction
                        ViewEvent.RELOAD -> null
                        else -> throw NoWhenBranchMatchedException()
                    }
                    if (action != null) {
                        viewModel.actions.post(action)
                    }
                }
                return Unit
            }
            21 -> {
                val viewModel = target as ValdeTorViewModel2
                // The error text is read from the view model's own resource manager and shown
                // through its error notifier.
                viewModel.errorNotifier.showErrorTopDefault(viewModel.resourceManager.getString(TariffsStrings.valdetor_open_story_error))
                return Unit
            }
            22 -> {
                val binding = target as ActiveOffersHolder
                // Both the web view and the empty view are hidden before the progress container is
                // shown, so only the loading indicator stays visible.
                binding.webView.hide()
                binding.emptyView.hide()
                binding.progressBarContainer.show()
                return Unit
            }
            23 -> {
                (target as BonusesHolder).onItemClick.invoke()
                return Unit
            }
            24 -> {
                // Returns the view itself without changing it.
                return (target as BannerHolder).itemTriangleView
            }
            25 -> {
                val viewModel = target as CardRecipientViewModel
                // The three strings are passed to FlowInfo as fixed values.
                viewModel.router.navigate(FlowInfo("exist", "account_owner", "unknown"))
                return Unit
            }
            26 -> {
                val holder = target as MultiRoleHolder
                // Both casts must hold: holder.first must be a ScreenRenderer, and its instance
                // must be a Context.
                return MarkerBitmapHelper((holder.first as ScreenRenderer).instance as Context)
            }
            27 -> {
                val component = target as AlsoV2ComponentImpl
                val dependencies = component.coreDependencies
                // globalNavigator() is called twice: once for the router itself and once to back
                // the bottom sheet navigator.
                return AlsoRouter(
                    dependencies.coreComponent.globalNavigator(),
                    BottomSheetNavigatorImpl(dependencies.coreComponent.globalNavigator()),
                    DispatchingFunction(component, 5)
                )
            }
            28 -> {
                // getInt returns 0 when the key is absent, so a missing tab index selects the
                // first tab instead of throwing.
                return (target as MortgageDateSelectionPageFragment).requireArguments().getInt("arg_tab_index")
            }
            else -> {
                val fragment = target as MortgageEsiaFragment
                // Loading is stopped before navigating back, so the web view does no more work
                // while the fragment leaves.
                fragment.binding.webView.stopLoading()
                NavigationHelper.safeNavigation(fragment).navigateBack()
                return Unit
            }
        }
    }
}
