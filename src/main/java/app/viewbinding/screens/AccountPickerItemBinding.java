/*
 * View binding for an account picker item whose root view is itself the UiBankAccountPickerView,
 * so both fields refer to the same object. inflate builds the layout without attaching, optionally
 * adds it to the parent, then casts the root to the picker type.
 */
package app.viewbinding.screens;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.viewbinding.ViewBinding;

import brinezo.res.LayoutIds;

import ru.telvoro.ui.component.business.account.UiBankAccountPickerView;

public final class AccountPickerItemBinding implements ViewBinding {
    public final UiBankAccountPickerView root;
    public final UiBankAccountPickerView accountPicker;

    public AccountPickerItemBinding(UiBankAccountPickerView root, UiBankAccountPickerView accountPicker) {
        this.root = root;
        this.accountPicker = accountPicker;
    }

    public static AccountPickerItemBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Inflating with attach false returns the inflated root rather than the parent, which the
        // cast below relies on; parent must be non-null when attachToParent is true, since addView
        // is called on it.
        View rootView = inflater.inflate(LayoutIds.rcfundoperations_item_account, parent, false);
        if (attachToParent) {
            parent.addView(rootView);
        }
        if (rootView == null) {
            throw new NullPointerException("rootView");
        } else {
            // The cast throws ClassCastException if the layout's root is some other view type.
            UiBankAccountPickerView accountPicker = (UiBankAccountPickerView) rootView;
            return new AccountPickerItemBinding(accountPicker, accountPicker);
        }
    }

    @Override
    public final View getRoot() {
        return this.root;
    }
}
