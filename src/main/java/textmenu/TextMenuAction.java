/*
 * Bundles three five-argument callbacks, chosen by kind. Kind 0 launches Android's PROCESS_TEXT
 * action. It takes the selected range out of the text, builds an explicit plain-text intent aimed
 * at the resolved activity with the selection and the read-only flag as extras, and starts it from
 * the given context. Every other kind is a Compose body that takes a menu session, a data
 * provider, a Function0, a composer and change flags. It works out which of the three inputs
 * changed, then either renders the menu through CardComponents.renderMenu or skips the group. Kind
 * 1 and the default branch are identical.
 */
package textmenu;

import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ResolveInfo;

import androidx.compose.foundation.text.contextmenu.data.TextContextMenuSession;
import androidx.compose.foundation.text.contextmenu.provider.TextContextMenuDataProvider;
import androidx.compose.runtime.Composer;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function5;

import app.ui.compose11.SelectionRange;

import app.compose.lambda4.CardComponents;

public final class TextMenuAction implements Function5 {
    /**
     * ProcessTextMenu uses kind 0.
     */
    public final int kind;

    public TextMenuAction(int i) {
        this.kind = i;
    }

    @Override // kotlin.jvm.functions.Function5
    public final Object invoke(Object obj, Object obj2, Object obj3, Object obj4, Object obj5) {
        switch (this.kind) {
            case 0:
                Context getActivityInfo = (Context) obj;
                ResolveInfo resolveInfo = (ResolveInfo) obj2;
                boolean z = ((Boolean) obj3).booleanValue();
                CharSequence charSequence = (CharSequence) obj4;
                long packedRange = ((SelectionRange) obj5).packedValue;
                // For the text "hello world" with a selection from 6 to 11, the extra sent is
                // "world".
                String string = charSequence.subSequence(SelectionRange.getStart(packedRange), SelectionRange.getEnd(packedRange)).toString();
                // PROCESS_TEXT_READONLY tells the receiving activity whether it may return
                // replacement text.
                Intent intent = new Intent().setAction("android.intent.action.PROCESS_TEXT").setType("text/plain").putExtra("android.intent.extra.PROCESS_TEXT_READONLY", z);
                ActivityInfo activityInfo = resolveInfo.activityInfo;
                // Setting the class name makes the intent explicit, so only the chosen activity
                // receives it and no chooser is shown.
                Intent startActivity = intent.setClassName(activityInfo.packageName, activityInfo.name);
                startActivity.putExtra("android.intent.extra.PROCESS_TEXT", string);
                // Failures such as ActivityNotFoundException are not caught here and propagate to
                // the caller.
                getActivityInfo.startActivity(startActivity);
                return Unit.INSTANCE;
            case 1:
                TextContextMenuSession textContextMenuSession = (TextContextMenuSession) obj;
                TextContextMenuDataProvider textContextMenuDataProvider = (TextContextMenuDataProvider) obj2;
                Function0 function0 = (Function0) obj3;
                Composer stringResource = (Composer) obj4;
                int changed = ((Integer) obj5).intValue();
                // Compose change flags: collect which of the three parameters changed
                int dirty;
                // Bits 1–2 (mask 6) hold the caller's verdict on the session. When they are zero,
                // the composer is asked instead, using changedInstance if bit 8 is set, and the
                // answer is recorded as 4 for changed or 2 for same.
                if ((changed & 6) == 0) {
                    dirty = (((changed & 8) == 0 ? stringResource.changed(textContextMenuSession) : stringResource.changedInstance(textContextMenuSession)) ? 4 : 2) | changed;
                } else {
                    dirty = changed;
                }
                // The data provider follows the same scheme in the next three-bit slot: mask 48
                // for the verdict, bit 64 to choose changedInstance, and 32 for changed or 16 for
                // same.
                if ((changed & 48) == 0) {
                    dirty |= ((changed & 64) == 0 ? stringResource.changed(textContextMenuDataProvider) : stringResource.changedInstance(textContextMenuDataProvider)) ? 32 : 16;
                }
                // The Function0 is always compared by instance, recording 256 for changed or 128
                // for same.
                if ((changed & 384) == 0) {
                    dirty |= stringResource.changedInstance(function0) ? 256 : 128;
                }
                // Skipping needs the masked bits to equal 1170. That means the same bits 2, 16 and
                // 128 are set, bit 1024 is set and bit 1 is clear. For example, with changed 0 and
                // all three inputs the same, dirty is 146, which is not 1170, so the menu still
                // renders.
                if (stringResource.A(dirty & 1, (dirty & 1171) != 1170)) {
                    // Masking with 1022 keeps bits 1–9, the three parameter slots, and drops bit 0
                    // before the flags go to renderMenu.
                    CardComponents.renderMenu(textContextMenuSession, textContextMenuDataProvider, function0, stringResource, dirty & 1022);
                } else {
                    // Moves to the end of the current group so the content recorded earlier is
                    // kept.
                    stringResource.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            // Every kind other than 0 and 1 runs this copy of case 1's body, so those kinds behave
            // exactly like kind 1.
            default:
                TextContextMenuSession textContextMenuSession2 = (TextContextMenuSession) obj;
                TextContextMenuDataProvider textContextMenuDataProvider2 = (TextContextMenuDataProvider) obj2;
                Function0 function02 = (Function0) obj3;
                Composer stringResource2 = (Composer) obj4;
                int changed2 = ((Integer) obj5).intValue();
                int dirty2;
                if ((changed2 & 6) == 0) {
                    dirty2 = (((changed2 & 8) == 0 ? stringResource2.changed(textContextMenuSession2) : stringResource2.changedInstance(textContextMenuSession2)) ? 4 : 2) | changed2;
                } else {
                    dirty2 = changed2;
                }
                if ((changed2 & 48) == 0) {
                    dirty2 |= ((changed2 & 64) == 0 ? stringResource2.changed(textContextMenuDataProvider2) : stringResource2.changedInstance(textContextMenuDataProvider2)) ? 32 : 16;
                }
                if ((changed2 & 384) == 0) {
                    dirty2 |= stringResource2.changedInstance(function02) ? 256 : 128;
                }
                if (stringResource2.A(dirty2 & 1, (dirty2 & 1171) != 1170)) {
                    CardComponents.renderMenu(textContextMenuSession2, textContextMenuDataProvider2, function02, stringResource2, dirty2 & 1022);
                } else {
                    stringResource2.skipToGroupEnd();
                }
                return Unit.INSTANCE;
        }
    }
}
