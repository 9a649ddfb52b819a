/*
 * Holds Compose UI functions written directly against the Composer API, plus small Android canvas,
 * JSON, HTTP, reflection and date helpers and dependency-component factories. Most composables
 * open a restart group and fold their parameters into a dirty bitmask. They run the body only when
 * shouldExecute allows it, otherwise skip to the group end, and then register a restart lambda
 * that calls the same function again. Coroutine scopes, message holders, callbacks and hosts live
 * in the composer's remembered slots. Each is read with rememberedValue and replaced only when a
 * key reads changed or the slot still holds Composer.Empty. Banner image and color helpers resolve
 * theme-dependent values inside the caller's composition, and buildCursorAnchorInfo turns editor
 * state and text layout into a CursorAnchorInfo for the input method.
 */
@file:OptIn(androidx.compose.runtime.InternalComposeApi::class)
@file:Suppress("UNCHECKED_CAST")

package app.ui.compose9

import app.utils.StringResources
import text.TextComposables
import resources.ComposeResources
import actionbutton.ActionButtonModel
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Matrix
import android.graphics.Path
import android.graphics.Rect
import android.graphics.RectF
import android.os.Build
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.CursorAnchorInfo
import androidx.compose.foundation.layout.b3_2
import androidx.compose.foundation.layout.j2_2
import androidx.compose.foundation.layout.p2_2
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.k_2
import androidx.compose.runtime.n0_2
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.ImageBitmap
import androidx.compose.ui.j_2
import androidx.compose.ui.text.input.OffsetMapping
import androidx.compose.ui.unit.Density
import androidx.compose.ui.window.DialogWindowProvider
import androidx.core.view.ViewPropertyAnimatorListener
import animation.AnimationPainter
import animation.UrlCompositionSpec
import animationpainter.AnimationPainters
import animationstate.AnimationStates
import app.interop.InteropViewComposables
import app.ui.layout.DescriptionFirstContent
import app.ui.layout.IconContent
import app.ui.layout.TextValue
import authentication.R as AuthenticationR
import autotransfer.R as TransfersR
import backactions.BackActions
import backhandling.BackHandlers
import bitmaps.BitmapTools
import brokerbannersdi.TorveLinComponentImpl
import oblatia.BrokerMessageEffects
import brokertext.BrokerMessageTexts
import buttongroup.ButtonGroups
import buttonstyle.ButtonStyle
import buttonstyle.ButtonStyles
import tortezo.di.TorteZoComponentImpl
import dalrarix.internal.DalraRixComponentImpl
import theme.ColorTokens
import app.cache.state.ComposableLambda
import composables.ComposableBlocks
import controls.ControlColors
import dateformat.DateFormats
import dialogeffects.DecorViewEffects
import direction.TextDir
import effects.ContentBlocks
import effects.LaunchedBlocks
import auth.mapping.ErrorTemplateViewState
import app.auth.mapping.ErrorTemplateViewModel
import eventactions.EventActions
import eventcallbacks.EventCallbacks
import app.finpicker.di.FinPickerComponentImpl
import flowstate.FlowStates
import foundation.Clickables
import foundation.DarkThemes
import geometry.Bounds
import graphics.ColorInts
import graphics.ColorValue
import http.HttpBody
import illustration.IllustrationBackground
import illustration.Illustrations
import inputcompat.CursorAnchorInfoApi33
import java.lang.reflect.Method
import java.math.BigDecimal
import java.nio.charset.Charset
import java.text.SimpleDateFormat
import java.time.LocalDate
import java.util.Date
import java.util.Locale
import java.util.UUID
import jsondecoding.ArrayTreeDecoder
import jsondecoding.ObjectTreeDecoder
import jsondecoding.PrimitiveTreeDecoder
import jsondecoding.TreeDecoder
import jsonsupport.JsonConfig
import jsonsupport.LiteralValue
import kotlin.coroutines.EmptyCoroutineContext
import kotlin.math.ceil
import kotlin.reflect.KClass
import kotlin.text.y
import kotlinx.coroutines.CoroutineScope
import kotlinx.serialization.DeserializationStrategy
import kotlinx.serialization.json.JsonNull
import listitems.ListItems
import markers.MarkerCallbacks
import moneyformat.MoneyFormats
import monthitems.MonthItemFactories
import notificationhistorydi.NotificationHistoryComponentImpl
import okio.BufferedSource
import lanroria.factory.LanroRiaComponentImpl
import otpcontent.OtpDetailContents
import overlay.OverlayProperties
import painting.BitmapImagePainter
import painting.ColorFillPainter
import painting.ImagePainter
import platform.UiLocals
import platform.ViewLocals
import popup.PopupHost
import popup.PopupIds
import popup.PopupSettings
import popup.PopupUpdates
import popupcontent.StateContents
import popupeffects.PopupEffects
import resources.Dimensions
import ru.telvoro.authentication.presentation.event.ErrorTemplateViewEvent
import ru.telvoro.valnovia.presentation.model.base.TextWrapper
import ru.telvoro.valnovia.presentation.model.base.getString
import ru.telvoro.torvelin.TorveLinDependencies
import ru.telvoro.businessmodel.broker.BrokerMessage
import ru.telvoro.businessmodel.elbevel.ElbeVelEntity
import ru.telvoro.businessmodel.money.Money
import ru.telvoro.businessmodel.otp.OtpInformationDetail
import ru.telvoro.cardorder.CardOrderDependencies
import ru.telvoro.tortezo.TorteZoDependencies
import ru.telvoro.dalrarix.DalraRixDependencies
import ru.telvoro.core.di.CoreComponent
import ru.telvoro.finpicker.FinPickerDependencies
import ru.telvoro.notificationhistoryv2.NotificationHistoryV2Dependencies
import ru.telvoro.lanroria.LanroRiaDependencies
import saveable.Saveables
import sections.Sections
import templatecontent.TemplateContents
import textinput.EditorValue
import textlayout.PackedRange
import textlayout.TextLayout
import texts.TextTools
import theme.ThemeColors
import theme.LocalViennaTypography
import theme.ViennaTypography
import units.LayoutDir
import units.Units
import urls.UrlChecks
import vienna.R as ViennaR
import widgets.Widgets

/**
 * Each factory in this file calls a component constructor directly, so every call yields a new
 * instance that nothing here caches; the caller decides how long it lives.
 */
fun createFinPickerModule(coreComponent: CoreComponent, deps: FinPickerDependencies) =
    FinPickerComponentImpl(coreComponent, deps)

/**
 * Renders one list item whose DescriptionFirstContent gets the resolved label first and the raw
 * value second; value and label are compared with changed(), while the third slot is always marked
 * static with 0x180 and so never triggers a rerun by itself.
 */
fun LabeledValue(value: String, label: TextWrapper, modifier: Modifier, composer: Composer, changed: Int) {
    val composerImpl = composer.startRestartGroup(833376126)
    // Changed bits give each parameter three bits starting at bit 1: 2 or 4 mean same or different
    // for the first slot, 16 or 32 for the second, and 0x180 marks the third as static; only label
    // changing gives 2 or 32 or 0x180 = 0x1A2.
    val dirty = changed or (if (composerImpl.changed(value)) 4 else 2) or (if (composerImpl.changed(label)) 32 else 16) or 0x180
    val usedModifier: Modifier
    // The body is skipped only when dirty and 0x93 equals 146, meaning every slot reports same and
    // bit 0, the forced-run bit, is clear; with 0x1A2 the masked value is 0x82, so the body runs.
    if (composerImpl.shouldExecute((dirty and 0x93) != 146, dirty and 1)) {
        // (dirty shr 3) and 0xe moves label's bits from slot 1 down to slot 0 because label is
        // getString's first argument; a different label (32) becomes 4.
        val content = DescriptionFirstContent(
            TextValue(label.getString(composerImpl, (dirty shr 3) and 0xe)),
            TextValue(value),
        )
        val companion = j_2.b
        ListItems.listItem(content, null, companion, false, false, null, null, null, null, composerImpl, 384, 506)
        // usedModifier holds j_2.b when the body ran and the incoming modifier when it was
        // skipped, and that value is what the restart lambda passes back on the next call.
        usedModifier = companion
    } else {
        composerImpl.skipToGroupEnd()
        usedModifier = modifier
    }
    // endRestartGroup gives null when there is no scope to restart; otherwise the lambda calls
    // this function again with changed or 1 so the rerun is forced.
    val restartScope = composerImpl.endRestartGroup()
    if (restartScope != null) {
        restartScope.updateScope({ c: Composer, _: Int -> LabeledValue(value, label, usedModifier, c, changed or 1) })
    }
}

