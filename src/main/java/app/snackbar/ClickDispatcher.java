/*
 * Routes a view click to one of fourteen branches chosen by kind, casting target and payload to
 * the types that branch expects. The three values are fixed at construction and must match each
 * other, or the casts throw ClassCastException at click time. Several branches first resolve a
 * RecyclerView row, either by adapter position or by the item bound to a BindingViewHolder, then
 * pass an id, item or value to a callback held by the target.
 */
package app.snackbar;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

import app.ui.adapter.MixedItemsAdapter;
import app.forms.errors.DispatchingCallback;
import io.reactivex.subjects.PublishSubject;
import links.LinkDelegate;
import links.LinkItem;
import app.form.providers.MultiListener;
import ui.textitem.ButtonItem;
import ui.textitem.RendaRioButtonDelegate;
import ru.telvoro.lantato.presentation.model.united.UnitedFormModel;
import ru.telvoro.compositeadapter.BindingViewHolder;
import ru.telvoro.compositeadapter.ViewHolderExtensions;
import ru.telvoro.tellarex.presentation.ui.fragment.CreditCardTellaRexFragment;
import ru.telvoro.rmobile.pojo.obj.productOpen.OpenCardDebit;
import synonia.suggestion.SuggestionViewHolder;
import app.base2.CheckboxDelegate;
import app.base2.ErrorDelegate;
import app.base2.SelectorDelegate;
import app.base2.TextDelegate;
import app.base2.TipsDelegate;

/** Click listener shared by several screens; {@code kind} selects the handler. */
public final class ClickDispatcher implements View.OnClickListener {

    /**
     * Values 0 to 12 have their own cases, and any other value falls through to the tariff
     * handler.
     */
    public final int kind;
    /**
     * The object owning the callback, or the view holder whose position is read, depending on
     * kind.
     */
    public final Object target;
    /**
     * Extra data for the branch: a listener, a bound holder, a model, an adapter, a callback or a
     * tariff string.
     */
    public final Object payload;

    public ClickDispatcher(final int kind, Object target, Object payload) {
        this.kind = kind;
        this.target = target;
        this.payload = payload;
    }

