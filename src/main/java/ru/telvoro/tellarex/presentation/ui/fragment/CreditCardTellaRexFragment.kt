/*
 * Shows one credit-card proposition taken from the fragment arguments and connects it to a
 * presenter from the shared component holder. onStartVisible attaches the view and marks a NEW
 * proposition as viewed. It also stores the entity, source screen and open params on the
 * presenter, maps the entity into a model rendered by showProposition, and sends an analytics
 * event. onStart reads those stored values to decide whether to open the benefits banner, then
 * clears the open params. onViewCreated colours the toolbar by product code and sends button
 * clicks into streams that the presenter reads through the get*Clicks methods.
 */
package ru.telvoro.tellarex.presentation.ui.fragment

import android.graphics.PorterDuff
import android.os.Bundle
import android.os.Parcelable
import android.view.View
import android.view.ViewGroup
import android.view.ViewTreeObserver

import androidx.appcompat.app.AppCompatActivity
import androidx.camera.core.e_2
import androidx.core.view.updateLayoutParams
import androidx.core.view.updatePadding

import app.image.loadImage
import app.keyfeatures.Feature
import app.vellelin.CreditCardPropositionPresenter
import app.vellelin.TellaRexAnalyticsAction
import app.soltavo.ValueMapper
import app.rx.liftWithErrorHandler
import net.cachapa.expandablelayout.ExpandableLayout
import ru.telvoro.businessmodel.card.ProductCode
import ru.telvoro.businessmodel.currency.Currency
import ru.telvoro.businessmodel.loanapplication.tellaRex.PropositionState
import ru.telvoro.businessmodel.proposition.OpenPropositionParams
import ru.telvoro.core.view.CoreFragment
import ru.telvoro.tellarex.CcWalkinActions
import app.component.TellaRexHolder
import ru.telvoro.tellarex.R
import ru.telvoro.tellarex.databinding.TellarexCreditcardFmtBinding
import ru.telvoro.tellarex.domain.entity.TellaRexEntity
import ru.telvoro.tellarex.presentation.model.CreditCardPropositionModel
import ru.telvoro.tellarex.presentation.view.CreditCardPropositionDetailsView
import ru.telvoro.uiext.hide
import ru.telvoro.uiext.isVisible
import ru.telvoro.uiext.setOnClickHandler
import ru.telvoro.uiext.setShownState
import ru.telvoro.uiext.show
import icons.R as IconsR
import vienna.R as ViennaR
import androidx.core.content.ContextCompat
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import androidx.core.os.BundleCompat

