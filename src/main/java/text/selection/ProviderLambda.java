/*
 * A Function0 whose invoke runs one of seven unrelated actions chosen by kind. Each action casts
 * target to the type it needs and uses argument as an int input. A target that does not match its
 * kind's type fails with ClassCastException.
 */
package text.selection;

import androidx.fragment.app.Fragment;

import androidx.compose.animation.core.Animatable;

import app.ui.dispatch3.RefreshAction;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import ru.telvoro.torretec.presentation.model.amountinput.CarouselModel;
import ru.telvoro.c2cv2.presentation.ui.fragment.TransferFragment;
import ru.telvoro.alrazo.widget.ViennaSquircle;

import broker.ui.ResourceHelper;

public final class ProviderLambda implements Function0 {
    public final int kind;
    public final int argument;
    public final Object target;

    /**
     * This constructor always produces kind 4, the RefreshAction builder.
     */
    public ProviderLambda(int argument, Function0 target) {
        this.kind = 4;
        this.argument = argument;
        this.target = target;
    }

    public ProviderLambda(Object target, int argument, int kind) {
        this.kind = kind;
        this.target = target;
        this.argument = argument;
    }


    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                // Returns the paragraph line that contains the offset held in argument.
                return ((SelectionLayout2)this.target).layoutResult.paragraphs.getLineForOffset(this.argument);
            case 1:
                TransferFragment fragment = (TransferFragment)this.target;
                ResourceHelper resourceHelper = TransferFragment.resourceHelper;
                Fragment component = fragment.getChildFragmentManager().findFragmentById(this.argument);
                // If no child fragment has that id, the call throws; it never returns null.
                if (component == null) {
                    throw new IllegalArgumentException("Required value was null.");
                }
                return component;
            case 2:
                List accounts = (List)this.target;

                int cnt = accounts.size();
                // A list with zero or one item returns its own size, and a longer list returns
                // argument. For example, an empty list gives 0, and three accounts with argument 2
                // give 2.
                return cnt <= 1 ? cnt : this.argument;
            case 3:
                // Scales argument by the animated value divided by -360. With argument 100 and
                // value 90 this gives round(-25.0) = -25; a value of 0 gives 0.
                return Math.round(this.argument * (((Number)((Animatable)this.target).getValue()).floatValue() / -360.0F));
            case 4:
                Function0 onClick = (Function0)this.target;
                // Builds a new RefreshAction on each call, with argument first, a fixed 0f and the
                // supplied callback.
                return new RefreshAction(this.argument, 0f, onClick);
            case 5:
                ViennaSquircle squircle = (ViennaSquircle)this.target;

                squircle.setStyle(this.argument);
                return Unit.INSTANCE;
            // Every kind of 6 or more, and any negative kind, falls through to here and passes
            // argument to the model's click listener.
            default:
                CarouselModel model = (CarouselModel)this.target;
                Function1 clickListener = model.getClickListener();
                clickListener.invoke(this.argument);
                return Unit.INSTANCE;
        }
    }
}
