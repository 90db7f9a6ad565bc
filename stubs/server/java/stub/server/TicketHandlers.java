/*
 * Stand-in of the app's server, part 5: purchases that create tickets (card, points with SMS code,
 * wallet checkout), my travels, ticket detail, PDF and wallet-pass files, cancellation and change,
 * assistance and extras after the sale, loyalty points, journey delays, passes and their trips.
 */
package stub.server;

import com.google.gson.JsonObject;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.time.LocalDate;
import java.time.LocalDateTime;
import java.util.ArrayList;
import java.util.List;
import java.util.zip.ZipEntry;
import java.util.zip.ZipOutputStream;

import static stub.server.StubServer.ApiError;
import static stub.server.StubServer.Bytes;
import static stub.server.StubServer.J;
import static stub.server.StubServer.Req;

final class TicketHandlers {

    private final Store store;

    TicketHandlers(Store store) {
        this.store = store;
    }

    void register(StubServer s) {
        s.route("POST", "v3/ticket", true, r -> pay(r, false));
        s.route("PUT", "v3/ticket", true, r -> pay(r, true));
        s.route("GET", "v1/ticket/lorlavan", true, this::gateway);
        s.route("POST", "v3/paypal", true, this::walletCheckout);
        s.route("POST", "v1/ancillary/pay", true, this::payExtras);
        s.route("GET", "v1/user/tickets", true, r -> travels(r, false));
        s.route("GET", "v1/user/tickets/historic", true, r -> travels(r, true));
        s.route("POST", "v1/user/tickets/checkValidity", true, this::validity);
        s.route("GET", "v1/user/tickets/{id}", true, this::ticketDetail);
        s.route("POST", "v1/user/tickets/{ticketId}/associate", true, this::associateTicket);
        s.route("POST", "v1/user/tickets/{locator}/passbook", true, this::passbook);
        s.route("GET", "v3/ticket/searchVoidable", true, this::voidable);
        s.route("POST", "v3/ticket/annulmentDetails", true, r -> annulment(r, false));
        s.route("POST", "v3/ticket/annulment", true, r -> annulment(r, true));
        s.route("GET", "v1/ticket/searchAvailableChangeTickets", true, this::changeable);
        s.route("POST", "v1/pmr/availableAssistances", true, this::assistancesOfTicket);
        s.route("POST", "v1/pmr/postvnt", true, this::addAssistance);
        s.route("POST", "v1/card/loyalty", true, this::loyalty);
        s.route("GET", "v3/journeysDelay", true, this::delays);
        s.route("GET", "v1/pass", true, this::passes);
        s.route("DELETE", "v1/pass/{ticketPassCode}", true, this::cancelPass);
        s.route("POST", "v1/pass/associate", true, this::associatePass);
        s.route("POST", "v1/pass/price/{pass}/{rateCode}", true, this::passTripPrice);
        s.route("POST", "v1/pass/{pass}", true, this::bookPassTrip);
        s.rawRoute("GET", "/files/pdf/([A-Z0-9]+)\\.pdf", this::pdf);
        s.rawRoute("GET", "/files/passbook/([A-Z0-9]+)\\.pkpass", this::pkpass);
        s.rawRoute("GET", "/checkout/([A-Za-z0-9_-]+)", this::checkoutPage);
        s.rawRoute("GET", "/respuestaPayPal.do", r -> new Bytes("text/html; charset=utf-8", "<html><body>Payment approved</body></html>".getBytes(StandardCharsets.UTF_8)));
    }

    static String firstOf(JsonObject o, String... keys) {
        for (String k : keys) {
            String v = J.s(o, k);
            if (v != null && !v.isEmpty()) return v;
        }
        return null;
    }

    static JsonObject product(Store store, String code) {
        JsonObject seat = J.obj(store.data, "seatChoice");
        if (seat != null && J.s(seat, "productCode").equals(code)) return seat;
        for (String list : new String[]{"extras", "catering", "menus"}) {
            for (JsonObject p : J.objs(store.data, list)) if (J.s(p, "productCode").equals(code)) return p;
        }
        return null;
    }

    /** The fee for changing these tickets: each fare's change fee over its price; fares without one refuse. */
    static double changeCost(Store store, List<String> codes) {
        double sum = 0;
        for (String c : codes) {
            Store.Ticket t = store.tickets.get(c);
            if (t == null) continue;
            JsonObject f = store.fare(t.fareCode);
            if (J.s(f, "changeFee") == null) throw new ApiError(404, "The fare of ticket " + c + " allows no change");
            sum += t.price * J.d(f, "changeFee", 0);
        }
        return Math.round(sum * 100) / 100.0;
    }

