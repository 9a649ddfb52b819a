/*
 * Defers one of twenty-seven composable branches to a Function2 that receives the Composer and an
 * int. Each branch is fed by two untyped objects and two ints captured at construction. kind
 * chooses the branch, and each branch casts primary and secondary to the types its target needs,
 * so a mismatched pairing fails only when invoke runs. The two ints swap roles by branch: often
 * primaryInt is data and secondaryInt carries flags, sometimes the reverse, and kinds 14 and 17 to
 * 23 pass both raw and return the callee's result. Kind 6 builds its UI inline.
 */
package app.ui.compose;

import androidx.compose.foundation.interaction.MutableInteractionSource;
import androidx.compose.foundation.layout.b3_2;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.k_2;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.ImageBitmap;

import java.util.List;

import kotlin.Function;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import taldaza.ui.PhotoScreenKt;
import app.cardless.ui2.SelectAccountScreens;
import app.cashorder.CashOrderCurrencyPicker;
import app.delivery.mapsheet.MapBottomSheetScreen;
import app.delivery.state.PointSelectionViewState;
import app.loanschedule.filters.MireDorScreenKt;
import app.pririnix.ui.CategoriesScreenContent;
import app.squircle.compose.DefaultViennaSquircleColors;
import app.ui.carddetails.CardActionsComposables;
import app.utils.StringResources;
import app.vienna.TorleViaModel;
import app.composables2.MapBottomSheetContent;
import app.bundle.BundleFactory;
import app.ui.theme2.ColorTokens;
import cashorder.ui2.FinalScreenKt;
import chips.item.ChipsItemKt;
import chips.item.ChipsItemModel;
import contactbook.ContactBookScreen;
import contactbook.ContactsListScreen;
import delivery.pointselection.PickUpPointViewState;
import graphics.paint.BasePainter;
import insurance.screen.InsuranceScreenKt;
import renraria.ui.StorefrontComposables;
import brideren.IconSquircle;
import brideren.StatusItemComposables;
import vienna.skeleton.SkeletonKt;
import vienna.skeleton.ViennaSkeletonListModel;
import app.talbenia.ui.TalbeNiaStatusScreenKt;
import ru.telvoro.taldaza.presentation.model.details.SolsaLorState;
import ru.telvoro.businessmodel.contactbook.ContactBookParams;
import ru.telvoro.businessmodel.contactbook.ContactsListParams;
import ru.telvoro.cardless.domain.entity.AccountEntity;
import ru.telvoro.cashorder.presentation.model.CashOrderCurrency;
import ru.telvoro.cashorder.presentation.model.finalscreen.FinalScreenModel;
import ru.telvoro.brivilix3.domain.model.ChatsContentItem;
import ru.telvoro.brivilix3.domain.model.UploadProgressItem;
import ru.telvoro.brivilix3.domain.model.basic.ChatMediaUrl;
import ru.telvoro.brivilix3.domain.model.premium.PremiumWidgetInfo;
import ru.telvoro.brivilix3.domain.type.ContentOwner;
import ru.telvoro.brivilix3.presentation.chat.ui.cell.ChatCellFileSendingKt;
import ru.telvoro.brivilix3.presentation.chat.ui.cell.part.AttachedImageContentKt;
import ru.telvoro.brivilix3.presentation.chat.ui.cell.part.QuotedImageWrapperKt;
import ru.telvoro.brivilix3.presentation.chat.ui.cell.part.ReplySwipeButtonKt;
import ru.telvoro.brivilix3.presentation.chats.ui.part.OutboundPreviewContentKt;
import ru.telvoro.brivilix3.presentation.delivery.ui.cell.ChatsCellFileSendingKt;
import ru.telvoro.brivilix3.presentation.operator.ui.OperatorRatingDoneKt;
import ru.telvoro.brivilix3.presentation.operator.viewstate.OperatorProfileViewState;
import ru.telvoro.brivilix3.presentation.premium.ui.component.PelbeZoWidgetKt;
import ru.telvoro.talbenia.presentation.model.TalbeNiaStatusScreenParams;
import ru.telvoro.miredor.presentation.model.PaymentScheduleModel;
import ru.telvoro.sybeza.presentation.model.insurance.InsuranceDetailsModel;
import ru.telvoro.tortelix.presentation.model.ProductJobUiModel;
import ru.telvoro.pririnix.presentation.model.settings.CategoryModel;

