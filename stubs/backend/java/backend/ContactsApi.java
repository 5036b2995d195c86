// Backend replacement: states, correctional facilities, the inmate search and each user's contacts
// (list, add by search or by form, details, picture, delete, correction). Not the real service.
package backend;

import com.google.gson.JsonObject;
import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.stream.Collectors;

public class ContactsApi {
    /** Words that say what kind of place a facility is, not which one. */
    private static final Set<String> KIND_WORDS = new HashSet<>(Arrays.asList("state", "county", "prison", "jail",
            "unit", "correctional", "institution", "facility", "center", "the", "of"));

    static void register(Backend backend) {
        Store store = backend.store;
        // Inmates asked for by form: they wait in review and the search does not offer them.
        Set<Integer> requested = new HashSet<>();
        synchronized (store) {
            store.inmates.addAll(Store.load("inmates.json", new TypeToken<List<Store.Inmate>>() { }));
            store.seeded("inmate", store.inmates.stream().mapToInt(i -> i.id).max().orElse(0));
        }

        backend.route("GET api/v1/states", request -> {
            synchronized (store) {
                return Backend.ok("", store.states.stream().map(s -> row("id", s.id, "full_name", s.fullName)).collect(Collectors.toList()));
            }
        });

        backend.route("GET api/v1/correctional/facility/{state_id}", request -> {
            int stateId = request.getInt("state_id");
            synchronized (store) {
                return Backend.ok("", store.facilities.stream().filter(f -> f.stateId == stateId && !f.reported)
                        .map(f -> row("id", f.id, "facility_name", f.name, "is_jclub", f.isJclub)).collect(Collectors.toList()));
            }
        });

        backend.route("GET api/v1/inmates/{user_id}", request -> {
            Store.User user = store.user(request);
            if (user == null || user.id != request.getInt("user_id")) {
                return Backend.expired();
            }
            synchronized (store) {
                List<Map<String, Object>> list = new ArrayList<>();
                for (Store.Contact contact : store.contacts) {
                    Store.Inmate inmate = inmate(store, contact.inmateId);
                    if (contact.userId == user.id && inmate != null) {
                        Store.Facility facility = facility(store, inmate.facilityId);
                        list.add(row("inmate_id", inmate.id, "first_name", inmate.firstName, "middle_name", inmate.middleName,
                                "last_name", inmate.lastName, "is_released", inmate.isReleased, "profile_picture", contact.image,
                                "verified", contact.verified, "is_jclub", inmate.isJclub, "facility_name", facility == null ? "" : facility.name));
                    }
                }
                return Backend.ok("", list);
            }
        });

        backend.route("GET api/v1/autocomplete/inmates", request -> {
            Store.User user = store.user(request);
            if (user == null) {
                return Backend.expired();
            }
            String term = lower(request.get("term"));
            synchronized (store) {
                List<Map<String, Object>> found = new ArrayList<>();
                for (Store.Inmate inmate : store.inmates) {
                    String name = name(inmate);
                    if (!term.isEmpty() && !requested.contains(inmate.id) && (lower(name).contains(term)
                            || lower(inmate.firstName + " " + inmate.lastName).contains(term)
                            || lower(inmate.inmateNumber).startsWith(term) || (!inmate.sidNumber.isEmpty() && lower(inmate.sidNumber).startsWith(term)))) {
                        Store.Facility facility = facility(store, inmate.facilityId);
                        Store.State state = state(store, inmate.stateId);
                        found.add(row("id", inmate.id, "value", name, "inmateNumber", inmate.inmateNumber,
                                "prisonFaculty", facility == null ? "" : facility.name, "state", state == null ? "" : state.fullName,
                                "state_code", state == null ? "" : state.code, "sidNumber", inmate.sidNumber,
                                "user_id", String.valueOf(user.id), "is_jclub", inmate.isJclub));
                    }
                }
                return Backend.ok("", found);
            }
        });

        backend.route("POST api/v1/inmate/add/step1", request -> {
            Store.User user = store.user(request);
            if (user == null) {
                return Backend.expired();
            }
            int inmateId = request.getInt("inmate_id");
            synchronized (store) {
                Store.Inmate inmate = inmate(store, inmateId);
                if (inmate == null || requested.contains(inmateId)) {
                    return Backend.fail("No such inmate.");
                }
                if (contact(store, user.id, inmateId) != null) {
                    return Backend.fail("This inmate is already in your contact list.");
                }
                addContact(store, user.id, inmateId, 1);
                return Backend.ok("The inmate has been added to your contact list.", null);
            }
        });

        backend.route("POST api/v1/inmate/add/form", request -> {
            Store.User user = store.user(request);
            if (user == null) {
                return Backend.expired();
            }
            Store.Inmate asked = asked(request);
            boolean yourself = "step2".equals(request.get("added_by"));
            boolean anyway = "1".equals(request.get("add_anyway"));
            synchronized (store) {
                Store.Facility facility = facility(store, asked.facilityId);
                if (yourself && (facility == null || facility.stateId != asked.stateId || asked.firstName.isEmpty()
                        || asked.lastName.isEmpty() || asked.inmateNumber.isEmpty())) {
                    return error("Please give the state, the correctional facility, the first and last name and the inmate ID.", "invalid", null);
                }
                if (asked.firstName.isEmpty() && asked.lastName.isEmpty() && asked.inmateNumber.isEmpty()) {
                    return error("Please fill in at least one field to proceed with your request.", "invalid", null);
                }
                for (Store.Contact contact : store.contacts) {
                    Store.Inmate inmate = inmate(store, contact.inmateId);
                    if (contact.userId == user.id && inmate != null && same(inmate, asked)) {
                        return error(name(inmate) + " is already in your contact list.", "user_inmate_exist", null);
                    }
                }
                if (!anyway) {
                    List<Map<String, Object>> matches = new ArrayList<>();
                    for (Store.Inmate inmate : store.inmates) {
                        if (!requested.contains(inmate.id) && matches(inmate, asked)) {
                            Store.Facility at = facility(store, inmate.facilityId);
                            Store.State state = state(store, inmate.stateId);
                            matches.add(row("id", inmate.id, "name", name(inmate), "inmate_number", inmate.inmateNumber,
                                    "state_code", state == null ? "" : state.code, "facility_name", at == null ? "" : at.name, "is_jclub", inmate.isJclub));
                        }
                    }
                    if (!matches.isEmpty()) {
                        return error("We found inmates who may be the one you are looking for. Tap one to add him, or add yours anyway.", "smart_search", matches);
                    }
                }
                asked.id = store.nextId("inmate");
                asked.isJclub = facility == null ? 0 : facility.isJclub;
                if (facility != null) {
                    asked.stateId = facility.stateId;
                }
                store.inmates.add(asked);
                requested.add(asked.id);
                Store.Contact contact = addContact(store, user.id, asked.id, 0);
                return Backend.ok("Thank you. Your request is in review; the contact shows in your list meanwhile.",
                        row("id", asked.id, "user_inmate_id", contact.id, "first_name", asked.firstName, "last_name", asked.lastName));
            }
        });

        backend.route("POST api/v1/add/correctional/facility", request -> {
            Store.User user = store.user(request);
            if (user == null) {
                return Backend.expired();
            }
            Store.Facility asked = new Store.Facility();
            asked.stateId = number(text(request, "state_id"));
            asked.name = text(request, "facility_name");
            asked.street = text(request, "street");
            asked.city = text(request, "city");
            asked.zip = text(request, "zip_code");
            synchronized (store) {
                Store.State state = state(store, asked.stateId);
                if (state == null || asked.name.isEmpty() || asked.street.isEmpty() || asked.city.isEmpty() || asked.zip.isEmpty()) {
                    return Backend.fail("Please give the state, the name and the full address of the facility.");
                }
                if (!"1".equals(request.get("add_anyway"))) {
                    Set<String> words = words(asked.name);
                    List<Map<String, Object>> similar = new ArrayList<>();
                    for (Store.Facility facility : store.facilities) {
                        if (facility.stateId == asked.stateId && !facility.reported && words(facility.name).stream().anyMatch(words::contains)) {
                            similar.add(row("id", facility.id, "name", facility.name, "state_id", String.valueOf(facility.stateId), "state_code", state.code));
                        }
                    }
                    if (!similar.isEmpty()) {
                        JsonObject answer = Backend.fail("These facilities look like yours. Tap one to pick it, or submit yours anyway.");
                        answer.add("data", Backend.ok("", similar).get("data"));
                        return answer;
                    }
                }
                asked.id = store.facilities.stream().mapToInt(f -> f.id).max().orElse(0) + 1;
                asked.reported = true;
                store.facilities.add(asked);
                return Backend.ok("Thank you. We will review the facility and add it.", row("id", asked.id));
            }
        });

        backend.route("POST api/v1/inmate/details", request -> {
            Store.User user = store.user(request);
            if (user == null) {
                return Backend.expired();
            }
            synchronized (store) {
                Store.Contact contact = contact(store, user.id, request.getInt("inmate_id"));
                if (contact == null) {
                    return Backend.fail("This inmate is not in your contact list.");
                }
                Store.Inmate inmate = inmate(store, contact.inmateId);
                Store.Facility facility = facility(store, inmate.facilityId);
                Store.State state = state(store, inmate.stateId);
                return Backend.ok("", row("image", contact.image, "user_inmate_id", contact.id, "inmate_number", inmate.inmateNumber,
                        "first_name", inmate.firstName, "middle_name", inmate.middleName, "last_name", inmate.lastName,
                        "is_jclub", inmate.isJclub, "is_released", inmate.isReleased, "correctional_facility", facility == null ? "" : facility.name,
                        "correctional_facility_id", inmate.facilityId, "state_id", inmate.stateId, "state_code", state == null ? "" : state.code,
                        "sid_number", inmate.sidNumber));
            }
        });

        backend.route("POST api/v1/inmate/delete", request -> {
            Store.User user = store.user(request);
            if (user == null) {
                return Backend.expired();
            }
            synchronized (store) {
                Store.Contact contact = contact(store, user.id, request.getInt("inmate_id"));
                if (contact == null) {
                    return Backend.fail("This inmate is not in your contact list.");
                }
                store.contacts.remove(contact);
                store.corrections.remove(contact.id);
                return Backend.ok("The contact has been deleted.", null);
            }
        });

        backend.route("POST api/v1/inmate/update", request -> {
            Store.User user = store.user(request);
            if (user == null) {
                return Backend.expired();
            }
            Store.Inmate asked = asked(request);
            synchronized (store) {
                Store.Contact contact = contact(store, user.id, request.getInt("inmate_id"));
                Store.Facility facility = facility(store, asked.facilityId);
                if (contact == null) {
                    return Backend.fail("This inmate is not in your contact list.");
                }
                if (facility == null || asked.firstName.isEmpty() || asked.lastName.isEmpty()) {
                    return Backend.fail("Please give the correctional facility and the first and last name.");
                }
                asked.id = contact.inmateId;
                asked.stateId = facility.stateId;
                asked.isJclub = facility.isJclub;
                store.corrections.put(contact.id, asked);
                return Backend.ok("Thank you. We will review the correction and update the contact.", null);
            }
        });

        backend.route("POST api/v1/upload/inmate/image", request -> {
            Store.User user = store.user(request);
            if (user == null) {
                return Backend.expired();
            }
            List<byte[]> images = request.files.get("image");
            int contactId = number(text(request, "user_inmate_id"));
            synchronized (store) {
                Store.Contact contact = store.contacts.stream().filter(c -> c.id == contactId && c.userId == user.id).findFirst().orElse(null);
                if (contact == null) {
                    return Backend.fail("This inmate is not in your contact list.");
                }
                if (images == null || images.get(0).length == 0) {
                    return Backend.fail("Please choose a picture.");
                }
                contact.image = "uploads/inmates/" + contact.id + "_" + store.nextId("upload") + ".jpg";
                store.files.put(contact.image, images.get(0));
                JsonObject answer = Backend.ok("The picture has been updated.", null);
                answer.addProperty("profile_pic", backend.url() + contact.image);
                return answer;
            }
        });

        // Every file the backend hands out a path to: contact, profile and album pictures, draft and letter photos.
        Backend.Handler file = request -> {
            synchronized (store) {
                byte[] bytes = store.files.get(request.path);
                return bytes == null ? Backend.fail("No such file.") : bytes;
            }
        };
        backend.route("GET uploads/{kind}/{name}", file);
        backend.route("GET uploads/{kind}/{owner}/{name}", file);
        backend.route("GET albums/{owner}/{name}", file);
        backend.route("GET profile/{name}", file);
    }

