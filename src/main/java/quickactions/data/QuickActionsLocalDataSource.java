/*
 * Local source that returns a fixed list of four quick-action buttons, in this order: QR, phone
 * number, A2A and Me2Me. Each entry is a StaticQuickAction built from a destination, an icon, a
 * title string and fixed options, and each call builds a new list.
 */
package quickactions.data;

import app.quickactions.ui.QuickActionsDrawables;
import app.quickactions.ui.QuickActionsStrings;

import app.resources8.ViennaColorIds;
import app.resources8.ViennaIconIds;

import java.util.List;

import kotlin.collections.CollectionsKt;

import ru.telvoro.quickactions.data.source.local.LocalDataSource;
import ru.telvoro.quickactions.domain.entity.DestinationId;
import ru.telvoro.quickactions.domain.entity.QuickActionButton;

public final class QuickActionsLocalDataSource
implements LocalDataSource {
    @Override
    public final List getAll() {
        // Only the QR entry supplies explicit background and icon colour ids; the others pass 0
        // for both. Only the phone-number entry passes true for the boolean option, and the
        // trailing int differs between entries.
        return CollectionsKt.listOf(new QuickActionButton.StaticQuickAction(DestinationId.Qr.INSTANCE, ViennaIconIds.vienna_icon_code_qr, QuickActionsStrings.quickactions_by_qr_button_title, ViennaColorIds.vienna_background_opposite, ViennaColorIds.vienna_text_and_icons_opposite_primary, false, null, 96, null), new QuickActionButton.StaticQuickAction(DestinationId.PhoneNumber.INSTANCE, QuickActionsDrawables.quickactions_sbp_24_in_56, QuickActionsStrings.quickactions_by_phone_number_button_title, 0, 0, true, null, 88, null), new QuickActionButton.StaticQuickAction(DestinationId.A2A.INSTANCE, ViennaIconIds.vienna_icon_arrows_left_right, QuickActionsStrings.quickactions_a2a_button_title, 0, 0, false, null, 120, null), new QuickActionButton.StaticQuickAction(DestinationId.Me2Me.INSTANCE, ViennaIconIds.vienna_icon_add, QuickActionsStrings.quickactions_me2me_button_title, 0, 0, false, null, 120, null));
    }
}
