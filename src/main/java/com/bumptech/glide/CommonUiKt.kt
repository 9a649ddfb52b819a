/*
 * Collects top-level helpers of several kinds: combining flows, platform lookups (emoji font
 * provider, signature objects, store launch, verification-app check), text-offset geometry, money
 * arithmetic, and composable UI functions written directly against the Composer API. Each
 * composable follows one protocol. It opens a restart group, builds a dirty bitmask from its
 * parameters, runs its body only when shouldExecute allows it, and otherwise skips to the group
 * end. It then registers a restart lambda carrying its arguments. The only state these functions
 * share is the composer's slot table, so the order of rememberedValue and updateRememberedValue
 * calls inside each function has to stay fixed.
 */
@file:OptIn(androidx.compose.runtime.InternalComposeApi::class)
package com.bumptech.glide

import resources.ComposeResources
import app.utils.StringResources
import app.bundle.BundleFactory
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.ui.unit.dp
import androidx.compose.ui.draw.drawBehind
import androidx.compose.ui.draw.clip
import app.compose6.BackgroundModifiers
import app.cache.state.ComposerUtils
import a2aconfirm.ConfirmState
import a2aconfirm.ConfirmViewModel
import a2ares.A2aDrawables
import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.content.pm.ApplicationInfo
import android.content.pm.PackageManager
import android.content.pm.ProviderInfo
import android.content.pm.Signature
import android.media.ImageReader
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.Parcel
import android.os.Parcelable
import android.util.Log
import androidx.compose.foundation.gestures.TargetedFlingBehavior
import androidx.compose.foundation.gestures.snapping.SnapLayoutInfoProvider
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.b3_2
import androidx.compose.foundation.layout.j2_2
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.k_2
import androidx.compose.runtime.n0_2
import androidx.compose.ui.Modifier
import androidx.compose.ui.j_2
import androidx.fragment.app.Fragment
import androidx.fragment.app.d1_2
import androidx.fragment.app.i1_2
import androidx.fragment.app.q0_2
import androidx.fragment.app.z0_2
import androidx.paging.m3_2
import animation.AnimationSpecs
import ru.telvoro.banner.di.BannerComponent
import barlambdas.BackTopBarRestartLambda
import barlambdas.ButtonBlockRestartLambda
import barlambdas.ButtonContentLambda
import basics.ClickModifiers
import basics.ScrollValue
import buttons.ButtonModel
import buttons.Buttons
import buttonstyles.ButtonStyles
import capture.CaptureCallbackAdapter
import capture.CaptureCallbackHolder
import cardlambdas.CardRestartLambda
import certificates.DeliveryItem
import checks.Checks
import coil3.Image
import coilimages.BitmapBackedImage
import coilimages.DrawableBackedImage
import coilimages.ImageDrawables
import collectors.ContextBoundCollector
import colorvalues.ColorValue
import colorvalues.ImageBitmapWrapper
import com.nimbusds.jose.JOSEException
import combining.CombinedFlow
import commentcontent.CommentHeaderLambda
import commenteffects.CommentSyncLambda
import commentlambdas.ScrollEffectLambda
import commentlambdas.ValueChangeLambda
import commentrestart.CommentFieldRestartLambda
import compat.ConfirmLambda
import compat.SignatureHelper
import confirmactions.ActionLambda
import confirmactions.ConfirmContentRestartLambda
import confirmlambdas.ConfirmEventLambda
import confirmrestart.ConfirmRestartLambda
import ru.telvoro.fenrovik.di.FenroVikComponent
import deliverylambdas.DeliveryClickLambda
import deliveryrows.DeliveryRows
import ru.telvoro.galvelix.di.GalveLixComponent
import drawablepainter.DrawableImagePainter
import effects.KeyboardEffectLambda
import emoji.FontEmojiConfig
import emoji.SignatureHelperApi28
import emptylambdas.EmptyLambda
import ru.telvoro.authentication.presentation.model.ErrorTemplateType
import feedback.viewmodel.CommentViewModel
import feedbacklambdas.CommentSheetRestartLambda
import feedbacklambdas.DismissLambda
import feedbacklambdas.FeedbackRestartLambda
import feedbackres.FeedbackStrings
import feedbackstate.CommentState
import flowcollect.ContextContinuation
import flowcollect.DirectCollector
import flowcollect.PassthroughCollector
import focus.FocusHandle
import actions.FocusModifiers
import focuslambdas.FocusEffectLambda
import fontrequest.FontQuery
import zenmetix.FunctionReferenceLambda
import geometry.FloatRectangle
import app.image.coil.ImagePainter
import infoscreens.InfoScreens
import interaction.InteractionSourceFactory
import java.math.BigDecimal
import java.math.RoundingMode
import java.security.InvalidAlgorithmParameterException
import java.security.NoSuchAlgorithmException
import java.security.Provider
import java.security.spec.PSSParameterSpec
import java.util.Collections
import java.util.Objects
import keyboard.KeyboardStates
import keys.PointerKeys
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.StateFlow
import lambdas.DrawLambda
import lambdas.ListRestartLambda
import lambdas.ScreenRestartLambda
import lambdas.SheetContentLambda
import lambdas.TapLambda
import lambdas.ValueLambda
import app.cache.state.ComposableLambda
import lazylist.ListState
import loanlambdas.ValmeZaRestartLambda
import app.loanrequest.MiroVanViewModel
import app.data.ModifierDefaults
import noops.NoOpLambda
import painters.Painters
import painting.PainterBase
import passportdi.PassportComponent
import positionlambdas.FactoryLambda
import positionlambdas.RestoreLambda
import positionstate.PositionState
import premium.PremiumDecor
import pressscale.PressScale
import ru.telvoro.belvitor.di.BelviTorComponent
import rememberhelpers.Remembered
import ru.telvoro.banner.BannerDependencies
import ru.telvoro.businessmodel.contactbook.ContactBookParams
import ru.telvoro.businessmodel.feedback.FeedbackColorsType
import ru.telvoro.ralrator.FenroVikDependencies
import ru.telvoro.core.di.CoreComponent
import ru.telvoro.galvelix.GalveLixDependencies
import ru.telvoro.feedback.presentation.ui.compose.FeedbackColors
import ru.telvoro.mirovan.presentation.model.MiroVanLoadingState
import ru.telvoro.eltavo.PassportDependencies
import ru.telvoro.belvitor.BelviTorDependencies
import ru.telvoro.sso.presentation.model.ErrorTemplateModel
import ru.telvoro.cytelix.presentation.ui.compose.galtemex.GalteMexScreenContent
import ru.telvoro.alrazo.compose.widget.skeleton.ViennaSkeletonStyle
import saveable.Saveables
import saving.StateSaver
import app.sort.SemanticsModifiers
import semanticslambdas.IndexSemanticsLambda
import sheets.BottomSheets
import sheets.ButtonBlocks
import vienna.skeleton.SkeletonStyles
import skeleton.SkeletonSpec
import skeleton.Skeletons
import skeletonlambdas.SkeletonRestartLambda
import snapping.ListSnapLayoutProvider
import snapping.SnapAlignment
import snapping.SnapFlings
import stateflows.FlowStates
import support.InteractionSources
import support.ThreadContexts
import textfields.TextFields
import textfieldstyle.FieldPaddingDefaults
import textinput.TextValue
import textlayout.ParagraphEntry
import textlayout.ParagraphSearch
import app.bravanix.compose.StyledText
import textlayout.TextLayout
import topbar.TopBars
import app.clickableicon.ViennaDefaultClickableIconModel
import uihelpers.UiHelpers
import uisupport.UiSupport
import units.DpBox
import units.IntRectangle
import viennaicons.ViennaDrawables
import viennatheme.ViennaColors

/**
 * Puts the three flows into an array in parameter order and hands it, with transform and the
 * constant 6, to m3_2; the array order is the only link between each flow and its position in the
 * transform's arguments.
 */
fun combineCoroutineTasks(
    flow: Flow<*>,
    flow1: Flow<*>,
    flow2: Flow<*>,
    transform: Function4<*, *, *, *, *>
): m3_2 {
    val flows = arrayOf<Flow<*>>(flow, flow1, flow2)
    return m3_2(6, flows, transform)
}

/**
 * Same shape as combineCoroutineTasks, but four sources go into a CombinedFlow; transform is
 * passed through unchecked, and its arity is not compared with the number of flows here.
 */
fun combineFlows(
    flow: Flow<*>,
    flow1: Flow<*>,
    flow2: Flow<*>,
    flow3: Flow<*>,
    transform: Function5<*, *, *, *, *, *>
): CombinedFlow {
    val flows = arrayOf<Flow<*>>(flow, flow1, flow2, flow3)
    return CombinedFlow(flows, transform)
}

