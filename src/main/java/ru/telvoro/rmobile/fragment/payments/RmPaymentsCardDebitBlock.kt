/*
 * Shows a debit block screen for an account. onCreate takes the account id from the arguments.
 * onViewCreated binds the view to a view model from the app component, gives it the account id and
 * emits a payments object built from DebitBlockParams. On non-tablet layouts the action bar is
 * changed in onPause and onResume.
 */
package ru.telvoro.rmobile.fragment.payments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import appcore.ComponentHolder
import appcore.R
import app.view.choicepay.ViewBinder
import paymentscard.PaymentsCardDebitBlockViewModel
import paymentsstate.DebitBlockParams
import ru.telvoro.rmobile.fragment.RmFragment
import ru.telvoro.rmobile.view.payments.PaymentsCardDebitBlockView
import ru.telvoro.rmobile.viewmodels.payments.factory.PaymentsFactory

public class RmPaymentsCardDebitBlock : RmFragment() {
    var viewModel: PaymentsCardDebitBlockViewModel? = null

    lateinit var viewBinder: ViewBinder

    /**
     * Stays 0 when the argument is absent, because Bundle.getLong returns 0 by default.
     */
    var accountId: Long = 0

    /**
     * True when the tablet_mode resource is false; it is computed once, on first access.
     */
    val isNeedToHideActionBar: Boolean by lazy(LazyThreadSafetyMode.NONE) { !resources.getBoolean(R.bool.tablet_mode) }

    override fun onAttachInit() {
        super.onAttachInit()
        viewModel = ComponentHolder.appComponent().paymentsCardDebitBlockViewModel()
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        requireActivity().setTitle(getString(R.string.payments_services))
    }

    override fun onCreate(bundle: Bundle?) {
        super.onCreate(bundle)
        setHasOptionsMenu(true)
        requireArguments().getLong(ARG_CARD_ID)
        requireArguments().getLong(ARG_CARD_ICDB_ID)
        // requireArguments throws IllegalStateException if the fragment was created without
        // arguments.
        accountId = requireArguments().getLong(ARG_ACCOUNT_ID)
    }

    override fun onCreateView(
        inflater: LayoutInflater, viewGroup: ViewGroup?, bundle: Bundle?
    ): View = inflater.inflate(R.layout.fmt_payments_card_debit_block, viewGroup, false)

    override fun onDestroy() {
        super.onDestroy()
        viewModel?.destroy()
        viewModel = null
    }

    /**
     * onDestroyView runs before onDestroy, so viewModel is still set here. viewBinder must have
     * been set in onViewCreated.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        viewBinder.unbind()
        viewModel!!.release()
    }

    override fun onPause() {
        super.onPause()
        if (isNeedToHideActionBar) {
            (requireActivity() as? AppCompatActivity)?.supportActionBar?.j()
        }
    }

    override fun onResume() {
        super.onResume()
        if (isNeedToHideActionBar) {
            (requireActivity() as? AppCompatActivity)?.supportActionBar?.z()
        }
    }

    override fun onViewCreated(view: View, bundle: Bundle?) {
        super.onViewCreated(view, bundle)
        val debitBlockView =
            view.findViewById<View>(R.id.view_payments_card_debit_block) as PaymentsCardDebitBlockView
        // viewModel!! requires that onAttachInit has already run.
        viewBinder = ViewBinder(debitBlockView, viewModel!!)
        // The view model is started before the binder connects the view to it.
        viewModel!!.start()
        viewBinder.bind()
        val debitBlockViewModel = viewModel!!
        // The account id is set before the emission below, so anything reacting to paymentsSubject
        // can read it.
        debitBlockViewModel.accountId = accountId
        val params = DebitBlockParams()
        debitBlockViewModel.paymentsSubject.onNext(PaymentsFactory.create(params, null, 3))
    }

    companion object {
        private const val ARG_CARD_ID = "arg_card_id"
        private const val ARG_CARD_ICDB_ID = "arg_card_icdb_id"
        private const val ARG_ACCOUNT_ID = "arg_account_id"
    }

}
