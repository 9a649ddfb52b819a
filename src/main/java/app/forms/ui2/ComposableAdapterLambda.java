/*
 * Packs four different composable calls into one Function2 so a single class can stand in for
 * each. The index field picks the call, the three Object fields carry its arguments cast to the
 * types that call needs, and the two int fields carry extra int arguments. invoke receives a
 * Composer and an Integer. The Integer's value is not read, but it must be a non-null Integer or
 * the cast or the getClass call throws. Every branch returns Unit.INSTANCE.
 */
package app.forms.ui2;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.k_2;
import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import app.SurveyScreenKt;
import app.clickableicon.ViennaDefaultClickableIconModel;
import app.cache.state.ComposableLambda;
import app.snackbar2.SnackBarDefaults;
import snackbar.SnackBarHostState;
import app.swipe.math.FloatUtils;
import uicompose.AnimationSpec2;
import deposit.actions.DepositActionsView;

import ru.telvoro.depositdetails.presentation.model.DepositDetailsState;
import ru.telvoro.teldedex.presentation.ui.fragment.ProofIncomeFragment;

public final class ComposableAdapterLambda implements Function2 {
    // selects which of the merged composable lambdas this instance runs
    public final int index;
    public final Object first;
    public final Object second1;
    public final Object third;
    public final int second;
    public final int extraFlags;

    /**
     * General constructor: the index comes from the third int, the first int lands in second and
     * the second int in extraFlags. For example (4, 0, 1, m, s, st) gives index 1, second 4 and
     * extraFlags 0.
     */
    public ComposableAdapterLambda(int i, int i1, int i2, Object obj, Object obj2, Object obj3) {
        this.index = i2;
        this.first = obj;
        this.second1 = obj2;
        this.third = obj3;
        this.second = i;
        this.extraFlags = i1;
    }

    /**
     * Fixes index at 2 for the action-button branch. Here the int i is a real argument to
     * ActionButton and i2 is the flag value, so the two ints swap roles compared with the other
     * branches.
     */
    public ComposableAdapterLambda(DepositDetailsState.Content.DepositActionsModel.ActionTypeModel actionTypeModel, String str, int i, Function1 function1, int i2) {
        this.index = 2;
        this.first = actionTypeModel;
        this.second1 = str;
        this.second = i;
        this.third = function1;
        this.extraFlags = i2;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        int i = this.index;
        int i2 = this.second;
        Object third = this.third;
        Object second1 = this.second1;
        Object first = this.first;
        switch (i) {
            case 0:
                ProofIncomeFragment this$0 = (ProofIncomeFragment) first;
                ViennaDefaultClickableIconModel leftIconModel = (ViennaDefaultClickableIconModel) second1;
                ViennaDefaultClickableIconModel rightIconModel = (ViennaDefaultClickableIconModel) third;
                Composer composer = (Composer) obj;
                ((Integer) obj2).getClass();
                ProofIncomeFragmentCompanion companion = ProofIncomeFragment.Companion;
                // Sets bit 0 of second before passing it through k_2.w and passes extraFlags
                // unchanged; a stored second of 4 becomes 4 | 1 = 5.
                this$0.renderTopBar(leftIconModel, rightIconModel, composer, k_2.w(i2 | 1), this.extraFlags);
                return Unit.INSTANCE;
            case 1:
                Modifier modifier = (Modifier) first;
                FloatUtils skeletonShape = (FloatUtils) second1;
                AnimationSpec2 skeletonStyle = (AnimationSpec2) third;
                Composer composer2 = (Composer) obj;
                ((Integer) obj2).getClass();
                SurveyScreenKt.SkeletonItem(modifier, skeletonShape, skeletonStyle, composer2, k_2.w(i2 | 1), this.extraFlags);
                return Unit.INSTANCE;
            case 2:
                DepositDetailsState.Content.DepositActionsModel.ActionTypeModel actionType = (DepositDetailsState.Content.DepositActionsModel.ActionTypeModel) first;
                String title = (String) second1;
                Function1 onClick = (Function1) third;
                Composer composer3 = (Composer) obj;
                ((Integer) obj2).intValue();
                // In this branch extraFlags gets the bit-0 treatment, while second goes to
                // ActionButton as a plain int after title.
                int w = k_2.w(this.extraFlags | 1);
                DepositActionsView.ActionButton(actionType, title, i2, onClick, composer3, w);
                return Unit.INSTANCE;
            default:
                SnackBarHostState snackBarHostState = (SnackBarHostState) first;
                Modifier modifier3 = (Modifier) second1;
                ComposableLambda content = (ComposableLambda) third;
                Composer composer4 = (Composer) obj;
                ((Integer) obj2).getClass();
                SnackBarDefaults.SnackBarHost(snackBarHostState, modifier3, content, composer4, k_2.w(i2 | 1), this.extraFlags);
                return Unit.INSTANCE;
        }
    }
}
