/*
 * Shows one bank card's details screen. It reads the card id, card type, button type and entry
 * point from the launching intent, starts the transactions presenter with that id, and adds three
 * tabs; a listener built from this activity reacts to tab selection, and showTabContent swaps the
 * matching fragment into the container. onStart subscribes CardDetailsConsumer instances, each
 * given this activity and an index, to the presenters' relays, with extra streams for credit
 * cards. animateToolbarHeight resizes the collapsing header from the card's cashback, miles,
 * installment and debt flags. The transactions presenter is stopped on pause and on destroy, the
 * other presenter only on destroy.
 */
package ru.telvoro.rmobile.activity

import app.compat.setStatusBarIconsLight
import android.animation.ValueAnimator
import android.os.Bundle
import android.os.Parcel
import android.view.MenuItem
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView

import androidx.appcompat.widget.Toolbar
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment

import com.google.android.material.appbar.AppBarLayout
import com.google.android.material.appbar.CollapsingToolbarLayout
import com.google.android.material.tabs.TabLayout

import app.carddetails.CardDetailsConsumer
import app.resources11.ColorResources
import app.resources11.DrawableResources
import app.connection.StringUtils
import app.capture.applyEdgeToEdge
import extensions.toJavaDate
import legacy.DrawableRes
import app.legacy.IdRes
import app.legacy.LayoutRes
import app.legacy.LegacyComponents
import app.legacy.StringResources
import app.statements.QualeTraPresenter
import app.statements.TransactionsPresenter
import app.resource.ids.DrawableIds
import app.util.ArgumentsHelper
import app.resources8.ViennaColorIds

import ru.telvoro.businessmodel.card.Card
import ru.telvoro.businessmodel.card.CardStatus
import ru.telvoro.businessmodel.card.CardType
import ru.telvoro.businessmodel.card.ProductCode
import ru.telvoro.businessmodel.creditcard.CreditCardDetailsEntity
import ru.telvoro.core.model.client.ClientManager
import ru.telvoro.rmobile.AmplitudeActions
import ru.telvoro.rmobile.QualeTraActions
import ru.telvoro.rmobile.ConfigsActions
import ru.telvoro.rmobile.TransactionsHistoryV3Actions
import ru.telvoro.rmobile.fragment.RmCardCreditDetailsInfo
import ru.telvoro.rmobile.fragment.RmCardCreditHistory
import ru.telvoro.rmobile.fragment.RmCardDetailsInfo
import ru.telvoro.rmobile.fragment.payments.RmPaymentsCard
import ru.telvoro.rmobile.fragment.payments.RmPaymentsCardDebitBlock
import ru.telvoro.rmobile.pojo.obj.InformationCardButtonType
import ru.telvoro.rmobile.pojo.obj.TransferParams
import ru.telvoro.rmobile.pojo.obj.statement.Statement
import ru.telvoro.rmobile.utils.DetailsLayoutType
import ru.telvoro.rmobile.utils.ViewAnimationUpdateListener
import ru.telvoro.ui.view.UiProgressFormView
import ru.telvoro.ui.view.amount.UiAmountTextView
import ru.telvoro.uiext.trackViewTapped

/**
 * Holds the card state that showTabContent and animateToolbarHeight read: card, statement and
 * creditCardDetails are public vars, which outside code can fill after the intent is parsed. The
 * lateinit views are bound in onCreate, and the lateinit dependencies in onInitState; reading one
 * before it is set throws.
 */
class CardDetailsActivity : RmActivity() {
    /**
     * Nullable because onDestroy sets it to null; every use below goes through !!, so a call after
     * onDestroy throws NullPointerException.
     */
    var presenter: TransactionsPresenter? = null
    var qualeTraPresenter: QualeTraPresenter? = null

    lateinit var amplitudeActions: AmplitudeActions
    lateinit var configsActions: ConfigsActions
    lateinit var qualeTraActions: QualeTraActions
    lateinit var transactionsHistoryActions: TransactionsHistoryV3Actions
    lateinit var clientManager: ClientManager
    lateinit var tabLayout: TabLayout
    lateinit var fragmentContainer: FrameLayout
    lateinit var progressView: UiProgressFormView
    lateinit var balanceView: UiAmountTextView
    lateinit var dateView: TextView
    lateinit var creditAllowanceView: UiAmountTextView
    lateinit var creditDebtView: UiAmountTextView
    lateinit var collapsingToolbar: CollapsingToolbarLayout
    lateinit var titleView: TextView
    lateinit var subtitleView: TextView
    lateinit var appBarLayout: AppBarLayout
    lateinit var overspendingView: TextView
    lateinit var blockedIcon: ImageView
    lateinit var backgroundImage: ImageView
    lateinit var virtualCardIcon: ImageView

