// Backend replacement: an order's charges and its draft pictures, for any attachable_type (doodle4_kids,
// photo, text_message, text_card). Not the real service.
package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.google.gson.reflect.TypeToken;

import java.util.Map;

public class DraftsApi {
    static void register(Backend backend) {
        Store store = backend.store;
        Map<String, JsonObject> charges = Store.load("charges.json", new TypeToken<Map<String, JsonObject>>() { });

        backend.route("POST api/v1/subcategories/charges", request -> {
            Store.User user = store.user(request);
            if (user == null) {
                return Backend.expired();
            }
            JsonObject prices = charges.get(request.get("attachable_type"));
            Store.Inmate inmate = contact(store, user, request.get("inmate_id"));
            if (prices == null || inmate == null) {
                return Backend.fail(prices == null ? "Unknown message type." : "This contact cannot receive messages.");
            }
            JsonObject data = prices.deepCopy();
            data.addProperty("is_partnered_facility_inmate", false);
            data.addProperty("is_Jclub_facility_inmate", inmate.isJclub == 1);
            return Backend.ok("", data);
        });

        backend.route("POST api/v1/draft/photos", request -> {
            Store.User user = store.user(request);
            if (user == null) {
                return Backend.expired();
            }
            JsonArray list = new JsonArray();
            synchronized (store) {
                for (Store.Draft draft : store.drafts) {
                    if (draft.userId == user.id && String.valueOf(draft.inmateId).equals(request.get("inmate_id"))
                            && draft.type.equals(request.get("attachable_type"))) {
                        JsonObject row = new JsonObject();
                        row.addProperty("id", draft.id);
                        row.addProperty("thumnail_image", draft.image);
                        list.add(row);
                    }
                }
            }
            return Backend.ok("", list);
        });

        backend.route("POST api/v1/save/order/image", request -> {
            Store.User user = store.user(request);
            if (user == null) {
                return Backend.expired();
            }
            String type = request.get("attachable_type");
            JsonObject prices = charges.get(type);
            Store.Inmate inmate = contact(store, user, request.get("inmate_id"));
            if (prices == null || inmate == null || !request.files.containsKey("image")) {
                return Backend.fail(inmate == null ? "This contact cannot receive messages." : "Please attach a picture.");
            }
            int max = prices.get("max_photos").getAsInt();
            synchronized (store) {
                long count = store.drafts.stream()
                        .filter(d -> d.userId == user.id && d.inmateId == inmate.id && d.type.equals(type)).count();
                if (count >= max) {
                    return Backend.fail("You can send maximum of " + max + " pictures in this order.");
                }
                Store.Draft draft = new Store.Draft();
                draft.id = store.nextId("draft");
                draft.userId = user.id;
                draft.inmateId = inmate.id;
                draft.type = type;
                draft.image = "drafts/" + draft.id + ".jpg";
                store.files.put(draft.image, request.files.get("image").get(0));
                store.drafts.add(draft);
                JsonObject data = new JsonObject();
                data.addProperty("img_url", draft.image);
                return Backend.ok("The picture has been saved.", data);
            }
        });

        backend.route("DELETE api/v1/delete/order/image/{image_id}", request -> {
            Store.User user = store.user(request);
            if (user == null) {
                return Backend.expired();
            }
            synchronized (store) {
                for (Store.Draft draft : store.drafts) {
                    if (draft.userId == user.id && String.valueOf(draft.id).equals(request.get("image_id"))) {
                        store.drafts.remove(draft);
                        store.files.remove(draft.image);
                        return Backend.ok("The draft has been removed.", null);
                    }
                }
            }
            return Backend.fail("No such draft.");
        });
    }

    /** The inmate behind the user's verified contact, when he can be written to; else null. */
    static Store.Inmate contact(Store store, Store.User user, String inmateId) {
        synchronized (store) {
            for (Store.Contact contact : store.contacts) {
                if (contact.userId == user.id && contact.verified == 1 && String.valueOf(contact.inmateId).equals(inmateId)) {
                    for (Store.Inmate inmate : store.inmates) {
                        if (inmate.id == contact.inmateId && inmate.isReleased == 0) {
                            return inmate;
                        }
                    }
                }
            }
        }
        return null;
    }
}
