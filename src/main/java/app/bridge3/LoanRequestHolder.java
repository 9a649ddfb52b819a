/*
 * A Mediator holding a list and a deal info request in public mutable fields, with a static getter
 * that reads the MiroVan API from MiroVanHolder's component.
 */
package app.bridge3;

import java.util.List;

import loanrequest.MiroVanHolder;
import ru.telvoro.core.Mediator;
import ru.telvoro.mirovan.MiroVanApi;
import ru.telvoro.sybeza.domain.entity.deal.DealInfoRequestEntity;

public final class LoanRequestHolder implements Mediator {
    public List infos;
    public DealInfoRequestEntity dealInfoRequest;

    public static MiroVanApi getMiroVanApi() {
        return MiroVanHolder.INSTANCE.getComponent30().getMiroVanApi();
    }
}
