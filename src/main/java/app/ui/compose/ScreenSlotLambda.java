/*
 * Packs many Compose bodies behind one Function2. Each constructor fixes kind and stores its
 * arguments in seven object fields plus intArg, and invoke switches on kind to cast them back.
 * Most kinds treat p1 as a Composer, ignore p2, call one screen composable and return Unit. Kind 4
 * also reads p2 as an Integer mask and passes a remembered snackbar lambda to
 * ScaffoldKt.ScaffoldLayout. Kinds 5 and 7 treat p1 as a SubcomposeMeasureScope and p2 as
 * Constraints, measure scaffold slots in a fixed order, write content padding into a holder's
 * MutableState and return the result of MeasureScope.A1.
 */
package app.ui.compose;

import androidx.compose.foundation.layout.ColumnScope;
import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.foundation.layout.WindowInsets;
import androidx.compose.foundation.layout.j2_2;
import androidx.compose.foundation.layout.p2_2;
import androidx.compose.foundation.layout.q1_2;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.k_2;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.layout.Measurable;
import androidx.compose.ui.layout.MeasureScope;
import androidx.compose.ui.layout.SubcomposeMeasureScope;
import androidx.compose.ui.layout.Placeable;
import androidx.compose.ui.text.input.VisualTransformation;

import com.caverock.androidsvg.d_2;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

import kotlinx.coroutines.CoroutineScope;

import ru.telvoro.addressv2.presentation.model.details.MapClusterDetailsBottomSheetState;
import ru.telvoro.addressv2.presentation.model.details.MapDetailsBottomSheetState;
import ru.telvoro.torretec.presentation.model.amountinput.AmountInputViewState;
import ru.telvoro.businessmodel.feedback.FeedbackWidgetType;
import ru.telvoro.businessmodel.successscreen.SuccessScreenParams;
import ru.telvoro.pelmenia.presentation.model.AudioDevice;
import ru.telvoro.pelmenia.presentation.model.CallStatus;
import ru.telvoro.talsara.presentation.model.FormEditorModel;
import ru.telvoro.talsara.presentation.ui.compose.OnDialogNavButtonClickListener;
import ru.telvoro.fenvero.domain.entity.PrivilegeClientTariff;
import ru.telvoro.fenvero.presentation.model.valvinex.ValviNexIntroModel;
import ru.telvoro.alledex.presentation.model.state.DeliverySlotsState;
import ru.telvoro.successscreenv2.presentation.ui.compose.SuccessScreenContent;
import ru.telvoro.dorlevan.presentation.ui.compose.historybar.HistoryBarState;
import ru.telvoro.transferbyphonewidget.presentation.model.ValnoDexWidgetState;
import ru.telvoro.solmelin.presentation.model.amount.AboutAmountModel;
import ru.telvoro.alrazo.compose.screens.success.v4.content.mainInfo.ViennaSuccessScreenMainInfoDefaults$Squircle;
import ru.telvoro.alrazo.compose.widget.navBar.v2.ViennaNavBarActions;

import app.swipe.math.ConstraintHelper;
import app.swipe.math.Constraints;
import app.swipe.math.LayoutDirection;
import app.navigation.scene.SceneState;
import app.navigation7.DialogState;
import app.ui.compose12.UiHelpers;
import app.compose7.ScaffoldInsets;
import app.compose7.ScaffoldKt;
import app.compose7.ScaffoldMeasurements;
import app.compose7.ScaffoldPaddingHolder;
import app.compose7.ScaffoldSlot;
import app.compose7.ScaffoldState;
import app.common.ScaffoldDefaults;
import app.common.ScaffoldLayoutResult;
import app.common.ScaffoldSlotType;
import app.common.ScaffoldStateHolder;
import app.lambda.CapturingLambda;
import app.livedata.QueuedLiveData;
import app.cache.state.ComposableLambda;
import app.cache.state.ComposerUtils;
import app.historybar.HistoryBarComposables;
import app.flow.Flow2;
import app.ui.pin.InputState2;
import app.ralmeto.ui.RequisitesScreens;
import app.call.ui.PelmeNiaScreenKt;
import jaldabex.compose.InfoScreenComposablesKt;
import transfer.amount.ui.AmountScreens;
import syneren.MapBottomSheetContents;
import syneren.SheetState;
import alledex.ui.DeliverySlotsScreenKt;
import successscreen4.SuccessScreenLayout;
import cashback.ui2.NavBarScreenKt;
import valvinex.ui.ValviNexIntroUi;
import valnodex.compose.ValnoDexContent;
import elrerio.ZenbeTraViewModel;
import amountinput.ui.AmountInputKt2;

/**
 * Several composable and measure lambdas merged into one class; {@code kind} selects the body
 * that {@link #invoke} runs.
 */
public final class ScreenSlotLambda implements Function2 {
    /**
     * Selects the case in invoke. Every constructor except the generic one sets a fixed value from
     * 0 to 18. The generic constructor takes kind as a parameter, so only it can produce a value
     * that falls through to the default branch.
     */
    public final int kind;
    /**
     * Its role depends on kind. Most composable kinds forward it as k_2.w(intArg | 1), and kind 4
     * passes it as the first argument of ScaffoldLayout. Kinds 5 and 7 use it to choose the fab
     * position, kinds 11 and 16 pass it as an ordinary argument, kinds 1 and 18 pass it as the
     * last argument, and kind 17 passes it to k_2.w before or-ing 1.
     */
    public final int intArg;
    /**
     * These seven slots carry no fixed meaning. Each constructor assigns its arguments in its own
     * order, and the matching case in invoke casts each slot back to the type that constructor
     * stored. When a constructor and its case are changed, they must still agree slot by slot, or
     * a non-null value fails its cast with ClassCastException when invoke runs.
     */
    public final Object second;
    public final Object first;
    public final Object fourth;
    public final Object fifth;
    public final Object sixth;
    public final Object seventh;
    public final Object third;

    /**
     * Builds kind 4, the composable that lays out a scaffold. intArg is later passed as the first
     * argument of ScaffoldLayout, and state is used only to build the snackbar lambda.
     */
    public ScreenSlotLambda(int intArg, Function2 topBar, Function3 content, Function2 fab, ScaffoldInsets contentInsets,
            Function2 bottomBar, Function3 snackbarContent, ScaffoldState state) {
        kind = 4;
        this.intArg = intArg;
        this.second = topBar;
        this.first = content;
        this.fourth = fab;
        this.fifth = contentInsets;
        this.sixth = bottomBar;
        this.seventh = snackbarContent;
        this.third = state;
    }

