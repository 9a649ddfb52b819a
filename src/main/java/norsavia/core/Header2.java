/*
 * Holds one header name and value pair, with the name kept in its original case.
 */
package norsavia.core;

public final class Header2 {
	
	public final String name;
	public final String value;

	public Header2(String name, String value) {
		this.name = name;
		this.value = value;
	}

}
