/*
 * Gson fills number from the JSON key "name"; toString returns that string, possibly null.
 */
package ru.telvoro.rmobile.pojo.obj.oneclick;

import com.google.gson.annotations.SerializedName;

public class NumberOfEmployees {
	@SerializedName("name") private String number;

	public String getNumber() {
		return number;
	}

	@Override
	public String toString() {
		return number;
	}
}