/**
 * Builds the stop-transfer row: its title is the formatted date, or the stop-transfer title string
 * when date is null; a chevron trailing icon appears only while expanded is false, and the whole
 * row is clickable through onClick.
 */
fun BelnoLorStopTransfer(
    date: LocalDate?,
    expanded: Boolean,
    onClick: () -> Unit,
    composer: Composer,
    changed: Int,
) {
    val composerImpl = composer.startRestartGroup(1995896929)
    // A slot is re-checked only when the caller's bits for it are 0; otherwise the caller's
    // verdict in changed is kept. changedInstance compares by identity, so an equal but new
    // LocalDate still counts as different.
    var dirty = if ((changed and 6) == 0) (if (composerImpl.changedInstance(date)) 4 else 2) or changed else changed
    if ((changed and 0x30) == 0) {
        dirty = dirty or (if (composerImpl.changed(expanded)) 32 else 16)
    }
    if ((changed and 0x180) == 0) {
        dirty = dirty or (if (composerImpl.changedInstance(onClick)) 256 else 128)
    }
    if (composerImpl.shouldExecute((dirty and 0x93) != 146, dirty and 1)) {
        var title: String? = null
        val trailingIcon: IconContent?
        if (expanded) {
            // Both branches open replace groups with distinct keys so the chevron's painter read
            // sits in its own group; the expanded branch is left empty.
            composerImpl.startReplaceGroup(238297581)
            composerImpl.endReplaceGroup()
            trailingIcon = null
        } else {
            composerImpl.startReplaceGroup(238328271)
            trailingIcon = IconContent(
                null,
                ComposeResources.painterResource(ViennaR.drawable.vienna_icon_chevron, composerImpl, 0),
                null,
                12,
            )
            composerImpl.endReplaceGroup()
        }
        // The clickable modifier is built afresh on every execution of the body rather than
        // remembered, so a new onClick takes effect at once.
        val modifier = Clickables.clickable(j_2.b, false, null, null, onClick, 15)
        if (date != null) {
            title = DateFormats.format(date)
        }
        // The two groups differ only in whether a string resource is read, and separate keys keep
        // that read in its own slot; date = null goes through the first group and uses
        // automatic_template_stop_transfer_title.
        if (title == null) {
            composerImpl.startReplaceGroup(687317789)
            title = StringResources.stringResource(composerImpl, TransfersR.string.automatic_template_stop_transfer_title)
        } else {
            composerImpl.startReplaceGroup(687317014)
        }
        composerImpl.endReplaceGroup()
        val description =
            StringResources.stringResource(composerImpl, TransfersR.string.automatic_template_stop_transfer_description)
        val titleValue = TextValue(title)
        val descriptionValue = TextValue(description)
        // The description is placed first and the title second in DescriptionFirstContent, the
        // opposite position from LabeledValue, where the label comes first.
        ListItems.listItem(
            DescriptionFirstContent(descriptionValue, titleValue),
            trailingIcon,
            modifier,
            false,
            false,
            null,
            null,
            null,
            null,
            composerImpl,
            0,
            504,
        )
    } else {
        composerImpl.skipToGroupEnd()
    }
    val restartScope = composerImpl.endRestartGroup()
    if (restartScope != null) {
        restartScope.updateScope({ c: Composer, _: Int ->
            BelnoLorStopTransfer(date, expanded, onClick, c, changed or 1)
        })
    }
}

/**
 * Hosts content in a PopupHost whose popupView runs a child composition tied to this one. The host
 * is built on the first run and rebuilt only when the local View or Density changes. Later changes
 * to the tracker, view stack host, owners value or layout direction reach it through the
 * remembered PopupUpdates side effect instead, while sizeProvider is read only when a host is
 * built.
 */
fun ComposeHostView(
    onBackPressedTracker: () -> Unit,
    viewTreeOwners: Long,
    viewStackHost: PopupSettings,
    sizeProvider: OverlayProperties,
    content: ComposableLambda,
    composer: Composer,
    changed: Int,
) {
    val composerImpl = composer.startRestartGroup(766784632)
    var dirty = if ((changed and 6) == 0) (if (composerImpl.changedInstance(onBackPressedTracker)) 4 else 2) or changed else changed
    if ((changed and 0x30) == 0) {
        dirty = dirty or (if (composerImpl.changed(viewTreeOwners)) 32 else 16)
    }
    if ((changed and 0x180) == 0) {
        dirty = dirty or (if (composerImpl.changed(viewStackHost)) 256 else 128)
    }
    if ((changed and 0xc00) == 0) {
        // 0x1000 is the fourth slot's unknown-stability bit: when clear, sizeProvider is compared
        // with changed (equality), and when set, with changedInstance (identity); the result adds
        // 2048 for different or 1024 for same.
        val sizeProviderChanged =
            if ((changed and 0x1000) == 0) composerImpl.changed(sizeProvider) else composerImpl.changedInstance(sizeProvider)
        dirty = dirty or (if (sizeProviderChanged) 2048 else 1024)
    }
    if ((changed and 0x6000) == 0) {
        dirty = dirty or (if (composerImpl.changedInstance(content)) 16384 else 8192)
    }
    // 0x2493 covers bit 0 plus each of the five slots' same bit, and 9362 is that mask without bit
    // 0, so skipping needs all five parameters reported same and no forced run.
    if (composerImpl.shouldExecute((dirty and 0x2493) != 9362, dirty and 1)) {
        val view = composerImpl.consume(ViewLocals.localView) as View
        val density = composerImpl.consume(UiLocals.localDensity) as Density
        val layoutDirection = composerImpl.consume(UiLocals.localLayoutDirection) as LayoutDir
        val parentCompositionContext = composerImpl.p()
        val latestContent = k_2.s(content, composerImpl)
        // idFactory is remembered once and never rebuilt, so rememberSaveable always receives the
        // same initializer object for this position.
        var idFactory = composerImpl.rememberedValue()
        if (idFactory === Composer.Empty) {
            idFactory = PopupIds(2)
            composerImpl.updateRememberedValue(idFactory)
        }
        // No keys are passed, so no input of this function asks for a new id; the UUID becomes the
        // containerId handed to each host built here.
        val containerId = Saveables.rememberSaveable(arrayOf<Any>(), idFactory as () -> Any, composerImpl, 48) as UUID
        var rememberedScope = composerImpl.rememberedValue()
        if (rememberedScope === Composer.Empty) {
            // The coroutine scope is created on the first run and kept, so every PopupHost rebuilt
            // later at this position shares the same scope.
            rememberedScope = n0_2.h(EmptyCoroutineContext, composerImpl)
            composerImpl.updateRememberedValue(rememberedScope)
        }
        val coroutineScope = rememberedScope as CoroutineScope
        // Both changed() calls run every time because or on Booleans does not short-circuit; each
        // call keeps its own slot, so skipping one would shift the slots after it.
        val hostInputsChanged = composerImpl.changed(view) or composerImpl.changed(density)
        var composeHost = composerImpl.rememberedValue()
        if (hostInputsChanged || composeHost === Composer.Empty) {
            val host = PopupHost(
                onBackPressedTracker,
                viewStackHost,
                viewTreeOwners,
                view,
                layoutDirection,
                density,
                containerId,
                sizeProvider,
                coroutineScope,
            )
            composeHost = host
            val hostContent = ComposableLambda(StateContents(latestContent, 1), true, -1051373467)
            val popupView = host.popupView
            // The parent context and the wrapped content are set before createComposition, so the
            // child composition starts already linked to parentCompositionContext and holding
            // hostContent instead of receiving them afterwards.
            popupView.setParentCompositionContext(parentCompositionContext)
            (popupView.content as MutableState<Any?>).value = hostContent
            popupView.shouldCreateComposition = true
            popupView.createComposition()
            composerImpl.updateRememberedValue(composeHost)
        }
        val host = composeHost as PopupHost
        // hostChanged is true on the run that builds a new host, which rebuilds the PopupEffects
        // value passed with host to n0_2.b.
        val hostChanged = composerImpl.changedInstance(host)
        var disposableEffect = composerImpl.rememberedValue()
        if (hostChanged || disposableEffect === Composer.Empty) {
            disposableEffect = PopupEffects(host, 4)
            composerImpl.updateRememberedValue(disposableEffect)
        }
        n0_2.b(host, disposableEffect as (Any?) -> Any?, composerImpl)
        // The slot tests read dirty directly: 0xe == 4 means onBackPressedTracker differed, 0x70
        // == 32 viewTreeOwners, 0x380 == 256 viewStackHost, and layoutDirection is compared by
        // ordinal; only viewTreeOwners changing rebuilds update but not host.
        val updateChanged = composerImpl.changedInstance(host) or
            ((dirty and 0xe) == 4) or
            ((dirty and 0x380) == 256) or
            ((dirty and 0x70) == 32) or
            composerImpl.changed(layoutDirection.ordinal)
        var update = composerImpl.rememberedValue()
        if (updateChanged || update === Composer.Empty) {
            update = PopupUpdates(host, onBackPressedTracker, viewStackHost, viewTreeOwners, layoutDirection)
            composerImpl.updateRememberedValue(update)
        }
        // recordSideEffect defers update until this composition's changes are applied, and it is
        // recorded on every execution of the body, so PopupUpdates pushes current values into host
        // after each recomposition, rebuilt or not.
        composerImpl.recordSideEffect(update as () -> Unit)
    } else {
        composerImpl.skipToGroupEnd()
    }
    val restartScope = composerImpl.endRestartGroup()
    if (restartScope != null) {
        restartScope.updateScope({ c: Composer, _: Int ->
            ComposeHostView(onBackPressedTracker, viewTreeOwners, viewStackHost, sizeProvider, content, c, changed or 1)
        })
    }
}

