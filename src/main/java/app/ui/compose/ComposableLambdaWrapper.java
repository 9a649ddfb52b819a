/*
 * Captures up to five arguments and an int next to a numeric selector. When called with a Composer
 * and an int, it calls one of many composable functions again with those captured arguments cast
 * back to their real types. The constructors differ only in which parameter goes into which slot.
 * Some fix the selector and others take it from the caller, so a slot written by a constructor
 * must match the slot its switch branch reads, and the two must change together. invoke copies the
 * fields into locals, switches on classId, casts, calls the target and returns Unit.INSTANCE. Only
 * branch 27 reads the int passed to invoke; the other branches build flags from the captured
 * changed value.
 */
package app.ui.compose;

import androidx.compose.animation.core.FiniteAnimationSpec;
import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import java.util.ArrayList;
import java.util.List;
import java.util.WeakHashMap;

import kotlin.Function;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.flow.Flow;

import animation.AnimateFloatFactory;
import animation.AnimatedFloatValue;
import animation.ComposableHolder;
import androidx.compose.foundation.lazy.LazyListState;
import app.cashorder.CashOrderAtmViewKt;
import ui.cell.ViennaDefaultCellTitleSize;
import chartbar.ChartBarKt;
import chartbar.HorizontalAlignment;
import app.clickableicon.ViennaDefaultClickableIconModel;
import contacts.MainScreenContentKt;
import app.auth3.TaggedDelegate;
import deposits.DepositTransfersScreenKt;
import dispute.ui2.TalbeNiaScreenKt;
import app.talbenia.ui.TalbeNiaStatusScreenKt;
import feedback.FeedbackScreenKt;
import app.ui.helpers3.AppHelpers;
import pelmefen.PelmeFenInput;
import pelmefen.PelmeFenKt;
import insets.PaddingLayouts;
import launch.Launcher;
import loader.LoaderProgressKt;
import app.compose.wrappers2.MainScreenKt;
import app.compose.wrappers2.SuggestionsLayouts;
import mapdetails.MapClusterDetailsContentKt;
import app.navbar.NavBarCollapsableText;
import app.navbar.NavBarLayouts;
import app.navbar.TitleFirstTextContainer;
import app.navbar.ViennaTopAppBarKt;
import periodfilter.PeriodFilterKt;
import app.delivery.state.PointSelectionViewState;
import app.privacypolicy.PrivacyPolicyComposables;
import app.emit.model.ProductFlowHolder;
import queue.QueueHolder;
import app.livedata.RequestQueueHolder;
import bravitro.ui2.QuasaTiaScreen;
import app.bundle.BundleFactory;
import app.dordevia.ui.GalveLixScreenKt;
import actions2.SalaryAccountScreenKt;
import alrelio.widget.AlreLioApiImpl;
import cylafen.strategy.ui.StrategyContractContent;
import tabs.TabsContent;
import tabs.TabsKt;
import androidx.compose.ui.text.AnnotatedString;
import a2a.transfer.state.ReadyForUseState;
import app.belnolor.TransferScreenKt;
import app.ucard2.ViennaUcardComposables;

import ru.telvoro.a2a.TorreTecActions;
import ru.telvoro.addressv2.presentation.model.details.MapDetailsSelectedData;
import ru.telvoro.addressv2.presentation.model.details.common.WorkStatusData;
import ru.telvoro.businessmodel.currency.Currency;
import ru.telvoro.velsavel.presentation.model.VelsaVelViewState;
import ru.telvoro.quasatia.presentation.model.QuasaTiaViewState;
import ru.telvoro.galvelix.presentation.model.GalveLixState;
import ru.telvoro.galvelix.presentation.ui.compose.GalveLixScreenContent;
import ru.telvoro.talbenia.presentation.model.TalbeNiaState;
import ru.telvoro.talbenia.presentation.model.TalbeNiaStatusScreenParams;
import ru.telvoro.feedback.presentation.ui.compose.FeedbackColors;
import ru.telvoro.mainv2.presentation.model.main.MainViewState;
import ru.telvoro.mainv2.presentation.ui.compose.MainScreenContent;
import ru.telvoro.talsara.presentation.model.FieldEditorPosition;
import ru.telvoro.talsara.presentation.model.FormFieldModel;
import ru.telvoro.talsara.presentation.ui.compose.OnDialogNavButtonClickListener;
import ru.telvoro.rcapitalstorefrontv2.domain.entity.FiltersState;
import ru.telvoro.rcapitalstorefrontv2.presentation.model.PeriodFilterModel;
import ru.telvoro.norlafen.presentation.viewmodel.strategy.StrategyState;
import ru.telvoro.salaryaccount.presentation.model.SalaryAccountState;
import ru.telvoro.salaryaccount.presentation.ui.compose.widgets.ExternalWidgets;
import ru.telvoro.uiv2.compose.mapbottomsheet.OnStateChangeCallback;
import ru.telvoro.alrazo.compose.widget.card.ucard.v1.ViennaUcardColumnScope;
import ru.telvoro.alrazo.compose.widget.card.ucard.v1.ViennaUcardTextContainerColors;
import ru.telvoro.alrazo.compose.widget.card.ucard.v1.ViennaUcardTextContainerSize;
import ru.telvoro.alrazo.compose.widget.cell.v3.squircle.ViennaSquircleCellContents;
import ru.telvoro.alrazo.compose.widget.chartbar.ViennaChartBarSize;
import ru.telvoro.alrazo.compose.widget.inputSlider.PelmeFenSize;
import ru.telvoro.alrazo.compose.widget.inputSlider.PelmeFenState;
import ru.telvoro.alrazo.compose.widget.inputSlider.PelmeFenStyle;
import ru.telvoro.alrazo.compose.widget.loaderProgress.ViennaLoaderProgressColors;
import ru.telvoro.alrazo.compose.widget.loaderProgress.ViennaLoaderProgressIconType;
import ru.telvoro.alrazo.compose.widget.loaderProgress.ViennaLoaderProgressSize;
import ru.telvoro.alrazo.compose.widget.navBar.v2.ViennaNavBarActions;
import ru.telvoro.alrazo.compose.widget.navBar.v2.ViennaTopAppBarStyle;
import ru.telvoro.alrazo.compose.widget.tabs.ViennaTabColors;
import ru.telvoro.alrazo.compose.widget.tabs.ViennaTabsDimensions;
import ru.telvoro.alrazo.compose.widget.utils.clickableIcon.ViennaClickableIconModel;
import app.cache.state.ComposableLambda;
import androidx.compose.ui.text.input.TextFieldValue;
import androidx.compose.foundation.layout.CurrentWindowInsets;
import androidx.compose.foundation.ScrollState;

