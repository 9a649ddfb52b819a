@file:OptIn(androidx.compose.runtime.InternalComposeApi::class)
package app.call.ui

import activity.ActivityLocals
import android.os.Bundle
import androidx.activity.ComponentActivity
import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.b3_2
import androidx.compose.foundation.layout.p2_2
import androidx.compose.foundation.layout.s_2
import androidx.compose.runtime.Applier
import androidx.compose.runtime.Composer
import androidx.compose.runtime.k_2
import androidx.compose.ui.Modifier
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import backgrounds.Backgrounds
import banner.Banners
import app.certificate6.StatementCreateViewModel
import certificate.di.CertificateComponentHolder
import certificate.ui.StatementContent
import certificate.ui.StatementViewModelContent
import common.ComposeHelpers
import common.ComposeSupport
import composables.ComposableLambdas
import content.BoundContent
import content.BundleContent
import content.CallbackContent
import content.PlaceholderContents
import initializers.InitializerFunction
import kotlin.reflect.KFunction
import lambdas.CapturingFunction
import lambdas.IndexedFunction
import locals.AndroidLocals
import messages.MessageBars
import messages.MessageData
import navigation.BundleArgs
import openloan.factory.ParamsInitializer
import openloan.proposals.PropositionsViewModel
import openloan.ui.PropositionsScreen
import outlines.Outlines
import paint.BasicShapes
import paint.ColorUtils
import palette.AppColors
import premium.ui.FreePremiumConditionScreen
import privilege.commission.CommissionCalculationViewModel
import privilege.commission.CommissionConditionsViewModel
import privilege.commission.CommissionDetailsViewModel
import privilege.commission.CommissionOverviewViewModel
import privilege.commission.CommissionResultViewModel
import privilege.commission.ui.CommissionCalculationScreen
import privilege.commission.ui.CommissionConditionsScreen
import privilege.commission.ui.CommissionDetailsScreen
import privilege.commission.ui.CommissionOverviewScreen
import privilege.commission.ui.CommissionResultScreen
import privilege.digest.DigestListViewModel
import privilege.digest.DigestNewsViewModel
import privilege.digest.ui.DigestListScreen
import privilege.digest.ui.DigestNewsScreen
import privilege.disconnect.DisconnectConfirmViewModel
import privilege.disconnect.DisconnectReasonViewModel
import privilege.disconnect.DisconnectResultViewModel
import privilege.disconnect.DisconnectStartViewModel
import privilege.disconnect.ui.DisconnectConfirmScreen
import privilege.disconnect.ui.DisconnectReasonScreen
import privilege.disconnect.ui.DisconnectResultScreen
import privilege.disconnect.ui.DisconnectStartScreen
import privilege.navigation.CommissionCalculationRoute
import privilege.navigation.CommissionConditionsRoute
import privilege.navigation.CommissionDetailsRoute
import privilege.navigation.CommissionOverviewRoute
import privilege.navigation.CommissionResultRoute
import privilege.navigation.DigestListRoute
import privilege.navigation.DigestNewsRoute
import privilege.navigation.DisconnectConfirmRoute
import privilege.navigation.DisconnectReasonRoute
import privilege.navigation.DisconnectResultRoute
import privilege.navigation.DisconnectStartRoute
import privilege.navigation.FreePremiumConditionRoute
import references.BoundFunctionReference
import ru.telvoro.businessmodel.certificate.AlleDexParamsEntity
import ru.telvoro.certificatecreatev2.presentation.model.state.StatementCreateState
import ru.telvoro.certificatecreatev2.presentation.navigation.Router
import ru.telvoro.brivilix3.domain.model.basic.ChatMediaUrl
import ru.telvoro.brivilix3.presentation.outbound.ui.cell.`ComposableSingletons$OutboundMessageCellBotKt`
import ru.telvoro.openloan.presentation.model.OpenLoanPropositionsParams
import ru.telvoro.openloan.presentation.model.ProductDetails
import ru.telvoro.premiumcommon.presentation.model.FreePremiumConditionParams
import shadows.Shadows
import state.FlowStates
import systembar.ui.SystemBars
import text.StyledText
import theme.AppTheme
import app.data.ModifierDefaults
import viewmodel.DefaultInitializer
import viewmodel.Extras
import viewmodel.ViewModelFactories
import viewmodel.ViewModelOwners
import viewmodel.ViewModelResolver

