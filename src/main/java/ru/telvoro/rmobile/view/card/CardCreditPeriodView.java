/*
 * Shows a credit card's statement summary followed by its transactions, grouped into sections, in
 * a RecyclerView driven by a sectioned adapter. onFinishInflate builds the adapter, its divider
 * decoration and the summary section under key "g". setTransactions then drops every other section
 * and rebuilds them from a transaction list. Each section is registered in an insertion-ordered
 * map with a base view type and takes the next block of five view types. The static apply and
 * observe helpers forward to private setters and to hide() views of the relays, and the summary
 * setters write into the shared summary model.
 */
package ru.telvoro.rmobile.view.card;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.FrameLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.util.Date;
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;

import adapters.AccessViaEmailViewEventHandler;

import app.card.credit.StatementSummaryAdapter;
import app.card.credit.TransactionListAdapter;

import decoration.ActionCallback;

import events.EventSubject;

import ru.telvoro.businessmodel.currency.Currency;
import ru.telvoro.businessmodel.transaction.Transaction;
import ru.telvoro.rmobile.pojo.obj.Transactions;
import ru.telvoro.rmobile.pojo.obj.statement.Statement;
import ru.telvoro.rmobile.pojo.obj.statement.StatementDate;

import app.legacy.IdRes;
import app.legacy.LayoutRes;

import io.reactivex.Observable;

import app.resource.ids.DrawableIds;

public class CardCreditPeriodView extends FrameLayout {

    public RecyclerView recyclerView;
    /**
     * Holds sections keyed by string in insertion order, the base view type for each key, and
     * viewTypeOffset, the next free base. All three are set up in onFinishInflate, so no setter
     * may run before it.
     */
    public AccessViaEmailViewEventHandler adapter;
    /**
     * The summary section, always stored under key "g"; setTransactions never removes it.
     */
    public StatementSummaryAdapter periodModel;
    /**
     * These relays are handed to sections as they are created, and the same instances outlive
     * every section rebuild, so existing subscriptions stay valid.
     */
    public final EventSubject changePositionRelay = new EventSubject();
    public final EventSubject transactionClickRelay = new EventSubject();
    public final EventSubject downloadRelay = new EventSubject();
    public final EventSubject chooseDateRelay = new EventSubject();

    public CardCreditPeriodView(Context context) {
        super(context);
        ((LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE)).inflate(LayoutRes.view_card_credit_period_history, this);
    }

    public CardCreditPeriodView(Context context, AttributeSet attrs) {
        super(context, attrs);
        ((LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE)).inflate(LayoutRes.view_card_credit_period_history, this);
    }

