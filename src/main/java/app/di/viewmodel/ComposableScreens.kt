/*
 * Turns one index, fixed at construction, into one of 29 numbered composable bodies or a fallback,
 * all run through one three-argument invoke that always returns Unit. The destination cases take a
 * Bundle and remember a view-model initializer. They then resolve a ViewModelStoreOwner or the
 * current ComponentActivity, wrap the initializer in a one-entry viewModelFactory and hand the
 * obtained view model to a screen. The slot cases take a card, column or lazy-item scope plus an
 * Int of changed flags, and either emit text, badges, icons or spacing or call skipToGroupEnd.
 * Every case expects a Composer as the second argument, and a wrong argument type fails with
 * ClassCastException.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
@file:OptIn(androidx.compose.runtime.InternalComposeApi::class)
package app.di.viewmodel

import app.resources8.ViennaIconIds
import app.compose.support.ComposeSupportHelpers
import androidx.lifecycle.viewmodel.CreationExtras
import androidx.lifecycle.viewmodel.viewModelFactory
import androidx.compose.ui.node.ComposeUiNode
import android.os.Bundle
import androidx.activity.ComponentActivity
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.b3_2
import androidx.compose.foundation.layout.j2_2
import androidx.compose.foundation.layout.s_2
import androidx.compose.foundation.layout.v2_2
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composer
import app.cache.state.composeIn
import androidx.compose.runtime.k_2
import androidx.compose.ui.Modifier
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelStoreOwner
import ru.telvoro.businessmodel.broker.InvestorType
import ru.telvoro.cylevia.presentation.model.CyleViaState
import ru.telvoro.alrazo.compose.widget.card.ucard.v1.ViennaUcardColumnScope
import app.compose9.ViewModelStoreOwners
import app.actions3.UiHelpers
import app.common3.CommonUtils2
import androidx.activity.compose.LocalActivity
import app.broker.viewmodel.ViewModelInitializer
import app.loanrepayment.ui.ContentRenderer
import app.ui.vienna.ViennaUiUtils
import app.ui.helpers2.ComposeUtils
import theme.ColorTokens
import app.ui.theme2.ViennaTypography
import app.ui.theme2.LocalViennaTypography
import garlavex.flow.ScreenLambda
import app.viewmodel.extras.EmptyCreationExtras
import app.tortezo.viewmodel.IndicationReasonViewModel
import app.tortezo.viewmodel.CardInformationViewModel
import app.ui.bank.IndicationReasonScreen
import app.ui.bank.OnboardingScreen
import cashorder.atm.CashOrderAtmViewModel
import cashorder.atm.CashOrderFinalViewModel
import app.cashorder.CashOrderAtmScreens
import cashorder.presentation.ui.CashOrderConditions
import app.cashorder.di.CashOrderFeature
import cashorder.presentation.ui.CashOrderAtmScreen
import app.cashorder.presentation.ui.CashOrderInfoScreen
import app.cashorder.presentation.ui.CashOrderDetailsScreen
import cashorder.presentation.ui.AtmScreen
import cashorder.ui2.CashOrderFinalScreen
import presentation.telsatro.TelsaTroViewModel
import app.telsatro.TelsaTroScreenKt
import app.ucard2.ucardTitles
import app.utils.StringResources
import text.TextComposables
import app.core.flags.TordeFenStrings
import app.core.flags.TordeFenDrawables
import app.bundle.BundleFactory
import app.alrazo.icon.ViennaIconDefaults
import app.ui.colors.ColorConstants
import privilege.ui.drawSkeleton
import fenvero.ui.DepositBoxComponents
import app.brokerage.TestTagModifier
import dalberel.res.DalbeRelStrings
import app.contactbook.di.ContactBookStrings
import app.alledex.AlleDexStringIds
import alrazo.badge.ViennaBadge
import alrazo.badge.ViennaBadgeDefaults
import alrazo.badge.BadgeState
import app.cache.state.ComposerUtils
import androidx.compose.runtime.currentComposer
import app.screens.ScreenStateRender
import app.accountdetails.certificates.SelectCertificatesViewModel
import app.certificate5.SelectCertificatesState
import app.certificate5.ui.SelectCertificatesScreen
import app.common.util.CommonFactories
import app.cylevia.viewmodel.FeedbackWidgetModel
import meltatia.Content as CyleViaContent
import app.cylafen.portfolio.PortfolioViewModel
import portfolio2.PortfolioRoute
import app.cardblock.blockdialog.BlockCardViewModel
import app.ui.blockcard.BlockCardReasonViewModel
import ui.blockcard.BlockCardRoute
import app.blockcard.ui.BlockCardReasonScreen
import app.bravitro.create.SollaBexStrings
import androidx.compose.foundation.layout.CurrentWindowInsets

// Composable bodies selected by [index]: navigation destinations built from a Bundle,
// card and list item content slots.
class ComposableScreens(val index: Int) : (Any, Any, Any) -> Any {
    /**
     * Body for index 28, kept apart from invoke but following the same steps as the other Bundle
     * cases. The remembered initializer built from the bundle is wrapped in a factory, and
     * BlockCardReasonViewModel is obtained for the nearest ViewModelStoreOwner. The result goes to
     * BlockCardReasonScreen.content with changed flags of 0. The bundle cast, the owner lookup and
     * the final cast of the obtained object each throw on a wrong or missing value.
     */
    private fun blockCardReasonScreen(p1: Any, p2: Any, p3: Any): Any {
        val bundle: Bundle = p1 as Bundle
        val composer: Composer = p2 as Composer
        // p3 is cast to a nullable Int, so a null third argument reaches bundleChanged instead of
        // failing here, while a non-Int value still throws ClassCastException. The bundle is
        // passed twice, together with the label "bundle".
        val changed: Boolean = CommonUtils2.bundleChanged(p3 as Int?, bundle, "bundle", composer, bundle)
        // rememberedValue reads the slot at the composer's current position, so this lookup and
        // the updateRememberedValue below must keep their place in the call order. Moving another
        // remember-style call in front of them would make each read the other's slot.
        var obj: Any? = composer.rememberedValue()
        // A new initializer is built when bundleChanged reports true or composer.rememberedValue() yields
        // Composer.Empty. Otherwise the stored object is reused, so a new bundle reaches the
        // factory only through this branch.
        if (changed || obj === Composer.Empty) {
            obj = ViewModelInitializer(25, bundle)
            composer.updateRememberedValue(obj)
        }
        // Here the stored object is only checked to be a Function1. Its parameter and result types
        // are checked when the factory lambda casts and calls it, so a wrong initializer fails
        // when the view model is created, not at this line.
        val initializer = obj as Function1<*, *>
        // Unlike the cash order cases, which use the activity from LocalActivity, this looks the
        // owner up through ViewModelStoreOwners with the composer. A null result throws
        // IllegalStateException before any view model is requested.
        val owner: ViewModelStoreOwner = ViewModelStoreOwners.currentViewModelStoreOwner(composer)
            ?: throw IllegalStateException("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner")
        // The arguments, in order, are the view model class, the owner, a null key, a factory
        // whose only initializer is the remembered function, and the extras. The extras are the
        // owner's default CreationExtras when it implements HasDefaultViewModelProviderFactory,
        // and EmptyCreationExtras.EMPTY otherwise. The initializer runs with those extras as its
        // receiver, and its result is cast to BlockCardReasonViewModel, so returning another type
        // throws ClassCastException.
        val viewModelObtain = ComposeSupportHelpers.obtainViewModel(
            BlockCardReasonViewModel::class, owner, null,
            viewModelFactory { addInitializer(BlockCardReasonViewModel::class) { (initializer as (CreationExtras) -> Any?)(this) as BlockCardReasonViewModel } },
            if (owner is HasDefaultViewModelProviderFactory) owner.defaultViewModelCreationExtras else EmptyCreationExtras.EMPTY,
            composer
        ) as BlockCardReasonViewModel
        // The screen receives the view model, the composer and 0 for its changed flags, leaving it
        // to compare its own parameter.
        BlockCardReasonScreen.content(viewModelObtain, composer, 0)
        return Unit
    }

    /**
     * Dispatches on index. p1 is a Bundle in cases 0 to 9 and 22 to 28, a ViennaUcardColumnScope
     * in 10 to 12, a ColumnScope in 13, and a LazyItemScope in 14 to 19 and the fallback. p2 is
     * always the Composer and p3 the changed flags. The bundleChanged cases read p3 as Int?, the
     * slot cases as Int.
     */
    override fun invoke(p1: Any, p2: Any, p3: Any): Any {
        return when (index) {
            // Index 0 follows the same remember, owner, factory and obtain sequence as
            // blockCardReasonScreen, with ViewModelInitializer 16 and IndicationReasonViewModel,
            // and renders IndicationReasonScreen through composeIn.
            0 -> {
                val bundle: Bundle = p1 as Bundle
                val composer: Composer = p2 as Composer
                // Only the bundleChanged result and an empty slot decide whether initializer 16 is
                // rebuilt; a null p3 is passed through as null.
                val changed: Boolean = CommonUtils2.bundleChanged(p3 as Int?, bundle, "bundle", composer, bundle)
                var obj: Any? = composer.rememberedValue()
                if (changed || obj === Composer.Empty) {
                    obj = ViewModelInitializer(16, bundle)
                    composer.updateRememberedValue(obj)
                }
                val initializer = obj as Function1<*, *>
                val owner: ViewModelStoreOwner = ViewModelStoreOwners.currentViewModelStoreOwner(composer)
                    ?: throw IllegalStateException("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner")
                // The default CreationExtras are used only when the owner implements
                // HasDefaultViewModelProviderFactory; any other owner gets
                // EmptyCreationExtras.EMPTY instead.
                val viewModelObtain = ComposeSupportHelpers.obtainViewModel(
                    IndicationReasonViewModel::class, owner, null,
                    viewModelFactory { addInitializer(IndicationReasonViewModel::class) { (initializer as (CreationExtras) -> Any?)(this) as IndicationReasonViewModel } },
                    if (owner is HasDefaultViewModelProviderFactory) owner.defaultViewModelCreationExtras else EmptyCreationExtras.EMPTY,
                    composer
                ) as IndicationReasonViewModel
                // The screen call goes through composeIn with this composer instead of receiving
                // the composer and flags directly, as BlockCardReasonScreen.content does.
                composeIn(composer) { IndicationReasonScreen(viewModelObtain) }
                return Unit
            }
            // Index 1 uses ViewModelInitializer 17 to build CardInformationViewModel and shows it
            // in OnboardingScreen. The local composableLambdaNBox holds that view model.
            1 -> {
                val bundle: Bundle = p1 as Bundle
                val composer: Composer = p2 as Composer
                val changed: Boolean = CommonUtils2.bundleChanged(p3 as Int?, bundle, "bundle", composer, bundle)
                var obj: Any? = composer.rememberedValue()
                if (changed || obj === Composer.Empty) {
                    obj = ViewModelInitializer(17, bundle)
                    composer.updateRememberedValue(obj)
                }
                val initializer = obj as Function1<*, *>
                val owner: ViewModelStoreOwner = ViewModelStoreOwners.currentViewModelStoreOwner(composer)
                    ?: throw IllegalStateException("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner")
                val composableLambdaNBox = ComposeSupportHelpers.obtainViewModel(
                    CardInformationViewModel::class, owner, null,
                    viewModelFactory { addInitializer(CardInformationViewModel::class) { (initializer as (CreationExtras) -> Any?)(this) as CardInformationViewModel } },
                    if (owner is HasDefaultViewModelProviderFactory) owner.defaultViewModelCreationExtras else EmptyCreationExtras.EMPTY,
                    composer
                ) as CardInformationViewModel
                composeIn(composer) { OnboardingScreen(composableLambdaNBox) }
                return Unit
            }
            // Indices 2, 3, 4, 6, 7 and 8 request CashOrderAtmViewModel with the current activity
            // as owner instead of the nearest ViewModelStoreOwner, so these six cases ask the same
            // owner for the same class with a null key.
            2 -> {
                val bundle: Bundle = p1 as Bundle
                val composer: Composer = p2 as Composer
                // LocalActivity must hold a ComponentActivity. Any other value, including null,
                // makes this cast throw before the screen is drawn.
                val activity = composer.consume(LocalActivity) as ComponentActivity
                var obj: Any? = composer.rememberedValue()
                // The initializer is remembered without a key. It is built once for this slot and
                // is not replaced while the slot stays in the composition, since no bundle or p3
                // check can force a rebuild here.
                if (obj === Composer.Empty) {
                    obj = ScreenLambda(15)
                    composer.updateRememberedValue(obj)
                }
                val initializer = obj as Function1<*, *>
                // The activity is both the owner and the source of default CreationExtras. No
                // HasDefaultViewModelProviderFactory check is made, because ComponentActivity
                // provides default extras.
                val viewModelObtain = ComposeSupportHelpers.obtainViewModel(
                    CashOrderAtmViewModel::class, activity, null,
                    viewModelFactory { addInitializer(CashOrderAtmViewModel::class) { (initializer as (CreationExtras) -> Any?)(this) as CashOrderAtmViewModel } },
                    activity.defaultViewModelCreationExtras,
                    composer
                ) as CashOrderAtmViewModel
                // selectionSection takes the changed flags 0 first, then the composer, the view
                // model and the dependencies of the CashOrderFeature component. The component is
                // looked up again each time this body runs.
                CashOrderAtmScreens.selectionSection(0, composer, viewModelObtain, CashOrderFeature.INSTANCE.component().dependencies())
                return Unit
            }
            // Index 3 repeats index 2 with ScreenLambda 16 and renders
            // CashOrderConditions.content.
            3 -> {
                val bundle: Bundle = p1 as Bundle
                val composer: Composer = p2 as Composer
                val activity = composer.consume(LocalActivity) as ComponentActivity
                var obj: Any? = composer.rememberedValue()
                if (obj === Composer.Empty) {
                    obj = ScreenLambda(16)
                    composer.updateRememberedValue(obj)
                }
                val initializer = obj as Function1<*, *>
                val viewModelObtain = ComposeSupportHelpers.obtainViewModel(
                    CashOrderAtmViewModel::class, activity, null,
                    viewModelFactory { addInitializer(CashOrderAtmViewModel::class) { (initializer as (CreationExtras) -> Any?)(this) as CashOrderAtmViewModel } },
                    activity.defaultViewModelCreationExtras,
                    composer
                ) as CashOrderAtmViewModel
                // CashOrderConditions.content receives 0, the composer, the activity-scoped view
                // model and the feature dependencies, in the same order as selectionSection in
                // index 2.
                CashOrderConditions.content(0, composer, viewModelObtain, CashOrderFeature.INSTANCE.component().dependencies())
                return Unit
            }
            // Index 4 also obtains the activity-scoped CashOrderAtmViewModel, with ScreenLambda 17
            // as its initializer.
            4 -> {
                val bundle: Bundle = p1 as Bundle
                val composer: Composer = p2 as Composer
                val activity = composer.consume(LocalActivity) as ComponentActivity
                var obj: Any? = composer.rememberedValue()
                if (obj === Composer.Empty) {
                    obj = ScreenLambda(17)
                    composer.updateRememberedValue(obj)
                }
                val initializer = obj as Function1<*, *>
                val viewModelObtain = ComposeSupportHelpers.obtainViewModel(
                    CashOrderAtmViewModel::class, activity, null,
                    viewModelFactory { addInitializer(CashOrderAtmViewModel::class) { (initializer as (CreationExtras) -> Any?)(this) as CashOrderAtmViewModel } },
                    activity.defaultViewModelCreationExtras,
                    composer
                ) as CashOrderAtmViewModel
                // The screen takes only the view model; its body looks its mapper up itself.
                composeIn(composer) { CashOrderAtmScreen(viewModelObtain) }
                return Unit
            }
            // Index 5 returns to the nearest-owner pattern. CashOrderFinalViewModel is built
            // through ViewModelInitializer 18 from the bundle and obtained from the composition's
            // owner, not from the activity.
            5 -> {
                val bundle: Bundle = p1 as Bundle
                val composer: Composer = p2 as Composer
                val changed: Boolean = CommonUtils2.bundleChanged(p3 as Int?, bundle, "bundle", composer, bundle)
                var obj: Any? = composer.rememberedValue()
                if (changed || obj === Composer.Empty) {
                    obj = ViewModelInitializer(18, bundle)
                    composer.updateRememberedValue(obj)
                }
                val initializer = obj as Function1<*, *>
                val owner: ViewModelStoreOwner = ViewModelStoreOwners.currentViewModelStoreOwner(composer)
                    ?: throw IllegalStateException("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner")
                val viewModelObtain = ComposeSupportHelpers.obtainViewModel(
                    CashOrderFinalViewModel::class, owner, null,
                    viewModelFactory { addInitializer(CashOrderFinalViewModel::class) { (initializer as (CreationExtras) -> Any?)(this) as CashOrderFinalViewModel } },
                    if (owner is HasDefaultViewModelProviderFactory) owner.defaultViewModelCreationExtras else EmptyCreationExtras.EMPTY,
                    composer
                ) as CashOrderFinalViewModel
                // CashOrderFinalScreen is composed through composeIn and receives only the view
                // model.
                composeIn(composer) { CashOrderFinalScreen(viewModelObtain) }
                return Unit
            }
            // Index 6 obtains the view model inline, as the first argument of
            // CashOrderInfoScreen.content. The remembered initializer is still read before that
            // call, so the slot order matches the cases that keep the view model in a local.
            6 -> {
                val bundle: Bundle = p1 as Bundle
                val composer: Composer = p2 as Composer
                val activity = composer.consume(LocalActivity) as ComponentActivity
                var obj: Any? = composer.rememberedValue()
                if (obj === Composer.Empty) {
                    obj = ScreenLambda(18)
                    composer.updateRememberedValue(obj)
                }
                val initializer = obj as Function1<*, *>
                CashOrderInfoScreen.content(
                    ComposeSupportHelpers.obtainViewModel(
                        CashOrderAtmViewModel::class, activity, null,
                        viewModelFactory { addInitializer(CashOrderAtmViewModel::class) { (initializer as (CreationExtras) -> Any?)(this) as CashOrderAtmViewModel } },
                        activity.defaultViewModelCreationExtras,
                        composer
                    ) as CashOrderAtmViewModel,
                    composer, 0
                )
                return Unit
            }
            // Index 7 mirrors index 6 for CashOrderDetailsScreen, with ScreenLambda 19.
            7 -> {
                val bundle: Bundle = p1 as Bundle
                val composer: Composer = p2 as Composer
                val activity = composer.consume(LocalActivity) as ComponentActivity
                var obj: Any? = composer.rememberedValue()
                if (obj === Composer.Empty) {
                    obj = ScreenLambda(19)
                    composer.updateRememberedValue(obj)
                }
                val initializer = obj as Function1<*, *>
                CashOrderDetailsScreen.content(
                    ComposeSupportHelpers.obtainViewModel(
                        CashOrderAtmViewModel::class, activity, null,
                        viewModelFactory { addInitializer(CashOrderAtmViewModel::class) { (initializer as (CreationExtras) -> Any?)(this) as CashOrderAtmViewModel } },
                        activity.defaultViewModelCreationExtras,
                        composer
                    ) as CashOrderAtmViewModel,
                    composer, 0
                )
                return Unit
            }
            // Index 8 is the only activity-scoped case that reads bundle keys. It checks both
            // before touching LocalActivity or the remembered slot.
            8 -> {
                val bundle: Bundle = p1 as Bundle
                val composer: Composer = p2 as Composer
                // arg_title and arg_subtitle are read straight from the bundle. Both must hold Strings, or an
                // IllegalArgumentException is thrown before any view model is requested.
                val obj: Any? = bundle.get("arg_title")
                // as? turns a missing key and a non-String value alike into null, so both end in
                // the same exception. For example, an Int stored under arg_title throws instead of
                // being converted.
                val str: String = (obj as? String)
                    ?: throw IllegalArgumentException("No value found by key: arg_title. Check argument KEY and value type")
                val obj2: Any? = bundle.get("arg_subtitle")
                // The subtitle is checked only after the title passes, so a bundle that lacks both
                // keys reports arg_title.
                val str2: String = (obj2 as? String) ?: throw IllegalArgumentException("No value found by key: arg_subtitle. Check argument KEY and value type")
                val activity = composer.consume(LocalActivity) as ComponentActivity
                var obj3: Any? = composer.rememberedValue()
                if (obj3 === Composer.Empty) {
                    obj3 = ScreenLambda(20)
                    composer.updateRememberedValue(obj3)
                }
                val initializer = obj3 as Function1<*, *>
                val viewModelObtain = ComposeSupportHelpers.obtainViewModel(
                    CashOrderAtmViewModel::class, activity, null,
                    viewModelFactory { addInitializer(CashOrderAtmViewModel::class) { (initializer as (CreationExtras) -> Any?)(this) as CashOrderAtmViewModel } },
                    activity.defaultViewModelCreationExtras,
                    composer
                ) as CashOrderAtmViewModel
                // AtmScreen gets the title, the subtitle and the activity-scoped view model, in
                // that order.
                composeIn(composer) { AtmScreen(str, str2, viewModelObtain) }
                return Unit
            }
            // Index 9 builds TelsaTroViewModel through ViewModelInitializer 19 from the bundle,
            // using the composition's owner.
            9 -> {
                val bundle: Bundle = p1 as Bundle
                val composer: Composer = p2 as Composer
                val changed: Boolean = CommonUtils2.bundleChanged(p3 as Int?, bundle, "bundle", composer, bundle)
                var obj: Any? = composer.rememberedValue()
                if (changed || obj === Composer.Empty) {
                    obj = ViewModelInitializer(19, bundle)
                    composer.updateRememberedValue(obj)
                }
                val initializer = obj as Function1<*, *>
                val owner: ViewModelStoreOwner = ViewModelStoreOwners.currentViewModelStoreOwner(composer)
                    ?: throw IllegalStateException("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner")
                val viewModelObtain = ComposeSupportHelpers.obtainViewModel(
                    TelsaTroViewModel::class, owner, null,
                    viewModelFactory { addInitializer(TelsaTroViewModel::class) { (initializer as (CreationExtras) -> Any?)(this) as TelsaTroViewModel } },
                    if (owner is HasDefaultViewModelProviderFactory) owner.defaultViewModelCreationExtras else EmptyCreationExtras.EMPTY,
                    composer
                ) as TelsaTroViewModel
                // renderViewModel is reached through TelsaTroScreenKt and gets only the view
                // model.
                composeIn(composer) { TelsaTroScreenKt.renderViewModel(viewModelObtain) }
                return Unit
            }
            // Indices 10 to 12 fill a card column. Each composes a title through ucardTitles on
            // the card scope, then a node holding one icon. They differ in the strings, the node
            // policy, the icon resource and its colours.
            10 -> {
                val rowScope: ViennaUcardColumnScope = p1 as ViennaUcardColumnScope
                val composer: Composer = p2 as Composer
                // Here p3 must be a non-null Int. Unlike the bundle cases, a null third argument
                // throws.
                val changed: Int = p3 as Int
                var flags: Int = changed
                // Bits 1 and 2 (mask 6) of changed describe rowScope. When the caller left both
                // clear, composer.changed(rowScope) fills them in: 4 when it returns true, 2 otherwise.
                // For example, changed = 0 with q true gives flags = 4.
                if (changed and 6 == 0) {
                    flags = changed or if (composer.changed(rowScope)) 4 else 2
                }
                // composer.shouldExecute receives false as its second argument only when flags and 19 equals
                // 18, meaning bit 0 is clear and bits 1 and 4 are set. For example, flags = 18
                // gives 18 and passes false, while flags = 20 gives 16 and passes true. When A
                // returns false, only composer.skipToGroupEnd() runs and no card content is emitted.
                if (composer.shouldExecute(flags and 19 != 18, flags and 1)) {
                    // The title is read through the composer on each executed run and passed as
                    // the card's only title line.
                    val title = StringResources.stringResource(composer, TordeFenStrings.secure_bank_home_v2_complain_on_number)
                    composeIn(composer) { rowScope.ucardTitles(title) }
                    val fillModifier = b3_2.c
                    val policy = s_2.d(androidx.compose.ui.b.g, false)
                    // The policy, composite key hash, local map and materialized modifier are all
                    // read before startReusableNode, because they are applied to the node right
                    // after it is created or reused.
                    val hashCode = composer.compositeKeyHashCode.hashCode()
                    val map = composer.currentCompositionLocalMap
                    val modifier = BundleFactory.materializeModifier(composer, fillModifier)
                    val constructor = ComposeUiNode.Constructor
                    if (composer.applier == null) {
                        k_2.j()
                    }
                    // composer.startReusableNode() here is matched by composer.endNode() after the icon. A return or
                    // throw added between them leaves the two unmatched.
                    composer.startReusableNode()
                    // On first composition composer.inserting is true and a new node is built from
                    // ComposeUiNode.Constructor. On later runs the existing node is taken with
                    // useNode. The setter calls below run in both cases.
                    if (composer.inserting) {
                        composer.createNode(constructor)
                    } else {
                        composer.useNode()
                    }
                    // The node is configured in a fixed order: measure policy, resolved
                    // composition locals, composite key hash, the deactivated-node assertion, then
                    // the modifier. Each call pairs a value with its ComposeUiNode setter key.
                    k_2.t(composer, policy, ComposeUiNode.SetMeasurePolicy)
                    k_2.t(composer, map, ComposeUiNode.SetResolvedCompositionLocals)
                    k_2.i(composer, hashCode, ComposeUiNode.SetCompositeKeyHash)
                    k_2.q(composer, ComposeUiNode.ApplyOnDeactivatedNodeAssertion)
                    k_2.t(composer, modifier, ComposeUiNode.SetModifier)
                    // Index 10 draws vienna_icon_blocked with primaryContent and surface as its
                    // colours. The icon is emitted inside the node opened above and is closed by
                    // the following endNode.
                    val painter = BundleFactory.painterResource(ViennaIconIds.vienna_icon_blocked, composer, 0)
                    val iconSize = ViennaIconDefaults.size(null, composer, 127)
                    com.bumptech.glide.c_2.r(
                        painter, iconSize, null, null, false, false,
                        ViennaIconDefaults.colors(ColorTokens.primaryContent(composer), ColorTokens.surface(composer), 0L, 0L, composer, 12),
                        null, null, null, composer, 8, 956
                    )
                    composer.endNode()
                } else {
                    // skipToGroupEnd leaves the previously emitted title and icon in place, so a
                    // skipped run keeps the last content instead of clearing it.
                    composer.skipToGroupEnd()
                }
                return Unit
            }
            // Index 11 shows the help title and subtitle with the flasher icon. Its node policy
            // uses androidx.compose.ui.b.i, where index 10 uses b.g.
            11 -> {
                val rowScope: ViennaUcardColumnScope = p1 as ViennaUcardColumnScope
                val composer: Composer = p2 as Composer
                val changed: Int = p3 as Int
                var flags: Int = changed
                if (changed and 6 == 0) {
                    flags = changed or if (composer.changed(rowScope)) 4 else 2
                }
                // This is the same flag test as in index 10: shouldExecute receives false only
                // when flags and 19 equals 18.
                if (composer.shouldExecute(flags and 19 != 18, flags and 1)) {
                    val title = StringResources.stringResource(composer, TordeFenStrings.secure_bank_home_help_title)
                    val subtitle = StringResources.stringResource(composer, TordeFenStrings.secure_bank_home_help_subtitle)
                    // Both strings are resolved before the card titles are composed, title first
                    // and then subtitle, matching the argument order of ucardTitles.
                    composeIn(composer) { rowScope.ucardTitles(title, subtitle) }
                    val fillModifier = b3_2.c
                    val policy = s_2.d(androidx.compose.ui.b.i, false)
                    val hashCode = composer.compositeKeyHashCode.hashCode()
                    val map = composer.currentCompositionLocalMap
                    val modifier = BundleFactory.materializeModifier(composer, fillModifier)
                    val constructor = ComposeUiNode.Constructor
                    if (composer.applier == null) {
                        k_2.j()
                    }
                    composer.startReusableNode()
                    if (composer.inserting) {
                        composer.createNode(constructor)
                    } else {
                        composer.useNode()
                    }
                    k_2.t(composer, policy, ComposeUiNode.SetMeasurePolicy)
                    k_2.t(composer, map, ComposeUiNode.SetResolvedCompositionLocals)
                    k_2.i(composer, hashCode, ComposeUiNode.SetCompositeKeyHash)
                    k_2.q(composer, ComposeUiNode.ApplyOnDeactivatedNodeAssertion)
                    k_2.t(composer, modifier, ComposeUiNode.SetModifier)
                    // The flasher icon is tinted with accentContent on surface, and index 11 is
                    // the only card case that uses the accent token.
                    val painter = BundleFactory.painterResource(ViennaIconIds.vienna_icon_flasher, composer, 0)
                    val iconSize = ViennaIconDefaults.size(null, composer, 127)
                    com.bumptech.glide.c_2.r(
                        painter, iconSize, null, null, false, false,
                        ViennaIconDefaults.colors(ColorTokens.accentContent(composer), ColorTokens.surface(composer), 0L, 0L, composer, 12),
                        null, null, null, composer, 8, 956
                    )
                    composer.endNode()
                } else {
                    composer.skipToGroupEnd()
                }
                return Unit
            }
            // Index 12 shows the how-it-works title with the secure_bank_icv_logo_16 drawable. Its
            // second icon colour is ColorConstants.TRANSPARENT, not the surface token that indices
            // 10 and 11 use.
            12 -> {
                val rowScope: ViennaUcardColumnScope = p1 as ViennaUcardColumnScope
                val composer: Composer = p2 as Composer
                val changed: Int = p3 as Int
                var flags: Int = changed
                if (changed and 6 == 0) {
                    flags = changed or if (composer.changed(rowScope)) 4 else 2
                }
                if (composer.shouldExecute(flags and 19 != 18, flags and 1)) {
                    val title = StringResources.stringResource(composer, TordeFenStrings.secure_bank_home_how_it_works_title)
                    composeIn(composer) { rowScope.ucardTitles(title) }
                    val fillModifier = b3_2.c
                    val policy = s_2.d(androidx.compose.ui.b.i, false)
                    val hashCode = composer.compositeKeyHashCode.hashCode()
                    val map = composer.currentCompositionLocalMap
                    val modifier = BundleFactory.materializeModifier(composer, fillModifier)
                    val constructor = ComposeUiNode.Constructor
                    if (composer.applier == null) {
                        k_2.j()
                    }
                    composer.startReusableNode()
                    if (composer.inserting) {
                        composer.createNode(constructor)
                    } else {
                        composer.useNode()
                    }
                    k_2.t(composer, policy, ComposeUiNode.SetMeasurePolicy)
                    k_2.t(composer, map, ComposeUiNode.SetResolvedCompositionLocals)
                    k_2.i(composer, hashCode, ComposeUiNode.SetCompositeKeyHash)
                    k_2.q(composer, ComposeUiNode.ApplyOnDeactivatedNodeAssertion)
                    k_2.t(composer, modifier, ComposeUiNode.SetModifier)
                    // The logo comes from TordeFenDrawables, not from ViennaIconIds as in indices
                    // 10 and 11.
                    val painter = BundleFactory.painterResource(TordeFenDrawables.secure_bank_icv_logo_16, composer, 0)
                    val iconSize = ViennaIconDefaults.size(null, composer, 127)
                    com.bumptech.glide.c_2.r(
                        painter, iconSize, null, null, false, false,
                        ViennaIconDefaults.colors(ColorTokens.primaryContent(composer), ColorConstants.TRANSPARENT, 0L, 0L, composer, 12),
                        null, null, null, composer, 8, 956
                    )
                    composer.endNode()
                } else {
                    composer.skipToGroupEnd()
                }
                return Unit
            }
            // Index 13 runs in a ColumnScope. weight(1.0f, true) is available only on that scope,
            // so the modifier is built with the scope as receiver, and the skeleton fills its
            // weighted share of the column's remaining height.
            13 -> {
                val rowScope: ColumnScope = p1 as ColumnScope
                val composer: Composer = p2 as Composer
                val changed: Int = p3 as Int
                var flags: Int = changed
                if (changed and 6 == 0) {
                    flags = changed or if (composer.changed(rowScope)) 4 else 2
                }
                if (composer.shouldExecute(flags and 19 != 18, flags and 1)) {
                    composeIn(composer) { drawSkeleton(with(rowScope) { Modifier.weight(1.0f, true) }, false) }
                } else {
                    composer.skipToGroupEnd()
                }
                return Unit
            }
            // Index 14 emits the deposit box placeholder as a lazy list item, passing changed
            // flags 0.
            14 -> {
                val lazyItemScope: LazyItemScope = p1 as LazyItemScope
                val composer: Composer = p2 as Composer
                val changed: Int = p3 as Int
                // This slot has no scope state to check, so only mask 17 is tested. False is
                // passed to composer.shouldExecute only when bit 4 is set and bit 0 is clear. For example,
                // changed = 16 passes false, while 0 or 17 pass true.
                if (composer.shouldExecute(changed and 17 != 16, changed and 1)) {
                    DepositBoxComponents.placeholder(composer, 0)
                } else {
                    composer.skipToGroupEnd()
                }
                return Unit
            }
            // Index 15 shows the resident warning text tagged final_step_resident_warning_tag, a
            // tag that UI tests can use to locate the node.
            15 -> {
                val lazyItemScope: LazyItemScope = p1 as LazyItemScope
                val composer: Composer = p2 as Composer
                val changed: Int = p3 as Int
                if (composer.shouldExecute(changed and 17 != 16, changed and 1)) {
                    val compareTo = 24f
                    // The tag wraps the modifier returned by j2_2.n, which is given 24f twice, so
                    // the tagged node carries that modifier as well.
                    val modifier: Modifier = TestTagModifier.testTag(j2_2.n(Modifier, compareTo, compareTo), "final_step_resident_warning_tag")
                    // The text takes the resolved string, the tagged modifier and the body style
                    // read from LocalViennaTypography. The typography cast throws if that local
                    // holds another type.
                    TextComposables.text(StringResources.stringResource(composer, DalbeRelStrings.dalberel_confirmation_resident_warning), modifier, 0L, 0, 0, 0, null, null, (composer.consume(LocalViennaTypography) as ViennaTypography).body, composer, 48, 508)
                } else {
                    composer.skipToGroupEnd()
                }
                return Unit
            }
            // Indices 16 and 17 show contact_book_nothing_found and contact_book_no_contacts
            // respectively. Both read the lazy item scope, so both check it with composer.changed.
            16 -> {
                val lazyItemScope: LazyItemScope = p1 as LazyItemScope
                val composer: Composer = p2 as Composer
                val changed: Int = p3 as Int
                var flags: Int = changed
                if (changed and 6 == 0) {
                    // For example, changed = 16 has bits 1 and 2 clear. If the scope is unchanged,
                    // flags becomes 18, and 18 and 19 is 18, so false goes to shouldExecute.
                    flags = changed or if (composer.changed(lazyItemScope)) 4 else 2
                }
                if (composer.shouldExecute(flags and 19 != 18, flags and 1)) {
                    // LazyItemScope.c is given the item scope, Modifier, null and 7, and its
                    // result is the only modifier on the message.
                    val modifierC: Modifier = LazyItemScope.c(lazyItemScope, Modifier, null, 7)
                    val str: String = StringResources.stringResource(composer, ContactBookStrings.contact_book_nothing_found)
                    // The message colour is secondaryText from ColorTokens, and the changed flags
                    // passed on are 0.
                    UiHelpers.messageText(str, ColorTokens.secondaryText(composer), modifierC, composer, 0)
                } else {
                    composer.skipToGroupEnd()
                }
                return Unit
            }
            17 -> {
                val lazyItemScope: LazyItemScope = p1 as LazyItemScope
                val composer: Composer = p2 as Composer
                val changed: Int = p3 as Int
                var flags: Int = changed
                if (changed and 6 == 0) {
                    flags = changed or if (composer.changed(lazyItemScope)) 4 else 2
                }
                if (composer.shouldExecute(flags and 19 != 18, flags and 1)) {
                    val modifierC: Modifier = LazyItemScope.c(lazyItemScope, Modifier, null, 7)
                    val str: String = StringResources.stringResource(composer, ContactBookStrings.contact_book_no_contacts)
                    UiHelpers.messageText(str, ColorTokens.secondaryText(composer), modifierC, composer, 0)
                } else {
                    composer.skipToGroupEnd()
                }
                return Unit
            }
            // Index 18 passes j2_2.c a modifier built from Modifier and
            // CurrentWindowInsets.systemBars(composer), so this item depends on the current system
            // bar insets.
            18 -> {
                val lazyItemScope: LazyItemScope = p1 as LazyItemScope
                val composer: Composer = p2 as Composer
                val changed: Int = p3 as Int
                // The item is emitted unless changed and 17 equals 16. For example, changed = 17
                // still runs, because bit 0 is set.
                if (composer.shouldExecute(changed and 17 != 16, changed and 1)) {
                    j2_2.c(
                        composer,
                        androidx.compose.foundation.layout.k_2.v(
                            Modifier,
                            CurrentWindowInsets.systemBars(composer)
                        )
                    )
                } else {
                    composer.skipToGroupEnd()
                }
                return Unit
            }
            // Index 19 emits ComposeUtils.createNoContentBox with a modifier from j2_2.m and 8f,
            // passing changed flags 6.
            19 -> {
                val lazyItemScope: LazyItemScope = p1 as LazyItemScope
                val composer: Composer = p2 as Composer
                val changed: Int = p3 as Int
                if (composer.shouldExecute(changed and 17 != 16, changed and 1)) {
                    ComposeUtils.createNoContentBox(j2_2.m(Modifier, 8f), composer, 6)
                } else {
                    composer.skipToGroupEnd()
                }
                return Unit
            }
            // Index 20 puts the pickup point description above a row of two badges. The row node
            // is opened with startReusableNode and closed only after the second badge.
            20 -> {
                val composer: Composer = p2 as Composer
                val changed: Int = p3 as Int
                // For example, changed = 1 gives changed and 17 = 1, which is not 16, so the
                // description and badges are emitted.
                if (composer.shouldExecute(changed and 17 != 16, changed and 1)) {
                    TextComposables.text(StringResources.stringResource(composer, AlleDexStringIds.alledex_pickup_point_description), null, 0L, 0, 0, 0, null, null, (composer.consume(LocalViennaTypography) as ViennaTypography).body, composer, 0, 510)
                    // j2_2.q receives 12f in its second position and 13 last. Its result becomes
                    // the row node's modifier after materialization.
                    val modifier: Modifier = j2_2.q(Modifier, 0f, 12f, 0f, 0f, 13)
                    // The row measure policy comes from v2_2.a with i_2.a and
                    // androidx.compose.ui.b.j. It is resolved through the composer before the node
                    // opens.
                    val rowPolicy = v2_2.a(androidx.compose.foundation.layout.i_2.a, androidx.compose.ui.b.j, composer, 0)
                    val hashCode = composer.compositeKeyHashCode.hashCode()
                    val map = composer.currentCompositionLocalMap
                    val modifier1 = BundleFactory.materializeModifier(composer, modifier)
                    val constructor = ComposeUiNode.Constructor
                    if (composer.applier == null) {
                        k_2.j()
                    }
                    composer.startReusableNode()
                    if (composer.inserting) {
                        composer.createNode(constructor)
                    } else {
                        composer.useNode()
                    }
                    k_2.t(composer, rowPolicy, ComposeUiNode.SetMeasurePolicy)
                    k_2.t(composer, map, ComposeUiNode.SetResolvedCompositionLocals)
                    k_2.i(composer, hashCode, ComposeUiNode.SetCompositeKeyHash)
                    k_2.q(composer, ComposeUiNode.ApplyOnDeactivatedNodeAssertion)
                    k_2.t(composer, modifier1, ComposeUiNode.SetModifier)
                    // The first badge uses badgeBackground behind badgeText. badgeText is read
                    // into a local before the colors call, so it is resolved before
                    // badgeBackground.
                    val str: String = StringResources.stringResource(composer, AlleDexStringIds.alledex_pickup_point_badge_1)
                    val badgeText: Long = ColorTokens.badgeText(composer)
                    ViennaBadge.badge(null, str, null, null, ViennaBadgeDefaults.colors(ColorTokens.badgeBackground(composer), badgeText, composer, 4), composer, 0, 13)
                    // The second badge carries its own modifier from j2_2.o with 8f and uses
                    // tinted colours built from primaryContent.
                    ViennaBadge.badge(
                        j2_2.o(Modifier, 8f, 0f, 2),
                        StringResources.stringResource(composer, AlleDexStringIds.alledex_pickup_point_badge_2), null, null,
                        ViennaBadgeDefaults.tintedColors(0L, ColorTokens.primaryContent(composer), composer, 5), composer, 6, 12
                    )
                    // endNode closes the row after both badges, so both are children of that row.
                    composer.endNode()
                } else {
                    composer.skipToGroupEnd()
                }
                return Unit
            }
            // Index 21 matches index 20 in its description text and its j2_2.q modifier, but it
            // has a single badge, and the modifier goes to that badge instead of to a row node.
            21 -> {
                val composer: Composer = p2 as Composer
                val changed: Int = p3 as Int
                if (composer.shouldExecute(changed and 17 != 16, changed and 1)) {
                    TextComposables.text(StringResources.stringResource(composer, AlleDexStringIds.alledex_courier_description), null, 0L, 0, 0, 0, null, null, (composer.consume(LocalViennaTypography) as ViennaTypography).body, composer, 0, 510)
                    val modifier: Modifier = j2_2.q(Modifier, 0f, 12f, 0f, 0f, 13)
                    val str: String = StringResources.stringResource(composer, AlleDexStringIds.alledex_courier_badge_1)
                    // surface is both the background and the icon colour, and primaryContent the text.
                    composeIn(composer) {
                        val primary = ColorTokens.primaryContent()
                        val surface = ColorTokens.surface()
                        ViennaBadge(modifier, str, state = BadgeState(surface, primary, surface))
                    }
                } else {
                    composer.skipToGroupEnd()
                }
                return Unit
            }
            // Index 22 requires an InvestorType under type_key. A missing key or a value of
            // another type throws IllegalArgumentException before anything is composed.
            22 -> {
                val bundle: Bundle = p1 as Bundle
                val composer: Composer = p2 as Composer
                val obj: Any? = bundle.get("type_key")
                val investorType: InvestorType = (obj as? InvestorType)
                    ?: throw IllegalArgumentException("No value found by key: type_key. Check argument KEY and value type")
                // ContentRenderer gets the investor type and 13 and is wrapped with
                // composableLambda under a fixed key. viennaSurface then invokes it with the
                // current composer and changed flags 0.
                val content = ComposerUtils.composableLambda(620810624, ContentRenderer(investorType, 13), composer)
                composeIn(composer) { ViennaUiUtils.viennaSurface { content(currentComposer, 0) } }
                return Unit
            }
            // Index 23 passes the whole bundle, with 2, to ScreenStateRender, and renders it
            // inside viennaSurface the same way as index 22, without reading any key here.
            23 -> {
                val bundle: Bundle = p1 as Bundle
                val composer: Composer = p2 as Composer
                val content = ComposerUtils.composableLambda(1463419744, ScreenStateRender(2, bundle), composer)
                composeIn(composer) { ViennaUiUtils.viennaSurface { content(currentComposer, 0) } }
                return Unit
            }
            // Index 24 collects the SelectCertificatesViewModel state and forwards user actions
            // through a remembered perform reference.
            24 -> {
                val bundle: Bundle = p1 as Bundle
                val composer: Composer = p2 as Composer
                // Indices 24 and 25 check the bundle with composer.changedInstance(bundle) rather than
                // CommonUtils2.bundleChanged, so p3 is never read in them.
                val changed: Boolean = composer.changedInstance(bundle)
                var obj: Any? = composer.rememberedValue()
                if (changed || obj === Composer.Empty) {
                    obj = ViewModelInitializer(21, bundle)
                    composer.updateRememberedValue(obj)
                }
                val initializer = obj as Function1<*, *>
                val owner: ViewModelStoreOwner = ViewModelStoreOwners.currentViewModelStoreOwner(composer)
                    ?: throw IllegalStateException("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner")
                val viewModelObtain = ComposeSupportHelpers.obtainViewModel(
                    SelectCertificatesViewModel::class, owner, null,
                    viewModelFactory { addInitializer(SelectCertificatesViewModel::class) { (initializer as (CreationExtras) -> Any?)(this) as SelectCertificatesViewModel } },
                    if (owner is HasDefaultViewModelProviderFactory) owner.defaultViewModelCreationExtras else EmptyCreationExtras.EMPTY,
                    composer
                ) as SelectCertificatesViewModel
                // The collected value is cast to SelectCertificatesState?, and a null state stops
                // this body with IllegalArgumentException before the screen is called.
                val value = composeIn(composer) { CommonFactories.collectAsState(viewModelObtain.state()) }.value as SelectCertificatesState?
                if (value == null) {
                    throw IllegalArgumentException("Required value was null.")
                }
                // The perform reference is rebuilt only when composer.changedInstance(viewModelObtain) returns
                // true or nothing was stored. Otherwise the screen gets the earlier callback
                // object again, so a new view model instance always gets a fresh reference bound
                // to it.
                val viewModelChanged: Boolean = composer.changedInstance(viewModelObtain)
                // This second rememberedValue call reads the slot after the initializer's slot, so
                // the two remembered objects stay apart only while they are read in this order.
                var viewModel: Any? = composer.rememberedValue()
                if (viewModelChanged || viewModel === Composer.Empty) {
                    val reference = viewModelObtain::perform
                    composer.updateRememberedValue(reference)
                    viewModel = reference
                }
                // The screen receives the non-null state, the perform reference cast to (Any?) ->
                // Unit, and changed flags 0.
                SelectCertificatesScreen.content(value, viewModel as (Any?) -> Unit, composer, 0)
                return Unit
            }
            // Index 25 mirrors index 24 for FeedbackWidgetModel, with ViewModelInitializer 22, and
            // also passes the model's commands to the content.
            25 -> {
                val bundle: Bundle = p1 as Bundle
                val composer: Composer = p2 as Composer
                val changed: Boolean = composer.changedInstance(bundle)
                var obj: Any? = composer.rememberedValue()
                if (changed || obj === Composer.Empty) {
                    obj = ViewModelInitializer(22, bundle)
                    composer.updateRememberedValue(obj)
                }
                val initializer = obj as Function1<*, *>
                val owner: ViewModelStoreOwner = ViewModelStoreOwners.currentViewModelStoreOwner(composer)
                    ?: throw IllegalStateException("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner")
                val viewModelObtain = ComposeSupportHelpers.obtainViewModel(
                    FeedbackWidgetModel::class, owner, null,
                    viewModelFactory { addInitializer(FeedbackWidgetModel::class) { (initializer as (CreationExtras) -> Any?)(this) as FeedbackWidgetModel } },
                    if (owner is HasDefaultViewModelProviderFactory) owner.defaultViewModelCreationExtras else EmptyCreationExtras.EMPTY,
                    composer
                ) as FeedbackWidgetModel
                // The state is cast to CyleViaState?, and null throws IllegalArgumentException
                // with the same message as in index 24.
                val value2 = composeIn(composer) { CommonFactories.collectAsState(viewModelObtain.state()) }.value as CyleViaState?
                if (value2 == null) {
                    throw IllegalArgumentException("Required value was null.")
                }
                // commands is read from the model on every run and passed as is. Unlike perform,
                // it is not remembered, so the content gets whatever the property returns at that
                // time.
                val commands = viewModelObtain.commands
                val viewModelChanged: Boolean = composer.changedInstance(viewModelObtain)
                var viewModel: Any? = composer.rememberedValue()
                if (viewModelChanged || viewModel === Composer.Empty) {
                    val reference = viewModelObtain::perform
                    composer.updateRememberedValue(reference)
                    viewModel = reference
                }
                // CyleViaContent is the imported Content function under an alias. It gets the
                // state, the commands and the remembered perform reference.
                composeIn(composer) { CyleViaContent(value2, commands, viewModel as (Any?) -> Unit) }
                return Unit
            }
            // Index 26 builds PortfolioViewModel through ViewModelInitializer 23 and hands it to
            // PortfolioRoute.
            26 -> {
                val bundle: Bundle = p1 as Bundle
                val composer: Composer = p2 as Composer
                val changed: Boolean = CommonUtils2.bundleChanged(p3 as Int?, bundle, "bundle", composer, bundle)
                var obj: Any? = composer.rememberedValue()
                if (changed || obj === Composer.Empty) {
                    obj = ViewModelInitializer(23, bundle)
                    composer.updateRememberedValue(obj)
                }
                val initializer = obj as Function1<*, *>
                val owner: ViewModelStoreOwner = ViewModelStoreOwners.currentViewModelStoreOwner(composer)
                    ?: throw IllegalStateException("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner")
                val viewModelObtain = ComposeSupportHelpers.obtainViewModel(
                    PortfolioViewModel::class, owner, null,
                    viewModelFactory { addInitializer(PortfolioViewModel::class) { (initializer as (CreationExtras) -> Any?)(this) as PortfolioViewModel } },
                    if (owner is HasDefaultViewModelProviderFactory) owner.defaultViewModelCreationExtras else EmptyCreationExtras.EMPTY,
                    composer
                ) as PortfolioViewModel
                composeIn(composer) { PortfolioRoute(viewModelObtain) }
                return Unit
            }
            // Index 27 builds BlockCardViewModel through ViewModelInitializer 24 and renders
            // BlockCardRoute.
            27 -> {
                val bundle: Bundle = p1 as Bundle
                val composer: Composer = p2 as Composer
                val changed: Boolean = CommonUtils2.bundleChanged(p3 as Int?, bundle, "bundle", composer, bundle)
                var obj: Any? = composer.rememberedValue()
                if (changed || obj === Composer.Empty) {
                    obj = ViewModelInitializer(24, bundle)
                    composer.updateRememberedValue(obj)
                }
                val initializer = obj as Function1<*, *>
                val owner: ViewModelStoreOwner = ViewModelStoreOwners.currentViewModelStoreOwner(composer)
                    ?: throw IllegalStateException("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner")
                val viewModelObtain = ComposeSupportHelpers.obtainViewModel(
                    BlockCardViewModel::class, owner, null,
                    viewModelFactory { addInitializer(BlockCardViewModel::class) { (initializer as (CreationExtras) -> Any?)(this) as BlockCardViewModel } },
                    if (owner is HasDefaultViewModelProviderFactory) owner.defaultViewModelCreationExtras else EmptyCreationExtras.EMPTY,
                    composer
                ) as BlockCardViewModel
                composeIn(composer) { BlockCardRoute(viewModelObtain) }
                return Unit
            }
            28 -> {
                // Index 28 passes its arguments unchanged to blockCardReasonScreen and returns
                // that method's Unit result.
                return blockCardReasonScreen(p1, p2, p3)
            }
            else -> {
                // Any index outside 0 to 28, negative or larger, lands here and is treated as a
                // lazy item. p1 must then be a LazyItemScope, or the cast throws.
                val lazyItemScope: LazyItemScope = p1 as LazyItemScope
                val composer: Composer = p2 as Composer
                val changed: Int = p3 as Int
                if (composer.shouldExecute(changed and 17 != 16, changed and 1)) {
                    val compareTo = 24f
                    // j2_2.p receives 24f, 16f, 24f and 20f in that order, and compareTo holds the
                    // 24f used twice.
                    val modifier: Modifier = j2_2.p(Modifier, compareTo, 16f, compareTo, 20f)
                    // The setup-details text uses the title style from LocalViennaTypography,
                    // unlike the body style in indices 15, 20 and 21.
                    TextComposables.text(StringResources.stringResource(composer, SollaBexStrings.digital_ruble_create_setup_details), modifier, 0L, 0, 0, 0, null, null, (composer.consume(LocalViennaTypography) as ViennaTypography).title, composer, 48, 508)
                } else {
                    composer.skipToGroupEnd()
                }
                return Unit
            }
        }
    }
}
