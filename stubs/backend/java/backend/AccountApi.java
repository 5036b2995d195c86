// Backend replacement: accounts (register, activation PIN, login, username and password recovery)
// and the country list. Not the real service.
package backend;

import com.google.gson.JsonObject;

import java.security.SecureRandom;

/**
 * The app has no mail or SMS: PINs and reset codes stay in Store.User (pin, resetCode), and what
 * would have been sent is kept in Store.User.notices.
 */
public class AccountApi {
    private static final SecureRandom RANDOM = new SecureRandom();

    static void register(Backend backend) {
        Store store = backend.store;

        backend.route("GET api/v1/countries", request -> Backend.ok("", store.countries));

        backend.route("POST api/v1/register", request -> {
            String first = text(request, "first_name"), last = text(request, "last_name");
            String email = text(request, "email"), mobile = text(request, "mobile_number");
            String password = text(request, "password");
            if (first.isEmpty() || last.isEmpty() || email.isEmpty() || mobile.isEmpty() || password.isEmpty()) {
                return Backend.fail("Please fill in every required field.");
            }
            if (!email.matches("[^@\\s]+@[^@\\s]+\\.[^@\\s]+")) {
                return Backend.fail("Please enter a valid email address.");
            }
            if (digits(mobile).length() < 10) {
                return Backend.fail("Mobile number must be at least 10 digits long.");
            }
            String weak = passwordProblem(password);
            if (weak != null) {
                return Backend.fail(weak);
            }
            int countryId = number(request, "country_id");
            if (store.countries.stream().noneMatch(c -> c.id == countryId)) {
                return Backend.fail("Please select a country.");
            }
            synchronized (store) {
                for (Store.User other : store.users.values()) {
                    if (other.email.equalsIgnoreCase(email)) {
                        return Backend.fail("An account with this email address already exists.");
                    }
                    if (digits(other.mobile).equals(digits(mobile))) {
                        return Backend.fail("An account with this mobile number already exists.");
                    }
                }
                Store.User user = store.addUser(first, last, email, mobile, password);
                user.countryId = countryId;
                user.hearAbout = number(request, "hear_about");
                user.pin = code(4);
                notify(user, "email", "Your activation PIN is " + user.pin);
                notify(user, "text", "Your activation PIN is " + user.pin);
                return Backend.ok("Your account has been created. We sent a 4-digit activation PIN to your email"
                        + " address and mobile number: enter it on the Activate account screen.", null);
            }
        });

        backend.route("POST api/v1/activate", request -> {
            synchronized (store) {
                Store.User user = byMobile(store, text(request, "mobile_number"));
                if (user == null) {
                    return Backend.fail("No account uses this mobile number.");
                }
                if (user.verified) {
                    return Backend.fail("This account is already activated. Please log in.");
                }
                if (user.pin == null || !user.pin.equals(text(request, "code"))) {
                    return Backend.fail("The activation PIN is not correct.");
                }
                user.verified = true;
                user.pin = null;
                return Backend.ok("Your account is activated. You can now log in.", null);
            }
        });

        backend.route("POST api/v1/resend/pin", request -> {
            String type = text(request, "type"), value = text(request, "value");
            synchronized (store) {
                Store.User user;
                if ("email".equals(type)) {
                    user = byEmail(store, value);
                } else if ("mobile_number".equals(type)) {
                    user = byMobile(store, value);
                } else {
                    return Backend.fail("Unknown type " + type + ".");
                }
                String channel = "email".equals(type) ? "email address" : "mobile number";
                if (user == null) {
                    return Backend.fail("No account uses this " + channel + ".");
                }
                if (user.verified) {
                    return Backend.fail("This account is already activated. Please log in.");
                }
                user.pin = code(4);
                notify(user, "email".equals(type) ? "email" : "text", "Your activation PIN is " + user.pin);
                return Backend.ok("A new activation PIN has been sent to your " + channel + ".", null);
            }
        });

        backend.route("POST api/v1/login", request -> {
            synchronized (store) {
                Store.User user = byLogin(store, text(request, "email"));
                if (user == null || !user.password.equals(text(request, "password"))) {
                    return loginFailed("Login failed", "The username or password is not correct.");
                }
                user.firebaseToken = text(request, "firebase_token");
                JsonObject data = new JsonObject();
                data.addProperty("id", user.id);
                data.addProperty("first_name", user.firstName);
                data.addProperty("middle_name", user.middleName);
                data.addProperty("last_name", user.lastName);
                data.addProperty("email", user.email);
                data.addProperty("verified", user.verified ? 1 : 0);
                data.addProperty("active", user.active ? 1 : 0);
                if (!user.verified) {
                    // No session until the account is activated: the app opens the PIN screen.
                    return Backend.ok("Your account is not activated yet.", data);
                }
                data.addProperty("token", store.signIn(user));
                return Backend.ok("You are logged in.", data);
            }
        });

        backend.route("POST api/v1/get/username", request -> {
            synchronized (store) {
                Store.User user = byChannel(store, text(request, "type"), text(request, "value"));
                if (user == null) {
                    return Backend.fail("No account matches " + text(request, "value") + ".");
                }
                String channel = notify(user, text(request, "type"), "Your username is " + user.email);
                return Backend.ok("Your username has been sent to your " + channel + ".", null);
            }
        });

        backend.route("POST api/v1/reset/password", request -> {
            synchronized (store) {
                Store.User user = byChannel(store, text(request, "type"), text(request, "value"));
                if (user == null) {
                    return Backend.fail("No account matches " + text(request, "value") + ".");
                }
                user.resetCode = code(5);
                String channel = notify(user, text(request, "type"), "Your password reset code is " + user.resetCode);
                return Backend.ok("A password reset code has been sent to your " + channel + ".", null);
            }
        });

        backend.route("POST api/v1/reset/password/code", request -> {
            synchronized (store) {
                Store.User user = byLogin(store, text(request, "value"));
                if (user == null || user.resetCode == null || !user.resetCode.equals(text(request, "code"))) {
                    return Backend.fail("The reset code is not correct.");
                }
                String weak = passwordProblem(text(request, "password"));
                if (weak != null) {
                    return Backend.fail(weak);
                }
                user.password = text(request, "password");
                user.resetCode = null;
                store.tokens.values().removeIf(signedIn -> signedIn == user);
                return Backend.ok("Your password has been changed. Please log in with your new password.", null);
            }
        });
    }