    /**
     * Stays 0 unless the intent carries the card id, card type and button type extras together.
     */
    var cardId: Long = 0
    var card: Card? = null
    var buttonType: InformationCardButtonType? = null
    var transferParams: TransferParams? = null
    var statement: Statement? = null
    var creditCardDetails: CreditCardDetailsEntity? = null
    var cardType: CardType? = null
    var entryPoint: String? = null
    /**
     * Overwritten on every showTabContent call, even when no fragment is produced for the tab.
     */
    var currentTab: Tab = Tab.TRANSFERS
    var installmentAvailable: Boolean = false
    /**
     * Starts true and is cleared by the first showTabContent call.
     */
    var tabAnimationPending: Boolean = true
    /**
     * Only changed when the intent also has ARG_INFO_TAB; otherwise it keeps false.
     */
    var showInfoTab: Boolean = false

    /**
     * Fetches presenters and action objects from the legacy card component; the presenters must be
     * non-null before onCreate, onStart, onPause and onDestroy use them with !!.
     */
    override fun onInitState() {
        LegacyComponents.run {
            presenter = legacyCardComponent().transactionsPresenter()
            qualeTraPresenter = legacyCardComponent().qualeTraPresenter()
            amplitudeActions = legacyCardComponent().amplitudeActions()
            configsActions = legacyCardComponent().configsActions()
            qualeTraActions = legacyCardComponent().qualeTraActions()
            transactionsHistoryActions = legacyCardComponent().transactionsHistoryV3Actions()
            clientManager = legacyCardComponent().clientManager()
        }
    }

    /**
     * The Tab enum is stored as the tab's tag so a selected TabLayout tab can be mapped back to a
     * Tab value.
     */
    private fun addTab(title: Int, tab: Tab) {
        val tabItem = tabLayout.newTab()
        tabItem.setText(title)

        tabItem.tag = tab

        // Only the first tab added is selected (tabCount is 0), so with onCreate's order INFO
        // starts selected; the selection listener is attached after all three tabs exist, so this
        // initial selection happens before it is registered.
        tabLayout.addTab(tabItem, tabLayout.tabCount == 0)
    }

    /**
     * Product code is checked before card type, and the first match wins. In onCreate this runs
     * before any card is loaded, so card is null and only the cardType branches apply, e.g. CREDIT
     * gives icv_bg_cc. If nothing matches, the image the layout set is left unchanged.
     */
    internal fun applyCardBackground() {
        if (card?.productCode == ProductCode.CASHBACK) {
            backgroundImage.setImageResource(DrawableIds.ui_bg_black)
        } else if (card?.productCode == ProductCode.CASHBACK_CREDIT) {
            backgroundImage.setImageResource(DrawableRes.bg_card_details_gradient_blue)
        } else if (card?.productCode == ProductCode.CASHBACK_CREDIT_PREMIUM) {
            backgroundImage.setImageResource(DrawableRes.bg_dark)
        } else if (card?.productCode == ProductCode.CASHBACK_DEBIT_PREMIUM || card?.productCode == ProductCode.MIR_SUPREME) {
            backgroundImage.setImageResource(DrawableIds.ui_bg_black)
        } else if (card?.productCode == ProductCode.SIMPLE) {
            backgroundImage.setImageResource(DrawableRes.bg_card_details_gradient_green)
        } else if (cardType == CardType.DEBIT) {
            backgroundImage.setImageResource(DrawableResources.icv_bg_dc)
        } else if (cardType == CardType.CREDIT) {
            backgroundImage.setImageResource(DrawableResources.icv_bg_cc)
        } else if (cardType == CardType.CORPORATE_DEBIT) {
            backgroundImage.setImageResource(DrawableResources.icv_bg_dkk)
        }
    }

