/*
 * Acts as one Function1 whose behaviour is fixed by a case index given at construction, with one
 * branch per index from 0 to 28 and a fallback for every other value. Each branch first casts its
 * argument to the type that branch expects, so a mismatched argument fails with ClassCastException
 * before anything else runs. Depending on the branch, it derives a value from the argument, builds
 * a screen or view model from shared singletons, registers navigation routes, logs, returns a
 * fixed result, or returns an updated copy of a state. Case 18 is the only branch that writes
 * shared state, replacing SigningConfig.fileLimits.
 */
package app.compose.screens4

import gartero.ui.util.ResultHolder
import ru.telvoro.core.utils.lce.simple.SimpleLceException
import android.os.Bundle
import app.jalraria.JalraRiaHolder
import app.ixtario.content.ScreenComponents
import app.info.Utils2
import app.brasavo.ui.PointsHintRegistry
import app.logging2.LoggerHolder
import app.lounge.nav.LoungesRoute
import app.lounge.nav.FenveRoFactory
import app.navigation.screens.ParamNavType
import app.navigation15.DeeplinkTypeNavType
import app.navigation15.NavGraphSpecBuilder
import app.resources2.SigningConfig
import app.serialization.LoadingRoute
import app.serialization.RetryPolicies
import app.serialization.WidgetStatusRoute
import app.viewmodel.extras.ViewModelCreationScope
import host.ScreenHost
import androidx.compose.ui.text.input.TextFieldValue as InputFieldValue
import screens.ScreenBuilders
import java.util.Locale
import kotlin.reflect.typeOf
import ru.telvoro.valnovia.presentation.model.base.FieldState
import ru.telvoro.valnovia.presentation.model.base.FormField
import ru.telvoro.jalraria.presentation.model.hint.PointsHintType
import ru.telvoro.dalrarel.presentation.model.details.tabs.QuoteDetailsBondCouponState
import ru.telvoro.dalrarel.presentation.model.details.tabs.QuoteDetailsEmitentDescriptionState
import ru.telvoro.dalrarel.presentation.model.details.tabs.QuoteDetailsFundDescriptionState
import ru.telvoro.dalrarel.presentation.model.details.tabs.QuoteDetailsMainState
import ru.telvoro.qualetra.presentation.model.info.QualeTraEvent
import ru.telvoro.mirovan.presentation.model.LoanRequestModel
import ru.telvoro.mirovan.presentation.navigation.DeeplinkDestinationType
import ru.telvoro.premiumcommon.domain.entity.FenveRoParams
import ru.telvoro.telbetec.presentation.ui.LoungesActivity
import ru.telvoro.torsanix.domain.entity.dialog.MessageEntity
import ru.telvoro.torririo.domain.entity.FileLimitsEntity
import ru.telvoro.torririo.presentation.entity.DialogViewEntity

/**
 * The index never changes after construction, so one instance always runs the same branch.
 */
class CaseDispatchFunction(private val caseIndex: Int) : Function1<Any, Any> {

    // The host is not used; only the case index selects the behaviour.
    constructor(host: ScreenHost, caseIndex: Int) : this(caseIndex)

