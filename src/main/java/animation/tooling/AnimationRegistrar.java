/*
 * Deduplicates animation objects before handing them to a shared Clock2. Each call gets the clock
 * by invoking the DelegatePropertyReference in owner.o. It then checks and records the object in
 * clock.visited while holding clock.lock. Only the first sighting goes on to the tracking or flush
 * call, which runs after the lock is released. The kind fixed at construction decides which object
 * is the dedupe key and which Clock2 routine follows.
 */
package animation.tooling;

import androidx.recyclerview.widget.o_2;

import androidx.compose.animation.core.Animatable;
import animation.AnimationState;
import animation.AnimationTarget;
import animation.AnimationValue;
import animation.ComposableHolder;

import app.capture.DelegatePropertyReference;

import app.dispatch8.ChartFunctionReference;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

// Registers each incoming animation object with the clock once and then starts tracking it.
public final class AnimationRegistrar implements Function1 {

    /**
     * Selects the branch in invoke: 0 to 6 each pick a specific handler, and any other value falls
     * to the AccountComponent branch.
     */
    public final int kind;

    /**
     * Its o field supplies the clock on every call, and its p field is read only by kind 2.
     */
    public final o_2 owner;

    public AnimationRegistrar(o_2 owner, int kind) {
        this.kind = kind;
        this.owner = owner;
    }

    private Object trackAnimationValue(Object animation) {
        // The clock is fetched again on each call rather than kept in a field, so whatever the
        // reference returns at that moment is used.
        Clock2 clock = (Clock2) ((DelegatePropertyReference) this.owner.o).invoke();
        Object lock = clock.lock;
        added: {
            synchronized (lock) {
                // Contains-then-add happens inside one synchronized block, so two threads offering
                // the same object cannot both pass. A repeat jumps past flush and just returns
                // Unit.
                if (clock.visited.contains(animation)) {
                    break added;
                }
                clock.visited.add(animation);
            }

            // Not covered by clock.lock, so it runs after other threads may already have recorded
            // further objects.
            clock.flush();

        }
        return Unit.INSTANCE;
    }

    private Object trackTransitionData(Object component) {
        AnimationTarget target = (AnimationTarget) component;
        Clock2 clock = (Clock2) ((DelegatePropertyReference) this.owner.o).invoke();
        Object lock = clock.lock;
        added: {
            synchronized (lock) {
                if (clock.visited.contains(target)) {
                    break added;
                }
                clock.visited.add(target);
            }

            clock.flush();

        }
        return Unit.INSTANCE;
    }

    private Object trackStateValue(Object state) {
        AnimationValue value = (AnimationValue) state;
        Clock2 clock = (Clock2) ((DelegatePropertyReference) this.owner.o).invoke();
        Object lock = clock.lock;
        added: {
            synchronized (lock) {
                if (clock.visited.contains(value)) {
                    break added;
                }
                clock.visited.add(value);
            }

            clock.flush();
        }

        return Unit.INSTANCE;
    }

    private Object trackTransitionDef(Object holder) {
        // The dedupe key is the provider's animatable, not the provider itself, so two providers
        // sharing one Animatable are tracked only once.
        AuthMetadataProvider provider = (AuthMetadataProvider) holder;
        Clock2 clock = (Clock2) ((DelegatePropertyReference) this.owner.o).invoke();
        Animatable animatable = provider.animatable;
        Object lock = clock.lock;
        added: {
            synchronized (lock) {
                if (clock.visited.contains(animatable)) {
                    break added;
                }
                clock.visited.add(animatable);
            }

            // Receives the whole provider, although only its animatable was recorded in visited.
            Clock2.trackAnimatable(provider, clock);

        }
        return Unit.INSTANCE;
    }


    @Override
    public final Object invoke(Object obj) {
        Object result;
        ComposableHolder transition;
        // Kinds 3 to 6 delegate to the private helpers. Kinds 0, 1, 2 and the default are handled
        // inline with the same lock-and-record pattern.
        switch (this.kind) {
            case 0:
                transition = (ComposableHolder) obj;
                Clock2 clock = (Clock2) ((DelegatePropertyReference) this.owner.o).invoke();
                Object lock = clock.lock;
                added: {
                    synchronized (lock) {
                        if (clock.visited.contains(transition)) {
                            break added;
                        }
                        clock.visited.add(transition);
                    }

                    Clock2.trackComposable(transition, clock);

                }
                result = Unit.INSTANCE;
                break;
            case 1:
                transition = (ComposableHolder) obj;
                Clock2 updateClock = (Clock2) ((DelegatePropertyReference) this.owner.o).invoke();
                Object updateLock = updateClock.lock;
                added: {
                    synchronized (updateLock) {
                        if (updateClock.visited.contains(transition)) {
                            break added;
                        }
                        updateClock.visited.add(transition);
                    }

                    Clock2.trackComposableUpdate(transition, updateClock);

                }
                result = Unit.INSTANCE;
                break;
            case 2:
                transition = (ComposableHolder) obj;
                Clock2 booleanClock = (Clock2) ((DelegatePropertyReference) this.owner.o).invoke();
                // The owner's p field is cast here and forwarded to trackBooleanTransition along
                // with the transition and clock.
                ChartFunctionReference reference = (ChartFunctionReference) this.owner.p;
                added: {
                    // Only transitions over Boolean states are tracked here.
                    if (transition.animatable.getValue() instanceof Boolean) {
                        // A non-Boolean transition is never added to visited, so it is examined
                        // again on every later call.
                        synchronized (booleanClock.lock) {
                            if (booleanClock.visited.contains(transition)) {
                                break added;
                            }
                            booleanClock.visited.add(transition);
                        }
                        Clock2.trackBooleanTransition(transition, reference, booleanClock);
                    }
                }
                result = Unit.INSTANCE;
                break;
            case 3:
                result = trackAnimationValue(obj);
                break;
            case 4:
                result = trackTransitionData(obj);
                break;
            case 5:
                result = trackStateValue(obj);
                break;
            case 6:
                result = trackTransitionDef(obj);
                break;
            default:
                // Any kind outside 0 to 6 lands here and expects an AccountComponent. The dedupe
                // key is its state field, while the component itself goes to trackAnimationState.
                AccountComponent component = (AccountComponent) obj;
                Clock2 stateClock = (Clock2) ((DelegatePropertyReference) this.owner.o).invoke();
                AnimationState state = component.state;
                Object stateLock = stateClock.lock;
                added: {
                    synchronized (stateLock) {
                        if (stateClock.visited.contains(state)) {
                            break added;
                        }
                        stateClock.visited.add(state);
                    }

                    Clock2.trackAnimationState(component, stateClock);
                }
                result = Unit.INSTANCE;
                break;
        }

        return result;
    }
}
