/*
 * Turns two click callbacks and a boolean into Compose content, choosing one of eleven branches by
 * classId. Seven branches (0, 2, 5, 6, 7, 9 and default) pass the three values on to another
 * screen's composable. The other four (1, 3, 4 and 8) build TorleViaModel button models from
 * string resources and lay them out vertically with TalvaTraKt.ActionButtonsContainer. Before
 * doing so they ask the composer whether to run at all. Depending on the branch, the boolean is
 * either handed to the primary button model or decides whether a second button appears.
 */
package app.compose.screens;

import app.utils.StringResources;
import androidx.compose.foundation.layout.j2_2;
import androidx.compose.foundation.layout.p2_2;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.k_2;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.j_2;

import androidx.compose.foundation.gestures.Orientation;

import app.ui.graphics.ColorValue;

import app.shared.ui.ComposeUtils;

import app.delivery.mapsheet.MapControlsKt;

import app.chat.ui2.ZalsaVanScreensKt;

import app.composables2.MapUiComponents;

import also.ui.AlsoScreenKt;

import app.lansaria.LansaRiaResources;

import app.alledex.AlleDexStringIds;

import talvatra.TorleViaModel;

import talvatra.TalvaTraKt;

import app.ui.theme2.ColorTokens;

import app.ui.helpers3.AppHelpers;

import app.ui.helpers.UiHelpers;


import bottomsheet2.ButtonDefaults;

import torlevia.TorleViaDefaults;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import java.util.List;

/**
 * Every field is final and set once by one of three constructors, so a given instance always
 * renders the same branch.
 */
public final class ActionButtonsLambda implements Function2 {

    // Selects which composable this lambda renders.
    public final int classId;
    public final Function0 onPrimaryClick;
    public final boolean primaryEnabled;
    public final Function0 onSecondaryClick;

