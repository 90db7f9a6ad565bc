/*
 * Stand-in of the app's server, part 2: the data set (stubs/server/resources/data.json, read at
 * start) and the state kept in memory per run: users, tokens, second-factor codes, purchases,
 * tickets, passes and seats taken. Timetables are computed from the lines' stops and departures.
 */
package stub.server;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.security.SecureRandom;
import java.time.Duration;
import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.LocalTime;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

import static stub.server.StubServer.J;
import static stub.server.StubServer.ApiError;

final class Store {

    /** The journey ids of a purchase's legs, in the app's form (JourneyTypes, CateringState). */
    static final String OUTWARD = "00001", RETURN = "00002";
    static final DateTimeFormatter DMY = DateTimeFormatter.ofPattern("dd-MM-yyyy");
    static final DateTimeFormatter DMY_SLASH = DateTimeFormatter.ofPattern("dd/MM/yyyy");
    static final DateTimeFormatter ISO = DateTimeFormatter.ofPattern("yyyy-MM-dd");
    static final DateTimeFormatter HM = DateTimeFormatter.ofPattern("HH:mm");
    private static final SecureRandom RANDOM = new SecureRandom();

    static final class Station {
        String code, description, shortDescription, stationType;
        double lat, lon;
        boolean core, assistance, punctuality;
    }

    static final class Line {
        String id, productCode, productName, operator, operatorCode, group;
        int trainBase, rows, columns, hSeatPlaces;
        double pricePerKm;
        boolean hSeats, dogs, bikes, seatSelection, catering, international;
        List<Integer> days = new ArrayList<>();
        List<String> webOnly = new ArrayList<>(), officeOnly = new ArrayList<>();
        List<String> departures = new ArrayList<>();
        List<String> stopStations = new ArrayList<>();
        List<Integer> stopMinutes = new ArrayList<>();
        List<JsonObject> classes = new ArrayList<>();
    }

    /** One run of a train on a date, from one of its stops to a later one. */
    static final class Trip {
        Line line;
        String trainCode;
        LocalDate date;
        List<String> stations = new ArrayList<>();
        List<LocalDateTime> times = new ArrayList<>();

        String from() { return stations.get(0); }
        String to() { return stations.get(stations.size() - 1); }
        LocalDateTime dep() { return times.get(0); }
        LocalDateTime arr() { return times.get(times.size() - 1); }
        long minutes() { return Duration.between(dep(), arr()).toMinutes(); }
    }

    static final class User {
        String email, password, name, firstLastName, secondLastName, docType, docNumber, phoneCountry, phoneNumber;
        String loyaltyCard, userName, clientId;
        boolean twoFactor, communicationAcceptance, thirdPartyAcceptance;
        int points;
        final Set<String> trustedDevices = new HashSet<>();
        final List<String> favourites = new ArrayList<>();
        final List<JsonObject> cards = new ArrayList<>();
        final List<JsonObject> frequentTravellers = new ArrayList<>();
    }

    static final class Ticket {
        String ticketCode, locator, idJourney, trainCode, from, to, classCode, fareCode, passengerType;
        String coach, seat, state = "ACTIVE", assistance, loyaltyCard, passCode;
        LocalDate date;
        LocalDateTime dep, arr;
        double price;
        JsonObject nominative = new JsonObject();
        final List<JsonObject> ancillaries = new ArrayList<>();
        Line line;
        /** A connection: this passenger's next leg, and whether this ticket is such a leg (the first carries the price). */
        Ticket next;
        boolean tail;

        boolean active() { return "ACTIVE".equals(state); }

        List<Ticket> legs() {
            List<Ticket> out = new ArrayList<>();
            for (Ticket x = this; x != null; x = x.next) out.add(x);
            return out;
        }

        Ticket last() { List<Ticket> l = legs(); return l.get(l.size() - 1); }
    }

    static final class Purchase {
        String locator, owner, paymentMethod, cardNumber, number; // number: a ticket bought elsewhere's, as its QR reads
        LocalDateTime sold;
        double total, charged; // the order's total, and what its payment method was charged
        final List<Ticket> tickets = new ArrayList<>();
    }