    /**
     * Dispatches on kind. The composable kinds need p1 to be a Composer and return Unit.INSTANCE.
     * Kinds 5 and 7 need p1 to be a SubcomposeMeasureScope and p2 to be Constraints, and they
     * return the result of MeasureScope.A1. Passing the wrong argument types fails at the casts.
     */
    @Override
    public final Object invoke(Object p1, Object p2) {
        // Each case reads only the slots its constructor filled, so each case is tied to the
        // constructor that sets the same kind.
        switch (this.kind) {
            // Kind 0, built by the constructor that takes a SearchInputMainContentModel. It
            // forwards all seven slots to SearchInputMainContent.
            case 0:
                {
                    Modifier modifier = (Modifier) this.first;
                    Function0 function0 = (Function0) this.fourth;
                    Function0 function02 = (Function0) this.fifth;
                    FormEditorModel.SearchInputMainContentModel model = (FormEditorModel.SearchInputMainContentModel) this.seventh;
                    Function2 function2 = (Function2) this.second;
                    Function0 function03 = (Function0) this.sixth;
                    Function1 function1 = (Function1) this.third;
                    Composer composer = (Composer) p1;
                    // The mask is intArg with its low bit forced on, so intArg 6 becomes 7 and
                    // intArg 7 stays 7, before k_2.w receives it.
                    SearchInputScreens.SearchInputMainContent(modifier, function0, function02, model, function2, function03,
                            function1, composer, k_2.w(this.intArg | 1));
                    return Unit.INSTANCE;
                }
            // Kind 1 differs from most kinds: it passes k_2.w(1) as the mask and intArg as a
            // separate last argument to FormEditorContent.
            case 1:
                {
                    Modifier modifier = (Modifier) this.first;
                    FormEditorModel formEditorModel = (FormEditorModel) this.fourth;
                    Function2 function2 = (Function2) this.second;
                    OnDialogNavButtonClickListener listener = (OnDialogNavButtonClickListener) this.fifth;
                    Function1 function1 = (Function1) this.third;
                    Function3 function3 = (Function3) this.sixth;
                    Function1 function12 = (Function1) this.seventh;
                    Composer composer = (Composer) p1;
                    FormEditorScreens.FormEditorContent(modifier, formEditorModel, function2, listener, function1, function3,
                            function12, composer, k_2.w(1), this.intArg);
                    return Unit.INSTANCE;
                }
            // Kind 2 forwards the scene state, the dialog state, the alignment and three lambdas
            // to UiHelpers.NavDisplayScenes.
            case 2:
                {
                    SceneState sceneState = (SceneState) this.fourth;
                    DialogState dialogState = (DialogState) this.fifth;
                    Modifier modifier = (Modifier) this.first;
                    Alignment alignment = (Alignment) this.sixth;
                    Function1 function1 = (Function1) this.third;
                    Function1 function12 = (Function1) this.seventh;
                    Function2 function2 = (Function2) this.second;
                    Composer composer = (Composer) p1;
                    UiHelpers.NavDisplayScenes(sceneState, dialogState, modifier, alignment, function1, function12, function2,
                            composer, k_2.w(this.intArg | 1));
                    return Unit.INSTANCE;
                }
            // Kind 3 needs the ColumnScope stored in the first slot, so it can only be built where
            // a ColumnScope receiver exists.
            case 3:
                {
                    ColumnScope columnScope = (ColumnScope) this.first;
                    AboutAmountModel aboutAmountModel = (AboutAmountModel) this.seventh;
                    Function0 function0 = (Function0) this.fourth;
                    Function0 function02 = (Function0) this.fifth;
                    Function0 function03 = (Function0) this.sixth;
                    Function1 function1 = (Function1) this.third;
                    Function0 function04 = (Function0) this.second;
                    Composer composer = (Composer) p1;
                    AmountScreens.AmountForm(columnScope, aboutAmountModel, function0, function02, function03, function1,
                            function04, composer, k_2.w(this.intArg | 1));
                    return Unit.INSTANCE;
                }
            // Kind 4 is a composable body. Unlike the other composable kinds, it gates its own
            // work on the mask that arrives as p2.
            case 4:
                {
                    Function2 topBar = (Function2) this.second;
                    Function3 content = (Function3) this.first;
                    Function2 fab = (Function2) this.fourth;
                    ScaffoldInsets contentInsets = (ScaffoldInsets) this.fifth;
                    Function2 bottomBar = (Function2) this.sixth;
                    Function3 snackbarContent = (Function3) this.seventh;
                    ScaffoldState state = (ScaffoldState) this.third;
                    Composer composer = (Composer) p1;
                    // The cast unboxes p2, so a null p2 throws a NullPointerException here.
                    int changed = (Integer) p2;
                    // The layout is composed only when composer.shouldExecute returns true for these
                    // arguments; otherwise composer.skipToGroupEnd() runs. The second argument is false only
                    // when the low two bits of changed are exactly 2. For example, changed = 2
                    // gives false, while 0, 1 or 3 give true.
                    if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
                        // The snackbar slot wraps snackbarContent together with the scaffold
                        // state, so the snackbar content gets the state even though ScaffoldLayout
                        // itself never receives state.
                        ComposableLambda snackbar = ComposerUtils.rememberLambda(545329543,
                                new CapturingLambda(17, snackbarContent, state), composer);
                        // intArg goes first, and the remembered snackbar lambda takes the fourth
                        // argument position in place of the raw snackbarContent.
                        ScaffoldKt.ScaffoldLayout(this.intArg, topBar, content, snackbar, fab, contentInsets, bottomBar,
                                composer, 24576);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return Unit.INSTANCE;
                }
            // Kind 5 measures the scaffold slots. It subcomposes the top bar, snackbar, fab,
            // bottom bar and main content in that order. Each later step uses values from earlier
            // ones: the fab result feeds the bottom-bar lambda, the bottom bar feeds the fab and
            // snackbar offsets, and the top bar limits the content height.
            case 5:
                {
                    Function2 topBar = (Function2) this.second;
                    ComposableLambda snackbar = (ComposableLambda) this.first;
                    Function2 fab = (Function2) this.fourth;
                    WindowInsets insets = (WindowInsets) this.fifth;
                    ScaffoldPaddingHolder paddingHolder = (ScaffoldPaddingHolder) this.sixth;
                    Function2 bottomBar = (Function2) this.seventh;
                    Function3 content = (Function3) this.third;
                    SubcomposeMeasureScope scope = (SubcomposeMeasureScope) p1;
                    Constraints constraints = (Constraints) p2;
                    float fabSpacing = ScaffoldKt.fabSpacing;
                    // The layout always takes the maximum width and height of the incoming
                    // constraints, and later position math uses these two values.
                    int layoutWidth = Constraints.maxWidth(constraints.value);
                    int layoutHeight = Constraints.maxHeight(constraints.value);
                    // Every slot is measured from this copy of the incoming constraints, either
                    // directly or after ConstraintHelper.offset or a further Constraints.copy.
                    long looseConstraints = Constraints.copy(constraints.value, 0, 0, 0, 0, 10);

                    // A slot may subcompose to zero or more measurables. All of them are measured
                    // and kept, and only the one with the greatest p sets topBarHeight.
                    List topBarMeasurables = scope.G0(ScaffoldSlot.TopBar, topBar);
                    ArrayList topBarPlaceables = new ArrayList<>(topBarMeasurables.size());
                    int topBarCount = topBarMeasurables.size();
                    for (int i = 0; i < topBarCount; i++) {
                        topBarPlaceables.add(((Measurable) topBarMeasurables.get(i)).i0(looseConstraints));
                    }
                    Object tallestTopBar;
                    // With no top-bar measurables the result stays null, and topBarHeight falls
                    // back to 0 below.
                    if (topBarPlaceables.isEmpty()) {
                        tallestTopBar = null;
                    } else {
                        tallestTopBar = topBarPlaceables.get(0);
                        int maxHeight = ((Placeable) tallestTopBar).p;
                        int lastIndex = CollectionsKt.getLastIndex(topBarPlaceables);
                        if (1 <= lastIndex) {
                            int index = 1;
                            while (true) {
                                Object candidate = topBarPlaceables.get(index);
                                int candidateHeight = ((Placeable) candidate).p;
                                // The comparison is strict, so on a tie the earlier placeable
                                // stays. For p values 40, 56 and 56, the one at index 1 is kept.
                                if (maxHeight < candidateHeight) {
                                    maxHeight = candidateHeight;
                                    tallestTopBar = candidate;
                                }
                                if (index == lastIndex) {
                                    break;
                                }
                                index++;
                            }
                        }
                    }
                    Placeable topBarPlaceable = (Placeable) tallestTopBar;
                    int topBarHeight;
                    if (topBarPlaceable != null) {
                        topBarHeight = topBarPlaceable.p;
                    } else {
                        topBarHeight = 0;
                    }

                    // The snackbar slot receives the snackbar lambda stored in the first slot. For
                    // kind 4 that lambda comes from the rememberLambda call.
                    List snackbarMeasurables = scope.G0(ScaffoldSlot.Snackbar, snackbar);
                    ArrayList snackbarPlaceables = new ArrayList<>(snackbarMeasurables.size());
                    int snackbarCount = snackbarMeasurables.size();
                    for (int i = 0; i < snackbarCount; i++) {
                        // The constraints are shifted by the negated sum of insets.b and insets.d
                        // horizontally and by the negated insets.c vertically. For b = 16, d = 16
                        // and c = 24, that is offset(-32, -24, looseConstraints).
                        snackbarPlaceables.add(((Measurable) snackbarMeasurables.get(i))
                                .i0(ConstraintHelper.offset(-insets.b(scope, scope.getLayoutDirection())
                                - insets.d(scope, scope.getLayoutDirection()), -insets.c(scope), looseConstraints)));
                    }
                    Object tallestSnackbar;
                    if (snackbarPlaceables.isEmpty()) {
                        tallestSnackbar = null;
                    } else {
                        tallestSnackbar = snackbarPlaceables.get(0);
                        int maxHeight = ((Placeable) tallestSnackbar).p;
                        int lastIndex = CollectionsKt.getLastIndex(snackbarPlaceables);
                        if (1 <= lastIndex) {
                            int index = 1;
                            while (true) {
                                Object candidate = snackbarPlaceables.get(index);
                                int candidateHeight = ((Placeable) candidate).p;
                                if (maxHeight < candidateHeight) {
                                    tallestSnackbar = candidate;
                                    maxHeight = candidateHeight;
                                }
                                if (index == lastIndex) {
                                    break;
                                }
                                index++;
                            }
                        }
                    }
                    Placeable snackbarPlaceable = (Placeable) tallestSnackbar;
                    // A missing snackbar gives 0, and 0 later makes snackbarOffsetFromBottom 0.
                    int snackbarHeight = snackbarPlaceable != null ? snackbarPlaceable.p : 0;

                    // Fab measurables get the same inset-reduced constraints as the snackbar.
                    List fabMeasurables = scope.G0(ScaffoldSlot.Fab, fab);
                    ArrayList fabPlaceables = new ArrayList<>(fabMeasurables.size());
                    int fabCount = fabMeasurables.size();
                    for (int i = 0; i < fabCount; i++) {
                        fabPlaceables.add(((Measurable) fabMeasurables.get(i))
                                .i0(ConstraintHelper.offset(-insets.b(scope, scope.getLayoutDirection())
                                - insets.d(scope, scope.getLayoutDirection()), -insets.c(scope), looseConstraints)));
                    }
                    d_2 fabPlacement;
                    // The fab width and the fab height are chosen separately: the widest placeable
                    // sets fabWidth and the one with the greatest p sets fabHeight. These can be
                    // two different placeables.
                    if (!fabPlaceables.isEmpty()) {
                        Object widestFab;
                        if (fabPlaceables.isEmpty()) {
                            widestFab = null;
                        } else {
                            widestFab = fabPlaceables.get(0);
                            int maxWidth = ((Placeable) widestFab).o;
                            int lastIndex = CollectionsKt.getLastIndex(fabPlaceables);
                            if (1 <= lastIndex) {
                                int index = 1;
                                while (true) {
                                    Object candidate = fabPlaceables.get(index);
                                    int candidateWidth = ((Placeable) candidate).o;
                                    // As with the other slots, the comparison is strict, so the
                                    // first placeable with the largest o wins a tie.
                                    if (maxWidth < candidateWidth) {
                                        widestFab = candidate;
                                        maxWidth = candidateWidth;
                                    }
                                    if (index == lastIndex) {
                                        break;
                                    }
                                    index++;
                                }
                            }
                        }
                        Placeable widestFabPlaceable = (Placeable) widestFab;
                        int fabWidth;
                        if (widestFabPlaceable != null) {
                            fabWidth = widestFabPlaceable.o;
                        } else {
                            fabWidth = 0;
                        }
                        Object tallestFab;
                        if (fabPlaceables.isEmpty()) {
                            tallestFab = null;
                        } else {
                            tallestFab = fabPlaceables.get(0);
                            int maxHeight = ((Placeable) tallestFab).p;
                            int lastIndex = CollectionsKt.getLastIndex(fabPlaceables);
                            if (1 <= lastIndex) {
                                int index = 1;
                                while (true) {
                                    Object candidate = fabPlaceables.get(index);
                                    int candidateHeight = ((Placeable) candidate).p;
                                    if (maxHeight < candidateHeight) {
                                        tallestFab = candidate;
                                        maxHeight = candidateHeight;
                                    }
                                    if (index == lastIndex) {
                                        break;
                                    }
                                    index++;
                                }
                            }
                        }
                        Placeable tallestFabPlaceable = (Placeable) tallestFab;
                        int fabHeight;
                        if (tallestFabPlaceable != null) {
                            fabHeight = tallestFabPlaceable.p;
                        } else {
                            fabHeight = 0;
                        }
                        // A placement exists only when both fabWidth and fabHeight are non-zero.
                        // Otherwise fabPlacement is null and the bottom bar and offsets below act
                        // as if there were no fab.
                        if (fabWidth != 0 && fabHeight != 0) {
                            int fabPosition = this.intArg;
                            int fabLeft;
                            int spacingPx;
                            // When intArg is 0, the fab goes at the start edge: spacingPx from the
                            // left in Ltr, and mirrored in any other direction. For layoutWidth
                            // 1080, fabWidth 168 and spacingPx 48, the Rtl branch gives 1080 - 48
                            // - 168 = 864.
                            if (fabPosition == 0) {
                                if (scope.getLayoutDirection() == LayoutDirection.Ltr) {
                                    fabLeft = scope.a1(fabSpacing);
                                } else {
                                    spacingPx = scope.a1(fabSpacing);
                                    fabLeft = layoutWidth - spacingPx - fabWidth;
                                }
                            } else if (fabPosition != 2) {
                                // Any intArg other than 0 or 2 centres the fab. For 1080 and 168
                                // that gives (1080 - 168) / 2 = 456. Integer division drops an odd
                                // pixel.
                                fabLeft = (layoutWidth - fabWidth) / 2;
                            } else if (scope.getLayoutDirection() != LayoutDirection.Ltr) {
                                fabLeft = scope.a1(fabSpacing);
                            } else {
                                spacingPx = scope.a1(fabSpacing);
                                fabLeft = layoutWidth - spacingPx - fabWidth;
                            }
                            // The new d_2 gets fabLeft and fabHeight, and only its field c is read
                            // back later in this method.
                            fabPlacement = new d_2(fabLeft, fabHeight, 2);
                        } else {
                            fabPlacement = null;
                        }
                    } else {
                        fabPlacement = null;
                    }

                    ScaffoldSlot bottomBarSlot = ScaffoldSlot.BottomBar;
                    // The bottom bar is subcomposed after the fab is measured because its lambda
                    // captures fabPlacement, which may be null.
                    CapturingLambda bottomBarLambda = new CapturingLambda(18, fabPlacement, bottomBar);
                    List bottomBarMeasurables = scope.G0(bottomBarSlot, new ComposableLambda(bottomBarLambda, true, -502652347));
                    ArrayList bottomBarPlaceables = new ArrayList<>(bottomBarMeasurables.size());
                    int bottomBarCount = bottomBarMeasurables.size();
                    for (int i = 0; i < bottomBarCount; i++) {
                        bottomBarPlaceables.add(((Measurable) bottomBarMeasurables.get(i)).i0(looseConstraints));
                    }
                    Object tallestBottomBar;
                    if (bottomBarPlaceables.isEmpty()) {
                        tallestBottomBar = null;
                    } else {
                        tallestBottomBar = bottomBarPlaceables.get(0);
                        int maxHeight = ((Placeable) tallestBottomBar).p;
                        int lastIndex = CollectionsKt.getLastIndex(bottomBarPlaceables);
                        if (1 <= lastIndex) {
                            int index = 1;
                            while (true) {
                                Object candidate = bottomBarPlaceables.get(index);
                                int candidateHeight = ((Placeable) candidate).p;
                                if (maxHeight < candidateHeight) {
                                    maxHeight = candidateHeight;
                                    tallestBottomBar = candidate;
                                }
                                if (index == lastIndex) {
                                    break;
                                }
                                index++;
                            }
                        }
                    }
                    Placeable bottomBarPlaceable = (Placeable) tallestBottomBar;
                    // A missing bottom bar is stored as null instead of 0, so the offset code
                    // below can tell whether it is absent.
                    Integer bottomBarHeight;
                    if (bottomBarPlaceable != null) {
                        bottomBarHeight = bottomBarPlaceable.p;
                    } else {
                        bottomBarHeight = null;
                    }

                    Integer fabOffsetFromBottom;
                    // With no bottom bar, the offset is spacingPx + fabPlacement.c + insets.c.
                    // Otherwise it is bottomBarHeight + fabPlacement.c + spacingPx. For example,
                    // 160 + 168 + 48 = 376.
                    if (fabPlacement != null) {
                        int fabPlacementHeight = fabPlacement.c;
                        int offset;
                        int extra;
                        if (bottomBarHeight == null) {
                            offset = scope.a1(fabSpacing) + fabPlacementHeight;
                            extra = insets.c(scope);
                        } else {
                            offset = bottomBarHeight.intValue() + fabPlacementHeight;
                            extra = scope.a1(fabSpacing);
                        }
                        fabOffsetFromBottom = extra + offset;
                    } else {
                        fabOffsetFromBottom = null;
                    }
                    // The snackbar sits above the first of these that exists: the fab offset, then
                    // the bottom bar, then insets.c. For snackbarHeight 120 and fab offset 376,
                    // the result is 496. A snackbarHeight of 0 gives 0.
                    int snackbarOffsetFromBottom = snackbarHeight != 0
                            ? snackbarHeight + (fabOffsetFromBottom != null ? fabOffsetFromBottom.intValue()
                            : bottomBarHeight != null ? bottomBarHeight.intValue() : insets.c(scope)) : 0;

                    q1_2 insetsPadding = new q1_2(insets, scope);
                    // The top padding is insetsPadding.d() only when no top-bar placeable exists,
                    // and 0 when one does.
                    float topPadding = topBarPlaceables.isEmpty() ? insetsPadding.d() : 0;
                    // When a bottom bar exists, the bottom padding is k0 of its height; otherwise
                    // it is insetsPadding.a(). The start and end padding come from j2_2 using the
                    // layout direction.
                    float bottomPadding = !bottomBarPlaceables.isEmpty() && bottomBarHeight != null
                            ? scope.k0(bottomBarHeight.intValue()) : insetsPadding.a();
                    float startPadding = j2_2.i(insetsPadding, scope.getLayoutDirection());
                    float endPadding = j2_2.h(insetsPadding, scope.getLayoutDirection());
                    // The padding is written before the MainContent slot is subcomposed, and the
                    // content lambda captures the same paddingHolder.
                    p2_2 contentPadding = new p2_2(startPadding, topPadding, endPadding, bottomPadding);
                    ((MutableState) paddingHolder.paddingValuesState).setValue(contentPadding);

                    // For layoutHeight 2400 and topBarHeight 200, the content constraints are
                    // copied with 2200 passed to Constraints.copy.
                    int contentMaxHeight = layoutHeight - topBarHeight;
                    ScaffoldSlot contentSlot = ScaffoldSlot.MainContent;
                    CapturingLambda contentLambda = new CapturingLambda(16, content, paddingHolder);
                    List contentMeasurables = scope.G0(contentSlot, new ComposableLambda(contentLambda, true, -574531306));
                    ArrayList contentPlaceables = new ArrayList<>(contentMeasurables.size());
                    int contentCount = contentMeasurables.size();
                    for (int i = 0; i < contentCount; i++) {
                        contentPlaceables.add(((Measurable) contentMeasurables.get(i))
                                .i0(Constraints.copy(looseConstraints, 0, 0, 0, contentMaxHeight, 7)));
                    }
                    // Every placeable list, together with the computed heights and offsets, goes
                    // into ScaffoldMeasurements. A later placement step then uses only these
                    // values and does not measure again.
                    return MeasureScope.A1(scope, layoutWidth, layoutHeight,
                            new ScaffoldMeasurements(contentPlaceables, topBarPlaceables, snackbarPlaceables,
                                    bottomBarPlaceables, fabPlaceables, topBarHeight, layoutHeight,
                                    snackbarOffsetFromBottom, bottomBarHeight, fabPlacement, fabOffsetFromBottom));
                }
            // Kind 6 forwards the map bottom-sheet states, the sheet state, the map, the coroutine
            // scope, a callback and a composable lambda to MapBottomSheetContent.
            case 6:
                {
                    MapClusterDetailsBottomSheetState clusterState = (MapClusterDetailsBottomSheetState) this.first;
                    MapDetailsBottomSheetState detailsState = (MapDetailsBottomSheetState) this.fourth;
                    SheetState sheetState = (SheetState) this.fifth;
                    LinkedHashMap map = (LinkedHashMap) this.sixth;
                    CoroutineScope coroutineScope = (CoroutineScope) this.seventh;
                    Function1 function1 = (Function1) this.third;
                    ComposableLambda composableLambda = (ComposableLambda) this.second;
                    Composer composer = (Composer) p1;
                    MapBottomSheetContents.MapBottomSheetContent(clusterState, detailsState, sheetState, map, coroutineScope,
                            function1, composableLambda, composer, k_2.w(this.intArg | 1));
                    return Unit.INSTANCE;
                }
            // Kind 7 is a second measure body. Unlike kind 5, it takes exactly one measurable per
            // slot and tests whether a slot is empty by a zero o and p, not by an empty list.
            case 7:
                {
                    WindowInsets insets = (WindowInsets) this.first;
                    Function2 topBar = (Function2) this.second;
                    Function2 snackbar = (Function2) this.fourth;
                    Function2 fab = (Function2) this.fifth;
                    Function2 bottomBar = (Function2) this.sixth;
                    ScaffoldStateHolder stateHolder = (ScaffoldStateHolder) this.seventh;
                    Function2 content = (Function2) this.third;
                    SubcomposeMeasureScope scope = (SubcomposeMeasureScope) p1;
                    Constraints constraints = (Constraints) p2;
                    float fabSpacing = ScaffoldDefaults.fabSpacing;
                    int layoutWidth = Constraints.maxWidth(constraints.value);
                    int layoutHeight = Constraints.maxHeight(constraints.value);
                    // These constraints are built the same way as in kind 5. Here they also
                    // measure the main content, without a height cap.
                    long looseConstraints = Constraints.copy(constraints.value, 0, 0, 0, 0, 10);
                    // The three inset values are read once here and reused below, for the
                    // constraint offsets and for the fab position.
                    int leftInset = insets.b(scope, scope.getLayoutDirection());
                    int rightInset = insets.d(scope, scope.getLayoutDirection());
                    int bottomInset = insets.c(scope);
                    // CollectionsKt.first throws NoSuchElementException on an empty list, so each
                    // slot must compose at least one measurable. Any further measurables are
                    // ignored.
                    Placeable topBarPlaceable = ((Measurable) CollectionsKt.first(scope.G0(ScaffoldSlotType.TopBar, topBar)))
                            .i0(looseConstraints);
                    Measurable snackbarMeasurable = (Measurable) CollectionsKt.first(scope.G0(ScaffoldSlotType.Snackbar, snackbar));
                    int horizontalOffset = -leftInset - rightInset;
                    int verticalOffset = -bottomInset;
                    // The snackbar and fab constraints are both reduced by -(leftInset +
                    // rightInset) horizontally and -bottomInset vertically. For insets of 16, 16
                    // and 24, that is offset(-32, -24, looseConstraints).
                    Placeable snackbarPlaceable = snackbarMeasurable.i0(ConstraintHelper.offset(horizontalOffset, verticalOffset,
                            looseConstraints));
                    Placeable fabPlaceable = ((Measurable) CollectionsKt.first(scope.G0(ScaffoldSlotType.Fab, fab)))
                            .i0(ConstraintHelper.offset(horizontalOffset, verticalOffset, looseConstraints));
                    int fabWidth = fabPlaceable.o;
                    int fabPosition = this.intArg;
                    d_2 fabPlacement;
                    // A fab that measures to zero in both o and p counts as absent. A fab with
                    // only one of them zero still gets a placement, unlike kind 5.
                    if (fabWidth == 0 && fabPlaceable.p == 0) {
                        fabPlacement = null;
                    } else {
                        int fabHeight = fabPlaceable.p;
                        int spacingPx;
                        int fabLeft;
                        // When intArg is 0, the fab goes at the start edge. The inset on that side
                        // is added, so in Ltr fabLeft = spacingPx + leftInset.
                        if (fabPosition == 0) {
                            if (scope.getLayoutDirection() == LayoutDirection.Ltr) {
                                spacingPx = scope.a1(fabSpacing);
                                fabLeft = spacingPx + leftInset;
                            } else {
                                spacingPx = scope.a1(fabSpacing);
                                fabLeft = layoutWidth - spacingPx - fabWidth - rightInset;
                            }
                        } else if (fabPosition != 2 && fabPosition != 3) {
                            // Any intArg other than 0, 2 or 3 centres the fab between the insets.
                            // For 1080, fabWidth 168, leftInset 0 and rightInset 48, that gives
                            // (1080 - 168 + 0 - 48) / 2 = 432.
                            fabLeft = (layoutWidth - fabWidth + leftInset - rightInset) / 2;
                        } else if (scope.getLayoutDirection() != LayoutDirection.Ltr) {
                            spacingPx = scope.a1(fabSpacing);
                            fabLeft = spacingPx + leftInset;
                        } else {
                            spacingPx = scope.a1(fabSpacing);
                            fabLeft = layoutWidth - spacingPx - fabWidth - rightInset;
                        }
                        // The d_2 gets fabLeft and fabHeight, and only its c field is read back
                        // below.
                        fabPlacement = new d_2(fabLeft, fabHeight, 6);
                    }
                    Placeable bottomBarPlaceable = ((Measurable) CollectionsKt.first(scope.G0(ScaffoldSlotType.BottomBar,
                            bottomBar))).i0(looseConstraints);
                    int bottomBarWidth = bottomBarPlaceable.o;
                    int snackbarOffsetFromBottom = 0;
                    // The bottom bar counts as absent only when both its o and p are zero. This
                    // flag drives the fab offset, the snackbar offset and the bottom padding.
                    boolean noBottomBar = bottomBarWidth == 0 && bottomBarPlaceable.p == 0;
                    Integer fabOffsetFromBottom;
                    if (fabPlacement != null) {
                        int fabPlacementHeight = fabPlacement.c;
                        int offset;
                        int extra;
                        // When intArg is 3, the fab offset is measured from the insets even if a
                        // bottom bar exists. With a bottom bar and any other intArg, the offset is
                        // bottomBar.p + fabPlacement.c + spacingPx, so 160 + 168 + 48 = 376.
                        if (!noBottomBar && fabPosition != 3) {
                            offset = bottomBarPlaceable.p + fabPlacementHeight;
                            extra = scope.a1(fabSpacing);
                        } else {
                            offset = scope.a1(fabSpacing) + fabPlacementHeight;
                            extra = insets.c(scope);
                        }
                        fabOffsetFromBottom = extra + offset;
                    } else {
                        fabOffsetFromBottom = null;
                    }
                    // The snackbar offset stays 0 when the snackbar's p is 0. Otherwise it adds
                    // snackbarHeight to the fab offset, or to the bottom bar's p, or to insets.c,
                    // whichever comes first.
                    int snackbarHeight = snackbarPlaceable.p;
                    if (snackbarHeight != 0) {
                        int baseOffset;
                        if (fabOffsetFromBottom != null) {
                            baseOffset = fabOffsetFromBottom;
                        } else {
                            Integer bottomBarHeight = bottomBarPlaceable.p;
                            if (noBottomBar) {
                                bottomBarHeight = null;
                            }
                            baseOffset = bottomBarHeight != null ? bottomBarHeight.intValue() : insets.c(scope);
                        }
                        snackbarOffsetFromBottom = baseOffset + snackbarHeight;
                    }
                    // The top padding here is k0 of the top bar's p when a top bar is present;
                    // kind 5 uses 0 in that case. A zero-size top bar falls back to
                    // insetsPadding.d().
                    q1_2 insetsPadding = new q1_2(insets, scope);
                    float topPadding = topBarPlaceable.o == 0 && topBarPlaceable.p == 0 ? insetsPadding.d()
                            : scope.k0(topBarPlaceable.p);
                    // The bottom padding follows the same noBottomBar flag as the offsets.
                    float bottomPadding = noBottomBar ? insetsPadding.a() : scope.k0(bottomBarPlaceable.p);
                    float startPadding = j2_2.i(insetsPadding, scope.getLayoutDirection());
                    float endPadding = j2_2.h(insetsPadding, scope.getLayoutDirection());
                    p2_2 contentPadding = new p2_2(startPadding, topPadding, endPadding, bottomPadding);
                    ((MutableState) stateHolder.paddingValuesState).setValue(contentPadding);
                    // The content is subcomposed only after the padding is written to stateHolder.
                    // It is measured with looseConstraints, so its height is not reduced by the
                    // top bar.
                    Placeable contentPlaceable = ((Measurable) CollectionsKt.first(scope.G0(ScaffoldSlotType.MainContent,
                            content))).i0(looseConstraints);
                    // Unlike ScaffoldMeasurements, ScaffoldLayoutResult also receives layoutWidth,
                    // the insets and the scope, and the single placeables in place of lists.
                    return MeasureScope.A1(scope, layoutWidth, layoutHeight,
                            new ScaffoldLayoutResult(contentPlaceable, topBarPlaceable, snackbarPlaceable, layoutWidth, insets,
                                    scope, layoutHeight, snackbarOffsetFromBottom, bottomBarPlaceable, fabPlacement,
                                    fabPlaceable, fabOffsetFromBottom));
                }
            // Kind 8 passes the delivery-slots state and the queued live data with five callbacks
            // to DeliverySlotsScreen.
            case 8:
                {
                    DeliverySlotsState deliverySlotsState = (DeliverySlotsState) this.first;
                    QueuedLiveData queuedLiveData = (QueuedLiveData) this.sixth;
                    Function0 function0 = (Function0) this.fourth;
                    Function1 function1 = (Function1) this.third;
                    Function1 function12 = (Function1) this.seventh;
                    Function1 function13 = (Function1) this.second;
                    Function0 function02 = (Function0) this.fifth;
                    Composer composer = (Composer) p1;
                    DeliverySlotsScreenKt.DeliverySlotsScreen(deliverySlotsState, queuedLiveData, function0, function1,
                            function12, function13, function02, composer, k_2.w(this.intArg | 1));
                    return Unit.INSTANCE;
                }
            // Kind 9 passes the modifier, the success-screen content, the feedback type, the
            // content slot and the squircle to SuccessScreen.
            case 9:
                {
                    Modifier modifier = (Modifier) this.first;
                    SuccessScreenParams.Content screenContent = (SuccessScreenParams.Content) this.fifth;
                    Function0 function0 = (Function0) this.fourth;
                    Function1 function1 = (Function1) this.third;
                    FeedbackWidgetType feedbackWidgetType = (FeedbackWidgetType) this.sixth;
                    SuccessScreenContent successScreenContent = (SuccessScreenContent) this.seventh;
                    ViennaSuccessScreenMainInfoDefaults$Squircle squircle = (ViennaSuccessScreenMainInfoDefaults$Squircle) this.second;
                    Composer composer = (Composer) p1;
                    SuccessScreenLayout.SuccessScreen(modifier, screenContent, function0, function1, feedbackWidgetType,
                            successScreenContent, squircle, composer, k_2.w(this.intArg | 1));
                    return Unit.INSTANCE;
                }
            // Kind 10 passes the history-bar state, four Function0 callbacks, the padding and a
            // list to HistoryBar.
            case 10:
                {
                    HistoryBarState historyBarState = (HistoryBarState) this.first;
                    Function0 function0 = (Function0) this.fourth;
                    Function0 function02 = (Function0) this.fifth;
                    Function0 function03 = (Function0) this.sixth;
                    Function0 function04 = (Function0) this.seventh;
                    PaddingValues paddingValues = (PaddingValues) this.second;
                    List list = (List) this.third;
                    Composer composer = (Composer) p1;
                    HistoryBarComposables.HistoryBar(historyBarState, function0, function02, function03, function04,
                            paddingValues, list, composer, k_2.w(this.intArg | 1));
                    return Unit.INSTANCE;
                }
            // Kind 11 passes intArg as the third argument of NavBarScreen, between the second and
            // third strings, and sends a fixed mask in its place.
            case 11:
                {
                    String str = (String) this.first;
                    String str2 = (String) this.sixth;
                    String str3 = (String) this.seventh;
                    Function0 function0 = (Function0) this.fourth;
                    ViennaNavBarActions navBarActions = (ViennaNavBarActions) this.second;
                    Function0 function02 = (Function0) this.fifth;
                    ComposableLambda composableLambda = (ComposableLambda) this.third;
                    Composer composer = (Composer) p1;
                    // The mask does not depend on intArg; 12582913 goes to k_2.w unchanged.
                    int changed = k_2.w(12582913);
                    NavBarScreenKt.NavBarScreen(str, str2, this.intArg, str3, function0, navBarActions, function02,
                            composableLambda, composer, changed);
                    return Unit.INSTANCE;
                }
            // Kind 12 passes the intro model and the tariff with five callbacks to
            // ValviNexIntroContent.
            case 12:
                {
                    ValviNexIntroModel valviNexIntroModel = (ValviNexIntroModel) this.first;
                    PrivilegeClientTariff privilegeClientTariff = (PrivilegeClientTariff) this.seventh;
                    Function0 function0 = (Function0) this.fourth;
                    Function2 function2 = (Function2) this.second;
                    Function0 function02 = (Function0) this.fifth;
                    Function0 function03 = (Function0) this.sixth;
                    Function0 function04 = (Function0) this.third;
                    Composer composer = (Composer) p1;
                    ValviNexIntroUi.ValviNexIntroContent(valviNexIntroModel, privilegeClientTariff, function0, function2,
                            function02, function03, function04, composer, k_2.w(this.intArg | 1));
                    return Unit.INSTANCE;
                }
            // Kind 13 passes the call status, the audio device, a list, three callbacks and the
            // modifier to PelmeNiaContent.
            case 13:
                {
                    CallStatus callStatus = (CallStatus) this.fifth;
                    AudioDevice audioDevice = (AudioDevice) this.sixth;
                    List list = (List) this.seventh;
                    Function0 function0 = (Function0) this.fourth;
                    Function1 function1 = (Function1) this.third;
                    Function1 function12 = (Function1) this.second;
                    Modifier modifier = (Modifier) this.first;
                    Composer composer = (Composer) p1;
                    PelmeNiaScreenKt.PelmeNiaContent(callStatus, audioDevice, list, function0, function1, function12,
                            modifier, composer, k_2.w(this.intArg | 1));
                    return Unit.INSTANCE;
                }
            // Kind 14 can only come from the generic constructor. Its slot mapping therefore
            // matches that constructor: the state in sixth, then the Function1 callbacks in third,
            // seventh and second.
            case 14:
                {
                    ZenbeTraViewModel zenbeTraViewModel = (ZenbeTraViewModel) this.sixth;
                    Function1 function1 = (Function1) this.third;
                    Function1 function12 = (Function1) this.seventh;
                    Function1 function13 = (Function1) this.second;
                    Function0 function0 = (Function0) this.fourth;
                    Function0 function02 = (Function0) this.fifth;
                    Modifier modifier = (Modifier) this.first;
                    Composer composer = (Composer) p1;
                    ValnoDexContent.ZenbeTraContent(zenbeTraViewModel, function1, function12, function13,
                            function0, function02, modifier, composer, k_2.w(this.intArg | 1));
                    return Unit.INSTANCE;
                }
            // Kind 15 reads the same slots that both the generic constructor and the
            // ValnoDexWidgetState constructor fill, so either constructor produces a working
            // instance.
            case 15:
                {
                    ValnoDexWidgetState widgetState = (ValnoDexWidgetState) this.sixth;
                    Function1 function1 = (Function1) this.third;
                    Function1 function12 = (Function1) this.seventh;
                    Function0 function0 = (Function0) this.fourth;
                    Function0 function02 = (Function0) this.fifth;
                    Function1 function13 = (Function1) this.second;
                    Modifier modifier = (Modifier) this.first;
                    Composer composer = (Composer) p1;
                    ValnoDexContent.ValnoDexWidget(widgetState, function1, function12, function0, function02,
                            function13, modifier, composer, k_2.w(this.intArg | 1));
                    return Unit.INSTANCE;
                }
            // Kind 16 passes intArg as the fourth argument of RequisitesTextField and a mask built
            // only from the constant 1.
            case 16:
                {
                    String str = (String) this.first;
                    String str2 = (String) this.fourth;
                    String str3 = (String) this.fifth;
                    InputState2 inputState = (InputState2) this.sixth;
                    VisualTransformation visualTransformation = (VisualTransformation) this.seventh;
                    Function1 function1 = (Function1) this.third;
                    String str4 = (String) this.second;
                    Composer composer = (Composer) p1;
                    int changed = k_2.w(1);
                    RequisitesScreens.RequisitesTextField(str, str2, str3, this.intArg, inputState, visualTransformation,
                            function1, str4, composer, changed);
                    return Unit.INSTANCE;
                }
            // Kind 17 forwards six stored objects to a ComposableLambda in the same order the
            // constructor took them (arg1 through arg6), followed by the composer.
            case 17:
                {
                    ComposableLambda composableLambda = (ComposableLambda) this.first;
                    Composer composer = (Composer) p1;
                    // The order here differs from other kinds: k_2.w is applied to intArg first
                    // and 1 is or-ed into its result afterwards.
                    int changed = k_2.w(this.intArg) | 1;
                    composableLambda.invoke(this.fourth, this.fifth, this.sixth, this.seventh, this.second, this.third,
                            composer, changed);
                    return Unit.INSTANCE;
                }
            // Kind 18 passes four strings and three callbacks to InfoScreen, with k_2.w(1) as the
            // mask and intArg last.
            case 18:
                {
                    String str = (String) this.first;
                    String str2 = (String) this.seventh;
                    String str3 = (String) this.second;
                    Function0 function0 = (Function0) this.fourth;
                    Function0 function02 = (Function0) this.fifth;
                    String str4 = (String) this.third;
                    Function0 function03 = (Function0) this.sixth;
                    Composer composer = (Composer) p1;
                    InfoScreenComposablesKt.InfoScreen(str, str2, str3, function0, function02, str4, function03, composer,
                            k_2.w(1), this.intArg);
                    return Unit.INSTANCE;
                }
            // The default branch handles every kind not matched above, which only the generic
            // constructor can produce. It needs the AmountInputViewState in sixth and the Flow2 in
            // seventh.
            default:
                {
                    AmountInputViewState amountInputViewState = (AmountInputViewState) this.sixth;
                    Function1 function1 = (Function1) this.third;
                    Flow2 flow2 = (Flow2) this.seventh;
                    Function1 function12 = (Function1) this.second;
                    Function0 function0 = (Function0) this.fourth;
                    Function0 function02 = (Function0) this.fifth;
                    Modifier modifier = (Modifier) this.first;
                    Composer composer = (Composer) p1;
                    AmountInputKt2.amountInputContent(amountInputViewState, function1, flow2, function12, function0, function02,
                            modifier, composer, k_2.w(this.intArg | 1));
                    return Unit.INSTANCE;
                }
        }
    }

