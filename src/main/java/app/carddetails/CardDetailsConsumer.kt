/*
 * Reacts to one kind of card-details screen data, chosen by kind, and writes every result into the
 * activity it was given. Kind 0 takes the loaded card details and does several things: it queues a
 * current-month statement request, fills the header (title, subtitle, icons, balance, debts), may
 * drop the transfers tab, picks a starting tab, sends an analytics event and animates the toolbar.
 * Kind 1 stores the statement and, when allowed, the credit card details. Kinds 1 and 2 show the
 * info tab while a tab animation is pending. Kind 3 adds the installment button, and any other
 * kind fills the monthly income and outcome summary.
 */
package app.carddetails

import android.text.TextUtils
import android.view.View
import android.widget.FrameLayout
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.b
import io.reactivex.functions.Consumer
import java.util.Calendar
import java.util.Date
import ru.telvoro.businessmodel.card.CardMainType
import ru.telvoro.businessmodel.card.CardStatus
import ru.telvoro.businessmodel.card.CardType
import ru.telvoro.businessmodel.creditcard.CreditCardDetailsWrapper
import ru.telvoro.rmobile.activity.CardDetailsActivity
import ru.telvoro.rmobile.pojo.obj.CardDetails
import ru.telvoro.rmobile.pojo.obj.PagerParamRequestCard
import ru.telvoro.rmobile.pojo.obj.ShortDate
import ru.telvoro.rmobile.pojo.obj.Transactions
import ru.telvoro.rmobile.pojo.obj.qualetra.QualeTraProfileWrapper
import ru.telvoro.rmobile.pojo.obj.statement.Statement
import ru.telvoro.rmobile.utils.DateFormats
import ru.telvoro.ui.view.amount.UiAmountTextView

/**
 * kind picks the payload type accept casts to: 0 CardDetails, 1 Pair<Statement?,
 * CreditCardDetailsWrapper>, 2 any value, 3 QualeTraProfileWrapper, anything else
 * Transactions. A mismatched payload throws ClassCastException.
 */