    private static Store.Contact addContact(Store store, int userId, int inmateId, int verified) {
        Store.Contact contact = new Store.Contact();
        contact.id = store.nextId("contact");
        contact.userId = userId;
        contact.inmateId = inmateId;
        contact.verified = verified;
        store.contacts.add(contact);
        return contact;
    }

    private static Store.Contact contact(Store store, int userId, int inmateId) {
        return store.contacts.stream().filter(c -> c.userId == userId && c.inmateId == inmateId).findFirst().orElse(null);
    }

    private static Store.Inmate inmate(Store store, int id) {
        return store.inmates.stream().filter(i -> i.id == id).findFirst().orElse(null);
    }

    private static Store.Facility facility(Store store, int id) {
        return store.facilities.stream().filter(f -> f.id == id).findFirst().orElse(null);
    }

    private static Store.State state(Store store, int id) {
        return store.states.stream().filter(s -> s.id == id).findFirst().orElse(null);
    }

    /** The same person: same facility, and the same inmate ID or the same first and last name. */
    private static boolean same(Store.Inmate known, Store.Inmate asked) {
        return known.facilityId == asked.facilityId && (!asked.inmateNumber.isEmpty() && asked.inmateNumber.equalsIgnoreCase(known.inmateNumber)
                || !asked.lastName.isEmpty() && asked.firstName.equalsIgnoreCase(known.firstName) && asked.lastName.equalsIgnoreCase(known.lastName));
    }

