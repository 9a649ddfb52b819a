/*
 * Packs a list and one callback into a (Composer, Int) lambda and, by kind, renders one of thirty
 * branches with them. Kinds 0 through 28 each have a branch, and any other value falls to the
 * default. Most branches forward items and onAction with updateChangedFlags(1) and ignore the
 * incoming Integer. Kinds 16 and 22 instead read that Integer, let the composer decide whether to
 * skip, and draw one card per list element inline, keeping one remembered click handler per
 * element.
 */
package app.ui.compose;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import app.mbb.purchase2.AccountsListComposables;
import actions.ActionItemsKt;
import actions.ActionListKt;
import choices.ChoiceListKt;
import entries.EntryListKt;
import options.OptionListKt;
import tiles.TileListKt;
import app.cardless.ui2.CardlessWithdrawScreens;
import app.squircle.compose.DefaultViennaSquircleColors;
import androidx.compose.ui.text.AnnotatedString;
import app.util.ext.GeneralUtils;
import app.ui.bank.AddressComponents;
import app.ui.compose14.SuggestionsKt;
import app.ui.helpers2.ComposeUtils;
import app.loan.ui.ThirdPersonConfirmListKt;
import app.loanrepayment.ui.RepaymentTypeListKt;
import app.transactionfilter.chips.TransactionTypeFilterKt;
import app.benefit.ui.BenefitCardKt;
import app.benefit.ui.BenefitClickAction;
import app.benefit.ui.BenefitListKt;
import account.composables.AccountActionsWidget;
import accountdetails.widgets.AccountCardsComposables;
import cashorder.ui.CurrencySelectionKt;
import categorybreakdown.CategoryBreakdownKt;
import prirelix.ui.PrireLixScreenKt;
import prirelix.ui.PrivilegeItemClickAction;
import prirelix.ui.PrivilegeItemContent;
import prirelix.ui.PremiumGhostOfferScreenKt;
import premium.ui.PremiumComponents;
import alledex.ui.AddressSearchScreen;
import alledex.ui.DeliverySlotsScreenKt;
import subscriptions.ui.SubscriptionsComposables;
import transfers.ui.PaymentCategoryListKt;
import ru.telvoro.prirelix.presentation.model.PrivilegeItemModel;
import ru.telvoro.premiumcommon.presentation.model.PrivilegeItemViewType;
import ru.telvoro.galrodex.presentation.model.BenefitModel;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import app.cache.state.ComposableLambda;
import app.cache.state.ComposerUtils;

public final class ScreenLambda5 implements Function2 {
    /**
     * Branch selector fixed at construction. Nothing in invoke checks its range, so unknown values
     * reach the default branch.
     */
    public final int kind;
    public final Function1 onAction;
    /**
     * The element type depends on kind: kind 16 iterates the list as PrivilegeItemModel and kind
     * 22 as BenefitModel, so any other element type there fails with ClassCastException.
     */
    public final List items;

    /**
     * Takes kind as its middle argument; the constructor at the end takes kind last and drops its
     * third int.
     */
    public ScreenLambda5(List list, int i, Function1 function1) {
        this.kind = i;
        this.items = list;
        this.onAction = function1;
    }

