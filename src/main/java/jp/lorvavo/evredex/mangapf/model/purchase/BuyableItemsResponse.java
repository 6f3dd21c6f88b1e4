/*
 * Holds the list under a JSON data key in a mutable bean; the getter hands back the stored list
 * itself.
 */
package jp.lorvavo.evredex.mangapf.model.purchase;

import java.util.List;

public class BuyableItemsResponse {

    private List<BuyableItem> data;

    public List<BuyableItem> getData() {
        return data;
    }

    public void setData(List<BuyableItem> data) {
        this.data = data;
    }
}
