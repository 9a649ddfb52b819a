/*
 * Stores the arguments of one composable call in six fields so the call can be replayed later as a
 * Function2 that takes a composer and a changed value. The kind field is set once by a constructor
 * and picks which of thirty composable targets invoke calls. Kinds 0 to 28 each have their own
 * case, and every other value, including 29, falls to the default RequisitesSection call. The
 * generic constructors take kind as an argument, while four typed ones fix it at 3, 14, 28 or 29.
 * The roles of value, extra and callback change from kind to kind. invoke ignores its second
 * argument and builds the changed bits from the stored flags.
 */
package app.ui.compose;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import java.util.LinkedHashMap;
import java.util.List;

import kotlin.Function;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import app.intents.IntentExtras;
import app.cardless.ui.AppealsScreens;
import app.ralmeto.ui.TransferBalanceScreenKt;
import brinoRa.CardDetailsExternalWidgets;
import app.elverio.ui.CashbackHeaderKt;
import app.elverio.ui.OfferComponents;
import cashorder.ui.AmountFieldKt;
import cashorder.ui.AtmChoiceKt;
import screens.ChangeCategoryKt;
import app.chat.ui.DonutChartKt;
import app.ui.screens4.CommissionScreenKt;
import app.auth3.TaggedDelegate;
import app.ui.state.ComposeHelpers;
import app.ui.installments.NortaRenComposablesKt;
import app.ui.installments.InstallmentScreenKt;
import app.call.ui.PelmeNiaScreenKt;
import app.compose.wrappers2.MainScreenContentImpl;
import syneren.MapClusterDetailsKt;
import graphics.paint.BasePainter;
import premium.ui.FreePremiumConditionsKt;
import app.beltaren.compose.ReceiverScreenKt;
import app.ui.compose3.RequestCommentScreen;
import app.coroutine.tasks.StoriesApiImpl2;
import app.event.StoriesViewModel;
import app.ui.compose13.StoriesKt;
import app.tariffs.ui.ValdeTorScreens;
import app.templates.events.TemplatesComposablesKt;
import androidx.compose.ui.text.TextStyle;
import ui.compose2.TransactionConfirmScreenKt;
import app.input.AboutTransferScreenKt;
import app.compose.zaldemex.ZaldeMexComposables;

import ru.telvoro.addressv2.presentation.model.details.MapClusterDetailsSuccessData;
import ru.telvoro.jalnorix.presentation.model.TransferRequisiteModel;
import ru.telvoro.businessmodel.card.Card;
import ru.telvoro.cardless.domain.entity.AccountEntity;
import ru.telvoro.cashorder.presentation.model.AmountModel;
import ru.telvoro.brarera.presentation.model.NortaRenByDateModel;
import ru.telvoro.brarera.presentation.model.ActiveInstalmentCellModel;
import ru.telvoro.brarera.presentation.model.CloseInstallmentModel;
import ru.telvoro.quabebex.presentation.model.QuabeBexModel;
import ru.telvoro.quabebex.presentation.model.OfferModel;
import ru.telvoro.pelmenia.presentation.model.CallStatus;
import ru.telvoro.talsara.presentation.model.BranchGeoPointItemModel;
import ru.telvoro.premiumcommon.presentation.model.FreePremiumConditionModel;
import ru.telvoro.privilege.presentation.model.commission.MonthModel;
import ru.telvoro.zenlator.presentation.model.diagram.DonutChartModel;
import ru.telvoro.zenlator.presentation.model.diagram.DonutChartStyle;
import ru.telvoro.valvorio.presentation.model.templates.FilterType;
import ru.telvoro.dorlevan.presentation.model.changecategory.ChangeCategoryState;
import ru.telvoro.zaldemex.presentation.model.zaldemex.ZaldeMexContentState;
import ru.telvoro.solmelin.domain.entity.ReceiverType;
import app.cache.state.ComposableLambda;
import androidx.compose.foundation.ScrollState;

/**
 * Restart lambda shared by several composables; {@code kind} selects which one is re-invoked.
 */
