package dynamic.school.student.mvvm.model;

/**
 * A complaint a student sends to the school.
 */
public class ComplainPojo {
    private int studentId;
    private String subject;
    private String text;

    public ComplainPojo(int studentId, String subject, String text) {
        this.studentId = studentId;
        this.subject = subject;
        this.text = text;
    }
}
