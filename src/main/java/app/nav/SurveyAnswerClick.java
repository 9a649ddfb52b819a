package app.nav;

import ru.telvoro.rcapitalstrategyoperations.presentation.viewmodel.zalrera.survey.v2.edit.AnswerClick;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import ru.telvoro.rcapitalstrategyoperations.presentation.viewmodel.zalrera.survey.v2.SurveyAnswerModel;

/**
 * Variant 0 hands onResult the bare answer id. Any other variant wraps the id in AnswerClick,
 * so onResult must accept whichever type its variant sends.
 */
public final class SurveyAnswerClick implements Function0 {
    public final int variant;
    public final SurveyAnswerModel $answer;
    public final Function1 $onResult;

    public SurveyAnswerClick(Function1 onResult, SurveyAnswerModel answer, int variant) {
        this.variant = variant;
        this.$onResult = onResult;
        this.$answer = answer;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (this.variant) {
            case 0: {
                // The id is read when the click runs, not when this object is built.
                String id = this.$answer.getId();
                this.$onResult.invoke(id);
                return Unit.INSTANCE;
            }
            default: {
                AnswerClick event = new AnswerClick(this.$answer.getId());
                this.$onResult.invoke(event);
                return Unit.INSTANCE;
            }
        }
    }
}
