/*
 * Renders one of fifteen bodies, chosen by the type fixed at construction, each time the object is
 * invoked as a four-argument function, and routes user events to the stored callback. In every
 * branch except type 8, p2 holds the state or value to show, p3 the Composer and p4 the changed
 * flags. Type 8 instead packs all four arguments into one OnNotZeroChartItemClick and hands it to
 * the callback. The composable branches pick a sub-branch from the state's subtype, wrap it in its
 * own replace group, and keep callback-bound handlers in remembered slots so they are rebuilt only
 * when their inputs change. Most state branches throw the value built by BranchErrors.noMatch for
 * an unexpected subtype, while type 1 renders an empty group instead.
 */
@file:OptIn(androidx.compose.runtime.InternalComposeApi::class)
package app.ui.compose

import text.TextComposables
import app.bundle.BundleFactory
import accountdetails.widgets.AccountActionsWidgetKt
import accountdetails.widgets.AccountCardsComposables
import carddetails.widgets.ActionsWidgetKt
import androidx.compose.foundation.layout.b3_2
import androidx.compose.foundation.layout.j2_2
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.k_2
import androidx.compose.runtime.n0_2
import androidx.compose.ui.j_2
import app.mirelix.MireLixWidgetKt
import app.mirelix.EventInvoker
import app.data.MultiHolder
import app.productorder.ProductOrderStrings
import app.galrodex.GalroDexStrings
import theme.ColorTokens
import app.ui.theme2.ViennaTypography
import app.ui.theme2.LocalViennaTypography
import app.utils.StringResources
import app.vienna.link.ClickableText
import app.broker.ZalvoRiaStrings
import app.carddetails.widgets.CardBlockingBannerVariantsKt
import app.cardorder.ui.CardOrderAccountStepKt
import app.cardorder.ui.CardOrderAddressStepKt
import app.cardorder.ui.CardOrderOptionsUi
import app.cardorder.ui.CardOrderStatusUi
import app.composeui2.CashbackBannerClickAction
import app.composeui2.CashbackBannerComposables
import cashback.events.OnNotZeroChartItemClick
import accountdetails.cashback.CashbackBannerContent
import accountdetails.cashback.CashbackBannerError
import accountdetails.cashback.CashbackBannerLoading
import celllayout.LayoutScope
import app.ui.layout.TextValue
import app.ui.layout.TitleFirstContent
import app.cashback.state.Subtitle
import codeword3.ClickEventAction
import clipping.ClipModifiers
import theme.ViennaColors
import app.calriro.ui.CalriRoComposables
import corners.PaddingFactory
import app.squircle.compose.DefaultViennaSquircleColors
import app.premium2.DisconnectEventAction
import errors.BranchErrors
import errorscreen.CancelButton
import app.passport.ui2.DropdownEditorComposables
import app.compose.lambdas3.EventForwardingLambda
import java.math.BigDecimal
import java.time.LocalDate
import kotlinx.coroutines.CoroutineScope
import links.clickableLinks
import androidx.compose.ui.text.TextLayoutResult
import app.quickactions.ui2.ManageSubscriptionComposablesKt
import app.quickactions.ui2.ScreenLayoutsKt
import app.compose6.BackgroundModifiers
import app.compose6.ClickableModifier
import privilege.banner.GalreRoEventLambda
import resources.ResourcesIds
import retry.RetryClickAction
import ru.telvoro.calriro.presentation.model.CalriRoViewState
import ru.telvoro.accountdetailsv2.presentation.model.widgets.accountActionsWidget.AccountActionsWidgetState
import ru.telvoro.accountdetailsv2.presentation.model.widgets.cardV3Widget.AccountCardsV3WidgetState
import ru.telvoro.accountdetailsv2.presentation.ui.cashback.model.CashbackBannerWidgetState
import ru.telvoro.carddetailscommon.presentation.model.widgets.actionsWidget.ActionsWidgetState
import ru.telvoro.carddetailsv2.presentation.model.widgets.cardBlockingBannerWidget.CardBlockingBannerWidgetState
import ru.telvoro.mirelix.presentation.model.cardlimitswidget.MireLixWidgetState
import ru.telvoro.cardorder.domain.entity.CardOrderFlowStep
import ru.telvoro.cardorder.presentation.model.CardOrderState
import ru.telvoro.passportupdatingv2.presentation.model.FormEditorModel
import ru.telvoro.plchangeloanaccount.presentation.model.ThirdPersonDetailsState
import ru.telvoro.galrodex.presentation.model.ActivatedSubscriptionViewState
import ru.telvoro.galrodex.presentation.model.ManageSubscriptionViewState
import shapes.ShapeConstants
import app.ui.colors.SquircleCellKt
import app.ui.colors.SquircleIconModel
import app.benefit.ui.ActivatedSubscriptionContent
import app.benefit.ui.BenefitsScreenKt
import app.loan.ui.ThirdPersonConflictComposables
import app.loan.ui.ThirdPersonDetailsComposables

