// Stand-in for the app's API server (not part of the app): its data and rules. The catalogue
// (comics, volumes, labels, tags, authors, tours, charge items, campaigns, in-app messages) comes
// from seed.json beside this file; users, rentals, coins, tickets, favorites, history, comments,
// goods, bonuses and purchases are kept in memory while the server runs.
package apiserver;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.InputStream;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.security.SecureRandom;
import java.time.LocalDate;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.function.Predicate;
import java.util.stream.Collectors;

import apiserver.ApiServer.Fail;

/**
 * Indexes the seed arrays by id, tags each volume with its comic id and gives it a random zip
 * password, then keeps users reachable through two token maps that issue() replaces together. User
 * ids and comment ids draw from one shared counter. Rentals are timestamps compared with the clock
 * at each check, and volume archives are built on first request and cached per volume.
 */
final class Store {
    String baseUrl;
    final JsonObject seed;
    final Map<Integer, JsonObject> comics = new LinkedHashMap<>();
    final Map<Integer, JsonObject> volumes = new LinkedHashMap<>();
    final Map<Integer, JsonObject> labels = new LinkedHashMap<>();
    final Map<Integer, JsonObject> tags = new LinkedHashMap<>();
    final Map<Integer, JsonObject> authors = new LinkedHashMap<>();
    final Map<Integer, JsonObject> tours = new LinkedHashMap<>();
    final Map<String, JsonObject> chargeItems = new LinkedHashMap<>();
    final Map<Integer, JsonObject> campaigns = new LinkedHashMap<>();
    final Map<String, User> byToken = new HashMap<>();
    final Map<String, User> byRefresh = new HashMap<>();
    final Map<String, Account> socialLinks = new HashMap<>();
    final Map<Integer, String> passwords = new HashMap<>();
    final Map<Integer, byte[]> zips = new HashMap<>();
    final Map<Integer, byte[]> tourFiles = new HashMap<>();
    final Map<Integer, List<long[]>> tourRanges = new HashMap<>();
    final List<Comment> comments = new ArrayList<>();
    final Map<Integer, Integer> volumeGoods = new HashMap<>();
    final Map<String, String> reservations = new HashMap<>();
    final Set<String> usedOrders = new HashSet<>();
    final int pageSize;
    private final SecureRandom random = new SecureRandom();
    private int seq = 1;

    static final class User {
        String mid, token, refresh;
        int uid, point, bonusPoint, ticket, premium, video, stamps, movieRewards;
        final Map<Integer, Long> rentals = new LinkedHashMap<>();
        final LinkedHashMap<Integer, Long> favorites = new LinkedHashMap<>();
        final LinkedHashMap<Integer, Long> history = new LinkedHashMap<>();
        final List<JsonObject> acquisitions = new ArrayList<>();
        final List<JsonObject> consumptions = new ArrayList<>();
        final List<JsonObject> charges = new ArrayList<>();
        final List<JsonObject> rentalLog = new ArrayList<>();
        final Set<Integer> adComics = new HashSet<>();
        final Set<Integer> retweeted = new HashSet<>();
        final Set<Integer> retweetJudged = new HashSet<>();
        final Set<Integer> shared = new HashSet<>();
        String premiumDay, premiumAt, premiumState = "none", videoDay, loginBonusDay, movieDay;
        int videoCount;
        boolean premiumChallengeDone, shareBonus, twitterFollow;
        Account account;
    }

    static final class Account {
        String id, gender, birthday;
        long created, lastConnected;
        final Map<String, String> social = new LinkedHashMap<>();
    }

    static final class Comment {
        int id, comicId, volumeId, review, good;
        String body, mid;
        long created;
        final Set<String> informedBy = new HashSet<>();
        final Set<String> goodBy = new HashSet<>();
    }

