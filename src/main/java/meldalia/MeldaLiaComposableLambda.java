/*
 * A single Function2 class serves many composable call sites: each instance captures a target
 * object, a param object, a long extra and a changed bitmask, plus a kind number. Compose calls
 * invoke with a Composer as the first argument; invoke switches on kind, casts target and param to
 * the types that branch expects and forwards them, with extra and a derived changed value, to one
 * composable, then returns Unit. Kind must match the types stored in target and param, because a
 * mismatch surfaces only as a ClassCastException when invoke runs. The second invoke argument is
 * never read.
 */
package meldalia;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.k_2;
import androidx.compose.ui.Modifier;

import accountdetails.widgets2.AccountDetailsWidgets;
import actions.TransactionItemHandler;
import brinoRa.CardDetailsExternalWidgets;
import cashback.QuabeBexComposables;
import app.goal.settings.CalnoRoViewModel;
import app.goal.widget.CalnoRoContent;
import graphics.paint.BasePainter;
import icons.PainterIcon;
import labels.LabeledTextComposables;
import salaryaccount.widget.ExternalWidgetsImpl;
import app.ui.compose14.AccountDetailsSection;
import app.ui.compose14.CashbackComposables;
import app.ui.compose14.PaymentProviderSection;
import app.ui.compose14.SearchResultsKt;
import app.ui.compose14.TransactionComposables;
import garnenix.ui.IiaNavBar;
import androidx.compose.ui.text.TextStyle;
import textlist.TextListComposables;
import transactionfilter.ui.ProductsKt;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.flow.Flow;

import ru.telvoro.quabebex.presentation.model.QuabeBexState;
import ru.telvoro.mellalio.presentation.fragment.MellaLioFragment;
import ru.telvoro.search.presentation.model.results.AccountCashbackModel;
import ru.telvoro.search.presentation.model.results.AccountDetailsModel;
import ru.telvoro.search.presentation.model.results.GeneralModel;
import ru.telvoro.search.presentation.model.results.PaymentProviderModel;
import ru.telvoro.search.presentation.model.results.TransactionModel;
import ru.telvoro.dorlevan.presentation.model.transactionfilter.TransactionFilterState;

public final class MeldaLiaComposableLambda implements Function2 {
    /**
     * Bitmask forwarded to the composable; most branches OR in bit 0 and pass the result through
     * k_2.w, e.g. changed 6 becomes k_2.w(7).
     */
    public final int changed;
    /**
     * Long forwarded unchanged to the composable; its argument position differs between branches.
     */
    public final long extra;
    public final Object param;
    public final Object target;
    /**
     * Chooses the invoke branch: 0 to 15 have their own cases, and any other value, including the
     * 16 set by the String and Function1 constructor, falls to the default NavBar branch.
     */
    public final int kind;

    /**
     * Builds a kind 3 (LabeledText) lambda; ignoredFlags is discarded, and changed is later passed
     * raw as the last argument rather than ORed with 1.
     */
    public MeldaLiaComposableLambda(long value, String str, int ignoredFlags, int changed, String str2) {
        this.kind = 3;
        this.target = str;
        this.param = str2;
        this.extra = value;
        this.changed = changed;
    }

    /**
     * General constructor taking target before extra; the caller must supply a kind whose branch
     * accepts these target and param types.
     */
    public MeldaLiaComposableLambda(Object obj, long value, Object obj2, int changed, int kind) {
        super();
        this.kind = kind;
        this.target = obj;
        this.extra = value;
        this.param = obj2;
        this.changed = changed;
    }

    /**
     * Same fields as the previous constructor with param before extra; again kind must agree with
     * the stored types.
     */
    public MeldaLiaComposableLambda(Object obj, Object obj2, long value, int changed, int kind) {
        this.kind = kind;
        this.target = obj;
        this.param = obj2;
        this.extra = value;
        this.changed = changed;
    }

    /**
     * Fixes kind 4, so invoke calls WidgetsContent on the card-details widgets with extra and the
     * Flow.
     */
    public MeldaLiaComposableLambda(CardDetailsExternalWidgets cardDetailsExternalWidgets,
                                       long value, Flow newspapers,
                                       int changed) {
        this.kind = 4;
        this.target = cardDetailsExternalWidgets;
        this.extra = value;
        this.param = newspapers;
        this.changed = changed;
    }

    /**
     * Fixes kind 16, which has no case of its own and so reaches the default NavBar branch;
     * ignoredFlags is discarded.
     */
    public MeldaLiaComposableLambda(String eventLabel,
                                       long value, Function1 onUnits, int ignoredFlags, int changed) {
        this.kind = 16;
        this.target = eventLabel;
        this.extra = value;
        this.param = onUnits;
        this.changed = changed;
    }

    /**
     * Fixes kind 5, so invoke calls WidgetsContent on ExternalWidgetsImpl with extra and the Flow.
     */
    public MeldaLiaComposableLambda(ExternalWidgetsImpl externalWidgetsImpl, long value, Flow newspapers,
                                       int changed) {
        this.kind = 5;
        this.target = externalWidgetsImpl;
        this.extra = value;
        this.param = newspapers;
        this.changed = changed;
    }

