/*
 * Event with two shared field-less instances, on and off; with no equals override, they differ
 * only by identity.
 */
package garsaro;

import ru.telvoro.lanroria.presentation.viewmodel.garsaro.GarsaRoEvent;

public final class ProductionSaleOption implements GarsaRoEvent {

    public static final ProductionSaleOption on = new ProductionSaleOption();

    public static final ProductionSaleOption off = new ProductionSaleOption();
}
