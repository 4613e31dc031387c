package server;

import com.google.gson.JsonObject;

/** Puts rows straight into the backend stand-in's cart, for a cart of more rows than its goods' standards give. */
public final class CartRows {

    private CartRows() {
    }

    /** Adds rows of one piece each of a goods' standard to the user's cart. */
    public static void add(String userId, String goodsId, String standardId, int rows) {
        Backend backend = Backend.start();
        synchronized (backend) {
            for (int i = 0; i < rows; i++) {
                JsonObject row = Backend.row("shopCartId", backend.nextId("cart", "shopCartId"), "userId", userId,
                        "goodsId", goodsId, "goodsStandardId", standardId);
                row.addProperty("buyCount", 1);
                backend.table("cart").add(row);
            }
        }
    }
}