/**
 * Mixes four StateFlows with one plain Flow (flow2); all five are stored in a single Flow array,
 * so CombinedFlow only ever sees them as Flow.
 */
fun combineStateFlows(
    flow: StateFlow<*>,
    flow1: StateFlow<*>,
    flow2: Flow<*>,
    flow3: StateFlow<*>,
    flow4: StateFlow<*>,
    transform: Function6<*, *, *, *, *, *, *>
): CombinedFlow {
    val flows = arrayOf<Flow<*>>(flow, flow1, flow2, flow3, flow4)
    return CombinedFlow(flows, transform)
}

/**
 * Finds a content provider that answers the emoji-font intent, then builds a font query from its
 * authority, package name and package signatures; returns null when no qualifying provider exists
 * or its package cannot be looked up.
 */
internal fun createEmojiFontConfig(context: Context): FontEmojiConfig? {
    // The API 28+ helper is chosen at runtime by SDK level, and both variants are used through the
    // same getSignatures call below.
    val helper: SignatureHelper = if (Build.VERSION.SDK_INT >= 28) SignatureHelperApi28() else SignatureHelper(0)
    val pm = context.packageManager
    Checks.requireNonNull(pm, "Package manager required to locate emoji font provider")

    val emojiProviderIntent = Intent("androidx.content.action.LOAD_EMOJI_FONT")
    // The flags value 0 asks for no extra match options, so every provider registered for the
    // action is returned, system or not.
    val resolveInfos = pm.queryIntentContentProviders(emojiProviderIntent, 0)
    // Only a provider that is part of the system image is accepted
    var providerInfo: ProviderInfo? = null
    for (resolveInfo in resolveInfos) {
        // A ResolveInfo without providerInfo is skipped by continue before the assignment, so
        // providerInfo keeps the null left by the previous iteration's reset.
        providerInfo = resolveInfo.providerInfo ?: continue
        // Breaking here leaves providerInfo on the first system-flagged provider in query order;
        // later matches are never examined.
        if (providerInfo.applicationInfo != null && (providerInfo.applicationInfo.flags and ApplicationInfo.FLAG_SYSTEM) == 1) {
            break
        } else {
            // The reset makes a non-system provider that happens to be the last entry unable to
            // survive the loop.
            providerInfo = null
        }
    }

    var config: FontQuery? = null
    if (providerInfo != null) {
        try {
            val authority: String? = providerInfo.authority
            val packageName: String = providerInfo.packageName
            // NameNotFoundException here means the provider's package could not be found by name;
            // it is caught below and config stays null.
            val signatures = helper.getSignatures(pm, packageName)
            val certificates = ArrayList<ByteArray>()
            // Every signature's bytes go into one list, which is then wrapped in singletonList, so
            // the query carries a single certificate set that contains all the package signatures.
            for (signature: Signature in signatures) {
                certificates.add(signature.toByteArray())
            }
            config = FontQuery(authority, packageName, "emojicompat-emoji-font", Collections.singletonList(certificates))
        } catch (ex: PackageManager.NameNotFoundException) {
            // The exception is only logged; control falls through, and with config still null the
            // function returns null.
            Log.wtf("emoji2.text.DefaultEmojiConfig", ex)
        }
    }

    // FontEmojiConfig is created only when a query was built, which ties its existence to a system
    // provider having been found.
    config?.let { return FontEmojiConfig(context, it) }
    return null
}

/**
 * The four arguments go unchanged to ImageReader.newInstance; maxImages limits how many images can
 * be acquired from the reader at the same time.
 */
internal fun createImageReaderCamera(width: Int, height: Int, format: Int, maxImages: Int): androidx.camera.core.d_2 {
    val reader = ImageReader.newInstance(width, height, format, maxImages)
    return androidx.camera.core.d_2(reader)
}

internal fun Modifier.drawTopOverscrollRect(color: Long): Modifier {
    // The colour value is handed unchanged to DrawLambda together with the constant 1, and the
    // result is installed through drawBehind.
    return then(this.drawBehind(DrawLambda(color, 1)))
}

internal fun Modifier.fillWidthWithPadding(): Modifier {
    // b3_2.d is applied first with 1f, then j2_2.n wraps that result with 16f and 0f; swapping the
    // two calls changes which modifier wraps which.
    return j2_2.n(b3_2.d(this, 1f), 16f, 0f)
}

/**
 * Computes a packed point for a caret at initialOffset: x is the horizontal position inside the
 * owning paragraph, y is the bottom of the offset's line, and both are clamped to the layout size.
 */
internal fun getOffsetForPosition(
    layoutResult: TextLayout,
    initialOffset: Int,
    usePrimaryDirection: Boolean,
    includeNextCharOffset: Boolean,
): Long {
    val size = layoutResult.size
    // The line index is checked against lineCount before any direction or paragraph lookups, so an
    // offset past the last line returns early.
    val lineIndex = layoutResult.multiParagraph.getLineForOffset(initialOffset)
    val multiParagraph = layoutResult.multiParagraph
    // Packed unspecified offset
    if (lineIndex >= multiParagraph.lineCount) return 9205357640488583168L

    // Despite its name, this flag is true exactly when one of the two booleans is true; for
    // example, usePrimaryDirection=true with includeNextCharOffset=false gives true.
    val isRtl =
        (usePrimaryDirection && !includeNextCharOffset) || (!usePrimaryDirection && includeNextCharOffset)
    // When the flag is false, the character before the offset is inspected instead, clamped at
    // zero; for initialOffset 0 that gives max(-1, 0) = 0, and for 5 it gives 4.
    val charOffset =
        if (isRtl) initialOffset else maxOf(initialOffset - 1, 0)
    val line = layoutResult.getBidiRunDirection(charOffset)
    val endLine = layoutResult.getParagraphDirection(initialOffset)
    // sameDirection compares the bidi run direction at charOffset with the paragraph direction at
    // initialOffset, and that result selects which horizontal position getHorizontalPosition
    // reports.
    val sameDirection = line == endLine

    val table = multiParagraph.paragraphInfoList
    // The range check runs before the table is indexed, so an out-of-range offset fails here
    // rather than inside the paragraph lookup.
    multiParagraph.requireIndexInRange(initialOffset)
    // An offset equal to the full text length belongs to no character, so it is mapped straight to
    // the last paragraph; any other offset is located with findParagraphByIndex.
    val paragraph = table[
        if (initialOffset == multiParagraph.intrinsics.annotatedString.text.length) table.lastIndex
        else ParagraphSearch.findParagraphByIndex(initialOffset, table)
    ] as ParagraphEntry
    // The paragraph works in local offsets, hence toLocalOffset; the x result is clamped to [0,
    // width], with width taken from the high 32 bits of size.
    val horizontal =
        paragraph.paragraph.getHorizontalPosition(paragraph.toLocalOffset(initialOffset), sameDirection)
            .coerceIn(0f, (size shr 32).toInt().toFloat())
    // The y value is the line's bottom, clamped to [0, height], with height taken from the low 32
    // bits of size.
    val vertical = multiParagraph.getLineBottom(lineIndex)
        .coerceIn(0f, (size and 0xffffffffL).toInt().toFloat())
    // Packs the raw float bits with x in the high 32 bits and y in the low 32 bits, the same
    // layout used to read size above; masking y with 0xffffffff stops sign extension from
    // overwriting x.
    return (horizontal.toRawBits().toLong() shl 32) or (vertical.toRawBits().toLong() and 0xffffffffL)
}

@Throws(JOSEException::class)
internal fun createSignature(algorithmName: String, provider: Provider?, pssParams: PSSParameterSpec?): java.security.Signature? {
    val signature: java.security.Signature? = try {
        if (provider != null) {
            java.security.Signature.getInstance(algorithmName, provider)
        } else {
            java.security.Signature.getInstance(algorithmName)
        }
    } catch (e: NoSuchAlgorithmException) {
        null
    }

    // With a null signature the safe call skips setParameter, so PSS parameters are silently not
    // applied and null is returned.
    if (pssParams != null) {
        try {
            signature?.setParameter(pssParams)
        } catch (e: InvalidAlgorithmParameterException) {
            // A rejected PSS parameter spec is rethrown as JOSEException with the original message
            // and cause, which is why the function declares that exception.
            throw JOSEException("Invalid RSASSA-PSS salt length parameter: ${e.message}", e)
        }
    }

    return signature
}

/**
 * Builds an implicit intent with verificationAction and the DEFAULT category, then asks the
 * package manager which activity would handle it; the result is true only when a handler resolves
 * and its package name starts with the given prefix, and false when none resolves.
 */
