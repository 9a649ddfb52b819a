/*
 * Carries a check entity and a transaction list entity together in two public fields, which stay
 * null until a caller assigns them.
 */
package app.lansaza;

import ru.telvoro.businessmodel.tordefen.WelviTroCheckEntity;
import ru.telvoro.securebankmoneyblock.domain.entity.TransactionListEntity;

public final class WelviTroHolder {

    public WelviTroCheckEntity welviTroCheck;

    public TransactionListEntity transactionList;
}