public final class ComposeLambdaAdapter implements Function2 {
    /**
     * For most kinds this is a Function0 or Function1 callback, but depending on kind it can also
     * be a LinkedHashMap, DonutChartStyle, TextStyle, String, List, FilterType, Card or
     * TransferRequisiteModel.
     */
    public final Object callback;
    /**
     * Usually the Modifier given to the target. It is a ComposableLambda for kinds 1 and 5, a
     * BasePainter for kind 3, a TaggedDelegate for kind 4 and a Function2 for kind 27. It is a
     * Function1 for kinds 11, 12, 14, 15, 17, 18, 20, 21, 22 and the default branch.
     */
    public final Object extra;
    /**
     * Changed bits recorded for the call. invoke ORs in bit 0 on a local value before
     * updateChangedFlags, so the field itself is never altered. Kind 14 instead passes it as a
     * plain first argument.
     */
    public final int flags;
    /**
     * Chooses the branch in invoke and never changes after construction. Any value outside 0 to 28
     * runs the default branch.
     */
    public final int kind;
    /**
     * The one boolean that every target receives, placed wherever that target's parameter list
     * expects it.
     */
    public final boolean flag;
    /**
     * The main model argument. For kinds 2, 9 and 23 it is instead the object whose Content or
     * CardWidget method is called.
     */
    public final Object value;

    /**
     * Stores kind as given. Because extra is typed Modifier here, this form only fits kinds whose
     * case casts extra to Modifier.
     */
    public ComposeLambdaAdapter(int flags, int kind, Modifier extra, Object value, Function callback, boolean flag) {
        this.kind = kind;
        this.extra = extra;
        this.value = value;
        this.flag = flag;
        this.callback = callback;
        this.flags = flags;
    }

    /**
     * The loosest form, since value, extra and callback are untyped. It can build any kind, and
     * correctness rests on the caller matching the types that invoke casts to.
     */
    public ComposeLambdaAdapter(int flags, int kind, Object value, Object extra, Function callback, boolean flag) {
        this.kind = kind;
        this.flag = flag;
        this.value = value;
        this.callback = callback;
        this.extra = extra;
        this.flags = flags;
    }

    /**
     * Stores the same six fields as the other generic constructors; only the parameter order
     * differs, with kind last.
     */
    public ComposeLambdaAdapter(Object value, Modifier extra, boolean flag, Object callback, int flags, int kind) {
        this.kind = kind;
        this.value = value;
        this.extra = extra;
        this.flag = flag;
        this.callback = callback;
        this.flags = flags;
    }

    /**
     * Same assignments as the other generic forms, with flag second and callback ahead of extra.
     */
    public ComposeLambdaAdapter(Object value, boolean flag, Object callback, Object extra, int flags, int kind) {
        this.kind = kind;
        this.value = value;
        this.flag = flag;
        this.callback = callback;
        this.extra = extra;
        this.flags = flags;
    }

    /**
     * Same assignments again; here callback comes before flag and extra.
     */
    public ComposeLambdaAdapter(Object value, Object callback, boolean flag, Object extra, int flags, int kind) {
        this.kind = kind;
        this.value = value;
        this.callback = callback;
        this.flag = flag;
        this.extra = extra;
        this.flags = flags;
    }

    /**
     * Without marker this signature would match the constructor with value, flag, callback and
     * extra, so the extra boolean keeps the two overloads distinct. marker is not stored.
     */
    public ComposeLambdaAdapter(Object value, boolean flag, Object extra, Object callback, int flags, int kind, boolean marker) {
        this.kind = kind;
        this.value = value;
        this.flag = flag;
        this.extra = extra;
        this.callback = callback;
        this.flags = flags;
    }

    /**
     * Fixes kind 3, the TransactionConfirmScreenKt.IconButton call, so the typed parameters line
     * up with that case's casts.
     */
    public ComposeLambdaAdapter(Function0 callback, boolean flag, String value, BasePainter extra, int flags) {
        this.kind = 3;
        this.callback = callback;
        this.flag = flag;
        this.value = value;
        this.extra = extra;
        this.flags = flags;
    }

