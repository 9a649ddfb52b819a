/*
 * Shows one transaction's details and sends analytics for a credit-card finance-protection case.
 * The transaction and the network, analytics and app action objects are obtained lazily from
 * suppliers. onStartVisible then fills each row of the binding from the transaction, hiding a
 * title and value pair when its field is null or blank. When the cleaned payment message equals
 * the finance-protection text, the card and entry point are read from the fragment arguments,
 * events go through trackEvent, and the insurance info view gets a click handler.
 * onFragmentDestroyed clears the component stored in TransactionDetailsHolder.
 */
package ru.telvoro.transactiondetails.presentation.ui.fragment

import app.util.y1_2
import android.graphics.drawable.ShapeDrawable
import android.graphics.drawable.shapes.OvalShape
import android.os.Bundle
import android.text.Html
import android.text.method.LinkMovementMethod
import android.view.View
import androidx.camera.core.e_2
import androidx.datastore.preferences.protobuf.q1_2
import app.address.DispatchingSupplier
import app.qualanor.SingletonSupplier
import app.binding2.FragmentBindingFactory
import app.transactiondetails.click.ClickHandler
import app.transactiondetails.click.PlaceholderLoadFailureListener
import app.transactiondetails.click.TransactionStringRetriever
import app.transactiondetails.click.TransactionStringRetrieverAdapter
import datetime.formatWithPatternDefaults
import app.resource.ids.DrawableIds
import app.resources8.ViennaIconIds
import java.time.LocalTime
import java.time.ZoneId
import java.util.Locale
import app.di.providers.LayoutResources
import app.di.providers.StringResources
import app.di.providers.TransactionDetailsHolder
import ru.telvoro.businessmodel.card.Card
import ru.telvoro.businessmodel.transaction.Transaction
import ru.telvoro.businessmodel.transaction.TransactionCardCategory
import ru.telvoro.businessmodel.transaction.TransactionNoteType
import ru.telvoro.core.view.CoreFragment
import ru.telvoro.transactiondetails.AmplitudeActions
import ru.telvoro.transactiondetails.AppActions
import ru.telvoro.transactiondetails.NetworkActions
import ru.telvoro.transactiondetails.presentation.view.TransactionDetailsView
import ru.telvoro.ui.view.amount.UiAmountTextView
import ru.telvoro.ui.view.amount.UiAmountTextView.SignMode.NONE
import ru.telvoro.ui.view.amount.UiAmountTextView.SignMode.WITH_SIGN
import ru.telvoro.uiext.getTintedDrawable
import ru.telvoro.uiext.hide
import ru.telvoro.uiext.replaceUrlSpans
import ru.telvoro.uiext.setShownState
import ru.telvoro.uiext.show
import ru.telvoro.uiext.trackViewTapped
import by.kirich1409.viewbindingdelegate.internal.emptyVbCallback
import androidx.core.content.ContextCompat

class TransactionDetailsFragment : CoreFragment(), TransactionDetailsView {
    /**
     * Binding delegate built with FragmentBindingFactory and an empty callback; every view
     * reference in onStartVisible goes through it.
     */
    private val binding by e_2.K(
        this,
        FragmentBindingFactory(),
        emptyVbCallback()
    )

    /**
     * Each of these is resolved once, on first access, and the same object is reused afterwards.
     */
    private val networkActions: NetworkActions by lazy { SingletonSupplier.get() }
    private val amplitudeActions: AmplitudeActions by lazy { SingletonSupplier.get() }
    private val appActions: AppActions by lazy { SingletonSupplier.get() }
    /**
     * The transaction is read once, so repeated onStartVisible calls rebind from the same object.
     */
    private val transaction: Transaction by lazy { DispatchingSupplier.get() }

