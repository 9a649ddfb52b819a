/*
 * Bundles a withdrawal view-state content and a click callback into a two-argument function. When
 * invoked with a Composer as its first argument, it draws one of two residence sections chosen by
 * variant. The second argument is never read, and Unit is returned.
 */
package renvinor.ui2;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.k_2;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import ru.telvoro.renvinor.presentation.model.RenviNorViewState;

public final class ContentSectionLambda implements Function2 {
    public final int variant;
    public final RenviNorViewState.Content content;
    public final Function0 onClick;

    public ContentSectionLambda(RenviNorViewState.Content content, Function0 onClick, int i, int variant) {
        this.variant = variant;
        this.content = content;
        this.onClick = onClick;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        // Variant 0 draws the residence error-tips section. Every other value, including
        // negatives, falls through to the residence switch section. Both calls get the same
        // content and onClick.
        switch (this.variant) {
            case 0:
                RenviNorViewState.Content content = this.content;
                WithdrawalScreens.ResidenceErrorTipsSection(content, this.onClick, (Composer) obj, k_2.w(1));
                break;
            default:
                RenviNorViewState.Content content2 = this.content;
                WithdrawalScreens.ResidenceSwitchSection(content2, this.onClick, (Composer) obj, k_2.w(1));
                break;
        }
        return Unit.INSTANCE;
    }
}
