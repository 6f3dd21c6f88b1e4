// Stand-in for the app's API server (not part of the app): the endpoints of the app's Retrofit
// interfaces (repository/ScreenApi, UserApi, UserApiV3, UserScreenApi, ChargeApi, WebApi,
// ZeroConnectApi, TutorialApi, AuthApi), the files they link to and the in-app messages. Answers
// are built from the Store in the shapes of the app's model classes. Where a Kotlin model's
// @Json/@SerializedName name differs from its field name both names are written, because the
// Moshi services read Kotlin fields by field name and the Gson services by the annotation.
package apiserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Map;
import java.util.stream.Collectors;

import apiserver.ApiServer.Fail;
import apiserver.ApiServer.Raw;
import apiserver.ApiServer.Req;
import apiserver.Store.Comment;
import apiserver.Store.User;

import static apiserver.Json.a;
import static apiserver.Json.i;
import static apiserver.Json.o;
import static apiserver.Json.s;

final class Routes {
    private final ApiServer server;
    private final Store st;

    private Routes(ApiServer server) {
        this.server = server;
        this.st = server.store;
    }

    static void install(ApiServer server) {
        Routes r = new Routes(server);
        r.access();
        r.screen();
        r.user();
        r.userV3();
        r.charge();
        r.files();
        r.lorlevik();
        r.offerWall();
    }

    /** The same path under the v5 and v6 screen bases (the app joins server links to either). */
    private void screen(String method, String path, ApiServer.Handler h) {
        server.on(method, "v5/" + path, h);
        server.on(method, "v6/" + path, h);
    }

    private static final JsonObject OK = o("result", true);

    // ---------------------------------------------------------------- shapes

    private String scheme(String host, Object id) {
        return "zero://" + host + "/" + id;
    }

    /** A label's link: its seed.json page (rich: LabelActivity), else normal (ComicBrandActivity). */
    private String labelScheme(JsonObject l) {
        return scheme("label/" + (l.has("page") ? s(l, "page") : "normal"), i(l, "id"));
    }

    private JsonObject imageSet(int comicId) {
        String img = st.image("comic", comicId);
        return o("normal", img, "rectangle", img, "square", img, "trim", img);
    }

    private int publicVolumes(JsonObject c) {
        int n = 0;
        for (JsonElement v : c.getAsJsonArray("volumes")) if (!st.isComing(v.getAsJsonObject())) n++;
        return n;
    }

    /** A comic's trial edition flag from seed.json (ordinary comics: false). */
    private boolean trial(JsonObject c) {
        return c.has("trial") && c.get("trial").getAsBoolean();
    }

    private String lastUpdate(JsonObject c) {
        JsonArray vs = c.getAsJsonArray("volumes");
        return s(vs.get(vs.size() - 1).getAsJsonObject(), "startAt");
    }

    private JsonObject comicMeta(JsonObject c, User u) {
        int id = i(c, "id");
        return o("comicId", id, "title", s(c, "title"), "publishVolumeCount", publicVolumes(c), "nextUpdated", lastUpdate(c),
                "imageSet", imageSet(id), "modified", lastUpdate(c), "isMyList", u != null && u.favorites.containsKey(id));
    }

    /** A comic as an item of a list section (model.screen.top.Attribute). */
    private JsonObject item(JsonObject c, User u) {
        int id = i(c, "id");
        JsonObject a = o("comicId", String.valueOf(id), "masterComicId", String.valueOf(id), "id", id,
                "mainImage", st.image("comic", id), "title", s(c, "title"), "subTitle", s(c, "updateInfo"),
                "readerCount", st.readerCount(c), "nextScheme", scheme("comics", id), "chargeStatus", chargeStatus(c),
                "badgeImage", "", "password", "", "thumbType", "normal", "totalVolume", publicVolumes(c),
                "totalPublicVolume", publicVolumes(c), "startAt", s(c, "startAt"), "endAt", s(c, "endAt"), "trial", trial(c),
                "avgReview", st.avgReview(c), "review", st.avgReview(c), "authorId", String.valueOf(i(c, "authorId")),
                "author", s(st.author(c), "name"), "authorInfo", s(st.author(c), "info"), "summary", s(c, "summary"),
                "body", s(c, "summary"), "catchCopy", s(c, "summary"), "currentVolume", publicVolumes(c),
                "goodCount", goods(c), "imageSet", imageSet(id), "comicMeta", comicMeta(c, u), "point", i(c, "point"));
        if (u != null && u.history.containsKey(id)) a.addProperty("userReadingCount", readCount(u, c));
        return a;
    }

    private JsonObject ranked(JsonObject c, User u, int rank) {
        JsonObject a = item(c, u);
        a.addProperty("rank", rank);
        a.addProperty("beforeRank", rank);
        return a;
    }

    private int readCount(User u, JsonObject c) {
        int n = 0;
        for (JsonElement v : c.getAsJsonArray("volumes")) if (st.canRead(u, v.getAsJsonObject())) n++;
        return n;
    }

    private String chargeStatus(JsonObject c) {
        for (JsonElement v : c.getAsJsonArray("volumes")) if (!st.isFree(v.getAsJsonObject())) return "charge";
        return "free";
    }

    private int goods(JsonObject c) {
        int n = 0;
        for (JsonElement v : c.getAsJsonArray("volumes")) n += st.volumeGoods.getOrDefault(i(v.getAsJsonObject(), "id"), 0);
        return n;
    }

    private JsonObject tagItem(JsonObject t) {
        int id = i(t, "id");
        String link = "/display/list/comics/tag/" + id;
        return o("comicId", "", "masterComicId", "", "mainImage", st.image("tag", id), "title", s(t, "name"),
                "nextScheme", "zero://list?path=" + link, "chargeStatus", "", "badgeImage", "", "password", "", "thumbType", "tag",
                "tagId", id, "tagName", s(t, "name"), "id", id, "name", s(t, "name"), "icon", st.image("tag", id));
    }

    private JsonObject labelItem(JsonObject l) {
        int id = i(l, "id");
        return o("comicId", "", "masterComicId", "", "mainImage", st.image("label", id), "title", s(l, "name"),
                "nextScheme", labelScheme(l), "chargeStatus", "", "badgeImage", "", "password", "",
                "thumbType", "label", "id", id, "name", s(l, "name"), "icon", st.image("label", id));
    }

    /** A volume of the detail screen (model.screen.detail.Volume). */
    private JsonObject volume(JsonObject c, JsonObject v, User u) {
        int vid = i(v, "id");
        boolean rented = st.isRented(u, v);
        JsonObject o = o("comicDataId", String.valueOf(vid), "chargeStatus", s(v, "chargeStatus"), "mainImage", st.image("volume", vid),
                "startAt", s(v, "startAt"), "volume", String.valueOf(i(v, "volume")), "splitType", s(c, "splitType"),
                "splitIndex", i(v, "volume"), "commentCount", st.commentsOf(i(c, "id"), vid).size(), "totalPage", i(v, "pages"),
                "title", s(v, "title"), "splitTitle", s(v, "title"), "goodCount", st.volumeGoods.getOrDefault(vid, 0),
                "point", st.isFree(v) ? "0" : String.valueOf(i(c, "point")), "comicType", s(c, "deliveryType"),
                "isRental", rented, "rental", rented, "isRead", u != null && u.history.containsKey(i(c, "id")), "isComing", st.isComing(v));
        if (rented) o.addProperty("expireRental", u.rentals.get(vid));
        if (st.isFree(v)) {
            // Free volumes carry their file and password; the app reads them without a rental call.
            o.addProperty("dataUrl", st.zipUrl(v));
            o.addProperty("password", Media.encryptHex(st.passwords.get(vid)));
        }
        return o;
    }

    private JsonObject section(String theme, String title, List<JsonObject> data, Object... more) {
        JsonObject s = o("theme", theme, "mainTitle", title, "itemType", theme, "attributes", o("data", a(data)));
        for (int k = 0; k < more.length; k += 2) if (more[k + 1] != null) s.add((String) more[k], Json.el(more[k + 1]));
        return s;
    }

    private List<JsonObject> items(List<JsonObject> comics, User u) {
        return comics.stream().map(c -> item(c, u)).collect(Collectors.toList());
    }

    private List<JsonObject> rankedItems(List<JsonObject> comics, User u) {
        List<JsonObject> out = new ArrayList<>();
        for (int k = 0; k < comics.size(); k++) out.add(ranked(comics.get(k), u, k + 1));
        return out;
    }

    private static JsonObject with(JsonObject o, String name, JsonElement value) {
        o.add(name, value);
        return o;
    }

    private JsonObject detailAttributes(JsonObject c, User u) {
        int id = i(c, "id");
        List<JsonObject> tags = st.tagsOf(c).stream().map(this::tagItem).collect(Collectors.toList());
        int comments = st.commentsOf(id, 0).size();
        return o("comicId", String.valueOf(id), "masterComicId", id, "mainImage", st.image("comic", id), "title", s(c, "title"),
                "colophon", s(c, "publisher"), "author", s(st.author(c), "name"), "publisher", s(c, "publisher"),
                "summary", s(c, "summary"), "splitType", s(c, "splitType"), "notice", s(c, "updateInfo"),
                "endAt", c.has("endAt") ? s(c, "endAt") : "0000-00-00 00:00:00",
                "avgReview", st.avgReview(c), "readerCount", st.readerCount(c), "goodCount", goods(c), "commentCount", comments,
                "totalVolume", publicVolumes(c), "totalPublicVolume", publicVolumes(c), "chargeStatus", chargeStatus(c),
                "tags", a(tags), "imageSet", imageSet(id), "point", i(c, "point"), "expireInDays", st.newUser("expireInDays"),
                "interstitialAd", 0, "webStatus", "open", "trial", trial(c), "deliveryType", s(c, "deliveryType"),
                "currentVolume", publicVolumes(c), "newReleased", false, "updateInfo", s(c, "updateInfo"),
                "favoriteCount", favoriteCount(id), "category", s(st.label(c), "name"), "comicType", s(c, "deliveryType"),
                "upcoming", false, "isFavorite", u != null && u.favorites.containsKey(id));
    }

    private int favoriteCount(int comicId) {
        int n = 0;
        for (User u : st.byToken.values()) if (u.favorites.containsKey(comicId)) n++;
        return n;
    }

