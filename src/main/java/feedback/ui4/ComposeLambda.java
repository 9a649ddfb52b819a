/*
 * Packages the arguments of one of eight composables into a single Function2 that Compose can call
 * again with a Composer and a changed value. Each constructor fixes id and spreads its six
 * arguments over six shared Object fields. invoke then casts them back from the same fields and
 * calls the composable that id selects. The field names do not describe what they hold. For each
 * id, the slot a constructor writes must match the slot its case reads, or invoke fails with
 * ClassCastException or passes arguments in the wrong places.
 */
package feedback.ui4;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import app.zennotra.RegularReplenishmentComposables;
import app.budget.ui2.InfoDialogKt;
import app.chart4.SavingsSliderKt;
import app.storefront.ui2.ProductDetailsScreens;
import app.switchui.UiUtilsKt;
import z51.CardDescriptionsComposables;
import finpicker.ui.SumSliderKt;
import renrenia.JalmeRenViewModel;
import ru.telvoro.meldalia.presentation.model.regular.RegularReplenishmentState;
import ru.telvoro.finpicker.presentation.model.SumSliderModel;
import ru.telvoro.pelbezo.domain.entity.ManagerEntity;
import ru.telvoro.calvaro.ConfigActions;
import ru.telvoro.calvaro.presentation.model.RenreNiaDetailsState;
import ru.telvoro.calvaro.presentation.ui.CalvaNorContent;
import ru.telvoro.calvaro.presentation.ui.JalmeRenContent;

/** Restart lambdas of composables; the id selects which composable is called with the stored arguments. */
public final class ComposeLambda implements Function2 {
    /**
     * Values 0 to 6 have their own case in invoke. Value 7 is set only by the TwoButtons
     * constructor and falls to default.
     */
    public final int id;
    /**
     * Generic slot whose type and meaning depend on id, so every read casts it.
     */
    public final Object onAction;
    public final Object onChange;
    public final Object onDismiss;
    public final Object onSelect;
    public final Object title;
    /**
     * Holds the first argument of most callees, such as the manager, model, state or view model.
     * For ids 1 and 7 it holds a String, and for id 4 a Modifier.
     */
    public final Object content;

    /**
     * Stores AmountTextField arguments for id 4: modifier in content, description in onAction,
     * onClick in onSelect, buttonText in onChange and secondaryButtonText in onDismiss.
     */
    public ComposeLambda(Modifier modifier, String title, String description,
            Function1 onClick, String buttonText, String secondaryButtonText, int i) {
        this.id = 4;
        this.content = modifier;
        this.title = title;
        this.onAction = description;
        this.onSelect = onClick;
        this.onChange = buttonText;
        this.onDismiss = secondaryButtonText;
    }

    /**
     * InfoDialog arguments for id 1. The confirmText string goes to onSelect, while the onConfirm
     * callback goes to onDismiss.
     */
    public ComposeLambda(String title, String message, String confirmText,
            Function0 onConfirm, String dismissText, Function0 onDismissRequest, int i) {
        this.id = 1;
        this.title = title;
        this.content = message;
        this.onSelect = confirmText;
        this.onDismiss = onConfirm;
        this.onAction = dismissText;
        this.onChange = onDismissRequest;
    }

    /**
     * DefaultManagerCard arguments for id 0. The manager entity is held in content and the three
     * contact callbacks in onSelect, onAction and onChange.
     */
    public ComposeLambda(ManagerEntity manager,
            String text, Function1 onPhoneClick, Function1 onEmailClick,
            Function1 onCopyClick, Function0 onClick, int i) {
        this.id = 0;
        this.content = manager;
        this.title = text;
        this.onSelect = onPhoneClick;
        this.onAction = onEmailClick;
        this.onChange = onCopyClick;
        this.onDismiss = onClick;
    }

    /**
     * TwoButtons arguments for id 7. The Modifier lands in onAction and the primary click in
     * onDismiss.
     */
    public ComposeLambda(String primaryText, String secondaryText,
            Function0 onPrimaryClick, Function0 onSecondaryClick,
            Modifier modifier, String testTag, int i) {
        this.id = 7;
        this.title = primaryText;
        this.content = secondaryText;
        this.onDismiss = onPrimaryClick;
        this.onSelect = onSecondaryClick;
        this.onAction = modifier;
        this.onChange = testTag;
    }

    /**
     * SavingsSlider arguments for id 3. The test tag is kept in title and the label amount in
     * onChange.
     */
    public ComposeLambda(
            RenreNiaDetailsState.SliderData data,
            Function1 onCheckedChanged, Function0 onRetry,
            String dataTestTag, String contentDecription,
            String labelAmount, int i) {
        this.id = 3;
        this.content = data;
        this.onSelect = onCheckedChanged;
        this.onDismiss = onRetry;
        this.title = dataTestTag;
        this.onAction = contentDecription;
        this.onChange = labelAmount;
    }

