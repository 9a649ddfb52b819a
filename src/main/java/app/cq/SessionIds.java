/*
 * Mutable integer identifiers for a demo entry and three session message kinds.
 */
package app.cq;

public abstract class SessionIds {

	public static int demo = 2131362497;

	public static int session_check_session_msg = 2131363981;
	public static int session_heartbeat_msg = 2131363982;
	public static int session_update_push_token = 2131363983;

}
