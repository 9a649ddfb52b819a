/*
 * Renders one of many composables from a single Function2, picking the target by the int kind
 * fixed when the instance is built. Each constructor puts up to three arguments into the slots
 * first, second and third and stores an int in flags. When Compose invokes the lambda with a
 * Composer and a changed-bits Integer, invoke casts the slots to the types the chosen case expects
 * and calls that composable. Most cases pass flags | 1 through k_2.w as the target's last
 * argument. Slot placement varies by kind, so the constructor used and the case that reads it must
 * agree on which slot holds which argument.
 */
package app.ui.compose;

import app.bundle.BundleFactory;
import androidx.compose.foundation.layout.BoxScope;
import androidx.compose.foundation.layout.ColumnScope;
import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.foundation.lazy.layout.LazyLayoutItemProvider;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.node.ComposeUiNode;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.flow.Flow;

import ru.telvoro.meldalia.presentation.model.group.GroupMeldaLiaState;
import ru.telvoro.gartero.presentation.model.onboarding.RepositOnboardingState;
import ru.telvoro.businessmodel.contactbook.ContactBookParams;
import ru.telvoro.businessmodel.transfersenderrecipient.TransferUnitModel;
import ru.telvoro.bravanix.presentation.ui.compose.VellaRaScreenContent;
import ru.telvoro.bravanix.presentation.viewmodel.vellara.VellaRaState;
import ru.telvoro.mirelix.presentation.model.cardlimitswidget.MireLixWidgetState;
import ru.telvoro.mirelix.presentation.model.cardlimitswidget.TooltipData;
import ru.telvoro.garronia.presentation.model.onboarding.OnboardingState;
import ru.telvoro.core.mvvm.CoreViewState;
import ru.telvoro.daldevan.presentation.model.view.ViewOrderState;
import ru.telvoro.fenlelio.presentation.model.CylaFenTaxState;
import ru.telvoro.talsara.presentation.model.ApplicationStatusModel;
import ru.telvoro.talsara.presentation.model.state.ChooseCountryState;
import ru.telvoro.talsara.presentation.model.state.DeliveryGeoAreasState;
import ru.telvoro.talsara.presentation.model.state.DocScannerState;
import ru.telvoro.sybeza.presentation.model.promodetails.PromoDetailsState;
import ru.telvoro.teldara.domain.entity.UpgradeEntity;
import ru.telvoro.teldara.presentation.model.TeldaRaWidgetState;
import ru.telvoro.valratra.presentation.model.files.QualificationFilesState;
import ru.telvoro.pririnix.presentation.model.products.GoalProductsToPickState;
import ru.telvoro.cytelix.presentation.ui.compose.galtemex.GalteMexScreenContent;
import ru.telvoro.alrazo.compose.widget.button.label.container.ViennaLabelButtonsContainerStyle;
import ru.telvoro.alrazo.compose.widget.spinner.ViennaSpinnerDimensions;

import app.meldalia.GroupMeldaLiaKt;
import syvitor.ViewOrderScreenKt;
import buttonmodels.ViennaLabelButtonsModel;
import buttons.ButtonsKt;
import c2gmodels.TransferInfo;
import vellara.VellaRaComponents;
import app.bravanix.compose.VellaRaScreenKt;
import app.mirelix.MireLixWidgetKt;
import content.ContentLambda;
import details.DetailsScreenKt;
import detailsstate.DetailsState;
import compose.screens.GoalProductsScreens;
import icons.IconProvider;
import inputs.InputFieldKt;
import labelbuttons.LabelButtonsKt;
import layouts.BlockScope;
import app.ui.compose3.PromoDetailsScreen;
import operationcheck.OnboardingScreenKt;
import app.garronia.ui.OperationsCheckComposables;
import teldara.ui.TeldaRaWidgetKt;
import teldara.ui.UpgradeComposablesKt;
import productorder.ProductOrderScreenParams;
import app.compose.common.QualificationFilesUi;
import app.onboarding.DalbeRelScreenKt;
import app.utils.StringResources;
import spinners.SpinnerKt;
import app.spinner.DefaultSpinnerStyle;
import app.ui.composables.FaqScreenKt;
import tooltips.TooltipController;
import app.steps.TransferDestinationKt;
import app.data.ModifierDefaults;
import torlevia.TorleViaDefaults;

