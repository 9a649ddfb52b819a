/*
 * Packs a case number and up to five captured values into one object that works as a two-argument
 * function, so a single class serves as many different composable bodies and calendar day-click
 * handlers. invoke branches on the case number and casts each slot back to the type that case
 * expects. Composable cases treat the two arguments as a Composer and an Int change mask. Calendar
 * cases 5, 6 and 12 treat them as a ViennaDay and a ViennaMonth and write their results into
 * captured mutable states. The constructors differ mainly in which slot each value lands in, and
 * each case of invoke must read the slots in exactly the same arrangement that its constructor
 * wrote them.
 */
@file:OptIn(androidx.compose.runtime.InternalComposeApi::class)
package app.banner3

import app.cache.state.ComposerUtils
import resources.ComposeResources
import app.bundle.BundleFactory
import android.content.Context
import android.content.res.Resources
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.o3_2
import androidx.compose.foundation.layout.p2_2
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.ui.Modifier
import appbar.AppBarIcon
import balancerow.BalanceRow
import bannercontrol.BannerImageLoader
import melnetia.MelneTiaContent
import callbacks.CallbackLambda
import cardlist.CardListScreen
import certificatecreate.CertificateCreateContent
import certificatecreate.CertificateDates
import certificatecreate.CertificateSections
import certificateresources.CertificateArrays
import chartbar.ChartBarLayout
import chartbar.ChartBarPeriod
import chartbarcontent.ChartBarContentLambda
import chips.ChipsItemIcon
import chips.ChipsItemIconView
import chips.ChipsItemState
import clickabletext.ClickableTextBlock
import clicklambdas.ClickLambda
import commission.CommissionContent
import dateformat.DateFormatting
import datepicker.DatePickerStates
import debitcard.DebitCardOrderContent
import debitcard.DebitCardResultContent
import designsystem.DesignStyle
import digest.DigestContent
import disconnectsurvey.SurveyContent
import velvelia.CurtainContent
import errorstub.ErrorStub
import filepreview.FilePreviewContent
import graphicsvalues.ColorValue
import graphicsvalues.ShapeSpecs
import java.io.File
import java.time.LocalDate
import java.time.temporal.TemporalAccessor
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CoroutineScope
import managercard.ManagerCardContent
import app.compose6.BackgroundModifiers
import modifierext.ClickModifiers
import modifierutils.ModifierUtils
import paddingutil.PaddingUtils
import painting.PainterImage
import privilegelambdas.PrivilegeLambda
import ru.telvoro.banner.presentation.model.BannersViewState
import ru.telvoro.zalvoria.presentation.model.profile.MelneTiaViewState
import ru.telvoro.businessmodel.balance.BalanceVisibility
import ru.telvoro.businessmodel.cardorder.DebitOpenProductEntity
import ru.telvoro.certificatecreatev2.presentation.model.state.CertificateCreateState
import ru.telvoro.brivilix3.domain.model.ChatsContentItem
import ru.telvoro.brivilix3.presentation.chat.ui.component.chatWidgetSheetBody
import ru.telvoro.brivilix3.presentation.chat.ui.model.ChatRowData
import ru.telvoro.brivilix3.presentation.chat.viewstate.WidgetsViewState
import ru.telvoro.brivilix3.presentation.outbound.ui.cell.outboundMessageCellUserBody
import ru.telvoro.core.infrastructure.resourcemanager.ResourceManager
import ru.telvoro.velveliaV2.presentation.model.VelveLiaCurtainState
import ru.telvoro.ixberix.presentation.state.UnsuccessfulUpdateState
import ru.telvoro.ixberix.presentation.ui.fragment.UnsuccessfulUpdateFragment
import ru.telvoro.pelbezo.domain.entity.ManagerEntity
import ru.telvoro.privilege.presentation.model.commission.CommissionState
import ru.telvoro.privilege.presentation.model.digest.DigestViewState
import ru.telvoro.privilege.presentation.model.disconnect.DisconnectSurveyViewState
import ru.telvoro.pelveto.presentation.model.PelveToState
import ru.telvoro.alrazo.compose.widget.chartbar.ViennaChartBarSize
import ru.telvoro.alrazo.compose.widget.chips.item.ViennaChipsItemColors
import ru.telvoro.alrazo.compose.widget.chips.item.ViennaChipsItemDimensions
import scrolling.ScrollingState
import searchactions.SearchActions
import searchcontent.SearchContent
import styledtext.StyledText
import tagging.TagModifiers
import textformat.TextFormatting
import titledheader.TitledHeader
import app.data.ModifierDefaults
import versioncheck.VersionInfo
import viennacalendar.ViennaCalendarState
import viennacalendar.ViennaDate
import viennacalendar.ViennaDateRange
import viennacalendar.ViennaDay
import viennacalendar.ViennaDayType
import viennacalendar.ViennaMonth
import viennaicons.ViennaDrawables
import viennalist.ListLayout
import viennalist.ListStyle
import viennascaffold.ScaffoldLayout
import viennascaffold.ScaffoldText
import viennascaffold.ScaffoldTitles
import viennatheme.ViennaColors
import androidx.compose.foundation.layout.CurrentWindowInsets

/**
 * Shared two-argument lambda: composable bodies and calendar callbacks, selected by [branch].
 */
