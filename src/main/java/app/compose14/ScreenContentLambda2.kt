/*
 * Supplies a four-argument composable body whose two branches follow one pattern. Each reads its
 * inputs from the Composer, rebuilds a remembered callback only when an input reports a change or
 * the slot is still empty, and then hands that callback to a renderer. Case 0 draws a search
 * transaction row with a click action bound to the selected result. Any other case resolves an
 * LdpApplicationViewModel for the current ViewModelStoreOwner through a remembered factory and
 * renders an ActionContainer. firstArg and secondArg are fixed at construction, while p1 to p4
 * arrive on each composition.
 */
package app.compose14

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composer
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import theme.ColorTokens
import app.ui.helpers2.ComposeUtils
import app.viewmodel.extras.EmptyCreationExtras
import app.di8.DependencyProvider
import app.productmap.LdpApplicationViewModel
import ldp.navigation.LoadingRouteFactory
import app.navigation15.NavEntry
import ru.telvoro.businessmodel.history.TransactionHistoryItemModel
import ru.telvoro.ldpapplicationfacade.presentation.model.ProductType
import ru.telvoro.search.presentation.model.results.SelectedResultModel
import ru.telvoro.search.presentation.ui.compose.SearchScreenContent
import app.ui.compose14.SelectedResultAction
import androidx.lifecycle.viewmodel.viewModelFactory
import androidx.lifecycle.viewmodel.CreationExtras
import app.compose.support.ComposeSupportHelpers
import app.compose9.ViewModelStoreOwners

/**
 * firstArg and secondArg are typed only by the branch. Case 0 expects a SearchScreenContent and a
 * result callback, and every other index expects a ProductType and a String.
 */
class ScreenContentLambda2(
    private val caseIndex: Int,
    private val firstArg: Any,
    private val secondArg: Any
) : (Any?, Any?, Any?, Any?) -> Unit {

    override fun invoke(p1: Any?, p2: Any?, p3: Any?, p4: Any?) {
        // Composer.Empty marks a slot that has never been written, which forces each remembered
        // value below to be created on first composition.
        val empty = Composer.Empty
        when (caseIndex) {
            0 -> {
                val theme = firstArg as SearchScreenContent
                val onActionClick = secondArg as (SelectedResultModel) -> Unit
                val item = p1 as SelectedResultModel
                val transaction = p2 as TransactionHistoryItemModel
                val comp = p3 as Composer
                val flags = p4 as Int
                val backgroundColor = ColorTokens.backgroundColor(comp)
                val callbackChanged = comp.changed(onActionClick)
                // Recreate the click action when the callback or the selected block changed
                val changed = ((((flags and 14) xor 6) > 4 && comp.changed(item)) || (flags and 6) == 4) or callbackChanged
                var onClick = comp.rememberedValue()
                if (changed || onClick === empty) {
                    onClick = SelectedResultAction(onActionClick, item, 6)
                    comp.updateRememberedValue(onClick)
                }
                // Shifting flags right by 3 and masking with 14 moves the three bits that describe
                // p2 into bits 1 to 3, the slot of the renderer's first parameter.
                theme.renderTransactionItem(transaction, backgroundColor, onClick as () -> Unit, comp, (flags shr 3) and 14)
            }
            else -> {
                val injectedFactory = firstArg as ProductType
                val cityCode = secondArg as String
                val contentTransition = p1 as AnimatedContentScope
                val navEntry = p2 as NavEntry
                val comp = p3 as Composer
                // The cast only checks that p4 is an Int; its value is not used in this branch.
                p4 as Int
                // ProductType is compared through its ordinal, so the factory is rebuilt whenever
                // the product type or cityCode differs from the previous composition.
                val inputsChanged = comp.changed(injectedFactory.ordinal) or comp.changed(cityCode)
                var onDismiss = comp.rememberedValue()
                if (inputsChanged || onDismiss === empty) {
                    // This remembered object is later invoked as a (CreationExtras) -> Any?
                    // initializer, so it must return an LdpApplicationViewModel or the cast inside
                    // the initializer fails.
                    onDismiss = LoadingRouteFactory(1, cityCode, injectedFactory)
                    comp.updateRememberedValue(onDismiss)
                }
                val owner = ViewModelStoreOwners.currentViewModelStoreOwner(comp)
                // Without an owner in the composition, this throws IllegalStateException with the
                // given message before any view model is requested.
                checkNotNull(owner) { "No ViewModelStoreOwner was provided via LocalViewModelStoreOwner" }
                // The factory registers a single initializer for LdpApplicationViewModel. Extras
                // come from the owner's defaults when it implements
                // HasDefaultViewModelProviderFactory, and from an empty set otherwise.
                val vm = ComposeSupportHelpers.obtainViewModel(
                    LdpApplicationViewModel::class, owner, null,
                    viewModelFactory { addInitializer(LdpApplicationViewModel::class) { (onDismiss as (CreationExtras) -> Any?)(this) as LdpApplicationViewModel } },
                    (owner as? HasDefaultViewModelProviderFactory)?.`defaultViewModelCreationExtras` ?: EmptyCreationExtras.EMPTY,
                    comp
                ) as LdpApplicationViewModel
                // changedInstance compares by identity, so a different view model instance
                // rebuilds the DependencyProvider callback.
                val viewModelChanged = comp.changedInstance(vm)
                var onViewModelReady = comp.rememberedValue()
                if (viewModelChanged || onViewModelReady === empty) {
                    onViewModelReady = DependencyProvider(vm, 2)
                    comp.updateRememberedValue(onViewModelReady)
                }
                ComposeUtils.ActionContainer(onViewModelReady as () -> Unit, 0, comp, 0)
            }
        }
    }
}
