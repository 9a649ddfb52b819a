/*
 * Acts as one Function2 object that can stand for any of thirty bodies, with the integer fixed at
 * construction choosing which body invoke runs. Most bodies treat the first argument as the
 * Composer and the second as boxed change flags. They then call one screen or placeholder
 * composable defined elsewhere in the app and return Unit. A few instead return a value built
 * during composition: a SwipeThreshold, a b2_2, or a button-container style. Five bodies draw
 * nothing and only let the runtime skip their group.
 */
package app.compose.lambdas4;

import androidx.compose.foundation.layout.b2_2;
import androidx.compose.foundation.layout.f3_2;
import androidx.compose.foundation.layout.o3_2;
import androidx.compose.foundation.layout.p2_2;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.k_2;
import androidx.compose.ui.j_2;

import app.compose7.SwipeThreshold;
import app.compose7.ThemedContainer;

import app.navbar.ViennaTopAppBarKt;
import app.navbar.ViennaDefaults;
import app.navbar.DefaultNavBarStyle;

import java.util.WeakHashMap;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import bottomsheet2.ButtonDefaults;

import ru.telvoro.lanroria.presentation.model.individualinfo.InnChangedTip;
import ru.telvoro.lanroria.presentation.model.individualinfo.InnDefaultTip;

import app.common.ui.ComposeHelpers;

import app.ui.carddetails.CashbackViewKt;
import app.ui.carddetails.LoadingPlaceholders;

import app.storefront.ui2.SkeletonScreens;

import app.loading.LoadingPlaceholder;

import app.melnerex.ListItemViews;

import ixrolor.IxroLorScreenKt;

import transfer.settings.ui.BraleLorScreens;

import cardorder.showcase.ui.SettingsScreenContent;
import cardorder.showcase.ui.CardShowcaseScreens;

import app.coverage.ScreenContent;

import accountclose.ui.AccountCloseScreen;

import app.keys.y24.FundSignScreens;

import app.utils.StringResources;

import app.bravitro.registration.BraviTroStringIds;

import talvatra.DefaultViennaActionButtonsContainerStyle;

import torlevia.TorleViaDefaults;

// Shared implementation of several composable lambdas, selected by classId.
public final class ComposeLambda implements Function2 {
    /**
     * Set once in a constructor and never changed. Values 0 to 28 select a numbered case, and
     * every other value, negatives included, runs the default body.
     */
    public final int classId;

    /**
     * Stores the id directly, so new ComposeLambda(14) produces the top-app-bar body.
     */
    public ComposeLambda(int i) {
        this.classId = i;
    }

