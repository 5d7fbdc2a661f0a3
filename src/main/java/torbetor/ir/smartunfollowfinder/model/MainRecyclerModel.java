package torbetor.ir.smartunfollowfinder.model;

/**
 * One row of the main list: a label and its value.
 */
public class MainRecyclerModel {
    /**
     * Both fields are public and mutable. A change shows only after the adapter redraws.
     */
    public String name;
    public String value;

    public MainRecyclerModel(String name, String value) {
        this.name = name;
        this.value = value;
    }
}
