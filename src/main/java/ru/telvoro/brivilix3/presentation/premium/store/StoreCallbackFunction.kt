/*
 * Runs one of many unrelated two-argument operations, chosen by an integer fixed at construction.
 * The operations are store handlers that take a coroutine executor scope and an intent or action,
 * savers for camera and bottom-sheet state, composable bodies that take a Composer and an int, a
 * builder that returns a search input style, and selectors that return an item id. Each branch
 * casts both arguments to the types it expects, so the id and the arguments must match or a
 * ClassCastException is thrown. Apart from the id, no state is kept between calls, and the
 * Composer branches must run inside an active composition.
 */
@file:OptIn(androidx.compose.runtime.InternalComposeApi::class)
package ru.telvoro.brivilix3.presentation.premium.store

import resources.ComposeResources
import app.accountclose2.ImportantConsiderScreen
import accountclose.StringIds
import androidx.compose.foundation.layout.b3_2
import androidx.compose.foundation.layout.j2_2
import androidx.compose.foundation.layout.p2_2
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.k_2
import androidx.compose.runtime.saveable.SaverScope
import androidx.compose.ui.Modifier
import app.utils.StringResources
import app.compose.lambda2.BankSearchComposables
import app.screens.BottomSheetState2
import app.bottomsheet4.SheetValue
import com.arkivanov.mvikotlin.extensions.coroutines.CoroutineExecutorScope
import belnerix.resources.StringIds as BelneRixStringIds
import belnerix.storefront.BelneRixPreviews
import emptystate.EmptyStateComposables
import graphics.color.ColorValue
import lansaria.ui.UneditableFormSkeleton
import ru.telvoro.compositeadapter.DelegateAdapter
import ru.telvoro.locationmap.presentation.model.CameraPositionState
import ru.telvoro.lanroria.presentation.model.accounttransactions.LambdaDispatcher
import ru.telvoro.lansaria.domain.entity.PersonDataEntity
import ru.telvoro.lansaria.presentation.model.DropdownEditorVariantModel
import ru.telvoro.lansaria.presentation.model.FormFieldContentModel
import textfield.IconTint
import textfield.TrailingIconModel
import textfield.style.InputStyles
import valnodex.resources.StringIds as TransferStringIds
import brideren.IconSquircle
import brideren.StatusItemComposables
import app.resources8.ViennaIconIds
import app.squircle.compose.DefaultViennaSquircleColors
import theme.ColorTokens

/** Two-argument callback that picks its behaviour by [classId]. */
class StoreCallbackFunction(@JvmField val classId: Int) : Function2<Any?, Any?, Any?> {

    /**
     * The first argument is discarded, so this builds exactly the same instance as the primary
     * constructor with the same classId.
     */
    constructor(ignored: Int, classId: Int) : this(classId)

