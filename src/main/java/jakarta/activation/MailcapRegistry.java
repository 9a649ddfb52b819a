/*
 * An empty interface with no members, usable only as a type.
 */
package jakarta.activation;

public interface MailcapRegistry {

}
