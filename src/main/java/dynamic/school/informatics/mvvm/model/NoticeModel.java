package dynamic.school.informatics.mvvm.model;

/**
 * A notice on the school's notice board.
 */
public class NoticeModel {
    private String title;
    private String date;

    public String getTitle() {
        return title;
    }
}
