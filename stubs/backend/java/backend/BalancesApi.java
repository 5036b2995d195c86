// Backend replacement: an account's cash, credits and saved cards. Not the real service.
package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

public class BalancesApi {
    static void register(Backend backend) {
        Store store = backend.store;

        backend.route("GET api/v1/user/cash/{user_id}", request -> {
            Store.User user = store.user(request);
            if (user == null) {
                return Backend.expired();
            }
            JsonObject cash = new JsonObject();
            cash.addProperty("cash", String.format(java.util.Locale.US, "%.2f", user.cash));
            return Backend.ok("", cash);
        });

        backend.route("GET api/v1/credits/{user_id}", request -> {
            Store.User user = store.user(request);
            if (user == null) {
                return Backend.expired();
            }
            JsonObject credits = new JsonObject();
            for (String type : new String[]{"text_message", "photo", "text_card", "doodle4_kids", "universal"}) {
                credits.addProperty(type + "_credits", user.credits.getOrDefault(type, 0));
            }
            return Backend.ok("", credits);
        });

        backend.route("GET api/v1/get/credit/card/{user_id}", request -> {
            Store.User user = store.user(request);
            if (user == null) {
                return Backend.expired();
            }
            JsonArray cards = new JsonArray();
            synchronized (store) {
                for (Store.Card card : store.cards) {
                    if (card.userId == user.id) {
                        JsonObject row = new JsonObject();
                        row.addProperty("id", card.id);
                        row.addProperty("card_type", card.cardType);
                        row.addProperty("payment_account", card.account);
                        cards.add(row);
                    }
                }
            }
            return Backend.ok("", cards);
        });
    }
}
