package dynamic.school.student.mvvm.model;

/**
 * A remark a teacher gave a student.
 */
public class RemarksReceivedModel {
    private String remark;
    private String teacher;
}
