/*
 * Renders one of three smart answer composables for the captured model and content when invoked
 * with a Composer as its first argument. The constructor accepts a changed argument but does not
 * store it. Every render call therefore passes the constant k_2.w(1) instead of caller-supplied
 * flags.
 */
package app.ui.compose14;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.k_2;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import ru.telvoro.search.presentation.model.results.SmartAnswerModel;
import ru.telvoro.search.presentation.ui.compose.SearchScreenContent;

public final class SearchScreenLambda implements Function2 {
    // Selects which smart answer composable this lambda renders.
    public final int classId;
    public final SmartAnswerModel model;
    public final SearchScreenContent content;

    public SearchScreenLambda(SmartAnswerModel model, SearchScreenContent content, int changed, int classId) {
        this.classId = classId;
        this.model = model;
        this.content = content;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        // classId 0 renders SmartAnswerContent, 1 renders the redesigned smart answer, and any
        // other value renders the legacy one. The second argument is never read.
        switch (this.classId) {
            case 0:
                Composer composer = (Composer) obj;
                SmartAnswerComposables.SmartAnswerContent(this.model, this.content, composer, k_2.w(1));
                return Unit.INSTANCE;
            case 1:
                Composer composer2 = (Composer) obj;
                SmartAnswerComposables.renderRedesignedSmartAnswer(this.model, this.content, composer2, k_2.w(1));
                return Unit.INSTANCE;
            default:
                Composer composer3 = (Composer) obj;
                SmartAnswerComposables.renderLegacySmartAnswer(this.model, this.content, composer3, k_2.w(1));
                return Unit.INSTANCE;
        }
    }
}
