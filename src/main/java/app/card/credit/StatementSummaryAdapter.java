/*
 * Shows a single statement summary row in a RecyclerView. The row draws on mutable fields that
 * callers set before it is bound: the statement, the card and grace balances, the currency, and an
 * optional period list with the chosen index. Binding builds a StatementEntry from those fields
 * and hands everything to the PeriodicCreditStatementView. It also wires the view's position
 * stream and the download and log subjects.
 */
package app.card.credit;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import io.reactivex.subjects.PublishSubject;
import app.legacy.LayoutRes;
import app.loadstate.LoadStateAdapter;

import java.util.List;

import ru.telvoro.businessmodel.currency.Currency;
import ru.telvoro.rmobile.pojo.obj.statement.Statement;
import ru.telvoro.rmobile.pojo.obj.statement.StatementEntry;
import ru.telvoro.rmobile.view.card.PeriodicCreditStatementView;

public final class StatementSummaryAdapter extends LoadStateAdapter {
    public static final int VIEW_TYPE = 0;
    public Double balanceCard;
    public List periods;
    public int periodIndex = 0;
    public final PublishSubject selectionSubject;
    public final PublishSubject downloadSubject;
    public final PublishSubject logSubject;
    public Statement statement;
    public Double graceBalance;
    public Currency currency;

    public StatementSummaryAdapter(PublishSubject selectionSubject, PublishSubject downloadSubject, PublishSubject logSubject) {
        super(LayoutRes.view_statement_summary);
        this.selectionSubject = selectionSubject;
        this.downloadSubject = downloadSubject;
        this.logSubject = logSubject;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(View v) {
        StatementViewHolder viewHolder;
        viewHolder = new StatementViewHolder(v);
        // The cast requires the view passed in to be a PeriodicCreditStatementView; any other view
        // makes creation throw ClassCastException.
        viewHolder.statementView = (PeriodicCreditStatementView)v;
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        StatementViewHolder viewHolder = (StatementViewHolder)holder;
        Statement statement = this.statement;
        // While statement is null, the row binds nothing and keeps whatever it showed before.
        if (statement != null) {
            StatementEntry entry = new StatementEntry(statement.getTotalCredit(), this.statement.getTotalDebit(), this.graceBalance, this.currency, this.statement.isCurrent());
            PeriodicCreditStatementView view = viewHolder.statementView;
            view.setStatement(statement, entry);
            view.setBalanceCard(this.balanceCard);
            List periods = this.periods;
            // Periods are optional; without them, setPeriods is skipped and periodIndex has no
            // effect.
            if (periods != null) {
                view.setPeriods(this.periodIndex, periods);
            }
            view.getPositionObservable().subscribe(new DispatchingCallback(this, 1));
            view.setDownloadSubject(this.downloadSubject);
            view.setLogSubject(this.logSubject);
        }
    }

    @Override
    public int getItemCount() {
        // Always reports one item, even before a statement is set.
        return 1;
    }
}
