/*
 * Plain row object for a feed item, holding like and comment counts, a string id and a url.
 */
package torbetor.ir.smartunfollowfinder.database;

public class InstaFeed {
    /**
     * The constructor leaves this at 0, and the DAO sets it when reading rows back.
     */
    public int insta_feed_id;
    public int like_count;
    public int comment_count;
    public String id;
    public String url;

    public InstaFeed(int like_count, int comment_count, String id, String url) {
        this.like_count = like_count;
        this.comment_count = comment_count;
        this.id = id;
        this.url = url;
    }
}
