/*
 * Builds the profile screen from a view model. MelneTiaScreen reads the view model's state, and
 * once a non-null MelneTiaViewState exists it passes that state, the latest reselected-tab value
 * and a stable reference to viewModel::perform to ProfileContent. ProfileContent creates the
 * scroll behaviour and snackbarHostState and hands them, with the state and event callback, to two
 * remembered composable lambdas. ProfileNavBar draws a nav bar whose colour and bottom corners
 * animate. Each of the four composables follows the same order: open a restart group, fold change
 * flags into the caller's flags, run or skip, close the group, then register a lambda that
 * re-invokes it with the original arguments.
 */
@file:OptIn(androidx.compose.runtime.InternalComposeApi::class)
package app.ui6

import androidx.compose.foundation.layout.j2_2
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.runtime.Composer
import androidx.compose.runtime.State
import androidx.compose.runtime.k_2
import androidx.compose.runtime.n0_2
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.j_2
import androidx.lifecycle.LifecycleOwner
import zalvoria.ZalvoRiaStrings
import app.auth3.TaggedDelegate
import app.stories.ui.DispatchingComposableLambda
import app.actor.MultiStateCoroutineLambda
import app.eventflow.EventFlowHolder
import kotlin.reflect.KFunction
import app.navbar.NavBarCollapsableText
import app.navbar.NavBarLayouts
import app.navbar.NavBarText
import app.navbar.TitleFirstTextContainer
import app.navbar.TopBarNestedScrollConnection
import app.navbar.ViennaDefaults
import navbarrecompose.NavBarRecomposeLambda
import navbarscroll.NavBarScrollBehaviors
import app.ui.cell.SwitchLambda
import app.steps.ChatListStateProbe
import app.banner3.ComposeLambda
import recompose.ScreenRecomposeLambda
import rendering.ScreenContentLambda
import app.ui.compose.StateContentRenderer
import resources.StringResources
import ru.telvoro.zalvoria.presentation.model.profile.MelneTiaEvent
import ru.telvoro.zalvoria.presentation.model.profile.MelneTiaViewState
import restructuring.ui.FaqComposableLambda
import theme.ColorTokens
import app.zenledex.form.StateUpdater
import app.zalvoria.viewmodel.MelneTiaViewModel
import zalsavan.compose.content.ComposeContentWrapper
import app.cache.state.ComposableLambda
import app.cache.state.ComposerUtils
import androidx.compose.animation.core.tween
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.graphics.RectangleShape
import app.compose6.BackgroundModifiers
import androidx.compose.ui.draw.clip
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.ui.unit.dp
import app.brokerage.TestTagModifier
import androidx.compose.ui.input.nestedscroll.nestedScroll
import androidx.compose.ui.graphics.Color

/**
 * v is an optional value; when it is non-null it is handed, with a lambda over snackbarHostState
 * and scrollBehavior, to n0_2.d, and when it is null that step is left out.
 */
