/*
 * Layers a local map over a delegate ObjectRegistry: get checks this registry's own map under its
 * lock and falls back to the delegate on a miss, while reverse lookups go to the delegate only for
 * incoming keys and to this registry otherwise.
 */
package norsavia.core;

public final class CachingKeyResolver extends ObjectRegistry {
    public final ObjectRegistry delegate;

    public CachingKeyResolver(ObjectRegistry objectRegistry) {
        this.delegate = objectRegistry;
    }

    @Override
    public final CallKey get(Observer2 key) {
        CallKey callKey;
        synchronized (this) {
            callKey = (CallKey) this.map.get(key);
        }
        return callKey == null ? this.delegate.get(key) : callKey;
    }

    @Override
    public final Observer2 getKeyByValue(CallKey callKey) {
        return callKey.incoming ? this.delegate.getKeyByValue(callKey) : super.getKeyByValue(callKey);
    }
}
