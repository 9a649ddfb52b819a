/*
 * Renders one of two discount views from a DiscountsBannerViewModel. Each run reads
 * viewModel.state() through CommonFactories.rememberLiveDataStateOf, with a new empty
 * DiscountsBannerState as the initial value. It then remembers a callback tied to the model and
 * passes both to the composable. switchId 0, from the (Modifier, boolean) constructor, calls
 * CashbackBody with a ReceiverDispatchFunction. switchId 1, from the (boolean, Modifier)
 * constructor, calls DiscountsCard with a FragmentValueProvider. Both skip their group when
 * shouldExecute returns false.
 */
package cashback.ui3;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import app.cashback.state.DiscountsBannerState;

import melrinex.cashback.DiscountsBannerViewModel;

import app.dispatch6.ReceiverDispatchFunction;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.reflect.KFunction;

import app.listeners.FragmentValueProvider;

import app.common.util.CommonFactories;

import ru.telvoro.core.mvvm.BaseViewModel;

public final class MvvmStateComposable implements Function2 {
    // Selects which composable this lambda renders.
    public final int switchId;
    public final DiscountsBannerViewModel viewModel;
    public final Modifier modifier;
    public final boolean flag;

    public MvvmStateComposable(DiscountsBannerViewModel viewModel, Modifier modifier, boolean flag) {
        this.switchId = 0;
        this.viewModel = viewModel;
        this.modifier = modifier;
        this.flag = flag;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.switchId) {
            case 0:
                Composer composer = (Composer) obj;
                int changedFlags = (Integer) obj2;
                if (composer.shouldExecute((changedFlags & 3) != 2, changedFlags & 1)) {
                    // Held as BaseViewModel, which supplies the state() source read just below.
                    BaseViewModel model = this.viewModel;
                    // A fresh DiscountsBannerState is allocated on each run, but it serves only as
                    // the initial value. getValue returns the current state.
                    DiscountsBannerState bannerState = (DiscountsBannerState) CommonFactories.rememberLiveDataStateOf(model.state(), new DiscountsBannerState(), composer, 0).getValue();
                    // changedInstance compares the model instance, unlike CashbackStateLambda,
                    // which uses changed on its event sink.
                    boolean modelChanged = composer.changedInstance(model);
                    Object remembered = composer.rememberedValue();
                    // The callback is rebuilt only when composer.changedInstance reports a change for the model
                    // or the stored value is m.a. Otherwise the stored instance is reused, so
                    // CashbackBody gets the same callback across recompositions.
                    if (modelChanged || remembered == androidx.compose.runtime.Composer.Companion.getEmpty()) {
                        remembered = new ReceiverDispatchFunction(model, 17);
                        composer.updateRememberedValue(remembered);
                    }
                    // The remembered object is cast to KFunction, then to Function1. Either cast
                    // throws ClassCastException if ReceiverDispatchFunction lacks that type.
                    CashbackContentKt.CashbackBody(bannerState, (Function1) ((KFunction) remembered), this.modifier, this.flag, composer, 0);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            default:
                Composer composer2 = (Composer) obj;
                int changedFlags2 = (Integer) obj2;
                if (composer2.shouldExecute((changedFlags2 & 3) != 2, changedFlags2 & 1)) {
                    BaseViewModel model2 = this.viewModel;
                    DiscountsBannerState bannerState2 = (DiscountsBannerState) CommonFactories.rememberLiveDataStateOf(model2.state(), new DiscountsBannerState(), composer2, 0).getValue();
                    boolean modelChanged2 = composer2.changedInstance(model2);
                    Object remembered2 = composer2.rememberedValue();
                    // The provider is bound to model2, so a different view model instance forces a
                    // new one, while the same instance reuses the stored provider.
                    if (modelChanged2 || remembered2 == androidx.compose.runtime.Composer.Companion.getEmpty()) {
                        remembered2 = new FragmentValueProvider(model2, 4);
                        composer2.updateRememberedValue(remembered2);
                    }
                    Function0 onClick = (Function0) remembered2;
                    // DiscountsCard takes state, flag, callback, modifier. CashbackBody above
                    // takes state, callback, modifier, flag. Don't copy one call's order to the
                    // other.
                    DiscountsBannerKt.DiscountsCard(bannerState2, this.flag, onClick, this.modifier, composer2, 0);
                } else {
                    composer2.skipToGroupEnd();
                }
                return Unit.INSTANCE;
        }
    }

    /**
     * Only the swapped order of flag and modifier separates this overload from the one that sets
     * switchId 0.
     */
    public MvvmStateComposable(DiscountsBannerViewModel viewModel, boolean flag, Modifier modifier) {
        this.switchId = 1;
        this.viewModel = viewModel;
        this.flag = flag;
        this.modifier = modifier;
    }
}
