/*
 * Gathers composables written straight against the Composer API, text and number formatting,
 * factories for dependency components, a scan for scrollable semantics nodes, and an Rx queue
 * drain. Most of the composables share one pattern: open a restart group, build a dirty mask from
 * the caller's changed flags and the composer's comparisons, then either run the body or skip to
 * the group end. Each then registers a restart lambda holding the current arguments, so the
 * composer can call the function again. Default arguments arrive as bits in defaults and are
 * filled in inside the running body. drainLoop calls drainAndTerminate before each poll, and both
 * work on the same queue, disposable and BufferedDrainObserver.
 */
@file:OptIn(androidx.compose.runtime.InternalComposeApi::class)
package app.view.helpers

import androidx.compose.ui.draw.drawBehind
import androidx.compose.ui.draw.clip
import accessibility.ActionWrapper
import accessibility.NodeInfoWrapper
import android.app.Activity
import android.content.Context
import android.content.ContextWrapper
import android.graphics.drawable.Drawable
import android.view.Window
import android.widget.EditText
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.b3_2
import androidx.compose.foundation.layout.i_2
import androidx.compose.foundation.layout.j2_2
import androidx.compose.foundation.layout.p2_2
import androidx.compose.foundation.layout.w_2
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.n0_2
import androidx.compose.runtime.q2_2
import androidx.compose.ui.Modifier
import androidx.compose.ui.j_2
import androidx.compose.ui.layout.d0_2
import androidx.compose.ui.node.PointerInputModifierNode
import androidx.compose.ui.text.input.VisualTransformation
import auth.ui.KeyboardActionHandler
import auth.ui.TextFieldComposable
import app.auth3.SharedActionHolder
import app.brokerage.CompositionLocals
import app.brokerage.NodeStateChecks
import app.brokerage.TestTagModifier
import app.bundle.BundleFactory
import app.capture.CallbackTextWatcher
import app.common.ui.ViennaCommonUi
import app.compose.lambdas2.ProfitabilityDetailsKt
import app.compose6.BackgroundModifiers
import app.connection.StringUtils
import app.mitetec.AppCoreDependencies
import bravitro.ui.format.NumberFormats
import app.interop.InteropViewComposables
import app.navigation4.AppFactories
import app.payments.flow.PaymentFlowAdapter
import app.resources8.ViennaIconIds
import app.rx2.ForwardingObserver
import app.rx3.BufferedDrainObserver
import app.scrollable.FixedSpacingMode
import app.scrollable.ScrollablePadding
import app.lanrevan.CaptureCandidate
import app.sort.ActionOps
import androidx.compose.ui.semantics.SemanticsProperties
import app.sort.NodeVisibility
import app.sort.SemanticsTreeNode
import app.ui.squircle.DefaultSquircleButtonStyle
import app.ui.squircle.SquircleButtonDefaults
import ui.squircle.container.DefaultViennaSquircleButtonContainerStyle
import ui.systembar.SystemUiControllerKt
import theme.ColorTokens
import app.ui.theme2.LocalViennaTypography
import biometrics2.BiometricsComponentImpl
import premium.components.ComposeCallWrapper
import com.bumptech.glide.d_2
import com.caverock.androidsvg.d2_2
import app.lambdas.DispatchingFunction
import drawables.DrawableLoader
import factories.ViewFactoryLambda
import pdfviewer.ui.FileViewerContent
import formfields.FormTextField
import midalia.HeaderItem2
import inputtransform.MaskedTransformation
import inputtransform.TransformationDefaults
import insurancepolicy.di.InsurancePolicyComponentImpl
import brasavo.BrasavoScreenContentLambda
import io.reactivex.Observer
import io.reactivex.disposables.Disposable
import io.reactivex.internal.util.ObservableQueueDrain
import java.io.File
import java.time.LocalDate
import java.time.format.DateTimeFormatter
import keyboard.KeyboardCallbacks
import keyboard.KeyboardConfig
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.channels.SendChannel
import lambdas.DrawLambdas
import lambdas.ModifierRestartLambda
import lambdas.TextRestartLambda
import layers.GraphicsLayers
import loaders.ProgressIndicators
import app.dependencies.OpenLoanComponentImpl
import belnolor.ComposableContentLambda
import resources.PluralsRes
import restart.SystemBarsRestartLambda
import ru.telvoro.gartero.presentation.model.RepositProfitabilityModel
import ru.telvoro.core.di.CoreComponent
import ru.telvoro.core.exception.InvalidDataException
import ru.telvoro.core.exception.ServerValidationException
import ru.telvoro.core.infrastructure.resourcemanager.ResourceManager
import ru.telvoro.core.utils.lce.simple.SimpleLceException
import ru.telvoro.core.view.BottomDialogFragment
import ru.telvoro.core.view.BottomDialogParams
import ru.telvoro.insurancepolicy.InsurancePolicyDependencies
import ru.telvoro.openloan.OpenLoanDependencies
import ru.telvoro.stories.StoriesDependencies
import ru.telvoro.lorvimex.LorviMexDependencies
import ru.telvoro.ui.view.materialedittext.UiFormEditText
import ru.telvoro.alrazo.compose.widget.skeleton.ViennaSkeletonStyle
import screens.ScreenContentLambda
import skeletons.SkeletonBoxLambda
import stories.di.StoriesComponentImpl
import zalvinix.ui.ComposeLambdaSwitch
import app.utils.StringResources
import text.TextComposables
import accountdetails.ui.StateTimerLambda
import di3.LorviMexComponentImpl
import ui.padding.PaddingFactory
import uinode.LayoutCoordinator
import uinode.NodeLookup
import app.data.ModifierDefaults
import vectors.ItemVector
import vienna.skeleton.SkeletonStyles

public abstract class UiHelpers {
    /**
     * Accepts every element unless a subclass narrows it; the base version never looks at its
     * argument.
     */
    public open fun canHandle(element: d2_2): Boolean {
        return true
    }

    public abstract fun provideValue(provided: q2_2): Any?

    public abstract fun setTitle(title: String)

