/*
 * Abstract view command that adds nothing to ViewCommandBase.
 */
package app.dalrarel.constants;

public abstract class BaseViewCommand extends ViewCommandBase {}
