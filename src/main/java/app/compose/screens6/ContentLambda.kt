/*
 * Runs one of thirty two-argument bodies, chosen by index, on the two values captured at
 * construction. Most branches cast first and second to a screen state or model plus a callback or
 * Modifier, cast p1 to a Composer and hand them to a composable. Branches 9, 16, 20, 21, 24 and 25
 * first ask composer.shouldExecute and otherwise skip to the group end. Branches 7 and 8 take
 * Float arguments instead, and advance an anchored drag or a scroll while keeping a position in a
 * shared Ref.FloatRef. ForeignDocumentsReviewContent registers index 0 as its restart lambda, so a
 * recomposition re-enters ForeignDocumentsReview through branch 0.
 */
@file:OptIn(androidx.compose.runtime.InternalComposeApi::class)
package app.compose.screens6

import resources.ComposeResources
import app.bundle.BundleFactory
import abouttransfer.AboutTransferScreen
import androidx.compose.foundation.gestures.AnchoredDragScope
import androidx.compose.foundation.gestures.ScrollScope
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.g_2
import androidx.compose.foundation.layout.i_2
import androidx.compose.foundation.layout.v0_2
import androidx.compose.foundation.layout.v2_2
import androidx.compose.runtime.Composer
import androidx.compose.runtime.k_2
import androidx.compose.ui.Modifier
import androidx.compose.ui.j_2
import androidx.compose.ui.text.font.Font
import androidx.lifecycle.b1_2
import androidx.lifecycle.x_2
import badges.BadgedIconBox
import valletia.ValleTiaScreen
import buttons.ActionButton
import buttons.ButtonStyles
import app.carddetails.widgets.CardBalanceWidget
import app.carddetails.widgets.CardNameWidget
import app.carddetails.widgets.CardTypeWidget
import cardwidgets.QuickActionClick
import cardwidgets.TemporaryBlockedBanner
import cashorder.BranchCard
import cashorder.CurrencyAtmCard
import composeutils.ControlWidgets
import bravitro.ReplenishmentScreen
import bravitro.StatusScreen
import digitalrubleactions.ReplenishmentActions
import digitalrubleactions.StatusActions
import fontfamily.FontListFamily
import gardevel.GardeVelScreen
import howtopaycards.GardeVelItemCard
import howtopayitems.GardeVelItemMarker
import howtopayitems.GardeVelItemModel
import inboxentry.InboxEntryScreen
import kotlin.jvm.internal.Ref
import kotlin.reflect.KFunction
import labels.LabelStyle
import labels.TextLabel
import mapfilter.MapFilterScreen
import navbaricons.BadgedIcon
import navbaricons.NavBarIconLambda
import navigation.BackStackEntry
import app.data.ModifierDefaults
import pdfviewer.ui.PdfViewerScreen
import rememberedlambdas.RememberedLambdas
import ru.telvoro.addressv2.presentation.model.MapFilterState
import ru.telvoro.valnovia.presentation.model.foreigndocumentsreview.ForeignDocumentsReviewState
import ru.telvoro.fennolia.presentation.model.calculator.BrivoLioCalculatorState
import ru.telvoro.carddetailsv2.domain.entity.CardStatus
import ru.telvoro.carddetailsv2.presentation.model.widgets.balanceWidget.CardBalanceWidgetState
import ru.telvoro.carddetailsv2.presentation.model.widgets.cardTypeWidget.CardTypeWidgetState
import ru.telvoro.carddetailsv2.presentation.model.widgets.nameWidget.CardNameWidgetState
import ru.telvoro.carddetailsv2.presentation.model.widgets.quickActionsWidget.QuickActionButton
import ru.telvoro.cashorder.domain.entity.BranchEntity
import ru.telvoro.cashorder.presentation.model.CurrencyAtmModel
import ru.telvoro.brarera.presentation.model.gardevel.GardeVelItemPosition
import ru.telvoro.brarera.presentation.viewmodel.gardevel.GardeVelState
import ru.telvoro.core.model.DemoMode
import ru.telvoro.jalvavan.presentation.model.BraviTroStatusScreenParams
import ru.telvoro.quasatia.presentation.ui.compose.QuasaTiaScreenContent
import ru.telvoro.talbenia.presentation.model.SurveyQuestionField
import ru.telvoro.elrovex.presentation.model.EntryPoint
import ru.telvoro.pdfviewer.presentation.model.PdfDownloadModel
import ru.telvoro.pdfviewer.presentation.model.PdfViewerState
import ru.telvoro.pdfviewer.presentation.ui.fragment.PdfViewerFragment
import ru.telvoro.renraria.presentation.model.PribeBexUiModel
import ru.telvoro.tordefen.presentation.model.TordeFenState
import ru.telvoro.solmelin.presentation.model.transfer.AboutTransferState
import ru.telvoro.alrazo.compose.widget.cell.title.v1.GarroVoTitleControl
import ru.telvoro.alrazo.compose.widget.cell.title.v1.GarroVoTitleRightSideContent
import ru.telvoro.alrazo.compose.widget.cell.title.v1.GarroVoTitleStyle
import ru.telvoro.alrazo.compose.widget.navBar.v2.ViennaTopAppBarStyle
import ru.telvoro.alrazo.compose.widget.utils.clickableIcon.ViennaClickableIconModel
import tordefen.TordeFenBanner
import tordefen.TordeFenScreen
import sheetnavigation.SheetDestination
import statemodel.ScreenState
import stateview.StateScreen
import storefront.StorefrontProducts
import app.utils.StringResources
import surveyquestion.SurveyQuestionInput
import app.brokerage.TestTagModifier
import textcomponents.StyledText
import androidx.compose.ui.layout.MeasurePolicy

