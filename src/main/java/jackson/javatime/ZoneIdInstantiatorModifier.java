/*
 * Adjusts the instantiator for ZoneId and its subtypes when it is a ValueInstantiatorBase that
 * cannot build from a String. In that case it searches ZoneId's factory methods for a one-argument
 * method named of and installs it as the String creator. The instantiator passed in is returned,
 * changed or not.
 */
package jackson.javatime;

import app.intents.BeanDesc;
import app.intents.DeserializeConfig;

import com.fasterxml.jackson.databind.deser.ValueInstantiators;

import de.n_2;

import instantiators.ValueInstantiatorBase;

import introspection.BeanDescriptionImpl;
import introspection.BeanDescriptions;
import introspection.ClassDescription;

import java.time.ZoneId;
import java.util.List;

import zd.c0_2;

public final class ZoneIdInstantiatorModifier implements ValueInstantiators {

	@Override
	public final c0_2 a(DeserializeConfig deserializationConfig, BeanDesc beanDescription, c0_2 valueInstantiator) {
		Class<ZoneId> zoneIdClass = ZoneId.class;

		Class<?> cls = beanDescription.type.rawClass;

		if (zoneIdClass.isAssignableFrom(cls)) {
			if (valueInstantiator instanceof ValueInstantiatorBase) {
				ValueInstantiatorBase valueInstantiatorBase = (ValueInstantiatorBase) valueInstantiator;

				ClassDescription d;
				// Subtypes resolve ZoneId's own description, so the search always runs over
				// ZoneId's factory methods.
				if (cls == ZoneId.class) {
					d = ((BeanDescriptionImpl) beanDescription).classInfo;
				} else {
					d = BeanDescriptions.resolve(deserializationConfig, deserializationConfig.constructType(ZoneId.class), deserializationConfig);
				}
				// Without a String creator, use the single-argument "of" factory method
				if (!valueInstantiatorBase.canCreateFromString()) {
					Class[] aprm = new Class[]{String.class};
					n_2 aim = null;
					// The first method named of that takes one parameter wins. If none matches,
					// the instantiator is left unchanged.
					for (Object candidate : (List) d.creators().factoryMethods) {
						n_2 methodd = (n_2) candidate;
						if ("of".equals(methodd.method.getName()) && methodd.method.getParameterCount() == 1) {
							methodd.parameter(0).type.rawClass.isAssignableFrom(aprm[0]);

							aim = methodd;
							break;
						}
					}
					if (aim != null) {
						valueInstantiatorBase.fromStringCreator = aim;
					}
				}
			}
		}

		return valueInstantiator;
	}

}
