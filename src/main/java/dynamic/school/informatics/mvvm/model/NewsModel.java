package dynamic.school.informatics.mvvm.model;

/**
 * A news item of the school.
 */
public class NewsModel {
    private String title;
    private String date;
}
