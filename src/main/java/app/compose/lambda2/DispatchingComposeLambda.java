/*
 * Packs a choice of screen and two captured values into one Compose content function. invoke
 * switches on kind, casts first and second to the types that case expects, and then either hands
 * them straight to a composable or builds the UI inline. The inline cases share one pattern: test
 * the changed bits through composer.shouldExecute, remember callback objects keyed on a captured
 * value, then call the target composable, or skip the group when nothing needs redrawing. State
 * lives only in the three final fields and in slots held by the composer, so one instance can be
 * invoked on every recomposition.
 */
package app.compose.lambda2;

import androidx.compose.foundation.layout.b3_2;
import androidx.compose.foundation.layout.j2_2;
import androidx.compose.foundation.layout.o3_2;
import androidx.compose.foundation.layout.q1_2;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.k_2;
import androidx.compose.ui.Modifier;

import app.brokerage.TestTagModifier;

import app.navbar.DefaultViennaTextContainerStyle;
import app.navbar.NavBarCollapsableText;
import app.navbar.NavBarLayouts;
import app.navbar.TitleFirstTextContainer;
import app.navbar.ViennaDefaults;
import app.navbar.ViennaTopAppBarKt;

import androidx.compose.ui.text.AnnotatedString;
import app.utils.StringResources;
import app.bundle.BundleFactory;
import app.personinfo.PersonInfoStringIds;
import app.personinfo.state.ChangeRegionContent;
import app.util.ext.GeneralUtils;
import app.auth3.TaggedDelegate;
import app.cache.state.ComposableLambda;
import app.bottomsheet4.ScaffoldState;
import app.clickableicon.ViennaDefaultClickableIconModel;
import app.personinfo.ui.PersonInfoActions2;
import app.sybeza.securedloan.ActionFunction;
import app.ui.screens3.EventDispatchLambda;
import app.ui.screens4.CommissionScreenKt;
import app.ui.screens4.ConditionDescriptionKt;
import app.ui.screens4.PayrollScreenKt;
import app.ui.screens4.PrivilegesScreenKt;
import app.ui.compose14.ChatComposablesKt;
import app.ui.compose14.RecipientsContactsScreenKt;
import app.ui.compose14.TariffsComposables;
import app.welvitro.banner.BlockTransactionsComposables;
import app.welvitro.banner.WelviTroComposables;
import app.welvitro.banner.WelviTroScreenKt;
import promotions.ui.ProgressScreenKt;
import promotions.ui.PromotionErrorScreens;
import promotions.ui.PromotionsRows;
import ui.cancelprotection.CancelProtectionKt;
import graphics.paint.BasePainter;
import app.resources8.ViennaIconIds;
import sytaria.SytaRiaCommonResources;
import product.ProductCategory;
import insets.InsetsHelper;
import lansaria.ui.DropdownItemClickAdapter;
import lansaria.ui.FormEditorScreenKt;
import lansaria.ui.FormErrorScreensKt;
import lansaria.ui.OnDialogNavButtonClickAdapter;
import lansaria.ui.OnTextInputChangedAdapter;
import lansaria.ui.SopdReviewScreenKt;
import lansaria.ui.UneditableFormEventLambda;
import lansaria.ui.UneditableFormScreenKt;
import app.actions4.SopdReviewViewModel;
import app.actions4.UneditableFormViewModel;

