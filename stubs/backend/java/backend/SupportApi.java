// Backend replacement: help topics and their feedback, testimonials, reviews and contact-us
// inquiries, and the user details the contact form is prefilled from. Not the real service.
package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.util.Arrays;
import java.util.List;
import java.util.Locale;
import java.util.regex.Pattern;

public class SupportApi {
    private static final Pattern EMAIL = Pattern.compile("[^@\\s]+@[^@\\s]+\\.[^@\\s]+");
    private static final List<String> SUBJECTS = Arrays.asList("problems", "technical", "general", "testimonials");

    static void register(Backend backend) {
        Store store = backend.store;

        backend.route("GET api/v1/help/category", request -> Backend.ok("", store.helpCategories));

        backend.route("POST api/v1/help/topic/helpful", request -> {
            String error = check(store, request, "first_name", "last_name", "email", "message", "help_topic_id", "is_helpful");
            if (error != null) {
                return Backend.fail(error);
            }
            Store.HelpTopic topic = topic(store, request.get("help_topic_id").trim());
            if (topic == null) {
                return Backend.fail("Unknown help topic.");
            }
            if (!request.get("is_helpful").trim().matches("[01]")) {
                return Backend.fail("Please say whether the topic was helpful.");
            }
            int helpful = request.getInt("is_helpful");
            Store.Review feedback = note(request);
            feedback.topicId = topic.id;
            feedback.helpful = helpful;
            synchronized (store) {
                store.helpFeedback.add(feedback);
            }
            return Backend.ok(helpful == 1 ? "Thank you for your feedback. We are glad the topic helped."
                    : "Thank you for your feedback. Our support team will write back to you soon.", null);
        });

        backend.route("GET api/v1/testimonials", request -> {
            JsonArray list = new JsonArray();
            int sum = 0;
            synchronized (store) {
                for (int i = store.reviews.size() - 1; i >= 0; i--) {
                    Store.Review review = store.reviews.get(i);
                    if (!"testimonials".equals(review.subject) || review.rating == null) {
                        continue;
                    }
                    JsonObject item = new JsonObject();
                    item.addProperty("name", review.firstName + " " + review.lastName.charAt(0) + ".");
                    item.addProperty("created_at", review.createdAt);
                    item.addProperty("content", "<p>" + review.message.replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;") + "</p>");
                    item.addProperty("rating", String.valueOf(review.rating));
                    list.add(item);
                    sum += review.rating;
                }
            }
            JsonObject data = new JsonObject();
            data.add("testimonials", list);
            data.addProperty("count", list.size());
            data.addProperty("average_rating", String.format(Locale.US, "%.1f", list.size() == 0 ? 0.0 : (double) sum / list.size()));
            return Backend.ok("", data);
        });

        backend.route("POST api/v1/review/add", request -> {
            String error = check(store, request, "first_name", "last_name", "email", "message", "subject");
            if (error != null) {
                return Backend.fail(error);
            }
            Store.Review review = note(request);
            review.subject = request.get("subject").trim();
            if (!SUBJECTS.contains(review.subject)) {
                return Backend.fail("Please select a subject for your inquiry.");
            }
            boolean isReview = "testimonials".equals(review.subject);
            if (isReview) {
                String rating = request.get("rating");
                if (rating == null || !rating.trim().matches("[1-5]")) {
                    return Backend.fail("Please give a rating from 1 to 5 stars.");
                }
                review.rating = Integer.valueOf(rating.trim());
            }
            synchronized (store) {
                store.reviews.add(review);
            }
            return Backend.ok(isReview ? "Thank you for your review. It now appears among the testimonials."
                    : "Thank you for writing to us. We will answer within one business day.", null);
        });
    }

    /** The first fault of the request: a missing field, a bad email or an unknown user_id; else null. */
    private static String check(Store store, Backend.Request request, String... required) {
        for (String name : required) {
            String value = request.get(name);
            if (value == null || value.trim().isEmpty()) {
                return "The " + name.replace('_', ' ') + " field is required.";
            }
        }
        if (!EMAIL.matcher(request.get("email").trim()).matches()) {
            return "Please enter a valid email.";
        }
        String userId = request.get("user_id");
        if (userId != null && !userId.trim().isEmpty()) {
            synchronized (store) {
                if (!userId.trim().matches("\\d{1,9}") || !store.users.containsKey(Integer.valueOf(userId.trim()))) {
                    return "Unknown user.";
                }
            }
        }
        return null;
    }

    private static Store.Review note(Backend.Request request) {
        Store.Review note = new Store.Review();
        note.firstName = request.get("first_name").trim();
        note.lastName = request.get("last_name").trim();
        note.email = request.get("email").trim();
        note.message = request.get("message").trim();
        String mobile = request.get("mobile_number");
        note.mobile = mobile == null ? "" : mobile.trim();
        String userId = request.get("user_id");
        note.userId = userId == null || userId.trim().isEmpty() ? null : Integer.valueOf(userId.trim());
        return note;
    }

    private static Store.HelpTopic topic(Store store, String id) {
        for (Store.HelpCategory category : store.helpCategories) {
            for (Store.HelpTopic topic : category.topics) {
                if (String.valueOf(topic.id).equals(id)) {
                    return topic;
                }
            }
        }
        return null;
    }
}