// Shared composable lambda; "kind" selects which composable is rendered.
public final class ComposeLambda implements Function2<Object, Object, Object>
{
    /**
     * Chooses the branch in invoke. The fixed constructors set 4, 7, 9 or 15; the generic ones
     * take it from tmp0. Numbered cases run from 0 to 28, and any other value reaches the default
     * branch, which renders FaqText.
     */
    public final int kind ;
    /**
     * Untyped slot whose meaning depends on kind: a Modifier in many cases, but a state, scope,
     * controller, click callback, item provider or holder in others. It is checked only by the
     * cast in invoke, so a value of the wrong type put here throws ClassCastException when the
     * lambda runs, not when it is built.
     */
    public final Object first;

    /**
     * Second untyped slot. In kind 4 it holds a nullable label resource, and a null there
     * suppresses the secondary button. In kinds 15 and 16 it is passed on uncast.
     */
    public final Object second;

    /**
     * Third untyped slot, most often the intent or click callback. In kinds 15 and 16 it is passed
     * on uncast, as in the second slot.
     */
    public final Object third;

    /**
     * In most cases this is ORed with 1 and passed through k_2.w as the target's changed argument.
     * Kind 4 instead reads it as the string resource for the primary button label. Kinds 9 and 15
     * pass it unchanged as an ordinary argument and use k_2.w(1) for the changed value.
     */
    public final int flags;

    /**
     * Builds kind 4, where flags is the primary label resource, first the primary click, second
     * the optional secondary label resource and third the secondary click.
     */
    public ComposeLambda(int flags, Function0 first, Integer second, Function0 third) {
        this.kind = 4 ;
        this.flags = flags;
        this.first = first;
        this.second = second;
        this.third = third;
    }

