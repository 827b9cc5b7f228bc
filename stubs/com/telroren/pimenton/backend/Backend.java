// Stand-in for the app's backend server (the Retrofit base URL): a small HTTP server on 127.0.0.1
// that keeps what it is sent in memory and answers from it, in the app's envelope {code,msg,data}.
package com.telroren.pimenton.backend;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonElement;
import com.google.gson.JsonParser;
import com.google.gson.ToNumberPolicy;
import com.google.gson.reflect.TypeToken;
import com.sun.net.httpserver.Headers;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;

/**
 * Any path works; its last segment says what to do: its first word is the verb (login, add,
 * set, del, get ...), the other words name the thing, kept under the path before it, so that
 * intf/comment/add is listed by intf/comment/list and base/room/setNotice is read back by
 * base/room/getNotice. Added items are shared and listed with a filter on the request's fields;
 * settings are kept per room (roomId) or per user. A login makes a user and a token; the token
 * header names the caller. User info paths (user* controllers, *info) read and merge the user.
 * Rooms keep who is in them, on which mic seat and in the mic queue (room); follows are kept per
 * user (follow); payment, recharge and order-to-pay calls always answer unpaid (PAYMENT). The
 * room lists, search, leaderboards, medals and received gifts read across what it holds (homeAndMine).
 * A file PUT to a path is kept and served to a GET of that path (file).
 */
public final class Backend {

    private static final List<String> CREATE = Arrays.asList("add", "save", "publish", "send", "create",
            "post", "apply", "submit", "upload", "report", "record", "invite");
    private static final List<String> UPDATE = Arrays.asList("set", "update", "modify", "change", "switch",
            "edit", "reset");
    private static final List<String> DELETE = Arrays.asList("del", "delete", "remove", "cancel", "clear");
    private static final List<String> READ = Arrays.asList("get", "query", "find", "list", "load");
    private static final List<String> LOGIN = Arrays.asList("login", "register", "logout");
    private static final List<String> IDENTITY = Arrays.asList("phone", "mobile", "account", "openId",
            "unionId", "token", "clientToken");
    private static final List<String> SECRETS = Arrays.asList("password", "passwd", "pwd", "code", "token",
            "clientToken", "opToken");
    /** The caller's account: its phone, password and bound QQ/WeChat accounts (account). */
    private static final List<String> ACCOUNT = Arrays.asList("intf/userMgr/bind", "intf/userMgr/unbind",
            "intf/userMgr/modify/phone", "intf/userMgr/modify/passwd");
    private static final List<String> SEAT = Arrays.asList("micId", "micNumber", "index", "seat");
    private static final List<String> TARGET = Arrays.asList("userId", "targetUid", "toUserId", "uid");
    private static final List<String> MIC_UP = Arrays.asList("upMic", "upMicByUpMicType", "embraceMic",
            "embraceMicByMicType", "baoMic", "holdUpMic", "moveMic");
    private static final List<String> MIC_DOWN = Arrays.asList("fallMic", "downMic", "kickOff");
    private static final int SEATS = 9;
    /** A path with one of these segments pays or asks what was paid. */
    private static final String PAYMENT = "(?i)(.*/)?(charge|[a-z0-9]*(pay|createorder)[a-z0-9]*|[a-z]*recharge)(/.*)?";
    private static final List<String> PAGING = Arrays.asList("page", "pageNum", "pageIndex", "pageNo",
            "pageSize", "size", "limit", "offset");

    // Whole numbers stay whole (10001, not 10001.0), so they compare and echo as they were sent.
    private static final Gson GSON = new GsonBuilder().setObjectToNumberStrategy(ToNumberPolicy.LONG_OR_DOUBLE).create();
    private static HttpServer server;

    private static final Map<String, Map<String, Object>> users = new HashMap<>();
    private static final Map<String, String> userByIdentity = new HashMap<>();
    private static final Map<String, String> userByToken = new HashMap<>();
    private static final Map<String, String> passwords = new HashMap<>();
    private static final Map<String, List<Map<String, Object>>> items = new HashMap<>();
    private static final Map<String, Map<String, Object>> settings = new HashMap<>();
    /** Files kept by a PUT to their path (a room's music ...), served to a GET of it. */
    private static final Map<String, byte[]> files = new ConcurrentHashMap<>();
    private static final Map<String, Room> rooms = new HashMap<>();
    private static final Map<String, Set<String>> follows = new HashMap<>();
    /** The rooms each user collected (base/baseRoom/collectRoom). */
    private static final Map<String, Set<String>> collects = new HashMap<>();
    private static final Map<String, List<Map<String, Object>>> giftsByRoom = new HashMap<>();
    private static final List<String> ROOM_GIFTS = Arrays.asList("base/gift/sendGift",
            "base/realLoveRank/getRoom", "base/roomRank/queryLeaderBoard");
    /** Relations bound at the end of a Pat (拍拍) round: sendUserId, receiveUserId, configId, roomId. */
    private static final List<Map<String, Object>> paipaiRelations = new ArrayList<>();
    /** The relations a Pat pair may bind (configId, name). */
    private static final String[] PAIPAI_RELATIONS = {"CP", "知己", "挚友"};
    /** How long the Pat confession stage (2) lasts, and what addPaipaiConfessionStageTime adds. */
    private static final int CONFESSION_SECONDS = 180;
    private static final int CONFESSION_EXTRA_SECONDS = 60;
    /** The room permissions (Constants.Permission codes) of a room's managers; its host holds these and HOST_ONLY. */
    private static final List<String> MANAGER_PERMISSIONS = Arrays.asList("ROOM_MIC_AUTO_MIC", "ROOM_MIC_USER_DOWN",
            "ROOM_MIC_USER_UP", "ROOM_LOCK_MIC", "ROOM_BAN_MIC", "ROOM_BAN_MSG", "ROOM_KICK_USER", "ROOM_BLACK",
            "ROOM_CLOSE_SCREEN", "ROOM_SET_BG_MUSIC", "ROOM_SET_USER_LABEL");
    private static final List<String> HOST_ONLY = Arrays.asList("ROOM_INTO_BLACK", "ROOM_START_LIVE", "ROOM_END_LIVE",
            "ROOM_SET_SUPER_ADMIN", "ROOM_SET_HALL_ADMIN", "ROOM_SET_HOST", "ROOM_SET_ADMIN", "ROOM_SET_MODEL",
            "ROOM_SET_BG_IMG", "ROOM_LOCK", "ROOM_SET_INFO", "ROOM_UPLOAD_BG_MUSIC", "ROOM_LOVE_COUNT");
    /** The share type (subType) of a room, whose share page has a room tab. */
    private static final int ROOM_SHARE_TYPE = 3;
    private static long nextUserId = 10001;
    private static long nextItemId = 1;

    private Backend() {
    }

    /**
     * The port that the app's URL resources (url_config_*, url_ubs_*) name; a free one is taken
     * when it is busy, and the app's urlConfig setting is then pointed at that.
     */
    private static final int RESOURCE_PORT = 8080;

