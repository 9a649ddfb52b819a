/*
 * Displays a card's details in a scroll view: status text, rate, linked account, requisites and
 * rows for the card's actions. onFinishInflate binds the child views and attaches one
 * CardDetailsClickListener per tappable view, each carrying this view and an integer code, while
 * the public relays are what subscribers receive. setCard fills in the status, the visibility that
 * depends on card type, the rate and the account row. setBelbeTia reveals the requisites and
 * pushes the number on requisitesPanRelay. Touch events pass through a GestureDetector before
 * normal scrolling, and static apply helpers forward to the private setters.
 */
package ru.telvoro.rmobile.view.card;

import android.content.Context;
import android.util.AttributeSet;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.annotation.StringRes;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.text.DecimalFormat;

import app.creditcard.detail.ActionDispatcher;

import app.card.credit.CardDetailsClickListener;
import app.card.credit.CardDetailsGestureListener;

import events.EventSubject;

import ru.telvoro.businessmodel.account.Account;
import ru.telvoro.businessmodel.account.AccountKt;
import ru.telvoro.businessmodel.card.Card;
import ru.telvoro.businessmodel.card.BelbeTia;
import ru.telvoro.businessmodel.card.CardType;
import ru.telvoro.rmobile.pojo.obj.statement.Statement;
import ru.telvoro.rmobile.pojo.obj.statement.StatementWrapper;
import ru.telvoro.ui.component.notification.UiNotificationView;
import ru.telvoro.alrazo.widget.ViennaSpinner;
import ru.telvoro.alrazo.widget.ViennaTextView;

import app.legacy.IdRes;
import app.legacy.StringResources;

public class CardDetailsInfoView extends NestedScrollView {

    public static final int DEFAULT_VALUE = 0;

    public final EventSubject requisitesShowRelay = new EventSubject();
    public final EventSubject accountClickRelay = new EventSubject();
    public final EventSubject renameRelay = new EventSubject();
    /**
     * These finals are assigned in each constructor rather than at declaration, so every
     * constructor must set each of them exactly once or the class will not compile.
     */
    public final EventSubject digitalOrderRelay;
    public final EventSubject plasticOrderRelay;
    public final EventSubject creditTariffRelay;
    public final EventSubject debitBlockedRelay;
    public final EventSubject statementRelay;
    public final EventSubject insuranceRelay;
    public final EventSubject unblockRelay;
    public final EventSubject blockRelay;
    public final EventSubject closeRelay;
    public final EventSubject reissueActiveRelay;
    public final EventSubject requisitesPanRelay;
    public final EventSubject reissueBlockedRelay;
    public final EventSubject changePinRelay;
    public final EventSubject activateRelay;
    public final EventSubject copyNumberRelay;
    public final EventSubject copyTermRelay;
    public final EventSubject copyCvvRelay;
    public final EventSubject evlarenRelay;
    /**
     * Built in each constructor with a listener that holds this view, and fed every touch from
     * onTouchEvent.
     */
    public final GestureDetector gestureDetector;


    /**
     * The last card passed to setCard; null until then.
     */
    public Card card;
    public TextView debitBlockedText;
    public TextView smsInfoTitleText;
    public TextView smsInfoText;
    public TextView insurInfoText;
    public RelativeLayout statementLayout;
    public View connectedProductsHeader;
    public View cardAccountLayout;
    public RelativeLayout certificateLayout;
    public View unblockButton;
    public View blockButton;
    public View closeButton;
    public View blockDivider;
    public View reissueActiveCardButton;
    public View reissueBlockedCardButton;
    public TextView cardBlockedSubtitleText;
    public RelativeLayout landeNexLayout;
    public RelativeLayout digitalOrderLayout;
    public RelativeLayout plasticOrderLayout;
    public RelativeLayout creditTariffLayout;
    public ConstraintLayout insurInfoLayout;
    public ProgressBar progressBar;
    public RelativeLayout rateLayout;
    public TextView rateText;
    public RecyclerView insuranceList;
    /**
     * Set by setStatement from the wrapper it receives.
     */
    public Statement statement;
    public RelativeLayout cardBlockLayout;
    public ConstraintLayout changePinButton;
    public RelativeLayout notActivatedLayout;
    public LinearLayout activatedNotificationLayout;
    public UiNotificationView activatedNotificationView;
    public View evlarenStatusView;

    public ImageView accountImage;
    public TextView accountNameText;
    public TextView accountSubtitleText;

    /**
     * These requisites views are filled by setBelbeTia, which also shows the group and the show
     * text and hides the spinner.
     */
    public ViennaTextView requisitesShowText;
    public Group requisitesGroup;
    public ViennaTextView requisitesNumberText;
    public ViennaTextView requisitesTermText;
    public ViennaTextView requisitesCvvText;
    public ViennaSpinner requisitesSpinner;