    override fun onStartVisible() {
        transaction.apply {
            with(binding) {
                // A non-blank logo id takes the remote-image path; a null or blank id falls
                // through to run and draws a category or default icon.
                merchantLogoId?.takeIf(String::isNotBlank)?.let { merchantLogoId ->
                    logoImageView.background = null

                    // The request URL is the image base URL with the logo id appended directly,
                    // with no separator added; PlaceholderLoadFailureListener receives this
                    // binding.
                    requireNotNull(context).let { context ->
                        com.bumptech.glide.b.a(context).s.c(context)
                            .m(networkActions.getImageBaseUrl() + merchantLogoId)
                            .m(DrawableIds.ui_bg_oval_gray_light_4)
                            .F(PlaceholderLoadFailureListener(binding = this))
                            .h(ViennaIconIds.vienna_icon_more_hor)
                            .D(logoImageView)
                    }
                } ?: run {
                    // Positive category ids pick that category's icon, tinted with its tint
                    // resource; zero or negative ids use the fixed DrawableResources icon.
                    if (parentCategoryId > 0) {
                        val category = TransactionCardCategory[parentCategoryId]
                        logoImageView.setImageDrawable(
                            requireNotNull(context).getTintedDrawable(category.drawable, category.iconTintResId)
                        )
                    } else {
                        logoImageView.setImageResource(app.resources11.DrawableResources.icv_raiff)
                    }

                    // фоновая заливка должна быть в любом случае
                    logoImageView.background = ShapeDrawable().apply {
                        shape = OvalShape()
                        with(paint) {
                            // The background colour comes from TransactionCardCategory.getColor,
                            // which is called even when parentCategoryId is zero or negative.
                            color = ContextCompat.getColor(
                                requireNotNull(context),
                                TransactionCardCategory.getColor(parentCategoryId)
                            )
                        }
                    }
                }

                val transactionAttrType = transactionType

                // Only non-authorization transactions hide the status view. Nothing here shows it,
                // so for authorizations its visibility comes from the layout.
                if (transactionAttrType != Transaction.Type.AUTHORIZATION) {
                    authorizationStatusView.visibility = View.GONE
                }

                // The displayed message uses the adapter retriever; the finance-protection check
                // below uses a second message from TransactionStringRetriever.
                paymentMessageTextView.text = getPaymentMessage(TransactionStringRetrieverAdapter(this@TransactionDetailsFragment))
                // Amount and currency symbol go through bindAmount, which picks the sign display
                // from the amount's sign.
                bindAmount(amountTextView, amount, currency.symbol)

                // A missing date hides both the date title and the date value.
                if (date == null) {
                    titleDateTextView.visibility = View.GONE
                    dateTextView.visibility = View.GONE
                } else {
                    val instant = requireNotNull(date).toInstant()
                    // The Moscow zone is used only to test for exact midnight and to format the
                    // date-only text.
                    val moscowZone = ZoneId.of("Europe/Moscow")
                    val zonedTime = LocalTime.from(instant.atZone(moscowZone))
                    // Example: 00:00:00 in Moscow shows day and month, plus the year when q1_2.H
                    // returns false, and leaves the date title as the layout has it; 00:00:01
                    // takes the else branch.
                    if (zonedTime.hour == 0 && zonedTime.minute == 0 && zonedTime.second == 0) {
                        val pattern =
                            if (q1_2.H(instant, moscowZone)) "d MMMM"
                            else "d MMMM yyyy"

                        dateTextView.text = instant.formatWithPatternDefaults(
                            pattern,
                            zoneId = moscowZone
                        )
                    } else {
                        // Timed operations get the full-date title and are formatted in the
                        // device's zone, so the hour shown can differ from Moscow time.
                        titleDateTextView.text = getString(StringResources.transactiondetails_full_date_operation)

                        dateTextView.text = instant.formatWithPatternDefaults(
                            pattern =
                                if (q1_2.H(instant, ZoneId.systemDefault())) "d MMMM, HH:mm"
                                else "d MMMM yyyy, HH:mm",
                            zoneId = ZoneId.systemDefault()
                        )
                    }
                }

                // A null or blank MCC hides both the MCC title and value.
                merchantMcc?.takeIf(String::isNotBlank)?.let {
                    storeMccTextView.text = merchantMcc
                } ?: run {
                    titleMccTextView.hide()
                    storeMccTextView.hide()
                }

                // Example: city " A " and country "B " give "A, B"; a blank country leaves just
                // "A"; a blank city hides the address rows even when a country is set.
                city?.takeIf(String::isNotBlank)?.let { city ->
                    var s = city.trim()
                    country?.takeIf(String::isNotBlank)?.let { country ->
                        s += ", ${country.trim()}"
                    }
                    storeAddressTextView.text = s
                } ?: run {
                    titleAddressTextView.visibility = View.GONE
                    storeAddressTextView.visibility = View.GONE
                }

                site?.takeIf(String::isNotBlank)?.let { site ->
                    storeSiteTextView.movementMethod = LinkMovementMethod.getInstance()

                    // Schemes are tried in declaration order, Https before Http, and the match is
                    // case-sensitive.
                    val urlScheme = UrlScheme.entries.find { scheme ->
                        site?.startsWith(scheme.pref) == true
                    }
                    val normSite = urlScheme?.let { site } ?: UrlScheme.Http.concat(site)
                    val siteHref = site.let { site ->
                        val pref = with(UrlScheme) {
                            site.removeScheme()
                        }
                        getString(
                            StringResources.transactiondetails_site_link,
                            normSite,
                            pref,
                        )
                    }
                    // The formatted resource is parsed as legacy HTML and its URL spans are
                    // replaced through replaceUrlSpans; the LinkMovementMethod set above makes the
                    // links respond to taps.
                    storeSiteTextView.text = Html.fromHtml(
                        siteHref ?: "",
                        Html.FROM_HTML_MODE_LEGACY
                    )
                        .replaceUrlSpans()
                } ?: run {
                    titleSiteTextView.visibility = View.GONE
                    storeSiteTextView.visibility = View.GONE
                }

                // The account-currency row appears only when a bill amount exists and differs from
                // amount. For example, -500.0 against a bill amount of -6.0 shows it, and equal
                // values hide it.
                if (billAmount == null || amount == billAmount) {
                    titleAmountAccountCurrencyTextView.visibility = View.GONE
                    amountAccountCurrencyTextView.visibility = View.GONE
                } else {
                    amountAccountCurrencyTextView.apply {
                        setCurrency(billCurrency?.symbol)
                        bindAmount(this, requireNotNull(billAmount).toDouble(), billCurrency?.symbol ?: null)
                    }
                }

                // A null note leaves the arrest notification view as the layout has it.
                note?.let { note ->
                    arestNotificationView.apply {
                        // The isArrested result both goes to setShownState and selects which
                        // warning text is set.
                        with(TransactionNoteType.isArrested(note)) {
                            setShownState(this)
                            if (this) {
                                when {
                                    // An arrested note starting with "pdc" in any letter case gets
                                    // the collection warning; any other arrested note gets the
                                    // seizure warning.
                                    note.lowercase(locale = Locale.ROOT).startsWith(prefix = "pdc") -> {
                                        setUiMessageText(
                                            getString(StringResources.transactiondetails_arrest_warning_collection)
                                        )
                                    }

                                    else -> {
                                        setUiMessageText(
                                            getString(StringResources.transactiondetails_arrest_warning_seizure)
                                        )
                                    }
                                }
                            } else {
                                setUiMessageText(
                                    getString(StringResources.transactiondetails_arrest_warning_seizure)
                                )
                            }
                        }
                    }
                }

                // The comparison ignores letter case and surrounding whitespace on the message;
                // the literal is lowercased with the same root locale.
                val clearMessage = getPaymentMessage(TransactionStringRetriever(this@TransactionDetailsFragment))
                    .lowercase(locale = Locale.ROOT).trim()
                val financeProtection = "Финансовая защита по кредитке".lowercase(locale = Locale.ROOT)

                if (clearMessage == financeProtection) {
                    // The card is read from the arguments under KEY_CARD_ARGS and may be null;
                    // requireArguments throws if the fragment has no arguments bundle.
                    val card = y1_2.g(requireArguments(), KEY_CARD_ARGS, Card::class.java) as Card?
                    val entryPoint = requireArguments().getString(KEY_ENTRY_POINT_ARG)

                    // This event is sent whenever the message matches, with null gpc and lpc when
                    // no card was passed.
                    trackEvent(
                        event = TRACK_EVENT_TRANSACTION_INSURANCE,
                        entryPoint,
                        card = card
                    )

                    // The link event, the info view and its click handler all need a card; without
                    // one the info view stays as the layout has it.
                    card?.let {
                        trackEvent(
                            event = TRACK_EVENT_CARD_TAP_TRANSACTION_INSURANCE,
                            entryPoint,
                            card = it
                        )

                        // установка ссылки на примечание
                        creditCardInsuranceInfo.show()
                        creditCardInsuranceInfo.setOnClickListener(ClickHandler(this@TransactionDetailsFragment, it, entryPoint))
                    }
                }
            }
        }
    }

