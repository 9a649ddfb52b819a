/*
 * Shows AppraiserCompanyInfoSheetContent, which is given this fragment, as a Compose view. The
 * view model is created on first access through viewModelLazy.
 */
package ru.telvoro.sybeza.presentation.ui.fragment.bottomsheet

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.cache.state.ComposableLambda
import composeview.createComposeView
import app.net.cache.ViewModelInitializer
import ru.telvoro.core.view.CoreMvvmFragment
import ru.telvoro.sybeza.presentation.model.bottomsheet.appraisercompanyinfo.AppraiserCompanyInfoEvent
import ru.telvoro.sybeza.presentation.model.bottomsheet.appraisercompanyinfo.AppraiserCompanyInfoState
import app.mortgage2.AppraiserCompanyInfoSheetContent
import sybeza.bottomsheet.AppraiserCompanyInfoViewModel

class AppraiserCompanyInfoBottomSheetFragment :
    CoreMvvmFragment<AppraiserCompanyInfoState, AppraiserCompanyInfoEvent, AppraiserCompanyInfoViewModel>() {

    /**
     * The view model is created on the first read of value, without locking
     * (LazyThreadSafetyMode.NONE), so it must only be read from one thread. The initializer
     * receives this fragment twice.
     */
    @JvmField
    val viewModelLazy: Lazy<Any?> = lazy(LazyThreadSafetyMode.NONE, ViewModelInitializer(5, this, this))

    /**
     * This is the typed view model that CoreMvvmFragment needs. Each read repeats the cast, which
     * throws ClassCastException if the lazy value is of another type.
     */
    override val viewModel: AppraiserCompanyInfoViewModel get() = 
        viewModelLazy.value as AppraiserCompanyInfoViewModel

    /**
     * The whole sheet is Compose content wrapped in a View, and inflater and container are not
     * used.
     */
    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View = createComposeView(
        this,
        ComposableLambda(AppraiserCompanyInfoSheetContent(this, 0), true, 93737557)
    )

}
