/*
 * Empty CalculatorActions implementation that declares no members of its own.
 */
package app.bridge3;

import ru.telvoro.valnodexV2.TorreTecActions;

public final class CalculatorFormActions implements TorreTecActions.CalculatorActions {}
