package app.ui.compose

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import a2astrings.A2AStrings
import addressmap.ClusterDetailsProvider
import addressmapper.WorkStatusMapping
import addressres.AddressStrings
import android.content.Context
import android.graphics.Color
import android.os.Bundle
import android.view.View
import android.webkit.WebView
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableLongState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.ui.graphics.drawscope.ContentDrawScope
import androidx.compose.ui.hapticfeedback.HapticFeedback
import androidx.compose.ui.hapticfeedback.HapticFeedbackType
import androidx.compose.ui.platform.SoftwareKeyboardController
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentContainerView
import authresult.AuthError
import authresult.AuthResult
import authresult.AuthSuccess
import biometricencrypt.BiometricEncryptor
import biometricflow.ResultCallback
import biometricresult.BiometricResult
import biometricresult.BiometricSuccess
import melrofen.MelroFenViewModel
import bottomsheet.MapSheetHost
import app.scroll.fling.SheetValue
import brokerchart.ChartUiState
import chart.presentation.ChartViewModel
import app.broker.ZalvoRiaStrings
import app.zalvoria.viewmodel.QuikViewModel
import app.dalrarel.DalraRelStrings
import cardsorting.CardComparator
import chartpoint.ChartPoint
import chartpointer.ChartPointer
import commandhandling.CommandBlock
import comparators.DateComparator
import app.cache.state.ComposableLambda
import coroutinelaunch.Launcher
import app.biometric2.CipherHolder
import dateformat.DateFormatting
import drawing.ColorBox
import drawing.DrawPath
import drawing.LayerPaint
import filterproducts.FilterProductMapper
import geo.GeoConversions
import geometry.LayerBounds
import androidx.compose.ui.unit.IntOffset
import itemlist.ItemList
import java.time.temporal.ChronoUnit
import keys.KeyFunction
import kotlin.jvm.internal.Ref
import kotlin.math.abs
import kotlinx.coroutines.CoroutineScope
import lazyhelpers.LazyColumnItems
import listscroll.ListScrollState
import livedataswitch.SourceSelector
import loanratingform.FormBinding
import valmeza.ValmeZaContent
import mainscreen.ListScrollBlock
import mainscreen.ShowNotificationBlock
import moneyformat.MoneyFormatOptions
import navbuttons.NavButton
import notificationhost.MessageHostController
import notificationhost.MessageHostState
import operatorkeys.OperatorKeyFunction
import reorder.ReorderRange
import ru.telvoro.addressv2.domain.entity.ClusterDetailsEntity
import ru.telvoro.addressv2.presentation.model.MapState
import ru.telvoro.addressv2.presentation.model.details.MapClusterDetailsBottomSheetState
import ru.telvoro.addressv2.presentation.model.details.MapClusterDetailsSuccessData
import ru.telvoro.addressv2.presentation.model.details.common.MetroStationData
import ru.telvoro.biometrics.domain.entity.SecretPasswordEntity
import ru.telvoro.biometrics.infrastructure.BiometricDataCipher
import ru.telvoro.biometrics.infrastructure.exception.InitEncryptionCipherException
import ru.telvoro.elrarix.domain.entity.ChartEntity
import ru.telvoro.zalvoria.domain.entity.QuikInfoEntity
import ru.telvoro.zalvoria.presentation.model.quik.BrokerQuikState
import ru.telvoro.dalrarel.domain.entity.CouponsEntity
import ru.telvoro.dalrarel.presentation.model.BrokerChartInterval
import ru.telvoro.dalrarel.presentation.model.details.tabs.QuoteDetailsBondCouponState
import ru.telvoro.dalrarel.presentation.model.details.tabs.QuoteDetailsMainEvent
import ru.telvoro.dalrarel.presentation.model.details.tabs.QuoteDetailsMainState
import ru.telvoro.businessmodel.account.AccountType
import ru.telvoro.businessmodel.broker.BrokerMessage
import ru.telvoro.businessmodel.card.CardType
import ru.telvoro.bravanix.A2AActions
import ru.telvoro.core.mvvm.command.ViewCommand
import ru.telvoro.sylefen.presentation.ui.fragment.SyleFenFormFragment
import ru.telvoro.locationmap.presentation.model.MapPoint
import ru.telvoro.mainv2.presentation.model.ProductCellContainerModel
import ru.telvoro.mainv2.presentation.model.ProductCellItem
import ru.telvoro.mainv2.presentation.model.ProductCellTitleModel
import ru.telvoro.mainv2.presentation.model.ProductId
import ru.telvoro.mainv2.presentation.model.main.MainScreenCommand
import ru.telvoro.talsara.presentation.model.ChooseAddressType
import ru.telvoro.talsara.presentation.model.FieldEditorNavigationButton
import ru.telvoro.talsara.presentation.model.FormFieldModel
import ru.telvoro.talsara.presentation.model.PersonalDataModel
import ru.telvoro.talsara.presentation.model.UserPassportDataModel
import ru.telvoro.talsara.presentation.model.commands.BranchSelectionCommand
import ru.telvoro.talsara.presentation.model.commands.DeliveryGeoAreasCommand
import ru.telvoro.talsara.presentation.model.commands.PersonalDataViewCommand
import ru.telvoro.talsara.presentation.ui.compose.OnDialogNavButtonClickListener
import ru.telvoro.lanroria.presentation.model.accounttransactions.TransactionChip
import ru.telvoro.sybeza.presentation.model.searchfromdirectory.address.SearchAddressSuggestionsState
import ru.telvoro.prideno.domain.entity.ContactEntity
import ru.telvoro.prideno.presentation.model.contactsoperators.AllOperatorsState
import ru.telvoro.prideno.presentation.model.contactsoperators.DefinedOperatorState
import ru.telvoro.prideno.presentation.model.contactsoperators.OperatorsState
import ru.telvoro.ralbevan.presentation.model.RalbeVanV2State
import ru.telvoro.ralbevan.presentation.ui.compose.RalbeVanContent
import ru.telvoro.selfemployed.domain.entity.SelfEmployedStatusEntity
import ru.telvoro.selfemployed.domain.entity.SelfEmployedTypeStatusEntity
import ru.telvoro.selfemployed.presentation.model.SelfEmployedNetworkState
import ru.telvoro.selfemployed.presentation.model.SelfEmployedScreenNavigation
import ru.telvoro.selfemployed.presentation.model.SelfEmployedState
import ru.telvoro.sso.infrastructure.logger.SsoNonFatalException
import ru.telvoro.dorlevan.domain.entity.MainProductsEntity
import ru.telvoro.dorlevan.presentation.model.transactionfilter.TransactionFilterState
import ru.telvoro.uiext.setVisible
import savingwidgets.ContentWidget
import savingwidgets.StateWidgetContent
import scrolling.ScrollRunnable
import app.selfemployed.login.SelfEmployedViewModel
import ssobiometrics.BiometricsManager
import suggestionitems.SuggestionItemContent
import suggestionlist.SuggestionContentType

/**
 * A [Function1] whose body is chosen by [kind]; each kind works on up to three captured values.
 */
