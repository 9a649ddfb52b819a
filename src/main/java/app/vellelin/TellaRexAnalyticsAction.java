/*
 * RxJava Action that, when run, reads the entity id and sends logDebug with an empty argument
 * array to LoggerHolder.Logger2. The kind field selects the branch.
 */
package app.vellelin;

import io.reactivex.functions.Action;

import app.logging2.LogBroadcaster;
import app.logging2.LoggerHolder;
import ru.telvoro.tellarex.domain.entity.TellaRexEntity;

public final class TellaRexAnalyticsAction implements Action {
    public final int kind;
    public final TellaRexEntity entity;
    
    public TellaRexAnalyticsAction(TellaRexEntity entity, int ind) {
        this.kind = ind;
        this.entity = entity;
    }
    
    @Override
    public final void run() {
        // Kind 0 takes the first branch; every other value goes to default, which makes the same
        // calls.
        switch (this.kind) {
            case 0:
                LogBroadcaster logger2 = LoggerHolder.Logger2;
                entity.getId();
                Object[] objArr2 = new Object[0];
                // getClass throws NullPointerException if Logger2 is null, so logDebug is never
                // reached in that case.
                logger2.getClass();
                logger2.logDebug(objArr2);
                return;
            default:
                LogBroadcaster logger = LoggerHolder.Logger2;
                entity.getId();
                Object[] objArr = new Object[0];
                logger.getClass();
                logger.logDebug(objArr);
                return;
        }
    }
}
