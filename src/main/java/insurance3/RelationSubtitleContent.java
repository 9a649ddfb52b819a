/*
 * A Compose content lambda that takes a boolean, a composer and changed flags, and draws the
 * subtitle for a relation type. Variant 0 draws the spouse subtitle, and any other variant draws
 * the child subtitle. Each branch loads the string resource and tags the text for UI tests. It
 * colours the text with the insurance primary colour and styles it with the h style from the
 * current typography.
 */
package insurance3;

import text.TextComposables;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import app.brokerage.TestTagModifier;
import androidx.compose.ui.text.TextStyle;
import app.ui.theme2.ViennaTypography;
import app.ui.theme2.ViennaTypographyKt;
import app.utils.StringResources;

import insurance.resources.InsurancePolicyStringIds;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;

import ru.telvoro.insurancepolicy.presentation.ui.compose.InsuranceColors;

public final class RelationSubtitleContent implements Function3 {
    public final int variant;
    public final InsuranceColors colors;

    public RelationSubtitleContent(InsuranceColors insuranceColors, int i) {
        this.variant = i;
        this.colors = insuranceColors;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        int variant = this.variant;
        ((Boolean) obj).booleanValue();
        Composer composer = (Composer) obj2;
        int it = (Integer) obj3;
        switch (variant) {
            case 0:
                // Draws only when shouldExecute allows for the flag bits masked with 17; otherwise
                // skipToGroupEnd keeps the earlier text.
                if (composer.shouldExecute((it & 17) != 16, it & 1)) {
                    // UI tests locate the node by this tag string, so changing it changes how
                    // tests find the spouse subtitle.
                    Modifier testTag = TestTagModifier.testTag(androidx.compose.ui.j_2.b, "policy_form_spouse_subtitle_tag");
                    String text = StringResources.stringResource(composer, InsurancePolicyStringIds.insurancepolicy_form_relation_type_spouse_subtitle);
                    TextStyle style = ((ViennaTypography) composer.consume(ViennaTypographyKt.LocalViennaTypography)).h;
                    TextComposables.text(text, testTag, this.colors.getPrimaryColor(), 0, 0, 0, null, null, style, composer, 48, 504);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            default:
                // Same steps as the spouse branch with the child string and tag; every variant
                // other than 0 reaches this branch.
                if (composer.shouldExecute((it & 17) != 16, it & 1)) {
                    Modifier testTag = TestTagModifier.testTag(androidx.compose.ui.j_2.b, "policy_form_child_subtitle_tag");
                    String text = StringResources.stringResource(composer, InsurancePolicyStringIds.insurancepolicy_form_relation_type_child_subtitle);
                    TextStyle style = ((ViennaTypography) composer.consume(ViennaTypographyKt.LocalViennaTypography)).h;
                    TextComposables.text(text, testTag, this.colors.getPrimaryColor(), 0, 0, 0, null, null, style, composer, 48, 504);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
        }
    }
}
