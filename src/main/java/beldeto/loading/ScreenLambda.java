/*
 * Routes one Compose content call to one of many screen composables, chosen by the kind number
 * fixed at construction. Each instance carries two untyped inputs, first and second, which invoke
 * casts to the types the chosen case expects and hands, together with the Composer from its first
 * argument, to the screen function. Most cases delegate straight away without reading the flags
 * argument. Cases 1, 3, 4, 8 and 13 unbox the flags, ask the composer whether to run, and either
 * build content, caching helper objects in the composer's remembered slots, or skip the group.
 */
package beldeto.loading;

import app.cache.state.ComposerUtils;
import androidx.compose.foundation.interaction.MutableInteractionSource;
import androidx.compose.foundation.layout.b3_2;
import androidx.compose.foundation.layout.j2_2;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.State;
import androidx.compose.runtime.k_2;
import androidx.compose.runtime.n0_2;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.j_2;

import app.analytics6.SuspendActionLambda;
import app.authsettings.flow.StateReducer2;
import app.brokerage.TestTagModifier;
import app.compose.lambdas3.ProfileScreenKt;
import app.compose.lambdas3.SettingsEventForwarder;
import app.compose.lambdas3.SettingsScreenKt;
import app.compose6.ClickableModifier;
import app.compose7.AnimationHolder;
import app.compose7.BankContinuationRoot;
import app.compose7.SalarySheetHost;
import app.core.ComponentRegistry;
import app.coroutine.context.DeepLinkArgs;
import app.coroutines6.FiltersComponentsKt;
import app.coroutines6.PeriodFilterScreen;
import app.coroutines6.ProductsScreens;
import app.talbenia.ui.ScreenRenderer;
import app.tariffs.ui.AccountComponent;
import app.tariffs.ui.ValdeTorScreens;
import app.templates.events.LoadingScreens;
import app.templates.presenter.TemplateLoadingViewModel;
import app.ui.binding7.UiHelpers;
import app.ui.compose7.ClickDispatcher;
import app.ui.layout.SwitcherContent;
import app.ui.layout.TextValue;
import app.ui.layout.TitleFirstContent;
import app.ui.theme2.ColorTokens;

import privivo.ui.PaymentWidgetKt;

import brinoRa.CardDetailsExternalWidgets;

import dispute.ui.EventDispatchAction;

import belbevik.ui.AgreementComposables;
import belbevik.ui.GarriTroCardScreenKt;
import belbevik.ui.PersonalInfoFormKt;
import belbevik.ui.ProcurationCardComposables;
import belbevik.ui.RefuseProcurationCardComposables;

import graphics.ColorValue;

import java.util.List;

import prirelix.ui.CommissionDescriptionScreens;
import prirelix.ui.PrireLixScreenKt;

import lantenex.viewmodel.ElreBexPurchaseScreenKt;

import mitebex.ui.MiteBexComposablesKt;
import mitebex.ui.MiteBexScreens;

import periodfilter.PeriodFilterState;

import profile.viewmodel.ProfileViewModel;
import profile.viewmodel.SettingsPresenter;

import screens.EvriDexComposables;
import screens.CategoryManagementScreensKt;
import screens.ChangeCategoryKt;

import shape.PaddingFactory;
import shape.PaddingValues2;


import garrovo.ViennaSimpleCell;
import garrovo.ViennaSimpleCellDimensionsFactory;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.reflect.KFunction;