    /**
     * Builds kind 2. The arguments go into the slots that case 2 reads: the scene state into
     * fourth, the dialog state into fifth, and so on.
     */
    public ScreenSlotLambda(SceneState sceneState, DialogState dialogState, Modifier modifier, Alignment alignment,
            Function1 function1, Function1 function12, Function2 function2, int intArg) {
        kind = 2;
        this.fourth = sceneState;
        this.fifth = dialogState;
        this.first = modifier;
        this.sixth = alignment;
        this.third = function1;
        this.seventh = function12;
        this.second = function2;
        this.intArg = intArg;
    }

    /**
     * Builds kind 3. The ColumnScope receiver is kept in first so that AmountForm can be called
     * with it later.
     */
    public ScreenSlotLambda(ColumnScope columnScope, AboutAmountModel aboutAmountModel, Function0 function0,
            Function0 function02, Function0 function03, Function1 function1, Function0 function04, int intArg) {
        kind = 3;
        this.first = columnScope;
        this.seventh = aboutAmountModel;
        this.fourth = function0;
        this.fifth = function02;
        this.sixth = function03;
        this.third = function1;
        this.second = function04;
        this.intArg = intArg;
    }

    /**
     * Builds kind 7. Each of the five slot lambdas must compose at least one measurable, because
     * case 7 takes the first element of each list.
     */
    public ScreenSlotLambda(WindowInsets insets, Function2 topBar, Function2 snackbar, Function2 fab, int intArg,
            Function2 bottomBar, ScaffoldStateHolder stateHolder, Function2 content) {
        kind = 7;
        this.first = insets;
        this.second = topBar;
        this.fourth = snackbar;
        this.fifth = fab;
        this.intArg = intArg;
        this.sixth = bottomBar;
        this.seventh = stateHolder;
        this.third = content;
    }

