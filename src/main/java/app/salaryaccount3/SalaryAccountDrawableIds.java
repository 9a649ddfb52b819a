/*
 * Re-exposes one salary account drawable resource id as a mutable static field.
 */
package app.salaryaccount3;

public abstract class SalaryAccountDrawableIds {
    public static int salaryaccount_ic_salary_account_restoration_bg = R.drawable.salaryaccount_ic_salary_account_restoration_bg;
}
