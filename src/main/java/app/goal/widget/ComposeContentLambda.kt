/*
 * Packs many different content calls into one two-argument function object whose branch is picked
 * by id. Constructors store three untyped argument slots plus a color Long. Some constructors fix
 * the id and others take it from the caller. On each call, invoke casts the slots to the types its
 * branch expects and forwards them with color. For every id except 6, p1 is the Composer. Ids 2, 9
 * and 11 also read p2 as change bits and may skip. Id 6 instead takes a Long key and a
 * continuation and returns the result of its call.
 */
@file:OptIn(androidx.compose.runtime.InternalComposeApi::class)
package app.goal.widget

import androidx.compose.foundation.layout.o3_2
import androidx.compose.runtime.Composer
import androidx.compose.runtime.k_2
import androidx.compose.ui.Modifier
import callbacks.CallbackLambda
import app.clickableicon.ViennaDefaultClickableIconModel
import footer.FooterSurface
import iconresources.iconPainter
import insets.insetsWithPadding
import kotlinx.coroutines.CancellableContinuation
import app.navbar.TitleFirstTextContainer
import app.navbar.ViennaDefaults
import app.navbar.ViennaNavBar
import notification.banner.TopNotificationItem
import qualelix.di.QualeLixPluralIds
import promotiondetails.PromotionDetails
import ru.telvoro.businessmodel.history.TransactionHistoryItemModel
import ru.telvoro.notification.domain.entity.Notification
import ru.telvoro.qualelix.presentation.model.BalanceHistoryState
import ru.telvoro.promotions.presentation.model.PromotionsState
import ru.telvoro.pririnix.presentation.model.widget.CalnoRoState
import ru.telvoro.dorlevan.presentation.model.transactionfilter.TransactionFilterState
import ru.telvoro.uiext.NumberFormats
import ru.telvoro.alrazo.compose.widget.keyboard.ViennaNumericKeyboardAction
import ru.telvoro.alrazo.compose.widget.keyboard.ViennaNumericKeyboardButtonStyle
import ru.telvoro.alrazo.compose.widget.navBar.v2.ViennaNavBarScrollBehavior
import ru.telvoro.alrazo.compose.widget.notification.ViennaNotificationColors
import scrollbehavior.NavBarScrollBehavior
import strategy.StrategyHeader
import stringresources.pluralString
import theme.ColorTokens
import topbar.HistoryTopBar
import transactionfilter.AccountRow
import transactionfilter.ProductsList
import app.bravitro.history.TransactionItemContentImpl
import app.resources8.ViennaIconIds
import androidx.compose.foundation.layout.CurrentWindowInsets

/**
 * Each instance stands for exactly one call. color is passed to every branch, and first, second
 * and third must hold the types that the chosen branch casts them to.
 */
@Suppress("UNCHECKED_CAST")
class ComposeContentLambda : Function2<Any?, Any?, Any?> {
    /**
     * The dedicated constructors fix id to 6, 2, 12, 9 or 11, and the generic ones take it from
     * the caller. Any id without its own branch in invoke, 12 included, falls through to the
     * footer branch.
     */
    val id: Int
    val color: Long
    /**
     * The slots are untyped, so a value of the wrong type for the chosen id fails with
     * ClassCastException only when invoke runs, not when the object is built.
     */
    val first: Any?
    val second: Any?
    val third: Any?

    constructor(
        color: Long,
        title: String,
        colors: ViennaNotificationColors,
        picture: Notification.Picture,
    ) {
        id = 6
        this.color = color
        first = title
        second = colors
        third = picture
    }

