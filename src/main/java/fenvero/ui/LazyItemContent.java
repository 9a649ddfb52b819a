/*
 * Renders the entries of lazy lists for many screens. One LazyItemContent is built per list with a
 * kind number, the ListFormatter whose list holds the entries, and an action callback. Compose
 * then calls invoke once per visible entry with the item scope, the index, the composer and the
 * change flags. invoke picks a branch by kind, reads items.list at that index and casts it to the
 * model type the branch expects. It hands the model to a screen composable, with onAction or a
 * remembered click object built from it. Kinds 0 to 20 render inline, kind 21 goes to renderItem,
 * and every other value falls to the product-cell branch.
 */
package fenvero.ui;

import accruals.ui.AddressClickAction;
import accruals.InfoTextKt;
import accruals.SubscriptionCellClickAction;
import accruals.ui.SubscriptionCellKt;
import accruals.ui.SubscriptionClickAction;

import accountslist3.AccountsListComposables;

import app.ui.bank.AddressComponents;

import androidx.compose.foundation.layout.b3_2;
import androidx.compose.foundation.layout.j2_2;
import androidx.compose.foundation.lazy.LazyItemScope;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.node.ComposeUiNode;

import meldalia.replenishment.ui.ReplenishmentWidget;

import app.daldevan.ui.ListScreenKt;

import app.bundle.BundleFactory;

import app.personaldata.callbacks.ViewModelCreator;

import tortezo.ReissueDropdownKt;

import app.compose6.ClickableModifier;

import app.data.ModifierDefaults;

import app.velsavel.compose.AccountListScreenKt;
import app.velsavel.compose.CurrencyIconSemantics;

import errors.RestoreTask;

import app.fieldeditor.FieldEditorScreen;

import app.ui.compose9.ComposeHelpersKt;

import zalrera.survey.edit.EditQuestionModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function4;

import app.welvitro.banner.BlockTransactionsComposables;

import app.nav.SurveyAnswerClick;

import app.opensavings.ui.BeltaTixKt;

import productcell.model.ProductCellContainerModel2;

import app.compose.ui3.ProductCellKt;

import app.dispatch7.OverviewScreens;
import app.dispatch7.ProductClickAction;

import ru.telvoro.accruals.presentation.model.SubscriptionUiModel;
import ru.telvoro.meldalia.presentation.model.ReplenishmentModel;
import ru.telvoro.valnovia.presentation.model.selectcountry.SelectCountryState;
import ru.telvoro.businessmodel.dadata.Dadata;
import ru.telvoro.velsavel.presentation.model.accountlist.AccountListModel;
import ru.telvoro.daldevan.presentation.model.list.OrderModel;
import ru.telvoro.velvitia.presentation.model.OpenSavingsProductModel;
import ru.telvoro.personinfo.presentation.model.fieldeditor.FieldEditorViewState;
import ru.telvoro.fenvero.domain.entity.PrivilegeSafeBoxEntity;
import ru.telvoro.rcapitalstrategyoperations.presentation.viewmodel.zalrera.survey.v2.SurveyAnswerModel;
import ru.telvoro.mimemex.presentation.model.ProductModel;
import ru.telvoro.mimemex.presentation.model.state.ProgramOverviewState;
import ru.telvoro.allevo.presentation.model.AlleVoState;
import ru.telvoro.securebankmoneyblock.presentation.model.blocktransactions.BlockTransactionsState;
import ru.telvoro.alrelio.presentation.model.SeWidgetModel;
import ru.telvoro.alledex.presentation.model.DropdownVariantModel;
import ru.telvoro.stories.presentation.model.StoryModel;

import allevo.ConditionItemKt;

import ui.selectcountry.CountrySelectedMapper;
import ui.selectcountry.SelectCountryComposables;

import alledex.DropdownVariantsKt;

import app.ui.compose13.StoryCardKt;

import app.survey.compose.EditSurveyAnswersScreenKt;
import app.survey.compose.SurveyScreensKt;

import tariff.LegacyTariffKt;

import app.brokerage.TestTagModifier;

import app.widget.WidgetRenderer;
import androidx.compose.ui.layout.MeasurePolicy;

/**
 * A Function4 lambda object for a lazy list's item content: the four arguments are the
 * LazyItemScope, the boxed index, the Composer and the boxed change flags, and the result is
 * always Unit.INSTANCE. One class serves every list type, and the kind field chooses which
 * rendering a given instance performs.
 */
public final class LazyItemContent implements Function4 {

    /**
     * Selects the switch branch in invoke. Values 0 to 21 have their own branches; any other
     * value, negative ones included, takes the default ProductCellContainerModel2 branch. The
     * entries in items.list must match the model type of the chosen branch, or the cast in that
     * branch throws ClassCastException.
     */
    public final int kind;
    /**
     * Source of the entries; every branch reads items.list at the index Compose passes in, so the
     * lazy list's item count has to agree with the size of that list.
     */
    public final ListFormatter items;

    /**
     * User-action sink shared by all branches. Some composables receive it directly; others get a
     * remembered wrapper that holds it together with the clicked model.
     */
    public final Function1 onAction;

