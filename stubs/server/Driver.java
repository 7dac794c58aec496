// Part of the stand-in for the company's driver server (see DriverServer): one driver's account,
// registration, working state and wallet, kept in memory.
package server;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

final class Driver {

    final int id;
    String phone;
    /** The MD5 hex digest the app sends, stored as it came. */
    String password;
    final long createTime = System.currentTimeMillis();
    String token;
    /** The Getui client id given through setPushId; pushes go to it. */
    String cid;

    long loginTime;
    String deviceName = "";
    double loginLat;
    double loginLng;

    /** The registration fields as submitted (encoded ones decoded); realName is always set. */
    final Map<String, String> reg = new LinkedHashMap<>();
    /** -1 nothing submitted, 0 in review, 1 passed, 2 rejected. */
    int review = -1;
    String auditRemark = "";
    long regTime;
    long reviewTime;
    int bigType = -1;
    int smallType = -1;

    boolean online;
    long onlineSince;
    /** Finished on-line periods as {from, to} in milliseconds. */
    final List<long[]> onlineSpans = new ArrayList<>();
    boolean located;
    double lat;
    double lng;
    /** Reported positions as {latitude, longitude, time}. */
    final List<double[]> track = new ArrayList<>();

    String listenModel = "1";
    long yyStart;
    long yyEnd;
    int zxLine;
    String zxSchedule = "";

    double balance;
    /** Wallet entries: title, amount (negative for money going out), create_time. */
    final List<Map<String, Object>> bills = new ArrayList<>();
    final List<Map<String, Object>> withdrawals = new ArrayList<>();
    final Set<Integer> readMessages = new HashSet<>();

    Driver(int id, String phone, String password) {
        this.id = id;
        this.phone = phone;
        this.password = password;
    }

    String name() {
        String name = reg.get("realName");
        return name == null ? "" : name;
    }

    void goOnline(long now) {
        if (!online) {
            online = true;
            onlineSince = now;
        }
    }

    void goOffline(long now) {
        if (online) {
            online = false;
            onlineSpans.add(new long[]{onlineSince, now});
        }
    }

    /** Milliseconds spent on line between from and to. */
    long onlineMillis(long from, long to, long now) {
        long total = 0;
        List<long[]> spans = new ArrayList<>(onlineSpans);
        if (online) {
            spans.add(new long[]{onlineSince, now});
        }
        for (long[] span : spans) {
            total += Math.max(0, Math.min(to, span[1]) - Math.max(from, span[0]));
        }
        return total;
    }

    /** Kilometres between the reported positions whose times fall between from and to. */
    double trackKm(long from, long to) {
        double km = 0;
        double[] last = null;
        for (double[] p : track) {
            if (p[2] >= from && p[2] <= to) {
                if (last != null) {
                    km += Order.km(last[0], last[1], p[0], p[1]);
                }
                last = p;
            }
        }
        return km;
    }

    void bill(String title, double amount, long time) {
        balance = Order.round(balance + amount);
        bills.add(Json.obj("title", title, "amount", amount, "create_time", String.valueOf(time)));
    }
}
