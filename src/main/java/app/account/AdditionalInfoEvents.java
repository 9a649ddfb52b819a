/*
 * Defines seven shared event objects for the additional-info flow that hold no data, so they can
 * be told apart only by identity: equals is Object's, and the implicit public constructor would
 * make further instances equal to none of these.
 */
package app.account;

import ru.telvoro.lanroria.presentation.viewmodel.additionalinfo.AdditionalInfoEvent;

public final class AdditionalInfoEvents implements AdditionalInfoEvent {
    public static final AdditionalInfoEvents firstEvent = new AdditionalInfoEvents();
    public static final AdditionalInfoEvents secondEvent = new AdditionalInfoEvents();
    public static final AdditionalInfoEvents thirdEvent = new AdditionalInfoEvents();
    public static final AdditionalInfoEvents fourthEvent = new AdditionalInfoEvents();
    public static final AdditionalInfoEvents fifthEvent = new AdditionalInfoEvents();
    public static final AdditionalInfoEvents sixthEvent = new AdditionalInfoEvents();
    public static final AdditionalInfoEvents seventhEvent = new AdditionalInfoEvents();
}