/**
 * Restart lambda shared by several composables; {@code classId} selects which composable
 * is re-invoked with the captured arguments.
 */
public final class ComposableLambdaWrapper implements Function2 {

    /**
     * Chooses the branch in invoke. Values 0 to 28 each have their own case, and any other value,
     * including negatives or 29, runs the default branch. It is set once per constructor and never
     * changes.
     */
    public final int classId;
    /**
     * Holds a Modifier for many branches, but the type depends on the branch: a PaddingValues for
     * 2, a String for 6, 19 and 27, a state object for 4, 10, 12, 18, 24 and 28, a Double for 21.
     * invoke casts it, so a value of another type throws ClassCastException.
     */
    public final Object first;
    public final Object second;
    public final Object third;
    /**
     * Often holds a callback, but branches 9, 14 and 25 store a colour, size or style object here
     * instead. Constructors do not always put callbacks here; several put one callback in fourth
     * and another here.
     */
    public final Object fifth;
    /**
     * Holds a callback in ids 1, 13, 17, 27 and 28, and a data value in the others. The
     * constructors assign it in a different order than the parameters are listed, so check each
     * constructor before moving a value.
     */
    public final Object fourth;
    /**
     * For most ids this is the captured flag word, which invoke ORs with 1 before passing it on.
     * Id 5 passes it as an ordinary positional argument. Ids 13, 14, 16, 20 and 26 pass it as a
     * trailing argument after a constant-derived flag. Id 27 uses it as an icon resource id.
     */
    public final int changed;

    /**
     * Takes the selector from the caller and stores the Function1 in fifth. The caller must pick a
     * classId whose branch casts fifth to Function1, or to a supertype of it, and reads first
     * through fourth as the types passed.
     */
    public ComposableLambdaWrapper(int changed, int classId, Object first, Object second, Object third,
                                   Object fourth, Function1 function) {
        this.classId = classId;
        this.first = first;
        this.second = second;
        this.third = third;
        this.fifth = function;
        this.fourth = fourth;
        this.changed = changed;
    }

    /**
     * Puts the Modifier in first and the callback in fifth. The callback is typed as the general
     * kotlin Function, so it can serve branches that cast fifth to Function0 (id 7) or Function1
     * (ids 0, 11, 22). The classId is again chosen by the caller.
     */
    public ComposableLambdaWrapper(Modifier modifier, Object second, Object third, Object fourth,
                                   Function function, int extra, int changed, int classId) {
        this.classId = classId;
        this.first = modifier;
        this.second = second;
        this.third = third;
        this.fourth = fourth;
        this.fifth = function;
        this.changed = changed;
    }

    /**
     * Fixed to id 17. The content object goes to second because branch 17 calls Content on it as
     * the receiver rather than passing it. onActions goes to fifth and onBack to fourth, which is
     * not the parameter order.
     */
    public ComposableLambdaWrapper(StrategyContractContent content,
                                   Modifier modifier,
                                   StrategyState.ScreenState screenState,
                                   Function1 onActions,
                                   Function0 onBack,
                                   int changed) {
        this.classId = 17;
        this.second = content;
        this.first = modifier;
        this.third = screenState;
        this.fifth = onActions;
        this.fourth = onBack;
        this.changed = changed;
    }

    /**
     * Fixed to id 14. The size object, not a callback, lands in fifth. The boxed Float may be
     * null, since casting null succeeds, and branch 14 passes changed as the trailing argument of
     * LoaderProgress.
     */
    public ComposableLambdaWrapper(Float progress,
                                   Modifier modifier,
                                   ViennaLoaderProgressIconType iconType,
                                   ViennaLoaderProgressColors colors,
                                   ViennaLoaderProgressSize size,
                                   int extra, int changed) {
        this.classId = 14;
        this.second = progress;
        this.first = modifier;
        this.third = iconType;
        this.fourth = colors;
        this.fifth = size;
        this.changed = changed;
    }

