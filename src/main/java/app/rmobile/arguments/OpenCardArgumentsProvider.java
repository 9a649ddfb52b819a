/*
 * Reads one entry from the RmOpenCardSwitcher's arguments Bundle each time it is invoked. The key
 * is chosen by the index fixed at construction. When no Bundle is set, every branch returns null.
 */
package app.rmobile.arguments;

import android.os.Bundle;

import kotlin.jvm.functions.Function0;

import ru.telvoro.rmobile.fragment.productOpen.RmOpenCardSwitcher;

public final class OpenCardArgumentsProvider implements Function0 {
    public final int switchIndex;
    public final RmOpenCardSwitcher switcher;

    public OpenCardArgumentsProvider(RmOpenCardSwitcher rmOpenCardSwitcher, int i) {
        this.switchIndex = i;
        this.switcher = rmOpenCardSwitcher;
    }

    @Override
    public final Object invoke() {
        int i = this.switchIndex;
        RmOpenCardSwitcher rmOpenCardSwitcher = this.switcher;
        switch (i) {
            case 0:
                Bundle bundle = rmOpenCardSwitcher.getArguments();
                if (bundle == null) {
                    return null;
                }
                // getBoolean yields false when the key is absent, so a present Bundle always gives
                // a non-null Boolean here.
                return Boolean.valueOf(bundle.getBoolean("arg_open_debit_card"));
            case 1:
                Bundle arguments = rmOpenCardSwitcher.getArguments();
                if (arguments == null) {
                    return null;
                }
                // The string branches return null both when the Bundle is missing and when the key
                // is missing.
                return arguments.getString("arg_debit_card_gpc");
            case 2:
                Bundle arguments2 = rmOpenCardSwitcher.getArguments();
                if (arguments2 == null) {
                    return null;
                }
                return arguments2.getString("arg_debit_card_lpc");
            default:
                Bundle arguments3 = rmOpenCardSwitcher.getArguments();
                if (arguments3 == null) {
                    return null;
                }
                // Any index other than 0, 1 or 2 reads the entry-point string.
                return arguments3.getString("arg_entry_point");
        }
    }
}
