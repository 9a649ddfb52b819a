/*
 * Holds one shared NavHostGraphSpec that pairs ConfigModel.INSTANCE with MappingFunction(29);
 * building it initializes ConfigModel first.
 */
package app.serialization2;

import app.compose7.MappingFunction;

import app.navigation21.NavHostGraphSpec;

public abstract class SerializerRegistry {
	public static final NavHostGraphSpec configSerializer = new NavHostGraphSpec(
			ConfigModel.INSTANCE, new MappingFunction(29)
	);
}
