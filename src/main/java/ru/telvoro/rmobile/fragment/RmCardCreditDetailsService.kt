/*
 * Shows the credit details screen for one card. onAttachInit gets the view model from the app
 * component. onCreate reads the card and statement from the arguments, and onCreateView finds the
 * details view. onViewCreated then binds the view to the view model, starts it, may load card
 * details, and passes the card and statement to it. Teardown runs in reverse: onDestroyView
 * releases the view model and unbinds the view, and onDestroy destroys the view model and drops
 * it.
 */
package ru.telvoro.rmobile.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import appcore.ComponentHolder
import appcore.R
import app.view.choicepay.ViewBinder
import creditservice.CardCreditDetailsServiceViewModel
import helpers.ArgumentsHelper
import io.reactivex.android.schedulers.AndroidSchedulers
import ru.telvoro.businessmodel.card.Card
import ru.telvoro.rmobile.pojo.obj.statement.Statement
import ru.telvoro.rmobile.view.card.CardCreditDetailsServiceView
import validation.NullChecks
import kotlin.Pair

public open class RmCardCreditDetailsService : RmFragment() {

    /**
     * Set in onAttachInit and cleared in onDestroy; the !! uses in onViewCreated and onDestroyView
     * rely on it being set between those two calls.
     */
    var viewModel: CardCreditDetailsServiceViewModel? = null
    var detailsView: CardCreditDetailsServiceView? = null
    /**
     * Created in onViewCreated, so onDestroyView can only unbind it if onViewCreated ran first.
     */
    var viewBinder: ViewBinder? = null

    /**
     * Both are nullable and filled from the arguments in onCreate, under the companion keys.
     */
    var card: Card? = null
    var statement: Statement? = null

    final override fun onAttachInit() {
        super.onAttachInit()
        viewModel = ComponentHolder.appComponent().cardCreditDetailsServiceViewModel()
    }

    final override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        card = ArgumentsHelper.getParcelableOrNull(arguments, ARG_CARD_CREDIT, Card::class.java)
        statement = ArgumentsHelper.getParcelableOrNull(
                arguments, ARG_CARD_CREDIT_STATEMENT, Statement::class.java
                                                       )
    }

    final override fun onCreateView(
        inflater: LayoutInflater, viewGroup: ViewGroup?, bundle: Bundle?
                             ): View {
        val view: View = inflater.inflate(
                R.layout.fmt_card_credit_details_service, viewGroup, false
                                               )

        // Found in the inflated layout so that onViewCreated can bind it.
        this.detailsView = view.findViewById(R.id.view_card_credit_details_service)
        return view
    }

    final override fun onDestroy() {
        super.onDestroy()
        // The view model is destroyed before the reference is cleared, so no further calls reach
        // it.
        viewModel!!.destroy()
        viewModel = null
    }

    final override fun onDestroyView() {
        super.onDestroyView()
        viewModel!!.release()
        viewBinder!!.unbind()
    }

    final override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val detailsView = this.detailsView
        val viewModel = this.viewModel
        val binder = ViewBinder(1)
        // Fails early with a clear message if the view or view model is missing, before either is
        // handed to the binder.
        NullChecks.checkNotNull(detailsView, "View cannot be null.")
        NullChecks.checkNotNull(viewModel, "ViewModel cannot be null.")
        binder.view = detailsView
        binder.viewModel = viewModel
        viewBinder = binder

        // The view model is started before the binder connects the view to it.
        this.viewModel!!.start()
        viewBinder!!.bind()

        val cardViewModel = this.viewModel!!
        val card = this.card
        // Card details are only requested when the feature is available
        if (cardViewModel.featureToggle.isEnabled()) {
            // The load result is handled on the main thread, and its disposable goes to the view
            // model so it is disposed along with it.
            val disposable = cardViewModel.cardInteractor.loadCardDetails(card)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe { result -> cardViewModel.onCardDetailsLoaded(result) }
            cardViewModel.addDisposable(disposable)
        }

        val argumentsViewModel = this.viewModel!!
        val argumentsCard = this.card
        val argumentsStatement = this.statement
        // The fields are set before the pair is emitted, so anything reacting to argumentsSubject
        // sees the same card and statement on the view model.
        argumentsViewModel.card = argumentsCard
        argumentsViewModel.statement = argumentsStatement
        argumentsViewModel.argumentsSubject.onNext(Pair(argumentsCard, argumentsStatement))

        // Sends an analytics event each time the view is created.
        this.viewModel!!.trackEvent("CC_Maintenance_Opened")
    }

    /**
     * Argument keys that callers must use when they build this fragment's bundle.
     */
    companion object {
        const val ARG_CARD_CREDIT = "arg_card_credit"
        const val ARG_CARD_CREDIT_STATEMENT = "arg_card_credit_statement"
    }
}
