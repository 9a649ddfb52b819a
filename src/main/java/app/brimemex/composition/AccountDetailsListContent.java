/*
 * Renders the account tabs in Compose from one Function2 class with two branches chosen by index.
 * Index 0 calls AccountTabs with the stored list and the fragment's view model. Any other index
 * wraps Theme around a remembered lambda that is a new instance with the same list and fragment
 * and index 0. The list is handed on by reference, so both instances see the same ArrayList.
 */
package app.brimemex.composition;

import androidx.compose.runtime.Composer;

import accountdetails.ui2.AccountTabsKt;

import composables.ComposableLambdaFactory;

import fragments.FragmentCompanion;

import ru.telvoro.brimemex.presentation.ui.account.fragment.BrimeMexFragment;

import theme.ThemeKt;

import java.util.ArrayList;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class AccountDetailsListContent implements Function2 {
    public final int index;
    /**
     * Raw ArrayList passed straight to AccountTabs; its element type is not checked here.
     */
    public final ArrayList list;
    public final BrimeMexFragment fragment;

    public AccountDetailsListContent(ArrayList list, BrimeMexFragment fragment, int i) {
        this.index = i;
        this.list = list;
        this.fragment = fragment;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        int index = this.index;
        BrimeMexFragment fragment = this.fragment;
        ArrayList list = this.list;
        switch (index) {
            case 0:
                {
                    Composer composer = (Composer) obj;
                    int intValue = (Integer) obj2;
                    FragmentCompanion companion = BrimeMexFragment.Companion;
                    // Flags of 2 make the first argument false, and flags of 0 or 1 make it true.
                    if (composer.shouldExecute((intValue & 3) != 2, intValue & 1)) {
                        AccountTabsKt.AccountTabs(list, fragment.getViewModel(), composer, 0);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return Unit.INSTANCE;
                }
            default:
                {
                    Composer composer = (Composer) obj;
                    int intValue = (Integer) obj2;
                    FragmentCompanion companion = BrimeMexFragment.Companion;
                    if (composer.shouldExecute((intValue & 3) != 2, intValue & 1)) {
                        // The inner index 0 makes Theme's content the tabs branch, so index 1
                        // leads to Theme, which then shows the tabs.
                        ThemeKt.Theme(null, null, 0.0F, ComposableLambdaFactory.rememberLambda(-91534462, new AccountDetailsListContent(list, fragment, 0), composer), composer, 3072, 7);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return Unit.INSTANCE;
                }
        }
    }
}