    // region purchase
    private Object pay(Req r, boolean change) {
        Store.User u = r.user();
        r.requireHeader("businessFlow");
        JsonObject b = r.body();
        List<JsonObject> outward = J.objs(b, "bookingOutwardInBean"), back = J.objs(b, "bookingBackInBean");
        if (outward.isEmpty()) throw new ApiError(400, "Nothing to buy");
        List<Store.Ticket> old = new ArrayList<>();
        Store.Purchase purchase;
        if (change) {
            purchase = store.ownPurchase(u, J.req(b, "purchaseTicketCode"));
            for (String code : J.strs(b, "ticketsToChange")) {
                Store.Ticket t = store.ownTicket(u, code);
                if (!t.active()) throw new ApiError(404, "Ticket " + code + " can no longer be changed");
                old.add(t);
            }
            if (old.isEmpty()) throw new ApiError(400, "No tickets to change");
        } else {
            purchase = new Store.Purchase();
            purchase.locator = store.newLocator();
            purchase.owner = u.email;
            purchase.sold = LocalDateTime.now();
        }
        List<String> travellers = new ArrayList<>();
        for (String type : TravelHandlers.PAX) for (int k = J.i(J.obj(b, "travellers"), type, 0); k > 0; k--) travellers.add(type);
        // price everything first, so a refused payment leaves no ticket behind
        double total = 0;
        List<Object[]> plan = new ArrayList<>();
        for (int dir = 0; dir < 2; dir++) {
            List<JsonObject> bookings = dir == 0 ? outward : back;
            for (JsonObject bk : bookings) {
                Store.Trip trip = store.trip(J.req(bk, "trainCode"), J.req(bk, "originTrainStationCode"),
                        J.req(bk, "arrivalTrainStationCode"), Store.date(J.req(bk, "travelDate")));
                if (!trip.dep().isAfter(LocalDateTime.now())) throw new ApiError(404, "The train has already left");
                String cc = J.s(bk, "classCode", "T");
                List<JsonObject> seats = J.objs(J.obj(bk, "seatInfoPack"), "seatInfo");
                int i = 0;
                for (JsonObject fi : J.objs(bk, "fareInfo")) {
                    // The passenger's type: a child or a baby by the flags; a change keeps the one of the ticket it changes; else the
                    // order's travellers by their place (the app's passengers follow the travellers of its v3/fares, in PAX order)
                    String type = J.b(fi, "isChildUnderFour") ? "babyUnderFour" : J.b(fi, "isChild") ? "child"
                            : change && i < old.size() ? old.get(i).passengerType : i < travellers.size() ? travellers.get(i) : "adult";
                    // The passenger's assistance: one of the data set's; a change keeps the one of the ticket it changes (the app asks for it as "11")
                    String pmr = firstOf(fi, "idTypologyPMR");
                    String assist = pmr == null ? null : change && i < old.size() && old.get(i).assistance != null ? old.get(i).assistance : assistance(pmr);
                    double p = Math.round(store.price(trip, cc, J.req(fi, "fareCode"), type) * (1 - store.promo(J.objs(fi, "documents"))) * 100) / 100.0;
                    total += p;
                    plan.add(new Object[]{dir == 0 ? Store.OUTWARD : Store.RETURN, trip, cc, fi, type, p, i < seats.size() ? seats.get(i) : null,
                            dir + "|" + bookings.indexOf(bk) + "|" + i, assist});
                    i++;
                }
                for (JsonObject a : J.objs(bk, "ancillaries")) {
                    JsonObject prod = product(store, J.s(a, "productCode"));
                    if (prod == null) throw new ApiError(404, "Unknown extra " + J.s(a, "productCode"));
                    total += J.d(prod, "price", 0);
                }
            }
        }
        if (change) {
            double oldSum = old.stream().mapToDouble(t -> t.price).sum();
            total = Math.max(0, total - oldSum + changeCost(store, J.strs(b, "ticketsToChange"))); // as its v3/prices chargeAmount
        }
        JsonObject pd = J.obj(b, "purchasingData");
        String method = pd == null ? (total == 0 ? "00" : null) : J.s(pd, "paymentMethodCode");
        if (method == null) throw new ApiError(400, "No payment data");
        // What each payment method was charged: the points the order's total takes, the wallet's checkout, the card's amount in cents
        double charged = 0;
        if (method.equals(J.s(store.data, "pointsPaymentCode"))) {
            payWithPoints(u, b, total);
            charged = total;
        } else if ("14".equals(method)) {
            String checkout = checkouts.remove(String.valueOf(J.s(pd, "alias")));
            if (checkout == null) throw new ApiError(404, "Unknown wallet checkout");
            charged = Double.parseDouble(checkout);
        } else if (pd != null) {
            charged = J.d(card(pd), "amount", 0) / 100;
        }
        purchase.total = total;
        purchase.charged = charged;
        for (Store.Ticket t : old.stream().flatMap(x -> x.legs().stream()).toList()) {
            t.state = "CHANGED";
            store.freeSeat(t);
        }
        purchase.paymentMethod = method;
        purchase.cardNumber = pd == null ? null : J.s(J.obj(pd, "peticionLorlavanServBean"), "card");
        store.purchases.put(purchase.locator, purchase);
        Store.Ticket first = null;
        double km = 0;
        java.util.Map<String, Store.Ticket> byLeg = new java.util.HashMap<>();
        java.util.Map<String, List<Store.Ticket>> byBooking = new java.util.HashMap<>(); // each booking's tickets, one a passenger
        for (Object[] p : plan) {
            Store.Trip trip = (Store.Trip) p[1];
            JsonObject fi = (JsonObject) p[3];
            JsonObject seat = (JsonObject) p[6];
            Store.Ticket t = store.newTicket(purchase, (String) p[0], trip, (String) p[2], J.s(fi, "fareCode"), (String) p[4]);
            if (seat != null && J.s(seat, "seatCode") != null) {
                store.freeSeat(t);
                String[] taken = store.takeSeat(store.fullRun(trip.trainCode, trip.date), t.classCode, J.s(seat, "carCode"), J.s(seat, "seatCode"));
                t.coach = taken[0];
                t.seat = taken[1];
            }
            t.price = (double) p[5];
            JsonObject nd = J.obj(fi, "nominativeData");
            if (nd != null) t.nominative = nd;
            t.assistance = (String) p[8];
            if (first == null) first = t;
            if (Store.OUTWARD.equals(p[0])) km += store.km(trip);
            // A connection's bookings come one a leg: each passenger's leg follows the one of the booking before
            String[] key = ((String) p[7]).split("\\|");
            byLeg.put((String) p[7], t);
            byBooking.computeIfAbsent(key[0] + "|" + key[1], k -> new ArrayList<>()).add(t);
            Store.Ticket before = byLeg.get(key[0] + "|" + (Integer.parseInt(key[1]) - 1) + "|" + key[2]);
            if (before != null) {
                before.next = t;
                t.tail = true;
                Store.Ticket head = byLeg.get(key[0] + "|0|" + key[2]);
                head.price += t.price;
                t.price = 0;
            }
        }
        for (int dir = 0; dir < 2; dir++) {
            for (JsonObject bk : dir == 0 ? outward : back) {
                for (JsonObject a : J.objs(bk, "ancillaries")) attachExtra(byBooking.getOrDefault(dir + "|" + (dir == 0 ? outward : back).indexOf(bk), List.of()), a);
            }
        }
        LocalDateTime now = LocalDateTime.now();
        return J.o("ticket", purchase.locator, "bookingCode", first.ticketCode, "operationCode", store.nextId("OP"),
                "operationDate", now.format(Store.DMY), "operationTime", now.format(Store.HM),
                "carbonFootPrintOutwardIn", footprint(km), "carbonFootPrintBackIn", back.isEmpty() ? null : footprint(km),
                "notice", change ? "Your tickets have been changed" : null);
    }

    private static JsonObject footprint(double km) {
        return J.o("numberCmoTrain", J.money(km * 0.014), "numberCmoCoach", J.money(km * 0.104), "numberCmoAirplane", J.money(km * 0.158));
    }

    private void payWithPoints(Store.User u, JsonObject b, double total) {
        int needed = pointsFor(u, total);
        String code = J.s(b, "smsCode");
        Store.PendingCode pending = store.pendingFor("points", u);
        // The code is checked against the one sent to the user: the smsKey that comes back is what the
        // app's mapper splits out of this answer's body, not the key sent in it
        if (code == null || code.isEmpty() || pending == null) {
            Store.PendingCode p = store.sendCode(u, "points");
            throw new ApiError(404, "PT67", "A code has been sent to your phone")
                    .with("user", J.o("smsKey", p.id, "cardNumber", u.loyaltyCard, "mobilePhone", u.phoneNumber));
        }
        store.checkCode("points", pending, code);
        u.points -= needed;
    }

    /** A card payment's gateway answer, refused when the gateway's response code is 100 or more. */
    private static JsonObject card(JsonObject pd) {
        JsonObject bean = J.obj(pd, "peticionLorlavanServBean");
        String rc = bean == null ? null : J.s(bean, "responseCode");
        if (rc != null && rc.matches("\\d+") && Integer.parseInt(rc) >= 100) {
            throw new ApiError(404, "The card payment was refused (" + rc + ")");
        }
        return bean;
    }

    /** The points that this total in euros takes from the user's loyalty card, at the data set's rate; refused when the balance is short. */
    private int pointsFor(Store.User u, double total) {
        if (u.loyaltyCard == null) throw new ApiError(404, "You have no loyalty card");
        int needed = (int) Math.ceil(total * J.i(store.data, "pointsPerEuro", 10));
        if (u.points < needed) throw new ApiError(404, "Not enough points: " + needed + " needed, " + u.points + " available");
        return needed;
    }

    /** How many of its payment's units a euro is for a purchase: the data set's points a euro if the points card paid it, else 1. */
    static int rate(Store store, Store.Purchase p) {
        return p != null && J.s(store.data, "pointsPaymentCode").equals(p.paymentMethod) ? J.i(store.data, "pointsPerEuro", 10) : 1;
    }

    /** The assistance of the data set with this idTypology, by its description (as the ticket tells of it). */
    private String assistance(String id) {
        return J.objs(store.data, "assistances").stream().filter(x -> id.equals(J.s(x, "idTypology"))).findFirst()
                .map(x -> J.s(x, "assistanceDescription")).orElseThrow(() -> new ApiError(404, "Unknown assistance " + id));
    }

    private void attachExtra(List<Store.Ticket> ofBooking, JsonObject a) {
        JsonObject prod = product(store, J.s(a, "productCode"));
        if (prod == null) throw new ApiError(404, "Unknown extra " + J.s(a, "productCode"));
        int n = Math.max(1, UserHandlers.parse(J.s(a, "passengerNumber", "1"), 1));
        String code = J.s(a, "ticketCode");
        Store.Ticket t = code != null ? store.tickets.get(code) : ofBooking.isEmpty() ? null : ofBooking.get(Math.min(n, ofBooking.size()) - 1);
        if (t == null) throw new ApiError(404, "No ticket for the extra");
        // Over a change, the leg of the train the extra was offered for (its idConfProd, product-train, as the extras check names it)
        for (Store.Ticket leg = t.next; leg != null; leg = leg.next) if ((J.s(prod, "productCode") + "-" + leg.trainCode).equals(J.s(a, "idConfProd"))) t = leg;
        if (full(t, prod)) throw new ApiError(404, J.s(prod, "productName") + " is already on ticket " + t.ticketCode + " as many times as a passenger may have it");
        // In the form of a ticket's extras that the app reads (its ticket detail lists their description and price)
        t.ancillaries.add(J.o("productCode", J.s(prod, "productCode"), "ancillaryId", J.s(prod, "productCode") + "-" + t.trainCode,
                "ancillaryDescription", J.s(prod, "productName"), "ancillaryPrice", J.money(J.d(prod, "price", 0) * rate(store, store.purchases.get(t.locator))),
                "ancillarySaleDate", LocalDateTime.now().format(Store.DMY), "ancillaryState", "ACTIVE", "ancillaryConsumedOnChange", false,
                "consumType", J.s(prod, "consumType")));
    }

