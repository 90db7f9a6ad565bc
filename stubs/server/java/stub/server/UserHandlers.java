/*
 * Stand-in of the app's server, part 3: users and session (register, log-in with the second-factor
 * code, profile, password, deletion), favourite stations, frequent travellers and journeys, cards,
 * phone prefixes, remote properties and texts, the background image, gifts and traces.
 */
package stub.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import javax.crypto.Cipher;
import javax.crypto.SecretKeyFactory;
import javax.crypto.spec.DESedeKeySpec;
import javax.imageio.ImageIO;
import java.awt.Color;
import java.awt.GradientPaint;
import java.awt.Graphics2D;
import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.time.LocalDate;
import java.util.ArrayList;
import java.util.Base64;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import static stub.server.StubServer.ApiError;
import static stub.server.StubServer.J;
import static stub.server.StubServer.Req;

final class UserHandlers {

    private final Store store;

    UserHandlers(Store store) {
        this.store = store;
    }

    void register(StubServer s) {
        s.route("POST", "v1/user", false, this::registerUser);
        s.route("POST", "v1/login", false, this::login);
        s.route("POST", "v1/user/{twoFactorId}/resend", false, this::resend);
        s.route("GET", "v1/user", true, r -> userJson(r.user(), null));
        s.route("PUT", "v1/user", true, this::updateUser);
        s.route("PUT", "v1/user/password", true, this::changePassword);
        s.route("POST", "v1/user/delete", true, this::deleteUser);
        s.route("GET", "v1/card", true, this::cards);
        s.route("PUT", "v1/stations/updateFavs", true, this::updateFavourites);
        s.route("GET", "v1/user/frequentTravellers", true, this::frequentTravellers);
        s.route("POST", "v1/user/frequentTravellers", true, r -> saveTravellers(r, false));
        s.route("POST", "v1/user/deleteFrequentTravellers", true, r -> saveTravellers(r, true));
        s.route("GET", "v1/user/frequentJourneys", true, this::frequentJourneys);
        s.route("GET", "v1/gifts", true, this::gifts);
        s.route("GET", "v1/getPhonePrefixes", false, r -> J.o("phonePrefixes", J.objs(store.data, "phonePrefixes")));
        s.route("GET", "v1/app/properties", false, this::properties);
        s.route("GET", "v1/app/text/{keyText}", false, this::text);
        s.route("GET", "v1/app/image", false, this::image);
        s.route("POST", "v1/trace", false, this::trace);
    }

    // region session
    private Object registerUser(Req r) {
        String device = r.requireHeader("DeviceID");
        JsonObject b = r.body();
        String email = J.req(b, "email");
        JsonObject doc = J.obj(b, "personalDocument");
        JsonObject phone = J.obj(b, "mobilePhone");
        String password = J.req(b, "password");
        if (store.users.containsKey(email.toLowerCase())) throw new ApiError(400, "The e-mail is already registered");
        String docNumber = J.s(doc, "number");
        if (docNumber != null && store.findUser(docNumber) != null) throw new ApiError(400, "A user with this document already exists");
        for (Store.User u : store.users.values()) {
            if (phone != null && J.s(phone, "nationalNumber") != null && J.s(phone, "nationalNumber").equals(u.phoneNumber)) {
                throw new ApiError(400, "The phone number is already registered");
            }
        }
        if (password.length() < 8) throw new ApiError(400, "The password needs at least 8 characters");
        Store.User u = new Store.User();
        u.email = email;
        u.password = password;
        u.name = J.req(b, "name");
        u.firstLastName = J.s(b, "firstLastName");
        u.secondLastName = J.s(b, "secondLastName");
        u.docType = J.s(doc, "type");
        u.docNumber = docNumber;
        u.phoneCountry = J.s(phone, "countryCode");
        u.phoneNumber = J.s(phone, "nationalNumber");
        u.communicationAcceptance = J.b(b, "communicationAcceptance");
        u.thirdPartyAcceptance = J.b(b, "thirdPartyAcceptance");
        u.trustedDevices.add(device);
        store.addUser(u);
        return userJson(u, store.issueToken(u));
    }

