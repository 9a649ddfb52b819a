/*
 * Packs many unrelated one-argument callbacks into a single function object. The constructor fixes
 * a payload and a branch number, and invoke switches on the branch to cast payload and input to
 * the types that branch expects. Some branches build and return a value, such as a copied state, a
 * view state or an object made by a component. Others run a side effect, such as sending an event
 * or navigating, and return Unit or true. Instances share no state: each call depends only on the
 * captured pair, the input and the static component holders some branches read.
 */
package app.goal.settings

import android.net.Uri
import androidx.appcompat.app.AppCompatActivity
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.GraphicsLayerScope
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import accessibility.setLazyListLength
import authentication.AuthenticationComponentHolder
import app.authentication.navigation.AccessViaEmailRoute
import app.authentication.navigation.EmailRoute
import app.authentication.navigation.ErrorTemplateRoute
import app.authentication.navigation.OptionalStepsRoute
import app.authentication.navigation.PanRoute
import app.authentication.navigation.PasswordRoute
import app.authentication.navigation.PhoneRoute
import app.authentication.navigation.SecretWordRoute
import app.authentication.navigation.UsernameRoute
import bottomsheet.CollapseState
import qualetra.calculation.RefreshSteps
import landenex.LandeNexViewModel
import app.milarel.ui.DispatchFunction0
import app.brametro.BraviTroComponentHolder
import app.dispute.mapping.TransactionNotFoundEventHandler
import app.ui.compose19.orZero
import app.mainv2.MainV2ComponentHolder
import a2a.otherbankconfirm.OtherZenroVikViewModel
import melvilio.GalviTraComponentHolder
import app.quickactions.ui.QuickActionsApiImpl
import app.rename.RenameRequest
import ru.telvoro.a2a.presentation.ui.viewmodel.otherbankconfirm.OtherZenroVikViewEvent
import ru.telvoro.addressv2.presentation.model.details.common.MetroStationData
import ru.telvoro.qualanor.presentation.ui.fragment.QualaNorHintFragment
import ru.telvoro.businessmodel.digitalrubleaccount.BraviTroRestriction
import ru.telvoro.qualetra.presentation.model.info.QualeTraModel
import ru.telvoro.qualetra.presentation.model.info.QualeTraViewState
import ru.telvoro.talbenia.presentation.model.TalbeNiaStatusScreenParams
import ru.telvoro.talbenia.presentation.model.TransactionNotFoundEvent
import ru.telvoro.exchangerateV2.presentation.model.ExchangeRatesWidgetEvent
import ru.telvoro.exchangerateV2.presentation.model.ExchangeRatesWidgetState
import ru.telvoro.mainv2.domain.entity.DeeplinkParamsEntity
import ru.telvoro.mainv2.presentation.ui.fragment.MainFragment
import ru.telvoro.productrenamev2.domain.entity.ProductToRenameEntity
import ru.telvoro.eldalin.presentation.model.EldaLinEvent
import ru.telvoro.eldalin.presentation.ui.fragment.DisablePromotionConfirmFragment
import ru.telvoro.eldalin.presentation.ui.fragment.EldaLinFragment
import ru.telvoro.norlafen.presentation.navigation.Router
import ru.telvoro.norlafen.presentation.ui.history.PeriodPickerFragment
import ru.telvoro.pririnix.domain.entity.GoalSettingsEntity
import ru.telvoro.pririnix.presentation.model.settings.CategoryModel
import ru.telvoro.zenlator.presentation.model.diagram.DonutChartStyle
import ru.telvoro.dorlevan.presentation.model.elderia.EldeRiaEvent
import ru.telvoro.dorlevan.presentation.model.elderia.EldeRiaState
import ru.telvoro.uiext.dpToPxInt
import java.lang.ref.WeakReference

/**
 * Nothing ties payload to branch at construction, so a mismatched pair fails only when invoke
 * runs, with a ClassCastException from the first cast in that branch.
 */
