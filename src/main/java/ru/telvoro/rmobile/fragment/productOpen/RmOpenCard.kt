/*
 * Hosts the card-opening screen: ids and entry point read from arguments in onCreate are held in
 * fields until onViewCreated passes them to the inflated OpenCardView, then the presenter is
 * started and tied to that view through a ViewBinder. The presenter is created once per fragment
 * and outlives view recreation, while a new binder is made for each view. Teardown is split:
 * onDestroyView unbinds and releases the presenter's disposables, and onDestroy stops the
 * presenter.
 */
package ru.telvoro.rmobile.fragment.productOpen

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import kotlin.text.g_2
import creditcards.presentation.GalveViaPresenter
import app.legacy.LayoutRes
import ru.telvoro.rmobile.fragment.RmFragment
import ru.telvoro.rmobile.view.productOpen.OpenCardView
import app.view.choicepay.ViewBinder

class RmOpenCard : RmFragment() {

    /**
     * Built on first access, which happens in onCreate, so one presenter instance serves every
     * view this fragment creates.
     */
    private val presenterLazy = lazy { GalveViaPresenter() }
    private val storiesActionsLazy = lazy { storiesActions }

    private val presenter: GalveViaPresenter
        get() = presenterLazy.value

    /**
     * Assigned only in onViewCreated; reading it earlier throws
     * UninitializedPropertyAccessException.
     */
    lateinit var viewBinder: ViewBinder
    var debitCardGpc: String? = null
    var debitCardLpc: String? = null
    var debitCardEntryPoint: String? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        presenter.amplitudeActions = amplitudeActions

        debitCardGpc = arguments?.getString("arg_debit_card_gpc")
        debitCardLpc = arguments?.getString("arg_debit_card_lpc")
        debitCardEntryPoint = arguments?.getString("arg_debit_card_entry_point")
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?) =
        inflater.inflate(LayoutRes.fmt_open_card, container, false)

    override fun onDestroy() {
        super.onDestroy()
        presenter.onStop()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        viewBinder.unbind()
        presenter.releaseDisposables()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The root of fmt_open_card must be an OpenCardView, or this cast throws
        // ClassCastException.
        val openCardView = view as OpenCardView
        viewBinder = ViewBinder(openCardView, presenter)

        openCardView.debitCardGpc = debitCardGpc
        openCardView.debitCardLpc = debitCardLpc
        openCardView.debitCardEntryPoint = debitCardEntryPoint

        // The card identifiers are only handed to the view once
        debitCardGpc = null
        debitCardLpc = null

        // The presenter is started before the binder connects it to the view.
        presenter.start()
        viewBinder.bind()
        g_2.D(presenter.requestSubject)

        storiesActionsLazy.value.showStories(lifecycle)
    }
}
