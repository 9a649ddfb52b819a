/*
 * Picks one of twenty-nine sheet content functions, or a fallback, from an int fixed at
 * construction, and runs it inside a Compose composition. invoke receives the column scope, the
 * navigation entry, the Composer and a packed change-flag number as untyped arguments and casts
 * them. Every branch then follows the same order: derive change flags, open a replace group, read
 * the software keyboard controller from the composition, remember a HideKeyboardAction keyed on
 * that controller, hand it to n0_2.d, close the group, and call the chosen content. The only
 * instance state is the final variant; everything kept between compositions lives in the
 * Composer's slots.
 */
package app.navigation5;

import androidx.compose.foundation.layout.ColumnScope;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.n0_2;
import androidx.compose.ui.platform.SoftwareKeyboardController;

import app.brokerage.ArgumentsHelper;

import app.coroutine.context.DeepLinkArgs;

import app.dialogs.DialogSheets;

import app.keyboard2.KeyboardSheets;

import app.modals.ModalSheets;

import app.navigation15.NavEntry;

import app.overlays.OverlaySheets;

import app.panels.PanelSheets;

import app.popups.PopupSheets;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function4;

import ru.telvoro.digitalrublepassword.presentation.navigation.BraviTroNavigationRoutes;

// Content of a bottom sheet destination: hides the software keyboard once shown,
// then renders the sheet chosen by variant.
public final class BottomSheetDestinationContent implements Function4 {
    /**
     * Selects the branch in invoke. Each value from 0 to 28 has its own case, and any other value
     * falls to the default branch. Because the field is final, one instance always renders the
     * same destination for its whole life.
     */
    public final int variant;

    /**
     * Accepts any int without checking. An out-of-range value such as -1 or 29 is not rejected
     * here; it is routed to the default sheet when invoke runs.
     */
    public BottomSheetDestinationContent(int variant) {
        this.variant = variant;
    }

