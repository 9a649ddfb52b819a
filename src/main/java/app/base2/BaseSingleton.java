/*
 * Provides one shared BaseTextWatcher subclass instance through INSTANCE; it adds no members of
 * its own.
 */
package app.base2;

import app.animation8.BaseTextWatcher;

import org.jetbrains.annotations.NotNull;

public final class BaseSingleton extends BaseTextWatcher {
   @NotNull
   public static final BaseSingleton INSTANCE = new BaseSingleton();
}
