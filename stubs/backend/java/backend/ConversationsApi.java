// Backend replacement: conversations (the list by contact, the paged chat with one contact, one letter or
// reply in detail, marking replies read). Not the real service.
package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;
import java.util.stream.Collectors;

public class ConversationsApi {
    /** Messages per chat page; the app asks for more while a page comes back full. */
    static final int PAGE = 5;

    static void register(Backend backend) {
        Store store = backend.store;

        backend.route("POST api/v1/user/conversation/all", request -> {
            Store.User user = store.user(request);
            if (user == null || request.get("user_id") == null || user.id != request.getInt("user_id")) {
                return Backend.expired();
            }
            JsonArray list = new JsonArray();
            synchronized (store) {
                for (int inmateId : inmatesOf(store, user)) {
                    Store.Inmate inmate = inmate(store, inmateId);
                    if (inmate == null) {
                        continue;
                    }
                    JsonObject row = new JsonObject();
                    row.addProperty("id", inmate.id);
                    row.addProperty("first_name", inmate.firstName);
                    row.addProperty("middle_name", inmate.middleName);
                    row.addProperty("last_name", inmate.lastName);
                    row.addProperty("count", chat(store, user.id, inmate.id).stream()
                            .filter(m -> isReply(m) && !m.read).count());
                    row.addProperty("profile_picture", picture(store, user.id, inmate.id));
                    row.addProperty("is_released", inmate.isReleased);
                    row.addProperty("is_jclub", inmate.isJclub);
                    list.add(row);
                }
            }
            return Backend.ok("", list);
        });

        backend.route("POST api/v1/user/conversation/inmate", request -> {
            Store.User user = store.user(request);
            if (user == null) {
                return Backend.expired();
            }
            int page = request.getInt("page");
            int inmateId = request.getInt("inmate_id");
            synchronized (store) {
                Store.Inmate inmate = inmate(store, inmateId);
                if (inmate == null || !inmatesOf(store, user).contains(inmateId)) {
                    return Backend.fail("This contact is not on your list.");
                }
                List<Store.Message> all = chat(store, user.id, inmateId);
                int end = all.size() - PAGE * (page - 1);
                JsonArray details = new JsonArray();
                for (Store.Message m : page < 1 || end <= 0 ? new ArrayList<Store.Message>() : all.subList(Math.max(0, end - PAGE), end)) {
                    JsonObject row = new JsonObject();
                    row.addProperty("id", m.id);
                    row.addProperty("text", m.redactedText != null ? m.redactedText : m.text);
                    JsonArray images = new JsonArray();
                    for (String image : m.images) {
                        JsonObject one = new JsonObject();
                        one.addProperty("thumnail_image", m.redactedImages.getOrDefault(image, image));
                        one.addProperty("is_rejected", m.rejectedImages.contains(image) ? 1 : 0);
                        images.add(one);
                    }
                    row.add("images", images);
                    row.addProperty("attachable_type", m.type);
                    row.addProperty("date", m.date);
                    row.addProperty("is_rejected", Integer.valueOf(0).equals(m.approval) ? 1 : 0);
                    details.add(row);
                }
                JsonObject data = new JsonObject();
                data.addProperty("inmate_name", inmate.firstName + " " + inmate.lastName);
                data.addProperty("is_released", inmate.isReleased);
                data.add("conversation_detail", details);
                return Backend.ok("", data);
            }
        });

        backend.route("POST api/v1/change/inmate/reply/status", request -> {
            Store.User user = store.user(request);
            if (user == null || request.get("user_id") == null || user.id != request.getInt("user_id")) {
                return Backend.expired();
            }
            int inmateId = request.getInt("inmate_id");
            int marked = 0;
            synchronized (store) {
                for (Store.Message m : chat(store, user.id, inmateId)) {
                    if (isReply(m) && !m.read) {
                        m.read = true;
                        marked++;
                    }
                }
            }
            return Backend.ok(marked + " replies marked as read.", null);
        });

        backend.route("GET api/v1/conversation/detail/{message_id}", request -> {
            Store.User user = store.user(request);
            if (user == null) {
                return Backend.expired();
            }
            synchronized (store) {
                Store.Message m = message(store, user, request.getInt("message_id"), false);
                if (m == null) {
                    return Backend.fail("This letter was not found.");
                }
                JsonObject data = review(m);
                data.addProperty("user_id", m.userId);
                data.addProperty("inmate_id", m.inmateId);
                data.addProperty("attachable_type", m.type);
                data.addProperty("date", m.date);
                data.addProperty("created_at", m.date);
                Store.Inmate inmate = inmate(store, m.inmateId);
                data.addProperty("inmate_first_name", inmate == null ? "" : inmate.firstName);
                JsonArray photos = new JsonArray();
                for (int i = 0; i < m.images.size(); i++) {
                    String image = m.images.get(i);
                    JsonObject photo = photo(m, i);
                    photo.addProperty("image", image);
                    photo.addProperty("thumnail_image", image);
                    photo.addProperty("real_image_name", image.substring(image.lastIndexOf('/') + 1));
                    photos.add(photo);
                }
                data.add("photos", photos);
                return Backend.ok("", data);
            }
        });

        backend.route("GET api/v1/inmate/reply/{message_id}", request -> {
            Store.User user = store.user(request);
            if (user == null) {
                return Backend.expired();
            }
            synchronized (store) {
                Store.Message m = message(store, user, request.getInt("message_id"), true);
                if (m == null) {
                    return Backend.fail("This reply was not found.");
                }
                JsonObject data = review(m);
                data.addProperty("user_id", m.userId);
                data.addProperty("inmate_id", m.inmateId);
                data.addProperty("created_at", m.date);
                Store.Inmate inmate = inmate(store, m.inmateId);
                data.addProperty("inmate_full_name", inmate == null ? "" : inmate.firstName + " " + inmate.lastName);
                JsonArray photos = new JsonArray();
                for (int i = 0; i < m.images.size(); i++) {
                    String image = m.images.get(i);
                    JsonObject photo = photo(m, i);
                    photo.addProperty("inmate_reply_id", m.id);
                    photo.addProperty("file", image);
                    photo.addProperty("thumnail", image);
                    photos.add(photo);
                }
                data.add("photos", photos);
                return Backend.ok("", data);
            }
        });
    }

