/*
 * Lets one Function2 class stand in for several composable lambdas. Each constructor stores a
 * branch, up to eight arguments and a flags value, and invoke casts the stored fields back to
 * their types. It then calls the composable for that branch, using the Composer from its first
 * argument. Fields are filled in a fixed permutation, so each case must read arg1 to arg8 from the
 * same slots its constructor wrote. Branch 1 and the default branch have no constructor of their
 * own and rely on the generic one.
 */
package app.ui.compose;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;

import app.auth3.TaggedDelegate;
import app.cache.state.ComposerUtils;
import app.command.TimedRequests;
import app.compose6.BackgroundModifiers;
import app.compose7.ScaffoldLayout;
import app.livedata.RequestQueueHolder;
import app.navbar.TopBarNestedScrollConnection;
import app.personinfo.state.ChangeRegionBaseState;
import app.shapes.BackgroundShapes;
import app.snackbar2.SnackBarHostState;
import app.ui.theme2.ColorTokens;
import addressv2.presentation.map.MapScreenKt;
import syneren.SheetState;
import cashback.ui2.ScreenContentLambda;
import carddetails.widgets.BelbeTiaV3WidgetKt;
import compose.modifiers.NestedScrollModifiers;

import ru.telvoro.carddetailscommon.presentation.model.widgets.belbeTiaV3Widget.BelbeTiaV3State;
import ru.telvoro.locationmap.presentation.model.CameraPositionState;
import ru.telvoro.talsara.presentation.model.FormEditorModel;
import ru.telvoro.personinfo.presentation.ui.fragment.ChangeContactsFragment;
import ru.telvoro.alrazo.compose.widget.navBar.v2.ViennaNavBarActions;
import app.cache.state.ComposableLambda;

public final class ComposeSwitchLambda implements Function2 {
    public final int branch;
    /**
     * Slot names do not follow parameter order: the generic constructor puts its second parameter
     * in arg3 and its sixth in arg2, and each case reads the slots to match.
     */
    public final Object arg1, arg2, arg3, arg4, arg5, arg6, arg7, arg8;
    /**
     * Handed to most branches with bit 0 set; branch 2 instead passes it unchanged into the lambda
     * it builds for Scaffold.
     */
    public final int changedFlags;

    // 0. TextInputContent Lambda
    public ComposeSwitchLambda(Modifier arg1, Function0 arg3, Function0 arg4, Function2 arg6, FormEditorModel.SimpleInputModel arg8, Function0 arg5, Function0 arg7, Function0 arg2, int changedFlags) {
        this.branch = 0;
        this.arg1 = arg1; this.arg3 = arg3; this.arg4 = arg4; this.arg6 = arg6; this.arg8 = arg8;
        this.arg5 = arg5; this.arg7 = arg7; this.arg2 = arg2;
        this.changedFlags = changedFlags;
    }

    // 2. Scaffold Lambda
    public ComposeSwitchLambda(TaggedDelegate arg1, String arg5, String arg7, int changedFlags, Function0 arg3, ViennaNavBarActions arg2, ComposableLambda arg6, String arg8, Function0 arg4) {
        this.branch = 2;
        this.arg1 = arg1; this.arg5 = arg5; this.arg7 = arg7;
        this.changedFlags = changedFlags;
        this.arg3 = arg3; this.arg2 = arg2; this.arg6 = arg6;
        this.arg8 = arg8; this.arg4 = arg4;
    }

    // 3. BelbeTia Lambda
    public ComposeSwitchLambda(BelbeTiaV3State arg4, Modifier arg1, Function1 arg5, Function0 arg3, Function1 arg7, Function1 arg2, Function1 arg6, Function1 arg8, int changedFlags) {
        this.branch = 3;
        this.arg4 = arg4; this.arg1 = arg1; this.arg5 = arg5; this.arg3 = arg3;
        this.arg7 = arg7; this.arg2 = arg2; this.arg6 = arg6; this.arg8 = arg8;
        this.changedFlags = changedFlags;
    }

