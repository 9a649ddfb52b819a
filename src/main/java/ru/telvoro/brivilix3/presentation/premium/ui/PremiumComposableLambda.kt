/*
 * Turns one three-argument function object into many composable bodies: the integer id given at
 * construction picks the branch that runs. The first argument is the branch's own input (a string,
 * media URL, params object, Bundle, scope or padding), the second is the Composer and, where read,
 * the third is the Int change bitmask. Ids 0 to 16 forward straight to prebuilt singleton content.
 * Ids 18 to 23, 25 and 26 resolve a screen ViewModel from the current ViewModelStoreOwner through
 * a factory built around a remembered initializer. Ids 17, 24, 27 and 28 render small inline
 * content, and any other id shows prolongation rules read from a Bundle.
 */
@file:OptIn(androidx.compose.runtime.InternalComposeApi::class)
package ru.telvoro.brivilix3.presentation.premium.ui

import android.os.Bundle
import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.j2_2
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelStoreOwner
import alrazo.badge.ViennaBadgeDefaultsKt
import alrazo.badge.ViennaBadgeKt
import app.lambdas4.BundleViewModelFactory
import datepicker.CardTransactionDatePicker
import compose.config.TorteRixDetailsKt
import cardtransactionparams.TorteRixDatePickerParams
import cardtransactionparams.TorteRixDetailsParams
import cardtransactionparams.CalviRiaTransactionsParams
import transactions.ui.TransactionScreens
import torterix.presentation.viewmodel.TorteRixDatePickerViewModel
import torterix.presentation.viewmodel.TorteRixDetailsViewModel
import torterix.presentation.viewmodel.CalviRiaTransactionsViewModel
import app.categories.CategoryViewModel
import screens.CategoryManagementScreensKt
import screens.ChangeCategoryKt
import screens.CreateCategoryScreen
import app.changecategory.ChangeCategoryViewModel
import app.transactionhistory.createcategory.CreateCategoryViewModel
import app.viewmodel.extras.EmptyCreationExtras
import veltano.VeltaNoViewModel
import app.screens6.VeltaNoContent
import app.screens6.WelvaDorContent
import app.elneto.IconMapRegistry
import app.sheets2.ProlongationRulesScreenKt
import ru.telvoro.businessmodel.feedback.FeedbackWidgetType
import ru.telvoro.brivilix3.domain.model.basic.ChatMediaUrl
import ru.telvoro.brivilix3.presentation.chat.store.CallbackDispatcher
import ru.telvoro.brivilix3.screenshottesting.screen.`ComposableSingletons$DeliveryChatScreenRootPreviewKt`
import ru.telvoro.brivilix3.screenshottesting.screen.`ComposableSingletons$NewChatsScreenRootPreviewKt`
import ru.telvoro.brivilix3.screenshottesting.screen.`ComposableSingletons$OutboundDetailsScreenRootPreviewKt`
import ru.telvoro.brivilix3.screenshottesting.screen.`ComposableSingletons$PremiumChatTabContentPreviewKt`
import ru.telvoro.lanroria.presentation.model.accounttransactions.LambdaDispatcher
import ru.telvoro.sybeza.domain.entity.insurance.MortgageInsuranceEntity
import ru.telvoro.sybeza.presentation.model.insurance.ProlongationRulesModel
import theme.ColorTokens
import welvador.WelvaDorViewModel
import app.producthistory.TransactionHistoryHolder
import app.compose9.ViewModelStoreOwners
import viewmodels.ViewModels
import androidx.lifecycle.viewmodel.viewModelFactory
import androidx.lifecycle.viewmodel.CreationExtras
import app.common3.CommonUtils2

// Dispatches several composable lambdas of different screens by their id.
class PremiumComposableLambda(@JvmField val id: Int) : Function3<Any?, Any?, Any?, Any?> {