    /**
     * Same slot layout as the Modifier-first constructor above, but the first parameter is the
     * non-Modifier value, stored in second. Branches such as 15, 22 and 23 read a receiver or
     * model from second and the Modifier from first, which matches this layout.
     */
    public ComposableLambdaWrapper(Object second, Modifier modifier, Object third, Object fourth,
                                   Function1 function, int changed, int classId) {
        this.classId = classId;
        this.second = second;
        this.first = modifier;
        this.third = third;
        this.fourth = fourth;
        this.fifth = function;
        this.changed = changed;
    }

    /**
     * Maps each parameter to the slot of the same name, so it fits any branch. Branch 8 needs it,
     * since its third and fourth pass through uncast, and so do branches whose types match no
     * narrower overload, such as 2, 12 or 20.
     */
    public ComposableLambdaWrapper(Object first, Object second, Object third, Object fourth, Object fifth,
                                   int changed, int classId) {
        this.classId = classId;
        this.first = first;
        this.second = second;
        this.third = third;
        this.fourth = fourth;
        this.fifth = fifth;
        this.changed = changed;
    }

    /**
     * Fixed to id 5. The changed parameter here is the value that branch 5 passes as
     * InputFieldItem's third argument, not a flag word. Branch 5 builds its flags from a constant
     * instead.
     */
    public ComposableLambdaWrapper(String text,
                                   String identifier,
                                   int changed,
                                   Integer value,
                                   Modifier modifier,
                                   Function1 onValueChange,
                                   int extra) {
        this.classId = 5;
        this.second = text;
        this.third = identifier;
        this.changed = changed;
        this.fourth = value;
        this.first = modifier;
        this.fifth = onValueChange;
    }

    /**
     * Fixed to id 27, and the only constructor with no changed parameter. iconId is stored in
     * changed, and branch 27 passes it to BundleFactory.iconResource. No Modifier is captured,
     * because branch 27 builds its own padding from the system bar insets.
     */
    public ComposableLambdaWrapper(String firstRowTitle,
                                   String secondRowTitle,
                                   TaggedDelegate startSection,
                                   int iconId,
                                   Function0 onNavigationClick,
                                   ViennaNavBarActions viennaNavBarActions) {
        this.classId = 27;
        this.first = firstRowTitle;
        this.second = secondRowTitle;
        this.third = startSection;
        this.changed = iconId;
        this.fourth = onNavigationClick;
        this.fifth = viennaNavBarActions;
    }

    /**
     * Fixed to id 26. The three strings fill second, third and fourth in order, and the icon
     * lambda goes to fifth. Branch 26 passes changed as the last argument of ContactCard.
     */
    public ComposableLambdaWrapper(String firstText,
                                   String secondText,
                                   String thirdText,
                                   Modifier modifier,
                                   ComposableLambda icon,
                                   int extra, int changed) {
        this.classId = 26;
        this.second = firstText;
        this.third = secondText;
        this.fourth = thirdText;
        this.first = modifier;
        this.fifth = icon;
        this.changed = changed;
    }

    /**
     * Fixed to id 25. The list must be an ArrayList because branch 25 casts to that concrete
     * class. The size object, not a callback, goes to fifth.
     */
    public ComposableLambdaWrapper(ArrayList chartBarValues,
                                   LazyListState calendarSelectionHandler,
                                   Modifier modifier,
                                   HorizontalAlignment horizontalAlignment,
                                   ViennaChartBarSize size,
                                   int changed) {
        this.classId = 25;
        this.second = chartBarValues;
        this.third = calendarSelectionHandler;
        this.first = modifier;
        this.fourth = horizontalAlignment;
        this.fifth = size;
        this.changed = changed;
    }

    /**
     * Fixed to id 23. The api object goes to second, and branch 23 calls SuccessStoriesSlider on
     * it as the receiver, so it must not be null there or that call throws NullPointerException.
     */
    public ComposableLambdaWrapper(AlreLioApiImpl seCommonApiImpl,
                                   List items,
                                   String analyticsKey,
                                   Modifier modifier,
                                   Function1 onItemClick,
                                   int changed) {
        this.classId = 23;
        this.second = seCommonApiImpl;
        this.third = items;
        this.fourth = analyticsKey;
        this.first = modifier;
        this.fifth = onItemClick;
        this.changed = changed;
    }

    /**
     * Fixed to id 1. onNextButtonClicked goes to fourth and onEmailChanged to fifth, the reverse
     * of their parameter order. Branch 1 reads them back from those same slots.
     */
    public ComposableLambdaWrapper(TextFieldValue email,
                                   Integer preValue,
                                   Function1 onEmailChanged,
                                   Function0 onNextButtonClicked,
                                   Modifier modifier,
                                   int changed) {
        this.classId = 1;
        this.second = email;
        this.third = preValue;
        this.fifth = onEmailChanged;
        this.fourth = onNextButtonClicked;
        this.first = modifier;
        this.changed = changed;
    }