    private static JsonObject loginFailed(String heading, String message) {
        JsonObject answer = Backend.fail(message);
        JsonObject error = new JsonObject();
        error.addProperty("heading", heading);
        error.addProperty("message", message);
        answer.add("error", error);
        return answer;
    }

    /** Null when the password is acceptable, else what is wrong with it. */
    private static String passwordProblem(String password) {
        if (password.length() < 6) {
            return "The password must be at least 6 characters.";
        }
        if (!password.matches("\\S*") || !password.matches(".*[A-Za-z].*") || !password.matches(".*[0-9].*")) {
            return "The password must contain a letter and a digit and no spaces.";
        }
        return null;
    }

    /** Records what the backend would have sent and names where it went. */
    private static String notify(Store.User user, String type, String text) {
        boolean email = "email".equals(type);
        user.notices.add((email ? "email " + user.email : "text " + user.mobile) + ": " + text);
        return email ? "email address" : "mobile number";
    }

    private static String code(int length) {
        StringBuilder code = new StringBuilder();
        for (int i = 0; i < length; i++) {
            code.append(RANDOM.nextInt(10));
        }
        return code.toString();
    }

    private static String text(Backend.Request request, String name) {
        String value = request.get(name);
        return value == null ? "" : value.trim();
    }

    private static int number(Backend.Request request, String name) {
        try {
            return Integer.parseInt(text(request, name));
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    private static String digits(String text) {
        return text.replaceAll("[^0-9]", "");
    }

    private static Store.User byEmail(Store store, String email) {
        return store.users.values().stream().filter(u -> u.email.equalsIgnoreCase(email)).findFirst().orElse(null);
    }

    private static Store.User byMobile(Store store, String mobile) {
        String wanted = digits(mobile);
        return wanted.isEmpty() ? null
                : store.users.values().stream().filter(u -> digits(u.mobile).equals(wanted)).findFirst().orElse(null);
    }

    /** "email": the email address (or a customer id or number); "text": the mobile number. */
    private static Store.User byChannel(Store store, String type, String value) {
        return "email".equals(type) ? byLogin(store, value) : "text".equals(type) ? byMobile(store, value) : null;
    }

    /** The account a username names: its email address, mobile number or customer id. */
    private static Store.User byLogin(Store store, String username) {
        Store.User user = byEmail(store, username);
        if (user == null && username.matches("[0-9]+")) {
            user = byMobile(store, username);
            if (user == null && username.length() < 10) {
                user = store.users.get(Integer.valueOf(username));
            }
        }
        return user;
    }
}
