/*
 * An abstract unit of license work with a settable RequestContext callback; subclasses define
 * execute and cancel.
 */
package norsavia.core;

public abstract class LicenseTask {

	public RequestContext callback;

	public void setCallback(RequestContext callback) {
		this.callback = callback;
	}

	public abstract void execute();

	public abstract void cancel();

}