/**
 * Renders content only when the local View's parent is a DialogWindowProvider with a non-null
 * window whose decorView is a ViewGroup; in any other case nothing is emitted and no effect
 * starts.
 */
fun DialogContent(
    content: ((Composer, Int) -> Unit)?,
    composer: Composer,
    changed: Int,
) {
    val composerImpl = composer.startRestartGroup(-1525976513)
    // With one parameter, (changed and 3) != 2 skips the body only when content reports same and
    // the forced-run bit is clear.
    if (composerImpl.shouldExecute((changed and 3) != 2, changed and 1)) {
        val parent = (composerImpl.consume(ViewLocals.localView) as View).parent
        val provider = parent as? DialogWindowProvider
        val dialogWindow = provider?.window
        // Each early return has to end the restart group and register its restart lambda itself,
        // because the shared tail after the if/else is never reached on that path.
        if (dialogWindow == null) {
            val restartScope = composerImpl.endRestartGroup()
            if (restartScope != null) {
                restartScope.updateScope({ c: Composer, _: Int -> DialogContent(content, c, changed or 1) })
            }
            return
        }
        val dialogContext = dialogWindow.decorView as? ViewGroup
        if (dialogContext == null) {
            val restartScope = composerImpl.endRestartGroup()
            if (restartScope != null) {
                restartScope.updateScope({ c: Composer, _: Int -> DialogContent(content, c, changed or 1) })
            }
            return
        }
        // DecorViewEffects is recreated only when the decor view instance changes, and it is
        // passed to n0_2.d with Unit as key.
        val contextChanged = composerImpl.changedInstance(dialogContext)
        var effect = composerImpl.rememberedValue()
        if (contextChanged || effect === Composer.Empty) {
            effect = DecorViewEffects(dialogContext, null, 4)
            composerImpl.updateRememberedValue(effect)
        }
        n0_2.d(composerImpl, Unit, effect as suspend CoroutineScope.() -> Unit)
        // Distinct keys for null and non-null content keep the two shapes apart when content
        // switches between null and a lambda; content itself is invoked with changed 0.
        if (content == null) {
            composerImpl.startReplaceGroup(1862892822)
        } else {
            composerImpl.startReplaceGroup(1862892823)
            content.invoke(composerImpl, 0)
        }
        composerImpl.endReplaceGroup()
    } else {
        composerImpl.skipToGroupEnd()
    }
    val restartScope = composerImpl.endRestartGroup()
    if (restartScope == null) {
        return
    }
    restartScope.updateScope({ c: Composer, _: Int -> DialogContent(content, c, changed or 1) })
}

/**
 * Emits one Sections.section per detail in list order, titled with detail.name and with a
 * composable body remembered from OtpDetailContents; an empty list emits nothing, and the list
 * returned by map is discarded.
 */
fun OtpDetailsList(
    params: List<OtpInformationDetail>,
    composer: Composer,
    changed: Int,
) {
    val composerImpl = composer.startRestartGroup(-875532384)
    // params is compared with changedInstance, so a new list with equal contents still counts as
    // different and reruns the body.
    val dirty = if ((changed and 6) == 0) (if (composerImpl.changedInstance(params)) 4 else 2) or changed else changed
    if (composerImpl.shouldExecute((dirty and 3) != 2, dirty and 1)) {
        params.map { detail ->
            Sections.section(
                detail.name,
                ComposableBlocks.remember(299647164, OtpDetailContents(detail, 4), composerImpl),
                composerImpl,
                48,
            )
        }
    } else {
        composerImpl.skipToGroupEnd()
    }
    // re-runs this function when the scope is recomposed
    val restartScope = composerImpl.endRestartGroup()
    if (restartScope != null) {
        restartScope.updateScope({ c: Composer, _: Int -> OtpDetailsList(params, c, changed or 1) })
    }
}

/**
 * Keeps a remembered coroutine scope and a MutableState<BrokerMessage?> starting at null, and
 * hands both to a BrokerMessageEffects block run through n0_2.d with Unit as key. Whatever message
 * ends up in the state is shown with BrokerMessageTexts.brokerMessage; while it is null, j2_2.c is
 * emitted with b3_2.c.
 */
