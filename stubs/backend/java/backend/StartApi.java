// Backend replacement: what the app's start calls (CMS pages, unread count, logout). Not the
// real service.
package backend;

import com.google.gson.JsonObject;

public class StartApi {
    static void register(Backend backend) {
        Store store = backend.store;

        backend.route("GET api/v1/cms/by/{key}", request -> {
            Store.Page page = store.pages.get(request.get("key"));
            return page == null ? Backend.fail("No content for " + request.get("key")) : Backend.ok("", page);
        });

        backend.route("GET api/v1/get/unread/messages/{user_id}", request -> {
            Store.User user = store.user(request);
            if (user == null || user.id != request.getInt("user_id")) {
                return Backend.expired();
            }
            synchronized (store) {
                return Backend.ok("", store.messages.stream()
                        .filter(m -> m.userId == user.id && "inmate_reply".equals(m.type) && !m.read).count());
            }
        });

        backend.route("GET api/v1/logout/{key}", request -> {
            synchronized (store) {
                Store.User user = store.tokens.remove(request.get("key"));
                return user == null ? Backend.fail("Not logged in.") : Backend.ok("You have been logged out.", null);
            }
        });
    }
}
