package dynamic.school.student.mvvm.model;

/**
 * A type of e-library material.
 */
public class ElibraryModel {
    private int id;
    private String name;
}