fun BrokerMessageBanner(composer: Composer, changed: Int) {
    val composerImpl = composer.startRestartGroup(-1255718446)
    if (composerImpl.shouldExecute(changed != 0, changed and 1)) {
        var rememberedScope = composerImpl.rememberedValue()
        if (rememberedScope === Composer.Empty) {
            rememberedScope = n0_2.h(EmptyCoroutineContext, composerImpl)
            composerImpl.updateRememberedValue(rememberedScope)
        }
        val coroutineScope = rememberedScope as CoroutineScope
        var rememberedState = composerImpl.rememberedValue()
        if (rememberedState === Composer.Empty) {
            rememberedState = k_2.o(null)
            composerImpl.updateRememberedValue(rememberedState)
        }
        val state = rememberedState as MutableState<BrokerMessage?>
        // The scope is remembered without keys, so its instance stays the same after the first run
        // and the effect value is built only once in practice.
        val scopeChanged = composerImpl.changedInstance(coroutineScope)
        var loadEffect = composerImpl.rememberedValue()
        if (scopeChanged || loadEffect === Composer.Empty) {
            loadEffect = BrokerMessageEffects(coroutineScope, state, null, 3)
            composerImpl.updateRememberedValue(loadEffect)
        }
        n0_2.d(composerImpl, Unit, loadEffect as suspend CoroutineScope.() -> Unit)
        val message = state.value
        // shown records which branch ran, so the second pair of groups can decide on the
        // empty-state output without reading state.value again.
        var shown: Unit? = null
        if (message == null) {
            composerImpl.startReplaceGroup(57381338)
            composerImpl.endReplaceGroup()
        } else {
            composerImpl.startReplaceGroup(57381339)
            // messageStyle is read from LocalViennaTypography on every execution, so a typography
            // change restyles the message on the next recomposition.
            BrokerMessageTexts.brokerMessage(
                message,
                (composerImpl.consume(LocalViennaTypography) as ViennaTypography).messageStyle,
                j2_2.m(j_2.b, 16f),
                0L,
                0,
                0,
                null,
                composerImpl,
                384,
                120,
            )
            composerImpl.endReplaceGroup()
            shown = Unit
        }
        if (shown == null) {
            composerImpl.startReplaceGroup(140404123)
            j2_2.c(composerImpl, b3_2.c)
        } else {
            composerImpl.startReplaceGroup(140398109)
        }
        composerImpl.endReplaceGroup()
    } else {
        composerImpl.skipToGroupEnd()
    }
    val restartScope = composerImpl.endRestartGroup()
    if (restartScope != null) {
        restartScope.updateScope({ c: Composer, _: Int -> BrokerMessageBanner(c, changed or 1) })
    }
}

/**
 * Follows the same load-and-show pattern as BrokerMessageBanner, but the LaunchedBlocks effect
 * also receives detail and is rebuilt when detail's instance changes. The loaded message's
 * template is shown as text with bodyStyle; while nothing is loaded, j2_2.c is emitted with b3_2.e
 * given the body font size in dp.
 */
fun OtpInformationItem(
    detail: OtpInformationDetail,
    composer: Composer,
    changed: Int,
) {
    val composerImpl = composer.startRestartGroup(-1103672197)
    val dirty = if ((changed and 6) == 0) (if (composerImpl.changedInstance(detail)) 4 else 2) or changed else changed
    if (composerImpl.shouldExecute((dirty and 3) != 2, dirty and 1)) {
        var rememberedScope = composerImpl.rememberedValue()
        if (rememberedScope === Composer.Empty) {
            rememberedScope = n0_2.h(EmptyCoroutineContext, composerImpl)
            composerImpl.updateRememberedValue(rememberedScope)
        }
        val coroutineScope = rememberedScope as CoroutineScope
        var rememberedState = composerImpl.rememberedValue()
        if (rememberedState === Composer.Empty) {
            rememberedState = k_2.o(null)
            composerImpl.updateRememberedValue(rememberedState)
        }
        val state = rememberedState as MutableState<BrokerMessage?>
        // shown starts as Unit and is cleared only in the message == null branch, the reverse of
        // BrokerMessageBanner, so the empty-state output still follows from the message being
        // absent.
        var shown: Unit? = Unit
        val inputsChanged = composerImpl.changedInstance(coroutineScope) or composerImpl.changedInstance(detail)
        var loadEffect = composerImpl.rememberedValue()
        if (inputsChanged || loadEffect === Composer.Empty) {
            val effect = LaunchedBlocks(coroutineScope, detail, state, null, 27)
            composerImpl.updateRememberedValue(effect)
            loadEffect = effect
        }
        n0_2.d(composerImpl, Unit, loadEffect as suspend CoroutineScope.() -> Unit)
        val message = state.value
        val companion = j_2.b
        if (message == null) {
            composerImpl.startReplaceGroup(-1523300420)
            composerImpl.endReplaceGroup()
            shown = null
        } else {
            composerImpl.startReplaceGroup(-1523300419)
            val template = message.template
            val bodyStyle = (composerImpl.consume(LocalViennaTypography) as ViennaTypography).bodyStyle
            val padding = 16f
            // j2_2.q receives 16f for three of its arguments and 0f for the fourth, with 8 as its
            // last argument.
            TextComposables.text(
                template,
                j2_2.q(companion, padding, padding, padding, 0f, 8),
                0L,
                0,
                0,
                0,
                null,
                null,
                bodyStyle,
                composerImpl,
                0,
                508,
            )
            composerImpl.endReplaceGroup()
        }
        if (shown == null) {
            composerImpl.startReplaceGroup(227962410)
            j2_2.c(
                composerImpl,
                b3_2.e(
                    companion,
                    Units.toDp(
                        (composerImpl.consume(LocalViennaTypography) as ViennaTypography).bodyStyle.spanStyle.fontSize
                    ),
                ),
            )
        } else {
            composerImpl.startReplaceGroup(227955807)
        }
        composerImpl.endReplaceGroup()
    } else {
        composerImpl.skipToGroupEnd()
    }
    val restartScope = composerImpl.endRestartGroup()
    if (restartScope != null) {
        restartScope.updateScope({ c: Composer, _: Int -> OtpInformationItem(detail, c, changed or 1) })
    }
}

fun createNotificationHistoryModule(
    coreComponent: CoreComponent,
    deps: NotificationHistoryV2Dependencies
): NotificationHistoryComponentImpl {
    return NotificationHistoryComponentImpl(coreComponent, deps)
}

/**
 * Wraps an Android view with InteropViewComposables.androidView: the MarkerCallbacks factory is
 * keyed on checked, and the MonthItemFactories update block carries yearText, monthText, headText,
 * notSeenCount and onClick.
 */
fun NotificationBanner(
    modifier: Modifier,
    yearText: String,
    monthText: String,
    headText: String,
    notSeenCount: Int?,
    isFirstInYear: Boolean,
    checked: Boolean,
    onClick: () -> Unit,
    composer: Composer,
    changed: Int,
) {
    val composerImpl = composer.startRestartGroup(-280548825)
    // Slot bits as set here: modifier 4/2, yearText 32/16, a static slot 0x180, monthText
    // 2048/1024, headText 16384/8192, notSeenCount 131072/65536, another static slot 0x180000,
    // checked 8388608/4194304 and onClick 67108864/33554432; every value is compared regardless of
    // the caller's bits.
    val dirty = (
        changed or
            (if (composerImpl.changed(modifier)) 4 else 2) or
            (if (composerImpl.changed(yearText)) 32 else 16) or
            0x180 or
            (if (composerImpl.changed(monthText)) 2048 else 1024) or
            (if (composerImpl.changed(headText)) 16384 else 8192) or
            (if (composerImpl.changed(notSeenCount)) 131072 else 65536) or
            0x180000 or
            (if (composerImpl.changed(checked)) 8388608 else 4194304) or
            (if (composerImpl.changedInstance(onClick)) 67108864 else 33554432)
        )
    var firstInYear = isFirstInYear
    // 0x2492493 masks bit 0 plus each slot's same bit, and 38347922 is the all-same, not-forced
    // pattern, so any single different slot runs the body.
    if (composerImpl.shouldExecute((0x2492493 and dirty) != 38347922, dirty and 1)) {
        // checkedChanged looks at the checked slot (0x1c00000) for the different value 8388608;
        // only then is a new factory remembered.
        val checkedChanged = (0x1c00000 and dirty) == 8388608
        var rememberedFactory = composerImpl.rememberedValue()
        if (checkedChanged || rememberedFactory === Composer.Empty) {
            rememberedFactory = MarkerCallbacks(checked, 1)
            composerImpl.updateRememberedValue(rememberedFactory)
        }
        val viewFactory = rememberedFactory as (Any?) -> Any?
        val textsChanged = ((dirty and 0x70) == 32) or
            ((dirty and 0x1c00) == 2048) or
            ((0xe000 and dirty) == 16384) or
            ((0x70000 and dirty) == 131072) or
            ((0xe000000 and dirty) == 67108864)
        var rememberedUpdate = composerImpl.rememberedValue()
        if (textsChanged || rememberedUpdate === Composer.Empty) {
            val update = MonthItemFactories(yearText, monthText, headText, notSeenCount, onClick, 13)
            composerImpl.updateRememberedValue(update)
            rememberedUpdate = update
        }
        InteropViewComposables.androidView(
            viewFactory,
            modifier,
            rememberedUpdate as (Any?) -> Any?,
            composerImpl,
            (dirty shl 3) and 0x70,
            0,
        )
        // firstInYear, which the restart lambda passes on, is true after the body ran and keeps
        // isFirstInYear when the body was skipped.
        firstInYear = true
    } else {
        composerImpl.skipToGroupEnd()
    }
    val restartScope = composerImpl.endRestartGroup()
    if (restartScope != null) {
        restartScope.updateScope({ c: Composer, _: Int ->
            NotificationBanner(
                modifier,
                yearText,
                monthText,
                headText,
                notSeenCount,
                firstInYear,
                checked,
                onClick,
                c,
                changed,
            )
        })
    }
}

