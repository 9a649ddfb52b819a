/*
 * Entry activity for the module, driven by AppEntranceViewModel built with the graph's factory.
 * Like the promo activity, it takes the router in onInitState and attaches itself in onVisible. It
 * also shows or hides its progress view on request and, only on first creation, sends StartEvent
 * carrying the source extra.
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
import ru.telvoro.core.view.CoreActivity
import ru.telvoro.uiext.installInsetsConsumer
import ru.telvoro.uiext.setShownState
import dalberel.presentation.viewmodel.AppEntranceViewModel
import dalberel.presentation.viewmodel.StartEvent

internal class DalbeRelActivity :
    CoreActivity(R.layout.dalberel_act), RouterHandler {

    private val binding: DalberelActBinding by viewBinding(DalberelActBinding::bind)

    // The module graph is taken when the activity is constructed, the view model is created lazily
    private val presenter: AppEntranceViewModel by DalbeRelGraphHolder.graph().let { graph ->
        lazy(LazyThreadSafetyMode.NONE) {
            // Passing the graph's factory lets AppEntranceViewModel be built with dependencies
            // from the module graph.
            ViewModelProvider(this, graph.viewModelFactory())[AppEntranceViewModel::class.java]
        }
    }

    private lateinit var router: Router

    override fun fragmentContainerId(): Int? =
        R.id.container

    override fun onInitState() {
        router = DalbeRelGraphHolder.graph().router()
    }

    override fun onVisible() {
        router.attachHandler(handler = this)
    }

    override fun setProgressVisible(enabled: Boolean) {
        binding.progressView.setShownState(enabled)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        enableEdgeToEdge()
        super.onCreate(savedInstanceState)
        binding.apply {
            container.installInsetsConsumer()
        }

        // A null bundle means first creation, so after recreation the view model is not started
        // again.
        if (savedInstanceState == null) {
            // Source is null when the intent has no extras or no string under SOURCE_KEY.
            presenter.handleEvent(StartEvent(source = intent.extras?.getString(SOURCE)))
        }
    }

    companion object {
        /**
         * Intent extra key read in onCreate for the start source.
         */
        private const val SOURCE = "SOURCE_KEY"
    }
}