    /**
     * Puts a letter or an inmate's reply (type inmate_reply) into a conversation. The app has no route that
     * creates replies: they come from the facility's side, here from test code.
     */
    public static Store.Message deliver(Store store, int userId, int inmateId, String type, String text, String... images) {
        Store.Message m = new Store.Message();
        m.id = store.nextId("message");
        m.userId = userId;
        m.inmateId = inmateId;
        m.type = type;
        m.text = text;
        m.images.addAll(List.of(images));
        synchronized (store) {
            store.messages.add(m);
        }
        return m;
    }

    private static boolean isReply(Store.Message m) {
        return "inmate_reply".equals(m.type);
    }

    /** The user's verified contacts and everyone the user has letters with, most recent talk first. */
    private static Set<Integer> inmatesOf(Store store, Store.User user) {
        Set<Integer> ids = new LinkedHashSet<>();
        List<Store.Message> mine = store.messages.stream().filter(m -> m.userId == user.id)
                .sorted(order().reversed()).collect(Collectors.toList());
        mine.forEach(m -> ids.add(m.inmateId));
        store.contacts.stream().filter(c -> c.userId == user.id && c.verified == 1).forEach(c -> ids.add(c.inmateId));
        return ids;
    }

    /** The conversation between a user and an inmate, oldest first. */
    private static List<Store.Message> chat(Store store, int userId, int inmateId) {
        return store.messages.stream().filter(m -> m.userId == userId && m.inmateId == inmateId)
                .sorted(order()).collect(Collectors.toList());
    }

    private static Comparator<Store.Message> order() {
        return Comparator.comparing((Store.Message m) -> m.date).thenComparingInt(m -> m.id);
    }

    private static Store.Inmate inmate(Store store, int id) {
        return store.inmates.stream().filter(i -> i.id == id).findFirst().orElse(null);
    }

    private static String picture(Store store, int userId, int inmateId) {
        return store.contacts.stream().filter(c -> c.userId == userId && c.inmateId == inmateId)
                .map(c -> c.image).findFirst().orElse("");
    }

    private static Store.Message message(Store store, Store.User user, int id, boolean reply) {
        return store.messages.stream().filter(m -> m.id == id && m.userId == user.id && isReply(m) == reply)
                .findFirst().orElse(null);
    }

    /** The review fields a letter and a reply share. */
    private static JsonObject review(Store.Message m) {
        JsonObject data = new JsonObject();
        data.addProperty("id", m.id);
        data.addProperty("message", m.text);
        data.addProperty("redacted_message", m.redactedText);
        data.addProperty("approval_status", m.approval);
        data.addProperty("reason", m.reason);
        data.addProperty("rejection_detail", m.rejectionDetail);
        data.addProperty("is_redacted", m.redactedText != null ? 1 : 0);
        data.addProperty("is_complete_text_rejected", m.textRejected ? 1 : 0);
        data.addProperty("is_rejected", Integer.valueOf(0).equals(m.approval) ? 1 : 0);
        return data;
    }

    /** A photo's id (the message's id times 100 plus its place) and its own review. */
    private static JsonObject photo(Store.Message m, int index) {
        String image = m.images.get(index);
        JsonObject photo = new JsonObject();
        photo.addProperty("id", m.id * 100 + index + 1);
        photo.addProperty("is_rejected", m.rejectedImages.contains(image) ? 1 : 0);
        photo.addProperty("is_redacted", m.redactedImages.containsKey(image) ? 1 : 0);
        photo.addProperty("redacted_image", m.redactedImages.get(image));
        photo.addProperty("redacted_thumbnail", m.redactedImages.get(image));
        photo.addProperty("rejection_detail", m.rejectedImages.contains(image) || m.redactedImages.containsKey(image)
                ? m.rejectionDetail : null);
        return photo;
    }
}
