package stubserver;

import java.util.Map;

/**
 * Test code only: WeChat pay's notice to the API replacement that a prepay was paid. Nothing outside the tests pays,
 * so every payment stays unpaid otherwise. A pack's queries are credited, the orders it paid go to handling and a
 * supplement's fee it paid is done.
 */
public final class WeChatPayNotice {

    private WeChatPayNotice() {
    }

    public static void paid(ApiServer server, String prepayId) {
        ApiState state = server.state;
        synchronized (state) {
            for (Map<String, Object> pay : state.payments) {
                if (!pay.get("prepayid").equals(prepayId) || (Boolean) pay.get("paid")) continue;
                pay.put("paid", true);
                String what = (String) pay.get("for");
                if (what.startsWith("pack ")) {
                    ApiState.Member m = state.members.get((Integer) pay.get("member_id"));
                    m.paid += ApiState.toInt(what.substring(5));
                    m.paidAll += ApiState.toInt(what.substring(5));
                }
                for (ApiState.Order o : state.orders.values()) {
                    for (ApiState.Supplement s : o.supplements) {
                        if (what.equals("supplement " + s.id) && s.status == 0) {
                            s.status = 3;
                            o.log.add(ApiState.map("add_time", ApiState.now(), "remark", "补充费用已支付", "status", o.status));
                        }
                    }
                    if (o.memberId == (Integer) pay.get("member_id") && o.status == 0 && (what.equals("order " + o.orderno) || what.contains(o.uuid))) {
                        o.status = 1;
                        o.log.add(ApiState.map("add_time", ApiState.now(), "remark", "订单已支付，办理中", "status", 1));
                    }
                }
            }
        }
    }
}
