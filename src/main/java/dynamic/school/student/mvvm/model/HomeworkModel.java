package dynamic.school.student.mvvm.model;

/**
 * A homework given to a student.
 */
public class HomeworkModel {
    private String title;
    private String dueDate;
}