    static final class Pass {
        String code, owner, classCode, from, to, docType, docNumber, state = "ACTIVE";
        JsonObject type, spec;
        LocalDate validFrom, validTo;
        LocalDateTime sold;
        final List<String> tripTickets = new ArrayList<>();
    }

    static final class PendingCode {
        String id, email, code;
        int attempts;
        LocalDateTime expires;
    }

    final JsonObject data;
    final Map<String, Station> stations = new LinkedHashMap<>();
    final List<Line> lines = new ArrayList<>();
    final Map<String, JsonObject> fares = new LinkedHashMap<>();
    final Map<String, User> users = new ConcurrentHashMap<>();
    final Map<String, String> tokens = new ConcurrentHashMap<>();
    final Map<String, PendingCode> pendingCodes = new ConcurrentHashMap<>();
    final Map<String, String> lastCodes = new ConcurrentHashMap<>();
    final Map<String, Purchase> purchases = new ConcurrentHashMap<>();
    final Map<String, Ticket> tickets = new ConcurrentHashMap<>();
    final Map<String, Pass> passes = new ConcurrentHashMap<>();
    final Map<String, Set<String>> seatsTaken = new ConcurrentHashMap<>();
    final List<String> traces = new ArrayList<>();
    private int counter = 1000;

    private Store(JsonObject data) {
        this.data = data;
        for (JsonObject s : J.objs(data, "stations")) {
            Station st = new Station();
            st.code = J.s(s, "code");
            st.description = J.s(s, "description");
            st.shortDescription = J.s(s, "shortDescription");
            st.stationType = J.s(s, "stationType");
            st.lat = J.d(s, "lat", 0);
            st.lon = J.d(s, "lon", 0);
            st.core = J.b(s, "core");
            st.assistance = J.b(s, "assistance");
            st.punctuality = J.b(s, "punctuality");
            stations.put(st.code, st);
        }
        for (JsonObject l : J.objs(data, "lines")) {
            Line line = new Line();
            line.id = J.s(l, "id");
            line.productCode = J.s(l, "productCode");
            line.productName = J.s(l, "productName");
            line.operator = J.s(l, "operator");
            line.operatorCode = J.s(l, "operatorCode");
            line.group = J.s(l, "group");
            line.trainBase = J.i(l, "trainBase", 1000);
            line.rows = J.i(l, "rows", 10);
            line.columns = J.i(l, "columns", 4);
            line.pricePerKm = J.d(l, "pricePerKm", 0.1);
            line.hSeats = J.b(l, "hSeats");
            line.hSeatPlaces = J.i(l, "hSeatPlaces", 0);
            line.dogs = J.b(l, "dogs");
            line.bikes = J.b(l, "bikes");
            line.seatSelection = J.b(l, "seatSelection");
            line.catering = J.b(l, "catering");
            line.international = J.b(l, "international");
            line.webOnly.addAll(J.strs(l, "webOnly"));
            line.officeOnly.addAll(J.strs(l, "officeOnly"));
            for (String d : J.strs(l, "days")) line.days.add(Integer.parseInt(d));
            line.departures.addAll(J.strs(l, "departures"));
            for (JsonObject stop : J.objs(l, "stops")) {
                line.stopStations.add(J.s(stop, "station"));
                line.stopMinutes.add(J.i(stop, "minutes", 0));
            }
            line.classes.addAll(J.objs(l, "classes"));
            lines.add(line);
        }
        for (JsonObject f : J.objs(data, "fares")) fares.put(J.s(f, "fareCode"), f);
        for (JsonObject u : J.objs(data, "users")) {
            User user = new User();
            user.email = J.s(u, "email");
            user.password = J.s(u, "password");
            user.name = J.s(u, "name");
            user.firstLastName = J.s(u, "firstLastName");
            user.secondLastName = J.s(u, "secondLastName");
            user.docType = J.s(u, "docType");
            user.docNumber = J.s(u, "docNumber");
            user.phoneCountry = J.s(u, "phoneCountry");
            user.phoneNumber = J.s(u, "phoneNumber");
            user.twoFactor = J.b(u, "twoFactor");
            user.loyaltyCard = J.s(u, "loyaltyCard");
            user.points = J.i(u, "points", 0);
            user.favourites.addAll(J.strs(u, "favourites"));
            user.cards.addAll(J.objs(u, "cards"));
            user.frequentTravellers.addAll(J.objs(u, "frequentTravellers"));
            addUser(user);
        }
        LocalDate today = LocalDate.now();
        for (JsonObject p : J.objs(data, "passes")) {
            Pass pass = new Pass();
            pass.code = J.s(p, "code");
            pass.spec = p;
            pass.owner = J.s(p, "owner");
            pass.type = passType(J.s(p, "passType"));
            pass.classCode = J.s(p, "classCode");
            pass.from = J.s(p, "from");
            pass.to = J.s(p, "to");
            pass.validFrom = today.plusDays(J.i(p, "startOffsetDays", 0));
            pass.validTo = pass.validFrom.plusDays(J.i(pass.type, "validDays", 30));
            pass.sold = pass.validFrom.atTime(9, 0);
            User owner = pass.owner == null ? null : users.get(pass.owner);
            pass.docType = owner != null ? owner.docType : J.s(p, "docType");
            pass.docNumber = owner != null ? owner.docNumber : J.s(p, "docNumber");
            passes.put(pass.code, pass);
            for (JsonObject trip : J.objs(p, "trips")) {
                JsonObject sp = J.o("locator", J.s(trip, "locator"), "owner", pass.owner, "from", J.s(trip, "from", pass.from),
                        "to", J.s(trip, "to", pass.to), "dayOffset", J.i(trip, "dayOffset", 1), "departure", J.s(trip, "departure"),
                        "fareCode", "BAS", "classCode", pass.classCode, "passengers", List.of("adult"), "paymentMethod", "00");
                seedPurchase(sp, today);
                for (Ticket t : purchases.get(J.s(trip, "locator")).tickets) {
                    t.passCode = pass.code;
                    t.price = 0;
                    pass.tripTickets.add(t.ticketCode);
                }
            }
        }
        for (JsonObject sp : J.objs(data, "purchases")) seedPurchase(sp, today);
    }

