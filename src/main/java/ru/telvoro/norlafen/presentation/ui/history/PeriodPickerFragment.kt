/*
 * Shows a Compose period picker. The period is resolved lazily on first use and passed to
 * PeriodPickerScreen together with the externally set callback router_.
 */
package ru.telvoro.norlafen.presentation.ui.history

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import app.navigation.providers.ProviderFactory

import composeview.createComposeView

import util.LazyFactory

import bravitro.mock.RestApiReferenceFunction

import cydetra.SwitchFunction0

import ru.telvoro.core.view.CoreFragment
import ru.telvoro.norlafen.domain.model.PeriodEntity

/**
 * Экран для выбора периода
 */
class PeriodPickerFragment : CoreFragment() {

    /**
     * Must be assigned before onCreateView runs, because reading it uninitialized throws
     * UninitializedPropertyAccessException.
     */
    lateinit var router_: RestApiReferenceFunction

    private val period: PeriodEntity by lazy {
        SwitchFunction0(
            this,
            22
        ).invoke() as PeriodEntity
    }

    internal val viewModel by lazy(ProviderFactory(21))

    internal val periodFormatter by LazyFactory.createLazy(ProviderFactory(22))

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return createComposeView {
            PeriodPickerScreen(period = period, listener = router_)
        }
    }
}