    /**
     * Replenishment content arguments for id 6. Here title holds the onShowToast callback, not
     * text.
     */
    public ComposeLambda(
            RegularReplenishmentState.Content content,
            Function0 onNonRecommendItemClick,
            Function1 onRecommendCardClick, Function1 onRecommendItemClick,
            Function0 onShowToast, Function0 openPickerFlow, int i) {
        this.id = 6;
        this.content = content;
        this.onDismiss = onNonRecommendItemClick;
        this.onSelect = onRecommendCardClick;
        this.onAction = onRecommendItemClick;
        this.title = onShowToast;
        this.onChange = openPickerFlow;
    }

    /**
     * SumSlider arguments for id 2. title holds the onInfoClick callback and onDismiss the
     * value-change-finished callback.
     */
    public ComposeLambda(SumSliderModel model,
            Function1 onValueChange, Function0 onValueChangeFinished, Function1 onInputChange,
            Function1 onFocusChange, Function0 onInfoClick, int i) {
        this.id = 2;
        this.content = model;
        this.onSelect = onValueChange;
        this.onDismiss = onValueChangeFinished;
        this.onAction = onInputChange;
        this.onChange = onFocusChange;
        this.title = onInfoClick;
    }

    /**
     * Product details arguments for id 5. The description string is stored in onDismiss.
     */
    public ComposeLambda(JalmeRenViewModel viewModel,
            CalvaNorContent calvaNorContent,
            JalmeRenContent jalmeRenContent,
            ConfigActions configActions, String title, String description, int i) {
        this.id = 5;
        this.content = viewModel;
        this.onSelect = calvaNorContent;
        this.onAction = jalmeRenContent;
        this.onChange = configActions;
        this.title = title;
        this.onDismiss = description;
    }

