package com.norsavia.webfilter;

import com.dorrarex.components.utils.annotations.PublicAPI;

/**
 * The web access callback handler.
 */
@PublicAPI
public interface WebAccessHandler {
	/**
	 * Takes no arguments, so the callback carries no details of the access.
	 */
	public abstract void onWebAccess();

}
