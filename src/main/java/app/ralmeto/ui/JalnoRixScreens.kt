/*
 * Composables for choosing an account. ChooseAccountScreen reads its view model's state and, once
 * the state is non-null, hands it to AccountSelectionContent together with a remembered reference
 * to the view model's perform. AccountSelectionContent wraps everything in a Scaffold whose nested
 * scroll is tied to a remembered top-bar state. ChooseAccountLayout places AccountsList and
 * ContinueButtonWithHint in one layout node and feeds a value written from the button's modifier
 * back into the list's bottom inset. Every function opens a restart group, skips its body when all
 * parameters report unchanged, and registers a lambda that re-invokes it with the same arguments.
 */
@file:OptIn(androidx.compose.runtime.InternalComposeApi::class)
package app.ralmeto.ui

import androidx.compose.foundation.layout.b3_2
import androidx.compose.foundation.layout.j2_2
import androidx.compose.foundation.layout.w_2
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableIntState
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.d0_2
import androidx.compose.ui.unit.Density
import app.ui.callbacks.ScreenCallback
import app.actions.RestartActionLambda
import app.state4.ChooseAccountState
import app.jalnorix.StringIds
import app.zenledex.form.ChooseAccountViewModel
import app.cache.state.ComposerUtils
import app.content.ContentLambda
import subscriptions.ui.DispatchingComposeLambda
import app.common.util.CommonFactories
import app.ui.helpers3.AppHelpers
import app.compose10.LazyListContent
import app.brokerage.CompositionLocals2
import app.bundle.BundleFactory
import compose.modifiers.NestedScrollModifiers
import app.data.ModifierDefaults
import app.recompose.RecomposeLambda
import search.mock.FunctionReferenceAdapter
import app.utils.StringResources
import app.compose7.ScaffoldLayout
import app.screen.ScreenLambda
import app.benefit.ui.IntStateSetter
import app.ui.compose11.AnnotatedRange
import app.ui.compose11.AnnotatedText
import app.textutil.RangeCollector
import theme.ColorTokens
import app.navbar.TopBarNestedScrollConnection
import app.ixtario.content.TypographyStyle
import app.ui.compose.ComposeActionLambda
import app.ui.binding7.UiHelpers
import app.util.Lists
import app.vienna.ActionButtonContainers
import talvatra.TorleViaModel
import app.vienna.buttons.ButtonStyles
import kotlin.reflect.KFunction
import ru.telvoro.jalnorix.presentation.event.ChooseAccountEvent
import ru.telvoro.jalnorix.presentation.model.AccountModel

object JalnoRixScreens {
    @JvmStatic
    fun AccountSelectionContent(
        state: ChooseAccountState,
        onEvent: Function1<ChooseAccountEvent, Unit>,
        composer: Composer,
        changed: Int,
    ) {
        val restartComposer = composer.startRestartGroup(224491902)
        // Each parameter is tested without looking at the caller's bits: state uses bits 1–3 (4
        // means changed, 2 means same) and onEvent uses bits 4–6 (32 or 16). Skipping is allowed
        // only when dirty masked by 0x13 is 18, meaning both are the same and the force bit 0 is
        // clear.
        val dirty = (if (restartComposer.changedInstance(state)) 4 else 2) or changed or (if (restartComposer.changedInstance(onEvent)) 32 else 16)
        if (restartComposer.shouldExecute((dirty and 0x13) != 18, dirty and 1)) {
            val topBarState = UiHelpers.rememberTopBarState(null, restartComposer, 1)
            // The cast requires scrollConnection to be a TopBarNestedScrollConnection; any other
            // type throws ClassCastException.
            val modifier = NestedScrollModifiers.nestedScroll(b3_2.c, topBarState.scrollConnection as TopBarNestedScrollConnection, null)
            val containerColor = ColorTokens.backgroundColor(restartComposer)
            // Two lambdas are remembered under fixed keys. One captures onEvent and topBarState,
            // and the other captures state and onEvent, so a new state or handler rebuilds only
            // the lambda that holds it.
            ScaffoldLayout.Scaffold(
                modifier, null,
                ComposerUtils.rememberLambda(416353945, ScreenLambda(onEvent, topBarState, 21), restartComposer),
                null, null, null, 0, false, null, 0.0f, 0L, 0L, 0L, containerColor, 0L,
                ComposerUtils.rememberLambda(1170112512, ContentLambda(25, state, onEvent), restartComposer),
                restartComposer, 384, 12582912, 98298
            )
        } else {
            restartComposer.skipToGroupEnd()
        }
        val scope = restartComposer.endRestartGroup()
        if (scope != null) {
            scope.updateScope(ComposeActionLambda(state, onEvent, changed, 9) as (Composer, Int) -> Unit)
        }
    }

