// Stand-in for Firebase Realtime Database (its servers can't be reached here): a small in-memory
// database that starts from the seed data in stubs/firebase-seed.json and starts the stand-in of
// the backend functions (cloudfunctions.CloudFunctionsServer) on first use. Listeners are told on
// the main Looper: once after they are added, and again whenever a write changes their value.
package com.google.firebase.database;

import android.os.Handler;
import android.os.Looper;

import org.json.JSONException;
import org.json.JSONObject;

import java.io.InputStream;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Scanner;
import java.util.TreeMap;

import cloudfunctions.CloudFunctionsServer;

public class FirebaseDatabase {
    private static FirebaseDatabase instance;

    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private final List<Registration> registrations = new ArrayList<>();
    private Object root;

    private static final class Registration {
        final String path;
        final ValueEventListener listener;

        Registration(String path, ValueEventListener listener) {
            this.path = path;
            this.listener = listener;
        }
    }

    private FirebaseDatabase() {
        root = seedData();
    }

    public static synchronized FirebaseDatabase getInstance() {
        if (instance == null) {
            instance = new FirebaseDatabase();
            // Unlike Firebase, the first getInstance() here also binds the local functions server
            // to its fixed loopback port, and it throws IllegalStateException if that bind fails.
            CloudFunctionsServer.start(instance);
        }
        return instance;
    }

    public DatabaseReference getReference() {
        return new DatabaseReference(this, "");
    }

    /** The seed data, read anew from stubs/firebase-seed.json; numbers as Long or Double. */
    @SuppressWarnings("unchecked")
    public static Map<String, Object> seedData() {
        try (InputStream in = FirebaseDatabase.class.getResourceAsStream("/firebase-seed.json")) {
            return (Map<String, Object>) normalize(toMap(new JSONObject(new Scanner(in, "UTF-8").useDelimiter("\\A").next())));
        } catch (Exception e) {
            throw new IllegalStateException("Cannot read firebase-seed.json", e);
        }
    }

    private static Map<String, Object> toMap(JSONObject json) throws JSONException {
        Map<String, Object> map = new TreeMap<>();
        for (Iterator<String> keys = json.keys(); keys.hasNext(); ) {
            String key = keys.next();
            Object value = json.get(key);
            map.put(key, value instanceof JSONObject ? toMap((JSONObject) value) : value);
        }
        return map;
    }

    /** A copy of the value at a path, null where there is nothing. */
    public synchronized Object read(String path) {
        Object node = root;
        for (String key : keys(path)) {
            if (!(node instanceof Map)) return null;
            node = ((Map<?, ?>) node).get(key);
        }
        return normalize(node);
    }

    synchronized void write(String path, Object value) {
        List<Registration> affected = new ArrayList<>();
        List<Object> before = new ArrayList<>();
        for (Registration registration : registrations) {
            if (related(registration.path, path)) {
                affected.add(registration);
                before.add(read(registration.path));
            }
        }
        root = put(root, keys(path), 0, normalize(value));
        for (int i = 0; i < affected.size(); i++) {
            Object after = read(affected.get(i).path);
            if (after == null ? before.get(i) != null : !after.equals(before.get(i))) {
                deliver(affected.get(i), after);
            }
        }
    }

    synchronized void addListener(String path, ValueEventListener listener) {
        Registration registration = new Registration(path, listener);
        registrations.add(registration);
        deliver(registration, read(path));
    }

    synchronized void removeListener(String path, ValueEventListener listener) {
        for (Iterator<Registration> it = registrations.iterator(); it.hasNext(); ) {
            Registration registration = it.next();
            if (registration.path.equals(path) && registration.listener == listener) it.remove();
        }
    }

    private void deliver(final Registration registration, final Object value) {
        mainHandler.post(new Runnable() {
            @Override
            public void run() {
                synchronized (FirebaseDatabase.this) {
                    if (!registrations.contains(registration)) return;
                }
                registration.listener.onDataChange(new DataSnapshot(value));
            }
        });
    }

    private static boolean related(String a, String b) {
        return a.equals(b) || a.isEmpty() || b.isEmpty() || a.startsWith(b + "/") || b.startsWith(a + "/");
    }

    private static List<String> keys(String path) {
        List<String> keys = new ArrayList<>();
        for (String key : path.split("/")) {
            if (!key.isEmpty()) keys.add(key);
        }
        return keys;
    }

    /** Writes value under keys[index..] into node; an empty node is removed, as in Firebase. */
    @SuppressWarnings("unchecked")
    private static Object put(Object node, List<String> keys, int index, Object value) {
        if (index == keys.size()) return value;
        Map<String, Object> map = node instanceof Map ? (Map<String, Object>) node : new TreeMap<String, Object>();
        Object child = put(map.get(keys.get(index)), keys, index + 1, value);
        if (child == null) map.remove(keys.get(index));
        else map.put(keys.get(index), child);
        return map.isEmpty() ? null : map;
    }

    /** A deep copy in the database's own types: TreeMap, Long, Double, Boolean, String. */
    private static Object normalize(Object value) {
        if (value instanceof Map) {
            Map<String, Object> copy = new TreeMap<>();
            for (Map.Entry<?, ?> entry : ((Map<?, ?>) value).entrySet()) {
                Object child = normalize(entry.getValue());
                if (child != null) copy.put(entry.getKey().toString(), child);
            }
            return copy.isEmpty() ? null : copy;
        }
        if (value instanceof Integer || value instanceof Short || value instanceof Byte) return ((Number) value).longValue();
        if (value instanceof Float) return ((Float) value).doubleValue();
        if (value == null || value instanceof Long || value instanceof Double || value instanceof Boolean || value instanceof String) {
            return value;
        }
        // Firebase's setValue also accepts Lists and bean objects; this stub throws
        // IllegalArgumentException for those and for any other type not handled above.
        throw new IllegalArgumentException("Unsupported value type: " + value.getClass().getName());
    }
}
