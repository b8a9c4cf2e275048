// Stand-in for the app's backend functions (their hosts can't be reached here): an HTTP server on
// this machine, on the port that res/values/hosts.xml points the app at, serving the seven GET
// functions from their query parameters and changing the in-memory database as the app reads it.
// A call that the backend refuses (a spend without a set-up profile, nothing to claim) answers 400.
package cloudfunctions;

import com.google.firebase.database.DatabaseReference;
import com.google.firebase.database.FirebaseDatabase;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpHandler;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.util.HashMap;
import java.util.Map;
import java.util.Random;

public class CloudFunctionsServer implements HttpHandler {
    /** The port of the host settings in res/values/hosts.xml. */
    public static final int PORT = 18737;
    private static final String[] SPIN_REWARDS = {"1D", "2D", "3D", "5D", "1M", "2M"};

    private final FirebaseDatabase database;
    private final DatabaseReference root;
    private final Random random = new Random();

    private CloudFunctionsServer(FirebaseDatabase database) {
        this.database = database;
        this.root = database.getReference();
    }

    public static void start(FirebaseDatabase database) {
        try {
            HttpServer server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), PORT), 0);
            server.createContext("/", new CloudFunctionsServer(database));
            server.start();
        } catch (IOException e) {
            throw new IllegalStateException("Cannot start the backend functions stand-in on port " + PORT, e);
        }
    }

    @Override
    public void handle(HttpExchange exchange) throws IOException {
        Map<String, String> query = new HashMap<>();
        String rawQuery = exchange.getRequestURI().getRawQuery();
        if (rawQuery != null) {
            for (String pair : rawQuery.split("&")) {
                int equals = pair.indexOf('=');
                if (equals > 0) {
                    query.put(pair.substring(0, equals), URLDecoder.decode(pair.substring(equals + 1), "UTF-8"));
                }
            }
        }
        String function = exchange.getRequestURI().getPath().substring(1);
        int status = 200;
        String answer;
        try {
            answer = call(function, query);
        } catch (RuntimeException e) {
            status = 400;
            answer = "Bad request: " + e.getMessage();
        }
        if (answer == null) {
            status = 404;
            answer = "No function " + function;
        }
        byte[] body = answer.getBytes("UTF-8");
        exchange.sendResponseHeaders(status, body.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(body);
        }
    }

    private String call(String function, Map<String, String> query) {
        String user = query.get("user");
        if (user == null || user.isEmpty()) throw new IllegalArgumentException("no user");
        switch (function) {
            case "spendDailyTicket":
                return spendTicket(user, "daily", "packs", query.get("pack"));
            case "spendMonthlyTicket":
                return spendTicket(user, "monthly", "boxes", query.get("box"));
            case "updateAddress":
                Map<String, Object> address = new HashMap<>();
                address.put("addressStreet", query.get("street"));
                address.put("addressCity", query.get("city"));
                address.put("addressState", Long.parseLong(query.get("state")));
                address.put("addressZip", query.get("zip"));
                return updateProfile(user, address);
            case "updateDisplayName":
                Map<String, Object> name = new HashMap<>();
                name.put("displayName", query.get("displayName"));
                return updateProfile(user, name);
            case "claimLoginRewards":
                return claimLoginRewards(user);
            case "claimWatchedRewards":
                return claimWatchedRewards(user);
            case "claimSpinRewards":
                return claimSpinRewards(user);
            default:
                return null;
        }
    }

    private String spendTicket(String user, String giveaway, String kind, String item) {
        if (item == null || item.isEmpty()) throw new IllegalArgumentException("no " + kind);
        if (!Boolean.TRUE.equals(database.read("users/" + user + "/profileSetup"))) {
            throw new IllegalStateException("profile not set up");
        }
        DatabaseReference submitting = root.child("users/" + user + "/submittingTicket");
        submitting.setValue(true);
        increment(giveaway + "EntriesUserCount/" + kind + "/" + item + "/" + user + "/count");
        increment(giveaway + "EntriesGiveawayCount/" + kind + "/" + item + "/count");
        submitting.setValue(false);
        return "Ticket spent on " + item;
    }

    private void increment(String path) {
        Object count = database.read(path);
        root.child(path).setValue(count == null ? 1L : (Long) count + 1);
    }

    private String updateProfile(String user, Map<String, Object> fields) {
        DatabaseReference userRef = root.child("users/" + user);
        userRef.child("updatingProfile").setValue(true);
        for (Map.Entry<String, Object> field : fields.entrySet()) {
            if (field.getValue() == null) throw new IllegalArgumentException("no " + field.getKey());
            userRef.child(field.getKey()).setValue(field.getValue());
        }
        boolean setUp = true;
        for (String key : new String[]{"displayName", "addressStreet", "addressCity", "addressZip"}) {
            Object value = database.read("users/" + user + "/" + key);
            setUp &= value != null && !value.toString().isEmpty();
        }
        userRef.child("profileSetup").setValue(setUp);
        userRef.child("updatingProfile").setValue(false);
        return "Profile updated";
    }

    private String claimLoginRewards(String user) {
        String rewards = "loginRewards/" + user;
        if (!Boolean.TRUE.equals(database.read(rewards + "/daily/rewardsToClaim"))
                || Boolean.TRUE.equals(database.read(rewards + "/daily/claimed"))) {
            throw new IllegalStateException("no login rewards to claim");
        }
        root.child(rewards + "/daily/claimed").setValue(true);
        root.child(rewards + "/daily/rewardsToClaim").setValue(false);
        Object days = database.read(rewards + "/monthly/daysLoggedIn");
        root.child(rewards + "/monthly/daysLoggedIn").setValue(Math.min(31L, days == null ? 1L : (Long) days + 1));
        return "Login rewards claimed";
    }

    private String claimWatchedRewards(String user) {
        String watched = "watchedRewards/" + user;
        Object left = database.read(watched + "/daily/leftToClaim");
        if (left == null || (Long) left <= 0 || Boolean.TRUE.equals(database.read(watched + "/spinWheel/spinAvailable"))) {
            throw new IllegalStateException("no watched rewards to claim");
        }
        root.child(watched + "/daily/leftToClaim").setValue((Long) left - 1);
        long videosUntilSpin = Math.max(0L, (Long) database.read(watched + "/spinWheel/videosUntilSpin") - 1);
        root.child(watched + "/spinWheel/videosUntilSpin").setValue(videosUntilSpin);
        if (videosUntilSpin == 0) root.child(watched + "/spinWheel/spinAvailable").setValue(true);
        return "Watched reward claimed";
    }

    private String claimSpinRewards(String user) {
        String spinWheel = "watchedRewards/" + user + "/spinWheel";
        if (!Boolean.TRUE.equals(database.read(spinWheel + "/spinAvailable"))) throw new IllegalStateException("no spin available");
        root.child(spinWheel + "/rewardSelected").setValue(SPIN_REWARDS[random.nextInt(SPIN_REWARDS.length)]);
        root.child(spinWheel + "/spinAvailable").setValue(false);
        root.child(spinWheel + "/videosUntilSpin").setValue(5L);
        return "Spin reward claimed";
    }
}