    /**
     * Fixes kind 14, LimitsTabsContent. flags becomes that call's first ordinary argument, and the
     * call's changed bits come from a constant in invoke, not from any constructor argument.
     */
    public ComposeLambdaAdapter(int flags, ZaldeMexContentState value, boolean flag, Function1 callback, Function1 extra, int changed) {
        this.kind = 14;
        this.flags = flags;
        this.value = value;
        this.flag = flag;
        this.callback = callback;
        this.extra = extra;
    }

    /**
     * Fixes kind 28, the OfferComponents.OfferCard call.
     */
    public ComposeLambdaAdapter(boolean flag, OfferModel value, Modifier extra, Function0 callback, int flags) {
        this.kind = 28;
        this.flag = flag;
        this.value = value;
        this.extra = extra;
        this.callback = callback;
        this.flags = flags;
    }

    /**
     * Fixes kind 29, which has no case of its own and is served by the default branch. The second
     * requisite model is kept in callback.
     */
    public ComposeLambdaAdapter(TransferRequisiteModel value, TransferRequisiteModel callback, Function1 extra, boolean flag, int flags) {
        this.kind = 29;
        this.value = value;
        this.callback = callback;
        this.extra = extra;
        this.flag = flag;
        this.flags = flags;
    }

    /**
     * Casts the composer argument to Composer and never reads the changed argument. Every branch
     * returns Unit.INSTANCE, and a field that doesn't hold the type a case casts to throws
     * ClassCastException before the target runs.
     */
    @Override
    public final Object invoke(Object composer, Object changed) {
        switch (this.kind) {
            case 0: {
                // Worked bits: with flags 6, flags | 1 gives 7, and updateChangedFlags then
                // derives the restarted call's changed value from that. Every case except 14
                // repeats this step.
                BranchMapSheetKt.BranchDetails((BranchGeoPointItemModel) this.value, this.flag, (kotlin.jvm.functions.Function0)  this.callback, (Modifier) this.extra, (androidx.compose.runtime.Composer) composer, RecomposeScopeImplKt.updateChangedFlags(this.flags| 1));
                break;
            }
            case 1: {
                RequestCommentScreen.TopBar(this.flag, (ScrollState) this.value, (kotlin.jvm.functions.Function1)  this.callback, (ComposableLambda) this.extra, (androidx.compose.runtime.Composer) composer, RecomposeScopeImplKt.updateChangedFlags(this.flags| 1));
                break;
            }
            case 2: {
                ((MainScreenContentImpl) this.value).Content(RecomposeScopeImplKt.updateChangedFlags(this.flags| 1), (androidx.compose.runtime.Composer) composer, (Modifier) this.extra, (kotlin.jvm.functions.Function0)  this.callback, this.flag);
                break;
            }
            case 3: {
                TransactionConfirmScreenKt.IconButton((kotlin.jvm.functions.Function0)  this.callback, this.flag, (String) this.value, (BasePainter) this.extra, (androidx.compose.runtime.Composer) composer, RecomposeScopeImplKt.updateChangedFlags(this.flags| 1));
                break;
            }
            case 4: {
                ComposeHelpers.ScrollableTopBar((String) this.value, this.flag, (TaggedDelegate) this.extra, (kotlin.jvm.functions.Function0)  this.callback, (androidx.compose.runtime.Composer) composer, RecomposeScopeImplKt.updateChangedFlags(this.flags| 1));
                break;
            }
            case 5: {
                // Changed bits and composer come first here, unlike most cases; case 17 uses the
                // same order.
                AppealsScreens.AppealsSectionCard(RecomposeScopeImplKt.updateChangedFlags(this.flags| 1), (Composer) composer, (String) this.value, (kotlin.jvm.functions.Function0)  this.callback, (ComposableLambda) this.extra, this.flag);
                break;
            }
            case 6: {
                InstallmentScreenKt.CloseInstallmentButton((CloseInstallmentModel) this.value, this.flag, (kotlin.jvm.functions.Function1)  this.callback, (Modifier) this.extra, (androidx.compose.runtime.Composer) composer, RecomposeScopeImplKt.updateChangedFlags(this.flags| 1));
                break;
            }
            case 7: {
                NortaRenComposablesKt.InstalmentCellWithTooltip((Modifier) this.extra, (ActiveInstalmentCellModel) this.value, this.flag, (kotlin.jvm.functions.Function1)  this.callback, (Composer) composer, RecomposeScopeImplKt.updateChangedFlags(this.flags| 1));
                break;
            }
            case 8: {
                NortaRenComposablesKt.NortaRenList(this.flag, (NortaRenByDateModel) this.value, (kotlin.jvm.functions.Function1)  this.callback, (Modifier) this.extra, (androidx.compose.runtime.Composer) composer, RecomposeScopeImplKt.updateChangedFlags(this.flags| 1));
                break;
            }
            case 9: {
                ((StoriesApiImpl2) this.value).Content(RecomposeScopeImplKt.updateChangedFlags(this.flags| 1), (androidx.compose.runtime.Composer) composer, (Modifier) this.extra, (kotlin.jvm.functions.Function0)  this.callback, this.flag);
                break;
            }
            case 10: {
                IntentExtras.AccountItem((AccountEntity) this.value, this.flag, (kotlin.jvm.functions.Function0) this.callback, (Modifier) this.extra, (Composer) composer, RecomposeScopeImplKt.updateChangedFlags(this.flags| 1));
                break;
            }
            case 11: {
                // callback holds a LinkedHashMap and extra the Function1, the reverse of the usual
                // roles. Case 12 does the same for the ATM item.
                MapClusterDetailsKt.OfficeItem((MapClusterDetailsSuccessData.Item.RaifOffice) this.value, this.flag, (LinkedHashMap)  this.callback, (kotlin.jvm.functions.Function1)  this.extra, (Composer) composer, RecomposeScopeImplKt.updateChangedFlags(this.flags| 1));
                break;
            }
            case 12: {
                MapClusterDetailsKt.AtmItem((MapClusterDetailsSuccessData.Item.RaifAtm)  this.value, this.flag, (LinkedHashMap)  this.callback, (kotlin.jvm.functions.Function1)  this.extra, (Composer) composer, RecomposeScopeImplKt.updateChangedFlags(this.flags| 1));
                break;
            }
            case 13: {
                // callback carries a DonutChartStyle rather than a function.
                DonutChartKt.DonutChart((DonutChartModel)  this.value, (Modifier) this.extra, this.flag, (DonutChartStyle)  this.callback, (Composer) composer, RecomposeScopeImplKt.updateChangedFlags(this.flags| 1));
                break;
            }
            case 14: {
                // The only case where the stored flags go in as a plain argument. The changed
                // value is built from the constant 7, which has bits 0, 1 and 2 set.
                ZaldeMexComposables.LimitsTabsContent(this.flags, (ZaldeMexContentState)  this.value, this.flag, (kotlin.jvm.functions.Function1)  this.callback, (kotlin.jvm.functions.Function1)  this.extra, (Composer) composer, RecomposeScopeImplKt.updateChangedFlags(7));
                break;
            }
            case 15: {
                // callback holds a String here; cases 17 and 18 do the same.
                ReceiverScreenKt.ReceiverAddressField((ReceiverType) this.value, (String) this.callback, this.flag, (kotlin.jvm.functions.Function1)  this.extra, (androidx.compose.runtime.Composer) composer, RecomposeScopeImplKt.updateChangedFlags(this.flags| 1));
                break;
            }
            case 16: {
                FreePremiumConditionsKt.ConditionProgress((FreePremiumConditionModel) this.value, this.flag, (Modifier) this.extra,(TextStyle) this.callback, (androidx.compose.runtime.Composer) composer, RecomposeScopeImplKt.updateChangedFlags(this.flags | 1));
                break;
            }
            case 17: {
                AboutTransferScreenKt.IbanField(RecomposeScopeImplKt.updateChangedFlags(this.flags| 1), (Composer) composer, (String) this.value, (String) this.callback, (kotlin.jvm.functions.Function1) this.extra, this.flag);
                break;
            }
            case 18: {
                AmountFieldKt.AmountField((AmountModel) this.value, (String) this.callback, this.flag, (kotlin.jvm.functions.Function1) this.extra, (androidx.compose.runtime.Composer) composer, RecomposeScopeImplKt.updateChangedFlags(this.flags| 1));
                break;
            }
            case 19: {
                // Both lists come from the fields, the first from value and the second from
                // callback.
                AtmChoiceKt.DetailsList((List)  this.value, (List)  this.callback, this.flag, (Modifier) this.extra, (androidx.compose.runtime.Composer) composer, RecomposeScopeImplKt.updateChangedFlags(this.flags| 1));
                break;
            }
            case 20: {
                ValdeTorScreens.showValdeTor((String) this.value, (List)  this.callback, this.flag, (kotlin.jvm.functions.Function1) this.extra, (androidx.compose.runtime.Composer) composer, RecomposeScopeImplKt.updateChangedFlags(this.flags| 1));
                break;
            }
            case 21: {
                TemplatesComposablesKt.OnboardingContent((List)  this.value, this.flag, (FilterType)  this.callback, (kotlin.jvm.functions.Function1) this.extra, (androidx.compose.runtime.Composer) composer, RecomposeScopeImplKt.updateChangedFlags(this.flags| 1));
                break;
            }
            case 22: {
                ChangeCategoryKt.ContentBody((ChangeCategoryState.Content)  this.value, this.flag, (kotlin.jvm.functions.Function1)  this.callback, (kotlin.jvm.functions.Function1) this.extra, (androidx.compose.runtime.Composer) composer, RecomposeScopeImplKt.updateChangedFlags(this.flags| 1));
                break;
            }
            case 23: {
                ((CardDetailsExternalWidgets) this.value).CardWidget((Card)  this.callback, this.flag, (Modifier) this.extra, (Composer) composer, RecomposeScopeImplKt.updateChangedFlags(this.flags| 1));
                break;
            }
            case 24: {
                PelmeNiaScreenKt.MuteButton((CallStatus) this.value, this.flag, (kotlin.jvm.functions.Function0)  this.callback, (Modifier) this.extra, (Composer) composer, RecomposeScopeImplKt.updateChangedFlags(this.flags| 1));
                break;
            }
            case 25: {
                StoriesKt.StoriesSection((Modifier) this.extra, (StoriesViewModel) this.value, this.flag, (kotlin.jvm.functions.Function0)  this.callback, (Composer) composer, RecomposeScopeImplKt.updateChangedFlags(this.flags| 1));
                break;
            }
            case 26: {
                CommissionScreenKt.ConditionCard((MonthModel.ConditionModel) this.value, this.flag, (Modifier) this.extra, (kotlin.jvm.functions.Function0)  this.callback, (Composer) composer, RecomposeScopeImplKt.updateChangedFlags(this.flags| 1));
                break;
            }
            case 27: {
                // extra is cast to Function2 and passed ahead of the Function0 held in callback.
                CashbackHeaderKt.CashbackHeader((QuabeBexModel) this.value, this.flag, (Function2) this.extra, (kotlin.jvm.functions.Function0)  this.callback, (Composer) composer, RecomposeScopeImplKt.updateChangedFlags(this.flags| 1));
                break;
            }
            case 28: {
                OfferComponents.OfferCard(this.flag, (OfferModel) this.value, (Modifier) this.extra, (kotlin.jvm.functions.Function0) this.callback, (Composer) composer, RecomposeScopeImplKt.updateChangedFlags(this.flags| 1));
                break;
            }
            default: {
                // Reached for kind 29 and for any kind not matched above, so an unexpected kind
                // still calls RequisitesSection.
                TransferBalanceScreenKt.RequisitesSection((TransferRequisiteModel) this.value, (TransferRequisiteModel) this.callback, (kotlin.jvm.functions.Function1) this.extra, this.flag, (androidx.compose.runtime.Composer) composer, RecomposeScopeImplKt.updateChangedFlags(this.flags| 1));
            }
        }
        return Unit.INSTANCE;
    }
}
