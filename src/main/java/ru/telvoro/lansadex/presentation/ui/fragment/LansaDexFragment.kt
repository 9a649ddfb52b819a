/*
 * Hosts a screen whose UI is drawn by Compose inside a view-binding layout, and reports start and
 * stop to LansaDexViewModel as events. The view model is created lazily on first use. The
 * permission launcher is registered while the fragment is built. A helper made in onCreate is
 * released in onFragmentDestroyed, and the view model's commands are observed once the view
 * exists.
 */
package ru.telvoro.lansadex.presentation.ui.fragment

import android.os.Bundle
import android.view.View

import androidx.camera.core.e_2

import app.binding2.FragmentBindingFactory
import app.lambdas.PermissionResultCallback
import app.presentation.commands.CommandObserver
import component.SybeZaComponent2
import app.lansadex.ui2.LansaDexContent
import contract.ResultContract
import app.viewmodel.ViewModelInitializer
import app.lansadex.PhoneFormatIds
import lansadex.LansaDexViewModel

import com.caverock.androidsvg.u2_2

import by.kirich1409.viewbindingdelegate.internal.emptyVbCallback

import ru.telvoro.core.view.CoreMvvmFragment
import ru.telvoro.lansadex.databinding.FmtLansaDexBinding
import ru.telvoro.lansadex.presentation.model.LansaDexEvent
import ru.telvoro.lansadex.presentation.model.LansaDexState

class LansaDexFragment : CoreMvvmFragment<LansaDexState, LansaDexEvent, LansaDexViewModel>(PhoneFormatIds.fmt_recognize_phone) {

    companion object {
        val FACTORY = SybeZaComponent2(0)
    }


    internal var permissionsRequested: Boolean = false
    private var svgRenderer: u2_2? = null


    /**
     * Created on first access with no synchronization, so it must only be read from one thread.
     */
    private val viewModelLazy = lazy(LazyThreadSafetyMode.NONE, ViewModelInitializer(19, this, this))

    internal val viewBinding: FmtLansaDexBinding by e_2.K(this, FragmentBindingFactory(1, 22), emptyVbCallback())

    /**
     * Registered in a property initializer because activity-result launchers must be registered
     * before the fragment reaches the created state.
     */
    private val permissionLauncher = registerForActivityResult(ResultContract(4), PermissionResultCallback(this, 3))
    /**
     * Releases the helper made in onCreate and drops the reference so nothing uses it after
     * destruction.
     */
    override fun onFragmentDestroyed() {
        svgRenderer?.V()
        svgRenderer = null
    }


    /**
     * Casts the lazy value on each read, and the first read creates the view model.
     */
    override val viewModel: LansaDexViewModel get() = viewModelLazy.value as LansaDexViewModel

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        svgRenderer = u2_2(requireContext(), this)
    }

    override fun onStart() {
        super.onStart()
        viewModel.handleEvent(LansaDexEvent.OnStart)
    }

    /**
     * Sends OnStop before calling super, so the view model gets it while the fragment is still
     * started.
     */
    override fun onStop() {
        viewModel.handleEvent(LansaDexEvent.OnStop)
        super.onStop()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)


        setLightStatusBar(false)
        viewBinding.composeView.setContent {
            LansaDexContent(this@LansaDexFragment, 0)
        }

        viewModel.commands.observe(this, CommandObserver(this, 11))
    }
}