    /** Whether this ticket (none: no) holds the extra as many times as its passenger may have it (its passengerQuota). */
    static boolean full(Store.Ticket t, JsonObject prod) {
        return t != null && t.ancillaries.stream().filter(x -> J.s(prod, "productCode").equals(J.s(x, "productCode"))).count() >= J.i(prod, "passengerQuota", 1);
    }

    private Object gateway(Req r) {
        Store.User u = r.user();
        JsonObject g = J.obj(store.data, "cardGateway");
        String ref = u.cards.isEmpty() ? null : J.s(u.cards.get(0), "reference");
        return J.o("idLorlavan", String.format("%012d", Math.abs(store.nextId("").hashCode()) + System.currentTimeMillis() % 100000000L),
                "codeCommerce", J.s(g, "codeCommerce"), "codeGroupCommerce", J.s(g, "codeGroupCommerce"),
                "codeTypeCurrency", J.s(g, "codeTypeCurrency"), "terminalCommerce", J.s(g, "terminalCommerce"),
                "operationType", J.s(g, "operationType"), "referenceCard", ref);
    }

    private final java.util.Map<String, String> checkouts = new java.util.concurrent.ConcurrentHashMap<>();

    private Object walletCheckout(Req r) {
        r.user();
        r.requireHeader("businessFlow");
        JsonObject b = r.body();
        double total = 0;
        for (String key : new String[]{"bookingOutwardInBean", "bookingBackInBean"}) {
            for (JsonObject bk : J.objs(b, key)) {
                // An extras order after the sale (the purchase's legs, without a travel date): only its new extras
                boolean extrasOnly = J.s(b, "purchaseTicketCode") != null && J.s(bk, "travelDate", "").isEmpty();
                Store.Trip trip = extrasOnly ? null : store.trip(J.req(bk, "trainCode"), J.req(bk, "originTrainStationCode"),
                        J.req(bk, "arrivalTrainStationCode"), Store.date(J.req(bk, "travelDate")));
                for (JsonObject fi : extrasOnly ? List.<JsonObject>of() : J.objs(bk, "fareInfo")) {
                    String type = "true".equals(J.s(fi, "isChildUnderFour")) ? "babyUnderFour" : J.b(fi, "isChild") ? "child" : typeByPrice(trip, J.s(bk, "classCode", "T"), fi);
                    total += Math.round(store.price(trip, J.s(bk, "classCode", "T"), J.req(fi, "fareCode"), type) * (1 - store.promo(J.objs(fi, "documents"))) * 100) / 100.0;
                }
                // The order's extras, as the purchase prices them
                for (JsonObject a : J.objs(bk, "ancillaries")) total += J.d(product(store, J.s(a, "productCode")), "price", 0);
            }
        }
        String token = Store.randomToken();
        checkouts.put(token, J.money(total));
        return J.o("token", token, "date", LocalDateTime.now().format(Store.DMY) + " " + LocalDateTime.now().format(Store.HM),
                "url", r.base() + "/checkout/" + token);
    }

    /**
     * A wallet checkout names no passenger's type (no travellers, no fare documents): it is the type whose price for the
     * seat is the one the app was given for it (v3/prices), else adult.
     */
    private String typeByPrice(Store.Trip trip, String cc, JsonObject fi) {
        for (String type : TravelHandlers.PAX) {
            double p = Math.round(store.price(trip, cc, J.req(fi, "fareCode"), type) * (1 - store.promo(J.objs(fi, "documents"))) * 100) / 100.0;
            if (Math.abs(p - J.d(fi, "price", -1)) < 0.005) return type;
        }
        return "adult";
    }

    private Object checkoutPage(Req r) {
        String amount = checkouts.get(r.param(0));
        if (amount == null) throw new ApiError(404, "Unknown checkout");
        // The user approves here: the link goes to the return address the app's wallet screen watches, with the checkout's token
        String back = r.base() + "/respuestaPayPal.do?token=" + r.param(0);
        // The wallet service's own page has the buyer sign in and confirm before it redirects.
        // This stub's page asks for no sign-in, and its one link goes straight to the return
        // address, so following the link is the whole approval.
        String html = "<html><body><h1>Wallet checkout</h1><p>Amount: " + amount + " EUR</p><a id=\"approve\" href=\"" + back + "\">Approve</a></body></html>";
        return new Bytes("text/html; charset=utf-8", html.getBytes(StandardCharsets.UTF_8));
    }

    private Object payExtras(Req r) {
        Store.User u = r.user();
        r.requireHeader("businessFlow");
        JsonObject b = r.body();
        Store.Purchase p = store.ownPurchase(u, J.req(b, "purchaseTicket"));
        List<JsonObject> list = J.objs(b, "listAncillaries");
        if (list.isEmpty()) throw new ApiError(400, "No extras");
        // Booked first, each within its quota, then charged: a refused extra or payment takes the order's extras off again
        java.util.Map<Store.Ticket, Integer> held = new java.util.HashMap<>();
        p.tickets.forEach(t -> held.put(t, t.ancillaries.size()));
        try {
            for (JsonObject a : list) attachExtra(List.of(store.ownTicket(u, J.req(a, "ticketCode"))), a);
            chargeExtras(u, J.obj(b, "purchasingData"), list);
        } catch (ApiError e) {
            held.forEach((t, n) -> t.ancillaries.subList(n, t.ancillaries.size()).clear());
            throw e;
        }
        return null;
    }

    /**
     * An extras order's payment, taken as the purchase takes its own: the points that the extras take from the user's balance (no
     * SMS code on this path), the wallet's checkout of these extras, a card the gateway did not refuse.
     */
    private void chargeExtras(Store.User u, JsonObject pd, List<JsonObject> extras) {
        double total = extras.stream().mapToDouble(a -> J.d(product(store, J.s(a, "productCode")), "price", 0)).sum();
        String method = pd == null ? null : J.s(pd, "paymentMethodCode");
        if (J.s(store.data, "pointsPaymentCode").equals(method)) {
            u.points -= pointsFor(u, total);
        } else if ("14".equals(method)) {
            String checkout = checkouts.remove(String.valueOf(J.s(pd, "alias")));
            if (checkout == null || !checkout.equals(J.money(total))) throw new ApiError(404, "Unknown wallet checkout");
        } else if (pd != null) {
            card(pd);
        }
    }
    // endregion