fun Context.isIxberixVerificationAvailable(): Boolean {
    return Intent().apply {
        action = verificationAction
        addCategory(Intent.CATEGORY_DEFAULT)
    }.resolveActivity(packageManager)
        ?.packageName
        ?.startsWith("ru.rtlabs.mobile.ebs.ixberix")
        ?: false
}

/**
 * Adds a semantics modifier whose block is IndexSemanticsLambda(index, 1), with false as the final
 * argument.
 */
fun Modifier.applyClickWithIndex(index: Int): Modifier {
    return SemanticsModifiers.semantics(this, IndexSemanticsLambda(index, 1), false)
}

/**
 * This when expression has no else branch, so it must cover every ErrorTemplateModel subtype;
 * ShortCodeAttemptsExpired and TooManyAttempts both map to MANY_ATTEMPTS.
 */
fun mapErrorTemplateToCode(errorTemplate: ErrorTemplateModel) =
    when (errorTemplate) {
        is ErrorTemplateModel.AccessDenied -> ErrorTemplateType.ACCESS_DENIED
        is ErrorTemplateModel.CardPanAuthLimitReached -> ErrorTemplateType.MANY_ATTEMPTS_CARD
        is ErrorTemplateModel.NfcCardPanAuthLimitReached -> ErrorTemplateType.MANY_ATTEMPTS_NFC_CARD
        is ErrorTemplateModel.DidNotSeeYouInAWhile -> ErrorTemplateType.NOT_LOGIN_LONG_TIME
        is ErrorTemplateModel.EmailRecoveryBlocked -> ErrorTemplateType.ANOTHER_EMAIL_MANY_ATTEMPTS
        is ErrorTemplateModel.InvalidDevice -> ErrorTemplateType.START_RESTORING
        is ErrorTemplateModel.InvalidEmail -> ErrorTemplateType.ANOTHER_EMAIL
        is ErrorTemplateModel.ShortCodeAttemptsExpired -> ErrorTemplateType.MANY_ATTEMPTS
        is ErrorTemplateModel.TooManyAttempts -> ErrorTemplateType.MANY_ATTEMPTS
        is ErrorTemplateModel.UnknownEmail -> ErrorTemplateType.EMAIL_NOT_FOUND
        is ErrorTemplateModel.WrongMsi -> ErrorTemplateType.SIM_CHANGED
        is ErrorTemplateModel.MfaInvalidToken -> ErrorTemplateType.MFA_INVALID_TOKEN
        is ErrorTemplateModel.NoOpenAccounts -> ErrorTemplateType.NO_OPEN_ACCOUNTS
        is ErrorTemplateModel.CodeWordBlocked -> ErrorTemplateType.CODE_WORD_BLOCKED
    }

/**
 * Remembers a saveable PositionState using three composer slots in fixed order: a cached callback,
 * a factory, and whatever rememberSaveable stores.
 */
internal fun rememberConfirmPositionState(composer: Composer): PositionState {
    // The first slot holds ConfirmLambda(1), created once on first composition and reused
    // afterwards, because nothing else ever replaces it.
    var cached = composer.rememberedValue()
    val empty = androidx.compose.runtime.Composer.Empty
    if (cached === empty) {
        cached = ConfirmLambda(1)
        composer.updateRememberedValue(cached)
    }
    val confirmPositionChange = cached as Function1<*, *>
    // inputs hold the constant false and the cached callback; rememberSaveable receives them as
    // its inputs array, along with the saver and factory.
    val inputs = arrayOf<Any?>(false, confirmPositionChange)
    val saver = StateSaver(ValueLambda(29), RestoreLambda(5, confirmPositionChange))
    // changed(false) compares a constant, so in practice the factory is rebuilt only when the
    // cached callback instance differs or the slot is still empty.
    val changed = composer.changed(false) or composer.changed(confirmPositionChange)
    var factory = composer.rememberedValue()
    if (changed || factory === empty) {
        factory = FactoryLambda(10, confirmPositionChange)
        composer.updateRememberedValue(factory)
    }
    // The factory is cast to Function0 and called by rememberSaveable; its result is cast to
    // PositionState, so the factory must produce that type.
    return Saveables.rememberSaveable(inputs, saver, factory as Function0<*>, composer, 0) as PositionState
}

/**
 * Returns a fling behaviour that snaps the list using a ListSnapLayoutProvider built for listState
 * with the DEFAULT alignment.
 */
fun rememberSnapFlingBehavior(
    listState: ListState,
    composer: Composer,
): TargetedFlingBehavior {
    val snapPosition = SnapAlignment.DEFAULT
    // A new listState makes the cached provider stale, so it is rebuilt and stored in the same
    // slot before rememberFlingBehavior reads it.
    val stateChanged = composer.changed(listState)
    var provider = composer.rememberedValue()
    if (stateChanged || provider === androidx.compose.runtime.Composer.Empty) {
        provider = ListSnapLayoutProvider(listState, snapPosition)
        composer.updateRememberedValue(provider)
    }
    return SnapFlings.rememberFlingBehavior(provider as SnapLayoutInfoProvider, composer)
}

/**
 * Opens the store listing for the verification app, preferring an installed store client with an
 * explicit component and otherwise falling back to the web listing; every failure is swallowed.
 */
internal fun Context.openAppInStore() {
    val url = "market://details?id=ru.rtlabs.mobile.ebs.ixberix.android"
    var appStore = Intent(Intent.ACTION_VIEW, Uri.parse(url))
    // Prefer a known store app, otherwise fall back to the web page
    val storeFound = try {
        var found = false
        // Only activities that can handle the market URI are listed, and the first one whose
        // package is among the three accepted store packages wins.
        for (it in packageManager.queryIntentActivities(appStore, 0)) {
            val packageName = it.activityInfo.applicationInfo.packageName
            if (packageName == "com.google.market"
                || packageName == "com.google.vending"
                || packageName == "com.android.vending"
            ) {
                // Setting an explicit component turns the implicit intent into one aimed at that
                // store activity, so no chooser is shown.
                appStore.component = ComponentName(
                    it.activityInfo.applicationInfo.packageName, it.activityInfo.name
                )
                found = true
                break
            }
        }
        found
    } catch (e: Exception) {
        false
    }
    try {
        if (storeFound) {
            // NEW_TASK is required when this Context is not an Activity; RESET_TASK_IF_NEEDED and
            // CLEAR_TOP are added only on the store-client path.
            appStore.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            appStore.addFlags(Intent.FLAG_ACTIVITY_RESET_TASK_IF_NEEDED)
            appStore.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
        } else {
            // The fallback replaces the intent entirely, so the store component set above is not
            // carried over.
            appStore = Intent(
                Intent.ACTION_VIEW,
                Uri.parse("https://play.google.com/store/apps/details?id=ru.rtlabs.mobile.ebs.ixberix.android")
            )
            appStore.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        }
    } catch (e: Exception) {
        return
    }
    try {
        // If no activity can handle the final intent, the exception is dropped and the call
        // returns normally.
        startActivity(appStore)
    } catch (e: Exception) {
    }
}

/**
 * Math.round on Float rounds half toward positive infinity, so 1.5f becomes 2 and -1.5f becomes
 * -1, and each edge is rounded independently.
 */
internal fun FloatRectangle.toRoundedRect(): IntRectangle {
    return IntRectangle(Math.round(left), Math.round(top), Math.round(right), Math.round(bottom))
}

/**
 * Int to Float is exact only up to 2^24 in magnitude; larger coordinates lose precision in the
 * reverse conversion.
 */
internal fun IntRectangle.toRectF(): FloatRectangle {
    return FloatRectangle(left.toFloat(), top.toFloat(), right.toFloat(), bottom.toFloat())
}

/**
 * Registers a result listener for requestKey on the parent fragment manager, scoped to this
 * fragment's lifecycle; does nothing if that lifecycle is already DESTROYED.
 */
fun Fragment.setFragmentResultListener(
    requestKey: String,
    listener: (requestKey: String, result: Bundle) -> Unit,
) {
    val fm = parentFragmentManager
    val resultListener = q0_2(listener)
    val lifecycle = lifecycle
    // The state check comes before anything is registered, so a destroyed fragment leaves the
    // manager's map untouched.
    if ((lifecycle as androidx.lifecycle.b0_2).d == androidx.lifecycle.s_2.DESTROYED) {
        return
    }
    val observer = z0_2(fm, requestKey, resultListener, lifecycle)
    // put replaces any earlier registration for the same key, and the replaced entry's c() is
    // called, so only one listener per key stays registered.
    val existing = fm.n_3.put(requestKey, d1_2(lifecycle, resultListener, observer)) as d1_2?
    existing?.c()
    if (i1_2.M(2)) {
        lifecycle.toString()
        Objects.toString(resultListener)
    }
    // The observer is attached last, after the map entry exists, so it only ever acts on an entry
    // that is already in place.
    lifecycle.a(observer)
}