class ComposeLambda : Function2<Any?, Any?, Any?> {
    /**
     * Selects which case of invoke runs. Cases 0 to 28 are matched exactly, and any other value,
     * including 29 from the MelneTiaViewState constructor, falls into the last case.
     */
    @JvmField
    val branch: Int
    /**
     * These five fields are the captured values. Which field holds which value depends on the
     * constructor used, and each case of invoke casts every field back to a single expected type.
     * A value stored in the wrong field therefore fails its cast when the lambda is invoked, not
     * when it is built.
     */
    @JvmField
    val first: Any?
    @JvmField
    val second: Any?
    @JvmField
    val third: Any?
    @JvmField
    val fifth: Any?
    @JvmField
    val fourth: Any?

    constructor(
        ignored: Int,
        branch: Int,
        first: Any?,
        second: Any?,
        third: Any?,
        fifth: Any?,
        fourth: Function1<*, *>?,
    ) {
        // The leading Int is dropped. The case number and the five values are stored as given, and
        // this constructor only accepts a one-argument function for the fourth field.
        this.branch = branch
        this.first = first
        this.second = second
        this.third = third
        this.fifth = fifth
        this.fourth = fourth
    }

    @Suppress("UNCHECKED_CAST")
    override fun invoke(anyComposer: Any?, anyChanged: Any?): Any? {
        // rememberedValue returns this marker when nothing has been stored at the current slot
        // yet. An identity comparison against it separates the first composition from a later one
        // that finds a stored callback.
        val empty = androidx.compose.runtime.Composer.Empty
        // The case number alone picks the branch. Arguments are used as Composer plus change mask
        // in composable cases, and as day plus month in the calendar cases.
        return when (branch) {
            0 -> {
                // Shows one banner from the banner state. That state's value must be a
                // SingleBanner, or the cast further down fails.
                val modifier = first as Modifier
                val s_padding = second as p2_2
                val s_imageLoader = third as BannerImageLoader
                val router = fourth as (Any?) -> Unit
                val s_banner = fifth as State<Any?>
                val composer = anyComposer as Composer
                val changed = anyChanged as Int

                // The low two bits of the mask decide whether skipping is allowed. For changed =
                // 2, (2 and 3) is 2, so the first argument is false and the composer may skip. For
                // changed = 3 the first argument is true and the body runs. The lowest bit goes in
                // as the second argument.
                if (composer.shouldExecute((changed and 3) != 2, changed and 1)) {
                    val banner = s_banner.value as BannersViewState.SingleBanner

                    // Each callback is remembered and recreated only when its captured values change.
                    val viewedChanged = composer.changedInstance(s_imageLoader)
                    // rememberedValue reads slots in call order, so these three remember steps
                    // must keep their order. Swapping two of them would hand one callback's stored
                    // value to the other.
                    var onViewed = composer.rememberedValue()
                    if (viewedChanged || onViewed === empty) {
                        // The view and click callbacks are built from the same loader and differ
                        // only by the Int passed, 0 here and 1 below. Both are keyed only on the
                        // loader instance.
                        onViewed = BannerCallbackLambda(s_imageLoader, 0)
                        composer.updateRememberedValue(onViewed)
                    }

                    val clickChanged = composer.changedInstance(s_imageLoader)
                    var onClick = composer.rememberedValue()
                    if (clickChanged || onClick === empty) {
                        onClick = BannerCallbackLambda(s_imageLoader, 1)
                        composer.updateRememberedValue(onClick)
                    }

                    // This uses or rather than || so both change checks always run. Each check
                    // consumes its own comparison slot, and short-circuiting would skip one and
                    // shift every slot read after it.
                    val loadChanged = composer.changed(router) or composer.changedInstance(s_imageLoader)
                    var onLoadImage = composer.rememberedValue()
                    if (loadChanged || onLoadImage === empty) {
                        onLoadImage = CallbackLambda(16, router, s_imageLoader)
                        composer.updateRememberedValue(onLoadImage)
                    }

                    // The true flag and the 3072 mask are fixed. Only the banner, modifier,
                    // padding and the three remembered callbacks vary between calls.
                    SingleBannerLayout.singleBanner(
                        banner,
                        modifier,
                        s_padding,
                        true,
                        onViewed as (Any?) -> Unit,
                        onClick as (Any?) -> Unit,
                        onLoadImage as (Any?) -> Unit,
                        composer,
                        3072,
                    )
                } else {
                    // Skipping keeps this group's previous output and leaves all three remembered
                    // callbacks in their slots unchanged.
                    composer.skipToGroupEnd()
                }
                Unit
            }

            1 -> {
                val composer = anyComposer as Composer
                val changed = anyChanged as Int
                // The scrolling state, bar size, layout value and colour list are captured into
                // the bar content lambda. Only the size and the period value are passed to
                // chartBar directly.
                val values = first as ScrollingState
                val style = second as ViennaChartBarSize
                val config = third as androidx.compose.foundation.layout.h_2
                val inColors = fourth as ArrayList<Any?>
                val onPeriodsSelected = fifth as ChartBarPeriod

                if (composer.shouldExecute((changed and 3) != 2, changed and 1)) {
                    // The content lambda is rebuilt with the current captured values on each run
                    // and handed over under the fixed key -1486864045.
                    ChartBarLayout.chartBar(
                        style,
                        onPeriodsSelected,
                        ComposerUtils.rememberUpdatedFunction(
                            -1486864045, ChartBarContentLambda(5, values, style, config, inColors), composer,
                        ),
                        composer,
                    )
                } else {
                    composer.skipToGroupEnd()
                }
                Unit
            }

            2 -> {
                // Unlike the skipping cases, this and the other plain forwarding cases never read
                // anyChanged. They call the callee on every invoke and give it a fixed mask
                // instead. This case calls the method on the screen object held in the second
                // field.
                val viewModel = second as CardListScreen
                val userCards = third as List<Any?>
                val defaultCardId = fifth as String
                val modifier = first as Modifier
                val onUserCardClick = fourth as (Any?) -> Unit

                viewModel.cardList(
                    userCards,
                    defaultCardId,
                    modifier,
                    onUserCardClick,
                    anyComposer as Composer,
                    androidx.compose.runtime.k_2.w(1),
                )
                Unit
            }

            3 -> {
                // Four callbacks arrive in fields second to fifth in the order the callee takes
                // them. onSelectSum is the only three-argument callback here, and onClose takes
                // none.
                val state = first as CertificateCreateState
                val onSelectType = second as (Any?, Any?) -> Unit
                val onSelectRecipient = third as (Any?, Any?) -> Unit
                val onSelectSum = fourth as (Any?, Any?, Any?) -> Unit
                val onClose = fifth as () -> Unit

                CertificateCreateContent.certificateCreate(
                    state,
                    onSelectType,
                    onSelectRecipient,
                    onSelectSum,
                    onClose,
                    anyComposer as Composer,
                    androidx.compose.runtime.k_2.w(1),
                )
                Unit
            }

            4 -> {
                // Client and merchant data travel in pairs, a frame string with its page list. The
                // client pair is in fields first/second and the merchant pair in third/fifth.
                val clientFrame = first as String
                val clientPage = second as List<Any?>
                val merchantFrame = third as String
                val merchantPage = fifth as List<Any?>
                val onEditClick = fourth as (Any?) -> Unit

                CertificateSections.sections(
                    clientFrame,
                    clientPage,
                    merchantFrame,
                    merchantPage,
                    onEditClick,
                    anyComposer as Composer,
                    androidx.compose.runtime.k_2.w(1),
                )
                Unit
            }

            5 -> {
                // Day-click handler built by the resources constructor. It writes the picked day
                // into three outputs: the date state, the parsed-date reference and the
                // string-date state.
                val res = first as Resources
                val s_date = fifth as MutableState<Any?>
                val s_parsedDate = second as Ref.ObjectRef<Any?>
                val s_form = third as String
                val s_stringDate = fourth as MutableState<Any?>

                val day = anyComposer as ViennaDay
                val month = anyChanged as ViennaMonth

                // Only ACTIVE days are handled. A click on any other day type leaves all three
                // outputs untouched.
                if (day.type == ViennaDayType.ACTIVE) {
                    val monthList = res.getStringArray(CertificateArrays.certificatecreatev2_months)

                    // The month title is looked up in the localized month array and turned into a
                    // 1-based month number, so a title at array position 2 gives month 3. A title
                    // missing from the array gives 0, which LocalDate.of rejects, so every title
                    // shown must appear in that array.
                    val monthIndex = monthList.indexOf(month.title) + 1

                    val selectedDate = LocalDate.of(month.year.toInt(), monthIndex, day.dayOfMonth)
                    s_date.value = selectedDate

                    // The stored date is formatted with the pattern d MMMM yyyy and then passed,
                    // together with the captured form string, through formatForbiddenParts. The
                    // result is kept in the reference first and then published to the string
                    // state.
                    s_parsedDate.element = TextFormatting.formatForbiddenParts(
                        DateFormatting.formatPattern(s_date.value as TemporalAccessor, "d MMMM yyyy", null, null, 6),
                        s_form,
                    )

                    s_stringDate.value = s_parsedDate.element
                }
                Unit
            }

            6 -> {
                // Range-selection handler. Every clicked day that is not INACTIVE is fed into the
                // shared range, and both ends are then read back and formatted.
                val s_range = fifth as State<Any?>
                val s_calendar = first as State<Any?>
                val resourceManager = second as ResourceManager
                val s_receipt = third as MutableState<Any?>
                val s_disbursement = fourth as MutableState<Any?>

                val day = anyComposer as ViennaDay
                val month = anyChanged as ViennaMonth

                if (day.type != ViennaDayType.INACTIVE) {
                    val range = s_range.value as ViennaDateRange
                    // The date is built against the current calendar state, so that state must
                    // already hold a ViennaCalendarState before any day can be clicked.
                    range.select(ViennaDate(day.dayOfMonth, month, s_calendar.value as ViennaCalendarState))
                    val start = range.start()
                    // When the range has no start, the receipt text is left as it was. When it has
                    // no end, the disbursement text is set to null, as the next step shows.
                    if (start != null) {
                        s_receipt.value = CertificateDates.formatDate(resourceManager, start.month, start.day)
                    }
                    val end = range.end()
                    s_disbursement.value =
                        if (end != null) CertificateDates.formatDate(resourceManager, end.month, end.day) else null
                }
                Unit
            }

            7 -> {
                // maxLines and minLines are nullable Ints and are passed on unchanged, including
                // as null when unset.
                val onClick = fifth as () -> Unit
                val text = second as String
                val maxLines = third as Int?
                val minLines = fourth as Int?
                val modifier = first as Modifier

                ClickableTextBlock.clickableText(
                    text,
                    maxLines,
                    minLines,
                    modifier,
                    onClick,
                    anyComposer as Composer,
                    androidx.compose.runtime.k_2.w(1),
                )
                Unit
            }

            8 -> {
                // The one-argument onClick sits in the fourth field. The two no-argument callbacks
                // sit in third and fifth.
                val date = first as String
                val cardState = second as DebitOpenProductEntity
                val onEditClick = third as () -> Unit
                val onPropertyScreenClick = fifth as () -> Unit
                val onClick = fourth as (Any?) -> Unit

                DebitCardOrderContent.debitCardOrder(
                    date,
                    cardState,
                    onEditClick,
                    onPropertyScreenClick,
                    onClick,
                    anyComposer as Composer,
                    androidx.compose.runtime.k_2.w(1),
                )
                Unit
            }

            9 -> {
                // Icon, title, button text, style and button action are read in field order first,
                // second, third, fourth, fifth, and passed on in that order.
                val icon = first as PainterImage
                val title = second as String
                val buttonText = third as String
                val style = fourth as DesignStyle
                val buttonAction = fifth as () -> Unit

                DebitCardResultContent.debitCardResult(
                    icon,
                    title,
                    buttonText,
                    style,
                    buttonAction,
                    anyComposer as Composer,
                    androidx.compose.runtime.k_2.w(9),
                )
                Unit
            }

            10 -> {
                // Draws the right-hand icon of a chips item. Its size comes from the dimensions,
                // and its colour is chosen from the selected state and read as a packed colour
                // value.
                val composer = anyComposer as Composer
                val changed = anyChanged as Int
                val dimensions = first as ViennaChipsItemDimensions
                val colors = second as ViennaChipsItemColors
                val selected = third as ChipsItemState
                val rightIcon = fourth as ChipsItemIcon
                val interactionSource = fifth as MutableInteractionSource

                if (composer.shouldExecute((changed and 3) != 2, changed and 1)) {
                    val rightIconSize = dimensions.rightIconSize()
                    val rightIconColor = (colors.rightIconColor(selected, composer).value as ColorValue).packed
                    // The click lambda is rebuilt only when the icon compares unequal to the
                    // previous one. This uses changed, an equality check, rather than the instance
                    // check used in case 0.
                    val iconChanged = composer.changed(rightIcon)
                    var onIconClick = composer.rememberedValue()
                    if (iconChanged || onIconClick === empty) {
                        onIconClick = ClickLambda(rightIcon, 29)
                        composer.updateRememberedValue(onIconClick)
                    }
                    val base = androidx.compose.ui.j_2.b
                    // The base modifier with its click handling is wrapped with the tag
                    // ViennaChipsItem.RIGHT_ICON and then passed together with the string
                    // rightIcon, before going to the icon view with the colour and size.
                    ChipsItemIconView.chipsIcon(
                        rightIcon,
                        rightIconColor,
                        rightIconSize,
                        androidx.compose.ui.layout.z_2.e(
                            TagModifiers.tagged(
                                ModifierUtils.thenIf(
                                    base,
                                    false,
                                    ClickModifiers.clickableWith(
                                        base,
                                        interactionSource,
                                        null,
                                        false,
                                        null,
                                        null,
                                        onIconClick as () -> Unit,
                                        28,
                                    ),
                                ),
                                "ViennaChipsItem.RIGHT_ICON",
                            ),
                            "rightIcon",
                        ),
                        composer,
                        0,
                    )
                } else {
                    composer.skipToGroupEnd()
                }
                Unit
            }

            11 -> {
                val modifier = first as Modifier
                val onEvent = fourth as (Any?) -> Unit
                // Passes the composer and the original change mask straight through, and returns
                // whatever the callee returns instead of Unit.
                val args = second as ChatRowData
                val item = third as ChatsContentItem.Outbound
                val context = fifth as Context

                outboundMessageCellUserBody(
                    modifier,
                    args,
                    item,
                    onEvent,
                    context,
                    anyComposer as Composer,
                    anyChanged as Int,
                )
            }

            12 -> {
                // Single-date picker handler. A click counts only when the day is not INACTIVE and
                // the resulting date falls on or after from.
                val from = first as LocalDate
                val to = second as LocalDate?
                val today = third as LocalDate?
                val s_calendar = fifth as MutableState<Any?>
                val s_selectedDate = fourth as MutableState<Any?>

                val day = anyComposer as ViennaDay
                val month = anyChanged as ViennaMonth

                val dayValue = day.dayOfMonth
                ViennaDate(dayValue, month, s_calendar.value as ViennaCalendarState)

                // month.index is zero-based, so index 2 with day 7 gives the 7th of month 3 of
                // that year.
                val selectedDate = LocalDate.of(month.year.toInt(), month.index + 1, dayValue)

                if (day.type != ViennaDayType.INACTIVE && selectedDate >= from) {
                    // After the date is stored, the calendar state is rebuilt from to, the new
                    // date and today, and then marked as selection done. to and today are asserted
                    // non-null with !!, so both must be set whenever a click passes the check.
                    s_selectedDate.value = selectedDate
                    val value = s_selectedDate.value as LocalDate
                    s_calendar.value = DatePickerStates.calendarState(to!!, value, today!!)
                    (s_calendar.value as ViennaCalendarState).setSelectionDone(true)
                }
                Unit
            }

            13 -> {
                // Cases 13 to 15 each call a content method on the fragment held in the first
                // field. Case 13 passes the update state and case 14 the version info, each
                // followed by the back, refresh and update-required callbacks.
                val fragment = first as UnsuccessfulUpdateFragment
                val state = second as UnsuccessfulUpdateState
                val onBackButton = third as () -> Unit
                val onRefresh = fourth as () -> Unit
                val onUpdateRequired = fifth as () -> Unit

                fragment.stateContent(
                    state,
                    onBackButton,
                    onRefresh,
                    onUpdateRequired,
                    anyComposer as Composer,
                    androidx.compose.runtime.k_2.w(1),
                )
                Unit
            }

            14 -> {
                val fragment = first as UnsuccessfulUpdateFragment
                val versionInfo = second as VersionInfo
                val onBackButton = third as () -> Unit
                val onRefresh = fourth as () -> Unit
                val onUpdateRequired = fifth as () -> Unit

                fragment.versionContent(
                    versionInfo,
                    onBackButton,
                    onRefresh,
                    onUpdateRequired,
                    anyComposer as Composer,
                    androidx.compose.runtime.k_2.w(1),
                )
                Unit
            }

            15 -> {
                val fragment = first as UnsuccessfulUpdateFragment
                // Here the third field holds a link string, and the last two fields hold an update
                // action and a no-argument router callback instead of the three-callback set.
                val message = second as String
                val link = third as String
                val onUpdate = fourth as () -> Unit
                val router = fifth as () -> Unit

                fragment.messageContent(
                    message,
                    link,
                    onUpdate,
                    router,
                    anyComposer as Composer,
                    androidx.compose.runtime.k_2.w(1),
                )
                Unit
            }

            16 -> {
                // Modifier, title, subtitle, click-event list and one-argument event callback are
                // read from fields first, second, third, fifth and fourth, and passed in that
                // order.
                val appBar = first as Modifier
                val title = second as String
                val subtitle = third as String
                val onClickEvents = fifth as List<Any?>
                val onPxEvent = fourth as (Any?) -> Unit

                TitledHeader.titledHeader(
                    appBar,
                    title,
                    subtitle,
                    onClickEvents,
                    onPxEvent,
                    anyComposer as Composer,
                    androidx.compose.runtime.k_2.w(7),
                )
                Unit
            }

            17 -> {
                // Builds an app-bar scaffold. Title and subtitle each become a ScaffoldText that
                // holds the same styled text twice, and the middle entry of the titles is null.
                val title = first as String
                val subtitle = second as String
                val onBackClick = fourth as (Any?) -> Unit
                val currentState = third as PelveToState
                val theme = fifth as DesignStyle
                val composer = anyComposer as Composer
                val changed = anyChanged as Int

                if (composer.shouldExecute((changed and 3) != 2, changed and 1)) {
                    val themeColor1 = ScaffoldText(StyledText(title), StyledText(title))

                    val themeColor2 = ScaffoldText(StyledText(subtitle), StyledText(subtitle))

                    val titles = ScaffoldTitles(themeColor1, null, themeColor2)

                    // The back icon painter is loaded on every run. The lambda wrapping
                    // onBackClick is remembered and rebuilt only when onBackClick changes.
                    val icon = ComposeResources.painterResource(ViennaDrawables.vienna_icon_back, composer, 0)

                    val backChanged = composer.changed(onBackClick)
                    var onBack = composer.rememberedValue()
                    if (backChanged || onBack === empty) {
                        onBack = PrivilegeLambda(4, onBackClick)
                        composer.updateRememberedValue(onBack)
                    }

                    // The first two icon values are left null. Only the remembered back action and
                    // the painter are supplied.
                    val iconData = AppBarIcon(null, null, onBack as () -> Unit, icon)

                    val insetsHolders = o3_2.w

                    // The boolean argument is true for every state other than
                    // PelveToState.Content. The 16 is the horizontal padding added
                    // to the inset value read from the composer.
                    ScaffoldLayout.scaffold(
                        titles,
                        theme,
                        null,
                        PaddingUtils.horizontalPadding(
                            CurrentWindowInsets.statusBars(composer), 16, composer,
                        ),
                        null,
                        iconData,
                        null,
                        currentState !is PelveToState.Content,
                        null,
                        null,
                        composer,
                        0,
                        1716,
                    )
                } else {
                    composer.skipToGroupEnd()
                }
                Unit
            }

            18 -> {
                // The error-stub constructor stores label and description in the third and fourth
                // fields, the button value in second and the modifier in first, so they are read
                // from there.
                val label = third as String
                val description = fourth as String
                val onTryAgain = fifth as () -> Unit
                val button = second as p2_2
                val modifier = first as Modifier

                ErrorStub.errorStub(
                    label,
                    description,
                    button,
                    onTryAgain,
                    modifier,
                    anyComposer as Composer,
                    androidx.compose.runtime.k_2.w(385),
                )
                Unit
            }

            19 -> {
                val modifier = first as Modifier
                // Like case 11, this forwards the original change mask and returns what
                // chatWidgetSheetBody returns.
                val state = second as WidgetsViewState
                val scope = third as CoroutineScope
                val onEvent = fourth as (Any?) -> Unit
                val context = fifth as Context

                chatWidgetSheetBody(
                    modifier,
                    state,
                    scope,
                    onEvent,
                    context,
                    anyComposer as Composer,
                    anyChanged as Int,
                )
            }

            20 -> {
                val modifier = first as Modifier
                // onEvent, onClose and onSettings are all one-argument callbacks, taken from the
                // fourth, third and fifth fields.
                val state = second as VelveLiaCurtainState
                val onEvent = fourth as (Any?) -> Unit
                val onClose = third as (Any?) -> Unit
                val onSettings = fifth as (Any?) -> Unit

                CurtainContent.curtain(
                    modifier,
                    state,
                    onEvent,
                    onClose,
                    onSettings,
                    anyComposer as Composer,
                    androidx.compose.runtime.k_2.w(1),
                )
                Unit
            }

            21 -> {
                // As the file-preview constructor stores them, the no-argument text callback is in
                // the second field, the file in third, the scope in fifth and the file callback in
                // fourth.
                val s_stringText = second as () -> Unit
                val s_filePathText = third as File
                val s_scope = fifth as CoroutineScope
                val selectedFile = fourth as (Any?) -> Unit
                val modifier = first as Modifier

                FilePreviewContent.filePreview(
                    s_stringText,
                    s_filePathText,
                    s_scope,
                    selectedFile,
                    modifier,
                    anyComposer as Composer,
                    androidx.compose.runtime.k_2.w(7),
                )
                Unit
            }

            22 -> {
                // The state must already be the Content subtype. Any other CommissionState value
                // fails this cast.
                val state = first as CommissionState.Content
                val onRetry = second as () -> Unit
                val onSecondary = third as () -> Unit
                val onItemEvent = fifth as (Any?, Any?) -> Unit
                val onEvent = fourth as (Any?) -> Unit

                CommissionContent.commission(
                    state,
                    onRetry,
                    onSecondary,
                    onItemEvent,
                    onEvent,
                    anyComposer as Composer,
                    androidx.compose.runtime.k_2.w(1),
                )
                Unit
            }

            23 -> {
                // searchSection takes its arguments in a different order from the other callees.
                // The fixed Int comes first, then the column scope and composer, then the two
                // no-argument callbacks, the search callback and the actions.
                val columnScope = first as ColumnScope
                val clickActions = second as SearchActions
                val onClickSearch = fourth as (Any?) -> Unit
                val onClickAdvice = third as () -> Unit
                val onClearRecent = fifth as () -> Unit

                SearchContent.searchSection(
                    androidx.compose.runtime.k_2.w(1),
                    columnScope,
                    anyComposer as Composer,
                    onClickAdvice,
                    onClearRecent,
                    onClickSearch,
                    clickActions,
                )
                Unit
            }

            24 -> {
                // The balance-row constructor puts the text in the second field, visibility in
                // third and the modifier in first. Both callbacks take no arguments.
                val text = second as String
                val visibility = third as BalanceVisibility
                val modifier = first as Modifier
                val onIsVisibleChange = fourth as () -> Unit
                val onClick = fifth as () -> Unit

                BalanceRow.balanceRow(
                    text,
                    visibility,
                    modifier,
                    onIsVisibleChange,
                    onClick,
                    anyComposer as Composer,
                    androidx.compose.runtime.k_2.w(27649),
                )
                Unit
            }

            25 -> {
                // Modifier, padding, styled text, list and list style are read in field order
                // first to fifth and passed to the list in that order.
                val modifier = first as Modifier
                val contentPadding = second as PaddingValues
                val state = third as StyledText
                val virtualCardIdSet = fourth as List<Any?>
                val listStyle = fifth as ListStyle

                ListLayout.list(
                    modifier,
                    contentPadding,
                    state,
                    virtualCardIdSet,
                    listStyle,
                    anyComposer as Composer,
                    androidx.compose.runtime.k_2.w(1),
                )
                Unit
            }

            26 -> {
                // The manager-card constructor stores onMessageManagerClicked in the fourth field
                // and the other two one-argument callbacks in second and third. That is why the
                // read order here differs from the call order.
                val state = first as ManagerEntity
                val onMessageManagerClicked = fourth as (Any?) -> Unit
                val onMeetingBookingClicked = second as (Any?) -> Unit
                val onManagerCardClicked = third as (Any?) -> Unit
                val onCloseClicked = fifth as () -> Unit

                ManagerCardContent.managerCard(
                    state,
                    onMessageManagerClicked,
                    onMeetingBookingClicked,
                    onManagerCardClicked,
                    onCloseClicked,
                    anyComposer as Composer,
                    androidx.compose.runtime.k_2.w(1),
                )
                Unit
            }

            27 -> {
                // Only the Content state is accepted. onToggleDigest is the one three-argument
                // callback, and the scroll and forward callbacks take no arguments.
                val state = first as DigestViewState.Content
                val onScrollChange = second as () -> Unit
                val onToggleDigest = third as (Any?, Any?, Any?) -> Unit
                val onDigestItemClicked = fourth as (Any?) -> Unit
                val onForwardClicked = fifth as () -> Unit

                DigestContent.digest(
                    state,
                    onScrollChange,
                    onToggleDigest,
                    onDigestItemClicked,
                    onForwardClicked,
                    anyComposer as Composer,
                    androidx.compose.runtime.k_2.w(1),
                )
                Unit
            }

            28 -> {
                // Only ContentState is accepted. The bottom-sheet collapsed callback comes from
                // the third field and the hidden callback from the fifth.
                val state = first as DisconnectSurveyViewState.ContentState
                val onActionClick = second as () -> Unit
                val onBackButtonClick = fourth as (Any?) -> Unit
                val onBottomSheetCollapsedEvent = third as (Any?) -> Unit
                val onBottomSheetHiddenEvent = fifth as () -> Unit

                SurveyContent.survey(
                    state,
                    onActionClick,
                    onBackButtonClick,
                    onBottomSheetCollapsedEvent,
                    onBottomSheetHiddenEvent,
                    anyComposer as Composer,
                    androidx.compose.runtime.k_2.w(1),
                )
                Unit
            }

            else -> {
                // Profile screen: a background-coloured column holding the profile content and,
                // when notifications are disabled, a notifications hint after it.
                val state = first as MelneTiaViewState
                val onEvent = fourth as (Any?) -> Unit
                val style = second as DesignStyle
                val scrollState = third as ScrollingState
                val s_pushEnabled = fifth as State<Any?>

                val composer = anyComposer as Composer
                val changed = anyChanged as Int

                if (composer.shouldExecute((changed and 3) != 2, changed and 1)) {
                    // The theme background colour is applied with a rectangle shape to the base
                    // modifier, and the result becomes the column's modifier.
                    val backgroundColor = ViennaColors.background(composer)
                    val shape = ShapeSpecs.rectangle
                    val firstModifier = BackgroundModifiers.withBackground(androidx.compose.ui.j_2.b, backgroundColor, shape)

                    val multiDpColumnMeasurePolicy = androidx.compose.foundation.layout.z_2.a(
                        androidx.compose.foundation.layout.i_2.c,
                        androidx.compose.ui.b.m,
                        composer,
                        0,
                    )

                    // The composite key hash and the current local map are captured before the
                    // node starts. They are later written into the node together with the measure
                    // policy and the materialized modifier.
                    val currentCompositeKeyHash = composer.compositeKeyHashCode.hashCode()
                    val localMap = composer.currentCompositionLocalMap

                    val secondModifier = BundleFactory.materializeModifier(composer, firstModifier)

                    val nodeFactory = ModifierDefaults.defaultLayoutScope

                    // Emits the column node by hand: create or reuse it, then apply its properties.
                    if (composer.applier == null) {
                        androidx.compose.runtime.k_2.j()
                        throw NullPointerException()
                    }

                    // startReusableNode must be matched by the endNode call at the end of this
                    // branch. Everything emitted in between becomes the column's children.
                    composer.startReusableNode()

                    // While inserting, a new node is created from the factory. On recomposition
                    // the existing node is reused and only its properties are updated.
                    if (composer.inserting) {
                        composer.createNode(nodeFactory)
                    } else {
                        composer.useNode()
                    }

                    androidx.compose.runtime.k_2.t(composer, multiDpColumnMeasurePolicy, ModifierDefaults.defaultMeasureScope)

                    androidx.compose.runtime.k_2.t(composer, localMap, ModifierDefaults.defaultPlacementScope)

                    androidx.compose.runtime.k_2.i(composer, currentCompositeKeyHash, ModifierDefaults.defaultDrawScope)

                    androidx.compose.runtime.k_2.q(composer, ModifierDefaults.defaultPointerScope)

                    androidx.compose.runtime.k_2.t(composer, secondModifier, ModifierDefaults.defaultLookaheadScope)

                    // The profile content is emitted after the node's properties are set and
                    // before endNode, so it sits inside the column.
                    MelneTiaContent.profile(state, onEvent, style, scrollState, composer, 0)

                    // Each branch opens a replace group with its own fixed key, so switching the
                    // hint on or off replaces that part of the tree. The empty group keeps the
                    // group structure present when the hint is hidden.
                    if (state.areNotificationDisabled) {
                        composer.startReplaceGroup(-192327783)
                        // The push-enabled state value may be null and is passed on as a nullable
                        // Boolean.
                        MelneTiaContent.notificationsHint(0, composer, onEvent, s_pushEnabled.value as Boolean?)
                        composer.endReplaceGroup()
                    } else {
                        composer.startReplaceGroup(-192141349)
                        composer.endReplaceGroup()
                    }
                    // Closes the column node opened by startReusableNode. Without it, later
                    // emission would continue inside the column.
                    composer.endNode()
                } else {
                    composer.skipToGroupEnd()
                }
                Unit
            }
        }
    }