    /**
     * The result is whatever the chosen branch returns: a handler result, a saved value, Unit for
     * drawing branches, a style object or an id, so callers must know which kind to expect for
     * their id.
     */
    override fun invoke(obj: Any?, obj2: Any?): Any? {
        // Ids 0 to 28 have their own branches, and every other value, including negatives, falls
        // through to the bottom-sheet saver at the end.
        when (this.classId) {
            // Ids 0 to 7 forward to the premium history store factory; both arguments are cast to
            // that handler's parameter types and the call's result is passed back unchanged.
            0 -> return PremiumHistoryStoreFactoryCreate1.handleScrollToEnd(obj as CoroutineExecutorScope, obj2 as PremiumHistoryStore.Intent.HandleScrollToEnd)
            1 -> return PremiumHistoryStoreFactoryCreate1.handleEnableSelection(obj as CoroutineExecutorScope, obj2 as PremiumHistoryStoreFactory.Action.EnableSelection)
            2 -> return PremiumHistoryStoreFactoryCreate1.handleDisableSelection(obj as CoroutineExecutorScope, obj2 as PremiumHistoryStoreFactory.Action.DisableSelection)
            3 -> return PremiumHistoryStoreFactoryCreate1.showOperatorTyping(obj as CoroutineExecutorScope, obj2 as PremiumHistoryStoreFactory.Action.ShowOperatorTyping)
            4 -> return PremiumHistoryStoreFactoryCreate1.handleRefreshUnreadCounter(obj as CoroutineExecutorScope, obj2 as PremiumHistoryStoreFactory.Action.RefreshUnreadCounter)
            5 -> return PremiumHistoryStoreFactoryCreate1.handleLoadOlderHistory(obj as CoroutineExecutorScope, obj2 as PremiumHistoryStore.Intent.LoadOlderHistory)
            6 -> return PremiumHistoryStoreFactoryCreate1.handleLoadNewerHistory(obj as CoroutineExecutorScope, obj2 as PremiumHistoryStore.Intent.LoadNewerHistory)
            7 -> return PremiumHistoryStoreFactoryCreate1.handleLoadPendingHistory(obj as CoroutineExecutorScope, obj2 as PremiumHistoryStore.Intent.LoadPendingHistory)
            // Ids 8 to 10 route text input intents the same way, with no extra checks between the
            // cast and the call.
            8 -> return PremiumTextInputStoreFactoryCreate1.handleInputText(obj as CoroutineExecutorScope, obj2 as PremiumTextInputStore.Intent.HandleInputText)
            9 -> return PremiumTextInputStoreFactoryCreate1.handleClearText(obj as CoroutineExecutorScope, obj2 as PremiumTextInputStore.Intent.HandleClearText)
            10 -> return PremiumTextInputStoreFactoryCreate1.handleMessageQuote(obj as CoroutineExecutorScope, obj2 as PremiumTextInputStore.Intent.HandleMessageQuote)
            // Ids 11 to 14 route web socket intents such as authorization, availability, resume
            // and pause to their factory handlers.
            11 -> return PremiumWebSocketStoreFactoryCreate1.handleUserAuthorization(obj as CoroutineExecutorScope, obj2 as PremiumWebSocketStore.Intent.HandleUserAuthorization)
            12 -> return PremiumWebSocketStoreFactoryCreate1.handleAvailability(obj as CoroutineExecutorScope, obj2 as PremiumWebSocketStore.Intent.HandleAvailability)
            13 -> return PremiumWebSocketStoreFactoryCreate1.handleResumed(obj as CoroutineExecutorScope, obj2 as PremiumWebSocketStore.Intent.HandleResumed)
            14 -> return PremiumWebSocketStoreFactoryCreate1.handlePaused(obj as CoroutineExecutorScope, obj2 as PremiumWebSocketStore.Intent.HandlePaused)
            // Id 15 turns a camera position state into its saveable form inside the given saver
            // scope.
            15 -> return CameraPositionState.toSaveable(obj as SaverScope, obj2 as CameraPositionState)
            16 -> {
                val composer = obj as Composer
                // In the drawing branches the int carries composer change flags; it is masked but
                // never stored.
                val intValue = obj2 as Int
                // Draws the content only when the group has to be recomposed, otherwise skips it
                if (composer.shouldExecute((intValue and 3) != 2, intValue and 1)) {
                    val modifier: Modifier = j2_2.o(b3_2.c, 24f, 0.0f, 2)
                    val painter = ComposeResources.painterResource(ViennaIconIds.vienna_icon_closecancelx, composer, 0)
                    val surfaceAccent = ColorTokens.surfaceAccent(composer)
                    val icon = ColorTokens.icon(composer)
                    val surface = ColorTokens.surface(composer)
                    val iconContrast = ColorTokens.iconContrast(composer)
                    val colors = DefaultViennaSquircleColors(surfaceAccent, surface, icon, iconContrast)
                    // The icon squircle here takes the accent surface colour first, then the
                    // surface, icon and contrast colours, and shows a fixed title and subtitle
                    // with the three optional slots left null.
                    StatusItemComposables.StatusItem(
                        modifier, IconSquircle(painter, colors),
                        StringResources.resolveString(composer, StringIds.sydetia_money_title),
                        StringResources.resolveString(composer, StringIds.sydetia_money_subtitle), null, null, null,
                        composer, 6, 112
                    )
                } else {
                    // Skipping must close the same group that drawing would have filled, so the
                    // composer stays in step with the slot table.
                    composer.skipToGroupEnd()
                }
                return Unit
            }
            17 -> {
                val composer = obj as Composer
                // The int is cast only as a type check and then ignored; the callee gets its own
                // fixed value instead.
                obj2 as Int
                // Ids 17, 19 and 20 follow this same pattern and always delegate, with no skip
                // check in this method.
                ImportantConsiderScreen.renderBrokerInfo(composer, k_2.w(1))
                return Unit
            }
            18 -> {
                val composer = obj as Composer
                val intValue = obj2 as Int
                if (composer.shouldExecute((intValue and 3) != 2, intValue and 1)) {
                    // Id 18 shows the empty state for the storefront when no products are
                    // available, using a history icon and two resolved strings, with the other
                    // slots null and a false flag.
                    EmptyStateComposables.EmptyState(
                        null, null, ComposeResources.painterResource(ViennaIconIds.vienna_icon_history, composer, 0), null, null,
                        StringResources.resolveString(composer, BelneRixStringIds.creditproductsstorefront_title_no_available_products),
                        StringResources.resolveString(composer, BelneRixStringIds.creditproductsstorefront_subtitle_no_available_products), null,
                        false, null, composer, 512, 923
                    )
                } else {
                    composer.skipToGroupEnd()
                }
                return Unit
            }
            19 -> {
                val composer = obj as Composer
                obj2 as Int
                BelneRixPreviews.previewStorefront(composer, k_2.w(1))
                return Unit
            }
            20 -> {
                val composer = obj as Composer
                obj2 as Int
                BankSearchComposables.BankSearchEmptyState(composer, k_2.w(1))
                return Unit
            }
            // Id 21 adds the item type's hash code to the given int with normal Int wraparound,
            // for example 5 plus a hash of 10 returns 15.
            21 -> return (obj as Int) + (obj2 as DelegateAdapter.ItemType).hashCode()
            22 -> {
                val composer = obj as Composer
                val intValue = obj2 as Int
                if (composer.shouldExecute((intValue and 3) != 2, intValue and 1)) {
                    val fillModifier: Modifier = b3_2.c
                    val painter = ComposeResources.painterResource(ViennaIconIds.vienna_icon_search, composer, 0)
                    val surface = ColorTokens.surface(composer)
                    val icon = ColorTokens.icon(composer)
                    // Unlike id 16, this squircle gets the plain surface colour for both of its
                    // first two colour slots.
                    val secondSurface = ColorTokens.surface(composer)
                    val iconContrast = ColorTokens.iconContrast(composer)
                    val colors = DefaultViennaSquircleColors(surface, secondSurface, icon, iconContrast)
                    // The title slot is null, so only the message about no banks found for the
                    // query is shown.
                    StatusItemComposables.StatusItem(
                        fillModifier, IconSquircle(painter, colors), null,
                        StringResources.resolveString(composer, TransferStringIds.valnodex_v2_no_banks_found_by_query), null, null, null,
                        composer, 6, 116
                    )
                } else {
                    composer.skipToGroupEnd()
                }
                return Unit
            }
            23 -> {
                val composer = obj as Composer
                obj2 as Int
                // This replace group must be closed by endReplaceGroup before returning, or the
                // composer's group nesting goes out of balance.
                composer.startReplaceGroup(-1254169083)
                val container = ColorTokens.container(composer)
                val containerPressed = ColorTokens.containerPressed(composer)
                val containerDisabled = ColorTokens.containerDisabled(composer)
                val noPadding = 0f
                // This value is built from four zero values and passed as the style's first
                // argument.
                val contentPadding = p2_2(noPadding, noPadding, noPadding, noPadding)
                val clearPainter = ComposeResources.painterResource(ViennaIconIds.vienna_icon_clear_16_color, composer, 0)
                val tint = ColorTokens.iconTint(composer)
                val tintColor = ColorValue(tint)
                val iconTint = IconTint(tintColor)
                val icon = ColorTokens.icon(composer)
                val iconColor = ColorValue(icon)
                val trailingIcon = TrailingIconModel(clearPainter, iconTint, iconColor, 0)
                // The click handler is remembered once per composition
                var onClick = composer.rememberedValue()
                if (onClick == Composer.Empty) {
                    // The dispatcher is created only when nothing is remembered yet, so later
                    // recompositions reuse the same instance and the style always gets the same
                    // callback object.
                    onClick = LambdaDispatcher(27)
                    composer.updateRememberedValue(onClick)
                }
                @Suppress("UNCHECKED_CAST")
                val style = InputStyles.searchInputStyle(
                    contentPadding, container, containerPressed, containerDisabled,
                    onClick as Function1<Any?, Unit>, trailingIcon, composer, 146166
                )
                // The group is closed before returning the style, so the only path out of this
                // branch leaves the composer balanced.
                composer.endReplaceGroup()
                // Unlike the other Composer branches, this one returns a value and not Unit.
                return style
            }
            24 -> {
                val composer = obj as Composer
                val intValue = obj2 as Int
                if (composer.shouldExecute((intValue and 3) != 2, intValue and 1)) {
                    // Id 24 draws a form skeleton with no modifier and otherwise follows the same
                    // skip rule as the other drawing branches.
                    UneditableFormSkeleton.FormSkeleton(null, composer, 0)
                } else {
                    composer.skipToGroupEnd()
                }
                return Unit
            }
            25 -> {
                obj as Int
                // Ids 25 to 28 act as key selectors: the leading int, likely an index, is
                // type-checked but unused, and the result depends only on the model's id.
                val model = obj2 as FormFieldContentModel
                return model.id
            }
            26 -> {
                obj as Int
                val model = obj2 as DropdownEditorVariantModel
                return model.id
            }
            // This branch matches id 26 exactly, so both ids return the same key for a dropdown
            // variant.
            27 -> {
                obj as Int
                val model = obj2 as DropdownEditorVariantModel
                return model.id
            }
            28 -> {
                obj as Int
                // A person entity is keyed by its id, so entities that share an id get equal keys.
                val entity = obj2 as PersonDataEntity
                return entity.id
            }
            else -> {
                // The saver scope is only type-checked here; the saved value is taken from the
                // sheet state alone.
                obj as SaverScope
                val state = obj2 as BottomSheetState2
                // The value state must be an MutableState<Any?> holding a SheetValue, otherwise the cast throws;
                // the current sheet value is returned, not the state itself.
                return (state.valueState as MutableState<Any?>).value as SheetValue
            }
        }
    }
}