    public companion object {

        // Shows the header's string resource as headline text. The header slot of dirty becomes 4
        // when the composer sees a new header and 2 when it does not, OR-ed with the caller's
        // flags. For example, changed = 0 with an unchanged header gives dirty = 2, so the test on
        // the low two bits fails and the earlier output is kept through skipToGroupEnd. The force
        // bit, dirty and 1, is passed to shouldExecute as well.
        @JvmStatic
        public fun SectionHeader(header: HeaderItem2, composer: Composer, changed: Int) {
            val composerImpl = composer.startRestartGroup(-427186548)
            val dirty = (if (composerImpl.changed(header)) 4 else 2) or changed
            if (composerImpl.shouldExecute((dirty and 3) != 2, dirty and 1)) {
                val title = StringResources.stringResource(composerImpl, header.titleResId)
                val style = composerImpl.consume(LocalViennaTypography).headline
                TextComposables.text(
                    title,
                    j2_2.n(b3_2.d(j_2.b, 1.0f), 24f, 20f),
                    0L, 0, 0, 0, null, null, style, composerImpl, 48, 508,
                )
            } else {
                composerImpl.skipToGroupEnd()
            }
            // When endRestartGroup returns a scope, that scope gets a lambda that calls
            // SectionHeader again with the same header and the caller's original changed flags.
            val restartScope = composerImpl.endRestartGroup()
            if (restartScope != null) {
                restartScope.updateScope(ScreenContentLambda(header, changed, 25) as (Composer, Int) -> Unit)
            }
        }

        // Drops every character that is not a digit, then puts one hyphen after the first three
        // digits and leaves the rest as one run. For example, "(912) 345-67" keeps 91234567 and
        // returns "912-34567". Three or fewer digits come back without a hyphen, and input with no
        // digits gives an empty string. Character.isDigit also accepts digits from other scripts,
        // and those pass through unchanged.
        @JvmStatic
        public fun formatPhoneDigits(text: String): String {
            val sb = StringBuilder()
            val length = text.length
            for (i in 0 until length) {
                val character = text[i]
                if (Character.isDigit(character)) {
                    sb.append(character)
                }
            }
            val digitsOnly = sb.toString()
            val fistPart = digitsOnly.take(3)
            return if (digitsOnly.length > 3) {
                val secondPart = digitsOnly.substring(3, digitsOnly.length)
                fistPart + "-" + secondPart
            } else fistPart
        }

        // Returns an empty string for zero or negative years, and formatYearsMonths relies on that
        // to tell whether a years part exists. Otherwise the count serves as both the plural
        // selector and the format argument.
        @JvmStatic
        public fun pluralYears(
            years: Int,
            rm: ResourceManager,
        ): String = if (years > 0) {
            rm.formatStringRange(arrayOf<Any>(years), PluralsRes.plurals_year_non_breaking_space, years)
        } else ""

        // Splits a month total into whole years and a remainder, treating null as 0. For 14 it
        // gives the year plural for 1 and the month plural for 2. For 24 the remainder is 0, so
        // only the years text is returned. For 0 or null the years part is empty and the month
        // plural for 0 is returned. A negative total such as -5 gives 0 years and a remainder of
        // -5, which is still formatted as a month count.
        @JvmStatic
        public fun formatYearsMonths(
            months: Int?,
            rm: ResourceManager,
        ): String {
            val matchesYears = (months ?: 0) / 12
            val matchesMounths = (months ?: 0) % 12
            val years = pluralYears(matchesYears, rm)
            val hasDelimiter = years.isNotEmpty()
            // A zero month count is only spelled out when there are no whole years either.
            val mounths = if (matchesMounths > 0 || matchesYears == 0) {
                rm.formatStringRange(
                    arrayOf<Any>(matchesMounths),
                    PluralsRes.plurals_month_non_breaking_space,
                    matchesMounths,
                )
            } else ""
            val hasMounths = mounths.isNotEmpty()
            // The conjunction goes in only when both parts are non-empty, so a single part never
            // carries a stray separator. trim then removes whitespace at either end of the joined
            // text.
            val delimiter = if (hasDelimiter && hasMounths) " и " else ""
            return "$years$delimiter$mounths".trim()
        }

        // Turns a null from DrawableLoader into an IllegalStateException that names the resource
        // ID, so callers get either a non-null Drawable or an exception.
        @JvmStatic
        public fun getDrawableOrThrow(
            context: Context,
            resId: Int,
        ): Drawable {
            return DrawableLoader.load(context, resId)
                ?: throw IllegalStateException("Invalid resource ID: $resId")
        }

        // Passes the node on to NodeLookup.requireCoordinator with the fixed argument 16 and
        // returns its non-null result.
        @JvmStatic
        public fun getNodeCoordinator(node: PointerInputModifierNode): LayoutCoordinator =
            NodeLookup.requireCoordinator(node, 16)

        // Looks through one SimpleLceException wrapper to its cause, and falls back to the
        // throwable itself when the wrapper has no cause. Only InvalidDataException and
        // ServerValidationException supply a message. Any other type, a null throwable, or a null
        // or empty message all lead to defaultMessage.
        @JvmStatic
        public fun getErrorMessage(
            defaultMessage: String,
            e: Throwable?,
        ): String {
            val cause = (e as? SimpleLceException)?.cause ?: e
            val message = when (cause) {
                is InvalidDataException -> cause.formError
                is ServerValidationException -> cause.errorMessage
                else -> null
            }

            return if (!message.isNullOrEmpty()) message else defaultMessage
        }

        // Creates a new BottomDialogFragment and stores the params in its arguments bundle under
        // the key "fragment_mode_arg". Any code that reads those arguments must use the same key.
        @JvmStatic
        public fun createBottomDialog(bottomDialogParams: BottomDialogParams): BottomDialogFragment {
            val fragment = BottomDialogFragment()
            fragment.arguments = BundleFactory.bundleOf(
                "fragment_mode_arg" to bottomDialogParams
            )
            return fragment
        }

        // A padding of exactly zero returns the receiver itself without adding a layer. Any other
        // value goes as the sixth float to GraphicsLayers.graphicsLayer, next to fixed zeros and
        // the constant 524031.
        @JvmStatic
        public fun Modifier.withVerticalPadding(padding: Float): Modifier {
            if (padding == 0f) return this
            return GraphicsLayers.graphicsLayer(this, 0.0f, 0.0f, 0.0f, 0.0f, 0.0f, padding, null, false, 524031)
        }

        // The trailing mask marks which arguments fall back to their defaults.
        @JvmStatic
        public fun createContentPadding(
            topPadding: Float,
            bottomPadding: Float,
            horizontalPadding: Float,
            count: Int,
            style: DefaultSquircleButtonStyle?,
            composer: Composer,
            defaults: Int,
        ): DefaultViennaSquircleButtonContainerStyle {
            // Masks 1, 2 and 4 of defaults replace top, bottom and horizontal padding with 8, 8
            // and 12. For example, defaults = 3 with horizontalPadding = 20 gives 8 at top and
            // bottom and 20 on each side.
            var top = topPadding
            var bottom = bottomPadding
            var horizontal = horizontalPadding
            if ((defaults and 1) != 0) {
                top = 8f
            }
            if ((defaults and 2) != 0) {
                bottom = 8f
            }
            if ((defaults and 4) != 0) {
                horizontal = 12f
            }
            val spacing = 0f
            val arrangement = i_2.g
            // Mask 0x20 forces four items whatever count says. Mask 0x40 builds the default button
            // style through the composer; without it, the given style is used as it is, even when
            // null.
            val itemCount = if ((defaults and 0x20) != 0) 4 else count
            val buttonStyle = if ((defaults and 0x40) != 0) {
                SquircleButtonDefaults.createDefaultStyle(0.0f, null, composer, 255)
            } else style
            // Horizontal padding applies to both sides, and items use ScrollablePadding with zero
            // spacing and arrangement i_2.g.
            return DefaultViennaSquircleButtonContainerStyle(
                p2_2(horizontal, top, horizontal, bottom),
                ScrollablePadding(arrangement, spacing),
                itemCount,
                buttonStyle,
            )
        }

        // Compact variant with fixed values: horizontal padding is always 12 and spacing is always
        // 4, through FixedSpacingMode. Masks 1 and 2 of defaults reset top and bottom to 8, mask
        // 0x10 picks 10 items instead of 12, and mask 0x20 builds the default button style in
        // place of style. There is no count parameter here.
        @JvmStatic
        public fun createCompactPadding(
            topPadding: Float,
            bottomPadding: Float,
            style: DefaultSquircleButtonStyle?,
            composer: Composer,
            defaults: Int,
        ): DefaultViennaSquircleButtonContainerStyle {
            val top = if ((defaults and 1) != 0) 8f else topPadding
            val bottom = if ((defaults and 2) != 0) 8f else bottomPadding
            val horizontal = 12f
            val spacing = 4f
            val itemCount = if ((defaults and 0x10) != 0) 10 else 12
            val buttonStyle = if ((defaults and 0x20) != 0) {
                SquircleButtonDefaults.createDefaultStyle(0.0f, null, composer, 255)
            } else style
            return DefaultViennaSquircleButtonContainerStyle(
                p2_2(horizontal, top, horizontal, bottom),
                FixedSpacingMode(spacing),
                itemCount,
                buttonStyle,
            )
        }

        // Depth-first walk that reports every visible node able to scroll forward.
        @JvmStatic
        public fun forEachSemanticsNodeRecursive(
            node: SemanticsTreeNode,
            depth: Int,
            action: PaymentFlowAdapter,
        ) {
            // Nodes still to visit sit in an ItemVector used as a stack, with starting room for
            // 16. Children are added in order and taken from the end, so a node's last child is
            // examined first.
            val stack = ItemVector(arrayOfNulls<SemanticsTreeNode>(16))
            var children = node.children(false, false)
            while (true) {
                // Each pass of the outer loop pushes the children of the last visible node that
                // could not scroll. The inner loop then pops until it finds another such node or
                // the stack is empty.
                stack.addAll(stack.size, children)
                while (true) {
                    val size = stack.size
                    if (size == 0) return
                    val child = stack.removeAt(size - 1)
                    // A node for which isTransparent returns true goes straight to the next pop
                    // without its children being pushed, so its whole subtree is skipped. The same
                    // happens to nodes marked InvisibleToUser and to nodes with empty bounds.
                    val transparent = NodeVisibility.isTransparent(child)
                    val semanticsConfiguration = child.config
                    if (!transparent) {
                        if (semanticsConfiguration.props.contains(SemanticsProperties.InvisibleToUser)) continue

                        // Every node that gets this far must have a layout coordinator; a missing
                        // one stops the whole walk with IllegalStateException.
                        val coordinatorForChild = child.findCoordinator()
                            ?: throw IllegalStateException("Expected semantics node to have a coordinator.")

                        val childBoundsInRoot = d_2.P(d0_2.c(coordinatorForChild, true))
                        // Bounds with no width or no height, for example left == right, fail this
                        // test, and the node is dropped together with its subtree.
                        if (childBoundsInRoot.left < childBoundsInRoot.right &&
                            childBoundsInRoot.top < childBoundsInRoot.bottom
                        ) {
                            val scrollByOffsetAction =
                                StringUtils.getOrNull(semanticsConfiguration, ActionOps.scrollByOffset)
                            val scrollRange = StringUtils.getOrNull(semanticsConfiguration, SemanticsProperties.VerticalScrollAxisRange)
                            // A node counts as scrollable only when it has both a scrollByOffset
                            // action and a vertical range whose maxValue is above 0. A range with
                            // maxValue 0 is handled like a plain container.
                            if (scrollByOffsetAction != null && scrollRange != null &&
                                scrollRange.maxValue.invoke() > 0.0f
                            ) {
                                // Depth counts scrollable ancestors only. A scrollable node below
                                // the root is reported at depth 1, and its own scrollable
                                // descendants are found by the recursive call at depth 2 or more.
                                // Plain containers hand their children on at the current depth.
                                val childDepth = 1 + depth
                                action.invoke(
                                    CaptureCandidate(child, childDepth, childBoundsInRoot, coordinatorForChild)
                                )
                                forEachSemanticsNodeRecursive(child, childDepth, action)
                                continue
                            }
                            // Visible nodes that cannot scroll are not reported. Their children
                            // are fetched, and the break goes back to the outer loop, which pushes
                            // those children on top of the remaining stack.
                            children = child.children(false, false)
                            break
                        }
                    }
                }
            }
        }

        // Starts the walk at depth 0, so the root itself is never reported and its top-level
        // scrollable descendants arrive with depth 1.
        @JvmStatic
        public fun forEachSemanticsNode(
            root: SemanticsTreeNode,
            action: PaymentFlowAdapter,
        ) {
            forEachSemanticsNodeRecursive(root, 0, action)
        }

        // Builds the component straight from the core component and the provider; every call
        // returns a new instance and nothing is cached.
        @JvmStatic
        public fun createBiometricsComponent(
            coreComponent: CoreComponent,
            biometricsApiProvider: AppFactories
        ): BiometricsComponentImpl {
            return BiometricsComponentImpl(coreComponent, biometricsApiProvider)
        }

        // Every call creates a new InsurancePolicyComponentImpl from the two dependency holders;
        // nothing is cached.
        @JvmStatic
        public fun createInsurancePolicyComponent(
            miteTec: AppCoreDependencies,
            deps: InsurancePolicyDependencies
        ): InsurancePolicyComponentImpl {
            return InsurancePolicyComponentImpl(miteTec, deps)
        }

        // Lays out a box whose background is the theme's background colour on a rectangle shape,
        // with a centred Spinner inside. The box node is created the first time it is inserted and
        // reused after that. It is then updated with its measure policy, composition local map,
        // composite key hash and materialized modifier, each paired with a ModifierDefaults entry.
        @JvmStatic
        public fun LoadingBox(modifier: Modifier, composer: Composer, changed: Int) {
            var boxModifier = modifier
            val composerImpl = composer.startRestartGroup(2051988833)
            // OR-ing 6 fixes the modifier slot, so dirty and 3 equals 2 unless bit 0 of changed is
            // set; the modifier argument is never compared.
            val dirty = changed or 6
            if (composerImpl.shouldExecute((dirty and 3) != 2, dirty and 1)) {
                val backgroundModifier = BackgroundModifiers.background(
                    b3_2.c,
                    ColorTokens.backgroundColor(composerImpl),
                    GraphicsLayers.rectangleShape,
                )
                val measurePolicy = androidx.compose.foundation.layout.s_2.d(androidx.compose.ui.b.a, false)
                val keyHash = composerImpl.compositeKeyHashCode.hashCode()
                val localMap = composerImpl.currentCompositionLocalMap
                val materialized = BundleFactory.materializeModifier(composerImpl, backgroundModifier)
                val factory = ModifierDefaults.defaultLayoutScope
                // startReusableNode must be matched by the endNode below. The node is created
                // through factory only while the composer is inserting; on later passes it is
                // reused, so the updates that follow change it in place.
                composerImpl.startReusableNode()
                if (composerImpl.inserting) {
                    composerImpl.createNode(factory)
                } else {
                    composerImpl.useNode()
                }
                androidx.compose.runtime.k_2.t(composerImpl, measurePolicy, ModifierDefaults.defaultMeasureScope)
                androidx.compose.runtime.k_2.t(composerImpl, localMap, ModifierDefaults.defaultPlacementScope)
                androidx.compose.runtime.k_2.i(composerImpl, keyHash, ModifierDefaults.defaultDrawScope)
                androidx.compose.runtime.k_2.q(composerImpl, ModifierDefaults.defaultPointerScope)
                androidx.compose.runtime.k_2.t(composerImpl, materialized, ModifierDefaults.defaultLookaheadScope)
                val center = androidx.compose.ui.b.e
                val companion = j_2.b
                ProgressIndicators.Spinner(null, w_2.a.g(companion, center), null, null, composerImpl, 0, 13)
                composerImpl.endNode()
                boxModifier = companion
            } else {
                composerImpl.skipToGroupEnd()
            }
            // Once the group closes, the returned scope gets a lambda that calls LoadingBox again
            // with boxModifier and the original changed flags.
            val restartScope = composerImpl.endRestartGroup()
            if (restartScope != null) {
                restartScope.updateScope(ModifierRestartLambda(boxModifier, changed, 21) as (Composer, Int) -> Unit)
            }
        }

        // Shows text in caption style with the hint text colour. The text slot takes 4 or 2 and
        // the modifier slot takes 32 or 16. Masking with 0x13 keeps bit 0 plus the low bit of each
        // slot, and 18 (2 + 16) means both are unchanged and no run is forced, which is the only
        // case that can skip. Only the text slot bits, dirty and 0xe, are passed on to
        // TextComposables.text.
        @JvmStatic
        public fun CaptionText(changed: Int, composer: Composer, modifier: Modifier, text: String) {
            val composerImpl = composer.startRestartGroup(1012047210)
            val dirty = (if (composerImpl.changed(text)) 4 else 2) or changed or (if (composerImpl.changed(modifier)) 32 else 16)
            if (composerImpl.shouldExecute((dirty and 0x13) != 18, dirty and 1)) {
                val color = ColorTokens.hintTextColor(composerImpl)
                val style = composerImpl.consume(LocalViennaTypography).caption
                TextComposables.text(
                    text,
                    j2_2.n(modifier, 24f, 12f),
                    color, 5, 0, 0, null, null, style, composerImpl, dirty and 0xe, 496,
                )
            } else {
                composerImpl.skipToGroupEnd()
            }
            val restartScope = composerImpl.endRestartGroup()
            if (restartScope != null) {
                restartScope.updateScope(TextRestartLambda(text, modifier, changed, 4) as (Composer, Int) -> Unit)
            }
        }

        @JvmStatic
        public fun createOpenLoanComponent(
            coreComponent: CoreComponent,
            dependencies: OpenLoanDependencies
        ): OpenLoanComponentImpl {
            return OpenLoanComponentImpl(coreComponent, dependencies)
        }

        // Wraps FormTextField.TextInput for a password with a trailing eye icon, a hide callback
        // and keyboard next and done actions. Each argument owns a slot in dirty, or in dirty1 for
        // onValueChange, set to its changed or unchanged value. The body is skipped only when
        // every slot reads unchanged, which is what the comparisons with 306783378 and 18 check.
        // Mask 1 of defaults covers modifier, 0x100 covers onNext and 0x200 covers onDone.
        @Suppress("UNCHECKED_CAST")
        @JvmStatic
        public fun PasswordTextField(
            visibleToggleDescId: Int,
            changed: Int,
            defaults: Int,
            interactionSource: MutableInteractionSource,
            composer: Composer,
            modifier: Modifier,
            value: String,
            placeholder: String,
            errorMessage: String?,
            onHideClick: () -> Unit,
            onNext: (() -> Unit)?,
            onDone: (() -> Unit)?,
            onValueChange: (String) -> Unit,
            isError: Boolean,
            isEnabled: Boolean,
        ) {
            val composerImpl = composer.startRestartGroup(-855970452)
            val modifierDefault = defaults and 1
            var currentModifier = modifier
            // A defaulted modifier slot is forced to 6. A slot that the caller already filled in
            // changed is kept as it is and not compared again.
            var dirty = if (modifierDefault != 0) {
                changed or 6
            } else if ((changed and 6) == 0) {
                changed or (if (composerImpl.changed(modifier)) 4 else 2)
            } else {
                changed
            }
            dirty = dirty or (if (composerImpl.changed(value)) 32 else 16) or
                (if (composerImpl.changed(placeholder)) 256 else 128) or
                (if (composerImpl.changed(isError)) 2048 else 1024) or
                (if (composerImpl.changed(isEnabled)) 16384 else 8192) or
                (if (composerImpl.changed(errorMessage)) 1048576 else 524288) or
                (if (composerImpl.changedInstance(onHideClick)) 8388608 else 4194304)
            val onNextDefault = defaults and 0x100
            var currentOnNext = onNext
            dirty = if (onNextDefault != 0) {
                dirty or 0x6000000
            } else {
                dirty or (if (composerImpl.changedInstance(onNext)) 67108864 else 33554432)
            }
            val onDoneDefault = defaults and 0x200
            dirty = if (onDoneDefault != 0) {
                dirty or 0x30000000
            } else {
                dirty or (if (composerImpl.changedInstance(onDone)) 536870912 else 268435456)
            }
            // onValueChange is tracked in a second mask whose upper slot is preset to 0x30. Masked
            // with 0x13 this gives 18 when unchanged and 20 when changed, so only the lambda
            // comparison can move it.
            val dirty1 = 0x30 or (if (composerImpl.changedInstance(onValueChange)) 4 else 2)
            val currentOnDone: (() -> Unit)?
            if (composerImpl.shouldExecute((dirty and 0x12492493) != 306783378 || (dirty1 and 0x13) != 18, dirty and 1)) {
                // Defaults are filled in only inside the running branch: the empty Modifier for
                // modifier, and null for onNext and onDone.
                if (modifierDefault != 0) {
                    currentModifier = j_2.b
                }
                if (onNextDefault != 0) {
                    currentOnNext = null
                }
                currentOnDone = if (onDoneDefault != 0) null else onDone
                val fieldModifier = j2_2.o(b3_2.d(currentModifier, 1.0f), 8f, 0.0f, 2)
                // The field is put in error state for any non-null errorMessage, including an
                // empty one.
                val hasError = errorMessage != null
                val transformation: VisualTransformation =
                    if (isError) MaskedTransformation() else TransformationDefaults.none
                val trailingIcon =
                    if (isError) ViennaIconIds.vienna_icon_eye_closed else ViennaIconIds.vienna_icon_eye_opened
                val keyboardOptions = KeyboardConfig(0, 7, visibleToggleDescId, 115)
                val emptyMarker = androidx.compose.runtime.Composer.Empty
                // The onNext handler is rebuilt only when its slot reads exactly 67108864, the
                // changed value. A defaulted onNext sets the slot to 0x6000000 and so keeps the
                // first handler. rememberedValue hands out slots in call order, so the two
                // remembered handlers must stay in this order.
                val onNextChanged = (0xe000000 and dirty) == 67108864
                var onNextAction = composerImpl.rememberedValue()
                if (onNextChanged || onNextAction == emptyMarker) {
                    onNextAction = KeyboardActionHandler(visibleToggleDescId, currentOnNext, 0)
                    composerImpl.updateRememberedValue(onNextAction)
                }
                val onNextCallback = onNextAction as Function1<Any?, Unit>
                // The same rule holds for onDone: 536870912 is its changed value inside the
                // 0x70000000 slot.
                val onDoneChanged = (dirty and 0x70000000) == 536870912
                var onDoneAction = composerImpl.rememberedValue()
                if (onDoneChanged || onDoneAction == emptyMarker) {
                    onDoneAction = KeyboardActionHandler(visibleToggleDescId, currentOnDone, 1)
                    composerImpl.updateRememberedValue(onDoneAction)
                }
                val onDoneCallback = onDoneAction as Function1<Any?, Unit>
                // The last four arguments are shifted dirty bits and constants for the callee's
                // own change tracking. Moving an argument to another position means the matching
                // masks must move with it.
                FormTextField.TextInput(
                    fieldModifier, value, null, onValueChange, isEnabled, false, transformation, keyboardOptions,
                    KeyboardCallbacks(onNextCallback, onDoneCallback, null, 58), interactionSource, true, 0,
                    placeholder, null, false, trailingIcon, null, onHideClick, null, errorMessage, hasError,
                    null, null, null, composerImpl,
                    (dirty and 0x70) or ((dirty1 shl 9) and 0x1c00) or (0xe000 and dirty) or 0x30000000,
                    (dirty and 0x380) or 6 or ((dirty shl 6) and 0x70000000),
                    (dirty shr 15) and 0x70,
                    529983524,
                )
            } else {
                composerImpl.skipToGroupEnd()
                // On a skipped run the caller's onDone is kept, so the restart lambda below still
                // receives it.
                currentOnDone = onDone
            }
            // The restart lambda calls the field again with the values settled in this pass plus
            // the original changed and defaults, so defaults are applied afresh on the next run.
            val restartScope = composerImpl.endRestartGroup()
            if (restartScope != null) {
                restartScope.updateScope(TextFieldComposable(
                    currentModifier, value, placeholder, isError, isEnabled, visibleToggleDescId, errorMessage,
                    onHideClick, currentOnNext, currentOnDone, onValueChange, interactionSource, changed, defaults, 0,
                ) as (Composer, Int) -> Unit)
            }
        }

        // Hosts a view-based file renderer inside a Box and can first wait for a remembered
        // readiness flag before creating it. The receiver, modifier, bottomPadding, file,
        // onRenderError, scope and delayRender each take a slot of dirty. The body is skipped only
        // when all slots are unchanged, which is the test of dirty masked with 0x92493 against
        // 599186. Mask 1 of defaults selects the empty Modifier, and mask 0x20 forces delayRender
        // to true.
        @Suppress("UNCHECKED_CAST")
        @JvmStatic
        public fun BoxScope.FileRenderer(
            modifier: Modifier,
            bottomPadding: Int,
            file: File,
            onRenderError: Function2<*, *, *>,
            scope: CoroutineScope,
            delayRender: Boolean,
            composer: Composer,
            changed: Int,
            defaults: Int,
        ) {
            val composerImpl = composer.startRestartGroup(-227305812)
            var dirty = if ((changed and 6) == 0) {
                (if (composerImpl.changed(this)) 4 else 2) or changed
            } else {
                changed
            }
            val modifierDefault = defaults and 1
            var currentModifier = modifier
            if (modifierDefault != 0) {
                dirty = dirty or 0x30
            } else if ((changed and 0x30) == 0) {
                dirty = dirty or (if (composerImpl.changed(modifier)) 32 else 16)
            }
            if ((changed and 0x180) == 0) {
                dirty = dirty or (if (composerImpl.changed(bottomPadding)) 256 else 128)
            }
            if ((changed and 0xc00) == 0) {
                dirty = dirty or (if (composerImpl.changedInstance(file)) 2048 else 1024)
            }
            if ((changed and 0x6000) == 0) {
                dirty = dirty or (if (composerImpl.changedInstance(onRenderError)) 16384 else 8192)
            }
            if ((0x30000 and changed) == 0) {
                dirty = dirty or (if (composerImpl.changedInstance(scope)) 131072 else 65536)
            }
            val delayDefault = defaults and 0x20
            var currentDelay = delayRender
            if (delayDefault != 0) {
                dirty = dirty or 0x180000
            } else if ((0x180000 and changed) == 0) {
                dirty = dirty or (if (composerImpl.changed(delayRender)) 1048576 else 524288)
            }
            if (composerImpl.shouldExecute((0x92493 and dirty) != 599186, dirty and 1)) {
                if (modifierDefault != 0) {
                    currentModifier = j_2.b
                }
                if (delayDefault != 0) {
                    currentDelay = true
                }
                val emptyMarker = androidx.compose.runtime.Composer.Empty
                // readyState is remembered once with the value false and never rebuilt, so it
                // lasts across recompositions. Reading its value below makes this group restart
                // when that value later changes.
                var readyValue = composerImpl.rememberedValue()
                if (readyValue == emptyMarker) {
                    readyValue = androidx.compose.runtime.k_2.o(java.lang.Boolean.FALSE)
                    composerImpl.updateRememberedValue(readyValue)
                }
                val readyState = readyValue as MutableState<Boolean>
                val unit = Unit
                // The effect lambda is remembered without keys and handed to n0_2.d with Unit, so
                // it is built only once for this position in the composition.
                var effect = composerImpl.rememberedValue()
                if (effect == emptyMarker) {
                    effect = StateTimerLambda(readyState, null, 7)
                    composerImpl.updateRememberedValue(effect)
                }
                n0_2.d(composerImpl, unit, effect as Function2<Any?, Any?, Any?>)
                // Rendering waits until the effect above marks the state as ready.
                if (!readyState.value && currentDelay) {
                    // Returning here skips the normal endRestartGroup at the bottom, so the group
                    // is closed now and its restart scope registered; without this the composer's
                    // groups would be left open. This restart lambda differs from the one below
                    // only in its last argument, 0 instead of 1.
                    val earlyScope = composerImpl.endRestartGroup()
                    if (earlyScope != null) {
                        earlyScope.updateScope(FileViewerContent(
                            this, currentModifier, bottomPadding, file, onRenderError, scope, currentDelay,
                            changed, defaults, 0,
                        ) as (Composer, Int) -> Unit)
                        return
                    }
                    return
                }
                val viewModifier = j2_2.o(
                    j2_2.q(this.j(currentModifier), 0.0f, 0.0f, 0.0f, bottomPadding.toFloat(), 7),
                    8f, 0.0f, 2,
                )
                // The view factory is remembered once. The update function is rebuilt whenever
                // file or scope fails changedInstance or the onRenderError slot reads 16384, so
                // the hosted view is always given the current file, scope and error callback.
                var factory = composerImpl.rememberedValue()
                if (factory == emptyMarker) {
                    factory = ViewFactoryLambda(27)
                    composerImpl.updateRememberedValue(factory)
                }
                val viewFactory = factory as Function1<Any?, Any?>
                val invalid = composerImpl.changedInstance(file) or ((0xe000 and dirty) == 16384) or composerImpl.changedInstance(scope)
                var update = composerImpl.rememberedValue()
                if (invalid || update == emptyMarker) {
                    update = DispatchingFunction(file, scope, onRenderError, 26)
                    composerImpl.updateRememberedValue(update)
                }
                InteropViewComposables.HostView(
                    viewFactory, viewModifier, update as Function1<Any?, Unit>, composerImpl, 6, 0,
                )
            } else {
                composerImpl.skipToGroupEnd()
            }
            val restartScope = composerImpl.endRestartGroup()
            if (restartScope != null) {
                restartScope.updateScope(FileViewerContent(
                    this, currentModifier, bottomPadding, file, onRenderError, scope, currentDelay,
                    changed, defaults, 1,
                ) as (Composer, Int) -> Unit)
            }
        }

        // Draws a full-width primary Button, tagged primary_button_component_tag for tests; its
        // top padding is 12 when mask 4 of defaults is set. The slots for text, onClick and
        // topPadding are 4/2, 32/16 and 256/128. The 0x93 mask checked against 146 (2 + 16 + 128)
        // lets the body skip only when all three are unchanged. dirty and 0x7e passes the text and
        // onClick slots on to Button.
        @JvmStatic
        public fun PrimaryButton(
            text: String,
            onClick: () -> Unit,
            topPadding: Float,
            composer: Composer,
            changed: Int,
            defaults: Int,
        ) {
            val composerImpl = composer.startRestartGroup(1824386739)
            var dirty = if ((changed and 6) == 0) {
                (if (composerImpl.changed(text)) 4 else 2) or changed
            } else {
                changed
            }
            if ((changed and 0x30) == 0) {
                dirty = dirty or (if (composerImpl.changedInstance(onClick)) 32 else 16)
            }
            val topDefault = defaults and 4
            var currentTopPadding = topPadding
            if (topDefault != 0) {
                dirty = dirty or 0x180
            } else if ((changed and 0x180) == 0) {
                dirty = dirty or (if (composerImpl.changed(topPadding)) 256 else 128)
            }
            if (composerImpl.shouldExecute((dirty and 0x93) != 146, dirty and 1)) {
                if (topDefault != 0) {
                    currentTopPadding = 12f
                }
                val buttonModifier = TestTagModifier.testTag(
                    j2_2.q(
                        j2_2.o(b3_2.d(j_2.b, 1.0f), 24f, 0.0f, 2),
                        0.0f, currentTopPadding, 0.0f, 0.0f, 13,
                    ),
                    "primary_button_component_tag",
                )
                ViennaCommonUi.Button(
                    text, onClick, buttonModifier, false, false, false, null, null, null,
                    composerImpl, dirty and 0x7e, 1016,
                )
            } else {
                composerImpl.skipToGroupEnd()
            }
            val restartScope = composerImpl.endRestartGroup()
            if (restartScope != null) {
                restartScope.updateScope(ComposeCallWrapper(text, onClick, currentTopPadding, changed, defaults) as (Composer, Int) -> Unit)
            }
        }

        // Shows the model's title in headline style and its description in body style, each with
        // its own test tag, followed by the details block when there is one.
        @JvmStatic
        public fun ProfitabilityContent(model: RepositProfitabilityModel, composer: Composer, changed: Int) {
            val composerImpl = composer.startRestartGroup(-1085781654)
            val dirty = changed or (if (composerImpl.changed(model)) 4 else 2)
            if (composerImpl.shouldExecute((dirty and 3) != 2, dirty and 1)) {
                val title = model.title
                val typographyLocal = LocalViennaTypography
                val titleStyle = composerImpl.consume(typographyLocal).headline
                val padding = 16f
                val companion = j_2.b
                TextComposables.text(
                    title,
                    TestTagModifier.testTag(j2_2.o(companion, padding, 0.0f, 2), "reposit_profitability_title_tag"),
                    0L, 0, 0, 0, null, null, titleStyle, composerImpl, 48, 508,
                )
                val description = model.description
                val descriptionStyle = composerImpl.consume(typographyLocal).body
                TextComposables.text(
                    description,
                    TestTagModifier.testTag(j2_2.n(companion, padding, padding), "reposit_profitability_description_tag"),
                    0L, 0, 0, 0, null, null, descriptionStyle, composerImpl, 48, 508,
                )
                val details = model.details
                if (details != null) {
                    // Each branch opens a replace group with its own key, even the empty branch.
                    // Switching between having and not having details then replaces that part of
                    // the slot table instead of misaligning the groups that come after it.
                    composerImpl.startReplaceGroup(-1121928322)
                    ProfitabilityDetailsKt.ProfitabilityDetails(details, composerImpl, 0)
                    composerImpl.endReplaceGroup()
                } else {
                    composerImpl.startReplaceGroup(-1121872584)
                    composerImpl.endReplaceGroup()
                }
            } else {
                composerImpl.skipToGroupEnd()
            }
            val restartScope = composerImpl.endRestartGroup()
            if (restartScope != null) {
                restartScope.updateScope(ComposableContentLambda(model, changed, 29) as (Composer, Int) -> Unit)
            }
        }

        @JvmStatic
        public fun createStoriesComponent(
            dependencies: StoriesDependencies,
            coreComponent: CoreComponent
        ): StoriesComponentImpl {
            return StoriesComponentImpl(dependencies, coreComponent)
        }

        @JvmStatic
        public fun createLorviMexComponent(
            coreComponent: CoreComponent,
            deps: LorviMexDependencies
        ): LorviMexComponentImpl {
            return LorviMexComponentImpl(coreComponent, deps)
        }

        // Finds the hosting activity's window and runs a remembered effect that sets the bar icon
        // colours through the system UI controller.
        @Suppress("UNCHECKED_CAST")
        @JvmStatic
        public fun SystemBarsEffect(
            darkStatusBarIcons: Boolean,
            navBarDarkIcons: Boolean?,
            composer: Composer,
            changed: Int,
        ) {
            val composerImpl = composer.startRestartGroup(2042841937)
            val dirty = changed or 0x186
            var currentDarkIcons = darkStatusBarIcons
            if (composerImpl.shouldExecute((dirty and 0x93) != 146, dirty and 1)) {
                var window: Window? = null
                val systemUiController = SystemUiControllerKt.rememberSystemUiController(null, composerImpl, 1)
                var context: Context = composerImpl.consume(CompositionLocals.localContext)
                // Unwrap context wrappers until the hosting activity is found.
                while (true) {
                    if (context is Activity) {
                        window = context.window
                        break
                    }
                    if (context !is ContextWrapper) {
                        break
                    }
                    context = context.baseContext
                }
                // With no Activity in the context chain there is no window to style. The group is
                // closed early with its restart scope, and the function returns without installing
                // the effect.
                if (window == null) {
                    val earlyScope = composerImpl.endRestartGroup()
                    if (earlyScope != null) {
                        earlyScope.updateScope(BrasavoScreenContentLambda(navBarDarkIcons, changed, 29) as (Composer, Int) -> Unit)
                        return
                    }
                    return
                }
                // useDarkIcons is the opposite of the dark-theme check. The effect is rebuilt when
                // the window, the controller or this value changes, and otherwise comes from the
                // remembered slot.
                val useDarkIcons = !BackgroundModifiers.isDarkTheme(composerImpl)
                val unit = Unit
                val invalid = composerImpl.changedInstance(window) or composerImpl.changed(systemUiController) or
                    composerImpl.changed(useDarkIcons)
                var effect = composerImpl.rememberedValue()
                if (invalid || effect == androidx.compose.runtime.Composer.Empty) {
                    val created = ComposeLambdaSwitch(window, systemUiController, navBarDarkIcons, useDarkIcons, 9)
                    composerImpl.updateRememberedValue(created)
                    effect = created
                }
                n0_2.b(unit, effect as Function1<Any?, Any?>, composerImpl)
                currentDarkIcons = true
            } else {
                composerImpl.skipToGroupEnd()
            }
            val restartScope = composerImpl.endRestartGroup()
            if (restartScope != null) {
                restartScope.updateScope(SystemBarsRestartLambda(currentDarkIcons, navBarDarkIcons, changed, 7) as (Composer, Int) -> Unit)
            }
        }

        // Draws a rounded shimmer placeholder. The modifier chain receives currentPadding and the
        // value 56, is clipped to PaddingFactory.roundedShape(16), and draws the shimmer behind
        // its content through a remembered lambda.
        @Suppress("UNCHECKED_CAST")
        @JvmStatic
        public fun SkeletonBox(
            modifier: Modifier,
            contentPadding: PaddingValues,
            style: ViennaSkeletonStyle,
            composer: Composer,
            changed: Int,
            defaults: Int,
        ) {
            val composerImpl = composer.startRestartGroup(1258737947)
            val modifierDefault = defaults and 1
            var currentModifier = modifier
            var dirty = if (modifierDefault != 0) {
                changed or 6
            } else if ((changed and 6) == 0) {
                changed or (if (composerImpl.changed(modifier)) 4 else 2)
            } else {
                changed
            }
            val paddingDefault = defaults and 2
            var currentPadding: PaddingValues = contentPadding
            if (paddingDefault != 0) {
                dirty = dirty or 0x30
            } else if ((changed and 0x30) == 0) {
                dirty = dirty or (if (composerImpl.changed(contentPadding)) 32 else 16)
            }
            val dirtyWithStyle = dirty or 0x80
            val currentStyle: ViennaSkeletonStyle
            if (composerImpl.shouldExecute((dirtyWithStyle and 0x93) != 146, dirtyWithStyle and 1)) {
                // Between startDefaults and endDefaults, bit 0 of changed with valid defaults
                // means the defaults are already settled, so the group is skipped and the given
                // style is kept. Otherwise mask 1 of defaults selects the empty Modifier, mask 2
                // selects a padding of 24 horizontally and 16 vertically, and the style comes from
                // createDefaultSkeletonStyle.
                composerImpl.startDefaults()
                if ((changed and 1) != 0 && !composerImpl.defaultsInvalid) {
                    composerImpl.skipToGroupEnd()
                    currentStyle = style
                } else {
                    if (modifierDefault != 0) {
                        currentModifier = j_2.b
                    }
                    if (paddingDefault != 0) {
                        val horizontal = 24f
                        val vertical = 16f
                        currentPadding = p2_2(horizontal, vertical, horizontal, vertical)
                    }
                    currentStyle = SkeletonStyles.createDefaultSkeletonStyle(0L, 0L, composerImpl, 3)
                }
                composerImpl.endDefaults()
                val shimmer = SkeletonStyles.rememberShimmer(currentStyle, composerImpl, 0)
                val clipped = b3_2.e(j2_2.l(b3_2.d(currentModifier, 1.0f), currentPadding), 56f).clip(PaddingFactory.roundedShape(16))
                // The draw lambda is rebuilt only when the remembered shimmer instance changes.
                val shimmerChanged = composerImpl.changed(shimmer)
                var draw = composerImpl.rememberedValue()
                if (shimmerChanged || draw == androidx.compose.runtime.Composer.Empty) {
                    draw = DrawLambdas(shimmer, 4)
                    composerImpl.updateRememberedValue(draw)
                }
                androidx.compose.foundation.layout.s_2.a(
                    clipped.drawBehind(draw as Function1<Any?, Unit>),
                    composerImpl,
                    0,
                )
            } else {
                composerImpl.skipToGroupEnd()
                currentStyle = style
            }
            val restartScope = composerImpl.endRestartGroup()
            if (restartScope != null) {
                // The restart lambda receives the modifier, padding and style settled in this
                // pass, along with the original changed and defaults.
                restartScope.updateScope(SkeletonBoxLambda(changed, defaults, 1, currentModifier, currentPadding, currentStyle) as (Composer, Int) -> Unit)
            }
        }

        // Only enabled nodes that carry a setProgress action get the platform's
        // accessibilityActionSetProgress id, using that action's label. Disabled nodes and nodes
        // without the action leave info unchanged.
        @JvmStatic
        public fun setProgressAccessibility(node: SemanticsTreeNode, info: NodeInfoWrapper) {
            if (NodeStateChecks.isEnabled(node)) {
                val action = StringUtils.getOrNull(node.config, ActionOps.setProgress)
                if (action != null) {
                    info.addAction(ActionWrapper(android.R.id.accessibilityActionSetProgress, action.label))
                }
            }
        }

        // Mask 1 of defaults drops onAfterTextChanged and mask 4 drops onTextChanged before the
        // watcher is built. The watcher is returned so the caller can remove it later. Each call
        // adds a new listener, so repeated calls stack up.
        @JvmStatic
        public fun addTextWatcher(
            editText: EditText,
            onAfterTextChanged: ((String) -> Unit)?,
            onTextChanged: ((CharSequence?, Int, Int, Int) -> Unit)?,
            defaults: Int,
        ): CallbackTextWatcher {
            val afterTextChanged = if ((defaults and 1) != 0) null else onAfterTextChanged
            val textChanged = if ((defaults and 4) != 0) null else onTextChanged
            val textWatcher = CallbackTextWatcher(afterTextChanged, textChanged)
            editText.addTextChangedListener(textWatcher)
            return textWatcher
        }

        @JvmStatic
        public fun addTextChangeAction(
            editText: UiFormEditText,
            action: (String) -> Unit,
        ) {
            // defaults = 6 has mask 1 clear and mask 4 set, so action stays as the after-change
            // callback and the on-change callback is null.
            addTextWatcher(editText, action, null, 6)
        }

        // Decides whether draining must stop, and returns true after any final step. Cancellation
        // is checked first: queued actions are cleared and the disposable disposed without telling
        // the observer. Once done, a stored error is delivered at once and the queued items are
        // dropped. Normal completion waits until empty is true, so every item is emitted first. A
        // result of false means keep draining.
        @JvmStatic
        public fun drainAndTerminate(
            done: Boolean,
            empty: Boolean,
            observer: Observer<*>,
            actions: SharedActionHolder<Any?>,
            logout: Disposable?,
            drain: ObservableQueueDrain<*, *>,
        ): Boolean {
            if (drain.cancelled()) {
                actions.clear()
                logout!!.dispose()
                return true
            }

            if (done) {
                val err = drain.error()
                if (err != null) {
                    actions.clear()
                    logout?.dispose()
                    observer.onError(err)
                    return true
                } else if (empty) {
                    logout?.dispose()
                    observer.onComplete()
                    return true
                }
            }
            return false
        }

        // Closes the channel without a cause, so receivers see a normal close rather than a
        // failure.
        @JvmStatic
        public fun closeChannel(channel: SendChannel<*>) {
            channel.close(null)
        }

        // Emits queued items until the queue is drained and no further work was requested.
        @JvmStatic
        public fun drainLoop(
            actions: SharedActionHolder<Any?>,
            observer: ForwardingObserver,
            logout: Disposable?,
            drain: BufferedDrainObserver
        ) {
            // drained holds how many work requests this pass accounts for; it starts at 1 for the
            // request that entered the loop.
            var drained = 1
            while (true) {
                val done = drain.done
                val empty = actions.isEmpty()

                if (drainAndTerminate(done, empty, observer, actions, logout, drain)) {
                    return
                }

                while (true) {
                    // done is read before the poll, so a null poll that follows an observed done
                    // reflects the queue at or after completion.
                    val isDone = drain.done
                    val v = actions.poll()
                    val isEmpty = v == null
                    if (drainAndTerminate(isDone, isEmpty, observer, actions, logout, drain)) {
                        return
                    }
                    if (isEmpty) {
                        // When the queue runs dry, the handled count is subtracted from wip, and a
                        // result of 0 means no new work arrived, so the loop exits. A non-zero
                        // result, such as 2 after two more signals, starts the outer loop again,
                        // and that 2 is subtracted at the next empty poll.
                        drained = drain.wip.addAndGet(-drained)
                        if (drained == 0) {
                            return
                        }
                        break
                    }
                    // Each non-null item is passed to drain.emit with the observer, and the
                    // final-state checks run before every emission.
                    drain.emit(v, observer)
                }
            }
        }

        @JvmStatic
        public fun isEqual(a: Int, b: Int): Boolean = a == b

        // Adds a space and the rouble sign after the output of the shared money format; how the
        // number looks depends on NumberFormats.moneyFormat.
        @JvmStatic
        public fun formatRubles(value: Double): String {
            return NumberFormats.moneyFormat.format(value) + " ₽"
        }

        // Adds a percent sign right after the output of percentFormat, with no space in between.
        @JvmStatic
        public fun formatPercent(value: Double): String {
            return NumberFormats.percentFormat.format(value) + "%"
        }

        // Splits on single spaces. The first part must be a yyyy-MM-dd date and is shown as day
        // and month name. The second part, if present, follows " в ", and any further parts are
        // ignored. An empty period still yields one empty part, and formatDayMonth rejects it with
        // DateTimeParseException.
        @JvmStatic
        public fun formatDateRange(period: String): String {
            val parts = period.split(" ")
            return buildString {
                append(parts.getOrNull(0)?.let { formatDayMonth(it) } ?: "")
                parts.getOrNull(1)?.let { append(" в $it") }
            }
        }

        // Parses strictly with the yyyy-MM-dd pattern and throws DateTimeParseException for any
        // other shape. The month name comes from the default locale, because neither formatter is
        // given one.
        @JvmStatic
        public fun formatDayMonth(dateString: String): String {
            val date = LocalDate.parse(dateString, DateTimeFormatter.ofPattern("yyyy-MM-dd"))
            val formatter = DateTimeFormatter.ofPattern("d MMMM")
            return date.format(formatter)
        }
    }
}
