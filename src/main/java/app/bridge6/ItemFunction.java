/*
 * Abstract Function1 base type that adds no members.
 */
package app.bridge6;

import kotlin.jvm.functions.Function1;

public abstract class ItemFunction implements Function1 {
}