import ru.telvoro.privivo.presentation.model.paymentwidget.PaymentWidgetState;
import ru.telvoro.belbevik.presentation.model.AgreementState;
import ru.telvoro.belbevik.presentation.model.GarriTroCardState;
import ru.telvoro.belbevik.presentation.model.PersonalInfoState;
import ru.telvoro.belbevik.presentation.model.authntb.ProcurationCardRequestState;
import ru.telvoro.belbevik.presentation.model.authntb.RefuseProcurationCardState;
import ru.telvoro.fennolia.presentation.model.screener.FennoLiaState;
import ru.telvoro.carddeliverytracking.presentation.state.TrackingMultipleCardsState;
import ru.telvoro.carddeliverytracking.presentation.ui.fragment.StatusOrderFragment;
import ru.telvoro.carddeliverytracking.presentation.ui.fragment.TrackingMultipleCardsFragment;
import ru.telvoro.lantenex.presentation.model.purchase.ElreBexPurchaseViewState;
import ru.telvoro.sybeza.presentation.model.mitebex.MiteBexMoreInfoState;
import ru.telvoro.sybeza.presentation.model.mitebex.MiteBexReviewState;
import ru.telvoro.prirelix.presentation.model.CommissionDescriptionState;
import ru.telvoro.prirelix.presentation.model.PrireLixState;
import ru.telvoro.renraria.presentation.ui.fragment.RenraRiaFragment;
import ru.telvoro.profile.presentation.model.ProfileViewState;
import ru.telvoro.profile.presentation.model.SettingsViewState;
import ru.telvoro.profile.presentation.ui.compose.ProfileScreenContent;
import ru.telvoro.rcapitalstorefrontv2.domain.entity.FiltersState;
import ru.telvoro.rcapitalstorefrontv2.presentation.viewmodel.products.ProductsState;
import ru.telvoro.valdetor.presentation.model.ValdeTorUiState;
import ru.telvoro.dorlevan.presentation.model.evridex.EvriDexState;
import ru.telvoro.dorlevan.presentation.model.changecategory.Category;
import ru.telvoro.dorlevan.presentation.model.changecategory.ChangeCategoryState;

/**
 * Composable lambda that picks the screen content to render by {@code kind}.
 */
public final class ScreenLambda implements Function2 {
    /**
     * Which case runs depends only on kind. Values 0 to 28 pick a case, and any other value falls
     * to the PrireLix screen. The types of first and second must match the case for that kind,
     * or the casts in invoke throw ClassCastException.
     */
    public final int kind;
    /**
     * Primary input of the chosen case: a state, view model, fragment, category, list, modifier or
     * widgets holder depending on kind. It is cast without any check when invoke runs.
     */
    public final Object first;
    /**
     * Secondary input, most often a Function0, Function1 or Function3 callback, otherwise a State,
     * Modifier, List, ProfileScreenContent, PaymentWidgetState or TrackingMultipleCardsState,
     * again matched to kind.
     */
    public final Object second;

    /**
     * Takes kind as the first argument, ahead of the two inputs; it fills the same three fields as
     * the other constructor.
     */
    public ScreenLambda(int n, Object object, Object object2) {
        this.kind = n;
        this.first = object;
        this.second = object2;
    }

    /**
     * Here kind comes from the last argument, so ScreenLambda(state, callback, 0, 22) renders
     * ProductsScreen through case 22.
     */
    public ScreenLambda(Object object, Object object2, int n, int n2) {
        this.kind = n2;
        this.first = object;
        this.second = object2;
    }