    /** Possibly the same person: the same inmate ID anywhere, or the same given names. */
    private static boolean matches(Store.Inmate known, Store.Inmate asked) {
        boolean first = asked.firstName.isEmpty() || asked.firstName.equalsIgnoreCase(known.firstName);
        boolean last = asked.lastName.isEmpty() || asked.lastName.equalsIgnoreCase(known.lastName);
        return !asked.inmateNumber.isEmpty() && asked.inmateNumber.equalsIgnoreCase(known.inmateNumber)
                || (!asked.firstName.isEmpty() || !asked.lastName.isEmpty()) && first && last;
    }

    private static Set<String> words(String name) {
        Set<String> words = new HashSet<>(Arrays.asList(lower(name).split("[^a-z0-9]+")));
        words.removeAll(KIND_WORDS);
        words.remove("");
        return words;
    }

    private static JsonObject error(String message, String code, Object data) {
        JsonObject answer = Backend.fail(message);
        answer.addProperty("error", code);
        if (data != null) {
            answer.add("data", Backend.ok("", data).get("data"));
        }
        return answer;
    }

    private static String name(Store.Inmate inmate) {
        return (inmate.firstName + " " + (inmate.middleName.isEmpty() ? "" : inmate.middleName + " ") + inmate.lastName).trim();
    }

    /** The inmate's details as a form gives them. */
    private static Store.Inmate asked(Backend.Request request) {
        Store.Inmate asked = new Store.Inmate();
        asked.firstName = text(request, "first_name");
        asked.middleName = text(request, "middle_name");
        asked.lastName = text(request, "last_name");
        asked.inmateNumber = text(request, "inmate_number");
        asked.sidNumber = text(request, "sid_number");
        asked.stateId = number(text(request, "state_id"));
        asked.facilityId = number(text(request, "correctional_facility_id"));
        return asked;
    }

    private static String text(Backend.Request request, String field) {
        String value = request.get(field);
        return value == null ? "" : value.trim();
    }

    private static int number(String text) {
        try {
            return Integer.parseInt(text);
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    private static String lower(String text) {
        return text == null ? "" : text.trim().toLowerCase(Locale.ROOT);
    }

    private static Map<String, Object> row(Object... namesAndValues) {
        Map<String, Object> row = new LinkedHashMap<>();
        for (int i = 0; i < namesAndValues.length; i += 2) {
            row.put((String) namesAndValues[i], namesAndValues[i + 1]);
        }
        return row;
    }
}