    /**
     * Called by the runtime with the Composer first and a boxed changed word second; the Composer
     * cast fails if the first argument is anything else. Every branch returns Unit.
     */
    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        switch (this.kind) {
            case 0:
                // Delegating branches pass the constant 1 through updateChangedFlags instead of
                // the caller's Integer, so obj2 is never unboxed there.
                ListItemsKt.ListItems(this.items, this.onAction, (Composer) obj, RecomposeScopeImplKt.updateChangedFlags(1));
                return Unit.INSTANCE;
            case 1:
                OptionListKt.OptionList(this.items, this.onAction, (Composer) obj, RecomposeScopeImplKt.updateChangedFlags(1));
                return Unit.INSTANCE;
            case 2:
                AccountsListComposables.AccountsList(this.items, this.onAction, (Composer) obj, RecomposeScopeImplKt.updateChangedFlags(1));
                return Unit.INSTANCE;
            case 3:
                ChoiceListKt.ChoiceList(this.items, this.onAction, (Composer) obj, RecomposeScopeImplKt.updateChangedFlags(1));
                return Unit.INSTANCE;
            case 4:
                EntryListKt.EntryList(this.items, this.onAction, (Composer) obj, RecomposeScopeImplKt.updateChangedFlags(1));
                return Unit.INSTANCE;
            case 5:
                ActionItemsKt.ActionItems(this.items, this.onAction, (Composer) obj, RecomposeScopeImplKt.updateChangedFlags(1));
                return Unit.INSTANCE;
            case 6:
                ActionListKt.ActionList(this.items, this.onAction, (Composer) obj, RecomposeScopeImplKt.updateChangedFlags(1));
                return Unit.INSTANCE;
            case 7:
                TileListKt.TileList(this.items, this.onAction, (Composer) obj, RecomposeScopeImplKt.updateChangedFlags(1));
                return Unit.INSTANCE;
            case 8:
                AccountActionsWidget.CommonActions(this.items, this.onAction, (Composer) obj, RecomposeScopeImplKt.updateChangedFlags(1));
                return Unit.INSTANCE;
            case 9:
                AccountActionsWidget.DoubleActions(this.items, this.onAction, (Composer) obj, RecomposeScopeImplKt.updateChangedFlags(1));
                return Unit.INSTANCE;
            case 10:
                com.bumptech.glide.d_2.j(this.items, this.onAction, (Composer) obj, RecomposeScopeImplKt.updateChangedFlags(1));
                return Unit.INSTANCE;
            case 11:
                AccountCardsComposables.CardsList(this.items, this.onAction, (Composer) obj, RecomposeScopeImplKt.updateChangedFlags(1));
                return Unit.INSTANCE;
            case 12:
                CardlessWithdrawScreens.SuggestChips(this.items, this.onAction, (Composer) obj, RecomposeScopeImplKt.updateChangedFlags(1));
                return Unit.INSTANCE;
            case 13:
                TransactionTypeFilterKt.TransactionTypeFilters(this.items, this.onAction, (Composer) obj, RecomposeScopeImplKt.updateChangedFlags(1));
                return Unit.INSTANCE;
            case 14:
                CurrencySelectionKt.CurrencyList(this.items, this.onAction, (Composer) obj, RecomposeScopeImplKt.updateChangedFlags(1));
                return Unit.INSTANCE;
            case 15:
                PrireLixScreenKt.PrivilegesBlockList(this.items, this.onAction, (Composer) obj, RecomposeScopeImplKt.updateChangedFlags(1));
                return Unit.INSTANCE;
            case 16:
                Composer composer = (Composer) obj;
                // This Integer is the changed word from the caller; it is read only in this branch
                // and in kind 22.
                int changed = ((Integer) obj2).intValue();
                // The first argument is false only when the low two bits of the changed word are
                // exactly 2. For example, 6 gives 2 and lets the composer skip, while 3 or 1 do
                // not; bit 0 is passed separately as the flags.
                if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
                    List<PrivilegeItemModel> list2 = this.items;
                    Function1 function1 = this.onAction;
                    // Cards appear in list order, one per element; an empty list draws nothing but
                    // still returns Unit.
                    for (PrivilegeItemModel privilegeItemModel : list2) {
                        PrivilegeItemViewType itemType = privilegeItemModel.getItemType();
                        // Ordinals 0, 1 and 2 select the squircle, premium and image card; any
                        // other ordinal throws.
                        int ordinal = itemType.ordinal();
                        // Sentinel that rememberedValue returns for a slot with nothing stored
                        // yet, as on the first composition.
                        androidx.compose.runtime.g1_2 empty = androidx.compose.runtime.Composer.Companion.getEmpty();
                        if (ordinal == 0) {
                            // Each card shape gets its own replace group with a distinct key, so
                            // when an element changes type, its remembered slots are not reused by
                            // a card of another shape. Every start is matched by endReplaceGroup
                            // before the next element.
                            composer.startReplaceGroup(1623182559);
                            // Color and style both come from the element's getType(), not from
                            // getItemType(), which only picks the card shape.
                            long privilegeTypeColor = PremiumGhostOfferScreenKt.privilegeTypeColor(privilegeItemModel.getType());
                            // The title is wrapped in a new AnnotatedString on every pass; the
                            // other two branches do the same.
                            AnnotatedString annotatedText = new AnnotatedString(privilegeItemModel.getTitle());
                            String subtitle = privilegeItemModel.getSubtitle();
                            int i = privilegeItemModel.getIcon();
                            DefaultViennaSquircleColors style = PremiumGhostOfferScreenKt.privilegeTypeStyle(privilegeItemModel.getType(), composer);
                            // Remembered click handler, recreated when the callback or the item changes
                            boolean changedArgs = composer.changed(function1) | composer.changed(privilegeItemModel);
                            Object onClick = composer.rememberedValue();
                            // Example: on the first composition the slot is empty, so a new action
                            // is built and stored; on a later pass with the same callback and
                            // element, both changed calls return false and the stored instance is
                            // reused.
                            if (changedArgs || onClick == empty) {
                                onClick = new PrivilegeItemClickAction(function1, privilegeItemModel, 2);
                                composer.updateRememberedValue(onClick);
                            }
                            // The squircle card receives the element's icon and the type-derived
                            // style, which the other two card shapes do not take.
                            PremiumComponents.SquircleFeatureCard(null, privilegeTypeColor, annotatedText, subtitle, i, style, 0L, (Function0) onClick, false, composer, 100663296, 65);
                            composer.endReplaceGroup();
                        } else if (ordinal == 1) {
                            composer.startReplaceGroup(1622492375);
                            long privilegeTypeColor = PremiumGhostOfferScreenKt.privilegeTypeColor(privilegeItemModel.getType());
                            AnnotatedString annotatedText = new AnnotatedString(privilegeItemModel.getTitle());
                            String subtitle = privilegeItemModel.getSubtitle();
                            // Remembers the card's inner content under a fixed key, built from
                            // PrivilegeItemContent variant 1 around this element.
                            ComposableLambda rememberComposableLambda = ComposerUtils.rememberComposableLambda(-340327549, new PrivilegeItemContent(privilegeItemModel, 1), composer);
                            boolean changedArgs = composer.changed(function1) | composer.changed(privilegeItemModel);
                            Object onClick = composer.rememberedValue();
                            if (changedArgs || onClick == empty) {
                                // Variant 1 of the click action, while the squircle branch uses 2
                                // and the image branch 0; each carries the same callback and
                                // element.
                                onClick = new PrivilegeItemClickAction(function1, privilegeItemModel, 1);
                                composer.updateRememberedValue(onClick);
                            }
                            // The premium card gets the remembered inner lambda in place of an
                            // icon.
                            PremiumComponents.PremiumFeatureCard(privilegeTypeColor, annotatedText, subtitle, false, rememberComposableLambda, (Function0) onClick, null, composer, 27648, 64);
                            composer.endReplaceGroup();
                        } else {
                            if (ordinal != 2) {
                                // The type check runs before any startReplaceGroup, so no group is
                                // opened for an ordinal outside 0 to 2.
                                throw GeneralUtils.noWhenBranch(composer, -640399889);
                            }
                            composer.startReplaceGroup(1623723385);
                            long privilegeTypeColor = PremiumGhostOfferScreenKt.privilegeTypeColor(privilegeItemModel.getType());
                            AnnotatedString annotatedText = new AnnotatedString(privilegeItemModel.getTitle());
                            String subtitle = privilegeItemModel.getSubtitle();
                            // Image content uses PrivilegeItemContent variant 0, while the premium
                            // branch uses variant 1, each under its own remember key.
                            ComposableLambda imageContent = ComposerUtils.rememberComposableLambda(2049176265, new PrivilegeItemContent(privilegeItemModel, 0), composer);
                            boolean changedArgs = composer.changed(function1) | composer.changed(privilegeItemModel);
                            Object onClick = composer.rememberedValue();
                            if (changedArgs || onClick == empty) {
                                onClick = new PrivilegeItemClickAction(function1, privilegeItemModel, 0);
                                composer.updateRememberedValue(onClick);
                            }
                            PremiumComponents.ImageFeatureCard(privilegeTypeColor, annotatedText, subtitle, imageContent, (Function0) onClick, null, composer, 3072, 32);
                            composer.endReplaceGroup();
                        }
                    }
                } else {
                    // Taken when composer.shouldExecute returns false, and no cards are drawn on that pass.
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 17:
                // Unlike its neighbours, this branch passes 49 rather than 1 to
                // updateChangedFlags.
                CategoryBreakdownKt.SkeletonCategories(this.items, this.onAction, (Composer) obj, RecomposeScopeImplKt.updateChangedFlags(49));
                return Unit.INSTANCE;
            case 18:
                RepaymentTypeListKt.RepaymentTypeList(this.items, this.onAction, (Composer) obj, RecomposeScopeImplKt.updateChangedFlags(1));
                return Unit.INSTANCE;
            case 19:
                DeliverySlotsScreenKt.DateSlots(this.items, this.onAction, (Composer) obj, RecomposeScopeImplKt.updateChangedFlags(1));
                return Unit.INSTANCE;
            case 20:
                AddressSearchScreen.AddressList(this.items, this.onAction, (Composer) obj, RecomposeScopeImplKt.updateChangedFlags(1));
                return Unit.INSTANCE;
            case 21:
                AddressComponents.AddressOptionList(this.items, this.onAction, (Composer) obj, RecomposeScopeImplKt.updateChangedFlags(1));
                return Unit.INSTANCE;
            case 22:
                Composer composer2 = (Composer) obj;
                int changed2 = ((Integer) obj2).intValue();
                // Same skip test as kind 16: a value of 2 in the low two bits lets the composer
                // skip; otherwise each benefit is drawn.
                if (composer2.shouldExecute((changed2 & 3) != 2, changed2 & 1)) {
                    List<BenefitModel> benefits = this.items;
                    // One card per benefit, in list order; the element's type ordinal picks the
                    // large, icon or small card, and any other ordinal throws before a group is
                    // opened.
                    for (BenefitModel model : benefits) {
                        BenefitModel.Type type = model.getType();
                        int ordinal2 = type.ordinal();
                        Function1 function12 = this.onAction;
                        androidx.compose.runtime.g1_2 empty = androidx.compose.runtime.Composer.Companion.getEmpty();
                        if (ordinal2 == 0) {
                            composer2.startReplaceGroup(-1937199342);
                            // Both changed calls always run, as in kind 16, so the slot sequence
                            // stays fixed whatever the results.
                            boolean changedArgs = composer2.changed(function12) | composer2.changed(model);
                            Object onClick = composer2.rememberedValue();
                            if (changedArgs || onClick == empty) {
                                // The click action variant matches the ordinal: 0 here, 1 for the
                                // icon card and 2 for the small card.
                                onClick = new BenefitClickAction(function12, model, 0);
                                composer2.updateRememberedValue(onClick);
                            }
                            BenefitCardKt.LargeBenefitCardWithTag(model, (Function0) onClick, null, composer2, 0);
                            composer2.endReplaceGroup();
                        } else if (ordinal2 == 1) {
                            composer2.startReplaceGroup(-1936931440);
                            boolean changedArgs = composer2.changed(function12) | composer2.changed(model);
                            Object onClick = composer2.rememberedValue();
                            if (changedArgs || onClick == empty) {
                                onClick = new BenefitClickAction(function12, model, 1);
                                composer2.updateRememberedValue(onClick);
                            }
                            BenefitCardKt.IconBenefitCardWithTag(model, (Function0) onClick, null, composer2, 0);
                            composer2.endReplaceGroup();
                        } else {
                            if (ordinal2 != 2) {
                                throw GeneralUtils.noWhenBranch(composer2, 1461528955);
                            }
                            composer2.startReplaceGroup(-1936662639);
                            boolean changedArgs = composer2.changed(function12) | composer2.changed(model);
                            Object onClick = composer2.rememberedValue();
                            if (changedArgs || onClick == empty) {
                                onClick = new BenefitClickAction(function12, model, 2);
                                composer2.updateRememberedValue(onClick);
                            }
                            BenefitCardKt.SmallBenefitCardWithTag(model, (Function0) onClick, null, composer2, 0);
                            composer2.endReplaceGroup();
                        }
                    }
                } else {
                    // Reached when shouldExecute returns false; no replace groups are opened and
                    // no click handlers are rebuilt.
                    composer2.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 23:
                List list3 = this.items;
                Function1 function13 = this.onAction;
                // Kind 23 hands the same list and callback to BenefitList instead of drawing cards
                // inline as kind 22 does.
                BenefitListKt.BenefitList(list3, function13, (Composer) obj, RecomposeScopeImplKt.updateChangedFlags(1));
                return Unit.INSTANCE;
            case 24:
                PaymentCategoryListKt.PaymentCategoryList(this.items, this.onAction, (Composer) obj, RecomposeScopeImplKt.updateChangedFlags(1));
                return Unit.INSTANCE;
            case 25:
                ComposeUtils.SuggestionChips(this.items, this.onAction, (Composer) obj, RecomposeScopeImplKt.updateChangedFlags(1));
                return Unit.INSTANCE;
            case 26:
                ThirdPersonConfirmListKt.ConfirmDataList(this.items, this.onAction, (Composer) obj, RecomposeScopeImplKt.updateChangedFlags(1));
                return Unit.INSTANCE;
            case 27:
                SuggestionsKt.SuggestionList(this.items, this.onAction, (Composer) obj, RecomposeScopeImplKt.updateChangedFlags(1));
                return Unit.INSTANCE;
            case 28:
                // Kind 28 and every value not matched above render from SubscriptionsComposables:
                // SbpSectionIfNotEmpty here and SbpSubscriptionsSection in the default branch.
                SubscriptionsComposables.SbpSectionIfNotEmpty(this.items, this.onAction, (Composer) obj, RecomposeScopeImplKt.updateChangedFlags(1));
                return Unit.INSTANCE;
            default:
                SubscriptionsComposables.SbpSubscriptionsSection(this.items, this.onAction, (Composer) obj, RecomposeScopeImplKt.updateChangedFlags(1));
                return Unit.INSTANCE;
        }
    }

    /**
     * Takes kind last; i is not read, so the stored fields match those the first constructor sets.
     */
    public ScreenLambda5(List list, Function1 function1, int i, int i2) {
        this.kind = i2;
        this.items = list;
        this.onAction = function1;
    }
}
