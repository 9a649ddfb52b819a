/*
 * Packs many Compose bodies into one Function2 object: an index fixed at construction chooses
 * which body invoke runs, and four untyped captured slots carry that body's inputs. The secondary
 * constructors only reorder their arguments into those slots and fix the index, so the slot a body
 * casts from must match the constructor that built the instance. For most indices invoke is called
 * as a composable with a Composer and changed flags. Index 12 instead turns a MapCluster and a
 * selection flag into a MapMark, and index 13 handles a day tap in a date range picker. Each
 * invoke reads only its own captured values and arguments.
 */
@file:OptIn(androidx.compose.runtime.InternalComposeApi::class)
package advent.prizes

import accountdetails.ui2.AccountDetailsContent
import accountdetails.widgets.AccountCardsWidgetKt
import accountdetails.widgets.AlraLixWidgetKt
import taldaza.ui.AccrualComponents
import addressv2.presentation.map.MapMarkerClickHandler
import addressv2.presentation.map.MapScreenKt
import syneren.MapBottomSheetContents
import syneren.MapClusterDetailsKt
import syneren.MapDetailsComposablesKt
import android.content.Context
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.b3_2
import androidx.compose.foundation.layout.j2_2
import androidx.compose.foundation.layout.u1_2
import androidx.compose.foundation.layout.v2_2
import androidx.compose.foundation.layout.z1_2
import androidx.compose.foundation.layout.z_2
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.ui.Modifier
import app.bridge2.EventDispatchReference
import app.brokerage.TestTagModifier
import app.bundle.BundleFactory
import app.cache.state.CardSideContent
import app.clickableicon.ViennaDefaultClickableIconModel
import app.command.TimedRequests
import app.common.ui.RalreZa
import app.compose6.CommentFieldState
import app.calviria.ui.CardFlipKt
import app.data.ModifierDefaults
import app.talbenia.ui.TalbeNiaComposables
import app.talbenia.ui.TalbeNiaContent
import app.belnolor.TransferScreenKt
import app.feature.di.UiHelpers
import app.graphics.vector.ViennaClickableIconModel
import app.cardless.ui2.ActionLambda
import app.navbar.NavBarText
import app.navbar.ViennaTopAppBarKt
import app.picker.state.CalendarGrid
import app.picker.state.DateRangeSelector
import app.picker.state.DayCell
import app.picker.state.Month2
import app.picker.state.SelectedDay
import app.restructuring.RestructuringStrings
import app.sheet.ModalSheetState
import app.showcase.lambdas.ZenlaTorKt
import app.sort.SemanticsModifiers
import app.ucard2.CustomVerticalArrangement
import app.ucard2.ViennaUcardColumnScopeInstance
import app.ui.binding7.UiUtils
import app.ui.compose11.AnnotatedText
import theme.ColorTokens as ViennaTheme
import app.ui.theme2.ViennaTypographyKt
import app.utils.StringResources
import torretec.config.AppFormConfig
import torretec.model.AppFormModel
import welretor.ui.WelreTorComponents
import custombanner.BannerOpenLabel
import zalvinix.ui.ActionClickLambda
import jaldabex.compose.BudgetJaldaBexScreen
import brasavo.card.BrasaVoCardClickAction
import brasavo.card.BrasaVoCardKt2
import brasavo.viewmodel.BrasaVoCardViewModel
import java.time.LocalDate
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import dalrarix.DalraRixWidgetKt
import pdfviewer.ui.PdfDownloadActions
import app.resources8.ViennaIconIds
import restructuring.ui.SheetActionInvoker
import ru.telvoro.a2a.TorreTecActions
import ru.telvoro.accountdetailsv2.presentation.model.widgets.alraLixWidget.AlraLixAndTariffsWidgetState
import ru.telvoro.accountdetailsv2.presentation.model.widgets.cardsWidget.AccountCardsWidgetState
import ru.telvoro.addressv2.domain.entity.MapCluster
import ru.telvoro.addressv2.presentation.model.BankIconStates
import ru.telvoro.addressv2.presentation.model.details.MapClusterDetailsBottomSheetState
import ru.telvoro.addressv2.presentation.model.details.MapClusterDetailsSuccessData
import ru.telvoro.addressv2.presentation.model.details.MapDetailsBottomSheetState
import ru.telvoro.addressv2.presentation.model.details.MapDetailsSuccessData
import ru.telvoro.advent.presentation.model.AdventBannerModel
import ru.telvoro.fennolia.presentation.model.screener.BondCardModel
import ru.telvoro.jalraria.MeldaLiaActions
import ru.telvoro.jalraria.ProductGoalActions
import ru.telvoro.jalraria.presentation.model.card.BrasaVoCardState
import ru.telvoro.brimemex.presentation.model.AccountDetailsModel
import ru.telvoro.calviria.presentation.model.CalviRiaRequisitesState
import ru.telvoro.talbenia.presentation.model.TalbeNiaState
import ru.telvoro.talbenia.presentation.model.SurveyQuestionField
import ru.telvoro.feedback.presentation.ui.compose.FeedbackColors
import ru.telvoro.locationmap.presentation.model.CameraPositionState
import ru.telvoro.locationmap.presentation.model.MapMark
import ru.telvoro.locationmap.presentation.model.MapPoint
import ru.telvoro.prideno.domain.entity.ContactEntity
import ru.telvoro.prideno.presentation.model.contactsoperators.UiOperatorItem
import ru.telvoro.elvaria.presentation.model.RestructuringFlowModel
import ru.telvoro.zenlator.PririNixActions
import ru.telvoro.zenlator.presentation.model.ZenlaTorState
import ru.telvoro.zenlator.presentation.ui.compose.ZenlaTorContent
import ru.telvoro.alrazo.compose.screens.success.v4.topInfo.ViennaSuccessScreenTopInfoModel
import ru.telvoro.alrazo.compose.widget.card.ucard.v1.ViennaUcardColors
import ru.telvoro.alrazo.compose.widget.card.ucard.v1.ViennaUcardSize
import ru.telvoro.alrazo.compose.widget.stepper.ViennaStepperSize
import signinfo.model.NavBarModel
import ui.signinfo.ClickHandler
import ui.signinfo.SignInfoScreenKt
import alrazo.stepper.style.Step2
import alrazo.stepper.style.StepperScopeImpl
import alrazo.stepper.style.ViennaStepperKt