    // region my travels
    private Object travels(Req r, boolean historic) {
        Store.User u = r.user();
        boolean annulled = "true".equalsIgnoreCase(r.q("showAnnulled"));
        LocalDate today = LocalDate.now();
        List<JsonObject> out = new ArrayList<>();
        List<Store.Purchase> own = store.purchases.values().stream().filter(p -> u.email.equalsIgnoreCase(p.owner))
                .sorted((a, b) -> a.sold.compareTo(b.sold)).toList();
        for (Store.Purchase p : own) {
            if (historic && r.q("purchaseTicketCode") != null && !p.locator.equals(r.q("purchaseTicketCode"))) continue;
            if (historic && r.q("buyDateFrom") != null && p.sold.toLocalDate().isBefore(Store.date(r.q("buyDateFrom")))) continue;
            if (historic && r.q("buyDateTo") != null && p.sold.toLocalDate().isAfter(Store.date(r.q("buyDateTo")))) continue;
            for (String journey : new String[]{Store.OUTWARD, Store.RETURN}) {
                List<Store.Ticket> ts = p.tickets.stream().filter(t -> journey.equals(t.idJourney) && !t.tail).toList();
                if (ts.isEmpty()) continue;
                List<Store.Ticket> valid = ts.stream().filter(Store.Ticket::active).toList();
                if (valid.isEmpty() && !annulled) continue;
                Store.Ticket t = valid.isEmpty() ? ts.get(0) : valid.get(0);
                Store.Ticket end = t.last();
                boolean past = end.arr.toLocalDate().isBefore(today) || end.arr.isBefore(LocalDateTime.now());
                if (past != historic) continue;
                if (historic) {
                    if (r.q("originTrainStationCode") != null && !t.from.equals(r.q("originTrainStationCode"))) continue;
                    if (r.q("arrivalTrainStationCode") != null && !end.to.equals(r.q("arrivalTrainStationCode"))) continue;
                    if (r.q("travelDateFrom") != null && t.date.isBefore(Store.date(r.q("travelDateFrom")))) continue;
                    if (r.q("travelDateTo") != null && t.date.isAfter(Store.date(r.q("travelDateTo")))) continue;
                }
                Store.Station from = store.station(t.from), to = store.station(end.to);
                out.add(J.o("originTrainStationCode", t.from, "originTrainStationDescription", from.description,
                        "origTrainStationShortDesc", from.shortDescription, "arrivalTrainStationCode", end.to,
                        "arrivalTrainStationDescription", to.description, "arrivalTrainStationShortDesc", to.shortDescription,
                        "travelDate", t.date.format(Store.DMY), "arrivalTime", end.arr.format(Store.HM), "departureTime", t.dep.format(Store.HM),
                        "purchaseTicketCode", p.locator, "sellingApplication", "APP", "terminalCode", "APP", "idJourney", journey,
                        "numberOfTickets", String.valueOf(ts.size()), "numTicketsValid", String.valueOf(valid.size()),
                        "numTicketsAnulled", String.valueOf(ts.size() - valid.size()), "abono", t.passCode != null,
                        "titular", true, "passNumber", t.passCode, "anyWarning", false, "warningText", null,
                        "paymentError", false, "paymentErrorMessage", null, "paymentErrorUrl", null));
            }
        }
        // By the first train's departure, day and time, as the app's offline copy reads them (stable: one departure's sales keep their order)
        out.sort(java.util.Comparator.comparing(o -> Store.date(J.s(o, "travelDate")).atTime(java.time.LocalTime.parse(J.s(o, "departureTime")))));
        if (historic) java.util.Collections.reverse(out);
        return J.o("travelInformation", out);
    }

    private Object validity(Req r) {
        Store.User u = r.user();
        List<String> valid = new ArrayList<>(), notValid = new ArrayList<>();
        for (String code : J.strs(r.body(), "ticketList")) {
            Store.Ticket t = store.tickets.get(code);
            boolean ok = t != null && t.active() && u.email.equalsIgnoreCase(store.purchases.get(t.locator).owner)
                    && t.last().arr.isAfter(LocalDateTime.now());
            (ok ? valid : notValid).add(code);
        }
        return J.o("validTickets", valid, "notValidTickets", notValid);
    }

    private JsonObject detail(Req r, Store.Purchase p, Store.Ticket t, int count) {
        Store.Ticket end = t.last();
        Store.Station from = store.station(t.from), to = store.station(end.to);
        JsonObject f = store.fare(t.fareCode);
        String cls = "P".equals(t.classCode) ? "Comfort" : "Standard";
        int delay = store.delay(store.trip(t.trainCode, t.from, t.to, t.date));
        double tax = Math.round(t.price / 1.1 * 0.1 * 100) / 100.0;
        JsonObject n = t.nominative;
        return J.o("allowAssistance", from.assistance && to.assistance ? "1" : "0", "ancillaries", t.legs().stream().flatMap(l -> l.ancillaries.stream()).toList(),
                "arrivalDate", end.arr.format(Store.DMY_SLASH), "arrivalTime", end.arr.format(Store.HM),
                "travelDuration", TravelHandlers.duration(java.time.Duration.between(t.dep, end.arr).toMinutes()),
                "travelTime", t.dep.format(Store.HM), "arrivalTrainStationCode", end.to, "arrivalTrainStationDescription", to.description,
                "arrivalTrainStationShortDesc", to.shortDescription, "cercaniasCode", null, "cercaniasLabel", null,
                "classCode", t.classCode, "classDescription", cls, "coachNumber", t.coach, "creditCardNumber", p.cardNumber,
                "documents", new ArrayList<>(), "emisionDate", p.sold.format(Store.DMY_SLASH), "emisionTime", p.sold.format(Store.HM),
                "fareCode", t.fareCode, "fareCodeDescription", J.s(f, "fareDescription"), "groupCode", t.line.group,
                "isCombiTrain", false, "isMenu", t.ancillaries.stream().anyMatch(a -> "M".equals(J.s(a, "consumType"))),
                "modalidadPago", p.paymentMethod, "paymentSubmodality", null, "paymentMethodDesc", paymentDescription(p, t),
                "origTrainStationShortDesc", from.shortDescription, "originTrainStationCode", t.from,
                "originTrainStationDescription", from.description, "price", t.price, "priceFormatted", J.money(t.price) + " €",
                "productCode", t.line.productCode, "purchaseTicketCode", p.locator, "occupancyCode", "1", "operatorCode", t.line.operatorCode,
                "qrCodeText", "T|" + t.ticketCode + "|" + t.trainCode + "|" + t.date.format(Store.ISO) + "|" + t.coach + "|" + t.seat,
                "barcodeFormat", "QR", "seatCode", t.seat, "sellingDate", p.sold.format(Store.DMY_SLASH), "stateCode", t.state,
                "tax", tax, "taxPriceFormatted", J.money(tax), "terminalCode", "APP", "ticketCode", t.ticketCode,
                "trainCode", t.trainCode, "trainDescription", t.line.productName, "travelDate", t.date.format(Store.DMY_SLASH),
                "nominativeData", J.o("docType", J.s(n, "docType"), "docTypeDesc", J.s(n, "docTypeDesc"), "email", J.s(n, "email"),
                        "name", J.s(n, "name"), "numDoc", J.s(n, "numDoc"), "surname1", J.s(n, "surname1"),
                        "surname2", J.s(n, "surname2"), "telephone", J.s(n, "telephone")),
                "journeyAux", t.legs().stream().map(this::leg).toList(),
                "linkedTicket", null, "restorationServiceInfo", null,
                "pmrServiceInfo", t.assistance, "restorationBillingInfo", null, "restorationPrice", null,
                "carbonFootPrint", footprint(store.km(store.trip(t.trainCode, t.from, t.to, t.date))),
                "linkedTicketList", p.tickets.stream().filter(x -> x != t && x.idJourney.equals(t.idJourney)).map(x -> x.ticketCode).toList(),
                "isChild", "child".equals(t.passengerType), "travelConditions", J.s(J.obj(store.data, "texts"), "TRAVEL_CONDITIONS"),
                "allowLoyalty", J.b(f, "loyable") && t.loyaltyCard == null, "defaultLoyaltyRenfeCard", r.user().loyaltyCard,
                "journeyDelay", J.o("delay", String.valueOf(delay), "status", delay >= 5 ? "DELAYED" : "ON_TIME"),
                "isPdfMode", t.line.international, "pdfUrl", r.base() + "/files/pdf/" + p.locator + ".pdf", "zeroEmissions", true,
                "isTrainWithLinks", t.next != null, "appliedDiscount", null);
    }

