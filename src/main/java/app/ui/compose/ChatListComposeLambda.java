/*
 * Wraps one of four list-rendering composables as a Function2 for use where a (Composer, int)
 * content lambda is expected. The modifier and list are captured at construction and kind chooses
 * the target. invoke forwards the modifier and list unchanged, together with k_2.w(1) and the
 * composer.
 */
package app.ui.compose;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import app.gardevel.BulletPointsKt;
import app.cylenia.HowToBulletPointsKt;
import app.dispatch7.InvitationsDetailsScreens;

public final class ChatListComposeLambda implements Function2 {
    // selects which composable this lambda renders
    public final int kind;
    public final Modifier modifier;
    public final List items;

    /**
     * Always selects kind 0, StatusIconRow; the trailing int is not kept.
     */
    public ChatListComposeLambda(Modifier modifier, List list, int i) {
        this.kind = 0;
        this.modifier = modifier;
        this.items = list;
    }

    /**
     * kind comes from the last argument: 1 picks BulletPoints, 2 HowToBulletPoints, and any value
     * other than 0, 1 or 2 picks InvitationItems.
     */
    public ChatListComposeLambda(List list, Modifier modifier, int i, int i2) {
        this.kind = i2;
        this.items = list;
        this.modifier = modifier;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Unit unit = Unit.INSTANCE;
        int i = this.kind;
        // Both arguments are cast before the switch, so a wrong type fails in every branch even
        // though the flag value itself is ignored.
        Composer composer = (Composer) obj;
        ((Number) obj2).intValue();
        switch (i) {
            case 0:
                ComposeComponentsBottomSheet.StatusIconRow(androidx.compose.runtime.k_2.w(1), composer, this.modifier, this.items);
                return unit;
            case 1:
                BulletPointsKt.BulletPoints(androidx.compose.runtime.k_2.w(1), composer, this.modifier, this.items);
                return unit;
            case 2:
                HowToBulletPointsKt.HowToBulletPoints(androidx.compose.runtime.k_2.w(1), composer, this.modifier, this.items);
                return unit;
            default:
                InvitationsDetailsScreens.InvitationItems(androidx.compose.runtime.k_2.w(1), composer, this.modifier, this.items);
                return unit;
        }
    }
}
