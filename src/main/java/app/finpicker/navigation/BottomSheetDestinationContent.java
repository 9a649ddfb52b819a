/*
 * Supplies the body of bottom-sheet destinations as one four-argument function whose variant picks
 * the screen. Every branch casts its arguments to a column scope, a navigation entry and a
 * composer, and derives change flags from the fourth argument. It then opens a replace group,
 * reads the keyboard controller, remembers a HideKeyboardAction keyed on that controller, passes
 * it with Unit to n0_2.d, and closes the group. Last, it calls a content lambda held in a static
 * field elsewhere with the same scope, entry, composer and masked flags, and returns Unit.
 */
package app.finpicker.navigation;

import androidx.compose.foundation.layout.ColumnScope;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.n0_2;
import androidx.compose.ui.platform.SoftwareKeyboardController;

import app.brokerage.ArgumentsHelper;

import app.coroutine.context.DeepLinkArgs;

import app.insurance.route.RouteSerializers;

import app.keyboard2.HideKeyboardAction;

import routes2.MenuContents;

import app.navigation15.NavEntry;

import app.navigation16.TimePickerStyles;

import app.navigation.routes6.ScreenKeyBase;

import dynamicui.routes.DynamicScreenFlows;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function4;

// Each variant runs a keyboard effect keyed on the keyboard controller, then renders its sheet content.
public final class BottomSheetDestinationContent implements Function4 {

    /**
     * Fixed at construction. Values 0 to 10 each pick one destination, and any other value,
     * negatives included, takes the default branch.
     */
    public final int variant;

    /**
     * The variant is the only state, so each call's behaviour depends only on it and the four
     * arguments.
     */
    public BottomSheetDestinationContent(int i) {
        this.variant = i;
    }

