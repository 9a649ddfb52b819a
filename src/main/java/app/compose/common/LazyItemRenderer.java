/*
 * Renders one lazy-list item per call: Compose passes the item scope, the item index, the Composer
 * and change flags, and the stored kind picks which screen's item content is drawn for the element
 * at that index of the stored list. Every branch follows the same steps: fold the scope and index
 * change bits into the flags, decide whether to run or skip, fetch the element, then open a
 * replace group around its content. Branches handling several subtypes nest one group per subtype;
 * most end in an empty group for unknown subtypes, while kind 0 throws instead. invoke returns
 * Unit in every branch.
 */
package app.compose.common;

import text.TextComposables;
import androidx.compose.foundation.layout.j2_2;
import androidx.compose.foundation.layout.p2_2;
import androidx.compose.foundation.lazy.LazyItemScope;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function4;

import androidx.compose.ui.text.AnnotatedString;
import androidx.compose.ui.text.TextStyle;

import ru.telvoro.valnovia.presentation.model.base.FormField;
import ru.telvoro.valnovia.presentation.model.checkdata.CheckDataItemModel;
import ru.telvoro.valnovia.presentation.viewmodel.cybelor.CybeLorFieldViewModel;
import ru.telvoro.valnovia.presentation.viewmodel.inputfield.InputFieldViewModel;
import ru.telvoro.valnovia.presentation.viewmodel.pickerfield.PickerFieldViewModel;
import ru.telvoro.sollabex.presentation.model.BraviTroSetupState;
import ru.telvoro.qualelix.presentation.model.BalanceHistoryItemModel;
import ru.telvoro.promotions.presentation.model.FaqModel;
import ru.telvoro.valratra.presentation.model.files.QualificationFilesState;
import ru.telvoro.mimemex.domain.entity.TermsEntity;
import ru.telvoro.mimemex.presentation.model.ProductDetailsModel;
import ru.telvoro.stories.presentation.model.StoryModel;

import app.dispatch7.ProductDetailsComposables;
import app.dispatch7.TermsScreen;
import collections.StableList;
import app.util.ext.GeneralUtils;
import app.ui.util.UiUtils;
import app.ui.theme2.ColorTokens;
import app.ui.theme2.ViennaTypography;
import app.ui.theme2.ViennaTypographyKt;
import app.ui.bulletpoint.BulletIcons;
import ui.bulletpoint.BulletPointKt;
import ui.bulletpoint.DefaultBulletPointStyle;
import app.ui.bulletpoint.NumberMarker;
import app.biometric.ui.CheckDataScreenKt;
import app.ui.compose13.StoriesKt;
import app.intents.IntentExtras;
import app.gift.ui.BalanceHistoryItemKt;
import promotions.ui.PromotionFaqScreens;
import cybelor.view.CybeLorFieldKt;
import ui.inputfield.InputFieldKt;
import pickerfield.ui.PickerFieldView;
import textvalue.ViennaAnnotatedString;
import textvalue.ViennaString;

public final class LazyItemRenderer implements Function4 {
    /**
     * Chooses the branch: 0 qualification file items, 1, 3 and 4 form fields, 2 balance history, 5
     * setup items, 6 story avatars in a row, 7 FAQ items, 8 product steps, 9 terms questions, and
     * 10 plus every other value check-data items.
     */
    public final int kind;
    /**
     * Elements are read by the index Compose passes; each branch casts the element to the type it
     * expects, so a kind paired with a list of another element type fails with a
     * ClassCastException.
     */
    public final StableList itemsState;

    /**
     * The int becomes the kind as given; the list is stored and read again on every invoke.
     */
    public LazyItemRenderer(StableList listFormatter, int i) {
        this.kind = i;
        this.itemsState = listFormatter;
    }