/**
 * Both branches apply j2_2.k; the extra-padding branch then wraps that result in j2_2.j.
 */
fun Modifier.insetsPadding(withExtraPadding: Boolean): Modifier {
    if (withExtraPadding) {
        return j2_2.j(j2_2.k(this))
    }
    return j2_2.k(this)
}

/**
 * Flattens a possibly nested config tree into list, depth first and in child order; o_2 nodes
 * contribute only their children, holders contribute their stored callback, and any other node is
 * wrapped in an adapter.
 */
fun flattenConfigs(config: androidx.camera.core.impl.n_2, list: ArrayList<Any?>) {
    when (config) {
        is androidx.camera.core.impl.o_2 -> for (child in config.a) {
            // Each child is cast to n_2 before recursion, so a child of another type throws
            // ClassCastException.
            flattenConfigs(child as androidx.camera.core.impl.n_2, list)
        }

        is CaptureCallbackHolder -> list.add(config.callback)
        else -> list.add(CaptureCallbackAdapter(config))
    }
}

// Runs the block in the given context without dispatching, restoring the thread context afterwards
suspend fun <T, V> withContextUndispatched(
    context: CoroutineContext,
    value: V,
    countOrElement: Any? = ThreadContexts.elementsOf(context),
    block: suspend (V) -> T,
): T = suspendCoroutineUninterceptedOrReturn { continuation ->
    val oldValue = ThreadContexts.update(context, countOrElement)
    // The thread context is switched before the try, so restore runs only after update has
    // succeeded and receives the value update returned.
    try {
        // The block starts in the caller's thread without dispatch; ContextContinuation carries
        // the target context, so a later resume observes it. If the block suspends, the suspension
        // marker is returned from here.
        block.startCoroutineUninterceptedOrReturn(value, ContextContinuation(continuation, context))
    } finally {
        // finally restores the previous thread context both on return and on exception, including
        // when the block suspends and control returns early.
        ThreadContexts.restore(context, oldValue)
    }
}

/**
 * Composable top bar with a back icon; the parameter order here is changed, defaults, composer,
 * then the real arguments, and bits 2 and 4 of defaults mark modifier and title as defaulted.
 */
fun BackTopBar(
    changed: Int,
    defaults: Int,
    composer: Composer,
    modifier: Modifier,
    title: String,
    onBackClick: Function0<*>
) {
    val composerImpl = composer.startRestartGroup(-612538100)
    // When the caller already supplied flags for onBackClick (changed and 6 nonzero) they are
    // reused; otherwise a fresh instance check adds 4 (changed) or 2 (same).
    var dirty = if ((changed and 6) == 0) (if (composerImpl.changedInstance(onBackClick)) 4 else 2) or changed else changed
    val modifierDefaulted = defaults and 2
    var currentModifier = modifier
    if (modifierDefaulted != 0) {
        // A defaulted parameter is marked with both bits of its slot (0x30 here), so it never
        // blocks skipping; with every argument unchanged, dirty is 2 or 0x30 or 0x180 = 0x1b2, and
        // 0x1b2 and 0x93 = 146, so the body can be skipped.
        dirty = dirty or 0x30
    } else if ((changed and 0x30) == 0) {
        dirty = dirty or (if (composerImpl.changed(modifier)) 32 else 16)
    }
    val titleDefaulted = defaults and 4
    var currentTitle = title
    if (titleDefaulted != 0) {
        dirty = dirty or 0x180
    } else if ((changed and 0x180) == 0) {
        dirty = dirty or (if (composerImpl.changed(title)) 256 else 128)
    }
    // Skips the body when none of the inputs changed
    if (composerImpl.shouldExecute((dirty and 0x93) != 146, dirty and 1)) {
        if (modifierDefaulted != 0) {
            // Defaults are resolved only inside the executing branch; the skipped branch keeps the
            // passed values.
            currentModifier = j_2.b
        }
        currentTitle = if (titleDefaulted != 0) "" else currentTitle
        // dirty and 0x380 passes the title's own change bits through unchanged, because the title
        // is TopBar's third argument and so occupies the same slot there.
        TopBars.TopBar(
            j2_2.s(currentModifier), null, currentTitle, null,
            ViennaDefaultClickableIconModel(null, null, onBackClick, ComposeResources.painterResource(ViennaDrawables.vienna_icon_back, composerImpl, 0)),
            null, false, null, composerImpl, dirty and 0x380, 234
        )
    } else {
        composerImpl.skipToGroupEnd()
    }
    // Registers how to restart this group on recomposition
    val scope = composerImpl.endRestartGroup()
    if (scope != null) {
        // The restart lambda captures the resolved modifier and title plus the original changed
        // and defaults, so a restart recomposes with the same inputs.
        scope.updateScope(BackTopBarRestartLambda(changed, defaults, 1, currentModifier, currentTitle, onBackClick) as (Composer, Int) -> Unit)
    }
}

fun createBannerComponent(coreComponent: CoreComponent, deps: BannerDependencies): BannerComponent {
    return BannerComponent(coreComponent, deps)
}

fun createFenroVikComponent(
    dependencies: FenroVikDependencies,
    coreComponent: CoreComponent
): FenroVikComponent {
    return FenroVikComponent(dependencies, coreComponent)
}

/**
 * Collects the comment view model's state and shows the comment sheet when a state exists; for the
 * PREMIUM colour type it first applies PremiumDecor.
 */
fun CommentFeedbackScreen(
    viewModel: CommentViewModel,
    feedbackColorsType: FeedbackColorsType,
    composer: Composer,
    changed: Int
) {
    val composerImpl = composer.startRestartGroup(-2047460554)
    // Unlike the other composables here, both parameters are always compared, without consulting
    // the caller's flags; the enum is compared by its ordinal.
    val dirty = (if (composerImpl.changed(viewModel)) 4 else 2) or changed or
        (if (composerImpl.changed(feedbackColorsType.ordinal)) 32 else 16)
    // The mask 0x13 covers bit 0 and the low bit of two slots; 18 means both slots reported same,
    // so only then may the body be skipped.
    if (composerImpl.shouldExecute((dirty and 0x13) != 18, dirty and 1)) {
        val state = FlowStates.collectState(viewModel.state(), composerImpl)
        val colors = com.google.android.play.core.appupdate.b.A(feedbackColorsType, composerImpl)
        if (feedbackColorsType == FeedbackColorsType.PREMIUM) {
            // Each branch opens a replace group with its own key, so switching between premium and
            // non-premium swaps slot-table content instead of misreading slots.
            composerImpl.startReplaceGroup(1228438196)
            PremiumDecor.Apply(false, composerImpl, 6)
            composerImpl.endReplaceGroup()
        } else {
            composerImpl.startReplaceGroup(1228492012)
            composerImpl.endReplaceGroup()
        }
        val value = state.value as CommentState?
        if (value == null) {
            composerImpl.startReplaceGroup(1228508844)
            composerImpl.endReplaceGroup()
        } else {
            composerImpl.startReplaceGroup(1228508845)
            // Bit value 4 in the first slot means the view model changed, which invalidates the
            // cached function reference to perform.
            val viewModelChanged = (dirty and 0xe) == 4
            var onEvent = composerImpl.rememberedValue()
            if (viewModelChanged || onEvent === androidx.compose.runtime.Composer.Empty) {
                // The remembered handler is a function reference that forwards each event to
                // viewModel.perform.
                onEvent = FunctionReferenceLambda(
                    1, viewModel, CommentViewModel::class.java, "perform",
                    "perform(Lru/telvoro/feedback/presentation/event/CommentEvent;)V", 0, 14
                )
                composerImpl.updateRememberedValue(onEvent)
            }
            CommentSheet(value, onEvent as Function1<*, *>, colors, composerImpl, 0)
            composerImpl.endReplaceGroup()
        }
    } else {
        composerImpl.skipToGroupEnd()
    }
    val scope = composerImpl.endRestartGroup()
    if (scope != null) {
        scope.updateScope(FeedbackRestartLambda(viewModel, feedbackColorsType, changed, 4) as (Composer, Int) -> Unit)
    }
}