fun ProfileContent(viewState: MelneTiaViewState, v: Any?, function: (MelneTiaEvent) -> Unit, composer: Composer, i2: Int) {
    
    // The returned composer shadows the parameter, so every later call records into this restart
    // group.
    val composer = composer.startRestartGroup(-46304190)
    
    // Flags recording which arguments changed since the last composition
    val i3 = (if (composer.changed(viewState)) 4 else 2) or i2
    
    val tmpAnd1 = i2 and 48
    // Flags are only computed for a slot the caller left at zero; a caller that already knows the
    // answer, signalled by non-zero bits in that mask, keeps its own bits.
    var i4 = if (tmpAnd1 == 0) i3 or if (composer.changedInstance(v)) 32 else 16 else i3
    
    val tmpAnd2 = i2 and 384
    if (tmpAnd2 == 0) {
        val tmpShift = if (composer.changedInstance(function)) 256 else 128
        i4 = i4 or tmpShift
    }
    
    // With nothing changed the flags are 2|16|128 = 146, and 146 and 147 equals 146, so the body
    // may be skipped; any argument reported as changed (4, 32 or 256) breaks the equality and
    // forces execution.
    val tmpCondition = composer.shouldExecute((i4 and 147) != 146, i4 and 1)
    if (tmpCondition) {
        val scrollBehavior = NavBarScrollBehaviors.rememberScrollBehavior(null, composer, 1)
        val snackbarHostState = n1.b0_2.a(0, 0, composer, 3)
        // The probe state is created only when the slot is Empty, so it is built once with the
        // first snackbarHostState and is not rebuilt if that object later changes.
        var probeValue = composer.rememberedValue()
        val empty = androidx.compose.runtime.Composer.Empty
        if (probeValue == empty) {
            probeValue = k_2.g(ChatListStateProbe(snackbarHostState, 28))
            composer.updateRememberedValue(probeValue)
        }
        val probeState = probeValue as State<*>
        if (v != null) {
            // The two branches use distinct replace-group keys so toggling v between null and
            // non-null does not reuse the other branch's remembered lambda.
            composer.startReplaceGroup(-763171315)
            val changedV = composer.changed(snackbarHostState) or composer.changedInstance(scrollBehavior)
            var lambdaFun = composer.rememberedValue()
            // The lambda is rebuilt when snackbarHostState or scrollBehavior changes, so it never
            // keeps stale references to either.
            if (changedV || lambdaFun == empty) {
                lambdaFun = MultiStateCoroutineLambda(snackbarHostState, scrollBehavior, null, 23)
                composer.updateRememberedValue(lambdaFun)
            }
            n0_2.d(composer, v, lambdaFun as Function2<Any?, Any?, Any?>)
            composer.endReplaceGroup()
        } else {
            composer.startReplaceGroup(-763030048)
            composer.endReplaceGroup()
        }
        val background = ColorTokens.dynamicColorLowerA(composer)
        val defaultShape = RectangleShape
        // The modifier chain paints the dynamic lower colour on a rectangle and routes nested
        // scroll events into scrollBehavior.secondary, which must be a
        // TopBarNestedScrollConnection or the cast throws.
        g2.q4_2.a(
            (j2_2.s(
                    BackgroundModifiers.background(
                        j_2.b,
                        background,
                        defaultShape
                    )
                )).nestedScroll(scrollBehavior.secondary as TopBarNestedScrollConnection),
            null,
            ComposerUtils.rememberComposableLambda(-350474595, ComposeLambda(viewState, function, scrollBehavior, snackbarHostState, probeState), composer),
            null,
            null,
            null,
            0,
            false,
            null,
            0.0f,
            0L,
            0L,
            0L,
            0L,
            0L,
            ComposerUtils.rememberComposableLambda(-1837964732, DispatchingComposableLambda(snackbarHostState, viewState, function, 22), composer),
            composer,
            384,
            12582912,
            131066
        )
    } else {
        // Skipping leaves previously emitted content in place untouched.
        composer.skipToGroupEnd()
    }
    
    // The update scope is null when nothing in this group read observable state; otherwise the
    // wrapper replays the call with the caller's original flags i2, not the computed ones.
    val updateScope = composer.endRestartGroup()
    if (updateScope != null) {
        updateScope.updateScope(ComposeContentWrapper(viewState, v, function, i2, 13) as (Composer, Int) -> Unit)
    }
}

/**
 * Nothing is drawn until the view model publishes a non-null state.
 */
fun MelneTiaScreen(viewModel: MelneTiaViewModel, reselectedTabFlow: EventFlowHolder, composer: Composer, i: Int) {
    
    val composer = composer.startRestartGroup(1318609542)
    
    val tmpOrBase = if (composer.changedInstance(viewModel)) 4 else 2
    val tmpShiftBase = tmpOrBase or i
    val tmpOrShift = if (composer.changedInstance(reselectedTabFlow)) 32 else 16
    val tmpOr = tmpShiftBase or tmpOrShift
    // Only two arguments are tracked here, so the all-unchanged pattern is 2|16 = 18 under mask
    // 19.
    val tmpIf1 = composer.shouldExecute((tmpOr and 19) != 18, tmpOr and 1)
    if (tmpIf1) {
        val event = w2.a_2.r(viewModel.state(), composer)
        // The lifecycle owner comes from the composition local, so it follows whichever owner
        // hosts this composition.
        val lifecycleOwner = composer.consume(i7.g_2.a) as LifecycleOwner
        val event2 = qm.f_2.o(bq.u_2.f(reselectedTabFlow.events), null, null, composer, 48, 2)
        val ownerChanged = composer.changedInstance(viewModel) or composer.changedInstance(lifecycleOwner)
        var observer = composer.rememberedValue()
        // The observer is rebuilt whenever either the view model or the lifecycle owner changes,
        // so it always binds the current pair.
        if (ownerChanged || observer == androidx.compose.runtime.Composer.Empty) {
            observer = SwitchLambda(1, lifecycleOwner, viewModel)
            composer.updateRememberedValue(observer)
        }
        n0_2.b(lifecycleOwner, observer as Function1<Any?, Any?>, composer)
        // A null state falls into an empty replace group, keeping the group structure identical
        // whichever branch runs.
        val event6 = event.value as MelneTiaViewState?
        if (event6 == null) {
            composer.startReplaceGroup(926769115)
            composer.endReplaceGroup()
        } else {
            composer.startReplaceGroup(926769116)
            val event7 = event2.value
            val viewModelChanged = composer.changedInstance(viewModel)
            var performRef = composer.rememberedValue()
            // Remembering the method reference keyed on the view model keeps the same function
            // instance across recompositions, so ProfileContent's changedInstance(function)
            // reports no change and it can skip.
            if (viewModelChanged || performRef == androidx.compose.runtime.Composer.Empty) {
                val reference = viewModel::perform
                composer.updateRememberedValue(reference)
                performRef = reference
            }
            // Passing 0 as flags makes ProfileContent compute every change flag itself.
            ProfileContent(event6, event7, (performRef as KFunction<*>) as (MelneTiaEvent) -> Unit, composer, 0)
            composer.endReplaceGroup()
        }
    } else {
        composer.skipToGroupEnd()
    }
    
    val updateScope = composer.endRestartGroup()
    if (updateScope != null) {
        updateScope.updateScope(ScreenRecomposeLambda(viewModel, reselectedTabFlow, i, 28) as (Composer, Int) -> Unit)
    }
}