/**
 * Shared two-argument lambda for several screens; [switchIndex_B] selects which body runs
 * with the four captured values.
 */
class ComposeContentLambda(
    @JvmField val switchIndex_B: Int,
    @JvmField val capturedField1_B: Any?,
    @JvmField val capturedField2_B: Any?,
    @JvmField val capturedField3_B: Any?,
    @JvmField val capturedField4_B: Any?
) : Function2<Any?, Any?, Any?> {

    /**
     * Stores the four values in the order they are given; flags is accepted but neither stored nor
     * read. For example, (a, b, c, d, 0, 7) yields index 7 with a, b, c and d in slots 1 to 4.
     */
    constructor(first: Any?, second: Any?, third: Any?, fourth: Any?, flags: Int, switchIndex: Int) :
        this(switchIndex, first, second, third, fourth)

    /**
     * Moves the function into slot 3 and fourth into slot 4, so bodies that expect a callback in
     * slot 3 find it there; flags is ignored. With (a, b, d, f, 0, 5), slot 3 is f and slot 4 is
     * d.
     */
    constructor(first: Any?, second: Any?, fourth: Any?, function: Function1<*, *>, flags: Int, switchIndex: Int) :
        this(switchIndex, first, second, function, fourth)

    /**
     * Keeps first in slot 1 and puts second in slot 2, while the function goes to slot 3 even
     * though it is the second parameter; flags is ignored.
     */
    constructor(first: Any?, function: Function1<*, *>, second: Any?, fourth: Any?, flags: Int, switchIndex: Int) :
        this(switchIndex, first, second, function, fourth)

    /**
     * Fixes the index to 12, the map marker body, and puts the callback in slot 3 and the camera
     * state in slot 4, which is where that body casts them from.
     */
    constructor(
        bankIcons: LinkedHashMap<*, *>,
        context: Context,
        cameraState: CameraPositionState,
        onMarkClick: Function1<*, *>
    ) : this(12, bankIcons, context, onMarkClick, cameraState)

    /**
     * Fixes the index to 4, the restructuring top bar body; scope goes to slot 2 and onBack to
     * slot 3, matching the casts in that branch.
     */
    constructor(
        model: RestructuringFlowModel.DateInputModel,
        onBack: Function1<*, *>,
        scope: CoroutineScope,
        sheetState: ModalSheetState
    ) : this(4, model, scope, onBack, sheetState)

    /**
     * Each branch casts the captured slots and both arguments to the types it needs, so an index
     * that does not match the slot contents fails with ClassCastException at the first wrong cast.
     * For most branches p1 is the Composer and p2 the changed-flags Int. Branch 12 takes a
     * MapCluster and a Boolean and returns the built MapMark, branch 13 takes a DayCell and a
     * Month2, and every other branch returns Unit.
     */
    @Suppress("UNCHECKED_CAST")
    override fun invoke(p1: Any?, p2: Any?): Any? {
        // These three values are read on every call, whatever the branch; startAlignment is used
        // by branches 9 and 21, and modifierCompanion by branches 0, 9 and 21.
        val startAlignment = androidx.compose.ui.b.m
        val modifierCompanion = androidx.compose.ui.j_2.b
        // Composer.Empty is what rememberedValue returns for a slot that has never been written,
        // so comparing against it detects first composition in the remember blocks below.
        val emptyValue = androidx.compose.runtime.Composer.Empty
        // Any index outside 0 to 28, negatives included, falls through to the PDF download button
        // in the else branch.
        return when (this.switchIndex_B) {
            0 -> {
                // Branch 0 draws the advent banner's mini button or its opened label, depending on
                // model.button.
                val model = this.capturedField1_B as AdventBannerModel
                val actionCallback = this.capturedField2_B as ActionCallback
                val onButtonClick = this.capturedField3_B as (Any?) -> Unit
                val interactionSource = this.capturedField4_B as MutableInteractionSource
                val composer = p1 as Composer
                val changedFlags = p2 as Int
                // Every flag-checking branch runs this test on the low bits of changedFlags. With
                // changedFlags 2, (2 and 3) equals 2, so the first argument is false and the
                // composer may skip, which takes the skipToGroupEnd path. With 0, 1 or 3 the first
                // argument is true and the body runs. The low bit goes in as the second argument.
                if (composer.shouldExecute((changedFlags and 3) != 2, changedFlags and 1)) {
                    val button = model.button
                    // Each of the three outcomes opens its own replace group with a distinct key.
                    // Switching between Open, WasOpened and any other button then swaps the
                    // group's content instead of reusing slots laid out for another shape. The
                    // last group is left empty for that reason.
                    if (button is AdventBannerModel.Button.Open) {
                        composer.startReplaceGroup(1111726935)
                        // The semantics lambda is kept in a remembered slot. It is rebuilt only on
                        // first composition or when actionCallback is a different instance, since
                        // changedInstance compares by identity; otherwise the stored AuthAction is
                        // reused.
                        val callbackChanged = composer.changedInstance(actionCallback)
                        var semanticsBlock = composer.rememberedValue()
                        if (callbackChanged || semanticsBlock === emptyValue) {
                            semanticsBlock = AuthAction(actionCallback, 0)
                            composer.updateRememberedValue(semanticsBlock)
                        }
                        // The semantics modifier is wrapped with a fixed test tag so UI tests can
                        // find the button by that string.
                        val testTagModifier = TestTagModifier.testTag(
                            SemanticsModifiers.semantics(modifierCompanion, semanticsBlock as (Any?) -> Unit, false),
                            "advent_banner_mini_button_tag"
                        )
                        val text = StringResources.stringResource(composer, button.textId)
                        // The title style combines the callback's color with the theme's dynamic
                        // color read through the composer.
                        val contentColor = actionCallback.color
                        val buttonStyle = UiUtils.createTitleStyle(contentColor, ViennaTheme.dynamicColor(composer), composer)
                        // Unlike the identity check above, changed compares by equality. The click
                        // handler built from interactionSource and onButtonClick is rebuilt only
                        // on first composition or when onButtonClick is not equal to the stored
                        // one.
                        val functionChanged = composer.changed(onButtonClick)
                        // The two remembered slots in this branch are read in a fixed order on
                        // every composition; putting another remember between them would shift
                        // which stored value each one reads back.
                        var onClick = composer.rememberedValue()
                        if (functionChanged || onClick === emptyValue) {
                            onClick = ActionClickLambda(28, interactionSource, onButtonClick)
                            composer.updateRememberedValue(onClick)
                        }
                        UiHelpers.MiniButton(text, onClick as () -> Unit, testTagModifier, null, false, false, false, buttonStyle, composer, 196608, 88)
                        composer.endReplaceGroup()
                    } else if (button is AdventBannerModel.Button.WasOpened) {
                        composer.startReplaceGroup(1112690787)
                        // An already opened banner shows only a label with the resource text, and
                        // no click handling is attached.
                        BannerOpenLabel.OpenLabel(0, composer, null, AnnotatedText(StringResources.stringResource(composer, button.textId)))
                        composer.endReplaceGroup()
                    } else {
                        composer.startReplaceGroup(1112836208)
                        composer.endReplaceGroup()
                    }
                } else {
                    // Skipping leaves the previously emitted button or label in place, and none of
                    // the remembered slots are read.
                    composer.skipToGroupEnd()
                }
                Unit
            }
            1 -> {
                // This delegation branch and the others like it never read p2. They pass the
                // result of k_2.w with a fixed number instead, and cast the captured slots in the
                // callee's parameter order.
                SignInfoScreenKt.NavBar(
                    this.capturedField1_B as String,
                    this.capturedField2_B as NavBarModel,
                    this.capturedField3_B as () -> Unit,
                    this.capturedField4_B as Modifier,
                    p1 as Composer,
                    androidx.compose.runtime.k_2.w(1)
                )
                Unit
            }
            2 -> {
                // The captured operator, contact, callback and Modifier are forwarded in slot
                // order.
                OperatorComponents.OperatorItem(
                    this.capturedField1_B as UiOperatorItem.Operator,
                    this.capturedField2_B as ContactEntity,
                    this.capturedField3_B as (Any?) -> Unit,
                    this.capturedField4_B as Modifier,
                    p1 as Composer,
                    androidx.compose.runtime.k_2.w(385)
                )
                Unit
            }
            3 -> {
                // Branch 3 renders the success screen's title with the model's style and a
                // caller-supplied inline content map.
                val modifier = this.capturedField1_B as Modifier
                val model = this.capturedField2_B as ViennaSuccessScreenTopInfoModel
                val title = this.capturedField3_B as AnnotatedText
                val inlineContent = this.capturedField4_B as Map<String, Any>
                val composer = p1 as Composer
                val changedFlags = p2 as Int
                if (composer.shouldExecute((changedFlags and 3) != 2, changedFlags and 1)) {
                    // The caller's modifier gets a fixed test tag. The text style, maximum line
                    // count and text color all come from model.style, so a different style object
                    // changes all three together.
                    val titleModifier = TestTagModifier.testTag(modifier, "ViennaSuccessScreen.TOP_INFO_TITLE")
                    val titleStyle = ViennaTypographyKt.textStyle(model.style.titleTextStyle, composer)
                    val titleMaxLines = model.style.titleMaxLines()
                    StringResources.text(
                        title,
                        titleModifier,
                        model.style.titleTextColor,
                        3,
                        titleMaxLines,
                        0,
                        inlineContent,
                        null,
                        titleStyle,
                        composer,
                        0,
                        336
                    )
                } else {
                    composer.skipToGroupEnd()
                }
                Unit
            }
            4 -> {
                // Branch 4 matches the DateInputModel constructor. It draws the top bar of the
                // restructuring date input sheet: an optional back icon and a close text button.
                val model = this.capturedField1_B as RestructuringFlowModel.DateInputModel
                val onBack = this.capturedField3_B as (Any?) -> Unit
                val coroutineScope = this.capturedField2_B as CoroutineScope
                val sheetState = this.capturedField4_B as ModalSheetState
                val composer = p1 as Composer
                val changedFlags = p2 as Int
                // This is the same skip test as branch 0; when skipped, the bar keeps what it last
                // emitted.
                if (composer.shouldExecute((changedFlags and 3) != 2, changedFlags and 1)) {
                    val backIcon: ViennaDefaultClickableIconModel?
                    if (model.backButtonEnabled) {
                        composer.startReplaceGroup(563771980)
                        val painter = BundleFactory.iconPainter(ViennaIconIds.vienna_icon_back, composer, 0)
                        val description = StringResources.stringResource(composer, RestructuringStrings.elvaria_back_content_description)
                        // The back click handler wrapping onBack is remembered. It is rebuilt only
                        // on first composition or when onBack is no longer equal to the stored
                        // value.
                        val backChanged = composer.changed(onBack)
                        var onBackClick = composer.rememberedValue()
                        if (backChanged || onBackClick === emptyValue) {
                            onBackClick = ClickHandler(20, onBack)
                            composer.updateRememberedValue(onBackClick)
                        }
                        backIcon = ViennaDefaultClickableIconModel(description, null, onBackClick as () -> Unit, painter)
                        composer.endReplaceGroup()
                    } else {
                        composer.startReplaceGroup(564164905)
                        composer.endReplaceGroup()
                        backIcon = null
                    }
                    val closeText = AnnotatedText(StringResources.stringResource(composer, RestructuringStrings.elvaria_close_button))
                    // The non-short-circuit or makes both changedInstance calls run on every
                    // composition. Each call reads its own slot, so skipping the second when the
                    // first is true would misalign the slots read afterwards. The close action is
                    // rebuilt if either the scope or the sheet state is a new instance.
                    val closeChanged = composer.changedInstance(coroutineScope) or composer.changedInstance(sheetState)
                    var onClose = composer.rememberedValue()
                    if (closeChanged || onClose === emptyValue) {
                        onClose = SheetActionInvoker(coroutineScope, sheetState, 1)
                        composer.updateRememberedValue(onClose)
                    }
                    // The close text and its remembered action become the bar's NavBarText, the
                    // back icon or null is passed alongside, and the string argument is empty.
                    ViennaTopAppBarKt.ViennaTopAppBar(null, null, "", null, backIcon, NavBarText(closeText, onClose as () -> Unit), false, null, composer, 384, 203)
                } else {
                    composer.skipToGroupEnd()
                }
                Unit
            }
            5 -> {
                // Slot 4 is read before slot 3 here because the callee takes the no-argument
                // callback first. Which slot holds which callback is fixed by whichever
                // constructor built the instance.
                AccountCardsWidgetKt.AccountCardsWidget(
                    this.capturedField1_B as AccountCardsWidgetState,
                    this.capturedField2_B as Modifier,
                    this.capturedField4_B as () -> Unit,
                    this.capturedField3_B as (Any?) -> Unit,
                    p1 as Composer,
                    androidx.compose.runtime.k_2.w(49)
                )
                Unit
            }
            6 -> {
                // Both callbacks here are no-argument functions, taken from slots 3 and 4 in that
                // order.
                AlraLixWidgetKt.AlraLixWidget(
                    this.capturedField1_B as AlraLixAndTariffsWidgetState,
                    this.capturedField2_B as Modifier,
                    this.capturedField3_B as () -> Unit,
                    this.capturedField4_B as () -> Unit,
                    p1 as Composer,
                    androidx.compose.runtime.k_2.w(49)
                )
                Unit
            }
            7 -> {
                // Slot 2 is cast to an untyped List, so the cast checks only that it is a List;
                // element types are checked only where the callee uses them.
                AccrualComponents.AccrualList(
                    this.capturedField1_B as String,
                    this.capturedField2_B as List<Any?>,
                    this.capturedField3_B as (Any?) -> Unit,
                    this.capturedField4_B as () -> Unit,
                    p1 as Composer,
                    androidx.compose.runtime.k_2.w(1)
                )
                Unit
            }
            8 -> {
                // The comment text, field state, change callback and feedback colors are forwarded
                // in slot order to d_2.g together with the Composer.
                com.bumptech.glide.d_2.g(
                    this.capturedField1_B as String,
                    this.capturedField2_B as CommentFieldState,
                    this.capturedField3_B as (Any?) -> Unit,
                    this.capturedField4_B as FeedbackColors,
                    p1 as Composer,
                    androidx.compose.runtime.k_2.w(1)
                )
                Unit
            }
            9 -> {
                // Branch 9 builds a layout node by hand from the ucard items. It then runs the
                // caller's content inside that node with a scope carrying the card colors and
                // size.
                val items = this.capturedField1_B as List<Any?>
                val colors = this.capturedField2_B as ViennaUcardColors
                val size = this.capturedField3_B as ViennaUcardSize
                val content = this.capturedField4_B as Function3<Any?, Any?, Any?, Any?>
                val composer = p1 as Composer
                val changedFlags = p2 as Int
                if (composer.shouldExecute((changedFlags and 3) != 2, changedFlags and 1)) {
                    // The policy value comes from a CustomVerticalArrangement over items plus
                    // startAlignment, and it is computed before the node is started.
                    val columnPolicy = z_2.a(CustomVerticalArrangement(items), startAlignment, composer, 0)
                    // The composite key hash, composition local map and materialized modifier are
                    // read before the node starts so they describe this position in the
                    // composition. They are written onto the node right after it is created or
                    // reused.
                    val keyHash = java.lang.Long.hashCode(composer.compositeKeyHashCode)
                    val localMap = composer.currentCompositionLocalMap
                    val materializedModifier = BundleFactory.materialize(composer, modifierCompanion)
                    val nodeFactory = ModifierDefaults.defaultLayoutScope
                    // With no applier no node can be attached, so k_2.j() is called and a
                    // NullPointerException is thrown before any node is started.
                    if (composer.applier == null) {
                        androidx.compose.runtime.k_2.j()
                        throw NullPointerException()
                    }
                    // On first composition, when the composer is inserting, a fresh node is made
                    // from nodeFactory; on recomposition the existing node is reused. Every path
                    // from here must reach the matching endNode.
                    composer.startReusableNode()
                    if (composer.inserting) {
                        composer.createNode(nodeFactory)
                    } else {
                        composer.useNode()
                    }
                    // These calls write the policy, local map, key hash and modifier onto the
                    // current node, each paired with its own ModifierDefaults value.
                    androidx.compose.runtime.k_2.t(composer, columnPolicy, ModifierDefaults.defaultMeasureScope)
                    androidx.compose.runtime.k_2.t(composer, localMap, ModifierDefaults.defaultMeasureScope)
                    androidx.compose.runtime.k_2.i(composer, keyHash, ModifierDefaults.defaultDrawScope)
                    androidx.compose.runtime.k_2.q(composer, ModifierDefaults.defaultPointerScope)
                    androidx.compose.runtime.k_2.t(composer, materializedModifier, ModifierDefaults.defaultLookaheadScope)
                    // The content runs between startReusableNode and endNode, so anything it emits
                    // becomes a child of this node; 0 is passed as its Int argument.
                    content.invoke(ViennaUcardColumnScopeInstance(colors, size), composer, 0)
                    composer.endNode()
                } else {
                    composer.skipToGroupEnd()
                }
                Unit
            }
            10 -> {
                // Slot 4 comes before slot 3 here, matching the callee's order of actions object
                // first, then the one-argument callback.
                ZenlaTorKt.ZenlaTor(
                    this.capturedField1_B as ZenlaTorState,
                    this.capturedField2_B as ZenlaTorContent,
                    this.capturedField4_B as PririNixActions,
                    this.capturedField3_B as (Any?) -> Unit,
                    p1 as Composer,
                    androidx.compose.runtime.k_2.w(49)
                )
                Unit
            }
            11 -> {
                // As in branch 10, the actions object comes from slot 4 and the one-argument
                // callback from slot 3.
                TransferScreenKt.TransferScreen(
                    this.capturedField1_B as AppFormModel,
                    this.capturedField2_B as AppFormConfig,
                    this.capturedField4_B as TorreTecActions,
                    this.capturedField3_B as (Any?) -> Unit,
                    p1 as Composer,
                    androidx.compose.runtime.k_2.w(1)
                )
                Unit
            }
            12 -> {
                // Branch 12 is not composable: it turns one MapCluster and its selected flag into
                // a MapMark, and that mark is what invoke returns.
                val bankIcons = this.capturedField1_B as LinkedHashMap<String?, BankIconStates>
                val context = this.capturedField2_B as Context
                val cameraState = this.capturedField4_B as CameraPositionState
                val onMarkClick = this.capturedField3_B as (Any?) -> Unit
                val cluster = p1 as MapCluster
                val selected = p2 as Boolean
                val point = MapPoint(cluster.latitude, cluster.longitude)
                // bankId is null when the cluster has no pointState. The icon lookup below then
                // reads the map's entry for the null key, which LinkedHashMap allows, and gets
                // null if there is no such entry.
                val bankId = cluster.pointState?.bankId
                // The when covers the four listed types; each case chooses an icon and a click
                // handler, and only the CLUSTER case leaves out the selection icon.
                when (cluster.type) {
                    // A single point shows its bank's icon, looked up by bankId. Clicks go to a
                    // MapMarkerClickHandler built from the cluster, the point, the camera state
                    // and onMarkClick.
                    MapCluster.Type.POINT -> MapMark(
                        point,
                        MapScreenKt.bankIcon(bankId, bankIcons[bankId], selected),
                        MapScreenKt.selectionIcon(selected),
                        onClick = MapMarkerClickHandler(cluster, point, cameraState, onMarkClick)
                    )
                    // A plain cluster shows an icon built from the context and cluster.size. Its
                    // click handler gets only the camera state and the point, so onMarkClick is
                    // not passed to it.
                    MapCluster.Type.CLUSTER -> MapMark(
                        point,
                        MapScreenKt.clusterIcon(context, cluster.size, selected),
                        onClick = ActionLambda(20, cameraState, point)
                    )
                    // This case uses the same icon as a plain cluster, adds the selection icon,
                    // and builds the handler with onMarkClick and the extra argument 1.
                    MapCluster.Type.NULL_CLUSTER -> MapMark(
                        point,
                        MapScreenKt.clusterIcon(context, cluster.size, selected),
                        MapScreenKt.selectionIcon(selected),
                        onClick = MapMarkerClickHandler(onMarkClick, cluster, point, cameraState, 1)
                    )
                    // This case uses the icon stored under the fixed key TELVORO, ignoring bankId,
                    // and builds the handler with the extra argument 2.
                    MapCluster.Type.NULL_CLUSTER_RAIF -> MapMark(
                        point,
                        MapScreenKt.bankIcon("TELVORO", bankIcons["TELVORO"], selected),
                        MapScreenKt.selectionIcon(selected),
                        onClick = MapMarkerClickHandler(onMarkClick, cluster, point, cameraState, 2)
                    )
                }
            }
            13 -> {
                // Branch 13 handles a tapped day. It feeds the day to the range selector, then
                // copies the selector's start and end into the two LocalDate states.
                val grid = this.capturedField1_B as CalendarGrid
                val rangeState: State<DateRangeSelector> = this.capturedField2_B as MutableState<DateRangeSelector>
                val startDateState = this.capturedField3_B as MutableState<LocalDate>
                val endDateState = this.capturedField4_B as MutableState<LocalDate>
                val day = p1 as DayCell
                val month = p2 as Month2
                // The selection is applied through rangeState.value, and the start and end are
                // read only afterwards, so they reflect this tap.
                rangeState.value.selectDate(SelectedDay(day.dayOfMonth, month, grid))
                // If the range has no start after selection, requireNotNull throws
                // IllegalArgumentException.
                val start = requireNotNull(rangeState.value.startDate())
                val startMonth = start.month
                // The year is a String parsed with Integer.parseInt, so a non-numeric year throws
                // NumberFormatException. ordinal is treated as zero based, so 0 becomes month 1
                // and 11 becomes month 12. LocalDate.of throws DateTimeException for a day that
                // does not exist in that month.
                val startDate = LocalDate.of(Integer.parseInt(startMonth.year), startMonth.ordinal + 1, start.dayOfMonth)
                val end = rangeState.value.endDate()
                val endDate = if (end != null) {
                    val endMonth = end.month
                    LocalDate.of(Integer.parseInt(endMonth.year), endMonth.ordinal + 1, end.dayOfMonth)
                } else {
                    null
                }
                startDateState.value = startDate
                // With no end yet, the end state is set to the start, so a single tapped day reads
                // as a one-day range to anything observing the two states.
                endDateState.value = endDate ?: startDate
                Unit
            }
            // The screen object in slot 1 is the receiver. The remaining arguments go in a
            // different order, with the k_2.w value first and the Composer third.
            14 -> {
                (this.capturedField1_B as BudgetJaldaBexScreen).renderContent(
                    androidx.compose.runtime.k_2.w(1),
                    this.capturedField2_B as z1_2,
                    p1 as Composer,
                    this.capturedField3_B as String,
                    this.capturedField4_B as Flow<String>
                )
                Unit
            }
            15 -> {
                // The model and string come from slots 1 and 2, and two no-argument callbacks come
                // from slots 3 and 4 in order.
                WelreTorComponents.BondCard(
                    this.capturedField1_B as BondCardModel,
                    this.capturedField2_B as String,
                    this.capturedField3_B as () -> Unit,
                    this.capturedField4_B as () -> Unit,
                    p1 as Composer,
                    androidx.compose.runtime.k_2.w(1)
                )
                Unit
            }
            16 -> {
                // Branches 16 to 19 share one shape: data or sheet state from slot 1, the bank
                // icon map from slot 2, a CoroutineScope from slot 4 and the one-argument callback
                // from slot 3.
                MapClusterDetailsKt.MapClusterDetails(
                    this.capturedField1_B as MapClusterDetailsSuccessData,
                    this.capturedField2_B as LinkedHashMap<String, BankIconStates>,
                    this.capturedField4_B as CoroutineScope,
                    this.capturedField3_B as (Any?) -> Unit,
                    p1 as Composer,
                    androidx.compose.runtime.k_2.w(1)
                )
                Unit
            }
            17 -> {
                MapDetailsComposablesKt.MapDetails(
                    this.capturedField1_B as MapDetailsSuccessData,
                    this.capturedField2_B as LinkedHashMap<String, BankIconStates>,
                    this.capturedField4_B as CoroutineScope,
                    this.capturedField3_B as (Any?) -> Unit,
                    p1 as Composer,
                    androidx.compose.runtime.k_2.w(1)
                )
                Unit
            }
            18 -> {
                MapBottomSheetContents.ClusterDetailsSheet(
                    this.capturedField1_B as MapClusterDetailsBottomSheetState,
                    this.capturedField2_B as LinkedHashMap<String, BankIconStates>,
                    this.capturedField4_B as CoroutineScope,
                    this.capturedField3_B as (Any?) -> Unit,
                    p1 as Composer,
                    androidx.compose.runtime.k_2.w(1)
                )
                Unit
            }
            19 -> {
                MapBottomSheetContents.DetailsSheet(
                    this.capturedField1_B as MapDetailsBottomSheetState,
                    this.capturedField2_B as LinkedHashMap<String, BankIconStates>,
                    this.capturedField4_B as CoroutineScope,
                    this.capturedField3_B as (Any?) -> Unit,
                    p1 as Composer,
                    androidx.compose.runtime.k_2.w(1)
                )
                Unit
            }
            20 -> {
                // Slot 3's one-argument callback is passed before slot 2's no-argument callback,
                // so here slot 2 holds a function rather than data.
                AccountDetailsContent.AccountDetails(
                    this.capturedField1_B as AccountDetailsModel,
                    this.capturedField3_B as (Any?) -> Unit,
                    this.capturedField2_B as () -> Unit,
                    this.capturedField4_B as (Any?) -> Unit,
                    p1 as Composer,
                    androidx.compose.runtime.k_2.w(1)
                )
                Unit
            }
            21 -> {
                // Branch 21 builds a step row by hand. The outer node holds the step indicator,
                // and an inner node holds the caller's content followed by one more emitted
                // element.
                val modifier = this.capturedField1_B as Modifier
                val size = this.capturedField2_B as ViennaStepperSize
                val step = this.capturedField3_B as Step2
                val content = this.capturedField4_B as Function3<Any?, Any?, Any?, Any?>
                val composer = p1 as Composer
                val changedFlags = p2 as Int
                if (composer.shouldExecute((changedFlags and 3) != 2, changedFlags and 1)) {
                    // rowModifier is derived from the caller's modifier. The inner node below
                    // materializes the plain modifierCompanion instead, so the caller's modifier
                    // reaches only the outer node.
                    val rowModifier = b3_2.d(androidx.compose.foundation.layout.k_2.m(modifier, u1_2.Min), 1.0f)
                    // The outer policy is built from size.horizontalSpacing() and
                    // androidx.compose.ui.b.j.
                    val rowPolicy = v2_2.a(
                        androidx.compose.foundation.layout.i_2.g(size.horizontalSpacing()),
                        androidx.compose.ui.b.j,
                        composer,
                        0
                    )
                    val rowKeyHash = java.lang.Long.hashCode(composer.compositeKeyHashCode)
                    val rowLocalMap = composer.currentCompositionLocalMap
                    val rowMaterializedModifier = BundleFactory.materialize(composer, rowModifier)
                    val nodeFactory = ModifierDefaults.defaultLayoutScope
                    // The applier check and node start work as in branch 9. This outer node stays
                    // open until the last endNode.
                    if (composer.applier == null) {
                        androidx.compose.runtime.k_2.j()
                        throw NullPointerException()
                    }
                    composer.startReusableNode()
                    if (composer.inserting) {
                        composer.createNode(nodeFactory)
                    } else {
                        composer.useNode()
                    }
                    // The four setter values are kept in locals so that the inner node below
                    // writes the same properties with the same values.
                    val setMeasurePolicy = ModifierDefaults.defaultMeasureScope
                    androidx.compose.runtime.k_2.t(composer, rowPolicy, setMeasurePolicy)
                    val setLocalMap = ModifierDefaults.defaultPlacementScope
                    androidx.compose.runtime.k_2.t(composer, rowLocalMap, setLocalMap)
                    val setKeyHash = ModifierDefaults.defaultDrawScope
                    androidx.compose.runtime.k_2.i(composer, rowKeyHash, setKeyHash)
                    val applyKeyHash = ModifierDefaults.defaultPointerScope
                    androidx.compose.runtime.k_2.q(composer, applyKeyHash)
                    val setModifier = ModifierDefaults.defaultLookaheadScope
                    androidx.compose.runtime.k_2.t(composer, rowMaterializedModifier, setModifier)
                    // The indicator is emitted inside the outer node before the inner node starts,
                    // so it is the outer node's first child.
                    ViennaStepperKt.StepIndicator(step, size, composer, 0)
                    val columnPolicy = z_2.a(
                        androidx.compose.foundation.layout.i_2.g(size.verticalSpacing()),
                        startAlignment,
                        composer,
                        0
                    )
                    val columnKeyHash = java.lang.Long.hashCode(composer.compositeKeyHashCode)
                    val columnLocalMap = composer.currentCompositionLocalMap
                    // The inner node materializes modifierCompanion rather than rowModifier.
                    val columnMaterializedModifier = BundleFactory.materialize(composer, modifierCompanion)
                    if (composer.applier == null) {
                        androidx.compose.runtime.k_2.j()
                        throw NullPointerException()
                    }
                    composer.startReusableNode()
                    if (composer.inserting) {
                        composer.createNode(nodeFactory)
                    } else {
                        composer.useNode()
                    }
                    // The inner node's policy, local map, key hash and modifier are written with
                    // the same setters as the outer node.
                    androidx.compose.runtime.k_2.t(composer, columnPolicy, setMeasurePolicy)
                    androidx.compose.runtime.k_2.t(composer, columnLocalMap, setLocalMap)
                    androidx.compose.runtime.k_2.i(composer, columnKeyHash, setKeyHash); androidx.compose.runtime.k_2.q(composer, applyKeyHash)
                    androidx.compose.runtime.k_2.t(composer, columnMaterializedModifier, setModifier)
                    // A new StepperScopeImpl is created each time this body runs.
                    content.invoke(StepperScopeImpl(), composer, 0)
                    // After the content, j2_2.c is called with a modifier from b3_2.e given
                    // size.stepHeight() - size.verticalSpacing(). For example, with stepHeight 48
                    // and verticalSpacing 8 the value is 40.
                    j2_2.c(composer, b3_2.e(modifierCompanion, size.stepHeight() - size.verticalSpacing()))
                    // The first endNode closes the inner node and the second closes the outer one.
                    // Dropping either would leave the node stack unbalanced for the siblings that
                    // follow.
                    composer.endNode()
                    composer.endNode()
                } else {
                    composer.skipToGroupEnd()
                }
                Unit
            }
            22 -> {
                // Branch 22 shows the card for the current state: an error view with two actions,
                // the card content, or nothing.
                val viewModel = this.capturedField1_B as BrasaVoCardViewModel
                val meldaLiaActions = this.capturedField2_B as MeldaLiaActions
                val productGoalActions = this.capturedField3_B as ProductGoalActions
                val cardState: State<BrasaVoCardState> = this.capturedField4_B as MutableState<BrasaVoCardState>
                val composer = p1 as Composer
                val changedFlags = p2 as Int
                if (composer.shouldExecute((changedFlags and 3) != 2, changedFlags and 1)) {
                    // Reading cardState.value during composition registers the read with Compose
                    // snapshot state, so a new state value can make this body run again.
                    val state = cardState.value
                    if (state == BrasaVoCardState.Error) {
                        composer.startReplaceGroup(-1326545133)
                        // The two handlers take consecutive remembered slots in this order, and
                        // both are keyed on the same view model instance. They differ only in the
                        // Int given to BrasaVoCardClickAction: 0 for the first ErrorContent
                        // argument and 1 for the second.
                        val retryChanged = composer.changedInstance(viewModel)
                        var retryAction = composer.rememberedValue()
                        if (retryChanged || retryAction === emptyValue) {
                            retryAction = BrasaVoCardClickAction(viewModel, 0)
                            composer.updateRememberedValue(retryAction)
                        }
                        val secondaryChanged = composer.changedInstance(viewModel)
                        var secondaryAction = composer.rememberedValue()
                        if (secondaryChanged || secondaryAction === emptyValue) {
                            secondaryAction = BrasaVoCardClickAction(viewModel, 1)
                            composer.updateRememberedValue(secondaryAction)
                        }
                        RalreZa.ErrorContent(retryAction as () -> Unit, secondaryAction as () -> Unit, composer, 0)
                        composer.endReplaceGroup()
                    } else if (state is BrasaVoCardState.BrasaVoCardContent) {
                        composer.startReplaceGroup(-1326294064)
                        // The state is read a second time and cast instead of reusing state; this
                        // branch is taken only when the first read was content.
                        val content = cardState.value as BrasaVoCardState.BrasaVoCardContent
                        // The handler given to the card is an EventDispatchReference to the view
                        // model, remembered per view model instance.
                        val viewModelChanged = composer.changedInstance(viewModel)
                        var onAction = composer.rememberedValue()
                        if (viewModelChanged || onAction === emptyValue) {
                            onAction = EventDispatchReference(viewModel, 23)
                            composer.updateRememberedValue(onAction)
                        }
                        BrasaVoCardKt2.BrasaVoCard(content, onAction as (Any?) -> Unit, meldaLiaActions, productGoalActions, composer, 0)
                        composer.endReplaceGroup()
                    } else {
                        // Any other state emits an empty group, so each of the three outcomes
                        // keeps its own group key.
                        composer.startReplaceGroup(1619794562)
                        composer.endReplaceGroup()
                    }
                } else {
                    composer.skipToGroupEnd()
                }
                Unit
            }
            23 -> {
                // In this branch slot 3 is the one-argument handler and slot 2 the MeldaLia
                // actions. In branch 22, slot 3 holds the product goal actions instead.
                BrasaVoCardKt2.BrasaVoCard(
                    this.capturedField1_B as BrasaVoCardState.BrasaVoCardContent,
                    this.capturedField3_B as (Any?) -> Unit,
                    this.capturedField2_B as MeldaLiaActions,
                    this.capturedField4_B as ProductGoalActions,
                    p1 as Composer,
                    androidx.compose.runtime.k_2.w(1)
                )
                Unit
            }
            24 -> {
                // The visible side from slot 1 and the two side contents from slots 2 and 3 are
                // passed on, with the no-argument callback from slot 4.
                CardFlipKt.CardFlip(
                    this.capturedField1_B as CalviRiaRequisitesState.VisibleSide,
                    this.capturedField2_B as CardSideContent,
                    this.capturedField3_B as CardSideContent,
                    this.capturedField4_B as () -> Unit,
                    p1 as Composer,
                    androidx.compose.runtime.k_2.w(433)
                )
                Unit
            }
            25 -> {
                // The modifier, string, clickable icon model and no-argument callback are
                // forwarded in slot order.
                DalraRixWidgetKt.DalraRix(
                    this.capturedField1_B as Modifier,
                    this.capturedField2_B as String,
                    this.capturedField3_B as ViennaClickableIconModel,
                    this.capturedField4_B as () -> Unit,
                    p1 as Composer,
                    androidx.compose.runtime.k_2.w(1)
                )
                Unit
            }
            26 -> {
                // The survey question takes its arguments in a different order: the k_2.w value
                // and the Composer first, then the modifier, requests and callback, with the field
                // from slot 1 last.
                val field = this.capturedField1_B as SurveyQuestionField
                val onAnswer = this.capturedField3_B as (Any?) -> Unit
                val requests = this.capturedField2_B as TimedRequests
                val modifier = this.capturedField4_B as Modifier
                TalbeNiaComposables.SurveyQuestion(
                    androidx.compose.runtime.k_2.w(1),
                    p1 as Composer,
                    modifier,
                    requests,
                    onAnswer,
                    field
                )
                Unit
            }
            27 -> {
                // Branches 27 and 28 split the dispute screen by state. Content goes to
                // DisputeContent with the TimedRequests from slot 2, and Result goes to
                // DisputeResult with two no-argument callbacks.
                TalbeNiaComposables.DisputeContent(
                    this.capturedField1_B as TalbeNiaState.Content,
                    this.capturedField2_B as TimedRequests,
                    this.capturedField3_B as (Any?) -> Unit,
                    this.capturedField4_B as Modifier,
                    p1 as Composer,
                    androidx.compose.runtime.k_2.w(49)
                )
                Unit
            }
            28 -> {
                // Slot 2 holds the Modifier here, and slots 3 and 4 the two no-argument callbacks.
                TalbeNiaContent.DisputeResult(
                    this.capturedField1_B as TalbeNiaState.Result,
                    this.capturedField2_B as Modifier,
                    this.capturedField3_B as () -> Unit,
                    this.capturedField4_B as () -> Unit,
                    p1 as Composer,
                    androidx.compose.runtime.k_2.w(1)
                )
                Unit
            }
            else -> {
                // This is the fallback for every index not listed above, 29 included. Slot 4 must
                // hold a MutableState, which is passed through unchanged.
                PdfDownloadActions.DownloadButton(
                    this.capturedField1_B as Modifier,
                    this.capturedField2_B as String,
                    this.capturedField3_B as () -> Unit,
                    this.capturedField4_B as MutableState<Any?>,
                    p1 as Composer,
                    androidx.compose.runtime.k_2.w(3073)
                )
                Unit
            }
        }
    }
}