    /**
     * Builds the case 5 handler. Resources go in first, date in fifth, parsed date in second, form
     * in third and string date in fourth, matching that case's casts.
     */
    constructor(
        resources: Resources?,
        date: MutableState<*>?,
        parsedDate: Ref.ObjectRef<*>?,
        form: String?,
        stringDate: MutableState<*>?,
    ) {
        branch = 5
        this.first = resources
        this.fifth = date
        this.second = parsedDate
        this.third = form
        this.fourth = stringDate
    }

    /**
     * Builds the case 6 handler. Range goes in fifth, calendar in first, resource manager in
     * second, receipt in third and disbursement in fourth.
     */
    constructor(
        range: MutableState<*>?,
        calendar: MutableState<*>?,
        resourceManager: ResourceManager?,
        receipt: MutableState<*>?,
        disbursement: MutableState<*>?,
    ) {
        branch = 6
        this.fifth = range
        this.first = calendar
        this.second = resourceManager
        this.third = receipt
        this.fourth = disbursement
    }

    /**
     * General form with the fields in natural order and the case number last. Unlike the primary
     * constructor, the fourth field may hold any value, such as the ArrayList that case 1 reads.
     */
    constructor(first: Any?, second: Any?, third: Any?, fourth: Any?, fifth: Any?, branch: Int) {
        this.branch = branch
        this.first = first
        this.second = second
        this.third = third
        this.fourth = fourth
        this.fifth = fifth
    }