    /** A journey of the data set (a train, or two with a change): leaving [from] at [departure] [dayOffset] days from today, or null. */
    private List<Trip> seedTrip(String from, String to, LocalDate today, int dayOffset, String departure) {
        return journeys(from, to, today.plusDays(dayOffset)).stream()
                .filter(j -> j.get(0).dep().toLocalTime().format(HM).equals(departure)).findFirst().orElse(null);
    }

    /**
     * A purchase of the data set: owned by a user (else bought elsewhere, to attach), one way or
     * return, each passenger named after the owner or the owner's frequent traveller of that type.
     */
    private void seedPurchase(JsonObject sp, LocalDate today) {
        String from = J.s(sp, "from"), to = J.s(sp, "to"), fare = J.s(sp, "fareCode"), cls = J.s(sp, "classCode", "T");
        List<Trip> out = seedTrip(from, to, today, J.i(sp, "dayOffset", 1), J.s(sp, "departure"));
        List<Trip> back = J.s(sp, "returnDeparture") == null ? null
                : seedTrip(to, from, today, J.i(sp, "returnDayOffset", 1), J.s(sp, "returnDeparture"));
        if (out == null) throw new IllegalStateException("data.json: no journey for purchase " + J.s(sp, "locator"));
        Purchase purchase = new Purchase();
        purchase.locator = J.s(sp, "locator");
        purchase.owner = J.s(sp, "owner");
        purchase.number = J.s(sp, "ticketNumber");
        purchase.sold = out.get(0).dep().minusDays(J.i(sp, "boughtDaysBefore", 7));
        purchase.paymentMethod = J.s(sp, "paymentMethod", "02");
        User owner = purchase.owner == null ? null : users.get(purchase.owner);
        if (owner != null && "02".equals(purchase.paymentMethod) && !owner.cards.isEmpty()) {
            purchase.cardNumber = J.s(owner.cards.get(0), "cardNumber");
        }
        for (List<Trip> journey : back == null ? List.of(out) : List.of(out, back)) {
            for (String pax : J.strs(sp, "passengers")) {
                Ticket head = null, before = null;
                for (Trip trip : journey) {
                    Ticket t = newTicket(purchase, journey == out ? OUTWARD : RETURN, trip, cls, fare, pax);
                    t.price = price(trip, cls, fare, pax);
                    t.assistance = J.s(sp, "assistance");
                    if (owner != null) t.nominative = nominative(owner, pax);
                    if (before != null) {
                        // a connection: the first leg carries the price of the journey
                        before.next = t;
                        t.tail = true;
                        head.price += t.price;
                        t.price = 0;
                    } else {
                        head = t;
                    }
                    before = t;
                }
            }
        }
        purchases.put(purchase.locator, purchase);
    }

