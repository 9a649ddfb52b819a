/*
 * Packs thirty composable call sites into one Function2 that is invoked with a Composer and an
 * Integer of flags. The kind field picks the branch. The first, second and third fields carry that
 * branch's arguments, and their types differ per kind. In most branches, changed is forwarded with
 * its lowest bit set through k_2.w to the target composable. Constructors either take kind
 * explicitly or fix it at 10, 12, 22 or 28, placing each argument in the slot its branch reads.
 * Kind 12 builds a layout node inline and draws a list of selectable cards, treating changed as
 * the selected position.
 */
package app.ui.compose10;

import app.data.ModifierDefaults;

import androidx.compose.foundation.layout.ColumnScope;
import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.foundation.layout.j2_2;
import androidx.compose.foundation.layout.l3_2;
import androidx.compose.foundation.layout.p2_2;
import androidx.compose.foundation.layout.z_2;
import androidx.compose.foundation.relocation.BringIntoViewRequester;
import androidx.compose.material3.TooltipState;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.k_2;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.j_2;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.platform.SoftwareKeyboardController;

import app.bundle.BundleFactory;
import app.cache.state.ComposableLambda;
import app.livedata.QueuedLiveData;
import app.scroll.fling.ActionLambda;
import app.ui.layout.IconContent;
import androidx.compose.ui.text.AnnotatedString;
import app.ui.colors.SquircleCellKt;
import app.command.TimedRequests;
import app.insurance.ui.CynoNorScreen;
import app.bindings.TemplateItemViews;
import app.cydetra.display2.CreditCardInsuranceDisplayKt;
import app.loanschedule.filters.MireDorScreenKt;
import app.compose8.CancelDetailsScreenKt;
import app.cards.AccountRef;
import app.animation7.DialogComponent;
import app.screens6.WelvaDorContent;
import ui.cardselect.CardSelectKt;
import accruals2.GarlaVexScreens;
import account.details.ui.AccountDetailsComponentImpl;
import callatro.DetailsScreenKt;
import auth.mapping.PasswordViewState;
import auth.mapping.SecretWordViewState;
import authentication.ui.PasswordInputScreen;
import authentication.ui.PhoneInputKt;
import authentication.ui.SecretWordComposables;
import broker.tariffs.ui.BraveTroChangeContent;
import chart.strategy.PrineRixContentImpl;
import meltatia.CyleViaScreen;
import pelveren.ui.ZennoBexFormContent;
import graphics.paint.BasePainter;
import notification2.NotificationComposables;
import lanroria.ui.ValidatableFieldComposables;
import norleren.ui.MainInfoComposablesKt;
import tordefen.help.compose.TordeFenHelpScreenKt;
import galtemex.GalteMexModel;
import garrovo.ViennaSimpleCell;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

import java.util.List;

