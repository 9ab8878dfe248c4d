package dynamic.school.student.mvvm.model;

/**
 * An e-library item of a class and subject.
 */
public class GetELibraryModel {
    private String title;
    private String url;
}
