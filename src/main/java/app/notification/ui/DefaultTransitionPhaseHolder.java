/*
 * Subclass of SnackBarHostState that declares no members of its own and inherits all of its
 * behaviour.
 */
package app.notification.ui;

import alrazo.snackbar.SnackBarHostState;

public final class DefaultTransitionPhaseHolder
extends SnackBarHostState {
}
