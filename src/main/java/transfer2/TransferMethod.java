/*
 * Fixed catalogue of five transfer options. Each one pairs a drawable icon id and a string title
 * id with the account action to open when it is chosen. getEntries returns the constants in
 * declaration order, from a list built once when the class loads.
 */
package transfer2;

import androidx.annotation.DrawableRes;
import androidx.annotation.StringRes;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

import app.dorvidor.BrimeMexStrings;

import org.jetbrains.annotations.NotNull;

import app.resources8.ViennaIconIds;

import ru.telvoro.brimemex.domain.entity.AccountActionEntity;

public enum TransferMethod {
    QR(ViennaIconIds.vienna_icon_code_qr, BrimeMexStrings.brimemex_transfer_qr, AccountActionEntity.OpenQr.INSTANCE),
    BY_PHONE(ViennaIconIds.vienna_icon_send_by_phone_number, BrimeMexStrings.brimemex_transfer_sbp, AccountActionEntity.OpenByPhone.INSTANCE),
    A2A(ViennaIconIds.vienna_icon_arrows_left_right, BrimeMexStrings.brimemex_transfer_a2a, AccountActionEntity.OpenTransferA2a.INSTANCE),
    C2C(ViennaIconIds.vienna_icon_card, BrimeMexStrings.brimemex_transfer_to_card, AccountActionEntity.OpenTransferC2c.INSTANCE),
    A2D(ViennaIconIds.vienna_icon_invoice_1, BrimeMexStrings.brimemex_transfer_to_detail, AccountActionEntity.OpenA2d.INSTANCE);

    /**
     * Built a single time from values(), so getEntries hands back the same list on every call
     * instead of a fresh array copy.
     */
    private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());

    @NotNull
    private final AccountActionEntity action;
    @DrawableRes
    private final int icon;
    @StringRes
    private final int title;

    /**
     * Icon and title are Android resource ids, as the annotations require. The action is the
     * shared INSTANCE object, so two uses of one constant refer to the same action.
     */
    TransferMethod(@DrawableRes int icon, @StringRes int title, AccountActionEntity action) {
        this.icon = icon;
        this.title = title;
        this.action = action;
    }

    @NotNull
    public static EnumEntries<TransferMethod> getEntries() {
        return $ENTRIES;
    }

    @NotNull
    public final AccountActionEntity getAction() {
        return this.action;
    }

    @DrawableRes
    public final int getIcon() {
        return this.icon;
    }

    @StringRes
    public final int getTitle() {
        return this.title;
    }
}
