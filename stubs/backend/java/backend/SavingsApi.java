// Backend replacement: special-savings deals, their purchase, and gifts to another customer.
// Not the real service.
package backend;

import com.google.gson.JsonObject;
import com.google.gson.reflect.TypeToken;

import java.util.List;
import java.util.Map;

public class SavingsApi {
    static final int PAGE_SIZE = 10;

    public static class Deal {
        public int id, is_jclub;
        public String title, description, badge_text, price;
        public Map<String, Integer> credits;
    }

    static void register(Backend backend) {
        Store store = backend.store;
        List<Deal> deals = Store.load("deals.json", new TypeToken<List<Deal>>() { });

        Backend.Handler page = request -> {
            int from = (Integer.parseInt(request.fields.getOrDefault("page", "1")) - 1) * PAGE_SIZE;
            return Backend.ok("", deals.subList(Math.min(from, deals.size()), Math.min(from + PAGE_SIZE, deals.size())));
        };
        backend.route("POST api/v1/public/discount/deals", page);
        backend.route("POST api/v1/customer/discount/deals", request -> store.user(request) == null ? Backend.expired() : page.handle(request));

        backend.route("POST api/v1/discount/deals/{package_id}", request -> {
            Store.User user = store.user(request);
            if (user == null) {
                return Backend.expired();
            }
            Deal deal = deals.stream().filter(d -> d.id == request.getInt("package_id")).findFirst().orElse(null);
            if (deal == null) {
                return Backend.fail("No such deal.");
            }
            synchronized (store) {
                String refusal = pay(backend, user, Double.parseDouble(deal.price), request);
                if (refusal != null) {
                    return Backend.fail(refusal);
                }
                deal.credits.forEach((type, count) -> user.credits.merge(type, count, Integer::sum));
                store.record(user, "special saving deal " + deal.id + " bought for $" + deal.price);
            }
            return Backend.ok("Your deal has been added to your account.", null);
        });

        backend.route("POST api/v1/search/customer", request -> {
            if (store.user(request) == null) {
                return Backend.expired();
            }
            String keyword = request.fields.getOrDefault("keyword", "").trim();
            synchronized (store) {
                for (Store.User user : store.users.values()) {
                    if (keyword.equals(String.valueOf(user.id)) || keyword.equals(user.mobile) || keyword.equalsIgnoreCase(user.email)) {
                        JsonObject customer = new JsonObject();
                        customer.addProperty("id", user.id);
                        customer.addProperty("mobile_number", user.mobile);
                        customer.addProperty("email", user.email);
                        return Backend.ok("", customer);
                    }
                }
            }
            JsonObject none = Backend.fail("No customer account matches " + keyword + ".");
            none.add("data", null);
            return none;
        });

        Backend.Handler gift = request -> {
            Store.User user = store.user(request);
            if (user == null) {
                return Backend.expired();
            }
            synchronized (store) {
                Store.User receiver = store.users.get(request.getInt("receiving_customer_id"));
                if (receiver == null) {
                    return Backend.fail("No such customer.");
                }
                double amount = Double.parseDouble(request.get("amount"));
                if (request.get("transaction_id") != null) {
                    // the old-card gift names the saved card as transaction_id
                    request.fields.put("existing_card_id", request.get("transaction_id"));
                }
                String refusal = pay(backend, user, amount, request);
                if (refusal != null) {
                    return Backend.fail(refusal);
                }
                receiver.cash += amount;
                store.record(user, "gift of $" + request.get("amount") + " sent to customer " + receiver.id);
            }
            return Backend.ok("Your gift has been sent.", null);
        };
        backend.route("POST api/v1/send/gift/with/old/card", gift);
        backend.route("POST api/v1/send/gift/with/new/card", gift);
    }

    /**
     * Takes the amount from the user's cash (payment_by=cash), a saved card (existing_card_id) or
     * a new card the gateway approved (RRNO); a new card is saved when is_save_card is 1. Returns
     * why it was refused, or null when paid.
     */
    static String pay(Backend backend, Store.User user, double amount, Backend.Request request) {
        Store store = backend.store;
        if ("cash".equals(request.get("payment_by"))) {
            if (user.cash + 1e-9 < amount) {
                return "Your cash balance is too low.";
            }
            user.cash -= amount;
            return null;
        }
        if (request.get("existing_card_id") != null) {
            int cardId = request.getInt("existing_card_id");
            boolean own = store.cards.stream().anyMatch(c -> c.id == cardId && c.userId == user.id);
            if (!own || !CardGateway.approving) {
                return "Your card was declined.";
            }
            return null;
        }
        if (!CardGateway.take(request.get("RRNO"))) {
            return "Your card was declined.";
        }
        if ("1".equals(request.get("is_save_card"))) {
            store.addCard(user.id, request.get("card_type"), request.get("payment_account"));
        }
        return null;
    }
}