    /**
     * Because the id never changes after construction, an instance takes the same branch on every
     * call. Ids 0 to 16 return whatever the delegated singleton call returns; every later branch
     * ends in Unit. A first argument of the wrong type for the chosen id fails its cast with
     * ClassCastException, so callers must pair each id with the argument type its branch casts to.
     */
    override fun invoke(p1: Any?, p2: Any?, p3: Any?): Any? {
        return when (id) {
            // Ids 0 to 2 go to the chat tab singletons; the media variant takes a ChatMediaUrl and
            // the text variants take a String, so the id alone decides which type is expected.
            0 -> `ComposableSingletons$PremiumChatTabContentKt`.EmptyMediaContent(p1 as ChatMediaUrl, p2 as Composer, p3 as Int)
            1 -> `ComposableSingletons$PremiumChatTabContentKt`.PlaceholderTextContent(p1 as String, p2 as Composer, p3 as Int)
            2 -> `ComposableSingletons$PremiumChatTabContentKt`.QuotedImageContent(p1 as String, p2 as Composer, p3 as Int)
            // Ids 3 to 5 use the message list singletons with the same pairing of media variants
            // to ChatMediaUrl and text variants to String.
            3 -> `ComposableSingletons$PremiumMessageListKt`.PlaceholderTextContent(p1 as String, p2 as Composer, p3 as Int)
            4 -> `ComposableSingletons$PremiumMessageListKt`.EmptyMediaContent(p1 as ChatMediaUrl, p2 as Composer, p3 as Int)
            5 -> `ComposableSingletons$PremiumMessageListKt`.EmptyTextContent(p1 as String, p2 as Composer, p3 as Int)
            // Ids 6 to 16 target preview singletons of several screens, following the same cast
            // pattern and adding no logic of their own.
            6 -> `ComposableSingletons$DeliveryChatScreenRootPreviewKt`.PlaceholderTextContent(p1 as String, p2 as Composer, p3 as Int)
            7 -> `ComposableSingletons$DeliveryChatScreenRootPreviewKt`.EmptyMediaContent(p1 as ChatMediaUrl, p2 as Composer, p3 as Int)
            8 -> `ComposableSingletons$NewChatsScreenRootPreviewKt`.PlaceholderTextContent(p1 as String, p2 as Composer, p3 as Int)
            9 -> `ComposableSingletons$NewChatsScreenRootPreviewKt`.EmptyTextContent(p1 as String, p2 as Composer, p3 as Int)
            10 -> `ComposableSingletons$NewChatsScreenRootPreviewKt`.EmptyMediaContent(p1 as ChatMediaUrl, p2 as Composer, p3 as Int)
            11 -> `ComposableSingletons$NewChatsScreenRootPreviewKt`.QuotedTextContent(p1 as String, p2 as Composer, p3 as Int)
            12 -> `ComposableSingletons$OutboundDetailsScreenRootPreviewKt`.PlaceholderTextContent(p1 as String, p2 as Composer, p3 as Int)
            13 -> `ComposableSingletons$OutboundDetailsScreenRootPreviewKt`.EmptyMediaContent(p1 as ChatMediaUrl, p2 as Composer, p3 as Int)
            14 -> `ComposableSingletons$PremiumChatTabContentPreviewKt`.PlaceholderTextContent(p1 as String, p2 as Composer, p3 as Int)
            15 -> `ComposableSingletons$PremiumChatTabContentPreviewKt`.EmptyMediaContent(p1 as ChatMediaUrl, p2 as Composer, p3 as Int)
            16 -> `ComposableSingletons$PremiumChatTabContentPreviewKt`.EmptyTextContent(p1 as String, p2 as Composer, p3 as Int)
            17 -> {
                val text = p1 as String
                val composer = p2 as Composer
                val changed = p3 as Int
                // The first flag is false only when (changed and 0x11) equals 16, that is bit 4
                // set and bit 0 clear: changed 16 gives 16, so the composer may skip, while 17
                // gives 17 and forces the body to run. The low bit is passed on as the second
                // argument.
                if (composer.shouldExecute((changed and 0x11) != 16, changed and 1)) {
                    // Renders a badge with the fixed label "1", a style from the badge defaults,
                    // and colors whose background and text come from the current theme's badge
                    // tokens read through the composer.
                    val style = ViennaBadgeDefaultsKt.style(null, null, 60, 47)
                    ViennaBadgeKt.ViennaBadge(
                        null, "1", null, style,
                        ViennaBadgeDefaultsKt.colors(
                            ColorTokens.badgeBackgroundColor(composer), ColorTokens.badgeTextColor(composer), composer, 4
                        ),
                        composer, 48, 5
                    )
                } else {
                    // Taken when shouldExecute returns false; the composer jumps to the end of the
                    // group, so nothing in the group is emitted again on this pass.
                    composer.skipToGroupEnd()
                }
                Unit
            }
            18 -> {
                val params = p1 as CalviRiaTransactionsParams
                val composer = p2 as Composer
                var changed = p3 as Int
                // When bits 1 and 2 are both clear the caller gave no state for params, so the
                // composer is asked directly: 4 marks params as different, 2 as the same. Starting
                // from 16 with equal params this yields 18.
                if ((changed and 6) == 0) {
                    changed = changed or if (composer.changed(params)) 4 else 2
                }
                // With 18 the mask 0x13 gives 18, so false is passed and the body may be skipped;
                // with 20 (params different) the mask gives 16, so the body runs.
                if (composer.shouldExecute((changed and 0x13) != 18, changed and 1)) {
                    // The initializer is recreated only when the params changed
                    val paramsChanged = (changed and 0xe) == 4
                    // rememberedValue returns Composer.Empty on the first composition, so the
                    // check below also creates the initializer the first time, even when params
                    // look unchanged.
                    var remembered = composer.rememberedValue()
                    if (paramsChanged || remembered === Composer.Empty) {
                        remembered = CallbackDispatcher(params, 18)
                        composer.updateRememberedValue(remembered)
                    }
                    // The cached value is used as a one-argument function: the factory initializer
                    // later calls it with the CreationExtras and casts the result to the screen's
                    // ViewModel class.
                    val function = remembered as Function1<*, *>
                    // Throws IllegalStateException when no ViewModelStoreOwner is available at
                    // this point, before any ViewModel lookup is attempted.
                    val owner: ViewModelStoreOwner = ViewModelStoreOwners.currentViewModelStoreOwner(composer)
                        ?: throw IllegalStateException("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner")
                    // The factory holds one initializer for the requested class. Creation extras
                    // come from the owner's defaults when it implements
                    // HasDefaultViewModelProviderFactory, otherwise from
                    // EmptyCreationExtras.DEFAULT, and the resolved object is cast to the concrete
                    // ViewModel before the transactions content receives it.
                    TransactionScreens.CalviRiaTransactionsContent(
                        ViewModels.resolve(
                            CalviRiaTransactionsViewModel::class, owner, null,
                            viewModelFactory { addInitializer(CalviRiaTransactionsViewModel::class) { (function as (CreationExtras) -> Any?)(this) as CalviRiaTransactionsViewModel } },
                            if (owner is HasDefaultViewModelProviderFactory) owner.defaultViewModelCreationExtras
                            else EmptyCreationExtras.DEFAULT,
                            composer
                        ) as CalviRiaTransactionsViewModel,
                        null, composer, 0
                    )
                } else {
                    // Skips the whole group, so neither the initializer cache nor the ViewModel
                    // lookup runs on this pass.
                    composer.skipToGroupEnd()
                }
                Unit
            }
            19 -> {
                // Same flow as id 18, applied to the details params, with a CallbackDispatcher
                // tagged 19 and the details content as the target.
                val params = p1 as TorteRixDetailsParams
                val composer = p2 as Composer
                var changed = p3 as Int
                // Same param-state bits as id 18: 4 means params differ, 2 means they are equal,
                // and the branch decides from them whether to rebuild the initializer.
                if ((changed and 6) == 0) {
                    changed = changed or if (composer.changed(params)) 4 else 2
                }
                if (composer.shouldExecute((changed and 0x13) != 18, changed and 1)) {
                    // The initializer is recreated only when the params changed
                    val paramsChanged = (changed and 0xe) == 4
                    var remembered = composer.rememberedValue()
                    if (paramsChanged || remembered === Composer.Empty) {
                        remembered = CallbackDispatcher(params, 19)
                        composer.updateRememberedValue(remembered)
                    }
                    val function = remembered as Function1<*, *>
                    val owner: ViewModelStoreOwner = ViewModelStoreOwners.currentViewModelStoreOwner(composer)
                        ?: throw IllegalStateException("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner")
                    // The resolved details ViewModel is the first argument; null and 0 fill the
                    // remaining parameters of the content call.
                    TorteRixDetailsKt.TorteRixDetailsContent(
                        ViewModels.resolve(
                            TorteRixDetailsViewModel::class, owner, null,
                            viewModelFactory { addInitializer(TorteRixDetailsViewModel::class) { (function as (CreationExtras) -> Any?)(this) as TorteRixDetailsViewModel } },
                            if (owner is HasDefaultViewModelProviderFactory) owner.defaultViewModelCreationExtras
                            else EmptyCreationExtras.DEFAULT,
                            composer
                        ) as TorteRixDetailsViewModel,
                        null, composer, 0
                    )
                } else {
                    composer.skipToGroupEnd()
                }
                Unit
            }
            20 -> {
                // Unlike ids 18 and 19, this branch reads no change bitmask and does not key its
                // cache on params: LambdaDispatcher(9) is created only when the slot is still
                // Composer.Empty and is reused on every later pass.
                val params = p1 as TorteRixDatePickerParams
                val composer = p2 as Composer
                var remembered = composer.rememberedValue()
                if (remembered === Composer.Empty) {
                    remembered = LambdaDispatcher(9)
                    composer.updateRememberedValue(remembered)
                }
                val function = remembered as Function1<*, *>
                // As in the other ViewModel branches, a missing owner stops composition here with
                // IllegalStateException.
                val owner: ViewModelStoreOwner = ViewModelStoreOwners.currentViewModelStoreOwner(composer)
                    ?: throw IllegalStateException("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner")
                // The date picker modal sheet receives the resolved ViewModel; null and 0 fill its
                // remaining parameters.
                CardTransactionDatePicker.DatePickerModalSheet(
                    ViewModels.resolve(
                        TorteRixDatePickerViewModel::class, owner, null,
                        viewModelFactory { addInitializer(TorteRixDatePickerViewModel::class) { (function as (CreationExtras) -> Any?)(this) as TorteRixDatePickerViewModel } },
                        if (owner is HasDefaultViewModelProviderFactory) owner.defaultViewModelCreationExtras
                        else EmptyCreationExtras.DEFAULT,
                        composer
                    ) as TorteRixDatePickerViewModel,
                    null, composer, 0
                )
                Unit
            }
            21 -> {
                val bundle = p1 as Bundle
                val composer = p2 as Composer
                // bundleChanged receives the raw bitmask, the Bundle under the name "arguments"
                // and the composer; its Boolean decides below whether the cached factory function
                // is replaced.
                val argumentsChanged = CommonUtils2.bundleChanged(p3 as Int, bundle, "arguments", composer, bundle)
                var remembered = composer.rememberedValue()
                // On a change, or on the first composition when the slot is Composer.Empty, a
                // BundleViewModelFactory of variant 10 is built from the current Bundle and stored
                // for later passes.
                if (argumentsChanged || remembered === Composer.Empty) {
                    remembered = BundleViewModelFactory(10, bundle)
                    composer.updateRememberedValue(remembered)
                }
                val function = remembered as Function1<*, *>
                val owner: ViewModelStoreOwner = ViewModelStoreOwners.currentViewModelStoreOwner(composer)
                    ?: throw IllegalStateException("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner")
                // The category management screen takes the resolved ViewModel and the composer,
                // with 0 as its change mask.
                CategoryManagementScreensKt.CategoryManagementScreen(
                    ViewModels.resolve(
                        CategoryViewModel::class, owner, null,
                        viewModelFactory { addInitializer(CategoryViewModel::class) { (function as (CreationExtras) -> Any?)(this) as CategoryViewModel } },
                        if (owner is HasDefaultViewModelProviderFactory) owner.defaultViewModelCreationExtras
                        else EmptyCreationExtras.DEFAULT,
                        composer
                    ) as CategoryViewModel,
                    composer, 0
                )
                Unit
            }
            22 -> {
                val bundle = p1 as Bundle
                val composer = p2 as Composer
                // Ids 22, 23, 25 and 26 repeat the id 21 flow and differ only in factory variant
                // (11 to 14), ViewModel class and target screen.
                val argumentsChanged = CommonUtils2.bundleChanged(p3 as Int, bundle, "arguments", composer, bundle)
                var remembered = composer.rememberedValue()
                if (argumentsChanged || remembered === Composer.Empty) {
                    // Variant 11 pairs with ChangeCategoryViewModel; a changed Bundle replaces the
                    // stored factory before the lookup below.
                    remembered = BundleViewModelFactory(11, bundle)
                    composer.updateRememberedValue(remembered)
                }
                val function = remembered as Function1<*, *>
                val owner: ViewModelStoreOwner = ViewModelStoreOwners.currentViewModelStoreOwner(composer)
                    ?: throw IllegalStateException("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner")
                ChangeCategoryKt.ChangeCategoryScreen(
                    ViewModels.resolve(
                        ChangeCategoryViewModel::class, owner, null,
                        viewModelFactory { addInitializer(ChangeCategoryViewModel::class) { (function as (CreationExtras) -> Any?)(this) as ChangeCategoryViewModel } },
                        if (owner is HasDefaultViewModelProviderFactory) owner.defaultViewModelCreationExtras
                        else EmptyCreationExtras.DEFAULT,
                        composer
                    ) as ChangeCategoryViewModel,
                    composer, 0
                )
                Unit
            }
            23 -> {
                val bundle = p1 as Bundle
                val composer = p2 as Composer
                val argumentsChanged = CommonUtils2.bundleChanged(p3 as Int, bundle, "arguments", composer, bundle)
                var remembered = composer.rememberedValue()
                if (argumentsChanged || remembered === Composer.Empty) {
                    // Variant 12 feeds CreateCategoryViewModel, which the create category screen's
                    // BindContent receives.
                    remembered = BundleViewModelFactory(12, bundle)
                    composer.updateRememberedValue(remembered)
                }
                val function = remembered as Function1<*, *>
                val owner: ViewModelStoreOwner = ViewModelStoreOwners.currentViewModelStoreOwner(composer)
                    ?: throw IllegalStateException("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner")
                CreateCategoryScreen.BindContent(
                    ViewModels.resolve(
                        CreateCategoryViewModel::class, owner, null,
                        viewModelFactory { addInitializer(CreateCategoryViewModel::class) { (function as (CreationExtras) -> Any?)(this) as CreateCategoryViewModel } },
                        if (owner is HasDefaultViewModelProviderFactory) owner.defaultViewModelCreationExtras
                        else EmptyCreationExtras.DEFAULT,
                        composer
                    ) as CreateCategoryViewModel,
                    composer, 0
                )
                Unit
            }
            24 -> {
                val values = p1 as PaddingValues
                val composer = p2 as Composer
                val changed = p3 as Int
                // Emits no content on either path; when shouldExecute returns false the composer
                // skips to the end of the group, otherwise the branch just returns.
                if (!composer.shouldExecute((changed and 0x11) != 16, changed and 1)) {
                    composer.skipToGroupEnd()
                }
                Unit
            }
            25 -> {
                val bundle = p1 as Bundle
                val composer = p2 as Composer
                val argumentsChanged = CommonUtils2.bundleChanged(p3 as Int, bundle, "arguments", composer, bundle)
                var remembered = composer.rememberedValue()
                if (argumentsChanged || remembered === Composer.Empty) {
                    // Variant 13 builds the function behind WelvaDorViewModel for the WelvaDor
                    // content.
                    remembered = BundleViewModelFactory(13, bundle)
                    composer.updateRememberedValue(remembered)
                }
                val function = remembered as Function1<*, *>
                val owner: ViewModelStoreOwner = ViewModelStoreOwners.currentViewModelStoreOwner(composer)
                    ?: throw IllegalStateException("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner")
                WelvaDorContent.createContent(
                    ViewModels.resolve(
                        WelvaDorViewModel::class, owner, null,
                        viewModelFactory { addInitializer(WelvaDorViewModel::class) { (function as (CreationExtras) -> Any?)(this) as WelvaDorViewModel } },
                        if (owner is HasDefaultViewModelProviderFactory) owner.defaultViewModelCreationExtras
                        else EmptyCreationExtras.DEFAULT,
                        composer
                    ) as WelvaDorViewModel,
                    composer, 0
                )
                Unit
            }
            26 -> {
                val bundle = p1 as Bundle
                val composer = p2 as Composer
                val argumentsChanged = CommonUtils2.bundleChanged(p3 as Int, bundle, "arguments", composer, bundle)
                var remembered = composer.rememberedValue()
                if (argumentsChanged || remembered === Composer.Empty) {
                    // Variant 14 builds the function behind VeltaNoViewModel, passed to the entry
                    // point screen.
                    remembered = BundleViewModelFactory(14, bundle)
                    composer.updateRememberedValue(remembered)
                }
                val function = remembered as Function1<*, *>
                val owner: ViewModelStoreOwner = ViewModelStoreOwners.currentViewModelStoreOwner(composer)
                    ?: throw IllegalStateException("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner")
                VeltaNoContent.CreateEntryPointScreen(
                    ViewModels.resolve(
                        VeltaNoViewModel::class, owner, null,
                        viewModelFactory { addInitializer(VeltaNoViewModel::class) { (function as (CreationExtras) -> Any?)(this) as VeltaNoViewModel } },
                        if (owner is HasDefaultViewModelProviderFactory) owner.defaultViewModelCreationExtras
                        else EmptyCreationExtras.DEFAULT,
                        composer
                    ) as VeltaNoViewModel,
                    composer, 0
                )
                Unit
            }
            27 -> {
                val scope = p1 as AnimatedVisibilityScope
                val composer = p2 as Composer
                // The feedback actions are read from the TransactionHistoryHolder singleton's
                // component on every invocation, with no caching through the composer.
                val actions = TransactionHistoryHolder.INSTANCE.transactionHistoryComponent2.feedbackActions()
                val type = FeedbackWidgetType.HISTORY_STATISTICS_WIDGET
                val f = 8f
                // Shows the history statistics feedback widget; the modifier call gets Modifier,
                // 8f for three values, 0f for the fourth and the flag 8, and 6 is passed as the
                // widget's change mask.
                actions.FeedbackWidget(type, j2_2.q(Modifier, f, f, f, 0.0f, 8), composer, 6)
                Unit
            }
            28 -> {
                val scope = p1 as LazyItemScope
                val composer = p2 as Composer
                val changed = p3 as Int
                // Uses the same skip rule as id 17: the body is skippable only when (changed and
                // 0x11) equals 16.
                if (composer.shouldExecute((changed and 0x11) != 16, changed and 1)) {
                    // System bar insets are read through the composer each time the body runs and
                    // are combined with Modifier before being passed to the layout call.
                    val insets = CurrentWindowInsets.systemBars(composer)
                    j2_2.c(composer, androidx.compose.foundation.layout.k_2.v(Modifier, insets))
                } else {
                    composer.skipToGroupEnd()
                }
                Unit
            }
            else -> {
                // Reached by every id outside 0 to 28, including negative ones, so it acts as the
                // default branch.
                val bundle = p1 as Bundle
                val composer = p2 as Composer
                // The as? cast turns both a missing key and a value of another type into null, so
                // either case ends in IllegalArgumentException rather than a later failure.
                val data = bundle.get("PROLONGATION_CONDITIONS_ARG")
                    as? MortgageInsuranceEntity.InsuranceConditions.ProlongationRulesData
                    ?: throw IllegalArgumentException("No value found by key: PROLONGATION_CONDITIONS_ARG. Check argument KEY and value type")
                val title = data.title
                val rules = data.rules
                // Each rule becomes one cell in the same order, so an empty rules list gives an
                // empty cell list.
                val list = rules.map { rule ->
                    ProlongationRulesModel.ProlongationRuleCellModel(
                        IconMapRegistry.iconMap().getOrDefault(rule.iconName, null) as Int?,
                        rule.header,
                        rule.text
                    )
                }
                // The screen model is built from the title and the mapped cells, with null as its
                // third value; the screen call then gets null and 0 for its remaining parameters.
                ProlongationRulesScreenKt.ProlongationRulesScreen(ProlongationRulesModel(title, list, null), null, composer, 0)
                Unit
            }
        }
    }
}
