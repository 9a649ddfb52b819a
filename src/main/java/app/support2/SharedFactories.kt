/*
 * Collects static helpers in the companion object of SharedFactories that cover several unrelated
 * jobs. These are dependency-injection components built from a CoreComponent, Compose screens and
 * inputs in the Vienna design system, kotlinx.serialization lookup from a KType, Jackson XML
 * annotation queries, image size arithmetic on coil Size and Scale values, branchless integer
 * comparisons that drive a constant-time base64url character encoder, and DataStore creation.
 * Serializer lookup starts in getSerializerForType, which recurses through
 * getSerializersForTypeArguments and then tries createBuiltinSerializer, the module's contextual
 * entries and polymorphic handling in turn. Text inputs are layered: ViennaTextInput feeds
 * ViennaEditingValueTextInput, and the password chain runs ViennaPasswordTextInput, then
 * ViennaEditingValuePasswordInput, then ViennaPasswordInputContent. The companion holds no shared
 * mutable state; Compose state lives in each call's remember blocks.
 */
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
import androidx.datastore.core.DataStore
import androidx.datastore.core.Serializer
import androidx.datastore.dataStore
import androidx.fragment.app.FragmentActivity
import androidx.compose.animation.core.Animatable
import app.tortevel.QualeTraComponentImpl
import app.ui.layout.TextValue as CellText
import app.ui.layout.VerticalAlignment
import app.ui.layout.IconContent
import app.ui.layout.TitleFirstContent
import garvetix.PridaVexComponentImpl
import coil3.size.Dimension
import com.fasterxml.jackson.databind.AnnotationIntrospector
import app.connection.StringUtils
import app.talbenia.TalbeNiaStrings
import androidx.compose.foundation.Canvas
import emptystate.EmptyStateContent
import faq.factories.TalmeVelComponentImpl
import androidx.compose.ui.text.font.FontWeight
import coil3.size.Scale
import coil3.size.Size
import androidx.compose.ui.viewinterop.AndroidView
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.KeyboardType
import kotlin.math.roundToLong
import kotlin.reflect.KClass
import kotlin.reflect.KClassifier
import kotlin.properties.ReadOnlyProperty
import kotlin.reflect.KType
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.serialization.KSerializer
import kotlinx.serialization.PolymorphicSerializer
import kotlinx.serialization.SerializationException
import kotlinx.serialization.builtins.ArraySerializer
import kotlinx.serialization.builtins.ListSerializer
import kotlinx.serialization.builtins.MapEntrySerializer
import kotlinx.serialization.builtins.MapSerializer
import kotlinx.serialization.builtins.PairSerializer
import kotlinx.serialization.builtins.SetSerializer
import kotlinx.serialization.builtins.TripleSerializer
import kotlinx.serialization.builtins.nullable
import kotlinx.serialization.serializerOrNull
import kotlinx.serialization.modules.SerializersModule
import com.google.android.material.shape.ShapePath
import app.lorbevo.di.LorbeVoComponentImpl
import app.navbar.NavBarCollapsableText
import app.navbar.ViennaNavBar
import app.navbar.TitleFirstTextContainer
import app.clickableicon.ViennaDefaultClickableIconModel
import ru.telvoro.alrazo.compose.widget.navBar.v2.ViennaNavBarScrollBehavior
import androidx.navigation.NavController
import notification.NotificationHostState
import graphics.paint.BasePainter
import graphics.paint.BasePainterAdapter
import app.prideno.providers.ProvidersComponentImpl
import androidx.compose.ui.platform.LocalContext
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
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.input.PasswordVisualTransformation
import androidx.compose.ui.text.input.TextFieldValue
import textinput.HelperMode
import textinput.InputType2
import textinput.TextInputContent
import textinput.ViennaTextInputDefaults
import textinput.ViennaTextInput as ViennaTextInputLayout
import app.ui.layout.TextValue
import timevalue.TimeValue
import toolbarbuttons.ToolbarButtons
import valnodex.di2.ContactsBanksFlowComponentImpl
import validationnotice.ValidationNotifications
import garrovo.GarroVoDefaults
import garrovo.ViennaSimpleCell
import app.resources8.ViennaIconIds
import viennatext.ViennaText
import androidx.compose.ui.res.stringResource
import theme.LocalViennaTypography
import viennatheme.ViennaColors
import com.fasterxml.jackson.databind.cfg.MapperConfig
import com.fasterxml.jackson.databind.introspect.Annotated

/**
 * The class declares a single abstract member, updateLayout, and keeps each public helper in its
 * companion object marked JvmStatic, so Java callers reach them as static methods on
 * SharedFactories.
 */
abstract class SharedFactories {