fun CommentSheet(
    state: CommentState,
    onEvent: Function1<*, *>,
    colors: FeedbackColors,
    composer: Composer,
    changed: Int
) {
    // The title is read before the restart group opens, so it is read even when the body is
    // skipped.
    val title = state.title
    val composerImpl = composer.startRestartGroup(-872897494)
    val dirty = changed or (if (composerImpl.changed(state)) 4 else 2) or (if (composerImpl.changedInstance(onEvent)) 32 else 16) or
        (if (composerImpl.changed(colors)) 256 else 128)
    // Three parameter slots are checked against 146 (2, 16 and 128 all set to same); any changed
    // argument forces execution.
    if (composerImpl.shouldExecute((dirty and 0x93) != 146, dirty and 1)) {
        val scrollValue = BackgroundModifiers.rememberScrollState(0, composerImpl, 1)
        // The same title string is wrapped twice, and the two wrappers go to two different
        // positions in the Sheet call.
        val sheetTitle = StyledText(title)
        val sheetTitleCopy = StyledText(title)
        // horizontalPadding is passed as both the first and third padding argument, with 0 and 16
        // in the other two positions.
        val horizontalPadding = 24f
        val contentPadding = j2_2.b(horizontalPadding, 0f, horizontalPadding, 16f, 2)
        val accentColor = colors.accentColor
        val backgroundColor = colors.backgroundColor
        // The header and the sheet body are stable composable lambdas keyed by fixed integers, so
        // their captured onEvent, colors and state are refreshed without creating new lambda
        // identities.
        val header = ComposerUtils.rememberUpdatedFunction(105134204, CommentHeaderLambda(onEvent, colors), composerImpl)
        // A value of 32 in the second slot means onEvent changed, so the cached dismiss callback,
        // which captures onEvent, must be rebuilt.
        val onEventChanged = (dirty and 0x70) == 32
        var onDismiss = composerImpl.rememberedValue()
        if (onEventChanged || onDismiss === androidx.compose.runtime.Composer.Empty) {
            onDismiss = DismissLambda(19, onEvent)
            composerImpl.updateRememberedValue(onDismiss)
        }
        BottomSheets.Sheet(
            null, null, true, sheetTitle, backgroundColor, null, null, 0L, sheetTitleCopy, null, null, null,
            scrollValue, null, header, false, onDismiss as Function0<*>, null, accentColor, contentPadding, null,
            ComposerUtils.rememberUpdatedFunction(10165104, SheetContentLambda(11, state, scrollValue, onEvent, colors), composerImpl),
            composerImpl, 384, 24576, 1224419
        )
    } else {
        composerImpl.skipToGroupEnd()
    }
    val scope = composerImpl.endRestartGroup()
    if (scope != null) {
        scope.updateScope(CommentSheetRestartLambda(state, onEvent, colors, changed, 1) as (Composer, Int) -> Unit)
    }
}

/**
 * Forwards to screenContent.ContactBook, using the caller's flags for any slot it already reported
 * and comparing the rest here.
 */
fun ContactBookSection(
    params: ContactBookParams,
    modifier: Modifier,
    screenContent: GalteMexScreenContent,
    composer: Composer,
    changed: Int
) {
    val composerImpl = composer.startRestartGroup(544886493)
    var dirty = if ((changed and 6) == 0) (if (composerImpl.changedInstance(params)) 4 else 2) or changed else changed
    if ((changed and 0x30) == 0) {
        dirty = dirty or (if (composerImpl.changed(modifier)) 32 else 16)
    }
    if ((changed and 0x180) == 0) {
        dirty = dirty or (if (composerImpl.changed(screenContent)) 256 else 128)
    }
    if (composerImpl.shouldExecute((dirty and 0x93) != 146, dirty and 1)) {
        // dirty and 0x3fe keeps the three parameters' slot bits (bits 1 to 9) and drops bit 0,
        // because ContactBook takes the same three arguments in the same order.
        screenContent.ContactBook(params, modifier, composerImpl, dirty and 0x3fe)
    } else {
        composerImpl.skipToGroupEnd()
    }
    val scope = composerImpl.endRestartGroup()
    if (scope != null) {
        scope.updateScope(ScreenRestartLambda(params, modifier, screenContent, changed, 10) as (Composer, Int) -> Unit)
    }
}

/**
 * Comment text field that keeps its own editable text state in sync with the incoming text, and
 * runs effects for keyboard visibility, scrolling, initial focus and text sync.
 */
fun CommentField(
    text: String,
    scrollValue: ScrollValue,
    onEvent: Function1<*, *>,
    colors: FeedbackColors,
    composer: Composer,
    changed: Int
) {
    val composerImpl = composer.startRestartGroup(1205229532)
    val dirty = changed or (if (composerImpl.changed(text)) 4 else 2) or (if (composerImpl.changed(scrollValue)) 32 else 16) or
        (if (composerImpl.changedInstance(onEvent)) 256 else 128) or (if (composerImpl.changed(colors)) 2048 else 1024)
    // Four slots are checked; 1170 is 2+16+128+1024, every argument reported as same.
    if (composerImpl.shouldExecute((dirty and 0x493) != 1170, dirty and 1)) {
        val keyboardState = KeyboardStates.rememberKeyboardVisible(composerImpl)
        val empty = androidx.compose.runtime.Composer.Empty
        // The helpers below create the value and store it in the slot table themselves
        val cachedSource = composerImpl.rememberedValue()
        val interactionSource = (if (cachedSource === empty) InteractionSourceFactory.rememberNew(composerImpl) else cachedSource)
            as MutableInteractionSource
        val cachedFocus = composerImpl.rememberedValue()
        val focusHandle = (if (cachedFocus === empty) Remembered.rememberFocusHandle(composerImpl) else cachedFocus) as FocusHandle
        val focusedState = UiHelpers.collectIsFocused(interactionSource, composerImpl, 6)
        val cachedText = composerImpl.rememberedValue()
        // The text state is seeded with the initial text only when its slot is first created;
        // later changes to text reach it through the sync effect below.
        val textState = (if (cachedText === empty) Remembered.rememberTextState(text, 0L, 6, composerImpl) else cachedText)
            as MutableState<*>
        val placeholder = StyledText(StringResources.stringResource(composerImpl, FeedbackStrings.feedback_comment_block_title))
        val value = textState.value as TextValue
        val paddings = FieldPaddingDefaults.paddings(24f, 0f, 0f, 62)
        // The field is wired to focusHandle through focusRequester, so the focus effect below can
        // move focus to this field.
        val fieldModifier = FocusModifiers.focusRequester(j2_2.j(b3_2.d(j_2.b, 1f)), focusHandle)
        val fieldColors = colors.textFieldColors
        // A value of 256 in the third slot means onEvent changed; the value-change lambda captures
        // both onEvent and textState.
        val onEventChanged = (dirty and 0x380) == 256
        var onValueChange = composerImpl.rememberedValue()
        if (onEventChanged || onValueChange === empty) {
            onValueChange = ValueChangeLambda(onEvent, textState, 9)
            composerImpl.updateRememberedValue(onValueChange)
        }
        // The same interactionSource feeds the text field and the earlier collectIsFocused, so
        // focusedState reflects this field's focus.
        TextFields.TextField(
            fieldModifier, value, onValueChange as Function1<*, *>, false, false, null, null, null, interactionSource,
            false, 0, placeholder, null, false, null, null, null, null, null, null, false, null, fieldColors, paddings,
            composerImpl, 100663296, 0, 0, 67106552
        )
        val focused = focusedState.value as Boolean
        val keyboardVisible = keyboardState.value
        val scrollChanged = (dirty and 0x70) == 32
        // The keyboard effect captures keyboardState, scrollValue and focusedState, so a new
        // instance of any of them rebuilds it; focused and keyboardVisible are passed beside it.
        val effectKeysChanged = composerImpl.changed(keyboardState) or composerImpl.changed(focusedState) or scrollChanged
        var keyboardEffect = composerImpl.rememberedValue()
        if (effectKeysChanged || keyboardEffect === empty) {
            keyboardEffect = KeyboardEffectLambda(keyboardState, scrollValue, focusedState, null, 27)
            composerImpl.updateRememberedValue(keyboardEffect)
        }
        // Effect slots are read in a fixed order (keyboard, scroll, focus, sync); adding or
        // reordering a remembered value shifts every later slot.
        n0_2.f(focused, keyboardVisible, keyboardEffect as Function2<*, *, *>, composerImpl)
        var scrollEffect = composerImpl.rememberedValue()
        if (scrollChanged || scrollEffect === empty) {
            scrollEffect = ScrollEffectLambda(2, scrollValue, null)
            composerImpl.updateRememberedValue(scrollEffect)
        }
        // The scroll effect is passed together with text, and it is rebuilt only when scrollValue
        // changes.
        n0_2.d(composerImpl, text, scrollEffect as Function2<*, *, *>)
        var focusEffect = composerImpl.rememberedValue()
        // The focus effect is created only on the first composition; its instance is never
        // replaced afterwards.
        if (focusEffect === empty) {
            focusEffect = FocusEffectLambda(3, focusHandle, null)
            composerImpl.updateRememberedValue(focusEffect)
        }
        n0_2.d(composerImpl, Unit, focusEffect as Function2<*, *, *>)
        // A value of 4 in the first slot means text changed, so the sync lambda capturing the new
        // text is rebuilt and passed alongside Unit.
        val textChanged = (dirty and 0xe) == 4
        var syncEffect = composerImpl.rememberedValue()
        if (textChanged || syncEffect === empty) {
            syncEffect = CommentSyncLambda(text, textState, null, 0)
            composerImpl.updateRememberedValue(syncEffect)
        }
        n0_2.d(composerImpl, Unit, syncEffect as Function2<*, *, *>)
    } else {
        composerImpl.skipToGroupEnd()
    }
    val scope = composerImpl.endRestartGroup()
    if (scope != null) {
        scope.updateScope(CommentFieldRestartLambda(text, scrollValue, onEvent, colors, changed, 8) as (Composer, Int) -> Unit)
    }
}