    private enum class UrlScheme(val pref: String) {
        Https(pref = "https://"), Http(pref = "http://");

        /**
         * With the default empty site this returns just the scheme prefix.
         */
        fun concat(site: String = "") = "${pref}$site"

        companion object {
            // Отрезает схему https:// или http:// от адреса
            fun String.removeScheme(): String =
                if (startsWith(Https.pref)) {
                    // A string without either prefix comes back unchanged, because removePrefix
                    // leaves it as is.
                    removePrefix(Https.pref)
                } else {
                    removePrefix(Http.pref)
                }
        }
    }

    override fun getLayoutResId() =
        LayoutResources.transactiondetails_fmt

    /**
     * Drops the component reference held by TransactionDetailsHolder once the fragment is
     * destroyed.
     */
    override fun onFragmentDestroyed() {
        TransactionDetailsHolder.INSTANCE.transactionDetailsComponent2 = null
    }

    /**
     * Event params are gpc and lpc from the card and entry_point as given; any of them may be
     * null.
     */
    private fun trackEvent(event: String, entryPoint: String?, card: Card?) {
        with(this.amplitudeActions) {
            sendEvent(
                event,
                params = mapOf(
                    "gpc" to card?.gpc,
                    "lpc" to card?.lpc,
                    "entry_point" to entryPoint
                )
            )
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Tap tracking is attached to the root view after the superclass has set the view up.
        view.trackViewTapped()
    }

    companion object {
        /**
         * These argument keys are read in onStartVisible; the bundle must hold a Card under
         * KEY_CARD_ARGS for the insurance link to appear.
         */
        const val KEY_CARD_ARGS = "card_arg"
        const val KEY_ENTRY_POINT_ARG = "entry_point_arg"
        private const val TRACK_EVENT_TRANSACTION_INSURANCE = "View_CC_Transaction_Insurance"
        private const val TRACK_EVENT_CARD_TAP_TRANSACTION_INSURANCE = "View_CC_Transaction_Insurance_Link"

        /**
         * Negative amounts show the sign followed by a space; zero and positive amounts show no
         * sign. Example: -250.0 gets WITH_SIGN with spaceAfterSign true, while 250.0 gets NONE.
         */
        private fun bindAmount(view: UiAmountTextView, amount: Double, currency: String?) {
            with(view) {
                setAmount(amount)
                setCurrency(currency)
                if (amount < 0) {
                    spaceAfterSign = true
                    signMode = WITH_SIGN
                } else {
                    spaceAfterSign = false
                    signMode = NONE
                }
            }
        }
    }
}