    /**
     * Same as the constructor above except for an extra Int before the case number, which is not
     * stored.
     */
    constructor(first: Any?, second: Any?, third: Any?, fourth: Any?, fifth: Any?, ignored: Int, branch: Int) {
        this.branch = branch
        this.first = first
        this.second = second
        this.third = third
        this.fourth = fourth
        this.fifth = fifth
    }

    /**
     * The fourth value comes before the third. The fourth must be a one-argument function and the
     * third and fifth any function, while the last Int selects the case and the one before it is
     * not stored.
     */
    constructor(
        first: Any?,
        second: Any?,
        fourth: Function1<*, *>?,
        third: Function<*>?,
        fifth: Function<*>?,
        ignored: Int,
        branch: Int,
    ) {
        this.branch = branch
        this.first = first
        this.second = second
        this.fourth = fourth
        this.third = third
        this.fifth = fifth
    }

    /**
     * Builds case 7. Text goes in second, line limits in third and fourth, modifier in first and
     * onClick in fifth. The trailing Int is not stored.
     */
    constructor(text: String?, maxLines: Int?, minLines: Int?, modifier: Modifier?, onClick: Function0<*>?, ignored: Int) {
        branch = 7
        this.second = text
        this.third = maxLines
        this.fourth = minLines
        this.first = modifier
        this.fifth = onClick
    }