/**
 * Collects the confirm view model's state with a null initial value, and renders ConfirmContent
 * only once a non-null state arrives.
 */
fun ConfirmScreen(viewModel: ConfirmViewModel, composer: Composer, changed: Int) {
    val composerImpl = composer.startRestartGroup(789360879)
    val dirty = (if (composerImpl.changedInstance(viewModel)) 4 else 2) or changed
    if (composerImpl.shouldExecute((dirty and 3) != 2, dirty and 1)) {
        val value = FlowStates.collectStateWithInitial(viewModel.state(), null, composerImpl, 48).value as ConfirmState?
        if (value == null) {
            composerImpl.startReplaceGroup(904150234)
            composerImpl.endReplaceGroup()
        } else {
            composerImpl.startReplaceGroup(904150235)
            // The view model is compared again here instead of reading dirty, so a changed
            // instance replaces the cached event lambda in this slot.
            val viewModelChanged = composerImpl.changedInstance(viewModel)
            var onEvent = composerImpl.rememberedValue()
            if (viewModelChanged || onEvent === androidx.compose.runtime.Composer.Empty) {
                onEvent = ConfirmEventLambda(viewModel, 6)
                composerImpl.updateRememberedValue(onEvent)
            }
            ConfirmContent(value, onEvent as Function1<*, *>, composerImpl, 0)
            composerImpl.endReplaceGroup()
        }
    } else {
        composerImpl.skipToGroupEnd()
    }
    val scope = composerImpl.endRestartGroup()
    if (scope != null) {
        scope.updateScope(ConfirmRestartLambda(viewModel, changed, 3) as (Composer, Int) -> Unit)
    }
}

/**
 * Shows a fixed image, the state's title and description, and two buttons whose click handlers
 * forward to onEvent.
 */
fun ConfirmContent(state: ConfirmState, onEvent: Function1<*, *>, composer: Composer, changed: Int) {
    val composerImpl = composer.startRestartGroup(212219876)
    val dirty = (if (composerImpl.changed(state)) 4 else 2) or changed or (if (composerImpl.changedInstance(onEvent)) 32 else 16)
    if (composerImpl.shouldExecute((dirty and 0x13) != 18, dirty and 1)) {
        val image = A2aDrawables.a2a_other_bank_confirm_bottom_image
        val title = state.title
        val description = state.description
        val primaryText = state.primaryButtonText
        // A value of 32 in the second slot means onEvent changed; both click handlers capture it,
        // so both are rebuilt together.
        val onEventChanged = (dirty and 0x70) == 32
        val empty = androidx.compose.runtime.Composer.Empty
        var onPrimaryClick = composerImpl.rememberedValue()
        if (onEventChanged || onPrimaryClick === empty) {
            // Primary and secondary handlers differ only in the integer passed to ActionLambda,
            // and each is cached in its own slot, in this order.
            onPrimaryClick = ActionLambda(19, onEvent)
            composerImpl.updateRememberedValue(onPrimaryClick)
        }
        val primaryButton = ButtonModel(primaryText, onPrimaryClick as Function0<*>, false, false, null, 60)
        val secondaryText = state.secondaryButtonText
        var onSecondaryClick = composerImpl.rememberedValue()
        if (onEventChanged || onSecondaryClick === empty) {
            onSecondaryClick = ActionLambda(20, onEvent)
            composerImpl.updateRememberedValue(onSecondaryClick)
        }
        val secondaryButton = ButtonModel(secondaryText, onSecondaryClick as Function0<*>, false, false, null, 60)
        InfoScreens.InfoScreen(
            image, title, description, listOf(primaryButton, secondaryButton),
            ColorValue.withAlpha(ViennaColors.baseColor, 0.25f), composerImpl, 0, 0
        )
    } else {
        composerImpl.skipToGroupEnd()
    }
    val scope = composerImpl.endRestartGroup()
    if (scope != null) {
        scope.updateScope(ConfirmContentRestartLambda(state, onEvent, changed, 11) as (Composer, Int) -> Unit)
    }
}

/**
 * Renders one delivery row per item, each with a click handler that sends that item to onEvent.
 */
fun DeliveryList(deliveryList: List<DeliveryItem>, onEvent: Function1<*, *>, composer: Composer, changed: Int) {
    val composerImpl = composer.startRestartGroup(-1444987807)
    val dirty = (if (composerImpl.changedInstance(deliveryList)) 4 else 2) or changed or (if (composerImpl.changedInstance(onEvent)) 32 else 16)
    if (composerImpl.shouldExecute((dirty and 0x13) != 18, dirty and 1)) {
        for (item in deliveryList) {
            val icon = ViennaDrawables.vienna_icon_autotransport_side
            val title = item.title
            val subtitle = item.subtitle
            val status = item.status
            // Slots are read in loop order, so position i's cached handler is compared with the
            // item now at position i; a different item instance or a changed onEvent rebuilds it.
            val itemChanged = ((dirty and 0x70) == 32) or composerImpl.changedInstance(item)
            var onClick = composerImpl.rememberedValue()
            if (itemChanged || onClick === androidx.compose.runtime.Composer.Empty) {
                onClick = DeliveryClickLambda(onEvent, item, 0)
                composerImpl.updateRememberedValue(onClick)
            }
            // The icon is the same for every row, and the boolean true and flags 24576 are
            // constant per row.
            DeliveryRows.DeliveryRow(icon, title, subtitle, status, true, onClick as Function0<*>, composerImpl, 24576)
        }
    } else {
        composerImpl.skipToGroupEnd()
    }
    val scope = composerImpl.endRestartGroup()
    if (scope != null) {
        scope.updateScope(ListRestartLambda(deliveryList, onEvent, changed, 10) as (Composer, Int) -> Unit)
    }
}

fun createGalveLixComponent(
    coreComponent: CoreComponent,
    deps: GalveLixDependencies
): GalveLixComponent {
    return GalveLixComponent(coreComponent, deps)
}

/**
 * Composable button block; defaults bit 4 makes enabled default to false, and the background
 * colour is taken from the theme inside the defaults section.
 */
fun ButtonBlock(
    buttonText: String,
    modifier: Modifier,
    enabled: Boolean,
    backgroundColor: Long,
    onClick: Function0<*>,
    composer: Composer,
    changed: Int,
    defaults: Int
) {
    val composerImpl = composer.startRestartGroup(2134350844)
    val dirty = changed or (if (composerImpl.changed(buttonText)) 4 else 2) or (if (composerImpl.changed(modifier)) 32 else 16)
    val enabledDefaulted = defaults and 4
    val dirty1 = if (enabledDefaulted != 0) {
        dirty or 0x180
    } else {
        dirty or (if (composerImpl.changed(enabled)) 256 else 128)
    }
    // The background colour's slot is forced to 0x400 (same) without any comparison, so a colour
    // change alone never prevents skipping.
    val dirty2 = dirty1 or 0x400 or (if (composerImpl.changedInstance(onClick)) 16384 else 8192)
    var currentEnabled = enabled
    var currentColor = backgroundColor
    // 9362 is 2+16+128+1024+8192, the same value for all five slots, with bit 0 clear.
    if (composerImpl.shouldExecute((dirty2 and 0x2493) != 9362, dirty2 and 1)) {
        composerImpl.startDefaults()
        val dirty3: Int
        // When the caller reports its defaults as already resolved (bit 0 of changed) and they are
        // still valid, the defaults group is skipped and the incoming values stay.
        if ((changed and 1) != 0 && !composerImpl.defaultsInvalid) {
            composerImpl.skipToGroupEnd()
            dirty3 = dirty2 and 0x1c00.inv()
        } else {
            currentEnabled = if (enabledDefaulted == 0) currentEnabled else false
            // In this branch currentColor comes from screenBackground regardless of the
            // backgroundColor argument; both branches clear the colour slot's bits.
            currentColor = ViennaColors.screenBackground(composerImpl)
            dirty3 = dirty2 and 0x1c00.inv()
        }
        composerImpl.endDefaults()
        ButtonBlocks.ButtonBlock(
            modifier, j2_2.b(0f, 16f, 0f, 8f, 5), currentColor,
            ComposerUtils.rememberUpdatedFunction(-1480549923, ButtonContentLambda(1, buttonText, onClick, currentEnabled), composerImpl),
            composerImpl, ((dirty3 shr 3) and 0xe) or 0xc30, 0
        )
    } else {
        composerImpl.skipToGroupEnd()
    }
    val scope = composerImpl.endRestartGroup()
    if (scope != null) {
        scope.updateScope(ButtonBlockRestartLambda(buttonText, modifier, currentEnabled, currentColor, onClick, changed, defaults, 1) as (Composer, Int) -> Unit)
    }
}