class CreditCardTellaRexFragment :
    CoreFragment(R.layout.tellarex_creditcard_fmt),
    CreditCardPropositionDetailsView {

    /**
     * Click streams are fed by the button listeners through onNext, and the presenter reads them
     * through getAcceptClicks, getDeclineClicks and getTariffClicks.
     */
    private val acceptClicks = lp.d_2.create<Any>()
    private val declineClicks = lp.d_2.create<Any>()
    private val tariffClicks = lp.d_2.create<Any>()
    /**
     * Taken from the holder's component on first access only, so the lazy value stays fixed for
     * this fragment instance after that.
     */
    private val presenter: CreditCardPropositionPresenter by lazy {
        TellaRexHolder.INSTANCE.tellaRexComponent2.getCreditCardPropositionPresenter()
    }
    private val walkinActions: CcWalkinActions by lazy {
        TellaRexHolder.INSTANCE.tellaRexComponent2.getCcWalkinActions()
    }
    /**
     * Binding for the fragment layout, built with TellarexCreditcardFmtBinding::bind and used from
     * onViewCreated onward.
     */
    private val binding by e_2.K(this, TellarexCreditcardFmtBinding::bind, da.b.a)

    override fun onAttachInit() {
        // Clears the holder's component; the lazy presenter and walkinActions read the component
        // only when first used.
        TellaRexHolder.INSTANCE.clearTellaRexComponent()
    }

    override fun onStartVisible() {
        presenter.attachView(this)
        // The proposition is required. A missing argument throws from requireNotNull, and a
        // Parcelable of another type throws on the cast.
        val proposition = requireNotNull(
            arguments?.let { BundleCompat.getParcelable(it, KEY_PROPOSITION, Parcelable::class.java) }
        ) as TellaRexEntity
        val sourceScreen = requireNotNull(arguments?.getString(KEY_SOURCE_SCREEN))

        // Optional; null when the arguments carry no open params.
        val openParams = arguments?.let {
            BundleCompat.getParcelable(it, KEY_OPEN_PROPOSITION_PARAMS, OpenPropositionParams::class.java)
        }

        // Only a NEW proposition is marked as viewed. Errors from that call go to an empty
        // handler, and the observer is registered with the presenter through addDisposable.
        if (proposition.stateId == PropositionState.NEW) {
            val viewed = presenter.interactor.markAsViewed(proposition.id)
                .observeOn(AndroidSchedulers.mainThread())
                .liftWithErrorHandler { }
            val observer = wo.g_2(TellaRexAnalyticsAction(proposition))
            viewed.a(observer)
            presenter.addDisposable(observer)
        }

        // Accept is enabled only for propositionType 3 when the proposition is not already
        // ACCEPTED. For example, type 3 in state NEW is enabled, and type 3 in state ACCEPTED is
        // left unchanged.
        if (
            proposition.propositionType == TYPE_CREDIT_CARD &&
            proposition.stateId != PropositionState.ACCEPTED
        ) {
            presenter.view?.setAcceptEnabled(true)
        }
        presenter.propositionEntity = proposition
        val model = presenter.mapper.map(proposition)
        presenter.view?.showProposition(model)
        presenter.sourceScreen = sourceScreen
        // A null gpc or lpc is sent as an empty string. cc_type is "100AR" only when the
        // preapproved card's feature equals "CC100AR"; a different feature or a null
        // preapprovedCreditCard gives "offer".
        presenter.amplitudeActions.sendEvent(
            name = EVENT_CARD_DESC,
            attributes = mapOf(
                AMPLITUDE_ENTRY_POINT_KEY to sourceScreen,
                "gpc" to (proposition.gpc ?: ""),
                "lpc" to (proposition.lpc ?: ""),
                "cc_type" to if (proposition.preapprovedCreditCard?.feature == FEATURE_AR) CC_TYPE_AR else CC_TYPE_DEFAULT
            )
        )
        // Set only when params were found, so a null result leaves the presenter's current value
        // in place.
        if (openParams != null) presenter.openParams = openParams
    }

    override fun onStopVisible() {
        // Pairs with attachView in onStartVisible.
        presenter.detachView()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setHasOptionsMenu(true)
    }

    override fun onStart() {
        super.onStart()
        val proposition = presenter.propositionEntity
        // Runs only for 110-credit product codes and uses the entity that onStartVisible stored on
        // the presenter.
        if (ProductCode.is110Credit(proposition.lpc, proposition.gpc)) {
            // The benefits info banner is opened only once per requested open
            if (presenter.openParams?.shouldOpenCcBenefitsInfoBanner == true) {
                presenter.walkinActions.openBenefitsInfoBanner(
                    presenter.propositionEntity.lpc ?: "",
                    presenter.propositionEntity.gpc ?: "",
                    presenter.sourceScreen
                )
                // Clearing the params keeps the next onStart from opening the banner again until
                // openParams is set once more.
                presenter.openParams = null
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.apply {
            k6.c0_2.n(appBarLayout) { appBar, insets ->
                toolbar.updateLayoutParams<ViewGroup.MarginLayoutParams> {
                    // Pushes the toolbar below the status bar by the top system inset, or 0 when
                    // rootWindowInsets is null. The insets are returned unchanged.
                    topMargin = appBar.rootWindowInsets?.systemWindowInsetTop ?: 0
                }
                insets
            }
            (activity as AppCompatActivity).run {
                setSupportActionBar(toolbar)
                supportActionBar?.r(true)
                // Reads the proposition from the arguments again, with the same failures as in
                // onStartVisible when it is missing or of the wrong type.
                val proposition = requireNotNull(
                    arguments?.let { BundleCompat.getParcelable(it, KEY_PROPOSITION, Parcelable::class.java) }
                ) as TellaRexEntity
                // Null when creditCardProduct is null. A null code or a code with no productColors
                // entry gives no colour, so the white fallback branch applies.
                val productCode = proposition.creditCardProduct
                    ?.run { ProductCode.valueOf(lpc, gpc) }
                // Coloured branch: black back arrow, title and description on a flat image, with
                // the app bar filled with the product colour. For example, CASHBACK_CREDIT gets
                // the pastel paris2 background.
                productColors[productCode]
                    ?.let { ContextCompat.getColor(this, it) }
                    ?.let { mainColor ->
                        val textColor = ContextCompat.getColor(
                            this,
                            ViennaR.color.vienna_text_and_icons_constant_black
                        )
                            ContextCompat.getDrawable(this, IconsR.drawable.icv_back_arrow)?.let { drawable ->
                                drawable.setColorFilter(textColor, PorterDuff.Mode.SRC_ATOP)
                                supportActionBar?.v(drawable)
                            }

                            titleTextView.setTextColor(textColor)
                        shortDescriptionTextView.setTextColor(textColor)
                        propositionImageView.elevation = 0f
                        appBarLayout.setBackgroundColor(mainColor)
                    } ?: run {
                    // Fallback: only the back arrow and title turn white. The app bar background
                    // and description colour are left as they are.
                    val textColor = ContextCompat.getColor(
                        this,
                        ViennaR.color.vienna_text_and_icons_constant_white
                    )
                        ContextCompat.getDrawable(this, IconsR.drawable.icv_back_arrow)?.let { drawable ->
                            drawable.setColorFilter(textColor, PorterDuff.Mode.SRC_ATOP)
                            supportActionBar?.v(drawable)
                        }

                    titleTextView.setTextColor(textColor)
                }
            }


            acceptButton.setOnClickListener { acceptClicks.onNext(Unit) }
            declineButton.setOnClickListener { declineClicks.onNext(Unit) }

            totalSumView.setCurrency(Currency().symbol)
            terms.setLabel(R.string.tellarex_terms_label)
        }

        binding.apply {
            acceptButton.setOnClickListener { acceptClicks.onNext(Unit) }
            declineButton.setOnClickListener { declineClicks.onNext(Unit) }

            totalSumView.setCurrency(Currency().symbol)
            terms.setLabel(R.string.tellarex_terms_label)
        }

        // Checked once at this point. The listener removes itself on the first layout pass, so
        // bottom padding is set once, equal to the button bar's measured height.
        if (binding.acceptButton.isVisible) {
            val buttonLayout = binding.buttonLayout
            // Keeps the content clear of the bottom buttons once their height is known
            buttonLayout.viewTreeObserver.addOnGlobalLayoutListener(object : ViewTreeObserver.OnGlobalLayoutListener {
                override fun onGlobalLayout() {
                    buttonLayout.viewTreeObserver.removeOnGlobalLayoutListener(this)
                    this@CreditCardTellaRexFragment.view?.updatePadding(bottom = buttonLayout.height)
                }
            })
        }
    }

    override fun showProposition(proposition: CreditCardPropositionModel) {
        with(binding) {
            acceptButton.setTitle(proposition.acceptButtonTextResId)
            acceptButton.setShownState(proposition.showAcceptButton)
            declineButton.setShownState(proposition.showDeclineButton)
            // When features exist, the key-features view shows the quota value with the
            // preapproved-limit label in place of the total-sum block. Otherwise the approved
            // limit is shown as the total sum.
            proposition.features?.let {
                val (quota, grade) = it
                totalSumLayout.hide()
                keyFeaturesView.show()
                val limitLabel = getString(R.string.tellarex_creditcard_preapproved_limit)
                keyFeaturesView.setFeatures(Feature(quota.value, limitLabel), null, ValueMapper())
            } ?: run {
                keyFeaturesView.hide()
                totalSumLayout.show()
                totalSumView.setAmount(proposition.approvedLimit)
            }
            titleTextView.text = proposition.title
            productNameTextView.text = proposition.productName
            propositionImageView.loadImage(proposition.imageUrl)
            shortDescriptionTextView.text = proposition.shortDescription.trim()
            dateRangeTextView.text = proposition.dateRange
            // Advantages are shown already expanded, with the arrow animated, or hidden when null.
            proposition.advantages?.let {
                advantages.show()
                advantages.animateDropDownArrow()
                (advantages.benefitsBinding.expandableLayout as ExpandableLayout).setExpanded(true, true)
                advantages.setBenefits(it)
            } ?: advantages.hide()

            // The container must be empty, so repeated showProposition calls do not add a second
            // walkin view or resend the banner event.
            if (
                ProductCode.is110Credit(proposition.lpc, proposition.gpc) &&
                benefitsBannerLayout.childCount <= 0
            ) {
                val walkinBannerExpandView = walkinActions.createWalkinView(requireContext())

                benefitsBannerLayout.addView(walkinBannerExpandView)
                benefitsBannerLayout.setOnClickHandler {
                    // Uses the proposition model passed to this call, captured by the click
                    // handler.
                    presenter.startWalkin(proposition)
                }
                benefitsBannerLayout.show()
                presenter.amplitudeActions.sendEvent(
                    EVENT_VALUE_BANNER,
                    mapOf("lpc" to proposition.lpc, "gpc" to proposition.gpc)
                )
            }

            proposition.terms?.let {
                terms.show()
                terms.setTerms(it)
            } ?: terms.hide()

            // Each tariff click emits the URL string. When tariffUrl is null, the pdfLoader's
            // visibility is left unchanged.
            proposition.tariffUrl?.let { tariffUrl ->
                pdfLoader.setOnClickListener { tariffClicks.onNext(tariffUrl) }
                pdfLoader.show()
            }
            // An empty legal text hides the line instead of showing a blank row.
            if (proposition.legalInfo.isEmpty()) {
                legalLineTextView.hide()
            } else {
                legalLineTextView.text = proposition.legalInfo
                legalLineTextView.show()
            }
        }
    }

    override fun setAcceptEnabled(enable: Boolean) {
        binding.acceptButton.isEnabled = true
    }

    override fun getAcceptClicks(): Observable<Any> {
        // The stream emits Unit for each accept button click.
        return acceptClicks.hide()
    }

    override fun getDeclineClicks(): Observable<Any> {
        return declineClicks.hide()
    }

    override fun getTariffClicks(): Observable<Any> {
        // Unlike the other two streams, each emission here is the tariff URL string.
        return tariffClicks.hide()
    }

    private companion object {
        /**
         * Background colour per product code. Both 110 credit variants share manila3, and codes
         * not listed fall back to the white-text styling.
         */
        private val productColors = mapOf(
            ProductCode.CARD_110_CREDIT to ViennaR.color.vienna_constant_pastel_manila3,
            ProductCode.CARD_110_CASHBACK_CREDIT to ViennaR.color.vienna_constant_pastel_manila3,
            ProductCode.CASHBACK_CREDIT_PREMIUM to ViennaR.color.vienna_constant_pastel_premium2,
            ProductCode.CASHBACK_CREDIT to ViennaR.color.vienna_constant_pastel_paris2,
        )

        /**
         * Argument bundle keys; they must match the keys used when the fragment's arguments are
         * built.
         */
        private const val KEY_PROPOSITION = "proposition"
        private const val KEY_SOURCE_SCREEN = "sourceScreen"
        private const val KEY_OPEN_PROPOSITION_PARAMS = "open_prop_params"

        /**
         * propositionType value that allows accept to be enabled in onStartVisible.
         */
        private const val TYPE_CREDIT_CARD = 3

        /**
         * cc_type values sent in the card-description event. CC_TYPE_AR is chosen only when the
         * card feature equals FEATURE_AR.
         */
        private const val CC_TYPE_AR = "100AR"
        private const val CC_TYPE_DEFAULT = "offer"
        private const val FEATURE_AR = "CC100AR"

        /**
         * Attribute key and event names for the analytics events sent in onStartVisible and
         * showProposition.
         */
        private const val AMPLITUDE_ENTRY_POINT_KEY = "entry_point"
        private const val EVENT_CARD_DESC = "View_CC_CardDescription"
        private const val EVENT_VALUE_BANNER = "View_CC_Value_Banner"
    }
}