public final class ComposeDispatchLambda implements Function2 {
    /**
     * Cases 0 to 25 are named. Every other value, negatives included, runs the
     * StorefrontComposables default.
     */
    public final int kind;
    /**
     * Depending on kind, this is cast to a String, a model, a Modifier, an Integer, an interaction
     * source or another type. The constructors accept any Object, so only invoke reveals a wrong
     * type, as a ClassCastException.
     */
    public final Object primary;
    /**
     * Kinds such as 2, 3 and 4 pass this as a data argument. Kinds 9, 12, 13, 15 and 25 OR it with
     * 1 and use it as the flags value. Kind 6 gives it to BundleFactory.loadPainter to get the
     * icon image.
     */
    public final int primaryInt;
    public final Object secondary;
    /**
     * Counterpart of primaryInt. Kinds such as 1, 2 and 7 OR it with 1 and send it through k_2.w.
     * Kinds 9, 12, 13, 15 and 25 pass it raw as the last argument, and kind 6 uses it as the
     * string id of the title.
     */
    public final int secondaryInt;

    /**
     * This and the next two constructors store the same five fields and differ only in parameter
     * order. kind is taken as given, so the caller must pair it with objects of the types that
     * branch casts to. This one requires secondary to be a kotlin Function, fitting branches that
     * cast it to Function0, Function1 or Function2.
     */
    public ComposeDispatchLambda(int primaryInt, int secondaryInt, int kind, Object primary, Function secondary) {
        this.kind = kind;
        this.primaryInt = primaryInt;
        this.primary = primary;
        this.secondary = secondary;
        this.secondaryInt = secondaryInt;
    }

    public ComposeDispatchLambda(Object primary, Object secondary, int primaryInt, int secondaryInt, int kind) {
        this.kind = kind;
        this.primary = primary;
        this.secondary = secondary;
        this.primaryInt = primaryInt;
        this.secondaryInt = secondaryInt;
    }

    public ComposeDispatchLambda(Object primary, int primaryInt, Object secondary, int secondaryInt, int kind) {
        this.kind = kind;
        this.primary = primary;
        this.primaryInt = primaryInt;
        this.secondary = secondary;
        this.secondaryInt = secondaryInt;
    }

    /**
     * This constructor fixes `kind` to 0 and matches the String and TorleViaModel casts in
     * case 0. The trailing int is never stored.
     */
    public ComposeDispatchLambda(int primaryInt, int secondaryInt, String primary, TorleViaModel secondary, int ignored) {
        this.kind = 0;
        this.primary = primary;
        this.secondary = secondary;
        this.primaryInt = primaryInt;
        this.secondaryInt = secondaryInt;
    }

    /**
     * Always selects kind 6, with a nullable Integer and a Function0, the types case 6 casts to. A
     * null parent makes case 6 leave out the button.
     */
    public ComposeDispatchLambda(int primaryInt, int secondaryInt, Integer parent, Function0 callback) {
        this.kind = 6;
        this.primaryInt = primaryInt;
        this.secondaryInt = secondaryInt;
        this.primary = parent;
        this.secondary = callback;
    }