    /** The name on a seeded ticket: the owner's for an adult, else the owner's first frequent traveller. */
    private static JsonObject nominative(User owner, String passengerType) {
        JsonObject traveller = "adult".equals(passengerType) || owner.frequentTravellers.isEmpty() ? null : owner.frequentTravellers.get(0);
        if (traveller == null) {
            return J.o("name", owner.name, "surname1", owner.firstLastName, "surname2", owner.secondLastName,
                    "docType", owner.docType, "numDoc", owner.docNumber, "email", owner.email,
                    "telephone", owner.phoneCountry + " " + owner.phoneNumber);
        }
        JsonObject doc = J.obj(traveller, "personalDocument");
        return J.o("name", J.s(traveller, "name"), "surname1", J.s(traveller, "firstLastName"),
                "surname2", J.s(traveller, "secondLastName"), "docType", J.s(doc, "type"), "numDoc", J.s(doc, "number"));
    }

    /** Reads the data set: -Dstub.server.data=FILE, else stubs/server/resources/data.json found from here upward. */
    static Store load() throws IOException {
        String prop = System.getProperty("stub.server.data");
        Path file = prop != null ? Paths.get(prop) : null;
        if (file == null) {
            List<Path> starts = new ArrayList<>();
            starts.add(Paths.get("").toAbsolutePath());
            try {
                starts.add(Paths.get(Store.class.getProtectionDomain().getCodeSource().getLocation().toURI()));
            } catch (Exception ignored) {
                // no code source: the working directory is searched alone
            }
            outer:
            for (Path start : starts) {
                for (Path p = start; p != null; p = p.getParent()) {
                    Path candidate = p.resolve("stubs/server/resources/data.json");
                    if (Files.isRegularFile(candidate)) {
                        file = candidate;
                        break outer;
                    }
                }
            }
        }
        if (file == null) throw new IOException("data.json not found; set -Dstub.server.data");
        JsonElement e = JsonParser.parseString(Files.readString(file, StandardCharsets.UTF_8));
        return new Store(e.getAsJsonObject());
    }

    // region ids and codes
    synchronized String nextId(String prefix) {
        return prefix + (++counter);
    }

    String newLocator() {
        String letters = "ABCDEFGHJKLMNPQRSTUVWXYZ23456789";
        String loc;
        do {
            StringBuilder b = new StringBuilder();
            for (int i = 0; i < 6; i++) b.append(letters.charAt(RANDOM.nextInt(letters.length())));
            loc = b.toString();
        } while (purchases.containsKey(loc));
        return loc;
    }

    static String randomDigits(int n) {
        StringBuilder b = new StringBuilder();
        for (int i = 0; i < n; i++) b.append(RANDOM.nextInt(10));
        return b.toString();
    }

    static String randomToken() {
        byte[] bytes = new byte[24];
        RANDOM.nextBytes(bytes);
        return java.util.Base64.getUrlEncoder().withoutPadding().encodeToString(bytes);
    }
    // endregion

    // region users and session
    void addUser(User u) {
        u.userName = u.email;
        if (u.clientId == null) u.clientId = nextId("C");
        users.put(u.email.toLowerCase(), u);
    }

    User findUser(String emailOrDoc) {
        if (emailOrDoc == null) return null;
        User u = users.get(emailOrDoc.toLowerCase());
        if (u != null) return u;
        for (User x : users.values()) if (emailOrDoc.equalsIgnoreCase(x.docNumber)) return x;
        return null;
    }