    /**
     * Chooses a fragment by card type first, then by tab. If card is null or the type is not
     * DEBIT, CORPORATE_DEBIT or CREDIT, the fragment is null and the container keeps its current
     * content.
     */
    fun showTabContent(tab: Tab) {
        tabAnimationPending = false
        currentTab = tab
        val fragment: Fragment? = when (cardType) {
            CardType.DEBIT, CardType.CORPORATE_DEBIT -> card?.let {
                when (currentTab) {
                    Tab.INFO -> RmCardDetailsInfo().apply {
                        arguments = RmCardDetailsInfo.createArguments(it, null)
                    }
                    Tab.HISTORY -> {
                        // The history fragment is produced by transactionsHistoryActions from
                        // cardIdV2 rather than built here.
                        transactionsHistoryActions.getAccountTransactions(it.cardIdV2)
                    }
                    Tab.TRANSFERS -> {
                        val statusId = it.statusId
                        // Active main, active supplementary and ready-to-activate cards get the
                        // payments screen; any other status gets the blocked-debit fragment with
                        // the card's id, ICDB id and account id.
                        if(statusId == CardStatus.ACTIVE_MAIN || statusId == CardStatus.ACTIVE_SUPP || statusId == CardStatus.READY_TO_ACTIVATE) {
                            // transferParams is asserted non-null here, so this branch throws when
                            // it has not been set.
                            RmPaymentsCard.newInstance(it, transferParams!!.isClientTransferEnabled, entryPoint)
                        } else {
                            RmPaymentsCardDebitBlock().apply {
                                arguments = Bundle().apply {
                                    putString("name_fragment", RmPaymentsCardDebitBlock::class.java.name)
                                    putLong("arg_card_id", it.id)
                                    putLong("arg_card_icdb_id", it.icdbId)
                                    putLong("arg_account_id", it.accountId)
                                    putBoolean("arg_is_new_card", false)
                                }
                            }
                        }
                    }
                }
            }
            CardType.CREDIT -> card?.let {
                when (currentTab) {
                    // Without a statement the credit card falls back to the same plain info
                    // fragment that debit cards use.
                    Tab.INFO -> if (statement != null) {
                        // If creditCardDetails is null the inner let returns null, and the elvis
                        // below builds the fragment from the unmodified card and statement
                        // instead.
                        statement?.let { statement ->
                            creditCardDetails?.let { ccDetails ->
                                // Deep copy of the card through a parcel
                                val parcel = Parcel.obtain()
                                // The finally block recycles the parcel even if writing or reading
                                // throws; a null read falls back to a default Card.
                                val copiedCard = try {
                                    parcel.writeParcelable(it, 0)
                                    parcel.setDataPosition(0)
                                    parcel.readParcelable<Card>(Card::class.java.classLoader)
                                } finally {
                                    parcel.recycle()
                                }
                                val fakeCard = copiedCard ?: Card()
                                fakeCard.apply {
                                    // Only the copy is changed: its hold and balance take holds
                                    // and otb from the credit details, so the card field keeps the
                                    // loaded values.
                                    hold = ccDetails.card.holds.toDouble()
                                    balance = ccDetails.card.otb.toDouble()
                                }

                                // Copies every statement field, except that dueDate, minAmount,
                                // unpaidGracePeriodDue, longGraceDueDate and graceStatus prefer
                                // the credit details' current statement. For example, a current
                                // minAmount of 1500 becomes 1500.0; if that value or its account
                                // is null, the statement's own minAmount is kept.
                                val fakeStatement = Statement(
                                    id = statement.id,
                                    partitionKey = statement.partitionKey,
                                    accountId = statement.accountId,
                                    startDate = statement.startDate,
                                    endDate = statement.endDate,
                                    cba = statement.cba,
                                    dueDate = ccDetails.card.account?.currentStatement?.dueDate?.toJavaDate()
                                        ?: statement.dueDate,
                                    totalDebt = statement.totalDebt,
                                    creditLimit = statement.creditLimit,
                                    overdueAmount = statement.overdueAmount,
                                    totalCredit = statement.totalCredit,
                                    totalDebit = statement.totalDebit,
                                    openingOwnFunds = statement.openingOwnFunds,
                                    openingBalance = statement.openingBalance,
                                    penalties = statement.penalties,
                                    minAmount = ccDetails.card.account?.currentStatement?.minAmount?.toDouble()
                                        ?: statement.minAmount,
                                    mainDebt = statement.mainDebt,
                                    unpaidGracePeriodDue = ccDetails.card.account?.currentStatement?.unpaidGracePeriodDue?.toDouble()
                                        ?: statement.unpaidGracePeriodDue,
                                    interest = statement.interest,
                                    paymentIndicator = statement.paymentIndicator,
                                    ownFunds = statement.ownFunds,
                                    longGraceDueDate = ccDetails.card.account?.currentStatement?.longGraceDueDate?.toJavaDate()
                                        ?: statement.longGraceDueDate,
                                    phActivated = statement.phActivated,
                                    isCurrent = statement.isCurrent,
                                    isPrime = statement.isPrime,
                                    totalInterests = statement.totalInterests,
                                    graceStatus = ccDetails.card.account?.currentStatement?.graceStatus
                                        ?: statement.graceStatus
                                )

                                // Building the info fragment also rewrites the header balance from
                                // the copy's otb-based balance, shown with 2 fraction digits.
                                balanceView.setAmount(fakeCard.balance)
                                balanceView.setCurrency(fakeCard.currency.symbol)
                                balanceView.setFractionDigits(2)

                                RmCardCreditDetailsInfo().apply {
                                    arguments = Bundle().apply {
                                        putString(
                                            "name_fragment",
                                            "ru.telvoro.rmobile.fragment.RmCardCreditDetailsInfo"
                                        )
                                        putParcelable(
                                            "arg_card_credit",
                                            fakeCard
                                        )
                                        putParcelable(
                                            "arg_card_credit_statement",
                                            fakeStatement
                                        )
                                        putParcelable(
                                            "arg_information_card_button_type",
                                            buttonType
                                        )
                                    }
                                }
                            }
                        } ?: RmCardCreditDetailsInfo().apply {
                            arguments = Bundle().apply {
                                putString("name_fragment", "ru.telvoro.rmobile.fragment.RmCardCreditDetailsInfo")
                                putParcelable("arg_card_credit", it)
                                putParcelable("arg_card_credit_statement", statement)
                                putParcelable("arg_information_card_button_type", buttonType)
                            }
                        }
                    } else {
                        RmCardDetailsInfo().apply {
                            arguments = RmCardDetailsInfo.createArguments(it, null)
                        }
                    }
                    // Credit history gets the original card and the statement as is, which may be
                    // null.
                    Tab.HISTORY -> RmCardCreditHistory().apply {
                        arguments = Bundle().apply {
                            putString("name_fragment", "ru.telvoro.rmobile.fragment.RmCardCreditHistory")
                            putParcelable("arg_card_credit", it)
                            putParcelable("arg_card_credit_statement", statement)
                        }
                    }
                    Tab.TRANSFERS -> RmPaymentsCard.newInstance(it, transferParams?.isClientTransferEnabled!!, entryPoint)
                }
            }
            else -> null
        }

        // replace with a null tag drops whatever fragment was in the container; commit schedules
        // the transaction rather than running it at once.
        fragment?.let {
            supportFragmentManager.beginTransaction().run {
                replace(
                    fragmentContainer.id,
                    it,
                    null
                )
                commit()
            }
        }
    }