    private Object login(Req r) {
        String device = r.requireHeader("DeviceID");
        JsonObject b = r.body();
        Store.User u = store.findUser(J.req(b, "username"));
        if (u == null || !u.password.equals(J.s(b, "password"))) {
            throw new ApiError(400, "User or password not correct");
        }
        String code = J.s(b, "verificationCode");
        if (u.twoFactor && !u.trustedDevices.contains(device)) {
            Store.PendingCode pending = store.pendingFor("login", u);
            if (code == null || code.isEmpty() || pending == null) {
                Store.PendingCode p = store.sendCode(u, "login");
                throw new ApiError(410, "AT00", "A verification code has been sent to your phone")
                        .with("user", J.o("twoFactorId", p.id, "email", u.email,
                                "mobilePhone", J.o("countryCode", u.phoneCountry, "nationalNumber", mask(u.phoneNumber))));
            }
            store.checkCode("login", pending, code);
            u.trustedDevices.add(device);
        }
        return userJson(u, store.issueToken(u));
    }

    private Object resend(Req r) {
        Store.PendingCode p = store.pending("login", r.param(0));
        if (p == null) throw new ApiError(404, "No verification pending for this id");
        Store.User u = store.users.get(p.email);
        store.pendingCodes.remove("login:" + p.id);
        Store.PendingCode fresh = store.sendCode(u, "login");
        // the id the app holds stays valid for the new code
        store.pendingCodes.remove("login:" + fresh.id);
        fresh.id = p.id;
        store.pendingCodes.put("login:" + p.id, fresh);
        return null;
    }

    private static String mask(String phone) {
        if (phone == null || phone.length() < 3) return phone;
        return "*".repeat(phone.length() - 3) + phone.substring(phone.length() - 3);
    }
    // endregion

    // region profile
    private JsonObject phone(String country, String number) {
        return country == null && number == null ? null : J.o("countryCode", country, "nationalNumber", number);
    }

    private JsonObject userJson(Store.User u, String token) {
        List<JsonObject> cards = new ArrayList<>();
        for (JsonObject c : u.cards) {
            JsonObject x = c.deepCopy();
            x.addProperty("balance", (String) null);
            cards.add(x);
        }
        List<JsonObject> travellers = new ArrayList<>();
        for (JsonObject t : u.frequentTravellers) {
            travellers.add(J.o("name", J.s(t, "name"), "firstLastName", J.s(t, "firstLastName"),
                    "secondLastName", J.s(t, "secondLastName"), "personalDocument", J.obj(t, "personalDocument"),
                    "email", J.s(t, "email"), "mobilePhone", J.obj(t, "mobilePhone")));
        }
        JsonObject o = J.o("name", u.name, "firstLastName", u.firstLastName, "secondLastName", u.secondLastName,
                "personalDocument", u.docNumber == null ? null : J.o("type", u.docType, "number", u.docNumber),
                "email", u.email, "mobilePhone", phone(u.phoneCountry, u.phoneNumber), "cards", cards,
                "terminalCode", "APP", "thirdPartyAcceptance", u.thirdPartyAcceptance,
                "communicationAcceptance", u.communicationAcceptance, "frequentTravellers", travellers,
                "type", "PARTICULAR", "userName", u.userName, "paymentCodeActivated", u.loyaltyCard != null,
                "psd2Activated", true);
        if (token != null) {
            o.addProperty("token", token);
        } else {
            o.add("renfeCard", u.loyaltyCard == null ? null : J.o("cardNumber", u.loyaltyCard,
                    "nameOnCard", u.name + " " + u.firstLastName, "status", "ACTIVE", "level", level(u.points),
                    "basePoints", String.valueOf(u.points), "qrCodeText", "LOYALTY|" + u.loyaltyCard + "|" + u.clientId));
            o.addProperty("clientId", u.clientId);
            o.addProperty("deleteAccountEnabled", true);
            o.addProperty("personalizationAcceptance", u.communicationAcceptance);
            o.addProperty("whatsappAcceptance", false);
        }
        return o;
    }