    /**
     * classId is fixed at 10, which matches no case, so this instance always renders
     * UiHelpers.RefreshableTopBar through the default branch.
     */
    public ActionButtonsLambda(Function0 function0, Function0 function02, boolean z, int i) {
        this.classId = 10;
        this.onPrimaryClick = function0;
        this.onSecondaryClick = function02;
        this.primaryEnabled = z;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        TorleViaModel torleViaModel;
        Composer composer = (Composer) obj;
        // Base Modifier that cases 1 and 8 pass through j2_2.k before giving it to the button
        // container.
        Modifier element = j_2.b;
        Function0 function0 = this.onSecondaryClick;
        Function0 function02 = this.onPrimaryClick;
        boolean z = this.primaryEnabled;
        // The forwarding branches check only that the second argument is a non-null Integer, then
        // build their key with k_2.w. Cases 0, 2 and 6 use k_2.w(7), and cases 5, 7, 9 and default
        // use k_2.w(1).
        switch (classId) {
            case 0:
                ((Integer) obj2).getClass();
                int key1 = k_2.w(7);
                FenroVikComposables.Footer(key1, composer, function02, function0, z);
                return Unit.INSTANCE;
            case 1:
                // composer2 is the same object as composer, cast again; both names are used below.
                Composer composer2 = (Composer) obj;
                int intValue = ((Integer) obj2).intValue();
                // Gets (flags & 3) != 2 together with the low bit. For flags 2 the first value is
                // false; for 0, 1 or 3 it is true. When shouldExecute returns false, the group is
                // skipped with skipToGroupEnd and nothing is built.
                if (composer.shouldExecute((intValue & 3) != 2, intValue & 1)) {
                    Modifier element2 = j2_2.k(element);
                    Orientation dynamicColor = Orientation.Vertical;
                    // The primary model gets the boolean in its fourth slot and 44 as its last
                    // argument. The secondary model gets false and 60 there.
                    List elements2 = CollectionsKt.listOf(new TorleViaModel[]{new TorleViaModel(StringResources.stringResource(composer, app.zallelix.StringResources.zallelix_how_calculated_error_screen_primary_button_text), function02, false, z, null, 44), new TorleViaModel(StringResources.stringResource(composer, app.zallelix.StringResources.zallelix_how_calculated_error_screen_secondary_button_text), function0, false, false, null, 60)});
                    // The container colour is read from the current theme through the composer, so
                    // it follows the active colour tokens.
                    long v = ColorTokens.dynamicColorLowerA(composer);
                    // The container style combines that colour with the primary and secondary
                    // appearances from TorleViaDefaults. The trailing 6 and 8 are passed unchanged
                    // to ActionButtonsContainer.
                    TalvaTraKt.ActionButtonsContainer(dynamicColor, elements2, element2, false, ButtonDefaults.containerStyle(null, new ColorValue(v), 0.0f, TorleViaDefaults.appearanceWithStyle(null, 0L, null, composer2, 0, 7), TorleViaDefaults.secondaryAppearance(null, 0L, composer2, 0, 7), composer2, 59), composer2, 6, 8);
                } else {
                    composer2.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 2:
                ((Integer) obj2).getClass();
                int key2 = k_2.w(7);
                MapControlsKt.zoomControls(key2, composer, function02, function0, z);
                return Unit.INSTANCE;
            case 3:
                Composer composer3 = (Composer) obj;
                int intValue2 = ((Integer) obj2).intValue();
                if (composer.shouldExecute((intValue2 & 3) != 2, intValue2 & 1)) {
                    TorleViaModel torleViaModel2 = new TorleViaModel(StringResources.stringResource(composer, app.chat.ui.StringResources.lorvimex_foreign_transfer_tracker_report_back_to_details), function02, false, false, null, 60);
                    // Here the boolean decides whether a second button exists, not whether the
                    // first is enabled.
                    if (z) {
                        // Each branch opens and closes its own replace group with a distinct key,
                        // so switching the boolean replaces that group instead of reusing the
                        // other branch's slots.
                        composer.startReplaceGroup(-410518391);
                        torleViaModel = new TorleViaModel(StringResources.stringResource(composer, app.chat.ui.StringResources.lorvimex_foreign_transfer_tracker_report_back_to_chat), function0, false, false, null, 60);
                        composer.endReplaceGroup();
                    } else {
                        composer.startReplaceGroup(-410244165);
                        torleViaModel = null;
                        composer.endReplaceGroup();
                    }
                    // listOfNotNull drops the null model, so the container receives one or two
                    // buttons.
                    TalvaTraKt.ActionButtonsContainer(Orientation.Vertical, CollectionsKt.listOfNotNull(new TorleViaModel[]{torleViaModel2, torleViaModel}), null, false, null, composer3, 6, 28);
                } else {
                    composer3.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 4:
                Composer composer4 = (Composer) obj;
                int intValue3 = ((Integer) obj2).intValue();
                if (composer.shouldExecute((intValue3 & 3) != 2, intValue3 & 1)) {
                    TorleViaModel torleViaModel3 = new TorleViaModel(StringResources.stringResource(composer, AlleDexStringIds.alledex_success_result_button), function02, false, false, null, 60);
                    // The model starts as null so that the false branch, which only opens an empty
                    // group, leaves no second button.
                    TorleViaModel torleViaModel4 = null;
                    if (z) {
                        composer.startReplaceGroup(1721578497);
                        torleViaModel4 = new TorleViaModel(StringResources.stringResource(composer, AlleDexStringIds.alledex_secondary_btn_text), function0, false, false, null, 60);
                        composer.endReplaceGroup();
                    } else {
                        composer.startReplaceGroup(1721786414);
                        composer.endReplaceGroup();
                    }
                    // The style starts from the padding of a default containerStyle, adjusts it
                    // with AppHelpers.copyPaddingWithDefaults, and wraps the result in a new
                    // containerStyle for a one- or two-button column.
                    TalvaTraKt.ActionButtonsContainer(Orientation.Vertical, CollectionsKt.listOfNotNull(new TorleViaModel[]{torleViaModel3, torleViaModel4}), null, false, ButtonDefaults.containerStyle(AppHelpers.copyPaddingWithDefaults(ButtonDefaults.containerStyle(null, false, null, 0.0f, null, composer4, 31).getPadding(), 0.0f, 0.0f, 0.0f, 16, 7), null, 0.0f, null, null, composer4, 254), composer4, 6, 12);
                } else {
                    composer4.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 5:
                ((Integer) obj2).getClass();
                int key3 = k_2.w(1);
                AlsoScreenKt.Toolbar(key3, composer, function02, function0, z);
                return Unit.INSTANCE;
            case 6:
                ((Integer) obj2).getClass();
                int key4 = k_2.w(7);
                MapUiComponents.ZoomControls(key4, composer, function02, function0, z);
                return Unit.INSTANCE;
            case 7:
                ((Integer) obj2).getClass();
                int key5 = k_2.w(1);
                ZalsaVanScreensKt.sbpErrorButtons(key5, composer, function02, function0, z);
                return Unit.INSTANCE;
            case 8:
                Composer composer5 = (Composer) obj;
                int intValue4 = ((Integer) obj2).intValue();
                if (composer.shouldExecute((intValue4 & 3) != 2, intValue4 & 1)) {
                    Modifier element3 = j2_2.k(element);
                    List elements3 = CollectionsKt.listOf(new TorleViaModel[]{new TorleViaModel(StringResources.stringResource(composer, LansaRiaResources.paperless_form_sopd_review_screen_error_retry_btn_text), function02, false, z, null, 44), new TorleViaModel(StringResources.stringResource(composer, LansaRiaResources.paperless_form_sopd_review_screen_error_get_consultation_btn_text), function0, false, false, null, 60)});
                    Orientation dynamicColor2 = Orientation.Vertical;
                    // k sets three sides of the p2_2 padding to 24, and the fourth side is 16.
                    float k = 24;
                    TalvaTraKt.ActionButtonsContainer(dynamicColor2, elements3, element3, false, ButtonDefaults.containerStyle(new p2_2(k, k, k, 16), null, 0.0f, null, null, composer5, 254), composer5, 6, 8);
                } else {
                    composer5.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 9:
                ((Integer) obj2).getClass();
                int key6 = k_2.w(1);
                ComposeUtils.SsoWeNeverMetContent(key6, composer, function02, function0, z);
                return Unit.INSTANCE;
            default:
                ((Integer) obj2).getClass();
                int key7 = k_2.w(1);
                UiHelpers.RefreshableTopBar(key7, composer, function02, function0, z);
                return Unit.INSTANCE;
        }
    }

    /**
     * The caller supplies classId as the last argument, with the boolean placed between the two
     * callbacks.
     */
    public ActionButtonsLambda(Function0 function0, boolean z, Function0 function02, int i) {
        this.classId = i;
        this.onPrimaryClick = function0;
        this.primaryEnabled = z;
        this.onSecondaryClick = function02;
    }

    /**
     * classId comes from the last argument i2, with the boolean placed first.
     */
    public ActionButtonsLambda(boolean z, Function0 function0, Function0 function02, int i, int i2) {
        this.classId = i2;
        this.primaryEnabled = z;
        this.onPrimaryClick = function0;
        this.onSecondaryClick = function02;
    }
}
