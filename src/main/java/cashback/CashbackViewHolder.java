/*
 * RecyclerView holder that looks up its icon, text, amount and cashback views once, when created.
 * Binding code can then reuse these references instead of searching the view tree on every bind.
 */
package cashback;

import android.content.Context;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.legacy.IdRes;

import ru.telvoro.ui.view.amount.UiAmountTextView;

public final class CashbackViewHolder extends RecyclerView.ViewHolder {
    public final TextView addTextView;
    public final UiAmountTextView amountView;
    public final UiAmountTextView cashbackAmountView;
    public final ImageView cashbackIconView;
    public final Context context;
    public final ImageButton iconButton;
    public final TextView titleView;
    /**
     * Set at creation and final, so a holder keeps one mode for its whole lifetime.
     */
    public final CashbackViewMode mode;

    public CashbackViewHolder(View view, CashbackViewMode mode) {
        super(view);
        this.context = view.getContext();
        this.mode = mode;
        // Each lookup is cast to the view class the layout must use for that id. A different type
        // throws ClassCastException here, and an id absent from the layout leaves the field null.
        this.iconButton = (ImageButton) view.findViewById(IdRes.iv_icon);
        this.titleView = (TextView) view.findViewById(IdRes.tv_text);
        this.addTextView = (TextView) view.findViewById(IdRes.tv_add_text);
        this.amountView = (UiAmountTextView) view.findViewById(IdRes.tv_amount);
        this.cashbackAmountView = (UiAmountTextView) view.findViewById(IdRes.tv_cashback_amount);
        this.cashbackIconView = (ImageView) view.findViewById(IdRes.iv_cashback);
    }
}