    /**
     * Called by Compose with a Composer and a boxed changed mask. A non-Integer changedArg throws
     * ClassCastException, and a null one throws NullPointerException where it is unboxed or
     * dereferenced. Every branch returns Unit.INSTANCE.
     */
    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        // Each case casts only the slots it uses and forwards them in the target's parameter
        // order, which often differs from slot order.
        switch(this.kind){

            case 0 : {
                Modifier modifier = (Modifier) this.first;
                ApplicationStatusModel.ApplicationNotInWorkModel model = (ApplicationStatusModel.ApplicationNotInWorkModel) this.second;
                Function1 onIntent = (Function1) this.third;
                Composer composer = (Composer) composerArg;
                ((Integer) changedArg).getClass();
                // In this case changedArg is only cast and dereferenced, and its value is dropped.
                // The target's changed argument comes from the flags stored at construction.
                ApplicationStatusScreenKt.ApplicationNotInWorkContent(modifier, model, onIntent, composer, androidx.compose.runtime.k_2.w(flags | 1));
                return Unit.INSTANCE;
            }
            case 1 : {
                ChooseCountryState state = (ChooseCountryState) this.second;
                Function1 onIntent = (Function1) this.third;
                Modifier modifier = (Modifier) this.first;
                Composer composer = (Composer) composerArg;
                ((Integer) changedArg).getClass();
                // The slots are read out of order: second is the state, third the callback and
                // first the modifier, which go to the target in that order.
                ChooseCountryScreenKt.ChooseCountryContent(state, onIntent, modifier, composer, androidx.compose.runtime.k_2.w(flags | 1));
                return Unit.INSTANCE;
            }
            case 2 : {
                DeliveryGeoAreasState state = (DeliveryGeoAreasState) this.first;
                Function1 onIntent = (Function1) this.third;
                ProductOrderScreenParams params = (ProductOrderScreenParams) this.second;
                Composer composer = (Composer) composerArg;
                ((Integer) changedArg).getClass();
                // Params sit in the second slot but are passed last, after the callback taken from
                // third.
                DeliveryGeoAreasScreenKt.DeliveryGeoAreasContent(state, onIntent, params, composer, androidx.compose.runtime.k_2.w(flags | 1));
                return Unit.INSTANCE;
            }
            case 3 : {
                DocScannerState state = (DocScannerState) this.first;
                Function1 onIntent = (Function1) this.third;
                ProductOrderScreenParams params = (ProductOrderScreenParams) this.second;
                Composer composer = (Composer) composerArg;
                ((Integer) changedArg).intValue();
                // Same layout as the previous case: state from first, callback from third, params
                // from second.
                DocScannerScreenKt.DocScannerContent(state, onIntent, params, composer, androidx.compose.runtime.k_2.w(flags | 1));
                return Unit.INSTANCE;
            }
            case 4 : {
                Function0 onClick = (Function0) this.first;
                Integer secondTextRes = (Integer) this.second;
                Function0 onSecondClick = (Function0) this.third;
                Composer composer = (Composer) composerArg;
                // Only this case uses the incoming changed mask itself, because it builds its
                // layout inline and must decide whether it can skip.
                int changed = (Integer) changedArg;
                // When the low two bits of changed equal 2, the first argument is false and the
                // composer may skip. For example, changed = 2 gives (2 & 3) = 2, so false; changed
                // = 0 or 1 gives true, and the body runs.
                if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
                    // Column of a primary button and an optional secondary one
                    Modifier modifierCompanion = androidx.compose.ui.j_2.b;
                    // The combined modifier built here from modifierCompanion and 24 is the one
                    // the node receives after materializeModifier.
                    Modifier paddedModifier = androidx.compose.foundation.layout.j2_2.m(modifierCompanion, 24);
                    // The measure policy is computed before the node is opened and later stored on
                    // it by the first updater call.
                    androidx.compose.foundation.layout.a0_2 measurePolicy = androidx.compose.foundation.layout.z_2.a(androidx.compose.foundation.layout.i_2.g(16),
                            androidx.compose.ui.b.m, composer, 6);
                    // Long.hashCode folds the 64-bit composite key to an int by XOR of its halves.
                    // For example, 0x1_0000_0001L gives 1 ^ 1 = 0.
                    int keyHash = Long.hashCode(composer.getCompositeKeyHashCode());
                    CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
                    // The modifier is materialized against this composer before the node starts,
                    // so the resolved result can be written into the node below.
                    Modifier materializedModifier = BundleFactory.materializeModifier(composer, paddedModifier);
                    ComposeUiNode.Companion.getClass();
                    var nodeFactory = ModifierDefaults.defaultLayoutScope;
                    // A node cannot be emitted without an applier. If k_2.j returns, throw null
                    // raises NullPointerException, so this branch never goes on.
                    if (composer.getApplier() == null) {
                        androidx.compose.runtime.k_2.j();
                        throw null;
                    }
                    // Opens a reusable node that must be closed by endNode at the end of this
                    // branch. Any early exit between the two would leave the composer's groups
                    // unbalanced.
                    composer.startReusableNode();
                    // While inserting, a fresh node comes from nodeFactory; on recomposition the
                    // existing node is reused and only updated.
                    if (composer.getInserting()) {
                        composer.createNode(nodeFactory);
                    } else {
                        composer.useNode();
                    }
                    // These updaters write the measure policy, the composition locals, the key
                    // hash and the materialized modifier into the node. They run after create or
                    // use and before the children are emitted.
                    androidx.compose.runtime.k_2.t(composer, measurePolicy, ModifierDefaults.defaultMeasureScope);
                    androidx.compose.runtime.k_2.t(composer, localMap, ModifierDefaults.defaultPlacementScope);
                    androidx.compose.runtime.k_2.i(composer, keyHash, ModifierDefaults.defaultDrawScope);
                    androidx.compose.runtime.k_2.q(composer, ModifierDefaults.defaultPointerScope);
                    androidx.compose.runtime.k_2.t(composer, materializedModifier, ModifierDefaults.defaultLookaheadScope);
                    // Both buttons get their modifier from b3_2.d with 1.0F applied to the bare
                    // companion, not to the padded modifier.
                    Modifier primaryModifier = androidx.compose.foundation.layout.b3_2.d(modifierCompanion, 1.0F);
                    // Because flags is the primary label resource here, k_2.w(flags | 1) is never
                    // computed in this case. The trailing int pair is the button's changed and
                    // default masks.
                    ButtonsKt.ActionButton(StringResources.stringResource(composer, flags), onClick, primaryModifier, false, false, false, null, null, null, composer,
                            384, 1016);
                    // The secondary button appears only when both its label and its click are
                    // non-null. If either is missing, only an empty group is emitted.
                    if (secondTextRes != null && onSecondClick != null) {
                        // Each branch has its own replace-group key, so switching between showing
                        // and hiding the secondary button replaces that group rather than
                        // misaligning slots. Both branches open and close a group, so the group
                        // structure stays the same in either case.
                        composer.startReplaceGroup(475277704);
                        Modifier secondaryModifier = androidx.compose.foundation.layout.b3_2.d(modifierCompanion, 1.0F);
                        // The secondary button differs from the primary by its label, its
                        // callback, the style from TorleViaDefaults.secondaryStyle and a different
                        // default mask.
                        ButtonsKt.ActionButton(StringResources.stringResource(composer, secondTextRes), onSecondClick, secondaryModifier, false, false, false, null,
                                TorleViaDefaults.secondaryStyle(null, 0L, composer, 0, 7), null, composer, 384, 760);
                        composer.endReplaceGroup();
                    } else {
                        composer.startReplaceGroup(475625307);
                        composer.endReplaceGroup();
                    }
                    // Closes the node opened by startReusableNode. It must stay after both child
                    // buttons so they become the node's children.
                    composer.endNode();
                } else {
                    // Skipping keeps the previous output when the mask reports unchanged
                    // parameters and the composer allows it.
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 5 : {
                QualificationFilesState.Content state = (QualificationFilesState.Content) this.second;
                Modifier modifier = (Modifier) this.first;
                Function1 onIntent = (Function1) this.third;
                Composer composer = (Composer) composerArg;
                ((Integer) changedArg).getClass();
                // State from second and modifier from first are passed in that order, followed by
                // the callback from third.
                QualificationFilesUi.QualificationFilesContent(state, modifier, onIntent, composer, androidx.compose.runtime.k_2.w(flags | 1));
                return Unit.INSTANCE;
            }
            case 6 : {
                MireLixWidgetState.Content state = (MireLixWidgetState.Content) this.second;
                Function0 onClick = (Function0) this.third;
                Modifier modifier = (Modifier) this.first;
                Composer composer = (Composer) composerArg;
                ((Integer) changedArg).getClass();
                // The click callback sits in third and is passed before the modifier from first.
                MireLixWidgetKt.MireLixWidgetContent(state, onClick, modifier, composer, androidx.compose.runtime.k_2.w(flags | 1));
                return Unit.INSTANCE;
            }
            case 7 : {
                TooltipController controller = (TooltipController) this.first;
                Flow flow = (Flow) this.second;
                TooltipData tooltipData = (TooltipData) this.third;
                Composer composer = (Composer) composerArg;
                ((Integer) changedArg).getClass();
                // The three slots map one to one onto MireLixTooltip's parameters, as set by the
                // kind 7 constructor.
                MireLixWidgetKt.MireLixTooltip(controller, flow, tooltipData, composer, androidx.compose.runtime.k_2.w(flags | 1));
                return Unit.INSTANCE;
            }
            case 8 : {
                Modifier modifier = (Modifier) this.first;
                OnboardingState.Content state = (OnboardingState.Content) this.second;
                Function1 onIntent = (Function1) this.third;
                Composer composer = (Composer) composerArg;
                ((Integer) changedArg).getClass();
                // First, second and third are passed in their slot order.
                OnboardingScreenKt.OnboardingContent(modifier, state, onIntent, composer, androidx.compose.runtime.k_2.w(flags | 1));
                return Unit.INSTANCE;
            }
            case 9 : {
                BlockScope scope = (BlockScope) this.first;
                Integer secondTextRes = (Integer) this.second;
                Function0 onClick = (Function0) this.third;
                Composer composer = (Composer) composerArg;
                ((Integer) changedArg).getClass();
                // The changed value is built from 1 alone, because flags is already passed as an
                // ordinary argument to ActionsBlock.
                int changedFlags = androidx.compose.runtime.k_2.w(1);
                // Arguments follow the kind 9 constructor's order: scope, flags, the nullable
                // secondary resource and the click.
                OperationsCheckComposables.ActionsBlock(scope, flags, secondTextRes, onClick, composer, changedFlags);
                return Unit.INSTANCE;
            }
            case 10 : {
                ContactBookParams params = (ContactBookParams) this.second;
                Modifier modifier = (Modifier) this.first;
                GalteMexScreenContent screenContent = (GalteMexScreenContent) this.third;
                Composer composer = (Composer) composerArg;
                ((Integer) changedArg).getClass();
                // The contact params from second come before the modifier from first, and the
                // screen content from third comes last.
                com.bumptech.glide.d_2.f(params, modifier, screenContent, composer, androidx.compose.runtime.k_2.w(flags | 1));
                return Unit.INSTANCE;
            }
            case 11 : {
                GroupMeldaLiaState state = (GroupMeldaLiaState) this.first;
                Function1 onIntent = (Function1) this.third;
                String text = (String) this.second;
                Composer composer = (Composer) composerArg;
                ((Integer) changedArg).intValue();
                // The string from second is passed after the callback from third.
                GroupMeldaLiaKt.GroupMeldaLiaContent(state, onIntent, text, composer, androidx.compose.runtime.k_2.w(flags | 1));
                return Unit.INSTANCE;
            }
            case 12 : {
                Modifier modifier = (Modifier) this.first;
                ViennaSpinnerDimensions dimensions = (ViennaSpinnerDimensions) this.second;
                DefaultSpinnerStyle spinnerStyle = (DefaultSpinnerStyle) this.third;
                Composer composer = (Composer) composerArg;
                ((Integer) changedArg).getClass();
                // First, second and third are passed in slot order, so this kind fits either
                // Modifier-first generic constructor.
                SpinnerKt.ViennaSpinner(modifier, dimensions, spinnerStyle, composer, androidx.compose.runtime.k_2.w(flags | 1));
                return Unit.INSTANCE;
            }
            case 13 : {
                TeldaRaWidgetState state = (TeldaRaWidgetState) this.second;
                Modifier modifier = (Modifier) this.first;
                Function0 onClick = (Function0) this.third;
                Composer composer = (Composer) composerArg;
                ((Integer) changedArg).getClass();
                // The modifier from first is passed between the state from second and the click
                // from third.
                TeldaRaWidgetKt.TeldaRaWidget(state, modifier, onClick, composer, androidx.compose.runtime.k_2.w(flags | 1));
                return Unit.INSTANCE;
            }
            case 14 : {
                UpgradeEntity.UpgradeBenefitEntity benefit = (UpgradeEntity.UpgradeBenefitEntity) this.second;
                Modifier modifier = (Modifier) this.first;
                Function1 onIntent = (Function1) this.third;
                Composer composer = (Composer) composerArg;
                ((Integer) changedArg).getClass();
                // The benefit entity from second comes first, then the modifier and the callback.
                UpgradeComposablesKt.UpgradeBenefit(benefit, modifier, onIntent, composer, androidx.compose.runtime.k_2.w(flags | 1));
                return Unit.INSTANCE;
            }
            case 15 : {
                LazyLayoutItemProvider itemProvider = (LazyLayoutItemProvider) this.first;
                Composer composer = (Composer) composerArg;
                ((Integer) changedArg).getClass();
                // As in kind 9, flags is an ordinary argument here, so the changed value comes
                // from k_2.w(1).
                int changedFlags = androidx.compose.runtime.k_2.w(1);
                // The key and content type are passed uncast from second and third, with flags
                // between them, as set by the kind 15 constructor.
                androidx.compose.foundation.lazy.layout.n_2.m(itemProvider, this.second, flags, this.third, composer, changedFlags);
                return Unit.INSTANCE;
            }
            case 16 : {
                androidx.compose.foundation.lazy.layout.b1_2 holder = (androidx.compose.foundation.lazy.layout.b1_2) this.first;
                ContentLambda content = (ContentLambda) this.third;
                Composer composer = (Composer) composerArg;
                ((Integer) changedArg).getClass();
                // This kind has no dedicated constructor and needs a generic one with holder in
                // first, the key in second and the content in third.
                int changedFlags = androidx.compose.runtime.k_2.w(flags | 1);
                // The call goes through the holder instance, not a static function, so first must
                // hold a b1_2 object.
                holder.f(this.second, content, composer, changedFlags);
                return Unit.INSTANCE;
            }
            case 17 : {
                String text = (String) this.second;
                Function1 onValueChange = (Function1) this.third;
                Modifier modifier = (Modifier) this.first;
                Composer composer = (Composer) composerArg;
                ((Integer) changedArg).getClass();
                // InputField takes the changed value and composer ahead of its data arguments,
                // unlike the other targets.
                InputFieldKt.InputField(androidx.compose.runtime.k_2.w(flags | 1), composer, modifier, text, onValueChange);
                return Unit.INSTANCE;
            }
            case 18 : {
                RepositOnboardingState.Content state = (RepositOnboardingState.Content) this.first;
                Function1 onIntent = (Function1) this.third;
                PaddingValues padding = (PaddingValues) this.second;
                Composer composer = (Composer) composerArg;
                ((Integer) changedArg).intValue();
                // Padding values are taken from second but passed last.
                DalbeRelScreenKt.RepositOnboardingContent(state, onIntent, padding, composer, androidx.compose.runtime.k_2.w(flags | 1));
                return Unit.INSTANCE;
            }
            case 19 : {
                Modifier modifier = (Modifier) this.first;
                androidx.compose.runtime.x1_2 state = (androidx.compose.runtime.x1_2) this.second;
                ContentLambda content = (ContentLambda) this.third;
                Composer composer = (Composer) composerArg;
                ((Integer) changedArg).getClass();
                // The modifier, the x1_2 value and the content are passed in slot order.
                com.google.android.play.core.appupdate.b.m(modifier, state, content, composer, androidx.compose.runtime.k_2.w(flags | 1));
                return Unit.INSTANCE;
            }
            case 20 : {
                ColumnScope scope = (ColumnScope) this.first;
                ViewOrderState state = (ViewOrderState) this.second;
                Function1 onIntent = (Function1) this.third;
                Composer composer = (Composer) composerArg;
                ((Integer) changedArg).intValue();
                // The column scope from first is passed as the first argument, so this content is
                // emitted inside that scope.
                ViewOrderScreenKt.ViewOrderContent(scope, state, onIntent, composer, androidx.compose.runtime.k_2.w(flags | 1));
                return Unit.INSTANCE;
            }
            case 21 : {
                VellaRaComponents components = (VellaRaComponents) this.first;
                TransferInfo info = (TransferInfo) this.second;
                Function1 onIntent = (Function1) this.third;
                Composer composer = (Composer) composerArg;
                ((Integer) changedArg).intValue();
                // Kinds 21 and 22 both use VellaRaComponents but read it from different slots:
                // first for 21, second for 22. The constructor call must place it to match.
                components.ItemRow(info, onIntent, composer, androidx.compose.runtime.k_2.w(flags | 1));
                // ItemRow is an instance call on the components object and gets no modifier.
                return Unit.INSTANCE;
            }
            case 22 : {
                VellaRaComponents components = (VellaRaComponents) this.second;
                Modifier modifier = (Modifier) this.first;
                TransferInfo info = (TransferInfo) this.third;
                Composer composer = (Composer) composerArg;
                ((Integer) changedArg).intValue();
                // Unlike kind 21, this takes the modifier from first and the transfer info from
                // third.
                components.ItemDetails(modifier, info, composer, androidx.compose.runtime.k_2.w(flags | 1));
                return Unit.INSTANCE;
            }
            case 23 : {
                VellaRaScreenContent screenContent = (VellaRaScreenContent) this.first;
                VellaRaState state = (VellaRaState) this.second;
                Function1 onIntent = (Function1) this.third;
                Composer composer = (Composer) composerArg;
                ((Integer) changedArg).intValue();
                // Screen content, state and callback are passed in slot order.
                VellaRaScreenKt.VellaRaContent(screenContent, state, onIntent, composer, androidx.compose.runtime.k_2.w(flags | 1));
                return Unit.INSTANCE;
            }
            case 24 : {
                Modifier modifier = (Modifier) this.first;
                PromoDetailsState.Data data = (PromoDetailsState.Data) this.second;
                Function0 onClick = (Function0) this.third;
                Composer composer = (Composer) composerArg;
                ((Integer) changedArg).getClass();
                // Modifier, data and click are passed in slot order.
                PromoDetailsScreen.PromoDetailsContent(modifier, data, onClick, composer, androidx.compose.runtime.k_2.w(flags | 1));
                return Unit.INSTANCE;
            }
            case 25 : {
                BoxScope scope = (BoxScope) this.first;
                TransferUnitModel unit = (TransferUnitModel) this.second;
                IconProvider iconProvider = (IconProvider) this.third;
                Composer composer = (Composer) composerArg;
                ((Integer) changedArg).intValue();
                // The box scope from first is passed so the card composes within it, together with
                // the icon provider from third.
                TransferDestinationKt.TransferUnitCard(scope, unit, iconProvider, composer, androidx.compose.runtime.k_2.w(flags | 1));
                return Unit.INSTANCE;
            }
            case 26 : {
                ViennaLabelButtonsModel model = (ViennaLabelButtonsModel) this.second;
                ViennaLabelButtonsContainerStyle style = (ViennaLabelButtonsContainerStyle) this.third;
                Modifier modifier = (Modifier) this.first;
                Composer composer = (Composer) composerArg;
                ((Integer) changedArg).getClass();
                // Model and style come before the modifier, matching the Modifier-third layout of
                // the generic constructors.
                LabelButtonsKt.ViennaLabelButtonsContainer(model, style, modifier, composer, androidx.compose.runtime.k_2.w(flags | 1));
                return Unit.INSTANCE;
            }
            case 27 : {
                PaddingValues padding = (PaddingValues) this.first;
                GoalProductsToPickState.Content state = (GoalProductsToPickState.Content) this.second;
                Function1 onIntent = (Function1) this.third;
                Composer composer = (Composer) composerArg;
                ((Integer) changedArg).intValue();
                // Padding, state and callback are passed in slot order.
                GoalProductsScreens.GoalProductsContent(padding, state, onIntent, composer, androidx.compose.runtime.k_2.w(flags | 1));
                return Unit.INSTANCE;
            }
            case 28 : {
                DetailsState state = (DetailsState) this.first;
                Function1 onIntent = (Function1) this.third;
                Function0 onClose = (Function0) this.second;
                Composer composer = (Composer) composerArg;
                ((Integer) changedArg).getClass();
                // The close callback is read from second but passed after the intent callback from
                // third.
                DetailsScreenKt.DetailsContent(state, onIntent, onClose, composer, androidx.compose.runtime.k_2.w(flags | 1));
                return Unit.INSTANCE;
            }
            // Catches every kind outside 0 to 28, so a mistyped kind renders FaqText and, unless
            // the slots match its layout, fails with ClassCastException.
            default : {
                ColumnScope scope = (ColumnScope) this.second;
                CylaFenTaxState.Content.FaqBlockModel.TextModel textModel = (CylaFenTaxState.Content.FaqBlockModel.TextModel) this.third;
                Modifier modifier = (Modifier) this.first;
                Composer composer = (Composer) composerArg;
                ((Integer) changedArg).getClass();
                // The scope from second and the text model from third are passed before the
                // modifier from first, the same layout the second generic constructor builds.
                FaqScreenKt.FaqText(scope, textModel, modifier, composer, androidx.compose.runtime.k_2.w(flags | 1));
                return Unit.INSTANCE;
            }
        }
    }