import ru.telvoro.privivo.presentation.model.details.DetailsModel;
import ru.telvoro.privivo.presentation.model.paymentwidget.PaymentWidgetModel;
import ru.telvoro.accountdetailsv2.presentation.ui.cashback.model.CashbackProductType;
import ru.telvoro.garlavex.BannersActions;
import ru.telvoro.garlavex.presentation.model.AccrualsByInnState;
import ru.telvoro.authentication.presentation.model.PhoneActionButtonType;
import ru.telvoro.valnovia.presentation.viewmodel.zennobex.form.ZennoBexFormViewModel;
import ru.telvoro.jalraria.presentation.model.onboarding.BrasaVoOnboardingState;
import ru.telvoro.pelbedex.presentation.model.BraveTroChangeViewState;
import ru.telvoro.ralrator.presentation.model.CreditCardInsuranceDisplayViewState;
import ru.telvoro.cylevia.presentation.model.CyleViaState;
import ru.telvoro.miredor.presentation.model.MireDorState;
import ru.telvoro.notification.domain.history.NotificationHistory;
import ru.telvoro.lantenex.InsuranceActions;
import ru.telvoro.lantenex.presentation.model.single.LanteNexViewState;
import ru.telvoro.lanroria.infrastructure.ValidatableField;
import ru.telvoro.rcapitalcommon.domain.entity.strategy.StrategyContractEntity;
import ru.telvoro.tordefen.presentation.model.help.TordeFenHelpState;
import ru.telvoro.tordefen.presentation.ui.compose.setup.PelmeNiaContent;
import ru.telvoro.galrodex.presentation.model.CancelDetailsViewState;
import ru.telvoro.valvorio.presentation.model.templates.TemplatesModel;
import ru.telvoro.dorlevan.presentation.model.welvador.WelvaDorState;
import ru.telvoro.alrazo.compose.widget.cardselect.v1.ViennaCardSelectStyle;
import ru.telvoro.alrazo.compose.widget.cell.v3.GarroVoRightSideContent;
import ru.telvoro.alrazo.compose.widget.cell.v3.simple.ViennaSimpleCellColors;
import ru.telvoro.alrazo.compose.widget.cell.v3.simple.ViennaSimpleCellDimensions;
import ru.telvoro.alrazo.compose.widget.cell.v3.squircle.ViennaSquircleCellContents$ViennaSquircleModel;
import ru.telvoro.alrazo.compose.widget.notification.ViennaNotificationData;
import ru.telvoro.alrazo.compose.widget.squircle.v3.ViennaSquircleDimensions;
import ru.telvoro.alrazo.compose.widget.galtemex.v1.ViennaGalteMexStyle;
import androidx.compose.ui.layout.MeasurePolicy;

public final class ContentLambda implements Function2 {
    /**
     * Selects the branch of invoke. Kinds 0 to 28 each have their own case, and any other value,
     * negative ones included, falls into the default WelvaDorState branch.
     */
    public final int kind;
    /**
     * Argument slot whose type depends on kind. A value of the wrong type for its kind is not
     * caught at construction; it fails with ClassCastException only when invoke runs.
     */
    public final Object first;
    public final Object second;
    public final Object third;

    /**
     * For most kinds, this holds the bits that are OR-ed with 1 and passed to the target. Kind 12
     * treats it as the selected card position. Kind 10 passes it unchanged as a trailing argument.
     */
    public final int changed;