class LambdaDispatcher : Function1<Any?, Any?> {

    /**
     * Selects the branch that invoke runs. Each value from 0 to 28 has its own branch, and any
     * other value, including a negative one, falls through to the else branch that fills the
     * address choice Bundle. The constructors are the only place it is set.
     */
    val kind: Int
    /**
     * The three slots mean something different for each kind, and invoke casts them without
     * checking. A constructor call whose values do not match the kind's expected types ends in a
     * ClassCastException when invoke runs, not when the object is built.
     */
    val first: Any?
    val second: Any?
    val third: Any?

    constructor(
        resultCallback: ResultCallback,
        encryptor: BiometricEncryptor,
        secretPasswordEntity: SecretPasswordEntity,
        biometricDataCipher: BiometricDataCipher
    ) {
        // Fixes the kind to 8, the biometric encryption branch. It stores the result callback, the
        // secret and the data cipher in the slots that branch reads, in that order.
        kind = 8
        first = resultCallback
        second = secretPasswordEntity
        third = biometricDataCipher
    }

    // Builds the coupon tab state of a bond from its coupons, offers and hint messages.
    @Suppress("UNCHECKED_CAST")
    private fun buildCouponState(state: Any?): Any {
        // Reads the view model, the coupons entity and the hint messages from the three slots, and
        // takes today's date from the view model's state mapper. Past and future are both decided
        // against that one date, so the title, the chips and the paid share always agree with each
        // other.
        val viewModel = first as MelroFenViewModel
        val fullData = second as CouponsEntity
        val messages = third as Map<String, BrokerMessage>
        val mapper = viewModel.stateMapper
        val nkd = viewModel.nkd
        val today = mapper.today
        val resourceManager = mapper.resourceManager

        // Only coupons that have a date take part, kept in the comparator's order. Later steps
        // rely on that order: they take the first and last coupon as the range ends and use a
        // coupon's list index to compute the progress.
        val coupons = fullData.coupons
            .filter { it.date != null }
            .sortedWith(DateComparator(22))

        // This early return also guards the first, last and minBy calls further down, which would
        // throw NoSuchElementException on an empty list. Because of it, every later step can
        // assume at least one dated coupon.
        if (coupons.isEmpty()) {
            return QuoteDetailsBondCouponState.Error
        }

        // The first offer dated today or later.
        val nearestOffer = fullData.offers
            .filter { it.offerDate != null }
            .sortedWith(DateComparator(21))
            .firstOrNull { offer ->
                val date = offer.offerDate
                // Together with the equality check below, this accepts an offer whose date is
                // today or later. An offer dated today still counts as the nearest offer. Offers
                // are checked in the comparator's order, and the first match wins.
                if (date != null && date.isAfter(today)) {
                    true
                } else {
                    val sameDate = offer.offerDate
                    sameDate != null && sameDate.isEqual(today)
                }
            }
        // Stays null when no offer is dated today or later. The offer title, the offer progress
        // and the chip mapping then all fall back to their no-offer form.
        val offerDate = nearestOffer?.offerDate

        // Only coupons dated strictly before today count as paid, so a coupon due today is still a
        // future one. For example, with 10 coupons of which 4 fall before today, paidCount is 4
        // and 6 coupons remain future.
        val paidCoupons = coupons.filter { coupon ->
            val date = coupon.date
            date != null && date.isBefore(today)
        }
        val paidCount = paidCoupons.size
        // Formats the paid count together with the total count. With the numbers above, the string
        // receives 4 and 10.
        val title = resourceManager.getFormattedString(
            DalraRelStrings.dalrarel_details_coupon_paid_count_title,
            paidCount,
            coupons.size
        )

        // After the date filter every remaining coupon has a date. These calls therefore return
        // the first and last coupons in the comparator's order, and neither date text is null at
        // this point.
        val firstCoupon = coupons.first { it.date != null }
        val firstDate = firstCoupon.date?.let { DateFormatting.format(it) }
        val lastCoupon = coupons.last { it.date != null }
        val lastDate = lastCoupon.date?.let { DateFormatting.format(it) }

        // Because coupons is not empty, paidCount plus the future count is at least 1. At least
        // one of these two flags is therefore always true.
        val hasPaid = paidCount > 0
        val hasFuture = coupons.size - paidCount > 0

        // The third argument is hasFuture for the future chip and !hasFuture for the past chip, so
        // exactly one of the two carries true. Both chips map the same sorted coupon list against
        // the same offer date, and only the chip type differs.
        val futureChip = QuoteDetailsBondCouponState.Content.Chip(
            resourceManager.getString(DalraRelStrings.dalrarel_details_coupon_tab_future),
            QuoteDetailsBondCouponState.Content.ChipType.FUTURE,
            hasFuture,
            mapper.mapChipCoupons(coupons, QuoteDetailsBondCouponState.Content.ChipType.FUTURE, offerDate)
        )
        // A future chip is shown only when at least one coupon is due today or later.
        val visibleFutureChip = if (!hasFuture) null else futureChip
        val pastChip = QuoteDetailsBondCouponState.Content.Chip(
            resourceManager.getString(DalraRelStrings.dalrarel_details_coupon_tab_past),
            QuoteDetailsBondCouponState.Content.ChipType.PAST,
            !hasFuture,
            mapper.mapChipCoupons(coupons, QuoteDetailsBondCouponState.Content.ChipType.PAST, offerDate)
        )
        // A past chip is kept only when some coupon is already paid. Since at least one of the two
        // flags holds, this list always has one or two chips, and the future chip comes first
        // whenever it is present.
        val chips = listOfNotNull(visibleFutureChip, if (!hasPaid) null else pastChip)

        // The formatted offer date is used only when an offer was found. Without an offer there is
        // no offer title.
        val offerTitle = if (offerDate != null) {
            resourceManager.getFormattedString(
                DalraRelStrings.dalrarel_details_coupon_offer_date_title,
                DateFormatting.format(offerDate)
            )
        } else {
            null
        }

        // Share of coupons up to the one nearest to the offer date, if the coupons reach that date.
        val offerProgress: Float? = if (offerDate != null) {
            // Picks the dated coupon whose date is the fewest days from the offer date, in either
            // direction. On a tie, minBy keeps the earlier coupon in list order. The coupons were
            // filtered to dated ones above, so this filter removes nothing here.
            val nearestCoupon = coupons
                .filter { it.date != null }
                .minBy { abs(ChronoUnit.DAYS.between(it.date, offerDate)) }
            // The nearest coupon was taken from this same list, so indexOf finds it and the index
            // is at least 0. For example, index 3 out of 10 coupons gives a progress of (3 + 1) /
            // 10 = 0.4.
            val nearestIndex = coupons.indexOf(nearestCoupon)
            val lastDatedCoupon = coupons.last { it.date != null }
            val progress = (nearestIndex + 1).toFloat() / coupons.size
            val lastCouponDate = lastDatedCoupon.date
            // The progress is kept only when the last coupon falls after or on the offer date. If
            // every coupon is dated before the offer, the offer lies beyond the schedule and
            // offerProgress becomes null.
            if (lastCouponDate != null && lastCouponDate.isAfter(offerDate)) {
                progress
            } else {
                val sameDate = lastDatedCoupon.date
                if (sameDate != null && sameDate.isEqual(offerDate)) progress else null
            }
        } else {
            null
        }

        // The paid share falls to 0 when nothing is paid. With 4 of 10 coupons paid it is 0.4.
        // totalCount cannot be 0 here because of the early return, and the check keeps the
        // division defined anyway.
        val totalCount = coupons.size
        val paidShare = if (totalCount != 0 && paidCount != 0) paidCount.toFloat() / totalCount else 0.0f
        // The offer hint stays null when the messages map lacks this key.
        val offerHint = messages["trade.details.tabs.coupons.offer.hint.description"]?.template

        val formatter = mapper.moneyFormatter
        val nkdValue = nkd?.value
        val symbol = nkd?.currency?.symbol
        // The formatter is called even when the accrued value is missing. When nkd or its value is
        // null, the result is then thrown away, so the text is null whatever the formatter
        // returned for a null amount.
        var nkdText: String? = formatter.format(nkdValue, MoneyFormatOptions(symbol))
        if (nkd?.value == null) {
            nkdText = null
        }
        // A missing title or description falls back to an empty string. hasNkdHint is true only
        // when both keys are present, so the hint is shown only as a full pair.
        val nkdHintTitle = messages["trade.bond.nkd.hint.title"]?.template ?: ""
        val nkdHintDescription = messages["trade.bond.nkd.hint.description"]?.template ?: ""
        val hasNkdHint = messages["trade.bond.nkd.hint.title"] != null &&
            messages["trade.bond.nkd.hint.description"] != null
        val nkdInfo = QuoteDetailsBondCouponState.Content.NkdInfo(
            nkdText,
            nkdHintTitle,
            nkdHintDescription,
            hasNkdHint
        )
        // The arguments go in this order: the title, the first and last coupon dates, the chips,
        // the offer title, the paid share, the offer progress, the offer hint and the accrued
        // value block.
        return QuoteDetailsBondCouponState.Content(
            title,
            firstDate,
            lastDate,
            chips,
            offerTitle,
            paidShare,
            offerProgress,
            offerHint,
            nkdInfo
        )
    }