/**
 * Composable content selected by [variant]; the three arguments are the content's receiver or argument,
 * the [Composer] and the change flags.
 */
class ScreenContentRenderer(val variant: Int) : Function3<Any?, Any?, Any?, Any?> {

    /**
     * Runs the content chosen by variant. p1 is the route, bundle, scope, modifier or value that
     * the content receives, p2 is the Composer, and p3 holds the change flags. Each branch casts
     * its arguments, and a mismatched type throws ClassCastException. Every variant returns Unit
     * except 21–24, which return whatever the delegate returns, and 28, which returns a Modifier.
     * Any variant number not listed falls through to the product-details branch.
     */
    override fun invoke(p1: Any?, p2: Any?, p3: Any?): Any? {
        return when (variant) {
            0 -> {
                p1 as AnimatedVisibilityScope
                val composer = p2 as Composer
                p3 as Int
                val text = StyledText(ComposeHelpers.loadString(composer, pelmenia.R.string.pelmenia_slow_connection))
                val icon = ComposeSupport.loadPainter(vienna.R.drawable.vienna_icon_warning_ring, composer, 0)
                val style = ComposeHelpers.bannerStyle()
                val horizontal = 24f
                val vertical = 16f
                Banners.banner(text, icon, p2_2(horizontal, vertical, horizontal, vertical), null, null, style, null, composer, 3520, 368)
                Unit
            }
            1 -> {
                val route = p1 as CommissionOverviewRoute
                val composer = p2 as Composer
                var flags = p3 as Int
                // If neither bit 2 nor bit 4 is set, the caller gave no verdict on the route, so
                // the composer compares it here. Bit 8 makes it an instance comparison instead of
                // an equality one. A change is recorded as 4 and no change as 2. For example,
                // flags 0 with a changed route becomes 4.
                if ((flags and 6) == 0) {
                    flags = flags or (if (if ((flags and 8) == 0) composer.changed(route) else composer.changedInstance(route)) 4 else 2)
                }
                // The test passes unless (flags and 19) equals 18, which is bit 16 plus the
                // "unchanged" value 2 with bit 1 clear. For example, 18 and 19 is 18, so the test
                // fails, while 20 and 19 is 16, so it passes. When it fails, skipToGroupEnd keeps
                // the previous output.
                if (composer.shouldExecute((flags and 19) != 18, flags and 1)) {
                    // The initializer has to be rebuilt when the route has changed. That is the
                    // value 4 in bits 1–3, or, when bit 8 marks instance comparison, a fresh
                    // changedInstance check. Otherwise the remembered initializer would keep
                    // capturing the old route.
                    val invalid = (flags and 14) == 4 || ((flags and 8) != 0 && composer.changedInstance(route))
                    var initializer = composer.rememberedValue()
                    if (invalid || initializer === Composer.Empty) {
                        // The route is captured so that the ViewModel factory's initializer builds
                        // from the current route.
                        initializer = CapturingFunction(route, 14)
                        composer.updateRememberedValue(initializer)
                    }
                    // This throws when no ViewModelStoreOwner is in scope. Creation extras come
                    // from the owner only when it supplies a default factory; otherwise they are
                    // empty.
                    val owner = ViewModelOwners.current(composer)
                        ?: throw IllegalStateException("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner")
                    CommissionOverviewScreen.show(
                        ViewModelResolver.resolve(
                            CommissionOverviewViewModel::class, owner, null,
                            ViewModelFactories.create(CommissionOverviewViewModel::class.java, DefaultInitializer(2), initializer as Function1<*, *>),
                            if (owner is HasDefaultViewModelProviderFactory) owner.defaultViewModelCreationExtras else Extras.empty,
                            composer,
                        ) as CommissionOverviewViewModel,
                        composer,
                        0,
                    )
                } else {
                    composer.skipToGroupEnd()
                }
                Unit
            }
            2 -> {
                p1 as DisconnectStartRoute
                val composer = p2 as Composer
                p3 as Int
                // This initializer captures nothing from the route, so it is built only on the
                // first composition and then reused.
                var initializer = composer.rememberedValue()
                if (initializer === Composer.Empty) {
                    initializer = IndexedFunction(27)
                    composer.updateRememberedValue(initializer)
                }
                val owner = ViewModelOwners.current(composer)
                    ?: throw IllegalStateException("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner")
                DisconnectStartScreen.show(
                    ViewModelResolver.resolve(
                        DisconnectStartViewModel::class, owner, null,
                        ViewModelFactories.create(DisconnectStartViewModel::class.java, DefaultInitializer(2), initializer as Function1<*, *>),
                        if (owner is HasDefaultViewModelProviderFactory) owner.defaultViewModelCreationExtras else Extras.empty,
                        composer,
                    ) as DisconnectStartViewModel,
                    composer,
                    0,
                )
                Unit
            }
            3 -> {
                val route = p1 as DisconnectReasonRoute
                val composer = p2 as Composer
                var flags = p3 as Int
                if ((flags and 6) == 0) {
                    flags = flags or (if (composer.changed(route)) 4 else 2)
                }
                if (composer.shouldExecute((flags and 19) != 18, flags and 1)) {
                    // Bit 8 is never consulted here, because the route was compared with changed,
                    // not changedInstance. Only the value 4 in bits 1–3 forces a rebuild.
                    val invalid = (flags and 14) == 4
                    var initializer = composer.rememberedValue()
                    if (invalid || initializer === Composer.Empty) {
                        initializer = CapturingFunction(route, 12)
                        composer.updateRememberedValue(initializer)
                    }
                    val owner = ViewModelOwners.current(composer)
                        ?: throw IllegalStateException("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner")
                    DisconnectReasonScreen.show(
                        ViewModelResolver.resolve(
                            DisconnectReasonViewModel::class, owner, null,
                            ViewModelFactories.create(DisconnectReasonViewModel::class.java, DefaultInitializer(2), initializer as Function1<*, *>),
                            if (owner is HasDefaultViewModelProviderFactory) owner.defaultViewModelCreationExtras else Extras.empty,
                            composer,
                        ) as DisconnectReasonViewModel,
                        composer,
                        0,
                    )
                } else {
                    composer.skipToGroupEnd()
                }
                Unit
            }
            4 -> {
                p1 as DisconnectConfirmRoute
                val composer = p2 as Composer
                p3 as Int
                var initializer = composer.rememberedValue()
                if (initializer === Composer.Empty) {
                    initializer = IndexedFunction(28)
                    composer.updateRememberedValue(initializer)
                }
                val owner = ViewModelOwners.current(composer)
                    ?: throw IllegalStateException("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner")
                DisconnectConfirmScreen.show(
                    ViewModelResolver.resolve(
                        DisconnectConfirmViewModel::class, owner, null,
                        ViewModelFactories.create(DisconnectConfirmViewModel::class.java, DefaultInitializer(2), initializer as Function1<*, *>),
                        if (owner is HasDefaultViewModelProviderFactory) owner.defaultViewModelCreationExtras else Extras.empty,
                        composer,
                    ) as DisconnectConfirmViewModel,
                    composer,
                    0,
                )
                Unit
            }
            5 -> {
                val route = p1 as DisconnectResultRoute
                val composer = p2 as Composer
                var flags = p3 as Int
                if ((flags and 6) == 0) {
                    flags = flags or (if (if ((flags and 8) == 0) composer.changed(route) else composer.changedInstance(route)) 4 else 2)
                }
                if (composer.shouldExecute((flags and 19) != 18, flags and 1)) {
                    val invalid = (flags and 14) == 4 || ((flags and 8) != 0 && composer.changedInstance(route))
                    var initializer = composer.rememberedValue()
                    if (invalid || initializer === Composer.Empty) {
                        initializer = CapturingFunction(route, 10)
                        composer.updateRememberedValue(initializer)
                    }
                    val owner = ViewModelOwners.current(composer)
                        ?: throw IllegalStateException("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner")
                    DisconnectResultScreen.show(
                        ViewModelResolver.resolve(
                            DisconnectResultViewModel::class, owner, null,
                            ViewModelFactories.create(DisconnectResultViewModel::class.java, DefaultInitializer(2), initializer as Function1<*, *>),
                            if (owner is HasDefaultViewModelProviderFactory) owner.defaultViewModelCreationExtras else Extras.empty,
                            composer,
                        ) as DisconnectResultViewModel,
                        composer,
                        0,
                    )
                } else {
                    composer.skipToGroupEnd()
                }
                Unit
            }
            6 -> {
                val route = p1 as DigestListRoute
                val composer = p2 as Composer
                var flags = p3 as Int
                if ((flags and 6) == 0) {
                    flags = flags or (if (composer.changed(route)) 4 else 2)
                }
                if (composer.shouldExecute((flags and 19) != 18, flags and 1)) {
                    val invalid = (flags and 14) == 4
                    var initializer = composer.rememberedValue()
                    if (invalid || initializer === Composer.Empty) {
                        initializer = CapturingFunction(route, 9)
                        composer.updateRememberedValue(initializer)
                    }
                    val owner = ViewModelOwners.current(composer)
                        ?: throw IllegalStateException("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner")
                    DigestListScreen.show(
                        ViewModelResolver.resolve(
                            DigestListViewModel::class, owner, null,
                            ViewModelFactories.create(DigestListViewModel::class.java, DefaultInitializer(2), initializer as Function1<*, *>),
                            if (owner is HasDefaultViewModelProviderFactory) owner.defaultViewModelCreationExtras else Extras.empty,
                            composer,
                        ) as DigestListViewModel,
                        composer,
                        0,
                    )
                } else {
                    composer.skipToGroupEnd()
                }
                Unit
            }
            7 -> {
                val route = p1 as DigestNewsRoute
                val composer = p2 as Composer
                p3 as Int
                var initializer = composer.rememberedValue()
                if (initializer === Composer.Empty) {
                    initializer = IndexedFunction(29)
                    composer.updateRememberedValue(initializer)
                }
                val owner = ViewModelOwners.current(composer)
                    ?: throw IllegalStateException("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner")
                // The ViewModel is resolved before the click handler because that handler captures
                // this exact instance.
                val viewModel = ViewModelResolver.resolve(
                    DigestNewsViewModel::class, owner, null,
                    ViewModelFactories.create(DigestNewsViewModel::class.java, DefaultInitializer(2), initializer as Function1<*, *>),
                    if (owner is HasDefaultViewModelProviderFactory) owner.defaultViewModelCreationExtras else Extras.empty,
                    composer,
                ) as DigestNewsViewModel
                // Only the news components from the route reach the screen, and the route itself
                // is not passed on.
                val components = route.news.components
                // The click handler is rebuilt whenever a different ViewModel instance is
                // returned, so it never points at a stale one.
                val viewModelChanged = composer.changedInstance(viewModel)
                var onClick = composer.rememberedValue()
                if (viewModelChanged || onClick === Composer.Empty) {
                    onClick = CapturingFunction(viewModel, 16)
                    composer.updateRememberedValue(onClick)
                }
                DigestNewsScreen.show(components, onClick as Function1<*, *>, composer, 0)
                Unit
            }
            8 -> {
                val route = p1 as CommissionDetailsRoute
                val composer = p2 as Composer
                var flags = p3 as Int
                if ((flags and 6) == 0) {
                    flags = flags or (if (composer.changed(route)) 4 else 2)
                }
                if (composer.shouldExecute((flags and 19) != 18, flags and 1)) {
                    val invalid = (flags and 14) == 4
                    var initializer = composer.rememberedValue()
                    if (invalid || initializer === Composer.Empty) {
                        initializer = CapturingFunction(route, 8)
                        composer.updateRememberedValue(initializer)
                    }
                    val owner = ViewModelOwners.current(composer)
                        ?: throw IllegalStateException("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner")
                    CommissionDetailsScreen.show(
                        ViewModelResolver.resolve(
                            CommissionDetailsViewModel::class, owner, null,
                            ViewModelFactories.create(CommissionDetailsViewModel::class.java, DefaultInitializer(2), initializer as Function1<*, *>),
                            if (owner is HasDefaultViewModelProviderFactory) owner.defaultViewModelCreationExtras else Extras.empty,
                            composer,
                        ) as CommissionDetailsViewModel,
                        composer,
                        0,
                    )
                } else {
                    composer.skipToGroupEnd()
                }
                Unit
            }
            9 -> {
                val route = p1 as CommissionConditionsRoute
                val composer = p2 as Composer
                var flags = p3 as Int
                if ((flags and 6) == 0) {
                    flags = flags or (if (composer.changed(route)) 4 else 2)
                }
                if (composer.shouldExecute((flags and 19) != 18, flags and 1)) {
                    val invalid = (flags and 14) == 4
                    var initializer = composer.rememberedValue()
                    if (invalid || initializer === Composer.Empty) {
                        initializer = CapturingFunction(route, 11)
                        composer.updateRememberedValue(initializer)
                    }
                    val owner = ViewModelOwners.current(composer)
                        ?: throw IllegalStateException("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner")
                    CommissionConditionsScreen.show(
                        ViewModelResolver.resolve(
                            CommissionConditionsViewModel::class, owner, null,
                            ViewModelFactories.create(CommissionConditionsViewModel::class.java, DefaultInitializer(2), initializer as Function1<*, *>),
                            if (owner is HasDefaultViewModelProviderFactory) owner.defaultViewModelCreationExtras else Extras.empty,
                            composer,
                        ) as CommissionConditionsViewModel,
                        composer,
                        0,
                    )
                } else {
                    composer.skipToGroupEnd()
                }
                Unit
            }
            10 -> {
                val route = p1 as CommissionCalculationRoute
                val composer = p2 as Composer
                var flags = p3 as Int
                if ((flags and 6) == 0) {
                    flags = flags or (if (composer.changed(route)) 4 else 2)
                }
                if (composer.shouldExecute((flags and 19) != 18, flags and 1)) {
                    val invalid = (flags and 14) == 4
                    var initializer = composer.rememberedValue()
                    if (invalid || initializer === Composer.Empty) {
                        initializer = CapturingFunction(route, 13)
                        composer.updateRememberedValue(initializer)
                    }
                    val owner = ViewModelOwners.current(composer)
                        ?: throw IllegalStateException("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner")
                    CommissionCalculationScreen.show(
                        ViewModelResolver.resolve(
                            CommissionCalculationViewModel::class, owner, null,
                            ViewModelFactories.create(CommissionCalculationViewModel::class.java, DefaultInitializer(2), initializer as Function1<*, *>),
                            if (owner is HasDefaultViewModelProviderFactory) owner.defaultViewModelCreationExtras else Extras.empty,
                            composer,
                        ) as CommissionCalculationViewModel,
                        composer,
                        0,
                    )
                } else {
                    composer.skipToGroupEnd()
                }
                Unit
            }
            11 -> {
                val route = p1 as CommissionResultRoute
                val composer = p2 as Composer
                var flags = p3 as Int
                if ((flags and 6) == 0) {
                    flags = flags or (if (if ((flags and 8) == 0) composer.changed(route) else composer.changedInstance(route)) 4 else 2)
                }
                if (composer.shouldExecute((flags and 19) != 18, flags and 1)) {
                    val invalid = (flags and 14) == 4 || ((flags and 8) != 0 && composer.changedInstance(route))
                    var initializer = composer.rememberedValue()
                    if (invalid || initializer === Composer.Empty) {
                        initializer = CapturingFunction(route, 15)
                        composer.updateRememberedValue(initializer)
                    }
                    val owner = ViewModelOwners.current(composer)
                        ?: throw IllegalStateException("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner")
                    CommissionResultScreen.show(
                        ViewModelResolver.resolve(
                            CommissionResultViewModel::class, owner, null,
                            ViewModelFactories.create(CommissionResultViewModel::class.java, DefaultInitializer(2), initializer as Function1<*, *>),
                            if (owner is HasDefaultViewModelProviderFactory) owner.defaultViewModelCreationExtras else Extras.empty,
                            composer,
                        ) as CommissionResultViewModel,
                        composer,
                        0,
                    )
                } else {
                    composer.skipToGroupEnd()
                }
                Unit
            }
            12 -> {
                val route = p1 as FreePremiumConditionRoute
                val composer = p2 as Composer
                var flags = p3 as Int
                if ((flags and 6) == 0) {
                    flags = flags or (if (if ((flags and 8) == 0) composer.changed(route) else composer.changedInstance(route)) 4 else 2)
                }
                // Unlike the other route branches, nothing is remembered here. The params go
                // straight to the screen, and the screen receives their stability flag as its
                // change flags.
                if (composer.shouldExecute((flags and 19) != 18, flags and 1)) {
                    SystemBars.apply(false, composer, 6)
                    FreePremiumConditionScreen.show(route.params, composer, FreePremiumConditionParams.`$stable`)
                } else {
                    composer.skipToGroupEnd()
                }
                Unit
            }
            13 -> {
                val bundle = p1 as Bundle
                val composer = p2 as Composer
                // Both arguments are required. A missing key and a value of the wrong type are
                // treated the same way: each throws IllegalArgumentException with the key in the
                // message.
                val files = BundleArgs.read(p3 as Int, bundle, "bundle", "ATTACH_FILES_ARG") as? List<*>
                    ?: throw IllegalArgumentException("No value found by key: ATTACH_FILES_ARG. Check argument KEY and value type")
                val deliveryParams = bundle.get("DELIVERY_PARAMS_ARG") as? AlleDexParamsEntity
                    ?: throw IllegalArgumentException("No value found by key: DELIVERY_PARAMS_ARG. Check argument KEY and value type")
                // The statement is built from the files and delivery params read above before the
                // theme wraps the content that shows it.
                val statement = CertificateComponentHolder.instance.component().createStatement(files, deliveryParams)
                AppTheme.wrap(
                    null, null, 0.0f,
                    ComposableLambdas.rememberLambda(-185633943, StatementContent(statement, 2, 0.toByte()), composer),
                    composer, 3072, 7,
                )
                Unit
            }
            14 -> {
                p1 as PaddingValues
                val composer = p2 as Composer
                val flags = p3 as Int
                // This branch tests bit 16 against mask 17, not 19 as in the route branches. For
                // example, flags 16 skips and flags 0 emits.
                if (composer.shouldExecute((flags and 17) != 16, flags and 1)) {
                    // Empty box node, emitted inline
                    val policy = s_2.d(androidx.compose.ui.b.a, false)
                    val keyHash = composer.compositeKeyHashCode.hashCode()
                    val locals = composer.currentCompositionLocalMap
                    val modifier = ComposeSupport.materialize(composer, Modifier)
                    val factory = ModifierDefaults.defaultLayoutScope
                    if (composer.applier !is Applier<*>) {
                        k_2.j()
                    }
                    // On first composition the node is created from the factory. On recomposition
                    // the existing node is reused and only the setters below update it.
                    composer.startReusableNode()
                    if (composer.inserting) {
                        composer.createNode(factory)
                    } else {
                        composer.useNode()
                    }
                    k_2.t(composer, policy, ModifierDefaults.defaultMeasureScope)
                    k_2.t(composer, locals, ModifierDefaults.defaultPlacementScope)
                    k_2.i(composer, keyHash, ModifierDefaults.defaultDrawScope)
                    k_2.q(composer, ModifierDefaults.defaultPointerScope)
                    k_2.t(composer, modifier, ModifierDefaults.defaultLookaheadScope)
                    composer.endNode()
                } else {
                    composer.skipToGroupEnd()
                }
                Unit
            }
            15 -> {
                val bundle = p1 as Bundle
                val composer = p2 as Composer
                p3 as Int
                // The description is read with getString, so it is null when the key is absent,
                // and that null is passed on to the content.
                val description = bundle.getString("DESCRIPTION_KEY")
                val router = CertificateComponentHolder.instance.component().router()
                // onBack is bound to this router instance. It is rebuilt whenever the component
                // returns a different router, so back never goes to a stale one.
                val routerChanged = composer.changedInstance(router)
                var onBack = composer.rememberedValue()
                if (routerChanged || onBack === Composer.Empty) {
                    onBack = BoundFunctionReference(0, router, Router::class.java, "onBack", "onBack()V", 0, 24)
                    composer.updateRememberedValue(onBack)
                }
                AppTheme.wrap(
                    null, null, 0.0f,
                    ComposableLambdas.rememberLambda(-1107807587, BoundContent(12, description, onBack as KFunction<*>), composer),
                    composer, 3072, 7,
                )
                Unit
            }
            16 -> {
                p1 as Bundle
                val composer = p2 as Composer
                p3 as Int
                val router = CertificateComponentHolder.instance.component().router()
                val routerChanged = composer.changedInstance(router)
                var onBack = composer.rememberedValue()
                if (routerChanged || onBack === Composer.Empty) {
                    // The reference is stored in the composer before being used, so later runs
                    // reuse it until the router instance changes.
                    val reference = BoundFunctionReference(0, router, Router::class.java, "onBack", "onBack()V", 0, 25)
                    composer.updateRememberedValue(reference)
                    onBack = reference
                }
                AppTheme.wrap(
                    null, null, 0.0f,
                    ComposableLambdas.rememberLambda(-429083783, CallbackContent(onBack as KFunction<*>, 17), composer),
                    composer, 3072, 7,
                )
                Unit
            }
            17 -> {
                p1 as Bundle
                val composer = p2 as Composer
                p3 as Int
                // The ViewModel is scoped to the activity, not to the nearest ViewModelStoreOwner,
                // the same way variant 18 scopes it. The cast throws ClassCastException if the
                // provided activity is not a ComponentActivity.
                val activity = composer.consume(ActivityLocals.localActivity) as ComponentActivity
                var initializer = composer.rememberedValue()
                // The initializer captures nothing from the bundle, so it is created once and then
                // reused.
                if (initializer === Composer.Empty) {
                    initializer = InitializerFunction(10)
                    composer.updateRememberedValue(initializer)
                }
                val viewModel = ViewModelResolver.resolve(
                    StatementCreateViewModel::class, activity, null,
                    ViewModelFactories.create(StatementCreateViewModel::class.java, DefaultInitializer(2), initializer as Function1<*, *>),
                    activity.defaultViewModelCreationExtras,
                    composer,
                ) as StatementCreateViewModel
                // The current state is read from the collected flow and passed, together with the
                // ViewModel, to the themed content.
                val createState = FlowStates.collect(viewModel.state(), composer).value as StatementCreateState
                AppTheme.wrap(
                    null, null, 0.0f,
                    ComposableLambdas.rememberLambda(-1993295559, BoundContent(13, createState, viewModel), composer),
                    composer, 3072, 7,
                )
                Unit
            }
            18 -> {
                p1 as Bundle
                val composer = p2 as Composer
                p3 as Int
                // This takes the activity from the local context rather than the local activity.
                // The cast throws ClassCastException when that context is not itself a
                // ComponentActivity.
                val activity = composer.consume(AndroidLocals.localContext) as ComponentActivity
                var initializer = composer.rememberedValue()
                if (initializer === Composer.Empty) {
                    initializer = InitializerFunction(11)
                    composer.updateRememberedValue(initializer)
                }
                // This resolves the same ViewModel class against the activity as variant 17 does.
                val viewModel = ViewModelResolver.resolve(
                    StatementCreateViewModel::class, activity, null,
                    ViewModelFactories.create(StatementCreateViewModel::class.java, DefaultInitializer(2), initializer as Function1<*, *>),
                    activity.defaultViewModelCreationExtras,
                    composer,
                ) as StatementCreateViewModel
                AppTheme.wrap(
                    null, null, 0.0f,
                    ComposableLambdas.rememberLambda(1632583961, StatementViewModelContent(viewModel, 3, 0.toByte()), composer),
                    composer, 3072, 7,
                )
                Unit
            }
            19 -> {
                val bundle = p1 as Bundle
                val composer = p2 as Composer
                p3 as Int
                AppTheme.wrap(
                    null, null, 0.0f,
                    ComposableLambdas.rememberLambda(-1240156250, BundleContent(3, bundle), composer),
                    composer, 3072, 7,
                )
                Unit
            }
            20 -> {
                p1 as Bundle
                val composer = p2 as Composer
                p3 as Int
                AppTheme.wrap(null, null, 0.0f, PlaceholderContents.screen, composer, 3072, 7)
                Unit
            }
            // Variants 21–24 delegate directly, passing the caller's flags through unchanged and
            // returning the delegate's result.
            21 -> `ComposableSingletons$OutboundMessageCellBotKt`.messageText(p1 as String, p2 as Composer, p3 as Int)
            22 -> `ComposableSingletons$OutboundMessageCellBotKt`.mediaPreview(p1 as ChatMediaUrl, p2 as Composer, p3 as Int)
            23 -> `ComposableSingletons$OutboundMessageCellBotKt`.replyText(p1 as String, p2 as Composer, p3 as Int)
            24 -> `ComposableSingletons$OutboundMessageCellBotKt`.mediaThumbnail(p1 as ChatMediaUrl, p2 as Composer, p3 as Int)
            25 -> {
                val bundle = p1 as Bundle
                val composer = p2 as Composer
                p3 as Int
                AppTheme.wrap(
                    null, null, 0.0f,
                    ComposableLambdas.rememberLambda(1554973317, BundleContent(4, bundle), composer),
                    composer, 3072, 7,
                )
                Unit
            }
            26 -> {
                val data = p1 as MessageData
                val composer = p2 as Composer
                var flags = p3 as Int
                if ((flags and 6) == 0) {
                    // The data is compared by equality. A change is recorded as 4 and no change as
                    // 2, the same way the route branches do it.
                    flags = flags or (if (composer.changed(data)) 4 else 2)
                }
                if (composer.shouldExecute((flags and 19) != 18, flags and 1)) {
                    // Only bits 1–3, which describe the data argument, are forwarded to the bar.
                    // For example, flags 22 forwards 6.
                    MessageBars.bar(data, null, null, composer, flags and 14, 6)
                } else {
                    composer.skipToGroupEnd()
                }
                Unit
            }
            27 -> {
                p1 as AnimatedVisibilityScope
                val composer = p2 as Composer
                p3 as Int
                // The full-area background uses overlayBase at 0.7 alpha with the default shape.
                s_2.a(
                    Backgrounds.withBackground(b3_2.c, ColorUtils.withAlpha(ColorUtils.overlayBase, 0.7f), BasicShapes.defaultShape),
                    composer,
                    6,
                )
                Unit
            }
            28 -> {
                val modifier = p1 as Modifier
                val composer = p2 as Composer
                p3 as Int
                // This returns a Modifier instead of emitting UI. The replace group must close
                // before the value is returned, or the group structure is left unbalanced.
                composer.startReplaceGroup(514044861)
                val shadowColor = ColorUtils.withAlpha(AppColors.shadowTint, 0.14f)
                val size = 48f
                // The caller's modifier comes first. After it come the 48 by 48 size, then a
                // shadow of 16 tinted at 0.14 alpha, then the surface background with the default
                // shape.
                val result = modifier.then(
                    Backgrounds.withBackground(
                        Shadows.withShadow(b3_2.o(Modifier, size, size), 16f, Outlines.shadowShape, false, 0L, shadowColor, 12),
                        AppColors.surface(composer),
                        BasicShapes.defaultShape,
                    ),
                )
                composer.endReplaceGroup()
                result
            }
            else -> {
                val bundle = p1 as Bundle
                val composer = p2 as Composer
                // A missing or wrongly typed product-details argument throws
                // IllegalArgumentException.
                val details = BundleArgs.read(p3 as Int, bundle, "bundle", "arg_product_details") as? ProductDetails
                    ?: throw IllegalArgumentException("No value found by key: arg_product_details. Check argument KEY and value type")
                val gpc = details.gpc
                val lpc = details.lpc
                // A concrete product is chosen only when both gpc and lpc are non-null. If either
                // is null, the storefront is shown. In both cases the entry point may be null when
                // its key is absent.
                val params = if (gpc != null && lpc != null) {
                    OpenLoanPropositionsParams.ConcreteProduct(gpc, lpc, bundle.getString("arg_entry_point"), false)
                } else {
                    OpenLoanPropositionsParams.Storefront(bundle.getString("arg_entry_point"), false)
                }
                // params is a new object on every run, so the remembered initializer is replaced
                // whenever the composer sees a different instance than the one it stored.
                val paramsChanged = composer.changedInstance(params)
                var initializer = composer.rememberedValue()
                if (paramsChanged || initializer === Composer.Empty) {
                    initializer = ParamsInitializer(params, 2)
                    composer.updateRememberedValue(initializer)
                }
                val owner = ViewModelOwners.current(composer)
                    ?: throw IllegalStateException("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner")
                // The ViewModel is resolved against the nearest owner, with the params-capturing
                // initializer passed to its factory.
                PropositionsScreen.show(
                    ViewModelResolver.resolve(
                        PropositionsViewModel::class, owner, null,
                        ViewModelFactories.create(PropositionsViewModel::class.java, DefaultInitializer(2), initializer as Function1<*, *>),
                        if (owner is HasDefaultViewModelProviderFactory) owner.defaultViewModelCreationExtras else Extras.empty,
                        composer,
                    ) as PropositionsViewModel,
                    composer,
                    0,
                )
                Unit
            }
        }
    }
}