    override fun invoke(p1: Any): Any {
        return when (caseIndex) {
            0 -> {
                // Example: 3 gives -3. Negating Int.MIN_VALUE overflows and yields Int.MIN_VALUE
                // again.
                val repeats = p1 as Int
                (-repeats)
            }
            1 -> {
                // Cases 1, 4, 5, 6 and 17 only check the argument type through the cast and then
                // return Unit.
                val queryText = p1 as String
                Unit
            }
            2 -> {
                // The field's current state must be a FieldState or the cast throws. Cases 2 and 3
                // differ only in whether uiKey or type is returned.
                val formField = p1 as FormField<*>
                (formField.state.value as FieldState).uiKey
            }
            3 -> {
                val formField = p1 as FormField<*>
                (formField.state.value as FieldState).type
            }
            4 -> {
                val numberOfSteps = p1 as String
                Unit
            }
            5 -> {
                val captureStateSignal = p1 as InputFieldValue
                Unit
            }
            6 -> {
                val contextUuid = p1 as QualeTraEvent
                Unit
            }
            7 -> {
                val bundle = p1 as Bundle
                LoungesActivity.requestCode
                // A missing key and a value of another type both give null from the safe cast, and
                // both end in the IllegalArgumentException below.
                val params = bundle.get("privilege_details_params") as? FenveRoParams
                    ?: throw IllegalArgumentException("No value found by key: privilege_details_params. Check argument KEY and value type")
                ScreenBuilders.screen(LoungesRoute, FenveRoFactory(params, 0))
            }
            8 -> {
                val extras = p1 as ViewModelCreationScope
                val component = JalraRiaHolder.shared.jalraRiaComponent2
                PointsHintRegistry.defaultParams
                // Cases 8, 10 and 11 take their view model from the same shared component and
                // differ only in the PointsHintType passed to the registry. The scope argument is
                // only cast.
                component.pointsHintViewModel(PointsHintRegistry.params(PointsHintType.HOW_IT_WORKS))
            }
            9 -> {
                val modelClass = p1 as ViewModelCreationScope
                // Cases 9 and 12 also ignore the scope beyond the cast and return view models from
                // the shared component.
                JalraRiaHolder.shared.jalraRiaComponent2.brasaVoViewModel()
            }
            10 -> {
                val context2 = p1 as ViewModelCreationScope
                val component = JalraRiaHolder.shared.jalraRiaComponent2
                PointsHintRegistry.defaultParams
                component.pointsHintViewModel(PointsHintRegistry.params(PointsHintType.WITHDRAWAL))
            }
            11 -> {
                val extras = p1 as ViewModelCreationScope
                val component = JalraRiaHolder.shared.jalraRiaComponent2
                PointsHintRegistry.defaultParams
                component.pointsHintViewModel(PointsHintRegistry.params(PointsHintType.PENDING_TOP_UPS))
            }
            12 -> {
                val it = p1 as ViewModelCreationScope
                JalraRiaHolder.shared.jalraRiaComponent2.operationsViewModel()
            }
            13 -> {
                val message = p1 as MessageEntity
                // The returned key comes from the message id through Utils2.concatLong with the
                // "msg_" text.
                Utils2.concatLong(message.id, "msg_")
            }
            14 -> {
                val builder = p1 as NavGraphSpecBuilder
                val deeplinkNavType = DeeplinkTypeNavType(DeeplinkDestinationType::class.java)
                // Two routes are registered on the same builder. LoadingRoute maps
                // DeeplinkDestinationType arguments to an enum-based nav type under the default
                // retry policy.
                ScreenComponents.registerPlugins(builder, LoadingRoute::class, mapOf(typeOf<DeeplinkDestinationType>() to deeplinkNavType), emptyList(), RetryPolicies.defaultPolicy)
                val it = ParamNavType(false, 3)
                // WidgetStatusRoute maps LoanRequestModel arguments to a ParamNavType and uses the
                // fallback retry policy.
                ScreenComponents.registerPlugins(builder, WidgetStatusRoute::class, mapOf(typeOf<LoanRequestModel>() to it), emptyList(), RetryPolicies.fallbackPolicy)
                Unit
            }
            15 -> {
                val error = p1 as Throwable
                // Cases 15, 16 and 19 log a trace without passing the throwable along.
                LoggerHolder.logTrace()
                Unit
            }
            16 -> {
                val e = p1 as Throwable
                LoggerHolder.logTrace()
                Unit
            }
            17 -> {
                val viewEntity = p1 as DialogViewEntity
                Unit
            }
            18 -> {
                val fileLimits = p1 as FileLimitsEntity
                // Locale.ROOT keeps the lowercasing independent of the device language, so "PDF"
                // always becomes "pdf".
                val collection = fileLimits.allowedExtensions.map { it.lowercase(Locale.ROOT) }
                // The copy keeps every other limit unchanged and overwrites the value stored
                // globally, so the last call wins.
                SigningConfig.fileLimits = fileLimits.copy(allowedExtensions = collection)
                Unit
            }
            19 -> {
                val e = p1 as Throwable
                LoggerHolder.logTrace()
                Unit
            }
            20 -> {
                val error = p1 as Throwable
                // Cases 20 and 21 accept every throwable and always answer true.
                true
            }
            21 -> {
                val throwable = p1 as Throwable
                true
            }
            22 -> {
                val value = p1 as Byte
                // Each byte becomes exactly two lowercase hex digits. For example, 10 gives "0a",
                // and -1 is printed as its unsigned byte value "ff".
                String.format(Locale.getDefault(), "%02x", value)
            }
            23 -> {
                val it = p1 as QuoteDetailsBondCouponState
                // Cases 23 and 24 discard the incoming state and return a fixed Loading or Error
                // state.
                QuoteDetailsBondCouponState.Loading
            }
            24 -> {
                val it = p1 as QuoteDetailsBondCouponState
                QuoteDetailsBondCouponState.Error
            }
            25 -> {
                val last = p1 as QuoteDetailsEmitentDescriptionState
                // Cases 25 and 27 replace the first property with a successful empty result. Cases
                // 26 and 28 replace it with a failure that wraps a SimpleLceException.
                last.copy(ResultHolder(Result.success(null)))
            }
            26 -> {
                val last = p1 as QuoteDetailsEmitentDescriptionState
                last.copy(ResultHolder(Result.failure(SimpleLceException("SimpleLceImpl error", null))))
            }
            27 -> {
                val last = p1 as QuoteDetailsFundDescriptionState
                last.copy(ResultHolder(Result.success(null)))
            }
            28 -> {
                val last = p1 as QuoteDetailsFundDescriptionState
                last.copy(ResultHolder(Result.failure(SimpleLceException("SimpleLceImpl error", null))))
            }
            else -> {
                // This branch handles every index outside 0 to 28, negatives included. It clears
                // only the loading flag and keeps the rest of the state.
                val it = p1 as QuoteDetailsMainState
                it.copy(isLoading = false)
            }
        }
    }
}