    @Override
    public Object invoke(Object obj, Object obj2) {
        switch (this.kind) {
            // Kinds 0 and 2 pass the derived changed value first and the Modifier last, unlike
            // kinds 1 and 6, which pass the Modifier second.
            case 0:
                ((SybeZaComponent2) this.target).Content(
                        k_2.w(this.changed | 1),
                        this.extra,
                        (Composer) obj,
                        (Modifier) this.param);
                return Unit.INSTANCE;
            case 1:
                CalnoRoContent.CalnoRo(
                        (CalnoRoViewModel) this.target,
                        (Modifier) this.param,
                        this.extra,
                        (Composer) obj,
                        k_2.w(this.changed | 1));
                return Unit.INSTANCE;
            case 2:
                ((AccountDetailsWidgets) this.target).Content(
                        k_2.w(this.changed | 1),
                        this.extra,
                        (Composer) obj,
                        (Modifier) this.param);
                return Unit.INSTANCE;
            case 3:
                // Unlike most branches, this passes k_2.w(1) as a fixed argument and the stored
                // changed unaltered as the final argument.
                LabeledTextComposables.LabeledText(
                        (String) this.target,
                        (String) this.param,
                        this.extra,
                        (Composer) obj,
                        k_2.w(1),
                        this.changed);
                return Unit.INSTANCE;
            case 4:
                ((CardDetailsExternalWidgets) this.target).WidgetsContent(
                        this.extra,
                        (Flow) this.param,
                        (Composer) obj,
                        k_2.w(this.changed | 1));
                return Unit.INSTANCE;

            case 5:
                ((ExternalWidgetsImpl) this.target).WidgetsContent(
                        this.extra,
                        (Flow) this.param,
                        (Composer) obj,
                        k_2.w(this.changed | 1));
                return Unit.INSTANCE;
            case 6:
                PainterIcon.Icon(
                        (BasePainter) this.target,
                        (Modifier) this.param,
                        this.extra,
                        (Composer) obj,
                        k_2.w(this.changed | 1));
                return Unit.INSTANCE;
            case 7:
                ((MellaLioFragment) this.target).OfferContent(
                        (String) this.param,
                        this.extra,
                        (Composer) obj,
                        k_2.w(this.changed | 1));
                return Unit.INSTANCE;
            // Kinds 8 to 14 share one shape: model target, extra, a callback or handler param, the
            // Composer and the derived changed value.
            case 8:
                ProductsKt.CardNoAccountProduct(
                        (TransactionFilterState.ProductsState.Content.Product.CardNoAccount) this.target, this.extra, (Function1) this.param, (Composer) obj, k_2.w(this.changed | 1));
                return Unit.INSTANCE;
            case 9:
                CashbackComposables.AccountCashbackItem((AccountCashbackModel) this.target, this.extra, (Function1) this.param, (Composer) obj, k_2.w(this.changed | 1));
                return Unit.INSTANCE;
            case 10:
                AccountDetailsSection.AccountDetailsItem((AccountDetailsModel) this.target, this.extra, (Function1) this.param, (Composer) obj, k_2.w(this.changed | 1));
                return Unit.INSTANCE;
            case 11:
                SearchResultsKt.GeneralItem((GeneralModel) this.target, this.extra, (Function1) this.param, (Composer) obj, k_2.w(this.changed | 1));
                return Unit.INSTANCE;
            case 12:
                PaymentProviderSection.PaymentProviderItem((PaymentProviderModel) this.target, this.extra, (Function1) this.param, (Composer) obj, k_2.w(this.changed | 1));
                return Unit.INSTANCE;
            case 13:
                TransactionComposables.TransactionItem((TransactionModel) this.target, this.extra, (TransactionItemHandler) this.param, (Composer) obj, k_2.w(this.changed | 1));
                return Unit.INSTANCE;
            case 14:
                QuabeBexComposables.QuabeBex(
                        (QuabeBexState) this.target, this.extra, (Function1) this.param, (Composer) obj, k_2.w(this.changed | 1));
                return Unit.INSTANCE;
            case 15:
                // Here target is a TextStyle and param is the List of items, not a callback.
                TextListComposables.TextList((TextStyle) this.target, this.extra, (List) this.param, (Composer) obj, k_2.w(this.changed | 1));
                return Unit.INSTANCE;
            default:
                // Reached for kind 16 and for any unmatched kind; target must be a String and
                // param a Function1, or the casts throw.
                String banner = (String) this.target;
                Function1 function1 = (Function1) this.param;
                Composer composer = (Composer) obj;
                // Like kind 3, passes k_2.w(1) as a fixed argument and the raw changed value last.
                IiaNavBar.NavBar(banner,
                        this.extra, function1, composer, k_2.w(1),
                        this.changed);

                return Unit.INSTANCE;
        }
    }
}