    /** The loyalty card's level as the app reads it (User.CardLevel): 2 normal, 4 silver, 6 gold, 8 platinum. */
    static String level(int points) {
        return points >= 10000 ? "8" : points >= 5000 ? "6" : points >= 1000 ? "4" : "2";
    }

    private Object updateUser(Req r) {
        Store.User u = r.user();
        JsonObject b = r.body();
        if (!u.password.equals(J.s(b, "password"))) throw new ApiError(400, "The password is not correct");
        u.name = J.req(b, "name");
        u.firstLastName = J.req(b, "firstLastName");
        u.secondLastName = J.s(b, "secondLastName");
        String email = J.s(b, "email");
        if (email != null && !email.equalsIgnoreCase(u.email)) {
            if (store.users.containsKey(email.toLowerCase())) throw new ApiError(400, "The e-mail is already registered");
            String old = u.email.toLowerCase();
            store.users.remove(old);
            u.email = email;
            store.addUser(u);
            store.tokens.replaceAll((t, e) -> e.equals(old) ? email.toLowerCase() : e);
        }
        JsonObject phone = J.obj(b, "mobilePhone");
        if (phone != null) {
            u.phoneCountry = J.s(phone, "countryCode");
            u.phoneNumber = J.s(phone, "nationalNumber");
        }
        JsonObject doc = J.obj(b, "personalDocument");
        if (doc != null) {
            u.docType = J.s(doc, "type");
            u.docNumber = J.s(doc, "number");
        }
        return null;
    }

    private Object changePassword(Req r) {
        Store.User u = r.user();
        JsonObject b = r.body();
        if (!u.password.equals(J.s(b, "currentPassword"))) throw new ApiError(400, "The current password is not correct");
        String np = J.req(b, "newPassword");
        if (np.length() < 8 || np.equals(u.password)) throw new ApiError(400, "The new password is not valid");
        u.password = np;
        store.revokeTokens(u);
        return J.o("token", store.issueToken(u));
    }

    private Object deleteUser(Req r) {
        Store.User u = r.user();
        JsonObject b = r.body();
        // a message to show: the cancel screen reads a 400 as its own field errors
        if (!u.password.equals(J.s(b, "password"))) throw new ApiError(404, "The password is not correct");
        store.revokeTokens(u);
        store.users.remove(u.email.toLowerCase());
        store.traces.add("account deleted: " + J.s(b, "reason"));
        return null;
    }

    private Object cards(Req r) {
        Store.User u = r.user();
        String flow = r.requireHeader("businessFlow");
        List<JsonObject> cards = new ArrayList<>();
        for (JsonObject c : u.cards) {
            JsonObject x = c.deepCopy();
            x.addProperty("reference", encryptReference(J.s(c, "reference")));
            x.add("personalDocument", u.docNumber == null ? null : J.o("type", u.docType, "number", u.docNumber));
            cards.add(x);
        }
        boolean pointsAllowed = u.loyaltyCard != null && !"ANU".equals(flow);
        return J.o("userCards", cards, "actPagoLorlaVan", "true", "actCardPin", pointsAllowed ? "true" : "false",
                "existsCardPin", u.loyaltyCard != null ? "true" : "false", "actRegCardPin", pointsAllowed ? "true" : "false");
    }

    /**
     * A saved card's gateway reference as the app's TripleDesDecryptor reads it: Triple DES (ECB,
     * PKCS#5/7 padding) under the key that this copy of the app holds, in uppercase hex.
     */
    static String encryptReference(String reference) {
        if (reference == null) return null;
        try {
            byte[] key = java.util.Arrays.copyOf("REPLACE_WITH_DECRYPTION_KEY_0000".getBytes(StandardCharsets.UTF_8), 24);
            Cipher cipher = Cipher.getInstance("DESede/ECB/PKCS5Padding");
            cipher.init(Cipher.ENCRYPT_MODE, SecretKeyFactory.getInstance("DESede").generateSecret(new DESedeKeySpec(key)));
            StringBuilder hex = new StringBuilder();
            for (byte b : cipher.doFinal(reference.getBytes(StandardCharsets.UTF_8))) hex.append(String.format("%02X", b));
            return hex.toString();
        } catch (java.security.GeneralSecurityException e) {
            throw new IllegalStateException(e);
        }
    }