import java.util.List;
import java.util.WeakHashMap;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import ru.telvoro.brivilix3.presentation.premium.ui.PremiumChatEventMapper;
import ru.telvoro.lansaria.domain.entity.PersonDataEntity;
import ru.telvoro.lansaria.presentation.model.FormEditorStateModel;
import ru.telvoro.lansaria.presentation.model.FormError;
import ru.telvoro.lansaria.presentation.model.state.BankCardFormState;
import ru.telvoro.lansaria.presentation.model.state.EditableFormState;
import ru.telvoro.lansaria.presentation.model.state.UneditableFormState;
import ru.telvoro.lansaria.presentation.ui.compose.OnDialogNavButtonClickListener;
import ru.telvoro.lansaria.presentation.ui.compose.OnDropdownItemClickListener;
import ru.telvoro.lansaria.presentation.ui.compose.OnTextInputChangedListener;
import ru.telvoro.personinfo.presentation.ui.fragment.ChangeRegionFragment;
import ru.telvoro.personinfo.presentation.ui.fragment.PersonInfoFragment;
import ru.telvoro.privilege.presentation.model.PayrollTariffViewState;
import ru.telvoro.privilege.presentation.model.PrivilegesViewState;
import ru.telvoro.privilege.presentation.model.commission.CommissionState;
import ru.telvoro.privilege.presentation.model.commission.ConditionDescriptionV2State;
import ru.telvoro.promotions.presentation.model.ProgressState;
import ru.telvoro.promotions.presentation.model.PromotionsState;
import ru.telvoro.search.presentation.model.results.ChatModel;
import ru.telvoro.search.presentation.model.results.RecipientsTransfersModel;
import ru.telvoro.search.presentation.model.results.TariffsModel;
import ru.telvoro.securebankmoneyblock.presentation.model.block.WelviTroState;
import ru.telvoro.securebankmoneyblock.presentation.model.blocktransactions.BlockTransactionsState;
import ru.telvoro.securebankmoneyblock.presentation.model.deeplinkentry.DeeplinkEntryState;
import ru.telvoro.valnodexV2.presentation.model.contacsbanksflow.ContactsBanksFlowState;
import ru.telvoro.valnodexV2.presentation.model.contacsbanksflow.contacts.ContactsState;
import ru.telvoro.valnodexV2.presentation.ui.compose.ContactsContent;
import ru.telvoro.cytelix.presentation.model.cancelprotection.CancelProtectionState;
import androidx.compose.foundation.layout.CurrentWindowInsets;

/**
 * Composable content lambda whose body is selected by {@code kind};
 * {@code first} and {@code second} are the captured values.
 */
@SuppressWarnings("unchecked")
public final class DispatchingComposeLambda implements Function2<Object, Object, Object> {

    /**
     * Selects the branch in invoke. Values 0 through 28 pick a listed case, and any other value,
     * negative ones included, falls to the default branch.
     */
    public final int kind;
    /**
     * First captured value. Each case casts it to its own type, so a value of the wrong type for
     * the chosen kind fails with ClassCastException only when invoke runs, not at construction.
     */
    public final Object first;
    /**
     * Second captured value: in most cases the event callback, elsewhere a Modifier, a view model,
     * a scaffold state or colors. Like first, it is cast only inside invoke.
     */
    public final Object second;

