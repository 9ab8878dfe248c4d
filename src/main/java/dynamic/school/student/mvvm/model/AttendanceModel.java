package dynamic.school.student.mvvm.model;

/**
 * One day of a student's attendance.
 */
public class AttendanceModel {
    private int attendanceType;
    private String date;

    public int getAttendanceType() {
        return attendanceType;
    }
}