    String issueToken(User u) {
        String t = randomToken();
        tokens.put(t, u.email.toLowerCase());
        return t;
    }

    void revokeTokens(User u) {
        tokens.values().removeIf(e -> e.equals(u.email.toLowerCase()));
    }

    User userForToken(String token) {
        String email = tokens.get(token);
        return email == null ? null : users.get(email);
    }

    /** Creates and "sends" a fresh code for the user (printed, and kept for lastCodeSentTo). */
    PendingCode sendCode(User u, String purpose) {
        PendingCode p = new PendingCode();
        p.id = randomToken().substring(0, 16);
        p.email = u.email.toLowerCase();
        p.code = randomDigits(6);
        p.expires = LocalDateTime.now().plusMinutes(10);
        pendingCodes.entrySet().removeIf(e -> e.getKey().startsWith(purpose + ":") && e.getValue().email.equals(p.email));
        pendingCodes.put(purpose + ":" + p.id, p);
        lastCodes.put(p.email, p.code);
        if (!Boolean.getBoolean("stub.server.quiet")) {
            System.out.println("[sms to " + u.phoneCountry + " " + u.phoneNumber + "] " + purpose + " code " + p.code);
        }
        return p;
    }

    PendingCode pending(String purpose, String id) {
        return pendingCodes.get(purpose + ":" + id);
    }

    PendingCode pendingFor(String purpose, User u) {
        for (Map.Entry<String, PendingCode> e : pendingCodes.entrySet()) {
            if (e.getKey().startsWith(purpose + ":") && e.getValue().email.equals(u.email.toLowerCase())) return e.getValue();
        }
        return null;
    }

    /** Checks a code: 404 on a wrong one, expired one or after too many attempts. */
    void checkCode(String purpose, PendingCode p, String code) {
        if (p.expires.isBefore(LocalDateTime.now())) {
            pendingCodes.remove(purpose + ":" + p.id);
            throw new ApiError(404, "The verification code has expired");
        }
        if (!p.code.equals(code)) {
            if (++p.attempts >= 3) {
                pendingCodes.remove(purpose + ":" + p.id);
                throw new ApiError(404, "Too many attempts with a wrong verification code");
            }
            throw new ApiError(400, "The verification code is not correct");
        }
        pendingCodes.remove(purpose + ":" + p.id);
    }

    String lastCodeSentTo(String email) {
        return lastCodes.get(email.toLowerCase());
    }
    // endregion

    // region stations and timetables
    Station station(String code) {
        Station s = stations.get(code);
        if (s == null) throw new ApiError(404, "Unknown station " + code);
        return s;
    }

    static double km(Station a, Station b) {
        double r = 6371.0;
        double dLat = Math.toRadians(b.lat - a.lat), dLon = Math.toRadians(b.lon - a.lon);
        double h = Math.sin(dLat / 2) * Math.sin(dLat / 2)
                + Math.cos(Math.toRadians(a.lat)) * Math.cos(Math.toRadians(b.lat)) * Math.sin(dLon / 2) * Math.sin(dLon / 2);
        return 2 * r * Math.asin(Math.sqrt(h));
    }

    static double kmFrom(Station a, double lat, double lon) {
        Station p = new Station();
        p.lat = lat;
        p.lon = lon;
        return km(a, p);
    }

    /** Every run of the line on the date in one direction: stop lists with times. */
    private List<Trip> runs(Line line, LocalDate date, boolean reverse) {
        List<Trip> out = new ArrayList<>();
        if (!line.days.contains(date.getDayOfWeek().getValue())) return out;
        int n = line.stopStations.size();
        int total = line.stopMinutes.get(n - 1);
        for (int i = 0; i < line.departures.size(); i++) {
            LocalDateTime start = date.atTime(LocalTime.parse(line.departures.get(i)));
            Trip t = new Trip();
            t.line = line;
            t.date = date;
            t.trainCode = String.format("%05d", line.trainBase + 2 * i + (reverse ? 1 : 0));
            for (int k = 0; k < n; k++) {
                int idx = reverse ? n - 1 - k : k;
                int minutes = reverse ? total - line.stopMinutes.get(idx) : line.stopMinutes.get(idx);
                t.stations.add(line.stopStations.get(idx));
                t.times.add(start.plusMinutes(minutes));
            }
            out.add(t);
        }
        return out;
    }

