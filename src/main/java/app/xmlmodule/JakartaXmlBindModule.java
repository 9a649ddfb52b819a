/*
 * A mapper module whose configure call wraps the controller target's mapper in an
 * XmlBindInterceptor and sets its value to the label string. It then registers the interceptor at
 * the front or back of the chain according to tier. getModuleName returns the simple class name,
 * and getVersion reports the shared version built in XmlBindModuleBase.
 */
package app.xmlmodule;

import com.fasterxml.jackson.core.Version;

import app.delegate.TaggedDelegate;
import app.intents.AccountTransfersProvider;
import app.intents.JsonMapperWrapper;

public final class JakartaXmlBindModule extends AccountTransfersProvider {

    public final String label;

    /**
     * Final and initialized to PRIMARY, so configure always prepends here, and for this class
     * neither the SECONDARY branch nor the default branch is reached.
     */
    public final Tier tier = Tier.PRIMARY;

    public JakartaXmlBindModule() {
        super(0);
        this.label = "value";
    }

    @Override
    public final String getModuleName() {
        return JakartaXmlBindModule.class.getSimpleName();
    }

    @Override
    public final void configure(TaggedDelegate controller) {
        // controller.target must be a JsonMapperWrapper, or configure throws ClassCastException
        // before anything is registered.
        XmlBindInterceptor interceptor = new XmlBindInterceptor(((JsonMapperWrapper) controller.target).mapper);
        // Copies the constructor's label into the interceptor.
        interceptor.value = label;
        switch (tier) {
            case PRIMARY:
                controller.prependInterceptor(interceptor);
                break;
            case SECONDARY:
                controller.appendInterceptor(interceptor);
                break;
            default:
                break;
        }
    }

    @Override
    public final Version getVersion() {
        return XmlBindModuleBase.VERSION;
    }
}
