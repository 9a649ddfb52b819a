/*
 * Carries one call-state event (type, SIM slot, number) and dispatches it to a PhoneCallManager.
 * Type 0 goes to onIdle2 and type 1 to onRinging. Type 2, off-hook, is handled inline: it releases
 * the phone-book wait and queues an OffhookTask.
 */
package com.dorrarex.whocalls.services;

import norsavia.core.CallAction;

public final class CallEventAction implements CallAction {
    public final int type;
    public final String number;
    public final int sim;

    /**
     * Arguments come in type, sim, number order, which differs from the field order, so callers
     * must not swap sim and type.
     */
    public CallEventAction(int type, int sim, String number) {
        this.type = type;
        this.number = number;
        this.sim = sim;
    }

    @Override
    public void handle(PhoneCallManager phoneCallManager) {
        // Any type other than 0, 1 or 2 is ignored.
        switch (this.type) {
            case 0:
                phoneCallManager.onIdle2(this.sim);
                return;

            case 1:
                phoneCallManager.onRinging(this.sim, this.number);
                return;

            case 2:
                String str2 = this.number;
                int newSim = this.sim;
                phoneCallManager.logger.broadcast("i", "onOffhook");
                Object obj = PhoneCallManager.stateLock;
                // This is the same handoff onIdle2 does: a status still Waiting from onRinging is
                // reset to No, and every thread waiting on stateLock is woken.
                synchronized (obj) {
                    PhoneManagerImpl$PhoneBookWorkaroundWaitStatus s1 = phoneCallManager.phoneBookWaitStatus;
                    PhoneManagerImpl$PhoneBookWorkaroundWaitStatus waiting = PhoneManagerImpl$PhoneBookWorkaroundWaitStatus.Waiting;
                    if (s1 == waiting) {
                        phoneCallManager.phoneBookWaitStatus = PhoneManagerImpl$PhoneBookWorkaroundWaitStatus.No;
                        System.currentTimeMillis();
                        obj.notifyAll();
                    }
                }
                PhoneCallManager manager = phoneCallManager;
                // The task goes on the manager's single-thread executor, so it runs after work
                // queued earlier; nothing is queued while the state already reads Offhook.
                if (phoneCallManager.state.get() != PhoneManagerImpl$State.Offhook) {
                    manager.executor.submit(new OffhookTask(phoneCallManager, str2, newSim));
                }

                return;

            default:
                return;
        }
    }
}