    @JvmStatic
    fun AccountsList(
        accounts: List<AccountModel>,
        model: AccountModel,
        modifier: Modifier,
        onEvent: Function1<ChooseAccountEvent, Unit>,
        composer: Composer,
        changed: Int,
    ) {
        val restartComposer = composer.startRestartGroup(-1261942020)
        // There are four parameters in 3-bit slots: accounts in bits 1–3, model in bits 4–6,
        // modifier in bits 7–9 and onEvent in bits 10–12. The 0x493 mask against 1170 allows a
        // skip only when all four report same and bit 0 is clear.
        val dirty = changed or (if (restartComposer.changedInstance(accounts)) 4 else 2) or (if (restartComposer.changed(model)) 32 else 16) or (if (restartComposer.changed(modifier)) 256 else 128) or (if (restartComposer.changedInstance(onEvent)) 2048 else 1024)
        if (restartComposer.shouldExecute((dirty and 0x493) != 1170, dirty and 1)) {
            val paddedModifier = j2_2.q(modifier, 0.0f, 0.0f, 0.0f, 24f, 7)
            // The list content is rebuilt when accounts differs, or when model's bits equal 32 or
            // onEvent's bits equal 2048, which is the changed value in their slots. A new modifier
            // alone keeps the remembered content, because the content does not capture it.
            val invalid = restartComposer.changedInstance(accounts) or ((dirty and 0x70) == 32) or ((dirty and 0x1c00) == 2048)
            var content = restartComposer.rememberedValue()
            if (invalid || content == androidx.compose.runtime.Composer.Empty) {
                content = ScreenCallback(accounts, model, onEvent, false, 27)
                restartComposer.updateRememberedValue(content)
            }
            @Suppress("UNCHECKED_CAST")
            LazyListContent.LazyList(paddedModifier, null, null, false, null, null, null, false, null, content as (Any?) -> Unit, restartComposer, 0, 510)
        } else {
            restartComposer.skipToGroupEnd()
        }
        val scope = restartComposer.endRestartGroup()
        if (scope != null) {
            scope.updateScope(RecomposeLambda(accounts, model, modifier, onEvent, changed, 16) as (Composer, Int) -> Unit)
        }
    }

