/*
 * Describes an ArrayList by handing the element descriptor to BaseViewModel and always reporting
 * the serial name kotlin.collections.ArrayList.
 */
package app.navigation14;

import kotlinx.serialization.descriptors.SerialDescriptor;

public final class ArrayListSerialDescriptor extends BaseViewModel {
    @Override // app.navigation14.BaseViewModel
    public final String getSerialName() {
        return "kotlin.collections.ArrayList";
    }

    public ArrayListSerialDescriptor(SerialDescriptor serialDescriptor) {
        super(serialDescriptor);
    }
}
