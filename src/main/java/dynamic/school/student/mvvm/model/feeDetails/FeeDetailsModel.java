/*
 * Holds a student's total fee and the amount still due, both doubles.
 */
package dynamic.school.student.mvvm.model.feeDetails;

/**
 * A student's fees.
 */
public class FeeDetailsModel {
    private double totalFee;
    private double dueAmount;
}