    /**
     * Dispatches on the fixed kind; every case returns Unit and none falls through into the next.
     */
    @Override // kotlin.jvm.functions.Function4
    public final Object invoke(Object obj, Object obj2, Object obj3, Object obj4) {
        Modifier modifierM;
        Modifier modifierM2;
        Modifier modifierM3;
        int i = this.kind;
        // Starting modifier that each branch chains its own settings onto; no caller modifier
        // reaches the item content through this renderer.
        Modifier companion = androidx.compose.ui.j_2.b;
        StableList listFormatter = this.itemsState;
        switch (i) {
            case 0:
                // Arguments arrive untyped in the order scope, index, composer, flags, and every
                // branch casts them in that same order.
                LazyItemScope LazyColumn = (LazyItemScope) obj;
                int iIntValue = ((Number) obj2).intValue();
                androidx.compose.runtime.Composer composerC = (androidx.compose.runtime.Composer) obj3;
                int iIntValue2 = ((Number) obj4).intValue();
                // Bits 1 and 2 (mask 6) describe the scope argument: if the caller left them
                // clear, changed() fills in 4 when the scope differs from last time or 2 when it
                // is the same.
                if ((iIntValue2 & 6) == 0) {
                    iIntValue2 |= !composerC.changed(LazyColumn) ? 2 : 4;
                }
                // Bits 4 and 5 (mask 48) do the same for the index: 32 when it changed, 16 when it
                // did not.
                if ((iIntValue2 & 48) == 0) {
                    iIntValue2 |= composerC.changed(iIntValue) ? 32 : 16;
                }
                // Mask 147 keeps bits 0, 1, 4 and 7, and shouldExecute gets false only when they
                // read exactly 146: scope unchanged (2), index unchanged (16), bit 7 set, bit 0
                // clear. For example flags 128 with both unchanged become 146, while flags 0
                // become 18 and give true.
                if (composerC.shouldExecute((iIntValue2 & 147) != 146, iIntValue2 & 1)) {
                    // The element is fetched and cast before the outer group opens, so a wrong
                    // element type fails outside any group.
                    QualificationFilesState.Content.ContentItemModel contentItemModel = (QualificationFilesState.Content.ContentItemModel) listFormatter.items.get(iIntValue);
                    // The outer group wraps all four subtypes, and each subtype opens an inner
                    // group with its own key, so when an index's element changes subtype its
                    // content is replaced rather than reused.
                    composerC.startReplaceGroup(-1140036078);
                    if (contentItemModel instanceof QualificationFilesState.Content.ContentItemModel.Cell) {
                        composerC.startReplaceGroup(-1140027678);
                        QualificationFilesState.Content.ContentItemModel.Cell cell = (QualificationFilesState.Content.ContentItemModel.Cell) contentItemModel;
                        // Passes the scope with flags & 14, keeping only the scope's change bits
                        // computed above, so the title can skip on its own when the scope is
                        // unchanged.
                        QualificationFilesUi.LazyItemTitle(LazyColumn, cell.getTitle(), cell.getSubtitle(), composerC, iIntValue2 & 14, 0);
                        composerC.endReplaceGroup();
                    } else if (contentItemModel instanceof QualificationFilesState.Content.ContentItemModel.Subtitle) {
                        composerC.startReplaceGroup(-1139778562);
                        String text = ((QualificationFilesState.Content.ContentItemModel.Subtitle) contentItemModel).getText();
                        // Typography is read from the LocalViennaTypography composition local, so
                        // the text follows whatever theme encloses the list.
                        TextStyle textStyle2 = ((ViennaTypography) composerC.consume(ViennaTypographyKt.LocalViennaTypography)).b1Medium;
                        // Subtitle and Hint build the same modifier chain from 24, 8 and 16; they
                        // differ only in text style and in the colour argument.
                        modifierM3 = j2_2.q(j2_2.o(companion, 24, 0.0f, 2), 0.0f, 8, 0.0f, 16, 5);
                        TextComposables.text(text, modifierM3, 0L, 0, 0, 0, null, null, textStyle2, composerC, 48, 508);
                        composerC.endReplaceGroup();
                    } else if (contentItemModel instanceof QualificationFilesState.Content.ContentItemModel.Hint) {
                        composerC.startReplaceGroup(-1139386567);
                        String text2 = ((QualificationFilesState.Content.ContentItemModel.Hint) contentItemModel).getText();
                        TextStyle textStyle22 = ((ViennaTypography) composerC.consume(ViennaTypographyKt.LocalViennaTypography)).b1Regular;
                        ColorTokens colorTokens = ColorTokens.INSTANCE;
                        // Only Hint supplies a colour, read from ColorTokens through the composer;
                        // Subtitle passes 0L in that position.
                        long jDynamicColorUpperN0 = ColorTokens.dynamicColorUpperN0(composerC);
                        modifierM2 = j2_2.q(j2_2.o(companion, 24, 0.0f, 2), 0.0f, 8, 0.0f, 16, 5);
                        TextComposables.text(text2, modifierM2, jDynamicColorUpperN0, 0, 0, 0, null, null, textStyle22, composerC, 48, 504);
                        composerC.endReplaceGroup();
                    } else {
                        // Any ContentItemModel other than Cell, Subtitle, Hint or Bullet throws
                        // from noWhenBranch, so a new subtype needs a branch here before it can
                        // appear in the list.
                        if (!(contentItemModel instanceof QualificationFilesState.Content.ContentItemModel.Bullet)) {
                            throw GeneralUtils.noWhenBranch(composerC, -1699343343);
                        }
                        composerC.startReplaceGroup(-1138940973);
                        // The bullet component takes a ViennaString, so the plain text is wrapped
                        // first.
                        ViennaString viennaString = new ViennaString(((QualificationFilesState.Content.ContentItemModel.Bullet) contentItemModel).getText());
                        float f = 24;
                        float f2 = 8;
                        // The bullet style is rebuilt on each run from the 24 and 8 values; kind 5
                        // makes the same call with 24 and 10.
                        DefaultBulletPointStyle defaultBulletPointStyleCreateDefaultTextStyle = UiUtils.createDefaultTextStyle(new p2_2(f, f2, f, f2), 0L, 0L, 0L, 0.0f, composerC, 2045);
                        BulletPointKt.bulletPointWithIconMarkerSecondary(viennaString, null, BulletIcons.DEFAULT, null, defaultBulletPointStyleCreateDefaultTextStyle, composerC, 432, 8);
                        composerC.endReplaceGroup();
                    }
                    // Closes the outer group; every path that did not throw reaches it, keeping
                    // the group structure balanced.
                    composerC.endReplaceGroup();
                } else {
                    // When skipping, nothing in the branch runs, so the element is not even read
                    // from the list.
                    composerC.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 1:
                LazyItemScope LazyColumn2 = (LazyItemScope) obj;
                int iIntValue3 = ((Number) obj2).intValue();
                androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) obj3;
                int iIntValue4 = ((Number) obj4).intValue();
                if ((iIntValue4 & 6) == 0) {
                    iIntValue4 |= !composer.changed(LazyColumn2) ? 2 : 4;
                }
                if ((iIntValue4 & 48) == 0) {
                    iIntValue4 |= composer.changed(iIntValue3) ? 32 : 16;
                }
                if (composer.shouldExecute((iIntValue4 & 147) != 146, iIntValue4 & 1)) {
                    // The element's view-model class chooses the field component.
                    FormField<?, ?> formField = (FormField) listFormatter.items.get(iIntValue3);
                    // Kinds 1, 3 and 4 render identically and differ only in their group keys, so
                    // a change to one field layout has to be repeated in the other two.
                    composer.startReplaceGroup(-747689991);
                    if (formField instanceof CybeLorFieldViewModel) {
                        composer.startReplaceGroup(-747620335);
                        // CybeLor fields get j2_2.n with 24 and 16, while input and picker fields
                        // share j2_2.o with 8.
                        modifierM = j2_2.n(companion, 24, 16);
                        CybeLorFieldKt.CybeLorField((CybeLorFieldViewModel) formField, modifierM, composer, 48);
                        composer.endReplaceGroup();
                    } else if (formField instanceof InputFieldViewModel) {
                        composer.startReplaceGroup(-747362105);
                        Modifier modifierM4 = j2_2.o(companion, 8, 0.0f, 2);
                        InputFieldKt.InputField((InputFieldViewModel) formField, modifierM4, composer, 48);
                        composer.endReplaceGroup();
                    } else if (formField instanceof PickerFieldViewModel) {
                        composer.startReplaceGroup(-747123994);
                        Modifier modifierM5 = j2_2.o(companion, 8, 0.0f, 2);
                        PickerFieldView.renderPickerField((PickerFieldViewModel) formField, modifierM5, composer, 48);
                        composer.endReplaceGroup();
                    } else {
                        // Other FormField types still open and close an empty group, so every
                        // element gets the same group nesting while nothing is drawn.
                        composer.startReplaceGroup(-746942334);
                        composer.endReplaceGroup();
                    }
                    composer.endReplaceGroup();
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 2:
                LazyItemScope LazyColumn3 = (LazyItemScope) obj;
                int iIntValue5 = ((Number) obj2).intValue();
                androidx.compose.runtime.Composer composer2 = (androidx.compose.runtime.Composer) obj3;
                int iIntValue6 = ((Number) obj4).intValue();
                if ((iIntValue6 & 6) == 0) {
                    // The ternary is written the other way round from kind 0, with the same
                    // result: 4 when the scope changed, 2 when not.
                    iIntValue6 |= composer2.changed(LazyColumn3) ? 4 : 2;
                }
                if ((iIntValue6 & 48) == 0) {
                    iIntValue6 |= composer2.changed(iIntValue5) ? 32 : 16;
                }
                if (composer2.shouldExecute((iIntValue6 & 147) != 146, iIntValue6 & 1)) {
                    // History elements are either date headers or operations.
                    BalanceHistoryItemModel balanceHistoryItemModel = (BalanceHistoryItemModel) listFormatter.items.get(iIntValue5);
                    composer2.startReplaceGroup(-1567869779);
                    // Date headers draw plain text in the fixed colour paletteUpperI0 with values
                    // 24, 18, 24 and 12, using the b2Regular style.
                    if (balanceHistoryItemModel instanceof BalanceHistoryItemModel.OperationDateModel) {
                        composer2.startReplaceGroup(-1567800495);
                        float f = 24;
                        Modifier modifierL0 = j2_2.p(companion, f, 18, f, 12);
                        String date = ((BalanceHistoryItemModel.OperationDateModel) balanceHistoryItemModel).getDate();
                        TextStyle textStyle23 = ((ViennaTypography) composer2.consume(ViennaTypographyKt.LocalViennaTypography)).b2Regular;
                        TextComposables.text(date, modifierL0, ColorTokens.paletteUpperI0, 0, 0, 0, null, null, textStyle23, composer2, 0, 504);
                        composer2.endReplaceGroup();
                    } else if (balanceHistoryItemModel instanceof BalanceHistoryItemModel.OperationModel) {
                        composer2.startReplaceGroup(-1567428154);
                        // Operations are delegated to showOperation with a null second argument
                        // and flags 0.
                        BalanceHistoryItemKt.showOperation((BalanceHistoryItemModel.OperationModel) balanceHistoryItemModel, null, composer2, 0);
                        composer2.endReplaceGroup();
                    } else {
                        // Unknown history models render nothing inside an empty group.
                        composer2.startReplaceGroup(-1567336425);
                        composer2.endReplaceGroup();
                    }
                    composer2.endReplaceGroup();
                } else {
                    composer2.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 3:
                LazyItemScope LazyColumn4 = (LazyItemScope) obj;
                int iIntValue7 = ((Number) obj2).intValue();
                androidx.compose.runtime.Composer composer3 = (androidx.compose.runtime.Composer) obj3;
                int iIntValue8 = ((Number) obj4).intValue();
                if ((iIntValue8 & 6) == 0) {
                    iIntValue8 |= !composer3.changed(LazyColumn4) ? 2 : 4;
                }
                if ((iIntValue8 & 48) == 0) {
                    iIntValue8 |= composer3.changed(iIntValue7) ? 32 : 16;
                }
                if (composer3.shouldExecute((iIntValue8 & 147) != 146, iIntValue8 & 1)) {
                    // Same form-field dispatch as kind 1, under its own group keys.
                    FormField<?, ?> formField2 = (FormField) listFormatter.items.get(iIntValue7);
                    composer3.startReplaceGroup(776803831);
                    if (formField2 instanceof CybeLorFieldViewModel) {
                        composer3.startReplaceGroup(776885391);
                        Modifier modifierM6 = j2_2.n(companion, 24, 16);
                        CybeLorFieldKt.CybeLorField((CybeLorFieldViewModel) formField2, modifierM6, composer3, 48);
                        composer3.endReplaceGroup();
                    } else if (formField2 instanceof InputFieldViewModel) {
                        composer3.startReplaceGroup(777191237);
                        Modifier modifierM7 = j2_2.o(companion, 8, 0.0f, 2);
                        InputFieldKt.InputField((InputFieldViewModel) formField2, modifierM7, composer3, 48);
                        composer3.endReplaceGroup();
                    } else if (formField2 instanceof PickerFieldViewModel) {
                        composer3.startReplaceGroup(777476964);
                        Modifier modifierM8 = j2_2.o(companion, 8, 0.0f, 2);
                        PickerFieldView.renderPickerField((PickerFieldViewModel) formField2, modifierM8, composer3, 48);
                        composer3.endReplaceGroup();
                    } else {
                        composer3.startReplaceGroup(777697560);
                        composer3.endReplaceGroup();
                    }
                    composer3.endReplaceGroup();
                } else {
                    composer3.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 4:
                LazyItemScope LazyColumn5 = (LazyItemScope) obj;
                int iIntValue9 = ((Number) obj2).intValue();
                androidx.compose.runtime.Composer composer4 = (androidx.compose.runtime.Composer) obj3;
                int iIntValue10 = ((Number) obj4).intValue();
                if ((iIntValue10 & 6) == 0) {
                    iIntValue10 |= !composer4.changed(LazyColumn5) ? 2 : 4;
                }
                if ((iIntValue10 & 48) == 0) {
                    iIntValue10 |= composer4.changed(iIntValue9) ? 32 : 16;
                }
                if (composer4.shouldExecute((iIntValue10 & 147) != 146, iIntValue10 & 1)) {
                    // Same form-field dispatch as kinds 1 and 3, under its own group keys.
                    FormField<?, ?> formField3 = (FormField) listFormatter.items.get(iIntValue9);
                    composer4.startReplaceGroup(-747429868);
                    if (formField3 instanceof CybeLorFieldViewModel) {
                        composer4.startReplaceGroup(-747348308);
                        Modifier modifierM9 = j2_2.n(companion, 24, 16);
                        CybeLorFieldKt.CybeLorField((CybeLorFieldViewModel) formField3, modifierM9, composer4, 48);
                        composer4.endReplaceGroup();
                    } else if (formField3 instanceof InputFieldViewModel) {
                        composer4.startReplaceGroup(-747042462);
                        Modifier modifierM10 = j2_2.o(companion, 8, 0.0f, 2);
                        InputFieldKt.InputField((InputFieldViewModel) formField3, modifierM10, composer4, 48);
                        composer4.endReplaceGroup();
                    } else if (formField3 instanceof PickerFieldViewModel) {
                        composer4.startReplaceGroup(-746756735);
                        Modifier modifierM11 = j2_2.o(companion, 8, 0.0f, 2);
                        PickerFieldView.renderPickerField((PickerFieldViewModel) formField3, modifierM11, composer4, 48);
                        composer4.endReplaceGroup();
                    } else {
                        composer4.startReplaceGroup(-746536139);
                        composer4.endReplaceGroup();
                    }
                    composer4.endReplaceGroup();
                } else {
                    composer4.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 5:
                LazyItemScope LazyColumn6 = (LazyItemScope) obj;
                int iIntValue11 = ((Number) obj2).intValue();
                androidx.compose.runtime.Composer composerC2 = (androidx.compose.runtime.Composer) obj3;
                int iIntValue12 = ((Number) obj4).intValue();
                if ((iIntValue12 & 6) == 0) {
                    iIntValue12 |= composerC2.changed(LazyColumn6) ? 4 : 2;
                }
                if ((iIntValue12 & 48) == 0) {
                    iIntValue12 |= composerC2.changed(iIntValue11) ? 32 : 16;
                }
                if (composerC2.shouldExecute((iIntValue12 & 147) != 146, iIntValue12 & 1)) {
                    // Each setup item builds its marker from its own getNumber value rather than
                    // from the list index, and its message is wrapped in an AnnotatedString for
                    // the bullet component.
                    BraviTroSetupState.Content.SetupItem setupItem = (BraviTroSetupState.Content.SetupItem) listFormatter.items.get(iIntValue11);
                    // A single group suffices here because every element has the same type and
                    // there is no per-subtype branching.
                    composerC2.startReplaceGroup(1112590774);
                    ViennaAnnotatedString viennaAnnotatedString = new ViennaAnnotatedString(new AnnotatedString(setupItem.getMessage()));
                    NumberMarker numberMarker = new NumberMarker(setupItem.getNumber());
                    float f3 = 24;
                    float f4 = 10;
                    BulletPointKt.bulletPointWithIconMarker(viennaAnnotatedString, null, numberMarker, null, UiUtils.createDefaultTextStyle(new p2_2(f3, f4, f3, f4), 0L, 0L, 0L, 0.0f, composerC2, 2045), composerC2, 48, 8);
                    composerC2.endReplaceGroup();
                } else {
                    composerC2.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 6:
                // The scope comes from a LazyRow rather than a column, but the flag handling is
                // the same.
                LazyItemScope LazyRow = (LazyItemScope) obj;
                int iIntValue13 = ((Number) obj2).intValue();
                androidx.compose.runtime.Composer composerC3 = (androidx.compose.runtime.Composer) obj3;
                int iIntValue14 = ((Number) obj4).intValue();
                if ((iIntValue14 & 6) == 0) {
                    iIntValue14 |= composerC3.changed(LazyRow) ? 4 : 2;
                }
                if ((iIntValue14 & 48) == 0) {
                    iIntValue14 |= composerC3.changed(iIntValue13) ? 32 : 16;
                }
                if (composerC3.shouldExecute((iIntValue14 & 147) != 146, iIntValue14 & 1)) {
                    StoryModel storyModel = (StoryModel) listFormatter.items.get(iIntValue13);
                    composerC3.startReplaceGroup(139925239);
                    // The movable group is keyed by the story id, so when stories are reordered
                    // the composer moves each avatar's state with its story instead of matching by
                    // position.
                    composerC3.startMovableGroup(-1380959604, storyModel.getId());
                    // Later items are placed beneath earlier ones
                    StoriesKt.StoryAvatar(storyModel, IntentExtras.zIndex(companion, -(float) iIntValue13), composerC3, 0);
                    composerC3.endMovableGroup();
                    composerC3.endReplaceGroup();
                } else {
                    composerC3.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 7:
                LazyItemScope LazyColumn7 = (LazyItemScope) obj;
                int iIntValue15 = ((Number) obj2).intValue();
                androidx.compose.runtime.Composer composerC4 = (androidx.compose.runtime.Composer) obj3;
                int iIntValue16 = ((Number) obj4).intValue();
                if ((iIntValue16 & 6) == 0) {
                    iIntValue16 |= composerC4.changed(LazyColumn7) ? 4 : 2;
                }
                if ((iIntValue16 & 48) == 0) {
                    iIntValue16 |= composerC4.changed(iIntValue15) ? 32 : 16;
                }
                if (composerC4.shouldExecute((iIntValue16 & 147) != 146, iIntValue16 & 1)) {
                    // FAQ items go to FaqItemCell with flags 0, so the cell gets no change
                    // information from here.
                    FaqModel.Item item2 = (FaqModel.Item) listFormatter.items.get(iIntValue15);
                    composerC4.startReplaceGroup(-2055723069);
                    PromotionFaqScreens.FaqItemCell(item2, composerC4, 0);
                    composerC4.endReplaceGroup();
                } else {
                    composerC4.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 8:
                LazyItemScope LazyColumn8 = (LazyItemScope) obj;
                int iIntValue17 = ((Number) obj2).intValue();
                androidx.compose.runtime.Composer composerC5 = (androidx.compose.runtime.Composer) obj3;
                int iIntValue18 = ((Number) obj4).intValue();
                if ((iIntValue18 & 6) == 0) {
                    iIntValue18 |= composerC5.changed(LazyColumn8) ? 4 : 2;
                }
                if ((iIntValue18 & 48) == 0) {
                    iIntValue18 |= composerC5.changed(iIntValue17) ? 32 : 16;
                }
                if (composerC5.shouldExecute((iIntValue18 & 147) != 146, iIntValue18 & 1)) {
                    // Each step is drawn by StepItem with flags 0 inside one replace group.
                    ProductDetailsModel.Step step = (ProductDetailsModel.Step) listFormatter.items.get(iIntValue17);
                    composerC5.startReplaceGroup(-1039719257);
                    ProductDetailsComposables.StepItem(step, composerC5, 0);
                    composerC5.endReplaceGroup();
                } else {
                    composerC5.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 9:
                LazyItemScope LazyColumn9 = (LazyItemScope) obj;
                int iIntValue19 = ((Number) obj2).intValue();
                androidx.compose.runtime.Composer composerC6 = (androidx.compose.runtime.Composer) obj3;
                int iIntValue20 = ((Number) obj4).intValue();
                if ((iIntValue20 & 6) == 0) {
                    iIntValue20 |= composerC6.changed(LazyColumn9) ? 4 : 2;
                }
                if ((iIntValue20 & 48) == 0) {
                    iIntValue20 |= composerC6.changed(iIntValue19) ? 32 : 16;
                }
                if (composerC6.shouldExecute((iIntValue20 & 147) != 146, iIntValue20 & 1)) {
                    // Only the question and answer strings reach ExpandableSection; no other part
                    // of the entity is passed.
                    TermsEntity.Question question = (TermsEntity.Question) listFormatter.items.get(iIntValue19);
                    composerC6.startReplaceGroup(1062403191);
                    TermsScreen.ExpandableSection(question.getQuestion(), question.getAnswer(), composerC6, 0);
                    composerC6.endReplaceGroup();
                } else {
                    composerC6.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 10:
                LazyItemScope LazyColumn10 = (LazyItemScope) obj;
                int iIntValue21 = ((Number) obj2).intValue();
                androidx.compose.runtime.Composer composerC7 = (androidx.compose.runtime.Composer) obj3;
                int iIntValue22 = ((Number) obj4).intValue();
                if ((iIntValue22 & 6) == 0) {
                    iIntValue22 |= composerC7.changed(LazyColumn10) ? 4 : 2;
                }
                if ((iIntValue22 & 48) == 0) {
                    iIntValue22 |= composerC7.changed(iIntValue21) ? 32 : 16;
                }
                if (composerC7.shouldExecute((iIntValue22 & 147) != 146, iIntValue22 & 1)) {
                    // Kind 10 and the default branch draw the same CheckDataItemField and differ
                    // only in their group key.
                    CheckDataItemModel checkDataItemModel = (CheckDataItemModel) listFormatter.items.get(iIntValue21);
                    composerC7.startReplaceGroup(94681343);
                    CheckDataScreenKt.CheckDataItemField(checkDataItemModel, composerC7, 0);
                    composerC7.endReplaceGroup();
                } else {
                    composerC7.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            // Reached for kind 11 and any other value not listed above, including negative ones.
            default:
                LazyItemScope LazyColumn11 = (LazyItemScope) obj;
                int iIntValue23 = ((Number) obj2).intValue();
                androidx.compose.runtime.Composer composerC8 = (androidx.compose.runtime.Composer) obj3;
                int iIntValue24 = ((Number) obj4).intValue();
                if ((iIntValue24 & 6) == 0) {
                    iIntValue24 |= composerC8.changed(LazyColumn11) ? 4 : 2;
                }
                if ((iIntValue24 & 48) == 0) {
                    iIntValue24 |= composerC8.changed(iIntValue23) ? 32 : 16;
                }
                if (composerC8.shouldExecute((iIntValue24 & 147) != 146, iIntValue24 & 1)) {
                    CheckDataItemModel checkDataItemModel2 = (CheckDataItemModel) listFormatter.items.get(iIntValue23);
                    composerC8.startReplaceGroup(957087698);
                    CheckDataScreenKt.CheckDataItemField(checkDataItemModel2, composerC8, 0);
                    composerC8.endReplaceGroup();
                } else {
                    composerC8.skipToGroupEnd();
                }
                return Unit.INSTANCE;
        }
    }
}