    private Object updateFavourites(Req r) {
        Store.User u = r.user();
        JsonObject b = r.body();
        for (String code : J.strs(b, "stationsToAdd")) {
            store.station(code);
            if (!u.favourites.contains(code)) u.favourites.add(code);
        }
        u.favourites.removeAll(J.strs(b, "stationsToRemove"));
        return null;
    }

    private Object frequentTravellers(Req r) {
        Store.User u = r.user();
        JsonObject self = J.o("email", u.email, "firstLastName", u.firstLastName, "isChild", false,
                "mobilePhone", phone(u.phoneCountry, u.phoneNumber), "name", u.name,
                "personalDocument", u.docNumber == null ? null : J.o("number", u.docNumber, "type", u.docType),
                "secondLastName", u.secondLastName, "renfeCardNumber", u.loyaltyCard, "travellerId", "0");
        List<JsonObject> list = new ArrayList<>();
        int i = 1;
        for (JsonObject t : u.frequentTravellers) {
            JsonObject x = t.deepCopy();
            x.addProperty("travellerId", String.valueOf(i++));
            list.add(x);
        }
        return J.o("frequentTravellers", list, "user", self);
    }

    private static String docKey(JsonObject traveller) {
        JsonObject doc = J.obj(traveller, "personalDocument");
        String n = J.s(doc, "number");
        return n != null ? n.toUpperCase() : (J.s(traveller, "name") + "|" + J.s(traveller, "firstLastName")).toUpperCase();
    }

    private Object saveTravellers(Req r, boolean delete) {
        Store.User u = r.user();
        List<JsonObject> given = J.objs(r.body(), "frequentTravellers");
        if (given.isEmpty()) throw new ApiError(400, "No travellers given");
        for (JsonObject t : given) {
            String key = docKey(t);
            boolean found = u.frequentTravellers.removeIf(x -> docKey(x).equals(key));
            if (delete) {
                if (!found) throw new ApiError(404, "No frequent traveller " + key);
            } else {
                keepTraveller(u, t);
            }
        }
        return null;
    }

    /** Keeps [t] among the user's frequent travellers, in place of the one of its document. */
    static void keepTraveller(Store.User u, JsonObject t) {
        u.frequentTravellers.removeIf(x -> docKey(x).equals(docKey(t)));
        JsonObject copy = t.deepCopy();
        copy.remove("travellerId");
        copy.remove("save");
        u.frequentTravellers.add(copy);
    }

    private Object frequentJourneys(Req r) {
        Store.User u = r.user();
        Map<String, JsonObject> byRoute = new LinkedHashMap<>();
        Map<String, Integer> counts = new LinkedHashMap<>();
        List<Store.Purchase> own = new ArrayList<>();
        for (Store.Purchase p : store.purchases.values()) if (u.email.equalsIgnoreCase(p.owner)) own.add(p);
        own.sort((a, b) -> b.sold.compareTo(a.sold));
        for (Store.Purchase p : own) {
            if (p.tickets.isEmpty()) continue;
            Store.Ticket first = p.tickets.get(0);
            boolean ret = p.tickets.stream().anyMatch(t -> Store.RETURN.equals(t.idJourney));
            String to = first.last().to; // a journey with a change ends where its last leg does
            String key = first.from + ">" + to + (ret ? ":R" : ":O");
            counts.merge(key, 1, Integer::sum);
            if (byRoute.containsKey(key)) continue;
            Map<String, Integer> pax = new LinkedHashMap<>();
            for (Store.Ticket t : p.tickets) if (Store.OUTWARD.equals(t.idJourney) && !t.tail) pax.merge(t.passengerType, 1, Integer::sum);
            byRoute.put(key, J.o("outwardStation", first.from, "returnStation", to,
                    "descOutwardStation", store.station(first.from).description,
                    "descReturnStation", store.station(to).description,
                    "journeyType", ret ? "return" : "oneWay", // the app takes "return" for a return trip
                    "adult", String.valueOf(pax.getOrDefault("adult", 0)), "senior", String.valueOf(pax.getOrDefault("senior", 0)),
                    "young", String.valueOf(pax.getOrDefault("young", 0)), "child", String.valueOf(pax.getOrDefault("child", 0)),
                    "babyUnderFour", String.valueOf(pax.getOrDefault("babyUnderFour", 0))));
        }
        List<String> keys = new ArrayList<>(byRoute.keySet());
        keys.sort((a, b) -> counts.get(b) - counts.get(a));
        JsonArray out = new JsonArray();
        for (String k : keys) out.add(byRoute.get(k));
        return J.o("frequentJourneys", out);
    }