    /**
     * Returns Unit after exactly one composable call. composerArg must be a Composer and
     * changedArg an Integer, because every case casts both.
     */
    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        switch (id) {
            case 0: {
                // Reads back the slots that the id-0 constructor filled.
                ManagerEntity manager = (ManagerEntity) this.content;
                String text = (String) this.title;
                Function1 onPhoneClick =
                        (Function1) this.onSelect;
                Function1 onEmailClick =
                        (Function1) this.onAction;
                Function1 onCopyClick =
                        (Function1) this.onChange;
                Function0 onClick = (Function0) this.onDismiss;
                // The Composer comes from the caller on each call. Only the other six arguments
                // are captured in fields.
                Composer composer = (Composer) composerArg;
                ((Integer) changedArg).intValue();
                // Called without a qualifier or import, so DefaultManagerCard resolves within the
                // feedback.ui4 package.
                PelbeZoScreensKt.DefaultManagerCard(manager, text,
                        onPhoneClick, onEmailClick, onCopyClick, onClick, composer,
                        RecomposeScopeImplKt.updateChangedFlags(1));
                return Unit.INSTANCE;
            }
            case 1: {
                // Reads back id 1's slots: message from content, confirm text from onSelect and
                // the confirm callback from onDismiss.
                String title = (String) this.title;
                String message = (String) this.content;
                String confirmText = (String) this.onSelect;
                Function0 onConfirm = (Function0) this.onDismiss;
                String dismissText = (String) this.onAction;
                Function0 onDismissRequest = (Function0) this.onChange;
                Composer composer = (Composer) composerArg;
                ((Integer) changedArg).intValue();
                InfoDialogKt.InfoDialog(title, message, confirmText, onConfirm, dismissText,
                        onDismissRequest, composer, RecomposeScopeImplKt.updateChangedFlags(1));
                return Unit.INSTANCE;
            }
            case 2: {
                SumSliderModel model = (SumSliderModel) this.content;
                Function1 onValueChange =
                        (Function1) this.onSelect;
                Function0 onValueChangeFinished = (Function0) this.onDismiss;
                Function1 onInputChange =
                        (Function1) this.onAction;
                Function1 onFocusChange =
                        (Function1) this.onChange;
                // onInfoClick comes from title, which is where the id-2 constructor put it.
                Function0 onInfoClick = (Function0) this.title;
                Composer composer = (Composer) composerArg;
                ((Integer) changedArg).intValue();
                // Passes the model first, then the five callbacks in SumSlider's parameter order,
                // each recovered from its own slot.
                SumSliderKt.SumSlider(model, onValueChange, onValueChangeFinished,
                        onInputChange, onFocusChange, onInfoClick, composer,
                        RecomposeScopeImplKt.updateChangedFlags(1));
                return Unit.INSTANCE;
            }
            case 3: {
                RenreNiaDetailsState.SliderData sliderData =
                        (RenreNiaDetailsState.SliderData) this.content;
                Function1 onCheckedChanged =
                        (Function1) this.onSelect;
                Function0 onRetry = (Function0) this.onDismiss;
                String dataTestTag = (String) this.title;
                String contentDescription = (String) this.onAction;
                String labelAmount = (String) this.onChange;
                Composer composer = (Composer) composerArg;
                ((Integer) changedArg).intValue();
                // The constant given to updateChangedFlags is specific to each case. Keep it
                // paired with its callee if a case is edited or moved.
                SavingsSliderKt.SavingsSlider(sliderData, onCheckedChanged, onRetry,
                        dataTestTag, contentDescription, labelAmount, composer,
                        RecomposeScopeImplKt.updateChangedFlags(224257));
                return Unit.INSTANCE;
            }
            case 4: {
                // The Modifier is read from content here, while the TwoButtons case reads its
                // Modifier from onAction.
                Modifier modifier = (Modifier) this.content;
                String title = (String) this.title;
                String description = (String) this.onAction;
                Function1 onClick =
                        (Function1) this.onSelect;
                String buttonText = (String) this.onChange;
                String secondaryButtonText = (String) this.onDismiss;
                Composer composer = (Composer) composerArg;
                ((Integer) changedArg).intValue();
                // Hands the six stored arguments to AmountTextField in the order the id-4
                // constructor received them.
                UiUtilsKt.AmountTextField(modifier, title, description, onClick,
                        buttonText, secondaryButtonText, composer,
                        RecomposeScopeImplKt.updateChangedFlags(7));
                return Unit.INSTANCE;
            }
            case 5: {
                // Reads back id 5's slots: the view model from content, the two content objects
                // from onSelect and onAction, and the config actions from onChange.
                JalmeRenViewModel jalmeRenViewModel =
                        (JalmeRenViewModel) this.content;
                CalvaNorContent calvaNorContent =
                        (CalvaNorContent) this.onSelect;
                JalmeRenContent jalmeRenContent =
                        (JalmeRenContent) this.onAction;
                ConfigActions configActions =
                        (ConfigActions) this.onChange;
                String title = (String) this.title;
                String description = (String) this.onDismiss;
                Composer composer = (Composer) composerArg;
                ((Integer) changedArg).intValue();
                ProductDetailsScreens.showScreen(jalmeRenViewModel,
                        calvaNorContent, jalmeRenContent,
                        configActions, title, description, composer,
                        RecomposeScopeImplKt.updateChangedFlags(385));
                return Unit.INSTANCE;
            }
            case 6: {
                // For id 6, title and onChange both hold Function0 callbacks, so a String stored
                // there would fail the casts below.
                RegularReplenishmentState.Content replenishmentContent =
                        (RegularReplenishmentState.Content) this.content;
                Function0 onNonRecommendItemClick = (Function0) this.onDismiss;
                Function1 onRecommendCardClick =
                        (Function1) this.onSelect;
                Function1 onRecommendItemClick =
                        (Function1) this.onAction;
                Function0 onShowToast = (Function0) this.title;
                Function0 openPickerFlow = (Function0) this.onChange;
                Composer composer = (Composer) composerArg;
                ((Integer) changedArg).intValue();
                RegularReplenishmentComposables.content(replenishmentContent, onNonRecommendItemClick,
                        onRecommendCardClick, onRecommendItemClick, onShowToast, openPickerFlow,
                        composer, RecomposeScopeImplKt.updateChangedFlags(7));
                return Unit.INSTANCE;
            }
            // Reached by id 7 and by any id without its own case. The slots are then cast as
            // TwoButtons arguments.
            default: {
                String primaryText = (String) this.title;
                String secondaryText = (String) this.content;
                Function0 onPrimaryClick = (Function0) this.onDismiss;
                Function0 onSecondaryClick = (Function0) this.onSelect;
                Modifier modifier = (Modifier) this.onAction;
                String testTag = (String) this.onChange;
                Composer composer = (Composer) composerArg;
                ((Integer) changedArg).intValue();
                // TwoButtons receives the primary click from onDismiss and the secondary click
                // from onSelect.
                CardDescriptionsComposables.TwoButtons(primaryText, secondaryText, onPrimaryClick,
                        onSecondaryClick, modifier, testTag, composer,
                        RecomposeScopeImplKt.updateChangedFlags(1));
                return Unit.INSTANCE;
            }
        }
    }
}