    /**
     * Branches that end in Unit return Unit. Id 6 returns whatever TopNotificationItem returns, so
     * callers of that entry get a real value back.
     */
    override operator fun invoke(p1: Any?, p2: Any?): Any? {
        // Composer.Empty marks a remembered slot that holds nothing yet. Ids 9 and 11 compare
        // against it so their callback wrapper is built on first composition.
        val empty = Composer.Empty
        return when (id) {
            0 -> {
                val modifier = first as Modifier
                val state = second as CalnoRoState
                val onAction = third as (Any?) -> Unit
                val composer = p1 as Composer
                // Branches that call k_2.w pass its result as the last argument, each with its own
                // fixed input (1, 7 or 3073), and none of them reads p2.
                val flags = k_2.w(1)
                CalnoRo(modifier, color, state, onAction, composer, flags)
                Unit
            }
            1 -> {
                val title = first as String
                val onBack = second as () -> Unit
                val behavior = third as ViennaNavBarScrollBehavior?
                val composer = p1 as Composer
                val flags = k_2.w(1)
                HistoryTopBar(title, color, onBack, behavior, composer, flags)
                Unit
            }
            2 -> {
                val scrollBehavior = first as NavBarScrollBehavior
                val onBack = second as () -> Unit
                val state = third as BalanceHistoryState.ContentState
                val composer = p1 as Composer
                val intValue = p2 as Int
                // Ids 2, 9 and 11 read p2 as an Int and test its lowest two bits; when the check
                // is false, only composer.skipToGroupEnd() runs.
                if (composer.shouldExecute((intValue and 3) != 2, 1 and intValue)) {
                    // The fixed-key replace group wraps only the title computation, which reads
                    // the composer for the plural lookup.
                    composer.startReplaceGroup(-1065327913)
                    // The title is the formatted balance, then a no-break space so the two parts
                    // stay on one line, then the plural word chosen by the same balance.
                    val title = "${NumberFormats.formatAmount(state.balance)}\u00a0" +
                        "${pluralString(QualeLixPluralIds.qualelix_crystal_count, composer, state.balance)}"
                    composer.endReplaceGroup()
                    // Scrolling is only enabled when there is history to scroll
                    val behavior = if (!state.history.isEmpty()) scrollBehavior else null
                    // The history emptiness is checked on every run, so the bar gains or loses
                    // scroll behavior as history appears or empties.
                    HistoryTopBar(title, color, onBack, behavior, composer, 0)
                } else {
                    composer.skipToGroupEnd()
                }
                Unit
            }
            3 -> {
                val modifier = first as Modifier
                val action = second as ViennaNumericKeyboardAction
                val style = third as ViennaNumericKeyboardButtonStyle
                val composer = p1 as Composer
                val flags = k_2.w(7)
                // Id 3 passes modifier, action, style and color, in that order, with flags from
                // k_2.w(7).
                com.google.android.play.core.appupdate.b.k(modifier, action, style, color, composer, flags)
                Unit
            }
            4 -> {
                // Id 4 calls TransactionItem on the stored instance, so first must be that
                // receiver and not one of the call's arguments.
                val content = first as TransactionItemContentImpl
                val model = second as TransactionHistoryItemModel
                val onClick = third as () -> Unit
                val composer = p1 as Composer
                val flags = k_2.w(7)
                content.TransactionItem(model, color, onClick, composer, flags)
                Unit
            }
            5 -> {
                val title = first as String
                val subtitle = second as String
                val onClick = third as (Any?) -> Unit
                val composer = p1 as Composer
                val flags = k_2.w(3073)
                StrategyHeader(title, subtitle, color, onClick, composer, flags)
                Unit
            }
            6 -> {
                val title = first as String
                val colors = second as ViennaNotificationColors
                val picture = third as Notification.Picture
                // Id 6 is not a composable branch: the key and continuation come straight from the
                // caller, and nothing is remembered or skipped.
                val key = p1 as Long
                val continuation = p2 as CancellableContinuation<*>
                TopNotificationItem(color, title, key, colors, picture, continuation)
            }
            7 -> {
                // For ids 7 and 8, third holds the first callback argument and second the next
                // one. This matches the generic constructor that takes third before second.
                val content = first as TransactionFilterState.ProductsState.Content
                val onProductClick = third as (Any?) -> Unit
                val onSelectAll = second as (Any?) -> Unit
                val composer = p1 as Composer
                val flags = k_2.w(1)
                ProductsList(content, color, onProductClick, onSelectAll, composer, flags)
                Unit
            }
            8 -> {
                val account = first as TransactionFilterState.ProductsState.Content.Product.Account
                val onAccountClick = third as (Any?) -> Unit
                val onCheckedChange = second as (Any?) -> Unit
                val composer = p1 as Composer
                val flags = k_2.w(1)
                AccountRow(account, color, onAccountClick, onCheckedChange, composer, flags)
                Unit
            }
            9 -> {
                // Id 9 builds a nav bar with a back icon. The one-argument onBack is wrapped into
                // a no-argument click callback.
                val onBack = third as (Any?) -> Unit
                val container = first as TitleFirstTextContainer
                val scrollBehavior = second as NavBarScrollBehavior
                val composer = p1 as Composer
                val intValue = p2 as Int
                if (composer.shouldExecute((intValue and 3) != 2, 1 and intValue)) {
                    val painter = iconPainter(ViennaIconIds.vienna_icon_back, composer, 0)
                    val changed = composer.changed(onBack)
                    // The remembered wrapper is reused across recompositions and rebuilt only when
                    // onBack changes or nothing is stored yet. changed must be read before the
                    // remembered value so that both read the current composition's slots in order.
                    var callback = composer.rememberedValue()
                    if (changed || callback === empty) {
                        callback = CallbackLambda(8, onBack)
                        composer.updateRememberedValue(callback)
                    }
                    // This cast succeeds only while CallbackLambda implements a no-argument
                    // function type.
                    val onBackClick = callback as () -> Unit
                    val navigationIcon = ViennaDefaultClickableIconModel(null, null, onBackClick, painter)
                    val defaultHeight = ViennaDefaults.height
                    val background = ColorTokens.background
                    // Both the nav bar colors and its style take the background token and the
                    // stored color. The remaining arguments are left null or zero and the trailing
                    // numbers are passed as they stand.
                    val colors = ViennaDefaults.navBarColors(
                        background, null, null, color, null, 0L, null, 0L, 0.0f, 0.0f, null, null, 0, composer,
                        524278
                    )
                    val style = ViennaDefaults.navBarStyle(
                        null, background, 0.0f, 0.0f, color, 0L, null, 0L, null, ColorTokens.accent, composer, 106460
                    )
                    val viewMap = o3_2.w
                    // The status bar insets, padded by 16, go to the nav bar together with the
                    // remembered back icon, the built style and the built colors.
                    ViennaNavBar(
                        container, scrollBehavior, null,
                        insetsWithPadding(CurrentWindowInsets.statusBars(composer), 16, composer), null, navigationIcon,
                        null, false, style, colors, composer, 0, 436
                    )
                } else {
                    composer.skipToGroupEnd()
                }
                Unit
            }
            10 -> {
                // Id 10 passes a stored no-argument onClose directly. Id 11 wraps a one-argument
                // onAction in a remembered CallbackLambda so that it fits the same parameter.
                val details = first as PromotionsState.Details
                val scrollBehavior = second as NavBarScrollBehavior
                val onClose = third as () -> Unit
                val composer = p1 as Composer
                val flags = k_2.w(1)
                PromotionDetails(details, scrollBehavior, onClose, color, composer, flags)
                Unit
            }
            11 -> {
                val details = first as PromotionsState.Details
                val scrollBehavior = second as NavBarScrollBehavior
                val onAction = third as (Any?) -> Unit
                val composer = p1 as Composer
                val intValue = p2 as Int
                // Same skip check as ids 2 and 9. When it is false, the remembered callback is
                // left untouched.
                if (composer.shouldExecute((intValue and 3) != 2, 1 and intValue)) {
                    val changed = composer.changed(onAction)
                    var callback = composer.rememberedValue()
                    if (changed || callback === empty) {
                        callback = CallbackLambda(26, onAction)
                        composer.updateRememberedValue(callback)
                    }
                    PromotionDetails(details, scrollBehavior, callback as () -> Unit, color, composer, 0)
                } else {
                    composer.skipToGroupEnd()
                }
                Unit
            }
            else -> {
                // Every id without its own branch reaches FooterSurface, including 12 from the
                // footer constructor. Any other unexpected id fails at these casts unless its
                // slots happen to hold two no-argument functions and a Modifier.
                val onPrimaryClick = second as () -> Unit
                val onSecondaryClick = third as () -> Unit
                val modifier = first as Modifier
                val composer = p1 as Composer
                val flags = k_2.w(1)
                FooterSurface(onPrimaryClick, onSecondaryClick, color, modifier, composer, flags)
                Unit
            }
        }
    }