    // The first argument is ignored.
    public ComposeLambda(int ignored, int classId) {
        // Keeps only the second argument, so new ComposeLambda(5, 20) behaves exactly like new
        // ComposeLambda(20).
        this.classId = classId;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object first, Object second) {
        // Every branch except 20 casts the first argument to Composer, so any other type throws
        // ClassCastException there. Every branch casts the second argument to Integer, and all
        // except 7 and 8 also unbox it, so a null second argument throws NullPointerException
        // outside those two.
        switch (this.classId) {
            case 0: {
                Composer composer = (Composer) first;
                ((Integer) second).intValue();
                // The caller's flags are unboxed only as a type check and then dropped; the callee
                // receives k_2.w(1) instead of the value that came in.
                int changedFlags = k_2.w(1);
                PlaceholderScreens.PlaceholderContent(composer, changedFlags);
                return Unit.INSTANCE;
            }
            case 1: {
                Composer composer = (Composer) first;
                ((Integer) second).intValue();
                int changedFlags = k_2.w(1);
                CashbackViewKt.EmptyCashbackView(composer, changedFlags);
                return Unit.INSTANCE;
            }
            case 2: {
                Composer composer = (Composer) first;
                ((Integer) second).intValue();
                int changedFlags = k_2.w(1);
                LoadingPlaceholders.ScreenPlaceholder(composer, changedFlags);
                return Unit.INSTANCE;
            }
            case 3: {
                Composer composer = (Composer) first;
                ((Integer) second).intValue();
                int changedFlags = k_2.w(1);
                LoadingPlaceholders.ProfileHeaderPlaceholder(composer, changedFlags);
                return Unit.INSTANCE;
            }
            case 4: {
                Composer composer = (Composer) first;
                ((Integer) second).intValue();
                ComposeHelpers.InfoIcon(composer, k_2.w(1));
                return Unit.INSTANCE;
            }
            case 5: {
                Composer composer = (Composer) first;
                ((Integer) second).intValue();
                int changedFlags = k_2.w(1);
                LoadingPlaceholder.Content(composer, changedFlags);
                return Unit.INSTANCE;
            }
            case 6: {
                Composer composer = (Composer) first;
                ((Integer) second).intValue();
                int changedFlags = k_2.w(1);
                ListItemViews.ItemPreview(composer, changedFlags);
                return Unit.INSTANCE;
            }
            case 7:
                // Hands both arguments through unchanged, and the callee's return value, not Unit,
                // becomes this lambda's result.
                return InnChangedTip.resolveAppearance((Composer) first, (Integer) second);
            case 8:
                return InnDefaultTip.resolveAppearance((Composer) first, (Integer) second);
            case 9: {
                Composer composer = (Composer) first;
                ((Integer) second).intValue();
                int changedFlags = k_2.w(1);
                IxroLorScreenKt.loadingIndicator(composer, changedFlags);
                return Unit.INSTANCE;
            }
            case 10: {
                Composer composer = (Composer) first;
                int intValue = ((Integer) second).intValue();
                // Draws nothing. The low two bits of the flags and the lowest bit go to
                // shouldExecute, and when it declines the group is skipped. For example, flags 2
                // gives (2 & 3) != 2 as false and 2 & 1 as 0, while flags 1 gives true and 1.
                if (!composer.shouldExecute((intValue & 3) != 2, intValue & 1)) {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 11: {
                Composer composer = (Composer) first;
                int intValue = ((Integer) second).intValue();
                // Uses the same skip check as the empty bodies, but when execution goes ahead it
                // draws ThemedContainer.Content with null, zero and false for every value argument
                // and 6 as its flags.
                if (composer.shouldExecute((intValue & 3) != 2, intValue & 1)) {
                    ThemedContainer.Content(null, 0L, 0L, 0L, 0L, 0, false, 0, null, null, composer, 6);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 12: {
                Composer composer = (Composer) first;
                ((Integer) second).intValue();
                int changedFlags = k_2.w(1);
                SkeletonScreens.loadingScreen(composer, changedFlags);
                return Unit.INSTANCE;
            }
            case 13: {
                Composer composer = (Composer) first;
                ((Integer) second).intValue();
                BraleLorScreens.Content(composer, k_2.w(1));
                return Unit.INSTANCE;
            }
            case 14: {
                Composer composer = (Composer) first;
                int intValue = ((Integer) second).intValue();
                if (composer.shouldExecute((intValue & 3) != 2, intValue & 1)) {
                    // Runs only when shouldExecute allows. The title is looked up through
                    // StringResources with the composer, and the default bar style is built before
                    // the bar because the bar takes both as arguments, along with j_2.b.
                    String title = StringResources.stringResource(composer, BraviTroStringIds.dalvaro_test_scenarios);
                    DefaultNavBarStyle topAppBarStyle = ViennaDefaults.ViennaTopAppBarDefault(0L, 0.0f, null, 0L, null, 0L, 0L, 0L, null, composer, 16383);
                    ViennaTopAppBarKt.TopAppBarWithStrings(j_2.b, null, title, null, null, null, false, topAppBarStyle, composer, 6, 122);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 15: {
                Composer composer = (Composer) first;
                int intValue = ((Integer) second).intValue();
                if (!composer.shouldExecute((intValue & 3) != 2, intValue & 1)) {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 16: {
                Composer composer = (Composer) first;
                ((Integer) second).intValue();
                int changedFlags = k_2.w(1);
                SettingsScreenContent.DeviceSection(composer, changedFlags);
                return Unit.INSTANCE;
            }
            case 17: {
                Composer composer = (Composer) first;
                ((Integer) second).intValue();
                // Unlike its neighbouring cases, this one passes k_2.w(7) rather than k_2.w(1) to
                // its callee.
                int changedFlags = k_2.w(7);
                SettingsScreenContent.Header(composer, changedFlags);
                return Unit.INSTANCE;
            }
            case 18: {
                Composer composer = (Composer) first;
                ((Integer) second).intValue();
                int changedFlags = k_2.w(1);
                SettingsScreenContent.DeviceRow(composer, changedFlags);
                return Unit.INSTANCE;
            }
            case 19: {
                Composer composer = (Composer) first;
                ((Integer) second).intValue();
                int changedFlags = k_2.w(1);
                CardShowcaseScreens.ShowcaseLoadingPlaceholder(composer, changedFlags);
                return Unit.INSTANCE;
            }
            case 20:
                ((Integer) first).intValue();
                ((Integer) second).intValue();
                // Both arguments must be Integers and are unboxed only as a type check. The result
                // is a new SwipeThreshold(0.3f) whatever their values.
                return new SwipeThreshold(0.3f);
            case 21: {
                Composer composer = (Composer) first;
                int intValue = ((Integer) second).intValue();
                if (!composer.shouldExecute((intValue & 3) != 2, intValue & 1)) {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 22: {
                Composer composer = (Composer) first;
                ((Integer) second).intValue();
                int changedFlags = k_2.w(1);
                ScreenContent.errorContent(composer, changedFlags);
                return Unit.INSTANCE;
            }
            case 23: {
                Composer composer = (Composer) first;
                ((Integer) second).intValue();
                int changedFlags = k_2.w(1);
                ScreenContent.loadingContent(composer, changedFlags);
                return Unit.INSTANCE;
            }
            case 24: {
                Composer composer = (Composer) first;
                ((Integer) second).intValue();
                // The inset lookup sits inside a replace group with a fixed key, and
                // endReplaceGroup has to run before the return so the composer's group nesting
                // stays balanced.
                composer.startReplaceGroup(-950475642);
                WeakHashMap weakHashMap = o3_2.w;
                f3_2 insets = androidx.compose.foundation.layout.e_2.e(composer).l;
                // Returns a new b2_2 built from 16 and the l field of what e_2.e gives for this
                // composer, rather than Unit.
                b2_2 b2_2Var = new b2_2(insets, 16);
                composer.endReplaceGroup();
                return b2_2Var;
            }
            case 25: {
                Composer composer = (Composer) first;
                int intValue = ((Integer) second).intValue();
                if (!composer.shouldExecute((intValue & 3) != 2, intValue & 1)) {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 26: {
                Composer composer = (Composer) first;
                ((Integer) second).intValue();
                int changedFlags = k_2.w(1);
                AccountCloseScreen.AccountCloseLoading(composer, changedFlags);
                return Unit.INSTANCE;
            }
            case 27: {
                Composer composer = (Composer) first;
                int intValue = ((Integer) second).intValue();
                if (!composer.shouldExecute((intValue & 3) != 2, intValue & 1)) {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 28: {
                Composer composer = (Composer) first;
                ((Integer) second).intValue();
                int changedFlags = k_2.w(1);
                FundSignScreens.LoadingView(composer, changedFlags);
                return Unit.INSTANCE;
            }
            default: {
                Composer composer = (Composer) first;
                ((Integer) second).intValue();
                // Also wrapped in its own replace group. The padding is 24 for three values and 12
                // for the fourth, in the order p2_2 takes them. It is combined with an appearance
                // from TorleViaDefaults into the container style that is returned instead of Unit.
                composer.startReplaceGroup(1378444692);
                float f = 24;
                p2_2 padding = new p2_2(f, f, f, 12);
                DefaultViennaActionButtonsContainerStyle style = ButtonDefaults.containerStyle(padding, null, 0.0f, TorleViaDefaults.appearanceWithStyle(null, 0L, null, composer, 0, 7), null, composer, 190);
                composer.endReplaceGroup();
                return style;
            }
        }
    }
}