    static Trip cut(Trip full, String from, String to) {
        int a = full.stations.indexOf(from), b = full.stations.indexOf(to);
        if (a < 0 || b < 0 || a >= b) return null;
        Trip t = new Trip();
        t.line = full.line;
        t.trainCode = full.trainCode;
        t.date = full.date;
        t.stations.addAll(full.stations.subList(a, b + 1));
        t.times.addAll(full.times.subList(a, b + 1));
        return t;
    }

    /** The timetable between two stations on a date (the trains that leave [from] that day, whatever day their run started), by departure time. */
    List<Trip> trips(String from, String to, LocalDate date) {
        List<Trip> out = new ArrayList<>();
        for (Line line : lines) {
            for (boolean rev : new boolean[]{false, true}) {
                for (LocalDate day : new LocalDate[]{date.minusDays(1), date}) {
                    for (Trip full : runs(line, day, rev)) {
                        Trip t = cut(full, from, to);
                        if (t != null && t.dep().toLocalDate().equals(date)) out.add(t);
                    }
                }
            }
        }
        out.sort(Comparator.comparing(Trip::dep));
        return out;
    }

    /**
     * The ways from one station to another on a date: each direct train; where there is none, a
     * change at a station between two lines (10 minutes to 5 hours after the first arrives).
     */
    List<List<Trip>> journeys(String from, String to, LocalDate date) {
        List<List<Trip>> out = new ArrayList<>();
        for (Trip t : trips(from, to, date)) out.add(List.of(t));
        if (!out.isEmpty()) return out;
        for (String via : stations.keySet()) {
            if (via.equals(from) || via.equals(to)) continue;
            for (Trip first : trips(from, via, date)) {
                trips(via, to, date).stream()
                        .filter(s -> s.line != first.line && !s.dep().isBefore(first.arr().plusMinutes(10))
                                && !s.dep().isAfter(first.arr().plusHours(5)))
                        .findFirst().ifPresent(second -> out.add(List.of(first, second)));
            }
        }
        out.sort(Comparator.comparing(j -> j.get(0).dep()));
        return out;
    }

    /** A whole run of a train on a date, or null. */
    Trip fullRun(String trainCode, LocalDate date) {
        for (Line line : lines) {
            for (boolean rev : new boolean[]{false, true}) {
                for (Trip t : runs(line, date, rev)) if (t.trainCode.equals(trainCode) || stripZeros(t.trainCode).equals(stripZeros(trainCode))) return t;
            }
        }
        return null;
    }

    /** A train between two of its stops that leaves the first on a date, whatever day its run started (without stops, its run of the date); 404 when it does not run so. */
    Trip trip(String trainCode, String from, String to, LocalDate date) {
        for (LocalDate day : new LocalDate[]{date.minusDays(1), date}) {
            Trip full = fullRun(trainCode, day);
            Trip t = full == null ? null : (from == null || to == null) ? full : cut(full, from, to);
            if (t != null && t.dep().toLocalDate().equals(date)) return t;
        }
        throw new ApiError(404, "Train " + trainCode + " does not run from " + from + " to " + to + " on " + date.format(DMY));
    }

    static String stripZeros(String s) {
        return s == null ? "" : s.replaceFirst("^0+", "");
    }

    /** Delay in minutes of a run (announced ahead too): the data set's announced delays, else none. */
    int delay(Trip t) {
        Trip full = fullRun(t.trainCode, t.date);
        for (JsonObject d : J.objs(data, "announcedDelays")) {
            if (full != null && t.line.id.equals(J.s(d, "line")) && full.dep().toLocalTime().format(HM).equals(J.s(d, "departure"))) {
                return J.i(d, "minutes", 0);
            }
        }
        return 0;
    }

