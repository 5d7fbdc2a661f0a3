package torbetor.ir.smartunfollowfinder.ui.shop;

/**
 * One package of the like and comment shops: the id its row sends, the count it buys and its old
 * and new price.
 */
public class ShopLikeItemModel {
    /**
     * The package's index in its list, as packages sets it.
     */
    public int id;
    /**
     * The count as text; it also names the product, e.g. "likes_100" or "comments_10".
     */
    public String count;
    /**
     * Both prices are already formatted text for display, not numbers.
     */
    public String oldPrice;
    public String newPrice;

    public ShopLikeItemModel(int id, String count, String oldPrice, String newPrice) {
        this.id = id;
        this.count = count;
        this.oldPrice = oldPrice;
        this.newPrice = newPrice;
    }
}
