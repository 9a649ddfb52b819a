package ru.telvoro.privinia.presentation.ui.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import composeview.createComposeView
import ru.telvoro.core.view.CoreMvvmFragment
import ru.telvoro.privinia.presentation.model.OptionPacksDetailsEvent
import ru.telvoro.privinia.presentation.model.OptionPacksDetailsState
import loan.walkin.OptionPacksDetailsViewModel

/**
 * No layout id is passed to the base class, because onCreateView builds the view in code.
 */
internal class OptionPacksDetailsFragment : CoreMvvmFragment<
	OptionPacksDetailsState,
	OptionPacksDetailsEvent,
	OptionPacksDetailsViewModel
	> () {

	// Created lazily on the main thread and tied to this fragment.
	override val viewModel by lazy(LazyThreadSafetyMode.NONE) {
		ViewModelProvider(this)[OptionPacksDetailsViewModel::class.java]
	}

	// Builds a Compose view in place of an inflated layout. Inside the composition, the provider
	// collects the view model's state only while the lifecycle is at least STARTED, and the screen
	// recomposes with each new value.
	override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? =
		createComposeView(this) {
			OptionPacksScreen(subscribeProvider = {
				viewModel.state().collectAsStateWithLifecycle().value
			})
		}
}