    /**
     * Fixes id 2, the balance history top bar. Whether scrolling is enabled is decided at each
     * invoke from the state, not here.
     */
    constructor(
        scrollBehavior: NavBarScrollBehavior,
        color: Long,
        onBack: Function0<*>,
        state: BalanceHistoryState.ContentState,
    ) {
        id = 2
        first = scrollBehavior
        this.color = color
        second = onBack
        third = state
    }

    /**
     * The generic constructors take id from the caller. The four overloads differ only in
     * parameter order and types, so each call site keeps its own order, and all of them fill the
     * same slots.
     */
    constructor(first: Any?, color: Long, second: Any?, third: Any?, flags: Int, id: Int) {
        this.id = id
        this.first = first
        this.color = color
        this.second = second
        this.third = third
    }

    /**
     * Here third comes before second and both must be one-argument functions, which matches how
     * ids 7 and 8 read them.
     */
    constructor(first: Any?, color: Long, third: Function1<*, *>, second: Function1<*, *>, flags: Int, id: Int) {
        this.id = id
        this.first = first
        this.color = color
        this.third = third
        this.second = second
    }

    /**
     * This overload requires third to be a function value, which matches the branches that cast
     * third to a callback.
     */
    constructor(first: Any?, second: Any?, color: Long, third: Function<*>, flags: Int, id: Int) {
        this.id = id
        this.first = first
        this.second = second
        this.color = color
        this.third = third
    }

    constructor(first: Any?, second: Any?, third: Any?, color: Long, flags: Int, id: Int) {
        this.id = id
        this.first = first
        this.second = second
        this.third = third
        this.color = color
    }

    /**
     * Fixes id 12, which invoke handles only through its else branch.
     */
    constructor(
        onPrimaryClick: Function0<*>,
        onSecondaryClick: Function0<*>,
        color: Long,
        modifier: Modifier,
        flags: Int,
    ) {
        id = 12
        second = onPrimaryClick
        third = onSecondaryClick
        this.color = color
        first = modifier
    }

    /**
     * Fixes id 9. onBack must be a one-argument function because that branch casts third to (Any?)
     * -> Unit before wrapping it.
     */
    constructor(
        onBack: Function1<*, *>,
        color: Long,
        container: TitleFirstTextContainer,
        scrollBehavior: NavBarScrollBehavior,
    ) {
        id = 9
        third = onBack
        this.color = color
        first = container
        second = scrollBehavior
    }

    /**
     * Fixes id 11. onAction is wrapped into a no-argument callback inside invoke, not here.
     */
    constructor(
        details: PromotionsState.Details,
        scrollBehavior: NavBarScrollBehavior,
        onAction: Function1<*, *>,
        color: Long,
    ) {
        id = 11
        first = details
        second = scrollBehavior
        third = onAction
        this.color = color
    }
}