/**
 * snackbarHostState.e() drives both animations: when it is true the corners go to 0 and the
 * attention colour is suppressed.
 */
fun ProfileNavBar(viewState: MelneTiaViewState, function: (MelneTiaEvent) -> Unit, scrollBehavior: TaggedDelegate, snackbarHostState: n1.y_2, composer: Composer, i3: Int) {
    val composer = composer.startRestartGroup(1827591141)
    val i4 = i3 or (if (composer.changed(viewState)) 4 else 2) or (if (composer.changedInstance(function)) 32 else 16) or
        (if (composer.changedInstance(scrollBehavior)) 256 else 128) or (if (composer.changed(snackbarHostState)) 2048 else 1024)
    val tmpIf2 = composer.shouldExecute((i4 and 1171) != 1170, i4 and 1)
    if (tmpIf2) {
        val value: Long
        // The attention background is chosen only when notifications are disabled and e() is
        // false; every other combination uses the default background.
        if (viewState.areNotificationDisabled && !snackbarHostState.e()) {
            composer.startReplaceGroup(-1532354170)
            value = ColorTokens.attentionBackground(composer)
            composer.endReplaceGroup()
        } else {
            composer.startReplaceGroup(-1532417565)
            value = ColorTokens.defaultBackground(composer)
            composer.endReplaceGroup()
        }
        val animatedVisibilityState = d1.r1_2.b(
            value,
            tween(300),
            "animatedColor",
            null,
            composer,
            432,
            8
        )
        // Radius target is 0 when e() holds and 20 otherwise, animated over 300 ms like the
        // colour.
        val e = if (snackbarHostState.e()) {
            0.0f
        } else {
            20.0f
        }
        val modifier1 = tween(300)
        val animatedVisibilityState2 = e1.f_2.b(
            e,
            modifier1,
            "percentCornerShapeValue",
            composer,
            3120,
            20
        )
        val value3 = (animatedVisibilityState.value as Color).value.toLong()
        val b = j_2.b
        val s = BackgroundModifiers.background(b, value3, RectangleShape)
        val value4 = (animatedVisibilityState2.value as Number).toFloat()
        val valueAsFloat = (animatedVisibilityState2.value as Number).toFloat()
        // RoundedCornerShape takes topStart, topEnd, bottomEnd, bottomStart, so only the two
        // bottom corners carry the animated radius.
        val e2 = RoundedCornerShape(0.dp, 0.dp, value4.dp, valueAsFloat.dp)
        val modifier = s.clip(e2)
        // The test tag is the fixed string used to locate this bar in UI tests.
        val modifier2 = TestTagModifier.testTag(modifier, "profile_navbar_tag")
        val animatedTitle = AnnotatedString(viewState.personalName)
        // The name is shown identically in both collapsed and expanded forms, so collapsing does
        // not change the title text.
        val personalTitle = NavBarCollapsableText(
            animatedTitle,
            AnnotatedString(viewState.personalName)
        )
        val animatedTitle2 = NavBarCollapsableText(
            AnnotatedString(viewState.iciTitle),
            AnnotatedString(viewState.iciTitle)
        )
        // A blank iciTitle, including an empty one or one of only spaces, yields no subtitle.
        val subtitle = if (viewState.iciTitle.isBlank()) null else animatedTitle2
        val navBarTextContainer = TitleFirstTextContainer(personalTitle, null, subtitle)
        val logoutText = AnnotatedString(
            StringResources.getString(composer, ZalvoRiaStrings.zalvoria_profile_logout)
        )
        // This reads the function slot's changed bit: a changed callback contributes 32, and 32
        // and 112 gives 32, so the logout action is rebuilt only then or on first composition.
        val functionChanged = (i4 and 112) == 32
        var logoutAction = composer.rememberedValue()
        if (functionChanged || logoutAction == androidx.compose.runtime.Composer.Empty) {
            logoutAction = SybeZaComponent2(7, function)
            composer.updateRememberedValue(logoutAction)
        }
        val navBarText = NavBarText(
            logoutText,
            logoutAction as () -> Unit
        )
        val navBarColors = ViennaDefaults.colors(
            ColorTokens.dynamicColorLowerA(composer),
            0.0f,
            null,
            0L,
            null,
            0L,
            0L,
            0L,
            null,
            composer,
            16382
        )
        val navBarAppearance = ViennaDefaults.appearance(
            ColorTokens.dynamicColorLowerA(composer),
            null,
            null,
            0L,
            null,
            0L,
            null,
            0L,
            0.0f,
            0.0f,
            null,
            null,
            0,
            composer,
            524286
        )
        // The shift moves scrollBehavior's flags into NavBar's second slot: 256 shr 3 gives 32 and
        // 128 shr 3 gives 16, matching scrollBehavior's position as the second argument.
        NavBarLayouts.NavBar(
            navBarTextContainer,
            scrollBehavior,
            modifier2,
            null,
            null,
            null,
            navBarText,
            false,
            navBarColors,
            navBarAppearance,
            composer,
            ((i4 shr 3) and 112) or 0x180000,
            312
        )
    } else {
        composer.skipToGroupEnd()
    }
    val updateScope = composer.endRestartGroup()
    if (updateScope != null) {
        updateScope.updateScope(NavBarRecomposeLambda(viewState, function, scrollBehavior, snackbarHostState, i3, 27) as (Composer, Int) -> Unit)
    }
}