    /**
     * Requires card to be set, since every flag is read through !!. The checks run from most to
     * fewest features: a credit card with cashback, installment available and no debts gives
     * TWO_BUTTONS, and a debit card whose debts is non-null gives DEBT. Installment counts only
     * for credit cards.
     */
    fun animateToolbarHeight() {
        val hasCashback = card!!.isCardHasCashback &&
            card!!.cashbackBalance != null &&
            card!!.cashbackCurrency != null
        val isCreditCard = card!!.isCreditCard
        val cardHasMiles = card!!.isCardHasMiles
        val currentCard = card!!
        val debt = currentCard.debts
        val hasDebt = debt != null
        val resources = resources
        //работаем с appBarLayout
        val appbar: View = appBarLayout
        // Looks the header views up inside the app bar by id instead of using the bound fields.
        val collapsingToolbarLayout = appbar.findViewById<View>(IdRes.collapsing_toolbar) as CollapsingToolbarLayout
        val ivCollapsingToolbar = appbar.findViewById<View>(IdRes.iv_bg_collapsing_toolbar) as ImageView
        val isHasCashbackOrMiles = hasCashback || cardHasMiles
        val hasInstallment = isCreditCard && installmentAvailable

        var type =
            if (isHasCashbackOrMiles && hasInstallment && hasDebt)
                DetailsLayoutType.TWO_BUTTONS_AND_DEBT
            else if (isHasCashbackOrMiles && hasInstallment)
                DetailsLayoutType.TWO_BUTTONS
            else if (isHasCashbackOrMiles && hasDebt)
                DetailsLayoutType.CASHBACK_AND_DEBT
            else if (hasInstallment && hasDebt)
                DetailsLayoutType.CC_INSTALLMENT_AND_DEBT
            else if (hasInstallment)
                DetailsLayoutType.CC_INSTALLMENT
            else if (isHasCashbackOrMiles)
                DetailsLayoutType.CASHBACK
            else if (hasDebt)
                DetailsLayoutType.DEBT
            else
                DetailsLayoutType.COMMON

        // getDimension returns pixels as a float; toInt drops the fraction.
        val targetHeight = resources.getDimension(type.heightRes).toInt()

        // Animates from the height currently measured, so a view not yet measured starts from 0.
        val animator1 = ValueAnimator.ofInt(
            collapsingToolbarLayout.measuredHeight, targetHeight
        ).apply {
            addUpdateListener(
                ViewAnimationUpdateListener(0, collapsingToolbarLayout)
            )
        }
        animator1.start()

        //работаем с фоновыми картинками
        val animator2 = ValueAnimator.ofInt(
            ivCollapsingToolbar.measuredHeight, targetHeight
        ).apply {
            addUpdateListener(
                ViewAnimationUpdateListener(0, ivCollapsingToolbar)
            )
        }
        // Both animators start together with the same target, so the collapsing toolbar and its
        // background image end at the same height.
        animator2.start()
    }