/**
 * Renders one of several state-driven contents, selected by [type], forwarding events to [callback].
 */
class StateContentRenderer(
    @JvmField val type: Int,
    @JvmField val callback: (Any?) -> Unit,
) : Function4<Any?, Any?, Any?, Any?, Unit> {

    /**
     * Secondary constructor that takes the callback first; it fills the same two fields as the
     * primary constructor, so both build the same renderer for a given type and callback.
     */
    constructor(callback: (Any?) -> Unit, unused: Boolean, type: Int) : this(type, callback)

    /**
     * Dispatches on type and casts p2 to p4 to the types that branch expects, so arguments meant
     * for another type fail at the first cast. Nothing is returned, and the composable branches
     * emit UI only through the Composer in p3.
     */
    override fun invoke(
        p1: Any?,
        p2: Any?,
        p3: Any?,
        p4: Any?,
    ) {
        // Read once before the dispatch and passed as the shape argument of the background
        // modifiers in types 6, 9 and 12.
        val rectangleShape = ShapeConstants.rectangle
        // Composer.Empty is what rememberedValue returns for a slot that has never been written,
        // so every `=== empty` test below is true only on the first composition of that slot.
        val empty = Composer.Empty
        when (type) {
            0 -> {
                // In type 0, p2 is the lambda handed to the effect at the end of this branch, so
                // whether its instance has changed decides whether that effect is rebuilt.
                val startNextAnimation = p2 as Function0<Unit>
                val composer = p3 as Composer
                var changed = p4 as Int
                // The flags are filled only when neither bit in 0x30 is set. For example, changed
                // = 0 becomes 32 or 16 depending on composer.changedInstance(startNextAnimation). The
                // animationChanged test below depends on this.
                if (changed and 0x30 == 0) {
                    changed = changed or (if (composer.changedInstance(startNextAnimation)) 32 else 16)
                }
                // The first argument to shouldExecute comes from the flags. For example, changed =
                // 16 gives 16 and 0x91 = 16, which is not 144, so the body runs. changed = 0x90
                // gives 144, so the first argument is false and the Composer may take the else
                // path instead.
                if (composer.shouldExecute(changed and 0x91 != 144, changed and 1)) {
                    // Every modifier chain in this branch starts from this same base value.
                    val baseModifier = j_2.b
                    j2_2.c(composer, b3_2.e(baseModifier, 40f))
                    val title = StringResources.stringResource(
                        composer,
                        ProductOrderStrings.talsara_notice_screen_has_active_request_title,
                    )
                    val typographyLocal = LocalViennaTypography
                    // The style is read through the LocalViennaTypography composition local, so
                    // the headline follows whichever ViennaTypography the enclosing tree provides.
                    // The subtitle style below is read the same way.
                    val titleStyle = (composer.consume(typographyLocal) as ViennaTypography).headline
                    // The same 16f value goes to both the title and subtitle modifier builders, so
                    // the two texts use matching values.
                    val horizontalPadding = 16f
                    TextComposables.text(
                        title,
                        j2_2.o(baseModifier, horizontalPadding, 0f, 2),
                        0L,
                        3,
                        0,
                        0,
                        null,
                        null,
                        titleStyle,
                        composer,
                        48,
                        500,
                    )
                    // This replace group covers building the annotated subtitle and remembering
                    // its link handler, so that remembered slot sits in a group of its own, apart
                    // from the slots read after it.
                    composer.startReplaceGroup(-1370311731)
                    // The builder collects the subtitle as a text run followed by a link run.
                    // ClickableText then turns it into the annotated text whose link part calls
                    // onLinkClick.
                    val subtitleBuilder = MultiHolder(9)
                    subtitleBuilder.appendText(
                        StringResources.stringResource(
                            composer,
                            ProductOrderStrings.talsara_notice_screen_has_active_request_subtitle,
                        )
                    )
                    val linkText = StringResources.stringResource(
                        composer,
                        ProductOrderStrings.talsara_notice_screen_has_active_request_subtitle_link,
                    )
                    // composer.changed records callback in its slot and reports whether it differs
                    // from the value recorded last time. The handler is rebuilt in that case, so a
                    // link click never forwards to a callback that has since been replaced.
                    val callbackChanged = composer.changed(callback)
                    var onLinkClick = composer.rememberedValue()
                    if (callbackChanged || onLinkClick === empty) {
                        onLinkClick = AccessViaEmailViewEventHandler(13, callback)
                        composer.updateRememberedValue(onLinkClick)
                    }
                    subtitleBuilder.appendLink(linkText, onLinkClick as Function0<Unit>)
                    val subtitle = ClickableText(subtitleBuilder)
                    composer.endReplaceGroup()
                    // Remembered with no key, so the single MutableState created by k_2.o(null)
                    // lasts as long as this slot stays in the composition and is never replaced by
                    // later recompositions.
                    var rememberedLayoutState = composer.rememberedValue()
                    if (rememberedLayoutState === empty) {
                        rememberedLayoutState = k_2.o(null)
                        composer.updateRememberedValue(rememberedLayoutState)
                    }
                    val textLayoutState = rememberedLayoutState as MutableState<Any?>
                    val subtitleColor = ColorTokens.subtitleTextColor(composer)
                    val subtitleStyle = (composer.consume(typographyLocal) as ViennaTypography).body
                    // The modifier chain starts from base, adds the two j2_2 calls, then
                    // clickableLinks. clickableLinks receives the same MutableState object as
                    // onTextLayout below, which is how the two share a layout result.
                    val subtitleModifier = j2_2.o(
                            j2_2.q(baseModifier, 0f, 8f, 0f, 0f, 13),
                            horizontalPadding,
                            0f,
                            2,
                        ).clickableLinks(
                        subtitle,
                        textLayoutState as MutableState<TextLayoutResult?>,
                    )
                    // Built only on first composition. Its only input is textLayoutState, which
                    // never changes once remembered, so rebuilding it would make an equal handler.
                    var onTextLayout = composer.rememberedValue()
                    if (onTextLayout === empty) {
                        onTextLayout = TextLayoutStateUpdater(textLayoutState, 4)
                        composer.updateRememberedValue(onTextLayout)
                    }
                    TextComposables.annotatedText(
                        subtitle.text,
                        subtitleModifier,
                        subtitleColor,
                        0,
                        0,
                        0,
                        null,
                        onTextLayout as Function1<Any?, Unit>,
                        subtitleStyle,
                        composer,
                        100663296,
                        248,
                    )
                    // j2_2.c is called with 24f here and with 40f before the title, so the title
                    // and subtitle pair sits between the two calls.
                    j2_2.c(composer, b3_2.e(baseModifier, 24f))
                    // Bits 4-6 of the changed flags report whether startNextAnimation has changed
                    val animationChanged = changed and 0x70 == 32
                    // Worked example: changed = 0 with a new startNextAnimation instance becomes
                    // 32 at the earlier step, and 32 and 0x70 = 32, so a fresh
                    // SuccessAnimationEffect replaces the stored one. With the same instance it
                    // becomes 16, the test fails, and the stored effect is reused unless the slot
                    // is still empty.
                    var effect = composer.rememberedValue()
                    if (animationChanged || effect === empty) {
                        effect = SuccessAnimationEffect(startNextAnimation, null, 0)
                        composer.updateRememberedValue(effect)
                    }
                    // n0_2.d receives the constant Unit together with the remembered effect
                    // object, so only the effect object can vary between compositions.
                    n0_2.d(composer, Unit, effect as suspend CoroutineScope.() -> Unit)
                } else {
                    // Skipping leaves the output of the last run of this group in place and moves
                    // the Composer past it.
                    composer.skipToGroupEnd()
                }
            }
            1 -> {
                // The subtype of the state picks one of three layouts: loading, content, or an
                // empty group.
                val state = p2 as MireLixWidgetState
                val composer = p3 as Composer
                val changed = p4 as Int
                if (state is MireLixWidgetState.Loading) {
                    // Each sub-branch opens a replace group with its own key, so switching subtype
                    // swaps the group's content instead of letting one layout read slots written
                    // by another.
                    composer.startReplaceGroup(-1325067805)
                    MireLixWidgetKt.MireLixWidgetLoading(composer, 0)
                    composer.endReplaceGroup()
                } else if (state is MireLixWidgetState.Content) {
                    composer.startReplaceGroup(-1325065036)
                    // EventInvoker is rebuilt when the callback changes, so a widget click always
                    // reaches the current callback.
                    val callbackChanged = composer.changed(callback)
                    var onClick = composer.rememberedValue()
                    if (callbackChanged || onClick === empty) {
                        onClick = EventInvoker(0, callback)
                        composer.updateRememberedValue(onClick)
                    }
                    // The last argument is changed shifted right by 3 and masked with 0xe. For
                    // example, changed = 0x30 gives 6 and changed = 0x10 gives 2. The same
                    // derivation feeds types 5, 6 and 10 and the final branch.
                    MireLixWidgetKt.MireLixWidget(
                        state,
                        onClick as Function0<Unit>,
                        null,
                        composer,
                        changed shr 3 and 0xe,
                    )
                    composer.endReplaceGroup()
                } else {
                    // Unlike the other branches, any MireLixWidgetState other than Loading or
                    // Content renders nothing instead of throwing.
                    composer.startReplaceGroup(-1325058834)
                    composer.endReplaceGroup()
                }
            }
            2 -> {
                // Type 2 does not read p4. AccountActions gets a constant 48 and the raw callback
                // rather than a remembered wrapper, so this branch reads and writes no remembered
                // slot.
                val state = p2 as AccountActionsWidgetState
                val composer = p3 as Composer
                if (state is AccountActionsWidgetState.Loading) {
                    composer.startReplaceGroup(1404429177)
                    AccountActionsWidgetKt.AccountActionsLoading(composer, 0)
                    composer.endReplaceGroup()
                } else {
                    // Any subtype other than Loading and Content throws the value
                    // BranchErrors.noMatch builds from the composer and a key. The throw happens
                    // before any group is started.
                    if (state !is AccountActionsWidgetState.Content) {
                        throw BranchErrors.noMatch(composer, 1404427079)
                    }
                    composer.startReplaceGroup(587716934)
                    AccountActionsWidgetKt.AccountActions(
                        48,
                        composer,
                        j2_2.q(j_2.b, 0f, 0f, 0f, 8f, 7),
                        state.actionButtons,
                        callback,
                    )
                    composer.endReplaceGroup()
                }
            }
            3 -> {
                val state = p2 as AccountCardsV3WidgetState
                val composer = p3 as Composer
                // Gone still starts and ends an empty group, so the composition records a group
                // for this state even though nothing is drawn.
                if (state is AccountCardsV3WidgetState.Gone) {
                    composer.startReplaceGroup(1258875516)
                    composer.endReplaceGroup()
                } else if (state is AccountCardsV3WidgetState.Loading) {
                    composer.startReplaceGroup(1258877378)
                    AccountCardsComposables.AccountCardsLoading(composer, 0)
                    composer.endReplaceGroup()
                } else {
                    if (state !is AccountCardsV3WidgetState.Content) {
                        throw BranchErrors.noMatch(composer, 1258873673)
                    }
                    composer.startReplaceGroup(370591233)
                    // The card models come from the Content state, and callback is passed on
                    // without a remembered wrapper.
                    AccountCardsComposables.AccountCards(state.cardModels, callback, composer, 0)
                    composer.endReplaceGroup()
                }
            }
            4 -> {
                val state = p2 as CardBlockingBannerWidgetState
                val composer = p3 as Composer
                // Visible shows the banner built from state.data, Gone emits an empty group, and
                // any other subtype throws.
                if (state is CardBlockingBannerWidgetState.Visible) {
                    composer.startReplaceGroup(965130029)
                    CardBlockingBannerVariantsKt.CardBlockingBanner(state.data, callback, composer, 0)
                    composer.endReplaceGroup()
                } else {
                    if (state !is CardBlockingBannerWidgetState.Gone) {
                        throw BranchErrors.noMatch(composer, -1769983510)
                    }
                    composer.startReplaceGroup(-1769976173)
                    composer.endReplaceGroup()
                }
            }
            5 -> {
                val state = p2 as CalriRoViewState
                val composer = p3 as Composer
                val changed = p4 as Int
                // Skeleton and Error are matched by equality, while Data is matched by type, so
                // Data alone carries fields that are read below.
                if (state == CalriRoViewState.Skeleton) {
                    composer.startReplaceGroup(2054829284)
                    CalriRoComposables.CalriRoSkeleton(composer, 0)
                    composer.endReplaceGroup()
                } else if (state == CalriRoViewState.Error) {
                    composer.startReplaceGroup(2054831212)
                    val callbackChanged = composer.changed(callback)
                    var onRetry = composer.rememberedValue()
                    if (callbackChanged || onRetry === empty) {
                        // The error view receives only this retry handler, built with code 14 and
                        // rebuilt when callback changes.
                        onRetry = RetryClickAction(14, callback)
                        composer.updateRememberedValue(onRetry)
                    }
                    CalriRoComposables.CalriRoError(onRetry as Function0<Unit>, composer, 0)
                    composer.endReplaceGroup()
                } else {
                    if (state !is CalriRoViewState.Data) {
                        throw BranchErrors.noMatch(composer, 2054828046)
                    }
                    composer.startReplaceGroup(2054835499)
                    val callbackChanged = composer.changed(callback)
                    var onEvent = composer.rememberedValue()
                    if (callbackChanged || onEvent === empty) {
                        // The data view needs a one-argument handler, so EventForwardingLambda is
                        // cast to Function1 and rebuilt whenever callback changes.
                        onEvent = EventForwardingLambda(1, callback)
                        composer.updateRememberedValue(onEvent)
                    }
                    CalriRoComposables.CalriRoData(
                        state,
                        onEvent as Function1<Any?, Unit>,
                        composer,
                        changed shr 3 and 0xe,
                    )
                    composer.endReplaceGroup()
                }
            }
            6 -> {
                // Type 6 accepts three states: Data is matched by type, and Error and Loading by
                // equality.
                val state = p2 as ActivatedSubscriptionViewState
                val composer = p3 as Composer
                val changed = p4 as Int
                if (state is ActivatedSubscriptionViewState.Data) {
                    composer.startReplaceGroup(-1850061240)
                    val fillModifier = b3_2.c
                    // The Data modifier starts from b3_2.c and adds a background with the
                    // screenBackground color token and the rectangle shape.
                    val modifier = BackgroundModifiers.background(
                        fillModifier,
                        ColorTokens.screenBackground(composer),
                        rectangleShape,
                    )
                    ActivatedSubscriptionContent.ActivatedSubscription(
                        state,
                        modifier,
                        callback,
                        composer,
                        changed shr 3 and 0xe,
                    )
                    composer.endReplaceGroup()
                } else if (state == ActivatedSubscriptionViewState.Error) {
                    composer.startReplaceGroup(-1849761656)
                    val fillModifier = b3_2.c
                    // The error modifier wraps the background in j2_2.t before reaching
                    // ErrorScreen. The type 9 error screen passes its background modifier without
                    // that wrapper.
                    val modifier = j2_2.t(
                        BackgroundModifiers.background(
                            fillModifier,
                            ColorTokens.errorScreenBackground(composer),
                            rectangleShape,
                        )
                    )
                    val title = StringResources.stringResource(
                        composer,
                        GalroDexStrings.galrodex_error_title,
                    )
                    // Two separate changed(callback) calls are made. Each one compares against and
                    // records into its own slot, so the retry handler (code 12) and the back
                    // handler (code 13) each decide on their own whether to rebuild.
                    val retryCallbackChanged = composer.changed(callback)
                    var onRetry = composer.rememberedValue()
                    if (retryCallbackChanged || onRetry === empty) {
                        onRetry = ClickEventAction(12, callback)
                        composer.updateRememberedValue(onRetry)
                    }
                    val backCallbackChanged = composer.changed(callback)
                    var onBack = composer.rememberedValue()
                    if (backCallbackChanged || onBack === empty) {
                        onBack = ClickEventAction(13, callback)
                        composer.updateRememberedValue(onBack)
                    }
                    CancelButton.ErrorScreen(
                        0,
                        0,
                        composer,
                        modifier,
                        title,
                        onRetry as Function0<Unit>,
                        onBack as Function0<Unit>,
                    )
                    composer.endReplaceGroup()
                } else {
                    // Loading is the last accepted value, and anything else throws before its
                    // group starts.
                    if (state != ActivatedSubscriptionViewState.Loading) {
                        throw BranchErrors.noMatch(composer, 910151288)
                    }
                    composer.startReplaceGroup(910176012)
                    val fillModifier = b3_2.c
                    val callbackChanged = composer.changed(callback)
                    var onBack = composer.rememberedValue()
                    if (callbackChanged || onBack === empty) {
                        onBack = ClickEventAction(14, callback)
                        composer.updateRememberedValue(onBack)
                    }
                    // The flags argument here is the constant 6 rather than a value derived from
                    // changed, so the same value is passed on every composition.
                    BenefitsScreenKt.ActivatedSubscriptionLoading(onBack as Function0<Unit>, fillModifier, composer, 6)
                    composer.endReplaceGroup()
                }
            }
            7 -> {
                val state = p2 as ActionsWidgetState
                val composer = p3 as Composer
                if (state is ActionsWidgetState.Loading) {
                    composer.startReplaceGroup(-1321654126)
                    ActionsWidgetKt.ActionsLoading(composer, 0)
                    composer.endReplaceGroup()
                } else {
                    if (state !is ActionsWidgetState.Content) {
                        throw BranchErrors.noMatch(composer, -1321656027)
                    }
                    composer.startReplaceGroup(1978466387)
                    ActionsWidgetKt.Actions(
                        48,
                        composer,
                        j2_2.q(j_2.b, 0f, 0f, 0f, 8f, 7),
                        state.actions,
                        callback,
                    )
                    composer.endReplaceGroup()
                }
            }
            8 -> {
                // Type 8 composes nothing. p1 to p4 are the chart item's id, amount, month and
                // subtitle. One OnNotZeroChartItemClick carrying them in that order goes to
                // callback on each invocation.
                val uniqueId = p1 as String
                val cashbackAmount = p2 as BigDecimal
                val month = p3 as LocalDate
                val subtitle = p4 as Subtitle
                callback.invoke(
                    OnNotZeroChartItemClick(
                        uniqueId,
                        cashbackAmount,
                        month,
                        subtitle,
                    )
                )
            }
            9 -> {
                val state = p2 as ManageSubscriptionViewState
                val composer = p3 as Composer
                val changed = p4 as Int
                // Type 9 follows the same three-state layout as type 6, with its own strings,
                // error screen and handler codes.
                if (state is ManageSubscriptionViewState.Data) {
                    composer.startReplaceGroup(-688038424)
                    val fillModifier = b3_2.c
                    // Here the flags are ((changed shr 3) and 0xe) or 0x30, because these infix
                    // calls are applied left to right. For changed = 0x10 that is 2 or 48 = 50.
                    ManageSubscriptionComposablesKt.ManageSubscription(
                        state,
                        fillModifier,
                        callback,
                        composer,
                        changed shr 3 and 0xe or 0x30,
                    )
                    composer.endReplaceGroup()
                } else if (state == ManageSubscriptionViewState.Error) {
                    composer.startReplaceGroup(-687833824)
                    val fillModifier = b3_2.c
                    // Unlike the type 6 error, this background modifier goes to ErrorScreen
                    // without the j2_2.t wrapper.
                    val modifier = BackgroundModifiers.background(
                        fillModifier,
                        ColorTokens.errorScreenBackground(composer),
                        rectangleShape,
                    )
                    val title = StringResources.stringResource(
                        composer,
                        GalroDexStrings.galrodex_manage_subscription_error_title,
                    )
                    // The retry and back handlers use GalreRoEventLambda codes 7 and 8, and
                    // the loading back handler uses 9. Each is kept as a separate stored value.
                    val retryCallbackChanged = composer.changed(callback)
                    var onRetry = composer.rememberedValue()
                    if (retryCallbackChanged || onRetry === empty) {
                        onRetry = GalreRoEventLambda(7, callback)
                        composer.updateRememberedValue(onRetry)
                    }
                    val backCallbackChanged = composer.changed(callback)
                    var onBack = composer.rememberedValue()
                    if (backCallbackChanged || onBack === empty) {
                        onBack = GalreRoEventLambda(8, callback)
                        composer.updateRememberedValue(onBack)
                    }
                    CancelButton.ErrorScreen(
                        0,
                        0,
                        composer,
                        modifier,
                        title,
                        onRetry as Function0<Unit>,
                        onBack as Function0<Unit>,
                    )
                    composer.endReplaceGroup()
                } else {
                    if (state != ManageSubscriptionViewState.Loading) {
                        throw BranchErrors.noMatch(composer, 2056014522)
                    }
                    composer.startReplaceGroup(2056035402)
                    // The loading back handler is keyed only on callback, and the loading screen
                    // again receives the constant 6 as its flags.
                    val fillModifier = b3_2.c
                    val callbackChanged = composer.changed(callback)
                    var onBack = composer.rememberedValue()
                    if (callbackChanged || onBack === empty) {
                        onBack = GalreRoEventLambda(9, callback)
                        composer.updateRememberedValue(onBack)
                    }
                    ScreenLayoutsKt.ManageSubscriptionLoading(onBack as Function0<Unit>, fillModifier, composer, 6)
                    composer.endReplaceGroup()
                }
            }
            10 -> {
                // p2 is cast straight to ThirdPersonDetailsState.Content, so a
                // ThirdPersonDetailsState that is not Content fails at this cast before the
                // noMatch check is reached.
                val content = p2 as ThirdPersonDetailsState.Content
                val composer = p3 as Composer
                val changed = p4 as Int
                if (content is ThirdPersonDetailsState.Content.Confirm) {
                    composer.startReplaceGroup(343690727)
                    // Confirm is given no callback, so in this branch only the Detailed view can
                    // report events.
                    ThirdPersonDetailsComposables.ThirdPersonConfirm(content, composer, changed shr 3 and 0xe)
                    composer.endReplaceGroup()
                } else {
                    if (content !is ThirdPersonDetailsState.Content.Detailed) {
                        throw BranchErrors.noMatch(composer, 1535105126)
                    }
                    composer.startReplaceGroup(343865908)
                    ThirdPersonConflictComposables.ThirdPersonDetailed(
                        content,
                        callback,
                        composer,
                        changed shr 3 and 0xe,
                    )
                    composer.endReplaceGroup()
                }
            }
            11 -> {
                val state = p2 as CardOrderState
                val composer = p3 as Composer
                // When contentOrNull returns null, screen becomes null and the branch falls
                // through to the empty group at the end.
                val content = state.currentScreenLce.contentOrNull()
                val screen = if (content != null) {
                    content.screen
                } else {
                    null
                }
                // Each of the four flow steps gets its own replace group, and each receives null
                // as its second argument and callback for events.
                if (screen is CardOrderFlowStep.Internal.Option) {
                    composer.startReplaceGroup(1806528574)
                    CardOrderOptionsUi.OptionStep(screen, null, callback, composer, 0)
                    composer.endReplaceGroup()
                } else if (screen is CardOrderFlowStep.Internal.Account) {
                    composer.startReplaceGroup(1806532351)
                    CardOrderAccountStepKt.AccountStep(screen, null, callback, composer, 0)
                    composer.endReplaceGroup()
                } else if (screen is CardOrderFlowStep.Internal.Status) {
                    composer.startReplaceGroup(1806536126)
                    CardOrderStatusUi.StatusStep(screen, null, callback, composer, 0)
                    composer.endReplaceGroup()
                } else if (screen is CardOrderFlowStep.Internal.Address) {
                    composer.startReplaceGroup(1806540022)
                    // Only the address step also receives state.addressState, which is read from
                    // the whole CardOrderState rather than from the screen.
                    CardOrderAddressStepKt.AddressStep(
                        state.addressState,
                        screen,
                        null,
                        callback,
                        composer,
                        0,
                    )
                    composer.endReplaceGroup()
                } else {
                    // A null screen is accepted and draws nothing, while a non-null screen of any
                    // unlisted step throws.
                    if (screen != null) {
                        throw BranchErrors.noMatch(composer, 1806525000)
                    }
                    composer.startReplaceGroup(1806546438)
                    composer.endReplaceGroup()
                }
            }
            12 -> {
                // p2 decides whether the notification-permission cell is shown, and false emits an
                // empty group.
                val visible = p2 as Boolean
                val composer = p3 as Composer
                if (visible) {
                    composer.startReplaceGroup(411676602)
                    val cornerRadius = 20f
                    // The value 20f fills the third and fourth of the four size arguments, and the
                    // first two are 0f.
                    val bottomRoundedShape = PaddingFactory.cornerShape(0f, 0f, cornerRadius, cornerRadius, 3)
                    // Clip comes first in the chain, then background, then clickable, so each
                    // later modifier is built on top of the clipped one.
                    val clippedModifier = ClipModifiers.clip(j_2.b, bottomRoundedShape)
                    val backgroundModifier = BackgroundModifiers.background(
                        clippedModifier,
                        ColorTokens.bannerBackground(composer),
                        rectangleShape,
                    )
                    val callbackChanged = composer.changed(callback)
                    var onClick = composer.rememberedValue()
                    if (callbackChanged || onClick === empty) {
                        // DisconnectEventAction with code 29 is rebuilt on a callback change, so a
                        // tap on the cell reaches the current callback.
                        onClick = DisconnectEventAction(29, callback)
                        composer.updateRememberedValue(onClick)
                    }
                    val clickableModifier = ClickableModifier.clickable(
                        backgroundModifier,
                        false,
                        null,
                        null,
                        onClick as Function0<Unit>,
                        15,
                    )
                    val cellDefaults = LayoutScope.defaults(
                        null,
                        null,
                        null,
                        null,
                        0f,
                        0f,
                        composer,
                        32767,
                    )
                    val icon = BundleFactory.painterResource(
                        ResourcesIds.vienna_icon_notification,
                        composer,
                        0,
                    )
                    val iconColor = ColorTokens.iconColor(composer)
                    val iconBackgroundColor = ColorTokens.iconBackgroundColor(composer)
                    val iconSecondaryColor = ColorTokens.iconSecondaryColor(composer)
                    val iconDisabledColor = ColorTokens.iconDisabledColor(composer)
                    // ViennaColors takes the four tokens in a different order from the one they
                    // were read in: background, secondary, icon, then disabled.
                    val iconColors = ViennaColors(
                        iconBackgroundColor,
                        iconSecondaryColor,
                        iconColor,
                        iconDisabledColor,
                    )
                    val iconModel = SquircleIconModel(
                        icon,
                        iconColors,
                        null,
                        false,
                        false,
                        null,
                        60,
                    )
                    // The permission text becomes the title of a TitleFirstContent with no second
                    // part.
                    val permissionText = StringResources.stringResource(
                        composer,
                        ZalvoRiaStrings.zalvoria_settings_notifications_permission,
                    )
                    // The cell gets the icon model, the title content, the clip-background-click
                    // modifier chain and the cell defaults built above.
                    SquircleCellKt.SquircleCell(
                        iconModel,
                        TitleFirstContent(TextValue(permissionText), null),
                        null,
                        clickableModifier,
                        false,
                        false,
                        null,
                        null,
                        cellDefaults,
                        null,
                        composer,
                        384,
                        752,
                    )
                    composer.endReplaceGroup()
                } else {
                    composer.startReplaceGroup(412779179)
                    composer.endReplaceGroup()
                }
            }
            13 -> {
                // The banner has three states: a skeleton while loading, a clickable banner for
                // content, and a fixed error banner.
                val state = p2 as CashbackBannerWidgetState
                val composer = p3 as Composer
                val changed = p4 as Int
                if (state is CashbackBannerLoading) {
                    composer.startReplaceGroup(419272208)
                    CashbackBannerComposables.CashbackBannerSkeleton(null, composer, 0)
                    composer.endReplaceGroup()
                } else if (state is CashbackBannerContent) {
                    composer.startReplaceGroup(419275075)
                    val cashbackText = state.cashbackText
                    val style = state.style
                    val clickable = state.clickable
                    // Recreate the click handler when the callback or the state has changed
                    val invalid = composer.changed(callback) or
                        ((changed and 0x70 xor 0x30) > 32 && composer.changed(state) || changed and 0x30 == 32)
                    // In `invalid` above, `or` always evaluates composer.changed(callback), while `&&`
                    // reaches composer.changed(state) only when the first test passes. For example, if
                    // changed and 0x70 is 0x40, the xor gives 0x70 = 112 > 32, so state is
                    // checked. If it is 0x20, the xor gives 0x10 = 16 and state is not checked,
                    // but changed and 0x30 == 32 makes `invalid` true anyway. If it is 0x10,
                    // neither test holds.
                    var onClick = composer.rememberedValue()
                    if (invalid || onClick === empty) {
                        // The click action captures state as well as callback, which is why
                        // `invalid` also tests state. A reused action would otherwise still carry
                        // the previous banner content.
                        onClick = CashbackBannerClickAction(0, callback, state)
                        composer.updateRememberedValue(onClick)
                    }
                    // The content banner passes its style, text, remembered click action and the
                    // clickable flag taken from the state.
                    CashbackBannerComposables.CashbackBanner(
                        0,
                        4,
                        composer,
                        null,
                        style,
                        cashbackText,
                        onClick as Function0<Unit>,
                        clickable,
                    )
                    composer.endReplaceGroup()
                } else {
                    if (state !is CashbackBannerError) {
                        throw BranchErrors.noMatch(composer, 419270520)
                    }
                    // Error reads only the text and style from the state, and any other subtype
                    // throws before this group starts.
                    composer.startReplaceGroup(419286258)
                    val errorText = state.text
                    val errorStyle = state.style
                    var onClick = composer.rememberedValue()
                    // Remembered once with no inputs, because it is built from the constant 13
                    // alone and captures neither callback nor state, so no change could call for a
                    // rebuild.
                    if (onClick === empty) {
                        onClick = DefaultViennaSquircleColors(13)
                        composer.updateRememberedValue(onClick)
                    }
                    // The error banner always passes false for clickable, whatever the state
                    // holds.
                    CashbackBannerComposables.CashbackBanner(
                        24576,
                        12,
                        composer,
                        null,
                        errorStyle,
                        errorText,
                        onClick as Function0<Unit>,
                        false,
                    )
                    composer.endReplaceGroup()
                }
            }
            else -> {
                // Any type outside 0 to 13, negatives included, lands here. p2 must be a
                // DropDownInputModel, and the editor is called directly with no replace group,
                // since this branch has no sub-branches.
                val dropDownInputModel = p2 as FormEditorModel.DropDownInputModel
                val composer = p3 as Composer
                val changed = p4 as Int
                DropdownEditorComposables.DropdownEditor(dropDownInputModel, callback, composer, changed shr 3 and 0xe)
            }
        }
    }
}