    /** Whether the wheelchair places of a run are all taken by passengers with assistance. */
    boolean hSeatsFull(Trip t) {
        if (!t.line.hSeats) return false;
        long taken = tickets.values().stream().filter(x -> x.active() && x.assistance != null
                && x.trainCode.equals(t.trainCode) && trip(x.trainCode, x.from, x.to, x.date).date.equals(t.date)).count();
        return taken >= t.line.hSeatPlaces;
    }

    /** Where a run is sold, from its line's departures: "WEB" (the website only), "OFFICE" (ticket offices only) or "APP". */
    String salesChannel(Trip t) {
        Trip full = fullRun(t.trainCode, t.date);
        String dep = full == null ? "" : full.dep().toLocalTime().format(HM);
        return t.line.webOnly.contains(dep) ? "WEB" : t.line.officeOnly.contains(dep) ? "OFFICE" : "APP";
    }

    double km(Trip t) {
        double sum = 0;
        for (int i = 1; i < t.stations.size(); i++) sum += km(station(t.stations.get(i - 1)), station(t.stations.get(i)));
        return sum;
    }
    // endregion

    // region prices
    JsonObject fare(String code) {
        JsonObject f = fares.get(code);
        if (f == null) throw new ApiError(404, "Fare " + code + " does not apply");
        return f;
    }

    double passengerFactor(String type) {
        JsonObject types = J.obj(data, "passengerTypes");
        return J.d(types, type == null ? "adult" : type, 1.0);
    }

    /** Price of one seat: distance x line rate x class x fare x passenger type. */
    double price(Trip t, String classCode, String fareCode, String passengerType) {
        double base = Math.max(5.0, km(t) * t.line.pricePerKm);
        double cls = J.d(J.obj(data, "classFactor"), classCode == null ? "T" : classCode, 1.0);
        double v = base * cls * J.d(fare(fareCode), "factor", 1.0) * passengerFactor(passengerType);
        return Math.round(v * 100) / 100.0;
    }

    double promo(String promoCode) {
        if (promoCode == null || promoCode.isEmpty()) return 0;
        JsonObject codes = J.obj(data, "promoCodes");
        if (codes == null || !codes.has(promoCode)) throw new ApiError(404, "The promotional code is not valid");
        return codes.get(promoCode).getAsDouble();
    }

    /** The document type that names a passenger's type (v3/fares gives it to young and senior travellers). */
    static final String TYPE_DOCUMENT = "0009";

    /** The passenger type that a seat's documents name (its 0009 document, with the type as its number), or null. */
    String passengerType(List<JsonObject> documents) {
        for (JsonObject d : documents) {
            if (TYPE_DOCUMENT.equals(J.s(d, "cdgoTipoDoc")) && J.obj(data, "passengerTypes").has(J.s(d, "cdgoDocum", ""))) return J.s(d, "cdgoDocum");
        }
        return null;
    }

    /** The discount of the promotional code a seat carries among its documents (cdgoTipoDoc IVDE or P001, the code in cdgoDocum). */
    double promo(List<JsonObject> documents) {
        for (JsonObject d : documents) {
            if ("IVDE".equals(J.s(d, "cdgoTipoDoc")) || "P001".equals(J.s(d, "cdgoTipoDoc"))) return promo(J.s(d, "cdgoDocum"));
        }
        return 0;
    }

    JsonObject passType(String code) {
        for (JsonObject p : J.objs(data, "passTypes")) if (code != null && (code.equals(J.s(p, "passType")) || code.equals(J.s(p, "discountRateCode")))) return p;
        throw new ApiError(404, "Unknown pass type " + code);
    }
    // endregion

    // region seats
    String seatKey(Trip t) {
        return t.trainCode + "|" + t.date;
    }

    Set<String> taken(Trip t) {
        return seatsTaken.computeIfAbsent(seatKey(t), k -> ConcurrentHashMap.newKeySet());
    }

    /** Cars of a class: numbered in the order of the line's classes. */
    List<String> cars(Line line, String classCode) {
        List<String> out = new ArrayList<>();
        int number = 1;
        for (JsonObject c : line.classes) {
            int n = J.i(c, "cars", 1);
            for (int i = 0; i < n; i++, number++) if (classCode == null || classCode.equals(J.s(c, "classCode"))) out.add(String.valueOf(number));
        }
        return out;
    }