    /**
     * Casts p1 and the three slots to the types the current kind expects. Branches that only cause
     * effects return Unit, and branches that build something return the new value, such as a state
     * copy, a view or an IntOffset. An argument of the wrong type throws a ClassCastException.
     */
    @Suppress("UNCHECKED_CAST")
    override fun invoke(p1: Any?): Any? {
        // Only kind decides the branch. The runtime type of p1 is never used to choose one.
        when (kind) {
            // first is the state that receives the location, second is the scope for launched work
            // and third is the sheet host. Any command type other than the two handled here throws
            // NoWhenBranchMatchedException.
            0 -> {
                // Shows the user's location or updates the bottom sheet for a branch selection command.
                val stateRef = first as MutableState<Any?>
                val scope = second as CoroutineScope
                val mapViewModel = third as MapSheetHost
                val cmd = p1 as BranchSelectionCommand
                when (cmd) {
                    is BranchSelectionCommand.DisplayUserLocation -> {
                        // The location is stored together with the request id. Two requests for
                        // the same location therefore still produce different state values.
                        stateRef.value = cmd.requestId to cmd.location
                    }
                    is BranchSelectionCommand.UpdateBottomSheetState -> {
                        // The sheet update runs in a coroutine launched in the given scope, so
                        // this call returns before the sheet has changed.
                        Launcher.launch(scope, null, null, BottomSheetUpdateBlock(mapViewModel, cmd, null), 3)
                    }
                    else -> throw NoWhenBranchMatchedException()
                }
                return Unit
            }
            1 -> {
                // Expands or partially expands the sheet, or hides the keyboard.
                val mapViewModel = third as MapSheetHost
                // The constructor for kind 1 fills third with the sheet host, second with the
                // scope and first with the nullable keyboard controller.
                val coroutineScope = second as CoroutineScope
                val keyboardController = first as SoftwareKeyboardController?
                val command = p1 as DeliveryGeoAreasCommand

                // The expand launch is skipped when the sheet's current value already equals the
                // target. The three checks are separate ifs, but the command types are different,
                // so at most one of them matches a given command.
                if (command is DeliveryGeoAreasCommand.ExpendModalBottomSheet &&
                    (mapViewModel.sheet.currentValue as androidx.compose.runtime.e3_2).value != SheetValue.EXPANDED
                ) {
                    Launcher.launch(coroutineScope, null, null, SheetExpandBlock(mapViewModel, null, 0), 3)
                }
                if (command is DeliveryGeoAreasCommand.ExpendPartiallyModalBottomSheet &&
                    (mapViewModel.sheet.currentValue as androidx.compose.runtime.e3_2).value != SheetValue.PARTIALLY_EXPANDED
                ) {
                    // This uses the same launch block as the full expansion. Only its last
                    // argument differs, 1 here against 0 above.
                    Launcher.launch(coroutineScope, null, null, SheetExpandBlock(mapViewModel, null, 1), 3)
                }
                // With a null controller, HideKeyboard does nothing. Any other command type
                // matches none of the checks and is ignored without an exception.
                if (command is DeliveryGeoAreasCommand.HideKeyboard && keyboardController != null) {
                    keyboardController.a()
                }
                return Unit
            }
            2 -> {
                // Maps the dialog nav button to a field editor button and reports it.
                val onButtonSelected = first as (Any?) -> Any?
                val listener = second as OnDialogNavButtonClickListener
                val field = third as FormFieldModel
                // Any NavButton value outside the three listed ones throws
                // NoWhenBranchMatchedException.
                val navButton = when (p1 as NavButton) {
                    NavButton.RIGHT -> FieldEditorNavigationButton.RIGHT
                    NavButton.CENTER -> FieldEditorNavigationButton.CENTER
                    NavButton.LEFT -> FieldEditorNavigationButton.LEFT
                    else -> throw NoWhenBranchMatchedException()
                }
                // The selection callback runs before the listener. Both receive the same mapped
                // button, and only the listener is also given the form field from the third slot.
                onButtonSelected(navButton)
                listener.onClick(navButton, field)
                return Unit
            }
            3 -> {
                // Creates a WebView with JavaScript, DOM storage and zoom enabled.
                val onWebViewCreated = first as (Any?) -> Any?
                val webViewFetchRequest = second as (Any?) -> Any?
                val qrRefetch = third as (Any?) -> Any?
                val ctx = p1 as Context
                // The view is rendered with a software layer. Its settings enable JavaScript and
                // DOM storage, and turn on pinch zoom while hiding the on-screen zoom buttons.
                val webView = WebView(ctx).apply {
                    setLayerType(View.LAYER_TYPE_SOFTWARE, null)
                    settings.apply {
                        javaScriptEnabled = true
                        builtInZoomControls = true
                        displayZoomControls = false
                        domStorageEnabled = true
                    }
                    // The client is given the fetch-request callback and the refetch callback from
                    // the second and third slots.
                    webViewClient = CallbackWebViewClient(webViewFetchRequest, qrRefetch)
                }
                // The creation callback receives the same WebView that is returned, before the
                // caller gets it.
                onWebViewCreated(webView)
                return webView
            }
            4 -> {
                // LazyColumn content: one item per entry.
                val entries = first as List<Any?>
                val onItemAction = second as (Any?) -> Any?
                val bitmaskState = third as MutableLongState
                val scope = p1 as LazyListScope
                // The key, content-type and content lambdas are all built over this one wrapped
                // list. An index therefore points to the same entry in all three.
                val itemList = LazyColumnItems.wrap(scope, "\$this\$LazyColumn", entries)
                val keys = KeyFunction(18)
                // One lazy item is declared per entry, so an empty list yields no items.
                val size = entries.size
                val key = IndexKeyLambda(8, keys, itemList)
                val contentType = IndexContentTypeLambda(itemList, 8)
                // The item content is given the item-action callback and the long state from the
                // third slot.
                val content = LongStateItemContent(itemList, onItemAction, bitmaskState, 0)
                scope.items(size, key, contentType, ComposableLambda(content, true, 802480018) as @Composable LazyItemScope.(Int) -> Unit)
                return Unit
            }
            5 -> {
                // Scrolls to the passport fields.
                val coroutineScope = second as CoroutineScope
                val listState = first as ListScrollState
                val passportCellScrollIndex = third as MutableIntState
                val command = p1 as PersonalDataViewCommand
                // ScrollToPassportFields is the only command this branch accepts. Any other
                // command throws before anything is launched.
                if (command !is PersonalDataViewCommand.ScrollToPassportFields) {
                    throw NoWhenBranchMatchedException()
                }
                // The scroll runs in a coroutine and is given both the list state and the state
                // holding the passport cell's scroll index.
                Launcher.launch(
                    coroutineScope, null, null,
                    ScrollToPassportBlock(listState, passportCellScrollIndex, null, 1), 3
                )
                return Unit
            }
            6 -> {
                // LazyColumn content: one item per product, then a bottom spacer.
                val products = first as List<Any?>
                val onProductClick = second as (Any?) -> Any?
                val spacerState = third as MutableIntState
                val scope = p1 as LazyListScope
                // This is the same wrapping as in kind 4, so key, content type and content resolve
                // the same product for each index.
                val itemList = LazyColumnItems.wrap(scope, "\$this\$LazyColumn", products)
                val keys = KeyFunction(20)
                val size = products.size
                val key = IndexKeyLambda(10, keys, itemList)
                val contentType = IndexContentTypeLambda(itemList, 10)
                val content = ItemClickContent(itemList, onProductClick, 7)
                scope.items(size, key, contentType, ComposableLambda(content, true, 802480018) as @Composable LazyItemScope.(Int) -> Unit)
                // The spacer content is built from the int state in the third slot.
                val spacer = SpacerItemContent(0, spacerState)
                // The spacer is declared after the products. Its constant key stays the same
                // however many products there are.
                LazyListScope.f(scope, "products_bottom_spacer", ComposableLambda(spacer, true, 1186422310), 2)
                return Unit
            }
            // first is the provider that supplies the mapper, second is the cluster entity and
            // third is the point used as the map center. p1 is the state that is copied.
            7 -> {
                // Puts the details of a map cluster into the map state.
                val provider = first as ClusterDetailsProvider
                val clusterDetails = second as ClusterDetailsEntity
                val mapCenter = third as MapPoint
                val mapState = p1 as MapState
                val forms = provider.clusterMapper
                val userLocation = mapState.currentLocation
                val resourceManager = forms.resourceManager
                val isOnlyRaifPoints = clusterDetails.isOnlyRaifPoints
                // A cluster of only the bank's own points gets the title for ATMs and branch when
                // it contains offices, and the ATM title when it does not. A mixed cluster gets no
                // title.
                val clusterTitle = when {
                    clusterDetails.isOnlyRaifPoints && clusterDetails.containsOffices -> {
                        resourceManager.getString(AddressStrings.address_v2_map_screen_details_atms_and_branch)
                    }
                    clusterDetails.isOnlyRaifPoints -> {
                        resourceManager.getString(AddressStrings.address_v2_map_screen_details_atms)
                    }
                    else -> null
                }
                // Mixed clusters reuse the ATM string as the bank name, while clusters of only the
                // bank's own points get the bank's name string.
                val bankName = if (clusterDetails.isOnlyRaifPoints) {
                    resourceManager.getString(AddressStrings.address_v2_map_screen_details_bank_name_raif)
                } else {
                    resourceManager.getString(AddressStrings.address_v2_map_screen_details_atms)
                }
                val address = clusterDetails.address
                val addressDescription = clusterDetails.addressDescription
                // When the state has no current location, the origin passed to the formatter is
                // null. The distance is then formatted from the map center alone.
                val distance = forms.distanceFormatter.formatDistance(
                    if (userLocation != null) GeoConversions.toGeoPoint(userLocation) else null,
                    GeoConversions.toGeoPoint(mapCenter)
                )
                // Color.parseColor throws IllegalArgumentException for a string it does not
                // recognize. The colors are collected into a set, so a station's duplicate colors
                // collapse into one.
                val metroStations = clusterDetails.metros.map { metroStation ->
                    MetroStationData(
                        metroStation.name,
                        metroStation.colors.map { color ->
                            ColorBox(DrawPath.argbToColor(Color.parseColor(color)))
                        }.toSet()
                    )
                }
                // Each item keeps its id and its work status, which is converted through the same
                // mapping for every item type. An item of any other type throws
                // NoWhenBranchMatchedException.
                val items = clusterDetails.items.map { item ->
                    when (item) {
                        is ClusterDetailsEntity.Item.RaifOffice -> {
                            MapClusterDetailsSuccessData.Item.RaifOffice(
                                item.id,
                                WorkStatusMapping.toData(item.workStatus)
                            )
                        }
                        is ClusterDetailsEntity.Item.RaifAtm -> {
                            MapClusterDetailsSuccessData.Item.RaifAtm(
                                item.id,
                                item.title,
                                WorkStatusMapping.toData(item.workStatus)
                            )
                        }
                        is ClusterDetailsEntity.Item.PartnerAtm -> {
                            MapClusterDetailsSuccessData.Item.PartnerAtm(
                                item.id,
                                item.bankId,
                                item.bankName,
                                WorkStatusMapping.toData(item.workStatus)
                            )
                        }
                        else -> throw NoWhenBranchMatchedException()
                    }
                }
                val detailsData = MapClusterDetailsSuccessData(
                    isOnlyRaifPoints,
                    clusterTitle,
                    bankName,
                    address,
                    addressDescription,
                    distance,
                    metroStations,
                    items
                )
                // The copy changes only the details, to the Success variant. Every other field of
                // the map state is left as it was.
                return mapState.copy(
                    details = MapClusterDetailsBottomSheetState.Success(detailsData)
                )
            }
            // On every path the callback from the first slot is invoked exactly once. Its result
            // is either the passed-through result, an error or the encryption result.
            8 -> {
                // Encrypts the secret with the cipher from a successful authentication.
                val provideResult = first as ResultCallback
                val secretPasswordEntity = second as SecretPasswordEntity
                val biometricDataCipher = third as BiometricDataCipher
                val authResult = p1 as AuthResult
                // Only a successful authentication leads to encryption. Any other result is handed
                // to the callback unchanged, in the else branch.
                if (authResult is AuthSuccess) {
                    // The cipher is null when the crypto object is missing, is not a CipherHolder,
                    // or holds no cipher. All three cases take the same error path.
                    val cryptoObject = (authResult.cryptoObject as? CipherHolder)?.cipher
                    if (cryptoObject == null) {
                        // The missing cipher is reported as an AuthError that wraps
                        // InitEncryptionCipherException, which in turn wraps a
                        // NullPointerException. No exception is thrown to the caller of invoke.
                        val ex = InitEncryptionCipherException(
                            NullPointerException("cipher is null")
                        )
                        provideResult.invoke(AuthError(ex))
                    } else {
                        // The secret and the data cipher from the slots are encrypted with the
                        // cipher that the authentication unlocked.
                        provideResult.invoke(
                            BiometricEncryptor.encrypt(
                                secretPasswordEntity,
                                biometricDataCipher,
                                cryptoObject
                            )
                        )
                    }
                } else {
                    provideResult.invoke(authResult)
                }
                return Unit
            }
            9 -> {
                // Switches the mediator's source to the one selected for the new value.
                val keyHolder = first as SourceSelector
                // The ref keeps the source that was attached most recently. It persists across
                // invocations because this object holds it.
                val lastSeenEntry = second as Ref.ObjectRef<Any?>
                val stateHolder = third as androidx.lifecycle.j0_2
                val entry = keyHolder.invoke(p1) as androidx.lifecycle.h0_2?

                val old = lastSeenEntry.element
                // The comparison is by identity. A source that is equal to the old one but is a
                // distinct object still causes the old source to be detached and the new one to be
                // attached.
                if (old !== entry) {
                    if (old != null) {
                        // Detach the previous source.
                        val source = stateHolder.l.b(
                            old as androidx.lifecycle.h0_2
                        ) as androidx.lifecycle.i0_2?
                        if (source != null) {
                            source.o.k(source)
                        }
                    }
                    // The ref is updated before the new source is attached. When the selector
                    // returns null for a changed value, the ref becomes null and the entry!! below
                    // throws a NullPointerException.
                    lastSeenEntry.element = entry
                    val observer = androidx.compose.runtime.j3_2(stateHolder, 1)
                    stateHolder.o(entry!!, androidx.lifecycle.g1_2(0, observer))
                }
                return Unit
            }
            10 -> {
                // Builds the QUIK terminal access state for the given status.
                val quik = first as QuikInfoEntity
                val status = second as QuikInfoEntity.MobileTerminal.Status
                val quikInterceptor = third as QuikViewModel
                // The terminal object is passed into the state unchanged. Only the texts and the
                // icon flag depend on the status.
                val mobileTerminal = quik.mobileTerminal
                // PENDING and CONNECTED each get a message, and every other status gets none.
                val statusMessage = when (status) {
                    QuikInfoEntity.MobileTerminal.Status.PENDING -> {
                        quikInterceptor.resourceManager.getString(ZalvoRiaStrings.zalvoria_quik_access_pending)
                    }
                    QuikInfoEntity.MobileTerminal.Status.CONNECTED -> {
                        quikInterceptor.resourceManager.getString(ZalvoRiaStrings.zalvoria_quik_access_granted)
                    }
                    else -> null
                }
                // Only NOT_CONNECTED gets the access button text. Every other status shows the
                // restore button.
                val buttonId = when (status) {
                    QuikInfoEntity.MobileTerminal.Status.NOT_CONNECTED -> {
                        ZalvoRiaStrings.zalvoria_quik_get_access_button
                    }
                    else -> ZalvoRiaStrings.zalvoria_quik_restore_button
                }
                val buttonText = quikInterceptor.resourceManager.getString(buttonId)
                // For example, PENDING leads to the pending message, the restore button, no icon
                // and the app link text.
                val isIconVisible = status == QuikInfoEntity.MobileTerminal.Status.CONNECTED
                // The link text follows the same rule as the button: NOT_CONNECTED gets the access
                // link, and every other status gets the app link.
                val linkId = when (status) {
                    QuikInfoEntity.MobileTerminal.Status.NOT_CONNECTED -> {
                        ZalvoRiaStrings.zalvoria_quik_android_app_access
                    }
                    else -> ZalvoRiaStrings.zalvoria_quik_android_app
                }
                val linkText = quikInterceptor.resourceManager.getString(linkId)
                return BrokerQuikState.Content(
                    mobileTerminal,
                    statusMessage,
                    buttonText,
                    isIconVisible,
                    linkText
                )
            }
            11 -> {
                // Scrolls the form to the given view after a short delay.
                val elementRef = first as Ref.ObjectRef<Any?>
                val binding = second as FormBinding
                val syleFenFormFragment = third as SyleFenFormFragment
                val view = p1 as View

                // Nothing is scheduled while the ref is empty. The ref is read at the moment this
                // branch runs.
                if (elementRef.element != null) {
                    val top = binding.content.top
                    // The target is the view's top plus the top of the form content. For example,
                    // a view top of 120 with a content top of 40 gives a scroll target of 160.
                    val scrollY = view.top + top
                    // The runnable runs 300 ms later on the fragment's handler, after this call
                    // has returned.
                    syleFenFormFragment.handler.postDelayed(ScrollRunnable(binding, scrollY, 2), 300L)
                }
                return Unit
            }
            12 -> {
                // Handles the biometric result; on failure retries and reports the error.
                val biometricsManagerImpl = first as BiometricsManager
                val removeFocus = second as () -> Any?
                val retry = third as () -> Any?
                val biometricsError = p1 as BiometricResult

                // The manager handles every result, successful or not, before anything else
                // happens here.
                biometricsManagerImpl.handleResult(biometricsError, removeFocus)

                // On failure the order is fixed: first the retry, then the analytics event, then
                // the non-fatal log that wraps the same result.
                if (biometricsError !is BiometricSuccess) {
                    retry()
                    biometricsManagerImpl.analytics.trackError(biometricsError)
                    biometricsManagerImpl.errorLogger.log(
                        SsoNonFatalException.EncryptBiometricsException(biometricsError)
                    )
                }
                return Unit
            }
            13 -> {
                // Vertical offset from the sheet position, kept between 0 and the maximum.
                val mapViewModel = third as MapSheetHost
                // The constructor for kind 13 stores the sheet host in third, the top state in
                // first and the maximum state in second.
                val layoutCoordinatesState = first as MutableIntState
                val imeBottomPadding = second as MutableIntState

                // The sheet offset minus the stored top is cut to an Int and then clamped. For
                // example, an offset of 900.0 with a top of 300 and a maximum of 500 gives 600,
                // which is clamped to 500. coerceIn throws IllegalArgumentException when the
                // maximum is below 0.
                val targetScroll = (mapViewModel.sheet.offset.value.toFloat() - layoutCoordinatesState.intValue)
                    .toInt()
                    .coerceIn(0, imeBottomPadding.intValue)
                // An IntOffset packs x into the high 32 bits and y into the low 32 bits. Here x is
                // 0 and y is the clamped value, masked so that its sign bits do not reach x.
                val packed = (0L shl 32) or (targetScroll.toLong() and 0xffffffffL)

                return IntOffset(packed)
            }
            14 -> {
                // Products for the transaction filter: current accounts, debit cards,
                // credit accounts and cards, then savings accounts.
                val mapper = first as FilterProductMapper
                // Both component sets are passed on to every account mapping, and the second set
                // is also passed to every card mapping.
                val mainAccountComponent = second as Set<Any?>
                val mainBrokerAccountComponent = third as Set<Any?>
                val mainProducts = p1 as MainProductsEntity

                // The order of the list is fixed by these steps: current accounts, debit cards,
                // credit accounts followed by the credit cards not listed under them, and finally
                // savings accounts.
                val productsToFilter = buildList {
                    // Current accounts are mapped with the two debit card types, which the mapper
                    // receives together with the account.
                    addAll(
                        mainProducts.accounts.filter { it.typeId == AccountType.CURRENT }.map { account ->
                            mapper.mapAccount(
                                account,
                                mainAccountComponent,
                                mainBrokerAccountComponent,
                                setOf(CardType.DEBIT, CardType.CORPORATE_DEBIT)
                            )
                        }
                    )

                    // Every corporate debit card is listed. A personal debit card is listed only
                    // when its accountId is 0 or matches none of the main accounts, so a card
                    // linked to a listed account does not appear twice.
                    addAll(
                        mainProducts.cards
                            .filter { card ->
                                val isendDebitCard = card.typeId == CardType.CORPORATE_DEBIT
                                val isPersonDebitCard = card.typeId == CardType.DEBIT
                                val doesNotHaveAccount = card.accountId == 0L
                                val doesNotBelongToAnyAccount =
                                    mainProducts.accounts.none { it.id == card.accountId }
                                isendDebitCard || (isPersonDebitCard && (doesNotHaveAccount || doesNotBelongToAnyAccount))
                            }
                            .map { card ->
                                mapper.mapCard(card, mainBrokerAccountComponent)
                            }
                    )

                    // Credit cards of both kinds are gathered once here and then used in two ways:
                    // grouped under their accounts and filtered into the standalone list.
                    val validCreditCards = mainProducts.cards.filter {
                        it.typeId == CardType.CREDIT || it.typeId == CardType.CORPORATE_CREDIT
                    }
                    // A retail credit account is kept only when its id is non-zero and at least
                    // one credit card points to it. The copy replaces its cards with only those
                    // matching credit cards, in the comparator's order.
                    val validCreditAccounts = mainProducts.retailAccounts
                        .filter { it.typeId == AccountType.CREDIT && it.id != 0L }
                        .mapNotNull { creditAccount ->
                            val supportedCardsForAccount = validCreditCards
                                .filter { it.accountId == creditAccount.id }
                                .sortedWith(CardComparator(6))
                            if (supportedCardsForAccount.isEmpty()) {
                                null
                            } else {
                                creditAccount.copy(cards = supportedCardsForAccount)
                            }
                        }

                    // Credit cards not already shown under one of the credit accounts.
                    val supportedCards = validCreditCards.filter { card ->
                        !(card.accountId != 0L && card.accountId != -1L && validCreditAccounts.isNotEmpty() &&
                            validCreditAccounts.any { it.id == card.accountId })
                    }

                    val galveVia = supportedCards.map { card ->
                        mapper.mapCard(card, mainBrokerAccountComponent)
                    }
                    val creditAccountProducts = validCreditAccounts.map { account ->
                        mapper.mapAccount(
                            account,
                            mainAccountComponent,
                            mainBrokerAccountComponent,
                            setOf(CardType.CREDIT, CardType.CORPORATE_CREDIT)
                        )
                    }
                    // The credit accounts come before the standalone credit cards.
                    addAll(creditAccountProducts + galveVia)

                    // Savings accounts come last and are mapped with an empty set of card types.
                    addAll(
                        mainProducts.accounts.filter { it.typeId == AccountType.SAVING }.map { account ->
                            mapper.mapAccount(
                                account,
                                mainAccountComponent,
                                mainBrokerAccountComponent,
                                emptySet()
                            )
                        }
                    )
                }

                return TransactionFilterState.ProductsState.Content(productsToFilter)
            }
            15 -> {
                // Creates a fragment container and places the A2A fragment in it.
                val activity = first as FragmentActivity
                val a2aActions = second as A2AActions
                val navigationItems = third as List<Any?>
                val context = p1 as Context

                // The container gets a view id from generateViewId before that id is passed into
                // the transaction below.
                val container = FragmentContainerView(context).apply {
                    id = View.generateViewId()
                }

                val supportFragmentManager = activity.supportFragmentManager
                val transaction = androidx.fragment.app.a_2(supportFragmentManager)
                val containerId = container.id
                // The fragment receives its own copy of the navigation items and the title from
                // the A2A resource string.
                val items = navigationItems.toList()
                val title = context.getString(A2AStrings.from)
                transaction.h(containerId, a2aActions.createFragment(title, items), null)
                transaction.l()

                // The container is returned as the created view.
                return container
            }
            16 -> {
                // LazyColumn content: the defined operator (or its error) and all operators.
                val operatorsState = first as OperatorsState
                val contactEntity = second as ContactEntity
                val onHowToTransferToAnotherOperatorClick = third as (Any?) -> Any?
                val scope = p1 as LazyListScope

                // The defined operator contributes a content item, an error item, or nothing for
                // any other state. Each of the two items has its own fixed key.
                val definedOperator = operatorsState.definedOperatorState
                if (definedOperator is DefinedOperatorState.Content) {
                    // The content item captures the whole operators state, the contact and the
                    // click callback.
                    val content = CapturedStateContent(
                        operatorsState,
                        contactEntity,
                        onHowToTransferToAnotherOperatorClick,
                        13
                    )
                    LazyListScope.f(
                        scope,
                        "defined_operator_content",
                        ComposableLambda(content, true, -1704235498),
                        2
                    )
                } else if (definedOperator is DefinedOperatorState.Error) {
                    val content = StateContent(operatorsState, 18)
                    LazyListScope.f(
                        scope,
                        "defined_operator_error",
                        ComposableLambda(content, true, -486081025),
                        2
                    )
                }

                // The operator items are declared only when all operators are loaded. They come
                // after the defined operator item.
                if (operatorsState.allOperatorsState is AllOperatorsState.Content) {
                    val operators = (operatorsState.allOperatorsState as AllOperatorsState.Content).operators
                    val keys = OperatorKeyFunction(14)
                    val count = operators.items.size
                    // The key, content-type and content lambdas share the same operators object,
                    // so index lookups agree across all three.
                    val key = IndexKeyLambda(20, keys, operators)
                    val contentType = IndexContentTypeLambda(operators, 14)
                    // The callback used for the defined operator item is also handed to every
                    // operator item.
                    val content = ItemClickContent(operators, onHowToTransferToAnotherOperatorClick, 10)
                    scope.items(count, key, contentType, ComposableLambda(content, true, 2039820996) as @Composable LazyItemScope.(Int) -> Unit)
                }

                return Unit
            }
            17 -> {
                // Shows the self-employed content screen for the given status.
                val statusEntity = first as SelfEmployedStatusEntity?
                val shortInn = second as String?
                val createContractData = third as SelfEmployedViewModel
                val state = p1 as SelfEmployedState
                val networkState = SelfEmployedNetworkState.ContentScreen
                // A status entity that is present leads to the pending screen, and a missing one
                // leads to the lending screen.
                val screen = if (statusEntity != null) {
                    SelfEmployedScreenNavigation.PendingScreen
                } else {
                    SelfEmployedScreenNavigation.LendingScreen
                }
                // The flag is false only for a present entity whose status is NEW. A null entity
                // yields true, because a null status is not equal to NEW.
                val status = statusEntity?.status != SelfEmployedTypeStatusEntity.NEW
                val notification = createContractData.settings.isEnabled()

                // The copy sets the network state to the content screen and also sets the screen,
                // the short INN, the status flag and the notification flag.
                return state.copy(
                    networkState,
                    screen,
                    shortInn,
                    status,
                    notification
                )
            }
            18 -> {
                // Limits dragging of the item at the given position to the range between
                // the nearest non-sortable cells.
                val content = p1 as Int
                val state = first as State<ItemList?>
                val haptic = second as HapticFeedback
                val viewArg = third as ReorderRange

                // Without a list nothing happens, not even the haptic feedback.
                val products = state.value?.items ?: return Unit

                // The long-press feedback fires before the range is computed, on every call that
                // has a list.
                haptic.performHapticFeedback(HapticFeedbackType.LongPress)

                var lastUnsortableIndex = 0
                var firstUnsortableIndexAfter: Int? = null

                products.forEachIndexed { i, element ->
                    val product = element as ProductCellItem
                    // Title cells and containers that cannot be sorted act as fences. Any element
                    // that is not a ProductCellItem throws a ClassCastException.
                    if (product is ProductCellTitleModel ||
                        product is ProductCellContainerModel && !product.canBeSorted
                    ) {
                        // The dragged item's own index is never taken as a fence. The last fence
                        // before it and the first fence after it are kept.
                        if (i < content - 1) {
                            lastUnsortableIndex = i
                        } else if (i > content - 1 && firstUnsortableIndexAfter == null) {
                            firstUnsortableIndexAfter = i
                        }
                    }
                }

                // For example, with fences at 0 and 3 and p1 = 3 (dragged index 2), start is 1 and
                // end is 4. Without a fence after the item, end becomes the list size plus 1.
                viewArg.start = lastUnsortableIndex + 1
                viewArg.end = (firstUnsortableIndexAfter ?: products.size) + 1

                return Unit
            }
            19 -> {
                // Collapses first, then calls the two callbacks with the same product id: the
                // visibility callback before the remove callback.
                val isExpanded = first as MutableState<Boolean>
                val callInvisible = second as (Any?) -> Any?
                val remove = third as (Any?) -> Any?
                val id = p1 as ProductId

                isExpanded.value = false
                callInvisible(id)
                remove(id)

                return Unit
            }
            20 -> {
                // Shows a notification or scrolls the main screen to the top.
                val hostState = first as MessageHostState
                val scope = second as CoroutineScope
                val listState = third as ListScrollState
                val arg = p1 as MainScreenCommand
                when {
                    // A notification is shown in a launched coroutine, so this call returns before
                    // it appears.
                    arg is MainScreenCommand.ShowNotification -> {
                        Launcher.launch(scope, null, null, ShowNotificationBlock(hostState, arg, null), 3)
                    }
                    // ScrollToTop is matched by equality rather than by type. Any other command
                    // throws NoWhenBranchMatchedException.
                    arg == MainScreenCommand.ScrollToTop -> {
                        Launcher.launch(scope, null, null, ListScrollBlock(1, listState, null), 3)
                    }
                    else -> throw NoWhenBranchMatchedException()
                }
                return Unit
            }
            21 -> {
                // Updates the chart header texts for the selected range or the current chart.
                val viewModel = first as ChartViewModel
                val startPoint = second as ChartPoint?
                val endPoint = third as ChartPoint?
                val currentState = p1 as ChartUiState

                // The interval and the chart type are read from the view model's state, not from
                // the currentState passed in as p1.
                val intervalState = viewModel.state.e() as ChartUiState?
                val interval = intervalState?.interval
                val chartTypeState = viewModel.state.e() as ChartUiState?
                val chartTypeValue = chartTypeState?.chartType

                // A range text is built only when both points and a chart type exist, and a
                // missing title is passed as an empty string. Otherwise the header is formatted
                // from currentState's header source.
                val intervalDateText: CharSequence? =
                    if (startPoint != null && endPoint != null && chartTypeValue != null) {
                        val title = viewModel.params?.title
                        viewModel.rangeFormatter.formatRange(startPoint, endPoint, title ?: "", 16)
                    } else {
                        viewModel.formatHeader(currentState.headerSource)
                    }

                // The delta between the points needs both points and an interval. Otherwise it
                // comes from the loaded chart's delta info, and stays null when there is no chart
                // or no delta info.
                val deltaState: CharSequence? =
                    if (startPoint != null && endPoint != null && interval != null) {
                        viewModel.deltaFormatter.formatDelta(startPoint, endPoint, interval)
                    } else {
                        val chart = (viewModel.state.e() as ChartUiState?)?.chartLce?.dataOrNull() as ChartEntity?
                        chart?.deltaInfo?.let { viewModel.formatDeltaInfo(it) }
                    }

                // The selected pair is set only when both points exist and is null otherwise. Both
                // texts are passed as well.
                return ChartUiState.copyMasked(
                    currentState,
                    intervalDateText,
                    deltaState,
                    null,
                    null,
                    null,
                    null,
                    null,
                    false,
                    false,
                    null,
                    if (startPoint != null && endPoint != null) startPoint to endPoint else null,
                    false,
                    10227
                )
            }
            22 -> {
                // Handles a view command in a coroutine.
                val hostState = first as MessageHostState
                val scope = second as CoroutineScope
                val hostController = third as MessageHostController
                val arg = p1 as ViewCommand
                Launcher.launch(
                    scope, null, null,
                    CommandBlock(arg, hostState, hostController, null, 29), 3
                )
                return Unit
            }
            23 -> {
                // Selects the chip at the first index and shows the view for "other" chips.
                val chipsPair = first as Pair<*, *>
                val onChipSelected = second as (Any?) -> Any?
                val viewPair = third as Pair<*, *>
                // Only the first index is used. An empty list throws NoSuchElementException, and
                // an index outside the chip list throws IndexOutOfBoundsException.
                val indexes = p1 as List<*>

                val chips = chipsPair.first as List<*>
                val chip = chips[(indexes.first() as Number).toInt()] as TransactionChip
                // The callback runs before the view's visibility is changed. The view shown only
                // for other chips is the second element of the third slot's pair.
                onChipSelected(chip)
                (viewPair.second as View).setVisible(chip.isOther)
                return Unit
            }
            24 -> {
                // LazyColumn content: one item per address suggestion.
                val suggestionsState = second as SearchAddressSuggestionsState
                val onSuggestionClick = third as (Any?) -> Any?
                val selectedState = first as MutableState<Any?>
                val scope = p1 as LazyListScope
                // A missing suggestion entity gives an empty list and so no items.
                val list = suggestionsState.suggestionEntity?.suggestions ?: emptyList()

                val size = list.size
                val contentType = SuggestionContentType(list, 3)
                val content = SuggestionItemContent(list, onSuggestionClick, selectedState, 0)
                // No key lambda is passed, so the items are identified by their position in the
                // list.
                scope.items(size, null, contentType, ComposableLambda(content, true, 802480018) as @Composable LazyItemScope.(Int) -> Unit)

                return Unit
            }
            25 -> {
                // LazyColumn content: the saving account widgets.
                val accountState = first as RalbeVanV2State
                val onEvent = second as (Any?) -> Any?
                val content = third as RalbeVanContent
                val scope = p1 as LazyListScope

                // The header and actions widgets share the state and the event callback, and
                // differ only in their last argument. The middle widgets take only the content
                // object.
                val header = StateWidgetContent(accountState, onEvent, 0)
                LazyListScope.f(scope, "HeaderWidgetKey", ComposableLambda(header, true, 1736863116), 2)
                // The optional widgets keep their own keys. The order is header, meldalia,
                // goal, history, actions, loan.
                if (accountState.isMeldaliaWidgetV2Available) {
                    val meldalia = ContentWidget(content, 0)
                    LazyListScope.f(scope, "MeldaliaWidgetKey", ComposableLambda(meldalia, true, -263528815), 2)
                }
                val goal = ContentWidget(content, 1)
                LazyListScope.f(scope, "CalnoRoKey", ComposableLambda(goal, true, 117727285), 2)
                val history = ContentWidget(content, 2)
                LazyListScope.f(scope, "HistoryWidgetKey", ComposableLambda(history, true, -1838419628), 2)
                val actions = StateWidgetContent(accountState, onEvent, 1)
                LazyListScope.f(scope, "ActionsWidgetKey", ComposableLambda(actions, true, 500400755), 2)
                // The loan widget is added only when the account has a non-null accountCba. It is
                // built from both the content and the state.
                if (accountState.accountCba != null) {
                    val loan = ValmeZaContent(2, content, accountState)
                    LazyListScope.f(scope, "ValmeZaKey", ComposableLambda(loan, true, 1886430202), 2)
                }

                return Unit
            }
            26 -> {
                // Draws the content on a layer, then the path over it.
                val bounds = first as LayerBounds
                val paint = second as LayerPaint
                val path = third as DrawPath

                val contentDrawScope = p1 as ContentDrawScope
                // The try/finally makes canvas.n() run even when drawing the content or the path
                // throws. Every call that reaches canvas.l is therefore followed by that final
                // call.
                val canvas = contentDrawScope.p0().x()
                try {
                    canvas.l(bounds, paint)
                    // The content is drawn first and the path after it, so the path lands on top
                    // of the content.
                    contentDrawScope.A0()
                    androidx.compose.ui.graphics.e_2.b(
                        contentDrawScope,
                        path,
                        ColorBox.DEFAULT,
                        28
                    )
                } finally {
                    canvas.n()
                }

                return Unit
            }
            // The argument is passed on unused. The coupon state is built entirely from the three
            // slots.
            27 -> return buildCouponState(p1)
            28 -> {
                // Switches the chart type and sets the interval and chart data.
                val changeChartTypeClick = first as QuoteDetailsMainEvent.ChangeChartTypeClick
                val chartInterval = second as BrokerChartInterval
                val value = third as List<Any?>
                val state = p1 as QuoteDetailsMainState

                // The first component of the chart state is kept. Both pointers are reset to the
                // default, and the interval, the data list and the new chart type are set.
                val chartState = state.chartState
                val chartType = changeChartTypeClick.chartType
                val pointer = ChartPointer.DEFAULT
                // Every remaining flag of the new chart state is false and every remaining
                // optional value is null, so the new chart data starts from a reset view.
                val newChartState = chartState.copy(
                    chartState.component1(),
                    pointer,
                    pointer,
                    chartInterval,
                    value,
                    chartType,
                    false,
                    false,
                    null,
                    null,
                    false
                )

                // Only the chart state of the screen state is replaced.
                return state.copy(chartState = newChartState)
            }
            else -> {
                // Fills the arguments of the address choice screen.
                val userPassportDataModel = first as UserPassportDataModel
                // Any kind without its own branch reaches here, including out-of-range values.
                val personalDataModel = second as PersonalDataModel
                val chooseAddressType = third as ChooseAddressType
                val bundle = p1 as Bundle
                // Both data models are written as Parcelables and the address type as a
                // Serializable, each under its own fixed key.
                bundle.putParcelable("passport_data", userPassportDataModel)
                bundle.putParcelable("personal_data", personalDataModel)
                // The city key is always written with an empty string, whichever models are
                // passed.
                bundle.putString("selected_city", "")
                bundle.putSerializable("type", chooseAddressType)

                return Unit
            }
        }
    }

