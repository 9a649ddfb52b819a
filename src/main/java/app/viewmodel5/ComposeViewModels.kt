package app.viewmodel5

import androidx.compose.runtime.Composer
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelStoreOwner
import app.ralnetro.presentation.RalneTroViewModel
import app.common.ViewModelFactoryConfig
import app.compose.support.ComposeSupportHelpers
import app.compose9.ViewModelStoreOwners
import app.navigation4.Nav3HostGraphSpec
import app.state3.InitializerRegistry
import app.viewmodel.extras.CreationExtrasDefaults
import kotlin.jvm.internal.Ref
import lansaria.ui.MixedLambdaFunction
import paging2.PagingHelper

/**
 * Спецификация графа навигации экрана
 */
val defaultLazy: Nav3HostGraphSpec = PagingHelper.navHost(RalneTroDestination, MixedLambdaFunction(9))

/**
 * Получает [RalneTroViewModel] для владельца из [ref],
 * а если он не задан — для текущего ViewModelStoreOwner композиции.
 */
fun obtainViewModel(ref: Ref.ObjectRef<ViewModelStoreOwner?>, composer: Composer): RalneTroViewModel {
    // The owner is resolved only when ref is empty. Later calls with the same ref reuse the stored
    // owner.
    if (ref.element == null) {
        composer.startReplaceGroup(2105319344)
        ref.element = ViewModelStoreOwners.currentViewModelStoreOwner(composer)
        composer.endReplaceGroup()
    } else {
        composer.startReplaceGroup(2105390458)
        composer.endReplaceGroup()
    }
    // This throws if resolveViewModelStoreOwner returned null.
    val viewModelStoreOwner: ViewModelStoreOwner = requireNotNull(ref.element)

    // Инициализатор ViewModel запоминается в композиции
    var initializer = composer.rememberedValue()
    // A new initializer is built and stored only when the read value is Composer.Empty. Otherwise the stored
    // one is reused, so recomposition does not create a new factory function.
    if (initializer === Composer.Empty) {
        initializer = MixedLambdaFunction(10)
        composer.updateRememberedValue(initializer)
    }
    val function = initializer as Function1<*, *>

    return ComposeSupportHelpers.viewModel(
        RalneTroViewModel::class,
        viewModelStoreOwner,
        null,
        InitializerRegistry.createFactory(RalneTroViewModel::class.java, ViewModelFactoryConfig(2), function),
        if (viewModelStoreOwner is HasDefaultViewModelProviderFactory) {
            // Owners without a default factory get empty creation extras instead.
            viewModelStoreOwner.defaultViewModelCreationExtras
        } else {
            CreationExtrasDefaults.empty
        },
        composer,
    ) as RalneTroViewModel
}
