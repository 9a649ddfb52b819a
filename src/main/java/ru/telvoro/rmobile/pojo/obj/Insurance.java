/*
 * Data holder for one insurance entry: id, name, fee, type, value and company id. It has getters
 * but no setters. equals and hashCode check the superclass result first and then every field,
 * handling the two doubles by their bit patterns. toString lists all six fields.
 */
package ru.telvoro.rmobile.pojo.obj;

import app.util.ListStringAppender;

public class Insurance {
    private int id;
    /**
     * название страховки
     */
    private String name;
    /**
     * стоимость услуги
     */
    private double fee;
    private int type;
    private double value;
    /**
     * id страховой компании
     */
    private int company;

    /**
     * Leaves every field at its Java default: 0, 0.0 or null.
     */
    public Insurance() {
    }

    public int getCompany() {
        return company;
    }

    public double getFee() {
        return fee;
    }

    public int getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public int getType() {
        return type;
    }

    public double getValue() {
        return value;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        if (!super.equals(o)) return false;

        Insurance insurance = (Insurance) o;

        if (id != insurance.id) return false;
        // Double.compare treats NaN as equal to NaN and 0.0 as different from -0.0, which matches
        // the doubleToLongBits values that hashCode uses.
        if (Double.compare(insurance.fee, fee) != 0) return false;
        if (type != insurance.type) return false;
        if (Double.compare(insurance.value, value) != 0) return false;
        if (company != insurance.company) return false;
        return name != null ? name.equals(insurance.name) : insurance.name == null;

    }

    @Override
    public int hashCode() {
        int result = super.hashCode();
        result = 31 * result + id;
        result = 31 * result + (name != null ? name.hashCode() : 0);
        long temp;
        // doubleToLongBits gives the 64-bit pattern, folded to 32 bits by XOR of its halves; a fee
        // of 0.0 adds 0, while -0.0 adds 0x80000000.
        temp = Double.doubleToLongBits(fee);
        result = 31 * result + (int) (temp ^ (temp >>> 32));
        result = 31 * result + type;
        temp = Double.doubleToLongBits(value);
        result = 31 * result + (int) (temp ^ (temp >>> 32));
        result = 31 * result + company;
        return result;
    }

    @Override
    public String toString() {
        // Passes company and the closing brace, with the builder, to
        // ListStringAppender.appendIntAndClose; name is wrapped in single quotes.
        return ListStringAppender.appendIntAndClose(new StringBuilder(256)
                .append("Insurance{id=")
                .append(id)
                .append(", name='")
                .append(name)
                .append("', fee=")
                .append(fee)
                .append(", type=")
                .append(type)
                .append(", value=")
                .append(value)
                .append(", company="), company, '}');
    }
}
