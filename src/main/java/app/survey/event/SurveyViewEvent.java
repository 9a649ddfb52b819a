/*
 * Empty abstract base that types survey screen events as CoreViewEvent.
 */
package app.survey.event;

import ru.telvoro.core.mvvm.CoreViewEvent;

public abstract class SurveyViewEvent implements CoreViewEvent {
}
