/*
 * Maps each of three account top-up options to a drawable icon id, a string title id and the
 * AccountActionEntity that the option triggers. Each constant passes its three values to the
 * constructor, and the getters return them unchanged. getEntries exposes all constants in
 * declaration order.
 */
package app.account.action;

import androidx.annotation.DrawableRes;
import androidx.annotation.StringRes;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

import app.dorvidor.BrimeMexStrings;

import org.jetbrains.annotations.NotNull;

import app.resources8.ViennaIconIds;

import ru.telvoro.brimemex.domain.entity.AccountActionEntity;

public enum AccountAction {
    A2A(ViennaIconIds.vienna_icon_arrows_left_right, BrimeMexStrings.brimemex_top_up_from_account, AccountActionEntity.OpenTopUpA2a.INSTANCE),
    Me2Me(ViennaIconIds.vienna_icon_add, BrimeMexStrings.brimemex_top_up_another_bank_account, AccountActionEntity.OpenMe2Me.INSTANCE),
    C2C(ViennaIconIds.vienna_icon_card_in_2, BrimeMexStrings.brimemex_top_up_from_card, AccountActionEntity.OpenTopUpC2c.INSTANCE);
    
    /**
     * Built once when the class loads, so every getEntries call returns the same instance, ordered
     * A2A, Me2Me, C2C.
     */
    private static final EnumEntries<AccountAction> $ENTRIES = EnumEntriesKt.enumEntries(values());
    private final int icon;
    private final int title;

    @NotNull
    private final AccountActionEntity action;

    /**
     * The annotations mark icon as a drawable resource and title as a string resource, but both
     * are stored as plain ints.
     */
    AccountAction(@DrawableRes int icon, @StringRes int title, AccountActionEntity action) {
        this.icon = icon;
        this.title = title;
        this.action = action;
    }

    @NotNull
    public static EnumEntries<AccountAction> getEntries() {
        return $ENTRIES;
    }

    @NotNull
    public final AccountActionEntity getAction() {
        return action;
    }

    public final int getIcon() {
        return icon;
    }

    public final int getTitle() {
        return title;
    }
}