    /** One leg of a ticket (journeyAux): its train between its stations. */
    private JsonObject leg(Store.Ticket t) {
        Store.Station from = store.station(t.from), to = store.station(t.to);
        return J.o("travelDate", t.date.format(Store.DMY_SLASH), "travelTime", t.dep.format(Store.HM),
                "arrivalDate", t.arr.format(Store.DMY_SLASH), "arrivalTime", t.arr.format(Store.HM),
                "originTrainStationCode", t.from, "originTrainStationDescription", from.description,
                "arrivalTrainStationCode", t.to, "arrivalTrainStationDescription", to.description,
                "trainCode", t.trainCode, "trainDescription", t.line.productName, "coachNumber", t.coach, "seatCode", t.seat,
                "classCode", t.classCode, "classDescription", "P".equals(t.classCode) ? "Comfort" : "Standard",
                "origTrainStationShortDesc", from.shortDescription, "arrivalTrainStationShortDesc", to.shortDescription,
                "travelDuration", TravelHandlers.duration(java.time.Duration.between(t.dep, t.arr).toMinutes()),
                "groupCode", t.line.group, "operatorCode", t.line.operatorCode, "codeOccupancy", "1",
                "productCode", t.line.productCode, "restorationServiceInfo", null);
    }

    /** How a purchase was paid, as the ticket shows it: the card, the points card, the wallet, the pass or nothing. */
    private String paymentDescription(Store.Purchase p, Store.Ticket t) {
        Store.User owner = p.owner == null ? null : store.users.get(p.owner.toLowerCase());
        switch (String.valueOf(p.paymentMethod)) {
            case "02": return p.cardNumber == null ? "Card" : "Card " + p.cardNumber;
            case "11": return "Loyalty points card" + (owner == null || owner.loyaltyCard == null ? "" : " " + owner.loyaltyCard);
            case "14": return "Wallet";
            default: return t.passCode != null ? "Pass " + t.passCode : "No payment";
        }
    }

    private Object ticketDetail(Req r) {
        r.requireHeader("businessFlow");
        Store.Purchase p = store.ownPurchase(r.user(), r.param(0));
        String journey = r.q("idJourney");
        boolean annulled = "true".equalsIgnoreCase(r.q("showAnnulled"));
        List<Store.Ticket> ts = p.tickets.stream().filter(t -> journey == null || journey.equals(t.idJourney))
                .filter(t -> (annulled || t.active()) && !t.tail).toList();
        if (ts.isEmpty()) throw new ApiError(404, "No tickets in " + p.locator);
        List<JsonObject> out = new ArrayList<>();
        for (Store.Ticket t : ts) out.add(detail(r, p, t, ts.size()));
        return J.o("ticketDetail", out);
    }

    private Object associateTicket(Req r) {
        Store.User u = r.user();
        Store.Purchase p = store.purchases.values().stream().filter(x -> r.param(0).equals(x.number)).findFirst()
                .orElse(store.purchases.get(r.param(0)));
        if (p == null) throw new ApiError(404, "No purchase with this locator");
        JsonObject b = r.body();
        Store.Ticket t = p.tickets.get(0);
        if (u.email.equalsIgnoreCase(p.owner)) throw new ApiError(404, "This purchase is already in your travels");
        if (!t.from.equals(J.s(b, "originStation"))) throw new ApiError(404, "The origin does not match");
        if (!t.to.equals(J.s(b, "arrivalStation"))) throw new ApiError(404, "The destination does not match");
        if (!t.date.equals(Store.date(J.req(b, "travelDate")))) throw new ApiError(404, "The date does not match");
        if (p.owner != null) throw new ApiError(404, "This purchase belongs to another user");
        p.owner = u.email;
        return null;
    }

