package dynamic.school.informatics.mvvm.model;

/**
 * A parent who logged in.
 */
public class ParentLoginModel {
    private int parentId;
    private String name;
}
