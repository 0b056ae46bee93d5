// Payment gateway stand-in (billing service): answers every card/SADAD payment unpaid by redirecting to the app's return link.
package store;

import java.util.concurrent.atomic.AtomicInteger;

public final class Gateway {
    /** Set by tests alone; the stand-in itself never takes money. */
    public static volatile boolean answerPaid = false;

    private static final AtomicInteger payments = new AtomicInteger();

    private Gateway() {
    }

    /** POST /gateway/pay with amount and callback_url: 302 to callback_url?id=..&status=failed|paid&amount=.. */
    static StoreServer.Out pay(StoreServer.Req r) {
        String back = r.p("callback_url"), amount = r.p("amount");
        if (back == null || back.isEmpty() || amount == null || !amount.matches("\\d+"))
            throw new StoreServer.Fail(400, "gateway_invalid_request", "amount and callback_url are required.");
        StoreServer.Out o = new StoreServer.Out(302, new byte[0]);
        o.headers.put("Location", back + (back.contains("?") ? "&" : "?") + "id=" + payments.incrementAndGet()
                + "&status=" + (answerPaid ? "paid" : "failed") + "&amount=" + amount);
        return o;
    }
}
