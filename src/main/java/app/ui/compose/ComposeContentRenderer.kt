/*
 * Renders one of many screen fragments from a single class: each instance carries an integer tag
 * and four untyped slots, and its invoke method, called with a scope receiver, runs the branch
 * chosen by that tag. Each branch casts the receiver to the scope it expects and the four slots to
 * the values and callbacks it needs, then builds its Compose layout from them. The secondary
 * constructors only place their arguments into the slots, and several of them also fix the tag, so
 * the slot a value lands in must match the cast the branch performs. A mismatch fails at run time
 * with a ClassCastException, not at compile time. Some branches write measured sizes or a picked
 * date into state objects passed in through the slots, so the caller owns that state across
 * recompositions.
 */
package app.ui.compose

import accountdetails.ui.AccountDetailsWidgets
import accountdetails.ui.OpenAccountButton
import allproducts.ui.AllProductsAction
import allproducts.ui.AllProductsContent
import androidx.compose.animation.AnimatedContent
import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.foundation.LocalOverscrollFactory
import androidx.compose.foundation.ScrollState
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.BoxWithConstraintsScope
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.pager.HorizontalPager
import androidx.compose.foundation.pager.PagerState
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.SheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.MutableFloatState
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.GraphicsLayerScope
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.layout.LayoutCoordinates
import androidx.compose.ui.layout.onGloballyPositioned
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.platform.SoftwareKeyboardController
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.TextMeasurer
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.DpSize
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import authsettings.ui.AuthSettingsAction
import authsettings.ui.ChangePasswordForm
import authsettings.ui.ChangePasswordState
import authsettings.ui.SaveLoginForm
import authsettings.ui.SaveLoginState
import banner.ui.CustomBannerTexts
import carddelivery.ui.CardDeliveryBanner
import confirmation.ui.DefaultConfirmationHeader
import bravitro.ui.QuasaTiaBody
import bravitro.ui.ReplenishmentHandler
import feedback.ui.FeedbackAction
import feedback.ui.FeedbackState
import jaldabex.ui.JaldaBexAction
import ixberix.ui.IxberixStateContent
import androidx.compose.ui.text.input.TextFieldValue as InputFieldValue
import installment.ui.OptionDetailsContent
import brasavo.ui.BrasaVoAction
import brasavo.ui.BrasaVoCardHeader
import brasavo.ui.BrasaVoInfoSection
import brasavo.ui.BrasaVoOtherSection
import java.time.LocalDate
import keyboard.BottomKeys
import keyboard.KeyboardRow
import keyboard.NumberKey
import keyboard.NumericKeyboardDefaults
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.launch
import label.LabelConfig
import label.LabelScope
import label.LabeledContentLayout
import maininfo.ui.MainInfoPage
import qualelix.ui.GhostGiftInfoBlock
import promo.ui.PromoDefaultButtons
import promo.ui.PromoItem
import app.cashback.ui2.PromoItemModel
import promo.ui.PromoOfferButtons
import refin.ui.LoanCell
import refin.ui.LoanTip
import refin.ui.RefinLoansAction
import ru.telvoro.advent.presentation.ui.compose.custombanner.CustomBannerLStyle
import ru.telvoro.jalraria.MeldaLiaActions
import ru.telvoro.jalraria.ProductGoalActions
import ru.telvoro.jalraria.presentation.model.card.BrasaVoCardState
import ru.telvoro.businessmodel.otp.OtpInformationDetail
import ru.telvoro.zallelix.presentation.ui.promo.model.PromoOfferFlow
import ru.telvoro.zallelix.presentation.ui.promo.model.PromoViewState
import ru.telvoro.ccinstallmentv2.presentation.model.valvorix.component.OptionDetailsState
import ru.telvoro.quasatia.presentation.model.QuasaTiaViewState
import ru.telvoro.quasatia.presentation.ui.compose.QuasaTiaScreenContent
import ru.telvoro.feedback.presentation.ui.compose.FeedbackColors
import ru.telvoro.jaldabex.presentation.model.JaldaBexState
import ru.telvoro.jaldabex.presentation.ui.compose.JaldaBexScreenContent
import ru.telvoro.mainv2.presentation.model.allproducts.AllProductsViewState
import ru.telvoro.mainv2.presentation.model.main.MainViewState
import ru.telvoro.mainv2.presentation.ui.compose.AllProductsScreenContent
import ru.telvoro.talsara.presentation.model.state.IxberixState
import ru.telvoro.fenrovik.presentation.model.FenroVikDetailsViewState
import ru.telvoro.qualelix.presentation.model.GhostGiftState
import ru.telvoro.qualelix.presentation.model.MainInfoState
import ru.telvoro.refin.presentation.model.RefinanceLoansState
import ru.telvoro.ralbevan.presentation.model.RalbeVanV2State
import ru.telvoro.ralbevan.presentation.ui.compose.RalbeVanContent
import ru.telvoro.zenlator.presentation.model.TotalBalanceModel
import ru.telvoro.zenlator.presentation.model.diagram.DonutChartStyle
import ru.telvoro.alrazo.compose.widget.card.ucard.v1.ViennaUcardColumnScope
import ru.telvoro.alrazo.compose.widget.card.ucard.v1.ViennaUcardSize
import ru.telvoro.alrazo.compose.widget.cell.title.v1.TitleCell
import ru.telvoro.alrazo.compose.widget.keyboard.ViennaNumericKeyboardAction
import ru.telvoro.alrazo.compose.widget.keyboard.ViennaNumericKeyboardStyle
import savingaccount.ui.SavingAccountDetailsBody
import zenlator.ui.TotalBalanceHeader
import selection.ui.SelectionListContent
import selfemployed.ui.SelfEmployedAction
import signinfo.ui.ProductFeeRow
import signinfo.ui.SignInfoButtons
import signinfo.ui.SignInfoRow
import signinfo.ui.SignInfoState
import theme.AppColors
import theme.LocalAppTypography
import ucard.UcardContent
import ucard.UcardContentModel
import ucard.UcardStyle
import ui.bottombutton.BottomButton
import ui.bottombutton.BottomButtonDefaults
import ru.telvoro.gartero.presentation.model.BottomButtonModel
import ui.bottompanel.BottomPanel
import ui.button.AppButton
import ui.button.AppButtonDefaults
import ui.calendar.CalendarMode
import ui.calendar.PickerCalendar
import app.ui.layout.TitleFirstContent as CellContent
import app.ui.layout.TextValue as CellText
import ui.cell.CellTrailingIcon
import ui.cell.ClickableCell
import ui.empty.EmptyState
import app.squircle.compose.DefaultViennaSquircleColors
import ui.navbar.CompactNavBar
import ui.navbar.NavBar
import ui.navbar.NavBarAction
import ui.navbar.NavBarTitle
import ui.navbar.NavBarTitleText
import ui.placeholder.Placeholder
import ui.placeholder.PlaceholderButton
import ui.placeholder.PlaceholderIcon
import ui.point.NumberedPoint
import ui.point.NumberedPointDefaults
import ui.text.StyledAnnotatedText
import text.ViennaText as StyledText
import app.ui.layout.TextValue
import ui.title.TitleLine
import ui.title.TitleModel
import visibility.ContentVisibilityState
import authsettings.R as AuthSettingsR
import capitalcommon.R as CapitalCommonR
import jaldabex.R as JaldaBexR
import icons.R as IconsR
import mainv2.R as MainR
import talsara.R as TalsaRaR
import qualelix.R as QualeLixR
import refin.R as RefinR
import zenlator.R as ZenlaTorR
import selfemployed.R as SelfEmployedR
import cylalia.R as CylaLiaR

