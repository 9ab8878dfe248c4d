package dynamic.school.student.mvvm.model.newadmission;

/**
 * Where the new-admission form is found.
 */
public class NewAdmissionResponse {
    private String url;
}
