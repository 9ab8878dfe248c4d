/*
 * Holds a mark sheet's response message and grade; only the message has a getter.
 */
package dynamic.school.student.mvvm.model;

/**
 * A student's mark sheet.
 */
public class ReportCardModel {
    private String responseMSG;
    private String grade;

    public String getResponseMSG() {
        return responseMSG;
    }
}
