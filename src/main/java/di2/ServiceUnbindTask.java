/*
 * Runs one of two teardown steps for the integrity connector, picked by kind. Kind 0 unbinds from
 * the service; any other value unlinks the death recipient from the service binder and clears the
 * service.
 */
package di2;

import androidx.room.v_2;

public final class ServiceUnbindTask extends TaskRunnable {

    public final int kind;

    public final Object target;

    public ServiceUnbindTask(Object obj, int i) {
        super();
        this.kind = i;
        this.target = obj;
    }

    @Override
    public final void execute() {
        int i = this.kind;
        // Here the target is the connection object and the connector is read back from it, so the
        // caller must pass the connection rather than the connector.
        if (i != 0) {
            v_2 connection = (v_2) this.target;
            IntegrityServiceConnector integrityServiceConnector = (IntegrityServiceConnector) connection.p;
            integrityServiceConnector.logger.log("unlinkToDeath");
            integrityServiceConnector.service.asBinder().unlinkToDeath(integrityServiceConnector.deathRecipient, 0);
            integrityServiceConnector.service = null;
            integrityServiceConnector.bound = false;
            return;
        }
        IntegrityServiceConnector integrityServiceConnector2 = (IntegrityServiceConnector) this.target;
        if (integrityServiceConnector2.service != null) {
            integrityServiceConnector2.logger.log("Unbind from service.");
            integrityServiceConnector2.context.unbindService(integrityServiceConnector2.serviceConnection);
            integrityServiceConnector2.bound = false;
            integrityServiceConnector2.service = null;
            integrityServiceConnector2.serviceConnection = null;
        }
        // Runs even when nothing was bound, so every unbind request fails the pending sources.
        integrityServiceConnector2.failAllTasks();
    }
}