    /**
     * Builds kind 0. The search model is stored in seventh, where case 0 casts it back.
     */
    public ScreenSlotLambda(Modifier modifier, Function0 function0, Function0 function02,
            FormEditorModel.SearchInputMainContentModel model, Function2 function2, Function0 function03,
            Function1 function1, int intArg) {
        kind = 0;
        this.first = modifier;
        this.fourth = function0;
        this.fifth = function02;
        this.seventh = model;
        this.second = function2;
        this.sixth = function03;
        this.third = function1;
        this.intArg = intArg;
    }

    /**
     * Builds kind 9. The slot order matches the argument order that case 9 passes to
     * SuccessScreen.
     */
    public ScreenSlotLambda(Modifier modifier, SuccessScreenParams.Content content, Function0 function0,
            Function1 function1, FeedbackWidgetType feedbackWidgetType, SuccessScreenContent successScreenContent,
            ViennaSuccessScreenMainInfoDefaults$Squircle squircle, int intArg) {
        kind = 9;
        this.first = modifier;
        this.fifth = content;
        this.fourth = function0;
        this.third = function1;
        this.sixth = feedbackWidgetType;
        this.seventh = successScreenContent;
        this.second = squircle;
        this.intArg = intArg;
    }

    /**
     * Builds kind 1. intArg is kept for the last argument of FormEditorContent, which receives it
     * apart from the mask.
     */
    public ScreenSlotLambda(Modifier modifier, FormEditorModel formEditorModel, Function2 function2,
            OnDialogNavButtonClickListener listener, Function1 function1, Function3 function3, Function1 function12,
            int unused, int intArg) {
        kind = 1;
        this.first = modifier;
        this.fourth = formEditorModel;
        this.second = function2;
        this.fifth = listener;
        this.third = function1;
        this.sixth = function3;
        this.seventh = function12;
        this.intArg = intArg;
    }

