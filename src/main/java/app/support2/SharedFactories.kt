package app.support2

import app.bundle.BundleFactory
import a2aview.A2AAccountsViewFactory
import ixvinor.di.RalbeViaComponent
import android.content.Context
import android.view.MotionEvent
import android.view.View
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.b3_2
import androidx.compose.foundation.layout.j2_2
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.input.VisualTransformation
import androidx.datastore.core.Serializer
import androidx.fragment.app.FragmentActivity
import animatables.FloatAnimatables
import app.tortevel.QualeTraComponentImpl
import app.ui.layout.TextValue as CellText
import cellcontent.IconAlignment
import app.ui.layout.IconContent
import cellcontent.SingleTitleContent
import app.ui.layout.TitleFirstContent
import garvetix.PridaVexComponentImpl
import coil3.size.Dimension
import com.fasterxml.jackson.databind.AnnotationIntrospector
import contextutils.ContextExtensions
import coroutinescope.Jobs
import coroutinescope.Scopes
import datastorefile.FileDataStoreDelegate
import datastoreserial.SerializerAdapter
import dispatching.IoDispatcher
import app.talbenia.TalbeNiaStrings
import drawing.DrawingCanvases
import emptystate.EmptyStateContent
import faq.factories.TalmeVelComponentImpl
import fontweight.FontWeightValue
import imagesize.ImageSize
import imagesize.PixelDimension
import imagesize.ScaleMode
import app.interop.InteropViewComposables
import keyboard.KeyboardCallbacks
import keyboard.KeyboardSettings
import kotlin.math.roundToLong
import kotlin.reflect.KClass
import kotlin.reflect.KClassifier
import kotlin.reflect.KType
import kotlinx.serialization.KSerializer
import kotlinx.serialization.modules.SerializersModule
import layouttargets.LayoutTarget
import app.lorbevo.di.LorbeVoComponentImpl
import app.navbar.NavBarCollapsableText
import app.navbar.NavBarLayouts
import app.navbar.TitleFirstTextContainer
import app.clickableicon.ViennaDefaultClickableIconModel
import navbarscroll.NavBarScrollBehavior
import navhost.NavigationController
import notifications.NotificationHostState
import painting.IconPainter
import app.prideno.providers.ProvidersComponentImpl
import platformlocals.PlatformLocals
import preconditions.Preconditions
import pulseanimation.PulseAnimation
import pulseanimation.PulseDrawing
import retrofit2.HttpException
import ru.telvoro.ixvinor.IxviNorDependencies
import ru.telvoro.zalsavan.A2AActions
import ru.telvoro.qualetra.QualeTraDependencies
import ru.telvoro.core.di.CoreComponent
import ru.telvoro.core.exception.HandledException
import ru.telvoro.core.exception.ServerException
import ru.telvoro.talbenia.presentation.model.SurveyQuestionField
import ru.telvoro.talmevel.TalmeVelDependencies
import ru.telvoro.lorbevo.LorbeVoDependencies
import ru.telvoro.prideno.PrideNoDependencies
import ru.telvoro.prideno.di.PrideNoComponent
import ru.telvoro.plchangeloanaccount.PridaVexDependencies
import ru.telvoro.valnodexV2.ValnoDexDependencies
import ru.telvoro.valnodexV2.di.valnodex.ValnoDexComponent
import ru.telvoro.alrazo.compose.widget.cell.v3.GarroVoLeftSideContent
import ru.telvoro.alrazo.compose.widget.textinput.ViennaTextInputDimens
import ru.telvoro.alrazo.compose.widget.textinput.ViennaTextInputStyle
import screenframe.ScreenFrames
import serialbuiltins.SerializerBuilders
import serialinternal.BuiltinSerializerTable
import serialinternal.CompiledSerializers
import serialinternal.ListElementSerializer
import serialinternal.MapElementSerializer
import serialinternal.PairElementSerializer
import serialinternal.SetElementSerializer
import serialinternal.TypeClassifiers
import serialsupport.InterfaceSerializer
import serialsupport.SerializerCaches
import serialsupport.TripleElementSerializer
import textfield.EditingValue
import textfield.MaskedTransformation
import textfield.PlainTransformations
import textinput.HelperMode
import textinput.PasswordType
import textinput.TextInputContent
import textinput.ViennaTextInputDefaults
import textinput.ViennaTextInputLayout
import app.ui.layout.TextValue
import textstate.EditingValueStates
import textutils.AnnotatedTexts
import timevalue.TimeValue
import toolbarbuttons.ToolbarButtons
import transferbyphonedi.ValnoDexFeatureComponentImpl
import validationnotice.ValidationNotifications
import garrovo.GarroVoDefaults
import garrovo.ViennaCells
import app.resources8.ViennaIconIds
import viennatext.ViennaTexts
import theme.LocalViennaTypography
import viennatheme.ViennaColors
import xmlconfig.MapperSettings
import xmlintrospect.IntrospectorChain
import xmlmembers.MemberInfo

abstract class SharedFactories {

