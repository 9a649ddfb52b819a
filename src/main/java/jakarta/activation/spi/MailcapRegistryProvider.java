/*
 * An empty service-provider interface with no methods, for mailcap registry providers.
 */
package jakarta.activation.spi;

public interface MailcapRegistryProvider {

}
