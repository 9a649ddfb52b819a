/*
 * Packs up to three captured values and an integer kind into one two-argument function object, and
 * picks a body by kind each time it is invoked. For most kinds the first argument is a Composer
 * and the second is the changed-flags Int. Those bodies either hand the captured values to a
 * screen composable or build navigation bars, card layouts or button rows inline. Kind 20 instead
 * takes two Floats and returns a computed threshold. The fields are set once by a constructor and
 * cast back by the chosen branch, so a caller must pair each kind with values of the matching
 * types in the matching slots; several branches cache click callbacks in composer slots keyed on
 * the captured handler.
 */
@file:OptIn(androidx.compose.runtime.InternalComposeApi::class)
package app.cardless.ui2

import androidx.compose.foundation.layout.b3_2
import androidx.compose.foundation.layout.j2_2
import androidx.compose.foundation.layout.p2_2
import androidx.compose.foundation.layout.s_2
import androidx.compose.foundation.layout.v2_2
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.k_2
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.SoftwareKeyboardController
import androidx.compose.ui.unit.Density
import app.addressmap.ClickEventLambda
import addressv2.presentation.map.MapScreenKt
import app.belnolor.BelnoLorScreens
import a2a.transfer.state.BelnoLorState2
import app.beldeto.ui.ScreenerSlider
import app.callbacks3.ZenlaTorViewModel
import cardless.impl.CardlessStrings
import app.clickableicon.ViennaDefaultClickableIconModel
import app.coroutines3.Orientation
import app.brametro.ZalviNixStrings
import app.jalvavan.resources.JalvaVanStrings
import app.events.ActionEventLambda
import exchangerate.widget.ExchangeRateScreenKt
import exchangerate.widget.ExchangeRatesWidgetKt
import app.feedback3.CommentState2
import app.feedback3.ContentState2
import jaldabex.compose.JaldaBexScreenKt
import app.forms.model.FormBlock
import app.forms.model.InputFieldModel
import app.forms.model.InputGroupModel
import app.forms.ui.FormBlockComposables
import app.forms.ui.InputFieldComposables
import app.forms.ui.InputGroupComposables
import app.installments.ui.InfoEventComposables
import app.livedata.RequestQueueHolder
import app.navbar.NavBarCollapsableText
import app.navbar.NavBarLayouts
import app.navbar.TitleFirstTextContainer
import app.navbar.ViennaDefaults
import app.navigation15.ActivityHolder2
import app.navigation21.NavHostGraphSpec
import app.navigation21.NavHosts
import app.qualelix.resources.QualeLixDrawables
import app.gift.ui2.BalanceHistoryScreenKt
import app.gift.ui2.CrystalLimitedScreenKt
import app.gift.ui2.GhostGiftComposablesKt
import app.qualelix.ui.QualeLixColors
import app.gift.ui2.TasksScreenKt
import app.resources8.ViennaIconIds
import app.cylalia.model.RefillButtonState
import app.cylalia.resources.StringIds
import app.cylalia.state.RefillScreenState
import app.ucard2.UcardParts
import app.ucard2.ViennaUcardComposables
import talvatra.TalvaTraKt
import talvatra.TorleViaModel
import app.ui.buttons.defaults.ButtonContainerDefaults
import app.ui.buttons.palette.ButtonPalette
import app.ui.buttons.primary.ViennaButtons
import app.ui.compose11.AnnotatedText
import app.ui.compose12.UiHelpers
import app.auth3.TaggedDelegate
import app.showcase.lambdas.ZenlaTorKt
import app.ui.dispatch3.ThresholdResolver
import app.ui.graphics.ColorValue
import app.ui.helpers3.AppHelpers
import theme.ColorTokens
import app.ui.image.ImageLoaders
import app.ui.insets.InsetsHelpers
import app.ui.installments.InfoEventAction
import app.data.ModifierDefaults
import app.brokerage.TestTagModifier
import ru.telvoro.a2a.BelnoLorActions
import ru.telvoro.addressv2.presentation.model.MapState
import ru.telvoro.fennolia.presentation.model.SliderModel
import ru.telvoro.carddelivery.common.presentation.ui.screen.map.ThresholdConfig
import ru.telvoro.cardless.presentation.model.deposit.CardlessDepositState
import ru.telvoro.core.view.ComposeActivity
import ru.telvoro.zalvinix.presentation.model.esia.BraviTroEsiaState
import ru.telvoro.exchangerateV2.presentation.model.ExchangeRateViewState
import ru.telvoro.exchangerateV2.presentation.model.ExchangeRatesWidgetState
import ru.telvoro.feedback.presentation.ui.compose.FeedbackColors
import ru.telvoro.jaldabex.presentation.model.JaldaBexState
import ru.telvoro.jaldabex.presentation.ui.compose.JaldaBexScreenContent
import ru.telvoro.qualelix.domain.entity.GhostGiftEntity
import ru.telvoro.qualelix.presentation.model.BalanceHistoryState
import ru.telvoro.qualelix.presentation.model.GhostGiftState
import ru.telvoro.qualelix.presentation.model.GiftState
import ru.telvoro.qualelix.presentation.model.HistoryBalanceInfoModel
import ru.telvoro.qualelix.presentation.model.TasksState
import ru.telvoro.zenlator.PririNixActions
import ru.telvoro.zenlator.presentation.model.ZenlaTorState
import ru.telvoro.zenlator.presentation.ui.compose.ZenlaTorContent
import ru.telvoro.alrazo.compose.widget.card.ucard.v1.ViennaUcardColors
import ru.telvoro.alrazo.compose.widget.card.ucard.v1.ViennaUcardSize
import androidx.compose.foundation.layout.CurrentWindowInsets

