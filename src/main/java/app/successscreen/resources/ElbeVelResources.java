/*
 * Holds one public static, non-final int field named as a banner request timeout id.
 */
package app.successscreen.resources;

public abstract class ElbeVelResources {
	public static int cvm_banner_request_timeout = 2131427337;
}
