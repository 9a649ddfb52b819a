/*
 * Abstract base that gives transfer events the CoreViewEvent type.
 */
package accounttransfers2;

import ru.telvoro.core.mvvm.CoreViewEvent;

public abstract class TransferEvent2 implements CoreViewEvent {}