    /**
     * General constructor, with changed and kind supplied first. The third parameter is typed
     * Function1 although the field is an Object, so this constructor only suits kinds whose branch
     * reads third as a Function1, or null.
     */
    public ContentLambda(int changed, int kind, Object first, Object second, Function1 third) {
        this.kind = kind;
        this.first = first;
        this.second = second;
        this.third = third;
        this.changed = changed;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composerArg, Object flagsArg) {
        int kind = this.kind;
        int changed = this.changed;
        final Object second = this.second;
        final Object third = this.third;
        final Object first = this.first;
        switch (kind) {
            // Slot layout: first is the onboarding content, second the padding and third the
            // callback. The target takes them in the order content, callback, padding.
            case 0: {
                BrasaVoOnboardingState.Content content = (BrasaVoOnboardingState.Content) first;
                Function1 callback = (Function1) third;
                PaddingValues paddingValues = (PaddingValues) second;
                Composer composer = (Composer) composerArg;
                ((Integer) flagsArg).intValue();
                // changed | 1 always sets the lowest bit before k_2.w. For changed = 6 the
                // argument becomes 7, and for changed = 7 it stays 7.
                OnboardingScreen.onboardingContent(content, callback, paddingValues, composer, k_2.w(changed | 1));
                return Unit.INSTANCE;
            }
            case 1: {
                // Here third, not second, holds the payment widget model, and second holds the
                // action.
                DetailsModel.AccountTips accountTips = (DetailsModel.AccountTips) first;
                PaymentWidgetModel paymentWidgetModel = (PaymentWidgetModel) third;
                Function0 action = (Function0) second;
                Composer composer = (Composer) composerArg;
                ((Integer) flagsArg).intValue();
                DetailsScreenKt.renderTipsAndWidget(accountTips, paymentWidgetModel, action, composer, k_2.w(changed | 1));
                return Unit.INSTANCE;
            }
            case 2: {
                Function0 action = (Function0) first;
                QueuedLiveData queuedLiveData = (QueuedLiveData) third;
                ComposableLambda composableLambda = (ComposableLambda) second;
                Composer composer = (Composer) composerArg;
                ((Integer) flagsArg).getClass();
                DetailsScreenKt.ScreenScaffold(action, queuedLiveData, composableLambda, composer, k_2.w(changed | 1));
                return Unit.INSTANCE;
            }
            case 3: {
                // The content lambda in second is a Function2, which is passed straight through to
                // the container.
                NotificationHistory notificationHistory = (NotificationHistory) first;
                Function2 content = (Function2) second;
                Function1 callback = (Function1) third;
                Composer composer = (Composer) composerArg;
                ((Integer) flagsArg).intValue();
                NotificationComposables.NotificationContainer(notificationHistory, content, callback, composer, k_2.w(changed | 1));
                return Unit.INSTANCE;
            }
            case 4: {
                // first is the view state, second the insurance actions and third the callback, in
                // the same order the target takes them.
                LanteNexViewState viewState = (LanteNexViewState) first;
                InsuranceActions insuranceActions = (InsuranceActions) second;
                Function1 callback = (Function1) third;
                Composer composer = (Composer) composerArg;
                ((Integer) flagsArg).intValue();
                CynoNorScreen.Body(viewState, insuranceActions, callback, composer, k_2.w(changed | 1));
                return Unit.INSTANCE;
            }
            case 5: {
                // The modifier sits in third and the right-side content in second, while the
                // target takes the modifier before the right-side content.
                TemplatesModel.TemplateModel templateModel = (TemplatesModel.TemplateModel) first;
                Modifier modifier = (Modifier) third;
                GarroVoRightSideContent rightSideContent = (GarroVoRightSideContent) second;
                Composer composer = (Composer) composerArg;
                ((Integer) flagsArg).getClass();
                TemplateItemViews.TemplateCell(templateModel, modifier, rightSideContent, composer, k_2.w(changed | 1));
                return Unit.INSTANCE;
            }
            case 6: {
                // The banners actions sit in first and the accruals state in second, matching the
                // target's parameter order.
                BannersActions bannersActions = (BannersActions) first;
                AccrualsByInnState accrualsByInnState = (AccrualsByInnState) second;
                Function1 callback = (Function1) third;
                Composer composer = (Composer) composerArg;
                ((Integer) flagsArg).intValue();
                GarlaVexScreens.Content(bannersActions, accrualsByInnState, callback, composer, k_2.w(changed | 1));
                return Unit.INSTANCE;
            }
            case 7: {
                IconContent iconContent = (IconContent) first;
                // Cases 7 and 8 share one slot layout: first is the content, second the colors and
                // third the dimensions. Both targets take dimensions before colors.
                ViennaSimpleCellDimensions dimensions = (ViennaSimpleCellDimensions) third;
                ViennaSimpleCellColors colors = (ViennaSimpleCellColors) second;
                Composer composer = (Composer) composerArg;
                ((Integer) flagsArg).intValue();
                ViennaSimpleCell.RightSideIcon(iconContent, dimensions, colors, composer, k_2.w(changed | 1));
                return Unit.INSTANCE;
            }
            case 8: {
                AnnotatedString annotatedText = (AnnotatedString) first;
                ViennaSimpleCellDimensions dimensions = (ViennaSimpleCellDimensions) third;
                ViennaSimpleCellColors colors = (ViennaSimpleCellColors) second;
                Composer composer = (Composer) composerArg;
                ((Integer) flagsArg).intValue();
                ViennaSimpleCell.ErrorText(annotatedText, dimensions, colors, composer, k_2.w(changed | 1));
                return Unit.INSTANCE;
            }
            case 9: {
                // The raw List from first is passed on without checking its element type. The
                // target receives it with the action from second and the callback from third.
                List list = (List) first;
                Function0 action = (Function0) second;
                Function1 callback = (Function1) third;
                Composer composer = (Composer) composerArg;
                ((Integer) flagsArg).intValue();
                MainInfoComposablesKt.CategoryGrid(list, action, callback, composer, k_2.w(changed | 1));
                return Unit.INSTANCE;
            }
            case 10: {
                // Built by the constructor that fixes kind 10, which places the modifier in third
                // and the content lambda in second.
                TimedRequests timedRequests = (TimedRequests) first;
                Modifier modifier = (Modifier) third;
                Function3 content = (Function3) second;
                Composer composer = (Composer) composerArg;
                ((Integer) flagsArg).getClass();
                // Unlike the other branches, this one passes k_2.w of a fixed value, and then
                // changed itself as an extra trailing argument, without OR-ing in 1.
                app.command.NotificationComposables.showNotificationHost(timedRequests, modifier, content, composer, k_2.w(391), changed);
                return Unit.INSTANCE;
            }
            case 11: {
                // Same slot layout as case 10, but here changed goes through changed | 1 like the
                // other branches.
                ViennaNotificationData notificationData = (ViennaNotificationData) first;
                Modifier modifier = (Modifier) third;
                Function3 content = (Function3) second;
                Composer composer = (Composer) composerArg;
                ((Integer) flagsArg).getClass();
                app.command.NotificationComposables.showNotification(notificationData, modifier, content, composer, k_2.w(changed | 1));
                return Unit.INSTANCE;
            }
            case 12: {
                // Built by the constructor that fixes kind 12. first is the style, second the list
                // of GalteMexModel items, third the selection callback, and changed the selected
                // position.
                ViennaGalteMexStyle viennaGalteMexStyle = (ViennaGalteMexStyle) first;
                Iterable iterable = (List) second;
                Function1 callback = (Function1) third;
                Composer composer = (Composer) composerArg;
                // Unlike the other branches, this one reads the flags value, and its low two bits
                // decide whether the body runs.
                int intValue = ((Integer) flagsArg).intValue();
                // For flags 2, (2 & 3) == 2, so the first argument is false and the second is 0.
                // For flags 3 they are true and 1. When shouldExecute returns false, the else
                // branch calls skipToGroupEnd instead of drawing anything.
                if (composer.shouldExecute((intValue & 3) != 2, intValue & 1)) {
                    // The container's modifier and its measure policy are both derived from the
                    // style, the first from its padding and the second from its width.
                    Modifier paddedModifier = j2_2.l(j_2.b, viennaGalteMexStyle.getPadding());
                    androidx.compose.foundation.layout.g_2 defaultArrangement = androidx.compose.foundation.layout.i_2.a;
                    MeasurePolicy measurePolicy = z_2.a(androidx.compose.foundation.layout.i_2.g(viennaGalteMexStyle.getWidth()),
                            androidx.compose.ui.b.m, composer, 0);
                    // The composite key hash, the current composition locals and the materialized
                    // modifier are all read before the node is started, then handed to the node
                    // below.
                    int compoundKeyHash = Long.hashCode(composer.getCompositeKeyHashCode());
                    CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
                    Modifier materializedModifier = BundleFactory.materializeModifier(composer, paddedModifier);
                    ComposeUiNode.Companion.getClass();
                    var composeNodeFactory = ModifierDefaults.defaultLayoutScope;
                    // Without an applier, the branch calls k_2.j and then throws a
                    // NullPointerException, so no node is started.
                    if (composer.getApplier() == null) {
                        k_2.j();
                        throw null;
                    }
                    composer.startReusableNode();
                    // While inserting, a new node is created with
                    // ModifierDefaults.defaultLayoutScope as its factory. Otherwise the existing
                    // node at this position is reused. Either way, endNode after the loop closes
                    // it.
                    if (composer.getInserting()) {
                        composer.createNode(composeNodeFactory);
                    } else {
                        composer.useNode();
                    }
                    // These five calls run in this fixed order between starting the node and
                    // emitting its children. Each one pairs a value read above with a
                    // ModifierDefaults value.
                    k_2.t(composer, measurePolicy, ModifierDefaults.defaultMeasureScope);
                    k_2.t(composer, localMap, ModifierDefaults.defaultPlacementScope);
                    k_2.i(composer, compoundKeyHash, ModifierDefaults.defaultDrawScope);
                    k_2.q(composer, ModifierDefaults.defaultPointerScope);
                    k_2.t(composer, materializedModifier, ModifierDefaults.defaultLookaheadScope);
                    // The fixed keys open one group for the whole loop and one per item. The
                    // endReplaceGroup calls close them in reverse: each item's group before the
                    // next item, and the loop group before endNode.
                    composer.startReplaceGroup(1496718554);
                    int index = 0;
                    for (Object next : iterable) {
                        int nextIndex = index + 1;
                        // index can be negative only after nextIndex has overflowed past
                        // Integer.MAX_VALUE, and in that case CollectionsKt.throwIndexOverflow is
                        // called.
                        if (index < 0) {
                            CollectionsKt.throwIndexOverflow();
                        }
                        // Each element must be a GalteMexModel, or the cast fails. getClass then
                        // fails on a null element.
                        GalteMexModel galteMexModel = (GalteMexModel) next;
                        galteMexModel.getClass();
                        composer.startReplaceGroup(396581209);
                        AnnotatedString title = galteMexModel.title;
                        // The card whose position equals changed is drawn as selected. With
                        // changed = 1 and three items, only the second card is selected. A changed
                        // outside 0 to size-1 selects none.
                        boolean selected = changed == index;
                        ViennaCardSelectStyle cardSelectStyle = viennaGalteMexStyle.getCardSelectStyle();
                        // The icon resource id comes from the model's index field, which is
                        // separate from the loop index used for selection.
                        int iconId = galteMexModel.index;
                        // A zero id means the card has no icon
                        Number number = iconId;
                        if (iconId == 0) {
                            number = null;
                        }
                        BasePainter painter;
                        // The two branches open groups with different keys, so switching between
                        // having an icon and having none swaps groups rather than reusing the
                        // other branch's slots.
                        if (number == null) {
                            composer.startReplaceGroup(396926083);
                            composer.endReplaceGroup();
                            painter = null;
                        } else {
                            composer.startReplaceGroup(396926084);
                            // painterResource is called only for a nonzero id. With id 0, painter
                            // stays null and CardSelect receives null.
                            painter = BundleFactory.painterResource(number.intValue(), composer, 0);
                            composer.endReplaceGroup();
                        }
                        Function3 content = galteMexModel.content;
                        // Non-short-circuit | makes every composer.changed call run on each pass,
                        // keeping the composer's recorded inputs in step even when an earlier one
                        // already reports a change.
                        boolean inputsChanged = composer.changed(changed) | composer.changed(index) | composer.changed(callback);
                        Object onSelect = composer.rememberedValue();
                        // The cached listener is reused unless the selected position, this index
                        // or callback changed, or the stored value is
                        // androidx.compose.runtime.Composer.Companion.getEmpty(). In those cases a fresh ActionLambda is
                        // stored for later passes.
                        if (inputsChanged || onSelect == androidx.compose.runtime.Composer.Companion.getEmpty()) {
                            onSelect = new ActionLambda(changed, index, callback, 2);
                            composer.updateRememberedValue(onSelect);
                        }
                        // The remembered value is cast to Function1, which fails at runtime unless
                        // the stored ActionLambda is one.
                        CardSelectKt.CardSelect(title, selected, null, painter, cardSelectStyle, content, (Function1) onSelect, composer, 4096, 4);
                        composer.endReplaceGroup();
                        index = nextIndex;
                    }
                    composer.endReplaceGroup();
                    composer.endNode();
                } else {
                    // Reached when shouldExecute returns false: the row and cards emitted on an
                    // earlier pass are left as they are.
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 13: {
                // Cases 13, 24 and 25 call a method on the object in first instead of a static
                // function, so first must hold that receiver.
                PrineRixContentImpl prineRixContent = (PrineRixContentImpl) first;
                StrategyContractEntity strategyContractEntity = (StrategyContractEntity) second;
                Function1 callback = (Function1) third;
                Composer composer = (Composer) composerArg;
                ((Integer) flagsArg).intValue();
                prineRixContent.RenderContent(strategyContractEntity, callback, composer, k_2.w(changed | 1));
                return Unit.INSTANCE;
            }
            case 14: {
                // The requester in first, the field in second and the callback in third are passed
                // in slot order.
                BringIntoViewRequester bringIntoViewRequester = (BringIntoViewRequester) first;
                ValidatableField validatableField = (ValidatableField) second;
                Function1 callback = (Function1) third;
                Composer composer = (Composer) composerArg;
                ((Integer) flagsArg).intValue();
                ValidatableFieldComposables.ValidatableFieldInput(bringIntoViewRequester, validatableField, callback, composer, k_2.w(changed | 1));
                return Unit.INSTANCE;
            }
            case 15: {
                // Cases 15 and 17 share one layout: a view state in first, the keyboard controller
                // in second and the callback in third.
                PasswordViewState passwordViewState = (PasswordViewState) first;
                SoftwareKeyboardController keyboardController = (SoftwareKeyboardController) second;
                Function1 callback = (Function1) third;
                Composer composer = (Composer) composerArg;
                ((Integer) flagsArg).intValue();
                PasswordInputScreen.PasswordField(passwordViewState, keyboardController, callback, composer, k_2.w(changed | 1));
                return Unit.INSTANCE;
            }
            case 16: {
                Modifier modifier = (Modifier) first;
                // The button type sits in third and the content lambda in second, while the target
                // takes the button type before the lambda.
                PhoneActionButtonType buttonType = (PhoneActionButtonType) third;
                ComposableLambda composableLambda = (ComposableLambda) second;
                Composer composer = (Composer) composerArg;
                ((Integer) flagsArg).getClass();
                PhoneInputKt.PhoneActionButtonSwitch(modifier, buttonType, composableLambda, composer, k_2.w(changed | 1));
                return Unit.INSTANCE;
            }
            case 17: {
                SecretWordViewState secretWordViewState = (SecretWordViewState) first;
                SoftwareKeyboardController keyboardController = (SoftwareKeyboardController) second;
                Function1 callback = (Function1) third;
                Composer composer = (Composer) composerArg;
                ((Integer) flagsArg).intValue();
                SecretWordComposables.SecretWordInput(secretWordViewState, keyboardController, callback, composer, k_2.w(changed | 1));
                return Unit.INSTANCE;
            }
            case 18: {
                // The cell scope sits in third and the dimensions in second, while the target
                // takes the scope before the dimensions.
                ViennaSquircleCellContents$ViennaSquircleModel squircleModel = (ViennaSquircleCellContents$ViennaSquircleModel) first;
                l3_2 cellScope = (l3_2) third;
                ViennaSquircleDimensions dimensions = (ViennaSquircleDimensions) second;
                Composer composer = (Composer) composerArg;
                ((Integer) flagsArg).getClass();
                SquircleCellKt.SquircleCellContent(squircleModel, cellScope, dimensions, composer, k_2.w(changed | 1));
                return Unit.INSTANCE;
            }
            case 19: {
                // The content scope in first is passed ahead of the view model from third and the
                // modifier from second.
                p2_2 contentScope = (p2_2) first;
                ZennoBexFormViewModel viewModel = (ZennoBexFormViewModel) third;
                Modifier modifier = (Modifier) second;
                Composer composer = (Composer) composerArg;
                ((Integer) flagsArg).getClass();
                ZennoBexFormContent.ZennoBexForm(contentScope, viewModel, modifier, composer, k_2.w(changed | 1));
                return Unit.INSTANCE;
            }
            case 20: {
                // The help state, the content from second and the callback from third are passed
                // in slot order.
                TordeFenHelpState helpState = (TordeFenHelpState) first;
                PelmeNiaContent pelmeNiaContent = (PelmeNiaContent) second;
                Function1 callback = (Function1) third;
                Composer composer = (Composer) composerArg;
                ((Integer) flagsArg).getClass();
                TordeFenHelpScreenKt.TordeFenHelpContent(helpState, pelmeNiaContent, callback, composer, k_2.w(changed | 1));
                return Unit.INSTANCE;
            }
            case 21: {
                // The action sits in third and the loaded data in second, so the target gets the
                // modifier, then the action, then the data.
                Modifier modifier = (Modifier) first;
                Function0 action = (Function0) third;
                CreditCardInsuranceDisplayViewState.LoadingDataComplete loadingDataComplete = (CreditCardInsuranceDisplayViewState.LoadingDataComplete) second;
                Composer composer = (Composer) composerArg;
                ((Integer) flagsArg).getClass();
                CreditCardInsuranceDisplayKt.InsuranceCard(modifier, action, loadingDataComplete, composer, k_2.w(changed | 1));
                return Unit.INSTANCE;
            }
            case 22: {
                // Matches the constructor that fixes kind 22. second holds the padding and first
                // the content, while the target takes the padding first.
                PaddingValues paddingValues = (PaddingValues) second;
                MireDorState.Content content = (MireDorState.Content) first;
                Function1 callback = (Function1) third;
                Composer composer = (Composer) composerArg;
                ((Integer) flagsArg).intValue();
                MireDorScreenKt.showScheduleList(paddingValues, content, callback, composer, k_2.w(changed | 1));
                return Unit.INSTANCE;
            }
            case 23: {
                // The column scope in first comes before the modifier from third and the skeleton
                // state from second.
                ColumnScope columnScope = (ColumnScope) first;
                Modifier modifier = (Modifier) third;
                CancelDetailsViewState.Skeleton skeleton = (CancelDetailsViewState.Skeleton) second;
                Composer composer = (Composer) composerArg;
                ((Integer) flagsArg).getClass();
                CancelDetailsScreenKt.SkeletonContent(columnScope, modifier, skeleton, composer, k_2.w(changed | 1));
                return Unit.INSTANCE;
            }
            case 24: {
                // The account reference sits in third and the modifier in second, and both go to
                // renderHeader on the component in first.
                AccountDetailsComponentImpl component = (AccountDetailsComponentImpl) first;
                AccountRef accountRef = (AccountRef) third;
                Modifier modifier = (Modifier) second;
                Composer composer = (Composer) composerArg;
                ((Integer) flagsArg).intValue();
                component.renderHeader(accountRef, modifier, composer, k_2.w(changed | 1));
                return Unit.INSTANCE;
            }
            case 25: {
                // Same layout as case 24, with a cashback product type in third passed to
                // renderCashback.
                AccountDetailsComponentImpl component = (AccountDetailsComponentImpl) first;
                CashbackProductType cashbackProductType = (CashbackProductType) third;
                Modifier modifier = (Modifier) second;
                Composer composer = (Composer) composerArg;
                ((Integer) flagsArg).intValue();
                component.renderCashback(cashbackProductType, modifier, composer, k_2.w(changed | 1));
                return Unit.INSTANCE;
            }
            case 26: {
                // The tariffs sit in first, the padding in second and the callback in third, while
                // the target takes the callback before the padding.
                BraveTroChangeViewState.Tariffs tariffs = (BraveTroChangeViewState.Tariffs) first;
                Function1 callback = (Function1) third;
                PaddingValues paddingValues = (PaddingValues) second;
                Composer composer = (Composer) composerArg;
                ((Integer) flagsArg).intValue();
                BraveTroChangeContent.TariffsList(tariffs, callback, paddingValues, composer, k_2.w(changed | 1));
                return Unit.INSTANCE;
            }
            case 27: {
                // The state in first, the live data in second and the callback in third are passed
                // in slot order.
                CyleViaState cyleViaState = (CyleViaState) first;
                QueuedLiveData queuedLiveData = (QueuedLiveData) second;
                Function1 callback = (Function1) third;
                Composer composer = (Composer) composerArg;
                ((Integer) flagsArg).getClass();
                CyleViaScreen.Content(cyleViaState, queuedLiveData, callback, composer, k_2.w(changed | 1));
                return Unit.INSTANCE;
            }
            case 28: {
                // Matches the constructor that fixes kind 28. The composer is cast inline at the
                // call, with the same effect as in the other branches.
                TooltipState tooltipState = (TooltipState) first;
                MutableState mutableState = (MutableState) third;
                ComposableLambda composableLambda = (ComposableLambda) second;
                ((Integer) flagsArg).getClass();
                DialogComponent.TooltipContent(tooltipState, mutableState, composableLambda, (Composer) composerArg, k_2.w(changed | 1));
                return Unit.INSTANCE;
            }
            default: {
                // Any kind outside 0 to 28 lands here. A wrong kind is not rejected; it fails in
                // these casts unless the slots hold a WelvaDorState, a Modifier and a Function1.
                WelvaDorState welvaDorState = (WelvaDorState) first;
                Function1 callback = (Function1) third;
                Modifier modifier = (Modifier) second;
                Composer composer = (Composer) composerArg;
                ((Integer) flagsArg).getClass();
                WelvaDorContent.renderState(welvaDorState, callback, modifier, composer, k_2.w(changed | 1));
                return Unit.INSTANCE;
            }
        }
    }

    /**
     * Fixes kind 22, storing the content in first and the padding in second to match that branch,
     * and i becomes changed.
     */
    public ContentLambda(PaddingValues paddingValues, MireDorState.Content content, Function1 function1, int i) {
        this.kind = 22;
        this.second = paddingValues;
        this.first = content;
        this.third = function1;
        this.changed = i;
    }

    /**
     * Fixes kind 28, with the tooltip state in first, the mutable state in third and the content
     * lambda in second.
     */
    public ContentLambda(TooltipState tooltipState, MutableState mutableState, ComposableLambda composableLambda, int i) {
        this.kind = 28;
        this.first = tooltipState;
        this.third = mutableState;
        this.second = composableLambda;
        this.changed = i;
    }

    /**
     * Arguments arrive in the order first, third, second, followed by changed and then kind. This
     * differs from the general constructor, which takes changed and kind first.
     */
    public ContentLambda(Object first, Object third, Object second, int changed, int kind) {
        this.kind = kind;
        this.first = first;
        this.third = third;
        this.second = second;
        this.changed = changed;
    }

    /**
     * Fixes kind 10, and changed is taken from the last int argument.
     */
    public ContentLambda(TimedRequests timedRequests, Modifier modifier, Function3 function3, int i, int changed) {
        this.kind = 10;
        this.first = timedRequests;
        this.third = modifier;
        this.second = function3;
        this.changed = changed;
    }

    /**
     * Fixes kind 12. i is stored as changed, which that branch treats as the selected card
     * position rather than as flags.
     */
    public ContentLambda(ViennaGalteMexStyle viennaGalteMexStyle, List list, int i, Function1 function1) {
        this.kind = 12;
        this.first = viennaGalteMexStyle;
        this.second = list;
        this.changed = i;
        this.third = function1;
    }
}
