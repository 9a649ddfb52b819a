/*
 * Defines a single two-argument callback class that serves many screens. The index fixed at
 * construction picks a branch, and each branch casts its arguments to the types it expects. Some
 * branches turn plain values into view events sent through onEvent: map points, field key and
 * value strings, option packs or product ids. Others act as composable content that takes a
 * Composer and a flags Int. These either delegate straight to a screen or draw a top bar, header
 * or button whose click handler is cached in a remembered slot and rebuilt only when onEvent
 * changes.
 */
@file:OptIn(androidx.compose.runtime.InternalComposeApi::class)
package app.ui.compose

import resources.ComposeResources
import app.utils.StringResources
import actionbutton.ActionButtons
import androidx.compose.foundation.layout.b3_2
import androidx.compose.foundation.layout.j2_2
import androidx.compose.runtime.Composer
import androidx.compose.runtime.k_2
import androidx.compose.ui.Modifier
import appbar.AppBarDefaults
import appbar.AppTopBar
import appbar.TopBarActionList
import buttonblock.ButtonBlockItem
import buttonblock.ButtonBlocks
import buttoncolors.ButtonColorDefaults
import buttonlayout.ButtonLayouts
import c2g.BackLambda
import c2g.C2gTopBar
import cards.CardLambda
import closing.CloseActionLambda
import deposits.DepositClosingScreen
import forms.FormScreen
import forms.FormSummaryScreen
import header.ScreenHeaders
import loans.LoanScreens
import mortgage.MortgageLambda
import app.clickableicon.ViennaDefaultClickableIconModel
import products.ProductScreens
import ru.telvoro.businessmodel.loan.OptionPacksModel
import ru.telvoro.locationmap.presentation.model.MapPoint
import ru.telvoro.mainv2.presentation.model.ProductId
import ru.telvoro.mainv2.presentation.model.allproducts.AllProductsViewEvent
import ru.telvoro.mainv2.presentation.model.main.MainViewEvent
import ru.telvoro.talsara.presentation.model.event.DeliveryGeoAreasEvent
import ru.telvoro.talsara.presentation.model.event.DocReviewEvent
import ru.telvoro.talsara.presentation.model.event.PersonalDataFormEvent
import ru.telvoro.privinia.presentation.model.WalkInV2Event
import settings.SettingsScreens
import theme.ColorTokens as ViennaTheme
import topbar.TopBarActions
import trust.TrustLambda
import valvolio.R as ValvoLioR
import bravanix.R as BravaNixR
import sybeza.R as SybeZaR
import cytelix.R as CyteLixR
import vienna.R as ViennaR

/**
 * Callback shared by several screens; [index] selects which of them this instance performs.
 */