/**
 * Shows a single button with the localized done label and a colour style built from the accent
 * colour.
 */
fun DoneButton(onClick: Function0<*>, colors: FeedbackColors, composer: Composer, changed: Int) {
    val composerImpl = composer.startRestartGroup(90697492)
    val dirty = (if (composerImpl.changedInstance(onClick)) 4 else 2) or changed or (if (composerImpl.changed(colors)) 32 else 16)
    if (composerImpl.shouldExecute((dirty and 0x13) != 18, dirty and 1)) {
        val button = ButtonModel(StringResources.stringResource(composerImpl, FeedbackStrings.feedback_done), onClick, false, false, null, 60)
        val accentColor = colors.accentColor
        Buttons.Button(
            button, null, false,
            ButtonStyles.colors(null, false, ColorValue(accentColor), 0f, null, composerImpl, 27),
            null, composerImpl, 0, 22
        )
    } else {
        composerImpl.skipToGroupEnd()
    }
    val scope = composerImpl.endRestartGroup()
    if (scope != null) {
        scope.updateScope(FeedbackRestartLambda(onClick, colors, changed, 5) as (Composer, Int) -> Unit)
    }
}

/**
 * Subscribes to the view model's state with MiroVanLoadingState as the initial value and shows a
 * loading indicator; the collected value is not read here.
 */
fun MiroVan(viewModel: MiroVanViewModel, composer: Composer, changed: Int) {
    val composerImpl = composer.startRestartGroup(548031443)
    val dirty = (if (composerImpl.changedInstance(viewModel)) 4 else 2) or changed
    if (composerImpl.shouldExecute((dirty and 3) != 2, dirty and 1)) {
        FlowStates.collectStateWithInitial(viewModel.state(), MiroVanLoadingState, composerImpl, 48)
        UiHelpers.LoadingIndicator(null, 0, composerImpl, 1)
    } else {
        composerImpl.skipToGroupEnd()
    }
    val scope = composerImpl.endRestartGroup()
    if (scope != null) {
        scope.updateScope(ValmeZaRestartLambda(viewModel, changed, 10) as (Composer, Int) -> Unit)
    }
}

/**
 * Plain constructor call; note that the argument order differs between these factories, with
 * dependencies first here and the core component first for Banner, GalveLix and BelviTor.
 */
fun createPassportComponent(dependencies: PassportDependencies, coreComponent: CoreComponent): PassportComponent {
    return PassportComponent(dependencies, coreComponent)
}

fun createBelviTorComponent(coreComponent: CoreComponent, deps: BelviTorDependencies): BelviTorComponent {
    return BelviTorComponent(coreComponent, deps)
}

/**
 * Skeleton placeholder composable; defaults bits 2, 8 and 16 mark width, padding and corner radius
 * as defaulted, with defaults null, the j2_2.a result and 4f respectively.
 */
fun SkeletonBlock(
    height: Float,
    width: DpBox?,
    style: ViennaSkeletonStyle,
    paddingValues: PaddingValues,
    cornerRadius: Float,
    composer: Composer,
    changed: Int,
    defaults: Int
) {
    val composerImpl = composer.startRestartGroup(-1621653702)
    val widthDefaulted = defaults and 2
    var currentWidth = width
    val dirty = if (widthDefaulted != 0) {
        changed or 0x30
    } else if ((changed and 0x30) == 0) {
        (if (composerImpl.changed(width)) 32 else 16) or changed
    } else {
        changed
    }
    // The style slot is set to 0x80 (same) without comparison; height's flags come only from
    // changed, so skipping requires the caller to report height as same.
    var dirty1 = dirty or 0x80
    val paddingDefaulted = defaults and 8
    var currentPadding = paddingValues
    if (paddingDefaulted != 0) {
        // A defaulted padding also sets 0x80 again, because this line starts from dirty rather
        // than dirty1.
        dirty1 = dirty or 0xc80
    } else if ((changed and 0xc00) == 0) {
        dirty1 = dirty1 or (if (composerImpl.changed(paddingValues)) 2048 else 1024)
    }
    val radiusDefaulted = defaults and 0x10
    if (radiusDefaulted != 0) {
        dirty1 = dirty1 or 0x6000
    } else if ((changed and 0x6000) == 0) {
        dirty1 = dirty1 or (if (composerImpl.changed(cornerRadius)) 16384 else 8192)
    }
    var currentRadius = cornerRadius
    val currentStyle: ViennaSkeletonStyle
    if (composerImpl.shouldExecute((dirty1 and 0x2493) != 9362, dirty1 and 1)) {
        composerImpl.startDefaults()
        if ((changed and 1) != 0 && !composerImpl.defaultsInvalid) {
            composerImpl.skipToGroupEnd()
            currentStyle = style
        } else {
            if (widthDefaulted != 0) {
                currentWidth = null
            }
            // In this branch currentStyle becomes the freshly created default style whether or not
            // a style was passed.
            val defaultStyle = SkeletonStyles.createSkeletonStyle(0L, 0L, composerImpl, 3)
            if (paddingDefaulted != 0) {
                currentPadding = j2_2.a(0f, 0f, 3)
            }
            if (radiusDefaulted != 0) {
                currentRadius = 4f
            }
            currentStyle = defaultStyle
        }
        composerImpl.endDefaults()
        Skeletons.Skeleton(
            SkeletonSpec(currentPadding, currentWidth, height, currentRadius, currentStyle, false, false),
            composerImpl, 0
        )
    } else {
        composerImpl.skipToGroupEnd()
        currentStyle = style
    }
    val scope = composerImpl.endRestartGroup()
    if (scope != null) {
        // The restart lambda receives the resolved width, style, padding and radius together with
        // the original changed and defaults.
        scope.updateScope(SkeletonRestartLambda(height, currentWidth, currentStyle, currentPadding, currentRadius, changed, defaults) as (Composer, Int) -> Unit)
    }
}

/**
 * Card composable that clips to a rounded shape, adds a click (with optional press scaling),
 * paints a background and emits a layout node that hosts content.
 */
