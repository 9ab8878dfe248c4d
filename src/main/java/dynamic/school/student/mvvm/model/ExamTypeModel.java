package dynamic.school.student.mvvm.model;

/**
 * An exam a student sits.
 */
public class ExamTypeModel {
    private int examId;
    private String examName;
}
