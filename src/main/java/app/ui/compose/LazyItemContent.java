/*
 * Renders one row of a lazy list for the Compose runtime. invoke receives the item scope, the row
 * index, the composer and the caller's change flags, and the kind fixed at construction picks
 * which row layout is drawn. Each branch first folds the scope and index change checks into a
 * dirty mask, then either composes the row or skips to the end of its group. Each branch reads its
 * item from items at the given index and takes a callback, view model, fragment or sibling list
 * from captured. Click objects are kept in the composer's remembered slots, and each replace group
 * or node that a branch opens is closed before that branch returns.
 */
package app.ui.compose;

import android.net.Uri;

import androidx.compose.foundation.lazy.LazyItemScope;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.layout.MeasurePolicy;

import java.util.ArrayList;
import java.util.List;

import address.AddressItem1;
import alignment.BoxAlignment;
import app.bundle.BundleFactory;
import cell.CellDimensions;
import garrovo.ViennaSimpleCell;
import cellcolors.CellColorDefaults;
import colors.CellIconColors;
import app.util.ext.GeneralUtils;
import app.contacts.ContactCellsKt;
import content.CheckEndContent;
import content.DateText;
import content.TitleFirstContent;
import corners.PaddingFactory;
import graphics.modifiers.AlphaModifiers;
import lansaria.ui.DropdownComposables;
import accountdetails.ui.EventAdapter;
import iconcell.IconCells;
import iconcell.IconStartContent;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function4;
import collections.StableList;
import app.compose6.BackgroundModifiers;
import app.data.ModifierDefaults;
import painter.IconPainter;
import picker.PickerVariantClick;
import region.RegionClickHandler;
import ru.telvoro.valnovia.presentation.model.base.TextWrapperKt;
import ru.telvoro.valnovia.presentation.model.fields.UserDataFieldModel;
import ru.telvoro.valnovia.presentation.viewmodel.pickerfield.PickerFieldViewModel;
import ru.telvoro.dalrarel.presentation.model.details.tabs.QuoteDetailsBondCouponState;
import ru.telvoro.carddeliveryv2.domain.model.AddressEntity;
import ru.telvoro.talbenia.presentation.model.TalbeNiaState;
import ru.telvoro.talbenia.presentation.model.TransactionPreview;
import ru.telvoro.talsara.presentation.model.state.XSellProductDetailsState;
import ru.telvoro.lansaria.presentation.model.DropdownEditorVariantModel;
import ru.telvoro.lansaria.presentation.ui.compose.OnDropdownItemClickListener;
import ru.telvoro.prideno.domain.entity.ContactEntity;
import ru.telvoro.personinfo.domain.entity.RegionEntity;
import ru.telvoro.personinfo.presentation.ui.fragment.ChangeRegionFragment;
import ru.telvoro.fenvero.presentation.model.DescriptionCellModel;
import ru.telvoro.fenvero.presentation.model.depositbox.DepositBoxState;
import ru.telvoro.alrazo.compose.widget.cell.v3.TrailingTextContent;
import shapes.SurfaceShape;
import shapes.SurfaceShapes;
import spacing.Paddings;
import app.brokerage.TestTagModifier;
import androidx.compose.ui.text.AnnotatedString;
import theme.ColorTokens;
import transactions.SingleTransactionCellKt;

/**
 * Each instance renders one lazy-list row for one of nine screens, chosen by kind. The meaning of
 * captured and items depends on kind, and every cast below throws ClassCastException if the
 * constructor got the wrong pairing. Kinds 0, 1 and 5 need items to be a StableList, kinds 2
 * and 7 need an ArrayList, and the rest accept any List.
 */
public final class LazyItemContent implements Function4 {
    /**
     * Selects the branch in invoke. Values 0 through 7 each have their own case, and any other
     * value, negative ones included, falls to the coupon row in the default branch.
     */
    public final int kind;
    /**
     * Kind 0 reads this as a Function0, 1 as an EventAdapter, 2 as a Function1, 3 as a
     * transactions preview, 4 as a deposit box content state, 5 as a PickerFieldViewModel, 6 as a
     * dropdown click listener and 7 as a ChangeRegionFragment. The default branch reads it as a
     * List and uses it only to find the last index.
     */
    public final Object captured;
    /**
     * Read only at the index handed to invoke, so the list must cover every index invoke is called
     * with; a larger index makes get throw.
     */
    public final List items;