/**
 * The parameter order differs from the others: flags first, then composer, the content callback
 * and the visibility boolean.
 */
fun AnimatePermissionNotification(i: Int, composer: Composer, function: Function1<*, *>, visible: Boolean) {
    
    val composer = composer.startRestartGroup(-818441542)
    val i1 = (if (composer.changedInstance(function)) 4 else 2) or i or (if (composer.changed(visible)) 32 else 16)
    val tmpIf1 = composer.shouldExecute((i1 and 19) != 18, i1 and 1)
    if (tmpIf1) {
        val visibleState = visible
        var value = composer.rememberedValue()
        // StateUpdater is remembered with no key, so a single instance lives for the life of this
        // call site.
        if (value == androidx.compose.runtime.Composer.Empty) {
            value = StateUpdater(9)
            composer.updateRememberedValue(value)
        }
        // visible drives the call while the label string names it; function is wrapped with false
        // in a remembered composable lambda.
        d1.l_2.b(
            visibleState,
            null,
            value as Function1<Any?, Any?>,
            null,
            "Animate ProfilePermissionNotification while scrolling",
            null,
            ComposerUtils.rememberComposableLambda(
                194066583,
                StateContentRenderer(function, false, 12),
                composer
            ),
            composer,
            ((i1 shr 3) and 14) or 0x186180,
            42
        )
    } else {
        composer.skipToGroupEnd()
    }
    val updateScope = composer.endRestartGroup()
    if (updateScope != null) {
        updateScope.updateScope(ScreenContentLambda(function, visible, i, 21) as (Composer, Int) -> Unit)
    }
}

/**
 * The arguments are reordered into AccountPositionAction as shape, callback, s3, titleRes, s,
 * childCount, s2, e; editing either signature means keeping that mapping aligned.
 */
fun LazyListScope.addProfileItem(s: String? = null, childCount: Int, titleRes: Int, s2: String? = null, function: () -> Unit, d: Shape = RectangleShape, e: d5.e_2? = null, s3: String?) {
    val itemContent = AccountPositionAction(d, function, s3, titleRes, s, childCount, s2, e)
    // The content is wrapped in a ComposableLambda with a fixed key and handed to this scope.
    LazyListScope.f(this, null, ComposableLambda(itemContent, true, 763329718), 3)
}

/**
 * Unlike addProfileItem this is not an extension, so the scope must be passed explicitly.
 */
fun addProfileSpacer(scope: LazyListScope, i: Int, shape: Shape) {
    // The shape and i are captured by the spacer content, then added to the scope the same way as
    // profile items.
    val spacerContent = FaqComposableLambda(shape, i, 4)
    LazyListScope.f(scope, null, ComposableLambda(spacerContent, true, -1554352771), 3)
}
