package dynamic.school.student.mvvm.model;

/**
 * One period of a section's class schedule.
 */
public class DailyScheduleModel {
    private String subject;
    private String startTime;
}