    /**
     * Generic constructor whose caller chooses kind. Case 14, case 15 and the default branch all
     * read this slot layout, so each needs a state object in sixth and a matching type in seventh.
     */
    public ScreenSlotLambda(Object state, Function1 function1, Object obj, Function1 function12, Function0 function0,
            Function0 function02, Modifier modifier, int intArg, int kind) {
        this.kind = kind;
        sixth = state;
        third = function1;
        seventh = obj;
        second = function12;
        fourth = function0;
        fifth = function02;
        first = modifier;
        this.intArg = intArg;
    }

    /**
     * Builds kind 11. intArg is stored for NavBarScreen's third parameter, not used as a mask.
     */
    public ScreenSlotLambda(String str, String str2, int intArg, String str3, Function0 function0,
            ViennaNavBarActions navBarActions, Function0 function02, ComposableLambda composableLambda, int unused) {
        kind = 11;
        this.first = str;
        this.sixth = str2;
        this.intArg = intArg;
        this.seventh = str3;
        this.fourth = function0;
        this.second = navBarActions;
        this.fifth = function02;
        this.third = composableLambda;
    }

    /**
     * Builds kind 16. Four strings go into first, fourth, fifth and second, in the order case 16
     * passes them to RequisitesTextField.
     */
    public ScreenSlotLambda(String str, String str2, String str3, int intArg, InputState2 inputState,
            VisualTransformation visualTransformation, Function1 function1, String str4, int unused) {
        kind = 16;
        this.first = str;
        this.fourth = str2;
        this.fifth = str3;
        this.intArg = intArg;
        this.sixth = inputState;
        this.seventh = visualTransformation;
        this.third = function1;
        this.second = str4;
    }