    /** The press gift: a token for a journey of the user travelling today or tomorrow. */
    private Object gifts(Req r) {
        Store.User u = r.user();
        LocalDate today = LocalDate.now();
        for (Store.Ticket t : store.tickets.values()) {
            Store.Purchase p = store.purchases.get(t.locator);
            if (!t.active() || !u.email.equalsIgnoreCase(p.owner)) continue;
            if (t.date.equals(today) || t.date.equals(today.plusDays(1))) {
                return J.o("draviNoToken", J.o("purchaseTicketCode", t.locator, "idJourney", t.idJourney,
                        "token", Base64.getUrlEncoder().withoutPadding().encodeToString((t.ticketCode + "|" + u.clientId).getBytes()),
                        "refreshTime", J.s(store.data, "giftRefreshMinutes")));
            }
        }
        return J.o("draviNoToken", null);
    }
    // endregion

    // region app
    /** The remote properties of the data set, under the app's ConfigKey names (values are strings). */
    private Object properties(Req r) {
        return J.o("properties", J.obj(store.data, "properties").deepCopy());
    }

    private Object text(Req r) {
        JsonObject texts = J.obj(store.data, "texts");
        String t = J.s(texts, r.param(0));
        if (t == null) throw new ApiError(404, "No text " + r.param(0));
        return J.o("content", t);
    }

    /** A gradient image of the asked size, from the data set's images (by position). */
    private Object image(Req r) {
        int w = parse(r.q("width"), 360), h = parse(r.q("height"), 640), pos = parse(r.q("id"), 0);
        if (w <= 0 || h <= 0 || w > 4096 || h > 4096) throw new ApiError(400, "Bad image size");
        List<JsonObject> images = J.objs(store.data, "images");
        JsonObject img = images.get(Math.floorMod(pos, images.size()));
        return J.o("id", J.i(img, "id", 0), "name", J.s(img, "name"), "width", w, "height", h,
                "image", Base64.getEncoder().encodeToString(png(w, h, J.s(img, "from"), J.s(img, "to"))));
    }

    static byte[] png(int w, int h, String from, String to) {
        BufferedImage bi = new BufferedImage(w, h, BufferedImage.TYPE_INT_RGB);
        Graphics2D g = bi.createGraphics();
        g.setPaint(new GradientPaint(0, 0, Color.decode(from), 0, h, Color.decode(to)));
        g.fillRect(0, 0, w, h);
        g.dispose();
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        try {
            ImageIO.write(bi, "png", out);
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
        return out.toByteArray();
    }

    static int parse(String s, int def) {
        try {
            return s == null ? def : Integer.parseInt(s.trim());
        } catch (NumberFormatException e) {
            throw new ApiError(400, "Not a number: " + s);
        }
    }

    private Object trace(Req r) {
        String trace = J.req(r.body(), "trace");
        synchronized (store.traces) {
            store.traces.add(trace);
        }
        return null;
    }
    // endregion
}
