package ru.telvoro.rmobile.pojo.obj.oneclick;

import com.google.gson.annotations.SerializedName;

public class CompanyActivityType {
	/**
	 * Gson fills this from the JSON key "name", like the other one-click dictionary items.
	 */
	@SerializedName("name") private String name;

	public String getName() {
		return name;
	}

	@Override
	public String toString() {
		return name;
	}
}
