// Backend replacement: the state the server keeps while it runs (accounts, tokens, messages,
// pages). Not the real service.
package backend;

import com.google.gson.Gson;
import com.google.gson.annotations.SerializedName;
import com.google.gson.reflect.TypeToken;

import java.io.InputStreamReader;
import java.io.Reader;
import java.nio.charset.StandardCharsets;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.UUID;

public class Store {
    /** An account; credits are counted per message type (text_message, photo, text_card, doodle4_kids, universal). */
    public static class User {
        public int id;
        public String firstName, middleName = "", lastName, email, mobile, password, token;
        public String createdAt = now();
        public boolean verified, active = true;
        public String photo = "", street = "", city = "", zip = "", state = "";
        public int countryId, hearAbout;
        /** The activation PIN (until the account is verified) and the password reset code, or null. */
        public String pin, resetCode;
        /** The push token the app sent with its last login. */
        public String firebaseToken;
        /** What the backend would have mailed or texted to the user, newest last. */
        public final List<String> notices = new ArrayList<>();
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
        /** The facility's review: null while pending, 0 rejected, 1 passed (its text or single images may still be
         *  rejected, or redacted into a copy); reason and rejectionDetail say why. */
        public Integer approval;
        public boolean textRejected;
        public String reason, rejectionDetail, redactedText;
        public final Set<String> rejectedImages = new HashSet<>();
        public final Map<String, String> redactedImages = new HashMap<>();
    }

    /** A state, as the state lists show it. */
    public static class State {
        public int id;
        public String fullName, code;
    }

    /** A correctional facility of one state; isJclub 1 for a contracted one, reported for one a user reported. */
    public static class Facility {
        public int id, stateId, isJclub;
        public String name, street = "", city = "", zip = "";
        public boolean reported;
    }

    /** A photo in a user's album. */
    public static class Photo {
        public int id, userId;
        public String image, createdAt = now();
    }

    /** One line of a user's order and payment history. */
    public static class Transaction {
        public int id, userId;
        public String activity, status, createdAt = now();
    }

    public static class Page {
        public String title, content;
    }

    public static class Country {
        public int id;
        @SerializedName("full_name")
        public String fullName;
    }

    /** A help category and its topics (seed data). */
    public static class HelpCategory {
        public String name;
        public List<HelpTopic> topics = new ArrayList<>();
    }

    public static class HelpTopic {
        public int id;
        public String name, content;
    }

    /**
     * A note someone sent: an inquiry or a review (subject testimonials, with a rating), or, with
     * topicId and helpful, the feedback on a help topic.
     */
    public static class Review {
        public String firstName, lastName, mobile = "", email, message, subject;
        public Integer rating, userId, topicId, helpful;
        public String createdAt = now();
    }

    public final Map<Integer, User> users = new LinkedHashMap<>();
    public final Map<String, User> tokens = new HashMap<>();
    public final List<Inmate> inmates = new ArrayList<>();
    public final List<Contact> contacts = new ArrayList<>();
    public final List<Card> cards = new ArrayList<>();
    public final List<Draft> drafts = new ArrayList<>();
    public final List<Message> messages = new ArrayList<>();
    public final List<Photo> album = new ArrayList<>();
    public final List<Transaction> transactions = new ArrayList<>();
    /** Uploaded files by the relative path the app is given. */
    public final Map<String, byte[]> files = new HashMap<>();
    public final List<State> states = load("states.json", new TypeToken<List<State>>() { });
    public final List<Facility> facilities = load("facilities.json", new TypeToken<List<Facility>>() { });
    /** Corrections users asked for, by contact id: the details as the user says they should read. */
    public final Map<Integer, Inmate> corrections = new HashMap<>();
    public final Map<String, Page> pages = load("cms.json", new TypeToken<Map<String, Page>>() { });
    public final List<Country> countries = load("countries.json", new TypeToken<List<Country>>() { });
    public final List<HelpCategory> helpCategories = load("help.json", new TypeToken<List<HelpCategory>>() { });
    /** Inquiries and reviews, oldest first; the seed holds earlier customers' reviews. */
    public final List<Review> reviews = load("testimonials.json", new TypeToken<List<Review>>() { });
    public final List<Review> helpFeedback = new ArrayList<>();
    private final Map<String, Integer> ids = new HashMap<>();

    public synchronized int nextId(String kind) {
        return ids.merge(kind, 1, Integer::sum);
    }

    /** A line of the user's history for something paid. */
    public synchronized void record(User user, String activity) {
        Transaction row = new Transaction();
        row.id = nextId("transaction");
        row.userId = user.id;
        row.activity = activity;
        row.status = "processed";
        transactions.add(row);
    }

    /** Seed data holds ids up to last: nextId(kind) goes on after them. */
    public synchronized void seeded(String kind, int last) {
        ids.merge(kind, last, Math::max);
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

    /** A saved card of the user's (type and masked number only). */
    public synchronized void addCard(int userId, String cardType, String account) {
        Card card = new Card();
        card.id = nextId("card");
        card.userId = userId;
        card.cardType = cardType;
        card.account = account;
        cards.add(card);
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