    Store(JsonObject seed) {
        this.seed = seed;
        this.pageSize = Json.i(seed, "pageSize") > 0 ? Json.i(seed, "pageSize") : 3;
        index("labels", labels);
        index("tags", tags);
        index("authors", authors);
        index("tours", tours);
        index("retweetCampaigns", campaigns);
        for (JsonElement e : seed.getAsJsonArray("comics")) {
            JsonObject c = e.getAsJsonObject();
            comics.put(Json.i(c, "id"), c);
            for (JsonElement v : c.getAsJsonArray("volumes")) {
                JsonObject vol = v.getAsJsonObject();
                vol.addProperty("comicId", Json.i(c, "id"));
                // an upcoming volume: its startAt is that many days from the server's start
                if (vol.has("startInDays")) vol.addProperty("startAt", stamp(now() + Json.i(vol, "startInDays") * 86400L));
                volumes.put(Json.i(vol, "id"), vol);
                passwords.put(Json.i(vol, "id"), token(12));
            }
        }
        for (JsonElement e : seed.getAsJsonArray("chargeItems")) chargeItems.put(Json.s(e.getAsJsonObject(), "productId"), e.getAsJsonObject());
    }

    private void index(String key, Map<Integer, JsonObject> into) {
        for (JsonElement e : seed.getAsJsonArray(key)) into.put(Json.i(e.getAsJsonObject(), "id"), e.getAsJsonObject());
    }

    /** seed.json from -Dapiserver.seed, else stubs/apiserver/seed.json under the working folder, else the class path. */
    static JsonObject loadSeed() throws java.io.IOException {
        String prop = System.getProperty("apiserver.seed");
        Path p = prop != null ? Paths.get(prop) : ApiServer.folder().resolve("seed.json");
        if (Files.exists(p)) return new JsonParser().parse(Files.readString(p)).getAsJsonObject();
        try (InputStream in = Store.class.getResourceAsStream("seed.json")) {
            if (in == null) throw new java.io.FileNotFoundException(p.toAbsolutePath().toString());
            return new JsonParser().parse(new InputStreamReader(in, StandardCharsets.UTF_8)).getAsJsonObject();
        }
    }

    String token(int bytes) {
        byte[] b = new byte[bytes];
        random.nextBytes(b);
        StringBuilder sb = new StringBuilder();
        for (byte x : b) sb.append(String.format("%02x", x));
        return sb.toString();
    }

    static long now() {
        return System.currentTimeMillis() / 1000;
    }