class DispatchingLambda(private val payload: Any?, private val branch: Int) : (Any) -> Any? {
    override fun invoke(input: Any): Any? {
        return when (branch) {
            // Input must be a GoalSettingsEntity; only the target name and category are replaced,
            // both taken from the CategoryModel payload.
            0 -> (input as GoalSettingsEntity).copy(
                targetName = (payload as CategoryModel).name,
                targetCategory = payload.type
            )
            // GraphicsLayerScope is a Density, so toPx converts the style's dp offset with the
            // current screen density; the block ends in an assignment, so this branch yields Unit.
            1 -> with(input as GraphicsLayerScope) {
                translationY = (payload as DonutChartStyle).centerDataVerticalOffset.toPx()
            }
            // Branches run only for their side effect return Unit explicitly, so that the when
            // always produces a value of type Any?.
            2 -> {
                (payload as LandeNexViewModel).perform(RenameRequest(input as String))
                Unit
            }
            // The input is ignored here; the result depends only on the payload.
            3 -> QualeTraViewState.Content(payload as QualeTraModel)
            4 -> (payload as RefreshSteps).buildViewState()
            // requireNotNull throws IllegalArgumentException if the holder's component is null at
            // call time.
            5 -> requireNotNull(GalviTraComponentHolder.component).createRenameScreen(
                payload as ProductToRenameEntity
            )
            6 -> {
                (payload as OtherZenroVikViewModel).perform(input as OtherZenroVikViewEvent)
                Unit
            }
            7 -> {
                (payload as QualaNorHintFragment).router.navigateTo(input as String)
                Unit
            }
            8 -> {
                // The component is fetched before the arguments are read, so it is resolved even
                // when the argument check below throws.
                val component = MainV2ComponentHolder.instance.getMainV2Component()
                val argument = (payload as MainFragment).requireArguments().get("arg_deeplink_params")
                // The safe cast sends a missing key and a value of another type down the same
                // path, the thrown exception.
                val entity = argument as? DeeplinkParamsEntity
                    ?: throw IllegalArgumentException(
                        "No value found by key: arg_deeplink_params. Check argument KEY and value type"
                    )
                component.createDeeplinkHandler(entity)
            }
            9 -> {
                // Only the Collapsed state closes the confirm screen; every state, Collapsed or
                // not, returns true.
                if (input == CollapseState.Collapsed) {
                    (payload as DisablePromotionConfirmFragment).viewModel.handleEvent(
                        EldaLinEvent.CloseConfirmScreen
                    )
                }
                true
            }
            // Generic types are erased, so this cast checks only that input is a List, not that
            // its elements are Uri.
            10 -> {
                (payload as EldaLinFragment).viewModel.handleEvent(
                    EldaLinEvent.AddFiles(
                        input as List<Uri>
                    )
                )
                Unit
            }
            // Returns whatever the provider produces on this call.
            11 -> (payload as QuickActionsApiImpl).widgetViewModelProvider.invoke()
            12 -> {
                (payload as DispatchFunction0).invoke()
                Unit
            }
            // The comment value is passed positionally, so it replaces the first constructor
            // property of EldeRiaState and every other property is copied.
            13 -> (input as EldeRiaState).copy(
                (payload as EldeRiaEvent.CommentChange).value
            )
            14 -> with(input as DrawScope) {
                payload as MetroStationData
                // Each station color is drawn as an outer ring circle followed by the colored circle, shifted right per index
                payload.colors.withIndex().reversed().forEach { (index, color) ->
                    val x = (index * 8 + 4 - index).dpToPxInt().toFloat()
                    // Radius height/1.6 is 0.625 of the height against 0.5 for the inner circle.
                    // With a 16 px height that gives 10 px and 8 px, a 2 px ring.
                    drawCircle(
                        color = Color.c,
                        radius = size.height / 1.6f,
                        center = Offset(x, size.height / 2)
                    )
                    drawCircle(
                        color = color,
                        radius = size.height / 2,
                        center = Offset(x, size.height / 2)
                    )
                }
            }
            // The restriction payload is passed unchanged to the feature API factory; the input is
            // ignored.
            15 -> BraviTroComponentHolder.INSTANCE.getZalviNixComponent()
                .createZalviNixFeatureApi(
                    payload as BraviTroRestriction
                )
            16 -> {
                // Same pattern as branch 9, but here the fragment's view-model value is cast to
                // Router to open the history screen.
                if (input == CollapseState.Collapsed) {
                    ((payload as PeriodPickerFragment).viewModel.value as Router).openHistory()
                }
                true
            }
            17 -> {
                // The length comes from the possibly null items list; orZero is applied to that
                // nullable size before it is passed to the semantics receiver.
                setLazyListLength(
                    (payload as TalbeNiaStatusScreenParams).items?.size.orZero(),
                    input as SemanticsPropertyReceiver
                )
                Unit
            }
            // The clicked item arrives as the input and is wrapped in a StatusItemClick event for
            // the handler.
            18 -> {
                (payload as TransactionNotFoundEventHandler).handleEvent(
                    TransactionNotFoundEvent.StatusItemClick(
                        input as TalbeNiaStatusScreenParams.ItemModel
                    )
                )
                Unit
            }
            // Branches 19 to 28 fetch the authentication scope component from its holder and build
            // an object from the route payload, mostly from its params.steps.
            19 -> AuthenticationComponentHolder.INSTANCE.getAuthenticationScopeComponent()
                .createExitSteps(
                    (payload as UsernameRoute).params.steps
                )
            20 -> AuthenticationComponentHolder.INSTANCE.getAuthenticationScopeComponent()
                .createSmsSteps(
                    (payload as AccessViaEmailRoute).params.steps
                )
            // The component is fetched twice. The NFC manager receives the activity inside a
            // WeakReference, so this call does not hold a strong reference to the activity.
            21 -> AuthenticationComponentHolder.INSTANCE.getAuthenticationScopeComponent().createAwaitState(
                AuthenticationComponentHolder.INSTANCE.getAuthenticationScopeComponent().getNfcManager()
                    .onCreate(WeakReference(payload as AppCompatActivity))
            )
            22 -> AuthenticationComponentHolder.INSTANCE.getAuthenticationScopeComponent()
                .createRecoverySteps(
                    (payload as SecretWordRoute).params.steps
                )
            23 -> AuthenticationComponentHolder.INSTANCE.getAuthenticationScopeComponent()
                .createErrorTemplate(
                    (payload as ErrorTemplateRoute).type
                )
            24 -> AuthenticationComponentHolder.INSTANCE.getAuthenticationScopeComponent()
                .createLoginSteps(
                    (payload as PhoneRoute).params.steps
                )
            25 -> AuthenticationComponentHolder.INSTANCE.getAuthenticationScopeComponent()
                .createStepChecker(
                    (payload as PanRoute).params.steps
                )
            26 -> AuthenticationComponentHolder.INSTANCE.getAuthenticationScopeComponent()
                .createConfirmationSteps(
                    (payload as OptionalStepsRoute).params.steps
                )
            // After the first cast, payload is smart-cast to PasswordRoute, so payload.params
            // needs no second cast.
            27 -> AuthenticationComponentHolder.INSTANCE.getAuthenticationScopeComponent()
                .createNamedSteps(
                    (payload as PasswordRoute).username,
                    payload.params.steps
                )
            28 -> AuthenticationComponentHolder.INSTANCE.getAuthenticationScopeComponent()
                .createPinSteps(
                    (payload as EmailRoute).params.steps
                )
            else -> (input as ExchangeRatesWidgetState).copy(
                selectedIndex = (payload as ExchangeRatesWidgetEvent.ScopeSelected).index
            )
        }
    }
}
