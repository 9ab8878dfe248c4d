package dynamic.school.informatics.mvvm.model;

/**
 * A user or admin who logged in.
 */
public class LoginModel {
    private int userId;
    private String name;
}