    /** Seconds since the epoch as the app's date text, "yyyy-MM-dd HH:mm:ss" (local time). */
    static String stamp(long seconds) {
        return new java.text.SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new java.util.Date(seconds * 1000));
    }

    static String today() {
        return LocalDate.now().toString();
    }

    // ---- users ----

    User newUser() {
        JsonObject n = seed.getAsJsonObject("newUser");
        User u = new User();
        u.uid = seq++;
        u.mid = "m" + token(8);
        u.point = Json.i(n, "point");
        u.bonusPoint = Json.i(n, "bonusPoint");
        u.ticket = Json.i(n, "ticket");
        u.premium = Json.i(n, "premiumTicket");
        u.video = Json.i(n, "videoTicket");
        issue(u);
        return u;
    }

    void issue(User u) {
        if (u.token != null) byToken.remove(u.token);
        if (u.refresh != null) byRefresh.remove(u.refresh);
        u.token = token(24);
        u.refresh = token(24);
        byToken.put(u.token, u);
        byRefresh.put(u.refresh, u);
    }

    int newUser(String key) {
        return Json.i(seed.getAsJsonObject("newUser"), key);
    }

    /** Adds free coins and logs the acquisition. */
    void grant(User u, int bonus, String action) {
        u.bonusPoint += bonus;
        u.acquisitions.add(0, Json.o("action", 2, "actionName", action, "created", now(), "point", 0, "bonusPoint", bonus));
    }

    /** Takes coins (free ones first); 4004 when the user has too few. */
    void spend(User u, int cost, String desc) {
        if (u.point + u.bonusPoint < cost) {
            throw new Fail(400, "4004", "Cannot decrement because it's insufficient");
        }
        int fromBonus = Math.min(cost, u.bonusPoint);
        u.bonusPoint -= fromBonus;
        u.point -= cost - fromBonus;
        u.consumptions.add(0, Json.o("action", 1, "actionName", "rental", "consumed", now(), "ticket", 0, "point", cost, "desc", desc));
    }

    // ---- catalogue ----

    JsonObject comic(int id) {
        JsonObject c = comics.get(id);
        if (c == null) throw new Fail(404, "4007", "no comic " + id);
        return c;
    }

    JsonObject volume(int id) {
        JsonObject v = volumes.get(id);
        if (v == null) throw new Fail(404, "4007", "Cannot rent because it does not exist");
        return v;
    }

    JsonObject volumeByNo(int comicId, int no) {
        for (JsonElement e : comic(comicId).getAsJsonArray("volumes")) {
            if (Json.i(e.getAsJsonObject(), "volume") == no) return e.getAsJsonObject();
        }
        throw new Fail(404, "4007", "Cannot rent because it does not exist");
    }

    boolean isFree(JsonObject vol) {
        return "free".equals(Json.s(vol, "chargeStatus"));
    }

    /** Not published yet: its startAt is still to come. */
    boolean isComing(JsonObject vol) {
        return Json.s(vol, "startAt").compareTo(stamp(now())) > 0;
    }

    boolean isRented(User u, JsonObject vol) {
        Long exp = u == null ? null : u.rentals.get(Json.i(vol, "id"));
        return exp != null && exp > now();
    }

    boolean canRead(User u, JsonObject vol) {
        return isFree(vol) || isRented(u, vol);
    }

    int readerCount(JsonObject c) {
        return Json.i(c, "readerCount");
    }

    /** Comics whose title, summary, author, label or tag names hold every word (case-insensitive). */
    List<JsonObject> search(String text) {
        String[] words = text == null ? new String[0] : text.toLowerCase(Locale.ROOT).trim().split("[\\s\u3000]+");
        return filter(c -> {
            String hay = (Json.s(c, "title") + " " + Json.s(c, "summary") + " " + Json.s(author(c), "name") + " "
                    + Json.s(label(c), "name") + " " + tagsOf(c).stream().map(t -> Json.s(t, "name")).collect(Collectors.joining(" ")))
                    .toLowerCase(Locale.ROOT);
            for (String w : words) if (!w.isEmpty() && !hay.contains(w)) return false;
            return true;
        });
    }

    List<JsonObject> filter(Predicate<JsonObject> p) {
        return comics.values().stream().filter(p).collect(Collectors.toList());
    }

    List<JsonObject> ranking(Predicate<JsonObject> p) {
        return comics.values().stream().filter(p).sorted(Comparator.comparingInt(this::readerCount).reversed()).collect(Collectors.toList());
    }

    JsonObject author(JsonObject c) {
        return authors.getOrDefault(Json.i(c, "authorId"), new JsonObject());
    }

    JsonObject label(JsonObject c) {
        return labels.getOrDefault(Json.i(c, "labelId"), new JsonObject());
    }

    List<JsonObject> tagsOf(JsonObject c) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonElement t : c.getAsJsonArray("tags")) if (tags.containsKey(t.getAsInt())) out.add(tags.get(t.getAsInt()));
        return out;
    }

    /** The 1-based page of a list. */
    <T> List<T> page(List<T> all, int page) {
        int from = Math.max(0, (page - 1) * pageSize);
        return from >= all.size() ? new ArrayList<>() : new ArrayList<>(all.subList(from, Math.min(all.size(), from + pageSize)));
    }

    boolean hasNext(List<?> all, int page) {
        return page * pageSize < all.size();
    }

    // ---- rentals ----

    /**
     * Rents a volume. type: coin | ticket | premium_ticket | video_ticket. Errors carry the v3
     * return codes: 4004 short, 4005 already rented, 4009 the ticket on a coin-only volume.
     */
    void rent(User u, JsonObject vol, String type) {
        JsonObject c = comic(Json.i(vol, "comicId"));
        if (isFree(vol)) return;
        if (isRented(u, vol)) throw new Fail(400, "4005", "Cannot rent episode because it has already been rented");
        boolean coinOnly = "coinOnly".equals(Json.s(vol, "chargeStatus"));
        String desc = Json.s(c, "title") + " " + Json.i(vol, "volume");
        switch (type) {
            case "coin":
            case "point":
                spend(u, Json.i(c, "point"), desc);
                break;
            case "ticket":
            case "premium_ticket":
            case "video_ticket":
                // a coin-only volume's read dialog offers coins alone; a ticket volume's takes each ticket
                if (coinOnly) throw new Fail(400, "4009", "Cannot rent because it is unsupported requested payment type");
                int have = type.equals("ticket") ? u.ticket : type.equals("premium_ticket") ? u.premium : u.video;
                if (have < 1) throw new Fail(400, "4004", "Cannot decrement because it's insufficient");
                if (type.equals("ticket")) u.ticket--;
                else if (type.equals("premium_ticket")) u.premium--;
                else u.video--;
                u.consumptions.add(0, Json.o("action", 3, "actionName", type, "consumed", now(), "ticket", 1, "point", 0, "desc", desc));
                break;
            default:
                throw new Fail(400, "4006", "Cannot rent because payment type is invalid");
        }
        long expire = now() + newUser("expireInDays") * 86400L;
        u.rentals.put(Json.i(vol, "id"), expire);
        u.rentalLog.add(0, Json.o("expire", expire, "point", type.equals("coin") || type.equals("point") ? Json.i(c, "point") : 0,
                "rented", now(), "comicId", Json.i(c, "id"), "storyType", 1, "comicVolNo", Json.i(vol, "volume"),
                "thumbUrl", image("comic", Json.i(c, "id")), "thumbTrimUrl", image("comic", Json.i(c, "id"))));
    }

    String image(String kind, int id) {
        return baseUrl + "img/" + kind + "/" + id + ".png";
    }

    String zipUrl(JsonObject vol) {
        return baseUrl + "files/comics/" + Json.i(vol, "comicId") + "/" + Json.i(vol, "id") + ".zip";
    }

    byte[] zip(int volumeId) {
        return zips.computeIfAbsent(volumeId, id -> Media.volumeZip(id, Json.i(volume(id), "pages"), passwords.get(id)));
    }

    byte[] tourFile(int volumeId) {
        if (!tourFiles.containsKey(volumeId)) {
            List<long[]> ranges = new ArrayList<>();
            tourFiles.put(volumeId, Media.tourZip(volumeId, Json.i(volume(volumeId), "pages"), ranges));
            tourRanges.put(volumeId, ranges);
        }
        return tourFiles.get(volumeId);
    }

    // ---- comments ----

    Comment comment(User u, int comicId, int volumeId, String body, int review) {
        if (body == null || body.trim().isEmpty()) throw new Fail(400, "9999", "empty comment");
        Comment c = new Comment();
        c.id = seq++;
        c.comicId = comicId;
        c.volumeId = volumeId;
        c.body = body;
        c.review = review;
        c.mid = u.mid;
        c.created = now();
        comments.add(0, c);
        return c;
    }

    List<Comment> commentsOf(int comicId, int volumeId) {
        return comments.stream().filter(c -> c.comicId == comicId && c.volumeId == volumeId).collect(Collectors.toList());
    }

    Comment commentById(int id) {
        for (Comment c : comments) if (c.id == id) return c;
        throw new Fail(404, "9999", "no comment " + id);
    }

    float avgReview(JsonObject comic) {
        List<Comment> rs = commentsOf(Json.i(comic, "id"), 0);
        float seedAvg = comic.has("avgReview") ? comic.get("avgReview").getAsFloat() : 0f;
        if (rs.isEmpty()) return seedAvg;
        return (float) rs.stream().mapToInt(c -> c.review).average().orElse(seedAvg);
    }
}
