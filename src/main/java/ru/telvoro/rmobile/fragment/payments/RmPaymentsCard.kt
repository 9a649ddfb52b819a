/*
 * Shows transfer and payment options for one card. newInstance puts the card, the transfer flag
 * and an entry point into the arguments. onCreate reads the flag, and onViewCreated binds the view
 * model, gives it the card and entry point, sends an analytics event, sets the transfer state and
 * triggers a refresh. On each resume the view model gets whether the card still needs activation.
 * On non-tablet layouts the action bar is changed in onPause and onResume.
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
import paymentscard.PaymentsCardViewModel
import paymentsstate.CardTransferState
import ru.telvoro.businessmodel.card.Card
import ru.telvoro.businessmodel.card.CardType
import ru.telvoro.businessmodel.currency.Currency
import ru.telvoro.rmobile.fragment.RmFragment
import ru.telvoro.rmobile.view.payments.PaymentsCardView

public class RmPaymentsCard : RmFragment() {
    var viewModel: PaymentsCardViewModel? = null
    lateinit var viewBinder: ViewBinder
    /**
     * Copied from the arguments in onCreate and used in onViewCreated to build the transfer state.
     */
    var transferEnabled: Boolean = false

    val appComponent by lazy { ComponentHolder.appComponent() }

    /**
     * True when the tablet_mode resource is false; it is computed once, on first access from a
     * lifecycle callback.
     */
    val isNeedToHideActionBar: Boolean by lazy(LazyThreadSafetyMode.NONE) { !resources.getBoolean(R.bool.tablet_mode) }

    override fun onAttachInit() {
        super.onAttachInit()
        viewModel = ComponentHolder.appComponent().paymentsCardViewModel()
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        requireActivity().setTitle(getString(R.string.payments_services))
    }

    override fun onCreate(bundle: Bundle?) {
        super.onCreate(bundle)
        setHasOptionsMenu(true)
        val arguments = requireArguments()
        // A missing key or a non-Boolean value gives null from the safe cast, which turns into an
        // IllegalArgumentException.
        val isTransferEnabled = arguments.get(ARG_IS_BANK_CLIENT_TRANSFER_ENABLE) as? Boolean
            ?: throw IllegalArgumentException(
                "No value found by key: $ARG_IS_BANK_CLIENT_TRANSFER_ENABLE. Check argument KEY and value type"
            )
        transferEnabled = isTransferEnabled
    }

    override fun onCreateView(
        inflater: LayoutInflater, viewGroup: ViewGroup?, bundle: Bundle?
    ): View = inflater.inflate(R.layout.fmt_payments_card, viewGroup, false)

    override fun onDestroy() {
        super.onDestroy()
        viewModel?.destroy()
        viewModel = null
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // viewBinder is lateinit, so this requires that onViewCreated ran.
        viewBinder.unbind()
        viewModel?.release()
    }

    override fun onPause() {
        super.onPause()
        if (isNeedToHideActionBar) {
            (requireActivity() as? AppCompatActivity)?.supportActionBar?.j()
        }
    }

    override fun onResume() {
        super.onResume()
        val paymentsViewModel = viewModel
        if (paymentsViewModel != null) {
            // The card is read again from the arguments each time, and a missing card throws just
            // as it does in onViewCreated.
            val card = requireArguments().get(ARG_CARD) as? Card
                ?: throw IllegalArgumentException("No value found by key: $ARG_CARD. Check argument KEY and value type")
            // Emits true only when the card is neither activated nor marked as activated in the
            // app; for example, activated false with getCardActivatedInApp true gives !(false ||
            // true), which is false.
            paymentsViewModel.resultSubject.onNext(
                !(card.activated || paymentsViewModel.clientManager.getCardActivatedInApp(card.id))
            )
        }
        if (isNeedToHideActionBar) {
            (requireActivity() as? AppCompatActivity)?.supportActionBar?.z()
        }
    }

    override fun onViewCreated(view: View, bundle: Bundle?) {
        super.onViewCreated(view, bundle)
        val paymentsCardView = view.findViewById<View>(R.id.view_payments_card) as PaymentsCardView
        // viewModel!! requires that onAttachInit has already run.
        viewBinder = ViewBinder(paymentsCardView, viewModel!!)
        viewModel?.start()
        viewBinder.bind()
        val card = requireArguments().get(ARG_CARD) as? Card
            ?: throw IllegalArgumentException("No value found by key: $ARG_CARD. Check argument KEY and value type")

        val paymentsViewModel = viewModel
        if (paymentsViewModel != null) {
            val isTransferEnabled = transferEnabled
            val entryPoint = requireArguments().get(ARG_ENTRY_POINT) as? String
                ?: throw IllegalArgumentException("No value found by key: $ARG_ENTRY_POINT. Check argument KEY and value type")
            paymentsViewModel.card = card
            paymentsViewModel.entryPoint = entryPoint
            // The card was just stored on the view model, so gpc and lpc come from the same card.
            // main_card_type is "digital" or "plastic".
            paymentsViewModel.amplitudeActions.sendEvent(
                "Card_Details_Transfers_Open",
                mapOf(
                    "gpc" to card.gpc,
                    "lpc" to paymentsViewModel.card.lpc,
                    "main_card_type" to if (paymentsViewModel.card.digital) "digital" else "plastic",
                    "entry_point" to paymentsViewModel.entryPoint
                )
            )
            // Foreign-currency debit cards get a separate transfer option
            val isForeignCurrencyDebit =
                !Currency.Factory.isRub(card.currency.id) && card.typeId == CardType.DEBIT
            // For example, a USD debit card gives true, while a RUB debit card or a USD credit
            // card gives false. The value goes into the state together with the transfer flag from
            // onCreate.
            paymentsViewModel.transferState = CardTransferState(isForeignCurrencyDebit, isTransferEnabled)
            // The refresh is sent only after the card, entry point and transfer state are set.
            paymentsViewModel.refreshSubject.onNext(Unit)
        }

        // Each error goes to showError together with the card. The subscription goes into the
        // fragment's lifecycle disposables.
        viewModel?.errorSubject?.hide()
            ?.subscribe { error -> showError(error, card) }
            ?.let { disposables.addDisposableIfActive(it) }

        val data = hashMapOf("false" to "debitBlock")
        viewModel?.requestsSubject?.onNext(data)
    }

    companion object {
        private const val ARG_FRAGMENT_NAME = "name_fragment"
        private const val ARG_CARD = "arg_card"
        private const val ARG_IS_BANK_CLIENT_TRANSFER_ENABLE = "arg_is_bank_client_transfer_enable"
        private const val ARG_IS_NEW_CARD = "arg_is_new_card"
        private const val ARG_ENTRY_POINT = "arg_entry_point"

        @JvmStatic
        fun newInstance(card: Card, isBankClientTransferEnable: Boolean, entryPoint: String): RmPaymentsCard = RmPaymentsCard().apply {
            arguments = Bundle().apply {
                putString(ARG_FRAGMENT_NAME, RmPaymentsCard::class.java.name)
                putParcelable(ARG_CARD, card)
                putBoolean(ARG_IS_BANK_CLIENT_TRANSFER_ENABLE, isBankClientTransferEnable)
                putBoolean(ARG_IS_NEW_CARD, false)
                putString(ARG_ENTRY_POINT, entryPoint)
            }
        }
    }
}
