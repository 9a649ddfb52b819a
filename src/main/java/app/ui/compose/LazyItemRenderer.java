/*
 * Draws one row of a lazy list or grid. Each instance holds a list holder, a click callback and a
 * selector number. Every call of invoke reads the item at the given index and hands it to the row
 * composable chosen by that selector. All branches follow the same steps. They fold the scope and
 * index change flags into the caller's mask and ask the composer whether the row may be skipped.
 * If it may not, they open a replaceable group, cast the item to the one type that list holds,
 * build any cached click adapter, call the row composable and close the group. Click adapters live
 * in the composer's remembered slots and are rebuilt only when their keys change, so the order of
 * changed and rememberedValue calls inside each group must stay the same on every pass. The three
 * fields are final and only read here, so every row drawn by one instance shares the same list and
 * callback.
 */
package app.ui.compose;

import androidx.compose.foundation.lazy.LazyItemScope;
import androidx.compose.foundation.lazy.grid.LazyGridItemScope;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import java.util.List;

import kotlin.NoWhenBranchMatchedException;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.functions.Function4;

import app.actions.ItemClickAction;
import app.lambdas.ViewModelInitializer;
import collections.StableList;
import app.util.ext.GeneralUtils;
import app.compose.wrap.OperatorSelectHandler;
import app.contacts2.OperatorComponents;
import app.chart2.SavingsProductGroupComposablesKt;
import app.showcase.lambdas.ZenlaTorKt;
import app.showcase.lambdas.ProductClickAction;
import app.compose.common.QualificationFilesUi;
import app.icons.IconImages;
import app.image.ImageState;
import app.premiumcommon.PremiumCommonDrawables;
import app.ui.theme2.ColorTokens;
import app.ui.shape.ShapeDefaults;
import app.bundle.BundleFactory;
import app.compose6.BackgroundModifiers;
import app.compose6.ClickableModifier;
import app.resources8.ViennaIconIds;
import garrovo.ViennaSimpleCell;
import garrovo.ViennaSimpleCellDimensionsFactory;
import app.ui.layout.TextValue;
import app.ui.layout.TitleFirstContent;
import app.ui.layout.BadgeContent;
import app.ui.layout.IconContent;
import app.ui.layout.RadioContent;
import alrazo.badge.BadgeState;
import app.ui.filter.ProductItemSection;
import app.operators.ui.OperatorsScreenKt;
import compose.screens.ProductClickLambda;
import compose.screens.GoalProductsScreens;
import app.pririnix.ui.CategoriesScreenContent;
import lounges.ui.RefundClickAction;
import lounges.ui.VisitHistoryCells;
import app.gift.ui.CarouselItemKt;
import app.gift.ui.GiftWidgetKt;
import app.gift.ui.ReceivedGiftComposables;
import app.gift.ui.TaskCard;
import app.gift.ui2.TaskClickAction;
import app.gift.ui2.TaskClickAction2;
import app.compose.ui3.ProductCellKt;
import app.transactions.ui.HistoryRequestsUi;
import app.cardless.ui2.SelectAccountScreens;
import app.bralavel.ui.OnHelpItemClickLambda;
import app.bralavel.ui.VellaVioScreens;
import app.loanschedule.filters.PaymentClickHandler;
import app.loanschedule.filters.MireDorScreenKt;
import app.tariffs.ui.ButtonRowClickHandler;
import app.tariffs.ui.FullTariffClickHandler;
import app.tariffs.ui.ValdeTorScreens;
import accountdetails.widgets.AccountCardsComposables;
import productcell.model.ProductCellContainerModel2;
import graphics.paint.BasePainter;

import ru.telvoro.accountdetailsv2.presentation.model.widgets.cardV3Widget.CardModel;
import ru.telvoro.cardless.domain.entity.AccountEntity;
import ru.telvoro.brarera.presentation.model.close.BribeTorModel;
import ru.telvoro.brarelin.presentation.model.HistoryRequestItem;
import ru.telvoro.miredor.presentation.model.PaymentScheduleModel;
import ru.telvoro.talsara.presentation.model.BranchGeoPointItemModel;
import ru.telvoro.talsara.presentation.model.CancelMeetingReasonModel;
import ru.telvoro.talsara.presentation.model.DocReviewItemModel;
import ru.telvoro.talsara.presentation.model.DropdownEditorVariantModel;
import ru.telvoro.talsara.presentation.model.DropdownVariantModel;
import ru.telvoro.talsara.presentation.model.FormFieldContentModel;
import ru.telvoro.talsara.presentation.model.XSellProductModel;
import ru.telvoro.talsara.presentation.model.DorriVanItemModel;
import ru.telvoro.prideno.presentation.model.contactsoperators.UiOperatorItem;
import ru.telvoro.telbetec.domain.entity.LoungeEntity;
import ru.telvoro.qualelix.domain.entity.AvailableGiftEntity;
import ru.telvoro.qualelix.domain.entity.CarouselGiftItemEntity;
import ru.telvoro.qualelix.domain.entity.ReceivedGiftEntity;
import ru.telvoro.qualelix.domain.entity.TaskEntity;
import ru.telvoro.valratra.presentation.model.files.FileModel;
import ru.telvoro.valratra.presentation.model.survey.QualificationStepOptionModel;
import ru.telvoro.rcapitalstorefrontv2.presentation.model.ProductModel;
import ru.telvoro.pririnix.presentation.model.settings.CategoryModel;
import ru.telvoro.zenlator.presentation.model.SavingsProductGroupModel;
import ru.telvoro.vellavio.presentation.model.VellaVioModel;
import ru.telvoro.valdetor.presentation.model.ValdeTorUiState;
import ru.telvoro.alrazo.compose.widget.cell.v3.GarroVoRightSideContent;

/* Item content lambda for lazy lists; classId selects which list's item this instance draws. */
public final class LazyItemRenderer implements Function4 {
    /**
     * Fixed at construction and never changed. invoke switches on it: 0 to 28 pick named cases,
     * and every other value, negatives included, falls to the payment schedule row in the default
     * case.
     */
    public final int classId;
    /**
     * Holds the items that each branch reads with the index argument. Each branch casts the item
     * to one fixed type, so the list given for a selector must hold only that type, or for
     * selectors 0 and 5 only the subtypes those branches test. A wrong item throws
     * ClassCastException.
     */
    public final StableList listState;
    /**
     * Declared as a Function1 for every selector. Some branches pass it straight to the row
     * composable. Others wrap it, alone or together with the item, in a remembered Function0,
     * Function1, Function2 or Function3 adapter.
     */
    public final Function1 onClick;

    /**
     * Stores its three arguments as given, with no checks; the listFormatter parameter ends up in
     * the listState field. A null list or callback is not caught here and only shows up when a
     * branch uses it.
     */
    public LazyItemRenderer(StableList listFormatter, Function1 onClick, int classId) {
        this.classId = classId;
        this.listState = listFormatter;
        this.onClick = onClick;
    }