    @JvmStatic
    fun ContinueButtonWithHint(
        onContinueClick: Function0<Unit>,
        modifier: Modifier,
        composer: Composer,
        changed: Int,
    ) {
        val restartComposer = composer.startRestartGroup(1816892429)
        // In this function bits 1–3 track modifier and bits 4–6 track onContinueClick. Each is
        // queried only when the caller left its slot at zero.
        var dirty = if ((changed and 6) == 0) {
            changed or (if (restartComposer.changed(modifier)) 4 else 2)
        } else {
            changed
        }
        if ((changed and 0x30) == 0) {
            dirty = dirty or (if (restartComposer.changedInstance(onContinueClick)) 32 else 16)
        }
        if (restartComposer.shouldExecute((dirty and 0x13) != 18, dirty and 1)) {
            // The button model holds the localized continue label and the click callback.
            val buttonModel = TorleViaModel(
                StringResources.getString(restartComposer, StringIds.blocking_accounts_close_transfer_balance_continue),
                onContinueClick, false, false, null, 60
            )
            // The replace group keeps the string reads and the annotated-text building below in a
            // group of their own.
            restartComposer.startReplaceGroup(-2018051346)
            val builder = StringBuilder(16)
            val ranges = Lists.newArrayList()
            ArrayList<Any?>()
            builder.append(StringResources.getString(restartComposer, StringIds.blocking_accounts_close_choose_account_hint))
            val hintText = builder.toString()
            val mappedRanges = ArrayList<Any?>(ranges.size)
            val size = ranges.size
            var index = 0
            // addRange returns the next index to visit, so the loop advances by whatever each call
            // reports rather than by a fixed step.
            while (index < size) {
                index = RangeCollector.addRange(builder, ranges[index] as AnnotatedRange, mappedRanges, index, 1)
            }
            val annotatedHint = AnnotatedText(hintText, mappedRanges)
            restartComposer.endReplaceGroup()
            val hintColor = ColorTokens.hintColor(restartComposer)
            val hintModel = ButtonStyles.hintText(annotatedHint, TypographyStyle.B3_REGULAR, hintColor, restartComposer, 8)
            val verticalPadding = 16f
            // The container style reuses the padding of a default containerStyle and passes
            // verticalPadding for two of its sides. The flag shift moves modifier's bits 1–3 into
            // bits 4–6, the slot of the modifier argument here.
            ActionButtonContainers.TextTalvaTra(
                buttonModel, modifier, false,
                ButtonStyles.containerStyle(
                    AppHelpers.withPadding(
                        ButtonStyles.containerStyle(null, false, null, 0.0f, null, restartComposer, 31).padding,
                        0.0f, verticalPadding, 0.0f, verticalPadding, 5
                    ),
                    false, null, 0.0f, null, restartComposer, 30
                ),
                hintModel, restartComposer, (dirty shl 3) and 0x70, 4
            )
        } else {
            restartComposer.skipToGroupEnd()
        }
        val scope = restartComposer.endRestartGroup()
        if (scope != null) {
            scope.updateScope(RestartActionLambda(modifier, onContinueClick, changed, 14, 0.toByte()) as (Composer, Int) -> Unit)
        }
    }

    @JvmStatic
    fun ChooseAccountLayout(
        modifier: Modifier,
        state: ChooseAccountState,
        onContinueClick: Function0<Unit>,
        onEvent: Function1<ChooseAccountEvent, Unit>,
        composer: Composer,
        changed: Int,
    ) {
        val restartComposer = composer.startRestartGroup(-2100505970)
        // The slot layout is the same as in AccountsList: modifier in bits 1–3, state in bits 4–6,
        // onContinueClick in bits 7–9 and onEvent in bits 10–12.
        val dirty = changed or (if (restartComposer.changed(modifier)) 4 else 2) or (if (restartComposer.changedInstance(state)) 32 else 16) or (if (restartComposer.changedInstance(onContinueClick)) 256 else 128) or (if (restartComposer.changedInstance(onEvent)) 2048 else 1024)
        if (restartComposer.shouldExecute((dirty and 0x493) != 1170, dirty and 1)) {
            var remembered = restartComposer.rememberedValue()
            val empty = androidx.compose.runtime.Composer.Empty
            // The MutableIntState is created only when its slot is empty, so the same object and
            // its value survive every recomposition.
            if (remembered == empty) {
                remembered = androidx.compose.runtime.k_2.l(0)
                restartComposer.updateRememberedValue(remembered)
            }
            val buttonHeight = remembered as MutableIntState
            // The list is padded by the value kept in buttonHeight, which the button's modifier updates
            val buttonHeightDp = (restartComposer.consume(CompositionLocals2.localDensity) as Density).k0(buttonHeight.d())
            val measurePolicy = androidx.compose.foundation.layout.s_2.d(androidx.compose.ui.b.a, false)
            val compositeKeyHash = java.lang.Long.hashCode(restartComposer.compositeKeyHashCode)
            val localMap = restartComposer.currentCompositionLocalMap
            val emptyModifier = androidx.compose.ui.j_2.b
            val materializedModifier = BundleFactory.materializeModifier(restartComposer, emptyModifier)
            val nodeFactory = ModifierDefaults.defaultLayoutScope
            restartComposer.startReusableNode()
            if (restartComposer.inserting) {
                restartComposer.createNode(nodeFactory)
            } else {
                restartComposer.useNode()
            }
            androidx.compose.runtime.k_2.t(restartComposer, measurePolicy, ModifierDefaults.defaultMeasureScope)
            androidx.compose.runtime.k_2.t(restartComposer, localMap, ModifierDefaults.defaultPlacementScope)
            androidx.compose.runtime.k_2.i(restartComposer, compositeKeyHash, ModifierDefaults.defaultDrawScope)
            androidx.compose.runtime.k_2.q(restartComposer, ModifierDefaults.defaultPointerScope)
            androidx.compose.runtime.k_2.t(restartComposer, materializedModifier, ModifierDefaults.defaultLookaheadScope)
            // The list's inset argument is buttonHeightDp plus 8; for example, 40 gives 48.
            // Passing dirty and 0x1c00 forwards only onEvent's bits, which sit in bits 10–12 in
            // both functions, so AccountsList queries its other three parameters itself.
            AccountsList(
                state.accounts, state.selectedAccount,
                j2_2.q(modifier, 0.0f, 0.0f, 0.0f, buttonHeightDp + 8, 7),
                onEvent, restartComposer, dirty and 0x1c00
            )
            val fillWidthModifier = b3_2.d(emptyModifier, 1.0f)
            val bottomAlignment = androidx.compose.ui.b.h
            val alignedModifier = j2_2.k(w_2.a.g(fillWidthModifier, bottomAlignment))
            // Like buttonHeight, the listener is remembered only while its slot is empty. It
            // therefore keeps writing into the same MutableIntState that the list reads.
            var sizeListener = restartComposer.rememberedValue()
            if (sizeListener == empty) {
                sizeListener = IntStateSetter(22, buttonHeight)
                restartComposer.updateRememberedValue(sizeListener)
            }
            @Suppress("UNCHECKED_CAST")
            ContinueButtonWithHint(onContinueClick, d0_2.h(alignedModifier, sizeListener as (Any?) -> Unit), restartComposer, (dirty shr 3) and 0x70)
            restartComposer.endNode()
        } else {
            restartComposer.skipToGroupEnd()
        }
        val scope = restartComposer.endRestartGroup()
        if (scope != null) {
            scope.updateScope(RecomposeLambda(modifier, state, onContinueClick, onEvent, changed, 17) as (Composer, Int) -> Unit)
        }
    }