    public CardCreditPeriodView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        ((LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE)).inflate(LayoutRes.view_card_credit_period_history, this);
    }

    /**
     * These static forwarders give callers outside the class access to the private observers and
     * setters; the returned Observable is a raw type.
     */
    public static Observable observeChangePosition(CardCreditPeriodView view) {
        return view.getChangePositionObservable();
    }

    public static Observable observeChooseDate(CardCreditPeriodView view) {
        return view.getChooDateObservable();
    }

    public static Observable observeDownload(CardCreditPeriodView view) {
        return view.getDownloadObservable();
    }

    public static Observable observeTransactionClick(CardCreditPeriodView view) {
        return view.getOnTransactionClickObservable();
    }

    public static void applyPeriodDates(CardCreditPeriodView view, List list) {
        view.setPeriodDates(list);
    }

    public static void applyStatement(CardCreditPeriodView view, Statement statement) {
        view.setStatement(statement);
    }

    public static void applyTransactions(CardCreditPeriodView view, Transactions transactions) {
        view.setTransactions(transactions);
    }

    private void setTransactions(Transactions transactions) {
        // Keep only the statement summary section
        Iterator iterator = adapter.sections.entrySet().iterator();
        while (iterator.hasNext()) {
            Map.Entry currentEntry = (Map.Entry) iterator.next();
            if (!((String) currentEntry.getKey()).equals("g")) {
                // Removing through the iterator avoids ConcurrentModificationException while
                // walking the map.
                iterator.remove();
            }
        }
        // For an empty list only the summary section remains, and the adapter is still notified
        // below.
        if (!transactions.getList().isEmpty()) {
            Date begin = transactions.getList().get(0).getDate();
            TransactionListAdapter section = new TransactionListAdapter(adapter, begin, transactionClickRelay);
            // A random key per section keeps keys distinct across repeated calls. viewTypeOffset
            // is never reset, so a first call that adds two sections after onFinishInflate takes
            // bases 5 and 10 and leaves the offset at 15, and the next call continues from 15.
            String key = UUID.randomUUID().toString();
            adapter.sections.put(key, section);
            // Reserve a range of view types for the section
            adapter.sectionViewTypes.put(key, adapter.viewTypeOffset);
            adapter.viewTypeOffset += 5;
            for (Transaction transaction : transactions.getList()) {
                // A new section starts whenever an earlier date appears
                if (transaction.getDate().compareTo(begin) < 0) {
                    begin = transaction.getDate();
                    section = new TransactionListAdapter(adapter, begin, transactionClickRelay);
                    String sectionKey = UUID.randomUUID().toString();
                    adapter.sections.put(sectionKey, section);
                    adapter.sectionViewTypes.put(sectionKey, adapter.viewTypeOffset);
                    adapter.viewTypeOffset += 5;
                }
                // With dates 10, 10, 9, 11, 8 this yields sections [10, 10], [9, 11] and [8],
                // because 11 is not earlier than the current start 9; only newest-first input
                // gives exactly one section per date.
                section.transactions.add(transaction);
            }
        }
        adapter.notifyDataSetChanged();
    }

    @Override
    public final void onFinishInflate() {
        super.onFinishInflate();
        recyclerView = findViewById(IdRes.rv_transactions);
        AccessViaEmailViewEventHandler sectionAdapter = new AccessViaEmailViewEventHandler();
        // The offset starts at zero, so the summary section added below takes view types 0 to 4
        // and the offset becomes 5.
        sectionAdapter.viewTypeOffset = 0;
        sectionAdapter.sections = new LinkedHashMap<>();
        sectionAdapter.sectionViewTypes = new HashMap<>();
        adapter = sectionAdapter;
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        Resources resources = getResources();
        Drawable historyDivider = resources.getDrawable(DrawableIds.ui_divider_history);
        Drawable sectionDivider = resources.getDrawable(DrawableIds.ui_divider_section);
        ActionCallback dividerDecoration = new ActionCallback();
        dividerDecoration.historyDivider = historyDivider;
        dividerDecoration.sectionDivider = sectionDivider;
        recyclerView.addItemDecoration(dividerDecoration);
        recyclerView.setAdapter(adapter);
        periodModel = new StatementSummaryAdapter(changePositionRelay, downloadRelay, chooseDateRelay);
        adapter.sections.put("g", periodModel);
        adapter.sectionViewTypes.put("g", adapter.viewTypeOffset);
        adapter.viewTypeOffset += 5;
    }

    /**
     * This setter and the next two only write to the summary model without notifying the adapter.
     * The change appears once something triggers a rebind, such as setStatement, setPeriodDates or
     * setTransactions.
     */
    public void setHold(Double graceBalance) {
        periodModel.hold = graceBalance;
    }

    public void setCurrency(Currency currency) {
        periodModel.currency = currency;
    }

    public void setBalanceCard(Double balance) {
        periodModel.balance = balance;
    }

    /**
     * Unlike the summary setters, this one and setPeriodDates notify the adapter, so the summary
     * rebinds at once.
     */
    private void setStatement(Statement statement) {
        periodModel.statement = statement;
        adapter.notifyDataSetChanged();
    }

    private void setPeriodDates(List<StatementDate> periods) {
        periodModel.periodDates = periods;
        adapter.notifyDataSetChanged();
    }

    /**
     * Relays are exposed through hide(), so subscribers get an Observable rather than the subject
     * itself.
     */
    private Observable<Integer> getChangePositionObservable() {
        return changePositionRelay.hide();
    }

    private Observable<Transaction> getOnTransactionClickObservable() {
        return transactionClickRelay.hide();
    }

    private Observable<Object> getDownloadObservable() {
        return downloadRelay.hide();
    }

    private Observable<Object> getChooDateObservable() {
        return chooseDateRelay.hide();
    }
}