    private Object passbook(Req r) {
        Store.Purchase p = store.ownPurchase(r.user(), r.param(0));
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject info : J.objs(r.body(), "passengerPassbookInfo")) {
            Store.Ticket t = store.tickets.get(J.req(info, "ticketCode"));
            if (t == null || !t.locator.equals(p.locator)) throw new ApiError(404, "No ticket " + J.s(info, "ticketCode"));
            out.add(J.o("ticketCode", t.ticketCode, "urlPassbook", r.base() + "/files/passbook/" + t.ticketCode + ".pkpass",
                    "servletPassbook", "/files/passbook/" + t.ticketCode + ".pkpass"));
        }
        return J.o("passbookInfoOut", out);
    }

    /** A one-page PDF listing the purchase's tickets. */
    private Object pdf(Req r) {
        Store.Purchase p = store.purchase(r.param(0));
        List<String> lines = new ArrayList<>();
        lines.add("Purchase " + p.locator);
        for (Store.Ticket t : p.tickets) {
            lines.add(t.ticketCode + "  " + t.date.format(Store.DMY) + " " + t.dep.format(Store.HM) + "  "
                    + store.station(t.from).shortDescription + " - " + store.station(t.to).shortDescription
                    + "  train " + t.trainCode + " car " + t.coach + " seat " + t.seat + "  " + J.money(t.price) + " EUR  " + t.state);
        }
        return new Bytes("application/pdf", pdfBytes(lines));
    }

    static byte[] pdfBytes(List<String> lines) {
        StringBuilder content = new StringBuilder("BT /F1 11 Tf 40 800 Td 14 TL\n");
        for (String l : lines) content.append('(').append(l.replace("\\", "\\\\").replace("(", "\\(").replace(")", "\\)")).append(") Tj T*\n");
        content.append("ET");
        String[] objs = {
                "<< /Type /Catalog /Pages 2 0 R >>",
                "<< /Type /Pages /Kids [3 0 R] /Count 1 >>",
                "<< /Type /Page /Parent 2 0 R /MediaBox [0 0 595 842] /Contents 4 0 R /Resources << /Font << /F1 5 0 R >> >> >>",
                "<< /Length " + content.length() + " >>\nstream\n" + content + "\nendstream",
                "<< /Type /Font /Subtype /Type1 /BaseFont /Helvetica >>"};
        StringBuilder pdf = new StringBuilder("%PDF-1.4\n");
        List<Integer> offsets = new ArrayList<>();
        for (int i = 0; i < objs.length; i++) {
            offsets.add(pdf.length());
            pdf.append(i + 1).append(" 0 obj\n").append(objs[i]).append("\nendobj\n");
        }
        int xref = pdf.length();
        pdf.append("xref\n0 ").append(objs.length + 1).append("\n0000000000 65535 f \n");
        for (int o : offsets) pdf.append(String.format("%010d 00000 n \n", o));
        pdf.append("trailer\n<< /Size ").append(objs.length + 1).append(" /Root 1 0 R >>\nstartxref\n").append(xref).append("\n%%EOF\n");
        return pdf.toString().getBytes(StandardCharsets.ISO_8859_1);
    }

    /** A wallet pass: a zip with pass.json and its manifest. */
    private Object pkpass(Req r) {
        Store.Ticket t = store.tickets.get(r.param(0));
        if (t == null) throw new ApiError(404, "No ticket " + r.param(0));
        // Apple Wallet requires pass.json to also carry organizationName, passTypeIdentifier and
        // teamIdentifier. This stub writes none of them, so its file serves the app's download
        // path but is not a pass that Wallet would import.
        JsonObject pass = J.o("formatVersion", 1, "serialNumber", t.ticketCode, "description", "Train ticket",
                "relevantDate", t.dep.toString(), "barcode", J.o("format", "PKBarcodeFormatQR", "message", "T|" + t.ticketCode, "messageEncoding", "iso-8859-1"),
                "boardingPass", J.o("transitType", "PKTransitTypeTrain",
                        "primaryFields", List.of(J.o("key", "from", "value", store.station(t.from).shortDescription),
                                J.o("key", "to", "value", store.station(t.to).shortDescription)),
                        "secondaryFields", List.of(J.o("key", "train", "value", t.trainCode), J.o("key", "car", "value", t.coach),
                                J.o("key", "seat", "value", t.seat))));
        byte[] json = StubServer.GSON.toJson(pass).getBytes(StandardCharsets.UTF_8);
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        try (ZipOutputStream zip = new ZipOutputStream(out)) {
            zip.putNextEntry(new ZipEntry("pass.json"));
            zip.write(json);
            zip.closeEntry();
            // A real pass bundle also holds a signature file, which is a detached signature of
            // manifest.json made with a pass type certificate, and Wallet rejects a bundle without
            // it. This stub adds only the manifest, whose single entry is the SHA-1 of the exact
            // pass.json bytes written above.
            zip.putNextEntry(new ZipEntry("manifest.json"));
            String sha = java.util.HexFormat.of().formatHex(java.security.MessageDigest.getInstance("SHA-1").digest(json));
            zip.write(("{\"pass.json\":\"" + sha + "\"}").getBytes(StandardCharsets.UTF_8));
            zip.closeEntry();
        } catch (IOException | java.security.NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
        return new Bytes("application/vnd.apple.pkpass", out.toByteArray());
    }
    // endregion

    // region cancel and change
    private String cancellableStatus(Store.Ticket t) {
        if (!t.active()) return "2";
        if (!t.dep.isAfter(LocalDateTime.now().plusMinutes(30))) return "0";
        return "1";
    }

    private JsonObject cancellationTicket(Store.Ticket t) {
        Store.Station from = store.station(t.from), to = store.station(t.to);
        JsonObject n = t.nominative;
        return J.o("ticketCode", t.ticketCode, "travelDate", t.date.format(Store.DMY), "sellingDate", store.purchases.get(t.locator).sold.format(Store.DMY),
                "seatCode", t.seat, "isAvoidable", cancellableStatus(t), "trainCode", t.trainCode, "trainDes", t.line.productName,
                "originTravelHour", t.dep.format(Store.HM), "arrivalTravelHour", t.arr.format(Store.HM),
                "originTrainStationCode", t.from, "arrivalTrainStationCode", t.to, "originTrainStationDes", from.description,
                "arrivalTrainStationDes", to.description, "fareCode", t.fareCode, "fareDes", J.s(store.fare(t.fareCode), "fareDescription"),
                "classCode", t.classCode, "classDes", "P".equals(t.classCode) ? "Comfort" : "Standard", "relatedTicketCode", "",
                "associatedTickets", new ArrayList<>(),
                "nominativeData", J.o("name", J.s(n, "name", ""), "surname1", J.s(n, "surname1", ""), "surname2", J.s(n, "surname2", ""),
                        "docType", J.s(n, "docType", ""), "numDoc", J.s(n, "numDoc", ""), "telephone", J.s(n, "telephone", "")),
                "isCustomizable", J.s(store.fare(t.fareCode), "changeFee") != null && t.active());
    }

    private Object voidable(Req r) {
        r.requireHeader("businessFlow");
        Store.Purchase p = store.ownPurchase(r.user(), r.q("purchaseTicketCode"));
        String journey = r.q("idJourney");
        List<JsonObject> out = new ArrayList<>(), back = new ArrayList<>();
        for (Store.Ticket t : p.tickets) {
            if (journey != null && !journey.equals(t.idJourney) || "CHANGED".equals(t.state) || t.tail) continue;
            (Store.OUTWARD.equals(t.idJourney) ? out : back).add(cancellationTicket(t));
        }
        return J.o("outwardTicket", out, "returnTicket", back);
    }

    private Object annulment(Req r, boolean doIt) {
        Store.User u = r.user();
        JsonObject b = r.body();
        List<String> outCodes = J.strs(b, "outwardCancelledTicket"), backCodes = J.strs(b, "returnCancelledTicket");
        if (outCodes.isEmpty() && backCodes.isEmpty()) throw new ApiError(400, "No tickets to cancel");
        double total = 0, refund = 0, costs = 0;
        List<JsonObject> journeys = new ArrayList<>();
        List<Store.Ticket> all = new ArrayList<>();
        String method = null;
        for (List<String> codes : List.of(outCodes, backCodes)) {
            List<JsonObject> items = new ArrayList<>();
            double jp = 0, jr = 0, jc = 0;
            for (String code : codes) {
                Store.Ticket t = store.ownTicket(u, code);
                if (!"1".equals(cancellableStatus(t))) throw new ApiError(404, "Ticket " + code + " cannot be cancelled");
                Store.Purchase p = store.purchases.get(t.locator);
                // In the payment's units: for a ticket the points card paid, whole points at the data set's rate
                double parts = rate(store, p) == 1 ? 100 : 1, price = Math.round(t.price * rate(store, p) * parts) / parts;
                double rate = J.d(store.fare(t.fareCode), "refundRate", 0);
                double back = Math.round(price * rate * parts) / parts;
                double fee = Math.round((price - back) * parts) / parts;
                jp += price;
                jr += back;
                jc += fee;
                all.add(t);
                method = p.paymentMethod;
                Store.Station from = store.station(t.from), to = store.station(t.to);
                items.add(J.o("price", J.money(price), "returnAmount", J.money(back), "cancellationCosts", J.money(fee), "cercaniasCosts", J.money(0),
                        "ticketInfo", J.o("ticketCode", t.ticketCode, "purchaseTicketCode", t.locator, "sellingDate", p.sold.format(Store.DMY),
                                "terminalCode", "APP", "travelDate", t.date.format(Store.DMY), "travelTime", t.dep.format(Store.HM),
                                "arrivalDate", t.arr.format(Store.DMY), "arrivalTime", t.arr.format(Store.HM),
                                "originTrainStationCode", t.from, "originTrainStationDescription", from.description,
                                "arrivalTrainStationCode", t.to, "arrivalTrainStationDescription", to.description,
                                "fareCode", t.fareCode, "fareCodeDescription", J.s(store.fare(t.fareCode), "fareDescription"),
                                "trainCode", t.trainCode, "operatorCode", t.line.operatorCode, "trainDescription", t.line.productName,
                                "coachNumber", t.coach, "seatCode", t.seat, "classCode", t.classCode,
                                "classDescription", "P".equals(t.classCode) ? "Comfort" : "Standard", "price", t.price,
                                "priceFormatted", J.money(t.price), "emisionDate", p.sold.format(Store.DMY), "isPMR", t.assistance != null,
                                "textPMR", t.assistance, "creditCardNumber", p.cardNumber, "isMenu", false, "isSpecialMenu", false,
                                "isIncludedCercanias", false, "sellingApplication", "APP", "origTrainStationShortDesc", from.shortDescription,
                                "arrivalTrainStationShortDesc", to.shortDescription, "stateCode", t.state, "stateDescription", t.state,
                                "isCombiTrain", false)));
            }
            journeys.add(codes.isEmpty() ? null : J.o("journeyPrice", J.money(jp), "journeyReturnAmount", J.money(jr),
                    "journeyCancellationCosts", J.money(jc), "journeyCercaniasCosts", J.money(0), "ticketAnnulmentPrice", items));
            total += jp;
            refund += jr;
            costs += jc;
        }
        if (doIt) {
            // The points card's refund goes back to the balance
            if (J.s(store.data, "pointsPaymentCode").equals(method)) u.points += (int) refund;
            for (Store.Ticket head : all) {
                for (Store.Ticket t : head.legs()) {
                    t.state = "ANNULLED";
                    store.freeSeat(t);
                }
            }
            return null;
        }
        return J.o("outwardJourneyPrice", journeys.get(0) == null ? new ArrayList<>() : List.of(journeys.get(0)),
                "returnJourneyPrice", journeys.get(1) == null ? new ArrayList<>() : List.of(journeys.get(1)),
                "totalPrice", J.money(total), "totalReturnAmount", J.money(refund), "totalCancellationCosts", J.money(costs),
                "paymentMethod", method);
    }

    private Object changeable(Req r) {
        Store.Purchase p = store.ownPurchase(r.user(), r.q("purchaseTicket"));
        List<JsonObject> out = new ArrayList<>();
        boolean any = false;
        for (Store.Ticket t : p.tickets) {
            if ("CHANGED".equals(t.state)) continue;
            JsonObject f = store.fare(t.fareCode);
            boolean ok = t.active() && J.s(f, "changeFee") != null && t.dep.isAfter(LocalDateTime.now().plusMinutes(30));
            any |= ok;
            out.add(J.o("ticket", t.ticketCode, "available", ok, "changeConditions", J.objs(f, "conditions").stream()
                    .filter(c -> "CHANGE".equals(J.s(c, "conditionType"))).map(c -> J.s(c, "condition")).findFirst().orElse(null)));
        }
        return J.o("changeablePurchase", any, "listTickets", out);
    }
    // endregion

    // region assistance, loyalty, delays
    private Object assistancesOfTicket(Req r) {
        Store.User u = r.user();
        JsonObject b = r.body();
        Store.Purchase p = store.ownPurchase(u, J.req(b, "ticketId"));
        String journey = J.s(b, "idJourney");
        List<JsonObject> out = new ArrayList<>();
        int i = 1;
        for (Store.Ticket t : p.tickets) {
            if (!t.active() || journey != null && !journey.equals(t.idJourney)) continue;
            out.add(J.o("ticketCode", t.ticketCode, "passengerId", String.valueOf(i++), "infoPmr", t.assistance,
                    "assistances", new TravelHandlers(store).assistances(t.from, t.to)));
        }
        return J.o("passengers", out);
    }

    private Object addAssistance(Req r) {
        Store.User u = r.user();
        for (JsonObject a : J.objs(J.o("list", r.json()), "list")) {
            Store.Ticket t = store.ownTicket(u, J.req(a, "codBillete"));
            String id = J.req(a, "codAsistencia");
            JsonObject kind = J.objs(store.data, "assistances").stream().filter(x -> id.equals(J.s(x, "idTypology"))).findFirst()
                    .orElseThrow(() -> new ApiError(404, "Unknown assistance " + id));
            if (!store.station(t.from).assistance || !store.station(t.to).assistance) throw new ApiError(404, "No assistance at these stations");
            t.assistance = J.s(kind, "assistanceDescription");
        }
        return null;
    }

    private Object loyalty(Req r) {
        Store.User u = r.user();
        JsonObject b = r.body();
        String card = J.req(b, "card");
        Store.Ticket t = store.ownTicket(u, J.req(b, "ticketCode"));
        if (!card.equals(u.loyaltyCard)) throw new ApiError(404, "The card is not yours");
        if (t.loyaltyCard != null) throw new ApiError(404, "This ticket already earned points");
        if (!J.b(store.fare(t.fareCode), "loyable")) throw new ApiError(404, "The fare earns no points");
        int points = (int) Math.round(t.price * J.i(store.data, "pointsPerEuro", 10));
        t.loyaltyCard = card;
        u.points += points;
        return J.o("pointsText", List.of(points + " points added to card " + card, "Balance: " + u.points + " points"));
    }

    private Object delays(Req r) {
        Store.User u = r.user();
        boolean full = "true".equalsIgnoreCase(r.q("fullJourneys"));
        List<JsonObject> out = new ArrayList<>();
        LocalDateTime now = LocalDateTime.now();
        java.util.Set<String> seen = new java.util.HashSet<>();
        for (Store.Ticket t : store.tickets.values()) {
            Store.Purchase p = store.purchases.get(t.locator);
            if (!t.active() || t.tail || !u.email.equalsIgnoreCase(p.owner) || t.last().arr.isBefore(now) || !seen.add(t.locator + t.idJourney)) continue;
            if (t.dep.isAfter(now.plusDays(2))) continue;
            int d = store.delay(store.trip(t.trainCode, t.from, t.to, t.date));
            if (!full && d < 5) continue;
            out.add(J.o("purchaseTicketCode", t.locator, "originStationCode", t.from, "originStationDescription", store.station(t.from).description,
                    "arrivalStationCode", t.to, "arrivalStationDescription", store.station(t.to).description,
                    "status", t.dep.isAfter(now) ? "Upcoming" : "Ongoing", "delay", String.valueOf(d), "idJourney", t.idJourney,
                    "expectedDepartureTime", t.dep.plusMinutes(d).format(Store.HM), "expectedArrivalTime", t.arr.plusMinutes(d).format(Store.HM),
                    "scheduledDepartureTime", t.dep.format(Store.HM), "scheduledArrivalTime", t.arr.format(Store.HM)));
        }
        return J.o("delays", out, "refreshTime", J.s(store.data, "delaysRefreshMinutes"));
    }
    // endregion

    // region passes
    private int tripsUsed(Store.Pass p) {
        return (int) p.tripTickets.stream().filter(c -> store.tickets.get(c).active()).count();
    }

    private JsonObject passJson(Req r, Store.Pass p) {
        int used = tripsUsed(p);
        int total = J.i(p.type, "numberOfTravels", 0);
        boolean unlimited = J.b(p.type, "unlimited");
        LocalDateTime now = LocalDateTime.now();
        long upcoming = p.tripTickets.stream().map(store.tickets::get).filter(t -> t.active() && t.dep.isAfter(now)).count();
        List<JsonObject> trips = new ArrayList<>();
        for (String c : p.tripTickets) {
            Store.Ticket t = store.tickets.get(c);
            if (t.active()) trips.add(J.o("purchaseTicketCode", t.locator, "travelDate", t.date.format(Store.DMY)));
        }
        Store.Station from = store.station(p.from), to = store.station(p.to);
        return J.o("pass", p.code, "purchasePass", p.code, "qrCode", "P|" + p.code + "|" + p.docNumber, "barcodeFormat", "QR",
                "sellDate", p.sold.format(Store.DMY), "discountRateCode", J.s(p.type, "discountRateCode"),
                "discountRateDesc", J.s(p.type, "discountRateDesc"), "classCode", p.classCode,
                "classDes", "P".equals(p.classCode) ? "Comfort" : "Standard", "originTrainStation", p.from,
                "originTrainStationDesc", from.description, "arrivaTrainStation", p.to, "arrivaTrainStationDesc", to.description,
                "initialValidDate", p.validFrom.format(Store.DMY), "endValidDate", p.validTo.format(Store.DMY),
                "numberOfTravels", unlimited ? "999" : String.valueOf(total), "numberOfCloseTravels", String.valueOf(used - upcoming),
                "numberOfUpcomingTravels", String.valueOf(upcoming), "passType", J.s(p.type, "passType"),
                "formMode", J.s(p.spec, "formMode", NORMAL_PASS), "operator", "ZT", "requestStation", J.b(p.spec, "requestStation"),
                "documents", List.of(J.o("type", p.docType, "number", p.docNumber, "description", "Holder", "forcePrice", null, "isAdditional", false)),
                "listTravellers", travellers(p), "unlimitedTravels", unlimited, "importeAbono", J.money(J.d(p.type, "price", 0)),
                "modoPago", "02", "arrayTicketsOfSeasonTicket", trips,
                "daysLeftFormalize", String.valueOf(Math.max(0, java.time.temporal.ChronoUnit.DAYS.between(LocalDate.now(), p.validTo))),
                "passHolder", true, "arrivCoreStations", CORE_PASS.equals(J.s(p.spec, "formMode")), "arrivCoreStationsList", coreStations(p, "arrivalCoreStations"),
                "origCoreStations", CORE_PASS.equals(J.s(p.spec, "formMode")), "origCoreStationsList", coreStations(p, "originCoreStations"),
                "bookedTravels", used, "completedTravels", used - (int) upcoming, "paidAmount", J.money(J.d(p.type, "price", 0)),
                "pendingAmount", J.money(0), "securityCode", Integer.toString(Math.abs(p.code.hashCode()) % 10000),
                "loadOB", J.b(p.spec, "allowFrequentStations"));
    }

    /** The pass's form (formMode, as the app reads it): trips between two stations, flexible within a zone, between core stations. */
    static final String NORMAL_PASS = "01", FLEX_PASS = "02", CORE_PASS = "03";

    private List<JsonObject> coreStations(Store.Pass p, String key) {
        List<JsonObject> out = new ArrayList<>();
        for (String code : J.strs(p.spec, key)) out.add(J.o("stationCode", code, "stationDesc", store.station(code).description));
        return out;
    }

    /** Who may travel on the pass: its holder, then the holder's frequent travellers the pass names. */
    private List<JsonObject> travellers(Store.Pass p) {
        List<JsonObject> out = new ArrayList<>();
        Store.User owner = p.owner == null ? null : store.users.get(p.owner.toLowerCase());
        if (owner == null) return out;
        out.add(J.o("name", owner.name, "firstLastName", owner.firstLastName, "secondLastName", owner.secondLastName,
                "email", owner.email, "mobilePhone", J.o("countryCode", owner.phoneCountry, "nationalNumber", owner.phoneNumber),
                "personalDocument", J.o("type", owner.docType, "number", owner.docNumber), "isChild", false,
                "renfeCardNumber", owner.loyaltyCard, "travellerId", "0"));
        int id = 1;
        for (JsonObject t : owner.frequentTravellers) {
            if (!J.strs(p.spec, "travellers").contains(J.s(J.obj(t, "personalDocument"), "number"))) continue;
            JsonObject x = t.deepCopy();
            x.addProperty("travellerId", String.valueOf(id++));
            out.add(x);
        }
        return out;
    }

    /** Whether a trip from one station to another is on the pass, by its form. */
    private static boolean onPass(Store.Pass p, String from, String to) {
        String form = J.s(p.spec, "formMode", NORMAL_PASS);
        if (FLEX_PASS.equals(form)) return J.strs(p.spec, "zone").contains(from) && J.strs(p.spec, "zone").contains(to);
        if (CORE_PASS.equals(form)) {
            List<String> a = J.strs(p.spec, "originCoreStations"), b = J.strs(p.spec, "arrivalCoreStations");
            return a.contains(from) && b.contains(to) || b.contains(from) && a.contains(to);
        }
        return from.equals(p.from) && to.equals(p.to) || from.equals(p.to) && to.equals(p.from);
    }

    private Store.Pass ownPass(Store.User u, String code) {
        Store.Pass p = store.passes.get(code);
        if (p == null || !u.email.equalsIgnoreCase(p.owner) || !"ACTIVE".equals(p.state)) throw new ApiError(404, "No pass " + code);
        return p;
    }

    private Object passes(Req r) {
        Store.User u = r.user();
        String code = r.q("purchaseTicketCode");
        List<JsonObject> out = new ArrayList<>();
        for (Store.Pass p : store.passes.values()) {
            if (!u.email.equalsIgnoreCase(p.owner) || !"ACTIVE".equals(p.state)) continue;
            if (code != null && !code.isEmpty() && !code.equals(p.code) && p.tripTickets.stream().noneMatch(c -> store.tickets.get(c).locator.equals(code))) continue;
            out.add(passJson(r, p));
        }
        return J.o("Pass", out);
    }

    /**
     * Cancels a trip booked on a pass, by the trip's ticket code (what the ticket summary sends): the
     * seat is freed, the trip no longer counts, and the answer tells of the pass (999 trips: unlimited).
     */
    private Object cancelPass(Req r) {
        Store.Ticket t = store.ownTicket(r.user(), r.param(0));
        Store.Pass p = t.passCode == null ? null : store.passes.get(t.passCode);
        if (p == null) throw new ApiError(404, "Ticket " + t.ticketCode + " is not a trip on a pass");
        if (!t.active() || !t.dep.isAfter(LocalDateTime.now())) throw new ApiError(404, "This trip can no longer be cancelled");
        t.state = "ANNULLED";
        store.freeSeat(t);
        return J.o("discountRateDesc", J.s(p.type, "discountRateDesc"),
                "numberOfTravels", J.b(p.type, "unlimited") ? "999" : J.s(p.type, "numberOfTravels"),
                "numberOfCloseTravels", String.valueOf(tripsUsed(p)));
    }

    private Object associatePass(Req r) {
        Store.User u = r.user();
        JsonObject b = r.body();
        Store.Pass p = store.passes.get(J.req(b, "seasonTicketCode"));
        if (p == null) throw new ApiError(404, "No pass with this code");
        if (u.email.equalsIgnoreCase(p.owner)) throw new ApiError(404, "This pass is already yours");
        if (!J.req(b, "documentNumber").equalsIgnoreCase(p.docNumber) || !J.req(b, "documentType").equals(p.docType)) {
            throw new ApiError(404, "The document does not match the pass holder");
        }
        if (p.owner != null) throw new ApiError(404, "This pass belongs to another user");
        p.owner = u.email;
        return null;
    }

    private Store.Trip passTrip(Store.Pass p, JsonObject seg) {
        LocalDate date = Store.date(J.req(seg, "travelDate"));
        if (date.isBefore(p.validFrom) || date.isAfter(p.validTo)) throw new ApiError(404, "The pass is not valid on " + date.format(Store.DMY));
        Store.Trip t = store.trip(J.req(seg, "trainCode"), J.req(seg, "origTrainStationCode"), J.req(seg, "arrivalTrainStationCode"), date);
        if (!onPass(p, t.from(), t.to())) throw new ApiError(404, "The pass does not cover this route");
        return t;
    }

    private Object passTripPrice(Req r) {
        Store.Pass p = ownPass(r.user(), r.param(0));
        Store.Trip t = passTrip(p, r.body());
        boolean covered = J.b(p.type, "unlimited") || tripsUsed(p) < J.i(p.type, "numberOfTravels", 0);
        double extra = p.classCode.equals(J.s(r.body(), "classCode", p.classCode)) ? 0
                : store.price(t, J.s(r.body(), "classCode"), "BAS", "adult") - store.price(t, p.classCode, "BAS", "adult");
        return J.o("estimatedPrice", J.money(covered ? Math.max(0, extra) : store.price(t, p.classCode, "BAS", "adult")));
    }

    private Object bookPassTrip(Req r) {
        Store.User u = r.user();
        Store.Pass p = ownPass(u, r.param(0));
        JsonObject seg = r.body();
        Store.Trip t = passTrip(p, seg);
        if (!t.dep().isAfter(LocalDateTime.now())) throw new ApiError(404, "The train has already left");
        if (!J.b(p.type, "unlimited") && tripsUsed(p) >= J.i(p.type, "numberOfTravels", 0)) throw new ApiError(404, "No trips left on the pass");
        for (String c : p.tripTickets) {
            Store.Ticket x = store.tickets.get(c);
            if (x.active() && x.date.equals(t.dep().toLocalDate()) && x.from.equals(t.from())) throw new ApiError(404, "A trip on this pass is already booked for that day");
        }
        Store.Purchase purchase = new Store.Purchase();
        purchase.locator = store.newLocator();
        purchase.owner = u.email;
        purchase.sold = LocalDateTime.now();
        purchase.paymentMethod = "00";
        store.purchases.put(purchase.locator, purchase);
        Store.Ticket ticket = store.newTicket(purchase, Store.OUTWARD, t, p.classCode, "BAS", "adult");
        List<JsonObject> seats = J.objs(J.obj(seg, "seatInfoPack"), "seatInfo");
        if (!seats.isEmpty() && J.s(seats.get(0), "seatCode") != null) {
            store.freeSeat(ticket);
            String[] taken = store.takeSeat(store.fullRun(t.trainCode, t.date), p.classCode, J.s(seats.get(0), "carCode"), J.s(seats.get(0), "seatCode"));
            ticket.coach = taken[0];
            ticket.seat = taken[1];
        }
        ticket.passCode = p.code;
        ticket.price = 0;
        String pmr = J.s(seg, "idTypologyPMR");
        if (pmr != null) ticket.assistance = pmr;
        JsonObject traveller = J.obj(seg, "infoTraveller");
        if (traveller != null) {
            ticket.nominative = J.o("name", J.s(traveller, "name"), "surname1", J.s(traveller, "firstLastName"),
                    "surname2", J.s(traveller, "secondLastName"), "numDoc", J.s(J.obj(traveller, "personalDocument"), "number"),
                    "docType", J.s(J.obj(traveller, "personalDocument"), "type"), "email", J.s(traveller, "email"));
        }
        p.tripTickets.add(ticket.ticketCode);
        return J.o("purchaseTicketCode", purchase.locator, "ticketCode", ticket.ticketCode, "travelDate", ticket.date.format(Store.DMY),
                "code", purchase.locator);
    }
    // endregion
}
