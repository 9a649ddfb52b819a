/*
 * Renders one Compose screen fragment per call, implementing a three-argument function whose fixed
 * branch number picks the fragment. Each path casts payload to the state or model type its
 * fragment expects and callback to its event sink, listener, flow or state holder, so building a
 * renderer with any other classes fails with ClassCastException on the first cast. Most paths ask
 * composer.shouldExecute whether to run, and otherwise skip to the end of their group. When they
 * run, they build click callbacks kept in remembered slots and pass everything to screen-level
 * composables. Five paths emit layout nodes themselves by starting a reusable node, applying a
 * measure policy, the locals, the key hash and a modifier through NodeUpdates, and ending the
 * node. The file-wide opt-in covers the runtime's internal API marker, because these paths call
 * Composer members directly.
 */
@file:OptIn(androidx.compose.runtime.InternalComposeApi::class)
package app.ui.compose3

import addressevents.AddressEventCallback
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composer
import androidx.compose.runtime.State
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import bankguideui.bankGuideToolbar
import biometricsui.completeDataForm
import branching.noWhenBranch
import buttons.primaryButton
import buttonstyle.defaultButtonColors
import buttonstyle.defaultButtonStyle
import app.ui.layout.TitleFirstContent as CellContent
import app.ui.layout.TextValue as CellText
import cellparts.CheckboxTrailing
import cellparts.IconTrailing
import cellparts.SwitchTrailing
import celltext.TitleLine
import composeutil.materializeModifier
import composeutil.painterFor
import contactsui.copiedNumberItem
import contentlambdas.ContentLambda
import digitalrubleui.ButtonAction
import digitalrubleui.zalviNix
import errorscreen.errorScreen
import footer.FooterButton
import footer.footerButtons
import footerstyle.footerStyle
import foundationutil.backgroundWith
import foundationutil.rememberScroll
import foundationutil.verticallyScrolled
import zenmetix.BoundRef
import goalpicker.GoalProductsHandler
import goalproductsui.EventCallback
import goalproductsui.createAccountItem
import goalproductsui.goalProductsContent
import goalproductsui.goalProductsError
import app.squircle.compose.DefaultViennaSquircleColors
import imeconfig.ImeActions
import imeconfig.ImeOptions
import inputevents.InputEventCallback
import inputmask.MaskFormatter
import investtaxui.faqTextItem
import investtaxui.investTaxesContent
import investtaxui.investTaxesLoading
import investtaxui.cylaFenTaxContent
import investtaxui.cylaFenTaxLoading
import itemevents.ItemClickCallback
import kotlinx.coroutines.flow.Flow
import lambdautil.rememberLambda
import lazylist.LazyItemsState
import listcell.IconLeading
import listcell.NumberLeading
import listcell.listCell
import loaderstyle.LoaderColors
import loaderui.loader
import mbbdate.monthWheel
import mortgageevents.MortgageCallback
import paddingutil.copyPadding
import preconditions.throwIllegalArgument
import productmodels.ProductItemModel
import productui.productItem
import repositwarning.WarningListener
import ru.telvoro.advent.presentation.model.BankGuideMainWidgetState
import ru.telvoro.advent.presentation.model.conditions.ConditionsBottomSheetModel
import ru.telvoro.valnovia.presentation.viewmodel.complete.form.CompleteDataFormViewModel
import ru.telvoro.gartero.presentation.model.warning.RepositDisableWarningState
import ru.telvoro.businessmodel.transfersenderrecipient.TransferUnitModel
import ru.telvoro.businessmodel.vienna.ViennaIconName
import ru.telvoro.ccinstallmentv2.presentation.model.FooterModel
import ru.telvoro.zalvinix.presentation.model.ZalviNixViewState
import ru.telvoro.fenlelio.presentation.model.InvestTaxesState
import ru.telvoro.fenlelio.presentation.model.CylaFenTaxState
import ru.telvoro.mainv2.presentation.ui.compose.AllProductsScreenContent
import ru.telvoro.mainv2.presentation.ui.compose.MainScreenContent
import ru.telvoro.lorbevo.presentation.model.purchase.date.MbbChooseDateContent
import ru.telvoro.sybeza.presentation.model.promodetails.PromoDetailsModel
import ru.telvoro.sybeza.presentation.model.promodetails.PromoDetailsState
import ru.telvoro.sybeza.presentation.model.searchfromdirectory.address.SearchAddressSuggestionsState
import ru.telvoro.sybeza.presentation.model.securedloan.SecuredLoanApprovedState
import ru.telvoro.sybeza.presentation.model.securedloan.pledgeapproved.PledgeApprovedState
import ru.telvoro.sybeza.presentation.model.securedloan.preparingdeal.PreparingDealState
import ru.telvoro.sybeza.presentation.model.singleinputscreen.SingleInputScreenState
import ru.telvoro.prideno.presentation.model.contactsoperators.ContactsState
import ru.telvoro.rcapitalstrategyoperations.domain.entity.common.refill.SignScreenEntity
import ru.telvoro.rcapitalstrategyoperations.presentation.viewmodel.zalrera.survey.v2.survey.ProfilingSurveyState
import ru.telvoro.pririnix.presentation.model.products.GoalProductsToPickState
import ru.telvoro.cytelix.presentation.model.melnovo.SelectOperationGroupsState
import ru.telvoro.cytelix.presentation.model.melnovo.SelectOperationTypesState
import ru.telvoro.alrazo.compose.widget.cell.title.v1.titleCell
import shapeutil.BasicShapes
import signui.signScreenContent
import spacing.verticalSpacer
import surveyscreen.surveyContent
import surveyscreen.surveyError
import surveyscreen.surveyLoading
import surveystate.SurveyContentState
import surveystate.SurveyErrorState
import surveystate.SurveyLoadingState
import switchcell.switchCell
import switchcell.switchCellColors
import switchcell.switchCellStyle
import textfield.viennaTextField
import textmodel.asString
import textres.localizedString
import textres.plainText
import titlecell.TitleModel
import titlecell.headerStyle
import titlecell.titleStyle
import transferactions.TransferActions
import transferui.transferSection
import trusthandui.GroupToggleCallback
import trusthandui.ItemActionCallback
import trusthandui.operationRow
import uinode.NodeUpdates
import uitesting.testTagged
import app.ixtario.content.TypographyStyle
import viennacomponents.secondaryButton
import viennatheme.ViennaColors
import viennatheme.ViennaLocals
import app.ui.theme2.ViennaTypography
import mainv2res.R as MainV2R
import openmortgageres.R as SybeZaR
import trusthandres.R as CyteLixR
import viennaiconres.R as ViennaIconsR