/**
 * Picks an animation URL and plays it when one remains; otherwise it falls back to a themed static
 * image. animationUrl is kept only if UrlChecks.isValid accepts it; otherwise the dark or light
 * image URL is tried and kept only when it passes the y(".json") check. For example, an invalid
 * animationUrl with a light URL that fails that check ends in loadThemeImage.
 */
fun loadBannerImage(
    banner: ElbeVelEntity,
    isPlaying: Boolean,
    composer: Composer,
    defaults: Int,
): ImagePainter {
    // Bit 1 of defaults marks isPlaying as omitted by the caller, and playback is then on.
    val playing = if ((defaults and 1) != 0) true else isPlaying
    var animationUrl = banner.animationUrl
    val isValidUrl = UrlChecks.isValid(animationUrl)
    var animationPainter: AnimationPainter? = null
    if (!isValidUrl) {
        animationUrl = null
    }
    if (animationUrl == null) {
        composer.startReplaceGroup(-307664572)
        animationUrl = if (DarkThemes.isDarkTheme(composer)) {
            banner.darkThemeImageUrl
        } else {
            banner.lightThemeImageUrl
        }
        if (animationUrl == null || !animationUrl.y(".json")) {
            animationUrl = null
        }
    } else {
        composer.startReplaceGroup(-307666432)
    }
    composer.endReplaceGroup()
    if (animationUrl == null) {
        composer.startReplaceGroup(2013006080)
        composer.endReplaceGroup()
    } else {
        composer.startReplaceGroup(2013006081)
        // The composition is remembered per URL spec; progress and the painter both follow
        // composition.value, so the animation painter is built only on this branch.
        val composition = AnimationStates.rememberComposition(UrlCompositionSpec(animationUrl), composer)
        val progress = AnimationStates.animateProgress(
            composition.value,
            playing,
            false,
            null,
            0f,
            Int.MAX_VALUE,
            composer,
            952,
        )
        animationPainter = AnimationPainters.rememberPainter(
            composition.value,
            (progress.value as Number).toFloat(),
            composer,
        )
        composer.endReplaceGroup()
    }
    // animationPainter stays null only when no URL remained, and the fallback then passes the
    // banner's own theme URLs to loadThemeImage, not the filtered value.
    if (animationPainter == null) {
        composer.startReplaceGroup(1173329607)
        val painter = loadThemeImage(banner.darkThemeImageUrl, banner.lightThemeImageUrl, composer)
        composer.endReplaceGroup()
        return painter
    }
    composer.startReplaceGroup(1173313952)
    composer.endReplaceGroup()
    return animationPainter
}

/**
 * Passes 8 as defaults so resolveBackgroundColor replaces the 0L default with
 * ThemeColors.defaultBackground.
 */
fun getBannerBackgroundColor(banner: ElbeVelEntity, composer: Composer): Long =
    resolveBackgroundColor(
        banner.lightThemeBackgroundColor,
        banner.darkThemeBackgroundColor,
        banner.dsThemeBackground,
        0L,
        composer,
        8,
    )

/**
 * Chooses the dark or light URL by the current theme and reads the remembered image; a
 * BitmapImagePainter is returned once the value holds an ImageBitmap, and a transparent
 * ColorFillPainter is returned until then.
 */
fun loadThemeImage(
    darkThemeImageUrl: String?,
    lightThemeImageUrl: String?,
    composer: Composer,
): ImagePainter {
    val value = Widgets.rememberImage(
        if (DarkThemes.isDarkTheme(composer)) darkThemeImageUrl else lightThemeImageUrl,
        null,
        null,
        null,
        4,
        composer,
        24576,
        14,
    ).value as ImageBitmap?
    if (value != null) {
        return BitmapImagePainter(value)
    }
    return ColorFillPainter(ColorValue.Transparent)
}

/**
 * Precedence is the dsThemeBackground token, then the current theme's hex string, then the
 * default; a token name absent from ColorTokens.tokens yields the default color and never falls
 * through to the hex strings.
 */
fun resolveBackgroundColor(
    lightThemeBackgroundColor: String?,
    darkThemeBackgroundColor: String?,
    dsThemeBackground: String?,
    defaultColor: Long,
    composer: Composer,
    defaults: Int,
): Long {
    composer.startReplaceGroup(-2144824068)
    var color = defaultColor
    // Bit 8 of defaults means defaultColor was omitted, so the theme's default background is used
    // instead.
    if ((defaults and 8) != 0) {
        color = ThemeColors.defaultBackground
    }
    if (dsThemeBackground != null) {
        composer.startReplaceGroup(-225106417)
        val token = ColorTokens.tokens(composer)[dsThemeBackground] as ColorValue?
        val tokenColor = token?.value ?: color
        composer.endReplaceGroup()
        // Two endReplaceGroup calls close the token group and the outer group opened on entry,
        // because this early return skips the outer close at the end.
        composer.endReplaceGroup()
        return tokenColor
    }
    composer.startReplaceGroup(-225022810)
    composer.endReplaceGroup()
    var hexColor = lightThemeBackgroundColor
    // A dark theme uses darkThemeBackgroundColor even when it is null; the default is then
    // returned and the light string is not consulted.
    if (DarkThemes.isDarkTheme(composer)) {
        hexColor = darkThemeBackgroundColor
    }
    if (hexColor != null) {
        // Color.parseColor accepts forms such as "#FF0000" and throws on text it cannot read; the
        // catch turns any such failure into the default color.
        try {
            color = ColorInts.fromArgb(Color.parseColor(hexColor))
        } catch (e: Throwable) {
            // an unparsable color keeps the default
        }
    }
    composer.endReplaceGroup()
    return color
}

/**
 * Builds the error screen from viewState: the animation, an error-colored background, a square
 * illustration sized by the authentication_error_template_animation_size dimension, remembered
 * content, and one or two action buttons whose clicks go to performVmEvent.
 */