    /** Starts the server once (later calls return the same port) and returns its port. */
    public static synchronized int start() {
        if (server == null) {
            try {
                server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), RESOURCE_PORT), 0);
            } catch (IOException busy) {
                try {
                    server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
                } catch (IOException e) {
                    throw new IllegalStateException("backend stand-in cannot listen", e);
                }
            }
            server.createContext("/", Backend::serve);
            // Started from a daemon thread, so the server's own thread is a daemon too and does
            // not keep the process alive.
            Thread starter = new Thread(server::start, "backend-start");
            starter.setDaemon(true);
            starter.start();
            try {
                starter.join();
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
            }
        }
        return server.getAddress().getPort();
    }

    private static void serve(HttpExchange exchange) throws IOException {
        String path = exchange.getRequestURI().getPath().replaceAll("^/+|/+$", "");
        if (exchange.getRequestMethod().equals("PUT") || exchange.getRequestMethod().equals("GET") && files.containsKey(path)) {
            file(exchange, path);
            return;
        }
        Map<String, Object> reply = new LinkedHashMap<>();
        try {
            Map<String, Object> params = readParams(exchange);
            synchronized (Backend.class) {
                reply.put("code", 200);
                reply.put("msg", "success");
                reply.put("data", answer(path, params, exchange.getRequestHeaders()));
            }
        } catch (Refusal refusal) {
            reply.put("code", refusal.code);
            reply.put("msg", refusal.getMessage());
        } catch (RuntimeException unreadable) {
            // A body it cannot read (malformed JSON ...) still gets an answer in the envelope.
            reply.put("code", 400);
            reply.put("msg", String.valueOf(unreadable.getMessage()));
        }
        byte[] bytes = GSON.toJson(reply).getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        exchange.sendResponseHeaders(200, bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }

    /** A PUT keeps its body as the file at its path; a GET of that path answers it as it was sent. */
    private static void file(HttpExchange exchange, String path) throws IOException {
        boolean put = exchange.getRequestMethod().equals("PUT");
        byte[] body = exchange.getRequestBody().readAllBytes();
        if (put) {
            files.put(path, body);
        }
        byte[] file = put ? new byte[0] : files.get(path);
        exchange.sendResponseHeaders(200, file.length == 0 ? -1 : file.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(file);
        }
    }

    private static Object answer(String path, Map<String, Object> params, Headers headers) {
        int slash = path.lastIndexOf('/');
        String parent = slash < 0 ? "" : path.substring(0, slash);
        String last = path.substring(slash + 1);
        String[] words = last.split("(?<=[a-z0-9])(?=[A-Z])|[-_]");
        String verb = words[0].toLowerCase();
        boolean known = CREATE.contains(verb) || UPDATE.contains(verb) || DELETE.contains(verb)
                || READ.contains(verb) || LOGIN.contains(verb);
        String noun = String.join("", Arrays.asList(words).subList(known ? 1 : 0, words.length)).toLowerCase()
                .replaceAll("list$", "").replaceAll("(?<=..)s$", "");
        String key = noun.isEmpty() ? parent : parent + "/" + noun;
        String caller = userByToken.get(headers.getFirst("token"));
        boolean userInfo = parent.substring(parent.lastIndexOf('/') + 1).toLowerCase().startsWith("user")
                && noun.contains("info");

        if (verb.equals("logout")) {
            userByToken.remove(headers.getFirst("token"));
            return new LinkedHashMap<>();
        }
        if (LOGIN.contains(verb)) {
            return login(params);
        }
        if (caller != null && ACCOUNT.contains(path)) {
            return account(path, params, users.get(caller), caller);
        }
        if (path.equals("base/applyRoom/enterMyRoom") || path.equals("base/room/queryUserManagerRooms")) {
            return myRooms(path, caller, params);
        }
        if (path.equals("intf/share/shareModuleList")) {
            return shareTypes(params);
        }
        if (path.equals("base/gift/fetchGiftPackageInfo")) {
            // The newbie gift pack: the gifts kept by base/gift/addGiftPackage (none until some are).
            return new ArrayList<>(items.getOrDefault("base/gift/giftpackage", Collections.emptyList()));
        }
        if (path.equals("base/paipai/getUserPaipaiRelation")) {
            return paipaiRelations(params);
        }
        if (path.endsWith("userBlock/blacklist")) {
            return blacklist(caller);
        }
        if (path.equals("intf/userCtrl/getPersonalInfo")) {
            return roomCard(params, who(caller, headers));
        }
        if (path.equals("base/roomapi/report/commit")) {
            return report(params, who(caller, headers));
        }
        if (path.endsWith("userCtrl/myInfo")) {
            return myInfo(caller);
        }
        if (path.equals("intf/userGrow/dressInfo") || path.equals("intf/userGrow/dressList")) {
            return dress(path, caller, params);
        }
        if (path.equals("intf/userCtrl/queryUserRelation") || path.equals("intf/userCtrl/getInfoByUesrId")) {
            return chatUser(params, who(caller, headers));
        }
        if (path.equals("intf/quickChat/getAllChat") || path.equals("intf/quickChat/sendMsg")) {
            return quickChats(path, params, who(caller, headers));
        }
        if (path.equals("intf/userCtrl/getUserInfo")) {
            return profile(String.valueOf(params.getOrDefault("userId", caller)), who(caller, headers));
        }
        if (userInfo && caller != null && UPDATE.contains(verb)) {
            Map<String, Object> user = users.get(caller);
            params.forEach((k, v) -> {
                if (!SECRETS.contains(k) && !k.equals("userId")) {
                    user.put(k, v);
                }
            });
            return user;
        }
        if (userInfo) {
            Object asked = params.get("userId");
            Map<String, Object> user = users.get(asked != null ? asked.toString() : caller);
            return user != null ? user : new LinkedHashMap<>();
        }
        if (path.matches(PAYMENT)) {
            Map<String, Object> unpaid = new LinkedHashMap<>();
            unpaid.put("paid", false);
            unpaid.put("payStatus", 0);
            unpaid.put("status", 0);
            return unpaid;
        }
        String who = caller != null ? caller : headers.getFirst("userId");
        if (parent.equals("intf/follow") && last.toLowerCase().matches("(un)?follow")) {
            return follow(who, String.valueOf(params.get("userId")), last.length() == "follow".length());
        }
        if (parent.equals("intf/follow") && last.endsWith("iewedList")) {
            return viewed(key);
        }
        if (ROOM_GIFTS.contains(path) && params.get("roomId") != null) {
            return roomGifts(path, params, who);
        }
        Object homeAnswer = homeAndMine(path, params, who);
        if (homeAnswer != null) {
            return homeAnswer;
        }
        Object room = params.get("roomId");
        Object roomAnswer = room != null ? room(rooms.computeIfAbsent(room.toString(), k -> new Room()),
                parent + "/" + last, params, who) : null;
        if (roomAnswer != null) {
            return roomAnswer;
        }
        String scope = key + "#" + (room != null ? "room:" + room : caller != null ? "user:" + caller : "guest");
        List<Map<String, Object>> list = items.computeIfAbsent(key, k -> new ArrayList<>());
        if (CREATE.contains(verb)) {
            Map<String, Object> item = new LinkedHashMap<>(params);
            item.putIfAbsent("id", nextItemId++);
            if (caller != null) {
                item.putIfAbsent("userId", caller);
            }
            item.put("createTime", System.currentTimeMillis());
            list.add(item);
            return item;
        }
        if (UPDATE.contains(verb)) {
            Map<String, Object> setting = settings.computeIfAbsent(scope, k -> new LinkedHashMap<>());
            setting.putAll(params);
            return setting;
        }
        List<Map<String, Object>> matching = new ArrayList<>();
        for (Map<String, Object> item : list) {
            if (matches(item, params, headers)) {
                matching.add(item);
            }
        }
        if (DELETE.contains(verb)) {
            // With fields given, only items that have one of them go; with none, all go.
            matching.removeIf(item -> !params.isEmpty() && Collections.disjoint(item.keySet(), params.keySet()));
            list.removeAll(matching);
            return matching;
        }
        if (settings.containsKey(scope)) {
            return settings.get(scope);
        }
        if (params.containsKey("id") && matching.size() == 1) {
            return matching.get(0);
        }
        return !list.isEmpty() || last.toLowerCase().contains("list") ? matching : new LinkedHashMap<>();
    }

    /**
     * The caller's own voice room: enterMyRoom opens it (made on first use) and answers its
     * roomId; queryUserManagerRooms lists it as a created room (type 0) as {total, rooms}.
     */
    private static Object myRooms(String path, String caller, Map<String, Object> params) {
        if (caller == null) {
            throw new Refusal(401, "未登录");
        }
        Map<String, Object> mine = ownRoom(caller);
        if (path.endsWith("enterMyRoom")) {
            if (mine == null) {
                mine = new LinkedHashMap<>();
                mine.put("roomId", String.valueOf(nextItemId++));
                mine.put("userId", caller);
                mine.put("roomStatus", 1);
                items.computeIfAbsent("base/applyRoom/myroom", k -> new ArrayList<>()).add(mine);
            }
            return mine;
        }
        boolean created = "0".equals(String.valueOf(params.get("type")));
        boolean firstPage = "1".equals(String.valueOf(params.getOrDefault("pageIndex", "1")));
        List<Map<String, Object>> page = new ArrayList<>();
        if (created && mine != null && firstPage) {
            page.add(mine);
        }
        Map<String, Object> answer = new LinkedHashMap<>();
        answer.put("total", created && mine != null ? 1 : 0);
        answer.put("rooms", page);
        return answer;
    }

    /** The user's own voice room as enterMyRoom made it (roomId, userId ...), or null. */
    private static Map<String, Object> ownRoom(String userId) {
        Map<String, Object> mine = null;
        for (Map<String, Object> room : items.getOrDefault("base/applyRoom/myroom", Collections.emptyList())) {
            if (room.get("userId").equals(userId)) {
                mine = room;
            }
        }
        return mine;
    }

    /**
     * The room rules: entering (and the heartbeat) puts the user in the room, leaving takes him out
     * with his seat and queue place; micCtrl calls put the named user (the caller by default) on
     * the named seat (the first free one by default) or take him down (with a seat and no user,
     * whoever sits there); the queue is joined with upAskList. Entering answers the caller's role
     * (roleOf) and getRoomPermission what it holds; micEvent/appSet keeps a seat's status, listed
     * with the seats. Other room paths return null and take the general way.
     */
    private static Object room(Room room, String path, Map<String, Object> params, String who) {
        String last = path.substring(path.lastIndexOf('/') + 1);
        String user = who;
        boolean named = false;
        Integer seat = null;
        for (String field : TARGET) {
            if (params.get(field) != null && !params.get(field).toString().isEmpty()) {
                user = params.get(field).toString();
                named = true;
                break;
            }
        }
        for (String field : SEAT) {
            if (params.get(field) != null) {
                seat = (int) Double.parseDouble(params.get(field).toString());
                break;
            }
        }
        switch (path) {
            case "base/room/enterRoom":
            case "base/room/queryRoomBriefInfo":
            case "base/baseRoom/heartbeatNew":
                room.present.add(who);
                Map<String, Object> entry = room.brief(params.get("roomId"));
                entry.put("role", roleOf(params.get("roomId"), room, who));
                return entry;
            case "base/roomConf/getRoomPermission":
                return roomPermissions(roleOf(params.get("roomId"), room, who));
            case "base/micEvent/appSet":
                room.status.put(seat, (int) Double.parseDouble(String.valueOf(params.get("status"))));
                return room.seatList();
            case "base/baseRoom/getBackgroundMusic":
                return backgroundMusic(params.get("roomId"));
            case "base/room/leaveRoom":
                room.present.remove(who);
                room.seats.values().remove(who);
                room.queue.remove(who);
                return room.brief(params.get("roomId"));
            case "base/baseRoom/chckUserHeartbeat":
                return Collections.singletonMap("inRoom", room.present.contains(who));
            case "base/roomapi/getUserList":
                return room.seatList();
            case "base/roomMic/upAskList":
                room.queue.add(user);
                return room.queueList();
            case "base/roomMic/getMicQueueList":
                return room.queueList();
            case "base/roomMic/getAskList":
            case "base/roomMic/getMicListSize":
                Map<String, Object> asks = new LinkedHashMap<>();
                asks.put("size", room.queue.size());
                asks.put("list", room.queueList());
                return asks;
            case "base/micCtrl/changeMicType":
                return changeMicType(room, params);
            case "base/paipai/getPaipaiInfo":
                return paipaiInfo(room);
            case "base/paipai/changePaipaiRoomStage":
                return changePaipaiStage(room, params);
            case "base/paipai/addPaipaiConfessionStageTime":
                return addConfessionTime(room);
            case "base/paipai/setRelation":
                return setPaipaiRelation(room, params);
            case "base/paipai/getSettlementInfo":
                return paipaiSettlement(room);
            case "base/micCtrl/clearMicList":
                room.seats.clear();
                return room.seatList();
            case "base/roomMic/handleInvite":
                return answerInvite(room, params, who);
            case "base/baseRoom/setRoomRole":
            case "base/baseRoom/removeRoomRole":
                return roomRole(room, last, user, params);
            case "base/hatGame/operate":
                return hatGame(room, params);
            case "base/baseRoom/roomInfo":
                return roomSwitches(params.get("roomId"));
            case "base/micCtrl/handleDeliverMic":
                // The handed host mic (seat 0) is taken with type 1.
                if ("1".equals(String.valueOf(params.get("type")))) {
                    room.take(who, 0);
                }
                return room.seatList();
            default:
                break;
        }
        boolean seated = room.seats.containsValue(user);
        if (MIC_UP.contains(last) || last.equals("upOrDownMic") && !seated) {
            room.take(user, seat);
            return room.seatList();
        }
        if (MIC_DOWN.contains(last) && !named && seat != null) {
            // A seat named without a user: whoever sits on it is taken down.
            user = room.seats.get(seat);
        }
        if (MIC_DOWN.contains(last) || last.equals("upOrDownMic")) {
            room.seats.values().remove(user);
            return room.seatList();
        }
        return null;
    }

    /**
     * Browsing history (intf/follow/viewedList, roomsViewedList): the users or rooms kept under
     * the same key (intf/follow/addViewed, addRoomsViewed), newest first, as {result}; the time
     * each was kept is given as the rows print it (createTime, and updateTime for a room).
     */
    private static Map<String, Object> viewed(String key) {
        List<Map<String, Object>> result = new ArrayList<>();
        for (Map<String, Object> item : items.getOrDefault(key, Collections.emptyList())) {
            Map<String, Object> row = new LinkedHashMap<>(item);
            row.put("createTime", printed(item.get("createTime")));
            row.putIfAbsent("updateTime", row.get("createTime"));
            result.add(0, row);
        }
        Map<String, Object> page = new LinkedHashMap<>();
        page.put("result", result);
        return page;
    }

    /**
     * Gifts sent in a room and the room's rankings made from them. sendGift keeps the gift with
     * its sender (the caller), receiver (targetUid or toUserId), giftCount, giftIcon and price.
     * realLoveRank/getRoom pages them, newest first, 20 a page, as {recordList} of sender, receiver,
     * gift icon, time and count. roomRank/queryLeaderBoard sums each sender's gift value (price x
     * count) over the subType's period (1 today, 2 this week, 3 yesterday, 4 last week), highest
     * first, as {list} of rank, userId, userName, icon and score.
     */
    private static Object roomGifts(String path, Map<String, Object> params, String who) {
        List<Map<String, Object>> gifts = giftsByRoom.computeIfAbsent(params.get("roomId").toString(), k -> new ArrayList<>());
        if (path.equals("base/gift/sendGift")) {
            Map<String, Object> gift = new LinkedHashMap<>();
            gift.put("sender", who);
            gift.put("receiver", params.getOrDefault("targetUid", params.get("toUserId")));
            gift.put("giftCount", count(params.get("giftCount"), 1));
            gift.put("giftIcon", params.getOrDefault("giftIcon", ""));
            gift.put("giftId", params.get("giftId"));
            gift.put("giftName", params.get("giftName"));
            gift.put("price", count(params.get("price"), 1));
            gift.put("sendTime", System.currentTimeMillis());
            gifts.add(gift);
            return gift;
        }
        if (path.equals("base/realLoveRank/getRoom")) {
            long page = count(params.get("page"), 1);
            List<Map<String, Object>> records = new ArrayList<>();
            for (int i = gifts.size() - 1 - (int) (page - 1) * 20; i >= 0 && records.size() < 20; i--) {
                Map<String, Object> record = new LinkedHashMap<>(gifts.get(i));
                record.put("sendUserInfo", loveUser(record.remove("sender")));
                record.put("acceptUserInfo", loveUser(record.remove("receiver")));
                records.add(record);
            }
            return Collections.singletonMap("recordList", records);
        }
        java.time.ZonedDateTime today = java.time.LocalDate.now().atStartOfDay(java.time.ZoneId.systemDefault());
        java.time.ZonedDateTime week = today.minusDays(today.getDayOfWeek().getValue() - 1);
        long subType = count(params.get("subType"), 1);
        java.time.ZonedDateTime from = subType == 1 ? today : subType == 2 ? week : subType == 3 ? today.minusDays(1) : week.minusWeeks(1);
        java.time.ZonedDateTime to = subType == 1 ? today.plusDays(1) : subType == 2 ? week.plusWeeks(1) : subType == 3 ? today : week;
        Map<String, Long> scores = new LinkedHashMap<>();
        for (Map<String, Object> gift : gifts) {
            long time = (Long) gift.get("sendTime");
            if (time >= from.toInstant().toEpochMilli() && time < to.toInstant().toEpochMilli()) {
                scores.merge(String.valueOf(gift.get("sender")), (Long) gift.get("price") * (Long) gift.get("giftCount"), Long::sum);
            }
        }
        List<Map<String, Object>> list = new ArrayList<>();
        scores.entrySet().stream().sorted((a, b) -> Long.compare(b.getValue(), a.getValue())).forEach(score -> {
            Map<String, Object> user = users.getOrDefault(score.getKey(), Collections.emptyMap());
            Map<String, Object> row = new LinkedHashMap<>();
            row.put("rank", String.valueOf(list.size() + 1));
            row.put("userId", score.getKey());
            row.put("userName", user.getOrDefault("userName", score.getKey()));
            row.put("icon", user.getOrDefault("iconUrl", ""));
            row.put("score", score.getValue());
            list.add(row);
        });
        return Collections.singletonMap("list", list);
    }

    private static long count(Object value, long orElse) {
        return value == null ? orElse : (long) Double.parseDouble(value.toString());
    }

    /** A user as the real-love list shows him (name, avatar, level icons). */
    private static Map<String, Object> loveUser(Object userId) {
        Map<String, Object> user = users.getOrDefault(String.valueOf(userId), Collections.emptyMap());
        Map<String, Object> info = new LinkedHashMap<>();
        info.put("userName", user.getOrDefault("userName", String.valueOf(userId)));
        info.put("avatarUrl", user.getOrDefault("iconUrl", ""));
        info.put("smallIcon", "");
        info.put("charmSmallIcon", "");
        return info;
    }

    /** A mic invitation accepted (type 1) seats the caller on the first free seat; refused, nothing. */
    private static Object answerInvite(Room room, Map<String, Object> params, String who) {
        if ("1".equals(String.valueOf(params.get("type")))) {
            room.take(who, null);
        }
        return room.seatList();
    }

    /** Follows or unfollows; status 1 following, 3 both ways, 2 none, 4 only followed by him. */
    private static Map<String, Object> follow(String who, String userId, boolean follow) {
        Set<String> mine = follows.computeIfAbsent(who, k -> new LinkedHashSet<>());
        if (follow) {
            mine.add(userId);
        } else {
            mine.remove(userId);
        }
        boolean back = follows.getOrDefault(userId, Collections.emptySet()).contains(who);
        Map<String, Object> relation = new LinkedHashMap<>();
        relation.put("status", followStatus(who, userId));
        relation.put("initmateStatus", follow && back ? 2 : 1);
        return relation;
    }

    /** Whether who follows userId: status 1 following, 3 both ways, 2 none, 4 only followed by him. */
    private static int followStatus(String who, String userId) {
        boolean following = follows.getOrDefault(who, Collections.emptySet()).contains(userId);
        boolean back = follows.getOrDefault(userId, Collections.emptySet()).contains(who);
        return following ? (back ? 3 : 1) : (back ? 4 : 2);
    }

    private static String who(String caller, Headers headers) {
        return caller != null ? caller : headers.getFirst("userId");
    }

    /**
     * A user as a room's card shows him: his profile, whether the caller follows him (status 1 or
     * 3), his role in the room and the operations kept on him there (voiRoomOperate: operateType
     * 1 speech ban, 2 blacklist, 3 small horn, 4 big horn).
     */
    private static Map<String, Object> roomCard(Map<String, Object> params, String who) {
        String userId = String.valueOf(params.get("userId"));
        Map<String, Object> card = new LinkedHashMap<>(users.getOrDefault(userId, Collections.emptyMap()));
        card.remove("token");
        card.put("userId", userId);
        card.putIfAbsent("avatarUrl", card.get("iconUrl"));
        card.put("status", followStatus(who, userId));
        Object roomId = params.get("roomId");
        Room room = roomId != null ? rooms.get(roomId.toString()) : null;
        card.put("role", room != null ? room.roles.getOrDefault(userId, 0) : 0);
        List<Map<String, Object>> operations = new ArrayList<>();
        for (Map<String, Object> kept : items.getOrDefault("base/baseRoom/roomoperation", Collections.emptyList())) {
            if (userId.equals(String.valueOf(kept.get("userId"))) && String.valueOf(roomId).equals(String.valueOf(kept.get("roomId")))) {
                operations.add(Collections.singletonMap("operateType", kept.get("operateType")));
            }
        }
        card.put("voiRoomOperate", operations);
        card.put("showMute", true);
        card.put("showKickOut", true);
        return card;
    }

    /**
     * The other user of a private chat as its screens read him: his name (userName for the title,
     * username for the settings), avatar (icon) and whether the caller follows him (follow).
     */
    private static Map<String, Object> chatUser(Map<String, Object> params, String who) {
        String userId = String.valueOf(params.get("userId"));
        Map<String, Object> user = users.getOrDefault(userId, Collections.emptyMap());
        Object name = user.containsKey("userName") ? user.get("userName") : user.get("username");
        Map<String, Object> info = new LinkedHashMap<>();
        info.put("userId", userId);
        info.put("userName", name);
        info.put("username", name);
        info.put("icon", user.containsKey("iconUrl") ? user.get("iconUrl") : user.get("avatarUrl"));
        info.put("follow", follows.getOrDefault(who, Collections.emptySet()).contains(userId));
        return info;
    }

    /**
     * Private chat's quick replies: getAllChat answers the templates kept by intf/quickChat/addChat
     * (id, context) as {enable, list};
     * sendMsg keeps the sent one (tid, id, context) under intf/quickChat/msg and answers the same.
     */
    private static Map<String, Object> quickChats(String path, Map<String, Object> params, String who) {
        if (path.endsWith("sendMsg")) {
            Map<String, Object> sent = new LinkedHashMap<>(params);
            sent.put("userId", who);
            sent.put("createTime", System.currentTimeMillis());
            items.computeIfAbsent("intf/quickChat/msg", k -> new ArrayList<>()).add(sent);
        }
        Map<String, Object> answer = new LinkedHashMap<>();
        answer.put("enable", true);
        answer.put("list", new ArrayList<>(items.getOrDefault("intf/quickChat/chat", Collections.emptyList())));
        return answer;
    }

    /** A report on a user (reportUserId, reason) is kept and listed by base/roomapi/report/list. */
    private static Map<String, Object> report(Map<String, Object> params, String who) {
        Map<String, Object> report = new LinkedHashMap<>(params);
        report.put("id", nextItemId++);
        report.put("userId", who);
        report.put("createTime", System.currentTimeMillis());
        items.computeIfAbsent("base/roomapi/report", k -> new ArrayList<>()).add(report);
        return report;
    }

    /** A user's role in a room: 1001 for its owner (enterMyRoom made it his), else the role setRoomRole gave him, or 0. */
    private static int roleOf(Object roomId, Room room, String user) {
        Map<String, Object> mine = ownRoom(user);
        if (mine != null && String.valueOf(roomId).equals(mine.get("roomId"))) {
            return 1001;
        }
        Object role = room.roles.get(user);
        return role == null ? 0 : (int) Double.parseDouble(role.toString());
    }

    /** The room permissions a role holds, as {permissions}: the host (1001, 2001) all, other roles the managers', none without one. */
    private static Map<String, Object> roomPermissions(int role) {
        List<String> held = new ArrayList<>();
        if (role != 0) {
            held.addAll(MANAGER_PERMISSIONS);
        }
        if (role == 1001 || role == 2001) {
            held.addAll(HOST_ONLY);
        }
        return Collections.singletonMap("permissions", held);
    }

    /** A room's music, as kept by base/baseRoom/addBackgroundMusic (musicName, musicUrl), as {musicList}. */
    private static Map<String, Object> backgroundMusic(Object roomId) {
        List<Map<String, Object>> music = new ArrayList<>();
        for (Map<String, Object> item : items.getOrDefault("base/baseRoom/backgroundmusic", Collections.emptyList())) {
            if (String.valueOf(roomId).equals(String.valueOf(item.get("roomId")))) {
                music.add(item);
            }
        }
        return Collections.singletonMap("musicList", music);
    }

    /** The ways to share what the request names: a room (roomId) is shared as ROOM_SHARE_TYPE, as {shareTypeArray}. */
    private static Map<String, Object> shareTypes(Map<String, Object> params) {
        List<Map<String, Object>> types = new ArrayList<>();
        if (params.get("roomId") != null) {
            Map<String, Object> share = new LinkedHashMap<>();
            share.put("subType", ROOM_SHARE_TYPE);
            share.put("roomId", params.get("roomId"));
            types.add(Collections.singletonMap("shareParam", share));
        }
        return Collections.singletonMap("shareTypeArray", types);
    }

    /** A room role (2001 host, 2002 admin, 1003 hall admin, 1002 super admin) set on or taken from a user. */
    private static Object roomRole(Room room, String last, String user, Map<String, Object> params) {
        if (last.startsWith("set")) {
            room.roles.put(user, params.get("role"));
        } else {
            room.roles.remove(user);
        }
        return new LinkedHashMap<>(room.roles);
    }

    /** The hat-grab game: ON and AGAIN start a game under a new record id, OFF ends the one named. */
    private static Map<String, Object> hatGame(Room room, Map<String, Object> params) {
        if ("OFF".equals(params.get("operate"))) {
            if (room.hatRecordId == null || !room.hatRecordId.equals(params.get("hatRecordId"))) {
                throw new Refusal(1003, "游戏已结束");
            }
            room.hatRecordId = null;
        } else {
            room.hatRecordId = String.valueOf(nextItemId++);
        }
        Map<String, Object> answer = new LinkedHashMap<>();
        answer.put("hatRecordId", room.hatRecordId);
        return answer;
    }

    /**
     * The room's switches as the room "more" panel reads them, from what setPassword, setUpMicType,
     * setBossSeat and love/switch kept for the room.
     */
    private static Map<String, Object> roomSwitches(Object roomId) {
        String scope = "#room:" + roomId;
        Map<String, Object> info = new LinkedHashMap<>();
        info.put("roomPsw", settings.getOrDefault("base/baseRoom/password" + scope, Collections.emptyMap()).get("roomPsw"));
        info.put("upMicType", settings.getOrDefault("base/baseRoom/upmictype" + scope, Collections.emptyMap()).getOrDefault("upMicType", 0));
        info.put("micrNumber", SEATS);
        info.put("isBossSeat", settings.getOrDefault("base/baseRoom/bossseat" + scope, Collections.emptyMap()).getOrDefault("isBossSeat", false));
        Map<String, Object> answer = new LinkedHashMap<>();
        answer.put("roomInfo", info);
        answer.put("loveStatus", settings.getOrDefault("base/baseRoom/love" + scope, Collections.emptyMap()).getOrDefault("loveStatus", 0));
        return answer;
    }

    /** The room's mic type (Constants.MICROOM_NUM_*: 19 a Pat room), which its entry reports. */
    private static Object changeMicType(Room room, Map<String, Object> params) {
        room.micType = (int) Double.parseDouble(String.valueOf(params.get("micType")));
        return room.brief(params.get("roomId"));
    }

    /**
     * A Pat room's round: the stage (0 to 3), the next one, the seconds left of the confession
     * stage (2) and the top hearting pair (none in this stand-in: hearting comes with gifts).
     */
    private static Map<String, Object> paipaiInfo(Room room) {
        Map<String, Object> info = new LinkedHashMap<>();
        info.put("stage", room.paipaiStage);
        info.put("nextStage", (room.paipaiStage + 1) % 4);
        long left = room.paipaiStage == 2 ? (room.confessionEnd - System.currentTimeMillis()) / 1000 : 0;
        info.put("nextStageCdSec", Math.max(0, left));
        info.put("micInfoMap", new LinkedHashMap<>());
        return info;
    }

    /** The host moves the round to the stage sent (0 to 3); the confession stage starts its time. */
    private static Object changePaipaiStage(Room room, Map<String, Object> params) {
        int stage = (int) Double.parseDouble(String.valueOf(params.get("stage")));
        if (stage < 0 || stage > 3) {
            throw new Refusal(1001, "阶段错误");
        }
        room.paipaiStage = stage;
        room.confessionEnd = System.currentTimeMillis() + CONFESSION_SECONDS * 1000L;
        return paipaiInfo(room);
    }

    /** Adds time to the confession stage; refused in any other stage. */
    private static Object addConfessionTime(Room room) {
        if (room.paipaiStage != 2) {
            throw new Refusal(1001, "当前不是表白阶段");
        }
        room.confessionEnd += CONFESSION_EXTRA_SECONDS * 1000L;
        return new LinkedHashMap<>();
    }

    /** The settlement: the top hearting pair (none here) and the relations it may bind. */
    private static Map<String, Object> paipaiSettlement(Room room) {
        List<Map<String, Object>> confs = new ArrayList<>();
        for (int i = 0; i < PAIPAI_RELATIONS.length; i++) {
            Map<String, Object> conf = new LinkedHashMap<>();
            conf.put("configId", i + 1);
            conf.put("name", PAIPAI_RELATIONS[i]);
            confs.add(conf);
        }
        Map<String, Object> settlement = new LinkedHashMap<>();
        settlement.put("relationConfInfoList", confs);
        return settlement;
    }

    /** The host binds (bSet) the pair's relation, kept for both users; declining keeps nothing. */
    private static Object setPaipaiRelation(Room room, Map<String, Object> params) {
        if (Boolean.parseBoolean(String.valueOf(params.get("bSet")))) {
            Map<String, Object> relation = new LinkedHashMap<>();
            for (String field : Arrays.asList("roomId", "sendUserId", "receiveUserId", "configId")) {
                relation.put(field, params.get(field));
            }
            paipaiRelations.add(relation);
        }
        return paipaiSettlement(room);
    }

    /** The relations the user (userId) is in, as {relationList}. */
    private static Map<String, Object> paipaiRelations(Map<String, Object> params) {
        String user = String.valueOf(params.get("userId"));
        List<Map<String, Object>> mine = new ArrayList<>();
        for (Map<String, Object> relation : paipaiRelations) {
            if (String.valueOf(relation.get("sendUserId")).equals(user)
                    || String.valueOf(relation.get("receiveUserId")).equals(user)) {
                mine.add(relation);
            }
        }
        return Collections.singletonMap("relationList", mine);
    }

    /** Who is in a room, the mic seats (index to user) and the queue for them. */
    private static final class Room {
        final Set<String> present = new LinkedHashSet<>();
        final Map<Integer, String> seats = new HashMap<>();
        final Set<String> queue = new LinkedHashSet<>();
        final Map<String, Object> roles = new HashMap<>();
        /** Each seat's status as base/micEvent/appSet sets it (1 open, 2 mic closed, 3 locked). */
        final Map<Integer, Integer> status = new HashMap<>();
        String hatRecordId;
        int micType = SEATS;
        int paipaiStage;
        long confessionEnd;

        /** The user leaves any seat and the queue and sits on the given seat, or the first free one. */
        void take(String user, Integer seat) {
            seats.values().remove(user);
            for (int i = 0; seat == null && i < SEATS; i++) {
                seat = seats.containsKey(i) ? null : Integer.valueOf(i);
            }
            if (seat == null || seats.containsKey(seat)) {
                throw new Refusal(1002, "麦位已满");
            }
            seats.put(seat, user);
            queue.remove(user);
            present.add(user);
        }

        Map<String, Object> brief(Object roomId) {
            Map<String, Object> brief = new LinkedHashMap<>();
            brief.put("roomId", String.valueOf(roomId));
            brief.put("onlineNum", present.size());
            brief.put("micType", micType);
            brief.put("micList", seatList());
            return brief;
        }

        List<Map<String, Object>> seatList() {
            List<Map<String, Object>> list = new ArrayList<>();
            for (int i = 0; i < SEATS; i++) {
                Map<String, Object> seat = mcInfo(seats.get(i));
                seat.put("index", i);
                seat.put("empty", !seats.containsKey(i));
                seat.put("mcStatus", status.getOrDefault(i, 1));
                list.add(seat);
            }
            return list;
        }

        List<Map<String, Object>> queueList() {
            List<Map<String, Object>> list = new ArrayList<>();
            for (String user : queue) {
                list.add(mcInfo(user));
            }
            return list;
        }

        private static Map<String, Object> mcInfo(String userId) {
            Map<String, Object> info = new LinkedHashMap<>();
            Map<String, Object> user = users.getOrDefault(userId, Collections.emptyMap());
            if (userId != null) {
                info.put("userId", userId);
                info.put("userName", user.get("userName"));
                info.put("iconUrl", user.get("iconUrl"));
            }
            return info;
        }
    }

    /**
     * The caller's own profile as the mine tab reads it: the user under "user", and how many he
     * follows, his fans, the browsing history kept (users and rooms) and the rooms he collected.
     */
    private static Map<String, Object> myInfo(String caller) {
        Map<String, Object> info = new LinkedHashMap<>();
        info.put("user", users.getOrDefault(caller, new LinkedHashMap<>()));
        info.put("follow", follows.getOrDefault(caller, Collections.emptySet()).size());
        info.put("followers", fans(caller));
        info.put("viewed", items.getOrDefault("intf/follow/viewed", Collections.emptyList()).size()
                + items.getOrDefault("intf/follow/roomsviewed", Collections.emptyList()).size());
        info.put("favoriteRoomCount", collects.getOrDefault(caller, Collections.emptySet()).size());
        return info;
    }

    private static long fans(String userId) {
        return follows.values().stream().filter(followed -> followed.contains(userId)).count();
    }

    /**
     * A user's profile page (getUserInfo): his profile, whether the caller follows him (status 1,
     * 3 both ways, 2 none, 4 only he follows the caller) and his follow and fan counts.
     */
    private static Map<String, Object> profile(String userId, String who) {
        Map<String, Object> user = new LinkedHashMap<>(users.getOrDefault(userId, Collections.emptyMap()));
        user.remove("token");
        user.put("status", followStatus(who, userId));
        user.put("attention", follows.getOrDefault(userId, Collections.emptySet()).size());
        user.put("followersNum", fans(userId));
        return user;
    }

    private static final java.time.format.DateTimeFormatter TIME = java.time.format.DateTimeFormatter
            .ofPattern("yyyy-MM-dd HH:mm").withZone(java.time.ZoneId.systemDefault());

    /** A kept time (epoch millis) as the app's rows print it; anything else as it is. */
    private static Object printed(Object millis) {
        return millis instanceof Long ? TIME.format(java.time.Instant.ofEpochMilli((Long) millis)) : millis;
    }

    /**
     * The home and mine calls that read across what the stand-in holds: collecting a room, the
     * live rooms (roomsByTag) and the hot ones (getHotRecommend), search (findUserAndRoom, by
     * keyword in names and numbers), the app's leaderboards (queryLeaderBoard without a room),
     * medals (kept by base/medal/add with userId, medalName, medalUrl ...; my/list for the caller,
     * other/list for userId), the gifts a user received (gifts/own, one entry per kind) and the
     * rank permission (kept by base/roomRank/addListRankPermission with userId). Others: null.
     */
    private static Object homeAndMine(String path, Map<String, Object> params, String who) {
        switch (path) {
            case "base/baseRoom/collectRoom":
                collects.computeIfAbsent(who, k -> new LinkedHashSet<>()).add(String.valueOf(params.get("roomId")));
                return String.valueOf(params.get("roomId"));
            case "base/roomapi/roomsByTag":
                return Collections.singletonMap("rooms", heldRooms());
            case "intf/find/getHotRecommend":
                List<Map<String, Object>> hot = heldRooms();
                hot.sort((a, b) -> Integer.compare((Integer) b.get("onlineNum"), (Integer) a.get("onlineNum")));
                return hot;
            case "intf/find/findUserAndRoom":
                return search(String.valueOf(params.get("keyword")));
            case "base/roomRank/queryLeaderBoard":
                return leaderBoard(String.valueOf(params.get("type")), String.valueOf(params.get("subType")), who);
            case "base/medal/my/list":
            case "base/medal/other/list":
                String owner = path.contains("/my/") ? who : String.valueOf(params.get("userId"));
                List<Map<String, Object>> medals = new ArrayList<>();
                for (Map<String, Object> medal : items.getOrDefault("base/medal", Collections.emptyList())) {
                    if (owner.equals(String.valueOf(medal.get("userId")))) {
                        Map<String, Object> row = new LinkedHashMap<>(medal);
                        row.putIfAbsent("obtainTime", printed(medal.get("createTime")));
                        medals.add(row);
                    }
                }
                return Collections.singletonMap("medals", medals);
            case "intf/userCtrl/gifts/own":
                return receivedGifts(String.valueOf(params.get("userId")));
            case "base/roomRank/getListRankPermission":
                boolean granted = items.getOrDefault("base/roomRank/listrankpermission", Collections.emptyList()).stream()
                        .anyMatch(grant -> String.valueOf(grant.get("userId")).equals(who));
                return Collections.singletonMap("hasPermission", granted);
            default:
                return null;
        }
    }

    /**
     * The voice rooms the stand-in holds (the users' own rooms, base/applyRoom/myroom) as the room
     * lists read them: the kept fields, the number and owner, the room's name (the owner's room
     * unless one was kept), how many are in it and whether it is live (2, someone in it) or not (1).
     */
    private static List<Map<String, Object>> heldRooms() {
        List<Map<String, Object>> list = new ArrayList<>();
        for (Map<String, Object> kept : items.getOrDefault("base/applyRoom/myroom", Collections.emptyList())) {
            Map<String, Object> owner = users.getOrDefault(String.valueOf(kept.get("userId")), Collections.emptyMap());
            Room room = rooms.get(String.valueOf(kept.get("roomId")));
            int online = room == null ? 0 : room.present.size();
            Map<String, Object> row = new LinkedHashMap<>(kept);
            row.put("roomNumber", kept.get("roomId"));
            row.put("userName", owner.get("userName"));
            row.putIfAbsent("roomName", owner.get("userName") + "的房间");
            row.put("onlineNum", online);
            row.put("liveStatus", online > 0 ? 2 : 1);
            list.add(row);
        }
        return list;
    }

    /** Users whose name holds the keyword or whose number is it, and rooms likewise, as {user, room} of {result}. */
    private static Map<String, Object> search(String keyword) {
        List<Map<String, Object>> found = new ArrayList<>();
        for (Map<String, Object> user : users.values()) {
            if (String.valueOf(user.get("userName")).contains(keyword) || keyword.equals(String.valueOf(user.get("userNumber")))) {
                Map<String, Object> row = new LinkedHashMap<>(user);
                row.remove("token");
                found.add(row);
            }
        }
        List<Map<String, Object>> foundRooms = heldRooms();
        foundRooms.removeIf(room -> !String.valueOf(room.get("roomName")).contains(keyword)
                && !keyword.equals(String.valueOf(room.get("roomNumber"))));
        Map<String, Object> answer = new LinkedHashMap<>();
        answer.put("user", Collections.singletonMap("result", found));
        answer.put("room", Collections.singletonMap("result", foundRooms));
        return answer;
    }

    /**
     * An app leaderboard from the gifts sent in all rooms: type CONTRIBUTION ranks the senders,
     * CHARM the receivers, ROOM the rooms, by gift value (price x count) in the subType's period
     * (DAY, WEEK, MONTH), highest first, as {list, lasts: the previous period's top three (an
     * empty place has no userId or roomId), self: the caller (ROOM: his room) with his rank}.
     */
    private static Map<String, Object> leaderBoard(String type, String period, String who) {
        java.time.ZonedDateTime today = java.time.LocalDate.now().atStartOfDay(java.time.ZoneId.systemDefault());
        java.time.ZonedDateTime from = period.equals("WEEK") ? today.minusDays(today.getDayOfWeek().getValue() - 1)
                : period.equals("MONTH") ? today.withDayOfMonth(1) : today;
        java.time.ZonedDateTime before = period.equals("WEEK") ? from.minusWeeks(1)
                : period.equals("MONTH") ? from.minusMonths(1) : from.minusDays(1);
        List<Map<String, Object>> list = board(type, from.toInstant().toEpochMilli(), Long.MAX_VALUE);
        List<Map<String, Object>> lasts = board(type, before.toInstant().toEpochMilli(), from.toInstant().toEpochMilli());
        lasts = new ArrayList<>(lasts.subList(0, Math.min(3, lasts.size())));
        while (lasts.size() < 3) {
            lasts.add(new LinkedHashMap<>());
        }
        String self = who;
        if (type.equals("ROOM")) {
            Map<String, Object> mine = ownRoom(who);
            self = mine == null ? null : String.valueOf(mine.get("roomId"));
        }
        Map<String, Object> mine = new LinkedHashMap<>();
        if (self != null) {
            mine.putAll(boardRow(type, self, 0));
            mine.put("rank", "未上榜");
        }
        for (Map<String, Object> row : list) {
            if (self != null && self.equals(type.equals("ROOM") ? row.get("roomId") : row.get("userId"))) {
                mine = row;
            }
        }
        Map<String, Object> answer = new LinkedHashMap<>();
        answer.put("list", list);
        answer.put("lasts", lasts);
        answer.put("self", mine);
        return answer;
    }

    /** The ranked rows of one board over [from, to). */
    private static List<Map<String, Object>> board(String type, long from, long to) {
        Map<String, Long> scores = new LinkedHashMap<>();
        giftsByRoom.forEach((roomId, gifts) -> {
            for (Map<String, Object> gift : gifts) {
                long time = (Long) gift.get("sendTime");
                if (time >= from && time < to) {
                    Object key = type.equals("ROOM") ? roomId : type.equals("CHARM") ? gift.get("receiver") : gift.get("sender");
                    scores.merge(String.valueOf(key), (Long) gift.get("price") * (Long) gift.get("giftCount"), Long::sum);
                }
            }
        });
        List<Map<String, Object>> list = new ArrayList<>();
        scores.entrySet().stream().sorted((a, b) -> Long.compare(b.getValue(), a.getValue()))
                .forEach(score -> list.add(boardRow(type, score.getKey(), score.getValue())));
        for (int i = 0; i < list.size(); i++) {
            list.get(i).put("rank", String.valueOf(i + 1));
        }
        return list;
    }

    /** A board's row: the room (as the room lists give it) or the user (name, avatar, the room he is in). */
    private static Map<String, Object> boardRow(String type, String id, long score) {
        Map<String, Object> row = new LinkedHashMap<>();
        if (type.equals("ROOM")) {
            row.put("roomId", id);
            row.put("roomNumber", id);
            for (Map<String, Object> room : heldRooms()) {
                if (id.equals(String.valueOf(room.get("roomId")))) {
                    row.putAll(room);
                }
            }
        } else {
            Map<String, Object> user = users.getOrDefault(id, Collections.emptyMap());
            row.put("userId", id);
            row.put("userName", user.get("userName"));
            row.put("icon", user.get("avatarUrl"));
            rooms.forEach((roomId, room) -> {
                if (room.present.contains(id)) {
                    row.put("roomId", roomId);
                    row.put("isOnRoom", true);
                }
            });
        }
        row.put("score", score);
        row.put("count", score);
        return row;
    }

    /**
     * The gifts a user received, in rooms (base/gift/sendGift with a room) and in private chats
     * (accepterId), one entry per kind (giftId, else giftName) with its name, icon and count.
     */
    private static Map<String, Object> receivedGifts(String userId) {
        List<Map<String, Object>> received = new ArrayList<>(items.getOrDefault("base/gift/gift", Collections.emptyList()));
        giftsByRoom.values().forEach(received::addAll);
        Map<String, Map<String, Object>> kinds = new LinkedHashMap<>();
        for (Map<String, Object> gift : received) {
            if (userId.equals(String.valueOf(gift.getOrDefault("receiver", gift.get("accepterId"))))) {
                Object id = gift.get("giftId") != null ? gift.get("giftId") : gift.get("giftName");
                Map<String, Object> kind = kinds.computeIfAbsent(String.valueOf(id), k -> {
                    Map<String, Object> row = new LinkedHashMap<>();
                    row.put("giftName", gift.get("giftName"));
                    row.put("iconUrl", gift.get("giftIcon"));
                    row.put("giftCount", 0L);
                    return row;
                });
                kind.put("giftCount", (Long) kind.get("giftCount") + count(gift.get("giftCount"), 1));
            }
        }
        return Collections.singletonMap("gifts", new ArrayList<>(kinds.values()));
    }

    /** Per dress type, the dressInfo fields that a worn item fills, each followed by the item's field it takes. */
    private static final Map<String, String[]> WORN = new HashMap<>();

    static {
        WORN.put("01", new String[]{"seatFrame", "url", "locaSeatSvgaUrl", "svgaUrl"});
        WORN.put("03", new String[]{"backgroundImg", "url"});
        WORN.put("04", new String[]{"enterSpecial", "url", "enterSpecialTopUrl", "previewTopUrl",
                "specialEffectLevel", "specialEffectLevel", "dressId", "dressId", "md5", "md5", "svgaUrl", "svgaUrl"});
        WORN.put("07", new String[]{"androidNameFrame", "androidUrl"});
        WORN.put("08", new String[]{"andChaBubble", "androidUrl"});
        WORN.put("10", new String[]{"animeEffectSmallUrl", "url", "animeEffectBgUrl", "animeEffectBgUrl", "dressName", "dressName"});
        WORN.put("11", new String[]{"homePageEffectsUrl", "url"});
        WORN.put("12", new String[]{"nmPlateUrl", "url", "dressName", "dressName"});
        WORN.put("13", new String[]{"officialCertificationUrl", "url"});
    }

    /**
     * The dress-up centre: dress items are kept by intf/userGrow/addDress (type, dressUpDesc, dressId,
     * dressName, url ...). dressInfo answers the caller with one dress type per kind of item kept;
     * dressList answers the items of the asked dressUpType as {jsonList: {list}}. Wearing one is
     * kept by saveAttire as any added item, and dressInfo answers what the caller wears under the
     * fields that hold its type's urls (WORN).
     */
    private static Map<String, Object> dress(String path, String caller, Map<String, Object> params) {
        // addDress keeps them under the noun with its plural "s" cut, as for any added item.
        List<Map<String, Object>> kept = items.getOrDefault("intf/userGrow/dres", Collections.emptyList());
        Map<String, Object> answer = new LinkedHashMap<>();
        if (path.endsWith("dressInfo")) {
            answer.putAll(users.getOrDefault(caller, Collections.emptyMap()));
            Map<String, Map<String, Object>> types = new LinkedHashMap<>();
            for (Map<String, Object> item : kept) {
                Map<String, Object> type = new LinkedHashMap<>();
                type.put("dressUpType", item.get("type"));
                type.put("dressUpDesc", item.getOrDefault("dressUpDesc", item.get("type")));
                types.putIfAbsent(String.valueOf(item.get("type")), type);
            }
            answer.put("dressTypes", new ArrayList<>(types.values()));
            for (Map<String, Object> worn : items.getOrDefault("intf/userGrow/attire", Collections.emptyList())) {
                if (!String.valueOf(worn.get("userId")).equals(caller)) {
                    continue;
                }
                for (Map<String, Object> item : kept) {
                    if (String.valueOf(item.get("dressId")).equals(String.valueOf(worn.get("dressId")))) {
                        String[] fields = WORN.getOrDefault(String.valueOf(item.get("type")), new String[0]);
                        for (int i = 0; i < fields.length; i += 2) {
                            answer.put(fields[i], item.get(fields[i + 1]));
                        }
                    }
                }
            }
            return answer;
        }
        List<Map<String, Object>> list = new ArrayList<>();
        for (Map<String, Object> item : kept) {
            if (String.valueOf(item.get("type")).equals(String.valueOf(params.get("dressUpType")))) {
                list.add(item);
            }
        }
        answer.put("jsonList", Collections.singletonMap("list", list));
        return answer;
    }

    /** The caller's block list (kept by intf/userBlock/add and del), with each blocked user's name and avatar. */
    private static List<Map<String, Object>> blacklist(String caller) {
        List<Map<String, Object>> blocked = new ArrayList<>();
        for (Map<String, Object> item : items.getOrDefault("intf/userBlock", Collections.emptyList())) {
            if (String.valueOf(item.get("userId")).equals(caller)) {
                Map<String, Object> row = new LinkedHashMap<>(item);
                Map<String, Object> user = users.getOrDefault(String.valueOf(item.get("blackUserId")), Collections.emptyMap());
                row.put("blackUserName", user.get("userName"));
                row.put("blackUserAvatarUrl", user.get("avatarUrl"));
                blocked.add(row);
            }
        }
        return blocked;
    }

    /** An item matches when each request field it also has is equal; paging and common headers are no filter. */
    private static boolean matches(Map<String, Object> item, Map<String, Object> params, Headers headers) {
        for (Map.Entry<String, Object> param : params.entrySet()) {
            String name = param.getKey();
            String value = String.valueOf(param.getValue());
            if (PAGING.contains(name) || value.equals(headers.getFirst(name)) || !item.containsKey(name)) {
                continue;
            }
            if (!value.equals(String.valueOf(item.get(name)))) {
                return false;
            }
        }
        return true;
    }

    private static Map<String, Object> login(Map<String, Object> params) {
        String identity = null;
        for (String field : IDENTITY) {
            Object value = params.get(field);
            if (value != null && !value.toString().isEmpty()) {
                identity = field + ":" + value;
                break;
            }
        }
        Object password = params.get("password");
        for (String field : Arrays.asList("passwd", "pwd")) {
            password = password != null ? password : params.get(field);
        }
        String userId = identity != null ? userByIdentity.get(identity) : null;
        if (userId == null) {
            userId = String.valueOf(nextUserId++);
            Map<String, Object> user = new LinkedHashMap<>();
            user.put("userId", userId);
            user.put("userNumber", userId);
            params.forEach((k, v) -> {
                if (!SECRETS.contains(k)) {
                    user.put(k, v);
                }
            });
            users.put(userId, user);
            if (identity != null) {
                userByIdentity.put(identity, userId);
            }
            if (password != null) {
                passwords.put(userId, password.toString());
            }
        } else if (password != null && passwords.containsKey(userId)
                && !passwords.get(userId).equals(password.toString())) {
            throw new Refusal(1001, "密码错误");
        }
        String token = UUID.randomUUID().toString();
        userByToken.put(token, userId);
        Map<String, Object> user = users.get(userId);
        user.put("token", token);
        return user;
    }

    /**
     * The caller's account. bind keeps a phone as the account's phone (a login answers it), or a
     * QQ/WeChat account (signType QQ, WX...) under qq or wechat; unbind lets that go; modify/phone
     * replaces the phone when oldPhone is the one held; modify/passwd sets the password, the old
     * one (when sent) must match the one held. Phones sent encrypted are kept as sent: this
     * stand-in holds no key to read them.
     */
    private static Map<String, Object> account(String path, Map<String, Object> params, Map<String, Object> user,
                                               String caller) {
        String thirdParty = String.valueOf(params.get("signType")).startsWith("WX") ? "wechat" : "qq";
        if (path.endsWith("/bind") && params.get("phone") != null) {
            user.put("phone", params.get("phone"));
        } else if (path.endsWith("/bind")) {
            Map<String, Object> account = new LinkedHashMap<>(params);
            account.keySet().removeAll(SECRETS);
            user.put(thirdParty, account);
        } else if (path.endsWith("unbind")) {
            user.remove(thirdParty);
        } else if (path.endsWith("phone")) {
            if (user.get("phone") != null && !user.get("phone").equals(params.get("oldPhone"))) {
                throw new Refusal(1002, "原手机号不符");
            }
            user.put("phone", params.get("newPhone"));
        } else {
            Object old = params.get("oldPassword");
            if (old != null && passwords.containsKey(caller) && !passwords.get(caller).equals(old.toString())) {
                throw new Refusal(1001, "密码错误");
            }
            passwords.put(caller, String.valueOf(params.get("newPassword")));
        }
        return user;
    }

    /** Query string, then the body: a JSON object, a form, or any other JSON under "body". */
    private static Map<String, Object> readParams(HttpExchange exchange) throws IOException {
        Map<String, Object> params = new LinkedHashMap<>();
        parseForm(exchange.getRequestURI().getRawQuery(), params);
        String body = new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8);
        String type = String.valueOf(exchange.getRequestHeaders().getFirst("Content-Type"));
        if (body.isEmpty()) {
            return params;
        }
        if (type.contains("x-www-form-urlencoded")) {
            parseForm(body, params);
        } else if (type.contains("json")) {
            JsonElement json = JsonParser.parseString(body);
            if (json.isJsonObject()) {
                params.putAll(GSON.<Map<String, Object>>fromJson(json, new TypeToken<Map<String, Object>>() {}.getType()));
            } else {
                params.put("body", GSON.fromJson(json, Object.class));
            }
        }
        return params;
    }

    private static void parseForm(String form, Map<String, Object> into) {
        if (form == null || form.isEmpty()) {
            return;
        }
        for (String pair : form.split("&")) {
            int eq = pair.indexOf('=');
            String name = URLDecoder.decode(eq < 0 ? pair : pair.substring(0, eq), StandardCharsets.UTF_8);
            into.put(name, eq < 0 ? "" : URLDecoder.decode(pair.substring(eq + 1), StandardCharsets.UTF_8));
        }
    }

    /** A request the backend turns down: answered with this code and message in the envelope. */
    private static final class Refusal extends RuntimeException {
        final int code;

        Refusal(int code, String message) {
            super(message);
            this.code = code;
        }
    }
}
