/*
 * Packs the arguments for one of eight composables into a single Function2, so the composable can
 * be called again later with just a Composer and an Int. Each constructor sets kind and spreads
 * its parameters over two boolean slots, four Object slots and an int. invoke switches on kind and
 * casts the slots back in the order that constructor filled them. It then works out a change mask
 * with RecomposeScopeImplKt.updateChangedFlags, calls the matching composable and returns
 * Unit.INSTANCE. All fields are final, so every invocation passes the same arguments.
 */
package app.ui.compose;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.focus.FocusManager;
import androidx.compose.ui.graphics.Shape;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import ru.telvoro.premiumcommon.presentation.model.FreePremiumConditionModel;
import ru.telvoro.solmelin.domain.entity.ReceiverType;
import ru.telvoro.alrazo.compose.widget.selectable.SelectableBoxColors;

import app.cache.state.l_2;
import androidx.compose.ui.text.TextStyle;
import app.stories.state.StoryState;
import app.ui.compose3.DealFeedbackComposables;
import app.beltaren.compose.ReceiverScreenKt;
import premium.ui.FreePremiumConditionsKt;
import app.stories.ui.StoryPageComposables;
import app.switchui.UiUtilsKt;
import app.ralmeto.ui.TransferBalanceScreenKt;
import ui.components3.SearchScreenKt;
import androidx.compose.foundation.ScrollState;

// Shared (Composer, Int) lambda; "kind" selects which composable is re-invoked with the captured arguments.
public final class ComposeContentLambda implements Function2 {
    /**
     * Only the constructors set this, to a value from 0 to 7. invoke gives 0 through 6 their own
     * branch and sends any other value, in practice 7, to the search bar branch.
     */
    public final int kind;
    public final boolean firstFlag;
    public final boolean secondFlag;

    /**
     * These four slots hold different types for each kind. For example, secondArg is an Integer
     * key for kind 0 but a query String for kind 7. Each cast in invoke is valid only for the slot
     * layout its own constructor wrote.
     */
    public final Object firstArg;
    public final Object secondArg;
    public final Object thirdArg;
    public final Object fourthArg;
    /**
     * For kinds 1 through 7 this is the caller's change mask, which invoke ORs with 1 before
     * passing it on. Kind 0 passes it as the tab argument instead.
     */
    public final int flags;

    /**
     * Kind 0 stores a MeetingPanel call. The int parameter flags becomes the panel's tab, and the
     * trailing changed parameter is never stored.
     */
    public ComposeContentLambda(Modifier modifier, int flags, Integer compositeKey, boolean b1, boolean b2, Function0<Unit> function0a, Function0<Unit> function0, int changed) {
        this.kind = 0;
        this.firstArg = modifier;
        this.flags = flags;
        this.secondArg = compositeKey;
        this.firstFlag = b1;
        this.secondFlag = b2;
        this.thirdArg = function0a;
        this.fourthArg = function0;
    }

    /**
     * Kind 3 puts condition in secondArg and modifier in firstArg, the reverse of the parameter
     * order. Case 3 of invoke reads them back the same way.
     */
    public ComposeContentLambda(FreePremiumConditionModel condition,
                         boolean b1,
                         Function0<Unit> onClick,
                         Modifier modifier,
                         boolean itemsVisible,
                         TextStyle lineTextStyle, int flags) {
        this.kind = 3;
        this.secondArg = condition;
        this.firstFlag = b1;
        this.thirdArg = onClick;
        this.firstArg = modifier;
        this.secondFlag = itemsVisible;
        this.fourthArg = lineTextStyle;
        this.flags = flags;
    }

    /**
     * Kind 2 fills the slots in parameter order: receiverType and name in the first two Object
     * slots, then focusManager and onValueChange in the last two.
     */
    public ComposeContentLambda(ReceiverType receiverType, String name, boolean editing,
                         boolean focusNextOnDone, FocusManager focusManager,
                         Function1<String, Unit> onValueChange, int flags) {
        this.kind = 2;
        this.firstArg = receiverType;
        this.secondArg = name;
        this.firstFlag = editing;
        this.secondFlag = focusNextOnDone;
        this.thirdArg = focusManager;
        this.fourthArg = onValueChange;
        this.flags = flags;
    }

