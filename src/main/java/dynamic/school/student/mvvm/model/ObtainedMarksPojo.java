package dynamic.school.student.mvvm.model;

/**
 * The marks obtained in an exam.
 */
public class ObtainedMarksPojo {
    private String examName;
    private double obtainedMarks;
}