    /**
     * Builds case 18. Label goes in third, description in fourth, button value in second,
     * onTryAgain in fifth and modifier in first.
     */
    constructor(label: String?, description: String?, button: p2_2?, onTryAgain: Function0<*>?, modifier: Modifier?, ignored: Int) {
        branch = 18
        this.third = label
        this.fourth = description
        this.second = button
        this.fifth = onTryAgain
        this.first = modifier
    }

    /**
     * Builds case 17 with no trailing Int. The back callback goes in fourth and the state in
     * third.
     */
    constructor(
        title: String?,
        subtitle: String?,
        onBackClick: Function1<*, *>?,
        currentState: PelveToState?,
        theme: DesignStyle?,
    ) {
        branch = 17
        this.first = title
        this.second = subtitle
        this.fourth = onBackClick
        this.third = currentState
        this.fifth = theme
    }

    /**
     * Builds case 24. Text goes in second, visibility in third, modifier in first and the two
     * callbacks in fourth and fifth.
     */
    constructor(
        text: String?,
        visibility: BalanceVisibility?,
        modifier: Modifier?,
        onIsVisibleChange: Function0<*>?,
        onClick: Function0<*>?,
        ignored: Int,
    ) {
        branch = 24
        this.second = text
        this.third = visibility
        this.first = modifier
        this.fourth = onIsVisibleChange
        this.fifth = onClick
    }