    /**
     * Builds kind 18. The strings go into first, seventh, second and third, so case 18 restores
     * the original order when it calls InfoScreen.
     */
    public ScreenSlotLambda(String str, String str2, String str3, Function0 function0, Function0 function02, String str4,
            Function0 function03, int unused, int intArg) {
        kind = 18;
        this.first = str;
        this.seventh = str2;
        this.second = str3;
        this.fourth = function0;
        this.fifth = function02;
        this.third = str4;
        this.sixth = function03;
        this.intArg = intArg;
    }

    /**
     * Builds kind 5. intArg becomes the fab position, and paddingHolder is the object whose
     * MutableState receives the content padding during measurement.
     */
    public ScreenSlotLambda(Function2 topBar, ComposableLambda snackbar, Function2 fab, int intArg, WindowInsets insets,
            ScaffoldPaddingHolder paddingHolder, Function2 bottomBar, Function3 content) {
        kind = 5;
        this.second = topBar;
        this.first = snackbar;
        this.fourth = fab;
        this.intArg = intArg;
        this.fifth = insets;
        this.sixth = paddingHolder;
        this.seventh = bottomBar;
        this.third = content;
    }

    /**
     * Builds kind 6. The LinkedHashMap and the CoroutineScope are forwarded as they are to
     * MapBottomSheetContent.
     */
    public ScreenSlotLambda(MapClusterDetailsBottomSheetState clusterState, MapDetailsBottomSheetState detailsState,
            SheetState sheetState, LinkedHashMap map, CoroutineScope coroutineScope, Function1 function1,
            ComposableLambda composableLambda, int intArg) {
        kind = 6;
        this.first = clusterState;
        this.fourth = detailsState;
        this.fifth = sheetState;
        this.sixth = map;
        this.seventh = coroutineScope;
        this.third = function1;
        this.second = composableLambda;
        this.intArg = intArg;
    }

