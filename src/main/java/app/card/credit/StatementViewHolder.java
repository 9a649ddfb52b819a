/*
 * Holds one statement row's view; statementView is set by StatementSummaryAdapter right after
 * construction and stays null until then.
 */
package app.card.credit;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import ru.telvoro.rmobile.view.card.PeriodicCreditStatementView;

public final class StatementViewHolder extends RecyclerView.ViewHolder {
    public PeriodicCreditStatementView statementView;

    public StatementViewHolder(View itemView) {
        super(itemView);
    }
}