    /** The comic detail (model.screen.detail.ComicDetailResponse); volumes limits the volume list. */
    private JsonObject detail(JsonObject c, User u, List<JsonObject> volumes) {
        int id = i(c, "id");
        List<JsonObject> vols = new ArrayList<>();
        JsonArray volumeList = new JsonArray();
        for (JsonObject v : volumes) volumeList.add(volume(c, v, u));
        for (JsonElement v : volumeList) vols.add(o("theme", "volume", "itemType", "volume", "volume", v));
        // volumesComponent holds the head sections only: the app adds the sort row and a row per volume of attributes.volumes itself
        List<JsonObject> heads = new ArrayList<>();
        // the share bonus banner (ShareFrom.Incentive) on the comics of seed.json's shareIncentiveComics, while the user can still get it
        if (st.seed.getAsJsonArray("shareIncentiveComics").contains(c.get("id")) && (u == null || !u.shareBonus)) {
            JsonObject incentive = o("theme", "incentive", "itemType", "incentive", "attributes", o("data", a(new ArrayList<>()), "mainImage", st.image("incentive", id)));
            vols.add(0, incentive);
            heads.add(incentive);
        }
        JsonObject author = st.author(c);
        List<JsonObject> details = new ArrayList<>();
        details.add(o("theme", "author", "mainTitle", s(author, "name"), "attributes", o("data", a(new ArrayList<>()),
                "author", s(author, "name"), "authorInfo", s(author, "info"), "id", i(author, "id"),
                "mainImage", st.image("author", i(author, "id")), "links", a(new ArrayList<>()))));
        details.add(section("tag", "Tags", st.tagsOf(c).stream().map(this::tagItem).collect(Collectors.toList())));
        List<JsonObject> reviews = new ArrayList<>();
        for (Comment cm : st.page(st.commentsOf(id, 0), 1)) reviews.add(o("mainImage", st.image("user", 0), "body", cm.body, "review", cm.review));
        JsonObject result = o("theme", "detail", "mainTitle", s(c, "title"), "attributes", with(detailAttributes(c, u), "volumes", volumeList),
                "component", a(vols), "volumesComponent", a(heads), "detailComponent", a(details),
                "commentComponent", o("theme", "comment", "emptyMessage", "No comments yet", "attributes", o("data", a(reviews))),
                "itemType", "detail", "screenName", "comic_detail/" + id,
                "meta", o("nextApiLink", "/section/list/comment/" + id + "/1"), "closeButton", false);
        return o("result", result);
    }