    /**
     * All three constructors perform the same setup, so a change to one must be repeated in the
     * other two.
     */
    public CardDetailsInfoView(Context context) {
        super(context);
        EventSubject.create();
        digitalOrderRelay = new EventSubject();
        plasticOrderRelay = new EventSubject();
        creditTariffRelay = new EventSubject();
        debitBlockedRelay = new EventSubject();
        statementRelay = new EventSubject();
        insuranceRelay = new EventSubject();
        unblockRelay = new EventSubject();
        blockRelay = new EventSubject();
        closeRelay = new EventSubject();
        reissueActiveRelay = new EventSubject();
        requisitesPanRelay = new EventSubject();
        reissueBlockedRelay = new EventSubject();
        changePinRelay = new EventSubject();
        activateRelay = new EventSubject();
        copyNumberRelay = new EventSubject();
        copyTermRelay = new EventSubject();
        copyCvvRelay = new EventSubject();
        evlarenRelay = new EventSubject();
        // getContext() here relies on super having already stored the context.
        gestureDetector = new GestureDetector(getContext(), new CardDetailsGestureListener(this));
    }

    public CardDetailsInfoView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        EventSubject.create();
        digitalOrderRelay = new EventSubject();
        plasticOrderRelay = new EventSubject();
        creditTariffRelay = new EventSubject();
        debitBlockedRelay = new EventSubject();
        statementRelay = new EventSubject();
        insuranceRelay = new EventSubject();
        unblockRelay = new EventSubject();
        blockRelay = new EventSubject();
        closeRelay = new EventSubject();
        reissueActiveRelay = new EventSubject();
        requisitesPanRelay = new EventSubject();
        reissueBlockedRelay = new EventSubject();
        changePinRelay = new EventSubject();
        activateRelay = new EventSubject();
        copyNumberRelay = new EventSubject();
        copyTermRelay = new EventSubject();
        copyCvvRelay = new EventSubject();
        evlarenRelay = new EventSubject();
        gestureDetector = new GestureDetector(getContext(), new CardDetailsGestureListener(this));
    }

    public CardDetailsInfoView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        EventSubject.create();
        digitalOrderRelay = new EventSubject();
        plasticOrderRelay = new EventSubject();
        creditTariffRelay = new EventSubject();
        debitBlockedRelay = new EventSubject();
        statementRelay = new EventSubject();
        insuranceRelay = new EventSubject();
        unblockRelay = new EventSubject();
        blockRelay = new EventSubject();
        closeRelay = new EventSubject();
        reissueActiveRelay = new EventSubject();
        requisitesPanRelay = new EventSubject();
        reissueBlockedRelay = new EventSubject();
        changePinRelay = new EventSubject();
        activateRelay = new EventSubject();
        copyNumberRelay = new EventSubject();
        copyTermRelay = new EventSubject();
        copyCvvRelay = new EventSubject();
        evlarenRelay = new EventSubject();
        gestureDetector = new GestureDetector(getContext(), new CardDetailsGestureListener(this));
    }

    /**
     * Static forwarders that reach the private setters from outside the class.
     */
    public static void applyBelbeTia(CardDetailsInfoView view, BelbeTia requisites) {
        view.setBelbeTia(requisites);
    }

    public static void applyStatement(CardDetailsInfoView view, StatementWrapper wrapper) {
        view.setStatement(wrapper);
    }

    /**
     * Binds every child view. setCard and setBelbeTia dereference these fields, so they must
     * not run before this.
     */
    @Override
    public final void onFinishInflate() {
        super.onFinishInflate();

        debitBlockedText = findViewById(IdRes.tv_card_debit_blocked);
        smsInfoTitleText = findViewById(IdRes.tv_sms_info_title);
        smsInfoText = findViewById(IdRes.tv_sms_info);
        insurInfoText = findViewById(IdRes.tv_insur_info);
        statementLayout = findViewById(IdRes.lay_statement);
        connectedProductsHeader = findViewById(IdRes.tv_connected_products_header);
        cardAccountLayout = findViewById(IdRes.lay_card_account);
        certificateLayout = findViewById(IdRes.lay_certificate);
        unblockButton = findViewById(IdRes.unblockButton);
        blockButton = findViewById(IdRes.blockButton);
        closeButton = findViewById(IdRes.closeButton);
        reissueActiveCardButton = findViewById(IdRes.reissueActiveCardButton);
        reissueBlockedCardButton = findViewById(IdRes.reissueBlockedCardButton);
        cardBlockedSubtitleText = findViewById(IdRes.cardBlockedSubtitle);
        blockDivider = findViewById(IdRes.blockDivider);
        landeNexLayout = findViewById(IdRes.lay_card_rename);
        digitalOrderLayout = findViewById(IdRes.cardAdditionalForDigitalOrderLayout);
        plasticOrderLayout = findViewById(IdRes.cardAdditionalForPlasticOrderLayout);
        creditTariffLayout = findViewById(IdRes.creditCardTariffLayout);
        progressBar = findViewById(IdRes.rControlProgressBar);
        rateLayout = findViewById(IdRes.lay_card_rate);
        rateText = findViewById(IdRes.tv_card_rate);
        insuranceList = findViewById(IdRes.rv_insurance);
        cardBlockLayout = findViewById(IdRes.cardBlockLayout);
        changePinButton = findViewById(IdRes.changePinButton);
        notActivatedLayout = findViewById(IdRes.lay_card_not_activated);
        activatedNotificationLayout = findViewById(IdRes.lay_activated_card_notification);
        activatedNotificationView = findViewById(IdRes.activated_card_notification_view);
        // Kept as a local because it only needs a click listener; the same holds for the activate
        // and copy buttons below.
        ConstraintLayout smsInfoLayout = findViewById(IdRes.lay_sms_info);
        insurInfoLayout = findViewById(IdRes.lay_insur_info);
        evlarenStatusView = findViewById(IdRes.evlarenStatusView);

        accountImage = findViewById(IdRes.iv_card_account);
        accountNameText = findViewById(IdRes.tv_card_account_name);
        accountSubtitleText = findViewById(IdRes.tv_card_account_subtitle);

        requisitesGroup = findViewById(IdRes.g_card_requisites);
        requisitesShowText = findViewById(IdRes.tv_card_requisites_show);
        requisitesNumberText = findViewById(IdRes.tv_card_requisites_number);
        requisitesTermText = findViewById(IdRes.tv_card_requisites_term);
        requisitesCvvText = findViewById(IdRes.tv_card_requisites_cvv);
        requisitesSpinner = findViewById(IdRes.vs_card_requisites_spinner);
        View activateButton = findViewById(IdRes.activateCardButton);
        View copyNumberButton = findViewById(IdRes.iv_card_requisites_number_copy);
        View copyTermButton = findViewById(IdRes.iv_card_requisites_term_copy);
        View copyCvvButton = findViewById(IdRes.iv_card_requisites_cvv_copy);

        // Each tappable view gets a listener with its own code between 0 and 21, with no code
        // repeated; code 23 is used separately by the ActionDispatcher in setCard. If an id is
        // missing from the layout, findViewById returns null and the matching setOnClickListener
        // call throws NullPointerException.
        requisitesShowText.setOnClickListener(new CardDetailsClickListener(this, 10));
        cardAccountLayout.setOnClickListener(new CardDetailsClickListener(this, 2));
        smsInfoLayout.setOnClickListener(new CardDetailsClickListener(this, 4));
        statementLayout.setOnClickListener(new CardDetailsClickListener(this, 5));
        landeNexLayout.setOnClickListener(new CardDetailsClickListener(this, 6));
        digitalOrderLayout.setOnClickListener(new CardDetailsClickListener(this, 7));
        plasticOrderLayout.setOnClickListener(new CardDetailsClickListener(this, 8));
        creditTariffLayout.setOnClickListener(new CardDetailsClickListener(this, 9));
        insurInfoLayout.setOnClickListener(new CardDetailsClickListener(this, 11));
        cardBlockLayout.setOnClickListener(new CardDetailsClickListener(this, 12));
        unblockButton.setOnClickListener(new CardDetailsClickListener(this, 14));
        blockButton.setOnClickListener(new CardDetailsClickListener(this, 15));
        closeButton.setOnClickListener(new CardDetailsClickListener(this, 16));
        reissueActiveCardButton.setOnClickListener(new CardDetailsClickListener(this, 17));
        reissueBlockedCardButton.setOnClickListener(new CardDetailsClickListener(this, 18));
        changePinButton.setOnClickListener(new CardDetailsClickListener(this, 19));
        activateButton.setOnClickListener(new CardDetailsClickListener(this, 20));
        copyNumberButton.setOnClickListener(new CardDetailsClickListener(this, 21));
        copyTermButton.setOnClickListener(new CardDetailsClickListener(this, 0));
        copyCvvButton.setOnClickListener(new CardDetailsClickListener(this, 1));
        evlarenStatusView.setOnClickListener(new CardDetailsClickListener(this, 3));
    }

    @Override
    public final boolean onTouchEvent(MotionEvent event) {
        // The detector sees every event first, but its result is ignored; the return value comes
        // from NestedScrollView, so scrolling and flings behave as usual.
        gestureDetector.onTouchEvent(event);
        return super.onTouchEvent(event);
    }

    // Stops nested scrolling started by touch input
    @Override
    public final void stopNestedScroll() {
        stopNestedScroll(0);
    }

    /**
     * Requires onFinishInflate to have run and card, its status and its account to be non-null;
     * switching on a null status throws NullPointerException. The card field is stored first, so
     * it holds the new card even if a later step throws.
     */
    public void setCard(Card card) {
        this.card = card;

        // Active statuses hide the status text, while blocked, temporarily blocked and closed set
        // a message and show it. Any other status falls to default and leaves the text and its
        // visibility as they were.
        switch (card.getStatusId()) {
            case ACTIVE_MAIN:
            case ACTIVE_SUPP:
                debitBlockedText.setVisibility(GONE);
                break;
            case BLOCKED:
                debitBlockedText.setText(StringResources.card_blocked);
                debitBlockedText.setVisibility(VISIBLE);
                break;
            case TEMPORARY_BLOCKED:
                debitBlockedText.setText(StringResources.card_temporarily_blocked);
                debitBlockedText.setVisibility(VISIBLE);
                break;
            case CLOSED:
                debitBlockedText.setText(StringResources.card_status_closed);
                debitBlockedText.setVisibility(VISIBLE);
                break;
            default:
                break;
        }
        // The statement row is hidden every time, and setStatement does not show it again.
        statementLayout.setVisibility(GONE);
        // Credit cards lose the connected products header and the account row, and other types
        // lose the insurance list. This method hides these views but never shows them again, so a
        // later call with a different card type keeps the earlier hides.
        if (card.getTypeId() == CardType.CREDIT) {
            connectedProductsHeader.setVisibility(GONE);
            cardAccountLayout.setVisibility(GONE);
        } else {
            insuranceList.setVisibility(GONE);
        }
        // Only non-alien cards show the rename row; for an alien card the row stays as the layout
        // or an earlier call left it.
        if (!card.getAlien()) {
            landeNexLayout.setVisibility(VISIBLE);
        }
        // A positive rate is shown floored to at most two decimals, and a zero or negative rate
        // hides the rate row.
        if (card.getAccount().getRate() > 0) {
            DecimalFormat df = new DecimalFormat();
            df.setRoundingMode(RoundingMode.FLOOR);
            df.setMinimumFractionDigits(0);
            df.setMaximumFractionDigits(2);
            // Going through Double.toString keeps the short decimal form: 0.29 becomes BigDecimal
            // 0.29 and floors to 0.29, whereas new BigDecimal(0.29) would hold 0.28999… and floor
            // to 0.28. With the format above, 12.349 shows as 12.34 and 15.0 as 15, with the
            // decimal separator of the default locale.
            BigDecimal rate = new BigDecimal(Double.toString(card.getAccount().getRate()));
            rate.setScale(2, RoundingMode.DOWN);
            // The formatted rate fills the placeholder of the card_credit_rate string.
            rateText.setText(getContext().getString(StringResources.card_credit_rate, df.format(rate)));
        } else {
            rateLayout.setVisibility(GONE);
        }
        Account account = card.getAccount();
        // The image, name and masked number all come from the same account, and getDrawable must
        // return a drawable resource id.
        accountImage.setImageResource(account.getDrawable());
        // The name comes from AccountKt.generateName, which receives a dispatcher bound to this
        // view with code 23.
        accountNameText.setText(AccountKt.generateName(account, new ActionDispatcher(this, 23)));
        accountSubtitleText.setText(account.getMaskedCba());
    }

    /**
     * Requires onFinishInflate to have run and requisites to be non-null. The views are filled
     * before the number is emitted, so a subscriber reacting to requisitesPanRelay finds them
     * already set.
     */
    private void setBelbeTia(BelbeTia requisites) {
        requisitesGroup.setVisibility(VISIBLE);

        requisitesShowText.setVisibility(VISIBLE);
        requisitesSpinner.setVisibility(GONE);

        requisitesNumberText.setText(requisites.getPan());
        requisitesTermText.setText(requisites.getExpDate());
        requisitesCvvText.setText(requisites.getCvv());
        requisitesPanRelay.onNext(requisites.getPan());
    }

    /**
     * Takes a string resource id, not literal text.
     */
    public void setRControlTitle(@StringRes int title) {
        smsInfoTitleText.setText(title);
    }

    /**
     * Stores the statement only and changes no view.
     */
    private void setStatement(StatementWrapper wrapper) {
        this.statement = wrapper.getStatement();
    }
}
