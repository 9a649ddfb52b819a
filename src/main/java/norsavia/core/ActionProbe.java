package norsavia.core;

import com.dorrarex.components.accessibility.KasperskyAccessibility;

/**
 * One attempt at a browser UI action. Returning true marks success and stops a DeferredMenuClick
 * retry.
 */
public interface ActionProbe {
    boolean probe(KasperskyAccessibility service, String packageId);
}