    /**
     * Builds kind 13. The modifier goes into first, like most constructors in this class, while
     * the call status goes into fifth.
     */
    public ScreenSlotLambda(CallStatus callStatus, AudioDevice audioDevice, List list, Function0 function0,
            Function1 function1, Function1 function12, Modifier modifier, int intArg) {
        kind = 13;
        this.fifth = callStatus;
        this.sixth = audioDevice;
        this.seventh = list;
        this.fourth = function0;
        this.third = function1;
        this.second = function12;
        this.first = modifier;
        this.intArg = intArg;
    }

    /**
     * Builds kind 12. The single Function2 goes into second, where case 12 casts it back.
     */
    public ScreenSlotLambda(ValviNexIntroModel valviNexIntroModel, PrivilegeClientTariff privilegeClientTariff,
            Function0 function0, Function2 function2, Function0 function02, Function0 function03, Function0 function04,
            int intArg) {
        kind = 12;
        this.first = valviNexIntroModel;
        this.seventh = privilegeClientTariff;
        this.fourth = function0;
        this.second = function2;
        this.fifth = function02;
        this.sixth = function03;
        this.third = function04;
        this.intArg = intArg;
    }

    /**
     * Builds kind 8. The QueuedLiveData goes into sixth, the slot case 8 casts back to
     * QueuedLiveData.
     */
    public ScreenSlotLambda(DeliverySlotsState deliverySlotsState, QueuedLiveData queuedLiveData, Function0 function0,
            Function1 function1, Function1 function12, Function1 function13, Function0 function02, int intArg) {
        kind = 8;
        this.first = deliverySlotsState;
        this.sixth = queuedLiveData;
        this.fourth = function0;
        this.third = function1;
        this.seventh = function12;
        this.second = function13;
        this.fifth = function02;
        this.intArg = intArg;
    }