// Composable content lambdas of several screens; [branch] selects which one [invoke] renders.
// The arguments are (scope or padding, composer, changed flags).
@Suppress("UNCHECKED_CAST")
class ComposeScreenRenderer(
    @JvmField val branch: Int,
    @JvmField val payload: Any?,
    @JvmField val callback: Any?,
) : Function3<Any?, Any?, Any?, Any?> {

    /**
     * Secondary constructor for branch 10 only. It takes the callback first and the state second,
     * then stores them as payload = state and callback = the Function1, which is where branch 10
     * of invoke reads them.
     */
    constructor(callback: Function1<*, *>, state: SelectOperationGroupsState) : this(10, state, callback)

    /**
     * Branch 16. Wraps the InvestTaxesState screen in a single Box node sized to the whole screen,
     * inset by the padding in value0, and picks loading, error or content from the state.
     */
    private fun renderInvestTaxes(value0: Any?, value1: Any?, value2: Any?): Any {
        // payload and callback come from the constructor, while value0..value2 change with every
        // call, so only the padding takes part in the change check below.
        val state = payload as InvestTaxesState
        val onEvent = callback as (Any?) -> Unit
        val paddingValues = value0 as PaddingValues
        val composer = value1 as Composer
        var changed = value2 as Int
        // When the caller left the padding bits (mask 6) at zero, the composer compares the
        // padding itself. 4 records that it differed from the last composition and 2 that it
        // matched. Example: changed = 0 and the padding is unchanged gives changed = 2.
        if ((changed and 6) == 0) {
            changed = changed or if (composer.changed(paddingValues)) 4 else 2
        }
        // Skipping is possible only when the masked flags equal 18. Mask 0x13 keeps bits 0, 1 and
        // 4, and bit 0 is passed separately as the force flag. Example: changed = 2 gives 2 & 19 =
        // 2, so the body runs. changed = 18 gives 18, so shouldExecute may skip. changed = 19
        // keeps bit 0 set, and the flag forces execution.
        if (composer.shouldExecute((changed and 0x13) != 18, changed and 1)) {
            // fillMaxSize comes before padding, so the Box takes the whole space and its content
            // is inset by the scaffold padding.
            val modifier = Modifier.fillMaxSize().padding(paddingValues)
            // Box node
            val measurePolicy = androidx.compose.foundation.layout.s_2.d(Alignment.TopStart, false)
            // The key hash, the current locals and the materialized modifier are all read before
            // the node starts, because the setters below apply them to the node being started.
            val keyHash = composer.compositeKeyHashCode.hashCode()
            val localMap = composer.currentCompositionLocalMap
            val materialized = materializeModifier(composer, modifier)
            val factory = NodeUpdates.factory
            // Emitting a node needs an applier. With none, this path calls k_2.j() and then throws
            // NullPointerException, so nothing below runs.
            if (composer.applier == null) {
                androidx.compose.runtime.k_2.j()
                throw NullPointerException()
            }
            // On first composition (inserting) a new node is created from NodeUpdates.factory. On
            // recomposition the existing node at this slot is reused.
            composer.startReusableNode()
            if (composer.inserting) {
                composer.createNode(factory)
            } else {
                composer.useNode()
            }
            // The measure policy, the locals, the key hash, the init step and the modifier are
            // applied in this fixed order, each through its NodeUpdates setter. Every
            // node-emitting path in this class keeps the same order.
            androidx.compose.runtime.k_2.t(composer, measurePolicy, NodeUpdates.setMeasurePolicy)
            androidx.compose.runtime.k_2.t(composer, localMap, NodeUpdates.setLocals)
            androidx.compose.runtime.k_2.i(composer, keyHash, NodeUpdates.setKeyHash)
            androidx.compose.runtime.k_2.q(composer, NodeUpdates.initNode)
            androidx.compose.runtime.k_2.t(composer, materialized, NodeUpdates.setModifier)
            // Loading and Error are compared by equality, while Content is matched by type further
            // down. Each branch opens its own replace group with a distinct key, so switching
            // state swaps the Box content instead of reusing slots from another branch.
            if (state == InvestTaxesState.Loading) {
                composer.startReplaceGroup(-2126304249)
                investTaxesLoading(composer, 0)
                composer.endReplaceGroup()
            } else if (state == InvestTaxesState.Error) {
                composer.startReplaceGroup(-2126192215)
                // The retry callback lives in a remembered slot. It is rebuilt only when onEvent
                // differs from the one seen last time, or on first use when the slot still holds
                // Composer.Empty.
                val invalid = composer.changed(onEvent)
                var onRetry = composer.rememberedValue()
                if (invalid || onRetry === Composer.Empty) {
                    onRetry = EventCallback(2, onEvent)
                    composer.updateRememberedValue(onRetry)
                }
                // errorScreen receives the remembered EventCallback built from 2 and onEvent.
                // renderCylaFenTax builds the same type with 4.
                errorScreen(onRetry as () -> Unit, composer, 6)
                composer.endReplaceGroup()
            } else {
                // A state that is neither Loading, Error nor Content reaches noWhenBranch, and its
                // result is thrown with the composer and this key.
                if (state !is InvestTaxesState.Content) {
                    throw noWhenBranch(composer, -1454065174)
                }
                composer.startReplaceGroup(-2125984608)
                investTaxesContent(state, onEvent, composer, 0)
                composer.endReplaceGroup()
            }
            // Closes the Box node started above. Every startReusableNode needs a matching endNode,
            // or later siblings would be emitted inside this node.
            composer.endNode()
        } else {
            // Runs when shouldExecute returned false. The group keeps its previous output and none
            // of the branch code is evaluated.
            composer.skipToGroupEnd()
        }
        // The Function3 contract needs an Any? result, and every rendering path returns Unit.
        return Unit
    }

    /**
     * Branch 17. Same Box layout and state dispatch as renderInvestTaxes, for CylaFenTaxState.
     * The content call gets null as its second argument.
     */
    private fun renderCylaFenTax(value0: Any?, value1: Any?, value2: Any?): Any {
        // The payload must be a CylaFenTaxState, and only the three states handled below are
        // accepted.
        val state = payload as CylaFenTaxState
        val onEvent = callback as (Any?) -> Unit
        val paddingValues = value0 as PaddingValues
        val composer = value1 as Composer
        var changed = value2 as Int
        // The padding change check follows the same rule as in renderInvestTaxes: 4 when the
        // padding differs, 2 when it matches, but only if the caller left bits 1–2 clear.
        if ((changed and 6) == 0) {
            changed = changed or if (composer.changed(paddingValues)) 4 else 2
        }
        if (composer.shouldExecute((changed and 0x13) != 18, changed and 1)) {
            val modifier = Modifier.fillMaxSize().padding(paddingValues)
            // Box node
            val measurePolicy = androidx.compose.foundation.layout.s_2.d(Alignment.TopStart, false)
            val keyHash = composer.compositeKeyHashCode.hashCode()
            val localMap = composer.currentCompositionLocalMap
            val materialized = materializeModifier(composer, modifier)
            val factory = NodeUpdates.factory
            if (composer.applier == null) {
                androidx.compose.runtime.k_2.j()
                throw NullPointerException()
            }
            composer.startReusableNode()
            if (composer.inserting) {
                composer.createNode(factory)
            } else {
                composer.useNode()
            }
            androidx.compose.runtime.k_2.t(composer, measurePolicy, NodeUpdates.setMeasurePolicy)
            androidx.compose.runtime.k_2.t(composer, localMap, NodeUpdates.setLocals)
            androidx.compose.runtime.k_2.i(composer, keyHash, NodeUpdates.setKeyHash)
            androidx.compose.runtime.k_2.q(composer, NodeUpdates.initNode)
            androidx.compose.runtime.k_2.t(composer, materialized, NodeUpdates.setModifier)
            if (state == CylaFenTaxState.Loading) {
                composer.startReplaceGroup(1901993334)
                cylaFenTaxLoading(composer, 0)
                composer.endReplaceGroup()
            } else if (state == CylaFenTaxState.Error) {
                composer.startReplaceGroup(1902105368)
                val invalid = composer.changed(onEvent)
                var onRetry = composer.rememberedValue()
                if (invalid || onRetry === Composer.Empty) {
                    // The retry callback stays tied to onEvent and is recreated only when onEvent
                    // changes.
                    onRetry = EventCallback(4, onEvent)
                    composer.updateRememberedValue(onRetry)
                }
                errorScreen(onRetry as () -> Unit, composer, 6)
                composer.endReplaceGroup()
            } else {
                if (state !is CylaFenTaxState.Content) {
                    // Any CylaFenTaxState other than Loading, Error or Content throws here.
                    throw noWhenBranch(composer, 476995227)
                }
                composer.startReplaceGroup(1902312975)
                cylaFenTaxContent(state, null, onEvent, composer, 0)
                composer.endReplaceGroup()
            }
            // Ends the Box node opened before the state dispatch. All three state branches finish
            // before this call.
            composer.endNode()
        } else {
            composer.skipToGroupEnd()
        }
        return Unit
    }

    /**
     * Branch 18. Renders one FAQ text block inside the caller's ColumnScope: an optional title
     * cell, one item per text and an optional full-width button.
     */
    private fun renderFaqBlock(value0: Any?, value1: Any?, value2: Any?): Any {
        val block = payload as CylaFenTaxState.Content.FaqBlockModel.TextBlock
        val onEvent = callback as (Any?) -> Unit
        val scope = value0 as ColumnScope
        val composer = value1 as Composer
        var changed = value2 as Int
        // Here the first argument is a ColumnScope, so the change bits in mask 6 describe the
        // scope, not padding.
        if ((changed and 6) == 0) {
            changed = changed or if (composer.changed(scope)) 4 else 2
        }
        if (composer.shouldExecute((changed and 0x13) != 18, changed and 1)) {
            val title = block.title
            // A null title still opens and closes a group with its own key. This keeps the group
            // structure aligned when the title appears or disappears between compositions.
            if (title == null) {
                composer.startReplaceGroup(289248806)
                composer.endReplaceGroup()
            } else {
                composer.startReplaceGroup(289248807)
                // The title padding starts from the default titleStyle padding, and copyPadding
                // receives 24, 0, 24, 0. The title line is given Int.MAX_VALUE as its second
                // argument, while the conditions sheet passes 2.
                val f = 24f
                titleCell(
                    TitleModel(TitleLine(title, Int.MAX_VALUE), null, 2), null, null, null,
                    titleStyle(
                        copyPadding(titleStyle(null, null, null, 0f, 16383).padding, f, 0f, f, 0f, 10),
                        (composer.consume(ViennaLocals.typography) as ViennaTypography).title, null, 0f, 16378,
                    ),
                    null, composer, 48, 44,
                )
                composer.endReplaceGroup()
            }
            // Texts are iterated by index. An empty list emits nothing but still opens and closes
            // this group. Each faqTextItem receives the scope and the scope's change bits (changed
            // and 0xe).
            composer.startReplaceGroup(424991436)
            val texts = block.texts
            val size = texts.size
            for (index in 0 until size) {
                faqTextItem(scope, texts[index], null, composer, changed and 0xe)
            }
            composer.endReplaceGroup()
            // The button is optional. Its absence produces an empty group with a key distinct from
            // the present case.
            val button = block.button
            if (button != null) {
                composer.startReplaceGroup(289978423)
                val modifier = Modifier.fillMaxWidth(1f)
                val f = 24
                // The button spans the full width, with 24 dp side padding, 24 dp top and 12 dp
                // bottom. The test tag is applied on top of that padding.
                val buttonModifier = testTagged(
                    modifier.padding(horizontal = f.dp).padding(top = f.dp, bottom = 12.dp),
                    "cylafen_tax_screen_widget_button_tag",
                )
                val buttonTitle = button.title
                val buttonStyle = defaultButtonStyle(null, 15)
                val buttonColors = defaultButtonColors(null, 0L, composer, 0, 7)
                // The click callback depends on both onEvent and the button, so it is rebuilt when
                // either changes. It is built as ItemClickCallback(17, onEvent, button).
                val invalid = composer.changed(onEvent) or composer.changed(button)
                var onClick = composer.rememberedValue()
                if (invalid || onClick === Composer.Empty) {
                    onClick = ItemClickCallback(17, onEvent, button)
                    composer.updateRememberedValue(onClick)
                }
                primaryButton(
                    buttonTitle, onClick as () -> Unit, buttonModifier, false, false, false, null,
                    buttonColors, buttonStyle, composer, 384, 248,
                )
                composer.endReplaceGroup()
            } else {
                composer.startReplaceGroup(290441935)
                composer.endReplaceGroup()
            }
        } else {
            composer.skipToGroupEnd()
        }
        return Unit
    }

    /**
     * Branch 20. Ignores the first argument and lets the AllProductsScreenContent payload render
     * itself with the event flow from callback.
     */
    private fun renderAllProductsItem(value0: Any?, value1: Any?, value2: Any?): Any {
        val content = payload as AllProductsScreenContent
        val events = callback as Flow<*>
        val composer = value1 as Composer
        val changed = value2 as Int
        // Mask 0x11 keeps the force bit and bit 4. Only a value of 16, meaning bit 4 set and no
        // force, lets shouldExecute skip. Example: changed = 0 always runs the body.
        if (composer.shouldExecute((changed and 0x11) != 16, changed and 1)) {
            content.render(0, composer, com.bumptech.glide.d_2.K(Modifier.fillMaxWidth(1f), 0), events)
        } else {
            composer.skipToGroupEnd()
        }
        return Unit
    }

    /**
     * Branch 21. Shows the secondary button that opens new products, with a full-width modifier
     * and padding, the LazyItemsState payload and a fixed key.
     */
    private fun renderOpenNewProductButton(value0: Any?, value1: Any?, value2: Any?): Any {
        val itemsState = payload as LazyItemsState
        val onClick = callback as () -> Unit
        val composer = value1 as Composer
        val changed = value2 as Int
        if (composer.shouldExecute((changed and 0x11) != 16, changed and 1)) {
            // The modifier is built from full width, 8 dp horizontal padding, 16 dp top padding
            // and a value derived from the items state with "OpenNewProductButtonKey". The test
            // tag is applied last.
            val modifier = testTagged(
                com.bumptech.glide.d_2.K(
                    Modifier.fillMaxWidth(1f).padding(horizontal = 8.dp).padding(top = 16.dp),
                    com.bumptech.glide.c_2.F(itemsState, "OpenNewProductButtonKey", composer, 48),
                ),
                "open_new_product_tag",
            )
            // onClick is the callback passed in directly, not a remembered wrapper, so the button
            // always gets the instance stored in this renderer.
            secondaryButton(
                localizedString(composer, MainV2R.string.main_v2_open_new_products_button_title), onClick, modifier,
                false, false, null, null, composer, 0, 120,
            )
        } else {
            composer.skipToGroupEnd()
        }
        return Unit
    }

    /**
     * Branch 22. Has no skip check: every invocation calls renderStores with 48 as its flags, a
     * tagged Modifier and the event flow.
     */
    private fun renderStoresContent(value0: Any?, value1: Any?, value2: Any?): Any {
        val content = payload as MainScreenContent
        val events = callback as Flow<*>
        val composer = value1 as Composer
        content.renderStores(48, composer, testTagged(Modifier, "stores_content_tag"), events)
        return Unit
    }

    /**
     * Branch 23. Places the month wheel of MbbChooseDateContent on the screen background colour
     * with the default shape, with 8 dp padding below. Selections go to the callback.
     */
    private fun renderMonthWheel(value0: Any?, value1: Any?, value2: Any?): Any {
        val content = payload as MbbChooseDateContent
        val onSelect = callback as (Any?) -> Unit
        val composer = value1 as Composer
        val changed = value2 as Int
        if (composer.shouldExecute((changed and 0x11) != 16, changed and 1)) {
            val monthWheelModel = content.monthWheelModel
            val modifier = androidx.compose.foundation.layout.b3_2.g(Modifier.fillMaxWidth(1f), 0f, 450f, 1)
            // monthWheel receives the model and content.monthDaysCount side by side, so both must
            // come from the same content snapshot.
            monthWheel(
                androidx.compose.foundation.layout.j2_2.k(
                    backgroundWith(modifier, ViennaColors.screenBackground(composer), BasicShapes.defaultShape),
                ).padding(bottom = 8.dp),
                monthWheelModel, content.monthDaysCount, onSelect, composer, 0,
            )
        } else {
            composer.skipToGroupEnd()
        }
        return Unit
    }

    /**
     * Branch 24. Delegates to screenSurface with a remembered content lambda. The padding, the
     * warning state and the listener are captured in a ContentLambda built with 22.
     */
    private fun renderRepositDisableWarning(value0: Any?, value1: Any?, value2: Any?): Any {
        val state = payload as RepositDisableWarningState
        val listener = callback as WarningListener
        val paddingValues = value0 as PaddingValues
        val composer = value1 as Composer
        var changed = value2 as Int
        if ((changed and 6) == 0) {
            changed = changed or if (composer.changed(paddingValues)) 4 else 2
        }
        if (composer.shouldExecute((changed and 0x13) != 18, changed and 1)) {
            // rememberLambda is keyed by -633885522. screenSurface gets 3072 and 7 as its trailing
            // integer arguments.
            screenSurface(
                null, null, 0f,
                rememberLambda(-633885522, ContentLambda(paddingValues, state, listener, 22), composer),
                composer, 3072, 7,
            )
        } else {
            composer.skipToGroupEnd()
        }
        return Unit
    }

    /**
     * Branch 25. Padding, state and events go straight to zalviNix, together with a
     * size-filling modifier.
     */
    private fun renderZalviNix(value0: Any?, value1: Any?, value2: Any?): Any {
        val state = payload as ZalviNixViewState
        val onEvent = callback as (Any?) -> Unit
        val paddingValues = value0 as PaddingValues
        val composer = value1 as Composer
        var changed = value2 as Int
        if ((changed and 6) == 0) {
            changed = changed or if (composer.changed(paddingValues)) 4 else 2
        }
        if (composer.shouldExecute((changed and 0x13) != 18, changed and 1)) {
            // zalviNix receives the padding's change bits (changed and 0xe) OR-ed with 0xc00.
            zalviNix(
                paddingValues, state, onEvent, Modifier.fillMaxSize(), composer, (changed and 0xe) or 0xc00,
            )
        } else {
            composer.skipToGroupEnd()
        }
        return Unit
    }

    /**
     * Branch 27. Emits a Column node holding an optional header, one numbered list cell per
     * condition point and an optional primary button.
     */
    private fun renderConditionsSheet(value0: Any?, value1: Any?, value2: Any?): Any {
        val model = payload as ConditionsBottomSheetModel
        val onEvent = callback as (Any?) -> Unit
        val composer = value1 as Composer
        val changed = value2 as Int
        if (composer.shouldExecute((changed and 0x11) != 16, changed and 1)) {
            // Column node
            val measurePolicy = androidx.compose.foundation.layout.z_2.a(Arrangement.Top, Alignment.Start, composer, 0)
            val keyHash = composer.compositeKeyHashCode.hashCode()
            val localMap = composer.currentCompositionLocalMap
            // Plain Modifier is materialized here, so this Column gets no size or padding of its
            // own.
            val materialized = materializeModifier(composer, Modifier)
            val factory = NodeUpdates.factory
            if (composer.applier == null) {
                androidx.compose.runtime.k_2.j()
                throw NullPointerException()
            }
            composer.startReusableNode()
            if (composer.inserting) {
                composer.createNode(factory)
            } else {
                composer.useNode()
            }
            androidx.compose.runtime.k_2.t(composer, measurePolicy, NodeUpdates.setMeasurePolicy)
            androidx.compose.runtime.k_2.t(composer, localMap, NodeUpdates.setLocals)
            androidx.compose.runtime.k_2.i(composer, keyHash, NodeUpdates.setKeyHash)
            androidx.compose.runtime.k_2.q(composer, NodeUpdates.initNode)
            androidx.compose.runtime.k_2.t(composer, materialized, NodeUpdates.setModifier)
            // The header is shown only when model.header is non-null. The subheader is added only
            // when it is present too, and both are limited to 2 through TitleLine's second
            // argument.
            if (model.header != null) {
                composer.startReplaceGroup(1444029132)
                val titleModifier = testTagged(Modifier, "advent_prize_condition_title_tag")
                val header = TitleLine(asString(model.header), 2)
                val subheader = if (model.subheader != null) {
                    TitleLine(asString(model.subheader), 2)
                } else {
                    null
                }
                val titleModel = TitleModel(header, subheader)
                val f = 24
                // headerStyle gets padding of 24 dp start and end, 8 dp top and 12 dp bottom.
                titleCell(
                    titleModel, null, titleModifier, null,
                    headerStyle(PaddingValues(f.dp, 8.dp, f.dp, 12.dp), null, null, 0f, 16382),
                    null, composer, 432, 40,
                )
                composer.endReplaceGroup()
            } else {
                composer.startReplaceGroup(1444864675)
                composer.endReplaceGroup()
            }
            composer.startReplaceGroup(1293536335)
            // Each point gets a test tag that ends in its index. Example: three points produce
            // tags ending in 0, 1 and 2, with the leading number taken from point.number rather
            // than from the index.
            model.points.forEachIndexed { index, point ->
                val pointModifier = testTagged(Modifier, "advent_prize_condition_item_tag$index")
                val number = point.number
                val accentSurface = ViennaColors.accentSurface(composer)
                val onAccentSurface = ViennaColors.onAccentSurface(composer)
                val neutralSurface = ViennaColors.neutralSurface(composer)
                val disabledContent = ViennaColors.disabledContent(composer)
                // The squircle colours take accent surface, neutral surface, on-accent surface and
                // disabled content in that order. Branch 11 passes neutral colours in the first
                // three positions instead.
                val iconColors = DefaultViennaSquircleColors(accentSurface, neutralSurface, onAccentSurface, disabledContent)
                val leading = NumberLeading(number, iconColors, null, null, 28)
                val description = CellText(asString(point.description), 3)
                listCell(
                    leading, CellContent(description, null), null, pointModifier, false, false, null, null, null,
                    null, composer, 384, 1008,
                )
            }
            composer.endReplaceGroup()
            val button = model.button
            if (button != null) {
                composer.startReplaceGroup(1445963532)
                val buttonModifier = testTagged(
                    Modifier.padding(horizontal = 24.dp, vertical = 12.dp).fillMaxWidth(1f),
                    "advent_prize_condition_button_tag",
                )
                val text = asString(button.text)
                // changedInstance compares the button by identity. A new but equal button object
                // still rebuilds the ButtonAction callback built with 4.
                val invalid = composer.changed(onEvent) or composer.changedInstance(button)
                var onClick = composer.rememberedValue()
                if (invalid || onClick === Composer.Empty) {
                    onClick = ButtonAction(4, onEvent, button)
                    composer.updateRememberedValue(onClick)
                }
                primaryButton(
                    text, onClick as () -> Unit, buttonModifier, false, false, false, null, null, null, composer,
                    0, 1016,
                )
                composer.endReplaceGroup()
            } else {
                composer.startReplaceGroup(1446368547)
                composer.endReplaceGroup()
            }
            composer.endNode()
        } else {
            composer.skipToGroupEnd()
        }
        return Unit
    }

    /**
     * Branch 28. Shows the Continue footer button of the address search screen, enabled according
     * to whether the current selection is valid.
     */
    private fun renderAddressNextButton(value0: Any?, value1: Any?, value2: Any?): Any {
        val state = payload as SearchAddressSuggestionsState
        val onEvent = callback as (Any?) -> Unit
        val composer = value1 as Composer
        val changed = value2 as Int
        if (composer.shouldExecute((changed and 0x11) != 16, changed and 1)) {
            val modifier = androidx.compose.foundation.layout.j2_2.j(
                testTagged(Modifier, "address_screen_next_button_tag"),
            )
            val text = localizedString(composer, SybeZaR.string.sybeza_common_continue_button)
            // Validity is read on every run and passed straight to FooterButton. The remembered
            // callback depends only on onEvent, so a validity change does not recreate it.
            val selectionValid = state.isSelectionValid
            val invalid = composer.changed(onEvent)
            var onClick = composer.rememberedValue()
            if (invalid || onClick === Composer.Empty) {
                onClick = AddressEventCallback(29, onEvent)
                composer.updateRememberedValue(onClick)
            }
            val onContinue = onClick as () -> Unit
            // FooterButton receives the text, the callback, the validity flag, false, null and 52.
            // footerButtons gets 28 as its last argument.
            footerButtons(
                FooterButton(text, onContinue, selectionValid, false, null, 52), modifier, false, null, null,
                composer, 0, 28,
            )
        } else {
            composer.skipToGroupEnd()
        }
        return Unit
    }

    /**
     * Dispatches on branch: 0–15, 19 and 26 render inline, 16–18, 20–25, 27 and 28 call the
     * private helpers, and every other value, including negatives, renders the sign screen.
     */
    override fun invoke(value0: Any?, value1: Any?, value2: Any?): Any? {
        return when (branch) {
            0 -> {
                // Branch 0. Renders the pledge-approved screen from the approved term's end date,
                // with two callbacks built from onEvent.
                val state = payload as PledgeApprovedState
                val onEvent = callback as (Any?) -> Unit
                val composer = value1 as Composer
                val changed = value2 as Int
                if (composer.shouldExecute((changed and 0x11) != 16, changed and 1)) {
                    val toDate = state.approvedTermModel.toDate
                    val invalid = composer.changed(onEvent)
                    // Remembered slots are read in call order. The callback built with 20 must
                    // stay before the one built with 21, or each would be compared against the
                    // other's stored value.
                    var first = composer.rememberedValue()
                    if (invalid || first === Composer.Empty) {
                        first = MortgageCallback(20, onEvent)
                        composer.updateRememberedValue(first)
                    }
                    val onFirst = first as () -> Unit
                    val invalid2 = composer.changed(onEvent)
                    var second = composer.rememberedValue()
                    if (invalid2 || second === Composer.Empty) {
                        second = MortgageCallback(21, onEvent)
                        composer.updateRememberedValue(second)
                    }
                    pledgeApprovedContent(toDate, onFirst, second as () -> Unit, composer, 0)
                } else {
                    composer.skipToGroupEnd()
                }
                Unit
            }
            1 -> {
                // Branch 1. Renders the preparing-deal screen. Its content function takes flags
                // and composer first, then the date and the remembered callback built with 26.
                val state = payload as PreparingDealState
                val onEvent = callback as (Any?) -> Unit
                val composer = value1 as Composer
                val changed = value2 as Int
                if (composer.shouldExecute((changed and 0x11) != 16, changed and 1)) {
                    val toDate = state.approvedTermModel.toDate
                    val invalid = composer.changed(onEvent)
                    var onClick = composer.rememberedValue()
                    if (invalid || onClick === Composer.Empty) {
                        onClick = MortgageCallback(26, onEvent)
                        composer.updateRememberedValue(onClick)
                    }
                    preparingDealContent(0, composer, toDate, onClick as () -> Unit)
                } else {
                    composer.skipToGroupEnd()
                }
                Unit
            }
            2 -> {
                // Branch 2. A promo screen button whose title comes from the model and whose
                // loading flag comes from isContinueButtonLoading. The click goes straight to the
                // callback with no remembered wrapper.
                val data = payload as PromoDetailsState.Data
                val onClick = callback as () -> Unit
                val composer = value1 as Composer
                val changed = value2 as Int
                if (composer.shouldExecute((changed and 0x11) != 16, changed and 1)) {
                    val modifier = testTagged(
                        Modifier.fillMaxWidth(1f).padding(horizontal = 24.dp), "promo_screen_button_tag",
                    )
                    primaryButton(
                        data.promoDetailsModel.buttonTitle, onClick, modifier, false, false,
                        data.isContinueButtonLoading, null, null, null, composer, 384, 952,
                    )
                } else {
                    composer.skipToGroupEnd()
                }
                Unit
            }
            3 -> {
                // Branch 3. Shows the promo advantages in a vertically scrolling Column that fills
                // the screen inside the padding, followed by a spacer.
                val model = payload as PromoDetailsModel
                val onEvent = callback as (Any?) -> Unit
                val paddingValues = value0 as PaddingValues
                val composer = value1 as Composer
                var changed = value2 as Int
                if ((changed and 6) == 0) {
                    changed = changed or if (composer.changed(paddingValues)) 4 else 2
                }
                if (composer.shouldExecute((changed and 0x13) != 18, changed and 1)) {
                    // The scroll state is remembered with 0 as its first argument, so on first
                    // composition the column starts from that value.
                    val modifier = verticallyScrolled(
                        Modifier.fillMaxSize().padding(paddingValues), rememberScroll(0, composer, 1), false, 14,
                    )
                    // Column node
                    val measurePolicy = androidx.compose.foundation.layout.z_2.a(
                        Arrangement.Top, Alignment.Start, composer, 0,
                    )
                    val keyHash = composer.compositeKeyHashCode.hashCode()
                    val localMap = composer.currentCompositionLocalMap
                    val materialized = materializeModifier(composer, modifier)
                    val factory = NodeUpdates.factory
                    if (composer.applier == null) {
                        androidx.compose.runtime.k_2.j()
                        throw NullPointerException()
                    }
                    composer.startReusableNode()
                    if (composer.inserting) {
                        composer.createNode(factory)
                    } else {
                        composer.useNode()
                    }
                    androidx.compose.runtime.k_2.t(composer, measurePolicy, NodeUpdates.setMeasurePolicy)
                    androidx.compose.runtime.k_2.t(composer, localMap, NodeUpdates.setLocals)
                    androidx.compose.runtime.k_2.i(composer, keyHash, NodeUpdates.setKeyHash)
                    androidx.compose.runtime.k_2.q(composer, NodeUpdates.initNode)
                    androidx.compose.runtime.k_2.t(composer, materialized, NodeUpdates.setModifier)
                    // The advantages list gets the colour model and onEvent. The spacer after it
                    // receives 130.
                    promoAdvantages(model.advantages, model.colorNameModel, onEvent, composer, 0)
                    verticalSpacer(Modifier, 130, composer)
                } else {
                    composer.skipToGroupEnd()
                }
                Unit
            }
            4 -> {
                // Branch 4. Renders the secured-loan approval screen with the term model, two
                // remembered callbacks built with 6 and 7, and whether the credit program is full.
                val state = payload as SecuredLoanApprovedState
                val onEvent = callback as (Any?) -> Unit
                val composer = value1 as Composer
                val changed = value2 as Int
                if (composer.shouldExecute((changed and 0x11) != 16, changed and 1)) {
                    val approvedTermModel = state.approvedTermModel
                    val invalid = composer.changed(onEvent)
                    var first = composer.rememberedValue()
                    if (invalid || first === Composer.Empty) {
                        first = ScreenEventCallback(6, onEvent)
                        composer.updateRememberedValue(first)
                    }
                    val onFirst = first as () -> Unit
                    val invalid2 = composer.changed(onEvent)
                    var second = composer.rememberedValue()
                    if (invalid2 || second === Composer.Empty) {
                        second = ScreenEventCallback(7, onEvent)
                        composer.updateRememberedValue(second)
                    }
                    securedLoanApprovedContent(
                        approvedTermModel, onFirst, second as () -> Unit, state.isCreditProgramFull, composer, 0,
                    )
                } else {
                    composer.skipToGroupEnd()
                }
                Unit
            }
            5 -> {
                // Branch 5. A single full-width text field with an optional input mask, a label,
                // IME handling and an error text, all taken from SingleInputScreenState.
                val state = payload as SingleInputScreenState
                val onEvent = callback as (Any?) -> Unit
                val composer = value1 as Composer
                val changed = value2 as Int
                if (composer.shouldExecute((changed and 0x11) != 16, changed and 1)) {
                    val modifier = Modifier.fillMaxWidth(1f)
                    // A MaskFormatter is created only when viennaMask is non-null. A new formatter
                    // is built on each run because it is not remembered.
                    val mask = if (state.viennaMask != null) {
                        MaskFormatter(state.viennaMask)
                    } else {
                        null
                    }
                    val inputValue = state.inputValue
                    val label = localizedString(composer, state.inputLabelResId)
                    val invalid = composer.changed(onEvent)
                    // The IME-action callback, built with 20, is stored before the error-text
                    // group and the value-change callback, built with 21. The remembered slots
                    // depend on this order.
                    var imeCallback = composer.rememberedValue()
                    if (invalid || imeCallback === Composer.Empty) {
                        imeCallback = InputEventCallback(20, onEvent)
                        composer.updateRememberedValue(imeCallback)
                    }
                    val onImeAction = imeCallback as (Any?) -> Unit
                    val imeActions = ImeActions(onImeAction, null, null, 62)
                    val keyboardType = state.inputKeyboardType
                    val imeOptions = ImeOptions(0, keyboardType, 7, 115)
                    val inputError = state.inputError
                    // The error text is looked up only when inputError is non-null. The null case
                    // still opens and closes an empty group with the neighbouring key, so the
                    // structure stays stable.
                    val errorText: String?
                    if (inputError == null) {
                        composer.startReplaceGroup(1960789084)
                        composer.endReplaceGroup()
                        errorText = null
                    } else {
                        composer.startReplaceGroup(1960789085)
                        errorText = localizedString(composer, inputError)
                        composer.endReplaceGroup()
                    }
                    // hasError is derived from the same inputError field, so the error flag and
                    // the error text always agree.
                    val hasError = state.inputError != null
                    val invalid2 = composer.changed(onEvent)
                    var onValueChange = composer.rememberedValue()
                    if (invalid2 || onValueChange === Composer.Empty) {
                        onValueChange = InputEventCallback(21, onEvent)
                        composer.updateRememberedValue(onValueChange)
                    }
                    viennaTextField(
                        modifier, inputValue, mask, onValueChange as (Any?) -> Unit, false, false, null, imeOptions,
                        imeActions, null, false, 0, label, null, false, null, null, null, null, errorText, hasError,
                        null, null, null, composer, 518, 24576, 0, 530558576,
                    )
                } else {
                    composer.skipToGroupEnd()
                }
                Unit
            }
            6 -> {
                // Branch 6. Picks the survey content, the loading view or the error view from
                // ProfilingSurveyState. All three share a modifier inset by the inner padding.
                val state = payload as ProfilingSurveyState
                val onEvent = callback as (Any?) -> Unit
                val innerPadding = value0 as PaddingValues
                val composer = value1 as Composer
                var changed = value2 as Int
                if ((changed and 6) == 0) {
                    changed = changed or if (composer.changed(innerPadding)) 4 else 2
                }
                if (composer.shouldExecute((changed and 0x13) != 18, changed and 1)) {
                    val modifier = Modifier.padding(innerPadding)
                    // Content is matched by type, while loading and error are singletons compared
                    // by equality. Any other state throws through noWhenBranch.
                    if (state is SurveyContentState) {
                        composer.startReplaceGroup(-1698435040)
                        val invalid = composer.changed(onEvent)
                        var onSurveyEvent = composer.rememberedValue()
                        if (invalid || onSurveyEvent === Composer.Empty) {
                            onSurveyEvent = InputEventCallback(22, onEvent)
                            composer.updateRememberedValue(onSurveyEvent)
                        }
                        // The survey events go through an InputEventCallback built with 22. The
                        // retry on the error screen uses a ScreenEventCallback built with 13.
                        surveyContent(state, onSurveyEvent as (Any?) -> Unit, modifier, composer, 0)
                        composer.endReplaceGroup()
                    } else if (state == SurveyLoadingState) {
                        composer.startReplaceGroup(-1698232083)
                        surveyLoading(modifier, composer, 0)
                        composer.endReplaceGroup()
                    } else {
                        if (state != SurveyErrorState) {
                            throw noWhenBranch(composer, 1192135814)
                        }
                        composer.startReplaceGroup(-1698128636)
                        val invalid = composer.changed(onEvent)
                        var onRetry = composer.rememberedValue()
                        if (invalid || onRetry === Composer.Empty) {
                            onRetry = ScreenEventCallback(13, onEvent)
                            composer.updateRememberedValue(onRetry)
                        }
                        surveyError(onRetry as () -> Unit, modifier, composer, 0)
                        composer.endReplaceGroup()
                    }
                } else {
                    composer.skipToGroupEnd()
                }
                Unit
            }
            7 -> {
                // Branch 7. Forwards a bank transfer model, the TransferActions and the BoxScope
                // to transferSection, passing the scope's change bits along.
                val model = payload as TransferUnitModel.BankTransferModel
                val actions = callback as TransferActions
                val scope = value0 as BoxScope
                val composer = value1 as Composer
                var changed = value2 as Int
                if ((changed and 6) == 0) {
                    changed = changed or if (composer.changed(scope)) 4 else 2
                }
                if (composer.shouldExecute((changed and 0x13) != 18, changed and 1)) {
                    transferSection(scope, model, actions, composer, changed and 0xe)
                } else {
                    composer.skipToGroupEnd()
                }
                Unit
            }
            8 -> {
                // Branch 8. Identical to branch 7 except that the model must be an
                // AccountTransferModel.
                val model = payload as TransferUnitModel.AccountTransferModel
                val actions = callback as TransferActions
                val scope = value0 as BoxScope
                val composer = value1 as Composer
                var changed = value2 as Int
                if ((changed and 6) == 0) {
                    changed = changed or if (composer.changed(scope)) 4 else 2
                }
                if (composer.shouldExecute((changed and 0x13) != 18, changed and 1)) {
                    transferSection(scope, model, actions, composer, changed and 0xe)
                } else {
                    composer.skipToGroupEnd()
                }
                Unit
            }
            9 -> {
                // Branch 9. Renders one product item. Both of its callbacks wrap the item and the
                // InputEventCallback, and differ only in the last index, 0 or 1.
                val item = payload as ProductItemModel
                val itemCallback = callback as InputEventCallback
                val composer = value1 as Composer
                val changed = value2 as Int
                if (composer.shouldExecute((changed and 0x11) != 16, changed and 1)) {
                    // Each callback is rebuilt when either the item or the item callback changes.
                    // The one with index 0 must keep its slot before the one with index 1.
                    val invalid = composer.changed(item) or composer.changed(itemCallback)
                    var first = composer.rememberedValue()
                    if (invalid || first === Composer.Empty) {
                        first = ItemActionCallback(item, itemCallback, 0)
                        composer.updateRememberedValue(first)
                    }
                    val onFirst = first as () -> Unit
                    val invalid2 = composer.changed(item) or composer.changed(itemCallback)
                    var second = composer.rememberedValue()
                    if (invalid2 || second === Composer.Empty) {
                        second = ItemActionCallback(item, itemCallback, 1)
                        composer.updateRememberedValue(second)
                    }
                    productItem(
                        item, false, onFirst, second as () -> Unit, null, null, null, null, null, composer, 0, 998,
                    )
                } else {
                    composer.skipToGroupEnd()
                }
                Unit
            }
            // Branch 10. Renders the screen that selects operation groups: an outer Column filling
            // the padded screen, a scrolling inner Column with two switch sections, and a footer
            // Continue button below the scrolling part.
            10 -> {
                // Callback is read before payload here, matching the secondary constructor, which
                // stores the Function1 as callback and the state as payload.
                val onEvent = callback as (Any?) -> Unit
                val state = payload as SelectOperationGroupsState
                val padding = value0 as PaddingValues
                val composer = value1 as Composer
                var changed = value2 as Int
                if ((changed and 6) == 0) {
                    changed = changed or if (composer.changed(padding)) 4 else 2
                }
                if (composer.shouldExecute((changed and 0x13) != 18, changed and 1)) {
                    val modifier = Modifier.fillMaxSize().padding(padding)
                    val arrangement = Arrangement.Top
                    val alignment = Alignment.Start
                    // Outer column node
                    val measurePolicy = androidx.compose.foundation.layout.z_2.a(arrangement, alignment, composer, 0)
                    val keyHash = composer.compositeKeyHashCode.hashCode()
                    val localMap = composer.currentCompositionLocalMap
                    val materialized = materializeModifier(composer, modifier)
                    val factory = NodeUpdates.factory
                    if (composer.applier == null) {
                        androidx.compose.runtime.k_2.j()
                        throw NullPointerException()
                    }
                    composer.startReusableNode()
                    if (composer.inserting) {
                        composer.createNode(factory)
                    } else {
                        composer.useNode()
                    }
                    // The setters and the factory are held in locals so that the inner Column
                    // below can reuse them for its own node.
                    val setMeasurePolicy = NodeUpdates.setMeasurePolicy
                    androidx.compose.runtime.k_2.t(composer, measurePolicy, setMeasurePolicy)
                    val setLocals = NodeUpdates.setLocals
                    androidx.compose.runtime.k_2.t(composer, localMap, setLocals)
                    val setKeyHash = NodeUpdates.setKeyHash
                    androidx.compose.runtime.k_2.i(composer, keyHash, setKeyHash)
                    val initNode = NodeUpdates.initNode
                    androidx.compose.runtime.k_2.q(composer, initNode)
                    val setModifier = NodeUpdates.setModifier
                    androidx.compose.runtime.k_2.t(composer, materialized, setModifier)
                    if (!(1.0f > 0.0)) {
                        throwIllegalArgument("invalid weight; must be greater than zero")
                    }
                    val weight = 1.0f.coerceAtMost(Float.MAX_VALUE)
                    // The inner Column's modifier is built from z1_2 with 1.0 and true, then made
                    // vertically scrollable with a scroll state remembered with 0.
                    val scrollModifier = verticallyScrolled(
                        androidx.compose.foundation.layout.z1_2(weight, true), rememberScroll(0, composer, 1), false, 14,
                    )
                    // Inner scrollable column node
                    val innerPolicy = androidx.compose.foundation.layout.z_2.a(arrangement, alignment, composer, 0)
                    val innerKeyHash = composer.compositeKeyHashCode.hashCode()
                    val innerLocalMap = composer.currentCompositionLocalMap
                    val innerMaterialized = materializeModifier(composer, scrollModifier)
                    if (composer.applier == null) {
                        androidx.compose.runtime.k_2.j()
                        throw NullPointerException()
                    }
                    composer.startReusableNode()
                    if (composer.inserting) {
                        composer.createNode(factory)
                    } else {
                        composer.useNode()
                    }
                    androidx.compose.runtime.k_2.t(composer, innerPolicy, setMeasurePolicy)
                    androidx.compose.runtime.k_2.t(composer, innerLocalMap, setLocals)
                    androidx.compose.runtime.k_2.i(composer, innerKeyHash, setKeyHash); androidx.compose.runtime.k_2.q(composer, initNode)
                    androidx.compose.runtime.k_2.t(composer, innerMaterialized, setModifier)
                    val transfersTitle = localizedString(
                        composer, CyteLixR.string.trust_hand_select_operation_groups_transfers,
                    )
                    val transfersText = CellText(transfersTitle)
                    val transfersContent = CellContent(transfersText, null)
                    // The switch shows isTransfersEnabled, and its padding is 24 dp on the sides,
                    // 14 dp on top and 10 dp below.
                    val transfersEnabled = state.isTransfersEnabled
                    val transfersSwitch = SwitchTrailing(transfersEnabled)
                    val f1 = 24
                    val transfersPadding = PaddingValues(f1.dp, 14.dp, f1.dp, 10.dp)
                    val titleToken = TypographyStyle.H2
                    val transfersStyle = switchCellStyle(
                        transfersPadding, titleToken, null, null, null, 0f, 0f, 0f, 16378,
                    )
                    val transfersColors = switchCellColors(0L, 0L, 0L, 0L, 0L, 0L, composer, 63)
                    // The toggle callback depends on onEvent and the whole state, so any state
                    // change rebuilds it. GroupToggleCallback gets index 0 here and 1 for
                    // withdrawals.
                    val invalid = composer.changed(onEvent) or composer.changed(state)
                    var onTransfersToggle = composer.rememberedValue()
                    if (invalid || onTransfersToggle === Composer.Empty) {
                        onTransfersToggle = GroupToggleCallback(onEvent, state, 0)
                        composer.updateRememberedValue(onTransfersToggle)
                    }
                    switchCell(
                        transfersContent, transfersSwitch, null, false, false, null, onTransfersToggle as () -> Unit,
                        transfersStyle, transfersColors, composer, 0, 60,
                    )
                    // The two transfer rows appear only while transfers are enabled. When
                    // disabled, a group with another key keeps the slot structure in line.
                    if (state.isTransfersEnabled) {
                        composer.startReplaceGroup(744300970)
                        val arrowsIcon = ViennaIconsR.drawable.vienna_icon_arrows_left_right
                        val operationTypesInfo = state.operationTypesInfo
                        val invalidTypes = composer.changed(onEvent)
                        var onOperationTypes = composer.rememberedValue()
                        if (invalidTypes || onOperationTypes === Composer.Empty) {
                            onOperationTypes = ScreenEventCallback(17, onEvent)
                            composer.updateRememberedValue(onOperationTypes)
                        }
                        operationRow(arrowsIcon, 0, composer, operationTypesInfo, onOperationTypes as () -> Unit)
                        val walletIcon = ViennaIconsR.drawable.vienna_icon_wallet_2
                        val transfersAccountsTitle = state.selectTransfersAccountsTitle
                        val invalidAccounts = composer.changed(onEvent)
                        var accountsCallback = composer.rememberedValue()
                        if (invalidAccounts || accountsCallback === Composer.Empty) {
                            accountsCallback = ScreenEventCallback(18, onEvent)
                            composer.updateRememberedValue(accountsCallback)
                        }
                        val onAccounts = accountsCallback as () -> Unit
                        // When isSelectOperationAccountsAvailable is false, the accounts row gets
                        // a null click handler. The withdrawal row below uses the same rule,
                        // written without negation.
                        operationRow(
                            walletIcon, 0, composer, transfersAccountsTitle,
                            if (!state.isSelectOperationAccountsAvailable) null else onAccounts,
                        )
                        composer.endReplaceGroup()
                    } else {
                        composer.startReplaceGroup(744961177)
                        composer.endReplaceGroup()
                    }
                    // The withdrawal section has a title and a subtitle. Its switch padding has 32
                    // dp on top, against 14 dp for transfers, so the two sections are spaced
                    // apart.
                    val withdrawalTitle = localizedString(
                        composer, CyteLixR.string.trust_hand_select_operation_groups_withdrawal_title,
                    )
                    val withdrawalTitleText = CellText(withdrawalTitle)
                    val withdrawalSubtitle = localizedString(
                        composer, CyteLixR.string.trust_hand_select_operation_groups_withdrawal_subtitle,
                    )
                    val withdrawalSubtitleText = CellText(withdrawalSubtitle)
                    val withdrawalContent = CellContent(withdrawalTitleText, withdrawalSubtitleText)
                    val withdrawalStyle = switchCellStyle(
                        PaddingValues(f1.dp, 32.dp, f1.dp, 11.dp), titleToken, null, TypographyStyle.B1_REGULAR, null,
                        0f, 0f, 0f, 16362,
                    )
                    val withdrawalEnabled = state.isWithdrawalEnabled
                    val withdrawalSwitch = SwitchTrailing(withdrawalEnabled)
                    val invalid2 = composer.changed(onEvent) or composer.changed(state)
                    var onWithdrawalToggle = composer.rememberedValue()
                    if (invalid2 || onWithdrawalToggle === Composer.Empty) {
                        onWithdrawalToggle = GroupToggleCallback(onEvent, state, 1)
                        composer.updateRememberedValue(onWithdrawalToggle)
                    }
                    switchCell(
                        withdrawalContent, withdrawalSwitch, null, false, false, null,
                        onWithdrawalToggle as () -> Unit, withdrawalStyle, null, composer, 0, 316,
                    )
                    // The withdrawal accounts row is shown only while withdrawal is enabled. Its
                    // callback is built with 19, while the transfers row uses 18.
                    if (state.isWithdrawalEnabled) {
                        composer.startReplaceGroup(746281219)
                        val walletIcon = ViennaIconsR.drawable.vienna_icon_wallet_2
                        val withdrawalAccountsTitle = state.selectCashWithdrawalAccountsTitle
                        val invalidAccounts = composer.changed(onEvent)
                        var accountsCallback = composer.rememberedValue()
                        if (invalidAccounts || accountsCallback === Composer.Empty) {
                            accountsCallback = ScreenEventCallback(19, onEvent)
                            composer.updateRememberedValue(accountsCallback)
                        }
                        val onAccounts = accountsCallback as () -> Unit
                        operationRow(
                            walletIcon, 0, composer, withdrawalAccountsTitle,
                            if (state.isSelectOperationAccountsAvailable) onAccounts else null,
                        )
                        composer.endReplaceGroup()
                    } else {
                        composer.startReplaceGroup(746671385)
                        composer.endReplaceGroup()
                    }
                    // Ends the inner scrolling Column before the footer is emitted. The footer
                    // therefore becomes its sibling in the outer Column and stays outside the
                    // scrolled area.
                    composer.endNode()
                    val footerModifier = androidx.compose.foundation.layout.j2_2.k(Modifier)
                    val continueText = localizedString(
                        composer, CyteLixR.string.trust_hand_select_operation_groups_continue,
                    )
                    val invalidContinue = composer.changed(onEvent)
                    var continueCallback = composer.rememberedValue()
                    if (invalidContinue || continueCallback === Composer.Empty) {
                        continueCallback = ScreenEventCallback(20, onEvent)
                        composer.updateRememberedValue(continueCallback)
                    }
                    val onContinue = continueCallback as () -> Unit
                    // The footer button gets the remembered callback built with 20. footerStyle
                    // gets 24 dp side padding and 16 dp vertical padding.
                    val footerButton = FooterButton(continueText, onContinue, false, false, null, 60)
                    val f2 = 16
                    footerButtons(
                        footerButton, footerModifier, false,
                        footerStyle(PaddingValues(f1.dp, f2.dp, f1.dp, f2.dp), false, null, 0f, null, composer, 30),
                        null, composer, 0, 20,
                    )
                    // Ends the outer Column opened at the start of this branch. Both nodes of
                    // branch 10 are closed at this point.
                    composer.endNode()
                } else {
                    composer.skipToGroupEnd()
                }
                Unit
            }
            11 -> {
                // Branch 11. Renders a title, one checkbox list cell per operation type and a
                // footer button whose label comes from state.buttonRes.
                val state = payload as SelectOperationTypesState
                val onEvent = callback as (Any?) -> Unit
                val composer = value1 as Composer
                val changed = value2 as Int
                if (composer.shouldExecute((changed and 0x11) != 16, changed and 1)) {
                    val modifier = Modifier.fillMaxWidth(1f)
                    val f = 24
                    val titleModifier = modifier.padding(start = f.dp, top = 1.dp, end = f.dp, bottom = 16.dp)
                    // The title uses the theme's title typography, read from the
                    // ViennaLocals.typography composition local, with 24 dp on the sides, 1 dp on
                    // top and 16 dp below.
                    plainText(
                        localizedString(composer, CyteLixR.string.trust_hand_select_operation_type_title),
                        titleModifier, 0L, 0, 0, 0, null, null,
                        (composer.consume(ViennaLocals.typography) as ViennaTypography).title, composer, 48, 508,
                    )
                    composer.startReplaceGroup(1974351490)
                    // Remembered callbacks inside this loop are matched by position within the
                    // group. The callback stored for the n-th cell is compared against whatever
                    // that position held last time, and the changed(item) check rebuilds it when
                    // the item differs.
                    for (item in state.items) {
                        val icon = painterFor(item.iconResId, composer, 0)
                        val neutralSurface = ViennaColors.neutralSurface(composer)
                        val onNeutralSurface = ViennaColors.onNeutralSurface(composer)
                        val neutralSurface2 = ViennaColors.neutralSurface(composer)
                        val disabledContent = ViennaColors.disabledContent(composer)
                        val iconColors = DefaultViennaSquircleColors(neutralSurface, neutralSurface2, onNeutralSurface, disabledContent)
                        val leading = IconLeading(icon, iconColors, null, false, false, null, 60)
                        val title = item.title
                        val titleText = CellText(title)
                        val content = CellContent(titleText, null)
                        val checked = item.isChecked
                        // The checkbox reflects item.isChecked. Tapping the cell sends the item
                        // through an ItemClickCallback built with 12.
                        val checkbox = CheckboxTrailing(checked, null, null, 6)
                        val invalid = composer.changed(onEvent) or composer.changed(item)
                        var onClick = composer.rememberedValue()
                        if (invalid || onClick === Composer.Empty) {
                            onClick = ItemClickCallback(12, onEvent, item)
                            composer.updateRememberedValue(onClick)
                        }
                        listCell(
                            leading, content, checkbox, null, false, false, null, onClick as () -> Unit, null, null,
                            composer, 0, 888,
                        )
                    }
                    composer.endReplaceGroup()
                    // The footer button's label is looked up from state.buttonRes, and its click
                    // goes through a ScreenEventCallback built with 21.
                    val buttonText = localizedString(composer, state.buttonRes)
                    val invalid = composer.changed(onEvent)
                    var buttonCallback = composer.rememberedValue()
                    if (invalid || buttonCallback === Composer.Empty) {
                        buttonCallback = ScreenEventCallback(21, onEvent)
                        composer.updateRememberedValue(buttonCallback)
                    }
                    val onButton = buttonCallback as () -> Unit
                    footerButtons(
                        FooterButton(buttonText, onButton, false, false, null, 60), null, false,
                        footerStyle(null, false, null, 0f, null, composer, 31), null, composer, 0, 22,
                    )
                } else {
                    composer.skipToGroupEnd()
                }
                Unit
            }
            12 -> {
                // Branch 12. Renders the recently copied phone number as an item of a lazy list,
                // using the caller's LazyItemScope.
                val state = payload as ContactsState
                val onEvent = callback as (Any?) -> Unit
                val scope = value0 as LazyItemScope
                val composer = value1 as Composer
                var changed = value2 as Int
                if ((changed and 6) == 0) {
                    changed = changed or if (composer.changed(scope)) 4 else 2
                }
                if (composer.shouldExecute((changed and 0x13) != 18, changed and 1)) {
                    val modifier = LazyItemScope.c(scope, Modifier, null, 2)
                    val phoneNumber = state.recentlyCopiedNumber.phoneNumber
                    // This callback is created only while the slot is empty. Later calls with
                    // another onEvent or state keep the first instance.
                    var onClick = composer.rememberedValue()
                    if (onClick === Composer.Empty) {
                        onClick = ItemClickCallback(14, onEvent, state)
                        composer.updateRememberedValue(onClick)
                    }
                    copiedNumberItem(384, composer, modifier, phoneNumber, onClick as () -> Unit)
                } else {
                    composer.skipToGroupEnd()
                }
                Unit
            }
            13 -> {
                // Branch 13. Passes the form view model and onEvent to completeDataForm, with a
                // modifier inset by the padding.
                val model = payload as CompleteDataFormViewModel
                val onEvent = callback as (Any?) -> Unit
                val paddingValues = value0 as PaddingValues
                val composer = value1 as Composer
                var changed = value2 as Int
                if ((changed and 6) == 0) {
                    changed = changed or if (composer.changed(paddingValues)) 4 else 2
                }
                if (composer.shouldExecute((changed and 0x13) != 18, changed and 1)) {
                    completeDataForm(model, onEvent, Modifier.padding(paddingValues), composer, 0)
                } else {
                    composer.skipToGroupEnd()
                }
                Unit
            }
            14 -> {
                // Branch 14. Payload is the handler and callback is a State holder. Its value is
                // read on every run, so this branch follows whatever GoalProductsToPickState it
                // currently holds.
                val handler = payload as GoalProductsHandler
                val stateHolder = callback as State<*>
                val paddingValues = value0 as PaddingValues
                val composer = value1 as Composer
                var changed = value2 as Int
                if ((changed and 6) == 0) {
                    changed = changed or if (composer.changed(paddingValues)) 4 else 2
                }
                if (composer.shouldExecute((changed and 0x13) != 18, changed and 1)) {
                    val value = stateHolder.value as GoalProductsToPickState
                    // Content is matched by type and read again from the holder for the call.
                    // Loading and Error are compared by equality, and any other value throws
                    // through noWhenBranch.
                    if (value is GoalProductsToPickState.Content) {
                        composer.startReplaceGroup(-987529063)
                        val content = stateHolder.value as GoalProductsToPickState.Content
                        // changedInstance compares the handler by identity. BoundRef is built with
                        // 23 for product events and with 24 for retry.
                        val invalid = composer.changedInstance(handler)
                        var onProductEvent = composer.rememberedValue()
                        if (invalid || onProductEvent === Composer.Empty) {
                            onProductEvent = BoundRef(handler, 23)
                            composer.updateRememberedValue(onProductEvent)
                        }
                        goalProductsContent(
                            paddingValues, content, onProductEvent as (Any?) -> Unit, composer, changed and 0xe,
                        )
                        composer.endReplaceGroup()
                    } else if (value == GoalProductsToPickState.Loading) {
                        composer.startReplaceGroup(-987242437)
                        // The loader colours come from the theme's loaderColor, and the loader
                        // fills the padded area.
                        val loaderColor = ViennaColors.loaderColor(composer)
                        val loaderColors = LoaderColors(loaderColor)
                        loader(null, Modifier.padding(paddingValues).fillMaxSize(), loaderColors, null, composer, 6, 8)
                        composer.endReplaceGroup()
                    } else {
                        if (value != GoalProductsToPickState.Error) {
                            throw noWhenBranch(composer, 1353616896)
                        }
                        composer.startReplaceGroup(-986875831)
                        val invalid = composer.changedInstance(handler)
                        var onRetry = composer.rememberedValue()
                        if (invalid || onRetry === Composer.Empty) {
                            onRetry = BoundRef(handler, 24)
                            composer.updateRememberedValue(onRetry)
                        }
                        goalProductsError(paddingValues, onRetry as (Any?) -> Unit, composer, changed and 0xe)
                        composer.endReplaceGroup()
                    }
                } else {
                    composer.skipToGroupEnd()
                }
                Unit
            }
            15 -> {
                // Branch 15. A "create account" list item with the add-ring icon, the title from
                // the content, a trailing chevron and a callback built with 29.
                val content = payload as GoalProductsToPickState.Content
                val onEvent = callback as (Any?) -> Unit
                val composer = value1 as Composer
                val changed = value2 as Int
                if (composer.shouldExecute((changed and 0x11) != 16, changed and 1)) {
                    val modifier = com.bumptech.glide.d_2.K(Modifier, 0)
                    val iconName = ViennaIconName("Actions.add-ring")
                    val createAccountTitle = content.createAccountTitle
                    val titleText = CellText(createAccountTitle)
                    val cellContent = CellContent(titleText, null)
                    val chevron = painterFor(ViennaIconsR.drawable.vienna_icon_chevron, composer, 0)
                    val trailing = IconTrailing(null, chevron, null, 12)
                    val invalid = composer.changed(onEvent)
                    var onClick = composer.rememberedValue()
                    if (invalid || onClick === Composer.Empty) {
                        onClick = ScreenEventCallback(29, onEvent)
                        composer.updateRememberedValue(onClick)
                    }
                    // createAccountItem receives true as its third argument and 432 as its flags.
                    createAccountItem(onClick as () -> Unit, iconName, true, cellContent, trailing, modifier, composer, 432)
                } else {
                    composer.skipToGroupEnd()
                }
                Unit
            }
            // Branches 16–18 delegate to private helpers that take the same three arguments.
            16 -> renderInvestTaxes(value0, value1, value2)
            17 -> renderCylaFenTax(value0, value1, value2)
            18 -> renderFaqBlock(value0, value1, value2)
            19 -> {
                // Branch 19. A full-width footer primary button with 24 dp horizontal padding. Its
                // loading flag and text come from FooterModel.
                val model = payload as FooterModel
                val onClick = callback as () -> Unit
                val composer = value1 as Composer
                val changed = value2 as Int
                if (composer.shouldExecute((changed and 0x11) != 16, changed and 1)) {
                    val modifier = androidx.compose.foundation.layout.j2_2.k(
                        Modifier.fillMaxWidth(1f).padding(horizontal = 24.dp),
                    )
                    val loading = model.loading
                    val buttonText = model.buttonText
                    // The wrapper is rebuilt when the model or the callback changes. Unlike other
                    // ItemClickCallback uses here, it receives the model first and the click
                    // callback second, along with 20.
                    val invalid = composer.changed(model) or composer.changed(onClick)
                    var buttonCallback = composer.rememberedValue()
                    if (invalid || buttonCallback === Composer.Empty) {
                        buttonCallback = ItemClickCallback(20, model, onClick)
                        composer.updateRememberedValue(buttonCallback)
                    }
                    primaryButton(
                        buttonText, buttonCallback as () -> Unit, modifier, false, false, loading, null, null, null,
                        composer, 0, 952,
                    )
                } else {
                    composer.skipToGroupEnd()
                }
                Unit
            }
            // Branches 20–25 delegate to private helpers. Branch 22 is the only one of these that
            // has no skip check.
            20 -> renderAllProductsItem(value0, value1, value2)
            21 -> renderOpenNewProductButton(value0, value1, value2)
            22 -> renderStoresContent(value0, value1, value2)
            23 -> renderMonthWheel(value0, value1, value2)
            24 -> renderRepositDisableWarning(value0, value1, value2)
            25 -> renderZalviNix(value0, value1, value2)
            26 -> {
                // Branch 26. Has no skip check, so every invocation calls bankGuideToolbar with
                // the content and onEvent.
                val content = payload as BankGuideMainWidgetState.Content
                val onEvent = callback as (Any?) -> Unit
                val composer = value1 as Composer
                bankGuideToolbar(content, onEvent, composer, 0)
                Unit
            }
            // Branches 27 and 28 delegate to the conditions-sheet and address-button helpers.
            27 -> renderConditionsSheet(value0, value1, value2)
            28 -> renderAddressNextButton(value0, value1, value2)
            else -> {
                // Handles every branch number outside 0–28. The payload must therefore be a
                // SignScreenEntity whenever an unlisted number is used.
                val entity = payload as SignScreenEntity
                val onEvent = callback as (Any?) -> Unit
                val composer = value1 as Composer
                val changed = value2 as Int
                if (composer.shouldExecute((changed and 0x11) != 16, changed and 1)) {
                    // signScreenContent receives the entity, onEvent, the composer and 0.
                    signScreenContent(entity, onEvent, composer, 0)
                } else {
                    composer.skipToGroupEnd()
                }
                Unit
            }
        }
    }
}
