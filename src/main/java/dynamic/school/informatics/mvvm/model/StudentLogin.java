package dynamic.school.informatics.mvvm.model;

/**
 * A student who logged in.
 */
public class StudentLogin {
    private int studentId;
    private String name;
}
