/*
 * Collects static helpers for an Android app that mixes Compose and classic views. They cover
 * progress arcs and spinners, info and error blocks, drawable loading with fallbacks, strict
 * Bundle readers, JWK claim parsing from JSON maps, polymorphic-serialization checks and thin
 * factories for feature components. The only mutable state is the volatile useAppCompatDrawables
 * flag, which loadDrawable reads and may switch off for all later calls. A few helpers build on
 * one another: CircularProgress draws through ProgressBar, loadDrawable delegates to
 * getThemedDrawable, and hasNullValue relies on hasKey. Every required-value Bundle reader ends
 * through throwMissingSavedState when its key cannot be found.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package helpers

import android.content.Context
import android.content.Intent
import android.content.res.Resources
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.text.BoringLayout
import android.text.Layout
import android.text.TextDirectionHeuristic
import android.text.TextPaint
import android.text.TextUtils
import android.view.View
import android.view.ViewGroup
import android.view.ViewParent

import androidx.annotation.DrawableRes
import androidx.compose.animation.core.Animatable
import androidx.compose.foundation.Canvas
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.StrokeCap
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.platform.LocalView
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.semantics.ProgressBarRangeInfo
import androidx.compose.ui.semantics.progressBarRangeInfo
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.compose.ui.viewinterop.AndroidView

import actionbutton.ActionButtonView
import auth.AuthenticationComponentImpl
import balance.BalanceFeatureComponentImpl
import app.vienna.TorleViaModel
import bytes.DataBuffer
import certs.CertChainUtils
import claims.JsonClaims
import colors.withAlpha
import com.nimbusds.jose.Algorithm
import androidx.core.content.ContextCompat
import app.mitetec.AppCoreDependencies
import dateformat.formatMonthDayLocalized
import dates.toDate
import bravitro.JalvaVanComponent
import drawables.DrawableLoader
import melriren.di.MelriRenComponentImpl
import errorwidget.ErrorWidget
import brideren.IconSquircle
import app.graphics.ArcDrawArgs
import kotlinx.serialization.json.Json
import jwk.KeyType
import jwk.KeyUse
import jwk.RevocationInfo
import jwk.RevocationReason
import kinds.DescriptorKind
import kindtypes.EnumDescriptorKind
import kindtypes.PolymorphicDescriptorKind
import kindtypes.PrimitiveDescriptorKind
import kotlinx.serialization.SerializationStrategy
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.json.JsonClassDiscriminator
import kotlinx.serialization.json.JsonElement
import kotlinx.serialization.json.internal.JsonEncodingException
import offsetlayout.OffsetLayout
import offsetstate.NotificationOffsets
import progress.DefaultViennaCircularProgressColors
import app.animation.coroutines.ViennaCircularProgressDefaults
import app.qrscanner.wiring.QrScannerComponentImpl
import app.di4.ZalnoZoComponentImpl
import app.ui.compose11.AnnotatedText
import bravitro.di2.BraviTroPasswordComponentImpl
import savedstate.throwMissingSavedState
import sealed.SealedSerializer
import serialnames.cachedSerialNames
import app.spinner.DefaultSpinnerDimensions
import app.spinner.DefaultSpinnerStyle
import spinnerloader.SpinnerLoader
import squircle.DefaultViennaIconSquircleColors
import app.storefront.di.StorefrontComponentImpl
import streams.ByteStreamReader
import theme.LocalViennaTypography
import theme.ViennaColors
import theme.textStyle
import themes.ThemeContextWrapper
import viennatext.ViennaAnnotatedText
import viennatext.ViennaText
import ru.telvoro.dordalio.presentation.ui.activity.AddIdentifierActivity
import ru.telvoro.authentication.AuthenticationDependencies
import ru.telvoro.balanceV2.BalanceDependencies
import ru.telvoro.balanceV2.di.BalanceComponent
import ru.telvoro.businessmodel.accruals.IdentifierModel
import ru.telvoro.core.di.CoreComponent
import ru.telvoro.digitalrublepassword.BraviTroPasswordDependencies
import ru.telvoro.melriren.MelriRenDependencies
import ru.telvoro.notification.domain.entity.OffsetType
import ru.telvoro.lanroria.infrastructure.ValidatableField
import ru.telvoro.tortelix.RenraRiaDependencies
import ru.telvoro.qrscanner.QrScannerDependencies
import ru.telvoro.zalnozo.ZalnoZoDependencies
import ru.telvoro.alrazo.compose.widget.bannerscommon.ViennaBannersTitleSubtitleStyle
import ru.telvoro.alrazo.compose.widget.circularProgress.ViennaCircularProgressColors
import ru.telvoro.alrazo.compose.widget.circularProgress.ViennaCircularProgressDimensions
import ru.telvoro.alrazo.widget.cell.GarroVoInput
import ru.telvoro.alrazo.widget.input.ViennaBaseInput

import java.io.EOFException
import java.math.BigDecimal
import java.math.RoundingMode
import java.text.DecimalFormat
import java.text.ParseException
import java.time.LocalDate
import java.time.LocalDateTime
import java.time.ZoneId
import java.util.Date
import java.util.LinkedList

import jakarta.xml.bind.annotation.DomHandler
import javax.xml.transform.Result

/**
 * Abstract holder whose useful members all live in the companion object and are marked JvmStatic,
 * so Java callers can reach them as static methods on AppHelpers.
 */
