// Backend replacement: a plain stand-in for the outside card gateway (POST bp20post). It answers
// unpaid: every card is declined, unless test code sets approves. Not the real service.
package backend;

import java.util.HashSet;
import java.util.Set;
import java.util.UUID;

public class CardGateway {
    /** Only tests set this. */
    public boolean approves;
    private final Set<String> approved = new HashSet<>();

    void register(Backend backend) {
        backend.route("POST bp20post", request -> {
            synchronized (this) {
                if (!approves) {
                    return "STATUS=0&MESSAGE=DECLINED";
                }
                String transaction = UUID.randomUUID().toString();
                approved.add(transaction);
                return "STATUS=1&MESSAGE=APPROVED&TRANS_ID=" + transaction;
            }
        });
    }

    /** Uses up a transaction this gateway approved; false for an unknown or used one. */
    public synchronized boolean settle(String transaction) {
        return transaction != null && approved.remove(transaction);
    }
}
