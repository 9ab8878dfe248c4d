package dynamic.school.informatics.mvvm.model;

/**
 * An entry of the More menu: its title and icon.
 */
public class MoreModel {
    private String title;
    private int icon;

    public MoreModel(String title, int icon) {
        this.title = title;
        this.icon = icon;
    }

    public String getTitle() {
        return title;
    }

    public int getIcon() {
        return icon;
    }
}
