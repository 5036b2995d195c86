// Backend replacement: messaging orders (contacts to write to, balances, draft photos, prices,
// text-card catalogue with its pictures (plain placeholders in data/textcards), credit packages and paid
// orders). Not the real service.
package backend;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.reflect.TypeToken;

import java.io.InputStream;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class MessagingApi {
    /** The price list of one message type, in the app's field names. */
    static class Charges {
        String default_charges, additional_charges, price_additional_extra_charges;
        int default_photos, max_photos, max_additional_photos, characters_limit, pdf_lines, extra_charges_in_cent;
    }

    static class Card {
        int id;
        String name, image;
    }

    static class Theme {
        int id;
        String name;
        List<Card> cards;
    }

    static class Catalogue {
        Map<String, Charges> charges;
        List<Integer> partnered_facilities;
        List<Theme> text_card_themes;
        JsonObject jclub_packages;
    }

    static final Catalogue CATALOGUE = Store.load("messaging.json", new TypeToken<Catalogue>() { });

    static void register(Backend backend) {
        Store store = backend.store;

        backend.route("POST api/v1/draft/photos", request -> {
            Store.User user = store.user(request);
            if (user == null) {
                return Backend.expired();
            }
            JsonArray list = new JsonArray();
            for (Store.Draft draft : drafts(store, user.id, request.getInt("inmate_id"), request.get("attachable_type"))) {
                JsonObject item = new JsonObject();
                item.addProperty("id", draft.id);
                item.addProperty("thumnail_image", draft.image);
                list.add(item);
            }
            return Backend.ok("", list);
        });

        backend.route("POST api/v1/save/order/image", request -> {
            Store.User user = store.user(request);
            if (user == null) {
                return Backend.expired();
            }
            List<byte[]> images = request.files.get("image");
            String type = request.get("attachable_type");
            if (images == null || images.isEmpty() || !CATALOGUE.charges.containsKey(type)) {
                return Backend.fail("Please choose a photo.");
            }
            int inmateId = request.getInt("inmate_id");
            synchronized (store) {
                if (contact(store, user.id, inmateId) == null) {
                    return Backend.fail("This contact is not on your list.");
                }
                if (drafts(store, user.id, inmateId, type).size() >= CATALOGUE.charges.get(type).max_photos) {
                    return Backend.fail("This order holds no more photos.");
                }
                Store.Draft draft = new Store.Draft();
                draft.id = store.nextId("draft");
                draft.userId = user.id;
                draft.inmateId = inmateId;
                draft.type = type;
                draft.image = "uploads/drafts/" + draft.id + ".jpg";
                store.files.put(draft.image, images.get(0));
                store.drafts.add(draft);
                JsonObject saved = new JsonObject();
                saved.addProperty("img_url", draft.image);
                return Backend.ok("Photo saved.", saved);
            }
        });

        backend.route("DELETE api/v1/delete/order/image/{image_id}", request -> {
            Store.User user = store.user(request);
            if (user == null) {
                return Backend.expired();
            }
            int id = request.getInt("image_id");
            synchronized (store) {
                for (Store.Draft draft : store.drafts) {
                    if (draft.id == id && draft.userId == user.id) {
                        store.drafts.remove(draft);
                        store.files.remove(draft.image);
                        return Backend.ok("Photo removed.", null);
                    }
                }
            }
            return Backend.fail("No such photo.");
        });

        backend.route("POST api/v1/subcategories/charges", request -> {
            Store.User user = store.user(request);
            if (user == null) {
                return Backend.expired();
            }
            Charges charges = CATALOGUE.charges.get(request.get("attachable_type"));
            Store.Inmate inmate = inmate(store, request.getInt("inmate_id"));
            if (charges == null || inmate == null) {
                return Backend.fail("No prices for this order.");
            }
            if (inmate.isReleased == 1) {
                return Backend.fail("This contact cannot receive messages.");
            }
            JsonObject data = new Gson().toJsonTree(charges).getAsJsonObject();
            data.addProperty("is_partnered_facility_inmate", CATALOGUE.partnered_facilities.contains(inmate.facilityId));
            data.addProperty("is_Jclub_facility_inmate", inmate.isJclub == 1);
            return Backend.ok("", data);
        });

        backend.route("GET api/v1/textcards", request -> {
            Map<String, String> themes = new LinkedHashMap<>();
            for (Theme theme : CATALOGUE.text_card_themes) {
                themes.put(theme.name, String.valueOf(theme.id));
            }
            return Backend.ok("", themes);
        });

        backend.route("GET api/v1/textcards/{card_id}", request -> {
            for (Theme theme : CATALOGUE.text_card_themes) {
                if (theme.id == request.getInt("card_id")) {
                    return Backend.ok("", theme.cards);
                }
            }
            return Backend.fail("No such theme.");
        });

        backend.route("GET textcards/{name}", request -> {
            try (InputStream in = MessagingApi.class.getResourceAsStream("/" + request.path)) {
                return in == null ? Backend.fail("No such file.") : in.readAllBytes();
            }
        });

        backend.route("GET api/v1/get/jclub/packages", request -> Backend.ok("", CATALOGUE.jclub_packages));

        backend.route("POST api/v1/save/order", request -> {
            Store.User user = store.user(request);
            if (user == null) {
                return Backend.expired();
            }
            String type = request.get("attachable_type");
            Charges charges = CATALOGUE.charges.get(type);
            int inmateId = request.getInt("inmate_id");
            String text = request.get("text") == null ? "" : request.get("text");
            synchronized (store) {
                Store.Contact contact = contact(store, user.id, inmateId);
                Store.Inmate inmate = inmate(store, inmateId);
                if (charges == null || contact == null || contact.verified != 1 || inmate.isReleased != 0) {
                    return Backend.fail("This contact can't receive messages.");
                }
                List<Store.Draft> photos = drafts(store, user.id, inmateId, type);
                if ("photo".equals(type) && photos.isEmpty() || "text_message".equals(type) && text.trim().isEmpty()) {
                    return Backend.fail("This order is empty.");
                }
                Theme theme = null;
                Card card = null;
                if ("text_card".equals(type)) {
                    for (Theme t : CATALOGUE.text_card_themes) {
                        for (Card c : t.cards) {
                            if (String.valueOf(c.id).equals(request.get("text_card_image_id"))) {
                                theme = t;
                                card = c;
                            }
                        }
                    }
                    if (card == null) {
                        return Backend.fail("Please select a text card.");
                    }
                }
                double base = Double.parseDouble(charges.default_charges);
                double total = base + Math.max(0, photos.size() - charges.default_photos) * Double.parseDouble(charges.additional_charges);
                if ("photo".equals(type) && !text.isEmpty()) {
                    total += Double.parseDouble(charges.price_additional_extra_charges);
                }
                int credits = (int) Math.ceil(total / base - 1e-9);
                String paidBy = request.get("payment_by");
                String refused = pay(backend, request, user, type, paidBy, total, credits);
                if (refused != null) {
                    return Backend.fail(refused);
                }
                Store.Message message = new Store.Message();
                message.id = store.nextId("message");
                message.userId = user.id;
                message.inmateId = inmateId;
                message.type = type;
                message.text = text;
                if (card != null) {
                    message.images.add(card.image);
                }
                for (Store.Draft draft : photos) {
                    message.images.add(draft.image);
                }
                store.drafts.removeAll(photos);
                store.messages.add(message);
                store.record(user, type.replace('_', ' ') + " order paid by " + paidBy.replace('_', ' '));
                return Backend.ok("Your order has been submitted.", null);
            }
        });
    }

    /** Debits the balance the order is paid from, or says why it can't be paid. */
    private static String pay(Backend backend, Backend.Request request, Store.User user, String type, String paidBy, double total, int credits) {
        boolean existingCredits = "true".equals(request.get("is_existing_universal_credits"));
        if ("universal_credit".equals(paidBy) && !existingCredits) {
            // a credit package bought with a card pays for the order with its credits
            JsonObject pack = null;
            for (Map.Entry<String, JsonElement> entry : CATALOGUE.jclub_packages.entrySet()) {
                JsonObject candidate = entry.getValue().getAsJsonObject();
                String ids = candidate.getAsJsonObject("price").get("id").getAsString() + "," + candidate.getAsJsonObject("credits").get("id").getAsString();
                if (ids.equals(request.get("universal_credit_id"))) {
                    pack = candidate;
                }
            }
            if (pack == null) {
                return "Please choose a credit package.";
            }
            String refusal = SavingsApi.pay(backend, user, pack.getAsJsonObject("price").get("value").getAsDouble(), request);
            if (refusal != null) {
                return refusal;
            }
            user.credits.merge("universal", pack.getAsJsonObject("credits").get("value").getAsInt(), Integer::sum);
            existingCredits = true;
        }
        if ("bluepay".equals(paidBy)) {
            return SavingsApi.pay(backend, user, total, request);
        }
        if ("cash".equals(paidBy)) {
            if (user.cash + 1e-9 < total) {
                return "Your cash balance doesn't cover this order.";
            }
            user.cash -= total;
            return null;
        }
        if ("credits".equals(paidBy) || "universal_credit".equals(paidBy) && existingCredits) {
            String kind = "credits".equals(paidBy) ? type : "universal";
            int balance = user.credits.getOrDefault(kind, 0);
            if (balance < credits) {
                return "You don't have enough credits for this order.";
            }
            user.credits.put(kind, balance - credits);
            return null;
        }
        if ("ics_prepaid_account".equals(paidBy)) {
            return "The prepaid account could not be charged.";
        }
        return "Please choose how to pay.";
    }

    private static Store.Inmate inmate(Store store, int id) {
        synchronized (store) {
            for (Store.Inmate inmate : store.inmates) {
                if (inmate.id == id) {
                    return inmate;
                }
            }
            return null;
        }
    }

    private static Store.Contact contact(Store store, int userId, int inmateId) {
        synchronized (store) {
            for (Store.Contact contact : store.contacts) {
                if (contact.userId == userId && contact.inmateId == inmateId) {
                    return contact;
                }
            }
            return null;
        }
    }

    private static List<Store.Draft> drafts(Store store, int userId, int inmateId, String type) {
        List<Store.Draft> list = new ArrayList<>();
        synchronized (store) {
            for (Store.Draft draft : store.drafts) {
                if (draft.userId == userId && draft.inmateId == inmateId && draft.type.equals(type)) {
                    list.add(draft);
                }
            }
        }
        return list;
    }
}
