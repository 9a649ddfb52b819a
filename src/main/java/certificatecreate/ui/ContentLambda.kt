/*
 * Runs one of 29 numbered bodies, plus a default, inside a single two-argument callable,
 * ContentLambda; the integer kind picks the body, and the body reads the four captured slots cast
 * to the types it needs. Most bodies emit Compose UI: p1 is taken as the Composer and p2, where
 * read, as the changed-bits Int. Bodies 25 and 26 do no UI work. They take a header or attribute
 * id and a size, check a zip extra field, and fill Ref.ObjectRef holders. The secondary
 * constructors fix or forward the kind and place their arguments into first to fourth in a
 * kind-specific order, so the order of a constructor call need not match slot order. Any kind
 * without a numbered branch runs the EditableForm body.
 */
@file:OptIn(androidx.compose.runtime.InternalComposeApi::class)
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
package certificatecreate.ui

import text.TextComposables
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.ui.unit.dp
import resources.ComposeResources
import app.bundle.BundleFactory
import app.sort.SemanticsModifiers
import app.accountclose2.ImportantConsiderScreen
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.b3_2
import androidx.compose.foundation.layout.j2_2
import androidx.compose.foundation.layout.p2_2
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.k_2
import androidx.compose.ui.Modifier
import animation.AnimatedValue
import talvatra.TalvaTra
import talvatra.TorleViaModel
import buttonstyle.ViennaButtonStyles
import app.mvvm.events.SubscriptionButtonModel
import zalsavan.existedsub.AccountInfo
import c2bqrres.ZalsaVanStrings
import app.coroutines2.BaseViewState
import c2bqrstate.EmptyAccounts
import c2bqrstate.LoadError
import c2bqrstate.Loaded
import c2bqrstate.Loading
import c2bqrui.AccountInfoCard
import c2bqrui.ZalsaVanContent
import c2bqrui.ZalsaVanLoader
import c2bqrui.ZalsaVanMessageScreen
import app.compose.support.CallbackAction
import c2bqrui.SubscribeButtons
import callbacks.FunctionAction
import cells.Cell
import cells.CellIcon
import celltext.CellSwitch
import app.ui.layout.TextValue as CellText
import app.ui.layout.TitleFirstContent as CellTitle
import celltext.CellTrailing
import chips.item.ChipState
import chipsitem.ChipsItemBadge
import chips.item.ViennaChipsItemIcon
import colorres.ColorResources
import app.cache.state.ComposableLambda
import composables.rememberContent
import curtainactions.CurtainAction
import datepicker.PeriodPicker
import deeplinks.DeeplinkAction
import drawing.Clickables
import drawing.Surfaces
import velvelia.ColorIds
import app.renvavan.IconIds
import app.renvavan.StringIds
import errors.ComposeErrors
import graphics.ColorValue
import graphics.GraphicsLayerModifiers
import gosuslugistate.AutoUpdateModelState
import gosuslugistate.ReUpdatingBottomState
import states.UpdateMethodsPassportContent
import iconbox.IconBoxDefaults
import icons.SmallIcon
import app.data.ModifierDefaults
import java.io.IOException
import java.time.LocalDate
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CoroutineScope
import loancontent.LoanContentLambda
import app.garvetix.resources.PridaVexStrings
import loanui.PridaVexOverlay
import app.compose7.AnimatedSpecModifier
import navbar.NavBar
import navbar.NavBarDefaults
import navbar.NavBarTitle
import app.navbar.TitleFirstTextContainer
import app.auth3.TaggedDelegate
import androidx.compose.ui.node.ComposeUiNode
import okio.BufferedSource
import overlay.ColorOverlay
import paperless.EditableForm
import paperlessmodel.FormConfig
import passport.PassportAction
import app.ui.compose13.VoteList
import primarybutton.PrimaryButton
import app.utils.StringResources
import richtext.HtmlAnnotated
import ru.telvoro.sydetia.presentation.model.importantconsider.ImportantConsiderState
import ru.telvoro.businessmodel.cylafen.strategy.StrategyType
import ru.telvoro.zalsavan.presentation.ui.compose.content.ZalsaVanV2ScreenContent
import ru.telvoro.certificatecreatev2.presentation.model.CertificateCreateModel
import ru.telvoro.certificatecreatev2.presentation.model.state.CertificateCreateState
import ru.telvoro.certificatecreatev2.presentation.model.state.StatementCreateState
import ru.telvoro.brivilix3.domain.model.ChatsContentItem
import ru.telvoro.brivilix3.presentation.chat.ui.model.ChatRowData
import ru.telvoro.brivilix3.presentation.outbound.ui.cell.bubbleContent
import ru.telvoro.core.infrastructure.resourcemanager.ResourceManager
import ru.telvoro.velveliaV2.domain.entity.Severity
import ru.telvoro.velveliaV2.presentation.model.VelveLiaCurtainState
import ru.telvoro.ixberix.presentation.model.UnsuccessfulUpdateModel
import ru.telvoro.ixberix.presentation.model.UpdateMethodsPassportModel
import ru.telvoro.ixberix.presentation.state.AutoUpdateViewState
import ru.telvoro.ixberix.presentation.state.ReUpdatingState
import ru.telvoro.ixberix.presentation.state.SuccessfulConsentState
import ru.telvoro.ixberix.presentation.ui.fragment.AutoUpdateFragment
import ru.telvoro.ixberix.presentation.ui.fragment.ReUpdatingBottomFragment
import ru.telvoro.ixberix.presentation.ui.fragment.SuccessfulConsentFragment
import ru.telvoro.ixberix.presentation.ui.fragment.UnsuccessfulUpdateFragment
import ru.telvoro.ixberix.presentation.ui.fragment.UpdateMethodsPassportFragment
import ru.telvoro.lansaria.presentation.model.state.EditableFormState
import ru.telvoro.plchangeloanaccount.presentation.model.PridaVexState
import ru.telvoro.allevo.presentation.model.AlleVoState
import ru.telvoro.transfersv2.domain.entity.PaymentsDataV2
import ru.telvoro.alrazo.compose.widget.chips.item.ViennaChipsItemColors
import ru.telvoro.alrazo.compose.widget.chips.item.ViennaChipsItemDimensions
import ru.telvoro.alrazo.compose.widget.codeInput.v1.ViennaCodeInputSymbolDimensions
import scaffold.ViennaScaffold
import sheets.BottomSheet
import spacing.PaddingFactory
import staticactions.StaticAction
import app.strategy.ui2.StrategyCard
import switchcell.SwitchCell
import switchcolors.ViennaSwitchDefaults
import switches.SwitchSemantics
import app.brokerage.TestTagModifier
import tariff.TariffBackAction
import textutil.TextChecks
import theme.TextStyles
import theme.ThemeColors
import theme.LocalViennaTypography
import theme.ViennaTypography
import transfers.ui.PaymentsScreen
import alrazo.ViennaIcons
import ziputil.ZipFieldReader
import androidx.compose.foundation.layout.CurrentWindowInsets

/**
 * Two-argument callback shared by several screens; [kind] selects which body runs
 * with the four captured values.
 */
