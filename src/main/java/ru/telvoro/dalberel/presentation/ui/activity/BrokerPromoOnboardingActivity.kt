/*
 * Hosts a fragment-based flow driven by DalbeRelViewModel. It takes the router from the module
 * graph in onInitState and attaches itself as handler in onVisible. onCreate sends InitEvent and
 * observes the view model's state, whose loading flag toggles the progress view, and close
 * forwards BackEvent to the same view model.
 */
package ru.telvoro.dalberel.presentation.ui.activity

import android.os.Bundle
import androidx.activity.enableEdgeToEdge
import androidx.lifecycle.ViewModelProvider
import by.kirich1409.viewbindingdelegate.viewBinding
import dalberel.res.DalbeRelGraphHolder
import ru.telvoro.dalberel.R
import ru.telvoro.dalberel.databinding.DalberelActBinding
import ru.telvoro.dalberel.presentation.navigation.Router
import ru.telvoro.dalberel.presentation.navigation.RouterHandler
import gartero.ui.util.StateUpdate
import ru.telvoro.core.view.CoreActivity
import ru.telvoro.uiext.installInsetsConsumer
import ru.telvoro.uiext.setShownState
import dalberel.presentation.viewmodel.BackEvent
import dalberel.presentation.viewmodel.DalbeRelViewModel
import viewmodel.InitEvent

internal class BrokerPromoOnboardingActivity :
    CoreActivity(R.layout.dalberel_act), RouterHandler {

    internal val binding: DalberelActBinding by viewBinding(DalberelActBinding::bind)

    /**
     * Uses the default factory, unlike DalbeRelActivity, which passes the graph's
     * viewModelFactory.
     */
    private val viewModel: DalbeRelViewModel by lazy(LazyThreadSafetyMode.NONE) {
        ViewModelProvider(this)[DalbeRelViewModel::class.java]
    }

    /**
     * Assigned in onInitState; reading it before then throws UninitializedPropertyAccessException.
     */
    private lateinit var router: Router

    override fun fragmentContainerId(): Int? =
        R.id.container

    override fun onInitState() {
        router = DalbeRelGraphHolder.graph().router()
    }

    override fun onVisible() {
        router.attachHandler(handler = this)
    }

    /**
     * The base close runs first, then the view model is told about the back action.
     */
    override fun close() {
        super.close()
        viewModel.handleEvent(event = BackEvent)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        enableEdgeToEdge()
        super.onCreate(savedInstanceState)
        binding.apply {
            // Edge-to-edge drawing is enabled above, so the fragment container consumes the window
            // insets itself.
            container.installInsetsConsumer()
        }
        viewModel.state().observe(this, ::render)

        // Sent on every onCreate, including recreation with saved state; DalbeRelActivity instead
        // guards its start event on savedInstanceState.
        viewModel.handleEvent(event = InitEvent)
    }

    /**
     * Only the loading flag is used; any other data in the state is ignored here.
     */
    private fun render(state: StateUpdate<*>) {
        binding.progressView.setShownState(state.isLoading())
    }

    companion object
}
