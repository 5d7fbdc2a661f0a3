package torbetor.ir.smartunfollowfinder.ui.shop;

/**
 * One product of the shop: the id its buy button sends, its name, and whether its card takes the
 * odd colour.
 */
public class ShopItemModel {
    /**
     * For the cards ShopActivity builds, 1 to 18, the number ShopActivity.click maps to a product.
     */
    public int id;
    public String name;
    /**
     * True for even list indexes.
     */
    public boolean isOdd;

    public ShopItemModel(int id, String name, boolean isOdd) {
        this.id = id;
        this.name = name;
        this.isOdd = isOdd;
    }
}