    companion object {
        /**
         * The HTTP status code for an unauthorized request.
         */
        private const val UNAUTHORIZED_ERROR_CODE = 401

        @JvmStatic
        fun findXmlBooleanFlag(config: MapperSettings, introspector: IntrospectorChain, member: MemberInfo): Boolean? {
            // Introspectors are asked in chain order, and only XmlExtensions ones are consulted.
            // The first non-null answer wins, and null means none had an opinion.
            for (candidate in introspector.allIntrospectors()) {
                if (candidate is AnnotationIntrospector.XmlExtensions) {
                    val flag = candidate.b(member)
                    if (flag != null) {
                        return flag
                    }
                }
            }
            return null
        }

        @JvmStatic
        fun findNavController(view: View): NavigationController {
            // Walks from the view up through its parents and returns the first tag that is a
            // NavigationController. The walk stops at the first parent that is not a View. Throws
            // IllegalStateException when no view on the path carries one.
            return generateSequence(view) { it.parent as? View }
                .mapNotNull { it.tag as? NavigationController }
                .firstOrNull()
                ?: throw IllegalStateException("View $view does not have a NavController set")
        }

        @JvmStatic
        fun createQualeTraComponent(
            coreComponent: CoreComponent,
            deps: QualeTraDependencies
        ): QualeTraComponentImpl {
            return QualeTraComponentImpl(coreComponent, deps)
        }

        @JvmStatic
        fun isFromSource(event: MotionEvent, source: Int): Boolean {
            // True only if every bit of source is present in the event's source. A source of 0
            // always matches.
            return (event.source and source) == source
        }

        @JvmStatic
        fun isUnauthorizedError(e: Throwable): Boolean {
            // Any HandledException counts as unauthorized whatever its status. A ServerException
            // counts only with status 401.
            if (e is HandledException || (e as? ServerException)?.statusCode == UNAUTHORIZED_ERROR_CODE) {
                return true
            }

            // Retrofit HTTP failures are checked by response code. Every other throwable is false.
            return ((e as? HttpException)?.code() == UNAUTHORIZED_ERROR_CODE)
        }

        @JvmStatic
        fun lerpClampedSize(start: FontWeightValue, stop: FontWeightValue, fraction: Float): FontWeightValue {
            // The step is rounded before it is added, and the sum is clamped to 1..1000. A
            // fraction outside 0..1 therefore extrapolates but stays in range: 400 to 700 at
            // fraction 0.5 gives 550, and at fraction 2 gives 1000 after clamping.
            val weight = start.weight + Math.round((stop.weight - start.weight).toDouble() * fraction).toInt()
            return FontWeightValue(weight.coerceIn(1, 1000))
        }

        @JvmStatic
        fun getSerializerOrThrow(module: SerializersModule, kClass: KClass<Any>): KSerializer<Any?> {
            return module.getContextual(kClass) ?: TypeClassifiers.notRegistered(kClass)
        }

        @JvmStatic
        fun createBuiltinSerializer(
            rootClass: KClass<Any>,
            serializers: ArrayList<KSerializer<Any?>>,
            elementClassifierIfArray: () -> KClassifier?
        ): KSerializer<Any?>? {
            // rootClass is matched by exact class, so subclasses of these collections fall through
            // to the compiled lookup. serializers must hold one entry per type argument: two for
            // maps, entries and pairs, and three for Triple.
            val serializer: KSerializer<Any?>? = when (rootClass) {
                Collection::class, List::class, MutableList::class, ArrayList::class ->
                    ListElementSerializer(serializers[0])

                // HashSet and the other set types differ only in the last argument, 0 versus 1.
                // The maps below follow the same split.
                HashSet::class ->
                    SetElementSerializer(serializers[0], 0)

                Set::class, MutableSet::class, LinkedHashSet::class ->
                    SetElementSerializer(serializers[0], 1)

                HashMap::class ->
                    MapElementSerializer(serializers[0], serializers[1], 0)

                Map::class, MutableMap::class, LinkedHashMap::class ->
                    MapElementSerializer(serializers[0], serializers[1], 1)

                Map.Entry::class ->
                    SerializerBuilders.mapEntry(serializers[0], serializers[1])

                Pair::class ->
                    PairElementSerializer(serializers[0], serializers[1], 1)

                Triple::class ->
                    TripleElementSerializer(serializers[0], serializers[1], serializers[2])

                else ->
                    if (rootClass.java.isArray) {
                        // For arrays, the element class comes from the first type argument's
                        // classifier.
                        SerializerBuilders.array(elementClassifierIfArray() as KClass<Any>, serializers[0])
                    } else {
                        null
                    }
            }
            // Types not listed above are looked up among compiled serializers, with the argument
            // serializers passed along.
            return serializer ?: CompiledSerializers.find(rootClass.java, *serializers.toTypedArray())
        }

        @JvmStatic
        fun requireBuiltinSerializer(kClass: KClass<Any>): KSerializer<Any?> {
            return getBuiltinSerializerOrNull(kClass) ?: TypeClassifiers.notRegistered(kClass)
        }

        @JvmStatic
        fun getSerializerForType(
            module: SerializersModule,
            type: KType,
            failOnMissingTypeArgSerializer: Boolean
        ): KSerializer<Any?>? {
            val rootClass = TypeClassifiers.rootClass(type)
            val isNullable = type.isMarkedNullable
            // Any star projection among the type arguments throws IllegalArgumentException here,
            // before any cache or module lookup.
            val typeArguments = type.arguments.map { projection ->
                requireNotNull(projection.type) {
                    "Star projections in type arguments are not allowed, but had ${projection.type}"
                }
            }

            // cached lookup first; interfaces with a contextual serializer skip the cache
            val cachedSerializer: KSerializer<Any?>? = if (typeArguments.isEmpty()) {
                // A bare interface with a contextual serializer bypasses the cache so the module's
                // registration is used.
                if (CompiledSerializers.isInterface(rootClass) && module.getContextual(rootClass) != null) {
                    null
                } else if (isNullable) {
                    SerializerCaches.nullable.get(rootClass)
                } else {
                    SerializerCaches.plain.get(rootClass)
                }
            } else if (!module.a) {
                val result = if (!isNullable) {
                    SerializerCaches.parametrized.get(rootClass, typeArguments)
                } else {
                    SerializerCaches.parametrizedNullable.get(rootClass, typeArguments)
                }
                result.getOrNull()
            } else {
                null
            }

            if (cachedSerializer != null) return cachedSerializer

            // Fallback order: built-in or compiled serializer, then the module's contextual one,
            // then polymorphic handling for interfaces. Null means the type is unsupported.
            val serializer: KSerializer<Any?>? = if (typeArguments.isEmpty()) {
                getBuiltinSerializerOrNull(rootClass)
                    ?: module.getContextual(rootClass)
                    ?: if (CompiledSerializers.isInterface(rootClass)) InterfaceSerializer(rootClass) else null
            } else {
                // Type argument serializers are resolved recursively. In non-failing mode, one
                // missing argument makes the whole lookup return null.
                val serializers = getSerializersForTypeArguments(
                    module,
                    typeArguments,
                    failOnMissingTypeArgSerializer
                ) ?: return null

                createBuiltinSerializer(rootClass, serializers) { typeArguments[0].classifier }
                    ?: module.getContextual(rootClass, serializers)
                    ?: if (CompiledSerializers.isInterface(rootClass)) InterfaceSerializer(rootClass) else null
            }

            // Nullability is added only on the miss path, because the nullable caches already
            // return nullable serializers.
            if (serializer == null) return null
            return if (isNullable) SerializerBuilders.nullable(serializer) else serializer
        }

        @JvmStatic
        fun getBuiltinSerializerOrNull(kClass: KClass<Any>): KSerializer<Any?>? {
            // A compiled serializer takes precedence over the built-in table.
            return CompiledSerializers.find(kClass.java, *arrayOf<KSerializer<Any?>>())
                ?: BuiltinSerializerTable.serializers[kClass] as KSerializer<Any?>?
        }

        @JvmStatic
        fun getSerializerOrNullForType(module: SerializersModule, type: KType): KSerializer<Any?>? {
            return getSerializerForType(module, type, false)
        }

        @JvmStatic
        fun getSerializersForTypeArguments(
            module: SerializersModule,
            typeArguments: List<KType>,
            failOnMissingTypeArgSerializer: Boolean
        ): ArrayList<KSerializer<Any?>>? {
            // In failing mode, the first argument without a serializer throws through
            // notRegistered instead of returning null.
            if (failOnMissingTypeArgSerializer) {
                return typeArguments.mapTo(ArrayList(typeArguments.size)) { type ->
                    getSerializerForType(module, type, true)
                        ?: TypeClassifiers.notRegistered(TypeClassifiers.rootClass(type))
                }
            }
            val serializers = ArrayList<KSerializer<Any?>>(typeArguments.size)
            for (type in typeArguments) {
                // Stops at the first missing argument, so a partial list is never returned.
                val serializer = getSerializerOrNullForType(module, type) ?: return null
                serializers.add(serializer)
            }
            return serializers
        }

        /**
         * A non-pixel dimension has no size of its own, so it becomes a sentinel. FILL uses
         * Int.MIN_VALUE and FIT uses Int.MAX_VALUE, and resolveTargetSize relies on these exact
         * values.
         */
        @JvmStatic
        fun resolveDimensionPx(dimension: Dimension, scale: ScaleMode): Int {
            if (dimension is PixelDimension) {
                return dimension.px
            }
            return when (scale) {
                ScaleMode.FILL -> Int.MIN_VALUE
                ScaleMode.FIT -> Int.MAX_VALUE
            }
        }

        @JvmStatic
        fun isEqualFlag(fst: Int, snd: Int): Int {
            // Returns 1 when fst equals snd and 0 otherwise. With d = fst xor snd, the sign bit of
            // d.inv() and (d - 1) is set only when d is 0: for any nonzero d, one of the two
            // operands has that bit clear. Infix calls bind left to right, so the subtraction
            // happens before the and, and the ushr applies last. On an Int, ushr 63 acts as ushr
            // 31 because Int shift counts use only their low five bits, so the result is exactly
            // that sign bit.
            return (fst xor snd).inv() and (fst xor snd) - 1 ushr 63
        }

        @JvmStatic
        fun isGreaterThanFlag(fst: Int, snd: Int): Int {
            // Returns 1 when fst is greater than snd and 0 otherwise, without branching. The
            // subtraction is done in Long so extreme inputs cannot wrap. For example, snd =
            // Int.MIN_VALUE and fst = Int.MAX_VALUE gives a negative Long, and the sign bit taken
            // by ushr 63 is the flag.
            return (snd.toLong() - fst ushr 63).toInt()
        }

        @JvmStatic
        fun isLessThanFlag(fst: Int, snd: Int): Int {
            // Returns 1 when fst is less than snd and 0 otherwise. It is the same Long sign-bit
            // test as isGreaterThanFlag with the operands swapped.
            return (fst.toLong() - snd ushr 63).toInt()
        }

        // returns fst when value is 1 and snd when value is 0, without branching
        @JvmStatic
        fun selectBranchless(value: Int, fst: Int, snd: Int): Int {
            // value must be exactly 0 or 1. Then value - 1 is either 0 or all ones, and it masks
            // in either nothing or fst xor snd. Any other value mixes bits of fst and snd. For
            // example, value 1, fst 70 and snd 0 gives 70, while value 0 with the same operands
            // gives 0.
            return fst xor (value - 1 and (fst xor snd))
        }

        // bit 0 missing -> 8, bit 1 missing -> 2, bit 2 missing -> 1
        @JvmStatic
        fun toMissingFlagsMask(flags: Int): Int {
            // Flag bits above bit 2 are ignored. For example, flags 0 gives 11, flags 7 gives 0,
            // and flags 1 gives 3.
            var mask = 0
            val secondMissing = (flags and 2) == 0
            val thirdMissing = (flags and 4) == 0
            if ((flags and 1) == 0) {
                mask = 8
            }
            if (secondMissing) {
                mask = mask or 2
            }
            if (thirdMissing) {
                return mask or 1
            }
            return mask
        }

        @Composable
        @JvmStatic
        fun ShowA2AAccounts(modifier: Modifier, accounts: List<*>, a2AActions: A2AActions) {
            // Without a FragmentActivity in the context chain, nothing is shown.
            val activity = ContextExtensions.findActivity(PlatformLocals.context.current) as? FragmentActivity
                ?: return
            val hostModifier = modifier.then(b3_2.c)
            // The factory is rebuilt whenever the activity, actions or account list changes.
            val viewFactory = remember(activity, a2AActions, accounts) {
                { context: Context -> A2AAccountsViewFactory.create(context, activity, a2AActions, accounts) }
            }
            InteropViewComposables.ViewHost(viewFactory, hostModifier)
        }

        @JvmStatic
        fun createRalbeViaComponent(
            core: CoreComponent,
            dependencies: IxviNorDependencies
        ): RalbeViaComponent {
            return RalbeViaComponent(core, dependencies)
        }

        @JvmStatic
        fun createValnoDexComponent(
            coreComponent: CoreComponent,
            dependencies: ValnoDexDependencies,
            sharedComponent: ValnoDexComponent
        ): ValnoDexFeatureComponentImpl {
            return ValnoDexFeatureComponentImpl(coreComponent, dependencies, sharedComponent)
        }

        @JvmStatic
        fun createPridaVexComponent(
            coreComponent: CoreComponent,
            deps: PridaVexDependencies
        ): PridaVexComponentImpl {
            return PridaVexComponentImpl(coreComponent, deps)
        }

        @Composable
        @JvmStatic
        fun PlaceholderScreen(title: String, buttonTitle: String, imageRes: Int, onButtonClick: () -> Unit) {
            ScreenFrames.ScreenFrame(
                modifier = j2_2.s(b3_2.c),
                content = { EmptyStateContent.Content(imageRes, title, buttonTitle, onButtonClick) },
                trailing = null,
            )
        }

        @JvmStatic
        fun createTalmeVelComponent(
            dependencies: TalmeVelDependencies,
            coreComponent: CoreComponent
        ): TalmeVelComponentImpl {
            return TalmeVelComponentImpl(dependencies, coreComponent)
        }

        @JvmStatic
        fun validateSpan(value: Int): Long {
            // Zero and negative spans are rejected, so any returned value is at least 1.
            if (!(value > 0)) {
                Preconditions.throwIllegalArgument("The span value should be higher than 0")
            }
            return value.toLong()
        }

        @Composable
        @JvmStatic
        fun CollapsingTitleNavBar(title: String, scrollBehavior: NavBarScrollBehavior, onBackClick: () -> Unit) {
            val collapsableTitle = NavBarCollapsableText(TextValue(title), TextValue(title))
            NavBarLayouts.NavBar(
                title = TitleFirstTextContainer(collapsableTitle, null, null),
                scrollBehavior = scrollBehavior,
                navigationIcon = ViennaDefaultClickableIconModel(
                    null,
                    null,
                    onBackClick,
                    BundleFactory.painterResource(ViennaIconIds.vienna_icon_back)
                ),
            )
        }

        @JvmStatic
        fun createLorbeVoComponent(
            coreComponent: CoreComponent,
            deps: LorbeVoDependencies
        ): LorbeVoComponentImpl {
            return LorbeVoComponentImpl(coreComponent, deps)
        }

        @Composable
        @JvmStatic
        fun SecureTextInput(
            modifier: Modifier,
            value: String,
            placeholder: String,
            isHidden: Boolean,
            enabled: Boolean,
            imeAction: Int,
            errorText: String?,
            onHideClick: () -> Unit,
            onDone: (() -> Unit)? = null,
            onNext: (() -> Unit)? = null,
            onValueChange: (String) -> Unit,
            interactionSource: MutableInteractionSource,
        ) {
            val inputModifier = j2_2.o(b3_2.d(modifier, 1.0f), 8f, 0.0f)
            val hasError = errorText != null
            // A hidden value is masked, and the eye icon shows the closed state to match.
            val transformation = if (isHidden) MaskedTransformation() else PlainTransformations.none
            val hideIconRes = if (isHidden) ViennaIconIds.vienna_icon_eye_closed else ViennaIconIds.vienna_icon_eye_opened
            // keyboard type code 7 is the password keyboard
            val keyboardOptions = KeyboardSettings(keyboardType = 7, imeAction = imeAction)
            // Remembered per callback so the keyboard actions stay stable across recompositions. A
            // null onDone or onNext becomes a no-op.
            val onDoneAction = remember(onDone) {
                { _: Any? -> if (onDone != null) onDone() }
            }
            val onNextAction = remember(onNext) {
                { _: Any? -> if (onNext != null) onNext() }
            }
            ViennaTextInput(
                modifier = inputModifier,
                value = value,
                onValueChange = onValueChange,
                enabled = enabled,
                visualTransformation = transformation,
                keyboardOptions = keyboardOptions,
                keyboardActions = KeyboardCallbacks(onDone = onDoneAction, onNext = onNextAction),
                interactionSource = interactionSource,
                singleLine = true,
                placeholder = placeholder,
                trailingIconRes = hideIconRes,
                onTrailingIconClick = onHideClick,
                errorText = errorText,
                isError = hasError,
            )
        }

        @JvmStatic
        fun createPrideNoComponent(
            coreComponent: CoreComponent,
            deps: PrideNoDependencies,
            sharedPrideNoComponent: PrideNoComponent
        ): ProvidersComponentImpl {
            return ProvidersComponentImpl(coreComponent, deps, sharedPrideNoComponent)
        }

        @Composable
        @JvmStatic
        fun PulseIndicator() {
            val ringWidth = 12f
            val indicatorSize = 132f
            // The pulse starts at 1.0. LaunchedEffect(Unit) starts the animation once each time
            // the indicator enters composition.
            val pulse = remember { FloatAnimatables.create(1.0f) }
            LaunchedEffect(Unit) {
                PulseAnimation.play(pulse)
            }
            val accent = ViennaColors.accent
            val accentBackground = ViennaColors.accentBackground
            val sizeModifier = b3_2.m(Modifier, indicatorSize)
            DrawingCanvases.DrawCanvas(
                modifier = sizeModifier,
                onDraw = { scope -> PulseDrawing.draw(scope, ringWidth, accent, pulse, accentBackground) },
            )
        }

        @Composable
        @JvmStatic
        fun BackRefreshToolbar(onClickBack: () -> Unit, onClickRefresh: () -> Unit) {
            ScreenFrames.ScreenFrame(
                leading = { ToolbarButtons.Back(onClickBack) },
                content = { ToolbarButtons.Refresh(onClickRefresh) },
                backgroundColor = ViennaColors.screenBackground,
            )
        }

        @Composable
        @JvmStatic
        fun SectionTitle(title: String, modifier: Modifier) {
            val style = LocalViennaTypography.current.body
            val color = ViennaColors.textPrimary
            val titleModifier = b3_2.d(Modifier, 1.0f)
            val horizontalPadding = 24f
            ViennaTexts.ViennaText(
                text = title,
                modifier = j2_2.q(j2_2.o(titleModifier, horizontalPadding, 0.0f), 0.0f, 16f, 0.0f, horizontalPadding),
                color = color,
                style = style,
            )
        }

        @Composable
        @JvmStatic
        fun SurveyQuestionSelectField(
            field: SurveyQuestionField,
            notificationHostState: NotificationHostState,
            onActiveFieldChange: (SurveyQuestionField) -> Unit,
            modifier: Modifier,
        ) {
            // A blank selection shows only the title, in the secondary color. Once a value is
            // chosen, both title and value are shown in the primary color.
            val content: GarroVoLeftSideContent = if (field.selected.displayed.isNotBlank()) {
                TitleFirstContent(CellText(field.title), CellText(field.selected.displayed))
            } else {
                SingleTitleContent(CellText(field.title), null)
            }
            val titleColor = if (field.selected.displayed.isNotBlank()) {
                ViennaColors.textPrimary
            } else {
                ViennaColors.textSecondary
            }
            val rightSide = IconContent(
                BundleFactory.painterResource(ViennaIconIds.vienna_icon_chevron),
                null,
                null,
                IconAlignment.Center
            )
            val colors = GarroVoDefaults.colors(titleColor)
            val onClick = remember(field, onActiveFieldChange) {
                { onActiveFieldChange(field) }
            }
            ViennaCells.GarroVo(
                content = content,
                rightSide = rightSide,
                modifier = modifier,
                onClick = onClick,
                colors = colors,
            )
            // The message and icon are resolved during composition because the effect body cannot
            // read resources itself.
            val fillToContinueMessage =
                ViennaTexts.stringResourceOf(TalbeNiaStrings.talbenia_fill_to_continue)
            val warningIcon = BundleFactory.painterResource(ViennaIconIds.vienna_icon_warning_ring)
            // Runs on first composition and again whenever field.validation changes, showing the
            // notification each time.
            LaunchedEffect(field.validation) {
                ValidationNotifications.show(field, notificationHostState, fillToContinueMessage, warningIcon)
            }
        }

        @Composable
        @JvmStatic
        fun ViennaTextInput(
            modifier: Modifier = Modifier,
            value: String = "",
            valueTransformer: ((String) -> String)? = null,
            onValueChange: (String) -> Unit,
            enabled: Boolean = true,
            readOnly: Boolean = false,
            visualTransformation: VisualTransformation = PlainTransformations.none,
            keyboardOptions: KeyboardSettings = KeyboardSettings.Default,
            keyboardActions: KeyboardCallbacks = KeyboardCallbacks(),
            interactionSource: MutableInteractionSource = remember { MutableInteractionSource() },
            singleLine: Boolean = false,
            maxLines: Int = Int.MAX_VALUE,
            placeholder: String? = null,
            label: String? = null,
            clearable: Boolean = false,
            trailingIconRes: Int? = null,
            trailingInteractionSource: MutableInteractionSource = remember { MutableInteractionSource() },
            onTrailingIconClick: () -> Unit = {},
            helperText: String? = null,
            errorText: String? = null,
            isError: Boolean = false,
            content: TextInputContent? = null,
            style: ViennaTextInputStyle = ViennaTextInputDefaults.style(),
            dimens: ViennaTextInputDimens = ViennaTextInputDefaults.dimens(),
        ) {
            val state: MutableState<EditingValue> = remember { EditingValueStates.create(value) }
            // The caller's value always overrides the stored text. The local state keeps only
            // selection and annotations between recompositions.
            val editingValue = state.value.copyAnnotated(AnnotatedTexts.withText(state.value.annotatedText, value))
            val placeholderText = if (placeholder != null) TextValue(placeholder) else null
            val labelText = if (label != null) TextValue(label) else null
            val trailingIcon = if (trailingIconRes == null) null else BundleFactory.painterResource(trailingIconRes)
            val helper = if (helperText != null) TextValue(helperText) else null
            val error = if (errorText != null) TextValue(errorText) else null
            // The callback is re-created when value changes, so the comparison always uses the
            // current value. Changes that move only selection or composition update the local
            // state without notifying the caller. valueTransformer changes only the reported text,
            // not what is stored.
            val onEditingValueChange = remember(valueTransformer, value, onValueChange) {
                { newValue: EditingValue ->
                    state.value = newValue
                    val text = newValue.text
                    if (text != value) onValueChange(valueTransformer?.invoke(text) ?: text)
                }
            }
            ViennaEditingValueTextInput(
                modifier,
                editingValue,
                onEditingValueChange,
                enabled,
                readOnly,
                visualTransformation,
                keyboardOptions,
                keyboardActions,
                interactionSource,
                singleLine,
                maxLines,
                placeholderText,
                labelText,
                clearable,
                trailingIcon,
                null,
                trailingInteractionSource,
                onTrailingIconClick,
                helper,
                error,
                isError,
                content,
                style,
                dimens,
            )
        }

        @Composable
        @JvmStatic
        fun ViennaEditingValueTextInput(
            modifier: Modifier,
            value: EditingValue,
            onValueChange: (EditingValue) -> Unit,
            enabled: Boolean = true,
            readOnly: Boolean = false,
            visualTransformation: VisualTransformation = PlainTransformations.none,
            keyboardOptions: KeyboardSettings = KeyboardSettings.Default,
            keyboardActions: KeyboardCallbacks = KeyboardCallbacks(),
            interactionSource: MutableInteractionSource = remember { MutableInteractionSource() },
            singleLine: Boolean = false,
            maxLines: Int = Int.MAX_VALUE,
            placeholder: TextValue? = null,
            label: TextValue? = null,
            clearable: Boolean = false,
            trailingIcon: IconPainter? = null,
            trailingIconDescription: String? = null,
            trailingInteractionSource: MutableInteractionSource = remember { MutableInteractionSource() },
            onTrailingIconClick: () -> Unit = {},
            helperText: TextValue? = null,
            errorText: TextValue? = null,
            isError: Boolean = false,
            content: TextInputContent? = null,
            style: ViennaTextInputStyle = ViennaTextInputDefaults.style(),
            dimens: ViennaTextInputDimens = ViennaTextInputDefaults.dimens(),
        ) {
            ViennaTextInputLayout.TextInputField(
                value = value,
                onValueChange = onValueChange,
                enabled = enabled,
                readOnly = readOnly,
                visualTransformation = visualTransformation,
                keyboardOptions = keyboardOptions,
                keyboardActions = keyboardActions,
                interactionSource = interactionSource,
                singleLine = singleLine,
                maxLines = maxLines,
                modifier = modifier,
                placeholder = placeholder,
                label = label,
                content = content,
                clearable = clearable,
                trailingIcon = trailingIcon,
                trailingIconDescription = trailingIconDescription,
                trailingInteractionSource = trailingInteractionSource,
                onTrailingIconClick = onTrailingIconClick,
                helperText = helperText,
                errorText = errorText,
                isError = isError,
                helperMode = null,
                style = style,
                dimens = dimens,
            )
        }

        @Composable
        @JvmStatic
        fun ViennaPasswordTextInput(
            passwordType: PasswordType,
            modifier: Modifier = Modifier,
            value: String,
            onValueChange: (String) -> Unit,
            enabled: Boolean = true,
            keyboardActions: KeyboardCallbacks = KeyboardCallbacks(),
            interactionSource: MutableInteractionSource = remember { MutableInteractionSource() },
            singleLine: Boolean = false,
            maxLines: Int = Int.MAX_VALUE,
            errorText: String? = null,
            isError: Boolean = false,
            helperMode: HelperMode? = null,
            style: ViennaTextInputStyle = ViennaTextInputDefaults.style(),
            dimens: ViennaTextInputDimens = ViennaTextInputDefaults.dimens(),
            contentDescription: (Boolean) -> String? = { null },
        ) {
            val state: MutableState<EditingValue> = remember { EditingValueStates.create(value) }
            // As in ViennaTextInput, the text comes from value and the remembered state supplies
            // the rest.
            val editingValue = state.value.copyText(value)
            val errorTextValue = if (errorText != null) TextValue(errorText) else null
            val onEditingValueChange = remember(value, onValueChange) {
                { newValue: EditingValue ->
                    state.value = newValue
                    // Selection-only edits are kept locally and not reported.
                    if (newValue.text != value) onValueChange(newValue.text)
                }
            }
            ViennaEditingValuePasswordInput(
                passwordType,
                modifier,
                editingValue,
                onEditingValueChange,
                contentDescription,
                enabled,
                keyboardActions,
                interactionSource,
                singleLine,
                maxLines,
                null,
                null,
                null,
                errorTextValue,
                isError,
                helperMode,
                style,
                dimens,
            )
        }

        @Composable
        @JvmStatic
        fun ViennaEditingValuePasswordInput(
            passwordType: PasswordType,
            modifier: Modifier,
            value: EditingValue,
            onValueChange: (EditingValue) -> Unit,
            contentDescription: (Boolean) -> String?,
            enabled: Boolean,
            keyboardActions: KeyboardCallbacks,
            interactionSource: MutableInteractionSource,
            singleLine: Boolean,
            maxLines: Int,
            placeholder: TextValue?,
            label: TextValue?,
            helperText: TextValue?,
            errorText: TextValue?,
            isError: Boolean,
            helperMode: HelperMode?,
            style: ViennaTextInputStyle,
            dimens: ViennaTextInputDimens,
        ) {
            val keyboardOptions = remember(passwordType) {
                // keyboard type code for a text or a numeric password
                val keyboardType = when (passwordType) {
                    PasswordType.TEXT -> 7
                    PasswordType.NUMBER -> 8
                }
                KeyboardSettings(keyboardType = keyboardType)
            }
            // Each password field starts hidden and holds its own visibility. Toggling it does not
            // go through the caller.
            val visibilityState = remember { mutableStateOf(false) }
            val isVisible = visibilityState.value
            val onToggleVisibility = remember(visibilityState) {
                { visibilityState.value = !visibilityState.value }
            }
            ViennaPasswordInputContent(
                passwordType,
                onToggleVisibility,
                modifier,
                value,
                onValueChange,
                isVisible,
                contentDescription,
                enabled,
                keyboardOptions,
                keyboardActions,
                interactionSource,
                singleLine,
                maxLines,
                placeholder,
                label,
                helperText,
                errorText,
                isError,
                helperMode,
                style,
                dimens,
            )
        }

        @Composable
        @JvmStatic
        fun ViennaPasswordInputContent(
            passwordType: PasswordType,
            onTrailingIconClick: () -> Unit,
            modifier: Modifier,
            value: EditingValue,
            onValueChange: (EditingValue) -> Unit,
            isVisible: Boolean,
            contentDescription: (Boolean) -> String? = { null },
            enabled: Boolean = true,
            keyboardOptions: KeyboardSettings,
            keyboardActions: KeyboardCallbacks,
            interactionSource: MutableInteractionSource = remember { MutableInteractionSource() },
            singleLine: Boolean = false,
            maxLines: Int,
            placeholder: TextValue? = null,
            label: TextValue? = null,
            helperText: TextValue? = null,
            errorText: TextValue? = null,
            isError: Boolean = false,
            helperMode: HelperMode? = null,
            style: ViennaTextInputStyle = ViennaTextInputDefaults.style(),
            dimens: ViennaTextInputDimens,
        ) {
            // Visible shows plain text with the open-eye icon. Hidden masks the text and shows the
            // closed eye.
            val transformation = if (isVisible) PlainTransformations.none else MaskedTransformation()
            val icon = BundleFactory.painterResource(
                if (isVisible) ViennaIconIds.vienna_icon_eye_opened else ViennaIconIds.vienna_icon_eye_closed
            )
            // The description is computed from the current visibility, so it follows each toggle.
            val description = contentDescription(isVisible)
            ViennaTextInputLayout.TextInputField(
                value = value,
                onValueChange = onValueChange,
                enabled = enabled,
                readOnly = false,
                visualTransformation = transformation,
                keyboardOptions = keyboardOptions,
                keyboardActions = keyboardActions,
                interactionSource = interactionSource,
                singleLine = singleLine,
                maxLines = maxLines,
                modifier = modifier,
                placeholder = placeholder,
                label = label,
                content = null,
                clearable = false,
                trailingIcon = icon,
                trailingIconDescription = description,
                trailingInteractionSource = null,
                onTrailingIconClick = onTrailingIconClick,
                helperText = helperText,
                errorText = errorText,
                isError = isError,
                helperMode = helperMode,
                style = style,
                dimens = dimens,
            )
        }

        /**
         * Returns width and height packed into one Long. The height is masked to 32 bits so that a
         * negative height, such as the Int.MIN_VALUE sentinel, does not sign-extend over the
         * width. For example, width 100 and height 50 pack to 0x00000064_00000032. With
         * ImageSize.ORIGINAL the passed width and height are kept as given.
         */
        @JvmStatic
        fun resolveTargetSize(width: Int, height: Int, size: ImageSize, scale: ScaleMode, maxSize: ImageSize): Long {
            var targetWidth = width
            var targetHeight = height
            if (size != ImageSize.ORIGINAL) {
                targetWidth = resolveDimensionPx(size.width, scale)
                targetHeight = resolveDimensionPx(size.height, scale)
            }
            val maxWidth = maxSize.width
            val maxHeight = maxSize.height
            // The Int.MIN_VALUE and Int.MAX_VALUE sentinels from resolveDimensionPx are never
            // clamped, so they keep their fill or fit meaning. Only real pixel targets are capped,
            // and only when the max dimension is itself in pixels.
            val clampedWidth =
                if (maxWidth is PixelDimension && targetWidth != Int.MIN_VALUE && targetWidth != Int.MAX_VALUE) {
                    targetWidth.coerceAtMost(maxWidth.px)
                } else {
                    targetWidth
                }
            val clampedHeight =
                if (maxHeight is PixelDimension && targetHeight != Int.MIN_VALUE && targetHeight != Int.MAX_VALUE) {
                    targetHeight.coerceAtMost(maxHeight.px)
                } else {
                    targetHeight
                }
            // width in the upper 32 bits, height in the lower 32 bits
            return (clampedHeight.toLong() and 0xffffffffL) or (clampedWidth.toLong() shl 32)
        }

        @JvmStatic
        fun computeSizeMultiplier(srcWidth: Int, srcHeight: Int, dstWidth: Int, dstHeight: Int, scale: ScaleMode): Double {
            // The ratios are computed in Double. A srcWidth or srcHeight of 0 yields Infinity, or
            // NaN when the matching destination size is also 0.
            val widthPercent = dstWidth.toDouble() / srcWidth
            val heightPercent = dstHeight.toDouble() / srcHeight
            // FILL takes the larger ratio so the result covers the destination in both directions,
            // and FIT takes the smaller one so it stays inside. For example, src 200x100 and dst
            // 100x100 give ratios 0.5 and 1.0, so FILL returns 1.0 and FIT returns 0.5.
            return when (scale) {
                ScaleMode.FILL -> Math.max(widthPercent, heightPercent)
                ScaleMode.FIT -> Math.min(widthPercent, heightPercent)
            }
        }

        @JvmStatic
        fun toScaledLong(value: TimeValue): Long {
            // Widening to Long before the multiply keeps large whole values from overflowing Int.
            // For example, wholeUnits 2, fraction 0.5 and unitScale 1000 give 2000 + 500 = 2500.
            val whole = value.wholeUnits().toLong() * value.unitScale()
            return (value.fraction() * value.unitScale()).roundToLong() + whole
        }

        @JvmStatic
        fun createDataStoreDelegate(fileName: String, serializer: Serializer<*>): FileDataStoreDelegate {
            // Each call creates its own IO scope. The supervisor job keeps one failing child from
            // cancelling the others.
            val scope = Scopes.create(IoDispatcher.instance.plus(Jobs.supervisor()))
            return FileDataStoreDelegate(
                fileName,
                SerializerAdapter(serializer),
                { _: Context -> emptyList<Any>() },
                scope
            )
        }

        // maps a 6-bit value to its URL-safe base64 character in constant time
        @JvmStatic
        fun encodeBase64UrlChar(value: Int): Byte {
            // The range flags are exclusive, so for value in 0..63 exactly one of the five flags
            // is 1. Values 64 and above set no flag and encode to byte 0. A negative value still
            // sets isUpper.
            val isUpper = isLessThanFlag(value, 26)
            val isLower = isGreaterThanFlag(value, 25) and isLessThanFlag(value, 52)
            val isDigit = isGreaterThanFlag(value, 51) and isLessThanFlag(value, 62)
            val isDash = isEqualFlag(value, 62)
            val isUnderscore = isEqualFlag(value, 63)
            // Each range adds its own offset: 0..25 plus 65 gives 'A'..'Z', and 26..51 plus 71
            // gives 'a'..'z'. For example, 30 becomes 101, which is 'e'. The unselected terms are
            // 0, so or-ing them together keeps only the active one.
            val letters = selectBranchless(isUpper, value + 65, 0) or selectBranchless(isLower, value + 71, 0)
            // 52..61 minus 4 gives '0'..'9' (52 becomes 48). 62 maps to 45, which is '-', and 63
            // maps to 95, which is '_'. These are the URL-safe replacements for '+' and '/'.
            return (selectBranchless(isDigit, value - 4, 0) or letters or selectBranchless(isDash, 45, 0)
                    or selectBranchless(isUnderscore, 95, 0)).toByte()
        }

        @JvmStatic
        fun findOtherXmlBooleanFlag(config: MapperSettings, introspector: IntrospectorChain, member: MemberInfo): Boolean? {
            // Same search as findXmlBooleanFlag, but it asks c instead of b.
            for (candidate in introspector.allIntrospectors()) {
                if (candidate is AnnotationIntrospector.XmlExtensions) {
                    val flag = candidate.c(member)
                    if (flag != null) {
                        return flag
                    }
                }
            }
            return null
        }
    }

    abstract fun updateLayout(autoReferenced: LayoutTarget, x: Float, y: Float)
}
