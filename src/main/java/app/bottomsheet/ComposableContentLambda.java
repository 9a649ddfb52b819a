/*
 * Packs the arguments for one of four composable calls into a Function2 that Compose invokes with
 * a Composer and a changed-flags Integer. The stored mode picks the target: 0 renders
 * EridBottomSheetContent, 1 WebsiteRow, 2 InfoRow and any other value ActionButtons. Each target
 * gets both texts and the content lambda. The constructor sets every field once, so one instance
 * always renders the same call.
 */
package app.bottomsheet;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.k_2;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import app.sheets2.AppraiserCompanyInfoKt;

import app.ui.wrappers2.ActionButtonsKt;

import contractdetails.ContractDetailsScreens;

public final class ComposableContentLambda implements Function2 {
    /**
     * Selects the branch in invoke; any value other than 0, 1 and 2 falls to the default branch.
     */
    public final /* synthetic */ int mode;
    /**
     * In modes other than 2 this is ORed with 1 before going to k_2.w; in mode 2 it goes to
     * InfoRow as its first argument instead.
     */
    public final int flags;
    public final String primaryText;
    public final String secondaryText;
    public final Function1 content;

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composerObject, Object changedObject) {
        int w;
        switch (this.mode) {
            case 0:
                Composer composer = (Composer) composerObject;
                ((Integer) changedObject).getClass();
                // The callee's last argument comes from the stored flags with bit 0 set, not from
                // the incoming changed value; stored flags of 6 give 6 | 1 = 7.
                w = k_2.w(this.flags | 1);
                EridBottomSheet.EridBottomSheetContent(this.primaryText, this.secondaryText, this.content, composer, w);
                return Unit.INSTANCE;
            case 1:
                Composer composer2 = (Composer) composerObject;
                ((Integer) changedObject).getClass();
                w = k_2.w(this.flags | 1);
                AppraiserCompanyInfoKt.WebsiteRow(this.primaryText, this.secondaryText, this.content, composer2, w);
                return Unit.INSTANCE;
            case 2:
                Composer composer3 = (Composer) composerObject;
                ((Integer) changedObject).getClass();
                // Mode 2 passes a constant 1 here because flags already went to InfoRow as a plain
                // argument.
                w = k_2.w(1);
                ContractDetailsScreens.InfoRow(this.flags, this.primaryText, this.secondaryText, this.content, composer3, w);
                return Unit.INSTANCE;
            default:
                Composer composer4 = (Composer) composerObject;
                ((Integer) changedObject).getClass();
                w = k_2.w(this.flags | 1);
                ActionButtonsKt.ActionButtons(this.primaryText, this.secondaryText, this.content, composer4, w);
                return Unit.INSTANCE;
        }
    }

    public /* synthetic */ ComposableContentLambda(String primaryText, String secondaryText, Function1 content, int flags, int mode) {
        this.mode = mode;
        this.primaryText = primaryText;
        this.secondaryText = secondaryText;
        this.content = content;
        this.flags = flags;
    }

    // Always uses mode 2; the last argument is ignored.
    public ComposableContentLambda(int flags, String primaryText, String secondaryText, Function1 content, int ignoredMode) {
        this.mode = 2;
        this.flags = flags;
        this.primaryText = primaryText;
        this.secondaryText = secondaryText;
        this.content = content;
    }
}