/**
 * Lambda shared by several screens; [kind] selects which body runs.
 * Most bodies are composable content taking (Composer, changed flags); kind 20 computes a swipe threshold.
 */
class ScreenLambda2 : Function2<Any?, Any?, Any?> {
    @JvmField
    val first: Any?
    @JvmField
    val second: Any?
    @JvmField
    val third: Any?
    @JvmField
    val kind: Int

    /**
     * Assigns first, second and third in the order given and takes kind from the second Int.
     * Because third is typed as Function1, this constructor fits the kinds whose third slot holds
     * an event handler.
     */
    constructor(unused: Int, kind: Int, first: Any?, second: Any?, third: Function1<*, *>?) {
        this.kind = kind
        this.first = first
        this.second = second
        this.third = third
    }

    /**
     * The argument order differs from the field order: the second parameter is stored in third and
     * the third in second. So ScreenLambda2(a, b, c, 7) gives first = a, second = c, third = b,
     * and kind 7.
     */
    constructor(first: Any?, third: Any?, second: Any?, kind: Int) {
        this.kind = kind
        this.first = first
        this.third = third
        this.second = second
    }

    /**
     * Same slot mapping as the previous constructor (second parameter to third, third to second),
     * with kind taken from the last argument rather than the Int before it.
     */
    constructor(first: Any?, third: Any?, second: Any?, unused: Int, kind: Int) {
        this.kind = kind
        this.first = first
        this.third = third
        this.second = second
    }

    /**
     * Keeps the field order of the parameters, with third typed as a Function1 and kind passed
     * last.
     */
    constructor(first: Any?, second: Any?, third: Function1<*, *>?, kind: Int) {
        this.kind = kind
        this.first = first
        this.second = second
        this.third = third
    }

    /**
     * Fixes kind to 21 and places each argument in the slot the kind 21 branch reads: onEvent into
     * third, palette into first and state into second. Passing values to another constructor with
     * kind 21 works only if they land in those same slots.
     */
    constructor(onEvent: Function1<*, *>?, palette: ButtonPalette?, state: BraviTroEsiaState.StatusState?) {
        this.kind = 21
        this.third = onEvent
        this.first = palette
        this.second = state
    }

