package torbetor.ir.smartunfollowfinder.ui.insight.media;

/**
 * One insight row: its title, the list type it opens, its picture and its cell size (0 square,
 * 1 tall).
 */
public class InsightItemModel {
    public String name;
    /**
     * The list type passed to UsersActivity as the "type" extra, such as "BestFollowers".
     */
    public String method;
    public String picUrl;
    /**
     * 0 for a square cell, 1 for a tall one.
     */
    public int size;

    public InsightItemModel(String name, String method, String picUrl, int size) {
        this.name = name;
        this.method = method;
        this.picUrl = picUrl;
        this.size = size;
    }
}