    /**
     * Builds kind 10. The PaddingValues and the list go into second and third.
     */
    public ScreenSlotLambda(HistoryBarState historyBarState, Function0 function0, Function0 function02,
            Function0 function03, Function0 function04, PaddingValues paddingValues, List list, int intArg) {
        kind = 10;
        this.first = historyBarState;
        this.fourth = function0;
        this.fifth = function02;
        this.sixth = function03;
        this.seventh = function04;
        this.second = paddingValues;
        this.third = list;
        this.intArg = intArg;
    }

    /**
     * Builds kind 15 with the same slot layout as the generic constructor, so both paths lead case
     * 15 to the same fields.
     */
    public ScreenSlotLambda(ValnoDexWidgetState widgetState, Function1 function1, Function1 function12,
            Function0 function0, Function0 function02, Function1 function13, Modifier modifier, int intArg) {
        kind = 15;
        this.sixth = widgetState;
        this.third = function1;
        this.seventh = function12;
        this.fourth = function0;
        this.fifth = function02;
        this.second = function13;
        this.first = modifier;
        this.intArg = intArg;
    }

    /**
     * Builds kind 17. Each of the six objects is passed on without a cast, so any types the target
     * ComposableLambda accepts work.
     */
    public ScreenSlotLambda(ComposableLambda composableLambda, Object arg1, Object arg2, Object arg3, Object arg4,
            Object arg5, Object arg6, int intArg) {
        kind = 17;
        this.first = composableLambda;
        this.fourth = arg1;
        this.fifth = arg2;
        this.sixth = arg3;
        this.seventh = arg4;
        this.second = arg5;
        this.third = arg6;
        this.intArg = intArg;
    }
}