    /**
     * Called with the Composer as composerObject and an Integer of change flags, and returns
     * Unit.INSTANCE in every case. A kind with inputs of the wrong types fails at the casts before
     * anything is rendered.
     */
    @Override
    public final Object invoke(Object composerObject, Object flags) {
        // Plain Modifier starting point, used only by case 3 for the tagged widget and case 13 for
        // the sized row.
        Modifier baseModifier = j_2.b;
        // Sentinel that rememberedValue returns for a slot that was never written; every cache
        // below compares against it to decide whether to create its object.
        Object empty = Composer.Companion.getEmpty();
        switch (this.kind) {
            case 0: {
                FennoLiaState.Content content = (FennoLiaState.Content) this.first;
                Function1 function = (Function1) this.second;
                Composer composer = (Composer) composerObject;
                // flags is not read here; the last argument is built by k_2.w(1), the same call
                // most delegating cases below use.
                FennoLiaKt.ContentView(content, function, composer, k_2.w(1));
                return Unit.INSTANCE;
            }
            case 1: {
                // The fragment is both the reducer's source and part of the sheet content built
                // further down.
                RenraRiaFragment fragment = (RenraRiaFragment) this.first;
                State state = (State) this.second;
                Composer composer = (Composer) composerObject;
                // flags arrives boxed; unboxing throws NullPointerException if it is null and
                // ClassCastException if it is not an Integer.
                int changed = (Integer) flags;
                // The first argument is false only when the low two bits equal 2, and bit 0 is
                // passed as the second argument: flags 2 gives (2 & 3) == 2, so false with 0;
                // flags 3 gives true with 1 and the body runs.
                if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
                    boolean fragmentChanged = composer.changedInstance(fragment);
                    // Remembered slots are read in a fixed order on each pass, here reducer, shown
                    // flag, effect; adding, removing or reordering reads in this branch shifts
                    // which cached object each one gets back.
                    Object reducer = composer.rememberedValue();
                    // The reducer is rebuilt only when a different fragment instance arrives,
                    // since changedInstance compares by identity, or on the first pass.
                    if (fragmentChanged || reducer == empty) {
                        reducer = new StateReducer2(fragment);
                        composer.updateRememberedValue(reducer);
                    }
                    // The bottom sheet state starts at AnimationHolder.Expanded and is given the
                    // cached reducer; the host built on it feeds both the effect and the sheet.
                    SalarySheetHost sheetHost = BankContinuationRoot.rememberSalarySheetHost(
                            BankContinuationRoot.rememberBottomSheetState(AnimationHolder.Expanded, (Function1) reducer, composer, 2),
                            composer, 2);
                    Object shownObject = composer.rememberedValue();
                    // The shown flag is created once, holding false, and has no key, so it
                    // survives changes to the fragment or the sheet host.
                    if (shownObject == empty) {
                        shownObject = k_2.o(Boolean.FALSE);
                        composer.updateRememberedValue(shownObject);
                    }
                    MutableState shown = (MutableState) shownObject;
                    Unit unit = Unit.INSTANCE;
                    // changed compares by equals, so a new host equal to the old one keeps the
                    // cached effect.
                    boolean hostChanged = composer.changed(sheetHost);
                    Object effect = composer.rememberedValue();
                    if (hostChanged || effect == empty) {
                        // The effect captures the host and the shown flag, so both must already
                        // exist when it is created.
                        effect = new SuspendActionLambda(sheetHost, shown, null, 26);
                        composer.updateRememberedValue(effect);
                    }
                    n0_2.d(composer, unit, (Function2) effect);
                    long color = ColorValue.DEFAULT;
                    Modifier fill = b3_2.c;
                    ColorTokens tokens = ColorTokens.INSTANCE;
                    // The container colour is read from ColorTokens through the composer on every
                    // pass that runs.
                    long containerColor = ColorTokens.dynamicColorLowerC(composer);
                    float radius = 20;
                    PaddingValues2 corners = PaddingFactory.create(radius, radius, 0.0F, 0.0F, 12);
                    // The sheet's content is a ScreenRenderer over the same fragment and State,
                    // passed through ComposerUtils.rememberUpdatedFunction under a fixed key, and
                    // the sheet is driven by the remembered host.
                    BankContinuationRoot.bottomSheet(
                            ComposerUtils.rememberUpdatedFunction(361862628, new ScreenRenderer(10, fragment, state), composer),
                            fill, sheetHost, null, 0, false, corners, 0.0F, containerColor, 0L, 0.0F, color, 0L,
                            ComponentRegistry.component, composer, 54, 199680, 23288);
                } else {
                    // Skipping leaves the content emitted on the previous pass in place instead of
                    // rebuilding it.
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 2: {
                ProfileViewModel viewModel = (ProfileViewModel) this.first;
                ProfileScreenContent content = (ProfileScreenContent) this.second;
                Composer composer = (Composer) composerObject;
                // The last argument here is k_2.w(49), not the k_2.w(1) the other delegating cases
                // pass.
                ProfileScreenKt.ProfileScreen(viewModel, content, composer, k_2.w(49));
                return Unit.INSTANCE;
            }
            case 3: {
                ProfileViewState state = (ProfileViewState) this.first;
                Function1 function = (Function1) this.second;
                Composer composer = (Composer) composerObject;
                int changed = (Integer) flags;
                if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
                    // The indicator flag is read once per pass and passed as the widget's last
                    // argument.
                    boolean indicatorVisible = state.isTordeFenSettingsIndicatorVisible();
                    // The tag string is a literal; anything that locates the widget by it must
                    // change with it.
                    Modifier modifier = TestTagModifier.applyTag(baseModifier, "secure_bank_settings_widget_tag");
                    boolean functionChanged = composer.changed(function);
                    Object action = composer.rememberedValue();
                    // The click action is rebuilt when the callback changes by equals, and it
                    // wraps that callback so the widget receives a Function0.
                    if (functionChanged || action == empty) {
                        action = new EventDispatchAction(24, function);
                        composer.updateRememberedValue(action);
                    }
                    UiHelpers.secureSettingsWidget(48, composer, modifier, (Function0) action, indicatorVisible);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 4: {
                SettingsPresenter presenter = (SettingsPresenter) this.first;
                State state = (State) this.second;
                Composer composer = (Composer) composerObject;
                int changed = (Integer) flags;
                if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
                    // Reading the State value inside the body ties this lambda's recomposition to
                    // changes of that State.
                    SettingsViewState value = (SettingsViewState) state.getValue();
                    boolean presenterChanged = composer.changedInstance(presenter);
                    Object onEvent = composer.rememberedValue();
                    // A new presenter instance rebuilds the forwarder; an equal but distinct
                    // presenter also does, because identity is compared.
                    if (presenterChanged || onEvent == empty) {
                        // The name and signature strings describe SettingsPresenter.perform taking
                        // ProfileViewEvent.SettingsEvent and must match that method if it is
                        // renamed or its parameter changes.
                        SettingsEventForwarder forwarder = new SettingsEventForwarder(1, presenter, SettingsPresenter.class, "perform",
                                "perform(Lru/telvoro/profile/presentation/model/ProfileViewEvent$SettingsEvent;)V", 0);
                        composer.updateRememberedValue(forwarder);
                        onEvent = forwarder;
                    }
                    // The forwarder is a function reference, cast through KFunction to the
                    // Function1 that SettingsContent takes.
                    SettingsScreenKt.SettingsContent(value, (Function1) (KFunction) onEvent, composer, 0);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 5: {
                SettingsViewState state = (SettingsViewState) this.first;
                Function1 function = (Function1) this.second;
                Composer composer = (Composer) composerObject;
                // Renders the same SettingsContent as case 4, but with a ready state and callback
                // instead of a presenter and State.
                SettingsScreenKt.SettingsContent(state, function, composer, k_2.w(1));
                return Unit.INSTANCE;
            }
            case 6: {
                Modifier modifier = (Modifier) this.first;
                PaymentWidgetState state = (PaymentWidgetState) this.second;
                Composer composer = (Composer) composerObject;
                // Unlike most cases, the modifier comes first and the state second.
                PaymentWidgetKt.PaymentWidget(modifier, state, composer, k_2.w(1));
                return Unit.INSTANCE;
            }
            case 7: {
                ElreBexPurchaseViewState state = (ElreBexPurchaseViewState) this.first;
                Function1 function = (Function1) this.second;
                Composer composer = (Composer) composerObject;
                ElreBexPurchaseScreenKt.ElreBexPurchaseContent(state, function, composer, k_2.w(1));
                return Unit.INSTANCE;
            }
            case 8: {
                List list = (List) this.first;
                Function3 function = (Function3) this.second;
                Composer composer = (Composer) composerObject;
                int changed = (Integer) flags;
                if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
                    // The list and the Function3 go through unchanged, alongside a null and a
                    // fixed last argument; this case caches nothing.
                    ValdeTorScreens.showTariffItems(list, function, null, composer, 384);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 9: {
                ValdeTorUiState state = (ValdeTorUiState) this.first;
                Function1 function = (Function1) this.second;
                Composer composer = (Composer) composerObject;
                AccountComponent.ValdeTorContent(state, function, composer, k_2.w(1));
                return Unit.INSTANCE;
            }
            case 10: {
                TemplateLoadingViewModel viewModel = (TemplateLoadingViewModel) this.first;
                Modifier modifier = (Modifier) this.second;
                Composer composer = (Composer) composerObject;
                // The view model is handed over as is; this case only forwards it with the
                // modifier.
                LoadingScreens.LoadingScreen(viewModel, modifier, composer, k_2.w(1));
                return Unit.INSTANCE;
            }
            case 11: {
                EvriDexState state = (EvriDexState) this.first;
                Function1 function = (Function1) this.second;
                Composer composer = (Composer) composerObject;
                EvriDexComposables.evriDexContent(state, function, composer, k_2.w(1));
                return Unit.INSTANCE;
            }
            case 12: {
                Category category = (Category) this.first;
                Modifier modifier = (Modifier) this.second;
                Composer composer = (Composer) composerObject;
                // Cases 12 and 14 call different CategoryItem functions in different classes, one
                // taking a Modifier and the other a Function0 callback.
                CategoryManagementScreensKt.CategoryItem(category, modifier, composer, k_2.w(1));
                return Unit.INSTANCE;
            }
            case 13: {
                ChangeCategoryState.Content content = (ChangeCategoryState.Content) this.first;
                Function1 function = (Function1) this.second;
                Composer composer = (Composer) composerObject;
                int changed = (Integer) flags;
                if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
                    // The row exists only when a create rule is available; otherwise nothing is
                    // emitted for it.
                    if (content.isCreateRuleAvailable()) {
                        // The two branches use distinct group keys, so switching between them
                        // replaces the group instead of reusing the other branch's slots.
                        composer.startReplaceGroup(-1955901208);
                        Modifier modifier = b3_2.d(baseModifier, 1.0F);
                        Object remembered = composer.rememberedValue();
                        // A stored remembered value is reused, while an empty slot gets a source
                        // from DeepLinkArgs.rememberInteractionSource.
                        MutableInteractionSource source = (MutableInteractionSource) (remembered == empty
                                ? DeepLinkArgs.rememberInteractionSource(composer)
                                : remembered);
                        // The non-short-circuit | makes both changed calls run on every pass,
                        // keeping slot reads in order; with || the second would be skipped
                        // whenever the callback changed.
                        boolean inputsChanged = composer.changed(function) | composer.changed(content);
                        Object onClick = composer.rememberedValue();
                        if (inputsChanged || onClick == empty) {
                            // The click handler captures both the callback and the content, so a
                            // change to either builds a new one.
                            onClick = new ClickDispatcher(18, function, content);
                            composer.updateRememberedValue(onClick);
                        }
                        // The whole row is made clickable with the shared interaction source and
                        // the cached handler.
                        Modifier clickableModifier = ClickableModifier.makeClickable(modifier, source, null, false, null, null,
                                (Function0) onClick, 28);
                        // The cell shows the create-rule title and a switcher reflecting
                        // isCreateRule; the click on the row, not the switcher, triggers the
                        // callback.
                        ViennaSimpleCell.render(new TitleFirstContent(new TextValue(content.getCreateRuleTitle(), 2), null),
                                new SwitcherContent(content.isCreateRule()), clickableModifier, false, false, null, null,
                                ViennaSimpleCellDimensionsFactory.create(j2_2.a(0.0F, 12, 1), null, null, null, 0.0F, 0.0F, 16382),
                                null, composer, 0, 376);
                        // Each startReplaceGroup must be closed by endReplaceGroup before the case
                        // returns.
                        composer.endReplaceGroup();
                    } else {
                        composer.startReplaceGroup(-1954843550);
                        // The empty group keeps the group structure balanced when the rule is
                        // unavailable.
                        composer.endReplaceGroup();
                    }
                } else {
                    // Skipping keeps whichever branch was emitted on the last executed pass.
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 14: {
                Category category = (Category) this.first;
                Function0 function = (Function0) this.second;
                Composer composer = (Composer) composerObject;
                ChangeCategoryKt.CategoryItem(category, function, composer, k_2.w(1));
                return Unit.INSTANCE;
            }
            case 15: {
                AgreementState state = (AgreementState) this.first;
                Function1 function = (Function1) this.second;
                Composer composer = (Composer) composerObject;
                AgreementComposables.AgreementContent(state, function, composer, k_2.w(1));
                return Unit.INSTANCE;
            }
            case 16: {
                ProcurationCardRequestState state = (ProcurationCardRequestState) this.first;
                Function1 function = (Function1) this.second;
                Composer composer = (Composer) composerObject;
                ProcurationCardComposables.ProcurationCardContent(state, function, composer, k_2.w(1));
                return Unit.INSTANCE;
            }
            case 17: {
                RefuseProcurationCardState state = (RefuseProcurationCardState) this.first;
                Function1 function = (Function1) this.second;
                Composer composer = (Composer) composerObject;
                RefuseProcurationCardComposables.RefuseProcurationCardContent(state, function, composer, k_2.w(1));
                return Unit.INSTANCE;
            }
            case 18: {
                GarriTroCardState state = (GarriTroCardState) this.first;
                Function1 function = (Function1) this.second;
                Composer composer = (Composer) composerObject;
                GarriTroCardScreenKt.GarriTroCardContent(state, function, composer, k_2.w(1));
                return Unit.INSTANCE;
            }
            case 19: {
                PersonalInfoState state = (PersonalInfoState) this.first;
                Function1 function = (Function1) this.second;
                Composer composer = (Composer) composerObject;
                PersonalInfoFormKt.PersonalInfoContent(state, function, composer, k_2.w(1));
                return Unit.INSTANCE;
            }
            case 20: {
                FiltersState state = (FiltersState) this.first;
                Function1 function = (Function1) this.second;
                Composer composer = (Composer) composerObject;
                FiltersComponentsKt.FiltersContent(state, function, composer, k_2.w(1));
                return Unit.INSTANCE;
            }
            case 21: {
                PeriodFilterState state = (PeriodFilterState) this.first;
                Function1 function = (Function1) this.second;
                Composer composer = (Composer) composerObject;
                PeriodFilterScreen.PeriodFilterContent(state, function, composer, k_2.w(1));
                return Unit.INSTANCE;
            }
            case 22: {
                ProductsState state = (ProductsState) this.first;
                Function1 function = (Function1) this.second;
                Composer composer = (Composer) composerObject;
                ProductsScreens.ProductsScreen(state, function, composer, k_2.w(1));
                return Unit.INSTANCE;
            }
            case 23: {
                StatusOrderFragment fragment = (StatusOrderFragment) this.first;
                List list = (List) this.second;
                Composer composer = (Composer) composerObject;
                // StepList is called on the fragment instance itself, with the list as its data.
                fragment.StepList(list, composer, k_2.w(1));
                return Unit.INSTANCE;
            }
            case 24: {
                TrackingMultipleCardsFragment fragment = (TrackingMultipleCardsFragment) this.first;
                TrackingMultipleCardsState state = (TrackingMultipleCardsState) this.second;
                Composer composer = (Composer) composerObject;
                // The fragment renders the tracking state through its own renderState method.
                fragment.renderState(state, composer, k_2.w(1));
                return Unit.INSTANCE;
            }
            case 25: {
                MiteBexMoreInfoState state = (MiteBexMoreInfoState) this.first;
                Function1 function = (Function1) this.second;
                Composer composer = (Composer) composerObject;
                MiteBexComposablesKt.MoreInfoContent(state, function, composer, k_2.w(1));
                return Unit.INSTANCE;
            }
            case 26: {
                MiteBexReviewState state = (MiteBexReviewState) this.first;
                Function1 function = (Function1) this.second;
                Composer composer = (Composer) composerObject;
                MiteBexScreens.ReviewContent(state, function, composer, k_2.w(1));
                return Unit.INSTANCE;
            }
            case 27: {
                CardDetailsExternalWidgets widgets = (CardDetailsExternalWidgets) this.first;
                Modifier modifier = (Modifier) this.second;
                Composer composer = (Composer) composerObject;
                // The header is drawn by the widgets holder, with the modifier passed in second.
                widgets.HeaderWidget(modifier, composer, k_2.w(1));
                return Unit.INSTANCE;
            }
            case 28: {
                CommissionDescriptionState state = (CommissionDescriptionState) this.first;
                Function0 function = (Function0) this.second;
                Composer composer = (Composer) composerObject;
                // Here second is a Function0, unlike the Function1 callbacks of cases 25, 26 and
                // the default.
                CommissionDescriptionScreens.CommissionDescriptionContent(state, function, composer, k_2.w(1));
                return Unit.INSTANCE;
            }
            // Any kind outside 0 to 28, negative values included, lands here and expects a
            // PrireLixState and a Function1.
            default: {
                PrireLixState state = (PrireLixState) this.first;
                Function1 function = (Function1) this.second;
                Composer composer = (Composer) composerObject;
                PrireLixScreenKt.PrireLixScreen(state, function, composer, k_2.w(1));
                return Unit.INSTANCE;
            }
        }
    }
}