fun ErrorTemplateContent(
    viewState: ErrorTemplateViewState,
    performVmEvent: (ErrorTemplateViewEvent) -> Unit,
    composer: Composer,
    changed: Int,
) {
    val composerImpl = composer.startRestartGroup(97568328)
    val dirty = (if (composerImpl.changed(viewState)) 4 else 2) or changed or (if (composerImpl.changedInstance(performVmEvent)) 32 else 16)
    if (composerImpl.shouldExecute((dirty and 0x13) != 18, dirty and 1)) {
        val sizeDp = Dimensions.dimension(
            composerImpl,
            AuthenticationR.dimen.authentication_error_template_animation_size,
        )
        var rememberedBitmap = composerImpl.rememberedValue()
        if (rememberedBitmap === Composer.Empty) {
            // The 1x1 ARGB_8888 bitmap is created and filled with ThemeColors.errorBackground
            // through BitmapTools.fill when the slot is still empty.
            val bitmap = Bitmap.createBitmap(1, 1, Bitmap.Config.ARGB_8888)
            rememberedBitmap = bitmap
            BitmapTools.fill(ThemeColors.errorBackground, bitmap, composerImpl, bitmap)
        }
        val bitmap = rememberedBitmap as Bitmap
        val animationRes = viewState.animationRes
        val background = IllustrationBackground(ThemeColors.errorBackground, null, 0L, 26)
        val illustration = Illustrations.sized(6, com.bumptech.glide.c_2.h(sizeDp, sizeDp), false)
        val content = ComposableBlocks.remember(781335491, ContentBlocks(viewState, 18), composerImpl)
        val primaryActionTextRes = viewState.primaryActionTextRes
        val actionTextRes = viewState.actionTextRes
        // The primary text comes from primaryActionTextRes when it is set and from actionTextRes
        // otherwise; with primaryActionTextRes null, the single button shows actionTextRes and
        // there is no secondary button.
        val primaryActionText = StringResources.stringResource(composerImpl, primaryActionTextRes ?: actionTextRes)
        // performFlags re-reads the performVmEvent slot: xor 0x30 is above 32 only for an
        // uncertain (0) or unknown (64) slot, and then changed() is asked again; otherwise only
        // different (32) counts. For example, same (16) xor 48 = 32, which is not above 32, so
        // there is no change.
        val performFlags = (dirty and 0x70) xor 0x30
        val performChanged = (performFlags > 32 && composerImpl.changed(performVmEvent)) || (dirty and 0x30) == 32
        // The same test for the viewState slot uses xor 6 and > 4, with 4 meaning different.
        val primaryChanged = (
            (((dirty and 0xe) xor 6) > 4 && composerImpl.changed(viewState)) || (dirty and 6) == 4
            ) or performChanged
        var primaryClick = composerImpl.rememberedValue()
        if (primaryChanged || primaryClick === Composer.Empty) {
            // primaryClick is keyed on both viewState and performVmEvent because EventCallbacks
            // captures both, whereas secondaryClick captures and is keyed on performVmEvent only.
            primaryClick = EventCallbacks(2, performVmEvent, viewState)
            composerImpl.updateRememberedValue(primaryClick)
        }
        val primaryAction = ActionButtonModel(12, primaryActionText, primaryClick as () -> Unit, false)
        val secondaryAction: ActionButtonModel?
        if (primaryActionTextRes == null) {
            composerImpl.startReplaceGroup(1305971364)
            composerImpl.endReplaceGroup()
            secondaryAction = null
        } else {
            composerImpl.startReplaceGroup(1305971365)
            val actionText = StringResources.stringResource(composerImpl, actionTextRes)
            val secondaryChanged =
                (performFlags > 32 && composerImpl.changed(performVmEvent)) || (dirty and 0x30) == 32
            var secondaryClick = composerImpl.rememberedValue()
            if (secondaryChanged || secondaryClick === Composer.Empty) {
                secondaryClick = EventActions(3, performVmEvent)
                composerImpl.updateRememberedValue(secondaryClick)
            }
            secondaryAction = ActionButtonModel(12, actionText, secondaryClick as () -> Unit, false)
            composerImpl.endReplaceGroup()
        }
        val spacing = 12f
        val horizontalPadding = 16f
        // Buttons get 16 horizontal padding, 0 top and 24 bottom, with 12 as the spacing passed to
        // ButtonGroups.config.
        val padding = p2_2(horizontalPadding, 0f, horizontalPadding, 24f)
        val buttonStyle: ButtonStyle
        // The outlined style is used only when there is a single button and highlightAction is
        // false; every other case gets the filled style.
        if (primaryActionTextRes == null && !viewState.highlightAction) {
            composerImpl.startReplaceGroup(1306621187)
            buttonStyle = ButtonStyles.outlined(null, 0L, null, composerImpl, 0, 7)
            composerImpl.endReplaceGroup()
        } else {
            composerImpl.startReplaceGroup(1306559745)
            buttonStyle = ButtonStyles.filled(null, 0L, composerImpl, 0, 7)
            composerImpl.endReplaceGroup()
        }
        Widgets.errorTemplate(
            animationRes,
            background,
            bitmap,
            null,
            null,
            TemplateContents.content(
                content,
                null,
                primaryAction,
                secondaryAction,
                ButtonGroups.config(0L, buttonStyle, null, padding, spacing, null, composerImpl, 631),
                composerImpl,
                2,
            ),
            illustration,
            composerImpl,
            3072,
            112,
        )
    } else {
        composerImpl.skipToGroupEnd()
    }
    val restartScope = composerImpl.endRestartGroup()
    if (restartScope != null) {
        restartScope.updateScope({ c: Composer, _: Int -> ErrorTemplateContent(viewState, performVmEvent, c, changed or 1) })
    }
}

/**
 * Collects viewModel.state() and shows ErrorTemplateContent once the collected value is non-null.
 * The perform reference is remembered per viewModel, so the content gets the same callback object
 * while the view model instance is unchanged.
 */
fun ErrorTemplateScreen(viewModel: ErrorTemplateViewModel, composer: Composer, changed: Int) {
    val composerImpl = composer.startRestartGroup(-922711277)
    val dirty = (if (composerImpl.changed(viewModel)) 4 else 2) or changed
    if (composerImpl.shouldExecute((dirty and 3) != 2, dirty and 1)) {
        val viewState = FlowStates.collectAsState(viewModel.state(), composerImpl).value as ErrorTemplateViewState?
        if (viewState == null) {
            composerImpl.startReplaceGroup(-700831141)
            composerImpl.endReplaceGroup()
        } else {
            composerImpl.startReplaceGroup(-700831140)
            val viewModelChanged = (dirty and 0xe) == 4
            var perform = composerImpl.rememberedValue()
            if (viewModelChanged || perform === Composer.Empty) {
                val reference = viewModel::perform
                composerImpl.updateRememberedValue(reference)
                perform = reference
            }
            // Passing 0 leaves every slot uncertain, so ErrorTemplateContent compares viewState
            // and perform itself.
            ErrorTemplateContent(viewState, perform as (ErrorTemplateViewEvent) -> Unit, composerImpl, 0)
            composerImpl.endReplaceGroup()
        }
        // BackActions(5) is remembered without keys and handed to BackHandlers.backHandler on
        // every run, so the handler is registered even while viewState is still null.
        var onBack = composerImpl.rememberedValue()
        if (onBack === Composer.Empty) {
            onBack = BackActions(5)
            composerImpl.updateRememberedValue(onBack)
        }
        BackHandlers.backHandler(48, 1, composerImpl, onBack as () -> Unit, false)
    } else {
        composerImpl.skipToGroupEnd()
    }
    val restartScope = composerImpl.endRestartGroup()
    if (restartScope != null) {
        restartScope.updateScope({ c: Composer, _: Int -> ErrorTemplateScreen(viewModel, c, changed or 1) })
    }
}

fun createCardOrderModule(coreComponent: CoreComponent, deps: CardOrderDependencies) =
    CardOrderComponentImpl(coreComponent, deps)

fun createTorteZoModule(coreComponent: CoreComponent, deps: TorteZoDependencies) =
    TorteZoComponentImpl(coreComponent, deps)

fun createTorveLinModule(
    coreComponent: CoreComponent,
    deps: TorveLinDependencies
) = TorveLinComponentImpl(coreComponent, deps)

fun createCalnoLia(coreComponent: CoreComponent, deps: DalraRixDependencies) =
    DalraRixComponentImpl(coreComponent, deps)

