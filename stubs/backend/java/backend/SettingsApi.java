// Backend replacement: the account settings routes (details, balances, personal info, address,
// password, picture, cards, status, photo album, history). Not the real service.
package backend;


import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

public class SettingsApi {
    static final int HISTORY_PAGE = 5;
    static final int ALBUM_UPLOAD_MAX = 4;
    static final long ALBUM_DAYS = 30;

    /** The signed-in user when the path's user is that user; null answers expired(). */
    private static Store.User owner(Store store, Backend.Request request, String field) {
        Store.User user = store.user(request);
        return user != null && String.valueOf(user.id).equals(request.get(field)) ? user : null;
    }

    private static boolean blank(String text) {
        return text == null || text.trim().isEmpty();
    }

    private static boolean is(int id, String text) {
        return String.valueOf(id).equals(text == null ? null : text.trim());
    }

    static void register(Backend backend) {
        Store store = backend.store;

        backend.route("GET api/v1/user/detail/{user_id}", request -> {
            Store.User user = owner(store, request, "user_id");
            if (user == null) {
                return Backend.expired();
            }
            synchronized (store) {
                Map<String, Object> data = new LinkedHashMap<>();
                data.put("first_name", user.firstName);
                data.put("middle_name", user.middleName);
                data.put("last_name", user.lastName);
                data.put("email", user.email);
                data.put("mobile_number", user.mobile);
                data.put("photo", user.photo);
                data.put("street", user.street);
                data.put("city", user.city);
                data.put("state", user.state);
                data.put("zip", user.zip);
                data.put("country", user.countryId);
                data.put("active", user.active ? 1 : 0);
                data.put("created_at", user.createdAt);
                return Backend.ok("", data);
            }
        });

        backend.route("GET api/v1/user/cash/{user_id}", request -> {
            Store.User user = owner(store, request, "user_id");
            return user == null ? Backend.expired()
                    : Backend.ok("", Map.of("cash", String.format(Locale.US, "%.2f", user.cash)));
        });

        backend.route("GET api/v1/credits/{user_id}", request -> {
            Store.User user = owner(store, request, "user_id");
            if (user == null) {
                return Backend.expired();
            }
            Map<String, Integer> data = new LinkedHashMap<>();
            synchronized (store) {
                for (String kind : new String[]{"text_message", "photo", "text_card", "doodle4_kids", "universal"}) {
                    data.put(kind + "_credits", user.credits.getOrDefault(kind, 0));
                }
            }
            return Backend.ok("", data);
        });

        backend.route("POST api/v1/update_customer_information/{user_id}", request -> {
            Store.User user = owner(store, request, "user_id");
            if (user == null) {
                return Backend.expired();
            }
            String email = request.get("email");
            if (blank(request.get("first_name")) || blank(request.get("last_name")) || blank(request.get("mobile_number"))
                    || blank(email) || !email.trim().matches("[^@\\s]+@[^@\\s]+\\.[^@\\s]+")) {
                return Backend.fail("First name, last name, mobile number and a valid email are required.");
            }
            synchronized (store) {
                for (Store.User other : store.users.values()) {
                    if (other != user && other.email.equalsIgnoreCase(email.trim())) {
                        return Backend.fail("The email has already been taken.");
                    }
                }
                user.firstName = request.get("first_name").trim();
                user.middleName = request.get("middle_name") == null ? "" : request.get("middle_name").trim();
                user.lastName = request.get("last_name").trim();
                user.mobile = request.get("mobile_number").trim();
                user.email = email.trim();
            }
            return Backend.ok("Your information has been updated.", null);
        });

        backend.route("POST api/v1/user/address/update", request -> {
            Store.User user = owner(store, request, "user_id");
            if (user == null) {
                return Backend.expired();
            }
            Store.Country country = store.countries.stream().filter(c -> is(c.id, request.get("country_id"))).findFirst().orElse(null);
            String state = request.get("state_id");
            if (country == null) {
                return Backend.fail("Please choose a country.");
            }
            if ("United States".equals(country.fullName) ? store.states.stream().noneMatch(s -> is(s.id, state)) : blank(state)) {
                return Backend.fail("Please choose a state.");
            }
            if (blank(request.get("street")) || blank(request.get("city")) || blank(request.get("zip"))) {
                return Backend.fail("Street, city and zip are required.");
            }
            synchronized (store) {
                user.countryId = country.id;
                user.state = state.trim();
                user.street = request.get("street").trim();
                user.city = request.get("city").trim();
                user.zip = request.get("zip").trim();
            }
            return Backend.ok("Your mailing address has been updated.", null);
        });

        backend.route("POST api/v1/change/password", request -> {
            Store.User user = owner(store, request, "user_id");
            if (user == null) {
                return Backend.expired();
            }
            String password = request.get("password");
            if (password == null || password.length() < 6) {
                return Backend.fail("The password must be at least 6 characters.");
            }
            synchronized (store) {
                user.password = password;
            }
            return Backend.ok("Your password has been changed.", null);
        });

        backend.route("POST api/v1/upload/profile/picture/{user_id}", request -> {
            Store.User user = owner(store, request, "user_id");
            if (user == null) {
                return Backend.expired();
            }
            List<byte[]> image = request.files.get("image");
            if (image == null || image.get(0).length == 0) {
                return Backend.fail("Please choose a picture.");
            }
            synchronized (store) {
                user.photo = "profile/" + user.id + "_" + store.nextId("profile") + ".jpg";
                store.files.put(user.photo, image.get(0));
                return Backend.ok("Your picture has been updated.", Map.of("profile_picture", user.photo));
            }
        });

        backend.route("POST api/v1/user/change/status/{user_id}", request -> {
            Store.User user = owner(store, request, "user_id");
            if (user == null) {
                return Backend.expired();
            }
            String type = request.get("type");
            if (!"0".equals(type) && !"1".equals(type)) {
                return Backend.fail("Unknown status.");
            }
            synchronized (store) {
                if (!user.password.equals(request.get("password"))) {
                    return Backend.fail("The password is incorrect.");
                }
                user.active = "1".equals(type);
            }
            return Backend.ok(user.active ? "Your account is active again." : "Your account has been deactivated.", null);
        });

        backend.route("GET api/v1/get/credit/card/{user_id}", request -> {
            Store.User user = owner(store, request, "user_id");
            if (user == null) {
                return Backend.expired();
            }
            List<Map<String, Object>> data = new ArrayList<>();
            synchronized (store) {
                for (Store.Card card : store.cards) {
                    if (card.userId == user.id) {
                        data.add(Map.of("id", card.id, "card_type", card.cardType, "payment_account", card.account));
                    }
                }
            }
            return Backend.ok("", data);
        });

        backend.route("POST api/v1/add/credit/card/{user_id}", request -> {
            Store.User user = owner(store, request, "user_id");
            if (user == null) {
                return Backend.expired();
            }
            String account = request.get("payment_account");
            if (blank(request.get("card_type")) || account == null || !account.matches("xxxx\\d{4}")) {
                return Backend.fail("The card details are incomplete.");
            }
            if (!CardGateway.take(request.get("RRNO"))) {
                return Backend.fail("The card was declined.");
            }
            store.addCard(user.id, request.get("card_type"), account);
            return Backend.ok("Your card has been saved.", null);
        });

        backend.route("DELETE api/v1/delete/credit/card/{card_id}", request -> {
            Store.User user = store.user(request);
            if (user == null) {
                return Backend.expired();
            }
            synchronized (store) {
                boolean removed = store.cards.removeIf(card -> card.userId == user.id && card.id == request.getInt("card_id"));
                return removed ? Backend.ok("Your card has been removed.", null) : Backend.fail("No such card.");
            }
        });

        backend.route("GET api/v1/albums/{user_id}", request -> {
            Store.User user = owner(store, request, "user_id");
            if (user == null) {
                return Backend.expired();
            }
            List<Map<String, Object>> data = new ArrayList<>();
            long now = System.currentTimeMillis();
            synchronized (store) {
                for (Store.Photo photo : store.album) {
                    if (photo.userId == user.id && now - time(photo.createdAt) < ALBUM_DAYS * 24 * 3600 * 1000) {
                        data.add(Map.of("id", photo.id, "image", photo.image, "thumnail_image", photo.image, "created_at", photo.createdAt));
                    }
                }
            }
            return Backend.ok("", data);
        });

        backend.route("POST api/v1/save/album/image", request -> {
            Store.User user = store.user(request);
            if (user == null) {
                return Backend.expired();
            }
            List<byte[]> images = request.files.getOrDefault("images[]", List.of());
            if (images.isEmpty() || images.size() > ALBUM_UPLOAD_MAX) {
                return Backend.fail("Upload between 1 and " + ALBUM_UPLOAD_MAX + " photos at a time.");
            }
            synchronized (store) {
                for (byte[] image : images) {
                    Store.Photo photo = new Store.Photo();
                    photo.id = store.nextId("photo");
                    photo.userId = user.id;
                    photo.image = "albums/" + user.id + "/" + photo.id + ".jpg";
                    store.files.put(photo.image, image);
                    store.album.add(photo);
                }
            }
            return Backend.ok("Your photos have been saved.", null);
        });

        backend.route("DELETE api/v1/delete/album/{image_id}", request -> {
            Store.User user = store.user(request);
            if (user == null) {
                return Backend.expired();
            }
            synchronized (store) {
                for (Store.Photo photo : store.album) {
                    if (photo.userId == user.id && photo.id == request.getInt("image_id")) {
                        store.album.remove(photo);
                        store.files.remove(photo.image);
                        return Backend.ok("The photo has been deleted.", null);
                    }
                }
            }
            return Backend.fail("No such photo.");
        });

        backend.route("POST api/v1/inmate/transaction/history", request -> {
            Store.User user = store.user(request);
            if (user == null) {
                return Backend.expired();
            }
            int page = Math.max(1, request.getInt("page"));
            List<Store.Transaction> mine = new ArrayList<>();
            synchronized (store) {
                for (int i = store.transactions.size() - 1; i >= 0; i--) {
                    if (store.transactions.get(i).userId == user.id) {
                        mine.add(store.transactions.get(i));
                    }
                }
            }
            List<Map<String, Object>> data = new ArrayList<>();
            for (int i = (page - 1) * HISTORY_PAGE; i < Math.min(mine.size(), page * HISTORY_PAGE); i++) {
                Store.Transaction row = mine.get(i);
                data.add(Map.of("activity", row.activity, "status", row.status, "created_at", row.createdAt));
            }
            return Backend.ok("", data);
        });
    }

    private static long time(String serverTime) {
        try {
            return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.US).parse(serverTime).getTime();
        } catch (ParseException e) {
            return 0;
        }
    }
}
