/*
 * Forwards every edit of a phone field to the card-block view model as an OnPhoneChangeEvent
 * carrying the full text after the change.
 */
package app.cardblock.ui;

import android.text.Editable;

import app.animation8.BaseTextWatcher;

import ru.telvoro.cardblockV2.presentation.model.CardBlockEvent;
import ru.telvoro.cardblockV2.presentation.ui.fragment.CardBlockFragment;

public final class PhoneNumberTextWatcher extends BaseTextWatcher {
    public final CardBlockFragment fragment;

    @Override
    public final void afterTextChanged(Editable editable) {
        // String.valueOf turns a null editable into the text "null" rather than throwing.
        this.fragment.getViewModel().handleEvent(new CardBlockEvent.OnPhoneChangeEvent(String.valueOf(editable)));
    }

    public PhoneNumberTextWatcher(CardBlockFragment cardBlockFragment) {
        this.fragment = cardBlockFragment;
    }
}