fun createLanroRiaModule(
    coreComponent: CoreComponent,
    dependencies: LanroRiaDependencies
) = LanroRiaComponentImpl(coreComponent, dependencies)

/**
 * Canvas.clipOutRect and clipOutPath exist only from API 26, so these wrappers must only be
 * reached on such releases; each returns the Canvas result, which is true when the resulting clip
 * is non-empty.
 */
fun clipOutIntRect(canvas: Canvas, left: Int, top: Int, right: Int, bottom: Int): Boolean =
    canvas.clipOutRect(left, top, right, bottom)

fun clipOutRect(canvas: Canvas, rect: Rect): Boolean =
    canvas.clipOutRect(rect)

fun clipOutRectF(canvas: Canvas, rect: RectF): Boolean =
    canvas.clipOutRect(rect)

fun clipOutPath(canvas: Canvas, path: Path): Boolean =
    canvas.clipOutPath(path)

fun clipOutFloatRect(canvas: Canvas, left: Float, top: Float, right: Float, bottom: Float): Boolean =
    canvas.clipOutRect(left, top, right, bottom)

/**
 * Each defaults bit swaps one argument for a theme color: 0x1 accent, 0x2 secondary, 0x4 tertiary,
 * 0x20 border, 0x100 selected border (copied from border after its own default), 0x400 container,
 * 0x800 disabled border and 0x20000 disabled container. The remaining entries always come from
 * ThemeColors; defaults = 0x120 gives ThemeColors.outline for both border and selected border.
 */
fun controlColors(
    accentColor: Long,
    secondaryColor: Long,
    tertiaryColor: Long,
    borderColor: Long,
    selectedBorderColor: Long,
    containerColor: Long,
    disabledBorderColor: Long,
    disabledContainerColor: Long,
    composer: Composer,
    defaults: Int,
): ControlColors {
    var accent = accentColor
    if ((defaults and 1) != 0) {
        accent = ThemeColors.accent(composer)
    }
    var secondary = secondaryColor
    if ((defaults and 2) != 0) {
        secondary = ThemeColors.secondary(composer)
    }
    var tertiary = tertiaryColor
    if ((defaults and 4) != 0) {
        tertiary = ThemeColors.tertiary(composer)
    }
    val surface = ThemeColors.surface(composer)
    val surfaceVariant = ThemeColors.surfaceVariant(composer)
    var border = borderColor
    if ((defaults and 0x20) != 0) {
        border = ThemeColors.outline(composer)
    }
    val selectedBorder = if ((defaults and 0x100) != 0) border else selectedBorderColor
    val selectedSurface = ThemeColors.surface(composer)
    val container = if ((defaults and 0x400) != 0) ThemeColors.surfaceVariant(composer) else containerColor
    val disabledBorder = if ((defaults and 0x800) != 0) ThemeColors.outline(composer) else disabledBorderColor
    val disabledSurface = ThemeColors.surface(composer)
    val outlineVariant = ThemeColors.outlineVariant(composer)
    val disabled = ThemeColors.disabled(composer)
    val pressedSurface = ThemeColors.surface(composer)
    val focusedSurface = ThemeColors.surface(composer)
    val disabledContainer =
        if ((defaults and 0x20000) != 0) ThemeColors.surface(composer) else disabledContainerColor
    // surface and surfaceVariant are each passed twice, so the fourth and seventh positions get
    // the same surface, and the fifth and eighth the same surfaceVariant.
    return ControlColors(
        accent,
        secondary,
        tertiary,
        surface,
        surfaceVariant,
        border,
        surface,
        surfaceVariant,
        selectedBorder,
        selectedSurface,
        container,
        disabledBorder,
        disabledSurface,
        outlineVariant,
        disabled,
        pressedSurface,
        focusedSurface,
        disabledContainer,
    )
}

/**
 * Edges count as inside: bounds 0..10 by 0..10 with point (10, 5) give true, and a NaN coordinate
 * fails every comparison and gives false.
 */
fun containsPoint(bounds: Bounds, x: Float, y: Float): Boolean {
    val left = bounds.left
    if (x <= bounds.right && left <= x) {
        val top = bounds.top
        if (y <= bounds.bottom && top <= y) {
            return true
        }
    }
    return false
}

/**
 * Exact Class equality: a method returning int does not match Integer, and a subclass return type
 * does not match its superclass.
 */
fun returnsClass(clazz: Class<*>, method: Method): Boolean =
    method.returnType == clazz

/**
 * The KClass is converted with .java, so Int::class matches only methods whose return type is the
 * primitive int.
 */
fun Method.returnsKClass(clazz: KClass<*>): Boolean =
    returnsClass(clazz.java, this)

fun Money.printAmountCompact(): String {
    // remainder(BigDecimal.ONE) keeps the fractional part with the amount's sign, and compareTo
    // ignores scale, so 0.00 counts as zero; 150.00 prints without a fraction, while 150.50 uses
    // the default format.
    val remainder = bigDecimalAmount().remainder(BigDecimal.ONE)
    if (remainder.compareTo(BigDecimal.ZERO) == 0) {
        return printAmountWithSymbol(MoneyFormats.withoutFraction())
    }
    return printAmountWithSymbol()
}

/**
 * A new SimpleDateFormat is created for each call, so no formatter is shared between calls; dd is
 * zero-padded, so the fifth day of a month gives "05".
 */
fun Date.dayText(): String =
    SimpleDateFormat("dd", Locale.getDefault()).format(time)

/**
 * toInt throws NumberFormatException if the locale-formatted year is not plain ASCII digits.
 */
fun Date.yearNumber(): Int =
    SimpleDateFormat("yyyy", Locale.getDefault()).format(time).toInt()

/**
 * Only the method's own public bit is checked; the declaring class's visibility plays no part.
 */
fun Method.isPublicMethod(): Boolean =
    java.lang.reflect.Modifier.isPublic(modifiers)

/**
 * Always throws; the message includes key so the failing entry can be identified.
 */
fun throwInvalidSavedState(key: String) {
    throw IllegalArgumentException(
        "No valid saved state was found for the key '" + key +
            "'. It may be missing, null, or not of the expected type. This can occur if the value was saved with a different type or if the saved state was modified unexpectedly."
    )
}

fun decodeJsonElement(
    json: JsonConfig,
    element: kotlinx.serialization.json.b,
    deserializer: DeserializationStrategy<*>,
): Any? {
    // The decoder is chosen by the element's runtime type: c_2 goes to ObjectTreeDecoder and a_2
    // to ArrayTreeDecoder, and anything else must be a LiteralValue or JsonNull.
    val decoder: TreeDecoder = when (element) {
        is kotlinx.serialization.json.c_2 -> ObjectTreeDecoder(json, element)
        is kotlinx.serialization.json.a_2 -> ArrayTreeDecoder(json, element)
        else -> {
            // Any other element type throws NoWhenBranchMatchedException before decoding starts,
            // so the deserializer is never invoked for it.
            if (element !is LiteralValue && element != JsonNull) {
                throw NoWhenBranchMatchedException()
            }
            PrimitiveTreeDecoder(element as kotlinx.serialization.json.d_2, json, null)
        }
    }
    return decoder.decodeValue(deserializer)
}

/**
 * Unlike decodeJsonElement, this always uses ObjectTreeDecoder and also hands it the discriminator
 * name and the deserializer's descriptor.
 */
fun JsonConfig.decodeWithDiscriminator(
    discriminator: String,
    element: kotlinx.serialization.json.c_2,
    deserializer: DeserializationStrategy<*>,
): Any? =
    ObjectTreeDecoder(this, element, discriminator, deserializer.descriptor).decodeValue(deserializer)

/**
 * Reads the whole body without consuming it; returns "{}" when there is no body or it cannot be read.
 */