    @Override // kotlin.jvm.functions.Function4
    public final Object invoke(Object obj, Object obj2, Object obj3, Object obj4) {
        int i = this.variant;
        // The twelve branches repeat the same steps and differ only in the number passed to
        // HideKeyboardAction and in which content lambda is called. A change to the shared steps
        // has to be made in every branch.
        switch (i) {
            case 0:
                // The arguments arrive untyped. If the caller passes anything other than a
                // ColumnScope, a NavEntry and a Composer in that order, these casts throw before
                // any group is opened.
                ColumnScope columnScope = (ColumnScope) obj;
                NavEntry navEntry = (NavEntry) obj2;
                Composer composer = (Composer) obj3;
                // The fourth argument must be a Number. It is passed together with the receiver,
                // the entry and their parameter names, and the returned int becomes the flags
                // forwarded to the content lambda below.
                int flags = DeepLinkArgs.checkParamsAndGetInt((Number) obj4, columnScope, "$this$BottomSheetNavigatorDestinationBuilder", navEntry, "it");
                // Every branch uses this same group key. The group must be closed by the matching
                // endReplaceGroup; returning or throwing between the two would leave the
                // composer's groups unbalanced.
                composer.startReplaceGroup(-51075264);
                // The controller is read from the composition local on each call, so a different
                // controller supplied higher up reaches the change check below.
                SoftwareKeyboardController softwareKeyboardController = (SoftwareKeyboardController) composer.consume(ArgumentsHelper.localKeyboardController);
                // This one Unit value serves both as the key passed below and as the function's
                // return value.
                Unit unit = Unit.INSTANCE;
                // Compares this controller with the one recorded at this slot on the previous
                // pass; true means a different instance.
                boolean changed = composer.changed(softwareKeyboardController);
                Object remembered = composer.rememberedValue();
                // A new action is built only on first composition, while the slot still holds the
                // empty marker, or when the controller has changed. For example, on the first pass
                // the slot is empty, so an action with 8 is created and stored. A later pass with
                // the same controller finds changed false and a stored value, so the stored action
                // is reused.
                if (changed || remembered == Composer.Companion.getEmpty()) {
                    remembered = new HideKeyboardAction(softwareKeyboardController, null, 8);
                    composer.updateRememberedValue(remembered);
                }
                // Receives the remembered action rather than a fresh one, so recompositions with
                // an unchanged controller keep passing the same instance.
                n0_2.d(composer, unit, (Function2) remembered);
                // Closes the group before the content is drawn, so the content's own groups sit
                // outside it.
                composer.endReplaceGroup();
                // The mask 126 is binary 1111110: it keeps bits 1 to 6 of the flags and clears bit
                // 0 and every bit above 6. For flags 127 the content gets 126; for 384 it gets 0.
                NavigationDefaults.defaultSpec.invoke(columnScope, navEntry, composer, flags & 126);
                // Unit is returned because the Function4 contract needs an object result.
                return unit;
            // Same steps as variant 0, with 9 for the action and DynamicScreenFlows.content as the
            // body.
            case 1:
                ColumnScope columnScope2 = (ColumnScope) obj;
                NavEntry navEntry2 = (NavEntry) obj2;
                Composer composer2 = (Composer) obj3;
                int flags2 = DeepLinkArgs.checkParamsAndGetInt((Number) obj4, columnScope2, "$this$BottomSheetNavigatorDestinationBuilder", navEntry2, "it");
                // Same key as variant 0. Because the variant is final, a given instance always
                // takes the same branch, so this group's contents stay consistent between
                // compositions.
                composer2.startReplaceGroup(-51075264);
                SoftwareKeyboardController softwareKeyboardController2 = (SoftwareKeyboardController) composer2.consume(ArgumentsHelper.localKeyboardController);
                Unit unit2 = Unit.INSTANCE;
                boolean changed2 = composer2.changed(softwareKeyboardController2);
                Object remembered2 = composer2.rememberedValue();
                // With the controller unchanged, the action built with 9 on the first pass is
                // reused here.
                if (changed2 || remembered2 == Composer.Companion.getEmpty()) {
                    remembered2 = new HideKeyboardAction(softwareKeyboardController2, null, 9);
                    composer2.updateRememberedValue(remembered2);
                }
                n0_2.d(composer2, unit2, (Function2) remembered2);
                composer2.endReplaceGroup();
                DynamicScreenFlows.content.invoke(columnScope2, navEntry2, composer2, flags2 & 126);
                return unit2;
            // Variant 2 passes 10 to the action and renders TimePickerStyles.minuteStyleB.
            case 2:
                ColumnScope columnScope3 = (ColumnScope) obj;
                NavEntry navEntry3 = (NavEntry) obj2;
                Composer composer3 = (Composer) obj3;
                int flags3 = DeepLinkArgs.checkParamsAndGetInt((Number) obj4, columnScope3, "$this$BottomSheetNavigatorDestinationBuilder", navEntry3, "it");
                composer3.startReplaceGroup(-51075264);
                SoftwareKeyboardController softwareKeyboardController3 = (SoftwareKeyboardController) composer3.consume(ArgumentsHelper.localKeyboardController);
                Unit unit3 = Unit.INSTANCE;
                boolean changed3 = composer3.changed(softwareKeyboardController3);
                Object remembered3 = composer3.rememberedValue();
                if (changed3 || remembered3 == Composer.Companion.getEmpty()) {
                    remembered3 = new HideKeyboardAction(softwareKeyboardController3, null, 10);
                    composer3.updateRememberedValue(remembered3);
                }
                n0_2.d(composer3, unit3, (Function2) remembered3);
                composer3.endReplaceGroup();
                TimePickerStyles.minuteStyleB.invoke(columnScope3, navEntry3, composer3, flags3 & 126);
                return unit3;
            // Variant 3 passes 11 and renders TimePickerStyles.periodStyle.
            case 3:
                ColumnScope columnScope4 = (ColumnScope) obj;
                NavEntry navEntry4 = (NavEntry) obj2;
                Composer composer4 = (Composer) obj3;
                int flags4 = DeepLinkArgs.checkParamsAndGetInt((Number) obj4, columnScope4, "$this$BottomSheetNavigatorDestinationBuilder", navEntry4, "it");
                composer4.startReplaceGroup(-51075264);
                SoftwareKeyboardController softwareKeyboardController4 = (SoftwareKeyboardController) composer4.consume(ArgumentsHelper.localKeyboardController);
                Unit unit4 = Unit.INSTANCE;
                boolean changed4 = composer4.changed(softwareKeyboardController4);
                Object remembered4 = composer4.rememberedValue();
                if (changed4 || remembered4 == Composer.Companion.getEmpty()) {
                    remembered4 = new HideKeyboardAction(softwareKeyboardController4, null, 11);
                    composer4.updateRememberedValue(remembered4);
                }
                n0_2.d(composer4, unit4, (Function2) remembered4);
                composer4.endReplaceGroup();
                TimePickerStyles.periodStyle.invoke(columnScope4, navEntry4, composer4, flags4 & 126);
                return unit4;
            // Variant 4 passes 12 and renders ScreenKeyBase.slot7.
            case 4:
                ColumnScope columnScope5 = (ColumnScope) obj;
                NavEntry navEntry5 = (NavEntry) obj2;
                Composer composer5 = (Composer) obj3;
                int flags5 = DeepLinkArgs.checkParamsAndGetInt((Number) obj4, columnScope5, "$this$BottomSheetNavigatorDestinationBuilder", navEntry5, "it");
                composer5.startReplaceGroup(-51075264);
                SoftwareKeyboardController softwareKeyboardController5 = (SoftwareKeyboardController) composer5.consume(ArgumentsHelper.localKeyboardController);
                Unit unit5 = Unit.INSTANCE;
                boolean changed5 = composer5.changed(softwareKeyboardController5);
                Object remembered5 = composer5.rememberedValue();
                if (changed5 || remembered5 == Composer.Companion.getEmpty()) {
                    remembered5 = new HideKeyboardAction(softwareKeyboardController5, null, 12);
                    composer5.updateRememberedValue(remembered5);
                }
                n0_2.d(composer5, unit5, (Function2) remembered5);
                composer5.endReplaceGroup();
                ScreenKeyBase.slot7.invoke(columnScope5, navEntry5, composer5, flags5 & 126);
                return unit5;
            // Variant 5 passes 13 and renders ScreenKeyBase.slot8.
            case 5:
                ColumnScope columnScope6 = (ColumnScope) obj;
                NavEntry navEntry6 = (NavEntry) obj2;
                Composer composer6 = (Composer) obj3;
                int flags6 = DeepLinkArgs.checkParamsAndGetInt((Number) obj4, columnScope6, "$this$BottomSheetNavigatorDestinationBuilder", navEntry6, "it");
                composer6.startReplaceGroup(-51075264);
                SoftwareKeyboardController softwareKeyboardController6 = (SoftwareKeyboardController) composer6.consume(ArgumentsHelper.localKeyboardController);
                Unit unit6 = Unit.INSTANCE;
                boolean changed6 = composer6.changed(softwareKeyboardController6);
                Object remembered6 = composer6.rememberedValue();
                if (changed6 || remembered6 == Composer.Companion.getEmpty()) {
                    remembered6 = new HideKeyboardAction(softwareKeyboardController6, null, 13);
                    composer6.updateRememberedValue(remembered6);
                }
                n0_2.d(composer6, unit6, (Function2) remembered6);
                composer6.endReplaceGroup();
                ScreenKeyBase.slot8.invoke(columnScope6, navEntry6, composer6, flags6 & 126);
                return unit6;
            // Variant 6 passes 14 and renders ScreenKeyBase.slot10.
            case 6:
                ColumnScope columnScope7 = (ColumnScope) obj;
                NavEntry navEntry7 = (NavEntry) obj2;
                Composer composer7 = (Composer) obj3;
                int flags7 = DeepLinkArgs.checkParamsAndGetInt((Number) obj4, columnScope7, "$this$BottomSheetNavigatorDestinationBuilder", navEntry7, "it");
                composer7.startReplaceGroup(-51075264);
                SoftwareKeyboardController softwareKeyboardController7 = (SoftwareKeyboardController) composer7.consume(ArgumentsHelper.localKeyboardController);
                Unit unit7 = Unit.INSTANCE;
                boolean changed7 = composer7.changed(softwareKeyboardController7);
                Object remembered7 = composer7.rememberedValue();
                if (changed7 || remembered7 == Composer.Companion.getEmpty()) {
                    remembered7 = new HideKeyboardAction(softwareKeyboardController7, null, 14);
                    composer7.updateRememberedValue(remembered7);
                }
                n0_2.d(composer7, unit7, (Function2) remembered7);
                composer7.endReplaceGroup();
                ScreenKeyBase.slot10.invoke(columnScope7, navEntry7, composer7, flags7 & 126);
                return unit7;
            // Variant 7 passes 15 and renders ScreenKeyBase.slot11.
            case 7:
                ColumnScope columnScope8 = (ColumnScope) obj;
                NavEntry navEntry8 = (NavEntry) obj2;
                Composer composer8 = (Composer) obj3;
                int flags8 = DeepLinkArgs.checkParamsAndGetInt((Number) obj4, columnScope8, "$this$BottomSheetNavigatorDestinationBuilder", navEntry8, "it");
                composer8.startReplaceGroup(-51075264);
                SoftwareKeyboardController softwareKeyboardController8 = (SoftwareKeyboardController) composer8.consume(ArgumentsHelper.localKeyboardController);
                Unit unit8 = Unit.INSTANCE;
                boolean changed8 = composer8.changed(softwareKeyboardController8);
                Object remembered8 = composer8.rememberedValue();
                if (changed8 || remembered8 == Composer.Companion.getEmpty()) {
                    remembered8 = new HideKeyboardAction(softwareKeyboardController8, null, 15);
                    composer8.updateRememberedValue(remembered8);
                }
                n0_2.d(composer8, unit8, (Function2) remembered8);
                composer8.endReplaceGroup();
                ScreenKeyBase.slot11.invoke(columnScope8, navEntry8, composer8, flags8 & 126);
                return unit8;
            // Variant 8 passes 16 and renders MenuContents.primaryContent.
            case 8:
                ColumnScope columnScope9 = (ColumnScope) obj;
                NavEntry navEntry9 = (NavEntry) obj2;
                Composer composer9 = (Composer) obj3;
                int flags9 = DeepLinkArgs.checkParamsAndGetInt((Number) obj4, columnScope9, "$this$BottomSheetNavigatorDestinationBuilder", navEntry9, "it");
                composer9.startReplaceGroup(-51075264);
                SoftwareKeyboardController softwareKeyboardController9 = (SoftwareKeyboardController) composer9.consume(ArgumentsHelper.localKeyboardController);
                Unit unit9 = Unit.INSTANCE;
                boolean changed9 = composer9.changed(softwareKeyboardController9);
                Object remembered9 = composer9.rememberedValue();
                if (changed9 || remembered9 == Composer.Companion.getEmpty()) {
                    remembered9 = new HideKeyboardAction(softwareKeyboardController9, null, 16);
                    composer9.updateRememberedValue(remembered9);
                }
                n0_2.d(composer9, unit9, (Function2) remembered9);
                composer9.endReplaceGroup();
                MenuContents.primaryContent.invoke(columnScope9, navEntry9, composer9, flags9 & 126);
                return unit9;
            // Variant 9 passes 17 and renders MenuContents.secondaryContent.
            case 9:
                ColumnScope columnScope10 = (ColumnScope) obj;
                NavEntry navEntry10 = (NavEntry) obj2;
                Composer composer10 = (Composer) obj3;
                int flags10 = DeepLinkArgs.checkParamsAndGetInt((Number) obj4, columnScope10, "$this$BottomSheetNavigatorDestinationBuilder", navEntry10, "it");
                composer10.startReplaceGroup(-51075264);
                SoftwareKeyboardController softwareKeyboardController10 = (SoftwareKeyboardController) composer10.consume(ArgumentsHelper.localKeyboardController);
                Unit unit10 = Unit.INSTANCE;
                boolean changed10 = composer10.changed(softwareKeyboardController10);
                Object remembered10 = composer10.rememberedValue();
                if (changed10 || remembered10 == Composer.Companion.getEmpty()) {
                    remembered10 = new HideKeyboardAction(softwareKeyboardController10, null, 17);
                    composer10.updateRememberedValue(remembered10);
                }
                n0_2.d(composer10, unit10, (Function2) remembered10);
                composer10.endReplaceGroup();
                MenuContents.secondaryContent.invoke(columnScope10, navEntry10, composer10, flags10 & 126);
                return unit10;
            // Variant 10 leaves the run of consecutive numbers: it passes 21, not 18, and renders
            // RouteSerializers.secondarySerializer.
            case 10:
                ColumnScope columnScope11 = (ColumnScope) obj;
                NavEntry navEntry11 = (NavEntry) obj2;
                Composer composer11 = (Composer) obj3;
                int flags11 = DeepLinkArgs.checkParamsAndGetInt((Number) obj4, columnScope11, "$this$BottomSheetNavigatorDestinationBuilder", navEntry11, "it");
                composer11.startReplaceGroup(-51075264);
                SoftwareKeyboardController softwareKeyboardController11 = (SoftwareKeyboardController) composer11.consume(ArgumentsHelper.localKeyboardController);
                Unit unit11 = Unit.INSTANCE;
                boolean changed11 = composer11.changed(softwareKeyboardController11);
                Object remembered11 = composer11.rememberedValue();
                if (changed11 || remembered11 == Composer.Companion.getEmpty()) {
                    remembered11 = new HideKeyboardAction(softwareKeyboardController11, null, 21);
                    composer11.updateRememberedValue(remembered11);
                }
                n0_2.d(composer11, unit11, (Function2) remembered11);
                composer11.endReplaceGroup();
                RouteSerializers.secondarySerializer.invoke(columnScope11, navEntry11, composer11, flags11 & 126);
                return unit11;
            // Every other variant, such as 11 or -1, passes 22 and renders
            // RouteSerializers.tertiarySerializer, so an unexpected variant still draws a sheet
            // instead of failing.
            default:
                ColumnScope columnScope12 = (ColumnScope) obj;
                NavEntry navEntry12 = (NavEntry) obj2;
                Composer composer12 = (Composer) obj3;
                int flags12 = DeepLinkArgs.checkParamsAndGetInt((Number) obj4, columnScope12, "$this$BottomSheetNavigatorDestinationBuilder", navEntry12, "it");
                composer12.startReplaceGroup(-51075264);
                SoftwareKeyboardController softwareKeyboardController12 = (SoftwareKeyboardController) composer12.consume(ArgumentsHelper.localKeyboardController);
                Unit unit12 = Unit.INSTANCE;
                boolean changed12 = composer12.changed(softwareKeyboardController12);
                Object remembered12 = composer12.rememberedValue();
                if (changed12 || remembered12 == Composer.Companion.getEmpty()) {
                    remembered12 = new HideKeyboardAction(softwareKeyboardController12, null, 22);
                    composer12.updateRememberedValue(remembered12);
                }
                n0_2.d(composer12, unit12, (Function2) remembered12);
                composer12.endReplaceGroup();
                // Like every branch, this keeps only bits 1 to 6 of the caller's flags, so no
                // content lambda sees bit 0 or any bit above 6.
                RouteSerializers.tertiarySerializer.invoke(columnScope12, navEntry12, composer12, flags12 & 126);
                return unit12;
        }
    }
}