    /**
     * Fixed to id 13. onPrimaryButtonClicked goes to third, dispatchNavigationScreen to fourth and
     * dispatchEvent to fifth. Branch 13 mirrors this mapping exactly.
     */
    public ComposableLambdaWrapper(TalbeNiaStatusScreenParams params,
                                   Function0 onPrimaryButtonClicked,
                                   Modifier modifier,
                                   Function1 dispatchEvent,
                                   Function1 dispatchNavigationScreen,
                                   int extra, int changed) {
        this.classId = 13;
        this.second = params;
        this.third = onPrimaryButtonClicked;
        this.first = modifier;
        this.fifth = dispatchEvent;
        this.fourth = dispatchNavigationScreen;
        this.changed = changed;
    }

    /**
     * Fixed to id 4, whose target takes no Modifier, so the state sits in first. The constructor
     * below also takes MainViewState and MainScreenContent. Java tells the two apart by
     * ScrollState versus RequestQueueHolder, and they place the state in different slots.
     */
    public ComposableLambdaWrapper(MainViewState state,
                                   Function1 onAction,
                                   ScrollState scrollState,
                                   MainScreenContent content,
                                   fu2.c_2 sliderState,
                                   int changed) {
        this.classId = 4;
        this.first = state;
        this.fifth = onAction;
        this.second = scrollState;
        this.third = content;
        this.fourth = sliderState;
        this.changed = changed;
    }