/**
 * The tag and the four slots are read-only vals, so one instance always renders the same branch
 * from the same inputs; other inputs need a new instance.
 */
@OptIn(ExperimentalMaterial3Api::class)
class ComposeContentRenderer(
    private val tag: Int,
    private val first: Any?,
    private val second: Any?,
    private val third: Any?,
    private val fourth: Any?,
) {
    /**
     * Places its arguments in the primary slots unchanged (first, second, third, fourth) and takes
     * the tag last. The function type in the fourth parameter position keeps this signature apart
     * from the primary constructor and from the overload below.
     */
    constructor(first: Any?, second: Any?, fourth: Any?, third: Function1<*, *>, tag: Int) :
        this(tag, first, second, third, fourth)

    /**
     * Same slot mapping as the overload above, but the one-argument function is the second
     * parameter here; the different position of the function type is what lets both overloads
     * coexist.
     */
    constructor(first: Any?, third: Function1<*, *>, second: Any?, fourth: Any?, tag: Int) :
        this(tag, first, second, third, fourth)

    /**
     * Fixes tag 24, so the instance renders a labeled item: label goes to first, config to second,
     * content to third and onClick to fourth, matching the slots renderLabeledItem casts.
     */
    constructor(
        label: Function2<*, *, *>,
        config: LabelConfig,
        content: Function3<*, *, *, *>,
        onClick: Function0<*>,
    ) : this(24, label, config, content, onClick)

    /**
     * Fixes tag 2 and reorders its arguments: onSecondaryClick lands in second, onAction in third
     * and onOpenAccountClick in fourth, exactly where renderOpenAccountContent reads them back.
     */
    constructor(
        data: FenroVikDetailsViewState.Data,
        onAction: Function1<*, *>,
        onOpenAccountClick: Function0<*>,
        onSecondaryClick: Function0<*>,
    ) : this(2, data, onSecondaryClick, onAction, onOpenAccountClick)

    /**
     * Fixes tag 20: content goes to first, textStyle to second, measurer to third and
     * onCurrencyChange to fourth, matching the casts in renderTotalBalanceHeader.
     */
    constructor(
        content: TotalBalanceModel.Content,
        onCurrencyChange: Function0<*>,
        textStyle: TextStyle,
        measurer: TextMeasurer,
    ) : this(20, content, textStyle, measurer, onCurrencyChange)

    /**
     * Fixes tag 10: state goes to first, onSecondaryClick to second, onAction to third and
     * onLegalInfoClick to fourth, as renderSignInfo expects.
     */
    constructor(
        state: SignInfoState,
        onLegalInfoClick: Function0<*>,
        onAction: Function1<*, *>,
        onSecondaryClick: Function0<*>,
    ) : this(10, state, onSecondaryClick, onAction, onLegalInfoClick)

    /**
     * Runs as the composable body for whatever layout hosts this instance; the receiver is cast to
     * the scope type the selected branch needs, so a receiver of another type throws
     * ClassCastException inside that branch.
     */
    @Composable
    operator fun invoke(receiver: Any?) {
        // Tags 0 through 28 each select one branch; any other value, negative tags included, falls
        // through to the promo content.
        when (tag) {
            0 -> renderItemFirst(receiver as LazyItemScope)

            1 -> renderIxberixContent(receiver as PaddingValues)

            2 -> renderOpenAccountContent(receiver as PaddingValues)

            3 -> renderSelfEmployedContent(receiver as PaddingValues)

            4 -> renderClosingCancelContent(receiver as PaddingValues)

            5 -> renderBottomSheetContent(receiver as PaddingValues)

            6 -> renderComponentVisibility(receiver as AnimatedVisibilityScope)

            7 -> renderAllProducts(receiver as BoxScope)

            8 -> renderCardDelivery(receiver as AnimatedVisibilityScope)

            9 -> renderRalbeVan(receiver as PaddingValues)

            10 -> renderSignInfo(receiver as PaddingValues)

            11 -> renderFeedbackTemplate(receiver as ColumnScope)

            12 -> renderNumericKeyboard(receiver as BoxWithConstraintsScope)

            13 -> renderGhostGiftContent(receiver as PaddingValues)

            14 -> renderMainInfoContent(receiver as PaddingValues)

            15 -> renderUcardContent(receiver as ViennaUcardColumnScope)

            16 -> renderSaveLoginButton(receiver as PaddingValues)

            17 -> renderSavePasswordButton(receiver as PaddingValues)

            18 -> renderJaldaBexContent(receiver as BoxScope)

            19 -> renderDatePickerSheet(receiver as ColumnScope)

            20 -> renderTotalBalanceHeader(receiver as BoxWithConstraintsScope)

            21 -> renderCustomBanner(receiver as ColumnScope)

            22 -> renderDonutSubtitle(receiver as BoxWithConstraintsScope)

            23 -> renderBrasaVoCard(receiver as PaddingValues)

            24 -> renderLabeledItem(receiver as LabelScope)

            25 -> renderBraviTroScreen(receiver as PaddingValues)

            26 -> renderConfirmationHeader(receiver as ColumnScope)

            27 -> renderRefinBottomSheet(receiver as ColumnScope)

            28 -> renderRefinLoansContent(receiver as PaddingValues)

            else -> renderPromoContent(receiver as PaddingValues)
        }
    }

    @Composable
    private fun renderItemFirst(scope: LazyItemScope) {
        // Slots for this branch: first is the height state to write into, second the current field
        // value, third the change callback and fourth the done callback.
        val inputHeight = first as MutableFloatState
        val inputValue = second as InputFieldValue
        val onValueChange = third as (InputFieldValue) -> Unit
        val onDone = fourth as () -> Unit
        // Remembered without keys, so the callback built on the first composition, and the height
        // state it captured then, is reused for as long as this call site stays in the
        // composition. Each time the Box is placed, its pixel height is written as a float.
        val onPositioned = remember<(LayoutCoordinates) -> Unit> {
            { coordinates -> inputHeight.floatValue = coordinates.size.height.toFloat() }
        }
        Box(
            modifier = Modifier.onGloballyPositioned(onPositioned),
        ) {
            // The helper text comes from the talsara string resources; typed text leaves through
            // onValueChange and onDone is handed on unchanged.
            CancelMeetingInput(
                null,
                TalsaRaR.string.talsara_cancel_meeting_screen_input_helper_text,
                false,
                inputValue,
                onValueChange,
                onDone,
            )
        }
    }

    @Composable
    private fun renderIxberixContent(values: PaddingValues) {
        // The slot order does not follow the parameter order of IxberixStateContent: the link
        // handler is read from second and the action handler from third.
        val state = first as IxberixState
        val onAction = third as (Any?) -> Unit
        val onOpenLink = second as (Any?) -> Unit
        val onConsentChange = fourth as (Any?) -> Unit
        // The padding from the receiver is applied first, then the box fills the remaining space
        // and adds the navigation bar inset inside it.
        Box(
            modifier = Modifier
                .padding(values)
                .fillMaxSize()
                .navigationBarsPadding(),
        ) {
            // AnimatedContent compares target states by equality, so a transition runs only when a
            // different IxberixState value arrives; each target is drawn with the same three
            // callbacks.
            AnimatedContent(
                targetState = state,
                label = "",
            ) { targetState ->
                IxberixStateContent(targetState, onAction, onOpenLink, onConsentChange)
            }
        }
    }

    @Composable
    private fun renderOpenAccountContent(values: PaddingValues) {
        val data = first as FenroVikDetailsViewState.Data
        val onAction = third as (Any?) -> Unit
        val onOpenAccountClick = fourth as () -> Unit
        val onSecondaryClick = second as () -> Unit
        // Box stacks its children in call order, so the open-account button is drawn over the
        // widgets, which fill the whole box.
        Box(
            modifier = Modifier
                .fillMaxSize()
                .padding(values),
        ) {
            AccountDetailsWidgets(Modifier.fillMaxSize(), data.widgets, onAction)
            // The loading flag is taken from the same Data object as the widgets, so the button's
            // loading look changes only when a new Data instance is passed in.
            OpenAccountButton(onOpenAccountClick, onSecondaryClick, data.openAccountButtonLoading)
        }
    }

    @Composable
    private fun renderSelfEmployedContent(values: PaddingValues) {
        val scrollState = first as ScrollState
        val name = second as String
        val buttonText = fourth as String
        val onAction = third as (SelfEmployedAction) -> Unit
        // The numbered points scroll with the caller's ScrollState, so scroll position survives as
        // long as the caller keeps that state.
        Column(
            modifier = Modifier
                .padding(values)
                .fillMaxSize()
                .verticalScroll(scrollState),
        ) {
            // All three points share this 24 dp horizontal and 16 dp vertical padding; each builds
            // its own style from it.
            val pointPadding = PaddingValues(24.dp, 16.dp, 24.dp, 16.dp)
            val firstStyle = NumberedPointDefaults.style(contentPadding = pointPadding)
            NumberedPoint(
                title = TextValue(stringResource(SelfEmployedR.string.self_employed_pending_point_first)),
                description = TextValue(
                    stringResource(SelfEmployedR.string.self_employed_pending_point_first_description),
                ),
                number = "1.",
                modifier = Modifier.padding(top = 24.dp),
                style = firstStyle,
            )
            val secondStyle = NumberedPointDefaults.style(contentPadding = pointPadding)
            // Only this point's description is a format string, and it is filled with the name
            // from the second slot.
            NumberedPoint(
                title = TextValue(stringResource(SelfEmployedR.string.self_employed_pending_point_second)),
                description = TextValue(
                    stringResource(SelfEmployedR.string.self_employed_pending_point_second_description, name),
                ),
                number = "2.",
                style = secondStyle,
            )
            val thirdStyle = NumberedPointDefaults.style(contentPadding = pointPadding)
            // The last point has no description, only a title.
            NumberedPoint(
                title = TextValue(stringResource(SelfEmployedR.string.self_employed_pending_point_third)),
                description = null,
                number = "3.",
                style = thirdStyle,
            )
        }
        // This Box is emitted next to the scrolling column, not inside it, so the button overlaps
        // the list only when the hosting layout stacks its children.
        Box(
            modifier = Modifier.fillMaxSize(),
        ) {
            // Modifier order matters: the button is aligned to the bottom centre, lifted above the
            // navigation bar, and then inset 24 dp on every side.
            val buttonModifier = Modifier
                .fillMaxWidth()
                .align(Alignment.BottomCenter)
                .navigationBarsPadding()
                .padding(PaddingValues(24.dp, 24.dp, 24.dp, 24.dp))
            // Keyed on onAction, so a new handler produces a new click lambda while the same
            // handler reuses the old one across recompositions.
            val onButtonClick = remember(onAction) { { onAction(SelfEmployedAction.ButtonClick) } }
            AppButton(
                text = buttonText,
                onClick = onButtonClick,
                modifier = buttonModifier,
            )
        }
    }

    @Composable
    private fun renderClosingCancelContent(values: PaddingValues) {
        val title = first as String
        val subtitle = second as String
        // The only nullable slot in this branch; a null text removes the placeholder button.
        val buttonText = third as String?
        val onClick = fourth as () -> Unit
        // The content is centred vertically and aligned to the start edge inside the padded,
        // full-size box.
        Box(
            modifier = Modifier
                .padding(values)
                .fillMaxSize(),
            contentAlignment = Alignment.CenterStart,
        ) {
            Column {
                val icon = painterResource(IconsR.drawable.vienna_icon_closecancelx)
                val iconBackground = AppColors.iconBackground()
                val iconTint = AppColors.iconTint()
                val iconPressedBackground = AppColors.iconPressedBackground()
                val iconDisabledTint = AppColors.iconDisabledTint()
                // DefaultViennaSquircleColors takes background, pressed background, tint, then disabled tint. This
                // is not the order the colors are read above.
                val iconColors = DefaultViennaSquircleColors(iconBackground, iconPressedBackground, iconTint, iconDisabledTint)
                // The placeholder spans the full width less 24 dp on each side and draws the icon
                // with the squircle colors built above.
                Placeholder(
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(horizontal = 24.dp),
                    icon = PlaceholderIcon(icon, iconColors),
                    title = title,
                    subtitle = subtitle,
                    button = if (buttonText != null) PlaceholderButton(buttonText, onClick, false) else null,
                )
            }
        }
    }

    @Composable
    private fun renderBottomSheetContent(values: PaddingValues) {
        val list = first as List<*>
        val title = second as String
        val onAction = third as (Any?) -> Unit
        val onClose = fourth as () -> Unit
        // Hands the padding, list, title, action callback and close callback straight to
        // SelectionListContent.
        SelectionListContent(values, list, title, onAction, onClose)
    }

    @Composable
    private fun renderComponentVisibility(scope: AnimatedVisibilityScope) {
        val visibility = first as ContentVisibilityState
        val state = second as OptionDetailsState
        val modifier = fourth as Modifier
        val onAction = third as (Any?) -> Unit
        // While the visibility state reports not idle, the content gets OptionDetailsState.Loading
        // instead of the real state; once isIdle is true, the state from the second slot is shown,
        // so a transition always shows loading first.
        OptionDetailsContent(
            if (!visibility.isIdle) OptionDetailsState.Loading else state,
            modifier,
            onAction,
        )
    }

    @Composable
    private fun renderAllProducts(scope: BoxScope) {
        val state = first as AllProductsViewState
        val content = second as AllProductsScreenContent
        val onAction = third as (AllProductsAction) -> Unit
        val events = fourth as State<MutableSharedFlow<*>>
        // The as? cast yields null for any state that is not Content, which sends it to the else
        // branch.
        val contentState = state as? AllProductsViewState.Content
        // Only a Content state whose isEmpty is true shows the empty view; every other state,
        // including any non-Content state, goes to AllProductsContent.
        if (contentState != null && contentState.isEmpty) {
            // with(scope) brings BoxScope into reach so that align can centre the empty view in
            // the hosting box.
            with(scope) {
                EmptyState(
                    modifier = Modifier
                        .align(Alignment.Center)
                        .navigationBarsPadding(),
                    icon = painterResource(IconsR.drawable.vienna_icon_list),
                    description = stringResource(MainR.string.main_v2_empty_products_list_description),
                )
            }
        } else {
            // Each wrapper maps one UI callback to one AllProductsAction. None has keys, so every
            // wrapper keeps the onAction captured on the first composition of this branch.
            val onRefresh = remember { { onAction(AllProductsAction.Refresh) } }
            val onProductClick = remember<(Any?) -> Unit> { { onAction(AllProductsAction.ProductClick(it)) } }
            val onProductVisibilityChange =
                remember<(Any?) -> Unit> { { onAction(AllProductsAction.ProductVisibilityChange(it)) } }
            val onSettingsClick = remember { { onAction(AllProductsAction.SettingsClick) } }
            val onCategoryClick = remember<(Any?) -> Unit> { { onAction(AllProductsAction.CategoryClick(it)) } }
            val onBannerClick = remember<(Any?) -> Unit> { { onAction(AllProductsAction.BannerClick(it)) } }
            // The two arguments are passed to ProductMove in the order received: source first,
            // destination second.
            val onProductMove = remember<(Any?, Any?) -> Unit> {
                { from, to -> onAction(AllProductsAction.ProductMove(from, to)) }
            }
            val onProductShown = remember<(Any?) -> Unit> { { onAction(AllProductsAction.ProductShown(it)) } }
            val onLinkClick = remember<(Any?) -> Unit> { { onAction(AllProductsAction.LinkClick(it)) } }
            // Reading events.value during composition subscribes this branch to that State, so
            // replacing the flow object triggers recomposition and the new flow is handed on.
            val eventFlow = events.value
            val onButtonClick = remember<(Any?) -> Unit> { { onAction(AllProductsAction.ButtonClick(it)) } }
            val onErrorRetry = remember<(Any?) -> Unit> { { onAction(AllProductsAction.ErrorRetry(it)) } }
            // Arguments are positional: onCategoryClick is passed before onSettingsClick although
            // they are created in the reverse order above, so any reordering here must follow
            // AllProductsContent's parameter list.
            AllProductsContent(
                state,
                content,
                eventFlow,
                onRefresh,
                onProductClick,
                onProductVisibilityChange,
                onCategoryClick,
                onSettingsClick,
                onBannerClick,
                onProductMove,
                onProductShown,
                onLinkClick,
                onButtonClick,
                onErrorRetry,
            )
        }
    }

    @Composable
    private fun renderCardDelivery(scope: AnimatedVisibilityScope) {
        val model = first as MainViewState.CardDeliveryModel
        val firstContent = second as @Composable () -> Unit
        val secondContent = third as @Composable () -> Unit
        val onClick = fourth as () -> Unit
        // Forwards the model, both composable slots and the click handler to CardDeliveryBanner in
        // slot order.
        CardDeliveryBanner(model, firstContent, secondContent, onClick)
    }

    @Composable
    private fun renderRalbeVan(values: PaddingValues) {
        val state = first as RalbeVanV2State
        val content = second as RalbeVanContent
        val onAction = third as (Any?) -> Unit
        val events = fourth as MutableState<*>
        // overscroll effect is turned off for the whole screen
        CompositionLocalProvider(LocalOverscrollFactory provides null) {
            // events is passed as the MutableState object itself rather than its current value, so
            // no read of it happens in this function.
            SavingAccountDetailsBody(values, state, content, onAction, events)
        }
    }

    @Composable
    private fun renderSignInfo(values: PaddingValues) {
        val signInfo = first as SignInfoState
        val onLegalInfoClick = fourth as () -> Unit
        val onAction = third as (Any?) -> Unit
        val onSecondaryClick = second as () -> Unit
        // Starts at 0, so the first frame has no bottom padding; once the panel is placed, say 168
        // px tall at a density of 2.0, the next frame pads the column by 84 dp.
        val bottomPanelHeight = remember { mutableIntStateOf(0) }
        // the scrollable part leaves room for the bottom panel
        val bottomPadding = with(LocalDensity.current) { bottomPanelHeight.intValue.toDp() }
        val background = AppColors.cardBackground()
        // The background, the receiver padding and the navigation bar inset apply to the whole
        // Box, so both the scroll column and the panel sit inside them.
        Box(
            modifier = Modifier
                .background(background, RectangleShape)
                .padding(values)
                .navigationBarsPadding(),
        ) {
            // Padding comes after verticalScroll, so it extends the scrolled content rather than
            // shrinking the viewport, letting the last rows scroll above the panel.
            Column(
                modifier = Modifier
                    .verticalScroll(rememberScrollState())
                    .padding(bottom = bottomPadding)
                    .background(AppColors.surfaceBackground(), RectangleShape),
            ) {
                // clip comes before background, so the card color is cut to the rounded bottom
                // corners and the surface color shows through around them.
                Column(
                    modifier = Modifier
                        .fillMaxWidth()
                        .clip(RoundedCornerShape(bottomEnd = 20.dp, bottomStart = 20.dp))
                        .background(AppColors.cardBackground(), RectangleShape)
                        .padding(bottom = 12.dp),
                ) {
                    // One row per item in list order; an empty list leaves only the 12 dp bottom
                    // padding of this card.
                    for (item in signInfo.items) {
                        SignInfoRow(item)
                    }
                }
                Spacer(Modifier.height(8.dp))
                // The second card fills the remaining space with rounded top corners, separated
                // from the first by the 8 dp spacer.
                Column(
                    modifier = Modifier
                        .fillMaxSize()
                        .clip(RoundedCornerShape(topStart = 20.dp, topEnd = 20.dp))
                        .background(AppColors.cardBackground(), RectangleShape),
                ) {
                    // Test tags in this branch are fixed strings that UI tests can select nodes
                    // by, so renaming them changes what those tests find.
                    StyledText(
                        text = stringResource(CylaLiaR.string.rcstrategyoperations_sign_info_fee_title),
                        modifier = Modifier
                            .padding(start = 24.dp, top = 24.dp, end = 24.dp, bottom = 12.dp)
                            .testTag("sign_info_fee_item_title_tag"),
                        color = AppColors.textPrimary(),
                        style = LocalAppTypography.current.title,
                    )
                    StyledText(
                        text = stringResource(
                            CylaLiaR.string.rcstrategyoperations_sign_info_fee_description,
                        ),
                        modifier = Modifier
                            .padding(horizontal = 24.dp, vertical = 12.dp)
                            .testTag("sign_info_fee_item_subtitle_tag"),
                        color = AppColors.textPrimary(),
                        style = LocalAppTypography.current.body,
                    )
                    // One fee row per entry of signInfo.fees, in list order, after the title and
                    // description.
                    for (fee in signInfo.fees) {
                        ProductFeeRow(fee)
                    }
                    val legalTitle = stringResource(CapitalCommonR.string.rcapitalcommon_legal_info_title)
                    val chevron = painterResource(IconsR.drawable.vienna_icon_chevron)
                    // Both the trailing chevron and the cell itself call onLegalInfoClick, so
                    // either tap has the same effect.
                    ClickableCell(
                        content = CellContent(CellText(legalTitle), null),
                        trailing = CellTrailingIcon(null, chevron, onLegalInfoClick),
                        modifier = Modifier.testTag("sign_info_legal_tag"),
                        onClick = onLegalInfoClick,
                    )
                }
            }
            val panelBackground = AppColors.cardBackground()
            // Writes the panel's pixel height on every placement; an equal value written again
            // does not count as a change of the int state, so the height feeds back into padding
            // only when it differs.
            val onPanelPositioned = remember<(LayoutCoordinates) -> Unit> {
                { coordinates -> bottomPanelHeight.intValue = coordinates.size.height }
            }
            // Declared after the column inside the same Box, so the panel is drawn over the
            // scrolled content at the bottom edge.
            BottomPanel(
                modifier = Modifier
                    .align(Alignment.BottomCenter)
                    .onGloballyPositioned(onPanelPositioned),
                backgroundColor = panelBackground,
            ) {
                // The buttons get the whole sign-info state plus the action and secondary-click
                // callbacks.
                SignInfoButtons(signInfo, onAction, onSecondaryClick)
            }
        }
    }

    @Composable
    private fun renderFeedbackTemplate(scope: ColumnScope) {
        val state = first as FeedbackState
        val scrollState = second as ScrollState
        val onAction = third as (FeedbackAction) -> Unit
        val colors = fourth as FeedbackColors
        // Keyed on onAction: every text change is wrapped into FeedbackAction.CommentChanged with
        // the new text and sent through the current handler.
        val onCommentChange = remember(onAction) {
            { text: String -> onAction(FeedbackAction.CommentChanged(text)) }
        }
        com.bumptech.glide.d_2.g(state.comment, scrollState, onCommentChange, colors, currentComposer, 0)
    }

    @Composable
    private fun renderNumericKeyboard(scope: BoxWithConstraintsScope) {
        // The key style is used both for clamping sizes and for drawing each key; the two action
        // slots are read from second and fourth.
        val style = first as ViennaNumericKeyboardStyle
        val onKeyClick = third as (String) -> Unit
        val leftAction = second as ViennaNumericKeyboardAction
        val rightAction = fourth as ViennaNumericKeyboardAction
        // three keys per row, four rows, limited by the style's key sizes
        val keyWidth = ((scope.maxWidth - NumericKeyboardDefaults.HorizontalPadding * 2) / 3)
            .coerceIn(style.keySize.minSize.width, style.keySize.maxSize.width)
        // A 480 dp height gives 120 dp per row before the clamp; rows are then laid out at that
        // fixed key height.
        val keyHeight = (scope.maxHeight / 4)
            .coerceIn(style.keySize.minSize.height, style.keySize.maxSize.height)
        val keySize = DpSize(keyWidth, keyHeight)
        Column(
            horizontalAlignment = Alignment.CenterHorizontally,
        ) {
            // digit is incremented before each key, so the nine keys read 1 to 9 in row order: 1,
            // 2, 3, then 4, 5, 6, then 7, 8, 9.
            var digit = 0
            for (row in 0 until 3) {
                KeyboardRow {
                    repeat(3) {
                        digit++
                        NumberKey(digit, style, onKeyClick, keySize)
                    }
                }
            }
            // The fourth row hands both actions, the key size, the style and the click callback to
            // BottomKeys.
            KeyboardRow {
                BottomKeys(leftAction, keySize, style, onKeyClick, rightAction)
            }
        }
    }

    @Composable
    private fun renderGhostGiftContent(values: PaddingValues) {
        val state = first as GhostGiftState.ContentState
        val onAction = third as (Any?) -> Unit
        val onClose = second as (Any?) -> Unit
        val onMaybeLater = fourth as () -> Unit
        // The receiver padding is applied before the background, so the padded margins stay
        // uncolored and only the scrolling content area gets the background.
        Column(
            modifier = Modifier
                .padding(values)
                .background(AppColors.Background, RectangleShape)
                .verticalScroll(rememberScrollState()),
        ) {
            // The info block gets the action callback and the close callback read from the second
            // slot.
            GhostGiftInfoBlock(state.ghostGiftInfo, onAction, onClose)
            // Modifier order gives the full-width secondary background first, then 24 dp
            // horizontal and 24/20 dp vertical padding, then the navigation bar inset, so the
            // background also covers the inset area.
            AppButton(
                text = stringResource(QualeLixR.string.qualelix_ghost_gift_maybe_later),
                onClick = onMaybeLater,
                modifier = Modifier
                    .fillMaxWidth()
                    .background(AppColors.BackgroundSecondary, RectangleShape)
                    .padding(horizontal = 24.dp)
                    .padding(top = 24.dp, bottom = 20.dp)
                    .navigationBarsPadding(),
                style = AppButtonDefaults.ghostStyle(),
            )
        }
    }

    @Composable
    private fun renderMainInfoContent(values: PaddingValues) {
        val pagerState = first as PagerState
        val state = second as MainInfoState.ContentState
        val onAction = third as (Any?) -> Unit
        val onToggle = fourth as (Any?) -> Unit
        Box(
            modifier = Modifier.padding(values),
        ) {
            // userScrollEnabled is false, so swipes are ignored and the page changes only when the
            // caller moves pagerState from code.
            HorizontalPager(
                state = pagerState,
                modifier = Modifier
                    .fillMaxSize()
                    .background(AppColors.Background, RectangleShape),
                userScrollEnabled = false,
            ) { page ->
                MainInfoPage(page, state, onAction, onToggle)
            }
            // fades the pager content into the background at the bottom edge
            Box(
                modifier = Modifier
                    .align(Alignment.BottomCenter)
                    .fillMaxWidth()
                    .height(16.dp)
                    .background(Brush.verticalGradient(listOf(Color.Transparent, Color(AppColors.Background)))),
            )
        }
    }

    @Composable
    private fun renderUcardContent(scope: ViennaUcardColumnScope) {
        val footer = first as (@Composable () -> Unit)?
        val contentModel = second as UcardContentModel
        // The style and size from the third and fourth slots go unchanged into UcardContent.
        val style = third as UcardStyle
        val size = fourth as ViennaUcardSize
        with(scope) {
            // A list of nullable content lambdas, run in order with the ucard scope as receiver;
            // null entries are skipped.
            val contents: List<(@Composable ViennaUcardColumnScope.() -> Unit)?> = listOf(
                { UcardContent(contentModel, style, size) },
            )
            contents.forEach { content ->
                content?.invoke(this)
            }
        }
        // The footer is optional; when present it is emitted after the card content, and a null
        // footer draws nothing.
        footer?.invoke()
    }

    @Composable
    private fun renderSaveLoginButton(values: PaddingValues) {
        val scrollState = first as ScrollState
        val state = second as SaveLoginState
        val onAction = third as (AuthSettingsAction) -> Unit
        // The keyboard controller slot may be null; the save click then skips hiding the keyboard.
        val keyboard = fourth as SoftwareKeyboardController?
        Column(
            modifier = Modifier
                .fillMaxSize()
                .padding(values)
                .background(AppColors.screenBackground(), RectangleShape)
                .verticalScroll(scrollState),
        ) {
            Spacer(Modifier.height(16.dp))
            // The form also receives the keyboard controller and the action callback.
            SaveLoginForm(state, onAction, keyboard)
            Spacer(Modifier.weight(1f))
            val buttonText = stringResource(AuthSettingsR.string.authsettings_save_new_login_button_title)
            // Hides the soft keyboard first, then dispatches SaveLogin; keyed on both the
            // controller and the handler, so replacing either rebuilds the click lambda.
            val onSaveClick = remember(keyboard, onAction) {
                {
                    keyboard?.hide()
                    onAction(AuthSettingsAction.SaveLogin)
                }
            }
            // The button is disabled while state.isSaveEnabled is false, so the click lambda
            // cannot fire until the form allows saving.
            BottomButton(
                model = BottomButtonModel(buttonText, onSaveClick),
                modifier = Modifier.fillMaxWidth(),
                enabled = state.isSaveEnabled,
                insets = BottomButtonDefaults.insets(),
            )
        }
    }

    @Composable
    private fun renderSavePasswordButton(values: PaddingValues) {
        val scrollState = first as ScrollState
        val state = second as ChangePasswordState
        val onAction = third as (AuthSettingsAction) -> Unit
        val keyboard = fourth as SoftwareKeyboardController?
        Column(
            modifier = Modifier
                .fillMaxSize()
                .padding(values)
                .background(AppColors.screenBackground(), RectangleShape)
                .verticalScroll(scrollState),
        ) {
            Spacer(Modifier.height(16.dp))
            // Same layout as the login branch, but with the change-password form and its state.
            ChangePasswordForm(state, onAction, keyboard)
            Spacer(Modifier.weight(1f))
            val buttonText = stringResource(
                AuthSettingsR.string.authsettings_change_password_save_new_password_button_title,
            )
            // As in the login branch, the keyboard is hidden before SavePassword is dispatched.
            val onSaveClick = remember(keyboard, onAction) {
                {
                    keyboard?.hide()
                    onAction(AuthSettingsAction.SavePassword)
                }
            }
            // Loading follows state.isSaving; no enabled flag or modifier is passed here, so
            // BottomButton's defaults apply to them.
            BottomButton(
                model = BottomButtonModel(buttonText, onSaveClick, isLoading = state.isSaving),
                insets = BottomButtonDefaults.insets(),
            )
        }
    }

    @Composable
    private fun renderJaldaBexContent(scope: BoxScope) {
        val state = first as JaldaBexState
        val onAction = third as (JaldaBexAction) -> Unit
        val content = second as JaldaBexScreenContent
        val events = fourth as State<MutableSharedFlow<*>>
        // One scrolling column holds the navigation bar and the screen content, so both scroll
        // together.
        Column(
            modifier = Modifier
                .fillMaxSize()
                .verticalScroll(rememberScrollState()),
        ) {
            // With isTitleVisible a full navigation bar with the title is shown; otherwise a
            // compact bar with an empty title. Both send JaldaBexAction.BackClick on the back
            // icon.
            if (state.isTitleVisible) {
                // The same title string is used for both texts of NavBarTitleText.
                val title = NavBarTitle(
                    NavBarTitleText(
                        AnnotatedString(stringResource(JaldaBexR.string.jaldabex_title)),
                        AnnotatedString(stringResource(JaldaBexR.string.jaldabex_title)),
                    ),
                    null,
                    null,
                )
                val backIcon = painterResource(IconsR.drawable.vienna_icon_back)
                // Keyed on onAction; the remember call sits in a separate branch from the one
                // below, so switching isTitleVisible builds a fresh lambda.
                val onBackClick = remember(onAction) { { onAction(JaldaBexAction.BackClick) } }
                NavBar(
                    title = title,
                    modifier = Modifier.testTag("fin_helper_nav_bar"),
                    navigationAction = NavBarAction(null, null, onBackClick, backIcon),
                )
            } else {
                val backIcon = painterResource(IconsR.drawable.vienna_icon_back)
                val onBackClick = remember(onAction) { { onAction(JaldaBexAction.BackClick) } }
                CompactNavBar(
                    title = "",
                    navigationAction = NavBarAction(null, null, onBackClick, backIcon),
                )
            }
            // The content takes the remaining weight, the entry point from the state and the flow
            // currently held by events; reading events.value here recomposes this branch when the
            // flow object is replaced.
            content.Content(
                modifier = Modifier.weight(1f),
                entryPoint = state.entryPoint,
                events = events.value,
            )
        }
    }

    @Composable
    private fun renderDatePickerSheet(scope: ColumnScope) {
        val minDate = first as LocalDate
        val maxDate = second as LocalDate
        // Picking a date only updates the caller's selected state; onDateSelected is called later,
        // from the button, with whatever that state holds then.
        val onDateSelected = third as (LocalDate) -> Unit
        val selected = fourth as MutableState<LocalDate>
        TitleCell(
            TitleModel(
                TitleLine(
                    AnnotatedString(stringResource(ZenlaTorR.string.zenlator_delta_period_date_picker_title)),
                    Int.MAX_VALUE,
                ),
                TitleLine(
                    AnnotatedString(
                        stringResource(ZenlaTorR.string.zenlator_delta_period_date_picker_subtitle),
                    ),
                    Int.MAX_VALUE,
                ),
            ),
            modifier = Modifier.testTag("calendar_title_tag"),
        )
        // Remembered without keys, so it keeps writing into the selected state captured on the
        // first composition.
        val onDateChange = remember<(LocalDate) -> Unit> { { date -> selected.value = date } }
        PickerCalendar(
            modifier = Modifier.testTag("calendar_tag"),
            minDate = minDate,
            maxDate = maxDate,
            selectedDate = selected.value,
            years = (minDate.year..maxDate.year).toList(),
            mode = CalendarMode.MonthYear,
            onDateChange = onDateChange,
        )
        val buttonText = stringResource(ZenlaTorR.string.zenlator_delta_period_date_picker_button)
        // Reads selected.value when the button is pressed, not when the lambda is built, so the
        // most recent pick is sent.
        val onSelectClick = remember(onDateSelected) { { onDateSelected(selected.value) } }
        AppButton(
            text = buttonText,
            onClick = onSelectClick,
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = 16.dp, vertical = 24.dp)
                .testTag("calendar_select_button_tag"),
        )
    }

    @Composable
    private fun renderTotalBalanceHeader(scope: BoxWithConstraintsScope) {
        val content = first as TotalBalanceModel.Content
        val onCurrencyChange = fourth as () -> Unit
        val textStyle = second as TextStyle
        val measurer = third as TextMeasurer
        val header = content.header
        // the font shrinks until the header fits into one line
        val headerStyle = remember(header, scope.constraints.maxWidth) {
            var style = textStyle
            // Measures the header on one line within the box constraints and lowers the font by 1
            // sp while it overflows. Starting at 28 sp, a header that overflows at 28 and 27 sp
            // but fits at 26 sp ends at 26 sp.
            while (
                measurer.measure(
                    text = AnnotatedString(content.header),
                    style = style,
                    maxLines = 1,
                    constraints = scope.constraints,
                ).hasVisualOverflow
            ) {
                style = style.copy(fontSize = (style.fontSize.value - 1).sp)
            }
            style
        }
        // Keyed on onCurrencyChange, so the header always gets a lambda that calls the current
        // handler.
        val onCurrencyClick = remember(onCurrencyChange) { { onCurrencyChange() } }
        // The header is drawn with the shrunk style; the flag from the content decides whether
        // currency change is offered.
        TotalBalanceHeader(content.header, headerStyle, content.isCurrencyChangeAvailable, onCurrencyClick)
    }

    @Composable
    private fun renderCustomBanner(scope: ColumnScope) {
        val title = first as AnnotatedString
        val subtitle = second as AnnotatedString
        val style = third as CustomBannerLStyle
        val content = fourth as @Composable () -> Unit
        // The texts come first, then a spacer that takes all spare height when the column's height
        // is bounded, which pushes the caller's content to the bottom.
        CustomBannerTexts(title, subtitle, style)
        with(scope) {
            Spacer(Modifier.weight(1f, fill = true))
        }
        content()
    }

    @Composable
    private fun renderDonutSubtitle(scope: BoxWithConstraintsScope) {
        val measurer = first as TextMeasurer
        val subtitle = second as String
        val alphaState = third as State<Float>
        val donutStyle = fourth as DonutChartStyle
        // The style is held in remembered state starting from the donut style, so any size
        // reduction persists across recompositions; the font only shrinks and does not grow back
        // if the subtitle later becomes shorter.
        val textStyle = remember { mutableStateOf(donutStyle.descriptionTextStyle) }
        // the font shrinks until the subtitle fits
        while (measurer.measure(text = subtitle, style = textStyle.value, constraints = scope.constraints).hasVisualOverflow) {
            textStyle.value = textStyle.value.copy(fontSize = (textStyle.value.fontSize.value - 1).sp)
        }
        // Alpha is read inside the graphics layer block, so changes to alphaState redraw the layer
        // without recomposing this function; the block is rebuilt only when a different State
        // object arrives.
        val layerBlock = remember<GraphicsLayerScope.() -> Unit>(alphaState) { { alpha = alphaState.value } }
        StyledAnnotatedText(
            text = AnnotatedString(subtitle),
            modifier = Modifier
                .graphicsLayer(layerBlock)
                .padding(top = 4.dp)
                .padding(vertical = 2.dp)
                .testTag("donut_diagram_subtitle_tag"),
            color = donutStyle.descriptionTextColor,
            maxLines = 1,
            style = textStyle.value,
        )
    }

    @Composable
    private fun renderBrasaVoCard(values: PaddingValues) {
        val state = first as BrasaVoCardState.BrasaVoCardContent
        val onAction = third as (BrasaVoAction) -> Unit
        val goalActions = second as ProductGoalActions
        val savingsActions = fourth as MeldaLiaActions
        // Children are spaced 8 dp apart, and the padded column scrolls with its own remembered
        // scroll state.
        Column(
            modifier = Modifier
                .padding(values)
                .background(AppColors.surfaceBackground(), RectangleShape)
                .verticalScroll(rememberScrollState()),
            verticalArrangement = Arrangement.spacedBy(8.dp),
        ) {
            BrasaVoCardHeader(state, onAction)
            // The goal and savings sections are drawn by the objects from the second and fourth
            // slots, both given the same brasaVoId; the savings section also gets the account
            // number and a rounded card background.
            goalActions.ProductGoal(
                modifier = Modifier.padding(horizontal = 8.dp),
                brasaVoId = state.brasaVoId,
            )
            savingsActions.MeldaLia(
                modifier = Modifier
                    .clip(RoundedCornerShape(20.dp))
                    .background(AppColors.cardBackground(), RectangleShape),
                brasaVoId = state.brasaVoId,
                accountNumber = state.uifAccountNumber,
            )
            val brasaVoInfo = state.brasaVoInfo
            // Both wrappers are keyed on onAction and map the info and details taps to their
            // BrasaVoAction values.
            val onInfoClick = remember(onAction) { { onAction(BrasaVoAction.InfoClick) } }
            val onDetailsClick = remember(onAction) { { onAction(BrasaVoAction.DetailsClick) } }
            BrasaVoInfoSection(brasaVoInfo, onInfoClick, onDetailsClick, 0)
            // The remaining section gets the raw action callback rather than a wrapper.
            BrasaVoOtherSection(state.otherSection, onAction)
        }
    }

    @Composable
    private fun renderLabeledItem(scope: LabelScope) {
        val labelText = first as @Composable () -> String
        val content = third as @Composable LabelScope.() -> Unit
        val onClick = fourth as () -> Unit
        // labelText is itself composable and is called during composition, so a label that reads
        // composition locals or resources gets current values.
        val label = labelText()
        // A blank label, such as one made only of spaces, makes require throw
        // IllegalArgumentException with the message "Label must not be blank" before anything is
        // laid out.
        require(label.isNotBlank()) { "Label must not be blank" }
        // The label scope from the receiver is handed to LabeledContentLayout together with the
        // content lambda and the click handler.
        LabeledContentLayout(Modifier, label, true, scope, content, onClick)
    }

    @Composable
    private fun renderBraviTroScreen(values: PaddingValues) {
        val state = first as QuasaTiaViewState
        val content = second as QuasaTiaScreenContent
        val handler = fourth as ReplenishmentHandler
        val onAction = third as (Any?) -> Unit
        // The body fills the space inside the receiver padding; the handler slot is read from
        // fourth and the action callback from third.
        QuasaTiaBody(
            Modifier
                .fillMaxSize()
                .padding(values),
            state,
            content,
            handler,
            onAction,
        )
    }

    @Composable
    private fun renderConfirmationHeader(scope: ColumnScope) {
        val headers = first as com.bumptech.glide.g_2
        val key = second as String
        val firstDetail = third as OtpInformationDetail
        val secondDetail = fourth as OtpInformationDetail
        // DefaultConfirmationHeader is the default passed to the getOrDefault lookup with the key
        // from the second slot. The cast checks only that the result is a four-argument function;
        // its parameter types are erased, so a mismatch surfaces when invoke runs.
        val header = headers.a.getOrDefault(key, DefaultConfirmationHeader)
            as Function4<OtpInformationDetail, OtpInformationDetail, Composer, Int, Unit>
        // The header is called directly with both details, currentComposer and 0 instead of
        // through a composable call expression.
        header.invoke(firstDetail, secondDetail, currentComposer, 0)
    }

    @Composable
    private fun renderRefinBottomSheet(scope: ColumnScope) {
        // The coroutine scope and sheet state are needed because both buttons hide the sheet from
        // a click handler, outside composition.
        val coroutineScope = first as CoroutineScope
        val sheetState = second as SheetState
        val onBack = fourth as () -> Unit
        val onAction = third as (RefinLoansAction) -> Unit
        // Five text blocks in fixed order: a title, then two subtitle and description pairs, each
        // with its own padding and typography.
        StyledText(
            text = stringResource(RefinR.string.refin_loans_redesign_bottom_sheet_title_0),
            modifier = Modifier.padding(vertical = 8.dp),
            style = LocalAppTypography.current.title,
        )
        StyledText(
            text = stringResource(RefinR.string.refin_loans_redesign_bottom_sheet_title_1),
            modifier = Modifier.padding(top = 16.dp, bottom = 8.dp),
            style = LocalAppTypography.current.subtitle,
        )
        StyledText(
            text = stringResource(RefinR.string.refin_loans_redesign_bottom_sheet_description_0),
            modifier = Modifier.padding(vertical = 8.dp),
            style = LocalAppTypography.current.body,
        )
        StyledText(
            text = stringResource(RefinR.string.refin_loans_redesign_bottom_sheet_title_2),
            modifier = Modifier.padding(top = 16.dp, bottom = 8.dp),
            style = LocalAppTypography.current.subtitle,
        )
        StyledText(
            text = stringResource(RefinR.string.refin_loans_redesign_bottom_sheet_description_1),
            modifier = Modifier.padding(top = 8.dp, bottom = 16.dp),
            style = LocalAppTypography.current.body,
        )
        Spacer(Modifier.height(8.dp))
        Column(
            modifier = Modifier.padding(bottom = 16.dp),
            verticalArrangement = Arrangement.spacedBy(12.dp),
            horizontalAlignment = Alignment.CenterHorizontally,
        ) {
            val backText = stringResource(RefinR.string.refin_loans_redesign_bottom_sheet_button_back_to_list)
            val backStyle = AppButtonDefaults.secondaryStyle()
            // Keyed on the scope, the sheet state and onBack, so replacing any of them builds a
            // new click lambda.
            val onBackClick = remember(coroutineScope, sheetState, onBack) {
                {
                    // onBack runs when the hide coroutine ends, whether it finishes or is
                    // cancelled, since invokeOnCompletion fires in both cases; in the normal case
                    // the sheet is fully hidden first.
                    coroutineScope.launch { sheetState.hide() }.invokeOnCompletion { onBack() }
                    // The trailing Unit makes the lambda return Unit instead of the
                    // DisposableHandle from invokeOnCompletion, matching the () -> Unit click
                    // type.
                    Unit
                }
            }
            AppButton(
                text = backText,
                onClick = onBackClick,
                modifier = Modifier.fillMaxWidth(),
                style = backStyle,
            )
            val calculateText = stringResource(
                RefinR.string.refin_loans_redesign_bottom_sheet_button_calculate_regular_loan,
            )
            val calculateStyle = AppButtonDefaults.primaryStyle()
            val onCalculateClick = remember(coroutineScope, sheetState, onAction) {
                {
                    // Unlike the back button, the action is dispatched right away without waiting
                    // for the hide to finish.
                    coroutineScope.launch { sheetState.hide() }
                    onAction(RefinLoansAction.CalculateRegularLoan)
                }
            }
            AppButton(
                text = calculateText,
                onClick = onCalculateClick,
                modifier = Modifier
                    .fillMaxWidth()
                    .testTag("refin_loans_screen_calculate_default_loan_button"),
                style = calculateStyle,
            )
        }
    }

    @Composable
    private fun renderRefinLoansContent(values: PaddingValues) {
        val state = first as RefinanceLoansState
        val onAction = third as (RefinLoansAction) -> Unit
        val coroutineScope = second as CoroutineScope
        val sheetState = fourth as SheetState
        // Only the top and bottom of the receiver padding are used; the sides get a fixed 24 dp.
        // Placed after verticalScroll, the padding is part of the scrolled content.
        Column(
            modifier = Modifier
                .verticalScroll(rememberScrollState())
                .fillMaxSize()
                .padding(
                    start = 24.dp,
                    top = values.calculateTopPadding(),
                    end = 24.dp,
                    bottom = values.calculateBottomPadding(),
                ),
            verticalArrangement = Arrangement.spacedBy(16.dp),
            horizontalAlignment = Alignment.CenterHorizontally,
        ) {
            // The tip with its sum text is shown only when the state asks for it, above all loan
            // cells.
            if (state.isNeedToShowLoanTip) {
                LoanTip(state.tipSumText)
            }
            val loans = state.loans
            // One cell per loan in list order, each given the same action callback.
            for (index in loans.indices) {
                LoanCell(loans[index], onAction)
            }
            val notFoundText = stringResource(RefinR.string.refin_loans_redesign_needed_loan_not_found)
            val bodyStyle = LocalAppTypography.current.body
            // Dispatches NeededLoanNotFound first, then launches the sheet's show; the trailing
            // Unit discards the Job returned by launch so the lambda fits the click type.
            val onNotFoundClick = remember(onAction, coroutineScope, sheetState) {
                {
                    onAction(RefinLoansAction.NeededLoanNotFound)
                    coroutineScope.launch { sheetState.show() }
                    Unit
                }
            }
            // clickable comes before navigationBarsPadding, so the inset area below the link text
            // is part of the tap target.
            StyledText(
                text = notFoundText,
                modifier = Modifier
                    .clickable(onClick = onNotFoundClick)
                    .navigationBarsPadding()
                    .testTag("refin_loans_screen_no_need_loans_text"),
                color = AppColors.TextLink,
                style = bodyStyle,
            )
        }
    }

    @Composable
    private fun renderPromoContent(values: PaddingValues) {
        // Any tag outside 0..28 lands here, so for those instances first must hold a
        // PromoViewState.V2.Content.Flow.
        val flow = first as PromoViewState.V2.Content.Flow
        val onAction = third as (Any?) -> Unit
        val items = second as List<PromoItemModel>
        // The caller's int state receives the button block's pixel height, so it can be read
        // outside this branch.
        val buttonsHeight = fourth as MutableIntState
        Box(
            modifier = Modifier
                .fillMaxSize()
                .padding(values),
        ) {
            Column {
                // Promo items are stacked in list order; the button block below is aligned over
                // them at the bottom of the Box.
                for (item in items) {
                    PromoItem(item.title, item.iconRes)
                }
            }
            // Smart cast: inside this branch flow is a PromoOfferFlow, which makes flow.offer
            // reachable for the offer buttons.
            if (flow is PromoOfferFlow) {
                // Each branch of the if has its own remember group, so switching between offer and
                // default flows builds a fresh position callback.
                val onPositioned = remember<(LayoutCoordinates) -> Unit> {
                    { coordinates -> buttonsHeight.intValue = coordinates.size.height }
                }
                PromoOfferButtons(
                    Modifier
                        .align(Alignment.BottomCenter)
                        .onGloballyPositioned(onPositioned),
                    onAction,
                    flow.offer,
                )
            } else {
                // Same height reporting as the offer branch, so the caller sees the height of
                // whichever button block is currently shown.
                val onPositioned = remember<(LayoutCoordinates) -> Unit> {
                    { coordinates -> buttonsHeight.intValue = coordinates.size.height }
                }
                PromoDefaultButtons(
                    Modifier
                        .align(Alignment.BottomCenter)
                        .onGloballyPositioned(onPositioned),
                    onAction,
                )
            }
        }
    }
}