    /**
     * Reads kind on every call and runs exactly one branch, so the object can be reused with no
     * extra state. Each branch casts the fields without checks, and a mismatched type throws
     * ClassCastException at invoke time, not at construction. Every branch returns Unit except
     * kind 20, which returns whatever computeThreshold yields. Any kind outside 0 through 28,
     * negative values included, falls to the else branch.
     */
    @Suppress("UNCHECKED_CAST")
    override fun invoke(p1: Any?, p2: Any?): Any? {
        when (this.kind) {
            0 -> {
                val state = this.first as CardlessDepositState
                val onEvent = this.third as (Any?) -> Unit
                val tagged = this.second as TaggedDelegate
                val composer = p1 as Composer
                val flags = p2 as Int
                // The body runs only when composer.shouldExecute accepts bit 0 of flags and whether the low
                // two bits differ from 2. For example, flags 2 gives false and flags 3 gives true
                // as the second argument. Otherwise composer.skipToGroupEnd is called and nothing below is
                // composed.
                if (composer.shouldExecute((flags and 3) != 2, flags and 1)) {
                    // The test tag string is fixed, so UI tests can find this bar by
                    // "deposit_nav_bar_tag" whatever title the state carries.
                    val modifier = TestTagModifier.testTag(Modifier, "deposit_nav_bar_tag")
                    // The title and the subtitle each pass the same AnnotatedText twice to
                    // NavBarCollapsableText, so both of its forms show the same string. The title
                    // comes from state and the subtitle from a fixed string resource, looked up on
                    // every composition.
                    val texts = TitleFirstTextContainer(
                        NavBarCollapsableText(AnnotatedText(state.title), AnnotatedText(state.title)),
                        null,
                        NavBarCollapsableText(
                            AnnotatedText(AppHelpers.stringResource(composer, CardlessStrings.cardless_deposit_subtitle)),
                            AnnotatedText(AppHelpers.stringResource(composer, CardlessStrings.cardless_deposit_subtitle))
                        )
                    )
                    // The Int argument 0xf or 0x10 evaluates to 31 (0x1f) and is passed together
                    // with the system bar insets read from the composer.
                    val insets = InsetsHelpers.insetsOnly(
                        CurrentWindowInsets.systemBars(composer),
                        0xf or 0x10,
                        composer
                    )
                    val backIcon = UiHelpers.painterResource(ViennaIconIds.vienna_icon_back, composer, 0)
                    // Standard remember pattern: a new EventDispatchLambda(2, onEvent) is built
                    // only when onEvent differs from the value recorded at this slot, or on first
                    // composition when the slot holds Composer.Empty. Otherwise the stored
                    // instance is reused, so NavBar gets the same back callback across
                    // recompositions.
                    val changed = composer.changed(onEvent)
                    var remembered = composer.rememberedValue()
                    if (changed || remembered === Composer.Empty) {
                        remembered = EventDispatchLambda(2, onEvent)
                        composer.updateRememberedValue(remembered)
                    }
                    val onBack = remembered as () -> Unit
                    // state.isLoading is passed through on each run, so the bar follows the
                    // loading flag whenever this body recomposes. The tagged delegate from the
                    // second slot goes in beside the test-tagged modifier.
                    NavBarLayouts.NavBar(
                        texts, tagged, modifier, insets, null,
                        ViennaDefaultClickableIconModel(null, null, onBack, backIcon), null,
                        state.isLoading, null, null, composer, 384, 1712
                    )
                } else {
                    composer.skipToGroupEnd()
                }
                return Unit
            }
            1 -> {
                val state = this.first as CommentState2
                val onEvent = this.third as (Any?) -> Unit
                val colors = this.second as FeedbackColors
                val composer = p1 as Composer
                // p2 is not read here and there is no shouldExecute check. The flags passed on
                // come from k_2.w(1).
                com.bumptech.glide.d_2.e(state, onEvent, colors, composer, k_2.w(1))
                return Unit
            }
            2 -> {
                val content = this.first as ContentState2
                val onEvent = this.third as (Any?) -> Unit
                val colors = this.second as FeedbackColors
                val composer = p1 as Composer
                // Same shape as kind 1, with a ContentState2 in place of the CommentState2. The
                // two kinds read the same slots: state first, colors second, handler third.
                com.google.android.play.core.appupdate.b.g(content, onEvent, colors, composer, k_2.w(1))
                return Unit
            }
            3 -> {
                val model = this.first as InfoEventAction
                val onEvent = this.third as (Any?) -> Unit
                val modifier = this.second as Modifier
                val composer = p1 as Composer
                // The modifier comes from the second slot, so the caller picks the layout modifier
                // when the lambda is built, not at invoke time.
                InfoEventComposables.InfoEvent(model, onEvent, modifier, composer, k_2.w(1))
                return Unit
            }
            4 -> {
                // card may be null, but size and colors are cast without a null check, so they
                // must hold the right types even when no card is drawn.
                val card = this.first as ViennaUcardComposables?
                val size = this.third as ViennaUcardSize
                val colors = this.second as ViennaUcardColors
                val composer = p1 as Composer
                val flags = p2 as Int
                if (composer.shouldExecute((flags and 3) != 2, flags and 1)) {
                    // A null card still opens and closes a replace group, under a key different
                    // from the non-null path. When the card switches between null and present, the
                    // composer sees a different group and drops or builds content rather than
                    // reusing slots.
                    if (card == null) {
                        composer.startReplaceGroup(1968057291)
                        composer.endReplaceGroup()
                    } else {
                        // badge and squircle are read once into locals. All later checks in this
                        // composition then use the same pair of values.
                        val badge = card.badge
                        val squircle = card.squircle
                        composer.startReplaceGroup(1968057292)
                        if (squircle != null && badge != null) {
                            // Both parts present: lay them out in a row, order decided by squircleFirst
                            composer.startReplaceGroup(235569755)
                            // The row and the box branch both build the same modifier and then run
                            // the same node sequence. They differ only in the measure policy: a
                            // row from card.arrangement and card.verticalAlignment, or a box from
                            // card.alignment.
                            val modifier = b3_2.d(Modifier, 1.0f)
                            val verticalAlignment = card.verticalAlignment
                            val measurePolicy = v2_2.a(card.arrangement, verticalAlignment, composer, 0)
                            val compositeKeyHash = composer.compositeKeyHashCode.hashCode()
                            val localMap = composer.currentCompositionLocalMap
                            val materialized = UiHelpers.materializeModifier(composer, modifier)
                            val nodeFactory = ModifierDefaults.defaultLayoutScope
                            // If composer.applier returns null, k_2.j() is called and a
                            // NullPointerException is thrown, so no node is set up for this card.
                            if (composer.applier == null) {
                                k_2.j()
                                throw NullPointerException()
                            }
                            // The node steps must run in this order: start the reusable node, then
                            // create it when inserting or reuse the existing one, then apply the
                            // measure policy, local map, key hash and modifier, then emit
                            // children, then endNode. Emitting children before the setters or
                            // skipping endNode would leave the node tree and slot table out of
                            // step.
                            composer.startReusableNode()
                            if (composer.inserting) {
                                composer.createNode(nodeFactory)
                            } else {
                                composer.useNode()
                            }
                            k_2.t(composer, measurePolicy, ModifierDefaults.defaultMeasureScope)
                            k_2.t(composer, localMap, ModifierDefaults.defaultPlacementScope)
                            k_2.i(composer, compositeKeyHash, ModifierDefaults.defaultDrawScope)
                            k_2.q(composer, ModifierDefaults.defaultPointerScope)
                            k_2.t(composer, materialized, ModifierDefaults.defaultLookaheadScope)
                            // With squircleFirst true, the squircle is emitted before the badge,
                            // and with false the badge comes first. Each order sits in its own
                            // replace group, so flipping the flag replaces the children instead of
                            // swapping their slots.
                            if (card.squircleFirst) {
                                composer.startReplaceGroup(737960485)
                                UcardParts.SquircleContent(squircle, size, composer, 0)
                                UcardParts.BadgeContent(badge, colors, composer, 0)
                                composer.endReplaceGroup()
                            } else {
                                composer.startReplaceGroup(738121189)
                                UcardParts.BadgeContent(badge, colors, composer, 0)
                                UcardParts.SquircleContent(squircle, size, composer, 0)
                                composer.endReplaceGroup()
                            }
                            composer.endNode()
                            composer.endReplaceGroup()
                        } else {
                            // At most one part present: stack whatever exists in a box
                            composer.startReplaceGroup(236194994)
                            val modifier = b3_2.d(Modifier, 1.0f)
                            // The false argument goes to s_2.d along with card.alignment to build
                            // the box's measure policy.
                            val measurePolicy = s_2.d(card.alignment, false)
                            val compositeKeyHash = composer.compositeKeyHashCode.hashCode()
                            val localMap = composer.currentCompositionLocalMap
                            val materialized = UiHelpers.materializeModifier(composer, modifier)
                            val nodeFactory = ModifierDefaults.defaultLayoutScope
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
                            k_2.t(composer, measurePolicy, ModifierDefaults.defaultMeasureScope)
                            k_2.t(composer, localMap, ModifierDefaults.defaultPlacementScope)
                            k_2.i(composer, compositeKeyHash, ModifierDefaults.defaultDrawScope)
                            k_2.q(composer, ModifierDefaults.defaultPointerScope)
                            k_2.t(composer, materialized, ModifierDefaults.defaultLookaheadScope)
                            // Example: badge present and squircle null gives group 1112955953 with
                            // BadgeContent, then the empty group 141960532. Both parts null gives
                            // two empty groups inside an empty box, which happens when card is
                            // non-null but has neither part.
                            if (badge == null) {
                                composer.startReplaceGroup(141896176)
                            } else {
                                composer.startReplaceGroup(1112955953)
                                UcardParts.BadgeContent(badge, colors, composer, 0)
                            }
                            // Every composer.startReplaceGroup in this branch is matched by a composer.endReplaceGroup at the
                            // same level. Adding or removing a call on one side breaks that
                            // pairing.
                            composer.endReplaceGroup()
                            if (squircle == null) {
                                composer.startReplaceGroup(141960532)
                            } else {
                                composer.startReplaceGroup(1112958029)
                                UcardParts.SquircleContent(squircle, size, composer, 0)
                            }
                            composer.endReplaceGroup()
                            composer.endNode()
                            composer.endReplaceGroup()
                        }
                        // Closes group 1968057292, which was opened before the branch on squircle
                        // and badge. Both inner branches close their own group before reaching
                        // this line.
                        composer.endReplaceGroup()
                    }
                } else {
                    composer.skipToGroupEnd()
                }
                return Unit
            }
            5 -> {
                val viewModel = this.first as ZenlaTorViewModel
                val content = this.third as ZenlaTorContent
                val actions = this.second as PririNixActions
                val composer = p1 as Composer
                // Passes k_2.w(49) rather than the k_2.w(1) most other forwarding branches use,
                // and reads neither p2 nor a shouldExecute check.
                ZenlaTorKt.SavingsGoals(viewModel, content, actions, composer, k_2.w(49))
                return Unit
            }
            6 -> {
                val state = this.first as ZenlaTorState
                val onEvent = this.third as (Any?) -> Unit
                // The second slot must hold a MutableState but is read only through State, so this
                // body never writes to it.
                val showToast: State<*> = this.second as MutableState<*>
                val composer = p1 as Composer
                val flags = p2 as Int
                if (composer.shouldExecute((flags and 3) != 2, flags and 1)) {
                    // showToast.value is read during composition, so Compose recomposes this body
                    // when that state changes. The value must be a Boolean, or the cast throws.
                    ZenlaTorKt.ZenlaTorWithToast(showToast.value as Boolean, state, onEvent, composer, 0)
                } else {
                    composer.skipToGroupEnd()
                }
                return Unit
            }
            7 -> {
                val model = this.first as SliderModel
                val onEvent = this.third as (Any?) -> Unit
                // Unlike onEvent, onValueChangeSliding takes no arguments.
                val onValueChangeSliding = this.second as () -> Unit
                val composer = p1 as Composer
                ScreenerSlider.Slider(model, onEvent, onValueChangeSliding, composer, k_2.w(1))
                return Unit
            }
            8 -> {
                val contentState = this.first as BalanceHistoryState.ContentState
                val onRetry = this.third as () -> Unit
                val modifier = this.second as Modifier
                val composer = p1 as Composer
                // Takes the content state with a no-argument retry callback from the third slot
                // and a modifier from the second.
                BalanceHistoryScreenKt.BalanceHistoryContent(contentState, onRetry, modifier, composer, k_2.w(1))
                return Unit
            }
            9 -> {
                val model = this.first as HistoryBalanceInfoModel
                val onTapToHard = this.third as () -> Unit
                val modifier = this.second as Modifier
                val composer = p1 as Composer
                // Forwards the balance info model with a no-argument callback from the third slot
                // and a modifier from the second.
                BalanceHistoryScreenKt.BalanceInfo(model, onTapToHard, modifier, composer, k_2.w(1))
                return Unit
            }
            10 -> {
                val contentState = this.first as BalanceHistoryState.ContentState
                val onTapLoadMore = this.third as () -> Unit
                val onRetry = this.second as () -> Unit
                val composer = p1 as Composer
                // Both callbacks here take no arguments. The load-more callback comes from the
                // third slot and retry from the second.
                BalanceHistoryScreenKt.BalanceHistoryList(contentState, onTapLoadMore, onRetry, composer, k_2.w(1))
                return Unit
            }
            11 -> {
                val state = this.first as TasksState.CrystalLimitedState
                val onRetry = this.third as () -> Unit
                val onEvent = this.second as () -> Unit
                val composer = p1 as Composer
                // The value named onEvent is cast to a no-argument function here, not the
                // one-argument handler other kinds use under that name.
                CrystalLimitedScreenKt.CrystalLimited(state, onRetry, onEvent, composer, k_2.w(1))
                return Unit
            }
            12 -> {
                val state = this.first as GhostGiftState.ContentState
                val onBack = this.third as () -> Unit
                val tagged = this.second as TaggedDelegate
                val composer = p1 as Composer
                val flags = p2 as Int
                if (composer.shouldExecute((flags and 3) != 2, flags and 1)) {
                    // The nav bar shows the gift's title and shortTitle as the two forms of one
                    // NavBarCollapsableText. The subtitle slot of the container is left null.
                    val title = state.ghostGiftInfo.title
                    val titleText = AnnotatedText(title)
                    val shortTitle = state.ghostGiftInfo.shortTitle
                    val shortTitleText = AnnotatedText(shortTitle)
                    val collapsableTitle = NavBarCollapsableText(titleText, shortTitleText)
                    val texts = TitleFirstTextContainer(collapsableTitle, null, null)
                    // onBack is used as given, not wrapped in a remembered lambda, because it is
                    // already a stable value captured in the third slot.
                    val backIconModel = ViennaDefaultClickableIconModel(
                        null, null, onBack,
                        UiHelpers.painterResource(ViennaIconIds.vienna_icon_back, composer, 0)
                    )
                    val background = ColorTokens.background
                    val contentColor = ColorTokens.contentPrimary
                    // Background and content colors are fixed tokens, not taken from state. The
                    // same background goes to both the bar colors and the content colors.
                    val colors = ViennaDefaults.navBarColors(
                        background, 0.0f, null, contentColor, null, 0L, 0L, contentColor, null, composer, 14318
                    )
                    val contentColors = ViennaDefaults.navBarContentColors(
                        background, null, null, contentColor, null, 0L, null, 0L, 0.0f, 0.0f, null, null, 0,
                        composer, 524278
                    )
                    // Insets come from the status bars only, with the Int argument 16, unlike the
                    // system-bar insets of kind 0.
                    NavBarLayouts.NavBar(
                        texts, tagged, null,
                        InsetsHelpers.insetsOnly(CurrentWindowInsets.statusBars(composer), 16, composer),
                        null, backIconModel, null, false, colors, contentColors, composer, 0, 436
                    )
                } else {
                    composer.skipToGroupEnd()
                }
                return Unit
            }
            13 -> {
                val item = this.first as GhostGiftEntity
                val onTap = this.third as (Any?) -> Unit
                val onAction = this.second as (Any?) -> Unit
                val composer = p1 as Composer
                // Two one-argument handlers are forwarded: onTap from the third slot and onAction
                // from the second.
                GhostGiftComposablesKt.GhostGiftCard(item, onTap, onAction, composer, k_2.w(1))
                return Unit
            }
            14 -> {
                val state = this.first as GiftState.ContentState
                val onEvent = this.third as (Any?) -> Unit
                val tagged = this.second as TaggedDelegate
                val composer = p1 as Composer
                val flags = p2 as Int
                if (composer.shouldExecute((flags and 3) != 2, flags and 1)) {
                    val title = AnnotatedText(state.title)
                    val imageUrl = state.imageUrl
                    val placeholder = QualeLixDrawables.qualelix_gift_placeholder
                    // Loads the gift image from state.imageUrl with fixed size arguments 375 and
                    // 270. The same placeholder drawable fills both drawable parameters, so it
                    // shows in both of those cases.
                    val painter = ImageLoaders.rememberImagePainter(
                        imageUrl, 375, 270, placeholder, placeholder, false, null, composer, 96
                    )
                    val titleText = NavBarCollapsableText(title, title)
                    val subtitle = state.subtitle
                    val subtitleText: NavBarCollapsableText?
                    if (subtitle != null) {
                        val subtitleAnnotated = AnnotatedText(subtitle)
                        subtitleText = NavBarCollapsableText(subtitleAnnotated, subtitleAnnotated)
                    } else {
                        subtitleText = null
                    }
                    val texts = TitleFirstTextContainer(titleText, null, subtitleText)
                    val backIcon = UiHelpers.painterResource(ViennaIconIds.vienna_icon_back, composer, 0)
                    // Caches ActionEventLambda(28, onEvent) in this slot and rebuilds it only when
                    // onEvent changes or on first composition. The back icon then keeps the same
                    // callback instance across recompositions.
                    val changed = composer.changed(onEvent)
                    var remembered = composer.rememberedValue()
                    if (changed || remembered === Composer.Empty) {
                        remembered = ActionEventLambda(28, onEvent)
                        composer.updateRememberedValue(remembered)
                    }
                    val onBack = remembered as () -> Unit
                    val backIconModel = ViennaDefaultClickableIconModel(null, null, onBack, backIcon)
                    // The bar background comes from QualeLixColors.giftBackground, not
                    // ColorTokens.background as in kind 12.
                    val background = QualeLixColors.giftBackground
                    val contentColor = ColorTokens.contentPrimary
                    val colors = ViennaDefaults.imageNavBarColors(
                        null, background, 0.0f, 0.0f, contentColor, 0L, null, 0L, null, contentColor,
                        composer, 114653
                    )
                    val contentColors = ViennaDefaults.navBarContentColors(
                        background, null, null, contentColor, null, 0L, null, 0L, 0.0f, 0.0f, null, null, 0,
                        composer, 524278
                    )
                    // The gradient is built from two copies of the same default color, so both of
                    // its stops have one color.
                    val gradientColor = ColorValue.defaultColor
                    NavBarLayouts.ImageNavBar(
                        painter, null, texts, tagged, null, null, backIconModel, null, false,
                        ViennaDefaults.backgroundGradient(
                            0.0f, listOf(ColorValue(gradientColor), ColorValue(gradientColor)), 5
                        ),
                        colors, contentColors, composer, 48, 0, 3824
                    )
                } else {
                    composer.skipToGroupEnd()
                }
                return Unit
            }
            15 -> {
                val state = this.first as TasksState.ContentState
                val onTapToHard = this.second as () -> Unit
                val onEvent = this.third as (Any?) -> Unit
                val composer = p1 as Composer
                // The slot order is reversed from the usual pattern: the no-argument onTapToHard
                // is read from second and the one-argument onEvent from third. A caller must build
                // the lambda to match.
                TasksScreenKt.TasksContent(state, onTapToHard, onEvent, composer, k_2.w(1))
                return Unit
            }
            16 -> {
                val state = this.first as BelnoLorState2
                val tagged = this.second as TaggedDelegate
                val onEvent = this.third as (Any?) -> Unit
                val composer = p1 as Composer
                val flags = p2 as Int
                if (composer.shouldExecute((flags and 3) != 2, flags and 1)) {
                    // Only state.content is passed, not the whole state, with false as the third
                    // argument and fixed flags 384.
                    BelnoLorScreens.TemplateList(state.content, tagged, false, onEvent, composer, 384)
                } else {
                    composer.skipToGroupEnd()
                }
                return Unit
            }
            17 -> {
                val state = this.first as BelnoLorState2
                val actions = this.second as BelnoLorActions
                val onEvent = this.third as (Any?) -> Unit
                val composer = p1 as Composer
                // Forwards the whole state, the BelnoLorActions from the second slot and the
                // handler from the third. Unlike kind 16, there is no shouldExecute check here.
                BelnoLorScreens.BelnoLorScreen(state, actions, onEvent, composer, k_2.w(1))
                return Unit
            }
            18 -> {
                val activity = this.first as ComposeActivity
                // graphSpec is a var so it can be replaced by a spec built around the start
                // destination. The captured field itself is never changed.
                var graphSpec = this.third as NavHostGraphSpec
                val holder = this.second as ActivityHolder2
                val composer = p1 as Composer
                val flags = p2 as Int
                if (composer.shouldExecute((flags and 3) != 2, flags and 1)) {
                    val destination = activity.startDestination
                    val specChanged = composer.changed(graphSpec)
                    // Uses or, not ||, so composer.changed is called for both graphSpec and
                    // destination on every run. Short-circuiting would skip the second call
                    // whenever the first is true and shift every later slot read in this group.
                    val changed = composer.changed(destination) or specChanged
                    var remembered = composer.rememberedValue()
                    if (changed || remembered === Composer.Empty) {
                        // Rebuild the graph around the activity's start destination when it has one
                        val startDestination = activity.startDestination
                        // Example: a non-null start destination gives a new spec with that
                        // destination and the captured animations and builder. A null one stores
                        // the captured spec as-is, so the host keeps that spec's own start.
                        if (startDestination != null) {
                            graphSpec = NavHostGraphSpec(startDestination, graphSpec.animations, graphSpec.builder)
                        }
                        composer.updateRememberedValue(graphSpec)
                        remembered = graphSpec
                    }
                    // The host always gets the remembered spec. It changes only when the captured
                    // spec or the activity's start destination changes between compositions.
                    NavHosts.GraphNavHost(holder, remembered as NavHostGraphSpec, null, null, composer, 0)
                } else {
                    composer.skipToGroupEnd()
                }
                return Unit
            }
            19 -> {
                val state = this.first as MapState
                val requestQueue = this.second as RequestQueueHolder
                val onEvent = this.third as (Any?) -> Unit
                val composer = p1 as Composer
                // Forwards the map state, the request queue holder from the second slot and the
                // handler from the third.
                MapScreenKt.MapScreen(state, requestQueue, onEvent, composer, k_2.w(1))
                return Unit
            }
            20 -> {
                // This is the only non-composable kind. p1 and p2 are the from and to positions as
                // Floats, and the result is the threshold, not Unit.
                val resolutionMap = this.first as Map<Any?, Any?>
                val resolver = this.third as ThresholdResolver
                val density = this.second as Density
                val from = p1 as Float
                val to = p2 as Float
                // getValue throws NoSuchElementException if from or to is not a key of the map.
                // Keys are boxed Floats matched by Float.equals, so 0.0f and -0.0f are distinct
                // keys. The resolver gets the values for both ends, must return a ThresholdConfig,
                // and that config computes the result from density and the two positions.
                return (resolver.invoke(resolutionMap.getValue(from), resolutionMap.getValue(to)) as ThresholdConfig)
                    .computeThreshold(density, from, to)
            }
            21 -> {
                val onEvent = this.third as (Any?) -> Unit
                val palette = this.first as ButtonPalette
                val state = this.second as BraviTroEsiaState.StatusState
                val composer = p1 as Composer
                val flags = p2 as Int
                if (composer.shouldExecute((flags and 3) != 2, flags and 1)) {
                    // The buttons are laid out vertically.
                    val orientation = Orientation.Vertical
                    val validateText = AppHelpers.stringResource(
                        composer, ZalviNixStrings.zalvinix_esia_validate_info
                    )
                    // Both click lambdas are built and stored before visibility is checked. This
                    // keeps the sequence of composer.rememberedValue and composer.updateRememberedValue calls the same whether or
                    // not the validate button is shown.
                    val validateChanged = composer.changed(onEvent)
                    var onValidate = composer.rememberedValue()
                    // Each button has its own composer.changed check and its own remembered slot,
                    // so the validate and exit callbacks are cached on their own:
                    // ClickEventLambda(4, onEvent) for validate and ClickEventLambda(5, onEvent)
                    // for exit.
                    if (validateChanged || onValidate === Composer.Empty) {
                        onValidate = ClickEventLambda(4, onEvent)
                        composer.updateRememberedValue(onValidate)
                    }
                    val validateModel = TorleViaModel(validateText, onValidate as () -> Unit, false, false, null, 60)
                    var validateButton: TorleViaModel? = null
                    // Example: isEsiaValidateVisible false leaves validateButton null, and the
                    // list holds only the exit button. True gives validate first and exit second.
                    if (state.isEsiaValidateVisible) {
                        validateButton = validateModel
                    }
                    val exitText = AppHelpers.stringResource(composer, JalvaVanStrings.jalvavan_button_exit)
                    val exitChanged = composer.changed(onEvent)
                    var onExit = composer.rememberedValue()
                    if (exitChanged || onExit === Composer.Empty) {
                        onExit = ClickEventLambda(5, onEvent)
                        composer.updateRememberedValue(onExit)
                    }
                    // listOfNotNull drops the null validate entry, so the exit button is always
                    // present and always last.
                    val buttons = listOfNotNull(
                        validateButton,
                        TorleViaModel(exitText, onExit as () -> Unit, false, false, null, 60)
                    )
                    // The button palette captured in the first slot sets the container style. The
                    // other style arguments are fixed.
                    val style = ButtonContainerDefaults.containerStyle(null, null, 0.0f, palette, null, composer, 187)
                    TalvaTraKt.TalvaTra(
                        orientation, buttons, Modifier, false, style, composer, 390, 8
                    )
                } else {
                    composer.skipToGroupEnd()
                }
                return Unit
            }
            22 -> {
                val state = this.first as State<*>
                val buttonState = this.second as RefillButtonState?
                val onEvent = this.third as (Any?) -> Unit
                val composer = p1 as Composer
                val flags = p2 as Int
                if (composer.shouldExecute((flags and 3) != 2, flags and 1)) {
                    // state.value is read during composition, so a change of screen state
                    // recomposes this body. The value must be a RefillScreenState, or the cast
                    // throws.
                    if (!(state.value as RefillScreenState).status.isError()) {
                        composer.startReplaceGroup(-584665453)
                        // The button spans the full width with a 16 padding argument and carries a
                        // fixed test tag for UI tests.
                        val modifier = TestTagModifier.testTag(
                            j2_2.o(b3_2.d(Modifier, 1.0f), 16, 0.0f, 2),
                            "tm_refill_confirm_button_tag"
                        )
                        val text = AppHelpers.stringResource(composer, StringIds.rcstrategyoperations_tm_refill_action)
                        // A null buttonState gives enabled false and loading false, so the button
                        // still shows but is disabled. Example: isEnabled true and isLoading false
                        // gives an active, non-loading button.
                        val enabled = buttonState?.isEnabled ?: false
                        val loading = buttonState?.isLoading ?: false
                        val changed = composer.changed(onEvent)
                        var remembered = composer.rememberedValue()
                        // ClickEventLambda(16, onEvent) is rebuilt only when onEvent changes or
                        // the slot is empty.
                        if (changed || remembered === Composer.Empty) {
                            remembered = ClickEventLambda(16, onEvent)
                            composer.updateRememberedValue(remembered)
                        }
                        ViennaButtons.PrimaryButton(
                            text, remembered as () -> Unit, modifier, enabled, false, loading, null, null, null,
                            composer, 384, 936
                        )
                        composer.endReplaceGroup()
                    } else {
                        // In the error state, an empty replace group under a separate key stands
                        // in for the button. Switching between error and non-error then replaces
                        // the group instead of reusing the button's slots.
                        composer.startReplaceGroup(-584120132)
                        composer.endReplaceGroup()
                    }
                } else {
                    composer.skipToGroupEnd()
                }
                return Unit
            }
            23 -> {
                val block = this.first as FormBlock
                val padding = this.second as p2_2
                val onEvent = this.third as (Any?) -> Unit
                val composer = p1 as Composer
                // Forwards the form block, the p2_2 value from the second slot and the handler
                // from the third.
                FormBlockComposables.FormBlockContent(block, padding, onEvent, composer, k_2.w(1))
                return Unit
            }
            24 -> {
                val field = this.first as InputFieldModel
                val onEvent = this.third as (Any?) -> Unit
                val keyboardController = this.second as SoftwareKeyboardController
                val composer = p1 as Composer
                // The keyboard controller comes from the second slot, so the field gets the
                // controller captured when the lambda was built.
                InputFieldComposables.InputField(field, onEvent, keyboardController, composer, k_2.w(1))
                return Unit
            }
            25 -> {
                val group = this.first as InputGroupModel
                val onEvent = this.third as (Any?) -> Unit
                val keyboardController = this.second as SoftwareKeyboardController
                val composer = p1 as Composer
                // Same slot layout as kind 24, with an InputGroupModel in place of a single field.
                InputGroupComposables.InputGroup(group, onEvent, keyboardController, composer, k_2.w(1))
                return Unit
            }
            26 -> {
                val modifier = this.first as Modifier
                val data = this.second as ExchangeRateViewState.Data
                val onEvent = this.third as (Any?) -> Unit
                val composer = p1 as Composer
                // Here the modifier is in the first slot and the data in the second, the reverse
                // of kinds 3, 8 and 9.
                ExchangeRateScreenKt.ExchangeRateContent(modifier, data, onEvent, composer, k_2.w(1))
                return Unit
            }
            27 -> {
                val title = this.first as String
                // items must be an ArrayList specifically. Another List type throws
                // ClassCastException.
                val items = this.second as ArrayList<*>
                val onEvent = this.third as (Any?) -> Unit
                val composer = p1 as Composer
                ExchangeRateScreenKt.RateOptions(title, items, onEvent, composer, k_2.w(1))
                return Unit
            }
            28 -> {
                val scope = this.first as ExchangeRatesWidgetState.RatesScope
                val onClick = this.third as () -> Unit
                val modifier = this.second as Modifier
                val composer = p1 as Composer
                // Forwards the rates scope with a no-argument click callback from the third slot
                // and a modifier from the second.
                ExchangeRatesWidgetKt.RatesScopeBlock(scope, onClick, modifier, composer, k_2.w(1))
                return Unit
            }
            else -> {
                // Runs for every kind not matched above, so a mistyped kind reaches this branch
                // and fails here on the casts.
                val state = this.first as JaldaBexState
                val content = this.second as JaldaBexScreenContent
                val onEvent = this.third as (Any?) -> Unit
                val composer = p1 as Composer
                JaldaBexScreenKt.JaldaBexScreen(state, content, onEvent, composer, k_2.w(1))
                return Unit
            }
        }
    }
}
