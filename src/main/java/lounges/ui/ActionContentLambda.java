/*
 * Adapts one fixed set of row values (an int, three strings and a click handler) into a Compose
 * content lambda. invoke receives the Composer and an Integer flag word and, according to kind,
 * hands the stored values to one of seven composables. The constructor used fixes kind: the first
 * always gives 3, the last always gives 0, and the middle two take it as an argument. All fields
 * are final and set once, so repeated invocations render the same values. Only case 2 and the
 * default case look at the flag word, and they skip their body when composer.shouldExecute
 * declines it.
 */
package lounges.ui;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import app.brokerage.TestTagModifier;
import app.bundle.BundleFactory;
import app.cardorder.ui.CardOrderAccountStepKt;
import certificatecreate.ui.CreateScreenComposables;
import app.compose.lambdas4.ErrorDialogContent;
import helpers.AppHelpers;
import graphics.paint.BasePainter;
import widgets.UiHelpers;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class ActionContentLambda implements Function2 {
    /**
     * The trailing int is not stored and kind is fixed at 3, so this constructor always yields the
     * renderAccountItem row of case 3. Its argument order differs from the other constructors: the
     * strings come first and data is third.
     */
    public ActionContentLambda(String title, String subtitle, int data, String description, Function0 onClick, int ignored) {
        this.kind = 3;
        this.title = title;
        this.subtitle = subtitle;
        this.data = data;
        this.description = description;
        this.onClick = onClick;
    }

    public ActionContentLambda(int data, String title, String subtitle, String description, Function0 onClick, int kind) {
        this.kind = kind;
        this.data = data;
        this.title = title;
        this.subtitle = subtitle;
        this.description = description;
        this.onClick = onClick;
    }

    /**
     * Behaves like the previous constructor except for the extra int before kind, which is not
     * stored.
     */
    public ActionContentLambda(int data, String title, String subtitle, String description, Function0 onClick, int ignored, int kind) {
        this.kind = kind;
        this.data = data;
        this.title = title;
        this.subtitle = subtitle;
        this.description = description;
        this.onClick = onClick;
    }

    /**
     * With no kind argument, kind is 0 and invoke renders NeedVerificationItem.
     */
    public ActionContentLambda(int data, String title, String subtitle, String description, Function0 onClick) {
        this.kind = 0;
        this.title = title;
        this.subtitle = subtitle;
        this.description = description;
        this.onClick = onClick;
        this.data = data;
    }

    public final int kind;
    /**
     * Its role depends on kind. Case 0 turns it into flags, the default case passes it to
     * BundleFactory.rememberPainter, and every other case passes it as the first argument.
     */
    public final int data;
    public final String title;
    public final String subtitle;
    public final String description;
    public final Function0 onClick;

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Kinds 0 to 5 each have their own case. Every other value, including negatives and
        // anything from 6 up, falls to the default status item.
        switch (this.kind) {
            case 0: {
                Composer composer = (Composer) obj;
                ((Integer) obj2).intValue();
                // Here data is not content: it is ORed with 1 and passed through k_2.w as the last
                // argument. For example, data 4 becomes 5 before that call, and data 5 stays 5.
                FindOperationComposablesKt.NeedVerificationItem(this.title, this.subtitle, this.description, this.onClick, composer, androidx.compose.runtime.k_2.w(this.data | 1));
                return Unit.INSTANCE;
            }
            case 1: {
                Composer composer = (Composer) obj;
                ((Integer) obj2).intValue();
                CreateScreenComposables.ResultMessage(this.data, androidx.compose.runtime.k_2.w(1), composer, this.title, this.subtitle, this.description, this.onClick);
                return Unit.INSTANCE;
            }
            case 2: {
                Composer composer = (Composer) obj;
                int intValue = ((Integer) obj2).intValue();
                // When shouldExecute declines, skipToGroupEnd keeps whatever was composed earlier
                // instead of calling FinancePickerError again.
                if (composer.shouldExecute((intValue & 3) != 2, intValue & 1)) {
                    AppHelpers.FinancePickerError(this.data, 0, composer, this.title, this.subtitle, this.description, this.onClick);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 3: {
                Composer composer = (Composer) obj;
                ((Integer) obj2).intValue();
                CardOrderAccountStepKt.renderAccountItem(this.data, androidx.compose.runtime.k_2.w(3073), composer, this.title, this.subtitle, this.description, this.onClick);
                return Unit.INSTANCE;
            }
            case 4: {
                Composer composer = (Composer) obj;
                ((Integer) obj2).intValue();
                // Calls the same FinancePickerError as case 2, but passes k_2.w(1) instead of 0
                // and has no skip check.
                AppHelpers.FinancePickerError(this.data, androidx.compose.runtime.k_2.w(1), composer, this.title, this.subtitle, this.description, this.onClick);
                return Unit.INSTANCE;
            }
            case 5: {
                Composer composer = (Composer) obj;
                ((Integer) obj2).intValue();
                ErrorDialogContent.ShowErrorDialog(this.data, androidx.compose.runtime.k_2.w(7), composer, this.title, this.subtitle, this.description, this.onClick);
                return Unit.INSTANCE;
            }
            default: {
                Composer composer = (Composer) obj;
                int intValue = ((Integer) obj2).intValue();
                if (composer.shouldExecute((intValue & 3) != 2, intValue & 1)) {
                    // The painter remembered for data becomes the third argument of StatusItem.
                    // The fixed test tag lets this row be located by loan_list_status_item_tag.
                    BasePainter rememberPainter = BundleFactory.rememberPainter(this.data, composer, 0);
                    UiHelpers.StatusItem(TestTagModifier.testTag(Modifier.Companion, "loan_list_status_item_tag"), null, rememberPainter, null, null, this.title, this.subtitle, this.description, false, this.onClick, composer, 518, 282);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
        }
    }
}