    private List<JsonObject> volumesOf(JsonObject c) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonElement v : c.getAsJsonArray("volumes")) out.add(v.getAsJsonObject());
        return out;
    }

    private JsonObject userPointInfo(User u) {
        JsonObject rw = st.seed.getAsJsonObject("rewards");
        int movieMax = i(rw, "movieMax");
        return o("userType", u.account != null ? 2 : 1, "tutorialType", 0, "point", u.point, "bonusPoint", u.bonusPoint,
                "ticket", o("count", u.ticket, "max", st.newUser("ticketMax"), "canRestore", false),
                "premiumTicket", o("current", u.premium, "max", st.newUser("premiumTicketMax")),
                "videoTicket", o("current", u.video, "max", st.newUser("videoTicketMax")),
                "movieReward", o("canAllow", movies(u) < movieMax, "incentive", i(rw, "movie"), "max", movieMax),
                "movieRewardEvent", o("viewerLast", o("valid", movies(u) < movieMax, "incentive", i(rw, "movie"))),
                "loginBonus", o("canAllow", !Store.today().equals(u.loginBonusDay), "incentive", i(rw, "loginBonus")),
                "twitterFollow", o("account", o("manga_zero", u.twitterFollow, "mangaZero", u.twitterFollow), "incentive", i(rw, "twitterFollow")),
                "tutorial", true, "retweetEventIdList", a(u.retweeted.stream().filter(id -> !u.retweetJudged.contains(id)).collect(Collectors.toList())), "shareBonus", !u.shareBonus);
    }

    private int movies(User u) {
        return Store.today().equals(u.movieDay) ? u.movieRewards : 0;
    }

    private JsonObject page(List<JsonObject> all, int page, String section) {
        return o("data", a(st.page(all, page)), "page", o("current", page, "isLast", !st.hasNext(all, page)), "section", section);
    }

    /** A list answer (model.screen.list.ListComicResponse) for page of all; next link from nextBase. */
    private JsonObject list(String section, List<JsonObject> all, int page, String nextBase) {
        // The app reads a present meta as "there is a next page", so the last page has none.
        String next = st.hasNext(all, page) ? nextBase + (page + 1) : null;
        return o("result", o("section", section, "itemType", "list", "list", section, "screenName", section,
                "next_api", next, "nextApi", next, "meta", next == null ? null : o("nextApiLink", next), "attributes", o("data", a(st.page(all, page)))));
    }

    private String enc(String s) {
        return URLEncoder.encode(s == null ? "" : s, StandardCharsets.UTF_8);
    }

    private JsonObject serialItem(JsonObject c, User u) {
        int id = i(c, "id");
        List<Comment> cs = st.commentsOf(id, 0);
        JsonObject a = o("author", o("author", s(st.author(c), "name"), "id", i(c, "authorId"), "mainImage", st.image("author", i(c, "authorId"))),
                "badge", o("color", s(st.label(c), "accentColor"), "text", s(c, "deliveryType")), "catchCopy", s(c, "summary"),
                "comicMeta", comicMeta(c, u), "commentCount", cs.size(), "goodCount", goods(c), "mainImage", st.image("comic", id),
                "nextScheme", scheme("comics", id), "nextUpdateInfo", s(c, "updateInfo"), "subTitle", s(st.author(c), "name"),
                "title", s(c, "title"), "updateInfo", s(c, "updateInfo"));
        if (!cs.isEmpty()) a.add("comment", o("comment", cs.get(0).body, "goodCount", cs.get(0).good, "mainImage", st.image("user", 0)));
        return a;
    }

    private List<JsonObject> serialItems(List<JsonObject> comics, User u) {
        return comics.stream().map(c -> serialItem(c, u)).collect(Collectors.toList());
    }

    private JsonObject tourComic(JsonObject c) {
        JsonObject v = volumesOf(c).get(0);
        int vid = i(v, "id");
        st.tourFile(vid);
        List<JsonObject> zipInfo = new ArrayList<>();
        for (long[] r : st.tourRanges.get(vid)) zipInfo.add(o("range", o("from", String.valueOf(r[0]), "to", String.valueOf(r[1]))));
        return o("category", s(st.label(c), "name"), "chargeStatus", s(v, "chargeStatus"), "comicId", i(c, "id"),
                "deliveryType", s(c, "deliveryType"), "imageSet", imageSet(i(c, "id")), "nextScheme", scheme("comics", i(c, "id")),
                "splitIndex", i(v, "volume"), "splitType", s(c, "splitType"), "summary", s(c, "summary"), "title", s(c, "title"),
                "totalPublicCount", String.valueOf(publicVolumes(c)), "volume", String.valueOf(i(v, "volume")),
                "volumeID", String.valueOf(vid), "zipPath", st.baseUrl + "files/tours/" + vid + ".zip", "zipInfo", a(zipInfo));
    }

    private JsonObject tourInfo(int tourId) {
        JsonObject t = st.tours.get(tourId);
        if (t == null) throw new Fail(404, "9999", "no tour " + tourId);
        t.addProperty("pv", i(t, "pv") + 1);
        List<JsonObject> data = new ArrayList<>();
        for (JsonElement c : t.getAsJsonArray("comics")) data.add(tourComic(st.comic(c.getAsInt())));
        String img = st.image("tour", tourId);
        return o("result", o("section", "tour", "tourId", tourId, "tourTitle", s(t, "title"), "attributes", o("data", a(data),
                "popupImages", o("singleSize", img, "doubleSize", img, "tripleSize", img, "@1x", img, "@2x", img, "@3x", img))));
    }

    private List<JsonObject> tourItems() {
        List<JsonObject> all = new ArrayList<>();
        for (JsonObject t : st.tours.values()) {
            all.add(o("mainImage", st.image("tour", i(t, "id")), "tourId", i(t, "id"), "mainTitle", s(t, "title"),
                    "subTitle", s(t, "subTitle"), "pv", i(t, "pv"), "gender", i(t, "gender")));
        }
        return all;
    }

    private JsonObject tourList(int page, String nextBase) {
        List<JsonObject> all = tourItems();
        // The tour list lays its tiles out in rows of three and two, so a page holds whole rows (tourPageSize).
        int size = i(st.seed, "tourPageSize");
        List<JsonObject> slice = all.subList(Math.min(all.size(), (page - 1) * size), Math.min(all.size(), page * size));
        String next = page * size < all.size() ? nextBase + (page + 1) : null;
        return o("result", o("section", "tour", "meta", next == null ? null : o("nextApiLink", next), "attributes", o("data", a(slice))));
    }

    private JsonObject rankingTabs(String screen) {
        List<JsonObject> selects = new ArrayList<>();
        selects.add(o("title", "All", "apiLink", "/section/list/ranking/all/1", "linkType", "list"));
        for (JsonObject l : st.labels.values()) {
            selects.add(o("title", s(l, "name"), "apiLink", "/section/list/ranking/label-" + i(l, "id") + "/1", "linkType", "list"));
        }
        return o("result", o("selectType", "tab", "selects", a(selects), "selected", 0, "totalCount", selects.size(),
                "screenName", screen, "mainImage", st.image("ranking", 0)));
    }

    private List<JsonObject> listOf(String kind, String key, User u) {
        switch (kind) {
            case "ranking":
                if (key.startsWith("label-")) {
                    int l = Integer.parseInt(key.substring(6));
                    return rankedItems(st.ranking(c -> i(c, "labelId") == l), u);
                }
                if (key.startsWith("tag-")) return rankedItems(st.ranking(c -> hasTag(c, Integer.parseInt(key.substring(4)))), u);
                return rankedItems(st.ranking(c -> true), u);
            case "label":
                return items(st.filter(c -> String.valueOf(i(c, "labelId")).equals(key)), u);
            case "tag":
                return items(st.filter(c -> hasTag(c, Integer.parseInt(key))), u);
            case "tagnew":
                return items(st.filter(c -> hasTag(c, Integer.parseInt(key))).stream()
                        .sorted((x, y) -> lastUpdate(y).compareTo(lastUpdate(x))).collect(Collectors.toList()), u);
            case "author":
                return items(st.filter(c -> String.valueOf(i(c, "authorId")).equals(key)), u);
            case "publisher":
                return items(st.filter(c -> key.equals(s(c, "publisher"))), u);
            case "search":
                return items(st.search(key), u);
            case "serial":
                return items(st.filter(c -> "serial".equals(s(c, "deliveryType"))), u);
            case "complete":
                return items(st.filter(c -> "complete".equals(s(c, "deliveryType"))), u);
            case "comment": {
                JsonObject c = st.comic(Integer.parseInt(key));
                List<JsonObject> out = new ArrayList<>();
                for (Comment cm : st.commentsOf(i(c, "id"), 0)) {
                    out.add(o("comicId", String.valueOf(cm.comicId), "masterComicId", "", "mainImage", st.image("user", 0),
                            "title", s(c, "title"), "nextScheme", scheme("comics", cm.comicId), "chargeStatus", "", "badgeImage", "",
                            "password", "", "thumbType", "comment", "id", cm.id, "body", cm.body, "review", (float) cm.review,
                            "goodCount", cm.good));
                }
                return out;
            }
            default:
                throw new Fail(404, "9999", "no list " + kind);
        }
    }

    private boolean hasTag(JsonObject c, int tag) {
        for (JsonElement t : c.getAsJsonArray("tags")) if (t.getAsInt() == tag) return true;
        return false;
    }

    private JsonObject userComment(Comment c, User u) {
        return o("goodCount", c.good, "body", c.body, "checked", u != null && c.goodBy.contains(u.mid),
                "informed", u != null && c.informedBy.contains(u.mid), "mainImage", st.image("user", 0), "volumeCommentId", c.id);
    }

    private JsonObject reviewResult(Comment c) {
        return o("result", o("section", "comment", "list", "comment",
                "attributes", o("data", o("commentId", String.valueOf(c.id), "review", c.review, "body", c.body, "mainImage", st.image("user", 0)))));
    }

    private void read(User u, JsonObject c, JsonObject v) {
        if (!st.canRead(u, v)) throw new Fail(403, "4008", "volume " + i(v, "id") + " is not rented");
        int id = i(c, "id");
        if (!u.history.containsKey(id)) c.addProperty("readerCount", st.readerCount(c) + 1);
        u.history.remove(id);
        u.history.put(id, Store.now());
    }

    private List<Integer> ids(String csv) {
        List<Integer> out = new ArrayList<>();
        if (csv == null) return out;
        for (String s : csv.split("[,\\s]+")) if (!s.isEmpty()) out.add(Integer.parseInt(s));
        return out;
    }

    /** A JSON body of the bulk-sync calls: an array of ids or of objects with comicId. */
    private List<Integer> bodyIds(String body) {
        List<Integer> out = new ArrayList<>();
        if (body == null || body.isEmpty()) return out;
        JsonElement e = new JsonParser().parse(body);
        JsonArray arr = e.isJsonArray() ? e.getAsJsonArray() : e.getAsJsonObject().getAsJsonArray("data");
        if (arr == null) return out;
        for (JsonElement x : arr) out.add(x.isJsonPrimitive() ? x.getAsInt() : x.getAsJsonObject().get("comicId").getAsInt());
        return out;
    }

    // ---------------------------------------------------------------- access/ (AuthApi, ZeroConnectApi)

    private JsonObject accessToken(User u) {
        return o("accessToken", u.token, "expire", Store.now() + 86400, "refreshToken", u.refresh, "mid", u.mid);
    }

    private JsonObject profile(User u) {
        Store.Account ac = u.account;
        return o("uid", u.uid, "mid", u.mid, "expire", Store.now() + 86400, "clientId", "mangapf", "appType", 3,
                "account", ac == null ? null : o("id", ac.id, "created", ac.created, "lastUserConnected", ac.lastConnected,
                        "gender", ac.gender, "birthday", ac.birthday),
                "connected", ac != null);
    }

    private void access() {
        server.on("POST", "access/token", r -> accessToken(st.newUser()));
        server.on("POST", "access/token/refresh", r -> {
            String rt = r.p("refreshToken") != null ? r.p("refreshToken") : r.p("refresh_token");
            User u = rt != null ? st.byRefresh.get(rt) : r.user;
            if (u == null) throw new Fail(401, "3104", "invalid refresh token");
            st.issue(u);
            return accessToken(u);
        });
        server.on("GET", "access/profile", r -> profile(r.user()));
        server.on("POST", "access/account/connect", r -> {
            User u = r.user();
            String key = r.p("service") + ":" + r.p("data");
            Store.Account linked = st.socialLinks.get(key);
            if (linked != null && u.account == linked) throw new Fail(400, "3251", "already linked to your account");
            boolean signUp = linked == null && u.account == null;
            if (linked == null) {
                if (u.account == null) {
                    u.account = new Store.Account();
                    u.account.id = "a" + st.token(6);
                    u.account.created = Store.now();
                }
                linked = u.account;
                linked.social.put(r.p("service"), r.p("data"));
                st.socialLinks.put(key, linked);
            }
            u.account = linked;
            linked.lastConnected = Store.now();
            // a new account is a sign-up (the app then asks for the user's attributes), else a login
            return o("statusCode", null, "result", true, "status", signUp ? "sign_up" : "login", "meta", profile(u));
        });
        server.on("DELETE", "access/account/connect", r -> {
            User u = r.user();
            if (u.account == null) throw new Fail(400, "3254", "not connected");
            u.account = null;
            return o("result", true);
        });
        server.on("DELETE", "access/account", r -> {
            User u = r.user();
            if (u.account != null) st.socialLinks.values().removeIf(a -> a == u.account);
            u.account = null;
            st.byToken.remove(u.token);
            st.byRefresh.remove(u.refresh);
            return o("result", true);
        });
        server.on("PUT", "access/account/profile", r -> {
            User u = r.user();
            if (u.account == null) throw new Fail(400, "3250", "account connection required");
            u.account.gender = r.p("gender");
            // the app sends year and month ("1990-4") and reads the birthday back as yyyy-MM-dd
            String[] ymd = r.p("birthday") == null ? null : r.p("birthday").split("-");
            u.account.birthday = ymd == null || ymd.length < 2 ? r.p("birthday") : String.format("%04d-%02d-%02d",
                    Integer.parseInt(ymd[0]), Integer.parseInt(ymd[1]), ymd.length > 2 ? Integer.parseInt(ymd[2]) : 1);
            return o("result", true);
        });
        server.on("GET", "access/account/link/social", r -> {
            User u = r.user();
            JsonObject social = new JsonObject();
            if (u.account != null) u.account.social.forEach((k, v) -> social.add(k, o("id", v)));
            return o("socialAccounts", social);
        });
        server.on("POST", "access/account/link/social", r -> {
            User u = r.user();
            if (u.account == null) throw new Fail(400, "3250", "account connection required");
            String key = r.p("service") + ":" + r.p("data");
            Store.Account other = st.socialLinks.get(key);
            if (other == u.account) throw new Fail(400, "3251", "already linked to your account");
            if (other != null) throw new Fail(400, "3252", "linked to another account");
            u.account.social.put(r.p("service"), r.p("data"));
            st.socialLinks.put(key, u.account);
            // the app keeps meta as its connect info after a link too
            return o("result", true, "meta", profile(u));
        });
        server.on("DELETE", "access/account/link/social", r -> {
            User u = r.user();
            if (u.account == null || !u.account.social.containsKey(r.p("service"))) throw new Fail(400, "3254", "not linked");
            if (u.account.social.size() < 2) throw new Fail(400, "3253", "at least one social account must stay linked");
            String data = u.account.social.remove(r.p("service"));
            st.socialLinks.remove(r.p("service") + ":" + data);
            return o("result", true);
        });
    }

    // ---------------------------------------------------------------- v5/ v6/ (ScreenApi, UserScreenApi, TutorialApi)

    private void screen() {
        screen("GET", "display/top", r -> top(r, null));
        screen("GET", "display/top/{tab}", r -> top(r, r.p("tab")));
        screen("GET", "display/search", r -> {
            List<JsonObject> tags = st.tags.values().stream().map(this::tagItem).collect(Collectors.toList());
            List<JsonObject> labels = st.labels.values().stream().map(this::labelItem).collect(Collectors.toList());
            // Item sections with the itemTypes the search screen has rows for (tags, label).
            List<JsonObject> authors = new ArrayList<>();
            for (JsonObject au : st.authors.values()) {
                int id = i(au, "id");
                authors.add(o("id", String.valueOf(id), "name", s(au, "name"), "icon", st.image("author", id), "mainImage", st.image("author", id),
                        "nextScheme", "zero://list?path=/display/list/comics/author/" + id));
            }
            JsonObject tabs = o("theme", "banner", "mainTitle", "Find comics", "tabs", a(Arrays.asList(
                    o("icon", st.image("tab", 1), "text", "Ranking", "nextScheme", "zero://list?path=/display/list/comics/ranking"),
                    o("icon", st.image("tab", 2), "text", "Tours", "nextScheme", "zero://tour/"))));
            JsonArray sections = a(Arrays.asList(tabs, section("item", "Tags", tags, "itemType", "tags"),
                    section("item", "Labels", labels, "itemType", "label"), section("item", "Authors", authors, "itemType", "category")));
            JsonObject o = o("result", sections, "selectType", "tag", "selected", 0, "attributes", o("data", a(tags)));
            List<JsonObject> selects = new ArrayList<>();
            for (JsonObject l : st.labels.values()) selects.add(o("title", s(l, "name"), "apiLink", "/section/list/label/" + i(l, "id") + "/1", "linkType", "list"));
            o.add("selects", a(selects));
            return o;
        });
        screen("GET", "section/comics/search", r -> {
            String words = r.p("title") != null ? r.p("title") : r.p("word");
            return list("search", listOf("search", words == null ? "" : words, r.user), 1, "/section/list/search/" + enc(words) + "/");
        });
        screen("GET", "section/list/{kind}/{key}/{page}", r ->
                list(r.p("kind"), listOf(r.p("kind"), r.p("key"), r.user), r.i("page"), "/section/list/" + r.p("kind") + "/" + enc(r.p("key")) + "/"));
        screen("GET", "display/list/comics/ranking", r -> rankingTabs("ranking"));
        screen("GET", "display/list/comics/tag/{id}", r -> {
            JsonObject t = st.tags.get(r.i("id"));
            if (t == null) throw new Fail(404, "9999", "no tag");
            return o("result", o("selectType", "tab", "selected", 0, "screenName", "tag/" + r.p("id"), "mainImage", st.image("tag", r.i("id")),
                    "selects", a(Arrays.asList(o("title", "Popular", "apiLink", "/section/list/ranking/tag-" + r.p("id") + "/1", "linkType", "list"),
                            o("title", "New", "apiLink", "/section/list/tagnew/" + r.p("id") + "/1", "linkType", "list")))));
        });
        screen("GET", "display/list/comics/author/{id}", r -> {
            JsonObject au = st.authors.get(r.i("id"));
            if (au == null) throw new Fail(404, "9999", "no author");
            return o("result", o("selectType", "tab", "selected", 0, "screenName", "author/" + r.p("id"), "mainImage", st.image("author", r.i("id")),
                    "selects", a(Arrays.asList(o("title", s(au, "name"), "apiLink", "/section/list/author/" + r.p("id") + "/1", "linkType", "list")))));
        });
        screen("GET", "display/list/comics/tutorial_ranking", r -> {
            List<JsonObject> selects = new ArrayList<>();
            selects.add(o("title", "All", "apiLink", "/display/tutorial/ranking/all", "linkType", "list"));
            // the tutorial opens the tab titled with the reader's gender: the comics of that gender's tours
            selects.add(o("title", "男性", "apiLink", "/display/tutorial/ranking/gender-1", "linkType", "list"));
            selects.add(o("title", "女性", "apiLink", "/display/tutorial/ranking/gender-2", "linkType", "list"));
            return o("result", o("selectType", "tab", "selects", a(selects), "selected", 0, "totalCount", selects.size()));
        });
        screen("GET", "display/tutorial/ranking/{key}", r -> o("result", section("ranking", "Ranking", !r.p("key").startsWith("gender-") ? listOf("ranking", r.p("key"), r.user)
                : rankedItems(st.ranking(c -> st.tours.values().stream().anyMatch(t -> r.p("key").equals("gender-" + i(t, "gender")) && t.getAsJsonArray("comics").contains(c.get("id")))), r.user))));
        screen("GET", "display/tutorial", r -> {
            List<JsonObject> data = new ArrayList<>();
            for (JsonObject c : st.ranking(x -> true)) {
                JsonObject it = ranked(c, r.user, data.size() + 1);
                JsonObject first = volumesOf(c).get(0);
                it.addProperty("password", Media.encryptHex(st.passwords.get(i(first, "id"))));
                it.addProperty("nextScheme", scheme("comics_viewer", i(c, "id")));
                data.add(it);
            }
            return o("result", section("tutorial", "Start reading", data, "volume", volume(st.comic(Integer.parseInt(s(data.get(0), "comicId"))),
                    volumesOf(st.comic(Integer.parseInt(s(data.get(0), "comicId")))).get(0), r.user)));
        });
        screen("GET", "display/list/video", r -> o("result", o("closeButton", true, "mainTitle", "Videos", "apiLink", "/section/video/1",
                "theme", "video", "screenName", "video")));
        screen("GET", "section/video/{page}", r -> {
            List<JsonObject> all = new ArrayList<>();
            for (JsonObject c : st.ranking(x -> true)) {
                int id = i(c, "id");
                all.add(o("videoId", id, "comicId", id, "thumb", st.image("comic", id), "videoThumb", st.image("comic", id),
                        "video", st.baseUrl + "files/videos/" + id, "title", s(c, "title"), "subTitle", s(c, "summary"),
                        "totalPublicCount", publicVolumes(c), "deliveryType", s(c, "deliveryType"), "splitType", s(c, "splitType"),
                        "nextScheme", scheme("comics", id), "currentStatus", s(c, "updateInfo")));
            }
            return o("result", o("section", "video", "attributes", o("data", a(st.page(all, r.i("page"))))));
        });

        // serials and labels
        screen("GET", "display/label/pickup/top", r -> {
            List<JsonObject> out = new ArrayList<>();
            for (JsonObject l : st.labels.values()) {
                int id = i(l, "id");
                List<JsonObject> data = serialItems(st.filter(c -> i(c, "labelId") == id), r.user);
                out.add(o("theme", "featuredComics", "mainTitle", s(l, "name"), "itemType", "serial", "grid", "2", "icon", st.image("label", id),
                        "moreText", "More", "nextScheme", labelScheme(l), "selected", 0,
                        "selects", a(Arrays.asList(o("title", s(l, "name"), "data", a(data)))), "attributes", o("data", a(data))));
            }
            return o("result", a(out));
        });
        screen("GET", "display/label/list/pickup", r -> labelTabs(true));
        screen("GET", "display/label/list/pickup/{labelId}", r -> labelTabs(false));
        screen("GET", "display/label/serial/{labelId}", r -> {
            JsonObject l = label(r.i("labelId"));
            int id = i(l, "id");
            return o("result", o("theme", "label", "attributes", o("textColor", s(l, "textColor"), "backgroundColor", s(l, "backgroundColor"),
                    "accentColor", s(l, "accentColor")), "component", a(Arrays.asList(o("theme", "labelTab", "imageInfo", o("width", 60, "height", 90),
                    "selectType", "tab", "selected", 0,
                    "selects", a(Arrays.asList(o("title", "Ongoing", "apiLink", "/section/label/" + id + "/serial"),
                            o("title", "Complete", "apiLink", "/section/label/" + id + "/complete"))),
                    "attributes", o("data", a(serialItems(st.filter(c -> i(c, "labelId") == id && "serial".equals(s(c, "deliveryType"))), r.user))))))));
        });
        screen("GET", "section/label/{labelId}/{kind}", r -> {
            int id = i(label(r.i("labelId")), "id");
            String kind = r.p("kind");
            return o("result", o("section", kind, "attributes", o("data", a(serialItems(
                    st.filter(c -> i(c, "labelId") == id && kind.equals(s(c, "deliveryType"))), r.user)))));
        });
        screen("GET", "section/schedule/{kind}", r -> o("result", o("section", "schedule", "itemType", "schedule",
                "attributes", o("data", a(serialItems(st.filter(c -> "serial".equals(s(c, "deliveryType"))).stream()
                        .sorted((x, y) -> lastUpdate(y).compareTo(lastUpdate(x))).collect(Collectors.toList()), r.user))))));
        screen("GET", "section/serial/{kind}", r -> o("result", o("section", "serial", "itemType", "serial", "list", r.p("kind"),
                "attributes", o("data", a(listOf(r.p("kind").equals("complete") ? "complete" : "serial", "", r.user))))));
        screen("GET", "display/label/list/normal/{id}", r -> {
            JsonObject l = label(r.i("id"));
            return o("result", o("theme", "label", "selectType", "tab", "selected", 0, "selects", a(Arrays.asList(
                    o("text", s(l, "name"), "screenName", "label/" + i(l, "id"), "type", "list",
                            "apiLink", "/display/label/sections/" + i(l, "id"), "backgroundColor", s(l, "backgroundColor"),
                            "textColor", s(l, "textColor"))))));
        });
        screen("GET", "display/label/sections/{id}", r -> {
            JsonObject l = label(r.i("id"));
            int id = i(l, "id");
            return o("result", o("theme", "label", "attributes", o("textColor", s(l, "textColor"), "backgroundColor", s(l, "backgroundColor")),
                    "component", a(Arrays.asList(section("normalLabelComics", s(l, "name"), items(st.filter(c -> i(c, "labelId") == id), r.user)),
                            section("ranking", "Ranking", rankedItems(st.ranking(c -> i(c, "labelId") == id), r.user))))));
        });

        // comic detail and viewer
        screen("GET", "display/comics/auto_release/{comicId}", r -> detail(st.comic(r.i("comicId")), r.user, volumesOf(st.comic(r.i("comicId")))));
        screen("GET", "display/list/comics/auto_release", r -> o("result", section("item", "Daily free",
                items(st.filter(c -> "serial".equals(s(c, "deliveryType"))), r.user))));
        screen("POST", "section/comics/auto_release/{comicId}/{volumeId}/read", r -> {
            JsonObject v = st.volume(r.i("volumeId"));
            read(r.user(), st.comic(i(v, "comicId")), v);
            return OK;
        });
        screen("POST", "section/comics/auto_release/{comicId}/read_ahead", r -> {
            User u = r.user();
            for (JsonObject v : volumesOf(st.comic(r.i("comicId")))) {
                if (st.canRead(u, v)) continue;
                try {
                    st.rent(u, v, "coin");
                } catch (Fail f) {
                    return o("result", false);
                }
                return OK;
            }
            return o("result", false);
        });
        screen("GET", "display/comics/{comicId}", r -> detail(st.comic(r.i("comicId")), r.user, volumesOf(st.comic(r.i("comicId")))));
        screen("GET", "display/comics/{comicId}/viewer", r -> detail(st.comic(r.i("comicId")), r.user, volumesOf(st.comic(r.i("comicId")))));
        screen("GET", "display/comics/{comicId}/tieupAd", r -> {
            st.comic(r.i("comicId"));
            return o("result", o("section", "tieup", "attributes", o("data", a(new ArrayList<>()))));
        });
        screen("GET", "display/comics/{comicId}/{volumeId}", r -> volume(st.comic(r.i("comicId")), st.volume(r.i("volumeId")), r.user));
        screen("GET", "display/comics/{comicId}/{volumeId}/viewer_last", r -> {
            JsonObject c = st.comic(r.i("comicId"));
            JsonObject v = st.volume(r.i("volumeId"));
            JsonObject au = st.author(c);
            JsonObject img = o("mainImage", st.image("good", 0), "imageInfo", o("width", 60, "height", 60));
            return o("result", o("theme", "viewerLast", "attributes", o("authorComment", o("author", s(au, "name"),
                    "authorImage", st.image("author", i(au, "id")), "comment", s(au, "info"), "id", i(au, "id"),
                    "imageInfo", o("height", 90, "width", 60), "mainImage", st.image("author", i(au, "id"))),
                    "comicDataId", i(v, "id"), "comicId", i(c, "id"),
                    "goodSection", o("good", img, "comment", img, "goodCount", String.valueOf(st.volumeGoods.getOrDefault(i(v, "id"), 0))),
                    "volumeComment", o("iconImage", st.image("user", 0), "mainTitle", "Comments", "selectType", "comment"))));
        });
        screen("GET", "display/comics/{comicId}/{volumeId}/viewer_next_episode", r -> {
            JsonObject c = st.comic(r.i("comicId"));
            int no = i(st.volume(r.i("volumeId")), "volume");
            return detail(c, r.user, volumesOf(c).stream().filter(v -> i(v, "volume") == no + 1).collect(Collectors.toList()));
        });
        screen("GET", "display/comics/{comicId}/{volumeId}/tutorialViewer", r -> detail(st.comic(r.i("comicId")), r.user, volumesOf(st.comic(r.i("comicId")))));
        screen("GET", "section/comics/{comicId}/trial", r -> {
            JsonObject c = st.comic(r.i("comicId"));
            JsonObject v = volumesOf(c).get(0);
            return o("result", o("section", "trial", "itemType", "trial", "attributes", o("comicId", String.valueOf(i(c, "id")),
                    "title", s(c, "title"), "masterComicId", i(c, "id"), "webStatus", "open", "trial", true,
                    "totalPublicVolume", publicVolumes(c), "totalVolume", publicVolumes(c), "colophon", s(c, "publisher"),
                    "avgReview", st.avgReview(c), "startAt", s(c, "startAt"), "chargeStatus", s(v, "chargeStatus"),
                    "dataUrl", st.zipUrl(v), "password", Media.encryptHex(st.passwords.get(i(v, "id"))), "mainImage", st.image("comic", i(c, "id")),
                    "tags", a(st.tagsOf(c).stream().map(this::tagItem).collect(Collectors.toList())))));
        });
        screen("GET", "section/comics/{comicId}/simple", r -> {
            JsonObject c = st.comic(r.i("comicId"));
            return o("result", o("section", "guide", "attributes", o("comicId", i(c, "id"), "mainImage", st.image("comic", i(c, "id")),
                    "title", s(c, "title"), "imageSet", imageSet(i(c, "id")))));
        });

        // favorites
        screen("GET", "section/comics/favorite", r -> {
            User u = r.user();
            List<JsonObject> data = new ArrayList<>();
            for (Integer id : u.favorites.keySet()) data.add(comicMeta(st.comic(id), u));
            return o("result", o("section", "favorite", "attributes", o("data", a(data))));
        });
        screen("POST", "section/comics/regist_favorite_all", r -> {
            User u = r.user();
            for (int id : bodyIds(r.p("body"))) {
                st.comic(id);
                u.favorites.putIfAbsent(id, Store.now());
            }
            return OK;
        });
        screen("POST", "section/comics/{comicId}/favorite/add", r -> {
            st.comic(r.i("comicId"));
            r.user().favorites.put(r.i("comicId"), Store.now());
            return OK;
        });
        screen("POST", "section/comics/{comicId}/favorite/delete", r -> {
            if (r.user().favorites.remove(r.i("comicId")) == null) return o("result", false, "code", "404", "message", "not a favorite");
            return OK;
        });

        // reading history
        screen("GET", "section/log/read_history", r -> {
            User u = r.user();
            List<Integer> ids = new ArrayList<>(u.history.keySet());
            java.util.Collections.reverse(ids);
            List<JsonObject> data = new ArrayList<>();
            for (int id : ids) {
                JsonObject c = st.comic(id);
                data.add(o("comicId", id, "comicType", s(c, "deliveryType"), "mainImage", st.image("comic", id), "title", s(c, "title"),
                        "publisher", s(c, "publisher"), "author", s(st.author(c), "name"),
                        "modified", Store.stamp(u.history.get(id))));
            }
            return o("result", o("section", "history", "attributes", o("data", a(data))));
        });
        screen("POST", "section/comics/{comicId}/{volumeId}/read", r -> {
            JsonObject v = st.volume(r.i("volumeId"));
            if (i(v, "comicId") != r.i("comicId")) throw new Fail(404, "4007", "no such volume");
            read(r.user(), st.comic(r.i("comicId")), v);
            return OK;
        });
        screen("POST", "section/log/regist_read_history_all", r -> {
            User u = r.user();
            for (int id : bodyIds(r.p("body"))) {
                st.comic(id);
                u.history.remove(id);
                u.history.put(id, Store.now());
            }
            return OK;
        });
        screen("POST", "section/log/read_history/delete/all", r -> {
            r.user().history.clear();
            return OK;
        });
        screen("POST", "section/log/read_history/{comicId}/delete", r -> {
            if (r.user().history.remove(r.i("comicId")) == null) return o("result", false, "code", "404", "message", "not in history");
            return OK;
        });

        // comments and goods
        screen("POST", "section/comics/volume_comment/good", r -> {
            User u = r.user();
            for (int id : ids(r.p("comment_story_id_list"))) {
                Comment c = st.commentById(id);
                if (c.goodBy.add(u.mid)) c.good++;
            }
            return OK;
        });
        screen("POST", "section/comics/volume_comment/inform", r -> {
            User u = r.user();
            for (int id : ids(r.p("comment_story_id_list"))) st.commentById(id).informedBy.add(u.mid);
            return OK;
        });
        screen("POST", "section/comics/{comicId}/comment", r -> {
            JsonObject c = st.comic(r.i("comicId"));
            int review = r.i("review");
            if (review < 1 || review > 5) throw new Fail(400, "9999", "review must be 1 to 5");
            return reviewResult(st.comment(r.user(), i(c, "id"), 0, r.p("body"), review));
        });
        screen("POST", "section/comics/{comicId}/{volumeId}/comment", r -> {
            JsonObject v = st.volume(r.i("volumeId"));
            return reviewResult(st.comment(r.user(), i(v, "comicId"), i(v, "id"), r.p("body"), 0));
        });
        screen("GET", "section/comics/{comicId}/{volumeId}/volume_comment/{page}", r -> {
            List<JsonObject> all = new ArrayList<>();
            for (Comment c : st.commentsOf(r.i("comicId"), r.i("volumeId"))) all.add(userComment(c, r.user));
            return o("result", o("section", "volume_comment", "attributes", o("data", a(st.page(all, r.i("page"))))));
        });
        screen("POST", "section/comics/{comicId}/{volumeId}/good", r -> {
            r.user();
            JsonObject v = st.volume(r.i("volumeId"));
            int n = r.p("count") == null ? 1 : r.i("count");
            if (n < 1) throw new Fail(400, "9999", "count must be positive");
            st.volumeGoods.merge(i(v, "id"), n, Integer::sum);
            return OK;
        });

        // sharing, campaigns, misc
        screen("GET", "section/comics/{comicId}/twitter_share", r -> {
            JsonObject c = st.comic(r.i("comicId"));
            return o("result", o("section", "share", "attributes", o("shareImage", st.image("comic", i(c, "id")),
                    "shareText", "Reading " + s(c, "title") + " by " + s(st.author(c), "name"), "shareUrl", st.baseUrl + "comics/" + i(c, "id"))));
        });
        screen("PUT", "section/comics/{comicId}/tweet", r -> {
            JsonObject c = st.comic(r.i("comicId"));
            r.user().shared.add(i(c, "id"));
            c.addProperty("shareCount", i(c, "shareCount") + 1);
            return o("result", o("section", "tweet", "attributes", o("tweetCount", i(c, "shareCount"))));
        });
        screen("PUT", "section/comics/{comicId}/read", r -> {
            JsonObject c = st.comic(r.i("comicId"));
            r.user();
            return o("result", o("section", "read", "attributes", o("tweetCount", i(c, "shareCount"))));
        });
        screen("GET", "section/retweet/{eventId}", r -> {
            JsonObject e = campaign(r.i("eventId"));
            JsonObject c = st.comic(i(e, "comicId"));
            JsonObject at = item(c, r.user);
            int participants = participants(e);
            at.addProperty("retweetEventId", i(e, "id"));
            at.addProperty("mainTitle", s(e, "title"));
            at.addProperty("goal", i(e, "goal"));
            at.addProperty("present", i(e, "present"));
            at.addProperty("endAt", s(e, "endAt"));
            at.addProperty("progressPercent", String.valueOf(Math.min(100, participants * 100 / Math.max(1, i(e, "goal")))));
            at.addProperty("progress", participants);
            tweet(e, at);
            return o("result", o("section", "retweet", "attributes", at));
        });
        screen("GET", "section/splash", r -> splash());
        screen("GET", "section/splash/tutorial", r -> splash());
        screen("GET", "section/comics/recommend/random", r -> {
            List<JsonObject> data = new ArrayList<>();
            List<JsonObject> all = new ArrayList<>(st.comics.values());
            java.util.Collections.shuffle(all);
            int rank = 1;
            for (JsonObject c : st.page(all, 1)) {
                int id = i(c, "id");
                List<JsonObject> cs = new ArrayList<>();
                for (Comment cm : st.page(st.commentsOf(id, 0), 1)) cs.add(o("review", cm.review, "body", cm.body, "mainImage", st.image("user", 0)));
                data.add(o("rank", String.valueOf(rank++), "comicId", String.valueOf(id), "title", s(c, "title"), "summary", s(c, "summary"),
                        "mainImage", st.image("comic", id), "readerCount", st.readerCount(c), "totalPublicCount", String.valueOf(publicVolumes(c)),
                        "avgReview", st.avgReview(c), "comments", a(cs), "nextScheme", scheme("comics", id),
                        "deliveryType", s(c, "deliveryType"), "splitType", s(c, "splitType")));
            }
            return o("result", o("itemType", "recommend", "section", "recommend", "titleImage", st.image("recommend", 0), "attributes", o("data", a(data))));
        });
        screen("GET", "section/charge/items", r -> buyable());
        screen("GET", "section/charge/popup", r -> o("result", o("section", "sale", "attributes", o("nextScheme", "zero://charge/", "image", st.image("sale", 0)))));

        // tours
        screen("GET", "section/tour/list/{page}", r -> tourList(r.i("page"), "/section/tour/list/"));
        // the tutorial asks with the reader's gender (1, 2) where the list asks with a page: all tours, that gender's first
        screen("GET", "section/tutorial/tour/{gender}", r -> {
            List<JsonObject> all = tourItems();
            all.sort(java.util.Comparator.comparing(t -> i(t, "gender") != r.i("gender")));
            return o("result", o("section", "tour", "attributes", o("data", a(all))));
        });
        screen("GET", "section/tour/{tourId}", r -> tourInfo(r.i("tourId")));
        // the tutorial viewer's pages: the first chapter of the comic that the tutorial's comics_viewer link names
        screen("GET", "section/comics/{comicId}/zipInfo", r -> {
            JsonObject c = st.comic(r.i("comicId"));
            String img = st.image("comic", i(c, "id"));
            return o("result", o("section", "tour", "tourTitle", s(c, "title"), "attributes", o("data", a(Arrays.asList(tourComic(c))),
                    "popupImages", o("singleSize", img, "doubleSize", img, "tripleSize", img, "@1x", img, "@2x", img, "@3x", img))));
        });
    }

    private JsonObject label(int id) {
        JsonObject l = st.labels.get(id);
        if (l == null) throw new Fail(404, "9999", "no label " + id);
        return l;
    }

    private JsonObject campaign(int id) {
        JsonObject e = st.campaigns.get(id);
        if (e == null) throw new Fail(404, "9999", "no campaign " + id);
        return e;
    }

    private int participants(JsonObject e) {
        int n = 0;
        for (User u : st.byToken.values()) if (u.retweeted.contains(i(e, "id"))) n++;
        return n;
    }

    /** The campaign's tweet (seed tweetId and twitter) on its attributes, the icon an image of the stand-in. */
    private void tweet(JsonObject e, JsonObject at) {
        JsonObject t = e.getAsJsonObject("twitter").deepCopy();
        t.addProperty("icon", st.image("tweet", i(e, "id")));
        at.add("tweetId", e.get("tweetId"));
        at.add("twitter", t);
    }

    /** The serial tab's selects: the overall page (type top, without a label) first, then a tab per label. */
    private JsonObject labelTabs(boolean overall) {
        List<JsonObject> selects = new ArrayList<>();
        if (overall) selects.add(o("text", "総合", "type", "top", "apiLink", "/display/label/pickup/top", "screenName", "serial/top"));
        for (JsonObject l : st.labels.values()) {
            selects.add(o("text", s(l, "name"), "type", "label", "icon", st.image("label", i(l, "id")), "textColor", s(l, "textColor"),
                    "backgroundColor", s(l, "backgroundColor"), "accentColor", s(l, "accentColor"),
                    "apiLink", "/display/label/serial/" + i(l, "id"), "screenName", "label/" + i(l, "id")));
        }
        return o("result", o("theme", "label", "selectType", "tab", "selected", 0, "selects", a(selects)));
    }

    private JsonObject splash() {
        JsonObject sp = st.seed.getAsJsonObject("splash");
        JsonObject data = new JsonObject();
        String[][] names = {{"singleSize", "@1x"}, {"doubleSize", "@2x"}, {"tripleSize", "@3x"}};
        for (String[] n : names) {
            String url = st.baseUrl + "img/" + s(sp, n[0]) + ".png";
            data.addProperty(n[0], url);
            data.addProperty(n[1], url);
        }
        return o("result", o("section", "splash", "attributes", o("data", data, "images", data)));
    }

    private JsonObject buyable() {
        List<JsonObject> data = new ArrayList<>();
        for (JsonObject item : st.chargeItems.values()) {
            data.add(o("labelTitle", s(item, "name"), "once", false, "name", s(item, "name"), "profitPer", i(item, "profitPer"),
                    "point", i(item, "point"), "bonusPoint", i(item, "bonusPoint"), "productId", s(item, "productId"),
                    "itemType", s(item, "itemType"), "iconType", s(item, "iconType"), "price", s(item, "price")));
        }
        return o("data", a(data));
    }

    /** display/top/{tab}: the home sections; comicId puts that comic first, ticketReceive refills the daily ticket. */
    private JsonObject top(Req r, String tab) {
        User u = r.user;
        if (u != null && "true".equals(r.p("ticketReceive"))) u.ticket = Math.max(u.ticket, st.newUser("ticketMax"));
        List<JsonObject> pick = new ArrayList<>(st.comics.values());
        String first = r.p("comicId");
        if (first != null && !first.isEmpty()) {
            JsonObject c = st.comic(Integer.parseInt(first));
            pick.remove(c);
            pick.add(0, c);
        }
        boolean serialTab = "serial".equals(tab);
        if (serialTab) pick.removeIf(c -> !"serial".equals(s(c, "deliveryType")));
        List<JsonObject> sections = new ArrayList<>();
        List<JsonObject> banners = new ArrayList<>();
        for (JsonObject c : st.page(pick, 1)) {
            JsonObject b = item(c, u);
            b.addProperty("mainImage", st.image("banner", i(c, "id")));
            banners.add(b);
        }
        sections.add(section("banner", null, banners));
        // The whole ranking in one section: the app cuts it into rows (rank 1 alone, then two ranks a row).
        sections.add(section("ranking", "Ranking", rankedItems(st.ranking(c -> !serialTab || "serial".equals(s(c, "deliveryType"))), u),
                "moreText", "More", "nextScheme", "zero://list?path=/display/list/comics/ranking"));
        sections.add(section("serial", "Serials", items(st.filter(c -> "serial".equals(s(c, "deliveryType"))), u),
                "moreText", "More", "nextScheme", "zero://list?path=/display/label/list/pickup", "selected", 0,
                "selects", a(Arrays.asList(o("title", "Serial", "apiLink", "/section/serial/serial", "linkType", "list"),
                        o("title", "Complete", "apiLink", "/section/serial/complete", "linkType", "list")))));
        for (JsonObject l : st.labels.values()) {
            int id = i(l, "id");
            JsonObject sec = section("item", s(l, "name"), items(st.filter(c -> i(c, "labelId") == id), u),
                    "colorTheme", s(l, "backgroundColor"), "nextScheme", labelScheme(l), "moreText", "More");
            sec.addProperty("itemType", "normal");
            sections.add(sec);
        }
        sections.add(section("label", "Labels", st.labels.values().stream().map(this::labelItem).collect(Collectors.toList())));
        sections.add(section("tag", "Tags", st.tags.values().stream().map(this::tagItem).collect(Collectors.toList())));
        List<JsonObject> tours = new ArrayList<>();
        for (JsonObject t : st.tours.values()) {
            int id = i(t, "id");
            tours.add(o("comicId", "", "masterComicId", "", "mainImage", st.image("tour", id), "title", s(t, "title"), "mainTitle", s(t, "title"),
                    "subTitle", s(t, "subTitle"), "nextScheme", scheme("tour", id), "chargeStatus", "", "badgeImage", "", "password", "",
                    "thumbType", "tour", "id", id, "pv", i(t, "pv")));
        }
        sections.add(section("tour", "Tours", tours, "nextScheme", "zero://tour/"));
        if (u != null && !u.history.isEmpty()) {
            List<JsonObject> hist = new ArrayList<>();
            List<Integer> ids = new ArrayList<>(u.history.keySet());
            java.util.Collections.reverse(ids);
            for (int id : ids) hist.add(item(st.comic(id), u));
            sections.add(section("browsingHistory", "Continue reading", hist));
        }
        for (JsonObject e : st.campaigns.values()) {
            JsonObject at = item(st.comic(i(e, "comicId")), u);
            at.addProperty("retweetEventId", i(e, "id"));
            at.addProperty("goal", i(e, "goal"));
            at.addProperty("present", i(e, "present"));
            at.addProperty("endAt", s(e, "endAt"));
            at.addProperty("progress", participants(e));
            tweet(e, at);
            sections.add(section("retweet", s(e, "title"), Arrays.asList(at)));
        }
        return o("result", a(sections));
    }

    // ---------------------------------------------------------------- user/v5/ (UserApi)

    private JsonObject balance(User u) {
        return o("result", true, "point", u.point, "bonusPoint", u.bonusPoint, "ticket", u.ticket);
    }

    private void user() {
        String b = "user/v5/";
        server.on("GET", b + "point/info", r -> userPointInfo(r.user()));
        server.on("GET", b + "point", r -> {
            User u = r.user();
            JsonObject rw = st.seed.getAsJsonObject("rewards");
            return o("result", true, "point", u.point, "bonusPoint", u.bonusPoint, "movieReward", o("current", String.valueOf(movies(u)),
                    "max", i(rw, "movieMax"), "incentive", i(rw, "movie"), "rewarded", String.valueOf(movies(u) * i(rw, "movie")),
                    "canAllow", movies(u) < i(rw, "movieMax")));
        });
        server.on("POST", b + "point/reward/movie/{moviewRewardEventType}", r -> {
            User u = r.user();
            JsonObject rw = st.seed.getAsJsonObject("rewards");
            if ("1".equals(r.p("cancel")) || movies(u) >= i(rw, "movieMax")) {
                return o("result", false, "point", u.point, "bonusPoint", u.bonusPoint, "incentive", 0);
            }
            u.movieRewards = movies(u) + 1;
            u.movieDay = Store.today();
            st.grant(u, i(rw, "movie"), "movie " + r.p("moviewRewardEventType"));
            return o("result", true, "point", u.point, "bonusPoint", u.bonusPoint, "incentive", i(rw, "movie"));
        });
        server.on("POST", b + "point/reward/loginBonus", r -> {
            User u = r.user();
            int inc = i(st.seed.getAsJsonObject("rewards"), "loginBonus");
            if (Store.today().equals(u.loginBonusDay)) return o("result", false, "point", u.point, "bonusPoint", u.bonusPoint, "incentive", 0);
            u.loginBonusDay = Store.today();
            st.grant(u, inc, "login bonus");
            return o("result", true, "point", u.point, "bonusPoint", u.bonusPoint, "incentive", inc);
        });
        server.on("POST", b + "point/reward/shareBonus", r -> {
            User u = r.user();
            int inc = i(st.seed.getAsJsonObject("rewards"), "shareBonus");
            if (u.shareBonus) return o("statusCode", "4001", "statusMessage", "Bonus unavailable because it has already been received", "incentive", 0);
            u.shareBonus = true;
            st.grant(u, inc, "share bonus");
            return o("result", true, "incentive", inc, "point", u.point, "bonusPoint", u.bonusPoint);
        });
        server.on("GET", b + "point/reward/twitterFollow/{account}", r -> {
            User u = r.user();
            int inc = i(st.seed.getAsJsonObject("rewards"), "twitterFollow");
            boolean first = !u.twitterFollow;
            if (first) st.grant(u, inc, "follow " + r.p("account"));
            u.twitterFollow = true;
            return o("result", first, "point", u.point, "bonusPoint", u.bonusPoint,
                    "twitterFollow", o("account", o("manga_zero", true, "mangaZero", true), "incentive", first ? inc : 0));
        });
        server.on("GET", b + "point/reward/adComic/verify/{id}", r -> {
            User u = r.user();
            int id = r.i("id");
            if (!st.comics.containsKey(id)) return o("result", false, "reason", o("message", "unknown comic", "code", 404));
            if (u.adComics.contains(id)) return o("result", false, "reason", o("message", "already rewarded", "code", 4001));
            return o("result", true);
        });
        server.on("POST", b + "point/reward/adComic", r -> {
            User u = r.user();
            int id = r.i("id");
            st.comic(id);
            if (!u.adComics.add(id)) throw new Fail(400, "4001", "Bonus unavailable because it has already been received");
            int inc = i(st.seed.getAsJsonObject("rewards"), "adComic");
            st.grant(u, inc, "ad comic " + id);
            return o("result", true, "incentive", inc, "bonusPoint", u.bonusPoint, "point", u.point);
        });
        server.on("GET", b + "point/charge", r -> balance(r.user()));
        server.on("GET", b + "point/history/consume/{page}", r -> page(r.user().consumptions, r.i("page"), "consume"));
        server.on("GET", b + "point/history/{page}", r -> page(r.user().acquisitions, r.i("page"), "acquisition"));

        // rentals
        server.on("POST", b + "rental/comic", r -> {
            User u = r.user();
            JsonObject v = st.volumeByNo(r.i("comicId"), r.i("comicVolNo"));
            String type = r.p("consumeType");
            st.rent(u, v, type == null ? "coin" : type);
            return balance(u);
        });
        server.on("GET", b + "rental/comic/{productId}/{volumeNo}/{volumeId}", r -> {
            User u = r.user();
            JsonObject v = st.volume(r.i("volumeId"));
            if (i(v, "comicId") != r.i("productId") || i(v, "volume") != r.i("volumeNo")) throw new Fail(404, "4007", "no such volume");
            if (!st.canRead(u, v)) throw new Fail(403, "4008", "volume " + i(v, "id") + " is not rented");
            return o("url", st.zipUrl(v), "pw", Media.encryptHex(st.passwords.get(i(v, "id"))));
        });
        server.on("GET", b + "rental/verify/{productId}/{volumeNo}", r -> {
            User u = r.user();
            JsonObject v = st.volumeByNo(r.i("productId"), r.i("volumeNo"));
            boolean rented = st.canRead(u, v);
            Long exp = u.rentals.get(i(v, "id"));
            return o("result", true, "isRented", rented, "expire", exp == null ? 0 : exp.intValue(),
                    "isSerial", "serial".equals(s(st.comic(i(v, "comicId")), "deliveryType")));
        });
        server.on("GET", b + "rental/active", r -> {
            User u = r.user();
            List<JsonObject> out = new ArrayList<>();
            for (Map.Entry<Integer, Long> e : u.rentals.entrySet()) {
                if (e.getValue() <= Store.now()) continue;
                JsonObject v = st.volume(e.getKey());
                out.add(o("comicId", i(v, "comicId"), "comicVolNo", i(v, "volume"), "rented", (int) (e.getValue() - st.newUser("expireInDays") * 86400L),
                        "expire", e.getValue().intValue()));
            }
            return a(out);
        });
        server.on("GET", b + "rental/history/{page}", r -> page(r.user().rentalLog, r.i("page"), "rental"));

        // campaigns and stamp rally
        server.on("POST", b + "retweet/{retweet_event_id}/judge", r -> {
            User u = r.user();
            JsonObject e = campaign(r.i("retweet_event_id"));
            int id = i(e, "id");
            boolean judge = u.retweeted.contains(id) && u.retweetJudged.add(id);
            if (judge) st.grant(u, i(e, "incentive"), "retweet " + id);
            return o("judge", judge, "point", u.point, "bonusPoint", u.bonusPoint, "incentive", judge ? i(e, "incentive") : 0);
        });
        server.on("POST", b + "retweet/{retweet_event_id}", r -> {
            User u = r.user();
            JsonObject e = campaign(r.i("retweet_event_id"));
            boolean first = u.retweeted.add(i(e, "id"));
            return o("result", first, "participated", true);
        });
        server.on("GET", b + "stamp_rally/info", r -> {
            User u = r.user();
            JsonObject rw = st.seed.getAsJsonObject("rewards");
            String img = st.image("stamp", 0);
            return o("rewardEvent", o("movie", o("limit", i(rw, "movieMax") - movies(u))),
                    "stampStatus", o("goal", i(rw, "stampRallyGoal"), "progress", u.stamps),
                    "imageList", o("background", img, "transparentBackground", img, "stamp", img, "emptyFrame", img, "item", img,
                            "ribbonText", "Stamp rally", "stampText", u.stamps + "/" + i(rw, "stampRallyGoal")),
                    "textColor", "#333333", "isFirst", u.stamps == 0);
        });
        server.on("POST", b + "stamp_rally/press", r -> {
            User u = r.user();
            JsonObject rw = st.seed.getAsJsonObject("rewards");
            u.stamps++;
            if (u.stamps < i(rw, "stampRallyGoal")) return o("result", true, "presentType", "none", "incentive", 0);
            u.stamps = 0;
            st.grant(u, i(rw, "stampRallyIncentive"), "stamp rally");
            return o("result", true, "presentType", "coin", "incentive", i(rw, "stampRallyIncentive"));
        });

        // tickets (the v5 forms of the v3 calls)
        server.on("GET", b + "balance/video_ticket", r -> v3(o("amount", r.user().video, "max_amount", st.newUser("videoTicketMax"))));
        server.on("GET", b + "balance/premium_ticket", r -> v3(o("amount", r.user().premium, "max_amount", st.newUser("premiumTicketMax"))));
        server.on("GET", b + "bonus/premium_ticket/challenge", r -> v3(challengeStatus(r.user())));
        server.on("POST", b + "bonus/premium_ticket/challenge", r -> {
            challenge(r.user(), Boolean.parseBoolean(r.p("challenge_result")), r.p("received_state"));
            return balance(r.user());
        });
        server.on("GET", b + "bonus/premium_ticket", r -> v3(premiumStatus(r.user())));
        server.on("POST", b + "bonus/premium_ticket", r -> {
            receivePremium(r.user());
            return balance(r.user());
        });
    }

    // ---------------------------------------------------------------- user/v3/ (UserApiV3): errors are 200 with "return".code

    private static JsonObject v3(JsonObject result) {
        return o("return", o("code", "0000", "message", "OK"), "result", result);
    }

    private JsonObject v3Call(ApiServer.Handler h, Req r) throws Exception {
        try {
            return v3((JsonObject) h.handle(r));
        } catch (Fail f) {
            if (f.status == 401) throw f;
            return o("return", f.body.getAsJsonObject("return"));
        }
    }

    private void v3(String method, String path, ApiServer.Handler h) {
        server.on(method, "user/v3/" + path, r -> v3Call(h, r));
    }

    private JsonObject premiumStatus(User u) {
        boolean received = Store.today().equals(u.premiumDay);
        int max = st.newUser("premiumTicketMax");
        return o("amount", u.premium, "max_amount", max, "state", received ? u.premiumState : "none",
                "isAvailable", !received, "is_available", !received,
                "isIncrementable", u.premium < max, "is_incrementable", u.premium < max, "lastReceivedAt", u.premiumAt, "last_received_at", u.premiumAt);
    }

    private JsonObject challengeStatus(User u) {
        boolean available = Store.today().equals(u.premiumDay) && !u.premiumChallengeDone;
        int max = st.newUser("premiumTicketMax");
        return o("amount", u.premium, "max_amount", max, "state", u.premiumState,
                "isAvailable", available, "is_available", available, "isIncrementable", u.premium < max, "is_incrementable", u.premium < max);
    }

    private void receivePremium(User u) {
        if (Store.today().equals(u.premiumDay)) throw new Fail(400, "4001", "Bonus unavailable because it has already been received");
        if (u.premium >= st.newUser("premiumTicketMax")) throw new Fail(400, "4000", "Cannot increment because it exceeds the limit");
        u.premium++;
        u.premiumDay = Store.today();
        u.premiumAt = Store.stamp(Store.now());
        u.premiumState = "received";
        u.premiumChallengeDone = false;
    }

    private void challenge(User u, boolean success, String state) {
        if (!Store.today().equals(u.premiumDay) || (state != null && !state.equals(u.premiumState))) {
            throw new Fail(400, "4002", "Bonus challenge unavailable because bonus received state is invalid");
        }
        if (u.premiumChallengeDone) throw new Fail(400, "4003", "Bonus challenge unavailable because it has already been finished");
        u.premiumChallengeDone = true;
        if (success) {
            if (u.premium >= st.newUser("premiumTicketMax")) throw new Fail(400, "4000", "Cannot increment because it exceeds the limit");
            u.premium++;
            u.premiumState = "challenged";
        }
    }

    private void userV3() {
        v3("GET", "point/info", r -> userPointInfo(r.user()));
        v3("GET", "bonus/premium_ticket/challenge", r -> challengeStatus(r.user()));
        v3("POST", "bonus/premium_ticket/challenge", r -> {
            challenge(r.user(), Boolean.parseBoolean(r.p("challenge_result")), r.p("received_state"));
            return challengeStatus(r.user());
        });
        v3("GET", "bonus/premium_ticket", r -> premiumStatus(r.user()));
        v3("POST", "bonus/premium_ticket", r -> {
            receivePremium(r.user());
            return premiumStatus(r.user());
        });
        v3("GET", "bonus/video_ticket", r -> videoStatus(r.user()));
        v3("POST", "bonus/video_ticket", r -> {
            User u = r.user();
            if (u.video >= st.newUser("videoTicketMax")) throw new Fail(400, "4000", "Cannot increment because it exceeds the limit");
            if (videoCount(u) >= st.newUser("videoTicketPerDay")) throw new Fail(400, "4001", "Bonus unavailable because it has already been received");
            u.videoCount = videoCount(u) + 1;
            u.videoDay = Store.today();
            u.video++;
            return videoStatus(u);
        });
        v3("GET", "balance/premium_ticket", r -> o("amount", r.user().premium, "max_amount", st.newUser("premiumTicketMax")));
        v3("GET", "balance/video_ticket", r -> o("amount", r.user().video, "max_amount", st.newUser("videoTicketMax")));
        v3("POST", "rental", r -> {
            User u = r.user();
            String type = r.p("payment_type");
            if (!"video_ticket".equals(type) && !"premium_ticket".equals(type) && !"coin".equals(type)) {
                throw new Fail(400, "4006", "Cannot rent because payment type is invalid");
            }
            JsonObject v = st.volume(r.i("episode_id"));
            st.rent(u, v, type);
            return o("amount", type.equals("video_ticket") ? u.video : type.equals("premium_ticket") ? u.premium : u.point + u.bonusPoint);
        });
    }

    private int videoCount(User u) {
        return Store.today().equals(u.videoDay) ? u.videoCount : 0;
    }

    /** The video ticket bonus: a few a day (videoTicketPerDay) while the user holds fewer than videoTicketMax. */
    private JsonObject videoStatus(User u) {
        int max = st.newUser("videoTicketMax");
        int perDay = st.newUser("videoTicketPerDay");
        boolean available = videoCount(u) < perDay;
        return o("amount", u.video, "max_amount", max, "isAvailable", available, "is_available", available,
                "isIncrementable", u.video < max, "is_incrementable", u.video < max, "frequency", videoCount(u),
                "maxFrequency", perDay, "max_frequency", perDay, "timetable", st.seed.getAsJsonObject("newUser").get("videoTicketTimetable"));
    }

    // ---------------------------------------------------------------- charge/v5/ (ChargeApi, UserApi.ChargeService), web/

    private void charge() {
        String b = "charge/v5/";
        server.on("GET", b + "charge/items", r -> buyable());
        server.on("POST", b + "charge/reservation", r -> {
            User u = r.user();
            JsonObject item = st.chargeItems.get(r.p("productId"));
            if (item == null) throw new Fail(404, "5002", "unknown product " + r.p("productId"));
            String payload = st.token(12);
            st.reservations.put(payload, u.mid + ":" + s(item, "productId"));
            return o("result", true, "payload", payload, "productId", s(item, "productId"), "price", s(item, "price"));
        });
        // A receipt is paid when it is a purchase record with purchaseState 0 for a product that
        // this user reserved with this payload; each order is credited once.
        server.on("POST", b + "charge", r -> {
            User u = r.user();
            JsonObject receipt;
            try {
                receipt = new JsonParser().parse(r.p("receipt") == null ? "" : r.p("receipt")).getAsJsonObject();
            } catch (RuntimeException e) {
                throw new Fail(400, "5001", "receipt is not a paid purchase");
            }
            String payload = r.p("payload") == null ? "" : r.p("payload");
            String reserved = null;
            for (Map.Entry<String, String> e : st.reservations.entrySet()) if (payload.startsWith(e.getKey())) reserved = e.getValue();
            String product = s(receipt, "productId");
            String order = s(receipt, "orderId");
            if (!receipt.has("purchaseState") || receipt.get("purchaseState").getAsInt() != 0 || order == null
                    || reserved == null || !reserved.equals(u.mid + ":" + product)) {
                throw new Fail(400, "5001", "receipt is not a paid purchase");
            }
            if (!st.usedOrders.add(order)) throw new Fail(409, "5003", "order already credited");
            JsonObject item = st.chargeItems.get(product);
            u.point += i(item, "point");
            u.bonusPoint += i(item, "bonusPoint");
            u.charges.add(0, o("productId", product, "name", s(item, "name"), "point", i(item, "point"), "bonusPoint", i(item, "bonusPoint"),
                    "price", Integer.parseInt(s(item, "price")), "created", Store.now(), "orderId", order));
            u.acquisitions.add(0, o("action", 1, "actionName", "charge", "created", Store.now(), "point", i(item, "point"), "bonusPoint", i(item, "bonusPoint")));
            return balance(u);
        });
        server.on("GET", b + "charge/history/{page}", r -> page(r.user().charges, r.i("page"), "charge"));

        server.on("GET", "web/mapping", r -> {
            String id = r.p("rental_title_id");
            JsonObject c = id == null ? null : st.comics.get(Integer.parseInt(id));
            if (c == null) return o("return", o("code", "4007", "message", "unknown title"));
            return o("result", o("id", i(c, "id"), "store_title_id", i(c, "id"), "storeTitleId", i(c, "id"),
                    "rental_title_id", i(c, "id"), "rentalTitleId", i(c, "id")), "additional_info", 0, "return", o("code", "0000", "message", "OK"));
        });
    }

    // ---------------------------------------------------------------- files, images, in-app messages

    private void files() {
        server.on("GET", "files/comics/{comicId}/{file}", r -> {
            JsonObject v = st.volume(Integer.parseInt(r.p("file").replace(".zip", "")));
            return ranged(r, st.zip(i(v, "id")));
        });
        server.on("GET", "files/tours/{file}", r -> ranged(r, st.tourFile(Integer.parseInt(r.p("file").replace(".zip", "")))));
        server.on("GET", "img/{kind}/{file}", r -> new Raw(200, "image/png",
                Media.png((r.p("kind") + r.p("file")).hashCode() & 0xffff, 120, 160)));
        // jp.evredex.jellyfish: /app/<id>/<resource>?cver=<version>; events newer than cver are left out.
        server.on("GET", "app/{id}/{resource}", r -> {
            JsonObject apps = st.seed.getAsJsonObject("jellyfish");
            JsonObject app = apps.has(r.p("id")) ? apps.getAsJsonObject(r.p("id")) : null;
            if (app == null || !app.has(r.p("resource"))) throw new Fail(404, "9999", "no messages");
            int version = 0;
            try {
                version = Integer.parseInt(r.p("cver"));
            } catch (Exception ignored) {
                // no or unreadable version: only events without a minimum version
            }
            JsonArray modals = new JsonArray();
            for (JsonElement m : app.getAsJsonObject(r.p("resource")).getAsJsonArray("modal")) {
                JsonObject modal = m.getAsJsonObject().deepCopy();
                JsonArray events = new JsonArray();
                for (JsonElement e : modal.getAsJsonArray("events")) if (i(e.getAsJsonObject(), "minVersion") <= version) events.add(e);
                modal.add("events", events);
                modals.add(modal);
            }
            return o("modal", modals);
        });
    }

    // ---------------------------------------------------------------- lorlevik ad server

    /**
     * The lorlevik SDK's ad server (its fixed https hosts reach this server): sdk/a/rv/?G=&U= answers
     * the unit's waterfall, one VastRewardedVideo adapter whose VAST plays a 2 s video from here; the
     * impression and tracking beacons answer 200; the player's icons are PNGs.
     */
    private void lorlevik() {
        server.on("GET", "sdk/a/rv", r -> {
            String t = st.baseUrl + "sdk/t/";
            StringBuilder tracking = new StringBuilder();
            for (String e : new String[]{"start", "firstQuartile", "midpoint", "thirdQuartile", "complete"}) {
                tracking.append("<Tracking event=\"").append(e).append("\">").append(t).append(e).append("</Tracking>");
            }
            String vast = "<VAST version=\"3.0\"><Ad id=\"rv\"><InLine><AdSystem>apiserver</AdSystem>"
                    + "<AdTitle>動画広告</AdTitle><Impression>" + t + "impression</Impression><Creatives><Creative><Linear>"
                    + "<Duration>00:00:02</Duration><TrackingEvents>" + tracking + "</TrackingEvents>"
                    + "<VideoClicks><ClickThrough>" + t + "click</ClickThrough></VideoClicks><MediaFiles>"
                    + "<MediaFile delivery=\"progressive\" type=\"video/mp4\" width=\"640\" height=\"360\">"
                    + st.baseUrl + "sdk/video/rv.mp4</MediaFile></MediaFiles></Linear></Creative></Creatives></InLine></Ad></VAST>";
            return o("production", true, "adapters", List.of(o("class", "jp.lorlevik.fluctsdk.core.VastRewardedVideo",
                    "priority", 1, "impression_url", t + "imp", "server_extra", o("vast", vast))));
        });
        server.on("GET", "sdk/t/{event}", r -> new Raw(200, "text/plain", new byte[0]));
        // the file's type box only: the host's player takes the media's length from the host
        server.on("GET", "sdk/video/{file}", r -> new Raw(200, "video/mp4",
                new byte[]{0, 0, 0, 16, 'f', 't', 'y', 'p', 'i', 's', 'o', 'm', 0, 0, 2, 0}));
        server.on("GET", "sdk/img/a/ncr/{file}", r -> new Raw(200, "image/png", Media.png(r.p("file").hashCode() & 0xffff, 48, 48)));
    }

    // ---------------------------------------------------------------- offer wall (OfferWallTopActivity's fixed https host)

    /** The wall lists the offers of seed.json, each a wall link (mangazero://wall?url=...) to the offer's page here. */
    private void offerWall() {
        server.on("GET", "zero/android", r -> {
            StringBuilder html = new StringBuilder("<html><head><title>オファーウォール</title></head><body><ul>");
            for (JsonElement e : st.seed.getAsJsonArray("offerWall")) {
                JsonObject offer = e.getAsJsonObject();
                String page = URLEncoder.encode(st.baseUrl + "zero/android/offers/" + i(offer, "id"), StandardCharsets.UTF_8);
                html.append("<li><a href=\"mangazero://wall?url=").append(page).append("\">").append(s(offer, "title"))
                        .append(" (").append(i(offer, "point")).append("コイン)</a></li>");
            }
            return html(html.append("</ul></body></html>"));
        });
        server.on("GET", "zero/android/offers/{id}", r -> {
            for (JsonElement e : st.seed.getAsJsonArray("offerWall")) {
                JsonObject offer = e.getAsJsonObject();
                if (!r.p("id").equals(String.valueOf(i(offer, "id")))) continue;
                return html(new StringBuilder("<html><head><title>").append(s(offer, "title")).append("</title></head><body><h1>")
                        .append(s(offer, "title")).append("</h1><p>").append(s(offer, "detail")).append("</p><p>")
                        .append(i(offer, "point")).append("コイン</p></body></html>"));
            }
            throw new Fail(404, "9999", "no offer " + r.p("id"));
        });
    }

    private static Raw html(CharSequence page) {
        return new Raw(200, "text/html; charset=utf-8", page.toString().getBytes(StandardCharsets.UTF_8));
    }

    /** The whole file, or the byte range of a "Range: bytes=from-to" header (206). */
    private Raw ranged(Req r, byte[] data) {
        String range = r.header("Range");
        if (range == null || !range.startsWith("bytes=")) {
            Raw raw = new Raw(200, "application/zip", data);
            raw.headers.put("Accept-Ranges", "bytes");
            return raw;
        }
        String[] ft = range.substring(6).split("-", 2);
        long from = Long.parseLong(ft[0]);
        long to = ft.length > 1 && !ft[1].isEmpty() ? Math.min(Long.parseLong(ft[1]), data.length - 1) : data.length - 1;
        if (from > to || from >= data.length) throw new Fail(416, "9999", "bad range " + range);
        Raw raw = new Raw(206, "application/zip", Arrays.copyOfRange(data, (int) from, (int) to + 1));
        raw.headers.put("Content-Range", "bytes " + from + "-" + to + "/" + data.length);
        return raw;
    }
}