    /**
     * Stores the three values without checking them. A wrong pairing of kind, captured and items
     * shows up only when the first invoke reaches the mismatched cast.
     */
    public LazyItemContent(int kind, Object captured, List items) {
        this.kind = kind;
        this.items = items;
        this.captured = captured;
    }

    @Override // kotlin.jvm.functions.Function4
    public final Object invoke(Object p0, Object p1, Object p2, Object p3) {
        // Passed as the shape argument to the background calls of kind 4 and the default branch.
        // The rounded corners there come from separate clip calls, not from this shape.
        SurfaceShape rectangle = SurfaceShapes.rectangle;
        // emptyMarker is the sentinel that composer.rememberedValue() results are compared against, so
        // remembered callbacks are built only when their slot holds it.
        androidx.compose.runtime.g1_2 emptyMarker = androidx.compose.runtime.Composer.Companion.getEmpty();
        // Each branch that builds a modifier starts from this value, so a row with no extra
        // styling passes it on unchanged.
        Modifier modifierCompanion = androidx.compose.ui.j_2.b;
        Object captured = this.captured;
        List items = this.items;
        // Every case has the same frame: cast the four arguments, build dirty, then compose or
        // skip. Only the item type, the captured type and the row content differ.
        switch (this.kind) {
            case 0: {
                LazyItemScope scope = (LazyItemScope) p0;
                int index = ((Number) p1).intValue();
                Composer composer = (Composer) p2;
                int changed = ((Number) p3).intValue();
                int dirty;
                // Mask 6 covers the scope argument. When the caller left those bits at 0, the
                // composer is asked and the result is 4 for changed or 2 for same. For example,
                // changed = 0 with a new scope gives dirty = 4.
                if ((changed & 6) == 0) {
                    dirty = changed | (!composer.changed(scope) ? 2 : 4);
                } else {
                    dirty = changed;
                }
                // Mask 0x30 does the same for index: 32 when it differs from the stored value, 16
                // when it matches. Continuing the example, an unchanged index gives dirty = 4 | 16
                // = 20, and 20 & 0x93 = 0x10, so the row is composed.
                if ((changed & 0x30) == 0) {
                    dirty |= composer.changed(index) ? 32 : 16;
                }
                // The second argument is false only when dirty & 0x93 equals 146 (0x92), which
                // needs bit 0 clear and bits 1, 4 and 7 set. Bit 7 can only come from changed, so
                // with changed = 0 the value is always true. The else path calls composer.skipToGroupEnd()
                // instead of rendering.
                if (composer.shouldExecute((dirty & 0x93) != 146, dirty & 1)) {
                    // The item is read through the StableList wrapper's items field, not through
                    // the List interface, which is why this kind needs that wrapper type.
                    XSellProductDetailsState.ProductDetailsItem item =
                            (XSellProductDetailsState.ProductDetailsItem) ((StableList) items).items.get(index);
                    // In every branch each composer.startReplaceGroup call is matched by one composer.endReplaceGroup before the
                    // branch ends. The empty else branches with a bare r/o pair keep both sides of
                    // every condition in the same shape.
                    composer.startReplaceGroup(-687910133);
                    // Only two item subtypes are drawn here. A benefit description is rendered
                    // from its data with no callback.
                    if (item instanceof XSellProductDetailsState.ProductDetailsItem.BenefitDescription) {
                        composer.startReplaceGroup(-687823334);
                        XSellProductDetailsKt.BenefitItem(
                                ((XSellProductDetailsState.ProductDetailsItem.BenefitDescription) item).getData(),
                                composer, 0);
                        composer.endReplaceGroup();
                    } else {
                        // Any other subtype ends in the exception from GeneralUtils.noWhenBranch.
                        // Adding a subtype to the product details item type therefore needs a new
                        // branch here before such an item reaches the list.
                        if (!(item instanceof XSellProductDetailsState.ProductDetailsItem.Terms)) {
                            throw GeneralUtils.noWhenBranch(composer, 1640377336);
                        }
                        composer.startReplaceGroup(-687621307);
                        // captured is passed as the Function0 argument, so every terms row in the
                        // list shares that one callback.
                        XSellProductDetailsKt.ChevronIconButton(0, composer,
                                ((XSellProductDetailsState.ProductDetailsItem.Terms) item).getButtonText(),
                                (Function0) captured);
                        composer.endReplaceGroup();
                    }
                    composer.endReplaceGroup();
                } else {
                    // Skipping leaves the previously composed row in place without calling any row
                    // composable, which is what the dirty check above is for.
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 1: {
                LazyItemScope scope = (LazyItemScope) p0;
                int index = ((Number) p1).intValue();
                Composer composer = (Composer) p2;
                int changed = ((Number) p3).intValue();
                // The adapter is placed into each click object built below, so every contact row's
                // callback holds both the adapter and its own entity.
                EventAdapter adapter = (EventAdapter) captured;
                int dirty;
                if ((changed & 6) == 0) {
                    dirty = changed | (!composer.changed(scope) ? 2 : 4);
                } else {
                    dirty = changed;
                }
                if ((changed & 0x30) == 0) {
                    dirty |= composer.changed(index) ? 32 : 16;
                }
                if (composer.shouldExecute((dirty & 0x93) != 146, dirty & 1)) {
                    ContactEntity entity = (ContactEntity) ((StableList) items).items.get(index);
                    composer.startReplaceGroup(-529648000);
                    // Three entity subtypes are drawn: full contacts with name, number and photo,
                    // stubs with only a number, and MyContact entries with name and number through
                    // myselfCell.
                    if (entity instanceof ContactEntity.Contact) {
                        composer.startReplaceGroup(-529600664);
                        Modifier modifier = LazyItemScope.c(scope, modifierCompanion, null, 2);
                        ContactEntity.Contact contact = (ContactEntity.Contact) entity;
                        String name = contact.getContactName().getName();
                        String phoneNumber = contact.getPhoneNumber_Vu6ftic();
                        Uri photoUri = contact.getPhotoUri();
                        // The click object is built only when the slot holds emptyMarker. No
                        // change keys are checked, so once a value is stored it is reused on later
                        // recompositions of this slot, whatever adapter or contact those passes
                        // see.
                        Object onClick = composer.rememberedValue();
                        if (onClick == emptyMarker) {
                            // ViewModelInitializer receives 11 here, 12 for stubs and 13 for
                            // MyContact entries, each paired with the entity cast in its own
                            // branch.
                            onClick = new ViewModelInitializer(11, adapter, contact);
                            composer.updateRememberedValue(onClick);
                        }
                        ContactCellsKt.contactInfoCell(name, phoneNumber, photoUri, modifier, (Function0) onClick,
                                composer, 24576);
                        composer.endReplaceGroup();
                    } else if (entity instanceof ContactEntity.ContactStub) {
                        composer.startReplaceGroup(-529156527);
                        Modifier modifier = LazyItemScope.c(scope, modifierCompanion, null, 2);
                        ContactEntity.ContactStub stub = (ContactEntity.ContactStub) entity;
                        String phoneNumber = stub.getPhoneNumber_Vu6ftic();
                        Object onClick = composer.rememberedValue();
                        if (onClick == emptyMarker) {
                            onClick = new ViewModelInitializer(12, adapter, stub);
                            composer.updateRememberedValue(onClick);
                        }
                        ContactCellsKt.phoneNumberCell(384, composer, modifier, phoneNumber, (Function0) onClick);
                        composer.endReplaceGroup();
                    } else if (entity instanceof ContactEntity.MyContact) {
                        composer.startReplaceGroup(-528813481);
                        Modifier modifier = LazyItemScope.c(scope, modifierCompanion, null, 2);
                        ContactEntity.MyContact contact = (ContactEntity.MyContact) entity;
                        String name = contact.getContactName().getName();
                        String phoneNumber = contact.getPhoneNumber_Vu6ftic();
                        Object onClick = composer.rememberedValue();
                        if (onClick == emptyMarker) {
                            onClick = new ViewModelInitializer(13, adapter, contact);
                            composer.updateRememberedValue(onClick);
                        }
                        ContactCellsKt.myselfCell(3072, composer, modifier, name, phoneNumber, (Function0) onClick);
                        composer.endReplaceGroup();
                    } else {
                        // Unlike kind 0, an unmatched subtype here draws nothing instead of
                        // throwing.
                        composer.startReplaceGroup(-1679615223);
                        composer.endReplaceGroup();
                    }
                    composer.endReplaceGroup();
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 2: {
                LazyItemScope scope = (LazyItemScope) p0;
                int index = ((Number) p1).intValue();
                Composer composer = (Composer) p2;
                int changed = ((Number) p3).intValue();
                int dirty;
                if ((changed & 6) == 0) {
                    dirty = changed | (!composer.changed(scope) ? 2 : 4);
                } else {
                    dirty = changed;
                }
                if ((changed & 0x30) == 0) {
                    dirty |= composer.changed(index) ? 32 : 16;
                }
                if (composer.shouldExecute((dirty & 0x93) != 146, dirty & 1)) {
                    // Each address row gets the captured Function1, so one handler serves every
                    // address in the list.
                    AddressEntity addressEntity = (AddressEntity) ((ArrayList) items).get(index);
                    composer.startReplaceGroup(-2124032698);
                    AddressItem1.AddressItem(addressEntity, (Function1) captured, composer, 0);
                    composer.endReplaceGroup();
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 3: {
                LazyItemScope scope = (LazyItemScope) p0;
                int index = ((Number) p1).intValue();
                Composer composer = (Composer) p2;
                int changed = ((Number) p3).intValue();
                int dirty;
                if ((changed & 6) == 0) {
                    dirty = changed | (!composer.changed(scope) ? 2 : 4);
                } else {
                    dirty = changed;
                }
                if ((changed & 0x30) == 0) {
                    dirty |= composer.changed(index) ? 32 : 16;
                }
                if (composer.shouldExecute((dirty & 0x93) != 146, dirty & 1)) {
                    TransactionPreview preview = (TransactionPreview) items.get(index);
                    composer.startReplaceGroup(1276664457);
                    // Each transaction row is a column node. The policy, composition locals, key
                    // hash and materialized modifier gathered in the next lines are handed to the
                    // k_2 calls after the node is opened.
                    androidx.compose.foundation.layout.a0_2 columnPolicy = androidx.compose.foundation.layout.z_2.a(
                            androidx.compose.foundation.layout.i_2.c, androidx.compose.ui.b.m, composer, 0);
                    // The composite key hash is a long, and only its int hashCode is passed on.
                    int keyHash = Long.hashCode(composer.getCompositeKeyHashCode());
                    CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
                    Modifier materialized = BundleFactory.materialize(composer, modifierCompanion);
                    var factory = ModifierDefaults.defaultLayoutScope;
                    // A node can be emitted only while the composer has an applier; without one
                    // this branch ends in a throw.
                    if (composer.getApplier() == null) {
                        androidx.compose.runtime.k_2.j();
                        throw null;
                    }
                    // The reusable node opened here stays open while the cell and the optional
                    // spacer are emitted, so both become its children until endNode closes it.
                    composer.startReusableNode();
                    // While inserting, meaning the first composition of this row, a new node is
                    // created from the factory. Otherwise the node already in the slot table is
                    // reused.
                    if (composer.getInserting()) {
                        composer.createNode(factory);
                    } else {
                        composer.useNode();
                    }
                    androidx.compose.runtime.k_2.t(composer, columnPolicy, ModifierDefaults.defaultMeasureScope);
                    androidx.compose.runtime.k_2.t(composer, localMap, ModifierDefaults.defaultPlacementScope);
                    androidx.compose.runtime.k_2.i(composer, keyHash, ModifierDefaults.defaultDrawScope);
                    androidx.compose.runtime.k_2.q(composer, ModifierDefaults.defaultPointerScope);
                    androidx.compose.runtime.k_2.t(composer, materialized, ModifierDefaults.defaultLookaheadScope);
                    // Emitted inside the open column node, ahead of the spacer decision, so the
                    // spacer always lands after its transaction.
                    SingleTransactionCellKt.SingleTransactionCell(preview, false, null, null, null,
                            ColorTokens.itemBackground(composer), composer, 48, 28);
                    // Every transaction except the last one is followed by a spacer
                    if (index != CollectionsKt.getLastIndex(
                            ((TalbeNiaState.Content.TransactionsPreview) captured).getTransactions())) {
                        // The last index comes from captured's transaction list, not from items.
                        // For three transactions it is 2, so rows 0 and 1 get the spacer. With an
                        // empty captured list getLastIndex returns -1 and every row would get one.
                        composer.startReplaceGroup(-1251345135);
                        androidx.compose.foundation.layout.j2_2.c(composer,
                                androidx.compose.foundation.layout.b3_2.e(modifierCompanion, 2));
                        composer.endReplaceGroup();
                    } else {
                        composer.startReplaceGroup(-1251271138);
                        composer.endReplaceGroup();
                    }
                    // composer.endNode() pairs with the l() call above, and the final o() pairs with the
                    // r call that opened the row.
                    composer.endNode();
                    // Closes the replace group opened before the column, after endNode has closed
                    // the node. The closing order mirrors the opening order.
                    composer.endReplaceGroup();
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 4: {
                LazyItemScope scope = (LazyItemScope) p0;
                int index = ((Number) p1).intValue();
                Composer composer = (Composer) p2;
                int changed = ((Number) p3).intValue();
                // captured is read twice below: for the last index of the getFenveRo items and for
                // the emptiness check on the getRenreRa_yDbq390 list.
                DepositBoxState.ContentState contentState = (DepositBoxState.ContentState) captured;
                int dirty;
                if ((changed & 6) == 0) {
                    dirty = changed | (!composer.changed(scope) ? 2 : 4);
                } else {
                    dirty = changed;
                }
                if ((changed & 0x30) == 0) {
                    dirty |= composer.changed(index) ? 32 : 16;
                }
                if (composer.shouldExecute((dirty & 0x93) != 146, dirty & 1)) {
                    DescriptionCellModel model = (DescriptionCellModel) items.get(index);
                    composer.startReplaceGroup(810590792);
                    // The row is a box node built the same way as the kind 3 column: gather the
                    // policy, locals, key hash and modifier, open a reusable node, then emit the
                    // cell and the optional strip as its children.
                    MeasurePolicy boxPolicy = androidx.compose.foundation.layout.s_2.d(androidx.compose.ui.b.a, false);
                    int keyHash = Long.hashCode(composer.getCompositeKeyHashCode());
                    CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
                    Modifier materialized = BundleFactory.materialize(composer, modifierCompanion);
                    var factory = ModifierDefaults.defaultLayoutScope;
                    if (composer.getApplier() == null) {
                        androidx.compose.runtime.k_2.j();
                        throw null;
                    }
                    composer.startReusableNode();
                    if (composer.getInserting()) {
                        composer.createNode(factory);
                    } else {
                        composer.useNode();
                    }
                    androidx.compose.runtime.k_2.t(composer, boxPolicy, ModifierDefaults.defaultMeasureScope);
                    androidx.compose.runtime.k_2.t(composer, localMap, ModifierDefaults.defaultPlacementScope);
                    androidx.compose.runtime.k_2.i(composer, keyHash, ModifierDefaults.defaultDrawScope);
                    androidx.compose.runtime.k_2.q(composer, ModifierDefaults.defaultPointerScope);
                    androidx.compose.runtime.k_2.t(composer, materialized, ModifierDefaults.defaultLookaheadScope);
                    // Only the last description row gets the modifier from j2_2.q. Every other row
                    // uses the bare base modifier. As in kind 3, the last index comes from
                    // captured rather than items.
                    Modifier cellModifier = index
                            == CollectionsKt.getLastIndex(contentState.getFenveRo().getItems())
                            ? androidx.compose.foundation.layout.j2_2.q(modifierCompanion, 0.0F, 0.0F, 0.0F, 8, 7)
                            : modifierCompanion;
                    // The painter comes from the model's icon resource, so every description row
                    // can show a different icon inside the same cell layout.
                    IconPainter icon = BundleFactory.loadPainter(model.getIconRes(), composer, 0);
                    long iconBackground = ColorTokens.iconBackground;
                    long iconBackgroundDisabled = ColorTokens.iconBackgroundDisabled;
                    long iconTint = ColorTokens.iconTint(composer);
                    long iconTintDisabled = ColorTokens.iconTintDisabled(composer);
                    // The arguments are passed as background, tint, disabled background and
                    // disabled tint. This order differs from the order the four values are read
                    // above.
                    CellIconColors iconColors = new CellIconColors(iconBackground, iconTint, iconBackgroundDisabled,
                            iconTintDisabled);
                    IconStartContent startContent = new IconStartContent(icon, iconColors, null, false, false, null, 60);
                    String text = model.getText();
                    // The description text becomes the title, and TitleFirstContent gets no
                    // subtitle.
                    DateText title = new DateText(text);
                    IconCells.IconCell(startContent, new TitleFirstContent(title, null), null, cellModifier, false,
                            false, null, null, null,
                            CellColorDefaults.colors(ColorTokens.textPrimary, 0L, 0L, 0L, 0L, 0L, composer, 62),
                            composer, 0, 500);
                    // Under the last description a rounded strip closes the list when safe boxes follow
                    if (!contentState.getRenreRa_yDbq390().isEmpty()
                            && index == CollectionsKt.getLastIndex(contentState.getFenveRo().getItems())) {
                        // Both conditions are needed. The strip is drawn only on the last
                        // description, and only when the getRenreRa_yDbq390 list is not empty.
                        // With three descriptions and an empty second list, no row gets the strip.
                        composer.startReplaceGroup(-515093487);
                        BoxAlignment center = androidx.compose.ui.b.h;
                        Modifier stripModifier = androidx.compose.foundation.layout.b3_2.d(
                                androidx.compose.foundation.layout.w_2.a.g(modifierCompanion, center), 1.0F);
                        // 20 is used both as the strip height and as the two non-zero radii passed
                        // to PaddingFactory.rounded.
                        float stripHeight = 20;
                        // The page colour is laid over the full rectangle first. The rounded clip
                        // then limits the card-coloured background that follows, so the corners
                        // outside the rounded shape show the page colour.
                        androidx.compose.foundation.layout.s_2.a(BackgroundModifiers.background(
                                AlphaModifiers.clip(
                                        BackgroundModifiers.background(
                                                androidx.compose.foundation.layout.b3_2.e(stripModifier, stripHeight),
                                                ColorTokens.pageBackground, rectangle),
                                        PaddingFactory.rounded(0.0F, 0.0F, stripHeight, stripHeight, 3)),
                                ColorTokens.cardBackground, rectangle), composer, 0);
                        composer.endReplaceGroup();
                    } else {
                        composer.startReplaceGroup(-514566859);
                        composer.endReplaceGroup();
                    }
                    // endNode closes the box node before the replace group is ended, the reverse
                    // of the opening order.
                    composer.endNode();
                    composer.endReplaceGroup();
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 5: {
                LazyItemScope scope = (LazyItemScope) p0;
                int index = ((Number) p1).intValue();
                Composer composer = (Composer) p2;
                int changed = ((Number) p3).intValue();
                PickerFieldViewModel viewModel = (PickerFieldViewModel) captured;
                int dirty;
                if ((changed & 6) == 0) {
                    dirty = changed | (!composer.changed(scope) ? 2 : 4);
                } else {
                    dirty = changed;
                }
                if ((changed & 0x30) == 0) {
                    dirty |= composer.changed(index) ? 32 : 16;
                }
                if (composer.shouldExecute((dirty & 0x93) != 146, dirty & 1)) {
                    UserDataFieldModel.PickVariantModel variant =
                            (UserDataFieldModel.PickVariantModel) ((StableList) items).items.get(index);
                    composer.startReplaceGroup(-1881891529);
                    // Both checks use a non-short-circuit OR so both changed calls run on every
                    // composition. Each call reads and updates its own slot, and skipping one
                    // would shift later slots.
                    boolean invalid = composer.changed(viewModel) | composer.changedInstance(variant);
                    Object onClick = composer.rememberedValue();
                    // Unlike kind 1, the click object is rebuilt whenever the view model or the
                    // variant instance changes, not only when the slot is empty.
                    if (invalid || onClick == emptyMarker) {
                        onClick = new PickerVariantClick(viewModel, variant);
                        composer.updateRememberedValue(onClick);
                    }
                    // The cell modifier is built from the remembered click object, so a new view
                    // model or variant also gives the modifier a new callback.
                    Modifier modifier = com.bumptech.glide.d_2.x(modifierCompanion, (Function0) onClick);
                    // The variant title is resolved to a String through the composer before it is
                    // wrapped as the cell title.
                    String string = TextWrapperKt.getString(variant.getTitle(), composer, 0);
                    DateText title = new DateText(string);
                    TitleFirstContent content = new TitleFirstContent(title, null);
                    // Selection is read from the variant on every composition and passed to
                    // CheckEndContent, so the end content follows the model.
                    boolean selected = variant.isSelected();
                    ViennaSimpleCell.CellWithError(content, new CheckEndContent(selected), modifier, false, false,
                            null, null, null, null, composer, 0, 504);
                    composer.endReplaceGroup();
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 6: {
                LazyItemScope scope = (LazyItemScope) p0;
                int index = ((Number) p1).intValue();
                Composer composer = (Composer) p2;
                int changed = ((Number) p3).intValue();
                int dirty;
                if ((changed & 6) == 0) {
                    dirty = changed | (!composer.changed(scope) ? 2 : 4);
                } else {
                    dirty = changed;
                }
                if ((changed & 0x30) == 0) {
                    dirty |= composer.changed(index) ? 32 : 16;
                }
                if (composer.shouldExecute((dirty & 0x93) != 146, dirty & 1)) {
                    DropdownEditorVariantModel model = (DropdownEditorVariantModel) items.get(index);
                    composer.startReplaceGroup(-50931701);
                    // The test tag is the row index as text, for example "3" for the fourth
                    // dropdown, and the captured listener is shared by every row.
                    DropdownComposables.SingleSelectDropdown(model, (OnDropdownItemClickListener) captured,
                            TestTagModifier.tagged(modifierCompanion, String.valueOf(index)), composer, 0);
                    composer.endReplaceGroup();
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 7: {
                LazyItemScope scope = (LazyItemScope) p0;
                int index = ((Number) p1).intValue();
                Composer composer = (Composer) p2;
                int changed = ((Number) p3).intValue();
                ChangeRegionFragment fragment = (ChangeRegionFragment) captured;
                int dirty;
                if ((changed & 6) == 0) {
                    dirty = changed | (!composer.changed(scope) ? 2 : 4);
                } else {
                    dirty = changed;
                }
                if ((changed & 0x30) == 0) {
                    dirty |= composer.changed(index) ? 32 : 16;
                }
                if (composer.shouldExecute((dirty & 0x93) != 146, dirty & 1)) {
                    RegionEntity region = (RegionEntity) ((ArrayList) items).get(index);
                    composer.startReplaceGroup(704664103);
                    // Only the fragment is a key. The handler is built from the fragment and 15
                    // alone, so the region does not need to invalidate it.
                    boolean invalid = composer.changedInstance(fragment);
                    Object onItemClicked = composer.rememberedValue();
                    if (invalid || onItemClicked == emptyMarker) {
                        onItemClicked = new RegionClickHandler(fragment, 15);
                        composer.updateRememberedValue(onItemClicked);
                    }
                    // RegionListItem is a member of the captured fragment, so rows are drawn by
                    // the fragment itself with the remembered handler.
                    fragment.RegionListItem(region, (Function1) onItemClicked, composer, 0);
                    composer.endReplaceGroup();
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            default: {
                LazyItemScope scope = (LazyItemScope) p0;
                int index = ((Number) p1).intValue();
                Composer composer = (Composer) p2;
                int changed = ((Number) p3).intValue();
                int dirty;
                if ((changed & 6) == 0) {
                    dirty = changed | (!composer.changed(scope) ? 2 : 4);
                } else {
                    dirty = changed;
                }
                if ((changed & 0x30) == 0) {
                    dirty |= composer.changed(index) ? 32 : 16;
                }
                if (composer.shouldExecute((dirty & 0x93) != 146, dirty & 1)) {
                    // The coupon comes from items, while the last-row test below uses captured, so
                    // the two lists need the same length for the rounding to land on the final
                    // row.
                    QuoteDetailsBondCouponState.Content.Coupon coupon =
                            (QuoteDetailsBondCouponState.Content.Coupon) items.get(index);
                    composer.startReplaceGroup(601479839);
                    Modifier backgroundModifier;
                    // The last coupon gets rounded bottom corners
                    if (index == CollectionsKt.getLastIndex((List) captured)) {
                        composer.startReplaceGroup(601523734);
                        // Radius 28 goes to the two non-zero arguments of PaddingFactory.rounded.
                        // The clip is applied before the background, so the item colour fills only
                        // the rounded shape.
                        float radius = 28;
                        Modifier clipped = AlphaModifiers.clip(modifierCompanion,
                                PaddingFactory.rounded(0.0F, 0.0F, radius, radius, 3));
                        backgroundModifier = BackgroundModifiers.background(clipped,
                                ColorTokens.itemBackground(composer), rectangle);
                        composer.endReplaceGroup();
                    } else {
                        // Other coupons get the same item background with no clip, so they keep
                        // square corners.
                        composer.startReplaceGroup(601772385);
                        backgroundModifier = BackgroundModifiers.background(modifierCompanion,
                                ColorTokens.itemBackground(composer), rectangle);
                        composer.endReplaceGroup();
                    }
                    // The index is appended directly to the tag, so index 4 gives
                    // "calendar_coupon_element_tag4".
                    Modifier taggedModifier = TestTagModifier.tagged(backgroundModifier,
                            "calendar_coupon_element_tag" + index);
                    String date = coupon.getDate();
                    AnnotatedString dateText = new AnnotatedString(date);
                    // Title and subtitle both get Integer.MAX_VALUE as their second DateText
                    // argument.
                    DateText title = new DateText(dateText, Integer.MAX_VALUE);
                    String offerText = coupon.getHint();
                    DateText subtitle;
                    // A null hint leaves the subtitle null, so TitleFirstContent then gets only
                    // the date.
                    if (offerText != null) {
                        AnnotatedString offer = new AnnotatedString(offerText);
                        subtitle = new DateText(offer, Integer.MAX_VALUE);
                    } else {
                        subtitle = null;
                    }
                    TitleFirstContent content = new TitleFirstContent(title, subtitle);
                    // The rate is shown as the cell's trailing text.
                    String amount = coupon.getRate();
                    AnnotatedString amountText = new AnnotatedString(amount);
                    // Dimensions are built in two steps. The padding of a default compact set is
                    // copied with 16 and 0 for its four values, and that padding seeds a second
                    // compact set that is passed to the cell.
                    ViennaSimpleCell.CellWithError(content, new TrailingTextContent(amountText, null, null, 14),
                            taggedModifier, false, false, null, null,
                            CellDimensions.createCompactDimensions(Paddings.copy(
                                    CellDimensions.createCompactDimensions(null, null, null, null, 0.0F, 0.0F, 16383).padding,
                                    16.0F, 0.0F, 16.0F, 0.0F, 10), null, null, null, 0.0F, 0.0F, 16382),
                            null, composer, 0, 376);
                    // Ends the coupon's replace group. It pairs with the start at the top of this
                    // branch, and the inner corner groups were already closed in their own
                    // branches.
                    composer.endReplaceGroup();
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
        }
    }
}
