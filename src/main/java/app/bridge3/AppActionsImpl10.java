/*
 * Creates a new RmOpenCardSwitcher fragment on each call and hands it the flag and three strings
 * as bundle arguments.
 */
package app.bridge3;

import kotlin.TuplesKt;

import androidx.fragment.app.Fragment;
import app.bundle.BundleFactory;
import ru.telvoro.rmobile.fragment.productOpen.RmOpenCardSwitcher;
import ru.telvoro.storefront.AppActions;

public final class AppActionsImpl10 implements AppActions {
    @Override // ru.telvoro.storefront.AppActions
    public final Fragment createAppFragment(String str, String str2, String str3, boolean z) {
        // These getClass calls only throw NullPointerException when the static fields are null.
        ServiceLocator2.legacy.getClass();
        AppDependencies12.getLegacyApi();
        RmOpenCardSwitcher.factory.getClass();
        Fragment rmOpenCardSwitcher = new RmOpenCardSwitcher();
        // Keys: z under arg_open_debit_card, str under arg_debit_card_gpc, str2 under
        // arg_debit_card_lpc, str3 under arg_entry_point.
        rmOpenCardSwitcher.setArguments(BundleFactory.bundleOf(TuplesKt.to("arg_open_debit_card", z), TuplesKt.to("arg_debit_card_gpc", str), TuplesKt.to("arg_debit_card_lpc", str2), TuplesKt.to("arg_entry_point", str3)));
        return rmOpenCardSwitcher;
    }
}