    public ComposeLambda(LazyLayoutItemProvider itemProvider, Object key, int flags, Object contentType, int defaults) {
        // Used only for kind 15. The defaults parameter is accepted but not stored.
        this.kind = 15;
        this.first = itemProvider;
        this.second = key;
        // Flags here is passed on unchanged in kind 15 and never ORed with 1.
        this.flags = flags;
        this.third = contentType;
    }

    /**
     * Kind 7 stores the arguments in the same order MireLixTooltip takes them.
     */
    public ComposeLambda(TooltipController controller, Flow flow, TooltipData tooltipData, int flags) {
        // Flags is ORed with 1 in case 7 when passed to the tooltip.
        this.kind = 7;
        this.first = controller;
        this.second = flow;
        this.third = tooltipData;
        this.flags = flags;
    }

    /**
     * Used only for kind 9. Defaults is not stored, and flags later becomes an ordinary argument
     * to ActionsBlock.
     */
    public ComposeLambda(BlockScope scope, int flags, Integer secondTextRes, Function0 onClick, int defaults) {
        this.kind = 9;
        this.first = scope;
        this.flags = flags;
        this.second = secondTextRes;
        this.third = onClick;
    }

    /**
     * Maps object to second, modifier to first and object1 to third. This suits kinds such as 0,
     * 5, 6, 13, 14 and 24, which read the modifier from first and the main value from second.
     */
    public ComposeLambda(Object object, Modifier modifier, Object object1, int changedFlags, int tmp0) {
        this.kind = tmp0;
        this.second = object;
        this.first = modifier;
        this.third = object1;
        this.flags = changedFlags;
    }

    /**
     * Produces the same slot mapping as the previous constructor and differs only in parameter
     * order. It suits layouts like kind 26 and the default branch.
     */
    public ComposeLambda(Object object, Object object1, Modifier modifier, int changedFlags, int tmp0) {
        this.kind = tmp0 ;
        this.second = object;
        this.third = object1;
        this.first = modifier;
        this.flags = changedFlags;
    }

    /**
     * Stores its arguments positionally, for kinds whose cases read first, second and third
     * directly, such as 7, 16, 19, 20, 23, 25 and 27.
     */
    public ComposeLambda(Object object, Object object1, Object object2, int changedFlags, int tmp0) {
        this.kind = tmp0 ;
        this.first = object;
        this.second = object1;
        this.third = object2;
        this.flags = changedFlags;
    }

    /**
     * Puts the state in first, the callback in third and the extra value in second, which matches
     * the slot layout read by kinds 2, 3, 11 and 18.
     */
    public ComposeLambda(CoreViewState state, Function1 function, Object object, int changedFlags, int tmp0) {
        this.kind = tmp0;
        this.first = state;
        this.third = function;
        this.second = object;
        this.flags = changedFlags;
    }
}
