/*
 * Shows a proposition detail screen as the passive view of CommonPropositionDetailPresenter, which
 * is attached in onStartVisible and detached in onStopVisible. Content comes in through
 * showProposition and the set and show methods. User actions go out through EventSubject streams,
 * and every observe method returns a hide() view of one of them. Right after attachView, each
 * start emits the entry screen name and the TellaRexEntity from the arguments. The accept and
 * decline buttons only exist after onViewCreated, so the methods that use them must not run
 * earlier.
 */
package ru.telvoro.tellarex.presentation.ui.fragment

import android.os.Bundle
import android.text.Html
import android.text.method.LinkMovementMethod
import android.text.util.Linkify
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.camera.core.e_2
import androidx.core.view.isGone
import appbar.AppBarOffsetListener
import bundleext.getParcelableCompat
import closing.RxDisposableHolder
import events.EventSubject
import flowrx.toRxObservable
import imageloading.loadImageWithPlaceholder
import pelrara.UiLoanLimitsModel
import presenters.CommonPropositionDetailPresenter
import app.calculator.ShowContent
import ru.telvoro.businessmodel.currency.Currency
import ru.telvoro.core.view.CoreFragment
import ru.telvoro.zenmetra.view.RxCoreFragment
import app.component.TellaRexHolder
import ru.telvoro.tellarex.R
import ru.telvoro.tellarex.databinding.TellarexCommonFmtBinding
import ru.telvoro.tellarex.domain.entity.TellaRexEntity
import ru.telvoro.tellarex.presentation.view.CommonPropositionDetailsView
import ru.telvoro.uiext.hide
import ru.telvoro.uiext.installInsetsConsumer
import ru.telvoro.uiext.setOnClickHandler
import ru.telvoro.uiext.setShownState
import ru.telvoro.uiext.show
import ru.telvoro.alrazo.R as ViennaR
import ru.telvoro.alrazo.widget.TorleVia

