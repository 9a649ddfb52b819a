/*
 * Packs many unrelated click handlers and factories into one callable object. The constructor
 * stores an integer id, a target and a callback, and invoke picks the branch for that id, casts
 * both stored values to the types that branch expects, and then either forwards an event to the
 * callback or builds and returns an object. Ids 2, 8 and 9 return new objects, id 24 returns a
 * name-to-index map, and most others return Unit. A target or callback of the wrong type makes the
 * cast throw ClassCastException. The file-level suppression lets the code refer to declarations
 * not normally visible from here, such as JsonException from the json internal package.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package widgetactions

import addresscard.suggest.ErrorDispatcher
import androidx.compose.foundation.lazy.layout.NearestRangeKeyIndexMap
import androidx.compose.runtime.State
import app.autotest.MockInterceptor
import cashback.events.OnCardClick
import cashback.events.OpenDeeplink
import cashback.events.OpenPdf
import app.cashback.state.AccrualItem
import app.cashback.state.CardItem
import app.cashback.state.InfoBannerState
import app.cashback.state.LoyaltyItem
import app.cashback.state.RecommendedOfferItem
import app.multistep.ChartIntervalSelectedEvent
import chart.presentation.ChartStateUpdater
import chart.presentation.ChartViewModel
import velvelia.navigation.VelveLiaRouter
import errorcallback.ErrorCallback
import app.chart.state.ErrorConsumerAdapter
import kotlinx.serialization.json.Json
import jsonvalidation.validateDescriptor
import lazyitems.LazyItemsIntervalContent
import lazyitems.LazyItemsProvider
import lazyitems.LazyItemsState
import ldpdemo.DemoResApi
import sylefen.ldp.DemoSwitchingLdpApi
import strategy.details.data.OperationsPageLoader
import paging.source.FundHistoryRepositoryImpl
import paging.source.KeyedPageSource
import payment.PayButtonClick
import app.coroutines2.PaymentContent
import app.tasks.ConfirmEvent2
import app.tasks.SberQrStateData
import app.alrorio.ConnectedDevicesListViewModel
import app.alrorio.DeleteConnectedDeviceLambda
import serialkinds.Kinds
import app.presenter.SetupLastStepViewModel
import subscriptioncell.SubscriptionCellEvent
import app.mvvm.events.SubscriptionCellModel
import ru.telvoro.carddetailscommon.presentation.model.widgets.actionsWidget.ActionButton
import ru.telvoro.melrinex.presentation.model.FAQItemModel
import ru.telvoro.velveliaV2.domain.entity.CurtainEntity
import ru.telvoro.kyc.presentation.model.personalinfo.PersonalInfoEvent
import ru.telvoro.kyc.presentation.model.personalinfo.PersonalInfoModel
import ru.telvoro.sylefen.data.network.api.ldp.LdpApi
import ru.telvoro.privilege.presentation.model.PremiumWidgetModelType
import ru.telvoro.privilege.presentation.model.PrivilegesWidgetViewEvent
import ru.telvoro.privilege.presentation.model.PrivilegesWidgetViewState
import ru.telvoro.rcapitalcommon.domain.entity.widgets.TextWidgetEntity
import ru.telvoro.allevo.presentation.model.AlleVoEvent
import ru.telvoro.allevo.presentation.model.AlleVoState
import ru.telvoro.dalvinia.presentation.model.ConnectedDeviceModel
import ru.telvoro.dalvinia.presentation.model.deviceslist.ConnectedDevicesListState
import ru.telvoro.tordefen.presentation.model.setuplaststep.SetupLastStepEvent
import ru.telvoro.tordefen.presentation.model.setuplaststep.SetupLastStepState
import ru.telvoro.stories.presentation.model.StoryModel
import ru.telvoro.galrodex.presentation.model.BenefitActionType
import ru.telvoro.galrodex.presentation.model.BenefitDetailModel
import ru.telvoro.galrodex.presentation.model.ManageSubscriptionViewEvent
import ru.telvoro.galrodex.presentation.model.ManageSubscriptionViewState
import ru.telvoro.dorlevan.presentation.model.transactionfilter.TransactionFilterState
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.json.JsonNames
import kotlinx.serialization.json.internal.JsonException

// Several independent actions sharing one class; [actionId] selects which one runs.
class WidgetClickAction(
    private val actionId: Int,
    private val target: Any?,
    private val callback: Any?
) : () -> Any {

    /**
     * Any id outside 0 to 28, negative ones included, falls to the final branch, which treats the
     * target as a subscription cell. Branches whose last call yields Unit? end with an explicit
     * Unit, so the result fits the non-null Any return type.
     */
    @Suppress("UNCHECKED_CAST")
    override fun invoke(): Any = when (actionId) {
        0 -> run {
            val condition = target as AlleVoState.Content.ConditionModel
            val onEvent = callback as (AlleVoEvent) -> Unit
            // The callback runs only when the condition carries an event; a null event does
            // nothing.
            condition.event?.let(onEvent)
            Unit
        }
        1 -> run {
            val state = target as SetupLastStepState
            val viewModel = callback as SetupLastStepViewModel
            // Each of the two error states sends its own retry event, and any other state is
            // ignored.
            when (state) {
                is SetupLastStepState.ActivationInfoError -> {
                    viewModel.handleEvent(SetupLastStepEvent.RetryActivationClick)
                }

                is SetupLastStepState.PhonesDatabaseError -> {
                    viewModel.handleEvent(SetupLastStepEvent.RetryPhonesDatabaseClick)
                }

                else -> {}
            }
        }
        // Instead of sending an event, this builds and returns an API wrapper from the real API
        // held by the demo resource and the given mock interceptor.
        2 -> run {
            DemoSwitchingLdpApi(
                realApi = (target as DemoResApi).realApi as LdpApi,
                mockInterceptor = callback as MockInterceptor)
        }
        // Ids 3 and 4 behave the same for a squircle and a plain button: the callback gets the
        // action type only when it is not null.
        3 -> run{
            val squircleBtn = target as BenefitDetailModel.Squircle
            val invite = callback as (BenefitActionType) -> Unit
            squircleBtn.actionType?.let { invite(it) }
            Unit
        }

        4 -> run {
            val button = target as BenefitDetailModel.Button
            val invite = callback as (BenefitActionType) -> Unit
            button.actionType?.let { invite(it) }
            Unit
        }

        // Ids 5 and 6 pass the link's action as is, null included, since the callback takes Any?.
        5 -> run {
            val hintLink = target as TextWidgetEntity.HintLink
            val onHintLinkClick = callback as (Any?) -> Unit
            onHintLinkClick(hintLink.action)
        }
        6 -> run {
            val link = target as TextWidgetEntity.Link
            val onLinkClick = callback as (Any?) -> Unit
            onLinkClick(link.action)
        }
        7 -> run {
            val view = target as ChartViewModel
            val cha = callback as ChartIntervalSelectedEvent
            val intervalValue = cha.interval
            // The selected interval is wrapped in a ChartStateUpdater whose second argument is
            // fixed at 0 before it is handed to the view model.
            view.onIntervalSelected(ChartStateUpdater(intervalValue, 0))
            Unit
        }

        8 -> run {
            val contentState = target as State<*>
            val state = callback as LazyItemsState
            // The content is read from the State at call time, so the provider is built from
            // whatever intervals the State holds now, together with the nearest range from the
            // current scroll position.
            val intervalContent = contentState.value as LazyItemsIntervalContent
            val nearestRange = state.scrollPosition.nearestRangeState.value
            val keyIndexMap = NearestRangeKeyIndexMap(nearestRange, intervalContent)
            LazyItemsProvider(state, intervalContent, keyIndexMap)
        }

        // Returns a paging source for the given account: the loader gets the repository and the
        // account id, and errors go to an ErrorCallback wrapped in an ErrorConsumerAdapter, with
        // the numeric arguments passed as they stand.
        9 -> run {
            val repository = target as FundHistoryRepositoryImpl
            val accountId = callback as String
            val loader = OperationsPageLoader(repository, accountId, null, 1)
            val onError = ErrorCallback(8)
            KeyedPageSource(loader, ErrorConsumerAdapter(3, onError))
        }

        // Ids 10 to 12 differ only in the product type the target is cast to; each sends that
        // product's id to the callback.
        10 -> run {
            val account = target as TransactionFilterState.ProductsState.Content.Product.Account
            val accountClicked = callback as (Any?) -> Unit
            accountClicked(account.id)
        }

        11 -> run {
            val card = target as TransactionFilterState.ProductsState.Content.Product.CardNoAccount
            val cardClicked = callback as (Any?) -> Unit
            cardClicked(card.id)
        }

        12 -> run {
            val card = target as TransactionFilterState.ProductsState.Content.Product.Account.Card
            val cardClicked = callback as (Any?) -> Unit
            cardClicked(card.id)
        }
        13 -> run {
            val button = target as ActionButton
            val onClick = callback as (ActionButton) -> Unit
            onClick(button)
        }
        // Ids 14 to 16 wrap one field of the clicked item, a deeplink, a PDF url or a card id, in
        // a cashback event and pass it to the callback.
        14 -> run {
            val event = callback as (Any) -> Unit
            val deeplink = (target as AccrualItem).deeplink
            event(OpenDeeplink(deeplink))
        }
        15 -> run {
            val event = callback as (Any) -> Unit
            val url = (target as LoyaltyItem).url
            event(OpenPdf(url))
        }
        16 -> run {
            val event = callback as (Any) -> Unit
            val id = (target as CardItem).cardId
            event(OnCardClick(id))
        }
        // Calling run with a function value passes the value itself to the callback, so a null url
        // reaches it unchanged; ids 18 and 19 use the same form.
        17 -> run {
            val onCardClick = callback as (url: String?) -> Unit
            (target as InfoBannerState).url.run(onCardClick)
        }
        18 -> run {
            val onItemClick = callback as (FAQItemModel.Type?) -> Unit
            (target as FAQItemModel).type.run(onItemClick)
        }
        19 -> run {
            val event = callback as (String) -> Unit
            val offerId = (target as RecommendedOfferItem).offerId
            offerId.run(event)
        }
        20 -> run {
            val viewModel = target as VelveLiaRouter
            val curtainBlock = callback as CurtainEntity
            // Here the callback is data, not a function: its curtain block goes to the router's
            // showPushToggle.
            viewModel.showPushToggle(curtainBlock.curtainBlock)
            Unit
        }
        21 -> run {
            val viewModel = target as ConnectedDevicesListViewModel
            val deviceModel = callback as ConnectedDeviceModel
            (viewModel.stateData as? ConnectedDevicesListState.Data)?.devices?.let {
                // Nothing happens unless the current state is Data with a non-null device list.
                // The devices are copied before the state switches to Loading, and that one copy
                // goes to both the error dispatcher and the delete lambda.
                val devices = it.toList()
                viewModel.updateState(ConnectedDevicesListState.Loading)
                viewModel.launchCoroutine(
                    ErrorDispatcher(29, viewModel, devices),
                    DeleteConnectedDeviceLambda(viewModel, deviceModel, devices, null),
                )
            }
            Unit
        }
        22 -> run {
            val onEditCardClick = callback as (PersonalInfoEvent) -> Unit
            val event= target as PersonalInfoModel.CardModel
            // Only the card's type is forwarded, wrapped in an EditCardClick event.
            onEditCardClick(PersonalInfoEvent.EditCardClick(event.type))
        }

        23 -> run {
            val element = (target as PrivilegesWidgetViewState.BannerContent)
            val action = callback as (PrivilegesWidgetViewEvent) -> Unit
            // An ActiveBanner model sends BannerClicked, and every other model type sends
            // OfferClicked.
            when (element.model.type) {
                is PremiumWidgetModelType.ActiveBanner -> action(PrivilegesWidgetViewEvent.BannerClicked)
                else -> action(PrivilegesWidgetViewEvent.OfferClicked)
            }
        }
        24 -> run{
            val desc = target as SerialDescriptor
            val json = callback as Json
            // builder maps each alternative JSON name to the index of the element that declared
            // it.
            val builder = mutableMapOf<String, Int>()
            validateDescriptor(desc, json)
            // Example: property a at index 0 has names x and y, and property b at index 1 has name
            // x. After index 0 the map is {x=0, y=0}, and at index 1 x is already present, so the
            // exception names b and a. A name repeated within one element also throws.
            for (index in 0..<desc.elementsCount) {
                // An element with no JsonNames annotation, or with more than one, yields null and
                // adds nothing; elements' own names are never added.
                val analyst = desc.getElementAnnotations(index).filterIsInstance<JsonNames>().singleOrNull()
                if (analyst != null) {
                    for (name in analyst.names) {
                        // The message says enum value when the descriptor kind equals Kinds.ENUM
                        // and property otherwise.
                        val elementName = when {
                            desc.kind == Kinds.ENUM -> "enum value"
                            else -> "property"
                        }

                        if (name in builder) {
                            throw JsonException(
                                "The suggested name '$name'" +
                                        " for $elementName ${desc.getElementName(index)}" +
                                        " is already one of the names for $elementName" +
                                        " ${desc.getElementName(builder.getValue(name))} in $desc"
                            )
                        }
                        builder[name] = index
                    }
                }
            }
            // When no element has alternative names, the shared emptyMap is returned instead of
            // the mutable builder.
            if (builder.isEmpty()) emptyMap<String, Int>() else builder
        }
        25 -> run {
            val onStoryClick = callback as (StoryModel) -> Unit
            val storyModel = target as StoryModel
            onStoryClick(storyModel)
        }
        26 -> run {
            val invite = callback as (ManageSubscriptionViewEvent) -> Unit
            // The cancel event carries the subscription id taken from the Data state.
            val subscriptionId = (target as ManageSubscriptionViewState.Data).subscriptionId
            invite(ManageSubscriptionViewEvent.CancelSubscriptionClick(subscriptionId))
        }
        27 -> run {
            val state = target as SberQrStateData
            val event = callback as (ConfirmEvent2) -> Unit
            // Confirm is sent only when the primary button is not loading and there is no amount
            // description. Either one blocks the click: a loading button with a null description
            // sends nothing.
            if (!state.primaryButton.isLoading && state.amountDescription == null) {
                event(ConfirmEvent2)
            }
            Unit
        }
        28 -> run {
            val state = target as PaymentContent
            val onClick = callback as (PayButtonClick) -> Unit
            // The click is dropped while the pay button is disabled.
            if (state.button.isEnabled) {
                onClick(PayButtonClick)
            }
            Unit
        }
        else -> run {
            val cellModel = target as SubscriptionCellModel
            val event = callback as (SubscriptionCellEvent) -> Unit
            // A cell without a click event does nothing.
            cellModel.clickEvent?.let(event)
            Unit
        }
    }

    /**
     * Accepts a function-typed callback and forwards it unchanged, so both constructors build the
     * same object.
     */
    constructor(actionId: Int, target: Any?, callback: Function1<*, *>) :
        this(actionId, target, callback as Any?)
}