    @Override
    public final void onClick(View view) {
        switch (kind) {
            // Runs the caller's listener first and only then asks the snackbar to dismiss with
            // code 1.
            case 0: {
                Snackbar2 inner = (Snackbar2) this.target;
                View.OnClickListener captured = (View.OnClickListener) this.payload;
                captured.onClick(view);
                inner.dispatchDismiss(1);
                return;
            }
            // If no LinkItem is bound to the holder the click is ignored; otherwise its title and
            // url go to onItemClick.
            case 1: {
                LinkDelegate localThis = (LinkDelegate) this.target;
                LinkItem variantFold = (LinkItem) ViewHolderExtensions.getItem((BindingViewHolder) this.payload);
                if (variantFold == null) return;
                localThis.onItemClick.invoke(variantFold.title, variantFold.url);
                return;
            }
            // Position -1 (RecyclerView.NO_POSITION) means the holder is not tied to a row, so the
            // click is dropped; otherwise the OpenCardDebit at that position in the list in second
            // is emitted on the subject in first.
            case 2: {
                RecyclerView.ViewHolder holder = (RecyclerView.ViewHolder) this.target;
                MixedItemsAdapter captured0 = (MixedItemsAdapter) this.payload;
                int position = holder.getAdapterPosition();
                if (position == -1) return;
                ((PublishSubject) captured0.first).onNext((OpenCardDebit) ((List) captured0.second).get(position));
                return;
            }
            // Here the adapter keeps the list in first and the listener in second, the reverse of
            // case 2; the position and its element go to that listener.
            case 3: {
                RecyclerView.ViewHolder holder = (RecyclerView.ViewHolder) this.target;
                MultiListener captured0 = (MultiListener) this.payload;
                int position = holder.getAdapterPosition();
                MixedItemsAdapter adapter = (MixedItemsAdapter) captured0.adapter;
                ((MultiListener) adapter.second).onItemClick(position, ((List) adapter.first).get(position));
                return;
            }
            // Forwards the widget of the bound ButtonItem, skipping the click when no item is
            // bound.
            case 4: {
                RendaRioButtonDelegate localThis = (RendaRioButtonDelegate) this.target;
                ButtonItem variantFold = (ButtonItem) ViewHolderExtensions.getItem((BindingViewHolder) this.payload);
                if (variantFold == null) return;
                localThis.onClick.invoke(variantFold.widget);
                return;
            }
            // Cases 5 and 6 behave alike, passing the holder's current adapter position straight
            // to the callback.
            case 5: {
                RecyclerView.ViewHolder holder = (RecyclerView.ViewHolder) this.target;
                DispatchingCallback captured0 = (DispatchingCallback) this.payload;
                int position = holder.getAdapterPosition();
                captured0.onItemClick(position);
                return;
            }
            case 6: {
                RecyclerView.ViewHolder holder = (RecyclerView.ViewHolder) this.target;
                DispatchingCallback captured0 = (DispatchingCallback) this.payload;
                captured0.onItemClick(holder.getAdapterPosition());
                return;
            }
            // Hands the payload to the listener as it is, without casting.
            case 7: {
                SuggestionViewHolder localThis = (SuggestionViewHolder) this.target;
                Object captured0 = this.payload;
                localThis.clickListener.invoke(captured0);
                return;
            }
            // Uses the model captured at construction rather than the holder's current item.
            case 8: {
                CheckboxDelegate localThis = (CheckboxDelegate) this.target;
                UnitedFormModel.CheckboxModel captured0 = (UnitedFormModel.CheckboxModel) this.payload;
                localThis.onItemClick.invoke(captured0.getId());
                return;
            }
            // Like case 8, uses the captured model and passes its requisite index to
            // onRepeatClick.
            case 9: {
                ErrorDelegate localThis = (ErrorDelegate) this.target;
                UnitedFormModel.ErrorModel captured0 = (UnitedFormModel.ErrorModel) this.payload;
                localThis.onRepeatClick.invoke(captured0.getRequisiteIndex());
                return;
            }
            // A missing bound item and a null id both end the click silently; only a non-null id
            // reaches onItemClick.
            case 10: {
                SelectorDelegate localThis = (SelectorDelegate) this.target;
                UnitedFormModel.SelectorModel captured0 = (UnitedFormModel.SelectorModel) ViewHolderExtensions.getItem((BindingViewHolder) this.payload);
                if (captured0 == null) return;
                String selectorId = captured0.getId();
                if (selectorId == null) return;
                localThis.onItemClick.invoke(selectorId);
                return;
            }
            // Same guards as case 10, applied to text elements.
            case 11: {
                TextDelegate localThis = (TextDelegate) this.target;
                UnitedFormModel.TextModel captured0 = (UnitedFormModel.TextModel) ViewHolderExtensions.getItem((BindingViewHolder) this.payload);
                if (captured0 == null) return;
                String elementId = captured0.getId();
                if (elementId == null) return;
                localThis.onItemClick.invoke(elementId);
                return;
            }
            // Passes the whole tips model, not an id, to onButtonClick.
            case 12: {
                TipsDelegate localThis = (TipsDelegate) this.target;
                UnitedFormModel.TipsModel captured0 = (UnitedFormModel.TipsModel) ViewHolderExtensions.getItem((BindingViewHolder) this.payload);
                if (captured0 == null) return;
                UnitedFormModel.TipsModel dialogInfo = captured0;
                localThis.onButtonClick.invoke(dialogInfo);
                return;
            }
            // payload must be a String here; it is pushed onto the fragment's tariffClicks stream.
            default: {
                CreditCardTellaRexFragment fragThis = (CreditCardTellaRexFragment) this.target;
                String tariff = (String) this.payload;
                fragThis.tariffClicks.onNext(tariff);
                return;
            }
        }
    }
}