    /**
     * Stores the three values as given. Nothing here checks that the runtime types of first and
     * second match what the case for kind will cast them to.
     */
    public DispatchingComposeLambda(int kind, Object first, Object second) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    /**
     * Alternate argument order, with the captured values first and kind last. With the same kind,
     * first and second it builds the same object as the three-argument constructor.
     */
    public DispatchingComposeLambda(Object first, Object second, int unusedFlags, int kind) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    /**
     * Compose calls this with the Composer and the changed bit mask as boxed Objects. Inline cases
     * unbox $changed with intValue, so there it must be an Integer. Pass-through cases never read
     * it and hand k_2.w(...) to their target instead.
     */
    @Override
    public Object invoke(Object $composer, Object $changed) {
        // kind is final, so this local equals the field for the whole call.
        int key = kind;
        // Modifier.Companion is the empty modifier. It is the base for the test tags in cases 4
        // and 12 and for the b3_2.d call in case 20.
        Modifier.Companion m = Modifier.Companion;
        // Composer.Empty marks a remember slot that has not been written yet. Each cached callback
        // below is rebuilt when its slot still holds this value or when its key reports a change.
        Object sentinel = androidx.compose.runtime.Composer.Companion.getEmpty();
        // Cases 3, 4, 6, 8, 9, 12 and 20 build UI inline. Every other case forwards first and
        // second to a single composable or fragment method.
        switch (key) {
            case 0: // ContactsBanksFlowScreens.FlowStateContent
                // Pass-through case: the state comes from first and the callback from second, both
                // cast, and $changed is replaced by k_2.w(1).
                ContactsBanksFlowScreens.FlowStateContent(
                        (ContactsBanksFlowState) first,
                        (Function1) second,
                        (Composer) $composer, k_2.w(1));
                return Unit.INSTANCE;
            case 1: // ContactsStateScreens.ContactsStateContent
                // Here second must be a ContactsContent object, not a function, so whoever builds
                // kind 1 has to capture that type.
                ContactsStateScreens.ContactsStateContent(
                        (ContactsState) first,
                        (ContactsContent) second,
                        (Composer) $composer, k_2.w(1));
                return Unit.INSTANCE;
            case 2: // CancelProtectionKt.CancelProtectionContent
                CancelProtectionKt.CancelProtectionContent(
                        (CancelProtectionState) first,
                        (Function1) second,
                        (Composer) $composer, k_2.w(1));
                return Unit.INSTANCE;
            // Bank card variant. Only two listeners are remembered, both keyed on onEvent, and the
            // modifier, event mapper and dropdown listener arguments are passed as null.
            case 3: { // FormEditorWithDialog for a bank card form
                BankCardFormState.Content content = (BankCardFormState.Content) first;
                Function1 onEvent = (Function1) second;
                Composer composer = ((Composer) $composer);
                // $changed must be a boxed Integer. A null or any other type throws here, before
                // anything is drawn.
                int changed = ((Integer) $changed).intValue();
                // The branch runs when changed has bit 0 set or its low two bits differ from 2.
                // For example, changed 2 gives 0 and false, while changed 3 gives 1 and true. The
                // else path only calls composer.skipToGroupEnd and draws nothing.
                if (composer.shouldExecute((changed & 3) != 2, 1 & changed)) {
                    // Read on every pass of this branch and never cached, so a new content object
                    // takes effect at once.
                    FormEditorStateModel fieldEditorState = content.getFieldEditorState();
                    // composer.changed compares onEvent with the value it stored at this point on
                    // the previous pass.
                    boolean navChanged = composer.changed(onEvent);
                    Object navListener = composer.rememberedValue();
                    // On first composition navListener is the sentinel, so the adapter is built
                    // even when navChanged is false. Later passes reuse it until a different
                    // onEvent arrives.
                    if (navChanged || navListener == sentinel) {
                        navListener = new OnDialogNavButtonClickAdapter(0, onEvent);
                        // Writing the adapter back is what lets the next recomposition find it in
                        // this slot instead of the sentinel.
                        composer.updateRememberedValue(navListener);
                    }
                    OnDialogNavButtonClickListener listener = (OnDialogNavButtonClickListener) navListener;
                    // This second lookup reads the next slot. The nav-then-input order must stay
                    // the same on every pass, or each lookup would read the other's cached object.
                    boolean inputChanged = composer.changed(onEvent);
                    Object inputListener = composer.rememberedValue();
                    if (inputChanged || inputListener == sentinel) {
                        // Selector 0 matches the OnDialogNavButtonClickAdapter above. Case 4
                        // passes 1 to both adapters.
                        inputListener = new OnTextInputChangedAdapter(0, onEvent);
                        composer.updateRememberedValue(inputListener);
                    }
                    // The trailing 0 and 49 are forwarded as given. Case 4 passes 6 and 0 along
                    // with a non-null modifier, event mapper and dropdown listener.
                    FormEditorScreenKt.FormEditorWithDialog(null, fieldEditorState, (OnTextInputChangedListener) inputListener, listener, null, null, composer, 0, 49);
                } else {
                    // Nothing in this group is recorded again, and the composer keeps what it
                    // emitted on the last pass.
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            // Editable variant. Four objects are remembered in a fixed order, each keyed on
            // onEvent, and the editor gets a test-tagged modifier.
            case 4: { // FormEditorWithDialog for an editable form
                EditableFormState state = (EditableFormState) first;
                Function1 onEvent = (Function1) second;
                Composer composer = ((Composer) $composer);
                int changed = ((Integer) $changed).intValue();
                if (composer.shouldExecute((changed & 3) != 2, 1 & changed)) {
                    // The tag is set on the empty modifier m, so the test tag is the only modifier
                    // this case gives the editor.
                    Modifier modifier = TestTagModifier.testTag(m, "lansaria_field_editor_content_tag");
                    FormEditorStateModel fieldEditorState = state.getFieldEditorState();
                    boolean navChanged = composer.changed(onEvent);
                    Object navListener = composer.rememberedValue();
                    if (navChanged || navListener == sentinel) {
                        navListener = new OnDialogNavButtonClickAdapter(1, onEvent);
                        composer.updateRememberedValue(navListener);
                    }
                    OnDialogNavButtonClickListener listener = (OnDialogNavButtonClickListener) navListener;
                    boolean inputChanged = composer.changed(onEvent);
                    Object inputListener = composer.rememberedValue();
                    if (inputChanged || inputListener == sentinel) {
                        inputListener = new OnTextInputChangedAdapter(1, onEvent);
                        composer.updateRememberedValue(inputListener);
                    }
                    OnTextInputChangedListener textListener = (OnTextInputChangedListener) inputListener;
                    // The third and fourth remember slots follow the same changed-or-empty rule.
                    // Inserting another lookup before them would shift which slot each one reads.
                    boolean dropdownChanged = composer.changed(onEvent);
                    Object dropdownListener = composer.rememberedValue();
                    if (dropdownChanged || dropdownListener == sentinel) {
                        dropdownListener = new DropdownItemClickAdapter(onEvent);
                        composer.updateRememberedValue(dropdownListener);
                    }
                    OnDropdownItemClickListener itemListener = (OnDropdownItemClickListener) dropdownListener;
                    boolean mapperChanged = composer.changed(onEvent);
                    Object eventMapper = composer.rememberedValue();
                    if (mapperChanged || eventMapper == sentinel) {
                        // Built from 21 and onEvent, this object is passed as the plain Function1
                        // argument of FormEditorWithDialog.
                        eventMapper = new PremiumChatEventMapper(21, onEvent);
                        composer.updateRememberedValue(eventMapper);
                    }
                    FormEditorScreenKt.FormEditorWithDialog(modifier, fieldEditorState, textListener, listener, (Function1) eventMapper, itemListener, composer, 6, 0);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 5: // SopdReviewScreen (SopdReviewScreenKt)
                // Forwards the review view model from first and the callback from second with
                // k_2.w(1).
                SopdReviewScreenKt.SopdReviewScreen((SopdReviewViewModel) first, (Function1) second, (Composer) $composer, k_2.w(1));
                return Unit.INSTANCE;
            case 6: { // Uneditable form content by state (UneditableFormScreenKt)
                UneditableFormState state = (UneditableFormState) first;
                UneditableFormViewModel vm = (UneditableFormViewModel) second;
                Composer composer = ((Composer) $composer);
                int changed = ((Integer) $changed).intValue();
                // As in the form editor cases, the body runs only when shouldExecute allows it,
                // and otherwise the whole group is skipped.
                if (composer.shouldExecute((changed & 3) != 2, 1 & changed)) {
                    // Each state branch sits in its own composer.startReplaceGroup/composer.endReplaceGroup pair with a distinct
                    // key, so the three shapes never share a key.
                    if (state instanceof UneditableFormState.Content) {
                        composer.startReplaceGroup(305824479);
                        // Only the Content branch reads data. The Error branch reads its error and
                        // loader flag, and Loading reads nothing.
                        List<PersonDataEntity> data = ((UneditableFormState.Content) state).getData();
                        // These callbacks are keyed on vm through composer.changedInstance, not composer.q as
                        // the form editor cases use. A different vm rebuilds both.
                        boolean firstChanged = composer.changedInstance(vm);
                        // Unlike the form editor cases, the key is vm rather than a callback. The
                        // rule is the same: a changed key or an empty slot builds a new object.
                        Object firstAction = composer.rememberedValue();
                        if (firstChanged || firstAction == sentinel) {
                            firstAction = new UneditableFormEventLambda(vm, 0);
                            composer.updateRememberedValue(firstAction);
                        }
                        Function0 onFirstAction = (Function0) firstAction;
                        boolean secondChanged = composer.changedInstance(vm);
                        Object secondAction = composer.rememberedValue();
                        if (secondChanged || secondAction == sentinel) {
                            secondAction = new UneditableFormEventLambda(vm, 1);
                            composer.updateRememberedValue(secondAction);
                        }
                        // Both remembered actions wrap the same vm, with selectors 0 and 1. The
                        // fourth argument is null, and the trailing 0 and 8 are forwarded as
                        // given.
                        UneditableFormScreenKt.UneditableFormContent(data, onFirstAction, (Function0) secondAction, null, composer, 0, 8);
                        composer.endReplaceGroup();
                    } else if (state instanceof UneditableFormState.Error) {
                        composer.startReplaceGroup(306341745);
                        UneditableFormState.Error errorState = (UneditableFormState.Error) state;
                        // The error and the loader flag are read fresh on each pass. Only the
                        // retry handler is cached.
                        FormError error = errorState.getError();
                        boolean retryBtnLoaderVisible = errorState.isRetryBtnLoaderVisible();
                        boolean vmChanged = composer.changedInstance(vm);
                        Object onRetry = composer.rememberedValue();
                        if (vmChanged || onRetry == sentinel) {
                            // ActionFunction with selector 6 over vm becomes the Function1 retry
                            // handler passed to FormErrorContent.
                            onRetry = new ActionFunction(vm, 6);
                            composer.updateRememberedValue(onRetry);
                        }
                        FormErrorScreensKt.FormErrorContent(error, retryBtnLoaderVisible, null, (Function1) onRetry, composer, 0, 4);
                        composer.endReplaceGroup();
                    } else {
                        // Any UneditableFormState other than Content, Error or Loading, null
                        // included, reaches noWhenBranch. Its result is thrown, so invoke does not
                        // return in that case.
                        if (!(state instanceof UneditableFormState.Loading)) {
                            throw GeneralUtils.noWhenBranch(composer, 1395337139);
                        }
                        // Loading draws nothing but still opens and closes its own group. A later
                        // switch to Content or Error then replaces a known empty group.
                        composer.startReplaceGroup(306741800);
                        composer.endReplaceGroup();
                    }
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 7: // UneditableFormScreen (UneditableFormScreenKt)
                // Casts second to a Modifier rather than a callback and passes k_2.w(49), where
                // most pass-through cases pass k_2.w(1).
                UneditableFormScreenKt.UneditableFormScreen((UneditableFormViewModel) first, (Modifier) second, (Composer) $composer, k_2.w(49));
                return Unit.INSTANCE;
            case 8: { // Scaffold call
                // first is the stored content lambda, and second supplies the snackbar host state
                // that lambda receives.
                ComposableLambda content = (ComposableLambda) first;
                ScaffoldState scaffoldState = (ScaffoldState) second;
                Composer composer = ((Composer) $composer);
                int changed = ((Integer) $changed).intValue();
                if (composer.shouldExecute((changed & 3) != 2, 1 & changed)) {
                    // The host state goes in as the first argument and a changed value of 0 as the
                    // last.
                    content.invoke(scaffoldState.snackbarHostState, composer, Integer.valueOf(0));
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 9: { // Navigation bar with a back button unless the category is AGREEMENT
                ProductCategory category = (ProductCategory) first;
                Function1 onUiEvent = (Function1) second;
                Composer composer = ((Composer) $composer);
                int changed = ((Integer) $changed).intValue();
                if (composer.shouldExecute((changed & 3) != 2, 1 & changed)) {
                    // Enum identity check. AGREEMENT gets an empty group and no bar, while every
                    // other category, null included since null differs from AGREEMENT, gets the
                    // back bar.
                    if (category != ProductCategory.AGREEMENT) {
                        composer.startReplaceGroup(-1782132264);
                        // The icon and the localized back text are loaded on every pass of this
                        // branch and are not remembered.
                        BasePainter icon = BundleFactory.painterResource(ViennaIconIds.vienna_icon_back, composer, 0);
                        String backText = StringResources.stringResource(composer, SytaRiaCommonResources.personalloanscommon_back_button);
                        boolean eventChanged = composer.changed(onUiEvent);
                        Object backAction = composer.rememberedValue();
                        if (eventChanged || backAction == sentinel) {
                            // The back action is EventDispatchLambda(24, onUiEvent). It is rebuilt
                            // only when onUiEvent changes or the slot is empty.
                            backAction = new EventDispatchLambda(24, onUiEvent);
                            composer.updateRememberedValue(backAction);
                        }
                        Function0 onBack = (Function0) backAction;
                        // The back icon model gets the localized text, null, onBack and the icon.
                        // The ints 384 and 235 are forwarded as given.
                        ViennaTopAppBarKt.TopAppBarWithStrings(null, null, "", null, new ViennaDefaultClickableIconModel(backText, null, onBack, icon), null, false, null, composer, 384, 235);
                        composer.endReplaceGroup();
                    } else {
                        // The empty group under its own key keeps the group structure distinct
                        // from the back-bar branch.
                        composer.startReplaceGroup(-1781684438);
                        composer.endReplaceGroup();
                    }
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 10: { // ChangeRegionFragment content
                ChangeRegionFragment self = (ChangeRegionFragment) first;
                ChangeRegionContent state = (ChangeRegionContent) second;
                Composer composer = ((Composer) $composer);
                // Delegates to the fragment's Content composable with the region state captured in
                // second, passing k_2.w(1) as the changed value.
                self.Content(state, composer, k_2.w(1));
                return Unit.INSTANCE;
            }
            case 11: { // PersonInfoFragment content
                PersonInfoFragment self = (PersonInfoFragment) first;
                Modifier modifier = (Modifier) second;
                Composer composer = ((Composer) $composer);
                // Calls the fragment's renderContent with the Modifier captured in second.
                self.renderContent(modifier, composer, k_2.w(1));
                return Unit.INSTANCE;
            }
            case 12: { // PersonInfoFragment navigation bar
                PersonInfoFragment self = (PersonInfoFragment) first;
                // second supplies the colors argument that TextContainerNavBar receives.
                TaggedDelegate colors = (TaggedDelegate) second;
                Composer composer = ((Composer) $composer);
                int changed = ((Integer) $changed).intValue();
                if (composer.shouldExecute((changed & 3) != 2, 1 & changed)) {
                    Modifier modifier = TestTagModifier.testTag(m, "person_info_nav_bar_tag");
                    // The same personinfo_title string is loaded twice, and each copy is wrapped
                    // in its own AnnotatedString as the two arguments of NavBarCollapsableText.
                    TitleFirstTextContainer textContainer = new TitleFirstTextContainer(new NavBarCollapsableText(new AnnotatedString(StringResources.stringResource(composer, PersonInfoStringIds.personinfo_title)),
                            new AnnotatedString(StringResources.stringResource(composer, PersonInfoStringIds.personinfo_title))), null, null);
                    float smallGap = ViennaDefaults.smallGap;
                    // The 16 fills three slots of the j2_2.b call, with 0.0f in the second slot
                    // and 2 as the last argument.
                    float padding = 16;
                    DefaultViennaTextContainerStyle style = ViennaDefaults.createSquircleCard(0L, j2_2.b(padding, 0.0f, padding, padding, 2), null, 0L, null, 0L, null, 0L, 0.0f, 0.0f, null,
                            null, 0, composer, 524285);
                    WeakHashMap viewMap = o3_2.w;
                    // 0x10 | 0xf evaluates to 0x1f, which is 31. That value goes to
                    // InsetsHelper.sides together with the system bar insets.
                    q1_2 insets = InsetsHelper.sides(CurrentWindowInsets.systemBars(composer), 0x10 | 0xf, composer);
                    BasePainter icon = BundleFactory.painterResource(ViennaIconIds.vienna_icon_back, composer, 0);
                    // Keyed on self through changedInstance, so a different fragment instance
                    // rebuilds the back action PersonInfoActions2(self, 6).
                    boolean selfChanged = composer.changedInstance(self);
                    Object backAction = composer.rememberedValue();
                    if (selfChanged || backAction == sentinel) {
                        backAction = new PersonInfoActions2(self, 6);
                        composer.updateRememberedValue(backAction);
                    }
                    Function0 onBack = (Function0) backAction;
                    // Passes the tagged modifier, the computed insets, a back icon model without
                    // text and the card style. The trailing 384 and 944 are forwarded as given.
                    NavBarLayouts.TextContainerNavBar(textContainer, colors, modifier, insets, null, new ViennaDefaultClickableIconModel(null, null, onBack, icon), null, false, null,
                            style, composer, 384, 944);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            // From here on, cases 13 to 19, 21 to 28 and the default branch each cast first and
            // second and forward them in one call, mostly with k_2.w(1).
            case 13: // ChatItem (ChatComposablesKt)
                ChatComposablesKt.ChatItem((ChatModel) first, (Function0) second, (Composer) $composer, k_2.w(1));
                return Unit.INSTANCE;
            case 14: // ContactsSuccessContent (RecipientsContactsScreenKt)
                RecipientsContactsScreenKt.ContactsSuccessContent((RecipientsTransfersModel.LoadContactsSuccess) first, (Function1) second, (Composer) $composer, k_2.w(1));
                return Unit.INSTANCE;
            case 15: // ContactItem (RecipientsContactsScreenKt)
                RecipientsContactsScreenKt.ContactItem((RecipientsTransfersModel.LoadContactsSuccess.ItemModel) first, (Function1) second, (Composer) $composer, k_2.w(1));
                return Unit.INSTANCE;
            case 16: // TariffsList (TariffsComposables)
                TariffsComposables.TariffsList((TariffsModel) first, (Function1) second, (Composer) $composer, k_2.w(1));
                return Unit.INSTANCE;
            case 17: // CommissionScreen (CommissionScreenKt)
                CommissionScreenKt.CommissionScreen((CommissionState) first, (Function1) second, (Composer) $composer, k_2.w(1));
                return Unit.INSTANCE;
            case 18: // ConditionDescriptionBody (ConditionDescriptionKt)
                // Here second is a Function0, not the Function1 most neighbouring cases take.
                ConditionDescriptionKt.ConditionDescriptionBody((ConditionDescriptionV2State) first, (Function0) second, (Composer) $composer, k_2.w(1));
                return Unit.INSTANCE;
            case 19: // PayrollNavBar (PayrollScreenKt)
                PayrollScreenKt.PayrollNavBar((PayrollTariffViewState) first, (Function1) second, (Composer) $composer, k_2.w(1));
                return Unit.INSTANCE;
            case 20: { // PrivilegeBanner (PrivilegesScreenKt)
                PrivilegesViewState.BannerState state = (PrivilegesViewState.BannerState) first;
                Function1 onEvent = (Function1) second;
                Composer composer = ((Composer) $composer);
                int changed = ((Integer) $changed).intValue();
                if (composer.shouldExecute((changed & 3) != 2, 1 & changed)) {
                    // Only BannerContent draws. Any other BannerState, and null since instanceof
                    // is false for it, gets an empty group.
                    if (state instanceof PrivilegesViewState.BannerState.BannerContent) {
                        composer.startReplaceGroup(-2105009871);
                        Modifier modifier = b3_2.d(m, 1.0f);
                        // onEvent is passed straight through without wrapping, so this case uses
                        // no remember slot. The modifier is rebuilt on each pass.
                        PrivilegesScreenKt.PrivilegeBanner(((PrivilegesViewState.BannerState.BannerContent) state).getModel(), onEvent,
                                modifier, composer, 384);
                        composer.endReplaceGroup();
                    } else {
                        composer.startReplaceGroup(-2104842347);
                        composer.endReplaceGroup();
                    }
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 21: // DeeplinkEntryContent (WelviTroComposables)
                // Casts second to a Modifier rather than a callback.
                WelviTroComposables.DeeplinkEntryContent((DeeplinkEntryState) first, (Modifier) second, (Composer) $composer, k_2.w(1));
                return Unit.INSTANCE;
            case 22: // WelviTroContent (WelviTroScreenKt)
                WelviTroScreenKt.WelviTroContent((WelviTroState) first, (Function1) second, (Composer) $composer, k_2.w(1));
                return Unit.INSTANCE;
            case 23: // BlockTransactionsButtons (BlockTransactionsComposables)
                // Passes k_2.w(7) instead of the k_2.w(1) its neighbours use.
                BlockTransactionsComposables.BlockTransactionsButtons((BlockTransactionsState) first, (Function1) second, (Composer) $composer, k_2.w(7));
                return Unit.INSTANCE;
            case 24: // TransactionItem (BlockTransactionsComposables)
                BlockTransactionsComposables.TransactionItem((BlockTransactionsState.TransactionItemModel.TransactionModel) first, (Function1) second, (Composer) $composer, k_2.w(1));
                return Unit.INSTANCE;
            case 25: // ProgressContent (ProgressScreenKt)
                ProgressScreenKt.ProgressContent((ProgressState) first, (Function1) second, (Composer) $composer, k_2.w(1));
                return Unit.INSTANCE;
            case 26: // SuccessScreen (ProgressScreenKt)
                ProgressScreenKt.SuccessScreen((ProgressState.Success) first, (Function1) second, (Composer) $composer, k_2.w(1));
                return Unit.INSTANCE;
            case 27: // ErrorContent (PromotionErrorScreens)
                PromotionErrorScreens.ErrorContent((PromotionsState.Error) first, (Function1) second, (Composer) $composer, k_2.w(1));
                return Unit.INSTANCE;
            case 28: // CannotTakePartContent (PromotionErrorScreens)
                PromotionErrorScreens.CannotTakePartContent((PromotionsState.Error.CannotTakePart) first, (Function1) second, (Composer) $composer, k_2.w(1));
                return Unit.INSTANCE;
            // Takes every kind not listed above, so an unexpected kind whose first is not a
            // PromotionsState.SuccessScreen fails in this cast with ClassCastException.
            default: // SuccessContent (PromotionsRows)
                PromotionsRows.SuccessContent((PromotionsState.SuccessScreen) first, (Function1) second, (Composer) $composer, k_2.w(1));
                return Unit.INSTANCE;
        }
    }
}