    static String seatCode(int row, int col) {
        return String.format("%02d%c", row + 1, (char) ('A' + col));
    }

    /** Takes the asked seat, or the first free one of the class. */
    synchronized String[] takeSeat(Trip t, String classCode, String car, String seat) {
        Set<String> taken = taken(t);
        if (car != null && seat != null && !car.isEmpty() && !seat.isEmpty()) {
            if (!taken.add(car + "-" + seat)) throw new ApiError(404, "Seat " + seat + " of car " + car + " is no longer free");
            return new String[]{car, seat};
        }
        for (String c : cars(t.line, classCode)) {
            for (int r = 0; r < t.line.rows; r++) {
                for (int col = 0; col < t.line.columns; col++) {
                    String s = seatCode(r, col);
                    if (taken.add(c + "-" + s)) return new String[]{c, s};
                }
            }
        }
        throw new ApiError(404, "No seats left in class " + classCode + " on train " + t.trainCode);
    }

    void freeSeat(Ticket ticket) {
        if (ticket.coach != null) taken(trip(ticket.trainCode, ticket.from, ticket.to, ticket.date)).remove(ticket.coach + "-" + ticket.seat);
    }

    int freeSeats(Trip t, String classCode) {
        int all = cars(t.line, classCode).size() * t.line.rows * t.line.columns;
        int used = 0;
        List<String> cars = cars(t.line, classCode);
        for (String k : taken(t)) if (cars.contains(k.substring(0, k.indexOf('-')))) used++;
        return all - used;
    }
    // endregion

    // region tickets
    Ticket newTicket(Purchase p, String idJourney, Trip trip, String classCode, String fareCode, String passengerType) {
        Ticket t = new Ticket();
        t.ticketCode = p.locator + String.format("%02d", p.tickets.size() + 1);
        t.locator = p.locator;
        t.idJourney = idJourney;
        t.trainCode = trip.trainCode;
        t.line = trip.line;
        t.from = trip.from();
        t.to = trip.to();
        t.date = trip.dep().toLocalDate(); // the day it leaves [from], as the app names it (its run's is trip.date)
        t.dep = trip.dep();
        t.arr = trip.arr();
        t.classCode = classCode;
        t.fareCode = fareCode;
        t.passengerType = passengerType;
        String[] seat = takeSeat(fullRun(trip.trainCode, trip.date) != null ? fullRun(trip.trainCode, trip.date) : trip, classCode, null, null);
        t.coach = seat[0];
        t.seat = seat[1];
        p.tickets.add(t);
        tickets.put(t.ticketCode, t);
        return t;
    }

    Purchase purchase(String locator) {
        Purchase p = locator == null ? null : purchases.get(locator);
        if (p == null) {
            Ticket t = locator == null ? null : tickets.get(locator);
            if (t != null) p = purchases.get(t.locator);
        }
        if (p == null) throw new ApiError(404, "No purchase " + locator);
        return p;
    }

    Purchase ownPurchase(User u, String locator) {
        Purchase p = purchase(locator);
        if (!u.email.equalsIgnoreCase(p.owner)) throw new ApiError(404, "No purchase " + locator + " for this user");
        return p;
    }

    Ticket ownTicket(User u, String code) {
        Ticket t = tickets.get(code);
        if (t == null || !u.email.equalsIgnoreCase(purchases.get(t.locator).owner)) throw new ApiError(404, "No ticket " + code);
        return t;
    }
    // endregion

    static LocalDate date(String s) {
        if (s == null || s.isEmpty()) throw new ApiError(400, "Missing date");
        String d = s.trim();
        if (d.length() > 10) d = d.substring(0, 10);
        for (DateTimeFormatter f : new DateTimeFormatter[]{DMY, ISO, DMY_SLASH, DateTimeFormatter.ofPattern("ddMMyyyy"), DateTimeFormatter.BASIC_ISO_DATE}) {
            try {
                return LocalDate.parse(d, f);
            } catch (RuntimeException ignored) {
                // next pattern
            }
        }
        throw new ApiError(400, "Unreadable date " + s);
    }
}