fun readBodyString(body: HttpBody?): String {
    if (body != null) {
        try {
            // UTF-8 is the default; a charset declared in the body's content type replaces it.
            var charset: Charset = Charset.forName("UTF-8")
            val source: BufferedSource = body.source()
            // request(Long.MAX_VALUE) asks okio to buffer the whole remaining body, and it returns
            // false at end of stream instead of throwing, so short bodies read normally.
            source.request(Long.MAX_VALUE)
            val buffer = source.q()
            val contentType = body.contentType()
            if (contentType != null) {
                val contentCharset = contentType.charset(charset)
                if (contentCharset != null) {
                    charset = contentCharset
                }
            }
            // Reading a clone leaves the buffered bytes in place for any later reader of the same
            // body.
            return buffer.clone().readString(charset)
        } catch (e: Exception) {
            return "{}"
        }
    }
    return "{}"
}

fun Modifier.thenIf(condition: Boolean, other: Modifier): Modifier =
    if (condition) then(other) else this

/**
 * other is invoked only when condition is true, so the modifier is never built in the false case.
 */
fun Modifier.thenIfLazy(condition: Boolean, other: () -> Modifier): Modifier =
    if (condition) then(other()) else this

/**
 * Runs reflection logic and returns false if [block] throws a reflection-related exception.
 */
fun runReflectionCheck(errorMessage: String, block: () -> Boolean): Boolean =
    try {
        // Only the three listed reflection exceptions become false; anything else thrown by block,
        // such as SecurityException or ClassCastException, propagates to the caller.
        block()
    } catch (e: ClassNotFoundException) {
        false
    } catch (e: NoSuchMethodException) {
        false
    } catch (e: NoSuchFieldException) {
        false
    }

/**
 * Fills builder from the editor value and text layout, always setting the matrix and selection. It
 * adds an insertion marker, composing-character bounds, editor bounds and line bounds only when
 * their include flags ask for them and, for the last two, the platform level allows it.
 */
fun buildCursorAnchorInfo(
    builder: CursorAnchorInfo.Builder,
    value: EditorValue,
    offsetMapping: OffsetMapping,
    textLayout: TextLayout,
    matrix: Matrix,
    innerTextFieldBounds: Bounds,
    decorationBoxBounds: Bounds,
    includeInsertionMarker: Boolean,
    includeCharacterBounds: Boolean,
    includeEditorBounds: Boolean,
    includeLineBounds: Boolean,
): CursorAnchorInfo {
    // reset clears anything from an earlier use of builder, so no stale marker or character bounds
    // carry over into this result.
    builder.reset()
    builder.setMatrix(matrix)
    val selection = value.selection
    val composition = value.composition
    // PackedRange.min and max order the packed selection, so a backward selection still gives
    // start <= end.
    val selectionStart = PackedRange.min(selection)
    builder.setSelectionRange(selectionStart, PackedRange.max(value.selection))
    if (includeInsertionMarker && selectionStart >= 0) {
        val offset = offsetMapping.s(selectionStart)
        val cursorRect = textLayout.cursorRect(offset)
        // x is clamped to the range from 0 to the upper 32 bits of textLayout.size; a cursor left
        // of -1.5 becomes 0.
        val x = cursorRect.left.coerceIn(0f, (textLayout.size shr 32).toInt().toFloat())
        val containsTop = containsPoint(innerTextFieldBounds, x, cursorRect.top)
        val containsBottom = containsPoint(innerTextFieldBounds, x, cursorRect.bottom)
        val isRtl = textLayout.bidiDirection(offset) == TextDir.Rtl
        // The marker is visible if its top or bottom point lies in the inner field and invisible
        // if either lies outside; top inside and bottom below the field set both
        // FLAG_HAS_VISIBLE_REGION and FLAG_HAS_INVISIBLE_REGION.
        var flags = if (!containsTop && !containsBottom) 0 else CursorAnchorInfo.FLAG_HAS_VISIBLE_REGION
        if (!containsTop || !containsBottom) {
            flags = flags or CursorAnchorInfo.FLAG_HAS_INVISIBLE_REGION
        }
        if (isRtl) {
            flags = flags or CursorAnchorInfo.FLAG_IS_RTL
        }
        val bottom = cursorRect.bottom
        // The cursor bottom is passed as both the baseline and the bottom of the insertion marker.
        builder.setInsertionMarkerLocation(x, cursorRect.top, bottom, bottom, flags)
    }
    if (includeCharacterBounds) {
        val composingStart = if (composition != null) PackedRange.min(composition.packedValue) else -1
        val composingEnd = if (composition != null) PackedRange.max(composition.packedValue) else -1
        // Character bounds are added only for a non-empty composing range; no composition gives -1
        // and -1, which skips this block.
        if (composingStart >= 0 && composingStart < composingEnd) {
            builder.setComposingText(
                composingStart,
                value.annotatedText.text.subSequence(composingStart, composingEnd),
            )
            val transformedStart = offsetMapping.s(composingStart)
            val transformedEnd = offsetMapping.s(composingEnd)
            // Four floats are stored per transformed character: composing 3..5 mapped to 3..5
            // allocates 8 floats, and character 4 reads indices 4 to 7.
            val boxes = FloatArray((transformedEnd - transformedStart) * 4)
            textLayout.paragraphs.fillBoundingBoxes(TextTools.range(transformedStart, transformedEnd), boxes)
            for (charIndex in composingStart until composingEnd) {
                val transformed = offsetMapping.s(charIndex)
                val boxIndex = (transformed - transformedStart) * 4
                val left = boxes[boxIndex]
                val top = boxes[boxIndex + 1]
                val right = boxes[boxIndex + 2]
                val bottom = boxes[boxIndex + 3]
                // Visibility uses a strict overlap test, while the invisible flag uses the
                // inclusive containsPoint on the top-left and bottom-right corners, so a box only
                // touching the field's edge can carry the invisible flag alone.
                val overlaps = (left < innerTextFieldBounds.right) and
                    (innerTextFieldBounds.left < right) and
                    (innerTextFieldBounds.top < bottom) and
                    (top < innerTextFieldBounds.bottom)
                var flags = if (overlaps) CursorAnchorInfo.FLAG_HAS_VISIBLE_REGION else 0
                if (!containsPoint(innerTextFieldBounds, left, top) ||
                    !containsPoint(innerTextFieldBounds, right, bottom)
                ) {
                    flags = flags or CursorAnchorInfo.FLAG_HAS_INVISIBLE_REGION
                }
                if (textLayout.bidiDirection(transformed) == TextDir.Rtl) {
                    flags = flags or CursorAnchorInfo.FLAG_IS_RTL
                }
                // charIndex is the untransformed text index, matching the composing text set
                // above, while the box values came from the transformed position.
                builder.addCharacterBounds(charIndex, left, top, right, bottom, flags)
            }
        }
    }
    // SDK_INT is read once; editor bounds require API 33 and line bounds are gated at API 34, each
    // also requiring its include flag.
    val sdkInt = Build.VERSION.SDK_INT
    if (sdkInt >= 33 && includeEditorBounds) {
        CursorAnchorInfoApi33.setEditorBounds(builder, decorationBoxBounds)
    }
    if (sdkInt >= 34 && includeLineBounds) {
        androidx.camera.core.impl.i0_2.a(builder, textLayout, innerTextFieldBounds)
    }
    return builder.build()
}

/**
 * ceil rounds up before truncation: 2.1 gives 3, -2.1 gives -2, NaN gives 0, and values beyond Int
 * range clamp to Int.MAX_VALUE or Int.MIN_VALUE.
 */
fun ceilToInt(value: Float): Int =
    ceil(value).toInt()

/**
 * Empty bodies for a and b let subclasses override only the listener methods they need.
 */
abstract class NoOpAnimatorListener : ViewPropertyAnimatorListener {
    override fun a() {}

    override fun b() {}
}
