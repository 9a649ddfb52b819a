/*
 * Maps an integer selector to one of many unrelated one-argument functions, so one class can serve
 * as lambdas for validators, state copies, view model factories, navigation setup, serializer
 * descriptors and Compose transitions. The selector is fixed at construction. Each invoke casts
 * its argument to the type its branch expects and returns that branch's result, or Unit where the
 * work is a side effect. Any selector outside 0 to 28 falls to the last branch, which trims a text
 * field value.
 */
package app.ui.dispatch4

import garlavex.flow.ScreenLambda
import android.os.Bundle
import androidx.compose.animation.AnimatedContentTransitionScope
import androidx.compose.animation.ContentTransform
import androidx.compose.animation.EnterTransition
import androidx.compose.animation.ExitTransition
import androidx.compose.animation.core.tween
import androidx.compose.ui.text.input.TextFieldValue
import androidx.lifecycle.viewmodel.CreationExtras
import androidx.navigation.NavGraphBuilder
import app.navargs.NavArgType
import app.navigation.routes7.ChooseCurrencyRoute
import app.resources7.ValnoDexComponents
import builders.BuilderAction
import lanrelix.BrilaVikProvider
import kotlinx.serialization.descriptors.ClassSerialDescriptorBuilder
import kotlinx.serialization.descriptors.buildClassSerialDescriptor
import androidx.compose.ui.text.TextLayoutResult
import navgraph.registerPlugins
import navhost.NavHosts
import operationstatus.C2CDefaults
import operationstatus.C2c
import operationstatus.OperationStatusRoute
import app.navigation14.s1_2
import ru.telvoro.torretec.presentation.model.amountinput.AmountInputViewState
import ru.telvoro.brilavik.presentation.model.OperationStatusParams
import ru.telvoro.brarelin.presentation.model.HistoryRequestsState
import ru.telvoro.lanroria.presentation.model.ownerinfo.OwnerInfoFormModel
import ru.telvoro.lanroria.presentation.model.ownerinfo.OwnerInfoFormModelValidator
import ru.telvoro.rcapitalstrategyoperations.presentation.viewmodel.zalrera.survey.v2.SurveyAnswerModel
import ru.telvoro.norvitro.presentation.model.TemplatesState
import ru.telvoro.bralelor.presentation.model.confirmation.ConfirmationState
import kotlin.reflect.typeOf
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut

/**
 * Shared implementation of several small one-argument functions; [selector] picks which one runs.
 */
class ActionDispatcher(
    val selector: Int
) : (Any?) -> Any? {

    /**
     * Each branch casts value first, so a wrong type, or null anywhere except branch 25, throws at
     * the cast.
     */
    override operator fun invoke(value: Any?): Any? {
        return when (selector) {
            // Selectors 0 to 6 each mark one owner info field through the validator: as empty, or
            // for 1, the email as incorrect.
            0 -> OwnerInfoFormModelValidator.markEmailEmpty(value as OwnerInfoFormModel)
            1 -> OwnerInfoFormModelValidator.markEmailIncorrect(value as OwnerInfoFormModel)
            2 -> OwnerInfoFormModelValidator.markIssueCodeEmpty(value as OwnerInfoFormModel)
            3 -> OwnerInfoFormModelValidator.markCurrentAddressEmpty(value as OwnerInfoFormModel)
            4 -> OwnerInfoFormModelValidator.markGenderEmpty(value as OwnerInfoFormModel)
            5 -> OwnerInfoFormModelValidator.markBirthCountryEmpty(value as OwnerInfoFormModel)
            6 -> OwnerInfoFormModelValidator.markBirthPlaceEmpty(value as OwnerInfoFormModel)
            // Selectors 7 to 10 return a copy of the templates state with one field changed.
            7 -> (value as TemplatesState).copy(selectedTemplate = null)
            8 -> (value as TemplatesState).copy(isLoading = false)
            9 -> (value as TemplatesState).copy(isLoading = true)
            10 -> (value as TemplatesState).copy(isError = true)
            11 -> {
                // The extras are only type-checked; the view model comes from the component.
                value as CreationExtras
                BrilaVikProvider.component().viewModel()
            }
            12 -> {
                val value = value as NavGraphBuilder
                // Registers the C2c route with no argument types and then the operation status
                // route with one for OperationStatusParams, each with its own serializer.
                value.registerPlugins(
                    C2c::class,
                    emptyMap(),
                    emptyList(),
                    C2CDefaults.firstSerializer,
                )
                value.registerPlugins(
                    OperationStatusRoute::class,
                    mapOf(typeOf<OperationStatusParams>() to NavArgType(false, 26)),
                    emptyList(),
                    C2CDefaults.secondSerializer,
                )
                Unit
            }
            13 -> {
                val value = value as Bundle
                // A missing ENTRY_POINT_KEY yields an empty string instead of null.
                val entryPoint = value.getString("ENTRY_POINT_KEY", "")
                NavHosts.navHost(ChooseCurrencyRoute, ScreenLambda(entryPoint, 14))
            }
            14 -> {
                val value = value as ClassSerialDescriptorBuilder
                // Describes a "type" element and a "value" element whose descriptor is a class
                // built by BuilderAction.
                value.element("type", s1_2.b)
                value.element(
                    "value",
                    buildClassSerialDescriptor("Any", builderAction = BuilderAction(27))
                )
                Unit
            }
            15 -> {
                // The throwable is ignored; every failure maps to the same Error state.
                value as Throwable
                HistoryRequestsState.Error
            }
            16 -> {
                // As with 11, the extras are unused beyond the cast.
                value as CreationExtras
                ValnoDexComponents.component().viewModel()
            }
            17 -> (value as SurveyAnswerModel).id
            // Selectors 18, 20 and 23 give identical results, as do 19 and 22.
            18 -> (value as ConfirmationState).copy(isLoading = false)
            19 -> (value as ConfirmationState).copy(isLoading = true)
            20 -> (value as ConfirmationState).copy(isLoading = false)
            21 -> (value as ConfirmationState).copy(errorText = null)
            22 -> (value as ConfirmationState).copy(isLoading = true)
            23 -> (value as ConfirmationState).copy(isLoading = false)
            24 -> {
                value as AnimatedContentTransitionScope<*>
                // A 300 ms cross-fade, whatever the initial and target states.
                val enterTransition = fadeIn(tween(300))
                val exitTransition = fadeOut(tween(300))
                ContentTransform(enterTransition, exitTransition)
            }
            // True only for a null input edit text state.
            25 -> (value as AmountInputViewState.InputEditTextState?) == null
            26 -> {
                // Selectors 26 and 27 only check the argument's type and return Unit.
                value as TextLayoutResult
                Unit
            }
            27 -> {
                value as Int
                Unit
            }
            28 -> {
                value as AnimatedContentTransitionScope<*>
                // Both states must be HelperContent. If either side is loading, the content
                // cross-fades. Otherwise it swaps with no enter or exit animation, and using null
                // leaves out the size transform.
                val initialState = value.initialState as AmountInputViewState.HelperContent
                val targetState = value.targetState as AmountInputViewState.HelperContent
                if (initialState.isLoading || targetState.isLoading) {
                    val enterTransition = fadeIn(tween(300))
                    val exitTransition = fadeOut(tween(300))
                    ContentTransform(enterTransition, exitTransition)
                } else {
                    with(value) {
                        ContentTransform(EnterTransition.None, ExitTransition.None) using null
                    }
                }
            }
            else -> (value as TextFieldValue).copy(text = value.text.trim())
        }
    }
}
