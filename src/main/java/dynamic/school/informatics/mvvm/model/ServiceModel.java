package dynamic.school.informatics.mvvm.model;

/**
 * A service, facility or academic program of the school.
 */
public class ServiceModel {
    private String title;
    private String description;

    public String getTitle() {
        return title;
    }
}
