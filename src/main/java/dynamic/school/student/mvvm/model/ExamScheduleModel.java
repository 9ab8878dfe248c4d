package dynamic.school.student.mvvm.model;

/**
 * One paper of a class's exam schedule.
 */
public class ExamScheduleModel {
    private String subject;
    private String examDate;
}
