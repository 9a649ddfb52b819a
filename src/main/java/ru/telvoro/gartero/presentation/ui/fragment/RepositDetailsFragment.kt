/*
 * Hosts the GarteRo Compose screen in a fragment. It gets a view model scoped to this fragment and
 * subscribes a command observer to that view model's command stream when the fragment is created.
 * It then builds a Compose view that draws RepositDetailsScreen from the same view model instance.
 */
package ru.telvoro.gartero.presentation.ui.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.lifecycle.ViewModelProvider

import app.presentation.commands.CommandObserver

import composeview.createComposeView

import ru.telvoro.gartero.presentation.model.GarteRoEvent
import ru.telvoro.gartero.presentation.model.GarteRoState
import ru.telvoro.gartero.presentation.ui.compose.RepositDetailsScreen
import ru.telvoro.core.mvvm.BaseViewModel
import ru.telvoro.core.view.CoreMvvmFragment

import app.broker.notes.GarteRoViewModel

/**
 * фрагмент отображения реализации [GarteRoViewModel]
 */
internal class RepositDetailsFragment : CoreMvvmFragment<GarteRoState, GarteRoEvent, GarteRoViewModel>() {
    /**
     * NONE skips locking, so this must be read only from the main thread. ViewModelProvider(this)
     * scopes the instance to the fragment, so it survives configuration changes.
     */
    override val viewModel: GarteRoViewModel by lazy(LazyThreadSafetyMode.NONE) {
        ViewModelProvider(this)[GarteRoViewModel::class.java]
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Observing in onCreate with the fragment as owner registers the observer once per
        // fragment instance, not again each time the view is recreated.
        viewModel.commands.observe(this, CommandObserver(this, 7))
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View =
        createComposeView { RepositDetailsScreen(viewModel) }
}