    @JvmStatic
    fun ChooseAccountScreen(
        viewModel: ChooseAccountViewModel,
        composer: Composer,
        changed: Int,
    ) {
        val restartComposer = composer.startRestartGroup(-1333169244)
        val dirty = (if (restartComposer.changedInstance(viewModel)) 4 else 2) or changed
        if (restartComposer.shouldExecute((dirty and 3) != 2, dirty and 1)) {
            // A null state takes the first branch and emits nothing. The two branch keys differ,
            // so switching between them discards the other branch's remembered slots.
            val state = CommonFactories.collectState(viewModel.state(), null, restartComposer, 48).value as ChooseAccountState?
            if (state == null) {
                restartComposer.startReplaceGroup(-882222174)
                restartComposer.endReplaceGroup()
            } else {
                restartComposer.startReplaceGroup(-882222173)
                val invalid = restartComposer.changedInstance(viewModel)
                var performReference = restartComposer.rememberedValue()
                // The reference to perform is rebuilt only when a different viewModel instance
                // arrives, so AccountSelectionContent gets a stable handler across recompositions.
                if (invalid || performReference == androidx.compose.runtime.Composer.Empty) {
                    performReference = FunctionReferenceAdapter(1, viewModel, ChooseAccountViewModel::class.java, "perform", "perform(Lru/telvoro/jalnorix/presentation/event/ChooseAccountEvent;)V", 0, 3)
                    restartComposer.updateRememberedValue(performReference)
                }
                @Suppress("UNCHECKED_CAST")
                AccountSelectionContent(state, (performReference as KFunction<*>) as Function1<ChooseAccountEvent, Unit>, restartComposer, 0)
                restartComposer.endReplaceGroup()
            }
        } else {
            restartComposer.skipToGroupEnd()
        }
        val scope = restartComposer.endRestartGroup()
        if (scope != null) {
            scope.updateScope(DispatchingComposeLambda(viewModel, changed, 18) as (Composer, Int) -> Unit)
        }
    }
}
