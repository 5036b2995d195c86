// Backend replacement: a plain stand-in for the outside card gateway (POST bp20post, answered
// as "k=v&k=v"). Not the real service. It declines every card unless test code turns approving on;
// a decline carries an empty TRANS_ID, which the backend refuses.
package backend;

import java.util.HashSet;
import java.util.Set;

public class CardGateway {
    /** Only test code sets this; while false every card is declined. */
    public static volatile boolean approving;
    /** Transaction ids the gateway approved and no order or card has used yet. */
    private static final Set<String> unused = new HashSet<>();

    static void register(Backend backend) {
        backend.route("POST bp20post", request -> {
            String account = request.get("PAYMENT_ACCOUNT");
            String cvv2 = request.get("CARD_CVV2");
            if (account == null || !luhn(account) || cvv2 == null || !cvv2.matches("\\d{3,4}")) {
                return "STATUS=E&MESSAGE=INVALID CARD&TRANS_ID=";
            }
            if (!approving) {
                return "STATUS=0&MESSAGE=DECLINED&TRANS_ID=";
            }
            String transId = String.valueOf(100000000000L + backend.store.nextId("gateway"));
            synchronized (unused) {
                unused.add(transId);
            }
            return "STATUS=1&MESSAGE=APPROVED&TRANS_ID=" + transId;
        });
    }

    /** True once for an id the gateway approved: the id is used up. */
    public static boolean take(String transId) {
        synchronized (unused) {
            return transId != null && unused.remove(transId);
        }
    }

    static boolean luhn(String number) {
        if (!number.matches("\\d{12,19}")) {
            return false;
        }
        int sum = 0;
        for (int i = 0; i < number.length(); i++) {
            int digit = number.charAt(number.length() - 1 - i) - '0';
            if (i % 2 == 1) {
                digit = digit * 2 > 9 ? digit * 2 - 9 : digit * 2;
            }
            sum += digit;
        }
        return sum % 10 == 0;
    }
}