/**
 * Shared two-argument lambda: [index] selects which body runs, [first] and [second]
 * are the values it captured.
 */
@Suppress("UNCHECKED_CAST")
class ContentLambda(
    val index: Int,
    val first: Any?,
    val second: Any?,
) : Function2<Any?, Any?, Unit> {

    /**
     * Takes the values first and the index last, the reverse of the primary constructor. changed
     * is accepted but never stored, so a restart built through this constructor never sees the
     * caller's flags; each branch passes its own value instead.
     */
    constructor(first: Any?, second: Any?, changed: Int, index: Int) : this(index, first, second)

    /**
     * p1 is a Composer in every branch except 7 and 8, where p1 and p2 are Floats. In branches
     * that test composer.shouldExecute, p2 is the caller's Int change flags; elsewhere p2 is ignored.
     */
    override fun invoke(p1: Any?, p2: Any?) {
        // Sentinel compared against composer.rememberedValue() to tell "nothing cached yet" apart from a cached
        // value.
        val empty: Any = Composer.Empty
        // Read on every call, but only branches 16 and 25 use it: as the base for the test tag and
        // as the modifier materialized for the row node.
        val baseModifier: j_2 = j_2.b
        // Indices 0 to 28 each have their own branch. Every other value, negative ones included,
        // falls to the else branch and is treated as a TordeFen screen.
        when (index) {
            // Index 0 is the restart target that ForeignDocumentsReviewContent registers, so this
            // branch re-enters ForeignDocumentsReview with the same state and callback. As in
            // every branch, a value of another type in first or second throws ClassCastException
            // at its cast.
            0 -> {
                val state = first as ForeignDocumentsReviewState
                val function = second as Function1<*, *>
                val composer = p1 as Composer
                // Passes k_2.w(1) as the change flags, not the value the restart was registered
                // with.
                ForeignDocumentsReviewContent.ForeignDocumentsReview(state, function, composer, k_2.w(1))
            }

            1 -> {
                val screen = first as InboxEntryScreen
                val point = second as EntryPoint
                val composer = p1 as Composer
                // Unlike most branches, content is a member of the screen instance held in first,
                // not a function on an object.
                screen.content(point, composer, k_2.w(7))
            }

            2 -> {
                val state = first as GardeVelState
                val function = second as (Any?) -> Unit
                val composer = p1 as Composer
                GardeVelScreen.content(state, function, composer, k_2.w(1))
            }

            3 -> {
                val state = first as BrivoLioCalculatorState
                val function = second as (Any?) -> Unit
                val composer = p1 as Composer
                ValleTiaScreen.screen(state, function, composer, k_2.w(1))
            }

            4 -> {
                // Uses the same screen object as branch 3 but accepts only the Content case of the
                // calculator state; any other case in first throws at this cast.
                val content = first as BrivoLioCalculatorState.Content
                val function = second as (Any?) -> Unit
                val composer = p1 as Composer
                ValleTiaScreen.content(content, function, composer, k_2.w(1))
            }

            5 -> {
                val state = first as ScreenState
                val function = second as (Any?) -> Unit
                val composer = p1 as Composer
                StateScreen.content(state, function, composer, k_2.w(1))
            }

            6 -> {
                val paired = first as PribeBexUiModel.ProductBasicUiPaired
                val function = second as (Any?) -> Unit
                val composer = p1 as Composer
                StorefrontProducts.pairedProducts(paired, function, composer, k_2.w(1))
            }

            // Branch 7 moves the anchored drag to p1, passing p2 as the last known velocity, then
            // writes p1 into the shared ref so that any code holding the same ref sees the last
            // offset reached.
            7 -> {
                val scope = first as AnchoredDragScope
                val ref = second as Ref.FloatRef
                val floatValue = p1 as Float
                scope.dragTo(floatValue, p2 as Float)
                ref.element = floatValue
            }

            8 -> {
                val ref = first as Ref.FloatRef
                val scope = second as ScrollScope
                val floatValue = p1 as Float
                // ref holds an absolute position and p1 is a target. Only the difference is
                // scrolled, and ref advances by what scrollBy consumed. Example: ref 10 and p1 25
                // ask for 15; if all 15 are consumed ref becomes 25, if only 5 it becomes 15 and
                // the next call asks for the rest.
                val element = ref.element
                ref.element = scope.scrollBy(floatValue - element) + element
            }

            // Branch 9 renders the destination of a back-stack entry inside the ColumnScope passed
            // as second.
            9 -> {
                val entry = first as BackStackEntry
                val scope = second as ColumnScope
                val composer = p1 as Composer
                val intValue = p2 as Int
                // The body runs only when composer.shouldExecute, given the low bits of p2, says it must.
                // Otherwise composer.skipToGroupEnd() skips it and keeps the previous output.
                if (composer.shouldExecute((intValue and 3) != 2, intValue and 1)) {
                    // The destination must be a SheetDestination or the cast throws; its content
                    // receives the scope, the entry and 0 as change flags.
                    val destination = entry.destination
                    (destination as SheetDestination).content.invoke(scope, entry, composer, 0)
                } else {
                    composer.skipToGroupEnd()
                }
            }

            10 -> {
                val state = first as MapFilterState
                val function = second as (Any?) -> Unit
                val composer = p1 as Composer
                MapFilterScreen.content(state, function, composer, k_2.w(1))
            }

            11 -> {
                val content = first as QuasaTiaScreenContent
                val actions = second as ReplenishmentActions
                val composer = p1 as Composer
                ReplenishmentScreen.content(content, actions, composer, k_2.w(7))
            }

            12 -> {
                val params = first as BraviTroStatusScreenParams
                val actions = second as StatusActions
                val composer = p1 as Composer
                StatusScreen.content(params, actions, composer, k_2.w(7))
            }

            // Branches 13, 15, 17, 22, 26 and 28 take a Modifier as second where the others take a
            // callback.
            13 -> {
                val state = first as CardBalanceWidgetState
                val modifier = second as Modifier
                val composer = p1 as Composer
                CardBalanceWidget.content(state, modifier, composer, k_2.w(1))
            }

            14 -> {
                val banner = first as CardStatus.TemporaryBlocked.DataForBanner
                val function = second as (Any?) -> Unit
                val composer = p1 as Composer
                TemporaryBlockedBanner.content(banner, function, composer, k_2.w(1))
            }

            15 -> {
                val state = first as CardNameWidgetState
                val modifier = second as Modifier
                val composer = p1 as Composer
                CardNameWidget.content(state, modifier, composer, k_2.w(1))
            }

            16 -> {
                val button = first as QuickActionButton
                val function = second as (Any?) -> Unit
                val composer = p1 as Composer
                val intValue = p2 as Int
                // Example: p2 of 2 gives (2 and 3) == 2, so the composer may skip; a p2 of 3 or 0
                // makes the first argument true and the button is built.
                if (composer.shouldExecute((intValue and 3) != 2, intValue and 1)) {
                    // Every quick action button gets the same fixed test tag string.
                    val modifier = TestTagModifier.testTag(baseModifier, "quick_action_button")
                    val painter = ComposeResources.painterResource(button.iconResId, composer, 0)
                    val title = StringResources.string(composer, button.titleResId)
                    val colors = ButtonStyles.colors(null, null, composer, 7)
                    // The non-short-circuit or makes both changed checks run on every pass. Each
                    // one records its value in the composer, so skipping the second when the first
                    // is true would leave it stale.
                    val changed = composer.changed(function) or composer.changed(button)
                    var onClick = composer.rememberedValue()
                    // onClick is rebuilt when function or button differs from the last pass, or
                    // when nothing is cached yet. Otherwise the cached QuickActionClick is reused,
                    // so ActionButton sees the same instance across recompositions.
                    if (changed || onClick === empty) {
                        onClick = QuickActionClick(function, button, 2)
                        composer.updateRememberedValue(onClick)
                    }
                    // The cached value is cast to a no-argument lambda, so the QuickActionClick
                    // instance has to implement that type or the cast throws.
                    ActionButton.content(onClick as () -> Unit, painter, title, modifier, false, false, false, 0, null,
                        colors, null, composer, 25024, 6112)
                } else {
                    composer.skipToGroupEnd()
                }
            }

            17 -> {
                val state = first as CardTypeWidgetState
                val modifier = second as Modifier
                val composer = p1 as Composer
                CardTypeWidget.content(state, modifier, composer, k_2.w(49))
            }

            18 -> {
                val state = first as AboutTransferState
                val function = second as (Any?) -> Unit
                val composer = p1 as Composer
                AboutTransferScreen.content(state, function, composer, k_2.w(1))
            }

            19 -> {
                val field = first as SurveyQuestionField
                // This is the only callback branch whose callback takes two arguments.
                val function = second as (Any?, Any?) -> Unit
                val composer = p1 as Composer
                SurveyQuestionInput.content(field, function, composer, k_2.w(1))
            }

            20 -> {
                val label = first as TextLabel
                val style = second as LabelStyle
                val composer = p1 as Composer
                val intValue = p2 as Int
                if (composer.shouldExecute((intValue and 3) != 2, intValue and 1)) {
                    // The text comes from label.textRes; its size, color and font all come from
                    // style.
                    val text = StringResources.string(composer, label.textRes)
                    val fontSize = style.fontSize
                    val color = style.color
                    // The single style.font is wrapped in a one-element list to build the
                    // FontListFamily.
                    val fonts: Array<Font> = arrayOf(style.font)
                    StyledText.text(text, null, color, fontSize, FontListFamily(fonts.asList()), 0L, null, 0L, 0, false, 0,
                        0, null, null, composer, 0, 0, 130994)
                    composer.startReplaceGroup(253021288)
                    composer.endReplaceGroup()
                } else {
                    composer.skipToGroupEnd()
                }
            }

            21 -> {
                // state may be null, and then only an empty group is emitted and the fragment is
                // not read.
                val state = first as PdfViewerState?
                val fragment = second as PdfViewerFragment
                val composer = p1 as Composer
                val intValue = p2 as Int
                if (composer.shouldExecute((intValue and 3) != 2, intValue and 1)) {
                    if (state != null) {
                        // The null and non-null paths use different group keys, so switching
                        // between them replaces the group's content instead of reusing it.
                        composer.startReplaceGroup(1488841324)
                        val title = state.title
                        val model: PdfDownloadModel = state.model
                        val viewModel = fragment.viewModel
                        // viewModel::perform is cached and rebuilt only when the fragment's
                        // viewModel is another instance or nothing is cached yet, so
                        // PdfViewerScreen keeps getting the same reference.
                        val changed = composer.changedInstance(viewModel)
                        var reference = composer.rememberedValue()
                        if (changed || reference === empty) {
                            reference = viewModel::perform
                            composer.updateRememberedValue(reference)
                        }
                        val function = reference as KFunction<*>
                        val scope: x_2 = b1_2.f(fragment)
                        val demoMode: DemoMode = fragment.demoMode
                        // The second argument is true except when demo mode reports an auto-test
                        // run.
                        PdfViewerScreen.content(title, !demoMode.isInAutoTest(), model,
                            function as (Any?) -> Unit, scope, composer, 0)
                        composer.endReplaceGroup()
                    } else {
                        composer.startReplaceGroup(1489146519)
                        composer.endReplaceGroup()
                    }
                } else {
                    composer.skipToGroupEnd()
                }
            }

            22 -> {
                val entity = first as BranchEntity
                val modifier = second as Modifier
                val composer = p1 as Composer
                BranchCard.content(entity, modifier, composer, k_2.w(1))
            }

            23 -> {
                val model = first as CurrencyAtmModel
                val function = second as (Any?) -> Unit
                val composer = p1 as Composer
                CurrencyAtmCard.content(model, function, composer, k_2.w(1))
            }

            24 -> {
                val content = first as GarroVoTitleRightSideContent
                val style = second as GarroVoTitleStyle
                val composer = p1 as Composer
                val intValue = p2 as Int
                if (composer.shouldExecute((intValue and 3) != 2, intValue and 1)) {
                    // Only GarroVoTitleControl is handled. Any other
                    // GarroVoTitleRightSideContent throws ClassCastException here.
                    val control = content as GarroVoTitleControl
                    // Passes the control's value and action together with the title style's
                    // control color and disabled color.
                    ControlWidgets.control(control.value, control.action, null, true, true, false,
                        style.controlColor, style.controlDisabledColor, composer, 0, 68)
                } else {
                    composer.skipToGroupEnd()
                }
            }

            25 -> {
                // A null list emits only an empty group. A non-null list, even an empty one,
                // builds the row node, which then has no children.
                val list = first as List<*>?
                val style = second as ViennaTopAppBarStyle
                val composer = p1 as Composer
                val intValue = p2 as Int
                if (composer.shouldExecute((intValue and 3) != 2, intValue and 1)) {
                    if (list == null) {
                        composer.startReplaceGroup(354808384)
                        composer.endReplaceGroup()
                    } else {
                        composer.startReplaceGroup(354808385)
                        val defaultArrangement: g_2 = i_2.a
                        // The measure policy spaces children by style.actionsSpacing. It is built
                        // before the node is started so that it can be set on the node below.
                        val measurePolicy: MeasurePolicy = v2_2.a(i_2.g(style.actionsSpacing),
                            androidx.compose.ui.b.j, composer, 0)
                        // The key hash, the composition locals and the materialized modifier are
                        // captured before startReusableNode, and the updaters apply them to the
                        // node afterwards.
                        val hashCode = composer.compositeKeyHashCode.hashCode()
                        val localMap: androidx.compose.runtime.CompositionLocalMap = composer.currentCompositionLocalMap
                        val modifier = BundleFactory.materializeModifier(composer, baseModifier)
                        val factory = ModifierDefaults.defaultLayoutScope
                        // If composer.applier is null, k_2.j() runs and a NullPointerException is
                        // thrown before any node is started.
                        if (composer.applier == null) {
                            k_2.j()
                            throw NullPointerException()
                        }
                        // Paired with composer.endNode after the icon loop. Every group this
                        // branch opens is closed in reverse order before the branch ends.
                        composer.startReusableNode()
                        // composer.inserting chooses between creating a new node from factory via L and
                        // the h() path. The updaters below then run in a fixed order: measure
                        // policy, local map, key hash, initNode, modifier.
                        if (composer.inserting) {
                            composer.createNode(factory)
                        } else {
                            composer.useNode()
                        }
                        k_2.t(composer, measurePolicy, ModifierDefaults.defaultMeasureScope)
                        k_2.t(composer, localMap, ModifierDefaults.defaultPlacementScope)
                        k_2.i(composer, hashCode, ModifierDefaults.defaultDrawScope)
                        k_2.q(composer, ModifierDefaults.defaultPointerScope)
                        k_2.t(composer, modifier, ModifierDefaults.defaultLookaheadScope)
                        composer.startReplaceGroup(-841723241)
                        // Icons are laid out last to first; badged icons are wrapped in a badge box.
                        for (item in list.reversed()) {
                            // Every element must be a ViennaClickableIconModel or the cast throws.
                            // Example: the list [A, B, C] is emitted as C, B, A.
                            val model = item as ViennaClickableIconModel
                            // The icon content is remembered under a fixed key, then either placed
                            // inside a badge box or invoked directly.
                            val icon = RememberedLambdas.remember(371933361, NavBarIconLambda(model, 1), composer)
                            if (model is BadgedIcon) {
                                composer.startReplaceGroup(1800143095)
                                // The badge box gets the model's badge, style.badgeColor and the
                                // remembered icon content wrapped as its child.
                                BadgedIconBox.content(model.badge, null, style.badgeColor, null, 0.0f, 0.0f,
                                    RememberedLambdas.remember(907470489, v0_2(icon, 23), composer), composer, 1572864, 58)
                                composer.endReplaceGroup()
                                // continue keeps a badged icon from also being drawn by the plain
                                // path below.
                                continue
                            }
                            composer.startReplaceGroup(1800328599)
                            // A plain icon is invoked directly, inside its own replace group.
                            icon.invoke(composer, 6)
                            composer.endReplaceGroup()
                        }
                        composer.endReplaceGroup()
                        // Closes the node opened by startReusableNode; the next line closes the
                        // outer group of the non-null case.
                        composer.endNode()
                        composer.endReplaceGroup()
                    }
                } else {
                    composer.skipToGroupEnd()
                }
            }

            26 -> {
                val item = first as GardeVelItemModel
                val modifier = second as Modifier
                val composer = p1 as Composer
                GardeVelItemCard.content(item, modifier, composer, k_2.w(1))
            }

            27 -> {
                // Branch 27 takes the Modifier in first and the position in second, the reverse of
                // the other Modifier branches.
                val modifier = first as Modifier
                val position = second as GardeVelItemPosition
                val composer = p1 as Composer
                GardeVelItemMarker.content(modifier, position, composer, k_2.w(49))
            }

            28 -> {
                val banner = first as TordeFenBanner
                val modifier = second as Modifier
                val composer = p1 as Composer
                // As in branch 1, content is a member of the banner instance.
                banner.content(modifier, composer, k_2.w(1))
            }

            else -> {
                // Reached for index 29 and for any other index not matched above.
                val state = first as TordeFenState
                val function = second as (Any?) -> Unit
                val composer = p1 as Composer
                TordeFenScreen.content(state, function, composer, k_2.w(1))
            }
        }
    }
}