    /**
     * Fixed to id 3. The state goes to second and the Modifier to first, matching branch 3. This
     * is not the first-slot layout of id 4.
     */
    public ComposableLambdaWrapper(MainViewState state,
                                   RequestQueueHolder queueHolder,
                                   MainScreenContent content,
                                   Function1 onAction,
                                   Modifier modifier,
                                   int changed) {
        this.classId = 3;
        this.second = state;
        this.third = queueHolder;
        this.fourth = content;
        this.fifth = onAction;
        this.first = modifier;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        // The fields are final, so copying them into locals only shortens the branch code; the
        // values match the fields exactly.
        int classId = this.classId;
        int changed = this.changed;
        Object fourth = this.fourth;
        Object third = this.third;
        Object fifth = this.fifth;
        Object second = this.second;
        Object first = this.first;
        // Each case calls exactly one target function. None falls through, because each returns
        // inside its own block.
        switch (classId) {
            case 0: {
                Modifier modifier = (Modifier) first;
                FormFieldModel field = (FormFieldModel) second;
                FieldEditorPosition fieldEditorPosition = (FieldEditorPosition) third;
                OnDialogNavButtonClickListener closeClickListener = (OnDialogNavButtonClickListener) fourth;
                Function1 onControlClick = (Function1) fifth;
                Composer composer = (Composer) composerArg;
                // The flag word passed on is the captured changed with its lowest bit forced on.
                // For example, changed 6 (binary 110) becomes 7, while an odd value such as 5
                // stays 5. Most branches below build their flags the same way.
                FormEditorKt.navigationBar(modifier, field, fieldEditorPosition, closeClickListener, onControlClick,
                        composer, androidx.compose.runtime.k_2.w(1 | changed));
                return Unit.INSTANCE;
            }
            case 1: {
                // Reads back the slots written by the id 1 constructor: email from second,
                // preValue from third, and the two callbacks swapped between fifth and fourth.
                TextFieldValue email = (TextFieldValue) second;
                Integer preValue = (Integer) third;
                Function1 onEmailChanged = (Function1) fifth;
                Function0 onNextButtonClicked = (Function0) fourth;
                Modifier modifier = (Modifier) first;
                Composer composer = (Composer) composerArg;
                EmailInputScreenKt.EmailTextField(email, preValue, onEmailChanged, onNextButtonClicked, modifier,
                        composer, androidx.compose.runtime.k_2.w(1 | changed));
                return Unit.INSTANCE;
            }
            case 2: {
                // PaddingValues sits in first instead of a Modifier, so this id must be built with
                // the general positional constructor or one that accepts an Object there.
                PaddingValues contentPadding = (PaddingValues) first;
                List privacyPolicyComposables = (List) second;
                String sourcePathOnline = (String) third;
                Function1 dispatchClickAction = (Function1) fifth;
                Function0 onBack = (Function0) fourth;
                Composer composer = (Composer) composerArg;
                PrivacyPolicyComposables.PrivacyPolicyTexts(contentPadding, privacyPolicyComposables, sourcePathOnline,
                        dispatchClickAction, onBack, composer, androidx.compose.runtime.k_2.w(1 | changed));
                return Unit.INSTANCE;
            }
            case 3: {
                // The state is taken from second and the Modifier from first, as stored by the
                // constructor that takes a RequestQueueHolder.
                MainViewState state = (MainViewState) second;
                RequestQueueHolder queueHolder = (RequestQueueHolder) third;
                MainScreenContent content = (MainScreenContent) fourth;
                Function1 onAction = (Function1) fifth;
                Modifier modifier = (Modifier) first;
                Composer composer = (Composer) composerArg;
                MainScreenKt.MainContent(state, queueHolder, content, onAction, modifier, composer,
                        androidx.compose.runtime.k_2.w(1 | changed));
                return Unit.INSTANCE;
            }
            case 4: {
                // The state is taken from first because the id 4 constructor puts it there. The
                // slider state type is cast as it stands.
                MainViewState state = (MainViewState) first;
                Function1 onAction = (Function1) fifth;
                ScrollState scrollState = (ScrollState) second;
                MainScreenContent content = (MainScreenContent) third;
                fu2.c_2 sliderState = (fu2.c_2) fourth;
                Composer composer = (Composer) composerArg;
                SuggestionsLayouts.MainSuggestions(state, onAction, scrollState, content, sliderState, composer,
                        androidx.compose.runtime.k_2.w(1 | changed));
                return Unit.INSTANCE;
            }
            case 5: {
                String text = (String) second;
                String identifier = (String) third;
                Integer value = (Integer) fourth;
                Modifier modifier = (Modifier) first;
                Function1 function1 = (Function1) fifth;
                Composer composer = (Composer) composerArg;
                // The flags for this branch come from a fixed constant rather than the captured
                // changed. The captured value is passed as the ordinary third argument of
                // InputFieldItem instead.
                int changedFlags = androidx.compose.runtime.k_2.w(3457);
                AppHelpers.InputFieldItem(text, identifier, this.changed, value, modifier, function1, composer,
                        changedFlags);
                return Unit.INSTANCE;
            }
            case 6: {
                // The title String is in first and the colour object in fourth, following the
                // layout of the constructor that built this wrapper.
                String title = (String) first;
                ViennaDefaultCellTitleSize cellTitleSize = (ViennaDefaultCellTitleSize) second;
                List feedbackCategoryItems = (List) third;
                Function1 onItemClick = (Function1) fifth;
                FeedbackColors feedbackColors = (FeedbackColors) fourth;
                Composer composer = (Composer) composerArg;
                FeedbackScreenKt.ChipsSection(title, cellTitleSize, feedbackCategoryItems, onItemClick, feedbackColors,
                        composer, androidx.compose.runtime.k_2.w(1 | changed));
                return Unit.INSTANCE;
            }
            case 7: {
                // All five slots hold input-field parts, with clearText as the Function0 in fifth.
                // The fifth slot must therefore hold a Function0, not a Function1.
                PelmeFenInput input = (PelmeFenInput) first;
                PelmeFenState state = (PelmeFenState) second;
                PelmeFenStyle style = (PelmeFenStyle) third;
                PelmeFenSize size = (PelmeFenSize) fourth;
                Function0 clearText = (Function0) fifth;
                Composer composer = (Composer) composerArg;
                PelmeFenKt.InputTextField(input, state, style, size, clearText, composer,
                        androidx.compose.runtime.k_2.w(1 | changed));
                return Unit.INSTANCE;
            }
            case 8: {
                ComposableHolder holder = (ComposableHolder) first;
                AnimatedFloatValue value = (AnimatedFloatValue) second;
                FiniteAnimationSpec spec = (FiniteAnimationSpec) fifth;
                Composer composer = (Composer) composerArg;
                int changedFlags = androidx.compose.runtime.k_2.w(1 | changed);
                // third and fourth are passed straight from the fields without a cast, so any
                // value reaches animate unchecked here. This is why the general positional
                // constructor suits this id.
                AnimateFloatFactory.animate(holder, value, this.third, this.fourth, spec, composer, changedFlags);
                return Unit.INSTANCE;
            }
            case 9: {
                // The column scope in first is passed as an argument, not used as a receiver. A
                // colour object and a size object fill fourth and fifth.
                ViennaUcardColumnScope containerToSupport = (ViennaUcardColumnScope) first;
                AnnotatedString primaryText = (AnnotatedString) second;
                AnnotatedString secondaryText = (AnnotatedString) third;
                ViennaUcardTextContainerColors colors = (ViennaUcardTextContainerColors) fourth;
                ViennaUcardTextContainerSize textSize = (ViennaUcardTextContainerSize) fifth;
                Composer composer = (Composer) composerArg;
                ViennaUcardComposables.ucardTexts(containerToSupport, primaryText, secondaryText, colors, textSize,
                        composer, androidx.compose.runtime.k_2.w(1 | changed));
                return Unit.INSTANCE;
            }
            case 10: {
                ReadyForUseState readyState = (ReadyForUseState) first;
                ProductFlowHolder fromFlow = (ProductFlowHolder) second;
                ProductFlowHolder toFlow = (ProductFlowHolder) third;
                // This is the TorreTecActions imported at the top. Id 24 casts to a same-named
                // type from another package, so one id's instance cannot be reused for the other.
                TorreTecActions torreTec = (TorreTecActions) fourth;
                Function1 onToast = (Function1) fifth;
                Composer composer = (Composer) composerArg;
                TransferScreenKt.DirectionsSection(readyState, fromFlow, toFlow, torreTec, onToast, composer,
                        androidx.compose.runtime.k_2.w(1 | changed));
                return Unit.INSTANCE;
            }
            case 11: {
                // The squircle model sits in first. The navigation callback in fifth must be a
                // Function1.
                ViennaSquircleCellContents.ViennaSquircleModel vSquircleModel =
                        (ViennaSquircleCellContents.ViennaSquircleModel) first;
                String logoUrl = (String) second;
                WorkStatusData workStatus = (WorkStatusData) third;
                MapDetailsSelectedData selectedData = (MapDetailsSelectedData) fourth;
                Function1 onNavigateToPaymentClick = (Function1) fifth;
                Composer composer = (Composer) composerArg;
                MapClusterDetailsContentKt.ItemCell(vSquircleModel, logoUrl, workStatus, selectedData,
                        onNavigateToPaymentClick, composer, androidx.compose.runtime.k_2.w(1 | changed));
                return Unit.INSTANCE;
            }
            case 12: {
                // Both queue holders are cast to the same QueueHolder type. Only their slot order,
                // launch actions in second and message in third, decides which argument each
                // becomes.
                PointSelectionViewState uiState = (PointSelectionViewState) first;
                QueueHolder queuedLaunchActions = (QueueHolder) second;
                QueueHolder queuedMessage = (QueueHolder) third;
                OnStateChangeCallback onStateChangeCallback = (OnStateChangeCallback) fourth;
                Function1 launcher = (Function1) fifth;
                Composer composer = (Composer) composerArg;
                androidx.datastore.preferences.protobuf.q1_2.k(uiState, queuedLaunchActions, queuedMessage,
                        onStateChangeCallback, launcher, composer, androidx.compose.runtime.k_2.w(1 | changed));
                return Unit.INSTANCE;
            }
            case 13: {
                TalbeNiaStatusScreenParams params = (TalbeNiaStatusScreenParams) second;
                Function0 onPrimaryButtonClicked = (Function0) third;
                Modifier modifier = (Modifier) first;
                Function1 dispatchEvent = (Function1) fifth;
                Function1 dispatchNavigationScreen = (Function1) fourth;
                Composer composer = (Composer) composerArg;
                // This target takes two flag arguments: a constant-derived word first and the
                // captured changed last, instead of a single 1 | changed word.
                TalbeNiaStatusScreenKt.showScreen(params, onPrimaryButtonClicked, modifier, dispatchEvent,
                        dispatchNavigationScreen, composer, androidx.compose.runtime.k_2.w(1), this.changed);
                return Unit.INSTANCE;
            }
            case 14: {
                Float progress = (Float) second;
                Modifier modifier = (Modifier) first;
                ViennaLoaderProgressIconType iconType = (ViennaLoaderProgressIconType) third;
                ViennaLoaderProgressColors colors = (ViennaLoaderProgressColors) fourth;
                ViennaLoaderProgressSize loaderSize = (ViennaLoaderProgressSize) fifth;
                Composer composer = (Composer) composerArg;
                // Like id 13, this passes changed as the trailing argument. A null progress passes
                // the Float cast and reaches LoaderProgress as null.
                LoaderProgressKt.LoaderProgress(progress, modifier, iconType, colors, loaderSize, composer,
                        androidx.compose.runtime.k_2.w(1), this.changed);
                return Unit.INSTANCE;
            }
            case 15: {
                // The screen object in second is the receiver of PaymentCardWithDetails, so it
                // must be non-null or the call throws NullPointerException.
                QuasaTiaScreen quasaTiaScreen = (QuasaTiaScreen) second;
                Modifier modifier = (Modifier) first;
                QuasaTiaViewState.Payment paymentState = (QuasaTiaViewState.Payment) third;
                QueueHolder queueHolder = (QueueHolder) fourth;
                Function1 function1 = (Function1) fifth;
                Composer composer = (Composer) composerArg;
                quasaTiaScreen.PaymentCardWithDetails(modifier, paymentState, queueHolder, function1,
                        composer, androidx.compose.runtime.k_2.w(1 | changed));
                return Unit.INSTANCE;
            }
            case 16: {
                Modifier modifier = (Modifier) first;
                PaddingValues contentPadding = (PaddingValues) second;
                ViennaClickableIconModel navigationIcon = (ViennaClickableIconModel) third;
                ViennaTopAppBarStyle topAppBarStyle = (ViennaTopAppBarStyle) fourth;
                ComposableLambda action = (ComposableLambda) fifth;
                Composer composer = (Composer) composerArg;
                // Flags come from a fixed constant, and changed is appended as the last argument,
                // the same split as ids 13, 14, 20 and 26.
                ViennaTopAppBarKt.ViennaTopAppBar(modifier, contentPadding, navigationIcon, topAppBarStyle, action,
                        composer, androidx.compose.runtime.k_2.w(196609), this.changed);
                return Unit.INSTANCE;
            }
            case 17: {
                StrategyContractContent strategyContractContent = (StrategyContractContent) second;
                Modifier modifier = (Modifier) first;
                StrategyState.ScreenState screenState = (StrategyState.ScreenState) third;
                Function1 onStrategyAction = (Function1) fifth;
                Function0 onBack = (Function0) fourth;
                Composer composer = (Composer) composerArg;
                // Calls Content on the captured content object, with onStrategyAction from fifth
                // and onBack from fourth, as the id 17 constructor stored them.
                strategyContractContent.Content(modifier, screenState, onStrategyAction, onBack, composer,
                        androidx.compose.runtime.k_2.w(1 | changed));
                return Unit.INSTANCE;
            }
            case 18: {
                SalaryAccountState.SalaryAccountData uiState = (SalaryAccountState.SalaryAccountData) first;
                ExternalWidgets widgets = (ExternalWidgets) second;
                Flow externalWidgetsSf = (Flow) third;
                // Both handlers are Function0. The card selector comes from fourth and the period
                // selector from fifth, and swapping the slots would swap the handlers without any
                // cast failure.
                Function0 openCardSelectorHandler = (Function0) fourth;
                Function0 openPeriodSelectorHandler = (Function0) fifth;
                Composer composer = (Composer) composerArg;
                SalaryAccountScreenKt.accountContent(uiState, widgets, externalWidgetsSf, openCardSelectorHandler,
                        openPeriodSelectorHandler, composer, androidx.compose.runtime.k_2.w(1 | changed));
                return Unit.INSTANCE;
            }
            case 19: {
                String screenHeaderText = (String) first;
                String screenHeaderSubText = (String) second;
                TalbeNiaState screenState = (TalbeNiaState) third;
                // TaggedDelegate is read from fourth here. Id 27 reads the same type from third,
                // so the slot depends on the id, not on the type.
                TaggedDelegate assetsToRefresh = (TaggedDelegate) fourth;
                Function1 clickListener = (Function1) fifth;
                Composer composer = (Composer) composerArg;
                TalbeNiaScreenKt.LogoHeader(screenHeaderText, screenHeaderSubText, screenState, assetsToRefresh,
                        clickListener, composer, androidx.compose.runtime.k_2.w(1 | changed));
                return Unit.INSTANCE;
            }
            case 20: {
                Modifier modifier = (Modifier) first;
                PeriodFilterModel periodModel = (PeriodFilterModel) second;
                FiltersState.PropertiesFiltersState.PeriodRange periodRange =
                        (FiltersState.PropertiesFiltersState.PeriodRange) third;
                l4.a1_2 labelTextStyle = (l4.a1_2) fourth;
                Function1 dispatchAction = (Function1) fifth;
                Composer composer = (Composer) composerArg;
                // The style object in fourth is cast as it stands. The captured changed is the
                // trailing argument, after a constant-derived flag word.
                PeriodFilterKt.PeriodFilter(modifier, periodModel, periodRange, labelTextStyle, dispatchAction,
                        composer, androidx.compose.runtime.k_2.w(1), this.changed);
                return Unit.INSTANCE;
            }
            case 21: {
                // The balance stays a boxed Double and is not unboxed here, so a null value
                // reaches AtmCardBalanceRow unchanged.
                Double cashAvailable = (Double) first;
                Currency cashAvailableCurrency = (Currency) second;
                String cashInText = (String) third;
                String cashOutText = (String) fourth;
                Function1 onSuggestionClick = (Function1) fifth;
                Composer composer = (Composer) composerArg;
                CashOrderAtmViewKt.AtmCardBalanceRow(cashAvailable, cashAvailableCurrency, cashInText, cashOutText,
                        onSuggestionClick, composer, androidx.compose.runtime.k_2.w(1 | changed));
                return Unit.INSTANCE;
            }
            case 22: {
                // The tabs model is in second and the Modifier in first, the layout of the
                // constructor that puts a non-Modifier value first among its parameters.
                TabsContent tabs = (TabsContent) second;
                Modifier modifier = (Modifier) first;
                ViennaTabColors colors = (ViennaTabColors) third;
                ViennaTabsDimensions dimens = (ViennaTabsDimensions) fourth;
                Function1 onTab = (Function1) fifth;
                Composer composer = (Composer) composerArg;
                TabsKt.TabRowForState(tabs, modifier, colors, dimens, onTab, composer,
                        androidx.compose.runtime.k_2.w(1 | changed));
                return Unit.INSTANCE;
            }
            case 23: {
                // The object that calls the slider is in second. The other three values are passed
                // in the order items, analyticsKey, modifier.
                AlreLioApiImpl seCommonApiImpl = (AlreLioApiImpl) second;
                List items = (List) third;
                String analyticsKey = (String) fourth;
                Modifier modifier = (Modifier) first;
                Function1 onItemClick = (Function1) fifth;
                Composer composer = (Composer) composerArg;
                seCommonApiImpl.SuccessStoriesSlider(items, analyticsKey, modifier, onItemClick, composer,
                        androidx.compose.runtime.k_2.w(1 | changed));
                return Unit.INSTANCE;
            }
            case 24: {
                VelsaVelViewState.Content uiState = (VelsaVelViewState.Content) first;
                ProductFlowHolder fromAccsHolder = (ProductFlowHolder) second;
                ProductFlowHolder toAccsHolder = (ProductFlowHolder) third;
                // This TorreTecActions is the deposit-transfers type, not the imported one used by
                // id 10. An instance of the other type fails the cast.
                ru.telvoro.velsavel.TorreTecActions torreTec =
                        (ru.telvoro.velsavel.TorreTecActions) fourth;
                Function1 onAction = (Function1) fifth;
                Composer composer = (Composer) composerArg;
                // The two holders and the state follow the same slot layout as id 10, but the call
                // goes to renderContent with this id's own action type.
                DepositTransfersScreenKt.renderContent(uiState, fromAccsHolder, toAccsHolder, torreTec, onAction,
                        composer, androidx.compose.runtime.k_2.w(1 | changed));
                return Unit.INSTANCE;
            }
            case 25: {
                // The cast is to ArrayList, so a List of another class in second fails here, even
                // though ChartBarContent might accept it.
                ArrayList chartBarValues = (ArrayList) second;
                LazyListState calendarSelectionHandler = (LazyListState) third;
                Modifier modifier = (Modifier) first;
                HorizontalAlignment horizontalAlignment = (HorizontalAlignment) fourth;
                ViennaChartBarSize size = (ViennaChartBarSize) fifth;
                Composer composer = (Composer) composerArg;
                ChartBarKt.ChartBarContent(chartBarValues, calendarSelectionHandler, modifier, horizontalAlignment, size,
                        composer, androidx.compose.runtime.k_2.w(1 | changed));
                return Unit.INSTANCE;
            }
            case 26: {
                String firstText = (String) second;
                String secondText = (String) third;
                String thirdText = (String) fourth;
                Modifier modifier = (Modifier) first;
                ComposableLambda contactIcon = (ComposableLambda) fifth;
                Composer composer = (Composer) composerArg;
                // The constant-derived flag word is passed first and the captured changed last, as
                // in the id 26 constructor's branch.
                MainScreenContentKt.ContactCard(firstText, secondText, thirdText, modifier, contactIcon, composer,
                        androidx.compose.runtime.k_2.w(24577), this.changed);
                return Unit.INSTANCE;
            }
            case 27: {
                String firstRowTitle = (String) first;
                String secondRowTitle = (String) second;
                TaggedDelegate startSection = (TaggedDelegate) third;
                Function0 navigationAction = (Function0) fourth;
                ViennaNavBarActions viennaNavBarActions = (ViennaNavBarActions) fifth;
                Composer composer = (Composer) composerArg;
                // Unboxes the invoke argument into an int. A null here throws
                // NullPointerException; no other branch reads this argument.
                int flags = (Integer) changedArg;
                // Passes whether the low two bits differ from 2, and the lowest bit. For flags 2
                // this gives false and 0; for flags 3 it gives true and 1. When shouldExecute
                // returns false, the else branch skips the group.
                if (composer.shouldExecute((flags & 3) != 2, 1 & flags)) {
                    // Each row's text is wrapped in AnnotatedString and used for both forms of
                    // NavBarCollapsableText, so the title reads the same in either form. The
                    // middle argument is left null.
                    TitleFirstTextContainer titleContent = new TitleFirstTextContainer(
                            new NavBarCollapsableText(new AnnotatedString(firstRowTitle), new AnnotatedString(firstRowTitle)),
                            null,
                            new NavBarCollapsableText(new AnnotatedString(secondRowTitle), new AnnotatedString(secondRowTitle)));
                    WeakHashMap viewMap = androidx.compose.foundation.layout.o3_2.w;
                    // The navigation icon wraps the captured navigationAction together with the
                    // resource looked up from changed, which holds iconId for this id. Padding
                    // comes from the system bar insets of the current composer rather than a
                    // captured Modifier.
                    NavBarLayouts.TextContainerNavBar(
                            titleContent,
                            startSection,
                            null,
                            PaddingLayouts.composePaddingLayout(CurrentWindowInsets.systemBars(composer),
                                    0xf | 0x10, composer),
                            null,
                            new ViennaDefaultClickableIconModel(null, null, navigationAction,
                                    BundleFactory.iconResource(changed, composer, 0)),
                            viennaNavBarActions,
                            false,
                            null,
                            null,
                            composer,
                            0, 1844);
                } else {
                    // Skips the rest of the group when shouldExecute said not to run, so the nav
                    // bar is not rebuilt for that call.
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 28: {
                // The content state is cast to the narrower GalveLixState.Content, while the
                // default branch casts to GalveLixState. Launcher comes from fourth and onAction
                // from fifth.
                GalveLixState.Content contentState = (GalveLixState.Content) first;
                GalveLixScreenContent screenContent = (GalveLixScreenContent) second;
                QueueHolder queueHolder = (QueueHolder) third;
                Function1 onAction = (Function1) fifth;
                Launcher launcher = (Launcher) fourth;
                Composer composer = (Composer) composerArg;
                GalveLixScreenKt.ContentActions(contentState, screenContent, queueHolder, onAction, launcher,
                        composer, androidx.compose.runtime.k_2.w(1 | changed));
                return Unit.INSTANCE;
            }
            default: {
                // Runs for every classId without its own case. A wrapper built with a bad id
                // reaches ScreenScaffold and usually fails one of these casts. changed | 1 is the
                // same value as 1 | changed.
                GalveLixState screenState = (GalveLixState) first;
                GalveLixScreenContent screenContent = (GalveLixScreenContent) second;
                QueueHolder queueHolder = (QueueHolder) third;
                Function1 onAction = (Function1) fifth;
                Launcher launcher = (Launcher) fourth;
                Composer composer = (Composer) composerArg;
                GalveLixScreenKt.ScreenScaffold(screenState, screenContent, queueHolder, onAction, launcher,
                        composer, androidx.compose.runtime.k_2.w(changed | 1));
                return Unit.INSTANCE;
            }
        }
    }
}