    /**
     * The argument order is list, callback, kind, which differs from the field declaration order.
     * Callers must pass the kind last.
     */
    public LazyItemContent(ListFormatter listFormatter, Function1 function1, int i) {
        this.kind = i;
        items = listFormatter;
        onAction = function1;
    }


    // Each kind renders one list item; the first lines of every branch compute Compose's change flags.
    @Override
    public final Object invoke(Object scopeArg, Object indexArg, Object composerArg, Object changedArg) {
        // kind never changes after construction, so every call on one instance runs the same
        // branch. The branches differ only in model type, group key and the composable they call.
        switch (kind) {
            case 0: {
                LazyItemScope scope = (LazyItemScope) scopeArg;
                int index = ((Number) indexArg).intValue();
                Composer composer = (Composer) composerArg;
                int changed = ((Number) changedArg).intValue();
                // Bits 1 and 2 (mask 6) describe the scope argument. If the caller left them at 0
                // (unknown), composer.changed(scope) sets 4 for changed or 2 for same; otherwise
                // the caller's bits are kept as they are. Example: changed = 0 and an unchanged
                // scope gives dirty = 2.
                int dirty = (changed & 6) == 0 ? (composer.changed(scope) ? 4 : 2) | changed : changed;
                // Bits 4 and 5 (mask 48) do the same for the index: 32 when
                // composer.changed(index) reports a new value, 16 when it is the same. Continuing
                // the example, dirty becomes 2 | 16 = 18.
                if ((changed & 48) == 0) {
                    dirty |= composer.changed(index) ? 32 : 16;
                }
                // The body is skipped only if the bits under mask 147 equal exactly 146, i.e.
                // scope "same" (2), index "same" (16), bit 128 set and bit 1 clear. With dirty =
                // 18 the masked value is 18, so shouldExecute gets true. With changed = 146
                // nothing is added, the test gives false, and the decision falls to shouldExecute
                // and the force bit dirty & 1.
                if (composer.shouldExecute((dirty & 147) != 146, dirty & 1)) {
                    // The cast ties this branch to PrivilegeSafeBoxEntity entries; any other
                    // element type throws ClassCastException here.
                    PrivilegeSafeBoxEntity entity = (PrivilegeSafeBoxEntity) items.list.get(index);
                    // Each branch uses its own group key so Compose can keep the slots of
                    // different item layouts apart. On this path the group must be closed by
                    // endReplaceGroup before returning.
                    composer.startReplaceGroup(1762256556);
                    Function1 action = this.onAction;
                    // The non-short-circuit | makes both changed calls run every time. Each call
                    // records its argument in the composer's slots, so skipping the second one
                    // with || would shift the slots read later in this group.
                    boolean invalid = composer.changed(action) | composer.changed(entity);
                    Object onClick = composer.rememberedValue();
                    // A new SafeBoxClickAction is built and stored only when invalid is set or the
                    // stored value equals androidx.compose.runtime.Composer.Companion.getEmpty(). Otherwise the stored
                    // instance is passed on unchanged.
                    if (invalid || onClick == androidx.compose.runtime.Composer.Companion.getEmpty()) {
                        // The click object captures both the callback and this entity, which is
                        // why a change in either one invalidates the stored instance.
                        onClick = new SafeBoxClickAction(action, entity);
                        composer.updateRememberedValue(onClick);
                    }
                    // The single padding value 8 is fed to both modifier calls below.
                    float padding = 8;
                    Modifier modifierCompanion = androidx.compose.ui.j_2.b;
                    // thenIf receives the condition index != 0 together with the second modifier
                    // chain. The first entry (index 0) is the only one for which that condition is
                    // false. The remembered onClick goes in as the Function0 click handler.
                    LegacyTariffKt.CashbackTariffContainer(entity, (Function0) onClick,
                            ComposeHelpersKt.thenIf(j2_2.o(modifierCompanion, padding, 0.0f, 2), index != 0,
                                    j2_2.q(modifierCompanion, 0.0f, padding, 0.0f, 0.0f, 13)), composer, 0);
                    composer.endReplaceGroup();
                } else {
                    // Taken when the flags show nothing relevant changed: the composer jumps past
                    // this item's group and keeps what it emitted last time.
                    composer.skipToGroupEnd();
                }
                // Function4 must return an Object, so every branch returns the Kotlin Unit
                // singleton.
                return Unit.INSTANCE;
            }
            case 1: {
                LazyItemScope scope = (LazyItemScope) scopeArg;
                int index = ((Number) indexArg).intValue();
                Composer composer = (Composer) composerArg;
                int changed = ((Number) changedArg).intValue();
                int dirty = (changed & 6) == 0 ? (composer.changed(scope) ? 4 : 2) | changed : changed;
                if ((changed & 48) == 0) {
                    dirty |= composer.changed(index) ? 32 : 16;
                }
                if (composer.shouldExecute((dirty & 147) != 146, dirty & 1)) {
                    // DropdownVariantModel here is the type imported from the alledex model
                    // package; case 3 uses a different type of the same simple name.
                    DropdownVariantModel model = (DropdownVariantModel) items.list.get(index);
                    composer.startReplaceGroup(2042688884);
                    // onAction is passed straight through, so this branch needs no remembered
                    // wrapper; the composable itself decides what to send.
                    DropdownVariantsKt.DropdownVariantField(model, onAction, composer, 0);
                    composer.endReplaceGroup();
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 2: {
                LazyItemScope scope = (LazyItemScope) scopeArg;
                int index = ((Number) indexArg).intValue();
                Composer composer = (Composer) composerArg;
                int changed = ((Number) changedArg).intValue();
                int dirty = (changed & 6) == 0 ? (composer.changed(scope) ? 4 : 2) | changed : changed;
                if ((changed & 48) == 0) {
                    dirty |= composer.changed(index) ? 32 : 16;
                }
                if (composer.shouldExecute((dirty & 147) != 146, dirty & 1)) {
                    // The cast is to the velsavel AccountListModel imported at the top; case 4
                    // casts to a different AccountListModel from the accountslist package.
                    AccountListModel model = (AccountListModel) items.list.get(index);
                    composer.startReplaceGroup(1592305813);
                    // The test tag string "account_item_tag" is shared with case 4, and the index
                    // is fed into the modifier chain together with the tagged modifier.
                    Modifier modifier = com.bumptech.glide.d_2.K(TestTagModifier.withTag(androidx.compose.ui.j_2.b,
                            "account_item_tag"), index);
                    // Only the model is checked here, because CurrencyIconSemantics captures
                    // nothing else; a new model replaces the stored semantics object.
                    boolean invalid = composer.changed(model);
                    Object semantics = composer.rememberedValue();
                    if (invalid || semantics == androidx.compose.runtime.Composer.Companion.getEmpty()) {
                        semantics = new CurrencyIconSemantics(model);
                        composer.updateRememberedValue(semantics);
                    }
                    // The remembered semantics object is applied through
                    // SemanticsModifiers.withSemantics with false as its third argument, and the
                    // resulting modifier is passed first to AccountListItem.
                    AccountListScreenKt.AccountListItem(SemanticsModifiers.withSemantics(modifier, (Function1) semantics, false), model, onAction, composer, 0);
                    composer.endReplaceGroup();
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 3: {
                LazyItemScope scope = (LazyItemScope) scopeArg;
                int index = ((Number) indexArg).intValue();
                Composer composer = (Composer) composerArg;
                int changed = ((Number) changedArg).intValue();
                int dirty = (changed & 6) == 0 ? (composer.changed(scope) ? 4 : 2) | changed : changed;
                if ((changed & 48) == 0) {
                    dirty |= composer.changed(index) ? 32 : 16;
                }
                if (composer.shouldExecute((dirty & 147) != 146, dirty & 1)) {
                    // Written fully qualified because the simple name DropdownVariantModel already
                    // refers to the alledex type imported at the top of the file.
                    ru.telvoro.tortezo.presentation.model.DropdownVariantModel model = (ru.telvoro.tortezo.presentation.model.DropdownVariantModel) items.list.get(index);
                    composer.startReplaceGroup(-2038254139);
                    // Like case 1, the row gets the raw callback and no remembered wrapper.
                    ReissueDropdownKt.DropdownVariantRow(model, onAction, composer, 0);
                    composer.endReplaceGroup();
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 4: {
                LazyItemScope scope = (LazyItemScope) scopeArg;
                int index = ((Number) indexArg).intValue();
                Composer composer = (Composer) composerArg;
                int changed = ((Number) changedArg).intValue();
                int dirty = (changed & 6) == 0 ? (composer.changed(scope) ? 4 : 2) | changed : changed;
                if ((changed & 48) == 0) {
                    dirty |= composer.changed(index) ? 32 : 16;
                }
                if (composer.shouldExecute((dirty & 147) != 146, dirty & 1)) {
                    ru.telvoro.accountslist.presentation.model.AccountListModel model = (ru.telvoro.accountslist.presentation.model.AccountListModel) items.list.get(index);
                    composer.startReplaceGroup(989361768);
                    // Same tag and index chain as case 2, but without the semantics object, so no
                    // remembered value is read in this branch.
                    AccountsListComposables.AccountItem(com.bumptech.glide.d_2.K(TestTagModifier.withTag(androidx.compose.ui.j_2.b, "account_item_tag"),
                            index), model, onAction, composer, 0);
                    composer.endReplaceGroup();
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 5: {
                LazyItemScope scope = (LazyItemScope) scopeArg;
                int index = ((Number) indexArg).intValue();
                Composer composer = (Composer) composerArg;
                int changed = ((Number) changedArg).intValue();
                int dirty = (changed & 6) == 0 ? (composer.changed(scope) ? 4 : 2) | changed : changed;
                if ((changed & 48) == 0) {
                    dirty |= composer.changed(index) ? 32 : 16;
                }
                if (composer.shouldExecute((dirty & 147) != 146, dirty & 1)) {
                    AlleVoState.Content.ConditionModel model = (AlleVoState.Content.ConditionModel) items.list.get(index);
                    composer.startReplaceGroup(547224698);
                    // The index goes into the modifier chain here, and the model is the first
                    // argument rather than the modifier.
                    ConditionItemKt.ConditionItem(model, com.bumptech.glide.d_2.K(androidx.compose.ui.j_2.b, index), onAction, composer, 0);
                    composer.endReplaceGroup();
                } else {
                    composer.skipToGroupEnd();
                }

                return Unit.INSTANCE;
            }
            case 6: {
                LazyItemScope scope = (LazyItemScope) scopeArg;
                int index = ((Number) indexArg).intValue();
                Composer composer = (Composer) composerArg;
                int changed = ((Number) changedArg).intValue();
                int dirty = (changed & 6) == 0 ? (composer.changed(scope) ? 4 : 2) | changed : changed;
                if ((changed & 48) == 0) {
                    dirty |= composer.changed(index) ? 32 : 16;
                }
                if (composer.shouldExecute((dirty & 147) != 146, dirty & 1)) {
                    StoryModel model = (StoryModel) items.list.get(index);
                    composer.startReplaceGroup(-2127280895);
                    // The modifier built from the index is passed after the callback in
                    // StoryCard's argument order.
                    Modifier modifier = com.bumptech.glide.d_2.K(androidx.compose.ui.j_2.b, index);
                    StoryCardKt.StoryCard(model, onAction, modifier, composer, 0);
                    composer.endReplaceGroup();
                } else {
                    composer.skipToGroupEnd();
                }

                return Unit.INSTANCE;
            }
            case 7: {
                LazyItemScope scope = (LazyItemScope) scopeArg;
                int index = ((Number) indexArg).intValue();
                Composer composer = (Composer) composerArg;
                int changed = ((Number) changedArg).intValue();
                int dirty = (changed & 6) == 0 ? (composer.changed(scope) ? 4 : 2) | changed : changed;
                if ((changed & 48) == 0) {
                    dirty |= composer.changed(index) ? 32 : 16;
                }
                if (composer.shouldExecute((dirty & 147) != 146, dirty & 1)) {
                    SeWidgetModel model = (SeWidgetModel) items.list.get(index);
                    composer.startReplaceGroup(-2020400387);
                    // null fills the second argument of render. The last two numbers are passed
                    // exactly as written.
                    WidgetRenderer.render(model, null, onAction, composer, 0, 2);
                    composer.endReplaceGroup();
                } else {
                    composer.skipToGroupEnd();
                }

                return Unit.INSTANCE;
            }
            case 8: {
                LazyItemScope scope = (LazyItemScope) scopeArg;
                int index = ((Number) indexArg).intValue();
                Composer composer = (Composer) composerArg;
                int changed = ((Number) changedArg).intValue();
                int dirty = (changed & 6) == 0 ? (composer.changed(scope) ? 4 : 2) | changed : changed;
                if ((changed & 48) == 0) {
                    dirty |= composer.changed(index) ? 32 : 16;
                }
                if (composer.shouldExecute((dirty & 147) != 146, dirty & 1)) {
                    // Entries of this list are of two subtypes, a date header or a transaction,
                    // and the branch below checks which one each entry is.
                    BlockTransactionsState.TransactionItemModel transactionItemModel = (BlockTransactionsState.TransactionItemModel) items.list.get(index);
                    composer.startReplaceGroup(526980297);
                    // Each subtype gets its own nested replace group with a distinct key.
                    // Switching an index from one subtype to the other then replaces that part of
                    // the slot table instead of reusing slots laid out for the other composable.
                    if (transactionItemModel instanceof BlockTransactionsState.TransactionItemModel.DateModel) {
                        composer.startReplaceGroup(1818116654);
                        // Date headers take no callback, so they cannot emit user actions.
                        BlockTransactionsComposables.DateHeader((BlockTransactionsState.TransactionItemModel.DateModel) transactionItemModel, composer, 0);
                        composer.endReplaceGroup();
                    } else {
                        // Any TransactionItemModel that is neither DateModel nor TransactionModel
                        // reaches this check. The branch then throws the Throwable returned by
                        // RestoreTask.noWhenBranch, before the nested group is opened.
                        if (!(transactionItemModel instanceof BlockTransactionsState.TransactionItemModel.TransactionModel)) {
                            throw RestoreTask.noWhenBranch(composer, 1818114682);
                        }
                        composer.startReplaceGroup(1818119070);
                        // Transaction rows receive onAction directly.
                        BlockTransactionsComposables.TransactionItem((BlockTransactionsState.TransactionItemModel.TransactionModel) transactionItemModel, onAction, composer, 0);
                        composer.endReplaceGroup();
                    }
                    // Closes the outer group opened before the subtype test; it must follow
                    // whichever nested group was ended.
                    composer.endReplaceGroup();
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 9: {
                LazyItemScope scope = (LazyItemScope) scopeArg;
                int index = ((Number) indexArg).intValue();
                Composer composer = (Composer) composerArg;
                int changed = ((Number) changedArg).intValue();
                int dirty = (changed & 6) == 0 ? (composer.changed(scope) ? 4 : 2) | changed : changed;
                if ((changed & 48) == 0) {
                    dirty |= composer.changed(index) ? 32 : 16;
                }
                if (composer.shouldExecute((dirty & 147) != 146, dirty & 1)) {
                    ProgramOverviewState.Content.ProgramProductData data = (ProgramOverviewState.Content.ProgramProductData) items.list.get(index);
                    composer.startReplaceGroup(-501011039);
                    // The card shows only the product inside the entry, but the click object below
                    // captures the whole ProgramProductData.
                    ProductModel product = data.getProduct();
                    Function1 action = this.onAction;
                    // Keyed on the whole data object rather than on the product, because the whole
                    // data object is what ProductClickAction holds.
                    boolean invalid = composer.changed(action) | composer.changed(data);
                    Object onClick = composer.rememberedValue();
                    if (invalid || onClick == androidx.compose.runtime.Composer.Companion.getEmpty()) {
                        onClick = new ProductClickAction(action, data);
                        composer.updateRememberedValue(onClick);
                    }
                    // null fills the third argument of productCard.
                    OverviewScreens.productCard(product, (Function0) onClick, null, composer, 0);
                    composer.endReplaceGroup();
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 10: {
                LazyItemScope scope = (LazyItemScope) scopeArg;
                int index = ((Number) indexArg).intValue();
                Composer composer = (Composer) composerArg;
                int changed = ((Number) changedArg).intValue();
                int dirty = (changed & 6) == 0 ? (composer.changed(scope) ? 4 : 2) | changed : changed;
                if ((changed & 48) == 0) {
                    dirty |= composer.changed(index) ? 32 : 16;
                }
                if (composer.shouldExecute((dirty & 147) != 146, dirty & 1)) {
                    // Entries are Dadata.Address values, and the row receives the raw callback.
                    Dadata.Address address = (Dadata.Address) items.list.get(index);
                    composer.startReplaceGroup(-1877564349);
                    AddressComponents.AddressValueRow(address, onAction, composer, 0);
                    composer.endReplaceGroup();
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 11: {
                LazyItemScope scope = (LazyItemScope) scopeArg;
                int index = ((Number) indexArg).intValue();
                Composer composer = (Composer) composerArg;
                int changed = ((Number) changedArg).intValue();
                int dirty = (changed & 6) == 0 ? (composer.changed(scope) ? 4 : 2) | changed : changed;
                if ((changed & 48) == 0) {
                    dirty |= composer.changed(index) ? 32 : 16;
                }
                if (composer.shouldExecute((dirty & 147) != 146, dirty & 1)) {
                    ReplenishmentModel model = (ReplenishmentModel) items.list.get(index);
                    composer.startReplaceGroup(269594633);
                    // Same pattern as case 5: the index-based modifier is the second argument and
                    // the callback the third.
                    ReplenishmentWidget.Content(model, com.bumptech.glide.d_2.K(androidx.compose.ui.j_2.b, index), onAction, composer, 0);
                    composer.endReplaceGroup();
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 12: {
                LazyItemScope scope = (LazyItemScope) scopeArg;
                int index = ((Number) indexArg).intValue();
                Composer composer = (Composer) composerArg;
                int changed = ((Number) changedArg).intValue();
                int dirty = (changed & 6) == 0 ? (composer.changed(scope) ? 4 : 2) | changed : changed;
                if ((changed & 48) == 0) {
                    dirty |= composer.changed(index) ? 32 : 16;
                }
                if (composer.shouldExecute((dirty & 147) != 146, dirty & 1)) {
                    FieldEditorViewState.SuggestionModel model = (FieldEditorViewState.SuggestionModel) items.list.get(index);
                    composer.startReplaceGroup(-792893585);
                    // null fills the third argument of renderSuggestion.
                    FieldEditorScreen.renderSuggestion(model, onAction, null, composer, 0);
                    composer.endReplaceGroup();
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 13: {
                LazyItemScope scope = (LazyItemScope) scopeArg;
                int index = ((Number) indexArg).intValue();
                Composer composer = (Composer) composerArg;
                int changed = ((Number) changedArg).intValue();
                int dirty = (changed & 6) == 0 ? (composer.changed(scope) ? 4 : 2) | changed : changed;
                if ((changed & 48) == 0) {
                    dirty |= composer.changed(index) ? 32 : 16;
                }

                if (composer.shouldExecute((dirty & 147) != 146, dirty & 1)) {
                    OpenSavingsProductModel model = (OpenSavingsProductModel) items.list.get(index);
                    composer.startReplaceGroup(-2046402682);
                    // This is the only branch that uses the item scope for anything besides the
                    // change flags. The scope is passed to LazyItemScope.c together with the base
                    // modifier, and the result is then combined with the index.
                    BeltaTixKt.OpenSavingsProductItem(model, com.bumptech.glide.d_2.K(LazyItemScope.c(scope, androidx.compose.ui.j_2.b, null, 7), index), onAction, composer, 0);
                    composer.endReplaceGroup();
                } else {
                    composer.skipToGroupEnd();
                }

                return Unit.INSTANCE;
            }
            case 14: {
                LazyItemScope scope = (LazyItemScope) scopeArg;
                int index = ((Number) indexArg).intValue();
                Composer composer = (Composer) composerArg;
                int changed = ((Number) changedArg).intValue();
                int dirty = (changed & 6) == 0 ? (composer.changed(scope) ? 4 : 2) | changed : changed;
                if ((changed & 48) == 0) {
                    dirty |= composer.changed(index) ? 32 : 16;
                }
                if (composer.shouldExecute((dirty & 147) != 146, dirty & 1)) {
                    SelectCountryState.CountryUiModel countryUiModel = (SelectCountryState.CountryUiModel) items.list.get(index);
                    composer.startReplaceGroup(507411983);
                    Function1 action = this.onAction;
                    // Only the callback is checked, because CountrySelectedMapper captures just
                    // the action. The same stored mapper is reused for every country while
                    // onAction stays the same instance.
                    boolean invalid = composer.changed(action);
                    Object onSelect = composer.rememberedValue();
                    if (invalid || onSelect == androidx.compose.runtime.Composer.Companion.getEmpty()) {
                        onSelect = new CountrySelectedMapper(action);
                        composer.updateRememberedValue(onSelect);
                    }
                    // The mapper is passed as a Function1, so the selected value comes from
                    // CountryItem rather than from this branch.
                    SelectCountryComposables.CountryItem(countryUiModel, (Function1) onSelect, composer, 0);
                    composer.endReplaceGroup();
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 15: {
                LazyItemScope scope = (LazyItemScope) scopeArg;
                int index = ((Number) indexArg).intValue();
                Composer composer = (Composer) composerArg;
                int changed = ((Number) changedArg).intValue();
                int dirty = (changed & 6) == 0 ? (composer.changed(scope) ? 4 : 2) | changed : changed;
                if ((changed & 48) == 0) {
                    dirty |= composer.changed(index) ? 32 : 16;
                }
                if (composer.shouldExecute((dirty & 147) != 146, dirty & 1)) {
                    // Cases 15 and 17 both render SubscriptionUiModel entries with the same cell
                    // and modifier, and differ only in the click class they remember.
                    SubscriptionUiModel model = (SubscriptionUiModel) items.list.get(index);
                    composer.startReplaceGroup(-528286583);
                    Function1 action = this.onAction;
                    boolean invalid = composer.changed(action) | composer.changed(model);
                    Object onClick = composer.rememberedValue();
                    if (invalid || onClick == androidx.compose.runtime.Composer.Companion.getEmpty()) {
                        onClick = new SubscriptionClickAction(action, model);
                        composer.updateRememberedValue(onClick);
                    }
                    // The click handler is attached through ClickableModifier.clickable with
                    // false, three nulls and the flag 15 passed as written, and the cell itself
                    // receives no callback.
                    SubscriptionCellKt.SubscriptionCell(model, ClickableModifier.clickable(androidx.compose.ui.j_2.b, false, null, null, (Function0) onClick, 15), composer, 0);
                    composer.endReplaceGroup();
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 16: {
                LazyItemScope scope = (LazyItemScope) scopeArg;
                int index = ((Number) indexArg).intValue();
                Composer composer = (Composer) composerArg;
                int changed = ((Number) changedArg).intValue();
                int dirty = (changed & 6) == 0 ? (composer.changed(scope) ? 4 : 2) | changed : changed;
                if ((changed & 48) == 0) {
                    dirty |= composer.changed(index) ? 32 : 16;
                }
                if (composer.shouldExecute((dirty & 147) != 146, dirty & 1)) {
                    // Entries of this list are plain Strings; the same string is both the
                    // displayed text and the value captured by AddressClickAction.
                    String str = (String) items.list.get(index);
                    composer.startReplaceGroup(1985397847);
                    Function1 action = this.onAction;
                    // changed(str) compares the string value, so equal strings at the same index
                    // keep the stored click object.
                    boolean invalid = composer.changed(action) | composer.changed(str);
                    Object onClick = composer.rememberedValue();
                    if (invalid || onClick == androidx.compose.runtime.Composer.Companion.getEmpty()) {
                        onClick = new AddressClickAction(action, str);
                        composer.updateRememberedValue(onClick);
                    }
                    // InfoText takes its arguments in the order flags, composer, modifier, text.
                    InfoTextKt.InfoText(0, composer, ClickableModifier.clickable(androidx.compose.ui.j_2.b, false, null, null, (Function0) onClick, 15), str);
                    composer.endReplaceGroup();
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 17: {
                LazyItemScope scope = (LazyItemScope) scopeArg;
                int index = ((Number) indexArg).intValue();
                Composer composer = (Composer) composerArg;
                int changed = ((Number) changedArg).intValue();
                int dirty = (changed & 6) == 0 ? (composer.changed(scope) ? 4 : 2) | changed : changed;
                if ((changed & 48) == 0) {
                    dirty |= composer.changed(index) ? 32 : 16;
                }
                if (composer.shouldExecute((dirty & 147) != 146, dirty & 1)) {
                    SubscriptionUiModel model = (SubscriptionUiModel) items.list.get(index);
                    composer.startReplaceGroup(979327639);
                    Function1 action = this.onAction;
                    boolean invalid = composer.changed(action) | composer.changed(model);
                    Object onClick = composer.rememberedValue();
                    if (invalid || onClick == androidx.compose.runtime.Composer.Companion.getEmpty()) {
                        // SubscriptionCellClickAction instead of case 15's
                        // SubscriptionClickAction; everything else matches case 15.
                        onClick = new SubscriptionCellClickAction(action, model);
                        composer.updateRememberedValue(onClick);
                    }
                    SubscriptionCellKt.SubscriptionCell(model, ClickableModifier.clickable(androidx.compose.ui.j_2.b, false, null, null, (Function0) onClick, 15), composer, 0);
                    composer.endReplaceGroup();
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 18: {
                LazyItemScope scope = (LazyItemScope) scopeArg;
                int index = ((Number) indexArg).intValue();
                Composer composer = (Composer) composerArg;
                int changed = ((Number) changedArg).intValue();
                int dirty = (changed & 6) == 0 ? (composer.changed(scope) ? 4 : 2) | changed : changed;
                if ((changed & 48) == 0) {
                    dirty |= composer.changed(index) ? 32 : 16;
                }
                if (composer.shouldExecute((dirty & 147) != 146, dirty & 1)) {
                    OrderModel orderModel = (OrderModel) items.list.get(index);
                    composer.startReplaceGroup(-150015803);
                    // Cases 18 and 19 are identical apart from their group keys: both cast to
                    // OrderModel and call OrderCell with the raw callback.
                    ListScreenKt.OrderCell(orderModel, onAction, composer, 0);
                    composer.endReplaceGroup();
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 19: {
                LazyItemScope scope = (LazyItemScope) scopeArg;
                int index = ((Number) indexArg).intValue();
                Composer composer = (Composer) composerArg;
                int changed = ((Number) changedArg).intValue();
                int dirty = (changed & 6) == 0 ? (composer.changed(scope) ? 4 : 2) | changed : changed;
                if ((changed & 48) == 0) {
                    dirty |= composer.changed(index) ? 32 : 16;
                }
                if (composer.shouldExecute((dirty & 147) != 146, dirty & 1)) {
                    OrderModel orderModel = (OrderModel) items.list.get(index);
                    composer.startReplaceGroup(1204876974);
                    ListScreenKt.OrderCell(orderModel, onAction, composer, 0);
                    composer.endReplaceGroup();
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 20: {
                LazyItemScope scope = (LazyItemScope) scopeArg;
                int index = ((Number) indexArg).intValue();
                Composer composer = (Composer) composerArg;
                int changed = ((Number) changedArg).intValue();
                int dirty = (changed & 6) == 0 ? (composer.changed(scope) ? 4 : 2) | changed : changed;
                if ((changed & 48) == 0) {
                    dirty |= composer.changed(index) ? 32 : 16;
                }
                if (composer.shouldExecute((dirty & 147) != 146, dirty & 1)) {
                    SurveyAnswerModel surveyAnswerModel = (SurveyAnswerModel) items.list.get(index);
                    composer.startReplaceGroup(853838265);
                    Function1 action = this.onAction;
                    // changedInstance is used for the answer model instead of changed, so the
                    // check uses changedInstance's comparison rather than the changed method used
                    // on models in the other branches.
                    boolean invalid = composer.changed(action) | composer.changedInstance(surveyAnswerModel);
                    Object onClick = composer.rememberedValue();
                    if (invalid || onClick == androidx.compose.runtime.Composer.Companion.getEmpty()) {
                        // The third constructor argument 1 is passed as written; SurveyAnswerClick
                        // is built from the callback and this answer.
                        onClick = new SurveyAnswerClick(action, surveyAnswerModel, 1);
                        composer.updateRememberedValue(onClick);
                    }
                    // null fills the third argument of SurveyAnswerItem.
                    SurveyScreensKt.SurveyAnswerItem(surveyAnswerModel, (Function0) onClick, null, composer, 0);
                    composer.endReplaceGroup();
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 21:
                // Kind 21 needs its own layout node around its children, so its body lives in a
                // separate method; its result is returned as is.
                return renderItem(scopeArg, indexArg, composerArg, changedArg);
            default: {
                // Reached for every kind outside 0 to 21; entries must be
                // ProductCellContainerModel2 values.
                LazyItemScope scope = (LazyItemScope) scopeArg;
                int index = ((Number) indexArg).intValue();
                Composer composer = (Composer) composerArg;
                int changed = ((Number) changedArg).intValue();
                int dirty = (changed & 6) == 0 ? (composer.changed(scope) ? 4 : 2) | changed : changed;
                if ((changed & 48) == 0) {
                    dirty |= composer.changed(index) ? 32 : 16;
                }
                if (composer.shouldExecute((dirty & 147) != 146, dirty & 1)) {
                    ProductCellContainerModel2 container = (ProductCellContainerModel2) items.list.get(index);
                    composer.startReplaceGroup(-1620096450);
                    Function1 action = this.onAction;
                    boolean invalid = composer.changed(action) | composer.changed(container);
                    Object onClick = composer.rememberedValue();
                    if (invalid || onClick == androidx.compose.runtime.Composer.Companion.getEmpty()) {
                        // ViewModelCreator is shared with renderItem and is told apart by its
                        // first argument: 21 here, 20 there.
                        onClick = new ViewModelCreator(21, action, container);
                        composer.updateRememberedValue(onClick);
                    }
                    // false and a run of nulls fill the other arguments of ProductCell, and the
                    // last number 1014 is passed as written.
                    ProductCellKt.ProductCell(container, false, (Function0) onClick, null, null, null, null, null, null, composer, 0, 1014);
                    composer.endReplaceGroup();
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
        }
    }

    /**
     * Renders one EditQuestionModel entry for kind 21. The entry is wrapped in a layout node it
     * emits itself, with the question item and a loading indicator as the node's two children. It
     * computes and consumes the change flags exactly as the branches in invoke do, then builds and
     * populates the node by hand.
     */
    private final Object renderItem(Object scopeArg, Object indexArg, Object composerArg, Object changedArg) {
        LazyItemScope scope = (LazyItemScope) scopeArg;
        int index = ((Number) indexArg).intValue();
        Composer composer = (Composer) composerArg;
        // This two-step form gives the same result as the conditional expression in the other
        // branches: caller bits are kept, and 4 or 2 is added only when the scope bits are 0.
        int dirty = ((Number) changedArg).intValue();
        if ((dirty & 6) == 0) {
            dirty |= composer.changed(scope) ? 4 : 2;
        }
        if ((dirty & 48) == 0) {
            dirty |= composer.changed(index) ? 32 : 16;
        }
        if (composer.shouldExecute((dirty & 147) != 146, dirty & 1)) {
            // Cast and group key work as in the other branches; the group opened here is closed
            // last, after the node.
            EditQuestionModel question = (EditQuestionModel) items.list.get(index);
            composer.startReplaceGroup(10121100);
            // The measure policy is computed before the node starts, so the calls it makes on the
            // composer come before the node's own group.
            MeasurePolicy measurePolicy = androidx.compose.foundation.layout.z_2.a(androidx.compose.foundation.layout.i_2.c,
                    androidx.compose.ui.b.m, composer, 0);
            // getCompositeKeyHashCode returns a long, and Long.hashCode folds it to an int as
            // (int)(v ^ (v >>> 32)). For v = 0x1_00000002 that gives 1 ^ 2 = 3.
            int compositeKeyHash = Long.hashCode(composer.getCompositeKeyHashCode());
            // The current composition locals are read here and stored on the node further down.
            CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
            Modifier modifierCompanion = androidx.compose.ui.j_2.b;
            // The modifier that materialize returns, rather than the bare base modifier, is the
            // one stored on the node.
            Modifier modifier = BundleFactory.materialize(composer, modifierCompanion);
            ComposeUiNode.Companion.getClass();
            // The value in ModifierDefaults.defaultLayoutScope is the constructor that createNode
            // receives when a new node is needed.
            var constructor = ModifierDefaults.defaultLayoutScope;
            // The column node can only be emitted when the composer has an applier.
            if (composer.getApplier() == null) {
                androidx.compose.runtime.k_2.j();
                throw null;
            }
            // Starts a node that can be reused. The node must be closed by endNode before the
            // enclosing replace group ends.
            composer.startReusableNode();
            // During first insertion a new node is created from the constructor. On later
            // compositions useNode takes over the node already in the slot table, so the children
            // keep their node.
            if (composer.getInserting()) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            // These five calls store the measure policy, locals, key hash and modifier on the
            // node, each paired with a ModifierDefaults value. They run on every pass, both for a
            // new node and for a reused one.
            androidx.compose.runtime.k_2.t(composer, measurePolicy, ModifierDefaults.defaultMeasureScope);
            androidx.compose.runtime.k_2.t(composer, localMap, ModifierDefaults.defaultPlacementScope);
            androidx.compose.runtime.k_2.i(composer, compositeKeyHash, ModifierDefaults.defaultDrawScope);
            androidx.compose.runtime.k_2.q(composer, ModifierDefaults.defaultPointerScope);
            androidx.compose.runtime.k_2.t(composer, modifier, ModifierDefaults.defaultLookaheadScope);
            Function1 action = this.onAction;
            // As elsewhere, | keeps both changed calls running; the click object captures the
            // callback and the question, so either one changing rebuilds it.
            boolean invalid = composer.changed(action) | composer.changed(question);
            Object onClick = composer.rememberedValue();
            if (invalid || onClick == androidx.compose.runtime.Composer.Companion.getEmpty()) {
                onClick = new ViewModelCreator(20, action, question);
                composer.updateRememberedValue(onClick);
            }
            // The question item is the first child of the node.
            EditSurveyAnswersScreenKt.EditQuestionItem(question, (Function0) onClick, null, composer, 0);
            // The indicator is the second child: its modifier takes the base modifier with 1.0f
            // and then 24, and it is the one call here that passes 6 instead of 0 as its last
            // argument.
            EditSurveyAnswersScreenKt.LoadingIndicator(j2_2.o(b3_2.d(modifierCompanion, 1.0f), 24, 0.0f, 2), composer, 6);
            // endNode has to come before endReplaceGroup, mirroring startReusableNode inside
            // startReplaceGroup; reversing the two would leave the composer's group nesting
            // unbalanced.
            composer.endNode();
            composer.endReplaceGroup();
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }


}