    /**
     * Kind 4 puts onAutoPagerPause in secondArg. The two Function0 callbacks go to thirdArg and
     * fourthArg.
     */
    public ComposeContentLambda(StoryState storyState,
                         boolean topPanelVisible,
                         boolean showStoryFriendlyTimer,
                         Function0<Unit> onShareStory,
                         Function0<Unit> onExit,
                         Function1<Boolean, Unit> onAutoPagerPause, int i) {
        this.kind = 4;
        this.firstArg = storyState;
        this.firstFlag = topPanelVisible;
        this.secondFlag = showStoryFriendlyTimer;
        this.thirdArg = onShareStory;
        this.fourthArg = onExit;
        this.secondArg = onAutoPagerPause;
        this.flags = i;
    }

    /**
     * Kind 6 puts referencePointText in secondArg, even though it is the last object parameter.
     * The two callbacks fill thirdArg and fourthArg.
     */
    public ComposeContentLambda(Modifier modifier, Function0<Unit> onReferencePointChosen, Function0<Unit> animateScrlListState, boolean isMetroShown, boolean shouldContinueBtnShow, String referencePointText, int flags) {
        this.kind = 6;
        this.firstArg = modifier;
        this.thirdArg = onReferencePointChosen;
        this.fourthArg = animateScrlListState;
        this.firstFlag = isMetroShown;
        this.secondFlag = shouldContinueBtnShow;
        this.secondArg = referencePointText;
        this.flags = flags;
    }

    /**
     * Kind 1 puts setReviewRate in secondArg and the l_2 value in fourthArg. Case 1 reads them
     * from those same slots.
     */
    public ComposeContentLambda(ScrollState dealFeedbackScrollState, boolean isDealReportSent, boolean isLoading, Function0<Unit> submitReview, Function1<Integer, Unit> setReviewRate, l_2 reviewWithReviewsComposable, int flags) {
        this.kind = 1;
        this.firstArg = dealFeedbackScrollState;
        this.firstFlag = isDealReportSent;
        this.secondFlag = isLoading;
        this.thirdArg = submitReview;
        this.secondArg = setReviewRate;
        this.fourthArg = reviewWithReviewsComposable;
        this.flags = flags;
    }

    /**
     * Kind 5 puts both booleans in the flag slots. Modifier, shape, colors and content then fill
     * the four Object slots in order.
     */
    public ComposeContentLambda(boolean isPremiumUser, boolean lockOverlay, Modifier modifier,
            Shape shape, SelectableBoxColors selectableBoxColors,
            l_2 content, int flags) {
        this.kind = 5;
        this.firstFlag = isPremiumUser;
        this.secondFlag = lockOverlay;
        this.firstArg = modifier;
        this.secondArg = shape;
        this.thirdArg = selectableBoxColors;
        this.fourthArg = content;
        this.flags = flags;
    }

    /**
     * Kind 7 puts the modifier in firstArg, the query in secondArg and the placeholder string in
     * fourthArg.
     */
    public ComposeContentLambda(String query, boolean isSearching, boolean active,
            Function1<String, Unit> onQueryChange, Modifier modifier,
            String placeholder, int flags) {
        this.kind = 7;
        this.secondArg = query;
        this.firstFlag = isSearching;
        this.secondFlag = active;
        this.thirdArg = onQueryChange;
        this.firstArg = modifier;
        this.fourthArg = placeholder;
        this.flags = flags;
    }

