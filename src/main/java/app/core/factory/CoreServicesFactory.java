/*
 * Builds a new feedback-related object from a shared FeedbackComponentImpl each time invoke runs.
 * The index fixed at construction picks which object. Dependencies are read from the component's
 * coreComponent and deps fields, so those must be set before invoke runs.
 */
package app.core.factory;

import android.content.Context;

import app.feedback.FeedbackApiImpl;
import app.survey.SurveyApiProxy;

import depositdetails2.ComponentPropertyReference;

import feedback.navigation.FeedbackRouterImpl;
import feedback.storage.FeedbackSurveyStorage;

import kotlin.jvm.functions.Function0;

import ru.telvoro.core.di.CoreComponent;
import ru.telvoro.core.presentation.navigation.GlobalNavigator;

public final class CoreServicesFactory implements Function0 {
    public final FeedbackComponentImpl component;
    public final int switchIndex;

    public CoreServicesFactory(FeedbackComponentImpl feedbackComponentImpl, int index) {
        this.switchIndex = index;
        this.component = feedbackComponentImpl;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (this.switchIndex) {
            case 0:
                FeedbackComponentImpl feedbackComponentImpl = this.component;
                // The API receives a property reference and two component lambdas, all bound to
                // the same component, plus the core coroutine scope.
                return new FeedbackApiImpl(new ComponentPropertyReference(feedbackComponentImpl, 29), new FeedbackComponentLambda(feedbackComponentImpl, 0), feedbackComponentImpl.coreComponent.getCoroutineScope(), new FeedbackComponentLambda(feedbackComponentImpl, 1));
            case 1:
                CoreComponent coreComponent = this.component.coreComponent;
                GlobalNavigator globalNavigator = coreComponent.getGlobalNavigator();
                Context context = coreComponent.getContext();
                return new FeedbackRouterImpl(context, globalNavigator);
            case 2:
                return new FeedbackSurveyStorage(this.component.coreComponent.getCoroutineDispatchers());
            // Any index other than 0, 1 or 2 builds the survey proxy from demo mode, app actions
            // and the context.
            default:
                FeedbackComponentImpl feedbackComponentImpl2 = this.component;
                CoreComponent coreComponent2 = feedbackComponentImpl2.coreComponent;
                return new SurveyApiProxy(coreComponent2.getDemoMode(), feedbackComponentImpl2.deps.getAppActions(), coreComponent2.getContext());
        }
    }
}
