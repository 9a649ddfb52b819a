/*
 * Provides small screen lambdas that all share one (Any?) -> Any? shape, with the body picked by
 * the index given at construction. Depending on the index, the lambda copies a view state, fetches
 * a view model from a component holder, registers a screen on a navigation graph, computes a
 * number or key, or builds a content transition. Each index expects one argument type and casts to
 * it directly.
 */
package valnovia.documents

import belbevik.BelbeVikComponents
import address.AddressComponentHolder
import androidx.compose.animation.AnimatedContentTransitionScope
import androidx.compose.animation.SizeTransform
import androidx.compose.animation.core.KeyframesSpec
import androidx.compose.animation.core.spring
import androidx.compose.animation.core.tween
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.animation.togetherWith
import androidx.lifecycle.viewmodel.CreationExtras
import featurescreen.ScreenComponentHolder
import navhost.NavHostGraphBuilder
import navroutes.registerScreen
import app.navigation.routes5.FamilyPolicies
import app.navigation.routes5.PolicyFormRoute
import privileges.PrivilegeDetailsComponentHolder
import app.profile.ProfileStrings
import app.rename.RenameCardViewState
import ru.telvoro.garlavex.presentation.model.AccrualsByInnItem
import ru.telvoro.garlavex.presentation.model.getKey
import ru.telvoro.valnovia.presentation.model.foreignextdoc.ForeignExtendingDocState
import ru.telvoro.fenvero.presentation.model.vzrinsurance.PoliciesNavParams
import ru.telvoro.profile.presentation.model.WelviTroButtonState
import ru.telvoro.profile.presentation.model.ProfileViewState
import app.navigation.routes4.ConnectAccountToEvlaRenRoute
import evlaren.connectAccountToEvlaRenScreen
import storefront.StorefrontStartRoute
import app.resources8.ViennaIconIds

/** Small lambdas of several screens, chosen by [index]. */
class ScreenLambdas(private val index: Int) : (Any?) -> Any? {
    /**
     * If the argument is not the type an index expects, the cast throws ClassCastException, and
     * indices above 28 take the else branch, which gives the same result as 28.
     */
    override fun invoke(arg: Any?): Any? = when (index) {
        // The positional false sets the first constructor parameter of the state copy.
        0 -> (arg as ForeignExtendingDocState).copy(false)
        1 -> {
            // The cast only checks the argument's type, and the extras are not passed to the
            // component.
            arg as CreationExtras
            ScreenComponentHolder.component().viewModel()
        }
        2 -> {
            (arg as NavHostGraphBuilder).registerScreen(
                ConnectAccountToEvlaRenRoute::class,
                emptyMap(),
                emptyList(),
                connectAccountToEvlaRenScreen,
            )
            // The lambda returns Unit, so this branch produces no value.
            Unit
        }
        // Indices 3, 4 and 5 all set the first state parameter positionally: index 3 sets it to
        // true, and indices 4 and 5 set it to false.
        3 -> (arg as RenameCardViewState).copy(true)
        4 -> (arg as RenameCardViewState).copy(false)
        5 -> (arg as RenameCardViewState).copy(false)
        6 -> {
            arg as CreationExtras
            PrivilegeDetailsComponentHolder.component().mainViewModel()
        }
        7 -> {
            arg as CreationExtras
            PrivilegeDetailsComponentHolder.component().listViewModel()
        }
        8 -> {
            // The route's id is passed on as family-policies navigation parameters.
            val params = arg as FamilyPolicies
            PrivilegeDetailsComponentHolder.component()
                .policiesViewModel(PoliciesNavParams.FamilyPolicies(params.id))
        }
        9 -> {
            val params = arg as PolicyFormRoute
            PrivilegeDetailsComponentHolder.component()
                .policiesViewModel(PoliciesNavParams.PolicyForm(params.id))
        }
        // The button state becomes error content with the broken-heart icon and the money block
        // error title.
        10 -> (arg as ProfileViewState).copy(
            welviTroButtonState = WelviTroButtonState.Content(
                ViennaIconIds.vienna_icon_heart_broken,
                ProfileStrings.profile_money_block_error_title,
            ),
        )
        11 -> (arg as ProfileViewState).copy(welviTroButtonState = WelviTroButtonState.Loading)
        // Indices 12, 13, 14 and 18 ignore the argument and return Unit.
        12 -> Unit
        13 -> Unit
        14 -> Unit
        // This halves the argument, so 40f gives 20f.
        15 -> (arg as Float) * 0.5f
        16 -> (arg as Float) * 0.5f
        17 -> (arg as AccrualsByInnItem).getKey()
        18 -> Unit
        19 -> {
            val scope = arg as AnimatedContentTransitionScope<*>
            // A damping ratio above 1 makes the spring overdamped, so the fades settle without
            // overshoot.
            val spec = spring<Float>(dampingRatio = 1.119f, stiffness = 124.8f)
            with(scope) {
                // The size animation clips its content and uses a default tween for every size
                // change, ignoring the initial and target sizes.
                fadeIn(spec) togetherWith fadeOut(spec) using SizeTransform(clip = true) { _, _ -> tween() }
            }
        }
        20 -> {
            val spec = spring<Float>(dampingRatio = 1.119f, stiffness = 124.8f)
            // This builds the same fade pair as index 19 without a SizeTransform and ignores the
            // argument.
            fadeIn(spec) togetherWith fadeOut(spec)
        }
        21 -> {
            arg as CreationExtras
            BelbeVikComponents.getAuthNtbComponent().viewModel()
        }
        22 -> {
            arg as CreationExtras
            AddressComponentHolder.INSTANCE.getAddressV2Component().viewModel(null, null)
        }
        23 -> StorefrontStartRoute
        // Indices 24 and 25 negate the argument, so 300 gives -300.
        24 -> -(arg as Int)
        25 -> -(arg as Int)
        26 -> {
            (arg as KeyframesSpec.KeyframesSpecConfig<*>).durationMillis = 200
            Unit
        }
        27 -> {
            (arg as KeyframesSpec.KeyframesSpecConfig<*>).durationMillis = 200
            Unit
        }
        // This uses plain default-tween fades, and the else branch builds the same transition.
        28 -> fadeIn(tween()) togetherWith fadeOut(tween())
        else -> fadeIn(tween()) togetherWith fadeOut(tween())
    }
}