    /**
     * The four raw Object parameters are cast in order to ColumnScope, NavEntry, Composer and
     * Number, so a caller passing other types gets a ClassCastException before any group is
     * opened. The return value is Unit.INSTANCE whichever branch runs.
     */
    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3, Object obj4) {
        int variant = this.variant;
        // Branch layout: 0 and 1 go to SheetDestinations, 2 to 5 to ModalSheets, 6 and 7 to
        // PanelSheets, 8 to OverlaySheets.tenthContent and 9 to 17 to its first through ninth, 18
        // to 20 to PopupSheets, 21 to 24 to DialogSheets, and 25 to 28 to KeyboardSheets. Branches
        // differ only in that target and in the HideKeyboardAction class and int, so a change to
        // the shared steps must be made in all thirty.
        switch (variant) {
            case 0:
                ColumnScope bottomSheetNavigatorDestinationBuilder = (ColumnScope) obj;
                NavEntry it = (NavEntry) obj2;
                Composer composer = (Composer) obj3;
                // The int returned here is the only source of the flags forwarded to the content
                // below. Each name string is passed right after the object it goes with: the scope
                // with the receiver label, the entry with "it".
                int changed = DeepLinkArgs.checkParamsAndGetChanged((Number) obj4, bottomSheetNavigatorDestinationBuilder, "$this$BottomSheetNavigatorDestinationBuilder", it, "it");
                // Every branch opens its group with this same key. endReplaceGroup must run on the
                // same composer before the content call, or the group nesting is left unbalanced
                // for everything composed afterwards.
                composer.startReplaceGroup(-51075264);
                // consume reads the current value of the composition local held in
                // ArgumentsHelper.localSoftwareKeyboardController. The controller therefore comes
                // from whatever the enclosing composition provides, not from the invoke arguments.
                SoftwareKeyboardController softwareKeyboardControllerStaticProvide = (SoftwareKeyboardController) composer.consume(ArgumentsHelper.localSoftwareKeyboardController);
                // The same Unit.INSTANCE serves twice: as the constant second argument to n0_2.d
                // and as the value invoke returns.
                Unit unit = Unit.INSTANCE;
                // changed compares the controller with the value recorded at this position in the
                // previous composition and records the new one. It returns true only when a
                // different instance arrives.
                boolean changed2 = composer.changed(softwareKeyboardControllerStaticProvide);
                // rememberedValue returns the object cached at this slot, or the Composer's Empty
                // sentinel when nothing has been stored yet, as on the first composition.
                Object remembered = composer.rememberedValue();
                // Example trace: the first composition sees Empty and builds an action. A second
                // composition with the same controller sees changed false and a cached object, so
                // it reuses that. A composition where the provider supplies a new controller sees
                // changed true and builds again.
                if (changed2 || remembered == androidx.compose.runtime.Composer.Companion.getEmpty()) {
                    // A rebuild hands the constructor the controller read just above. Without the
                    // changed check, a replaced controller would never reach a new action. Here
                    // the second argument is null and the int is 1.
                    remembered = new HideKeyboardAction(softwareKeyboardControllerStaticProvide, null, 1);
                    // Storing the new action in the slot makes the next composition's
                    // rememberedValue return it. The read and the update must stay paired at the
                    // same slot position.
                    composer.updateRememberedValue(remembered);
                }
                Function2 function2 = (Function2) remembered;
                // Receives the composer, the constant Unit and the remembered function. The call
                // stays inside the replace group so that whatever it records is covered by that
                // group.
                n0_2.d(composer, unit, function2);
                // Closes the group opened above before the content runs, so the content's own
                // groups are not nested inside it.
                composer.endReplaceGroup();
                // The mask 126 (binary 1111110) keeps bits 1 to 6 of the derived flags and drops
                // bit 0 and everything from bit 7 up. For example, flags 150 (binary 10010110)
                // become 22 (binary 0010110).
                SheetDestinations.firstContent.invoke(bottomSheetNavigatorDestinationBuilder, it, composer, Integer.valueOf(changed & 126));
                return unit;
            case 1:
                // Variant 1 repeats variant 0 step for step. Nothing here depends on state left by
                // another branch, and wrong argument types fail at these casts in the same way.
                ColumnScope bottomSheetNavigatorDestinationBuilder2 = (ColumnScope) obj;
                NavEntry it2 = (NavEntry) obj2;
                Composer composer2 = (Composer) obj3;
                int changed3 = DeepLinkArgs.checkParamsAndGetChanged((Number) obj4, bottomSheetNavigatorDestinationBuilder2, "$this$BottomSheetNavigatorDestinationBuilder", it2, "it");
                composer2.startReplaceGroup(-51075264);
                SoftwareKeyboardController softwareKeyboardControllerStaticProvide2 = (SoftwareKeyboardController) composer2.consume(ArgumentsHelper.localSoftwareKeyboardController);
                Unit unit2 = Unit.INSTANCE;
                boolean changed4 = composer2.changed(softwareKeyboardControllerStaticProvide2);
                Object remembered2 = composer2.rememberedValue();
                if (changed4 || remembered2 == androidx.compose.runtime.Composer.Companion.getEmpty()) {
                    // The constructor int 2 and the target below are the only things that set this
                    // branch apart from variant 0.
                    remembered2 = new HideKeyboardAction(softwareKeyboardControllerStaticProvide2, null, 2);
                    composer2.updateRememberedValue(remembered2);
                }
                Function2 function22 = (Function2) remembered2;
                n0_2.d(composer2, unit2, function22);
                composer2.endReplaceGroup();
                // Renders SheetDestinations.secondContent. As a mask example, flags 7 (binary 111)
                // lose bit 0 and become 6.
                SheetDestinations.secondContent.invoke(bottomSheetNavigatorDestinationBuilder2, it2, composer2, Integer.valueOf(changed3 & 126));
                return unit2;
            case 2:
                // Variants 2 to 5 form the ModalSheets run, mapping to its first through fourth
                // content in order.
                ColumnScope bottomSheetNavigatorDestinationBuilder3 = (ColumnScope) obj;
                NavEntry it3 = (NavEntry) obj2;
                Composer composer3 = (Composer) obj3;
                int changed5 = DeepLinkArgs.checkParamsAndGetChanged((Number) obj4, bottomSheetNavigatorDestinationBuilder3, "$this$BottomSheetNavigatorDestinationBuilder", it3, "it");
                composer3.startReplaceGroup(-51075264);
                SoftwareKeyboardController softwareKeyboardControllerStaticProvide3 = (SoftwareKeyboardController) composer3.consume(ArgumentsHelper.localSoftwareKeyboardController);
                Unit unit3 = Unit.INSTANCE;
                boolean changed6 = composer3.changed(softwareKeyboardControllerStaticProvide3);
                Object remembered3 = composer3.rememberedValue();
                if (changed6 || remembered3 == androidx.compose.runtime.Composer.Companion.getEmpty()) {
                    // The ModalSheets branches pass 7, 8, 9 and 10. No branch in this file passes
                    // 3 to 6 to this package's HideKeyboardAction.
                    remembered3 = new HideKeyboardAction(softwareKeyboardControllerStaticProvide3, null, 7);
                    composer3.updateRememberedValue(remembered3);
                }
                Function2 function23 = (Function2) remembered3;
                n0_2.d(composer3, unit3, function23);
                composer3.endReplaceGroup();
                // Flags 128 have only bit 7 set, so the mask turns them into 0 before
                // ModalSheets.firstContent receives them.
                ModalSheets.firstContent.invoke(bottomSheetNavigatorDestinationBuilder3, it3, composer3, Integer.valueOf(changed5 & 126));
                return unit3;
            case 3:
                ColumnScope bottomSheetNavigatorDestinationBuilder4 = (ColumnScope) obj;
                NavEntry it4 = (NavEntry) obj2;
                Composer composer4 = (Composer) obj3;
                int changed7 = DeepLinkArgs.checkParamsAndGetChanged((Number) obj4, bottomSheetNavigatorDestinationBuilder4, "$this$BottomSheetNavigatorDestinationBuilder", it4, "it");
                composer4.startReplaceGroup(-51075264);
                SoftwareKeyboardController softwareKeyboardControllerStaticProvide4 = (SoftwareKeyboardController) composer4.consume(ArgumentsHelper.localSoftwareKeyboardController);
                Unit unit4 = Unit.INSTANCE;
                boolean changed8 = composer4.changed(softwareKeyboardControllerStaticProvide4);
                Object remembered4 = composer4.rememberedValue();
                if (changed8 || remembered4 == androidx.compose.runtime.Composer.Companion.getEmpty()) {
                    // Passes 8; the rest of the remember logic is identical to variant 0, keyed on
                    // the controller alone.
                    remembered4 = new HideKeyboardAction(softwareKeyboardControllerStaticProvide4, null, 8);
                    composer4.updateRememberedValue(remembered4);
                }
                Function2 function24 = (Function2) remembered4;
                n0_2.d(composer4, unit4, function24);
                composer4.endReplaceGroup();
                // Variant 3 renders ModalSheets.secondContent with the same masked flags as every
                // other branch.
                ModalSheets.secondContent.invoke(bottomSheetNavigatorDestinationBuilder4, it4, composer4, Integer.valueOf(changed7 & 126));
                return unit4;
            case 4:
                ColumnScope bottomSheetNavigatorDestinationBuilder5 = (ColumnScope) obj;
                NavEntry it5 = (NavEntry) obj2;
                Composer composer5 = (Composer) obj3;
                int changed9 = DeepLinkArgs.checkParamsAndGetChanged((Number) obj4, bottomSheetNavigatorDestinationBuilder5, "$this$BottomSheetNavigatorDestinationBuilder", it5, "it");
                composer5.startReplaceGroup(-51075264);
                SoftwareKeyboardController softwareKeyboardControllerStaticProvide5 = (SoftwareKeyboardController) composer5.consume(ArgumentsHelper.localSoftwareKeyboardController);
                Unit unit5 = Unit.INSTANCE;
                boolean changed10 = composer5.changed(softwareKeyboardControllerStaticProvide5);
                Object remembered5 = composer5.rememberedValue();
                if (changed10 || remembered5 == androidx.compose.runtime.Composer.Companion.getEmpty()) {
                    // Passes 9, following the ModalSheets sequence that started at 7.
                    remembered5 = new HideKeyboardAction(softwareKeyboardControllerStaticProvide5, null, 9);
                    composer5.updateRememberedValue(remembered5);
                }
                Function2 function25 = (Function2) remembered5;
                n0_2.d(composer5, unit5, function25);
                composer5.endReplaceGroup();
                // Variant 4 maps to ModalSheets.thirdContent.
                ModalSheets.thirdContent.invoke(bottomSheetNavigatorDestinationBuilder5, it5, composer5, Integer.valueOf(changed9 & 126));
                return unit5;
            case 5:
                ColumnScope bottomSheetNavigatorDestinationBuilder6 = (ColumnScope) obj;
                NavEntry it6 = (NavEntry) obj2;
                Composer composer6 = (Composer) obj3;
                int changed11 = DeepLinkArgs.checkParamsAndGetChanged((Number) obj4, bottomSheetNavigatorDestinationBuilder6, "$this$BottomSheetNavigatorDestinationBuilder", it6, "it");
                composer6.startReplaceGroup(-51075264);
                SoftwareKeyboardController softwareKeyboardControllerStaticProvide6 = (SoftwareKeyboardController) composer6.consume(ArgumentsHelper.localSoftwareKeyboardController);
                Unit unit6 = Unit.INSTANCE;
                boolean changed12 = composer6.changed(softwareKeyboardControllerStaticProvide6);
                Object remembered6 = composer6.rememberedValue();
                if (changed12 || remembered6 == androidx.compose.runtime.Composer.Companion.getEmpty()) {
                    // Passes 10, the last int in the ModalSheets run.
                    remembered6 = new HideKeyboardAction(softwareKeyboardControllerStaticProvide6, null, 10);
                    composer6.updateRememberedValue(remembered6);
                }
                Function2 function26 = (Function2) remembered6;
                n0_2.d(composer6, unit6, function26);
                composer6.endReplaceGroup();
                // Variant 5 maps to ModalSheets.fourthContent, which ends that run; variant 6
                // moves to PanelSheets.
                ModalSheets.fourthContent.invoke(bottomSheetNavigatorDestinationBuilder6, it6, composer6, Integer.valueOf(changed11 & 126));
                return unit6;
            case 6:
                // Variants 6 and 7 are the PanelSheets pair, taking its first and second content.
                ColumnScope bottomSheetNavigatorDestinationBuilder7 = (ColumnScope) obj;
                NavEntry it7 = (NavEntry) obj2;
                Composer composer7 = (Composer) obj3;
                int changed13 = DeepLinkArgs.checkParamsAndGetChanged((Number) obj4, bottomSheetNavigatorDestinationBuilder7, "$this$BottomSheetNavigatorDestinationBuilder", it7, "it");
                composer7.startReplaceGroup(-51075264);
                SoftwareKeyboardController softwareKeyboardControllerStaticProvide7 = (SoftwareKeyboardController) composer7.consume(ArgumentsHelper.localSoftwareKeyboardController);
                Unit unit7 = Unit.INSTANCE;
                boolean changed14 = composer7.changed(softwareKeyboardControllerStaticProvide7);
                Object remembered7 = composer7.rememberedValue();
                if (changed14 || remembered7 == androidx.compose.runtime.Composer.Companion.getEmpty()) {
                    // Passes 11; the PanelSheets branches use 11 and 12.
                    remembered7 = new HideKeyboardAction(softwareKeyboardControllerStaticProvide7, null, 11);
                    composer7.updateRememberedValue(remembered7);
                }
                Function2 function27 = (Function2) remembered7;
                n0_2.d(composer7, unit7, function27);
                composer7.endReplaceGroup();
                // Flags 255 are reduced by the mask to 126, so PanelSheets.firstContent sees at
                // most bits 1 to 6.
                PanelSheets.firstContent.invoke(bottomSheetNavigatorDestinationBuilder7, it7, composer7, Integer.valueOf(changed13 & 126));
                return unit7;
            case 7:
                ColumnScope bottomSheetNavigatorDestinationBuilder8 = (ColumnScope) obj;
                NavEntry it8 = (NavEntry) obj2;
                Composer composer8 = (Composer) obj3;
                int changed15 = DeepLinkArgs.checkParamsAndGetChanged((Number) obj4, bottomSheetNavigatorDestinationBuilder8, "$this$BottomSheetNavigatorDestinationBuilder", it8, "it");
                composer8.startReplaceGroup(-51075264);
                SoftwareKeyboardController softwareKeyboardControllerStaticProvide8 = (SoftwareKeyboardController) composer8.consume(ArgumentsHelper.localSoftwareKeyboardController);
                Unit unit8 = Unit.INSTANCE;
                boolean changed16 = composer8.changed(softwareKeyboardControllerStaticProvide8);
                Object remembered8 = composer8.rememberedValue();
                if (changed16 || remembered8 == androidx.compose.runtime.Composer.Companion.getEmpty()) {
                    // Passes 12, ending the PanelSheets pair.
                    remembered8 = new HideKeyboardAction(softwareKeyboardControllerStaticProvide8, null, 12);
                    composer8.updateRememberedValue(remembered8);
                }
                Function2 function28 = (Function2) remembered8;
                n0_2.d(composer8, unit8, function28);
                composer8.endReplaceGroup();
                // Variant 7 maps to PanelSheets.secondContent.
                PanelSheets.secondContent.invoke(bottomSheetNavigatorDestinationBuilder8, it8, composer8, Integer.valueOf(changed15 & 126));
                return unit8;
            case 8:
                // Variant 8 is the first OverlaySheets branch, but it maps to tenthContent rather
                // than firstContent; firstContent to ninthContent follow as variants 9 to 17.
                ColumnScope bottomSheetNavigatorDestinationBuilder9 = (ColumnScope) obj;
                NavEntry it9 = (NavEntry) obj2;
                Composer composer9 = (Composer) obj3;
                int changed17 = DeepLinkArgs.checkParamsAndGetChanged((Number) obj4, bottomSheetNavigatorDestinationBuilder9, "$this$BottomSheetNavigatorDestinationBuilder", it9, "it");
                composer9.startReplaceGroup(-51075264);
                SoftwareKeyboardController softwareKeyboardControllerStaticProvide9 = (SoftwareKeyboardController) composer9.consume(ArgumentsHelper.localSoftwareKeyboardController);
                Unit unit9 = Unit.INSTANCE;
                boolean changed18 = composer9.changed(softwareKeyboardControllerStaticProvide9);
                Object remembered9 = composer9.rememberedValue();
                if (changed18 || remembered9 == androidx.compose.runtime.Composer.Companion.getEmpty()) {
                    // Passes 14, while the next branch passes 13, so the constructor ints do not
                    // rise strictly with the variant.
                    remembered9 = new HideKeyboardAction(softwareKeyboardControllerStaticProvide9, null, 14);
                    composer9.updateRememberedValue(remembered9);
                }
                Function2 function29 = (Function2) remembered9;
                n0_2.d(composer9, unit9, function29);
                composer9.endReplaceGroup();
                // Variant 8 renders OverlaySheets.tenthContent.
                OverlaySheets.tenthContent.invoke(bottomSheetNavigatorDestinationBuilder9, it9, composer9, Integer.valueOf(changed17 & 126));
                return unit9;
            case 9:
                ColumnScope bottomSheetNavigatorDestinationBuilder10 = (ColumnScope) obj;
                NavEntry it10 = (NavEntry) obj2;
                Composer composer10 = (Composer) obj3;
                int changed19 = DeepLinkArgs.checkParamsAndGetChanged((Number) obj4, bottomSheetNavigatorDestinationBuilder10, "$this$BottomSheetNavigatorDestinationBuilder", it10, "it");
                composer10.startReplaceGroup(-51075264);
                SoftwareKeyboardController softwareKeyboardControllerStaticProvide10 = (SoftwareKeyboardController) composer10.consume(ArgumentsHelper.localSoftwareKeyboardController);
                Unit unit10 = Unit.INSTANCE;
                boolean changed20 = composer10.changed(softwareKeyboardControllerStaticProvide10);
                Object remembered10 = composer10.rememberedValue();
                if (changed20 || remembered10 == androidx.compose.runtime.Composer.Companion.getEmpty()) {
                    // Passes 13, the value skipped by the previous branch.
                    remembered10 = new HideKeyboardAction(softwareKeyboardControllerStaticProvide10, null, 13);
                    composer10.updateRememberedValue(remembered10);
                }
                Function2 function210 = (Function2) remembered10;
                n0_2.d(composer10, unit10, function210);
                composer10.endReplaceGroup();
                // Variant 9 renders OverlaySheets.firstContent. Renumbering any OverlaySheets
                // variant shifts every branch up to 17.
                OverlaySheets.firstContent.invoke(bottomSheetNavigatorDestinationBuilder10, it10, composer10, Integer.valueOf(changed19 & 126));
                return unit10;
            case 10:
                ColumnScope bottomSheetNavigatorDestinationBuilder11 = (ColumnScope) obj;
                NavEntry it11 = (NavEntry) obj2;
                Composer composer11 = (Composer) obj3;
                int changed21 = DeepLinkArgs.checkParamsAndGetChanged((Number) obj4, bottomSheetNavigatorDestinationBuilder11, "$this$BottomSheetNavigatorDestinationBuilder", it11, "it");
                composer11.startReplaceGroup(-51075264);
                SoftwareKeyboardController softwareKeyboardControllerStaticProvide11 = (SoftwareKeyboardController) composer11.consume(ArgumentsHelper.localSoftwareKeyboardController);
                Unit unit11 = Unit.INSTANCE;
                boolean changed22 = composer11.changed(softwareKeyboardControllerStaticProvide11);
                Object remembered11 = composer11.rememberedValue();
                if (changed22 || remembered11 == androidx.compose.runtime.Composer.Companion.getEmpty()) {
                    // Passes 15; from here to variant 17 the int equals the variant plus 5.
                    remembered11 = new HideKeyboardAction(softwareKeyboardControllerStaticProvide11, null, 15);
                    composer11.updateRememberedValue(remembered11);
                }
                Function2 function211 = (Function2) remembered11;
                n0_2.d(composer11, unit11, function211);
                composer11.endReplaceGroup();
                // Variant 10 maps to OverlaySheets.secondContent.
                OverlaySheets.secondContent.invoke(bottomSheetNavigatorDestinationBuilder11, it11, composer11, Integer.valueOf(changed21 & 126));
                return unit11;
            case 11:
                ColumnScope bottomSheetNavigatorDestinationBuilder12 = (ColumnScope) obj;
                NavEntry it12 = (NavEntry) obj2;
                Composer composer12 = (Composer) obj3;
                int changed23 = DeepLinkArgs.checkParamsAndGetChanged((Number) obj4, bottomSheetNavigatorDestinationBuilder12, "$this$BottomSheetNavigatorDestinationBuilder", it12, "it");
                composer12.startReplaceGroup(-51075264);
                SoftwareKeyboardController softwareKeyboardControllerStaticProvide12 = (SoftwareKeyboardController) composer12.consume(ArgumentsHelper.localSoftwareKeyboardController);
                Unit unit12 = Unit.INSTANCE;
                boolean changed24 = composer12.changed(softwareKeyboardControllerStaticProvide12);
                Object remembered12 = composer12.rememberedValue();
                // The rebuild runs only when the controller changes or the slot is empty, so an
                // unchanged controller keeps the same action object across compositions for this
                // branch too.
                if (changed24 || remembered12 == androidx.compose.runtime.Composer.Companion.getEmpty()) {
                    // Passes 16, following the variant-plus-5 pattern.
                    remembered12 = new HideKeyboardAction(softwareKeyboardControllerStaticProvide12, null, 16);
                    composer12.updateRememberedValue(remembered12);
                }
                Function2 function212 = (Function2) remembered12;
                n0_2.d(composer12, unit12, function212);
                composer12.endReplaceGroup();
                // Variant 11 maps to OverlaySheets.thirdContent.
                OverlaySheets.thirdContent.invoke(bottomSheetNavigatorDestinationBuilder12, it12, composer12, Integer.valueOf(changed23 & 126));
                return unit12;
            case 12:
                ColumnScope bottomSheetNavigatorDestinationBuilder13 = (ColumnScope) obj;
                NavEntry it13 = (NavEntry) obj2;
                Composer composer13 = (Composer) obj3;
                int changed25 = DeepLinkArgs.checkParamsAndGetChanged((Number) obj4, bottomSheetNavigatorDestinationBuilder13, "$this$BottomSheetNavigatorDestinationBuilder", it13, "it");
                composer13.startReplaceGroup(-51075264);
                SoftwareKeyboardController softwareKeyboardControllerStaticProvide13 = (SoftwareKeyboardController) composer13.consume(ArgumentsHelper.localSoftwareKeyboardController);
                Unit unit13 = Unit.INSTANCE;
                boolean changed26 = composer13.changed(softwareKeyboardControllerStaticProvide13);
                Object remembered13 = composer13.rememberedValue();
                if (changed26 || remembered13 == androidx.compose.runtime.Composer.Companion.getEmpty()) {
                    // Passes 17.
                    remembered13 = new HideKeyboardAction(softwareKeyboardControllerStaticProvide13, null, 17);
                    composer13.updateRememberedValue(remembered13);
                }
                Function2 function213 = (Function2) remembered13;
                n0_2.d(composer13, unit13, function213);
                composer13.endReplaceGroup();
                // Variant 12 maps to OverlaySheets.fourthContent.
                OverlaySheets.fourthContent.invoke(bottomSheetNavigatorDestinationBuilder13, it13, composer13, Integer.valueOf(changed25 & 126));
                return unit13;
            case 13:
                ColumnScope bottomSheetNavigatorDestinationBuilder14 = (ColumnScope) obj;
                NavEntry it14 = (NavEntry) obj2;
                Composer composer14 = (Composer) obj3;
                int changed27 = DeepLinkArgs.checkParamsAndGetChanged((Number) obj4, bottomSheetNavigatorDestinationBuilder14, "$this$BottomSheetNavigatorDestinationBuilder", it14, "it");
                // Same group key again, so the group structure is identical whichever
                // OverlaySheets variant is active.
                composer14.startReplaceGroup(-51075264);
                SoftwareKeyboardController softwareKeyboardControllerStaticProvide14 = (SoftwareKeyboardController) composer14.consume(ArgumentsHelper.localSoftwareKeyboardController);
                Unit unit14 = Unit.INSTANCE;
                boolean changed28 = composer14.changed(softwareKeyboardControllerStaticProvide14);
                Object remembered14 = composer14.rememberedValue();
                if (changed28 || remembered14 == androidx.compose.runtime.Composer.Companion.getEmpty()) {
                    // Passes 18.
                    remembered14 = new HideKeyboardAction(softwareKeyboardControllerStaticProvide14, null, 18);
                    composer14.updateRememberedValue(remembered14);
                }
                Function2 function214 = (Function2) remembered14;
                n0_2.d(composer14, unit14, function214);
                composer14.endReplaceGroup();
                // Variant 13 maps to OverlaySheets.fifthContent.
                OverlaySheets.fifthContent.invoke(bottomSheetNavigatorDestinationBuilder14, it14, composer14, Integer.valueOf(changed27 & 126));
                return unit14;
            case 14:
                ColumnScope bottomSheetNavigatorDestinationBuilder15 = (ColumnScope) obj;
                NavEntry it15 = (NavEntry) obj2;
                Composer composer15 = (Composer) obj3;
                int changed29 = DeepLinkArgs.checkParamsAndGetChanged((Number) obj4, bottomSheetNavigatorDestinationBuilder15, "$this$BottomSheetNavigatorDestinationBuilder", it15, "it");
                composer15.startReplaceGroup(-51075264);
                SoftwareKeyboardController softwareKeyboardControllerStaticProvide15 = (SoftwareKeyboardController) composer15.consume(ArgumentsHelper.localSoftwareKeyboardController);
                Unit unit15 = Unit.INSTANCE;
                boolean changed30 = composer15.changed(softwareKeyboardControllerStaticProvide15);
                Object remembered15 = composer15.rememberedValue();
                if (changed30 || remembered15 == androidx.compose.runtime.Composer.Companion.getEmpty()) {
                    // Passes 19.
                    remembered15 = new HideKeyboardAction(softwareKeyboardControllerStaticProvide15, null, 19);
                    composer15.updateRememberedValue(remembered15);
                }
                Function2 function215 = (Function2) remembered15;
                n0_2.d(composer15, unit15, function215);
                composer15.endReplaceGroup();
                // Variant 14 maps to OverlaySheets.sixthContent.
                OverlaySheets.sixthContent.invoke(bottomSheetNavigatorDestinationBuilder15, it15, composer15, Integer.valueOf(changed29 & 126));
                return unit15;
            case 15:
                ColumnScope bottomSheetNavigatorDestinationBuilder16 = (ColumnScope) obj;
                NavEntry it16 = (NavEntry) obj2;
                Composer composer16 = (Composer) obj3;
                int changed31 = DeepLinkArgs.checkParamsAndGetChanged((Number) obj4, bottomSheetNavigatorDestinationBuilder16, "$this$BottomSheetNavigatorDestinationBuilder", it16, "it");
                composer16.startReplaceGroup(-51075264);
                SoftwareKeyboardController softwareKeyboardControllerStaticProvide16 = (SoftwareKeyboardController) composer16.consume(ArgumentsHelper.localSoftwareKeyboardController);
                Unit unit16 = Unit.INSTANCE;
                boolean changed32 = composer16.changed(softwareKeyboardControllerStaticProvide16);
                Object remembered16 = composer16.rememberedValue();
                if (changed32 || remembered16 == androidx.compose.runtime.Composer.Companion.getEmpty()) {
                    // Passes 20.
                    remembered16 = new HideKeyboardAction(softwareKeyboardControllerStaticProvide16, null, 20);
                    composer16.updateRememberedValue(remembered16);
                }
                Function2 function216 = (Function2) remembered16;
                n0_2.d(composer16, unit16, function216);
                composer16.endReplaceGroup();
                // Variant 15 maps to OverlaySheets.seventhContent.
                OverlaySheets.seventhContent.invoke(bottomSheetNavigatorDestinationBuilder16, it16, composer16, Integer.valueOf(changed31 & 126));
                return unit16;
            case 16:
                ColumnScope bottomSheetNavigatorDestinationBuilder17 = (ColumnScope) obj;
                NavEntry it17 = (NavEntry) obj2;
                Composer composer17 = (Composer) obj3;
                int changed33 = DeepLinkArgs.checkParamsAndGetChanged((Number) obj4, bottomSheetNavigatorDestinationBuilder17, "$this$BottomSheetNavigatorDestinationBuilder", it17, "it");
                composer17.startReplaceGroup(-51075264);
                SoftwareKeyboardController softwareKeyboardControllerStaticProvide17 = (SoftwareKeyboardController) composer17.consume(ArgumentsHelper.localSoftwareKeyboardController);
                Unit unit17 = Unit.INSTANCE;
                boolean changed34 = composer17.changed(softwareKeyboardControllerStaticProvide17);
                Object remembered17 = composer17.rememberedValue();
                if (changed34 || remembered17 == androidx.compose.runtime.Composer.Companion.getEmpty()) {
                    // Passes 21.
                    remembered17 = new HideKeyboardAction(softwareKeyboardControllerStaticProvide17, null, 21);
                    composer17.updateRememberedValue(remembered17);
                }
                Function2 function217 = (Function2) remembered17;
                n0_2.d(composer17, unit17, function217);
                composer17.endReplaceGroup();
                // Variant 16 maps to OverlaySheets.eighthContent.
                OverlaySheets.eighthContent.invoke(bottomSheetNavigatorDestinationBuilder17, it17, composer17, Integer.valueOf(changed33 & 126));
                return unit17;
            case 17:
                ColumnScope bottomSheetNavigatorDestinationBuilder18 = (ColumnScope) obj;
                NavEntry it18 = (NavEntry) obj2;
                Composer composer18 = (Composer) obj3;
                int changed35 = DeepLinkArgs.checkParamsAndGetChanged((Number) obj4, bottomSheetNavigatorDestinationBuilder18, "$this$BottomSheetNavigatorDestinationBuilder", it18, "it");
                composer18.startReplaceGroup(-51075264);
                SoftwareKeyboardController softwareKeyboardControllerStaticProvide18 = (SoftwareKeyboardController) composer18.consume(ArgumentsHelper.localSoftwareKeyboardController);
                Unit unit18 = Unit.INSTANCE;
                boolean changed36 = composer18.changed(softwareKeyboardControllerStaticProvide18);
                Object remembered18 = composer18.rememberedValue();
                if (changed36 || remembered18 == androidx.compose.runtime.Composer.Companion.getEmpty()) {
                    // Passes 22, the last OverlaySheets int.
                    remembered18 = new HideKeyboardAction(softwareKeyboardControllerStaticProvide18, null, 22);
                    composer18.updateRememberedValue(remembered18);
                }
                Function2 function218 = (Function2) remembered18;
                n0_2.d(composer18, unit18, function218);
                composer18.endReplaceGroup();
                // Variant 17 maps to OverlaySheets.ninthContent, closing the OverlaySheets run.
                OverlaySheets.ninthContent.invoke(bottomSheetNavigatorDestinationBuilder18, it18, composer18, Integer.valueOf(changed35 & 126));
                return unit18;
            case 18:
                // Variants 18 to 20 form the PopupSheets run, taking its first through third
                // content.
                ColumnScope bottomSheetNavigatorDestinationBuilder19 = (ColumnScope) obj;
                NavEntry it19 = (NavEntry) obj2;
                Composer composer19 = (Composer) obj3;
                int changed37 = DeepLinkArgs.checkParamsAndGetChanged((Number) obj4, bottomSheetNavigatorDestinationBuilder19, "$this$BottomSheetNavigatorDestinationBuilder", it19, "it");
                composer19.startReplaceGroup(-51075264);
                SoftwareKeyboardController softwareKeyboardControllerStaticProvide19 = (SoftwareKeyboardController) composer19.consume(ArgumentsHelper.localSoftwareKeyboardController);
                Unit unit19 = Unit.INSTANCE;
                boolean changed38 = composer19.changed(softwareKeyboardControllerStaticProvide19);
                Object remembered19 = composer19.rememberedValue();
                if (changed38 || remembered19 == androidx.compose.runtime.Composer.Companion.getEmpty()) {
                    // Passes 23; the PopupSheets branches use 23, 24 and 25.
                    remembered19 = new HideKeyboardAction(softwareKeyboardControllerStaticProvide19, null, 23);
                    composer19.updateRememberedValue(remembered19);
                }
                Function2 function219 = (Function2) remembered19;
                n0_2.d(composer19, unit19, function219);
                composer19.endReplaceGroup();
                // Variant 18 renders PopupSheets.firstContent.
                PopupSheets.firstContent.invoke(bottomSheetNavigatorDestinationBuilder19, it19, composer19, Integer.valueOf(changed37 & 126));
                return unit19;
            case 19:
                ColumnScope bottomSheetNavigatorDestinationBuilder20 = (ColumnScope) obj;
                NavEntry it20 = (NavEntry) obj2;
                Composer composer20 = (Composer) obj3;
                int changed39 = DeepLinkArgs.checkParamsAndGetChanged((Number) obj4, bottomSheetNavigatorDestinationBuilder20, "$this$BottomSheetNavigatorDestinationBuilder", it20, "it");
                composer20.startReplaceGroup(-51075264);
                SoftwareKeyboardController softwareKeyboardControllerStaticProvide20 = (SoftwareKeyboardController) composer20.consume(ArgumentsHelper.localSoftwareKeyboardController);
                Unit unit20 = Unit.INSTANCE;
                boolean changed40 = composer20.changed(softwareKeyboardControllerStaticProvide20);
                Object remembered20 = composer20.rememberedValue();
                if (changed40 || remembered20 == androidx.compose.runtime.Composer.Companion.getEmpty()) {
                    // Passes 24.
                    remembered20 = new HideKeyboardAction(softwareKeyboardControllerStaticProvide20, null, 24);
                    composer20.updateRememberedValue(remembered20);
                }
                Function2 function220 = (Function2) remembered20;
                n0_2.d(composer20, unit20, function220);
                composer20.endReplaceGroup();
                // Variant 19 maps to PopupSheets.secondContent.
                PopupSheets.secondContent.invoke(bottomSheetNavigatorDestinationBuilder20, it20, composer20, Integer.valueOf(changed39 & 126));
                return unit20;
            case 20:
                ColumnScope bottomSheetNavigatorDestinationBuilder21 = (ColumnScope) obj;
                NavEntry it21 = (NavEntry) obj2;
                Composer composer21 = (Composer) obj3;
                int changed41 = DeepLinkArgs.checkParamsAndGetChanged((Number) obj4, bottomSheetNavigatorDestinationBuilder21, "$this$BottomSheetNavigatorDestinationBuilder", it21, "it");
                composer21.startReplaceGroup(-51075264);
                SoftwareKeyboardController softwareKeyboardControllerStaticProvide21 = (SoftwareKeyboardController) composer21.consume(ArgumentsHelper.localSoftwareKeyboardController);
                Unit unit21 = Unit.INSTANCE;
                boolean changed42 = composer21.changed(softwareKeyboardControllerStaticProvide21);
                Object remembered21 = composer21.rememberedValue();
                if (changed42 || remembered21 == androidx.compose.runtime.Composer.Companion.getEmpty()) {
                    // Passes 25.
                    remembered21 = new HideKeyboardAction(softwareKeyboardControllerStaticProvide21, null, 25);
                    composer21.updateRememberedValue(remembered21);
                }
                Function2 function221 = (Function2) remembered21;
                n0_2.d(composer21, unit21, function221);
                composer21.endReplaceGroup();
                // Variant 20 maps to PopupSheets.thirdContent.
                PopupSheets.thirdContent.invoke(bottomSheetNavigatorDestinationBuilder21, it21, composer21, Integer.valueOf(changed41 & 126));
                return unit21;
            case 21:
                // Variants 21 to 24 form the DialogSheets run, taking its first through fourth
                // content.
                ColumnScope bottomSheetNavigatorDestinationBuilder22 = (ColumnScope) obj;
                NavEntry it22 = (NavEntry) obj2;
                Composer composer22 = (Composer) obj3;
                int changed43 = DeepLinkArgs.checkParamsAndGetChanged((Number) obj4, bottomSheetNavigatorDestinationBuilder22, "$this$BottomSheetNavigatorDestinationBuilder", it22, "it");
                composer22.startReplaceGroup(-51075264);
                SoftwareKeyboardController softwareKeyboardControllerStaticProvide22 = (SoftwareKeyboardController) composer22.consume(ArgumentsHelper.localSoftwareKeyboardController);
                Unit unit22 = Unit.INSTANCE;
                boolean changed44 = composer22.changed(softwareKeyboardControllerStaticProvide22);
                Object remembered22 = composer22.rememberedValue();
                if (changed44 || remembered22 == androidx.compose.runtime.Composer.Companion.getEmpty()) {
                    // Passes 26; the DialogSheets ints run 26 to 29, the highest used with this
                    // package's class.
                    remembered22 = new HideKeyboardAction(softwareKeyboardControllerStaticProvide22, null, 26);
                    composer22.updateRememberedValue(remembered22);
                }
                Function2 function222 = (Function2) remembered22;
                n0_2.d(composer22, unit22, function222);
                composer22.endReplaceGroup();
                // Variant 21 renders DialogSheets.firstContent.
                DialogSheets.firstContent.invoke(bottomSheetNavigatorDestinationBuilder22, it22, composer22, Integer.valueOf(changed43 & 126));
                return unit22;
            case 22:
                ColumnScope bottomSheetNavigatorDestinationBuilder23 = (ColumnScope) obj;
                NavEntry it23 = (NavEntry) obj2;
                Composer composer23 = (Composer) obj3;
                int changed45 = DeepLinkArgs.checkParamsAndGetChanged((Number) obj4, bottomSheetNavigatorDestinationBuilder23, "$this$BottomSheetNavigatorDestinationBuilder", it23, "it");
                composer23.startReplaceGroup(-51075264);
                SoftwareKeyboardController softwareKeyboardControllerStaticProvide23 = (SoftwareKeyboardController) composer23.consume(ArgumentsHelper.localSoftwareKeyboardController);
                Unit unit23 = Unit.INSTANCE;
                boolean changed46 = composer23.changed(softwareKeyboardControllerStaticProvide23);
                Object remembered23 = composer23.rememberedValue();
                if (changed46 || remembered23 == androidx.compose.runtime.Composer.Companion.getEmpty()) {
                    // Passes 27.
                    remembered23 = new HideKeyboardAction(softwareKeyboardControllerStaticProvide23, null, 27);
                    composer23.updateRememberedValue(remembered23);
                }
                Function2 function223 = (Function2) remembered23;
                n0_2.d(composer23, unit23, function223);
                composer23.endReplaceGroup();
                // Variant 22 maps to DialogSheets.secondContent.
                DialogSheets.secondContent.invoke(bottomSheetNavigatorDestinationBuilder23, it23, composer23, Integer.valueOf(changed45 & 126));
                return unit23;
            case 23:
                ColumnScope bottomSheetNavigatorDestinationBuilder24 = (ColumnScope) obj;
                NavEntry it24 = (NavEntry) obj2;
                Composer composer24 = (Composer) obj3;
                int changed47 = DeepLinkArgs.checkParamsAndGetChanged((Number) obj4, bottomSheetNavigatorDestinationBuilder24, "$this$BottomSheetNavigatorDestinationBuilder", it24, "it");
                composer24.startReplaceGroup(-51075264);
                SoftwareKeyboardController softwareKeyboardControllerStaticProvide24 = (SoftwareKeyboardController) composer24.consume(ArgumentsHelper.localSoftwareKeyboardController);
                Unit unit24 = Unit.INSTANCE;
                boolean changed48 = composer24.changed(softwareKeyboardControllerStaticProvide24);
                Object remembered24 = composer24.rememberedValue();
                if (changed48 || remembered24 == androidx.compose.runtime.Composer.Companion.getEmpty()) {
                    // Passes 28.
                    remembered24 = new HideKeyboardAction(softwareKeyboardControllerStaticProvide24, null, 28);
                    composer24.updateRememberedValue(remembered24);
                }
                Function2 function224 = (Function2) remembered24;
                n0_2.d(composer24, unit24, function224);
                composer24.endReplaceGroup();
                // Variant 23 maps to DialogSheets.thirdContent.
                DialogSheets.thirdContent.invoke(bottomSheetNavigatorDestinationBuilder24, it24, composer24, Integer.valueOf(changed47 & 126));
                return unit24;
            case 24:
                ColumnScope bottomSheetNavigatorDestinationBuilder25 = (ColumnScope) obj;
                NavEntry it25 = (NavEntry) obj2;
                Composer composer25 = (Composer) obj3;
                int changed49 = DeepLinkArgs.checkParamsAndGetChanged((Number) obj4, bottomSheetNavigatorDestinationBuilder25, "$this$BottomSheetNavigatorDestinationBuilder", it25, "it");
                composer25.startReplaceGroup(-51075264);
                SoftwareKeyboardController softwareKeyboardControllerStaticProvide25 = (SoftwareKeyboardController) composer25.consume(ArgumentsHelper.localSoftwareKeyboardController);
                Unit unit25 = Unit.INSTANCE;
                boolean changed50 = composer25.changed(softwareKeyboardControllerStaticProvide25);
                Object remembered25 = composer25.rememberedValue();
                if (changed50 || remembered25 == androidx.compose.runtime.Composer.Companion.getEmpty()) {
                    // Passes 29, the last branch that builds this package's HideKeyboardAction.
                    remembered25 = new HideKeyboardAction(softwareKeyboardControllerStaticProvide25, null, 29);
                    composer25.updateRememberedValue(remembered25);
                }
                Function2 function225 = (Function2) remembered25;
                n0_2.d(composer25, unit25, function225);
                composer25.endReplaceGroup();
                // Variant 24 maps to DialogSheets.fourthContent.
                DialogSheets.fourthContent.invoke(bottomSheetNavigatorDestinationBuilder25, it25, composer25, Integer.valueOf(changed49 & 126));
                return unit25;
            case 25:
                // Variants 25 to 28 form the KeyboardSheets run. From here the action class
                // changes to the one in app.keyboard2.
                ColumnScope bottomSheetNavigatorDestinationBuilder26 = (ColumnScope) obj;
                NavEntry it26 = (NavEntry) obj2;
                Composer composer26 = (Composer) obj3;
                int changed51 = DeepLinkArgs.checkParamsAndGetChanged((Number) obj4, bottomSheetNavigatorDestinationBuilder26, "$this$BottomSheetNavigatorDestinationBuilder", it26, "it");
                composer26.startReplaceGroup(-51075264);
                SoftwareKeyboardController softwareKeyboardControllerStaticProvide26 = (SoftwareKeyboardController) composer26.consume(ArgumentsHelper.localSoftwareKeyboardController);
                Unit unit26 = Unit.INSTANCE;
                boolean changed52 = composer26.changed(softwareKeyboardControllerStaticProvide26);
                Object remembered26 = composer26.rememberedValue();
                if (changed52 || remembered26 == androidx.compose.runtime.Composer.Companion.getEmpty()) {
                    // The class is written fully qualified because the simple name
                    // HideKeyboardAction resolves to the class in this package. The ints 0 to 3
                    // used here go to that other class, so matching values in earlier branches
                    // refer to a different constructor.
                    remembered26 = new app.keyboard2.HideKeyboardAction(softwareKeyboardControllerStaticProvide26, null, 0);
                    composer26.updateRememberedValue(remembered26);
                }
                Function2 function226 = (Function2) remembered26;
                n0_2.d(composer26, unit26, function226);
                composer26.endReplaceGroup();
                // Variant 25 renders KeyboardSheets.firstContent.
                KeyboardSheets.firstContent.invoke(bottomSheetNavigatorDestinationBuilder26, it26, composer26, Integer.valueOf(changed51 & 126));
                return unit26;
            case 26:
                ColumnScope bottomSheetNavigatorDestinationBuilder27 = (ColumnScope) obj;
                NavEntry it27 = (NavEntry) obj2;
                Composer composer27 = (Composer) obj3;
                int changed53 = DeepLinkArgs.checkParamsAndGetChanged((Number) obj4, bottomSheetNavigatorDestinationBuilder27, "$this$BottomSheetNavigatorDestinationBuilder", it27, "it");
                composer27.startReplaceGroup(-51075264);
                SoftwareKeyboardController softwareKeyboardControllerStaticProvide27 = (SoftwareKeyboardController) composer27.consume(ArgumentsHelper.localSoftwareKeyboardController);
                Unit unit27 = Unit.INSTANCE;
                boolean changed54 = composer27.changed(softwareKeyboardControllerStaticProvide27);
                Object remembered27 = composer27.rememberedValue();
                if (changed54 || remembered27 == androidx.compose.runtime.Composer.Companion.getEmpty()) {
                    // Passes 1 to the app.keyboard2 class, not to the class built in variant 0.
                    remembered27 = new app.keyboard2.HideKeyboardAction(softwareKeyboardControllerStaticProvide27, null, 1);
                    composer27.updateRememberedValue(remembered27);
                }
                Function2 function227 = (Function2) remembered27;
                n0_2.d(composer27, unit27, function227);
                composer27.endReplaceGroup();
                // Variant 26 maps to KeyboardSheets.secondContent.
                KeyboardSheets.secondContent.invoke(bottomSheetNavigatorDestinationBuilder27, it27, composer27, Integer.valueOf(changed53 & 126));
                return unit27;
            case 27:
                ColumnScope bottomSheetNavigatorDestinationBuilder28 = (ColumnScope) obj;
                NavEntry it28 = (NavEntry) obj2;
                Composer composer28 = (Composer) obj3;
                int changed55 = DeepLinkArgs.checkParamsAndGetChanged((Number) obj4, bottomSheetNavigatorDestinationBuilder28, "$this$BottomSheetNavigatorDestinationBuilder", it28, "it");
                composer28.startReplaceGroup(-51075264);
                SoftwareKeyboardController softwareKeyboardControllerStaticProvide28 = (SoftwareKeyboardController) composer28.consume(ArgumentsHelper.localSoftwareKeyboardController);
                Unit unit28 = Unit.INSTANCE;
                boolean changed56 = composer28.changed(softwareKeyboardControllerStaticProvide28);
                Object remembered28 = composer28.rememberedValue();
                if (changed56 || remembered28 == androidx.compose.runtime.Composer.Companion.getEmpty()) {
                    // Passes 2.
                    remembered28 = new app.keyboard2.HideKeyboardAction(softwareKeyboardControllerStaticProvide28, null, 2);
                    composer28.updateRememberedValue(remembered28);
                }
                Function2 function228 = (Function2) remembered28;
                n0_2.d(composer28, unit28, function228);
                composer28.endReplaceGroup();
                // Variant 27 maps to KeyboardSheets.thirdContent.
                KeyboardSheets.thirdContent.invoke(bottomSheetNavigatorDestinationBuilder28, it28, composer28, Integer.valueOf(changed55 & 126));
                return unit28;
            case 28:
                ColumnScope bottomSheetNavigatorDestinationBuilder29 = (ColumnScope) obj;
                NavEntry it29 = (NavEntry) obj2;
                Composer composer29 = (Composer) obj3;
                int changed57 = DeepLinkArgs.checkParamsAndGetChanged((Number) obj4, bottomSheetNavigatorDestinationBuilder29, "$this$BottomSheetNavigatorDestinationBuilder", it29, "it");
                composer29.startReplaceGroup(-51075264);
                SoftwareKeyboardController softwareKeyboardControllerStaticProvide29 = (SoftwareKeyboardController) composer29.consume(ArgumentsHelper.localSoftwareKeyboardController);
                Unit unit29 = Unit.INSTANCE;
                boolean changed58 = composer29.changed(softwareKeyboardControllerStaticProvide29);
                Object remembered29 = composer29.rememberedValue();
                if (changed58 || remembered29 == androidx.compose.runtime.Composer.Companion.getEmpty()) {
                    // Passes 3; the default branch below continues with 5, so no branch passes 4
                    // to this class.
                    remembered29 = new app.keyboard2.HideKeyboardAction(softwareKeyboardControllerStaticProvide29, null, 3);
                    composer29.updateRememberedValue(remembered29);
                }
                Function2 function229 = (Function2) remembered29;
                n0_2.d(composer29, unit29, function229);
                composer29.endReplaceGroup();
                // Variant 28 maps to KeyboardSheets.fourthContent. It is the highest variant with
                // its own case.
                KeyboardSheets.fourthContent.invoke(bottomSheetNavigatorDestinationBuilder29, it29, composer29, Integer.valueOf(changed57 & 126));
                return unit29;
            // Every variant not matched above, negatives and anything above 28 included, lands
            // here and shows BraviTroNavigationRoutes.content. A bad variant therefore never
            // throws; it shows this sheet.
            default:
                ColumnScope bottomSheetNavigatorDestinationBuilder30 = (ColumnScope) obj;
                NavEntry it30 = (NavEntry) obj2;
                Composer composer30 = (Composer) obj3;
                // The fallback derives its flags in the same way, so the default sheet receives
                // arguments shaped like any other destination's.
                int changed59 = DeepLinkArgs.checkParamsAndGetChanged((Number) obj4, bottomSheetNavigatorDestinationBuilder30, "$this$BottomSheetNavigatorDestinationBuilder", it30, "it");
                composer30.startReplaceGroup(-51075264);
                SoftwareKeyboardController softwareKeyboardControllerStaticProvide30 = (SoftwareKeyboardController) composer30.consume(ArgumentsHelper.localSoftwareKeyboardController);
                Unit unit30 = Unit.INSTANCE;
                boolean changed60 = composer30.changed(softwareKeyboardControllerStaticProvide30);
                Object remembered30 = composer30.rememberedValue();
                if (changed60 || remembered30 == androidx.compose.runtime.Composer.Companion.getEmpty()) {
                    // Uses the app.keyboard2 class with 5. Every out-of-range variant shares this
                    // one construction, so they all get the same kind of action.
                    remembered30 = new app.keyboard2.HideKeyboardAction(softwareKeyboardControllerStaticProvide30, null, 5);
                    composer30.updateRememberedValue(remembered30);
                }
                Function2 function230 = (Function2) remembered30;
                n0_2.d(composer30, unit30, function230);
                composer30.endReplaceGroup();
                // The same masking as every other branch applies. For example, flags 3 become 2
                // before BraviTroNavigationRoutes.content runs.
                BraviTroNavigationRoutes.content.invoke(bottomSheetNavigatorDestinationBuilder30, it30, composer30, Integer.valueOf(changed59 & 126));
                // Returns the same Unit as every other branch. Callers cannot tell from the result
                // whether the fallback was used.
                return unit30;
        }
    }
}
