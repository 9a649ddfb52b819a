/*
 * MVVM fragment for the fork screen. It captures the WelcomeComponent when the fragment is
 * constructed and creates ForkViewModel from it lazily. Its compose content is ForkContent bound
 * to that view model, and each newly created view sends the Created event.
 */
package ru.telvoro.welcome.presentation.ui.fork

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import composeview.createComposeView
import app.welcome.compose.ForkContent
import forkui.ForkEvents
import app.welcome.compose.ForkViewModel
import app.welcome.compose.ForkViewState
import ru.telvoro.core.mvvm.BaseViewModel
import ru.telvoro.core.view.CoreMvvmFragment
import ru.telvoro.welcome.di.WelcomeComponent
import app.welcome.res.WelcomeComponentHolder

internal class ForkFragment : CoreMvvmFragment<ForkViewState, ForkViewEvent, ForkViewModel>(){

	private val viewModelLazy: Lazy<ForkViewModel>

	init {
		// The component is taken when the fragment is created, the view model on first use
		val component: WelcomeComponent = WelcomeComponentHolder.INSTANCE.welcomeComponent
		// NONE skips synchronisation, so the view model must only be first reached from one
		// thread.
		viewModelLazy = lazy(LazyThreadSafetyMode.NONE) {
			ForkViewModel(
				component
			)
		}
	}

	override val viewModel: ForkViewModel get() {
		return viewModelLazy.value
	}

	override fun onCreateView(
		inflater: LayoutInflater,
		container: ViewGroup?,
		savedInstanceState: Bundle?
	): View? {
		return createComposeView {
			ForkContent(viewModelLazy.value)
		}
	}

	override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
		// Sent after onCreateView has returned the compose view, each time the fragment's view is
		// created.
		viewModelLazy.value.handleViewEvent(ForkEvents.Created)
	}
}