fun ClickableCard(
    cornerRadius: Float,
    modifier: Modifier,
    color: Long,
    pressScaleEnabled: Boolean,
    onClick: Function0<*>,
    content: ComposableLambda,
    composer: Composer,
    changed: Int,
    defaults: Int
) {
    val composerImpl = composer.startRestartGroup(1793315735)
    var dirty = if ((changed and 6) == 0) (if (composerImpl.changed(cornerRadius)) 4 else 2) or changed else changed
    if ((changed and 0x30) == 0) {
        dirty = dirty or (if (composerImpl.changed(modifier)) 32 else 16)
    }
    val colorDefaulted = defaults and 4
    if (colorDefaulted != 0) {
        dirty = dirty or 0x180
    } else if ((changed and 0x180) == 0) {
        dirty = dirty or (if (composerImpl.changed(color)) 256 else 128)
    }
    // The 0xc00 bits are set unconditionally, so that slot never blocks skipping; parameter slots
    // here run up to 0x180000 for content.
    var dirty1 = dirty or 0xc00
    val scaleDefaulted = defaults and 0x10
    if (scaleDefaulted != 0) {
        dirty1 = dirty or 0x6c00
    } else if ((changed and 0x6000) == 0) {
        dirty1 = dirty1 or (if (composerImpl.changed(pressScaleEnabled)) 16384 else 8192)
    }
    val onClickDefaulted = defaults and 0x20
    var currentOnClick = onClick
    if (onClickDefaulted != 0) {
        dirty1 = dirty1 or 0x30000
    } else if ((0x30000 and changed) == 0) {
        dirty1 = dirty1 or (if (composerImpl.changedInstance(onClick)) 131072 else 65536)
    }
    val dirty2 = if ((0x180000 and changed) == 0) dirty1 or (if (composerImpl.changedInstance(content)) 1048576 else 524288) else dirty1
    var currentColor = color
    var currentScale = pressScaleEnabled
    // 599186 is the sum of the same values 2, 16, 128, 1024, 8192, 65536 and 524288 across seven
    // slots.
    if (composerImpl.shouldExecute((dirty2 and 0x92493) != 599186, dirty2 and 1)) {
        if (colorDefaulted != 0) {
            currentColor = ViennaColors.cardColor
        }
        if (scaleDefaulted != 0) {
            currentScale = false
        }
        if (onClickDefaulted != 0) {
            // A defaulted onClick becomes a no-op lambda that is created once and remembered, so
            // its identity stays stable across recompositions.
            var cached = composerImpl.rememberedValue()
            if (cached === androidx.compose.runtime.Composer.Empty) {
                cached = EmptyLambda(16)
                composerImpl.updateRememberedValue(cached)
            }
            currentOnClick = cached as Function0<*>
        }
        val shape = RoundedCornerShape(cornerRadius.dp)
        val clipped = modifier.clip(shape)
        val empty = j_2.b
        val clickModifier: Modifier
        if (currentScale) {
            composerImpl.startReplaceGroup(-428674044)
            clickModifier = PressScale.scaleClickable(
                empty, 0.97f, null, null, false, null, null, currentOnClick, composerImpl,
                ((dirty2 shl 9) and 0xe000000) or 0x36, 126
            )
            composerImpl.endReplaceGroup()
        } else {
            composerImpl.startReplaceGroup(-428470157)
            composerImpl.endReplaceGroup()
            // The non-scaling branch still opens and closes an empty replace group, so both
            // branches leave matching group structure.
            clickModifier = ClickModifiers.clickable(empty, null, null, false, null, null, currentOnClick, 28)
        }
        // The order is clip first, then click handling, then the background in the same shape, so
        // the click area and the painting both follow the rounded outline.
        val boxModifier = BackgroundModifiers.background(clipped.then(clickModifier), currentColor, shape).then(empty)
        // The content flags (0x380000) shifted right by 9 give 0x1c00; shifted right by 6 and
        // masked again at the content call, they give 0x70, the content lambda's second slot.
        val contentFlags = (dirty2 shr 9) and 0x1c00
        val measurePolicy = androidx.compose.foundation.layout.s_2.d(androidx.compose.ui.b.a, false)
        val compositeKeyHash = composerImpl.compositeKeyHashCode.hashCode()
        val locals = composerImpl.currentCompositionLocalMap
        val materialized = BundleFactory.materializeModifier(composerImpl, boxModifier)
        val factory = ModifierDefaults.defaultLayoutScope
        // Emits the layout node: creates it when inserting, otherwise reuses the existing one
        composerImpl.startReusableNode()
        // While inserting, a new node is created from the factory; on recomposition the existing
        // node is reused and the calls below update its properties.
        if (composerImpl.inserting) {
            composerImpl.createNode(factory)
        } else {
            composerImpl.useNode()
        }
        // Measure policy, composition locals, key hash and the materialized modifier are pushed
        // onto the node in this order, each paired with a ModifierDefaults scope.
        k_2.t(composerImpl, measurePolicy, ModifierDefaults.defaultMeasureScope)
        k_2.t(composerImpl, locals, ModifierDefaults.defaultPlacementScope)
        k_2.i(composerImpl, compositeKeyHash, ModifierDefaults.defaultDrawScope)
        k_2.q(composerImpl, ModifierDefaults.defaultPointerScope)
        k_2.t(composerImpl, materialized, ModifierDefaults.defaultLookaheadScope)
        content.invoke(androidx.compose.foundation.layout.w_2.a, composerImpl, ((contentFlags shr 6) and 0x70) or 6)
        composerImpl.endNode()
    } else {
        composerImpl.skipToGroupEnd()
    }
    val scope = composerImpl.endRestartGroup()
    if (scope != null) {
        scope.updateScope(CardRestartLambda(cornerRadius, modifier, currentColor, currentScale, currentOnClick, content, changed, defaults) as (Composer, Int) -> Unit)
    }
}

/**
 * Reads an int presence marker, where 0 means null; otherwise creator reads the object from the
 * same parcel, so the writer must have written the marker first.
 */
fun readNullableParcelable(parcel: Parcel, creator: Parcelable.Creator<*>): Any? {
    if (parcel.readInt() != 0) {
        return creator.createFromParcel(parcel)
    }
    return null
}

/**
 * Collectors that are DirectCollector or PassthroughCollector are returned unchanged; any other
 * collector is wrapped in a ContextBoundCollector for the given context.
 */
fun collectorWithContext(collector: FlowCollector<*>, context: CoroutineContext): FlowCollector<*> {
    if (collector !is DirectCollector) {
        if (collector is PassthroughCollector) {
            return collector
        }
        return ContextBoundCollector(collector, context)
    }
    return collector
}

/**
 * Picks a painter by image kind; filterQuality is used only for bitmap-backed images.
 */
fun imagePainter(image: Image, context: Context, filterQuality: Int): PainterBase {
    if (image is BitmapBackedImage) {
        val bitmap = image.bitmap
        return Painters.bitmapPainter(ImageBitmapWrapper(bitmap), filterQuality)
    }
    if (image is DrawableBackedImage) {
        // mutate() gives this painter its own drawable state, so changes made through it do not
        // spread to other users of the same drawable.
        return DrawableImagePainter(ImageDrawables.asDrawable(image, context.resources).mutate())
    }
    return ImagePainter(image)
}

/**
 * Divides with the product's own scale before the final two-place rounding; for example, 1234.56 ×
 * 3.5 = 4320.960, divided by 100 gives 43.210, and that rounds to 43.21.
 */
fun calculateCashback(spendingAmount: BigDecimal, cashbackPercentage: BigDecimal): BigDecimal {
    val mode = RoundingMode.HALF_UP
    return spendingAmount.multiply(cashbackPercentage)
        .divide(BigDecimal.valueOf(100L), mode)
        .setScale(2, mode)
}

/**
 * Converts both percentages to rates with 10 decimal places and multiplies; for example, 1000 ×
 * 0.0150000000 × 0.5000000000 = 7.5, which becomes 7.50 after setScale.
 */
fun calculateStatisticalCashback(
    spendingAmount: BigDecimal,
    cashbackPercentage: BigDecimal,
    statisticalPercentage: BigDecimal
): BigDecimal {
    val mode = RoundingMode.HALF_UP
    val cashbackRate = cashbackPercentage.divide(BigDecimal.valueOf(100L), 10, mode)
    val statisticalRate = statisticalPercentage.divide(BigDecimal.valueOf(100L), 10, mode)
    return spendingAmount.multiply(cashbackRate).multiply(statisticalRate).setScale(2, mode)
}

/**
 * Installs a pointer-input handler under PointerKeys.defaultKey that calls onClick on tap.
 */
fun Modifier.onTap(onClick: Function0<*>): Modifier {
    return UiSupport.pointerInput(this, PointerKeys.defaultKey, TapLambda(onClick, 5))
}

// Consumes taps without reacting to them
fun Modifier.blockTaps(): Modifier {
    return onTap(NoOpLambda(6))
}

fun Modifier.clickable(
    enabled: Boolean,
    onClick: Function0<*>,
    composer: Composer,
    changed: Int,
    defaults: Int
): Modifier {
    // Bit 2 of defaults marks enabled as defaulted, and the default is true.
    val isEnabled = if ((defaults and 2) != 0) true else enabled
    val cached = composer.rememberedValue()
    // One interaction source is shared by the clickable and pressScale, so press events from the
    // click drive the 0.97 scale animation.
    val interactionSource = (if (cached === androidx.compose.runtime.Composer.Empty) InteractionSources.rememberNew(composer) else cached)
        as MutableInteractionSource
    // (changed shl 3) and 0x380 moves the caller's flags by one slot to line them up with the
    // pressScale parameter positions, and 0xc30 marks other slots as same.
    return PressScale.pressScale(
        ClickModifiers.clickable(this, interactionSource, null, isEnabled, null, null, onClick, 24),
        interactionSource, 0.97f, AnimationSpecs.spring(0f, 0f, null, 7), composer,
        ((changed shl 3) and 0x380) or 0xc30, 8
    )
}

/**
 * This action is also what isIxberixVerificationAvailable resolves against.
 */
private val verificationAction = "ru.rtlabs.mobile.ebs.ixberix.action.VERIFICATION"