    override fun setProgressVisible(visible: Boolean) {
        super.setProgressVisible(visible)

        // GONE removes the progress form from layout entirely rather than just hiding it.
        progressView.visibility = if (visible) View.VISIBLE else View.GONE
    }

    /**
     * Views are bound before the intent is parsed because applyCardBackground writes to
     * backgroundImage. When the extras are missing or incomplete, finish() is called but the rest
     * of onCreate still runs.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        applyEdgeToEdge()
        super.onCreate(savedInstanceState)

        setContentView(LayoutRes.ac_card_details)

        // Looks the views up on the window's decor view.
        window.decorView.run {
            tabLayout = findViewById(IdRes.tab_card_details)
            fragmentContainer = findViewById(IdRes.container)
            progressView = findViewById(IdRes.lay_progress)
            balanceView = findViewById(IdRes.atv_balance)
            dateView = findViewById(IdRes.tv_month)
            creditAllowanceView = findViewById(IdRes.tv_income)
            creditDebtView = findViewById(IdRes.tv_outcome)
            collapsingToolbar = findViewById(IdRes.collapsing_toolbar)
            titleView = findViewById(IdRes.tv_title_toolbar)
            subtitleView = findViewById(IdRes.tv_subtitle_toolbar)
            appBarLayout = findViewById(IdRes.abl_appbar)
            overspendingView = findViewById(IdRes.tv_overspending)
            blockedIcon = findViewById(IdRes.iv_card_blocked)
            backgroundImage = findViewById(IdRes.iv_bg_collapsing_toolbar)
            virtualCardIcon = findViewById(IdRes.iv_card_virtual)
        }

        fragmentContainer.trackViewTapped()

        findViewById<Toolbar?>(IdRes.toolbar)?.let {
            setSupportActionBar(it)
            // setSupportActionBar has just installed the toolbar, so the action bar is expected to
            // be non-null here.
            supportActionBar!!.setDisplayHomeAsUpEnabled(true)
        }
        // Both title colours are transparent, so the collapsing title is not drawn while the
        // collapsed content scrim still uses the background colour.
        collapsingToolbar.setExpandedTitleColor(ContextCompat.getColor(this, ColorResources.transparent))
        collapsingToolbar.setCollapsedTitleTextColor(ContextCompat.getColor(this, ColorResources.transparent))
        collapsingToolbar.setContentScrimColor(ContextCompat.getColor(this, ViennaColorIds.vienna_background_primary))
        collapsingToolbar.setStatusBarScrimColor(ContextCompat.getColor(this, ColorResources.transparent))
        collapsingToolbar.isTitleEnabled = true

        intent.extras?.let { bundle ->
            if (bundle.containsKey(ARG_CARD_ID)
                    && bundle.containsKey(ARG_CARD_TYPE)
                    && bundle.containsKey(ARG_INFORMATION_CARD_BUTTON_TYPE)) {
                this@CardDetailsActivity.cardId = bundle.getLong(ARG_CARD_ID)

                cardType = ArgumentsHelper.getSerializable(bundle, ARG_CARD_TYPE, CardType::class.java)

                this@CardDetailsActivity.entryPoint = bundle.getString(ARG_ENTRY_POINT)
                buttonType = ArgumentsHelper.getParcelable(bundle, ARG_INFORMATION_CARD_BUTTON_TYPE, InformationCardButtonType::class.java)

                applyCardBackground()

                // The presenter is started and its loading flag set before the card id is pushed
                // into cardIdRequests.
                presenter!!.run {
                    start()
                    loading.set(true)
                    cardIdRequests.onNext(this@CardDetailsActivity.cardId)
                }

                if (bundle.containsKey(ARG_INFO_TAB)) {
                    this@CardDetailsActivity.showInfoTab = bundle.getBoolean(ARG_INFO_TAB)
                }
            }else finish()

        } ?: finish()

        addTab(StringResources.tab_info, Tab.INFO)
        addTab(StringResources.tab_history, Tab.HISTORY)
        addTab(StringResources.tab_transfer, Tab.TRANSFERS)

        // We need to handle tabSelection
        tabLayout.addOnTabSelectedListener(
            CardDetailsTabSelectedListener(this)
        )

        setStatusBarIconsLight(this, !StringUtils.isNightMode(this))
    }

    /**
     * Stops both presenters and clears their disposables before releasing them; the !! means both
     * must still be set at this point.
     */
    override fun onDestroy() {
        presenter!!.run {
            stop()
            clearDisposables()
        }
        presenter = null
        qualeTraPresenter!!.run {
            stop()
            clearDisposables()
        }
        qualeTraPresenter = null
        super.onDestroy()
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // The toolbar's up arrow closes the screen rather than navigating to a parent.
        if (item.itemId == android.R.id.home) {
            finish()
            return true
        }
        return super.onOptionsItemSelected(item)
    }