class CardDetailsConsumer(
    private val activity: CardDetailsActivity,
    private val kind: Int
) : Consumer<Any> {
    override fun accept(it: Any) {
        @Suppress("UNCHECKED_CAST")
        when (kind) {

            0 -> {
                val cardDetails: CardDetails = it as CardDetails
                activity.card = cardDetails.card
                activity.transferParams = cardDetails.transferParams
                // The presenter is reset before the new first-page request is pushed, so the
                // request below is the first one it sees after the reset.
                activity.statementPresenter.reset()
                val presenter = activity.statementPresenter
                val cardId = activity.cardId
                // Statement request for the current month
                val request = PagerParamRequestCard()
                request.setCardId(cardId)
                request.size = 15
                request.page = 0
                val calendar = Calendar.getInstance()
                // Only the day of month changes, so the current time of day is kept: on the 17th
                // at 14:30 the range runs from the 1st at 14:30 up to now, asking for page 0 with
                // size 15.
                calendar.set(Calendar.DAY_OF_MONTH, 1)
                request.from = ShortDate(calendar.time.time)
                request.to = ShortDate(System.currentTimeMillis())
                presenter.requestSubject.onNext(request)
                val cardStatus = activity.card.statusId
                when (cardStatus) {
                    // Only BLOCKED shows the icon, and nothing here hides it again for other
                    // statuses.
                    CardStatus.BLOCKED -> activity.blockedIcon.visibility = View.VISIBLE
                    else -> Unit
                }
                var title = activity.card.name
                // An empty name falls back to the product only for the four credit and debit
                // types; any other type keeps its name even when empty.
                when (activity.card.typeId) {
                    CardType.CREDIT,
                    CardType.DEBIT,
                    CardType.CREDIT_PROCURATION,
                    CardType.DEBIT_PROCURATION -> if (TextUtils.isEmpty(title)) title = activity.card.product
                    else -> Unit
                }
                activity.titleView.text = title
                var subtitle = activity.card.maskedPan
                // For credit or debit supplementary cards the masked PAN is replaced by the
                // supplementary text with the cardholder. For a procuration main card it becomes
                // "type, PAN", for example type "Credit" and PAN "**1234" give "Credit, **1234".
                when (activity.card.typeId) {
                    CardType.CREDIT,
                    CardType.DEBIT -> when (activity.card.mainId) {
                        CardMainType.SUPPLEMENTARY -> subtitle = activity.getString(
                            ru.telvoro.rmobile.R.string.title_card_supplementary,
                            activity.card.cardholder
                        )

                        else -> Unit
                    }

                    CardType.CREDIT_PROCURATION,
                    CardType.DEBIT_PROCURATION -> when (activity.card.mainId) {
                        CardMainType.MAIN -> subtitle =
                            String.format("%1\$s, %2\$s", activity.card.type, subtitle)

                        CardMainType.SUPPLEMENTARY -> subtitle = activity.getString(
                            ru.telvoro.rmobile.R.string.title_card_supplementary,
                            activity.card.cardholder
                        )

                        else -> Unit
                    }

                    else -> Unit
                }
                val isVirtualCard = activity.card.digital
                activity.virtualCardIcon.visibility = if (isVirtualCard) View.VISIBLE else View.GONE
                // The virtual wording wraps whatever subtitle was chosen above, so a virtual
                // supplementary card gets both texts.
                if (isVirtualCard) {
                    subtitle = activity.getString(
                        ru.telvoro.rmobile.R.string.title_card_virtual,
                        subtitle
                    )
                }
                activity.subtitleView.text = subtitle
                activity.applyCardBackground()
                val balance = activity.card.balance
                // Uses activity.cardType rather than card.typeId, and only a negative balance on a
                // credit card shows the view; it is never hidden here.
                if (activity.cardType == CardType.CREDIT && balance != null && balance < 0) activity.overspendingView.visibility =
                    View.VISIBLE
                val pcp = activity.card.procurationCredentials
                // The transfers element is dropped only when procuration credentials exist and
                // grant neither credit nor debit; a null pcp keeps it.
                if (pcp != null && !pcp.credit && !pcp.debit) {
                    val tabLayout = activity.tabLayout
                    val position = CardDetailsActivity.Tab.TRANSFERS.ordinal
                    val tabs = tabLayout.p
                    val selectedTab = tabLayout.q
                    // When q is null the previously selected position is taken as 0.
                    val selectedPos = selectedTab?.e ?: 0
                    tabLayout.m(position)
                    // m is called with the TRANSFERS ordinal, then the element at that index is
                    // removed from the list read from p. If it is a b, its fields are cleared, e
                    // is set to -1 and it is passed to TabLayout.n1.c.
                    var tab = tabs.removeAt(position) as b?
                    var newSelected = -1
                    if (tab != null) {
                        tab.g = null
                        tab.h = null
                        tab.a = null
                        tab.b = null
                        tab.c = null
                        tab.d = null
                        tab.e = -1
                        tab.f = null
                        TabLayout.n1.c(tab)
                    }

                    // Each element after the removed one gets e set to its new index i. For
                    // example, removing index 1 from four elements turns their e values 2 and 3
                    // into 1 and 2. newSelected keeps the index whose old e equalled o, or -1 if
                    // none did.
                    for (i in position until tabs.size) {
                        tab = tabs[i] as b
                        if (tab.e == tabLayout.o) {
                            newSelected = i
                        }
                        tab.e = i
                    }
                    tabLayout.o = newSelected

                    // When the removed index was the selected one, max(0, position - 1) is passed
                    // to n: position 2 gives index 1, while position 0 gives index 0, the element
                    // that slid into its place. n gets null when the list is now empty.
                    if (selectedPos == position) {
                        val newTabIndex = Math.max(0, position - 1)
                        val newTab =
                            if (tabs.isEmpty()) null else tabs[newTabIndex] as b
                        tabLayout.n(newTab, true)
                    }
                }
                val card = activity.card
                activity.balanceView.setAmount(card.balance)
                activity.balanceView.currency = card.currency.symbol
                activity.balanceView.setFractionDigits(2)
                activity.appBarLayout.a(
                    AppBarOffsetListener(
                        activity,
                        cardStatus
                    )
                )
                // False only when the card was activated in the app and its hint has not been
                // dismissed yet.
                val cardActionsAvailable = !(activity.clientManager.getCardActivatedInApp(activity.card.id) && !activity.clientManager.getCardActivatedInAppHintDismissed(
                    activity.card.id
                ))

                // Activated cards with actions available and no info request stay put, except
                // debit and corporate debit cards with a pending animation, which call a() on the
                // TRANSFERS entry. Otherwise every non-credit card goes to INFO.
                if (activity.card.activated && cardActionsAvailable && !activity.showInfoTab) {
                    when (activity.cardType) {
                        CardType.DEBIT,
                        CardType.CORPORATE_DEBIT -> if (activity.isTabAnimationPending) activity.tabLayout.i(
                            CardDetailsActivity.Tab.TRANSFERS.ordinal
                        ).a()

                        else -> Unit
                    }
                } else if (activity.cardType != CardType.CREDIT) {
                    activity.tabLayout.i(CardDetailsActivity.Tab.INFO.ordinal).a()
                    activity.showTabContent(CardDetailsActivity.Tab.INFO)
                }
                // The debts views are only ever made visible here; a card without debts leaves
                // them as they were.
                if (card.debts != null) {
                    val view: View = activity.appBarLayout
                    val debtsText =
                        view.findViewById<UiAmountTextView>(ru.telvoro.rmobile.R.id.debtsTextView)
                    val debtsLabel =
                        view.findViewById<View>(ru.telvoro.rmobile.R.id.debtsLabelTextView)
                    val debts = activity.card.debts
                    val currency = activity.card.currency
                    if (debts != null) {
                        debtsText.visibility = View.VISIBLE
                        debtsLabel.visibility = View.VISIBLE
                        debtsText.setAmount(debts)
                        debtsText.currency = currency.symbol
                        debtsText.setFractionDigits(2)
                    }
                }
                // The event carries six properties; card_type is sent as the string form of typeId
                // and current_cashback_available is true whenever a cashback balance exists.
                val card0 = HashMap<String, Any>(4)
                card0["entry_point"] = activity.entryPoint
                card0["lpc"] = activity.card.lpc
                card0["gpc"] = activity.card.gpc
                card0["cashback_info_available"] = activity.card.isCardHasCashback
                card0["current_cashback_available"] = activity.card.cashbackBalance != null
                card0["card_type"] = activity.card.typeId.toString()
                activity.amplitudeActions.sendEvent("Card_Details_Opened", card0)
                activity.animateToolbarHeight()
            }

            1 -> {
                val statementAndInfo: Pair<Statement?, CreditCardDetailsWrapper> =
                    it as Pair<Statement?, CreditCardDetailsWrapper>
                activity.statement = statementAndInfo.first

                // The credit card details are assigned only when present and enabled by config;
                // otherwise the previously stored value stays.
                if (statementAndInfo.second.creditCardDetails != null && activity.configsActions.isCreditCardDetailsEnabled()) {
                    activity.creditCardDetails = statementAndInfo.second.creditCardDetails
                }

                if (activity.isTabAnimationPending) activity.showTabContent(CardDetailsActivity.Tab.INFO)
            }

            2 -> {
                // The payload itself is ignored; only the pending-animation flag matters.
                if (activity.isTabAnimationPending) activity.showTabContent(CardDetailsActivity.Tab.INFO)
            }

            3 -> {
                val qualeTra = it as QualeTraProfileWrapper
                // Both a credit card and a non-null profile entity are required; otherwise nothing
                // changes and no event is sent.
                if (activity.card.isCreditCard() && qualeTra.qualeTraProfileEntity != null) {
                    activity.installmentAvailable = true
                    activity.animateToolbarHeight()
                    val instalmentCardId = qualeTra.qualeTraProfileEntity.instalmentProfileSerno
                    val clientStDay = qualeTra.qualeTraProfileEntity.stDay
                    val view: View = activity.appBarLayout
                    val qualeTraButtonView = activity.qualeTraActions.createButtonView(activity, activity.card, instalmentCardId, clientStDay)
                    val selleVelButtonFrame = view.findViewById<FrameLayout>(ru.telvoro.rmobile.R.id.qualeTraButtonFrameLayout)
                    selleVelButtonFrame.addView(qualeTraButtonView)
                    selleVelButtonFrame.visibility = View.VISIBLE
                    qualeTraButtonView.visibility = View.VISIBLE
                    activity.amplitudeActions.sendEvent("View_CC_Main", HashMap<String, Any>(0))
                }
            }

            else -> {
                val transactions: Transactions = it as Transactions
                // A missing detail hides all three summary views at once.
                if (transactions.detail == null) {
                    activity.monthView.visibility = View.INVISIBLE
                    activity.incomeView.visibility = View.INVISIBLE
                    activity.outcomeView.visibility = View.INVISIBLE
                } else {
                    // An amount of exactly zero hides its view. Outcome is always shown as
                    // negative, so a debit of 250.0 or -250.0 both display as -250.0.
                    if (transactions.detail.credit != 0.0) {
                        activity.incomeView.setAmount(Math.abs(transactions.detail.credit))
                        activity.incomeView.currency = activity.card.currency.symbol
                    } else activity.incomeView.visibility = View.INVISIBLE
                    if (transactions.detail.debit != 0.0) {
                        activity.outcomeView.setAmount(Math.abs(transactions.detail.debit) * -1)
                        activity.outcomeView.currency = activity.card.currency.symbol
                    } else activity.outcomeView.visibility = View.INVISIBLE
                    val currentMonth = DateFormats.monthNameFormat.format(Date().time)
                    activity.monthView.text = currentMonth.capitalize()
                    // isShown is true only when the view and all its ancestors are visible, so the
                    // month label appears when at least one amount is actually displayed.
                    if (activity.incomeView.isShown) activity.monthView.visibility = View.VISIBLE
                    else if (activity.outcomeView.isShown) activity.monthView.visibility = View.VISIBLE
                    else activity.monthView.visibility = View.INVISIBLE
                }
            }

        }
    }

}
