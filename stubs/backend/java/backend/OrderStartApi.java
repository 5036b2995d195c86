// Backend replacement: what an order screen reads when it opens (the user's contacts, cash, credits and
// photo album). Not the real service.
package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.util.Map;

public class OrderStartApi {
    static void register(Backend backend) {
        Store store = backend.store;

        backend.route("GET api/v1/inmates/{user_id}", request -> {
            Store.User user = store.user(request);
            if (user == null || user.id != request.getInt("user_id")) {
                return Backend.expired();
            }
            JsonArray list = new JsonArray();
            synchronized (store) {
                for (Store.Contact contact : store.contacts) {
                    for (Store.Inmate inmate : store.inmates) {
                        if (contact.userId == user.id && inmate.id == contact.inmateId) {
                            JsonObject row = new JsonObject();
                            row.addProperty("inmate_id", inmate.id);
                            row.addProperty("first_name", inmate.firstName);
                            row.addProperty("middle_name", inmate.middleName);
                            row.addProperty("last_name", inmate.lastName);
                            row.addProperty("is_released", inmate.isReleased);
                            row.addProperty("profile_picture", contact.image);
                            row.addProperty("verified", contact.verified);
                            row.addProperty("is_jclub", inmate.isJclub);
                            list.add(row);
                        }
                    }
                }
            }
            return Backend.ok("", list);
        });

        backend.route("GET api/v1/user/cash/{user_id}", request -> {
            Store.User user = store.user(request);
            if (user == null || user.id != request.getInt("user_id")) {
                return Backend.expired();
            }
            JsonObject data = new JsonObject();
            data.addProperty("cash", String.format("%.2f", user.cash));
            return Backend.ok("", data);
        });

        backend.route("GET api/v1/credits/{user_id}", request -> {
            Store.User user = store.user(request);
            if (user == null || user.id != request.getInt("user_id")) {
                return Backend.expired();
            }
            JsonObject data = new JsonObject();
            for (String type : new String[]{"text_message", "photo", "text_card", "doodle4_kids", "universal"}) {
                data.addProperty(type + "_credits", user.credits.getOrDefault(type, 0));
            }
            return Backend.ok("", data);
        });

        // The album is the pictures kept under albums/<user id>/ in the store's files.
        backend.route("GET api/v1/albums/{user_id}", request -> {
            Store.User user = store.user(request);
            if (user == null || user.id != request.getInt("user_id")) {
                return Backend.expired();
            }
            JsonArray list = new JsonArray();
            synchronized (store) {
                String prefix = "albums/" + user.id + "/";
                for (Map.Entry<String, byte[]> file : store.files.entrySet()) {
                    if (file.getKey().startsWith(prefix)) {
                        JsonObject row = new JsonObject();
                        row.addProperty("id", list.size() + 1);
                        row.addProperty("image", file.getKey());
                        row.addProperty("thumnail_image", file.getKey());
                        row.addProperty("created_at", Store.now());
                        list.add(row);
                    }
                }
            }
            return Backend.ok("", list);
        });
    }
}