    /**
     * Builds case 12. from and to go in first and second, today in third, the calendar state in
     * fifth and the selected-date state in fourth.
     */
    constructor(from: LocalDate?, to: LocalDate?, today: LocalDate?, calendar: MutableState<*>?, selectedDate: MutableState<*>?) {
        branch = 12
        this.first = from
        this.second = to
        this.third = today
        this.fifth = calendar
        this.fourth = selectedDate
    }

    /**
     * Builds case 21. Text callback goes in second, file in third, scope in fifth, file callback
     * in fourth and modifier in first.
     */
    constructor(
        stringText: Function0<*>?,
        filePath: File?,
        scope: CoroutineScope?,
        selectedFile: Function1<*, *>?,
        modifier: Modifier?,
        ignored: Int,
    ) {
        branch = 21
        this.second = stringText
        this.third = filePath
        this.fifth = scope
        this.fourth = selectedFile
        this.first = modifier
    }

    /**
     * Builds case 2. The screen object goes in second, cards in third, default card id in fifth,
     * modifier in first and click callback in fourth.
     */
    constructor(
        viewModel: CardListScreen?,
        userCards: List<*>?,
        defaultCardId: String?,
        modifier: Modifier?,
        onUserCardClick: Function1<*, *>?,
        ignored: Int,
    ) {
        branch = 2
        this.second = viewModel
        this.third = userCards
        this.fifth = defaultCardId
        this.first = modifier
        this.fourth = onUserCardClick
    }

    /**
     * Builds the profile case. State goes in first, style in second, scroll state in third, event
     * callback in fourth and the push-enabled state in fifth.
     */
    constructor(
        state: MelneTiaViewState?,
        onEvent: Function1<*, *>?,
        style: DesignStyle?,
        scrollState: ScrollingState?,
        pushEnabled: State<*>?,
    ) {
        branch = 29
        this.first = state
        this.fourth = onEvent
        this.second = style
        this.third = scrollState
        this.fifth = pushEnabled
    }

    /**
     * Builds case 26. State goes in first, the message callback in fourth, the booking and card
     * callbacks in second and third, and the close callback in fifth.
     */
    constructor(
        state: ManagerEntity?,
        onMessageManagerClicked: Function1<*, *>?,
        onMeetingBookingClicked: Function1<*, *>?,
        onManagerCardClicked: Function1<*, *>?,
        onCloseClicked: Function0<*>?,
        ignored: Int,
    ) {
        branch = 26
        this.first = state
        this.fourth = onMessageManagerClicked
        this.second = onMeetingBookingClicked
        this.third = onManagerCardClicked
        this.fifth = onCloseClicked
    }
}