    // 4. ChangeContacts Lambda
    public ComposeSwitchLambda(int changedFlags, Function0 arg3, Function0 arg4, Function0 arg5, Function0 arg7, Function1 arg6, Function1 arg8, ChangeRegionBaseState arg2, ChangeContactsFragment arg1) {
        this.branch = 4;
        this.arg1 = arg1; this.arg2 = arg2; this.arg3 = arg3; this.arg4 = arg4; this.arg5 = arg5;
        this.arg6 = arg6; this.arg7 = arg7; this.arg8 = arg8;
        this.changedFlags = changedFlags;
    }

    // Generic constructor, branch is given by the caller
    public ComposeSwitchLambda(Object arg1, Object arg2, Object arg3, Object arg4, Object arg5, Object arg6, Object arg7, Object arg8, int changedForward, int branch) {
        this.branch = branch;
        this.arg1 = arg1; this.arg3 = arg2; this.arg4 = arg3; this.arg5 = arg4; this.arg7 = arg5;
        this.arg2 = arg6; this.arg6 = arg7; this.arg8 = arg8;
        this.changedFlags = changedForward;
    }

    @Override
    public final Object invoke(Object arg1, Object arg2) {
        // Only the first invoke argument is cast here; the second is read only by branch 2, as its
        // Integer changed flags.
        Composer $composer = (Composer) arg1;
        switch (branch) {
            case 0:
                Modifier modifier = (Modifier) this.arg1; Function0 function0 = (Function0) this.arg3;
                Function0 function02 = (Function0) this.arg4; Function2 function2 = (Function2) this.arg6;
                FormEditorModel.SimpleInputModel simpleInputModel = (FormEditorModel.SimpleInputModel) this.arg8;
                Function0 function03 = (Function0) this.arg5; Function0 function04 = (Function0) this.arg7;
                Function0 function05 = (Function0) this.arg2;
                // Bit 0 is ORed in before updateChangedFlags, following the Compose convention for
                // a restarted call; branches 1, 3 and 4 do the same.
                TextInputContent.SimpleInputField(modifier, function0, function02, function2, simpleInputModel, function03, function04, function05, $composer, RecomposeScopeImplKt.updateChangedFlags(changedFlags | 0b1));
                break;
            case 1:
                CoroutineScope coroutineScope = (CoroutineScope) this.arg1;
                CameraPositionState cameraPositionState = (CameraPositionState) this.arg3;
                TimedRequests timedRequests = (TimedRequests) this.arg4; SnackBarHostState snackBarHostState = (SnackBarHostState) this.arg5;
                SnackBarHostState snackBarHostState2 = (SnackBarHostState) this.arg7; SheetState sheetState = (SheetState) this.arg2;
                RequestQueueHolder requestQueueHolder = (RequestQueueHolder) this.arg6; Function1 function1 = (Function1) this.arg8;
                MapScreenKt.MapEffects(coroutineScope, cameraPositionState, timedRequests, snackBarHostState, snackBarHostState2, sheetState, requestQueueHolder, function1, $composer, RecomposeScopeImplKt.updateChangedFlags(changedFlags | 0b1));
                break;
            case 2:
                TaggedDelegate taggedDelegate = (TaggedDelegate) this.arg1; String str = (String) this.arg5;
                String str2 = (String) this.arg7; Function0 function06 = (Function0) this.arg3;
                ViennaNavBarActions viennaNavBarActions = (ViennaNavBarActions) this.arg2; ComposableLambda composableLambda = (ComposableLambda) this.arg6;
                String str3 = (String) this.arg8; Function0 function07 = (Function0) this.arg4;
                // These are the caller's changed flags; only bits 0 and 1 are inspected below.
                int intValue = (Integer) arg2;

                // When the low two bits equal 0b10 (for example 6 & 3 = 2), the first argument is
                // false and the composer may skip. skipToGroupEnd then moves past the group so the
                // slot structure stays intact, and no Scaffold is emitted.
                if (!$composer.shouldExecute((intValue & 0b11) != 0b10, intValue & 0b1)) {
                    $composer.skipToGroupEnd();
                    break;
                }

                // Builds the scaffold modifier from a nested-scroll hookup using the connection
                // held in taggedDelegate.secondary, wrapped below in a background with the theme's
                // background color and default shape.
                Modifier modifierR = NestedScrollModifiers.nestedScroll(androidx.compose.foundation.layout.b3_2.c, (TopBarNestedScrollConnection) taggedDelegate.secondary, null);
                ColorTokens token = ColorTokens.INSTANCE;

                // The third Scaffold argument wraps both title strings, the delegate, the stored
                // flags, function06 and the nav-bar actions. The content lambda wraps
                // composableLambda, str3 and function07. Both are obtained through rememberLambda
                // with fixed integer keys.
                ScaffoldLayout.Scaffold(
                        BackgroundModifiers.background(modifierR, ColorTokens.backgroundColor($composer), BackgroundShapes.defaultShape),
                        null,
                        ComposerUtils.rememberLambda(-1905175463, new ComposableLambdaWrapper(str, str2, taggedDelegate, changedFlags, function06, viennaNavBarActions), $composer),
                        null, null, null, 0, false, null, 0.0f, 0L, 0L, 0L, 0L, 0L,
                        ComposerUtils.rememberLambda(243745042, new ScreenContentLambda(composableLambda, str3, function07, 0), $composer),
                        $composer, 384, 12582912, 131066);
                break;
            case 3:
                BelbeTiaV3State belbeTiaV3State = (BelbeTiaV3State) this.arg4; Modifier modifier2 = (Modifier) this.arg1;
                Function1 function12 = (Function1) this.arg5; Function0 function08 = (Function0) this.arg3;
                Function1 function13 = (Function1) this.arg7; Function1 function14 = (Function1) this.arg2;
                Function1 function15 = (Function1) this.arg6; Function1 function16 = (Function1) this.arg8;
                // The state comes from arg4 and the modifier from arg1, followed by the callbacks
                // in arg5, arg3, arg7, arg2, arg6 and arg8, matching the branch 3 constructor.
                BelbeTiaV3WidgetKt.BelbeTiaV3Widget(belbeTiaV3State, modifier2, function12, function08, function13, function14, function15, function16, $composer, RecomposeScopeImplKt.updateChangedFlags(changedFlags | 0b1));
                break;
            case 4:
                ChangeContactsFragment changeContactsFragment = (ChangeContactsFragment) this.arg1;
                ChangeRegionBaseState changeRegionBaseState = (ChangeRegionBaseState) this.arg2; Function0 function09 = (Function0) this.arg3;
                Function0 function010 = (Function0) this.arg4; Function0 function011 = (Function0) this.arg5;
                Function1 function17 = (Function1) this.arg6; Function0 function012 = (Function0) this.arg7;
                Function1 function18 = (Function1) this.arg8;
                // ScreenContent is an instance method, so the fragment stored in arg1 is the
                // receiver; unlike the other branches, the flags come first here.
                changeContactsFragment.ScreenContent(RecomposeScopeImplKt.updateChangedFlags(changedFlags | 0b1), $composer, function09, function010, function011, function012, function17, function18, changeRegionBaseState);
                break;
            default:
                ComposableLambda composableLambda2 = (ComposableLambda) this.arg1;
                // Any branch other than 0 to 4 ends up here, so arg1 must hold a ComposableLambda.
                // The seven remaining slots are passed in the generic constructor's parameter
                // order.
                composableLambda2.h(this.arg3, this.arg4, this.arg5, this.arg7, this.arg2, this.arg6, this.arg8, $composer, RecomposeScopeImplKt.updateChangedFlags(changedFlags) | 0b1);
                break;
        }
        // Every branch returns Unit, including the skip path in branch 2.
        return Unit.INSTANCE;
    }
}