    /**
     * The lazy layout calls this once per drawn item with the scope, the boxed index, the composer
     * and the boxed changed mask. All four are cast inside the branch, so a grid scope given to a
     * list selector, or a non-Number index, throws ClassCastException before anything is drawn.
     */
    @Override // kotlin.jvm.functions.Function4
    public final Object invoke(Object scopeObj, Object indexObj, Object composerObj, Object changedObj) {
        // The fields are copied into locals once, so every branch uses the same values for the
        // whole call.
        int classId = this.classId;
        // The plain Modifier companion is the empty modifier that several branches chain their row
        // modifiers onto.
        Modifier.Companion emptyModifier = Modifier.Companion;
        // Only the carousel branch (classId 14) writes this. It stays null for ghost gifts, and
        // the carousel item then gets no badge icon.
        Integer badgeIcon = null;
        // rememberedValue returns this sentinel for a slot that has not been written yet. Each
        // caching block below compares against it by identity to spot the first composition of
        // that slot and build the adapter there.
        androidx.compose.runtime.g1_2 empty = androidx.compose.runtime.Composer.Companion.getEmpty();
        StableList listFormatter = this.listState;
        Function1 onClick = this.onClick;
        // No range check comes before the switch. Selectors 0 to 28 pick their own cases, and
        // every other value falls to the default case instead of failing.
        switch (classId) {
            case 0: {
                // List branches cast the scope to LazyItemScope. Only classId 8 expects a grid
                // scope, so the two kinds of instance cannot be swapped.
                LazyItemScope scope = (LazyItemScope) scopeObj;
                // The index arrives boxed and is unboxed through Number, so any Number subtype
                // works. A null index throws NullPointerException.
                int index = ((Number) indexObj).intValue();
                Composer composer = (Composer) composerObj;
                int changed = ((Number) changedObj).intValue();
                // Bits 2 and 4 describe the scope argument. They are filled in from
                // composer.changed(scope) only when the caller set neither of them. A caller that
                // already set one keeps its value.
                if ((changed & 6) == 0) {
                    changed |= composer.changed(scope) ? 4 : 2;
                }
                // Bits 16 and 32 describe the index, in the same way as bits 2 and 4 for the
                // scope. They are filled in from composer.changed(index) only when the caller left both
                // clear.
                if ((changed & 48) == 0) {
                    changed |= composer.changed(index) ? 32 : 16;
                }
                // Worked mask: 147 is 1 + 2 + 16 + 128 and 146 is 2 + 16 + 128. The second
                // argument is false only when bits 2, 16 and 128 are all set and bit 0 is clear.
                // When composer.shouldExecute returns false, nothing is read from the list and composer.skipToGroupEnd()
                // runs in place of the item.
                if (composer.shouldExecute((changed & 147) != 146, changed & 1)) {
                    // The index is used as given. An index outside the list, or an item of another
                    // type, throws here, before any replace group is opened for this row.
                    DorriVanItemModel dorriVanItemModel = (DorriVanItemModel) listFormatter.items.get(index);
                    // The outer group wraps the type dispatch. Each subtype then opens its own
                    // inner group under a distinct key, so a row whose item changes subtype has
                    // its old content replaced rather than reused.
                    composer.startReplaceGroup(-150141001);
                    // Main products get the raw onClick. Section titles get no click at all. Only
                    // the plain product branch below wraps onClick in an adapter.
                    if (dorriVanItemModel instanceof DorriVanItemModel.MainProduct) {
                        composer.startReplaceGroup(-150087589);
                        DorriVanComposables.MainProductCard((DorriVanItemModel.MainProduct) dorriVanItemModel, onClick, null, composer, 0);
                        composer.endReplaceGroup();
                    } else if (dorriVanItemModel instanceof DorriVanItemModel.SectionTitle) {
                        composer.startReplaceGroup(-149867210);
                        DorriVanComposables.SectionHeader((DorriVanItemModel.SectionTitle) dorriVanItemModel, null, composer, 0);
                        composer.endReplaceGroup();
                    } else {
                        if (!(dorriVanItemModel instanceof DorriVanItemModel.Product)) {
                            // An item of any subtype other than the three tested here reaches this
                            // throw. GeneralUtils.noWhenBranch gets the composer and a key, and
                            // what it returns is thrown out of invoke.
                            throw GeneralUtils.noWhenBranch(composer, -1944505908);
                        }
                        composer.startReplaceGroup(-149733011);
                        DorriVanItemModel.Product product = (DorriVanItemModel.Product) dorriVanItemModel;
                        // ProductClickAdapter is built from onClick alone and is itself a
                        // Function1, so it is keyed only on onClick. When the product at this
                        // index changes but onClick does not, the cached adapter is reused.
                        boolean onClickChanged = composer.changed(onClick);
                        Object remembered = composer.rememberedValue();
                        // Worked case: on first composition rememberedValue gives the empty
                        // sentinel, so the adapter is created and stored. On a later pass with the
                        // same onClick, changed returns false and the stored adapter comes back
                        // unchanged.
                        if (onClickChanged || remembered == empty) {
                            remembered = new ProductClickAdapter(onClick);
                            composer.updateRememberedValue(remembered);
                        }
                        DorriVanComposables.ProductCard(product, (Function1) remembered, null, composer, 0);
                        composer.endReplaceGroup();
                    }
                    composer.endReplaceGroup();
                } else {
                    // Skipping moves the composer to the end of this item's group, so the row
                    // keeps what it drew last time. No list read and no adapter lookup happen on
                    // this path.
                    composer.skipToGroupEnd();
                }
                // Every branch returns Unit.INSTANCE, the Kotlin unit value that a Function4
                // standing for a Unit-returning lambda must give back.
                return Unit.INSTANCE;
            }
            case 1: {
                LazyItemScope scope = (LazyItemScope) scopeObj;
                int index = ((Number) indexObj).intValue();
                Composer composer = (Composer) composerObj;
                int changed = ((Number) changedObj).intValue();
                if ((changed & 6) == 0) {
                    changed |= composer.changed(scope) ? 4 : 2;
                }
                if ((changed & 48) == 0) {
                    changed |= composer.changed(index) ? 32 : 16;
                }
                if (composer.shouldExecute((changed & 147) != 146, changed & 1)) {
                    // Branch summaries are cast to BranchGeoPointItemModel and get onClick
                    // directly. No adapter is remembered, so this group holds only the slots that
                    // BranchSummary itself uses.
                    BranchGeoPointItemModel branchGeoPointItemModel = (BranchGeoPointItemModel) listFormatter.items.get(index);
                    composer.startReplaceGroup(1218240521);
                    BranchMapSheetKt.BranchSummary(branchGeoPointItemModel, onClick, composer, 0);
                    composer.endReplaceGroup();
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 2: {
                LazyItemScope scope = (LazyItemScope) scopeObj;
                int index = ((Number) indexObj).intValue();
                Composer composer = (Composer) composerObj;
                int changed = ((Number) changedObj).intValue();
                if ((changed & 6) == 0) {
                    changed |= composer.changed(scope) ? 4 : 2;
                }
                if ((changed & 48) == 0) {
                    changed |= composer.changed(index) ? 32 : 16;
                }
                if (composer.shouldExecute((changed & 147) != 146, changed & 1)) {
                    CancelMeetingReasonModel cancelMeetingReasonModel = (CancelMeetingReasonModel) listFormatter.items.get(index);
                    composer.startReplaceGroup(-321349164);
                    // ReasonItem takes a leading null and the reason model in second place, unlike
                    // most rows here where the model comes first. onClick goes to it unwrapped.
                    CancelMeetingKt.ReasonItem(null, cancelMeetingReasonModel, onClick, composer, 0);
                    composer.endReplaceGroup();
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 3: {
                LazyItemScope scope = (LazyItemScope) scopeObj;
                int index = ((Number) indexObj).intValue();
                Composer composer = (Composer) composerObj;
                int changed = ((Number) changedObj).intValue();
                if ((changed & 6) == 0) {
                    changed |= composer.changed(scope) ? 4 : 2;
                }
                if ((changed & 48) == 0) {
                    changed |= composer.changed(index) ? 32 : 16;
                }
                if (composer.shouldExecute((changed & 147) != 146, changed & 1)) {
                    DropdownVariantModel dropdownVariantModel = (DropdownVariantModel) listFormatter.items.get(index);
                    composer.startReplaceGroup(-400524067);
                    // Draws the same DropdownVariantModel type that case 4 draws, but hands it,
                    // with onClick, to BirthCountryComponents. Case 4 builds its cell locally
                    // instead.
                    BirthCountryComponents.DropdownVariantItem(dropdownVariantModel, onClick, null, composer, 0);
                    composer.endReplaceGroup();
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 4: {
                LazyItemScope scope = (LazyItemScope) scopeObj;
                int index = ((Number) indexObj).intValue();
                Composer composer = (Composer) composerObj;
                int changed = ((Number) changedObj).intValue();
                if ((changed & 6) == 0) {
                    changed |= composer.changed(scope) ? 4 : 2;
                }
                if ((changed & 48) == 0) {
                    changed |= composer.changed(index) ? 32 : 16;
                }
                if (composer.shouldExecute((changed & 147) != 146, changed & 1)) {
                    DropdownVariantModel dropdownVariantModel = (DropdownVariantModel) listFormatter.items.get(index);
                    composer.startReplaceGroup(-1105146379);
                    // Both keys are checked with the non-short-circuit |, so both changed calls
                    // run on every pass. Each changed call uses its own slot, so skipping the
                    // second one when the first is true would shift every later slot read in this
                    // group.
                    boolean keysChanged = composer.changed(onClick) | composer.changed(dropdownVariantModel);
                    Object remembered = composer.rememberedValue();
                    if (keysChanged || remembered == empty) {
                        // ChangeCityAction captures both onClick and the variant, so unlike the
                        // adapter in case 0 it must be rebuilt whenever either of them changes.
                        remembered = new ChangeCityAction(onClick, dropdownVariantModel);
                        composer.updateRememberedValue(remembered);
                    }
                    Function0 function0 = (Function0) remembered;
                    // The remembered action becomes the click handler of a clickable modifier
                    // built on the empty one. The cell gets no separate click argument, and its
                    // right side is a radio showing the variant's selected flag.
                    Modifier clickableModifier = ClickableModifier.clickable(emptyModifier, false, null, null, function0, 15);
                    String value = dropdownVariantModel.getValue();
                    TextValue textValue = new TextValue(value);
                    TitleFirstContent titleFirstContent = new TitleFirstContent(textValue, null);
                    boolean selected = dropdownVariantModel.isSelected();
                    ViennaSimpleCell.CellWithError(titleFirstContent, new RadioContent(selected), clickableModifier, false, false, null, null, null, null, composer, 0, 504);
                    composer.endReplaceGroup();
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 5: {
                LazyItemScope scope = (LazyItemScope) scopeObj;
                int index = ((Number) indexObj).intValue();
                Composer composer = (Composer) composerObj;
                int changed = ((Number) changedObj).intValue();
                if ((changed & 6) == 0) {
                    changed |= composer.changed(scope) ? 4 : 2;
                }
                if ((changed & 48) == 0) {
                    changed |= composer.changed(index) ? 32 : 16;
                }
                if (composer.shouldExecute((changed & 147) != 146, changed & 1)) {
                    DocReviewItemModel docReviewItemModel = (DocReviewItemModel) listFormatter.items.get(index);
                    composer.startReplaceGroup(1731523820);
                    // Titles carry only a resource value and have no click. Items unwrap their
                    // field content model and get a remembered click adapter. Any other subtype
                    // reaches the throw below.
                    if (docReviewItemModel instanceof DocReviewItemModel.Title) {
                        composer.startReplaceGroup(55857339);
                        DocReviewComposablesKt.ScreenTitle(null, ((DocReviewItemModel.Title) docReviewItemModel).getValueRes(), composer, 0);
                        composer.endReplaceGroup();
                    } else {
                        if (!(docReviewItemModel instanceof DocReviewItemModel.Item)) {
                            throw GeneralUtils.noWhenBranch(composer, 55855607);
                        }
                        composer.startReplaceGroup(55860487);
                        FormFieldContentModel formFieldContentModel = ((DocReviewItemModel.Item) docReviewItemModel).getFieldContentModel();
                        // As in case 0, FormFieldClickAdapter is built from onClick alone, so it
                        // is keyed only on onClick and survives changes to the field content
                        // model.
                        boolean onClickChanged = composer.changed(onClick);
                        Object remembered = composer.rememberedValue();
                        if (onClickChanged || remembered == empty) {
                            remembered = new FormFieldClickAdapter(onClick);
                            composer.updateRememberedValue(remembered);
                        }
                        DocReviewComposablesKt.FormFieldContent(formFieldContentModel, (Function1) remembered, composer, 0);
                        composer.endReplaceGroup();
                    }
                    composer.endReplaceGroup();
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 6: {
                LazyItemScope scope = (LazyItemScope) scopeObj;
                int index = ((Number) indexObj).intValue();
                Composer composer = (Composer) composerObj;
                int changed = ((Number) changedObj).intValue();
                if ((changed & 6) == 0) {
                    changed |= composer.changed(scope) ? 4 : 2;
                }
                if ((changed & 48) == 0) {
                    changed |= composer.changed(index) ? 32 : 16;
                }
                if (composer.shouldExecute((changed & 147) != 146, changed & 1)) {
                    DropdownEditorVariantModel dropdownEditorVariantModel = (DropdownEditorVariantModel) listFormatter.items.get(index);
                    composer.startReplaceGroup(1463446716);
                    String value = dropdownEditorVariantModel.getValue();
                    TextValue textValue = new TextValue(value);
                    TitleFirstContent titleFirstContent = new TitleFirstContent(textValue, null);
                    ColorTokens colorTokens = ColorTokens.INSTANCE;
                    // The background color is read from ColorTokens through the composer on every
                    // pass, so a theme change recolors the row. The shape is the shared
                    // ShapeDefaults.defaultShape.
                    Modifier backgroundModifier = BackgroundModifiers.background(emptyModifier, ColorTokens.dynamicColorLowerG(composer), ShapeDefaults.defaultShape);
                    boolean keysChanged = composer.changed(onClick) | composer.changed(dropdownEditorVariantModel);
                    Object remembered = composer.rememberedValue();
                    if (keysChanged || remembered == empty) {
                        // ModelClickLambda is given a leading 0 together with onClick and the
                        // editor variant. Case 9 builds the same class with 3 and a qualification
                        // option instead.
                        remembered = new ModelClickLambda(0, onClick, dropdownEditorVariantModel);
                        composer.updateRememberedValue(remembered);
                    }
                    // The click modifier is chained onto the background modifier, not onto the
                    // empty one. Unlike the other cell rows, this cell gets a dimensions object
                    // from ViennaSimpleCellDimensionsFactory.create and 48 as its first int after
                    // the composer.
                    ViennaSimpleCell.CellWithError(titleFirstContent, null, ClickableModifier.clickable(backgroundModifier, false, null, null, (Function0) remembered, 15), false, false,
                            null, null,
                            ViennaSimpleCellDimensionsFactory.create(androidx.compose.foundation.layout.j2_2.a(0.0f, 0.0f, 3), null, null, null,
                                    null, 0.0f, 0.0f, 0.0f, 16382), null, composer, 48, 376);
                    composer.endReplaceGroup();
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 7: {
                LazyItemScope scope = (LazyItemScope) scopeObj;
                int index = ((Number) indexObj).intValue();
                Composer composer = (Composer) composerObj;
                int changed = ((Number) changedObj).intValue();
                if ((changed & 6) == 0) {
                    changed |= composer.changed(scope) ? 4 : 2;
                }
                if ((changed & 48) == 0) {
                    changed |= composer.changed(index) ? 32 : 16;
                }
                if (composer.shouldExecute((changed & 147) != 146, changed & 1)) {
                    XSellProductModel xSellProductModel = (XSellProductModel) listFormatter.items.get(index);
                    composer.startReplaceGroup(1508104614);
                    boolean keysChanged = composer.changed(onClick) | composer.changed(xSellProductModel);
                    Object remembered = composer.rememberedValue();
                    if (keysChanged || remembered == empty) {
                        // XSellProductClickAction captures onClick and the product, so it is
                        // rebuilt when either changes. The card takes this action as its first
                        // argument and the model as its fifth.
                        remembered = new XSellProductClickAction(onClick, xSellProductModel);
                        composer.updateRememberedValue(remembered);
                    }
                    XSellComposables.ProductCard((Function0) remembered, null, false, androidx.compose.foundation.layout.j2_2.b(16, 0.0f, 0.0f, 0.0f, 14), xSellProductModel, composer, 3072);
                    composer.endReplaceGroup();
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 8: {
                // Only this branch casts the scope to LazyGridItemScope. A classId 8 instance must
                // therefore be used as grid item content; in a plain list the cast throws
                // ClassCastException.
                LazyGridItemScope scope = (LazyGridItemScope) scopeObj;
                int index = ((Number) indexObj).intValue();
                Composer composer = (Composer) composerObj;
                int changed = ((Number) changedObj).intValue();
                if ((changed & 6) == 0) {
                    changed |= composer.changed(scope) ? 4 : 2;
                }
                if ((changed & 48) == 0) {
                    changed |= composer.changed(index) ? 32 : 16;
                }
                if (composer.shouldExecute((changed & 147) != 146, changed & 1)) {
                    FileModel fileModel = (FileModel) listFormatter.items.get(index);
                    composer.startReplaceGroup(-1876744429);
                    // The file item's modifier comes from LazyGridItemScope.b applied to the scope
                    // and a modifier built with 1.0f. onClick is passed to FileItem unwrapped.
                    QualificationFilesUi.FileItem(fileModel, LazyGridItemScope.b(scope, androidx.compose.foundation.layout.k_2.h(emptyModifier, 1.0f)), onClick, composer, 0);
                    composer.endReplaceGroup();
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 9: {
                LazyItemScope scope = (LazyItemScope) scopeObj;
                int index = ((Number) indexObj).intValue();
                Composer composer = (Composer) composerObj;
                int changed = ((Number) changedObj).intValue();
                if ((changed & 6) == 0) {
                    changed |= composer.changed(scope) ? 4 : 2;
                }
                if ((changed & 48) == 0) {
                    changed |= composer.changed(index) ? 32 : 16;
                }
                if (composer.shouldExecute((changed & 147) != 146, changed & 1)) {
                    QualificationStepOptionModel qualificationStepOptionModel = (QualificationStepOptionModel) listFormatter.items.get(index);
                    composer.startReplaceGroup(411725417);
                    String title = qualificationStepOptionModel.getTitle();
                    TextValue titleValue = new TextValue(title);
                    String description = qualificationStepOptionModel.getDescription();
                    // A null description gives a null second line, so the title stands alone. A
                    // present description is wrapped with Integer.MAX_VALUE as the second
                    // TextValue argument.
                    TextValue descriptionValue = description != null ? new TextValue(description, Integer.MAX_VALUE) : null;
                    TitleFirstContent titleFirstContent = new TitleFirstContent(titleValue, descriptionValue);
                    // The chevron painter is loaded on every pass, before the click lambda is
                    // looked up. That order keeps the painter's slots ahead of the remembered
                    // lambda in this group.
                    BasePainter chevronPainter = BundleFactory.loadPainter(ViennaIconIds.vienna_icon_chevron, composer, 0);
                    IconContent iconContent = new IconContent(null, chevronPainter, null, 12);
                    boolean keysChanged = composer.changed(onClick) | composer.changed(qualificationStepOptionModel);
                    Object remembered = composer.rememberedValue();
                    if (keysChanged || remembered == empty) {
                        remembered = new ModelClickLambda(3, onClick, qualificationStepOptionModel);
                        composer.updateRememberedValue(remembered);
                    }
                    // Here the remembered lambda is the cell's seventh argument, not the handler
                    // of a clickable modifier as in cases 4 and 6. The chevron icon fills the
                    // right side.
                    ViennaSimpleCell.CellWithError(titleFirstContent, iconContent, null, false, false, null, (Function0) remembered, null, null, composer, 0, 444);
                    composer.endReplaceGroup();
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 10: {
                LazyItemScope scope = (LazyItemScope) scopeObj;
                int index = ((Number) indexObj).intValue();
                Composer composer = (Composer) composerObj;
                int changed = ((Number) changedObj).intValue();
                if ((changed & 6) == 0) {
                    changed |= composer.changed(scope) ? 4 : 2;
                }
                if ((changed & 48) == 0) {
                    changed |= composer.changed(index) ? 32 : 16;
                }
                if (composer.shouldExecute((changed & 147) != 146, changed & 1)) {
                    UiOperatorItem operatorItem = (UiOperatorItem) listFormatter.items.get(index);
                    composer.startReplaceGroup(-1658278943);
                    // Operator rows in this list take onClick directly. Case 18 draws
                    // UiOperatorItem.Operator items through OperatorComponents with a remembered
                    // handler instead.
                    OperatorsScreenKt.OperatorItem(operatorItem, onClick, composer, 0);
                    composer.endReplaceGroup();
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 11: {
                LazyItemScope scope = (LazyItemScope) scopeObj;
                int index = ((Number) indexObj).intValue();
                Composer composer = (Composer) composerObj;
                int changed = ((Number) changedObj).intValue();
                if ((changed & 6) == 0) {
                    changed |= composer.changed(scope) ? 4 : 2;
                }
                if ((changed & 48) == 0) {
                    changed |= composer.changed(index) ? 32 : 16;
                }
                if (composer.shouldExecute((changed & 147) != 146, changed & 1)) {
                    // The pririnix ProductModel is written out in full because the simple name
                    // ProductModel is already imported for the storefront model used in case 28.
                    ru.telvoro.pririnix.presentation.model.products.ProductModel productModel = (ru.telvoro.pririnix.presentation.model.products.ProductModel) listFormatter.items.get(index);
                    composer.startReplaceGroup(20438575);
                    // d_2.K is handed the empty modifier and index + 1: the row at index 0 passes
                    // 1 and the row at index 4 passes 5.
                    Modifier modifier = com.bumptech.glide.d_2.K(emptyModifier, index + 1);
                    String iconName = productModel.getIconName_QOZji6A();
                    boolean enabled = productModel.getEnabled();
                    TextValue balanceValue = new TextValue(productModel.getBalance());
                    TextValue nameValue = new TextValue(productModel.getName());
                    // The balance is the title line and the name is the second line, so the amount
                    // comes first in the row.
                    TitleFirstContent titleFirstContent = new TitleFirstContent(balanceValue, nameValue);
                    String goal = productModel.getGoal();
                    GarroVoRightSideContent rightContent;
                    // Both branches open and close a group under their own key, even when nothing
                    // is built. The composer then sees a group shaped the same way whichever way
                    // goal falls.
                    if (goal == null) {
                        composer.startReplaceGroup(20993504);
                        composer.endReplaceGroup();
                        rightContent = null;
                    } else {
                        composer.startReplaceGroup(20993505);
                        ColorTokens colorTokens = ColorTokens.INSTANCE;
                        long secondaryColor = ColorTokens.secondaryColor(composer);
                        long accentColor = ColorTokens.accentColor(composer);
                        // A goal text becomes a badge. Its BadgeState takes the accent color first
                        // and last and the secondary color between them, both read through the
                        // composer.
                        rightContent = new BadgeContent(goal, new BadgeState(accentColor, secondaryColor, accentColor));
                        composer.endReplaceGroup();
                    }
                    // Worked case: with goal null, rightContent is still null here, so a chevron
                    // icon is loaded in its place. With any goal the badge is kept and this group
                    // stays empty.
                    if (rightContent == null) {
                        composer.startReplaceGroup(-830593884);
                        BasePainter chevronPainter = BundleFactory.loadPainter(ViennaIconIds.vienna_icon_chevron, composer, 0);
                        rightContent = new IconContent(null, chevronPainter, null, 12);
                        composer.endReplaceGroup();
                    } else {
                        composer.startReplaceGroup(-830606935);
                        composer.endReplaceGroup();
                    }
                    // Keys are compared as product first, then onClick, the reverse of most
                    // branches. Each changed call reads the next slot, so the order must stay the
                    // same on every pass.
                    boolean keysChanged = composer.changed(productModel) | composer.changed(onClick);
                    Object remembered = composer.rememberedValue();
                    if (keysChanged || remembered == empty) {
                        remembered = new ProductClickLambda(productModel, onClick);
                        composer.updateRememberedValue(remembered);
                    }
                    GoalProductsScreens.accountListItem((Function0) remembered, iconName, enabled, titleFirstContent, rightContent, modifier, composer, 0);
                    composer.endReplaceGroup();
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 12: {
                LazyItemScope scope = (LazyItemScope) scopeObj;
                int index = ((Number) indexObj).intValue();
                Composer composer = (Composer) composerObj;
                int changed = ((Number) changedObj).intValue();
                if ((changed & 6) == 0) {
                    changed |= composer.changed(scope) ? 4 : 2;
                }
                if ((changed & 48) == 0) {
                    changed |= composer.changed(index) ? 32 : 16;
                }
                if (composer.shouldExecute((changed & 147) != 146, changed & 1)) {
                    CategoryModel categoryModel = (CategoryModel) listFormatter.items.get(index);
                    composer.startReplaceGroup(1185832955);
                    // changed & 112 keeps bits 16, 32 and 64, which already sit in the slot for
                    // CategoryItem's second parameter, the index. Worked case: with bit 32 set, 32
                    // & 112 is 32, so CategoryItem sees its index as changed. Scope bits 2 and 4
                    // are dropped because the scope is not passed on.
                    CategoriesScreenContent.CategoryItem(categoryModel, index, onClick, composer, changed & 112);
                    composer.endReplaceGroup();
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 13: {
                LazyItemScope scope = (LazyItemScope) scopeObj;
                int index = ((Number) indexObj).intValue();
                Composer composer = (Composer) composerObj;
                int changed = ((Number) changedObj).intValue();
                if ((changed & 6) == 0) {
                    changed |= composer.changed(scope) ? 4 : 2;
                }
                if ((changed & 48) == 0) {
                    changed |= composer.changed(index) ? 32 : 16;
                }
                if (composer.shouldExecute((changed & 147) != 146, changed & 1)) {
                    LoungeEntity.HistoryEntity.VisitEntity visitEntity = (LoungeEntity.HistoryEntity.VisitEntity) listFormatter.items.get(index);
                    composer.startReplaceGroup(-968692687);
                    // The visit is checked with composer.changedInstance rather than composer.q, as are the gift
                    // and task entities in the later cases.
                    boolean keysChanged = composer.changed(onClick) | composer.changedInstance(visitEntity);
                    Object remembered = composer.rememberedValue();
                    if (keysChanged || remembered == empty) {
                        // RefundClickAction captures onClick and the visit entity. VisitByStatus
                        // gets it as a Function0 followed by two zero ints.
                        remembered = new RefundClickAction(onClick, visitEntity);
                        composer.updateRememberedValue(remembered);
                    }
                    VisitHistoryCells.VisitByStatus(visitEntity, (Function0) remembered, composer, 0, 0);
                    composer.endReplaceGroup();
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 14: {
                LazyItemScope scope = (LazyItemScope) scopeObj;
                int index = ((Number) indexObj).intValue();
                Composer composer = (Composer) composerObj;
                int changed = ((Number) changedObj).intValue();
                if ((changed & 6) == 0) {
                    changed |= composer.changed(scope) ? 4 : 2;
                }
                if ((changed & 48) == 0) {
                    changed |= composer.changed(index) ? 32 : 16;
                }
                if (composer.shouldExecute((changed & 147) != 146, changed & 1)) {
                    CarouselGiftItemEntity carouselGiftItemEntity = (CarouselGiftItemEntity) listFormatter.items.get(index);
                    composer.startReplaceGroup(-2031047335);
                    Modifier modifier = com.bumptech.glide.d_2.K(emptyModifier, index + 1);
                    String title = carouselGiftItemEntity.getTitle();
                    String badgeText = carouselGiftItemEntity.getBadgeText();
                    CarouselGiftItemEntity.CarouselGiftItemType giftType = carouselGiftItemEntity.getGiftType();
                    // Switching on a null giftType throws NullPointerException, as every Java enum
                    // switch does. A BASE gift sets the premium icon, and a GHOST gift leaves
                    // badgeIcon at its null start.
                    switch (giftType) {
                        case BASE:
                            badgeIcon = PremiumCommonDrawables.premiumcommon_ic_premium;
                            break;
                        case GHOST:
                            break;
                        // Any other constant of the gift type enum lands here and throws
                        // NoWhenBranchMatchedException, so a new gift type needs its own case
                        // before it can be shown.
                        default:
                            throw new NoWhenBranchMatchedException();
                    }
                    // The image request is built on every pass from the gift's image URL with 154
                    // and 120. It runs before the click cache, so its slots stay ahead of the
                    // remembered action.
                    ImageState image = IconImages.buildIconRequest(carouselGiftItemEntity.getImageUrl(), 154, 120, null, null, false, null, composer, 120);
                    boolean keysChanged = composer.changed(onClick) | composer.changed(carouselGiftItemEntity);
                    Object remembered = composer.rememberedValue();
                    if (keysChanged || remembered == empty) {
                        // ViewModelInitializer is built here with 21, onClick and the carousel
                        // entity. Cases 21 and 22 build the same class with 27 and 28 and their
                        // own gift entity types.
                        remembered = new ViewModelInitializer(21, onClick, carouselGiftItemEntity);
                        composer.updateRememberedValue(remembered);
                    }
                    // The carousel item gets the index-based modifier, false, and badgeIcon, which
                    // is either null or the premium drawable chosen above.
                    CarouselItemKt.carouselItem(title, badgeText, image, (Function0) remembered, modifier, false, badgeIcon, composer, 0, 32);
                    composer.endReplaceGroup();
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 15: {
                LazyItemScope scope = (LazyItemScope) scopeObj;
                int index = ((Number) indexObj).intValue();
                Composer composer = (Composer) composerObj;
                int changed = ((Number) changedObj).intValue();
                if ((changed & 6) == 0) {
                    changed |= composer.changed(scope) ? 4 : 2;
                }
                if ((changed & 48) == 0) {
                    changed |= composer.changed(index) ? 32 : 16;
                }
                if (composer.shouldExecute((changed & 147) != 146, changed & 1)) {
                    CardModel cardModel = (CardModel) listFormatter.items.get(index);
                    composer.startReplaceGroup(1609150561);
                    // The third argument comes from the item scope through scope.d(). This row
                    // therefore uses the lazy scope itself, not only the item and onClick.
                    AccountCardsComposables.CardItem(cardModel, onClick, scope.d(), composer, 0);
                    composer.endReplaceGroup();
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 16: {
                LazyItemScope scope = (LazyItemScope) scopeObj;
                int index = ((Number) indexObj).intValue();
                Composer composer = (Composer) composerObj;
                int changed = ((Number) changedObj).intValue();
                if ((changed & 6) == 0) {
                    changed |= composer.changed(scope) ? 4 : 2;
                }
                if ((changed & 48) == 0) {
                    changed |= composer.changed(index) ? 32 : 16;
                }
                if (composer.shouldExecute((changed & 147) != 146, changed & 1)) {
                    HistoryRequestItem historyRequestItem = (HistoryRequestItem) listFormatter.items.get(index);
                    composer.startReplaceGroup(-2027740299);
                    // The request item and onClick are passed straight through. No adapter is
                    // built, so the only remembered state in this group is whatever RequestItem
                    // keeps.
                    HistoryRequestsUi.RequestItem(historyRequestItem, onClick, composer, 0);
                    composer.endReplaceGroup();
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 17: {
                LazyItemScope scope = (LazyItemScope) scopeObj;
                int index = ((Number) indexObj).intValue();
                Composer composer = (Composer) composerObj;
                int changed = ((Number) changedObj).intValue();
                if ((changed & 6) == 0) {
                    changed |= composer.changed(scope) ? 4 : 2;
                }
                if ((changed & 48) == 0) {
                    changed |= composer.changed(index) ? 32 : 16;
                }
                if (composer.shouldExecute((changed & 147) != 146, changed & 1)) {
                    AccountEntity accountEntity = (AccountEntity) listFormatter.items.get(index);
                    composer.startReplaceGroup(964731076);
                    // Worked mask: ((changed & 126) >> 3) & 14 moves index bits 16 and 32 down to
                    // 2 and 4, and bit 64 to 8. That is the slot of SelectAccountItem's first
                    // parameter, the index. With changed 146: 146 & 126 is 18, 18 >> 3 is 2, and 2
                    // & 14 is 2.
                    SelectAccountScreens.SelectAccountItem(index, accountEntity, onClick, composer, ((changed & 126) >> 3) & 14);
                    composer.endReplaceGroup();
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 18: {
                LazyItemScope scope = (LazyItemScope) scopeObj;
                int index = ((Number) indexObj).intValue();
                Composer composer = (Composer) composerObj;
                int changed = ((Number) changedObj).intValue();
                if ((changed & 6) == 0) {
                    changed |= composer.changed(scope) ? 4 : 2;
                }
                if ((changed & 48) == 0) {
                    changed |= composer.changed(index) ? 32 : 16;
                }
                if (composer.shouldExecute((changed & 147) != 146, changed & 1)) {
                    UiOperatorItem.Operator operator = (UiOperatorItem.Operator) listFormatter.items.get(index);
                    composer.startReplaceGroup(931604381);
                    // The handler is remembered with no keys. It is built once, while the slot is
                    // still empty, and keeps the onClick and operator given on that pass even if
                    // later passes bring different ones.
                    Object remembered = composer.rememberedValue();
                    if (remembered == empty) {
                        remembered = new OperatorSelectHandler(onClick, operator);
                        composer.updateRememberedValue(remembered);
                    }
                    OperatorComponents.OperatorItem(operator, (Function1) remembered, null, composer, 48);
                    composer.endReplaceGroup();
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 19: {
                LazyItemScope scope = (LazyItemScope) scopeObj;
                int index = ((Number) indexObj).intValue();
                Composer composer = (Composer) composerObj;
                int changed = ((Number) changedObj).intValue();
                if ((changed & 6) == 0) {
                    changed |= composer.changed(scope) ? 4 : 2;
                }
                if ((changed & 48) == 0) {
                    changed |= composer.changed(index) ? 32 : 16;
                }
                if (composer.shouldExecute((changed & 147) != 146, changed & 1)) {
                    // The group model is cast as in the other branches. This is the only row whose
                    // modifier starts from LazyItemScope.c applied to the scope, the empty
                    // modifier, null and 7.
                    SavingsProductGroupModel savingsProductGroupModel = (SavingsProductGroupModel) listFormatter.items.get(index);
                    composer.startReplaceGroup(-2013883903);
                    // The number is offset by ZenlaTorKt.widgetCount. With widgetCount 3,
                    // the group at index 0 gets 3 and the one at index 2 gets 5.
                    SavingsProductGroupComposablesKt.ProductGroupWidget(com.bumptech.glide.d_2.K(LazyItemScope.c(scope, emptyModifier, null, 7), ZenlaTorKt.widgetCount + index), savingsProductGroupModel, onClick, composer, 0);
                    composer.endReplaceGroup();
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 20: {
                LazyItemScope scope = (LazyItemScope) scopeObj;
                int index = ((Number) indexObj).intValue();
                Composer composer = (Composer) composerObj;
                int changed = ((Number) changedObj).intValue();
                if ((changed & 6) == 0) {
                    changed |= composer.changed(scope) ? 4 : 2;
                }
                if ((changed & 48) == 0) {
                    changed |= composer.changed(index) ? 32 : 16;
                }
                if (composer.shouldExecute((changed & 147) != 146, changed & 1)) {
                    ProductCellContainerModel2 productCellContainerModel2 = (ProductCellContainerModel2) listFormatter.items.get(index);
                    composer.startReplaceGroup(-1093447797);
                    boolean keysChanged = composer.changed(onClick) | composer.changed(productCellContainerModel2);
                    Object remembered = composer.rememberedValue();
                    if (keysChanged || remembered == empty) {
                        // ProductClickAction captures onClick and the container model and is
                        // rebuilt when either changes. ProductCell gets it as its third argument,
                        // after false.
                        remembered = new ProductClickAction(onClick, productCellContainerModel2);
                        composer.updateRememberedValue(remembered);
                    }
                    ProductCellKt.ProductCell(productCellContainerModel2, false, (Function0) remembered, null, null, null, null, null, null, composer, 0, 1014);
                    composer.endReplaceGroup();
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 21: {
                LazyItemScope scope = (LazyItemScope) scopeObj;
                int index = ((Number) indexObj).intValue();
                Composer composer = (Composer) composerObj;
                int changed = ((Number) changedObj).intValue();
                if ((changed & 6) == 0) {
                    changed |= composer.changed(scope) ? 4 : 2;
                }
                if ((changed & 48) == 0) {
                    changed |= composer.changed(index) ? 32 : 16;
                }
                if (composer.shouldExecute((changed & 147) != 146, changed & 1)) {
                    AvailableGiftEntity availableGiftEntity = (AvailableGiftEntity) listFormatter.items.get(index);
                    composer.startReplaceGroup(280930971);
                    // Unlike case 14, d_2.K gets the bare index here, so the row at index 0 passes
                    // 0. The modifier passed in with it comes from j2_2.o with 8, 0.0f and 2.
                    Modifier modifier = com.bumptech.glide.d_2.K(androidx.compose.foundation.layout.j2_2.o(emptyModifier, 8, 0.0f, 2), index);
                    boolean keysChanged = composer.changed(onClick) | composer.changedInstance(availableGiftEntity);
                    Object remembered = composer.rememberedValue();
                    if (keysChanged || remembered == empty) {
                        remembered = new ViewModelInitializer(27, onClick, availableGiftEntity);
                        composer.updateRememberedValue(remembered);
                    }
                    GiftWidgetKt.GiftWidget(availableGiftEntity, (Function0) remembered, modifier, composer, 0);
                    composer.endReplaceGroup();
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 22: {
                LazyItemScope scope = (LazyItemScope) scopeObj;
                int index = ((Number) indexObj).intValue();
                Composer composer = (Composer) composerObj;
                int changed = ((Number) changedObj).intValue();
                if ((changed & 6) == 0) {
                    changed |= composer.changed(scope) ? 4 : 2;
                }
                if ((changed & 48) == 0) {
                    changed |= composer.changed(index) ? 32 : 16;
                }
                if (composer.shouldExecute((changed & 147) != 146, changed & 1)) {
                    ReceivedGiftEntity receivedGiftEntity = (ReceivedGiftEntity) listFormatter.items.get(index);
                    composer.startReplaceGroup(247259191);
                    // The modifier is built exactly as for available gifts in case 21, with the
                    // same values and the bare index, and ViewModelInitializer is given 28.
                    Modifier modifier = com.bumptech.glide.d_2.K(androidx.compose.foundation.layout.j2_2.o(emptyModifier, 8, 0.0f, 2), index);
                    boolean keysChanged = composer.changed(onClick) | composer.changedInstance(receivedGiftEntity);
                    Object remembered = composer.rememberedValue();
                    if (keysChanged || remembered == empty) {
                        remembered = new ViewModelInitializer(28, onClick, receivedGiftEntity);
                        composer.updateRememberedValue(remembered);
                    }
                    ReceivedGiftComposables.ReceivedGiftButton(receivedGiftEntity, (Function0) remembered, modifier, composer, 0);
                    composer.endReplaceGroup();
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 23: {
                LazyItemScope scope = (LazyItemScope) scopeObj;
                int index = ((Number) indexObj).intValue();
                Composer composer = (Composer) composerObj;
                int changed = ((Number) changedObj).intValue();
                if ((changed & 6) == 0) {
                    changed |= composer.changed(scope) ? 4 : 2;
                }
                if ((changed & 48) == 0) {
                    changed |= composer.changed(index) ? 32 : 16;
                }
                if (composer.shouldExecute((changed & 147) != 146, changed & 1)) {
                    TaskEntity taskEntity = (TaskEntity) listFormatter.items.get(index);
                    composer.startReplaceGroup(-1941767068);
                    // Task cards here get no index value. Case 24 builds the same chain and then
                    // passes it, with the index, to d_2.K.
                    Modifier modifier = androidx.compose.foundation.layout.j2_2.o(androidx.compose.foundation.layout.b3_2.d(emptyModifier, 1.0f), 8, 0.0f, 2);
                    boolean keysChanged = composer.changed(onClick) | composer.changedInstance(taskEntity);
                    Object remembered = composer.rememberedValue();
                    if (keysChanged || remembered == empty) {
                        remembered = new TaskClickAction2(onClick, taskEntity);
                        composer.updateRememberedValue(remembered);
                    }
                    // The two task branches also differ in their action classes and in the ints
                    // after the composer: TaskClickAction2 with 3456 and 0 here, TaskClickAction
                    // with 0 and 8 in case 24.
                    TaskCard.drawTaskCard(taskEntity, (Function0) remembered, modifier, false, composer, 3456, 0);
                    composer.endReplaceGroup();
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 24: {
                LazyItemScope scope = (LazyItemScope) scopeObj;
                int index = ((Number) indexObj).intValue();
                Composer composer = (Composer) composerObj;
                int changed = ((Number) changedObj).intValue();
                if ((changed & 6) == 0) {
                    changed |= composer.changed(scope) ? 4 : 2;
                }
                if ((changed & 48) == 0) {
                    changed |= composer.changed(index) ? 32 : 16;
                }
                if (composer.shouldExecute((changed & 147) != 146, changed & 1)) {
                    TaskEntity taskEntity = (TaskEntity) listFormatter.items.get(index);
                    composer.startReplaceGroup(-1687667723);
                    Modifier modifier = com.bumptech.glide.d_2.K(androidx.compose.foundation.layout.j2_2.o(androidx.compose.foundation.layout.b3_2.d(emptyModifier, 1.0f), 8, 0.0f, 2), index);
                    boolean keysChanged = composer.changed(onClick) | composer.changedInstance(taskEntity);
                    Object remembered = composer.rememberedValue();
                    if (keysChanged || remembered == empty) {
                        remembered = new TaskClickAction(onClick, taskEntity);
                        composer.updateRememberedValue(remembered);
                    }
                    TaskCard.drawTaskCard(taskEntity, (Function0) remembered, modifier, false, composer, 0, 8);
                    composer.endReplaceGroup();
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 25: {
                LazyItemScope scope = (LazyItemScope) scopeObj;
                int index = ((Number) indexObj).intValue();
                Composer composer = (Composer) composerObj;
                int changed = ((Number) changedObj).intValue();
                if ((changed & 6) == 0) {
                    changed |= composer.changed(scope) ? 4 : 2;
                }
                if ((changed & 48) == 0) {
                    changed |= composer.changed(index) ? 32 : 16;
                }
                if (composer.shouldExecute((changed & 147) != 146, changed & 1)) {
                    VellaVioModel.Item item = (VellaVioModel.Item) listFormatter.items.get(index);
                    composer.startReplaceGroup(-1587496260);
                    boolean keysChanged = composer.changed(onClick) | composer.changed(item);
                    Object remembered = composer.rememberedValue();
                    if (keysChanged || remembered == empty) {
                        // OnHelpItemClickLambda captures onClick and the help item, so it is
                        // rebuilt when either changes. showItem gets it as a Function0.
                        remembered = new OnHelpItemClickLambda(onClick, item);
                        composer.updateRememberedValue(remembered);
                    }
                    VellaVioScreens.showItem(item, (Function0) remembered, composer, 0);
                    composer.endReplaceGroup();
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 26: {
                LazyItemScope scope = (LazyItemScope) scopeObj;
                int index = ((Number) indexObj).intValue();
                Composer composer = (Composer) composerObj;
                int changed = ((Number) changedObj).intValue();
                if ((changed & 6) == 0) {
                    changed |= composer.changed(scope) ? 4 : 2;
                }
                if ((changed & 48) == 0) {
                    changed |= composer.changed(index) ? 32 : 16;
                }
                if (composer.shouldExecute((changed & 147) != 146, changed & 1)) {
                    BribeTorModel bribeTorModel = (BribeTorModel) listFormatter.items.get(index);
                    composer.startReplaceGroup(1228670615);
                    // The term is the title line and the opening date is the second line. The
                    // radio shows the model's selected flag.
                    TitleFirstContent titleFirstContent = new TitleFirstContent(new TextValue(bribeTorModel.getTerm()), new TextValue(bribeTorModel.getOpeningDate()));
                    RadioContent radioContent = new RadioContent(bribeTorModel.getSelected());
                    boolean keysChanged = composer.changed(onClick) | composer.changed(bribeTorModel);
                    Object remembered = composer.rememberedValue();
                    if (keysChanged || remembered == empty) {
                        // ItemClickAction is given 4 here. Case 28 builds the same class with 26
                        // and a storefront product.
                        remembered = new ItemClickAction(4, onClick, bribeTorModel);
                        composer.updateRememberedValue(remembered);
                    }
                    ViennaSimpleCell.CellWithError(titleFirstContent, radioContent, null, false, false, null, (Function0) remembered, null, null, composer, 0, 444);
                    composer.endReplaceGroup();
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 27: {
                LazyItemScope scope = (LazyItemScope) scopeObj;
                int index = ((Number) indexObj).intValue();
                Composer composer = (Composer) composerObj;
                int changed = ((Number) changedObj).intValue();
                if ((changed & 6) == 0) {
                    changed |= composer.changed(scope) ? 4 : 2;
                }
                if ((changed & 48) == 0) {
                    changed |= composer.changed(index) ? 32 : 16;
                }
                if (composer.shouldExecute((changed & 147) != 146, changed & 1)) {
                    ValdeTorUiState.Content.Tariff tariff = (ValdeTorUiState.Content.Tariff) listFormatter.items.get(index);
                    composer.startReplaceGroup(-1910132943);
                    // One tariff row draws a whole inner list of tariff items, handed as a list to
                    // showTariffItems.
                    List<ValdeTorUiState.Content.TariffItem> items = tariff.getItems_yDbq390();
                    boolean onClickChanged = composer.changed(onClick);
                    Object rememberedButtonClick = composer.rememberedValue();
                    if (onClickChanged || rememberedButtonClick == empty) {
                        rememberedButtonClick = new ButtonRowClickHandler(onClick);
                        composer.updateRememberedValue(rememberedButtonClick);
                    }
                    Function3 buttonRowClick = (Function3) rememberedButtonClick;
                    // changed(onClick) is asked a second time because each call uses its own slot.
                    // Both handler caches then follow in a fixed order, so their remembered slots
                    // line up the same way on every pass.
                    boolean onClickChangedAgain = composer.changed(onClick);
                    Object rememberedTariffClick = composer.rememberedValue();
                    if (onClickChangedAgain || rememberedTariffClick == empty) {
                        rememberedTariffClick = new FullTariffClickHandler(onClick);
                        composer.updateRememberedValue(rememberedTariffClick);
                    }
                    // Both Function3 handlers are built from onClick alone, so they are reused
                    // while onClick is unchanged, whatever the tariff holds.
                    ValdeTorScreens.showTariffItems(items, buttonRowClick, (Function3) rememberedTariffClick, composer, 0);
                    composer.endReplaceGroup();
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 28: {
                LazyItemScope scope = (LazyItemScope) scopeObj;
                int index = ((Number) indexObj).intValue();
                Composer composer = (Composer) composerObj;
                int changed = ((Number) changedObj).intValue();
                if ((changed & 6) == 0) {
                    changed |= composer.changed(scope) ? 4 : 2;
                }
                if ((changed & 48) == 0) {
                    changed |= composer.changed(index) ? 32 : 16;
                }
                if (composer.shouldExecute((changed & 147) != 146, changed & 1)) {
                    // This is the storefront ProductModel imported at the top, not the pririnix
                    // one written out in full in case 11.
                    ProductModel productModel = (ProductModel) listFormatter.items.get(index);
                    composer.startReplaceGroup(302764887);
                    Modifier modifier = androidx.compose.foundation.layout.j2_2.o(emptyModifier, 8, 0.0f, 2);
                    boolean keysChanged = composer.changed(onClick) | composer.changed(productModel);
                    Object remembered = composer.rememberedValue();
                    if (keysChanged || remembered == empty) {
                        remembered = new ItemClickAction(26, onClick, productModel);
                        composer.updateRememberedValue(remembered);
                    }
                    // The modifier from j2_2.o with 8, 0.0f and 2 goes first, with 6 as the int
                    // after the composer.
                    ProductItemSection.ProductItem(modifier, productModel, (Function0) remembered, composer, 6, 0);
                    composer.endReplaceGroup();
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            default: {
                LazyItemScope scope = (LazyItemScope) scopeObj;
                int index = ((Number) indexObj).intValue();
                Composer composer = (Composer) composerObj;
                int changed = ((Number) changedObj).intValue();
                if ((changed & 6) == 0) {
                    changed |= composer.changed(scope) ? 4 : 2;
                }
                if ((changed & 48) == 0) {
                    changed |= composer.changed(index) ? 32 : 16;
                }
                if (composer.shouldExecute((changed & 147) != 146, changed & 1)) {
                    // The default case serves every classId outside 0 to 28, negatives included,
                    // and always treats the list as holding payment schedule models.
                    PaymentScheduleModel paymentScheduleModel = (PaymentScheduleModel) listFormatter.items.get(index);
                    composer.startReplaceGroup(1776873103);
                    boolean onClickChanged = composer.changed(onClick);
                    Object remembered = composer.rememberedValue();
                    if (onClickChanged || remembered == empty) {
                        // PaymentClickHandler is a Function2 built from onClick alone, so it is
                        // keyed only on onClick and reused while onClick is unchanged.
                        remembered = new PaymentClickHandler(onClick);
                        composer.updateRememberedValue(remembered);
                    }
                    // The same shift as in case 17 forwards the index bits into showScheduleItem's
                    // first-parameter slot, since the index is its first argument here too.
                    MireDorScreenKt.showScheduleItem(index, paymentScheduleModel, (Function2) remembered, composer, ((changed & 126) >> 3) & 14);
                    composer.endReplaceGroup();
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
        }
    }
}