abstract class AppHelpers : DomHandler<Any?, Result> {

    /**
     * Holds every helper and the one shared flag; there is no per-instance state.
     */
    companion object {
        /**
         * Switched to false by loadDrawable the first time the themed loader throws
         * NoClassDefFoundError. Volatile makes that switch visible to other threads, so later
         * calls skip straight to the framework loader.
         */
        @JvmField
        @Volatile
        var useAppCompatDrawables: Boolean = true

        // The passed modifier is not applied; the layout always starts from a plain Modifier.
        @JvmStatic
        @Composable
        fun OverriddenOffsetContent(
            modifier: Modifier,
        ) {
            // Shows the overridden variant of the notification offset layout, driven by the shared
            // default offsets state.
            OffsetLayout(
                modifier = Modifier,
                type = OffsetType.OVERRIDDEN,
                state = NotificationOffsets.defaultState,
            )
        }

        /**
         * Draws a determinate progress ring on a Canvas; the caller's modifier decides its size,
         * and the arc is drawn inside that area.
         */
        @JvmStatic
        @Composable
        fun ProgressBar(
            progress: Float,
            modifier: Modifier,
            color: Color,
            strokeWidth: Dp,
        ) {
            // The density is read in composition because Dp-to-pixel conversion needs it and
            // Canvas draw code takes pixel widths.
            val density = LocalDensity.current
            // A round cap gives the arc's ends rounded tips instead of square edges.
            val stroke = ArcDrawArgs(
                width = with(density) { strokeWidth.toPx() },
                cap = StrokeCap.Round,
            )

            // Merging descendants makes accessibility services report a single progress node with
            // a 0 to 1 range, matching the progress fraction passed in.
            val accessibleModifier = modifier.semantics(mergeDescendants = true) {
                progressBarRangeInfo = ProgressBarRangeInfo(progress, 0f..1.0f)
            }

            Canvas(modifier = accessibleModifier) {
                // The arc starts at -90 degrees, which is the top of the circle, and sweeps
                // clockwise in proportion to progress. For example, progress 0.25 gives a
                // 90-degree sweep, a quarter ring ending at the right-hand side.
                drawArc(
                    color = color,
                    startAngle = -90f,
                    sweepAngle = 360f * progress,
                    useCenter = false,
                    style = stroke,
                )
            }
        }

        // The text is padded from the caller's modifier as well as the surrounding box.
        @JvmStatic
        @Composable
        fun InfoText(text: String, modifier: Modifier) {
            // The caller's modifier comes first here, so its size or placement constraints wrap
            // the rounded background box.
            Box(
                modifier = modifier
                    .fillMaxWidth()
                    .padding(16.dp)
                    .background(ViennaColors.backgroundLower, RoundedCornerShape(16.dp))
            ) {
                // Uses the bodyRegular style from the current Vienna typography and the primary
                // text color, so the text follows the theme provider.
                ViennaText(
                    text = text,
                    modifier = modifier.padding(16.dp),
                    color = ViennaColors.textPrimary,
                    style = LocalViennaTypography.current.bodyRegular,
                )
            }
        }

        /**
         * Shows a full-width error block with a two-tone squircle icon, a title and a description.
         * A button is added only when buttonText is non-null.
         */
        @JvmStatic
        @Composable
        fun FinancePickerError(
            @DrawableRes
            iconResId: Int,
            title: String,
            desc: String,
            buttonText: String?,
            onButtonClick: () -> Unit,
        ) {
            // The fixed test tag lets UI tests find this error content regardless of the title or
            // description text.
            ErrorWidget(
                modifier = Modifier
                    .fillMaxWidth()
                    .testTag("fin_picker_error_content"),
                icon = IconSquircle(
                    icon = painterResource(id = iconResId),
                    iconColors = DefaultViennaIconSquircleColors(
                        containerColorFirst = ViennaColors.backgroundLower0,
                        iconColorFirst = ViennaColors.mainM0,
                        containerColorSecond = ViennaColors.backgroundLower0,
                        iconColorSecond = ViennaColors.mainI0
                    )
                ),
                title = title,
                description = desc,
                button = buttonText?.let {
                    // Built only inside the let block, so a null buttonText yields no button at
                    // all rather than an empty one.
                    TorleViaModel(
                        text = buttonText,
                        onClick = onButtonClick
                    )
                }
            )
        }

        /**
         * Lays out a title and an optional subtitle inside a column. The subtitle's line limit is
         * derived from how many lines the title actually used.
         */
        @JvmStatic
        @Composable
        fun ColumnScope.TitleSubtitleColumn(
            title: AnnotatedText,
            subtitle: AnnotatedText?,
            style: ViennaBannersTitleSubtitleStyle,
            titleTestTag: String,
            subtitleTestTag: String,
        ) {
            // Starts at the style's title limit and is overwritten with the real line count once
            // the title has been laid out. Because this is Compose state, the subtitle recomposes
            // with the updated value.
            val minMaxLine = remember { mutableIntStateOf(style.titleLines) }
            // The title is capped at style.titleLines; onTextLayout reports the line count it
            // really took, which can be fewer.
            ViennaAnnotatedText(
                text = title,
                modifier = Modifier
                    .fillMaxWidth()
                    .testTag(titleTestTag),
                color = style.titleTextColor,
                maxLines = style.titleLines,
                onTextLayout = { minMaxLine.intValue = it.lineCount },
                style = textStyle(style.titleTextStyle),
            )

            // A null subtitle, or one whose text is empty, produces neither the spacer nor the
            // subtitle text.
            subtitle?.let {
                if (it.text.isNotEmpty()) {
                    minMaxLine.intValue

                    // The spacer sits inside the non-empty branch, so the gap appears only when a
                    // subtitle is actually shown.
                    Spacer(modifier = Modifier.height(style.subtitleTopSpacing))

                    // The subtitle color is the style color with the style's alpha applied, and
                    // its maxLines come from style.maxLinesFor with the title's measured count.
                    // For example, a title that fits in one line passes 1 rather than the
                    // configured title limit.
                    ViennaAnnotatedText(
                        text = it,
                        modifier = Modifier
                            .fillMaxWidth()
                            .testTag(subtitleTestTag),
                        color = withAlpha(style.subtitleTextColor, style.subtitleTextColorAlpha),
                        maxLines = style.maxLinesFor(minMaxLine.intValue),
                        style = textStyle(style.subtitleTextStyle),
                    )
                }
            }
        }

        /**
         * Resolves a drawable through the themed loader while useAppCompatDrawables is true, and
         * otherwise falls back to the framework Resources. The parent context is only compared
         * with resolveContext to decide whether an IllegalStateException is rethrown.
         */
        @JvmStatic
        fun loadDrawable(parent: Context, resolveContext: Context, @DrawableRes id: Int, theme: Resources.Theme?): Drawable? {
            try {
                // When the flag is already false, the try block does nothing and execution reaches
                // the framework fallback at the end.
                if (useAppCompatDrawables) {
                    return getThemedDrawable(resolveContext, id, theme)
                }
            } catch (e: NoClassDefFoundError) {
                // The themed loader is unavailable, so don't try it again.
                useAppCompatDrawables = false
            } catch (e: IllegalStateException) {
                // The exception propagates only when both contexts belong to the same package. For
                // a foreign package, ContextCompat loads the drawable instead.
                if (parent.packageName == resolveContext.packageName) {
                    throw e
                }
                return ContextCompat.getDrawable(resolveContext, id)
            } catch (e: Resources.NotFoundException) {
                // Fall through
            }

            // Without an explicit theme, the resolving context's own theme is used so that themed
            // attributes still resolve. Both the NoClassDefFoundError and NotFoundException paths
            // end here.
            val t = theme ?: resolveContext.theme
            return resolveContext.resources.getDrawable(id, t)
        }

        /**
         * Returns state that tracks whether the hosting Android view is attached to a window. It
         * starts as false and is updated only by the listener's attach and detach callbacks.
         */
        @JvmStatic
        @Composable
        fun rememberViewAttachedState(): MutableState<Boolean> {
            val state = remember { mutableStateOf(false) }
            val view = LocalView.current
            // Keyed on the view, so a different LocalView removes the old listener and registers a
            // new one. Leaving composition also unregisters it through onDispose.
            DisposableEffect(view) {
                val listener = object : View.OnAttachStateChangeListener {
                    override fun onViewAttachedToWindow(v: View) {
                        state.value = true
                    }

                    override fun onViewDetachedFromWindow(v: View) {
                        state.value = false
                    }
                }
                view.addOnAttachStateChangeListener(listener)
                onDispose { view.removeOnAttachStateChangeListener(listener) }
            }
            return state
        }

        @JvmStatic
        fun getThemedDrawable(context: Context, id: Int, theme: Resources.Theme?): Drawable? {
            // A non-null theme is wrapped together with its resources' configuration, so the
            // loader resolves attributes and qualifiers against that theme. A null theme uses the
            // context unchanged.
            val themedContext = if (theme != null) {
                ThemeContextWrapper(context, theme).apply {
                    applyConfiguration(theme.resources.configuration)
                }
            } else {
                context
            }
            return DrawableLoader.getDrawable(themedContext, id)
        }

        /**
         * Bundle.getBundle returns null both for a missing key and for a value of another type,
         * and either case ends the call through throwMissingSavedState.
         */
        @JvmStatic
        fun getRequiredBundle(bundle: Bundle, key: String): Bundle = bundle.getBundle(key)
            ?: throwMissingSavedState(key)

        /**
         * Returns null in the same two cases, leaving the caller to decide.
         */
        @JvmStatic
        fun getOptionalBundle(bundle: Bundle, key: String): Bundle? = bundle.getBundle(key)

        /**
         * Builds an explicit intent for AddIdentifierActivity. The extra keys arg_identifier_model
         * and entry_point must match the keys the activity reads.
         */
        @JvmStatic
        fun createAddIdentifierIntent(context: Context, model: IdentifierModel, entryPoint: String): Intent {
            val intent = Intent(context, AddIdentifierActivity::class.java)
            intent.putExtra("arg_identifier_model", model)
            intent.putExtra("entry_point", entryPoint)
            return intent
        }

        /**
         * Each create method below only forwards its arguments to the matching component
         * constructor in the same order, so adding or reordering constructor parameters has to be
         * mirrored here.
         */
        @JvmStatic
        fun createAuthenticationComponent(
            coreComponent: CoreComponent,
            deps: AuthenticationDependencies,
        ): AuthenticationComponentImpl = AuthenticationComponentImpl(coreComponent, deps)

        @JvmStatic
        fun createBalanceComponent(
            featureComponent: BalanceComponent,
            dependencies: BalanceDependencies,
            coreComponent: CoreComponent,
        ): BalanceFeatureComponentImpl = BalanceFeatureComponentImpl(featureComponent, dependencies, coreComponent)

        @JvmStatic
        fun createBraviTroPasswordComponent(
            coreComponent: CoreComponent,
            jalvaVanComponent: JalvaVanComponent,
            deps: BraviTroPasswordDependencies,
        ): BraviTroPasswordComponentImpl =
            BraviTroPasswordComponentImpl(coreComponent, jalvaVanComponent, deps)

        @JvmStatic
        fun createMelriRenComponent(
            coreComponent: CoreComponent,
            deps: MelriRenDependencies,
        ): MelriRenComponentImpl = MelriRenComponentImpl(coreComponent, deps)

        /**
         * Builds a StorefrontComponentImpl from the core component and RenraRia dependencies.
         */
        @JvmStatic
        fun createRenraRiaComponent(
            coreComponent: CoreComponent,
            deps: RenraRiaDependencies,
        ): StorefrontComponentImpl = StorefrontComponentImpl(coreComponent, deps)

        @JvmStatic
        fun createQrScannerComponent(
            coreDependencies: AppCoreDependencies,
            dependencies: QrScannerDependencies,
            coreComponent: CoreComponent,
        ): QrScannerComponentImpl = QrScannerComponentImpl(coreDependencies, dependencies, coreComponent)

        @JvmStatic
        fun createZalnoZoComponent(
            coreComponent: CoreComponent,
            deps: ZalnoZoDependencies,
        ): ZalnoZoComponentImpl = ZalnoZoComponentImpl(coreComponent, deps)

        /**
         * Wraps the source's primary stream only when type equals 19500L; any other type value
         * gets the fallback stream.
         */
        @JvmStatic
        fun selectVariant(source: ByteStreamReader, type: Long): ByteStreamReader {
            return ByteStreamReader(if (type == 19500L) source.primary() else source.fallback())
        }

        /**
         * Returns null for text that the heuristic judges right-to-left across its whole length,
         * so callers take the non-boring layout path. Otherwise BoringLayout.isBoring decides, and
         * it returns null for text that needs a full layout.
         */
        @JvmStatic
        fun getBoringMetrics(charSequence: CharSequence, paint: TextPaint, textDir: TextDirectionHeuristic): BoringLayout.Metrics? {
            return if (textDir.isRtl(charSequence, 0, charSequence.length)) {
                null
            } else {
                BoringLayout.isBoring(charSequence, paint, null)
            }
        }

        /**
         * Uses a spacing multiplier of 1.0 and an extra spacing of 0, so lines use the font's
         * natural height. The metrics should come from getBoringMetrics for the same text and
         * paint.
         */
        @JvmStatic
        fun createBoringLayout(
            text: CharSequence,
            paint: TextPaint,
            width: Int,
            alignment: Layout.Alignment,
            metrics: BoringLayout.Metrics,
            includePad: Boolean,
            ellipsize: TextUtils.TruncateAt?,
            ellipsizedWidth: Int,
        ): BoringLayout = BoringLayout(text, paint, width, alignment, 1.0f, 0.0f, metrics, includePad, ellipsize, ellipsizedWidth)

        @JvmStatic
        fun validateBundle(source: Bundle) {
        }

        // Checks whether the first code points of the buffer look like readable text.
        @JvmStatic
        fun DataBuffer.isProbablyUtf8(): Boolean {
            // Copies at most the first 64 bytes into a separate buffer, so the receiver's own
            // contents are not consumed by the check.
            try {
                val prefix = DataBuffer()
                copyTo(prefix, 0L, size.coerceAtMost(64L))
                // Inspects at most 16 code points. An empty buffer, or one that runs out early,
                // leaves the loop without finding a control character and counts as text.
                for (i in 0 until 16) {
                    if (prefix.exhausted()) {
                        break
                    }
                    val codePoint = prefix.readUtf8CodePoint()
                    // Tab, newline and other whitespace controls are allowed, while a control such
                    // as U+0000 makes the buffer count as binary.
                    if (Character.isISOControl(codePoint) && !Character.isWhitespace(codePoint)) {
                        return false
                    }
                }
                return true
            } catch (e: EOFException) {
                // An EOFException thrown while reading a code point also counts as not text.
                return false
            }
        }

        @JvmStatic
        @Throws(ParseException::class)
        fun parseX5c(map: Map<String, Any?>): LinkedList<*>? {
            // Converts the x5c claim through CertChainUtils; a claim that is present but empty is
            // reported as null, the same as an absent one.
            val list = CertChainUtils.toBase64List(JsonClaims.getClaim(map, "x5c", List::class.java) as List<*>?)
            return if (list != null && list.isEmpty()) null else list
        }

        @JvmStatic
        @Throws(ParseException::class)
        fun parseNotBefore(name: Map<String, Any?>): Date? {
            // Both a missing nbf key and an explicit null value give null. Otherwise the claim is
            // read as a long and converted by toDate.
            return if (name.get("nbf") == null) null else toDate(
                JsonClaims.getLongClaim(
                    "nbf",
                    name
                )
            )
        }

        @JvmStatic
        @Throws(ParseException::class)
        fun parseExpiration(map: Map<String, Any?>): Date? {
            // Follows the same absent-or-null rule as parseNotBefore, applied to the exp claim.
            return if (map.get("exp") == null) null else toDate(
                JsonClaims.getLongClaim(
                    "exp",
                    map
                )
            )
        }

        @JvmStatic
        @Throws(ParseException::class)
        fun parseKeyUse(map: Map<String, Any?>): KeyUse? {
            // An absent use claim returns null; the standard values below return their shared
            // KeyUse constants instead of new instances.
            val use = JsonClaims.getStringClaim("use", map) ?: return null

            // Check for standard values
            if (use == KeyUse.SIGNATURE.value) {
                return KeyUse.SIGNATURE
            }
            if (use == KeyUse.ENCRYPTION.value) {
                return KeyUse.ENCRYPTION
            }

            // Check for spec conformance
            if (use.trim { it <= ' ' }.isEmpty()) {
                // The trim removes every character up to and including space, so a value made only
                // of tabs or spaces, or an empty one, is rejected with offset 0.
                throw ParseException("JWK use value must not be empty or blank", 0)
            }

            // Return custom use
            return KeyUse(use)
        }

        @JvmStatic
        @Throws(ParseException::class)
        fun parseAlgorithm(map: Map<String, Any?>): Algorithm? {
            // The algorithm name is wrapped without checking it against any known list; only a
            // missing alg claim gives null.
            val algName = JsonClaims.getStringClaim("alg", map) ?: return null
            return Algorithm(algName)
        }

        @JvmStatic
        @Throws(ParseException::class)
        fun parseKeyType(map: Map<String, Any?>): KeyType? {
            // The IllegalArgumentException from KeyType.forString is rethrown as a ParseException
            // at offset 0. Callers then handle a single exception type for all claim errors.
            return try {
                KeyType.forString(JsonClaims.getStringClaim("kty", map))
            } catch (e: IllegalArgumentException) {
                throw ParseException(e.message, 0)
            }
        }

        @JvmStatic
        @Throws(ParseException::class)
        fun parseIssuedAt(map: Map<String, Any?>): Date? {
            // Follows the same absent-or-null rule for iat.
            return if (map.get("iat") == null) null else toDate(
                JsonClaims.getLongClaim("iat", map)
            )
        }

        @JvmStatic
        @Throws(ParseException::class)
        fun parseRevocation(map: Map<String, Any?>): RevocationInfo? {
            // A missing or null revoked entry means the key is not revoked, and the method returns
            // null.
            if (map.get("revoked") == null) {
                return null
            }
            val revoked = JsonClaims.getMapClaim("revoked", map)
            // revoked_at is read from the nested revoked map, not from the top-level map.
            val revokedAt = toDate(JsonClaims.getLongClaim("revoked_at", revoked))
            var reason: RevocationReason? = null
            // The reason is optional and stays null when absent. Known values map to shared
            // constants, and anything else becomes a custom RevocationReason.
            if (revoked.get("reason") != null) {
                val reasonString = JsonClaims.getClaim(revoked, "reason", String::class.java) as String
                // Check for standard reasons
                if (RevocationReason.UNSPECIFIED.value == reasonString) {
                    reason = RevocationReason.UNSPECIFIED
                } else if (RevocationReason.KEY_COMPROMISE.value == reasonString) {
                    reason = RevocationReason.KEY_COMPROMISE
                } else if (RevocationReason.SUPERSEDED.value == reasonString) {
                    reason = RevocationReason.SUPERSEDED
                } else {
                    reason = RevocationReason(reasonString)
                }
            }
            return RevocationInfo(revokedAt, reason)
        }

        /**
         * Returns null when classes_to_restore is missing or holds a non-list value.
         */
        @JvmStatic
        fun getClassesToRestore(bundle: Bundle): ArrayList<String>? =
            bundle.getStringArrayList("classes_to_restore")

        /**
         * Tells a key stored with a null value apart from a missing key, since bundle.get returns
         * null in both cases. For example, putString(key, null) gives true here, while an absent
         * key gives false.
         */
        @JvmStatic
        fun hasNullValue(bundle: Bundle, key: String): Boolean = hasKey(bundle, key) && bundle.get(key) == null

        /**
         * Bundle getters return the default for a missing key, so one sentinel cannot tell absence
         * from a stored sentinel. A second read with the opposite extreme settles it. For example,
         * a stored Float.MIN_VALUE returns MIN_VALUE on both reads and is accepted, while a
         * missing key returns MIN_VALUE and then MAX_VALUE and throws.
         */
        @JvmStatic
        fun getRequiredFloat(bundle: Bundle, key: String): Float {
            var r = bundle.getFloat(key, Float.MIN_VALUE)
            if (r == Float.MIN_VALUE && bundle.getFloat(key, Float.MAX_VALUE) == Float.MAX_VALUE) {
                throwMissingSavedState(key)
            }
            return r
        }

        /**
         * Interprets the local date-time in the device's current default zone, so the same input
         * can give different epoch values on devices in different zones. A null input gives null.
         */
        @JvmStatic
        fun toEpochMillis(time: LocalDateTime?): Long? {
            return time
                ?.atZone(ZoneId.systemDefault())
                ?.toInstant()
                ?.toEpochMilli()
        }

        /**
         * Raised when a transformed JSON tree is not an object. The message names the tree's
         * runtime class, because only an object can carry the class discriminator key.
         */
        @JvmStatic
        fun throwPolymorphicSerializationError(selectedName: String?, jsonTree: JsonElement): Nothing =
            throw JsonEncodingException(
                "Class with serial name $selectedName cannot be serialized polymorphically " +
                        "because it is represented as ${jsonTree::class.simpleName}. " +
                        "Make sure that its JsonTransformingSerializer returns JsonObject, so class discriminator can be added to it."
            )

        /**
         * The check applies only when the base serializer is sealed. It throws when the actual
         * class already has a property whose serial name equals the discriminator. For example,
         * with discriminator type, a subclass with a type property would produce a duplicate key.
         */
        @JvmStatic
        fun checkDiscriminatorConflict(
            serializer: SerializationStrategy<*>,
            actualSerializer: SerializationStrategy<*>,
            classDiscriminator: String,
        ) {
            if (serializer is SealedSerializer<*>) {
                if (cachedSerialNames(actualSerializer.descriptor).contains(classDiscriminator)) {
                    val baseName = serializer.descriptor.serialName
                    val actualName = actualSerializer.descriptor.serialName
                    throw IllegalStateException(
                        "Sealed class '$actualName' cannot be serialized as base class '$baseName' " +
                                "because it has property name that conflicts with JSON class discriminator '$classDiscriminator'. " +
                                "You can either change class discriminator in JsonConfiguration, rename property with @SerialName annotation or fall back to array polymorphism"
                    )
                }
            }
        }

        /**
         * Rejects enum, primitive and polymorphic kinds as the actual serializer for
         * discriminator-based polymorphism, each with its own message. Every other kind passes
         * without effect.
         */
        @JvmStatic
        fun checkKind(kind: DescriptorKind) {
            if (kind is EnumDescriptorKind) {
                throw IllegalStateException("Enums cannot be serialized polymorphically with 'type' parameter. You can use 'JsonBuilder.useArrayPolymorphism' instead")
            }
            if (kind is PrimitiveDescriptorKind) {
                throw IllegalStateException("Primitives cannot be serialized polymorphically with 'type' parameter. You can use 'JsonBuilder.useArrayPolymorphism' instead")
            }
            if (kind is PolymorphicDescriptorKind) {
                throw IllegalStateException("Actual serializer for polymorphic cannot be polymorphic itself")
            }
        }

        /**
         * A JsonClassDiscriminator annotation on the descriptor overrides the Json configuration's
         * discriminator. If several annotations match, the first one in the annotations list wins.
         */
        @JvmStatic
        fun SerialDescriptor.classDiscriminator(json: Json): String {
            for (annotation in annotations) {
                if (annotation is JsonClassDiscriminator) {
                    return annotation.discriminator
                }
            }
            return json.configuration.classDiscriminator
        }

        /**
         * Uses the same two-default check as getRequiredFloat, with Int.MIN_VALUE and
         * Int.MAX_VALUE as the sentinels.
         */
        @JvmStatic
        fun getRequiredInt(bundle: Bundle, key: String): Int {
            var r = bundle.getInt(key, Int.MIN_VALUE)
            if (r == Int.MIN_VALUE && bundle.getInt(key, Int.MAX_VALUE) == Int.MAX_VALUE) {
                throwMissingSavedState(key)
            }
            return r
        }

        /**
         * Compares through compareTo, which ignores scale. For example, 1.0 isGreaterThen 1.00 is
         * false, because the two are numerically equal.
         */
        @JvmStatic
        infix fun BigDecimal.isGreaterThen(ref: BigDecimal) = this > ref

        /**
         * Formats whole numbers by truncating toward zero, with no fraction digits and digits
         * grouped in threes, using the default locale's symbols. For example, 1234.99 formats as
         * 1,234 where the separator is a comma, and -1.7 formats as -1.
         */
        @JvmStatic
        fun createWholeNumberFormat(): DecimalFormat {
            val format = DecimalFormat()
            format.roundingMode = RoundingMode.DOWN
            format.minimumFractionDigits = 0
            format.maximumFractionDigits = 0
            format.groupingSize = 3
            return format
        }

        /**
         * A single boolean default cannot tell false from a missing key, so the key is read again
         * with true as the default. A stored false returns false both times and is accepted, while
         * a missing key returns false and then true and throws.
         */
        @JvmStatic
        fun getRequiredBoolean(bundle: Bundle, key: String): Boolean {
            var r = bundle.getBoolean(key, false)
            if (!r && bundle.getBoolean(key, true)) {
                throwMissingSavedState(key)
            }
            return r
        }

        @JvmStatic
        fun isBundleEmpty(bundle: Bundle): Boolean = bundle.isEmpty

        @JvmStatic
        fun hasKey(bundle: Bundle, key: String): Boolean = bundle.containsKey(key)

        /**
         * Uses the same two-default check with Long.MIN_VALUE and Long.MAX_VALUE.
         */
        @JvmStatic
        fun getRequiredLong(bundle: Bundle, key: String): Long {
            var r = bundle.getLong(key, Long.MIN_VALUE)
            if (r == Long.MIN_VALUE && bundle.getLong(key, Long.MAX_VALUE) == Long.MAX_VALUE) {
                throwMissingSavedState(key)
            }
            return r
        }

        /**
         * Always rewrites the cell's text from the field, with a null value shown as an empty
         * string. The field's error is a string resource id that is resolved with the view's
         * context and shown; no error hides it.
         */
        @JvmStatic
        fun GarroVoInput.bindCellInput(field: ValidatableField<*>) {
            val selected = field.error
            setText(field.value?.toString() ?: "")
            if (selected != null) {
                setErrorTextAndShow(context.getString(selected))
            } else {
                setError(false)
            }
        }

        // Only rewrites the text when it differs, so the cursor is not reset on every bind.
        @JvmStatic
        fun ViennaBaseInput.bind(field: ValidatableField<*>) {
            // A null field value is compared as an empty string. An input already showing empty
            // text is therefore not rewritten when the value is null.
            val originalSelected = field.value?.toString()
            val selected = field.error
            val newText = originalSelected ?: ""
            val oldText = text?.toString() ?: ""

            if (newText != oldText) {
                setText(field.value?.toString() ?: "")
            }
            if (selected != null) {
                val errorMessage = context.getString(selected)
                setErrorTextAndShow(errorMessage)
            } else {
                setError(false)
            }
        }

        @JvmStatic
        fun <T> createValidatableField(value: T): ValidatableField<T> = ValidatableField(value)

        /**
         * Maps index 0 to 5 onto 1 to 6. Any other index, negative or above 5, yields 1. For
         * example, index 2 gives 3 and index 9 gives 1.
         */
        @JvmStatic
        fun valueForIndex(index: Int): Int {
            val values = intArrayOf(1, 2, 3, 4, 5, 6)
            for (value in values) {
                if (value - 1 == index) {
                    return value
                }
            }
            return 1
        }

        /**
         * Uses the same two-default check. Double.MIN_VALUE is the smallest positive double, not
         * the most negative one, and Double.MAX_VALUE is the second sentinel.
         */
        @JvmStatic
        fun getRequiredDouble(bundle: Bundle, key: String): Double {
            val x = bundle.getDouble(key, Double.MIN_VALUE)
            if (x == Double.MIN_VALUE && bundle.getDouble(key, Double.MAX_VALUE) == Double.MAX_VALUE) {
                throwMissingSavedState(key)
            }
            return x
        }

        /**
         * The array readers below return the stored value, and end through throwMissingSavedState
         * when the key is missing or holds another type.
         */
        @JvmStatic
        fun getRequiredStringArray(bundle: Bundle, key: String): Array<String> {
            return bundle.getStringArray(key) ?: throwMissingSavedState(key)
        }

        @JvmStatic
        fun getRequiredString(bundle: Bundle, key: String): String {
            return bundle.getString(key) ?: throwMissingSavedState(key)
        }

        @JvmStatic
        fun getRequiredStringArrayList(bundle: Bundle, key: String): ArrayList<String> =
            bundle.getStringArrayList(key) ?: throwMissingSavedState(key)

        @JvmStatic
        fun getRequiredIntArray(bundle: Bundle, key: String): IntArray {
            return bundle.getIntArray(key) ?: throwMissingSavedState(key)
        }

        // Yields the view itself followed by all of its descendants.
        @JvmStatic
        fun allViews(view: View): Sequence<View> = sequence {
            yield(view)
            if (view is ViewGroup) {
                for (index in 0 until view.childCount) {
                    yieldAll(allViews(view.getChildAt(index)))
                }
            }
        }

        /**
         * Starts from the view's parent, so the view itself is excluded, and stops when getParent
         * returns null.
         */
        @JvmStatic
        fun ancestors(view: View): Sequence<ViewParent> = generateSequence(view.parent, ViewParent::getParent)

        /**
         * Adds 40 days to today's date in the default zone and formats the result as a localized
         * month and day.
         */
        @JvmStatic
        fun getDefaultExpiryDate(): String {
            return LocalDate
                .now()
                .plusDays(40L)
                .formatMonthDayLocalized()
        }

        // The passed modifier is not applied; the view is always padded from a plain Modifier.
        @JvmStatic
        @Composable
        fun ActionButton(
            modifier: Modifier,
            moreButtonText: String,
            cancelButtonText: String,
            okButtonText: String? = null,
            shortInputDisplay: Boolean,
            onAction: () -> Unit,
        ) {
            // The factory creates the ActionButtonView once from the composition's context. The
            // update block runs again on each recomposition, so changed texts or a new callback
            // are pushed into the existing view.
            AndroidView(
                factory = ::ActionButtonView,
                modifier = Modifier.padding(horizontal = 8.dp),
                update = {
                    it.setupButtons(moreButtonText, cancelButtonText, okButtonText, onAction)
                }
            )
        }

        /**
         * A null progress shows an indeterminate spinner with the same diameter, stroke and color
         * as the ring. A non-null progress shows the ring and animates it toward the value.
         */
        @JvmStatic
        @Composable
        fun CircularProgress(
            progress: Float? = null,
            modifier: Modifier = Modifier,
            colors: ViennaCircularProgressColors = DefaultViennaCircularProgressColors(ViennaColors.mainM0),
            dimensions: ViennaCircularProgressDimensions = ViennaCircularProgressDefaults.dimensions,
        ) {
            if (progress == null) {
                SpinnerLoader(
                    modifier = modifier,
                    dimensions = DefaultSpinnerDimensions(
                        diameter = dimensions.diameter,
                        strokeWidth = dimensions.strokeWidth
                    ),
                    style = DefaultSpinnerStyle(
                        color = colors.color
                    )
                )
            } else {
                // Remembered so the animated value survives recomposition. The first determinate
                // display starts from 0 and sweeps up to the given progress.
                val currentProgress = remember { Animatable(0.0f) }

                // Restarts whenever progress changes, continuing from the current animated value.
                // For example, a change from 0.3 to 0.6 animates on from wherever the ring
                // currently is.
                LaunchedEffect(progress) {
                    currentProgress.animateTo(progress)
                }

                // Also restarts whenever isRunning flips, and calls animateTo again with the
                // progress captured in that composition.
                LaunchedEffect(currentProgress.isRunning) {
                    currentProgress.animateTo(progress)
                }

                // The ring is sized to the configured diameter on top of the caller's modifier,
                // and it draws the animated value, not the raw progress.
                ProgressBar(
                    progress = currentProgress.value,
                    modifier = modifier
                        .size(dimensions.diameter),
                    color = colors.color,
                    strokeWidth = dimensions.strokeWidth,
                )
            }
        }
    }
}