class ScreenLambda(
    @JvmField val index: Int,
    @JvmField val onEvent: (Any?) -> Unit
) : (Any?, Any?) -> Unit {

    /**
     * Builds the same object as the primary constructor, but with onEvent first. The middle Int is
     * dropped and never stored.
     */
    constructor(onEvent: (Any?) -> Unit, ignored: Int, index: Int) : this(index, onEvent)

    /**
     * Nothing checks the index before dispatch. A wrong argument type for the chosen branch throws
     * ClassCastException at the cast, and any index outside 0 to 28, negative ones included, falls
     * to the last branch.
     */
    override fun invoke(first: Any?, second: Any?) {
        val onEvent = this.onEvent
        when (index) {
            0 -> {
                // The map point is cast only as a type check and is not used. Only the marker id's
                // value reaches onEvent.
                second as MapPoint
                onEvent((first as MapMarkerId).value)
            }
            1 -> {
                val composer = first as Composer
                // The flags Int is cast but ignored. This branch, like 5, 7, 9 to 12, 24 and the
                // last one, never asks whether it may skip and always calls its screen with
                // k_2.w(1).
                second as Int
                DeliveryAreasContent(onEvent, composer, k_2.w(1))
            }
            2 -> {
                // The first argument is never read or cast here. Only the point goes into the
                // event.
                val point = second as MapPoint
                onEvent(DeliveryGeoAreasEvent.DeliveryAddressMarkWasSet(point))
            }
            3 -> {
                // The field key and new text become a document-review change event. Branch 8
                // builds the same pair into a personal-data form event instead.
                val key = first as String
                val value = second as String
                onEvent(DocReviewEvent.SimpleInputFieldEditorValueChanged(key, value))
            }
            4 -> {
                val composer = first as Composer
                val intValue = second as Int
                // Bit 0 forces a run, and 2 in the low two bits means unchanged. Flags of 2 allow
                // skipping, while 0, 1 or 3 run the body. Every drawing branch below uses this
                // same test.
                if (composer.shouldExecute((intValue and 3) != 2, intValue and 1)) {
                    val modifier = j2_2.s(Modifier)
                    val icon = ComposeResources.painterResource(ViennaR.drawable.vienna_icon_closecancelx, composer, 0)
                    // composer.changed compares onEvent by equality, unlike changedInstance, which
                    // compares by identity. A true result or an empty slot builds a new
                    // ClickLambda with selector 20 and stores it.
                    val changed = composer.changed(onEvent)
                    var onClick = composer.rememberedValue()
                    if (changed || onClick === Composer.Empty) {
                        onClick = ClickLambda(20, onEvent)
                        composer.updateRememberedValue(onClick)
                    }
                    val actions = TopBarActions.iconActions(null, null, onClick as () -> Unit, icon)
                    // The bar gets an empty title, and the cached handler is its only action,
                    // shown with the close icon.
                    AppTopBar.TopBar(modifier, null, "", null, null, TopBarActionList(actions), false, null, composer, 384, 218)
                } else {
                    // When skipping, whatever the last run emitted is kept, and no handler is
                    // built or read.
                    composer.skipToGroupEnd()
                }
            }
            5 -> {
                val composer = first as Composer
                second as Int
                DocReviewContent(onEvent, composer, k_2.w(1))
            }
            6 -> {
                val composer = first as Composer
                val intValue = second as Int
                if (composer.shouldExecute((intValue and 3) != 2, intValue and 1)) {
                    // This uses the same caching pattern as branch 4, but the handler becomes the
                    // bar's navigation icon with the back drawable instead of an action.
                    val modifier = j2_2.s(b3_2.d(Modifier, 1.0f))
                    val icon = ComposeResources.painterResource(ViennaR.drawable.vienna_icon_back, composer, 0)
                    val changed = composer.changed(onEvent)
                    // On first composition the slot holds Composer.Empty, so the handler is built.
                    // Later passes with an equal onEvent reuse the stored object, so the bar keeps
                    // receiving the same lambda.
                    var onClick = composer.rememberedValue()
                    if (changed || onClick === Composer.Empty) {
                        onClick = ActionLambda(2, onEvent)
                        composer.updateRememberedValue(onClick)
                    }
                    val function = onClick as () -> Unit
                    AppTopBar.TopBar(modifier, null, "", null, ViennaDefaultClickableIconModel(null, null, function, icon), null, false, null,
                        composer, 384, 234)
                } else {
                    composer.skipToGroupEnd()
                }
            }
            7 -> {
                val composer = first as Composer
                second as Int
                PersonalDataContent(onEvent, composer, k_2.w(1))
            }
            8 -> {
                val key = first as String
                val value = second as String
                onEvent(PersonalDataFormEvent.SimpleInputFieldEditorValueChanged(key, value))
            }
            9 -> {
                val composer = first as Composer
                second as Int
                FormScreen.Content(onEvent, composer, k_2.w(1))
            }
            10 -> {
                val composer = first as Composer
                // The form summary content here, and the loan details and summary in 11 and 12,
                // follow branch 1's pattern and take only onEvent.
                second as Int
                FormSummaryScreen.Content(onEvent, composer, k_2.w(1))
            }
            11 -> {
                val composer = first as Composer
                second as Int
                LoanScreens.Details(onEvent, composer, k_2.w(1))
            }
            12 -> {
                val composer = first as Composer
                second as Int
                LoanScreens.Summary(onEvent, composer, k_2.w(1))
            }
            13 -> {
                val composer = first as Composer
                val intValue = second as Int
                if (composer.shouldExecute((intValue and 3) != 2, intValue and 1)) {
                    // A button block with one item labelled from a string resource. Its click runs
                    // the cached CloseActionLambda with selector 19.
                    val title = StringResources.stringResource(composer, ValvoLioR.string.valvolio_got_it)
                    val changed = composer.changed(onEvent)
                    var onClick = composer.rememberedValue()
                    if (changed || onClick === Composer.Empty) {
                        onClick = CloseActionLambda(19, onEvent)
                        composer.updateRememberedValue(onClick)
                    }
                    val function = onClick as () -> Unit
                    ButtonBlocks.ButtonBlock(ButtonBlockItem(title, function, false, false, null, 60), null, false,
                        ButtonLayouts.layoutStyle(null, false, null, 0.0f, null, composer, 31), null, composer, 0, 22)
                } else {
                    composer.skipToGroupEnd()
                }
            }
            14 -> {
                val composer = first as Composer
                val intValue = second as Int
                if (composer.shouldExecute((intValue and 3) != 2, intValue and 1)) {
                    val changed = composer.changed(onEvent)
                    var onClick = composer.rememberedValue()
                    if (changed || onClick === Composer.Empty) {
                        onClick = CloseActionLambda(27, onEvent)
                        composer.updateRememberedValue(onClick)
                    }
                    // The deposit-closing content gets only the cached handler, never onEvent
                    // itself, and receives flags 0.
                    DepositClosingScreen.Content(onClick as () -> Unit, composer, 0)
                } else {
                    composer.skipToGroupEnd()
                }
            }
            15 -> {
                val composer = first as Composer
                val intValue = second as Int
                if (composer.shouldExecute((intValue and 3) != 2, intValue and 1)) {
                    val changed = composer.changed(onEvent)
                    var onClick = composer.rememberedValue()
                    if (changed || onClick === Composer.Empty) {
                        onClick = BackLambda(18, onEvent)
                        composer.updateRememberedValue(onClick)
                    }
                    // Branches 15 and 16 draw the same bar. Branch 15 passes a null title and
                    // selector 18; branch 16 passes a string title and selector 19. Each caches
                    // its own handler in its own group.
                    C2gTopBar.TopBar(0, composer, null, onClick as () -> Unit)
                } else {
                    composer.skipToGroupEnd()
                }
            }
            16 -> {
                val composer = first as Composer
                val intValue = second as Int
                if (composer.shouldExecute((intValue and 3) != 2, intValue and 1)) {
                    val title = StringResources.stringResource(composer, BravaNixR.string.bravanix_appbar_title)
                    val changed = composer.changed(onEvent)
                    var onClick = composer.rememberedValue()
                    if (changed || onClick === Composer.Empty) {
                        onClick = BackLambda(19, onEvent)
                        composer.updateRememberedValue(onClick)
                    }
                    C2gTopBar.TopBar(0, composer, title, onClick as () -> Unit)
                } else {
                    composer.skipToGroupEnd()
                }
            }
            17 -> {
                // Pairs an option pack with the switcher's new Boolean state in one event.
                val model = first as OptionPacksModel
                val booleanValue = second as Boolean
                onEvent(WalkInV2Event.OptionPackSwitcherStateChanged(model, booleanValue))
            }
            18 -> {
                val composer = first as Composer
                val intValue = second as Int
                if (composer.shouldExecute((intValue and 3) != 2, intValue and 1)) {
                    val icon = ComposeResources.painterResource(ViennaR.drawable.vienna_icon_back, composer, 0)
                    val changed = composer.changed(onEvent)
                    var onClick = composer.rememberedValue()
                    if (changed || onClick === Composer.Empty) {
                        onClick = MortgageLambda(9, onEvent)
                        composer.updateRememberedValue(onClick)
                    }
                    val function = onClick as () -> Unit
                    val navigationIcon = ViennaDefaultClickableIconModel(null, null, function, icon)
                    // Unlike branches 6, 26 and 27, this bar gets no modifier. Its colours are
                    // built from the theme's colour set, and the title position in the argument
                    // list differs too.
                    AppTopBar.TopBar(null, null, null, "", navigationIcon, null, false,
                        AppBarDefaults.colors(ViennaTheme.colors(composer), 0.0f, null, 0L, null, 0L, 0L, 0L, null, composer, 16382),
                        composer, 3072, 103)
                } else {
                    composer.skipToGroupEnd()
                }
            }
            19 -> {
                val composer = first as Composer
                val intValue = second as Int
                if (composer.shouldExecute((intValue and 3) != 2, intValue and 1)) {
                    val padding = 24f
                    // The layout style is built from j2_2.b with 24, 0.0f, 24 and 20. The label is
                    // a success continue text, and the cached click uses MortgageLambda selector
                    // 10.
                    val style = ButtonLayouts.layoutStyle(j2_2.b(padding, 0.0f, padding, 20f, 2), false,
                        null, 0.0f, null, composer, 30)
                    val title = StringResources.stringResource(composer,
                        SybeZaR.string.sybeza_expenses_questionnaire_screen_success_continue_btn)
                    val changed = composer.changed(onEvent)
                    var onClick = composer.rememberedValue()
                    if (changed || onClick === Composer.Empty) {
                        onClick = MortgageLambda(10, onEvent)
                        composer.updateRememberedValue(onClick)
                    }
                    val function = onClick as () -> Unit
                    ButtonBlocks.ButtonBlock(ButtonBlockItem(title, function, false, false, null, 60), null, false, style, null,
                        composer, 0, 22)
                } else {
                    composer.skipToGroupEnd()
                }
            }
            20 -> {
                val composer = first as Composer
                val intValue = second as Int
                if (composer.shouldExecute((intValue and 3) != 2, intValue and 1)) {
                    // Uses an action button rather than a button block. It gets a continue label,
                    // the cached handler with selector 8, this modifier and the colours below. The
                    // flags 384 and 760 are passed as they stand.
                    val modifier = j2_2.o(b3_2.d(Modifier, 1.0f), 24f, 0.0f, 2)
                    val title = StringResources.stringResource(composer,
                        SybeZaR.string.sybeza_expenses_questionnaire_screen_continue_btn)
                    val colors = ButtonColorDefaults.colors(null, 0L, null, composer, 0, 7)
                    val changed = composer.changed(onEvent)
                    var onClick = composer.rememberedValue()
                    if (changed || onClick === Composer.Empty) {
                        onClick = MortgageLambda(8, onEvent)
                        composer.updateRememberedValue(onClick)
                    }
                    ActionButtons.ActionButton(title, onClick as () -> Unit, modifier, false, false, false, null, colors, null,
                        composer, 384, 760)
                } else {
                    composer.skipToGroupEnd()
                }
            }
            21 -> {
                val composer = first as Composer
                val intValue = second as Int
                if (composer.shouldExecute((intValue and 3) != 2, intValue and 1)) {
                    val title = StringResources.stringResource(composer,
                        CyteLixR.string.trust_hand_select_operation_groups_title)
                    val changed = composer.changed(onEvent)
                    var onClick = composer.rememberedValue()
                    if (changed || onClick === Composer.Empty) {
                        onClick = TrustLambda(16, onEvent)
                        composer.updateRememberedValue(onClick)
                    }
                    // The cached TrustLambda with selector 16 is handed to the header as its only
                    // callback.
                    ScreenHeaders.Header(title, false, null, null, null, onClick as () -> Unit, composer, 0, 30)
                } else {
                    composer.skipToGroupEnd()
                }
            }
            22 -> {
                // Here the arguments are an Int and then a ProductId, not a Composer and flags.
                // Branch 22 sends the badge click to the all-products screen, and 23 sends the
                // same data to the main screen.
                val intValue = first as Int
                val id = second as ProductId
                onEvent(AllProductsViewEvent.OnEndBadgeClick(intValue, id))
            }
            23 -> {
                val intValue = first as Int
                val id = second as ProductId
                onEvent(MainViewEvent.OnEndBadgeClick(intValue, id))
            }
            24 -> {
                val composer = first as Composer
                second as Int
                ProductScreens.Content(onEvent, composer, k_2.w(1))
            }
            25 -> {
                val composer = first as Composer
                val intValue = second as Int
                if (composer.shouldExecute((intValue and 3) != 2, intValue and 1)) {
                    // Makes the same content call as branch 24, but this branch applies the skip
                    // test and passes flags 0 instead of k_2.w(1).
                    ProductScreens.Content(onEvent, composer, 0)
                } else {
                    composer.skipToGroupEnd()
                }
            }
            26 -> {
                val composer = first as Composer
                val intValue = second as Int
                if (composer.shouldExecute((intValue and 3) != 2, intValue and 1)) {
                    val modifier = b3_2.d(Modifier, 1.0f)
                    val icon = ComposeResources.painterResource(ViennaR.drawable.vienna_icon_back, composer, 0)
                    val changed = composer.changed(onEvent)
                    var onClick = composer.rememberedValue()
                    if (changed || onClick === Composer.Empty) {
                        // Branches 26 and 27 differ only in the CardLambda selector, 2 here and 5
                        // there. Both pass 390 as flags where branch 6 passes 384.
                        onClick = CardLambda(2, onEvent)
                        composer.updateRememberedValue(onClick)
                    }
                    val function = onClick as () -> Unit
                    AppTopBar.TopBar(modifier, null, "", null, ViennaDefaultClickableIconModel(null, null, function, icon), null, false, null,
                        composer, 390, 234)
                } else {
                    composer.skipToGroupEnd()
                }
            }
            27 -> {
                val composer = first as Composer
                val intValue = second as Int
                if (composer.shouldExecute((intValue and 3) != 2, intValue and 1)) {
                    val modifier = b3_2.d(Modifier, 1.0f)
                    val icon = ComposeResources.painterResource(ViennaR.drawable.vienna_icon_back, composer, 0)
                    val changed = composer.changed(onEvent)
                    var onClick = composer.rememberedValue()
                    if (changed || onClick === Composer.Empty) {
                        onClick = CardLambda(5, onEvent)
                        composer.updateRememberedValue(onClick)
                    }
                    val function = onClick as () -> Unit
                    AppTopBar.TopBar(modifier, null, "", null, ViennaDefaultClickableIconModel(null, null, function, icon), null, false, null,
                        composer, 390, 234)
                } else {
                    composer.skipToGroupEnd()
                }
            }
            28 -> {
                val composer = first as Composer
                val intValue = second as Int
                if (composer.shouldExecute((intValue and 3) != 2, intValue and 1)) {
                    // Draws the settings content behind the skip test with flags 0. The branch
                    // below calls the same content without that test.
                    SettingsScreens.Content(onEvent, composer, 0)
                } else {
                    composer.skipToGroupEnd()
                }
            }
            else -> {
                val composer = first as Composer
                second as Int
                // This is reached by index 29 and above and by every negative index.
                SettingsScreens.Content(onEvent, composer, k_2.w(1))
            }
        }
    }
}