    /**
     * o is the Composer and o2 an Integer. Every branch reads its slots back, calls its composable
     * with the composer and a derived mask, and returns Unit.INSTANCE.
     */
    @Override
    public Object invoke(Object o, Object o2) {
        switch (this.kind) {
            // Restores the MeetingPanel arguments, with flags used as the tab value.
            case 0: {
                Modifier modifier = (Modifier) firstArg;
                int tab = flags;
                Integer compositeKey = (Integer) secondArg;
                boolean isBackEnabled = firstFlag;
                boolean trustButtonVisible = secondFlag;
                Function0<Unit> function0a = (Function0<Unit>) thirdArg;
                Function0<Unit> function0 = (Function0<Unit>) fourthArg;
                // On the next line o2 is cast to Integer and unboxed, and the value is thrown
                // away. A non-Integer throws ClassCastException and null throws
                // NullPointerException.
                Composer composer = (Composer) o;
                ((Integer) o2).intValue();
                // Unlike the other branches, this mask starts from the constant 1 and not from
                // flags, because flags has already been used as tab.
                int $newChanged = RecomposeScopeImplKt.updateChangedFlags(1);
                MeetingAppointmentScreenKt.MeetingPanel(modifier, tab, compositeKey, isBackEnabled, trustButtonVisible, function0a, function0, (Composer) composer, $newChanged);
                return Unit.INSTANCE;
            }
            // Restores the DealFeedbackScaffold arguments.
            case 1: {
                ScrollState dealFeedbackScrollState = (ScrollState) firstArg;
                boolean isDealReportSent = firstFlag;
                boolean isLoading = secondFlag;
                Function0<Unit> submitReview = (Function0<Unit>) thirdArg;
                // The slot read here must match the kind 1 constructor. Reading a different slot
                // would make the Function1 cast throw ClassCastException.
                Function1<Integer, Unit> setReviewRate = (Function1<Integer, Unit>) secondArg;
                l_2 reviewWithReviewsComposable = (l_2) fourthArg;
                Composer composer = (Composer) o;
                ((Integer) o2).intValue();
                // ORing with 1 sets the lowest bit before updateChangedFlags sees the mask. For
                // example, flags 6 becomes 7 and flags 7 stays 7.
                int $newChanged = RecomposeScopeImplKt.updateChangedFlags(flags | 1);
                DealFeedbackComposables.DealFeedbackScaffold(dealFeedbackScrollState, isDealReportSent, isLoading, submitReview, setReviewRate, reviewWithReviewsComposable, (Composer) composer, $newChanged);
                return Unit.INSTANCE;
            }
            // Restores the ReceiverNameField arguments, in the same order the constructor stored
            // them.
            case 2: {
                ReceiverType receiverType = (ReceiverType) firstArg;
                String name = (String) secondArg;
                boolean editing = firstFlag;
                boolean focusNextOnDone = secondFlag;
                FocusManager focusManager = (FocusManager) thirdArg;
                Function1<String, Unit> onValueChange = (Function1<String, Unit>) fourthArg;
                Composer composer = (Composer) o;
                ((Integer) o2).intValue();
                // Same mask rule as every branch except kind 0: the stored flags with bit 1 set.
                int $newChanged = RecomposeScopeImplKt.updateChangedFlags(flags | 1);
                ReceiverScreenKt.ReceiverNameField(receiverType, name, editing, focusNextOnDone, focusManager, onValueChange, (Composer) composer, $newChanged);
                return Unit.INSTANCE;
            }
            // Restores the ConditionItem arguments; the modifier comes from firstArg even though
            // it is the fourth call argument.
            case 3: {
                FreePremiumConditionModel condition = (FreePremiumConditionModel) secondArg;
                // The constructor's b1 comes back here as isVisible and becomes ConditionItem's
                // second argument.
                boolean isVisible = firstFlag;
                Function0<Unit> onClick = (Function0<Unit>) thirdArg;
                Modifier modifier = (Modifier) firstArg;
                boolean itemsVisible = secondFlag;
                TextStyle lineTextStyle = (TextStyle) fourthArg;
                Composer composer = (Composer) o;
                ((Integer) o2).intValue();
                int $newChanged = RecomposeScopeImplKt.updateChangedFlags(flags | 1);
                FreePremiumConditionsKt.ConditionItem(condition, isVisible, onClick, modifier, itemsVisible, lineTextStyle, (Composer) composer, $newChanged);
                return Unit.INSTANCE;
            }
            // Restores the PageHeader arguments.
            case 4: {
                StoryState storyState = (StoryState) firstArg;
                boolean topPanelVisible = firstFlag;
                boolean showStoryFriendlyTimer = secondFlag;
                Function0<Unit> onShareStory = (Function0<Unit>) thirdArg;
                Function0<Unit> onExit = (Function0<Unit>) fourthArg;
                // Reads the pause callback from secondArg, where the kind 4 constructor stored it,
                // and not from a callback slot.
                Function1<Boolean, Unit> onAutoPagerPause = (Function1<Boolean, Unit>) secondArg;
                Composer composer = (Composer) o;
                ((Integer) o2).intValue();
                int $newChanged = RecomposeScopeImplKt.updateChangedFlags(flags | 1);
                StoryPageComposables.PageHeader(storyState, topPanelVisible, showStoryFriendlyTimer, onShareStory, onExit, onAutoPagerPause, (Composer) composer, $newChanged);
                return Unit.INSTANCE;
            }
            // Restores the ViennaSelectableBox arguments; the booleans come first, matching the
            // call order.
            case 5: {
                boolean isPremiumUser = firstFlag;
                boolean lockOverlay = secondFlag;
                Modifier modifier = (Modifier) firstArg;
                Shape shape = (Shape) secondArg;
                SelectableBoxColors selectableBoxColors = (SelectableBoxColors) thirdArg;
                l_2 content = (l_2) fourthArg;
                Composer composer = (Composer) o;
                ((Integer) o2).intValue();
                int $newChanged = RecomposeScopeImplKt.updateChangedFlags(flags | 1);
                // The content value of type l_2 is passed through unchanged as the box's last
                // content argument.
                UiUtilsKt.ViennaSelectableBox(isPremiumUser, lockOverlay, modifier, shape, selectableBoxColors, content, (Composer) composer, $newChanged);
                return Unit.INSTANCE;
            }
            // Restores the ContinueSection arguments.
            case 6: {
                Modifier modifier = (Modifier) firstArg;
                Function0<Unit> onReferencePointChosen = (Function0<Unit>) thirdArg;
                Function0<Unit> animateScrlListState = (Function0<Unit>) fourthArg;
                boolean isMetroShown = firstFlag;
                boolean shouldContinueBtnShow = secondFlag;
                // The text comes from secondArg because the two callbacks already occupy thirdArg
                // and fourthArg.
                String referencePointText = (String) secondArg;
                Composer composer = (Composer) o;
                ((Integer) o2).intValue();
                int $newChanged = RecomposeScopeImplKt.updateChangedFlags(flags | 1);
                TransferBalanceScreenKt.ContinueSection(modifier, onReferencePointChosen, animateScrlListState, isMetroShown, shouldContinueBtnShow, referencePointText, (Composer) composer, $newChanged);
                return Unit.INSTANCE;
            }
            // Reached for kind 7 and for any kind outside 0 to 6.
            default: {
                String query = (String) secondArg;
                boolean isSearching = firstFlag;
                boolean active = secondFlag;
                Function1<String, Unit> onQueryChange = (Function1<String, Unit>) thirdArg;
                Modifier modifier = (Modifier) firstArg;
                String placeholder = (String) fourthArg;
                Composer composer = (Composer) o;
                ((Integer) o2).intValue();
                int $newChanged = RecomposeScopeImplKt.updateChangedFlags(flags | 1);
                // The arguments follow SearchBar's parameter order, not slot order: query,
                // isSearching, active, callback, modifier, placeholder.
                SearchScreenKt.SearchBar(query, isSearching, active, onQueryChange, modifier, placeholder, (Composer) composer, $newChanged);
                return Unit.INSTANCE;
            }
        }
    }
}