    @Override
    public final Object invoke(Object first, Object second) {
        switch (this.kind) {
            // Both ints travel as data here. The flags are k_2.w(1) alone, so nothing captured at
            // construction reaches the flags argument.
            case 0: {
                Composer composer = (Composer) first;
                ((Number) second).getClass();
                int i = 1;
                int j = k_2.w(i);
                ApplicationStatusComposables.ProcurationCardFailContent(
                        this.primaryInt,
                        this.secondaryInt,
                        (String) this.primary,
                        (TorleViaModel) this.secondary,
                        (Composer) composer,
                        j
                );
                return Unit.INSTANCE;
            }

            case 1: {
                Composer composer = (Composer) first;
                ((Number) second).getClass();
                int i = 1;
                // Here primaryInt is data and secondaryInt carries the flags: a secondaryInt of 4
                // becomes k_2.w(5), and 5 stays k_2.w(5).
                androidx.camera.core.e_2.i(
                        (String) this.primary,
                        this.primaryInt,
                        (DefaultViennaSquircleColors) this.secondary,
                        (Composer) composer,
                        k_2.w(i | this.secondaryInt)
                );
                return Unit.INSTANCE;
            }

            case 2: {
                Composer composer = (Composer) first;
                ((Number) second).intValue();
                int i = 1;
                CategoriesScreenContent.CategoryItem(
                        (CategoryModel) this.primary,
                        this.primaryInt,
                        (Function1) this.secondary,
                        (Composer) composer,
                        k_2.w(i | this.secondaryInt)
                );
                return Unit.INSTANCE;
            }

            case 3: {
                Composer composer = (Composer) first;
                ((Number) second).intValue();
                int i = 1;
                PhotoScreenKt.PhotoToolbar(
                        this.primaryInt,
                        (SolsaLorState) this.primary,
                        (Function1) this.secondary,
                        (Composer) composer,
                        k_2.w(i | this.secondaryInt)
                );
                return Unit.INSTANCE;
            }

            case 4: {
                Composer composer = (Composer) first;
                ((Number) second).intValue();
                int i = 1;
                SelectAccountScreens.SelectAccountItem(
                        this.primaryInt,
                        (AccountEntity) this.primary,
                        (Function1) this.secondary,
                        (Composer) composer,
                        k_2.w(i | this.secondaryInt)
                );
                return Unit.INSTANCE;
            }

            case 5: {
                Composer composer = (Composer) first;
                ((Number) second).getClass();
                int i = 1;
                TalbeNiaStatusScreenKt.showItem(
                        (TalbeNiaStatusScreenParams.ItemModel) this.primary,
                        this.primaryInt,
                        (Function1) this.secondary,
                        (Composer) composer,
                        k_2.w(i | this.secondaryInt)
                );
                return Unit.INSTANCE;
            }

            case 6: {
                Composer composer = (Composer) first;
                int i = ((Number) second).intValue();

                // This is the same low-bit test as in ComposeActionLambda. When the call returns
                // false, only composer.skipToGroupEnd() runs.
                if (composer.shouldExecute((i & 3) != 2, i & 1)) {
                    Modifier layoutScope = b3_2.c;
                    Number textResId = (Integer) this.primary;
                    Function0 callback = (Function0) this.secondary;
                    int resourceId = this.primaryInt;
                    Composer composerStack4 = (Composer) composer;
                    // The icon image comes from primaryInt, passed to BundleFactory.loadPainter
                    // with 0 as its last argument.
                    BasePainter bitmap = BundleFactory.loadPainter(resourceId, composerStack4, 0);
                    // ColorTokens.baseColor is read twice, and the results fill the first and
                    // second slots of DefaultViennaSquircleColors. Accent goes third and content
                    // fourth, following the constructor order below.
                    long firstBase = ColorTokens.baseColor(composerStack4);
                    long accent = ColorTokens.accentColor(composerStack4);
                    long secondBase = ColorTokens.baseColor(composerStack4);
                    long contentColor = ColorTokens.contentColor(composerStack4);
                    DefaultViennaSquircleColors colors = new DefaultViennaSquircleColors(
                            firstBase,
                            secondBase,
                            accent,
                            contentColor
                    );
                    IconSquircle icon = new IconSquircle(bitmap, colors);
                    // The title always comes from secondaryInt, whatever primary holds; primary
                    // only decides whether a button exists.
                    String title = StringResources.getString(composerStack4, this.secondaryInt);
                    TorleViaModel button;

                    // The two branches open replace groups with distinct keys, so switching
                    // primary between null and a value swaps the group instead of reusing the
                    // other branch's slots. The null branch still opens and closes an empty group
                    // to keep that structure.
                    if (textResId == null) {
                        composerStack4.startReplaceGroup(659604186);
                        composerStack4.endReplaceGroup();
                        button = null;
                    } else {
                        composerStack4.startReplaceGroup(659604187);
                        int titleResId = textResId.intValue();
                        String label = StringResources.getString(composerStack4, titleResId);
                        // The label is resolved from the Integer in primary, and the button runs
                        // the Function0 from secondary. The other TorleViaModel arguments are
                        // fixed.
                        button = new TorleViaModel(12, label, callback, false);
                        composerStack4.endReplaceGroup();
                    }

                    // button may be null here. The other null slots and the trailing constants are
                    // the same on every call.
                    StatusItemComposables.StatusItemSquircle(layoutScope, icon, null, title, button, null, null, composerStack4, 6, 100);
                } else {
                    composer.skipToGroupEnd();
                }

                return Unit.INSTANCE;
            }

            case 7: {
                Composer composer = (Composer) first;
                ((Number) second).intValue();
                int i = 1;
                InsuranceScreenKt.InsuranceButtons(
                        (InsuranceDetailsModel) this.primary,
                        this.primaryInt,
                        (Function1) this.secondary,
                        (Composer) composer,
                        k_2.w(i | this.secondaryInt)
                );
                return Unit.INSTANCE;
            }

            case 8: {
                Composer composer = (Composer) first;
                ((Number) second).intValue();
                int i = 1;
                // secondary is a Modifier here, although the flags follow the same secondaryInt
                // shape as the Function1 kinds.
                MapBottomSheetScreen.showMapContent(
                        (PointSelectionViewState) this.primary,
                        this.primaryInt,
                        (Modifier) this.secondary,
                        (Composer) composer,
                        k_2.w(i | this.secondaryInt)
                );
                return Unit.INSTANCE;
            }

            case 9: {
                Composer composer = (Composer) first;
                ((Number) second).getClass();
                // The roles flip: primaryInt becomes the flags with its low bit set, and
                // secondaryInt is passed raw after them. A primaryInt of 2 becomes k_2.w(3).
                FinalScreenKt.CashOrderScreen(
                        (Modifier) this.primary,
                        (FinalScreenModel) this.secondary,
                        (Composer) composer,
                        k_2.w(this.primaryInt | 1),
                        this.secondaryInt
                );
                return Unit.INSTANCE;
            }

            case 10: {
                Composer composer = (Composer) first;
                ((Number) second).intValue();
                int i = 1;
                CashOrderCurrencyPicker.CurrencyPicker(
                        (CashOrderCurrency) this.primary,
                        this.primaryInt,
                        (Function1) this.secondary,
                        (Composer) composer,
                        k_2.w(i | this.secondaryInt)
                );
                return Unit.INSTANCE;
            }

            case 11: {
                Composer composer = (Composer) first;
                ((Number) second).intValue();
                int i = 1;
                // secondary is cast to Function2 here, unlike the Function1 callbacks of kinds 2
                // to 5, 7, 10 and the default.
                MireDorScreenKt.showScheduleItem(
                        this.primaryInt,
                        (PaymentScheduleModel) this.primary,
                        (Function2) this.secondary,
                        (Composer) composer,
                        k_2.w(i | this.secondaryInt)
                );
                return Unit.INSTANCE;
            }

            case 12: {
                Composer composer = (Composer) first;
                ((Number) second).getClass();
                int i = 1;
                // primary must be ContactBookParams and secondary a Modifier. As in kind 9, the
                // flags come from primaryInt.
                ContactBookScreen.ContactBook(
                        (ContactBookParams) this.primary,
                        (Modifier) this.secondary,
                        (Composer) composer,
                        k_2.w(this.primaryInt | i),
                        this.secondaryInt
                );
                return Unit.INSTANCE;
            }

            case 13: {
                Composer composer = (Composer) first;
                ((Number) second).getClass();
                int i = 1;
                // The List cast is raw, so it checks only that secondary is a List and not the
                // types of its elements.
                ContactsListScreen.ContactsList(
                        (ContactsListParams) this.primary,
                        (List) this.secondary,
                        (Composer) composer,
                        k_2.w(this.primaryInt | i),
                        this.secondaryInt
                );
                return Unit.INSTANCE;
            }

            case 14:
                // Delegates without building flags: both ints and the raw invoke int go to the
                // callee. The callee's return value becomes this invoke's result, rather than
                // Unit.INSTANCE.
                return ChatsCellFileSendingKt.chatsCellFileSendingContent(
                        (ChatsContentItem.UploadProgress) this.primary,
                        (Modifier) this.secondary,
                        this.primaryInt,
                        this.secondaryInt,
                        (Composer) first,
                        ((Number) second).intValue()
                );

            case 15: {
                Composer composer = (Composer) first;
                ((Number) second).getClass();
                int i = 1;
                ChipsItemKt.ChipsItemFromModel(
                        (ChipsItemModel) this.primary,
                        (Modifier) this.secondary,
                        (Composer) composer,
                        k_2.w(this.primaryInt | i),
                        this.secondaryInt
                );
                return Unit.INSTANCE;
            }

            case 16: {
                Composer composer = (Composer) first;
                ((Number) second).intValue();
                int i = 1;
                MapBottomSheetContent.PickUpPointSection(
                        (PickUpPointViewState) this.primary,
                        this.primaryInt,
                        (Modifier) this.secondary,
                        (Composer) composer,
                        k_2.w(i | this.secondaryInt)
                );
                return Unit.INSTANCE;
            }

            case 17:
                // Same delegation shape as kind 14, as are kinds 18 to 23. Only the casts of
                // primary and secondary differ between them.
                return PelbeZoWidgetKt.invokePelbeZoWidget(
                        (PremiumWidgetInfo) this.primary,
                        (Modifier) this.secondary,
                        this.primaryInt,
                        this.secondaryInt,
                        (Composer) first,
                        ((Number) second).intValue()
                );

            case 18:
                return ChatCellFileSendingKt.invokeChatCellFileSendingLambda(
                        (UploadProgressItem) this.primary,
                        (Modifier) this.secondary,
                        this.primaryInt,
                        this.secondaryInt,
                        (Composer) first,
                        ((Number) second).intValue()
                );

            case 19:
                return AttachedImageContentKt.recomposeAttachedImageContent(
                        (ChatMediaUrl) this.primary,
                        (Modifier) this.secondary,
                        this.primaryInt,
                        this.secondaryInt,
                        (Composer) first,
                        ((Number) second).intValue()
                );

            // Here primary is the Modifier and secondary a Function2, the reverse of the other
            // delegating kinds, where secondary is the Modifier.
            case 20:
                return QuotedImageWrapperKt.invokeQuotedImageWrapper(
                        (Modifier) this.primary,
                        (Function2) this.secondary,
                        this.primaryInt,
                        this.secondaryInt,
                        (Composer) first,
                        ((Number) second).intValue()
                );

            case 21:
                return ReplySwipeButtonKt.replySwipeButtonContent(
                        (ContentOwner) this.primary,
                        (Modifier) this.secondary,
                        this.primaryInt,
                        this.secondaryInt,
                        (Composer) first,
                        ((Number) second).intValue()
                );

            case 22:
                return OutboundPreviewContentKt.recomposeSquirclePlaceholderLoaded(
                        (ImageBitmap) this.primary,
                        (Modifier) this.secondary,
                        this.primaryInt,
                        this.secondaryInt,
                        (Composer) first,
                        ((Number) second).intValue()
                );

            case 23:
                return OperatorRatingDoneKt.operatorRatingDone(
                        (OperatorProfileViewState) this.primary,
                        (Modifier) this.secondary,
                        this.primaryInt,
                        this.secondaryInt,
                        (Composer) first,
                        ((Number) second).intValue()
                );

            case 24: {
                Composer composer = (Composer) first;
                ((Number) second).intValue();
                int i = 1;
                // primary must be a MutableInteractionSource and secondary a Function0. primaryInt
                // goes first, as data.
                CardActionsComposables.CardActionSurface(
                        this.primaryInt,
                        (MutableInteractionSource) this.primary,
                        (Function0) this.secondary,
                        (Composer) composer,
                        k_2.w(i | this.secondaryInt)
                );
                return Unit.INSTANCE;
            }

            case 25: {
                Composer composer = (Composer) first;
                ((Number) second).getClass();
                int i = 1;
                SkeletonKt.SkeletonList(
                        (ViennaSkeletonListModel) this.primary,
                        (Modifier) this.secondary,
                        (Composer) composer,
                        k_2.w(this.primaryInt | i),
                        this.secondaryInt
                );
                return Unit.INSTANCE;
            }

            // Every unmatched kind, such as 26 or -1, renders JobSection, so a primary that is not
            // a ProductJobUiModel fails its cast here.
            default: {
                Composer composer = (Composer) first;
                ((Number) second).intValue();
                int i = 1;
                StorefrontComposables.JobSection(
                        (ProductJobUiModel) this.primary,
                        this.primaryInt,
                        (Function1) this.secondary,
                        (Composer) composer,
                        k_2.w(i | this.secondaryInt)
                );
                return Unit.INSTANCE;
            }
        }
    }
}