public class ContentLambda(
    @JvmField public val kind: Int,
    @JvmField public val first: Any?,
    @JvmField public val second: Any?,
    @JvmField public val third: Any?,
    @JvmField public val fourth: Any?
) : Function2<Any?, Any?, Any?> {

    /**
     * Fixes kind 20. viewState is stored in second, onAction in third and screenContent in fourth,
     * which is the order branch 20 casts them back in. Any other mapping would make those casts
     * throw ClassCastException at composition time.
     */
    public constructor(paddingValues: PaddingValues, viewState: BaseViewState, screenContent: ZalsaVanV2ScreenContent, onAction: Function1<*, *>) : this(
        20,
        paddingValues,
        viewState,
        onAction,
        screenContent
    )

    /**
     * Arguments land in first to fourth in the order given, and kind picks the branch. flags is
     * accepted but never stored, so two calls that differ only in flags produce objects that
     * behave the same.
     */
    public constructor(first: Any?, second: Any?, third: Any?, fourth: Any?, flags: Int, kind: Int) : this(
        kind,
        first,
        second,
        third,
        fourth
    )

    /**
     * The second parameter is stored in third and the third parameter in second; flag and flags
     * are dropped. For example, a call (a, b, c, d, true, 0, 2) stores first=a, second=c, third=b,
     * fourth=d and runs branch 2.
     */
    public constructor(first: Any?, third: Any?, second: Any?, fourth: Any?, flag: Boolean, flags: Int, kind: Int) : this(
        kind,
        first,
        second,
        third,
        fourth
    )

    /**
     * The one-argument function is the fourth parameter but is stored in third, and the third
     * parameter goes to fourth. This matches branches that cast third to a one-argument callback.
     * flags is not kept.
     */
    public constructor(first: Any?, second: Any?, fourth: Any?, third: Function1<*, *>, flags: Int, kind: Int) : this(
        kind,
        first,
        second,
        third,
        fourth
    )

    /**
     * Parameters arrive as first, fourth, third, second. The one-argument function fills third and
     * the no-argument function fills second, as branches such as 1 and 22 expect. flags is
     * ignored.
     */
    public constructor(first: Any?, fourth: Any?, third: Function1<*, *>, second: Function0<*>, flags: Int, kind: Int) : this(
        kind,
        first,
        second,
        third,
        fourth
    )

    /**
     * Same remapping as the previous constructor, except that third may be any Function rather
     * than a one-argument one. The no-argument function still ends up in second, and flags is not
     * stored.
     */
    public constructor(first: Any?, third: Function<*>, fourth: Any?, second: Function0<*>, flags: Int, kind: Int) : this(
        kind,
        first,
        second,
        third,
        fourth
    )

    /**
     * Fixes kind 17. The first parameter is stored in second and the second in first. Branch 17
     * passes second before first to BottomSheet, so BottomSheet gets the functions in this
     * constructor's parameter order. content goes to fourth, and flags is ignored.
     */
    public constructor(second: Function0<*>, first: Function0<*>, third: Function0<*>, content: ComposableLambda, flags: Int) : this(
        17,
        first,
        second,
        third,
        content
    )

    /**
     * Fixes kind 24 with content in first, scope in second, onAction in third and sheetState in
     * fourth, matching the casts at the top of branch 24.
     */
    public constructor(onAction: Function1<*, *>, content: PridaVexState.Content, scope: CoroutineScope, sheetState: AnimatedSpecModifier) : this(
        24,
        content,
        scope,
        onAction,
        sheetState
    )

    /**
     * Fixes kind 28. onOk is stored in second, onDeeplink in third and onNotify in fourth, and
     * branch 28 reads them back from exactly those slots.
     */
    public constructor(state: VelveLiaCurtainState, onDeeplink: Function1<*, *>, onNotify: Function1<*, *>, onOk: Function1<*, *>) : this(
        28,
        state,
        onOk,
        onDeeplink,
        onNotify
    )

    /**
     * Kind 13. onIxberixClick goes to second, model to third, onScanClick to fourth. Branch 13
     * reads the button models from model and wires the two callbacks in that order.
     */
    public constructor(fragment: UnsuccessfulUpdateFragment, model: UnsuccessfulUpdateModel, onIxberixClick: Function0<*>, onScanClick: Function0<*>) : this(
        13,
        fragment,
        onIxberixClick,
        model,
        onScanClick
    )

    /**
     * Each branch casts the slots and p1/p2 to its own types, so a slot or argument of the wrong
     * type for the chosen kind throws ClassCastException. Every branch returns Unit except 7,
     * which returns whatever bubbleContent returns.
     */
    @Suppress("UNCHECKED_CAST")
    override fun invoke(p1: Any?, p2: Any?): Any? {
        // Read once per call and handed to s_2.d by branches 20, 24 and 28; the other branches
        // ignore it.
        val alignment = androidx.compose.ui.b.a
        // Compose's marker for an unfilled remembered slot. Branches compare rememberedValue() to
        // it by identity to decide whether a callback must be created on first composition.
        val empty = androidx.compose.runtime.Composer.Empty
        return when (this.kind) {
            // Branches 0 to 5, 8 to 12, 17, 18, 21 to 23, 27 and the default never read p2. Their
            // last argument comes from k_2.w with a fixed number instead.
            0 -> {
                // The ProductList state comes first, followed by the no-argument callback from
                // second and the two one-argument callbacks from third and fourth.
                CertificateProductList(
                    first as CertificateCreateState.ProductList,
                    second as () -> Unit,
                    third as (Any?) -> Unit,
                    fourth as (Any?) -> Unit,
                    p1 as Composer,
                    k_2.w(1)
                )
                // The callee's result is dropped, so this kind returns Unit like all branches
                // except 7.
                Unit
            }
            1 -> {
                // fourth is passed as the list argument right after the product model, and the
                // no-argument callback in second is passed last, after the one-argument callback
                // in third.
                CertificateProductField(
                    first as CertificateCreateModel.FieldModel.ProductModel,
                    fourth as List<Nothing>,
                    third as (Any?) -> Unit,
                    second as () -> Unit,
                    p1 as Composer,
                    k_2.w(1)
                )
                Unit
            }
            2 -> {
                // A Modifier in first and the date-range state in second, then a two-argument
                // callback from third and the ResourceManager from fourth.
                StatementDateRangeField(
                    first as Modifier,
                    second as StatementCreateState.StatementDateRange,
                    third as (Any?, Any?) -> Unit,
                    fourth as ResourceManager,
                    p1 as Composer,
                    k_2.w(1)
                )
                Unit
            }
            3 -> {
                // After the state, the slots are passed in the order third, fourth, second: two
                // two-argument callbacks and then the no-argument one.
                StatementDateRangeSheet(
                    first as StatementCreateState.StatementDateRange,
                    third as (Any?, Any?) -> Unit,
                    fourth as (Any?, Any?) -> Unit,
                    second as () -> Unit,
                    p1 as Composer,
                    k_2.w(1)
                )
                Unit
            }
            4 -> {
                // Both String arguments come from third and fourth, after the Modifier and
                // StrategyType. k_2.w is given 49 here rather than 1.
                StrategyCard(first as Modifier, second as StrategyType, third as String, fourth as String, p1 as Composer, k_2.w(49))
                Unit
            }
            5 -> {
                // Slots go in as first, third, fourth, second: the payments data, the one-argument
                // callback, the Modifier, then the no-argument callback.
                PaymentsScreen(first as PaymentsDataV2, third as (Any?) -> Unit, fourth as Modifier, second as () -> Unit, p1 as Composer, k_2.w(385))
                Unit
            }
            // Draws the chip's left badge. The border colour depends on the current ChipState, so
            // a state change yields a new colour on the next composition.
            6 -> {
                val dimensions = first as ViennaChipsItemDimensions
                val colors = second as ViennaChipsItemColors
                val chipState = third as ChipState
                val icon = fourth as ViennaChipsItemIcon
                val composer = p1 as Composer
                val changed = p2 as Int
                // Compose skip check. When the low two bits of changed are 2 (no inputs reported
                // changed) and the composer allows it, the body is skipped and the previous output
                // kept. Otherwise the content is emitted.
                if (composer.shouldExecute((changed and 3) != 2, changed and 1)) {
                    // The badge takes the chip's start shape from the dimensions rather than a
                    // fixed shape.
                    val shape = dimensions.startShape
                    // The colour is unwrapped twice: the borderState result's value is cast to
                    // ColorValue, and its value is what ChipsItemBadge receives. The modifier
                    // carries the "ViennaChipsItem.LEFT_ICON" test tag, wrapped again with
                    // "leftIcon".
                    ChipsItemBadge(
                        icon,
                        (colors.borderState(chipState, composer).value as ColorValue).value,
                        shape,
                        androidx.compose.ui.layout.z_2.e(
                            TestTagModifier.testTag(androidx.compose.ui.j_2.b, "ViennaChipsItem.LEFT_ICON"),
                            "leftIcon"
                        ),
                        composer,
                        3072
                    )
                } else {
                    // The skipped path must still move the composer past this group, or the slots
                    // that follow would be misread.
                    composer.skipToGroupEnd()
                }
                Unit
            }
            // The only branch that forwards p2 unchanged as the changed value and returns the
            // callee's result instead of Unit.
            7 -> bubbleContent(
                first as ChatsContentItem.Outbound,
                second as ChatRowData,
                third as (Any?) -> Unit,
                fourth as (Any?, Any?, Any?) -> Unit,
                p1 as Composer,
                p2 as Int
            )
            // Branches 8 to 11 share one shape: the fragment in first supplies the composable, the
            // state comes from third, and the two no-argument callbacks from second and fourth are
            // passed in that order.
            8 -> {
                (first as AutoUpdateFragment).ViewStateContent(
                    third as AutoUpdateViewState,
                    second as () -> Unit,
                    fourth as () -> Unit,
                    p1 as Composer,
                    k_2.w(1)
                )
                Unit
            }
            9 -> {
                (first as AutoUpdateFragment).ModelStateContent(
                    third as AutoUpdateModelState,
                    second as () -> Unit,
                    fourth as () -> Unit,
                    p1 as Composer,
                    k_2.w(1)
                )
                Unit
            }
            10 -> {
                (first as ReUpdatingBottomFragment).StateContent(
                    third as ReUpdatingState,
                    second as () -> Unit,
                    fourth as () -> Unit,
                    p1 as Composer,
                    k_2.w(1)
                )
                Unit
            }
            11 -> {
                (first as ReUpdatingBottomFragment).BottomStateContent(
                    third as ReUpdatingBottomState,
                    second as () -> Unit,
                    fourth as () -> Unit,
                    p1 as Composer,
                    k_2.w(1)
                )
                Unit
            }
            // The state sits in fourth here, not third. The one-argument callback from third goes
            // before the no-argument callback from second.
            12 -> {
                (first as SuccessfulConsentFragment).ConsentContent(
                    fourth as SuccessfulConsentState,
                    third as (Any?) -> Unit,
                    second as () -> Unit,
                    p1 as Composer,
                    k_2.w(1)
                )
                Unit
            }
            13 -> {
                // Slot order follows the kind 13 constructor: fragment in first, onIxberixClick in
                // second, model in third, onScanClick in fourth.
                val fragment = first as UnsuccessfulUpdateFragment
                val model = third as UnsuccessfulUpdateModel
                val composer = p1 as Composer
                val changed = p2 as Int
                if (composer.shouldExecute((changed and 3) != 2, changed and 1)) {
                    // Both button models come from the UnsuccessfulUpdateModel. second is wired to
                    // the first button and fourth to the second, and 0 is passed as the changed
                    // value.
                    fragment.ButtonsContent(
                        model.buttonIxberix,
                        model.buttonScan,
                        second as () -> Unit,
                        fourth as () -> Unit,
                        composer,
                        0
                    )
                } else {
                    composer.skipToGroupEnd()
                }
                Unit
            }
            14 -> {
                // Builds one passport-update button whose loading flag follows
                // content.isLoadingButton.
                val model = first as UpdateMethodsPassportModel
                val fragment = second as UpdateMethodsPassportFragment
                val content = third as UpdateMethodsPassportContent
                val state = fourth as MutableState<Boolean>
                val composer = p1 as Composer
                val changed = p2 as Int
                if (composer.shouldExecute((changed and 3) != 2, changed and 1)) {
                    val buttonTitle = model.buttonTitle
                    // Only a different fragment instance, compared with changedInstance, causes
                    // the click action to be rebuilt. A new state object alone reuses the
                    // remembered PassportAction with the state it first captured.
                    val fragmentChanged = composer.changedInstance(fragment)
                    var onClick = composer.rememberedValue()
                    if (fragmentChanged || onClick === empty) {
                        // PassportAction is created with kind 28 and captures the fragment and the
                        // Boolean state, so the click can act on both.
                        onClick = PassportAction(28, fragment, state)
                        composer.updateRememberedValue(onClick)
                    }
                    // The title comes from the model, and the remembered action is the click
                    // handler. The remaining arguments are fixed for every call.
                    val button = TorleViaModel(buttonTitle, onClick as () -> Unit, false, false, null, 60)
                    val f = 0f
                    // The inner style call provides a base modifier. Its padding gets 0f at the
                    // two positions that f fills (flag 5), and the padded modifier is fed into a
                    // second style call whose result styles the button.
                    val style = ViennaButtonStyles.style(
                        PaddingFactory.padding(
                            ViennaButtonStyles.style(null, false, null, 0.0f, null, composer, 31).modifier,
                            0.0f,
                            f,
                            0.0f,
                            f,
                            5
                        ),
                        false,
                        null,
                        0.0f,
                        null,
                        composer,
                        30
                    )
                    // The loading flag comes from content, not model, so the button can show
                    // progress while the title stays the same.
                    TalvaTra(button, null, content.isLoadingButton, style, null, composer, 0, 18)
                } else {
                    composer.skipToGroupEnd()
                }
                Unit
            }
            15 -> {
                // Draws one character of a code-input field. Its vertical placement and colour
                // come from two animated values, and its width from the symbol dimensions.
                val offset = first as AnimatedValue<*, *>
                val dimensions = second as ViennaCodeInputSymbolDimensions
                val symbol = third as String?
                val color = fourth as AnimatedValue<*, *>
                val composer = p1 as Composer
                val changed = p2 as Int
                if (composer.shouldExecute((changed and 3) != 2, changed and 1)) {
                    // The animated offset is read as any Number and converted to Float. It fills
                    // the fifth float position of graphicsLayer, and the other float positions are
                    // 0.
                    val floatValue = (offset.value as Number).toFloat()
                    TextComposables.text(
                        symbol ?: "",
                        b3_2.t(
                            GraphicsLayerModifiers.graphicsLayer(androidx.compose.ui.j_2.b, 0.0f, 0.0f, 0.0f, floatValue, 0.0f, 0.0f, null, false, 524279),
                            dimensions.symbolWidth,
                            0.0f,
                            2
                        ),
                        (color.value as ColorValue).value,
                        3,
                        0,
                        0,
                        null,
                        null,
                        ViennaTypography.resolve(dimensions.textStyle, composer),
                        composer,
                        0,
                        496
                    )
                } else {
                    composer.skipToGroupEnd()
                }
                Unit
            }
            16 -> {
                // Top bar for an AlleVo screen. The title is always shown, while the subtitle and
                // loading indicator depend on which AlleVoState subtype is current.
                val title = first as String
                val state = second as AlleVoState
                val onBack = third as (Any?) -> Unit
                val delegate = fourth as TaggedDelegate
                val composer = p1 as Composer
                val changed = p2 as Int
                if (composer.shouldExecute((changed and 3) != 2, changed and 1)) {
                    // The same HtmlAnnotated title fills both TitleFirstTextContainer slots.
                    val titleText = TitleFirstTextContainer(HtmlAnnotated(title), HtmlAnnotated(title))
                    // A subtitle appears only for the Content state with a non-null subtitle. For
                    // example, Content with subtitle "x" yields a second container, while Loading
                    // or Content with a null subtitle yields null.
                    val content = state as? AlleVoState.Content
                    val subtitle = content?.subtitle
                    val subtitleText = if (subtitle != null) {
                        TitleFirstTextContainer(HtmlAnnotated(subtitle), HtmlAnnotated(subtitle))
                    } else {
                        null
                    }
                    val navBarTitle = NavBarTitle(titleText, null, subtitleText)
                    // Only the Loading state turns on the NavBar's loading flag. Content and every
                    // other subtype pass false.
                    val isLoading = state is AlleVoState.Loading
                    val backIcon = ComposeResources.painterResource(ViennaIcons.vienna_icon_back, composer, 0)
                    // The back action is rebuilt only when onBack changes, so recompositions with
                    // the same callback hand SmallIcon the same TariffBackAction instance.
                    val backChanged = composer.changed(onBack)
                    var onBackClick = composer.rememberedValue()
                    if (backChanged || onBackClick === empty) {
                        onBackClick = TariffBackAction(11, onBack)
                        composer.updateRememberedValue(onBackClick)
                    }
                    val backButton = SmallIcon(null, null, onBackClick as () -> Unit, backIcon)
                    // Only the background colour is set here. The other colour arguments are left
                    // at their defaults (flag 16382).
                    val navBarColors = NavBarDefaults.colors(ThemeColors.background(composer), 0.0f, null, 0L, null, 0L, 0L, 0L, null, composer, 16382)
                    // This bar uses status-bar insets for its modifier, while branch 19 uses
                    // system-bar insets.
                    NavBar(
                        navBarTitle,
                        delegate,
                        null,
                        ModifierDefaults.insetsPadding(CurrentWindowInsets.statusBars(composer), 16, composer),
                        null,
                        backButton,
                        null,
                        isLoading,
                        navBarColors,
                        null,
                        composer,
                        0,
                        1204
                    )
                } else {
                    composer.skipToGroupEnd()
                }
                Unit
            }
            17 -> {
                // BottomSheet receives second, then first, then third. Through the kind 17
                // constructor that matches its own parameter order. fourth must be a
                // ComposableLambda.
                BottomSheet(
                    second as () -> Unit,
                    first as () -> Unit,
                    third as () -> Unit,
                    fourth as ComposableLambda,
                    p1 as Composer,
                    k_2.w(3073)
                )
                Unit
            }
            18 -> {
                // The list comes first, followed by the one-argument callback from third, the
                // Modifier from second and the nullable Long from fourth.
                VoteList(
                    first as List<Nothing>,
                    third as (Any?) -> Unit,
                    second as Modifier,
                    fourth as Long?,
                    p1 as Composer,
                    k_2.w(385)
                )
                Unit
            }
            19 -> {
                // Nav bar built from parts the caller has already prepared: a ready HtmlAnnotated
                // title, an optional subtitle container and the back button.
                val text = first as HtmlAnnotated
                val subtitle = second as TitleFirstTextContainer?
                val delegate = third as TaggedDelegate
                val backButton = fourth as SmallIcon
                val composer = p1 as Composer
                val changed = p2 as Int
                if (composer.shouldExecute((changed and 3) != 2, changed and 1)) {
                    val titleText = TitleFirstTextContainer(text, text)
                    val navBarTitle = NavBarTitle(titleText, null, subtitle)
                    // Unlike branch 16, the loading flag is always false here, and padding comes
                    // from system-bar insets with flag 31.
                    NavBar(
                        navBarTitle,
                        delegate,
                        null,
                        ModifierDefaults.insetsPadding(CurrentWindowInsets.systemBars(composer), 31, composer),
                        null,
                        backButton,
                        null,
                        false,
                        null,
                        null,
                        composer,
                        0,
                        1972
                    )
                } else {
                    composer.skipToGroupEnd()
                }
                Unit
            }
            20 -> {
                // Wraps the ZalsaVan screen in a single layout node and picks its child from the
                // view state. The casts rely on the kind 20 constructor's slot mapping.
                val paddingValues = first as PaddingValues
                val viewState = second as BaseViewState
                val screenContent = fourth as ZalsaVanV2ScreenContent
                val onAction = third as (Any?) -> Unit
                val composer = p1 as Composer
                val changed = p2 as Int
                if (composer.shouldExecute((changed and 3) != 2, changed and 1)) {
                    val fillMaxSize = b3_2.c
                    // The modifier applies the theme background over b3_2.c and then the caller's
                    // paddingValues. That lets the content respect the scaffold's padding.
                    val modifier = j2_2.l(com.bumptech.glide.d_2.F(ThemeColors.background(composer), fillMaxSize), paddingValues)
                    val measurePolicy = androidx.compose.foundation.layout.s_2.d(alignment, false)
                    val compositeKeyHash = composer.compositeKeyHashCode.hashCode()
                    val localMap = composer.currentCompositionLocalMap
                    val materialized = BundleFactory.materializeModifier(composer, modifier)
                    val nodeFactory = ComposeUiNode.Constructor
                    // Emitting a node needs an applier. Without one, k_2.j runs and a
                    // NullPointerException stops the branch.
                    if (composer.applier == null) {
                        k_2.j()
                        throw NullPointerException()
                    }
                    // On first composition a new node is created from ComposeUiNode.Constructor.
                    // On later passes the existing node is reused and only its properties below
                    // are updated.
                    composer.startReusableNode()
                    if (composer.inserting) {
                        composer.createNode(nodeFactory)
                    } else {
                        composer.useNode()
                    }
                    // The measure policy, composition locals, key hash and modifier are set in
                    // this order on the node just opened, before any child is emitted.
                    k_2.t(composer, measurePolicy, ComposeUiNode.SetMeasurePolicy)
                    k_2.t(composer, localMap, ComposeUiNode.SetResolvedCompositionLocals)
                    k_2.i(composer, compositeKeyHash, ComposeUiNode.SetCompositeKeyHash)
                    k_2.q(composer, ComposeUiNode.ApplyOnDeactivatedNodeAssertion)
                    k_2.t(composer, materialized, ComposeUiNode.SetModifier)
                    // Loading and LoadError are compared by equality, and Loaded by type check.
                    // Each case sits in its own replace group with a distinct key, so switching
                    // states replaces the old child's slots.
                    if (viewState == Loading) {
                        composer.startReplaceGroup(1711553631)
                        ZalsaVanLoader(null, composer, 6)
                        composer.endReplaceGroup()
                    } else if (viewState is Loaded) {
                        composer.startReplaceGroup(1711556234)
                        ZalsaVanContent(viewState, screenContent, onAction, composer, 0)
                        composer.endReplaceGroup()
                    } else if (viewState == LoadError) {
                        composer.startReplaceGroup(1711563311)
                        // All three error texts come from string resources resolved during
                        // composition.
                        val title = StringResources.stringResource(composer, ZalsaVanStrings.zalsavan_common_title_error)
                        val subtitle = StringResources.stringResource(composer, ZalsaVanStrings.zalsavan_common_subtitle_error)
                        val buttonText = StringResources.stringResource(composer, ZalsaVanStrings.zalsavan_common_error_scan_again_btn)
                        // The retry button's CallbackAction kind 0 is rebuilt only when onAction
                        // changes.
                        val actionChanged = composer.changed(onAction)
                        var onButtonClick = composer.rememberedValue()
                        if (actionChanged || onButtonClick === empty) {
                            onButtonClick = CallbackAction(0, onAction)
                            composer.updateRememberedValue(onButtonClick)
                        }
                        // The dismiss action captures nothing, so it is remembered once and never
                        // rebuilt.
                        var onDismiss = composer.rememberedValue()
                        if (onDismiss === empty) {
                            onDismiss = StaticAction(25)
                            composer.updateRememberedValue(onDismiss)
                        }
                        // The fourth argument is false here, while the empty-accounts screen
                        // passes true.
                        ZalsaVanMessageScreen(title, subtitle, buttonText, false, false, onButtonClick as () -> Unit, onDismiss as () -> Unit, composer, 1597440, 8)
                        composer.endReplaceGroup()
                    } else {
                        // Any view state other than the four handled ones throws through
                        // ComposeErrors.unexpectedBranch, so adding a new BaseViewState subtype
                        // requires a branch here.
                        if (viewState != EmptyAccounts) {
                            throw ComposeErrors.unexpectedBranch(composer, 1711553287)
                        }
                        composer.startReplaceGroup(1519403884)
                        val title = StringResources.stringResource(composer, ZalsaVanStrings.zalsavan_error_empty_accounts_title)
                        val subtitle = StringResources.stringResource(composer, ZalsaVanStrings.zalsavan_error_empty_accounts_description)
                        val buttonText = StringResources.stringResource(composer, ZalsaVanStrings.zalsavan_error_empty_accounts_button)
                        // Both callbacks in this case capture onAction. CallbackAction kind 1 for
                        // the button and FunctionAction kind 26 for dismiss are each rebuilt when
                        // onAction changes.
                        val actionChanged = composer.changed(onAction)
                        var onButtonClick = composer.rememberedValue()
                        if (actionChanged || onButtonClick === empty) {
                            onButtonClick = CallbackAction(1, onAction)
                            composer.updateRememberedValue(onButtonClick)
                        }
                        val dismissChanged = composer.changed(onAction)
                        var onDismiss = composer.rememberedValue()
                        if (dismissChanged || onDismiss === empty) {
                            onDismiss = FunctionAction(26, onAction)
                            composer.updateRememberedValue(onDismiss)
                        }
                        ZalsaVanMessageScreen(title, subtitle, buttonText, true, false, onButtonClick as () -> Unit, onDismiss as () -> Unit, composer, 27648, 0)
                        composer.endReplaceGroup()
                    }
                    // Closes the node opened at startReusableNode. The child groups must all be
                    // ended before this call.
                    composer.endNode()
                } else {
                    composer.skipToGroupEnd()
                }
                Unit
            }
            21 -> {
                // The two SubscriptionButtonModel values come from first and second. The Modifier
                // in fourth is passed before the one-argument callback in third.
                SubscribeButtons(
                    first as SubscriptionButtonModel,
                    second as SubscriptionButtonModel,
                    fourth as Modifier,
                    third as (Any?) -> Unit,
                    p1 as Composer,
                    k_2.w(1)
                )
                Unit
            }
            22 -> {
                // The String in third is passed before the no-argument callback in second, and the
                // Modifier in fourth comes last.
                AccountInfoCard(
                    first as AccountInfo,
                    third as String,
                    second as () -> Unit,
                    fourth as Modifier,
                    p1 as Composer,
                    k_2.w(1)
                )
                Unit
            }
            23 -> {
                // The two dates come from second and fourth, and the date-change callback from
                // third is passed last.
                PeriodPicker(
                    first as Modifier,
                    second as LocalDate,
                    fourth as LocalDate,
                    third as (Any?) -> Unit,
                    p1 as Composer,
                    k_2.w(1)
                )
                Unit
            }
            24 -> {
                // Loan-account change screen: a layout node holding a scaffold, then an overlay
                // drawn from the same content state.
                val onAction = third as (Any?) -> Unit
                val content = first as PridaVexState.Content
                val scope = second as CoroutineScope
                val sheetState = fourth as AnimatedSpecModifier
                val composer = p1 as Composer
                val changed = p2 as Int
                if (composer.shouldExecute((changed and 3) != 2, changed and 1)) {
                    // The top padding comes from the system-bar insets. It is applied to the
                    // node's modifier through j2_2.q with flag 13, leaving the other three values
                    // at 0.
                    val topPadding = j2_2.f(CurrentWindowInsets.systemBars(composer), composer).d()
                    val modifier = j2_2.q(androidx.compose.ui.j_2.b, 0.0f, topPadding, 0.0f, 0.0f, 13)
                    val measurePolicy = androidx.compose.foundation.layout.s_2.d(alignment, false)
                    val compositeKeyHash = composer.compositeKeyHashCode.hashCode()
                    val localMap = composer.currentCompositionLocalMap
                    val materialized = BundleFactory.materializeModifier(composer, modifier)
                    val nodeFactory = ComposeUiNode.Constructor
                    if (composer.applier == null) {
                        k_2.j()
                        throw NullPointerException()
                    }
                    composer.startReusableNode()
                    if (composer.inserting) {
                        composer.createNode(nodeFactory)
                    } else {
                        composer.useNode()
                    }
                    k_2.t(composer, measurePolicy, ComposeUiNode.SetMeasurePolicy)
                    k_2.t(composer, localMap, ComposeUiNode.SetResolvedCompositionLocals)
                    k_2.i(composer, compositeKeyHash, ComposeUiNode.SetCompositeKeyHash)
                    k_2.q(composer, ComposeUiNode.ApplyOnDeactivatedNodeAssertion)
                    k_2.t(composer, materialized, ComposeUiNode.SetModifier)
                    // The title has no second text, so the NavBarTitle gets a single-text
                    // container and no subtitle.
                    val title = StringResources.stringResource(composer, PridaVexStrings.plchangeloanaccount_title)
                    val titleText = TitleFirstTextContainer(HtmlAnnotated(title), null)
                    val navBarTitle = NavBarTitle(titleText, null, null)
                    val backIcon = ComposeResources.painterResource(ViennaIcons.vienna_icon_back, composer, 0)
                    val backDescription = StringResources.stringResource(composer, PridaVexStrings.plchangeloanaccount_back_button_content_description)
                    // The back button's CallbackAction kind 25 captures onAction and is rebuilt
                    // only when onAction changes. Its content description comes from a string
                    // resource.
                    val actionChanged = composer.changed(onAction)
                    var onBack = composer.rememberedValue()
                    if (actionChanged || onBack === empty) {
                        onBack = CallbackAction(25, onAction)
                        composer.updateRememberedValue(onBack)
                    }
                    val backButton = SmallIcon(backDescription, null, onBack as () -> Unit, backIcon)
                    // The icon-accent colour is used in two colour positions, and the background
                    // colour in the first.
                    val navBarColors = NavBarDefaults.colors(
                        ThemeColors.background(composer),
                        0.0f,
                        null,
                        ThemeColors.iconAccent(composer),
                        null,
                        0L,
                        0L,
                        ThemeColors.iconAccent(composer),
                        null,
                        composer,
                        14318
                    )
                    val f = 24f
                    // The scaffold body is LoanContentLambda kind 25, holding content, scope and
                    // sheetState. It is passed through rememberContent under a fixed key, so the
                    // same body is kept across recompositions.
                    ViennaScaffold(
                        null,
                        null,
                        navBarTitle,
                        null,
                        null,
                        backButton,
                        null,
                        false,
                        navBarColors,
                        NavBarDefaults.contentStyle(0L, p2_2(f, f, 16f, f), null, 0L, null, 0L, null, 0L, 0.0f, 0.0f, null, null, 0, composer, 524285),
                        null,
                        0L,
                        null,
                        null,
                        rememberContent(-487138816, LoanContentLambda(content, scope, sheetState, 25), composer),
                        composer,
                        0,
                        196608,
                        31163
                    )
                    // The overlay is emitted after the scaffold inside the same node and before
                    // endNode. It gets the same content and onAction as the scaffold.
                    PridaVexOverlay(content, onAction, composer, 6)
                    composer.endNode()
                } else {
                    composer.skipToGroupEnd()
                }
                Unit
            }
            25 -> {
                // Extended timestamp extra field (header 0x5455): a flags byte, then the times it announces.
                val source = first as BufferedSource
                // The holders are filled only for flags that are set, so a time missing from the
                // field leaves its holder at whatever value it had before.
                val lastModified = second as Ref.ObjectRef<Any?>
                val lastAccessed = third as Ref.ObjectRef<Any?>
                val created = fourth as Ref.ObjectRef<Any?>
                val headerId = p1 as Int
                val dataSize = p2 as Long
                // Any other header id returns at once, without reading from source or touching the
                // holders.
                if (headerId == 21589) {
                    // The size check needs 1 byte for the flags, 4 more for each time the flags
                    // announce. For example, flags 3 (modified and accessed) need 9 bytes and
                    // flags 7 need 13. A smaller dataSize throws IOException before any time is
                    // read.
                    var required = 1L
                    if (dataSize < 1L) {
                        throw IOException("bad zip: extended timestamp extra too short")
                    }
                    // Reading the flags consumes one byte from the source. The later size check
                    // already counts it through required's starting value of 1.
                    val flags = source.readByte().toInt()
                    val hasModified = (flags and 1) == 1
                    val hasAccessed = (flags and 2) == 2
                    val hasCreated = (flags and 4) == 4
                    // Setting required to 5 rather than adding 4 works because required is still 1
                    // at this point.
                    if (hasModified) {
                        required = 5L
                    }
                    if (hasAccessed) {
                        required += 4L
                    }
                    // The created time's 4 bytes are added only in the comparison, so required
                    // itself is not changed for that case.
                    if (dataSize < (if (hasCreated) required + 4L else required)) {
                        throw IOException("bad zip: extended timestamp extra too short")
                    }
                    // Times are read in the fixed order modified, accessed, created, one call per
                    // flag that is set.
                    if (hasModified) {
                        lastModified.element = source.N0()
                    }
                    if (hasAccessed) {
                        lastAccessed.element = source.N0()
                    }
                    if (hasCreated) {
                        created.element = source.N0()
                    }
                }
                Unit
            }
            26 -> {
                // NTFS extra field: attribute tag 0x0001 carries three 8-byte times.
                val lastModified = first as Ref.ObjectRef<Any?>
                val reader = second as ZipFieldReader
                val lastAccessed = third as Ref.ObjectRef<Any?>
                val created = fourth as Ref.ObjectRef<Any?>
                val attributeTag = p1 as Int
                val attributeSize = p2 as Long
                // Other attribute tags return without reading, so they do not affect the holders.
                if (attributeTag == 1) {
                    // A non-null lastModified means tag 1 was already handled for this entry. A
                    // second occurrence throws instead of overwriting the times.
                    if (lastModified.element != null) {
                        throw IOException("bad zip: NTFS extra attribute tag 0x0001 repeated")
                    }
                    // Exactly 24 bytes are accepted, three 8-byte values. Any other size throws
                    // before anything is read.
                    if (attributeSize != 24L) {
                        throw IOException("bad zip: NTFS extra attribute tag 0x0001 size != 24")
                    }
                    // Three readLongLe calls fill modified, accessed and created, in that order.
                    lastModified.element = reader.readLongLe()
                    lastAccessed.element = reader.readLongLe()
                    created.element = reader.readLongLe()
                }
                Unit
            }
            27 -> {
                // All three callbacks are no-argument functions taken from second, third and
                // fourth in slot order.
                ImportantConsiderScreen(
                    first as ImportantConsiderState,
                    second as () -> Unit,
                    third as () -> Unit,
                    fourth as () -> Unit,
                    p1 as Composer,
                    k_2.w(1)
                )
                Unit
            }
            28 -> {
                // Status curtain with three nested nodes: an outer node, a second node holding the
                // image, and a sheet node with the texts, optional push switch and OK button. A
                // scrim overlay follows.
                val state = first as VelveLiaCurtainState
                val onDeeplink = third as (Any?) -> Unit
                val onNotify = fourth as (Any?) -> Unit
                val onOk = second as (Any?) -> Unit
                val composer = p1 as Composer
                val changed = p2 as Int
                if (composer.shouldExecute((changed and 3) != 2, changed and 1)) {
                    // The outer node uses the shared alignment and a plain modifier. Its setup
                    // repeats the node-opening sequence used in branches 20 and 24.
                    val measurePolicy = androidx.compose.foundation.layout.s_2.d(alignment, false)
                    val compositeKeyHash = composer.compositeKeyHashCode.hashCode()
                    val localMap = composer.currentCompositionLocalMap
                    val modifierCompanion = androidx.compose.ui.j_2.b
                    val boxModifier = BundleFactory.materializeModifier(composer, modifierCompanion)
                    val nodeFactory = ComposeUiNode.Constructor
                    // Each nested node repeats the applier check and the create-or-reuse step.
                    if (composer.applier == null) {
                        k_2.j()
                        throw NullPointerException()
                    }
                    composer.startReusableNode()
                    if (composer.inserting) {
                        composer.createNode(nodeFactory)
                    } else {
                        composer.useNode()
                    }
                    val setMeasurePolicy = ComposeUiNode.SetMeasurePolicy
                    k_2.t(composer, measurePolicy, setMeasurePolicy)
                    val setLocalMap = ComposeUiNode.SetResolvedCompositionLocals
                    k_2.t(composer, localMap, setLocalMap)
                    val setCompositeKeyHash = ComposeUiNode.SetCompositeKeyHash
                    k_2.i(composer, compositeKeyHash, setCompositeKeyHash)
                    val applyCompositeKeyHash = ComposeUiNode.ApplyOnDeactivatedNodeAssertion
                    k_2.q(composer, applyCompositeKeyHash)
                    val setModifier = ComposeUiNode.SetModifier
                    k_2.t(composer, boxModifier, setModifier)
                    // The same arrangement and horizontal alignment serve both this node and the
                    // sheet node further down.
                    val arrangement = androidx.compose.foundation.layout.i_2.c
                    val horizontalAlignment = androidx.compose.ui.b.m
                    val columnPolicy = androidx.compose.foundation.layout.z_2.a(arrangement, horizontalAlignment, composer, 0)
                    val columnKeyHash = composer.compositeKeyHashCode.hashCode()
                    val columnLocalMap = composer.currentCompositionLocalMap
                    val columnModifier = BundleFactory.materializeModifier(composer, modifierCompanion)
                    if (composer.applier == null) {
                        k_2.j()
                        throw NullPointerException()
                    }
                    composer.startReusableNode()
                    if (composer.inserting) {
                        composer.createNode(nodeFactory)
                    } else {
                        composer.useNode()
                    }
                    // The key hash and locals are captured before the node is opened, so they
                    // describe this node's position.
                    k_2.t(composer, columnPolicy, setMeasurePolicy)
                    k_2.t(composer, columnLocalMap, setLocalMap)
                    androidx.compose.runtime.k_2.i(composer, columnKeyHash, setCompositeKeyHash); androidx.compose.runtime.k_2.q(composer, applyCompositeKeyHash)
                    k_2.t(composer, columnModifier, setModifier)
                    // The image area has the velvelia background colour in a rectangle shape. b3_2
                    // calls set its size, and one of them takes 265f.
                    val imageModifier = Surfaces.background(
                        b3_2.b(b3_2.d(modifierCompanion, 1.0f), 0.0f, 265f, 1),
                        ColorResources.color(composer, ColorIds.velvelia_v2_background),
                        GraphicsLayerModifiers.rectangleShape
                    )
                    // A NEUTRAL severity shows the scheduled-work picture, and every other
                    // severity shows the disaster picture. Each choice has its own replace group,
                    // so a severity change swaps the slot cleanly.
                    val image = if (state.curtain.severity == Severity.NEUTRAL) {
                        composer.startReplaceGroup(911711490)
                        val painter = ComposeResources.painterResource(IconIds.velvelia_v2_scheduled_work, composer, 0)
                        composer.endReplaceGroup()
                        painter
                    } else {
                        composer.startReplaceGroup(911831336)
                        val painter = ComposeResources.painterResource(IconIds.velvelia_v2_disaster, composer, 0)
                        composer.endReplaceGroup()
                        painter
                    }
                    // The image has no content description.
                    Surfaces.image(image, null, imageModifier, null, androidx.compose.ui.layout.m.f, 0.0f, null, composer, 24632, 104)
                    val f1 = 24f
                    // The sheet is moved up by 24 through k_2.q, so it overlaps the image by that
                    // amount.
                    val offsetModifier = androidx.compose.foundation.layout.k_2.q(modifierCompanion, 0.0f, -f1, 1)
                    val surfaceColor = ThemeColors.surface(composer)
                    val f2 = 20f
                    // Only the top two corners are rounded, at 20dp, and the bottom corners stay
                    // square.
                    val sheetModifier = Surfaces.background(offsetModifier, surfaceColor, RoundedCornerShape(f2.dp, f2.dp, 0.0f.dp, 0.0f.dp))
                    val sheetPolicy = androidx.compose.foundation.layout.z_2.a(arrangement, horizontalAlignment, composer, 0)
                    val sheetKeyHash = composer.compositeKeyHashCode.hashCode()
                    val sheetLocalMap = composer.currentCompositionLocalMap
                    val sheetMaterialized = BundleFactory.materializeModifier(composer, sheetModifier)
                    if (composer.applier == null) {
                        k_2.j()
                        throw NullPointerException()
                    }
                    composer.startReusableNode()
                    if (composer.inserting) {
                        composer.createNode(nodeFactory)
                    } else {
                        composer.useNode()
                    }
                    k_2.t(composer, sheetPolicy, setMeasurePolicy)
                    k_2.t(composer, sheetLocalMap, setLocalMap)
                    androidx.compose.runtime.k_2.i(composer, sheetKeyHash, setCompositeKeyHash); androidx.compose.runtime.k_2.q(composer, applyCompositeKeyHash)
                    k_2.t(composer, sheetMaterialized, setModifier)
                    // Width fill plus 24 padding at three positions through j2_2.p, tagged
                    // "banner_title_tag". The title style is read from LocalViennaTypography.
                    val titleModifier = TestTagModifier.testTag(j2_2.p(b3_2.d(modifierCompanion, 1.0f), f1, f1, f1, 14), "banner_title_tag")
                    TextComposables.text(
                        state.curtain.curtainTitle,
                        titleModifier,
                        0L,
                        0,
                        0,
                        0,
                        null,
                        null,
                        (composer.consume(LocalViennaTypography) as TextStyles).titleStyle,
                        composer,
                        0,
                        508
                    )
                    // Estimate row: a fixed in-progress icon with accent tint on the icon
                    // background, and the curtainEstimate text, tagged "curtain_estimate_tag".
                    val estimateIcon = ComposeResources.painterResource(ViennaIcons.vienna_icon_in_progress, composer, 0)
                    val estimateTint = ThemeColors.iconAccent(composer)
                    val estimateColors = IconBoxDefaults.colors(ThemeColors.iconBackground(composer), estimateTint, 0L, 0L, composer, 12)
                    val estimateCellIcon = CellIcon(estimateIcon, estimateColors, null, false, false, null, 60)
                    val curtainEstimate = state.curtain.curtainEstimate
                    val estimateText = CellText(curtainEstimate)
                    Cell(
                        estimateCellIcon,
                        CellTitle(estimateText, null),
                        null,
                        TestTagModifier.testTag(modifierCompanion, "curtain_estimate_tag"),
                        false,
                        false,
                        null,
                        null,
                        null,
                        null,
                        composer,
                        3456,
                        1008
                    )
                    // A single hasText check on the deeplink decides both whether a chevron is
                    // shown and whether the row is clickable, so the two always agree.
                    val hasDeeplink = TextChecks.hasText(state.curtain.deeplink)
                    val infoIcon = ComposeResources.painterResource(ViennaIcons.vienna_icon_info_ring, composer, 0)
                    val infoTint = ThemeColors.iconAccent(composer)
                    val infoColors = IconBoxDefaults.colors(ThemeColors.iconBackground(composer), infoTint, 0L, 0L, composer, 12)
                    val infoCellIcon = CellIcon(infoIcon, infoColors, null, false, false, null, 60)
                    val curtainAdditional = state.curtain.curtainAdditional
                    val additionalText = CellText(curtainAdditional)
                    val additionalTitle = CellTitle(additionalText, null)
                    val trailing: CellTrailing?
                    if (hasDeeplink) {
                        // Each side of this if and the next one opens a replace group, even when
                        // it emits nothing. That keeps slots lined up when hasDeeplink flips
                        // between compositions.
                        composer.startReplaceGroup(-958543364)
                        val chevron = ComposeResources.painterResource(ViennaIcons.vienna_icon_chevron, composer, 0)
                        trailing = CellTrailing(null, chevron, null, 12)
                        composer.endReplaceGroup()
                    } else {
                        composer.startReplaceGroup(-958275121)
                        composer.endReplaceGroup()
                        trailing = null
                    }
                    val additionalModifier: Modifier
                    if (hasDeeplink) {
                        composer.startReplaceGroup(-958156546)
                        // The click action captures both onDeeplink and state, so a change in
                        // either rebuilds the DeeplinkAction.
                        val deeplinkChanged = composer.changed(onDeeplink) or composer.changed(state)
                        var onAdditionalClick = composer.rememberedValue()
                        if (deeplinkChanged || onAdditionalClick === empty) {
                            onAdditionalClick = DeeplinkAction(1, onDeeplink, state)
                            composer.updateRememberedValue(onAdditionalClick)
                        }
                        additionalModifier = TestTagModifier.testTag(
                            Clickables.clickable(modifierCompanion, false, null, null, onAdditionalClick as () -> Unit, 15),
                            "deep_link_option_tag"
                        )
                        composer.endReplaceGroup()
                    } else {
                        composer.startReplaceGroup(-957919861)
                        composer.endReplaceGroup()
                        // A row without a deeplink gets a different test tag and no click handler.
                        additionalModifier = TestTagModifier.testTag(modifierCompanion, "curtain_additional_tag")
                    }
                    Cell(infoCellIcon, additionalTitle, trailing, additionalModifier, false, false, null, null, null, null, composer, 0, 1008)
                    // The push flag is remembered before the notifiable check. Its slot therefore
                    // exists whether or not the switch row is shown, and the OK action always has
                    // a flag to read.
                    var rememberedPush = composer.rememberedValue()
                    if (rememberedPush === empty) {
                        rememberedPush = k_2.o(false)
                        composer.updateRememberedValue(rememberedPush)
                    }
                    // The cast requires this remembered value to be a MutableState<Boolean>. The
                    // toggle, the semantics block, the switch and the OK action all share this one
                    // instance.
                    val pushEnabled = rememberedPush as MutableState<Boolean>
                    // The switch row is shown only for curtains marked notifiable. Otherwise an
                    // empty replace group takes its place.
                    if (state.curtain.notifiable) {
                        composer.startReplaceGroup(-957606761)
                        val notifyChanged = composer.changed(onNotify)
                        var onToggle = composer.rememberedValue()
                        if (notifyChanged || onToggle === empty) {
                            // CurtainAction kind 22 captures onNotify and the shared flag, and it
                            // is rebuilt only when onNotify changes.
                            onToggle = CurtainAction(onNotify, pushEnabled, 22)
                            composer.updateRememberedValue(onToggle)
                        }
                        // The whole row is clickable through the toggle action. j2_2.q then adds
                        // 8f and 4f at its second and fourth positions.
                        val switchModifier = j2_2.q(
                            Clickables.clickable(modifierCompanion, false, null, null, onToggle as () -> Unit, 15),
                            0.0f,
                            8f,
                            0.0f,
                            4f,
                            5
                        )
                        var semanticsBlock = composer.rememberedValue()
                        if (semanticsBlock === empty) {
                            // SwitchSemantics captures only the remembered flag, so it is created
                            // once and never rebuilt.
                            semanticsBlock = SwitchSemantics(pushEnabled, 24)
                            composer.updateRememberedValue(semanticsBlock)
                        }
                        val semanticsModifier = SemanticsModifiers.semantics(switchModifier, semanticsBlock as (Any?) -> Unit, false)
                        val pushTitle = StringResources.stringResource(composer, StringIds.velvelia_v2_push)
                        val pushText = CellText(pushTitle)
                        val pushCellTitle = CellTitle(pushText, null)
                        // The switch's checked value is read from the shared flag during
                        // composition. The checked colour comes from the theme.
                        val checked = pushEnabled.value
                        val switchColors = ViennaSwitchDefaults.colors(0L, 0L, 0L, ThemeColors.switchChecked(composer), composer, 191)
                        SwitchCell(
                            pushCellTitle,
                            CellSwitch(checked, switchColors, null, 4),
                            semanticsModifier,
                            false,
                            false,
                            null,
                            null,
                            null,
                            null,
                            composer,
                            0,
                            504
                        )
                        composer.endReplaceGroup()
                    } else {
                        composer.startReplaceGroup(-956181877)
                        composer.endReplaceGroup()
                    }
                    // The OK button fills the width, with 24 on both sides and 16 in the second
                    // padding position, and is tagged "ok_button_tag".
                    val okModifier = TestTagModifier.testTag(b3_2.d(j2_2.p(modifierCompanion, f1, 16f, f1, 0), 1.0f), "ok_button_tag")
                    val okText = StringResources.stringResource(composer, StringIds.velvelia_v2_ok)
                    val okChanged = composer.changed(onOk)
                    var onOkClick = composer.rememberedValue()
                    if (okChanged || onOkClick === empty) {
                        // CurtainAction kind 23 captures onOk and the shared flag, so tapping OK
                        // sees the switch's current value. It is rebuilt only when onOk changes.
                        onOkClick = CurtainAction(onOk, pushEnabled, 23)
                        composer.updateRememberedValue(onOkClick)
                    }
                    PrimaryButton(okText, onOkClick as () -> Unit, okModifier, false, false, false, null, null, null, composer, 0, 1016)
                    // The first two endNode calls close the sheet node and the image node. The
                    // overlay is then emitted into the outer node, and the last endNode closes it.
                    composer.endNode()
                    composer.endNode()
                    // The overlay uses the theme scrim colour at 0.25 alpha.
                    ColorOverlay(null, ColorValue.withAlpha(ThemeColors.scrim, 0.25f), composer, 0, 1)
                    composer.endNode()
                } else {
                    composer.skipToGroupEnd()
                }
                Unit
            }
            else -> {
                // Runs for every kind outside 0 to 28. It needs first to be an EditableFormState,
                // second a FormConfig, third a one-argument callback and fourth a Modifier.
                EditableForm(
                    first as EditableFormState,
                    second as FormConfig,
                    third as (Any?) -> Unit,
                    fourth as Modifier,
                    p1 as Composer,
                    k_2.w(3073)
                )
                Unit
            }
        }
    }
}