    companion object {
        /**
         * HTTP status 401 Unauthorized. It is compared both with ServerException.statusCode and
         * with the code() of a retrofit HttpException.
         */
        private const val UNAUTHORIZED_ERROR_CODE = 401

        /**
         * Asks the introspectors from allIntrospectors(), in the order that call lists them, and
         * returns the first non-null isOutputAsAttribute answer from one that implements
         * XmlExtensions. Introspectors without XML extensions are skipped. Null means no
         * introspector gave an answer, so the caller keeps its own default.
         */
        @JvmStatic
        fun findXmlBooleanFlag(config: MapperConfig<*>, introspector: AnnotationIntrospector, member: Annotated): Boolean? {
            for (candidate in introspector.allIntrospectors()) {
                if (candidate is AnnotationIntrospector.XmlExtensions) {
                    val flag = candidate.isOutputAsAttribute(config, member)
                    if (flag != null) {
                        return flag
                    }
                }
            }
            return null
        }

        @JvmStatic
        fun findNavController(view: View): NavController {
            // Walks from the view up through its parents and returns the first tag that is a
            // NavController. The walk stops at the first parent that is not a View. Throws
            // IllegalStateException when no view on the path carries one.
            return generateSequence(view) { it.parent as? View }
                .mapNotNull { it.tag as? NavController }
                .firstOrNull()
                ?: throw IllegalStateException("View $view does not have a NavController set")
        }

        /**
         * Constructs a new QualeTraComponentImpl on every call; nothing is cached here, so a
         * caller that needs one shared graph must keep the returned instance.
         */
        @JvmStatic
        fun createQualeTraComponent(
            coreComponent: CoreComponent,
            deps: QualeTraDependencies
        ): QualeTraComponentImpl {
            return QualeTraComponentImpl(coreComponent, deps)
        }

        /**
         * Returns true only when every bit of source is also set in event.source. For a source
         * made of two bits, an event carrying just one of them gives false. A source of 0 always
         * gives true.
         */
        @JvmStatic
        fun isFromSource(event: MotionEvent, source: Int): Boolean {
            return (event.source and source) == source
        }

        /**
         * Any HandledException counts as unauthorized whatever it carries. Otherwise a
         * ServerException with statusCode 401 or a retrofit HttpException with code 401 does.
         * Every other throwable, including a ServerException with another status, gives false.
         */
        @JvmStatic
        fun isUnauthorizedError(e: Throwable): Boolean {
            if (e is HandledException || (e as? ServerException)?.statusCode == UNAUTHORIZED_ERROR_CODE) {
                return true
            }

            return ((e as? HttpException)?.code() == UNAUTHORIZED_ERROR_CODE)
        }

        /**
         * Interpolates the numeric weight, rounds the step to the nearest integer, then clamps to
         * 1..1000, the range FontWeight accepts. Example: from 400 to 700 at 0.5 gives 400 +
         * round(150.0) = 550. At fraction 2.0 it gives 1000, and from 100 to 900 at -1.0 it gives
         * -700, clamped to 1.
         */
        @JvmStatic
        fun lerpClampedSize(start: FontWeight, stop: FontWeight, fraction: Float): FontWeight {
            val weight = start.weight + Math.round((stop.weight - start.weight).toDouble() * fraction).toInt()
            return FontWeight(weight.coerceIn(1, 1000))
        }

        /**
         * Consults only the module's contextual registration for kClass. Unlike
         * getSerializerForType it tries no compiled, built-in or polymorphic serializer, and it
         * throws SerializationException with the class's simple name when nothing is registered.
         */
        @JvmStatic
        fun getSerializerOrThrow(module: SerializersModule, kClass: KClass<Any>): KSerializer<Any?> {
            return module.getContextual(kClass) as KSerializer<Any?>? ?: serializerNotRegistered(kClass)
        }

        /**
         * Maps a generic root class to the library's list, set, map, entry, pair and triple
         * serializers, taking the argument serializers from serializers in declaration order. The
         * list must hold as many entries as the class has type arguments (two for maps, three for
         * Triple), or indexing throws. When no case matches, the class's own compiled generic
         * serializer is tried, and null comes back if it has none.
         */
        @JvmStatic
        fun createBuiltinSerializer(
            rootClass: KClass<Any>,
            serializers: ArrayList<KSerializer<Any?>>,
            elementClassifierIfArray: () -> KClassifier?
        ): KSerializer<Any?>? {
            val serializer: KSerializer<Any?>? = when (rootClass) {
                // Collection and the list types all become a list serializer, so a value declared
                // as Collection decodes as a list.
                Collection::class, List::class, MutableList::class, ArrayList::class ->
                    ListSerializer(serializers[0])

                // The library's own HashSet and HashMap serializers are internal to it, so HashSet
                // and HashMap use the public linked ones (LinkedHashSet and LinkedHashMap are a
                // HashSet and a HashMap).
                HashSet::class ->
                    SetSerializer(serializers[0])

                Set::class, MutableSet::class, LinkedHashSet::class ->
                    SetSerializer(serializers[0])

                HashMap::class ->
                    MapSerializer(serializers[0], serializers[1])

                Map::class, MutableMap::class, LinkedHashMap::class ->
                    MapSerializer(serializers[0], serializers[1])

                // A Map.Entry uses the key serializer at index 0 and the value serializer at index
                // 1, matching the map cases.
                Map.Entry::class ->
                    MapEntrySerializer(serializers[0], serializers[1])

                Pair::class ->
                    PairSerializer(serializers[0], serializers[1])

                Triple::class ->
                    TripleSerializer(serializers[0], serializers[1], serializers[2])

                else ->
                    if (rootClass.java.isArray) {
                        // The array's element class comes from elementClassifierIfArray, which is
                        // only invoked on this branch; for Array<String> it yields String::class,
                        // and serializers[0] handles each element.
                        ArraySerializer(elementClassifierIfArray() as KClass<Any>, serializers[0])
                    } else {
                        null
                    }
            } as KSerializer<Any?>?
            return serializer ?: compiledSerializerOrNull(rootClass, serializers)
        }

        /**
         * Checks only the compiled or built-in serializer through serializerOrNull and ignores any
         * module. It throws SerializationException when the class has neither.
         */
        @JvmStatic
        fun requireBuiltinSerializer(kClass: KClass<Any>): KSerializer<Any?> {
            return getBuiltinSerializerOrNull(kClass) ?: serializerNotRegistered(kClass)
        }

        /**
         * Resolves a serializer for a full KType, recursing into its type arguments. Example
         * List<String?>: the root class is List, the one argument String? resolves recursively to
         * a nullable String serializer, and createBuiltinSerializer wraps that in ListSerializer.
         * failOnMissingTypeArgSerializer decides whether an unresolved argument throws or makes
         * the whole result null.
         */
        @JvmStatic
        fun getSerializerForType(
            module: SerializersModule,
            type: KType,
            failOnMissingTypeArgSerializer: Boolean
        ): KSerializer<Any?>? {
            val rootClass = rootClassOf(type)
            val isNullable = type.isMarkedNullable
            // A star projection such as List<*> has a null type, so requireNotNull throws
            // IllegalArgumentException before any lookup starts.
            val typeArguments = type.arguments.map { projection ->
                requireNotNull(projection.type) {
                    "Star projections in type arguments are not allowed, but had ${projection.type}"
                }
            }

            // The library's serializer caches are internal to kotlinx.serialization, so every
            // lookup takes the path below.
            // Fallback order: built-in or compiled serializer, then the module's contextual one,
            // then polymorphic handling for interfaces. Null means the type is unsupported.
            val serializer: KSerializer<Any?>? = if (typeArguments.isEmpty()) {
                getBuiltinSerializerOrNull(rootClass)
                    ?: module.getContextual(rootClass) as KSerializer<Any?>?
                    ?: if (rootClass.java.isInterface) PolymorphicSerializer(rootClass) as KSerializer<Any?> else null
            } else {
                // In non-failing mode one unresolved argument returns null for the whole type
                // here, without trying the contextual or polymorphic fallbacks below.
                val serializers = getSerializersForTypeArguments(
                    module,
                    typeArguments,
                    failOnMissingTypeArgSerializer
                ) ?: return null

                // The classifier lambda is read only for array root classes, so non-array types
                // never touch typeArguments[0] through it.
                createBuiltinSerializer(rootClass, serializers) { typeArguments[0].classifier }
                    ?: module.getContextual(rootClass, serializers) as KSerializer<Any?>?
                    ?: if (rootClass.java.isInterface) PolymorphicSerializer(rootClass) as KSerializer<Any?> else null
            }

            // Nullability is applied last, after every fallback, so contextual and polymorphic
            // serializers are also wrapped when the type is marked nullable.
            if (serializer == null) return null
            return if (isNullable) (serializer as KSerializer<Any>).nullable as KSerializer<Any?> else serializer
        }

        @OptIn(kotlinx.serialization.InternalSerializationApi::class)
        @JvmStatic
        fun getBuiltinSerializerOrNull(kClass: KClass<Any>): KSerializer<Any?>? {
            // A compiled serializer takes precedence over the built-in table: the library's
            // serializerOrNull looks them up in that order.
            return kClass.serializerOrNull() as KSerializer<Any?>?
        }

        /**
         * Non-throwing only for missing serializers, which give null. A star projection or a
         * classifier that is not a class still throws IllegalArgumentException.
         */
        @JvmStatic
        fun getSerializerOrNullForType(module: SerializersModule, type: KType): KSerializer<Any?>? {
            return getSerializerForType(module, type, false)
        }

        /**
         * Returns the argument serializers in the order of typeArguments. With
         * failOnMissingTypeArgSerializer true, each argument is resolved in failing mode, and a
         * missing one throws SerializationException naming that argument's class. With false, the
         * first argument that fails returns null and drops the ones already resolved. An empty
         * typeArguments list gives an empty ArrayList.
         */
        @JvmStatic
        fun getSerializersForTypeArguments(
            module: SerializersModule,
            typeArguments: List<KType>,
            failOnMissingTypeArgSerializer: Boolean
        ): ArrayList<KSerializer<Any?>>? {
            if (failOnMissingTypeArgSerializer) {
                return typeArguments.mapTo(ArrayList(typeArguments.size)) { type ->
                    getSerializerForType(module, type, true)
                        ?: serializerNotRegistered(rootClassOf(type))
                }
            }
            val serializers = ArrayList<KSerializer<Any?>>(typeArguments.size)
            for (type in typeArguments) {
                val serializer = getSerializerOrNullForType(module, type) ?: return null
                serializers.add(serializer)
            }
            return serializers
        }

        // The classifier of a serializable type is its class; a type parameter has none.
        private fun rootClassOf(type: KType): KClass<Any> {
            return type.classifier as? KClass<Any>
                ?: throw IllegalArgumentException("Only KClass supported as classifier, got ${type.classifier}")
        }

        /**
         * Declared to return Nothing, so callers can place it after ?: as an expression of any
         * type.
         */
        private fun serializerNotRegistered(kClass: KClass<*>): Nothing {
            throw SerializationException("Serializer for class '${kClass.simpleName}' is not found.")
        }

        // The plugin-generated serializer of a generic class, built for the given argument
        // serializers; null when the class has none.
        @OptIn(kotlinx.serialization.ExperimentalSerializationApi::class)
        private fun compiledSerializerOrNull(
            rootClass: KClass<Any>,
            serializers: List<KSerializer<Any?>>
        ): KSerializer<Any?>? {
            // The last argument marks the requested serializer as not nullable; nullability is
            // added later by getSerializerForType.
            return try {
                kotlinx.serialization.serializer(rootClass, serializers, false) as KSerializer<Any?>
            } catch (e: SerializationException) {
                null
            }
        }

        /**
         * A pixel dimension returns its px value unchanged. Any other Dimension returns a sentinel
         * chosen by scale, Int.MIN_VALUE for FILL and Int.MAX_VALUE for FIT, which
         * resolveTargetSize recognises and leaves unclamped.
         */
        @JvmStatic
        fun resolveDimensionPx(dimension: Dimension, scale: Scale): Int {
            if (dimension is Dimension.Pixels) {
                return dimension.px
            }
            return when (scale) {
                Scale.FILL -> Int.MIN_VALUE
                Scale.FIT -> Int.MAX_VALUE
            }
        }

        /**
         * Returns 1 when fst equals snd and 0 otherwise, with no branch. With x = fst xor snd, the
         * expression parses as ((x.inv() and (x - 1)) ushr 63), and that value has its sign bit
         * set only when x is 0, since both operands are -1 then. For an Int, a shift of 63 uses
         * only its low five bits, so it is 31 and brings the sign bit to bit 0. Example: 5 and 5
         * give x 0 and result 1; 5 and 6 give x 3, and x.inv() and 2 is 0, so the result is 0.
         */
        @JvmStatic
        fun isEqualFlag(fst: Int, snd: Int): Int {
            return (fst xor snd).inv() and (fst xor snd) - 1 ushr 63
        }

        /**
         * Returns 1 when fst is greater than snd, else 0. snd - fst is computed in Long, so it
         * cannot overflow, and its sign bit is shifted to bit 0. Example: fst 7 and snd 3 give -4,
         * so 1; equal values give 0, so 0.
         */
        @JvmStatic
        fun isGreaterThanFlag(fst: Int, snd: Int): Int {
            return (snd.toLong() - fst ushr 63).toInt()
        }

        @JvmStatic
        fun isLessThanFlag(fst: Int, snd: Int): Int {
            // Returns 1 when fst is less than snd, else 0, by the same Long subtraction. Example:
            // 3 and 7 give -4, so 1. Int.MIN_VALUE against Int.MAX_VALUE still gives 1, because
            // the difference fits in a Long.
            return (fst.toLong() - snd ushr 63).toInt()
        }

        // returns fst when value is 1 and snd when value is 0, without branching
        @JvmStatic
        fun selectBranchless(value: Int, fst: Int, snd: Int): Int {
            // value - 1 is 0 for 1 and all ones for 0, so the mask either removes fst xor snd,
            // leaving fst, or keeps it, and fst xor fst xor snd leaves snd. Any other value mixes
            // bits of both, so the flags passed in must be exactly 0 or 1, as the Flag helpers
            // return.
            return fst xor (value - 1 and (fst xor snd))
        }

        // bit 0 missing -> 8, bit 1 missing -> 2, bit 2 missing -> 1
        @JvmStatic
        fun toMissingFlagsMask(flags: Int): Int {
            // Bits above bit 2 are ignored. Examples: flags 5 has only bit 1 missing, giving 2;
            // flags 0 gives 8 or 2 or 1 = 11; flags 7 gives 0.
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

        /**
         * Hosts the classic view built by A2AAccountsViewFactory inside Compose through
         * AndroidView, giving it the hosting FragmentActivity, the actions and the accounts.
         */
        @Composable
        @JvmStatic
        fun ShowA2AAccounts(modifier: Modifier, accounts: List<*>, a2AActions: A2AActions) {
            // When the current context does not resolve to a FragmentActivity, the composable
            // returns without emitting anything, so no accounts view appears.
            val activity = StringUtils.findActivity(LocalContext.current) as? FragmentActivity
                ?: return
            val hostModifier = modifier.then(b3_2.c)
            // The factory lambda is remembered with activity, actions and accounts as keys, so a
            // new lambda is created only when one of them changes.
            val viewFactory = remember(activity, a2AActions, accounts) {
                { context: Context -> A2AAccountsViewFactory.create(context, activity, a2AActions, accounts) }
            }
            AndroidView(factory = viewFactory, modifier = hostModifier)
        }

        @JvmStatic
        fun createRalbeViaComponent(
            core: CoreComponent,
            dependencies: IxviNorDependencies
        ): RalbeViaComponent {
            return RalbeViaComponent(core, dependencies)
        }

        /**
         * Besides the core component and dependencies, the new ContactsBanksFlowComponentImpl
         * receives an existing ValnoDexComponent, so the flow component is built on top of that
         * shared graph.
         */
        @JvmStatic
        fun createValnoDexComponent(
            coreComponent: CoreComponent,
            dependencies: ValnoDexDependencies,
            sharedComponent: ValnoDexComponent
        ): ContactsBanksFlowComponentImpl {
            return ContactsBanksFlowComponentImpl(coreComponent, dependencies, sharedComponent)
        }

        @JvmStatic
        fun createPridaVexComponent(
            coreComponent: CoreComponent,
            deps: PridaVexDependencies
        ): PridaVexComponentImpl {
            return PridaVexComponentImpl(coreComponent, deps)
        }

        /**
         * Shows EmptyStateContent with the image, title and one button inside a ScreenFrame, with
         * no trailing slot; onButtonClick runs when that button is pressed.
         */
        @Composable
        @JvmStatic
        fun PlaceholderScreen(title: String, buttonTitle: String, imageRes: Int, onButtonClick: () -> Unit) {
            ScreenFrames.ScreenFrame(
                modifier = j2_2.s(b3_2.c),
                content = { EmptyStateContent.Content(imageRes, title, buttonTitle, onButtonClick) },
                trailing = null,
            )
        }

        /**
         * The dependencies come before the core component here, the reverse of the other
         * factories, and TalmeVelComponentImpl is given them in that same order.
         */
        @JvmStatic
        fun createTalmeVelComponent(
            dependencies: TalmeVelDependencies,
            coreComponent: CoreComponent
        ): TalmeVelComponentImpl {
            return TalmeVelComponentImpl(dependencies, coreComponent)
        }

        /**
         * Zero and negative spans throw IllegalArgumentException. A positive span is returned
         * widened to Long, for example 3 becomes 3L.
         */
        @JvmStatic
        fun validateSpan(value: Int): Long {
            if (!(value > 0)) {
                throw IllegalArgumentException("The span value should be higher than 0")
            }
            return value.toLong()
        }

        /**
         * Builds a ViennaNavBar that collapses with scrollBehavior. The same title text is given
         * as both arguments of NavBarCollapsableText, and the back icon calls onBackClick.
         */
        @Composable
        @JvmStatic
        fun CollapsingTitleNavBar(title: String, scrollBehavior: ViennaNavBarScrollBehavior, onBackClick: () -> Unit) {
            val collapsableTitle = NavBarCollapsableText(AnnotatedString(title), AnnotatedString(title))
            ViennaNavBar(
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

        /**
         * Password field without its own visibility state: the caller owns isHidden and flips it
         * in onHideClick. It renders through ViennaTextInput with a password keyboard on one line.
         */
        @Composable
        @JvmStatic
        fun SecureTextInput(
            modifier: Modifier,
            value: String,
            placeholder: String,
            isHidden: Boolean,
            enabled: Boolean,
            imeAction: ImeAction,
            errorText: String?,
            onHideClick: () -> Unit,
            onDone: (() -> Unit)? = null,
            onNext: (() -> Unit)? = null,
            onValueChange: (String) -> Unit,
            interactionSource: MutableInteractionSource,
        ) {
            val inputModifier = j2_2.n(b3_2.d(modifier, 1.0f), 8f, 0.0f)
            val hasError = errorText != null
            // While hidden, each character is drawn as a bullet and the closed-eye icon shows;
            // otherwise the text is shown as typed with the open-eye icon.
            val transformation = if (isHidden) PasswordVisualTransformation('\u2022') else VisualTransformation.None
            val hideIconRes = if (isHidden) ViennaIconIds.vienna_icon_eye_closed else ViennaIconIds.vienna_icon_eye_opened
            val keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Password, imeAction = imeAction)
            // Each keyboard action is remembered per callback, and a null callback makes that
            // action do nothing, so pressing Done or Next with no handler has no effect.
            val onDoneAction = remember(onDone) {
                { _: Any? -> if (onDone != null) onDone() }
            }
            val onNextAction = remember(onNext) {
                { _: Any? -> if (onNext != null) onNext() }
            }
            // isError is true exactly when errorText is non-null, so the error styling and the
            // message appear together.
            ViennaTextInput(
                modifier = inputModifier,
                value = value,
                onValueChange = onValueChange,
                enabled = enabled,
                visualTransformation = transformation,
                keyboardOptions = keyboardOptions,
                keyboardActions = KeyboardActions(onDone = onDoneAction, onNext = onNextAction),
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
            // Like the ValnoDex factory, the new ProvidersComponentImpl also receives an existing
            // shared PrideNoComponent next to the core component and dependencies.
            return ProvidersComponentImpl(coreComponent, deps, sharedPrideNoComponent)
        }

        /**
         * Draws a pulsing ring on a Canvas of size 132 with ring width 12, in the accent and
         * accent background colors. The animated value is handed to PulseDrawing on every draw.
         */
        @Composable
        @JvmStatic
        fun PulseIndicator() {
            val ringWidth = 12f
            val indicatorSize = 132f
            // The Animatable starts at 1.0 and survives recomposition. LaunchedEffect(Unit) starts
            // PulseAnimation.play once when the indicator enters the composition and cancels it
            // when the indicator leaves.
            val pulse = remember { Animatable(1.0f) }
            LaunchedEffect(Unit) {
                PulseAnimation.play(pulse)
            }
            // The colors are read during composition and captured by the draw lambda, which runs
            // later outside composition.
            val accent = ViennaColors.accent
            val accentBackground = ViennaColors.accentBackground
            val sizeModifier = b3_2.m(Modifier, indicatorSize)
            Canvas(
                modifier = sizeModifier,
                onDraw = { PulseDrawing.draw(this, ringWidth, accent, pulse, accentBackground) },
            )
        }

        @Composable
        @JvmStatic
        fun BackRefreshToolbar(onClickBack: () -> Unit, onClickRefresh: () -> Unit) {
            // Screen frame whose leading slot holds a back button and whose content holds a
            // refresh button, on the screen background color.
            ScreenFrames.ScreenFrame(
                leading = { ToolbarButtons.Back(onClickBack) },
                content = { ToolbarButtons.Refresh(onClickRefresh) },
                backgroundColor = ViennaColors.screenBackground,
            )
        }

        @Composable
        @JvmStatic
        fun SectionTitle(title: String, modifier: Modifier) {
            // The title uses body typography in the primary text color; the padding values 24 and
            // 16 are applied through the modifier chain below.
            val style = LocalViennaTypography.current.body
            val color = ViennaColors.textPrimary
            val titleModifier = b3_2.d(Modifier, 1.0f)
            val horizontalPadding = 24f
            ViennaText(
                text = title,
                modifier = j2_2.p(j2_2.n(titleModifier, horizontalPadding, 0.0f), 0.0f, 16f, 0.0f, horizontalPadding),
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
            // A selection whose displayed text is blank counts as no selection: only the title
            // shows, in the secondary color. With a selection, the title and the displayed text
            // both show and the title uses the primary color.
            val content: GarroVoLeftSideContent = if (field.selected.displayed.isNotBlank()) {
                TitleFirstContent(CellText(field.title), CellText(field.selected.displayed))
            } else {
                TitleFirstContent(CellText(field.title), null)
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
                VerticalAlignment.Center
            )
            val colors = GarroVoDefaults.colors(titleColor)
            // The click handler is remembered per field and callback, and tapping the cell reports
            // this field as the active one.
            val onClick = remember(field, onActiveFieldChange) {
                { onActiveFieldChange(field) }
            }
            ViennaSimpleCell(
                leftSideContent = content,
                rightSideContent = rightSide,
                modifier = modifier,
                onClick = onClick,
                colors = colors,
            )
            // stringResource can only run during composition, so the message is resolved here and
            // handed into the effect.
            val fillToContinueMessage =
                stringResource(TalbeNiaStrings.talbenia_fill_to_continue)
            val warningIcon = BundleFactory.painterResource(ViennaIconIds.vienna_icon_warning_ring)
            // The effect restarts each time field.validation changes and passes the field, the
            // host, the message and the warning icon to ValidationNotifications.show.
            LaunchedEffect(field.validation) {
                ValidationNotifications.show(field, notificationHostState, fillToContinueMessage, warningIcon)
            }
        }

        /**
         * String-based input built on ViennaEditingValueTextInput. The caller owns the text, while
         * selection and composition are kept in local state.
         */
        @Composable
        @JvmStatic
        fun ViennaTextInput(
            modifier: Modifier = Modifier,
            value: String = "",
            valueTransformer: ((String) -> String)? = null,
            onValueChange: (String) -> Unit,
            enabled: Boolean = true,
            readOnly: Boolean = false,
            visualTransformation: VisualTransformation = VisualTransformation.None,
            keyboardOptions: KeyboardOptions = KeyboardOptions.Default,
            keyboardActions: KeyboardActions = KeyboardActions(),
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
            style: ViennaTextInputStyle = ViennaTextInputDefaults.createDefaultStyle(),
            dimens: ViennaTextInputDimens = ViennaTextInputDefaults.createDefaultDimens(),
        ) {
            // The remembered TextFieldValue keeps the cursor and selection between recompositions.
            // Its text is replaced by value on every pass, so value always decides what is
            // displayed.
            val state: MutableState<TextFieldValue> = remember { mutableStateOf(TextFieldValue(value)) }
            val editingValue = state.value.copy(text = value)
            val placeholderText = if (placeholder != null) TextValue(placeholder) else null
            val labelText = if (label != null) TextValue(label) else null
            val trailingIcon = if (trailingIconRes == null) null else BundleFactory.painterResource(trailingIconRes)
            val helper = if (helperText != null) TextValue(helperText) else null
            val error = if (errorText != null) TextValue(errorText) else null
            // Every edit is stored for its selection, but onValueChange runs only when the text
            // differs from the current value, so moving the cursor does not report. Example: with
            // value "12", typing "3" reports valueTransformer("123"), or "123" when there is no
            // transformer. value is a key, so the comparison always uses the latest value.
            val onEditingValueChange = remember(valueTransformer, value, onValueChange) {
                { newValue: TextFieldValue ->
                    state.value = newValue
                    val text = newValue.text
                    if (text != value) onValueChange(valueTransformer?.invoke(text) ?: text)
                }
            }
            // trailingIconDescription is always null from here, so the trailing icon gets no
            // content description.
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

        /**
         * Forwards its arguments to the design-system input, turning each TextValue into its text
         * and wrapping the trailing BasePainter in BasePainterAdapter. leadingIcon and type are
         * always null on this path.
         */
        @Composable
        @JvmStatic
        fun ViennaEditingValueTextInput(
            modifier: Modifier,
            value: TextFieldValue,
            onValueChange: (TextFieldValue) -> Unit,
            enabled: Boolean = true,
            readOnly: Boolean = false,
            visualTransformation: VisualTransformation = VisualTransformation.None,
            keyboardOptions: KeyboardOptions = KeyboardOptions.Default,
            keyboardActions: KeyboardActions = KeyboardActions(),
            interactionSource: MutableInteractionSource = remember { MutableInteractionSource() },
            singleLine: Boolean = false,
            maxLines: Int = Int.MAX_VALUE,
            placeholder: TextValue? = null,
            label: TextValue? = null,
            clearable: Boolean = false,
            trailingIcon: BasePainter? = null,
            trailingIconDescription: String? = null,
            trailingInteractionSource: MutableInteractionSource = remember { MutableInteractionSource() },
            onTrailingIconClick: () -> Unit = {},
            helperText: TextValue? = null,
            errorText: TextValue? = null,
            isError: Boolean = false,
            content: TextInputContent? = null,
            style: ViennaTextInputStyle = ViennaTextInputDefaults.createDefaultStyle(),
            dimens: ViennaTextInputDimens = ViennaTextInputDefaults.createDefaultDimens(),
        ) {
            // The design system's text input has no content slot and no helper mode, so content
            // is not passed on.
            ViennaTextInputLayout(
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
                placeholder = placeholder?.text,
                label = label?.text,
                leadingIcon = null,
                clearable = clearable,
                trailingIcon = trailingIcon?.let { BasePainterAdapter(it) },
                trailingIconContentDescription = trailingIconDescription,
                trailingIconInteractionSource = trailingInteractionSource,
                onTrailingIconClick = onTrailingIconClick,
                helperText = helperText?.text,
                errorText = errorText?.text,
                isError = isError,
                type = null,
                style = style,
                dimens = dimens,
            )
        }

        /**
         * Password counterpart of ViennaTextInput with the same TextFieldValue handling, minus a
         * value transformer. placeholder, label and helperText are passed on as null.
         */
        @Composable
        @JvmStatic
        fun ViennaPasswordTextInput(
            passwordType: InputType2,
            modifier: Modifier = Modifier,
            value: String,
            onValueChange: (String) -> Unit,
            enabled: Boolean = true,
            keyboardActions: KeyboardActions = KeyboardActions(),
            interactionSource: MutableInteractionSource = remember { MutableInteractionSource() },
            singleLine: Boolean = false,
            maxLines: Int = Int.MAX_VALUE,
            errorText: String? = null,
            isError: Boolean = false,
            helperMode: HelperMode? = null,
            style: ViennaTextInputStyle = ViennaTextInputDefaults.createDefaultStyle(),
            dimens: ViennaTextInputDimens = ViennaTextInputDefaults.createDefaultDimens(),
            contentDescription: (Boolean) -> String? = { null },
        ) {
            val state: MutableState<TextFieldValue> = remember { mutableStateOf(TextFieldValue(value)) }
            val editingValue = state.value.copy(text = value)
            val errorTextValue = if (errorText != null) TextValue(errorText) else null
            // As in ViennaTextInput, only a change of text reaches onValueChange; a selection-only
            // change just updates the local state.
            val onEditingValueChange = remember(value, onValueChange) {
                { newValue: TextFieldValue ->
                    state.value = newValue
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

        /**
         * Owns the show/hide state of the password and picks the keyboard type from passwordType,
         * then renders through ViennaPasswordInputContent.
         */
        @Composable
        @JvmStatic
        fun ViennaEditingValuePasswordInput(
            passwordType: InputType2,
            modifier: Modifier,
            value: TextFieldValue,
            onValueChange: (TextFieldValue) -> Unit,
            contentDescription: (Boolean) -> String?,
            enabled: Boolean,
            keyboardActions: KeyboardActions,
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
            // The options are rebuilt only when passwordType changes. The when has no else, so
            // TEXT and NUMBER are the only InputType2 values it must handle.
            val keyboardOptions = remember(passwordType) {
                // keyboard type for a text or a numeric password
                val keyboardType = when (passwordType) {
                    InputType2.TEXT -> KeyboardType.Password
                    InputType2.NUMBER -> KeyboardType.NumberPassword
                }
                KeyboardOptions(keyboardType = keyboardType)
            }
            // The password starts hidden; the remembered toggle flips this state each time the
            // trailing icon is clicked.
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

        /**
         * Stateless renderer: isVisible selects the transformation, the eye icon and the content
         * description. passwordType is also passed as the input's type.
         */
        @Composable
        @JvmStatic
        fun ViennaPasswordInputContent(
            passwordType: InputType2,
            onTrailingIconClick: () -> Unit,
            modifier: Modifier,
            value: TextFieldValue,
            onValueChange: (TextFieldValue) -> Unit,
            isVisible: Boolean,
            contentDescription: (Boolean) -> String? = { null },
            enabled: Boolean = true,
            keyboardOptions: KeyboardOptions,
            keyboardActions: KeyboardActions,
            interactionSource: MutableInteractionSource = remember { MutableInteractionSource() },
            singleLine: Boolean = false,
            maxLines: Int,
            placeholder: TextValue? = null,
            label: TextValue? = null,
            helperText: TextValue? = null,
            errorText: TextValue? = null,
            isError: Boolean = false,
            helperMode: HelperMode? = null,
            style: ViennaTextInputStyle = ViennaTextInputDefaults.createDefaultStyle(),
            dimens: ViennaTextInputDimens,
        ) {
            // While visible, the text is drawn as typed with the open-eye icon; while hidden,
            // every character becomes a bullet and the closed-eye icon shows.
            val transformation = if (isVisible) VisualTransformation.None else PasswordVisualTransformation('\u2022')
            val icon = BundleFactory.painterResource(
                if (isVisible) ViennaIconIds.vienna_icon_eye_opened else ViennaIconIds.vienna_icon_eye_closed
            )
            // contentDescription receives the current visibility, so the icon can be described
            // differently in each state.
            val description = contentDescription(isVisible)
            // The design system's text input has no helper mode, so helperMode is not passed on.
            ViennaTextInputLayout(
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
                placeholder = placeholder?.text,
                label = label?.text,
                leadingIcon = null,
                clearable = false,
                trailingIcon = BasePainterAdapter(icon),
                trailingIconContentDescription = description,
                onTrailingIconClick = onTrailingIconClick,
                helperText = helperText?.text,
                errorText = errorText?.text,
                isError = isError,
                type = passwordType,
                style = style,
                dimens = dimens,
            )
        }

        /**
         * Returns width and height packed into one Long. The height is masked to 32 bits so that a
         * negative height, such as the Int.MIN_VALUE sentinel, does not sign-extend over the
         * width. For example, width 100 and height 50 pack to 0x00000064_00000032. With
         * Size.ORIGINAL the passed width and height are kept as given.
         */
        @JvmStatic
        fun resolveTargetSize(width: Int, height: Int, size: Size, scale: Scale, maxSize: Size): Long {
            var targetWidth = width
            var targetHeight = height
            // Any size other than Size.ORIGINAL replaces width and height with its own dimensions,
            // either as pixels or as the FILL or FIT sentinels.
            if (size != Size.ORIGINAL) {
                targetWidth = resolveDimensionPx(size.width, scale)
                targetHeight = resolveDimensionPx(size.height, scale)
            }
            val maxWidth = maxSize.width
            val maxHeight = maxSize.height
            // Clamping applies only when the maximum is given in pixels and the target is not a
            // sentinel. Example: a target of 2000 by undefined with FIT and a maximum of 1080 by
            // 1920 gives width 1080, while the height stays Int.MAX_VALUE.
            val clampedWidth =
                if (maxWidth is Dimension.Pixels && targetWidth != Int.MIN_VALUE && targetWidth != Int.MAX_VALUE) {
                    targetWidth.coerceAtMost(maxWidth.px)
                } else {
                    targetWidth
                }
            val clampedHeight =
                if (maxHeight is Dimension.Pixels && targetHeight != Int.MIN_VALUE && targetHeight != Int.MAX_VALUE) {
                    targetHeight.coerceAtMost(maxHeight.px)
                } else {
                    targetHeight
                }
            // width in the upper 32 bits, height in the lower 32 bits
            return (clampedHeight.toLong() and 0xffffffffL) or (clampedWidth.toLong() shl 32)
        }

        /**
         * Returns the factor for scaling the source to the destination. FILL takes the larger
         * ratio so both sides cover the destination, and FIT takes the smaller so both sides fit.
         * Example: 200x100 into 100x100 gives ratios 0.5 and 1.0, so FILL gives 1.0 and FIT gives
         * 0.5. A zero source side makes that ratio infinite, or NaN when the destination side is
         * also 0.
         */
        @JvmStatic
        fun computeSizeMultiplier(srcWidth: Int, srcHeight: Int, dstWidth: Int, dstHeight: Int, scale: Scale): Double {
            val widthPercent = dstWidth.toDouble() / srcWidth
            val heightPercent = dstHeight.toDouble() / srcHeight
            return when (scale) {
                Scale.FILL -> Math.max(widthPercent, heightPercent)
                Scale.FIT -> Math.min(widthPercent, heightPercent)
            }
        }

        /**
         * The whole units are widened to Long before multiplying, so large values do not overflow
         * Int. The fractional part is scaled and rounded separately. Example: 2 whole units,
         * fraction 0.5 and unit scale 1000 give 2000 + 500 = 2500.
         */
        @JvmStatic
        fun toScaledLong(value: TimeValue): Long {
            val whole = value.wholeUnits().toLong() * value.unitScale()
            return (value.fraction() * value.unitScale()).roundToLong() + whole
        }

        /**
         * Returns the DataStore property delegate for fileName with no corruption handler and no
         * migrations.
         */
        @JvmStatic
        fun <T> createDataStore(fileName: String, serializer: Serializer<T>): ReadOnlyProperty<Context, DataStore<T>> {
            // Each call creates its own IO scope. The SupervisorJob keeps a failed child coroutine
            // from cancelling the scope and the store's other work.
            val scope = CoroutineScope(Dispatchers.IO.plus(SupervisorJob()))
            return dataStore(
                fileName,
                serializer,
                null,
                { _: Context -> emptyList() },
                scope
            )
        }

        // maps a 6-bit value to its URL-safe base64 character in constant time
        @JvmStatic
        fun encodeBase64UrlChar(value: Int): Byte {
            // For values 0..63 exactly one flag is 1. 0..25 map to value + 65 ('A'..'Z'), 26..51
            // to value + 71 ('a'..'z'), 52..61 to value - 4 ('0'..'9'), 62 to '-' and 63 to '_'.
            // At 64 and above no flag is set and the result is 0.
            val isUpper = isLessThanFlag(value, 26)
            val isLower = isGreaterThanFlag(value, 25) and isLessThanFlag(value, 52)
            val isDigit = isGreaterThanFlag(value, 51) and isLessThanFlag(value, 62)
            val isDash = isEqualFlag(value, 62)
            val isUnderscore = isEqualFlag(value, 63)
            // Each selectBranchless call yields its character code when its flag is 1 and 0
            // otherwise, so OR-ing them leaves just the matching one. Example: value 27 sets only
            // isLower and gives 27 + 71 = 98, 'b'.
            val letters = selectBranchless(isUpper, value + 65, 0) or selectBranchless(isLower, value + 71, 0)
            return (selectBranchless(isDigit, value - 4, 0) or letters or selectBranchless(isDash, 45, 0)
                    or selectBranchless(isUnderscore, 95, 0)).toByte()
        }

        @JvmStatic
        fun findOtherXmlBooleanFlag(config: MapperConfig<*>, introspector: AnnotationIntrospector, member: Annotated): Boolean? {
            // Same search as findXmlBooleanFlag, but it asks isOutputAsText instead of isOutputAsAttribute.
            for (candidate in introspector.allIntrospectors()) {
                if (candidate is AnnotationIntrospector.XmlExtensions) {
                    val flag = candidate.isOutputAsText(config, member)
                    if (flag != null) {
                        return flag
                    }
                }
            }
            return null
        }
    }

    /**
     * Subclasses supply this, receiving a ShapePath together with x and y coordinates. It is the
     * only instance member that SharedFactories declares.
     */
    abstract fun updateLayout(autoReferenced: ShapePath, x: Float, y: Float)
}