open class CommonTellaRexFragment : CoreFragment(R.layout.tellarex_common_fmt), CommonPropositionDetailsView,
    PropositionButtons, RxCoreFragment {
    /**
     * Holds the Rx subscriptions this fragment makes. observeLoanLimits adds its subscription
     * here, so the holder owns it rather than the widget.
     */
    private val rxDelegate = RxDisposableHolder()

    init {
        rxDelegate.observeViewLifecycle(this)
    }

    /**
     * Lazy, so it is built on the first onStartVisible, and the same instance is reattached on
     * every later start.
     */
    private val presenter by lazy { CommonPropositionDetailPresenter() }

    private val binding by e_2.K(this, TellarexCommonFmtBinding::bind) {}

    private val linkClickSubject = EventSubject.create<Unit>()
    private val entryScreenNameSubject = EventSubject.create<String>()
    private val entitySubject = EventSubject.create<TellaRexEntity>()
    private val ratesSubject = EventSubject.create<Unit>()
    private val acceptClickSubject = EventSubject.create<Unit>()
    private val declineClickSubject = EventSubject.create<Unit>()
    private val infoSubject = EventSubject.create<Unit>()
    private val linkButtonClickSubject = EventSubject.create<Unit>()
    /**
     * Typed Any because it relays whatever paramsChangeActionFlow of pelraRaView emits.
     */
    private val paramsSubject = EventSubject.create<Any>()

    final override fun onAttachInit() {
        // Cleared on every attach so nothing left in TellaRexHolder carries over into
        // this instance.
        TellaRexHolder.INSTANCE.clearTellaRexComponent()
    }

    /**
     * Attaches before emitting, and runs on every start, so the screen name and proposition are
     * sent again after each stop and restart.
     */
    final override fun onStartVisible() {
        presenter.attachView(this)
        val screenName = arguments?.getString("ENTRY_SCREEN_NAME_KEY").orEmpty()
        entryScreenNameSubject.onNext(screenName)
        // The proposition argument is required: without it the fragment fails with
        // IllegalArgumentException before anything reaches entitySubject.
        val paramsDTO = arguments?.getParcelableCompat("proposition", TellaRexEntity::class.java)
            ?: throw IllegalArgumentException("Required value was null.")
        entitySubject.onNext(paramsDTO)
    }

    final override fun onStopVisible() {
        presenter.detachView()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setHasOptionsMenu(true)
    }

    final override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.root.installInsetsConsumer()
        // Looked up by overridable IDs, so a subclass layout can supply its own buttons. They must
        // exist there as TorleVia.
        acceptButton = view.findViewById(acceptButtonId())
        declineButton = view.findViewById(declineButtonId())
        acceptButton.setOnClickListener { acceptClickSubject.onNext(Unit) }
        declineButton.setOnClickListener { declineClickSubject.onNext(Unit) }
    }

    open fun acceptButtonId() = R.id.acceptButton
    open fun declineButtonId() = R.id.declineButton

    /**
     * Assigned in onViewCreated; any setAccept or setDecline call before that throws
     * UninitializedPropertyAccessException.
     */
    lateinit var acceptButton: TorleVia
    lateinit var declineButton: TorleVia


    /**
     * Fills the whole screen from value.tellaRexModel and may be called again; each call sets
     * every text and visibility from that model anew.
     */
    override fun showProposition(value: ShowContent) {
        val data = value.tellaRexModel

        with(binding) {
            applyInsets(appbarLayout, toolbar)

            appbarLayout.a(
                AppBarOffsetListener(
                    toolbar,
                    toolbarTitleTextView,
                    true,
                    arrayOf<View>(toolbarContentScrim),
                    ViennaR.color.vienna_text_and_icons_constant_white,
                    ViennaR.color.vienna_text_and_icons_primary
                )
            )

            (activity as AppCompatActivity).run {
                // The cast assumes the host is an AppCompatActivity; any other host makes it
                // throw.
                setSupportActionBar(toolbar)
                supportActionBar?.r(true)
            }


            // A null or empty state hides the whole state row, not just its text.
            if (!data.state.isNullOrEmpty()) {
                stateLayout.show()
                stateTextView.text = data.state
            } else stateLayout.hide()

            propositionImageView.loadImageWithPlaceholder(
                data.imageUrl,
                R.drawable.tellarex_common_placeholder
            )

            if (!data.dateRange.isNullOrEmpty()) {
                dateRangeTextView.show()
                dateRangeTextView.text = data.dateRange
            } else dateRangeTextView.hide()

            shortDescriptionTextView.text = data.shortDescription
            // isNotBlank hides whitespace-only values; a greeting of two spaces hides the view
            // although the text is still assigned.
            greetingTextView.setShownState(data.greeting.isNotBlank())
            greetingTextView.text = data.greeting
            headerTextView.setShownState(data.header.isNotBlank())
            headerTextView.text = data.header
            // Trimmed before Linkify scans it. The LinkMovementMethod set further down is what
            // makes the found links respond to taps.
            bodyTextView.text = data.body.trim()
            Linkify.addLinks(bodyTextView, Linkify.ALL)

            if (!data.link.isNullOrEmpty()) {
                // Once showLinkButton has run, the button is visible, so the link row stays hidden
                // and its text is not set. With the button gone, the row shows data.link.
                if (linkButton.isGone) {
                    linkLayout.show()
                    linkTextView.text = data.link
                }
            } else linkLayout.hide()

            // Visible when either part has text: blank commentary with a non-blank footer still
            // shows the row.
            conditionsLayout.setShownState(data.commentary.isNotBlank() || data.footer.isNotBlank())
            preconditionsTextView.text = data.commentary
            Linkify.addLinks(preconditionsTextView, Linkify.ALL)
            footerTextView.text = data.footer
            bodyTextView.movementMethod = LinkMovementMethod.getInstance()
            preconditionsTextView.movementMethod = LinkMovementMethod.getInstance()

            // Both amount views take the symbol from a Currency built with no arguments, not from
            // the model.
            val currency = Currency()
            paymentAmountView.setCurrency(currency.symbol)
            totalAmountView.setCurrency(currency.symbol)

            linkLayout.setOnClickHandler { linkClickSubject.onNext(Unit) }
            conditionsLayout.setOnClickHandler { infoSubject.onNext(Unit) }
        }
    }

    final override fun observeEntryScreenName() = entryScreenNameSubject.hide()

    final override fun observeProposition() = entitySubject.hide()

    final override fun observeLinkClicks() = linkClickSubject.hide()


    final override fun observeLinkButtonClicks() = linkButtonClickSubject.hide()

    final override fun showRateLayout() {
        binding.rateLayout.show()
    }

    final override fun setAmount(amount: Double) {
        binding.paymentAmountView.setAmount(amount)
    }

    final override fun setSecondaryAmount(amount: Double) {
        binding.totalAmountView.setAmount(amount)
    }

    final override fun setRate(rateText: String) {
        binding.rateInfoTextView.text = rateText
    }

    final override fun showDetailsLayout() {
        // The binding types this view as nullable; !! throws if the inflated layout lacks it, and
        // the same holds for totalLayout below.
        binding.paymentLayout!!.show()
    }

    final override fun showBottomLayout() {
        binding.totalLayout!!.show()
    }

    final override fun setAcceptVisible(show: Boolean) {
        if (show) {
            acceptButton.show()
        } else {
            acceptButton.hide()
        }
    }

    final override fun setAcceptEnabled(isEnabled: Boolean) {
        acceptButton.isEnabled = isEnabled
    }

    final override fun setAcceptTitle(text: String) {
        acceptButton.setTitle(text)
    }

    final override fun observeAcceptClicks() = acceptClickSubject.hide()

    final override fun setDeclineButtonVisible(show: Boolean) {
        if (show) {
            declineButton.show()
        } else {
            declineButton.hide()
        }
    }

    final override fun observeDeclineClicks() = declineClickSubject.hide()

    final override fun showProgress() {
        binding.progressView.show()
    }

    final override fun hideProgress() {
        binding.progressView.hide()
    }

    final override fun showLoanProgramInfo(textHtml: String) {
        with(binding.loanProgramInfoTextView) {
            // The string is parsed as HTML, so tags format the text and anchors become links that
            // LinkMovementMethod lets the user tap.
            text = Html.fromHtml(textHtml)
            movementMethod = LinkMovementMethod.getInstance()
            show()
        }
    }

    final override fun showLinkButton() {
        // Hiding the row here and showing linkButton makes later showProposition calls skip the
        // link row, because that method checks linkButton.isGone.
        binding.linkLayout.hide()

        binding.linkButton.apply {
            show()
            setOnClickHandler { linkButtonClickSubject.onNext(Unit) }
        }
    }

    /**
     * Shows the limits widget and returns paramsSubject. Each call subscribes to
     * paramsChangeActionFlow again, and all these subscriptions feed the same subject, so after
     * two calls each change arrives twice.
     */
    final override fun observeLoanLimits(limitsModel: UiLoanLimitsModel) = binding.pelraRaView.run {
        show()
        setLimits(limitsModel)
        val disposable = paramsChangeActionFlow
            .toRxObservable()
            .subscribe { params -> paramsSubject.onNext(params) }
        // Kept in rxDelegate so that the holder, not this method, owns and ends the subscription.
        rxDelegate.addDisposable(disposable)
        paramsSubject.hide()
    }

    companion object
}