    /**
     * The parameter order differs from the slot order: the sheet host goes to third and the two
     * int states go to first and second, matching the casts in the kind 13 branch.
     */
    constructor(sheetHost: MapSheetHost, sheetTopState: MutableIntState, maxOffsetState: MutableIntState) {
        kind = 13
        third = sheetHost
        first = sheetTopState
        second = maxOffsetState
    }

    /**
     * The sheet host, the scope and the keyboard controller go to third, second and first,
     * matching the casts in the kind 1 branch.
     */
    constructor(sheetHost: MapSheetHost, scope: CoroutineScope, keyboardController: SoftwareKeyboardController?) {
        kind = 1
        third = sheetHost
        second = scope
        first = keyboardController
    }

    /**
     * The state is the third parameter but is stored in first, and the other two values keep their
     * slot names.
     */
    constructor(second: Any?, third: Any?, state: MutableState<*>, kind: Int) {
        this.kind = kind
        this.second = second
        this.third = third
        this.first = state
    }

    /**
     * Stores the values in the slots given by the parameter names. The kind is passed in rather
     * than fixed.
     */
    constructor(first: Any?, second: Any?, third: Any?, kind: Int) {
        this.kind = kind
        this.first = first
        this.second = second
        this.third = third
    }

    /**
     * The scope is stored in second, the slot that the coroutine-launching branches read it from.
     */
    constructor(scope: CoroutineScope, first: Any?, third: Any?, kind: Int) {
        this.kind = kind
        this.second = scope
        this.first = first
        this.third = third
    }
}
