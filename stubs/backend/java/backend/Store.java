// Backend replacement: the state the server keeps while it runs (accounts, tokens, messages,
// pages). Not the real service.
package backend;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.io.InputStreamReader;
import java.io.Reader;
import java.nio.charset.StandardCharsets;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;

public class Store {
    /** An account; credits are counted per message type (text_message, photo, text_card, doodle4_kids, universal). */
    public static class User {
        public int id;
        public String firstName, middleName = "", lastName, email, mobile, password, token;
        public String createdAt = now();
        public boolean verified, active = true;
        public String photo = "", street = "", city = "", zip = "", state = "";
        public int countryId;
        public double cash;
        public final Map<String, Integer> credits = new HashMap<>();
    }

    /** A person held in a facility, as the inmate search knows him. */
    public static class Inmate {
        public int id, stateId, facilityId, isJclub, isReleased;
        public String firstName, middleName = "", lastName, inmateNumber = "", sidNumber = "";
    }

    /** A user's contact: one inmate on the user's list, verified or waiting in review. */
    public static class Contact {
        public int id, userId, inmateId, verified;
        public String image = "";
    }

    /** A saved card: only its brand and masked number. */
    public static class Card {
        public int id, userId;
        public String cardType, account;
    }

    /** A photo waiting in an unsent order of one type for one contact. */
    public static class Draft {
        public int id, userId, inmateId;
        public String type, image;
    }

    /** A letter the user sent, or an inmate's reply (type inmate_reply), in one conversation. */
    public static class Message {
        public int id, userId, inmateId;
        public String type, text, date = now();
        public boolean read;
        public final List<String> images = new ArrayList<>();
    }

    /** A photo in the user's in-app album. */
    public static class Photo {
        public int id, userId;
        public String image, createdAt = now();
    }

    public static class Page {
        public String title, content;
    }

    public final Map<Integer, User> users = new LinkedHashMap<>();
    public final Map<String, User> tokens = new HashMap<>();
    public final List<Inmate> inmates = new ArrayList<>();
    public final List<Contact> contacts = new ArrayList<>();
    public final List<Card> cards = new ArrayList<>();
    public final List<Draft> drafts = new ArrayList<>();
    public final List<Message> messages = new ArrayList<>();
    public final List<Photo> album = new ArrayList<>();
    /** Uploaded files by the relative path the app is given. */
    public final Map<String, byte[]> files = new HashMap<>();
    public final Map<String, Page> pages = load("cms.json", new TypeToken<Map<String, Page>>() { });
    private final Map<String, Integer> ids = new HashMap<>();

    public synchronized int nextId(String kind) {
        return ids.merge(kind, 1, Integer::sum);
    }

    public synchronized User addUser(String firstName, String lastName, String email, String mobile, String password) {
        User user = new User();
        user.id = nextId("user");
        user.firstName = firstName;
        user.lastName = lastName;
        user.email = email;
        user.mobile = mobile;
        user.password = password;
        users.put(user.id, user);
        return user;
    }

    /** A new token for the user; earlier ones stay valid until logged out. */
    public synchronized String signIn(User user) {
        user.token = UUID.randomUUID().toString();
        tokens.put(user.token, user);
        return user.token;
    }

    /** The user whose bearer token the request carries, or null. */
    public synchronized User user(Backend.Request request) {
        String token = request.token();
        return token == null ? null : tokens.get(token);
    }

    public static String now() {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date());
    }

    static <T> T load(String resource, TypeToken<T> type) {
        try (Reader in = new InputStreamReader(Store.class.getResourceAsStream("/" + resource), StandardCharsets.UTF_8)) {
            return new Gson().fromJson(in, type.getType());
        } catch (Exception e) {
            throw new IllegalStateException("unreadable " + resource, e);
        }
    }
}