    /**
     * Only the transactions presenter is stopped here; onStart subscribes to it again on every
     * return to the foreground.
     */
    override fun onPause() {
        super.onPause()

        presenter!!.run {
            stop()
            clearDisposables()
        }
    }

    override fun onStart() {
        super.onStart()

        // Details updates are consumed for every card type; hide() exposes the relay only as an
        // Observable, so the subscriber cannot push values into it.
        addDisposable(
            presenter!!.detailsRelay.hide()
                .subscribe(
                    CardDetailsConsumer(this, 0)
                )
        )

        // Card, error, installment action and statement streams are subscribed only for credit
        // cards.
        if (cardType == CardType.CREDIT) {
            addDisposable(
                presenter!!.cardRelay.hide()
                    .subscribe(
                        CardDetailsConsumer(this, 1)
                    )
            )

            addDisposable(
                presenter!!.errorRelay.hide()
                    .subscribe(
                        CardDetailsConsumer(this, 2)
                    )
            )

            // Subscribed without a consumer, so emitted results are not handled here.
            addDisposable(
                presenter!!.installmentActionResult.hide()
                    .subscribe()
            )

            addDisposable(
                presenter!!.statementRelay.hide()
                    .subscribe(
                        CardDetailsConsumer(this, 3)
                    )
            )

        }

        // Installment updates from the other presenter are consumed for every card type.
        val installmentUpdates = qualeTraPresenter!!.installmentRelay.hide()
        addDisposable(
            installmentUpdates
                .subscribe(CardDetailsConsumer(this, 4))
        )
    }

    /**
     * Stored as tab tags; the order here matches the order the tabs are added in onCreate.
     */
    enum class Tab {
        INFO, HISTORY, TRANSFERS
    }

    companion object {
        const val DEFAULT_FLAG = 0

        /**
         * Intent keys that onCreate reads; the card id, card type and button type must all be
         * present or the activity finishes.
         */
        private const val ARG_CARD_ID = "arg_card_id"
        private const val ARG_CARD_TYPE = "arg_card_type"
        private const val ARG_INFORMATION_CARD_BUTTON_TYPE = "arg_information_card_button_type"
        private const val ARG_INFO_TAB = "arg_info_tab"
        const val ARG_ENTRY_POINT = "arg_entry_point"
    }
}
