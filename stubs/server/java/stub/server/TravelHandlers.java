/*
 * Stand-in of the app's server, part 4: stations (with nearest), timetables and train lists by
 * date, fares and prices per passenger type, the minimum-price calendar, seat maps, extras and
 * menus, available assistances, schedules and train status, routes and trains for passes.
 */
package stub.server;

import com.google.gson.JsonObject;

import java.time.LocalDate;
import java.time.LocalDateTime;
import java.util.ArrayList;
import java.util.Base64;
import java.util.Comparator;
import java.util.List;

import static stub.server.StubServer.ApiError;
import static stub.server.StubServer.J;
import static stub.server.StubServer.Req;

final class TravelHandlers {

    static final String[] PAX = {"adult", "young", "senior", "child", "babyUnderFour"};
    /** textHSeat: the app reads any text as "the wheelchair places of this train are taken". */
    static final String HSEATS_FULL = "The wheelchair places of this train are all booked";
    private final Store store;

    TravelHandlers(Store store) {
        this.store = store;
    }

    void register(StubServer s) {
        s.route("GET", "v1/stations", false, this::stations);
        s.route("GET", "v1/stations/nearest", false, this::nearest);
        s.route("GET", "v3/stations/minPriceTrains", false, this::calendar);
        s.route("GET", "v3/trains/punctuality", false, this::trainStatus, "trainCode");
        s.route("GET", "v3/trains/punctuality", true, this::ticketTrainStatus, "ticketCode");
        s.route("GET", "v3/trains/punctuality", false, this::stationSchedule);
        s.route("GET", "v3/trains", false, this::trains);
        s.route("POST", "v3/fares", false, this::fares);
        s.route("POST", "v3/prices", false, this::prices);
        s.route("POST", "v3/changeFareMapping", true, this::changeFareMapping);
        s.route("POST", "v3/trains/graphicalSelection/check", false, this::checkSeatSelection);
        s.route("POST", "v1/trains/{trainCode}/seats", false, this::seats);
        s.route("POST", "v3/ancillary/checkAvailabilityByPassengerWithMenus", false, this::extras);
        s.route("POST", "v1/pmr/availableAssistances/ticket", false, this::assistancesForJourney);
        s.route("POST", "v1/pmr/availableAssistances/pass", false, this::assistancesForPass);
        s.route("POST", "v3/trains/route", false, this::route);
        s.route("GET", "v2/trains/pass", true, this::passTrains);
        s.route("POST", "v1/app/allowedPaymentMethods", false, this::paymentMethods);
    }

    // region stations
    private JsonObject stationJson(Store.Station s) {
        return J.o("code", s.code, "description", s.description, "stationType", s.stationType);
    }

    private Object stations(Req r) {
        boolean punctuality = "true".equalsIgnoreCase(r.q("punctuality"));
        List<JsonObject> all = new ArrayList<>(), featured = new ArrayList<>(), favs = new ArrayList<>();
        for (Store.Station s : store.stations.values()) {
            if (punctuality && !s.punctuality) continue;
            all.add(stationJson(s));
            if (s.core && "1".equals(s.stationType) && featured.size() < 4) featured.add(stationJson(s));
        }
        if (r.user != null) for (String code : r.user.favourites) favs.add(stationJson(store.station(code)));
        return J.o("station", all, "favouriteStations", favs, "featuredStations", featured,
                "lastUpdateStations", LocalDate.now().format(Store.DMY));
    }

    private Object nearest(Req r) {
        double lat, lon;
        try {
            lat = Double.parseDouble(r.q("lat").replace(',', '.'));
            lon = Double.parseDouble(r.q("lon").replace(',', '.'));
        } catch (RuntimeException e) {
            throw new ApiError(400, "lat and lon are needed");
        }
        boolean core = "true".equalsIgnoreCase(r.q("coreStation"));
        List<Store.Station> list = new ArrayList<>(store.stations.values());
        list.removeIf(s -> core && !s.core);
        list.sort(Comparator.comparingDouble(s -> Store.kmFrom(s, lat, lon)));
        List<JsonObject> out = new ArrayList<>();
        for (Store.Station s : list.subList(0, Math.min(3, list.size()))) out.add(stationJson(s));
        return J.o("station", out);
    }
    // endregion

    // region train list and prices
    private Object calendar(Req r) {
        String from = r.q("origen"), to = r.q("destino");
        store.station(from);
        store.station(to);
        return J.o("journeyPriceCalendarOutward", calendarDays(from, to),
                "journeyPriceCalendarReturn", calendarDays(to, from));
    }

    private List<JsonObject> calendarDays(String from, String to) {
        List<JsonObject> out = new ArrayList<>();
        LocalDate day = LocalDate.now();
        for (int i = 0; i < 60; i++, day = day.plusDays(1)) {
            Double min = null;
            for (Store.Trip t : store.trips(from, to, day)) {
                if (t.dep().isBefore(LocalDateTime.now()) || store.freeSeats(t, "T") <= 0) continue;
                double p = store.price(t, "T", cheapestFare(), "adult");
                min = min == null ? p : Math.min(min, p);
            }
            out.add(J.o("date", day.toString(), "minPrice", min == null ? null : (int) Math.ceil(min),
                    "minPriceAvailable", min != null));
        }
        return out;
    }

    private String cheapestFare() {
        return store.fares.values().stream().min(Comparator.comparingDouble(f -> J.d(f, "factor", 1))).map(f -> J.s(f, "fareCode")).orElse("BAS");
    }

    private JsonObject stationRef(String code) {
        Store.Station s = store.station(code);
        return J.o("enabled", true, "largeDescription", s.description, "saleEnabled", true,
                "stationCode", s.code, "stationDescription", s.shortDescription);
    }

    private JsonObject stationDateTime(String code, LocalDateTime at) {
        return J.o("date", at.format(Store.DMY), "extId", code, "name", store.station(code).description, "time", at.format(Store.HM));
    }

    static String duration(long minutes) {
        return String.format("%d h %02d min", minutes / 60, minutes % 60);
    }

    private Object trains(Req r) {
        r.requireHeader("businessFlow");
        String from = r.q("outwardStation"), to = r.q("returnStation");
        store.station(from);
        store.station(to);
        int[] pax = new int[PAX.length];
        for (int i = 0; i < PAX.length; i++) pax[i] = UserHandlers.parse(r.q(PAX[i], "0"), 0);
        if (pax[0] + pax[1] + pax[2] + pax[3] == 0) throw new ApiError(404, "At least one passenger over four years is needed");
        double discount = store.promo(r.q("promoCode"));
        List<JsonObject> out = trainList(r, from, to, Store.date(r.q("outwardDate")), pax, discount);
        List<JsonObject> back = r.q("returnDate") == null ? null : trainList(r, to, from, Store.date(r.q("returnDate")), pax, discount);
        if (out.isEmpty()) throw new ApiError(404, "VL27", "There are no trains for this search"); // the code that the app reads as no trains
        return J.o("trainListOutward", out, "trainListReturn", back, "trainProductsDiscountsOutward", discount > 0,
                "trainProductsDiscountsReturn", back != null && discount > 0, "fareUpgradeHtml", J.s(store.data, "fareUpgradeHtml"));
    }

    private List<JsonObject> trainList(Req r, String from, String to, LocalDate date, int[] pax, double discount) {
        boolean hSeat = "true".equals(r.q("hSeatFilter")), dog = "true".equals(r.q("dogFilter")), bike = "true".equals(r.q("bikeFilter"));
        boolean assistance = "true".equals(r.q("assistanceFilter"));
        List<JsonObject> out = new ArrayList<>();
        for (List<Store.Trip> legs : store.journeys(from, to, date)) {
            Store.Trip t = legs.get(0), last = legs.get(legs.size() - 1);
            Store.Line l = t.line;
            boolean hSeats = legs.stream().allMatch(x -> x.line.hSeats), dogs = legs.stream().allMatch(x -> x.line.dogs);
            boolean bikes = legs.stream().allMatch(x -> x.line.bikes);
            if (hSeat && !hSeats || dog && !dogs || bike && !bikes) continue;
            if (assistance && !(store.station(from).assistance && store.station(to).assistance)) continue;
            String channel = legs.stream().map(store::salesChannel).filter(c -> !"APP".equals(c)).findFirst().orElse("APP");
            boolean forSale = t.dep().isAfter(LocalDateTime.now()) && "APP".equals(channel);
            int seatsNeeded = pax[0] + pax[1] + pax[2] + pax[3];
            List<JsonObject> packs = new ArrayList<>();
            double min = Double.MAX_VALUE;
            for (JsonObject cls : l.classes) {
                String cc = J.s(cls, "classCode");
                boolean available = legs.stream().allMatch(x -> store.freeSeats(x, cc) >= seatsNeeded);
                for (JsonObject f : store.fares.values()) {
                    String fc = J.s(f, "fareCode");
                    // The fare's price for one passenger who pays, as the app reads it (it multiplies it by them)
                    double total = packPrice(legs, cc, fc, pax, discount) / seatsNeeded;
                    // The fare it can be upgraded to (data set), with the difference for one passenger
                    String up = J.s(f, "upgradeTo");
                    JsonObject wildcards = up == null ? null : J.o("{fare}", J.s(store.fare(up), "fareDescription"),
                            "{difference}", J.money(packPrice(legs, cc, up, pax, discount) / seatsNeeded - total));
                    if (available) min = Math.min(min, total);
                    List<JsonObject> combos = new ArrayList<>();
                    for (Store.Trip leg : legs) {
                        combos.add(J.o("codClass", cc, "codClaseControl", cc, "codGroup", leg.line.group,
                                "codOccupancy", "1", "codRate", fc, "codTrain", leg.trainCode, "features", new ArrayList<>(),
                                "sameGroupPrice", null));
                    }
                    packs.add(J.o("availability", available, "businessClass", cc, "controlClass", cc, "classCode", cc,
                            "classDescription", J.s(cls, "classDescription"), "conditions", J.objs(f, "conditions"),
                            "extrasHTML", null, "fareCode", fc, "fareDescription", J.s(f, "fareDescription"),
                            "fareUpgradeWildcards", wildcards, "isUpgradeable", up != null && available, "minorPriceRM", false,
                            "ocupationCode", "1", "ocupationDescription", "Seat", "packTags", List.of(J.o("text", J.s(cls, "classDescription"))),
                            "price", onePassenger(total), "ratesCombination", combos, "trainGroupCode", l.group,
                            "upgradeFareCode", up));
                }
            }
            boolean completed = min == Double.MAX_VALUE;
            List<JsonObject> links = new ArrayList<>();
            List<JsonObject> incidences = new ArrayList<>();
            for (Store.Trip leg : legs) {
                Store.Line ll = leg.line;
                links.add(J.o("benefits", new ArrayList<>(), "destination", stationDateTime(leg.to(), leg.arr()),
                        "direction", "IDA", "dist", J.money(store.km(leg)), "duration", String.valueOf(leg.minutes()),
                        "origin", stationDateTime(leg.from(), leg.dep()),
                        "product", J.o("catOutL", ll.productName, "catOutS", ll.productName, "codProduct", ll.productCode,
                                "codUne", ll.operatorCode, "dateCI", leg.date.format(Store.DMY), "group", ll.group, "hasSilence", false,
                                "imgProduct", null, "line", ll.id, "lineId", ll.id, "marcaTrenRecurrente", null, "matchId", leg.trainCode,
                                "name", ll.productName, "num", leg.trainCode, "numId", leg.trainCode, "operator", ll.operator,
                                "operatorCode", ll.operatorCode, "placesAvailableGroup", !completed, "siteH", ll.hSeats),
                        "tripavailable", forSale && !completed, "waitMinimun", legs.indexOf(leg) == 0 ? 0
                                : java.time.Duration.between(legs.get(legs.indexOf(leg) - 1).arr(), leg.dep()).toMinutes(),
                        "servicesTrain", services(ll), "incident", new ArrayList<>()));
                incidences.addAll(incidences(leg));
            }
            boolean hSeatsFull = legs.stream().anyMatch(store::hSeatsFull);
            long minutes = java.time.Duration.between(t.dep(), last.arr()).toMinutes();
            out.add(J.o("arrivalDate", last.arr().format(Store.DMY), "arrivalStation", stationRef(last.to()),
                    "arrivalTime", last.arr().format(Store.HM), "availableHSeats", hSeats && !hSeatsFull, "availableBSeats", bikes,
                    "availableDogSeats", dogs, "availableForSale", forSale, "blocked", false, "completed", completed,
                    "datosLargoPlazo", J.o("rsvLargoPlazo", false), "isTrainWithLinks", legs.size() > 1, "links", links,
                    "minimumPrice", completed ? null : J.money((float) min), // to the cent as the app reads a pack's price (a float)
                    "originDate", t.dep().format(Store.DMY),
                    "originStation", stationRef(t.from()), "originTime", t.dep().format(Store.HM),
                    "trainDescription", l.productName, "trainGroupCodeForm", false, "trainOperator", l.operator,
                    "textHSeat", hSeat && hSeatsFull ? HSEATS_FULL : null, "trainPacks", packs,
                    "trainProductCode", l.productCode, "trainProductsDiscounts", discount > 0, "trainTags", new ArrayList<>(),
                    "travelDuration", duration(minutes),
                    "salesChannelText", "WEB".equals(channel) ? "This train can only be bought on our website" : null,
                    "salesChannelUrl", "WEB".equals(channel) ? r.base() + "/web/buy?train=" + t.trainCode + "&date=" + t.dep().format(Store.DMY) : null,
                    "travelException", false, "incidences", incidences, "onlyOnTicketOffice", "OFFICE".equals(channel)));
        }
        return out;
    }

    /** The price of a pack: every passenger's seat on every leg at the class and fare, less the promotional discount (to the cent a seat, as the purchase). */
    private double packPrice(List<Store.Trip> legs, String cc, String fc, int[] pax, double discount) {
        double total = 0;
        for (Store.Trip t : legs) for (int i = 0; i < PAX.length; i++) total += pax[i] * (Math.round(store.price(t, cc, fc, PAX[i]) * (1 - discount) * 100) / 100.0);
        return total;
    }

    /**
     * A pack's price for one paying passenger, which the app multiplies by them: to the cent, finer where the
     * passengers' prices differ, so that the product is their sum (5.285 for 6.04 and 4.53).
     */
    private static String onePassenger(double price) {
        java.math.BigDecimal v = new java.math.BigDecimal(price).setScale(6, java.math.RoundingMode.HALF_UP).stripTrailingZeros();
        return v.scale() < 2 ? v.setScale(2).toPlainString() : v.toPlainString();
    }

    private static List<String> services(Store.Line l) {
        List<String> s = new ArrayList<>();
        if (l.catering) s.add("CAFETERIA");
        if (l.hSeats) s.add("PMR");
        if (l.dogs) s.add("PETS");
        if (l.bikes) s.add("BIKES");
        return s;
    }

    private List<JsonObject> incidences(Store.Trip t) {
        int d = store.delay(t);
        List<JsonObject> out = new ArrayList<>();
        if (d >= 5) out.add(J.o("amountDelay", String.valueOf(d), "incidencyCode", "DELAY",
                "incidencyDescription", "Delay of " + d + " min", "travelDate", t.dep().format(Store.DMY)));
        return out;
    }

    private Object fares(Req r) {
        r.requireHeader("businessFlow");
        JsonObject b = r.body();
        double discount = store.promo(J.s(b, "promoCode"));
        String from = J.req(b, "originTrainStationCode"), to = J.req(b, "arrivalTrainStationCode");
        LocalDate date = Store.date(J.req(b, "originTravelDate"));
        List<JsonObject> outward = journeyFares(b, J.objs(b, "outwardTrainSelected"), from, to, date, J.s(b, "outwardDefaultFare"), discount);
        List<JsonObject> back = null;
        if (!J.objs(b, "backTrainSelected").isEmpty()) {
            back = journeyFares(b, J.objs(b, "backTrainSelected"), J.s(b, "originTrainStationCodeReturn", to),
                    J.s(b, "arrivalTrainStationCodeReturn", from), Store.date(J.req(b, "arrivalTravelDate")), J.s(b, "backDefaultFare"), discount);
        }
        double total = 0;
        for (List<JsonObject> list : java.util.Arrays.asList(outward, back)) {
            if (list == null) continue;
            for (JsonObject jf : list) {
                for (JsonObject f : J.objs(jf, "fare")) {
                    if (J.s(f, "fareCode").equals(J.s(jf, "defaultFare"))) total += J.d(f, "price", 0) * J.i(jf, "count", 1);
                }
                jf.remove("count");
            }
        }
        boolean babyWithoutAdult = J.i(b, "babyUnderFour", 0) > 0 && J.i(b, "adult", 0) + J.i(b, "senior", 0) == 0;
        return J.o("outwardJourneyFare", outward, "returnJourneyFare", back, "totalPrice", J.money(total),
                "modalMessage", babyWithoutAdult ? "A child under four travels with an adult" : null, "removeBabyUnderFour", babyWithoutAdult);
    }

    private List<JsonObject> journeyFares(JsonObject b, List<JsonObject> selected, String from, String to, LocalDate date, String defaultFare, double discount) {
        if (selected.isEmpty()) throw new ApiError(400, "No train selected");
        JsonObject train = selected.get(0);
        // One selected train a leg (a connection has two), each between its own stations
        List<Store.Trip> legs = new ArrayList<>();
        for (JsonObject leg : selected) {
            legs.add(store.trip(J.req(leg, "codeTrain"), J.s(leg, "originTrainStationCode", from), J.s(leg, "arrivalTrainStationCode", to), date));
        }
        Store.Trip t = legs.get(0);
        String cc = J.s(train, "codeClass", "T");
        List<String> asked = J.strs(train, "codeFare");
        String def = defaultFare != null ? defaultFare : asked.isEmpty() ? cheapestFare() : asked.get(0);
        List<JsonObject> out = new ArrayList<>();
        for (String type : PAX) {
            int n = J.i(b, type, 0);
            if (n <= 0) continue;
            List<JsonObject> fares = new ArrayList<>();
            for (JsonObject f : store.fares.values()) {
                String fc = J.s(f, "fareCode");
                double p = 0;
                List<JsonObject> links = new ArrayList<>();
                for (Store.Trip leg : legs) {
                    p += Math.round(store.price(leg, cc, fc, type) * (1 - discount) * 100) / 100.0; // to the cent a seat, as the list and the purchase
                    links.add(J.o("arrivalTrainStationCode", leg.to(), "codeClass", cc, "codeCommercialClass", cc,
                            "codeControlClass", cc, "codeOccupancy", "1", "codeTrain", leg.trainCode,
                            "originTrainStationCode", leg.from(), "productCode", leg.line.productCode, "tarifaParticular", fc));
                }
                fares.add(J.o("associateToAdult", "babyUnderFour".equals(type), "associatedTraveler", null,
                        "codeCommercialClass", cc, "codeControlClass", cc, "conditions", J.objs(f, "conditions"),
                        "documents", typeDocuments(promoDocuments(J.s(b, "promoCode")), type), "extrasHTML", null, "fareCode", fc, "fareDescription", J.s(f, "fareDescription"),
                        "isChildUnderFour", "babyUnderFour".equals(type) ? "true" : "false",
                        "links", links,
                        "loyable", J.b(f, "loyable"), "price", J.money(p)));
            }
            // One traveller's fares a passenger, as the app matches them by the passengers' places
            for (int k = 0; k < n; k++) out.add(J.o("defaultFare", def, "defaultFareDescription", J.s(store.fare(def), "fareDescription"),
                    "fare", fares, "groupCode", t.line.group, "travellerType", type, "count", 1));
        }
        return out;
    }

    /**
     * A young or senior traveller's fares carry the type as a 0009 document (named in the data set's
     * passengerTypeDocuments), which the app sends back with each seat it prices (v3/prices).
     */
    private List<JsonObject> typeDocuments(List<JsonObject> documents, String type) {
        String name = J.s(J.obj(store.data, "passengerTypeDocuments"), type);
        if (name != null) documents.add(J.o("cdgoTipoDoc", Store.TYPE_DOCUMENT, "cdgoDocum", type, "documentDescription", name, "adicional", true));
        return documents;
    }

    /** A search's promotional code is taken as the fare's P001 document, which the app fills with the code (none without one). */
    private static List<JsonObject> promoDocuments(String promoCode) {
        List<JsonObject> out = new ArrayList<>();
        if (promoCode != null && !promoCode.isEmpty()) out.add(J.o("cdgoTipoDoc", "P001", "documentDescription", "Promotional code", "adicional", true));
        return out;
    }

    /** Prices of the chosen seats, extras included; for a change (bf CMB) also the difference with the old tickets. */
    private Object prices(Req r) {
        String flow = r.requireHeader("businessFlow");
        JsonObject b = r.body();
        LocalDate outDate = Store.date(J.req(b, "originTravelDate"));
        String from = J.req(b, "originTrainStationCode"), to = J.req(b, "arrivalTrainStationCode");
        // A change keeps each passenger's type: the one of the ticket it changes, by its place
        List<Store.Ticket> changed = new ArrayList<>();
        if ("CMB".equals(flow)) for (String code : J.strs(b, "ticketsToChange")) if (store.tickets.containsKey(code)) changed.add(store.tickets.get(code));
        List<JsonObject> out = journeyPrices(J.objs(b, "outwardJourneyPriceData"), from, to, outDate, changed);
        List<JsonObject> back = null;
        if (!J.objs(b, "backJourneyPriceData").isEmpty()) {
            back = journeyPrices(J.objs(b, "backJourneyPriceData"), J.s(b, "originTrainStationCodeReturn", to),
                    J.s(b, "arrivalTrainStationCodeReturn", from), Store.date(J.req(b, "returnTravelDate")), changed);
        }
        double total = 0;
        for (JsonObject jp : out) total += J.d(jp, "journeyPrice", 0);
        if (back != null) for (JsonObject jp : back) total += J.d(jp, "journeyPrice", 0);
        double extras = 0;
        for (JsonObject a : J.objs(b, "ancillaries")) {
            JsonObject product = TicketHandlers.product(store, J.s(a, "productCode"));
            int n = Math.max(1, J.objs(a, "passengerBean").size());
            if (product != null) extras += J.d(product, "price", 0) * n;
        }
        double fee = J.d(store.data, "managementFee", 0);
        JsonObject change = null;
        if ("CMB".equals(flow) && !J.strs(b, "ticketsToChange").isEmpty()) {
            double old = 0;
            Store.Purchase paid = null;
            for (String code : J.strs(b, "ticketsToChange")) {
                Store.Ticket t = r.user != null ? store.ownTicket(r.user, code) : store.tickets.get(code);
                if (t == null) throw new ApiError(404, "No ticket " + code);
                old += t.price;
                paid = store.purchases.get(t.locator);
            }
            double costs = TicketHandlers.changeCost(store, J.strs(b, "ticketsToChange"));
            double diff = total + extras - old;
            // The app reads these with comma decimals ("0,00"); for tickets the points card paid, as whole points at the data's rate (the points the charge takes)
            int rate = TicketHandlers.rate(store, paid);
            java.util.function.DoubleFunction<String> cm = v -> rate == 1 ? J.money(v).replace('.', ',') : String.valueOf((int) Math.ceil(v * rate));
            change = J.o("oldTicketTotalPrice", cm.apply(old), "newTicketTotalPrice", cm.apply(total + extras), "changeCosts", cm.apply(costs),
                    "oldManagementCosts", cm.apply(0), "managementCosts", cm.apply(fee), "refundTotal", cm.apply(Math.max(0, -diff - costs)),
                    // The amounts the app shows and pays (or refunds): the difference and the change's costs, as the order charges them
                    "chargeTotal", cm.apply(Math.max(0, diff + costs)), "refundAmount", cm.apply(Math.max(0, -diff - costs)),
                    "chargeAmount", cm.apply(Math.max(0, diff + costs)), "paymentMethod", paid.paymentMethod, "totalPriceAncillariesOld", cm.apply(0),
                    "totalPriceAncillaries", cm.apply(extras), "ancillariesChangeCosts", cm.apply(0), "ancillaryManagementCosts", cm.apply(0),
                    "ticketsDifference", cm.apply(diff));
        }
        List<JsonObject> travellers = new ArrayList<>();
        for (JsonObject tr : J.objs(b, "travellers")) {
            if (J.b(tr, "save") && r.user != null) UserHandlers.keepTraveller(r.user, tr); // a passenger the form saves as a frequent traveller
            travellers.add(J.o("errorCode", null, "pointsGainedMessage",
                    J.s(tr, "renfeCardNumber") == null ? null : "You earn " + (int) (total * J.i(store.data, "pointsPerEuro", 10)) + " points"));
        }
        return J.o("managementFee", J.money(fee), "outwardJourneyPrice", out, "returnJourneyPrice", back,
                "totalPrice", J.money(total + extras + fee), "changeDataPrice", change, "travellersAdded", !travellers.isEmpty(),
                "travellersResponse", travellers, "outwardJourneyAdvice", null, "returnJourneyAdvice", null);
    }

    private List<JsonObject> journeyPrices(List<JsonObject> data, String from, String to, LocalDate date, List<Store.Ticket> changed) {
        if (data.isEmpty()) throw new ApiError(400, "No journey price data");
        int rate = changed.isEmpty() ? 1 : TicketHandlers.rate(store, store.purchases.get(changed.get(0).locator)); // each seat of a change, as the tickets it changes were paid
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject d : data) {
            Store.Trip t = store.trip(J.req(d, "codeTrain"), J.s(d, "originTrainStationCode", from), J.s(d, "arrivalTrainStationCode", to), date);
            String cc = J.s(d, "codeClass", "T");
            double sum = 0;
            List<JsonObject> seats = new ArrayList<>();
            for (JsonObject sf : J.objs(d, "seatFare")) {
                // The passenger's type: a child or a baby by the flags, else the one its 0009 document names (v3/fares), or in a change the ticket's
                String type = J.b(sf, "isChildUnderFour") ? "babyUnderFour" : J.b(sf, "isChild") ? "child" : store.passengerType(J.objs(sf, "documents")) != null
                        ? store.passengerType(J.objs(sf, "documents")) : seats.size() < changed.size() ? changed.get(seats.size()).passengerType : "adult";
                String seatClass = J.s(sf, "codeCommercialClass", ""); // the class of the seat's fare, as a change sends it
                double p = Math.round(store.price(t, seatClass.isEmpty() ? cc : seatClass, J.req(sf, "fareCode"), type) * (1 - store.promo(J.objs(sf, "documents"))) * 100) / 100.0; // to the cent, as the purchase
                sum += p;
                // The data each passenger must give, as the app reads it ("1" = required): the name and
                // document of every traveller over four, a phone or e-mail of the first
                String named = "babyUnderFour".equals(type) ? "0" : "1", contact = seats.isEmpty() ? "1" : "0";
                seats.add(J.o("fareCode", J.s(sf, "fareCode"), "generateRatesFeature", "N",
                        "nominativeDataRequired", J.o("email", "0", "name", named, "numDoc", named,
                                "surname1", named, "surname2", "0", "telephone", "0", "telephoneOrEmail", contact),
                        "price", J.money(p * rate)));
            }
            out.add(J.o("journeyPrice", J.money(sum), "seatPriceInfo", seats));
        }
        return out;
    }

    private Object changeFareMapping(Req r) {
        r.requireHeader("businessFlow");
        JsonObject b = r.body();
        List<JsonObject> trains = J.objs(b, "trainSelected");
        if (trains.isEmpty()) throw new ApiError(400, "No train selected");
        LocalDate date = Store.date(J.req(b, "originTravelDate"));
        // Each selected train between its own stations: a journey that changes trains is priced on all of them
        List<Store.Trip> legs = new ArrayList<>();
        for (JsonObject train : trains) {
            legs.add(store.trip(J.req(train, "codeTrain"), J.s(train, "originTrainStationCode", J.s(b, "originTrainStationCode")),
                    J.s(train, "arrivalTrainStationCode", J.s(b, "arrivalTrainStationCode")), date));
        }
        String cc = J.s(trains.get(0), "codeClass", "T");
        boolean all = true;
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject tk : J.objs(b, "tickets")) {
            Store.Ticket old = store.ownTicket(r.user(), J.req(tk, "ticketCode"));
            String fc = store.fares.containsKey(old.fareCode) ? old.fareCode : J.s(b, "codeFareDefault");
            boolean ok = fc != null && store.fares.containsKey(fc);
            all &= ok;
            double price = 0;
            for (Store.Trip t : legs) if (ok) price += store.price(t, cc, fc, old.passengerType);
            out.add(J.o("ticketCode", old.ticketCode, "fare", ok ? J.o("fareCode", fc, "fareDescription",
                    J.s(store.fare(fc), "fareDescription"), "price", J.money(price), "documents", new ArrayList<>()) : null));
        }
        return J.o("fareMatchingSuccess", all, "tickets", out);
    }
    // endregion

    // region seats, extras, assistance
    private Object checkSeatSelection(Req r) {
        JsonObject b = r.body();
        List<String> flags = new ArrayList<>();
        for (String key : new String[]{"outwardJourney", "returnJourney"}) {
            for (JsonObject j : J.objs(b, key)) {
                Store.Trip t = store.trip(J.req(j, "trainCode"), J.s(j, "origStationCode"), J.s(j, "arrivStationCode"), Store.date(J.req(j, "travelDate")));
                int n = UserHandlers.parse(J.s(j, "numTickets", "1"), 1);
                flags.add(t.line.seatSelection && store.freeSeats(t, J.s(j, "classCode", "T")) >= n ? "1" : "0");
            }
        }
        return J.o("allowGraphicalSelection", flags);
    }

    private Object seats(Req r) {
        JsonObject b = r.body();
        LocalDate date = Store.date(J.req(b, "travelDate"));
        Store.Trip full = store.fullRun(r.param(0), store.trip(r.param(0), J.s(b, "originStationCode"), J.s(b, "arrivalStationCode"), date).date);
        if (!full.line.seatSelection) throw new ApiError(404, "This train has no seat selection");
        String cc = J.req(b, "classCode");
        List<JsonObject> cars = new ArrayList<>(), profiles = new ArrayList<>();
        java.util.Set<String> taken = store.taken(full);
        int most = 0;
        String mostCar = null;
        List<String> all = store.cars(full.line, null);
        List<String> ofClass = store.cars(full.line, cc);
        profiles.add(J.o("image", 0, "number", "H", "order", 0, "type", "HEAD LOCOMOTIVE"));
        for (String car : all) {
            profiles.add(J.o("image", 1, "number", car, "order", Integer.parseInt(car), "type", "CAR"));
            if (!ofClass.contains(car)) continue;
            List<JsonObject> columns = new ArrayList<>();
            int free = 0;
            for (int col = 0; col < full.line.columns; col++) {
                List<JsonObject> beans = new ArrayList<>();
                for (int row = 0; row < full.line.rows; row++) {
                    String code = Store.seatCode(row, col);
                    boolean isFree = !taken.contains(car + "-" + code);
                    if (isFree) free++;
                    beans.add(J.o("seatCode", code, "seatDirection", row < full.line.rows / 2 ? "true" : "false",
                            "seatState", isFree ? "true" : "false", "seatType", col == 0 || col == full.line.columns - 1 ? "V" : "P"));
                }
                columns.add(J.o("seatBean", beans));
            }
            if (free > most) {
                most = free;
                mostCar = car;
            }
            cars.add(J.o("carCode", car, "carNumber", car, "classCode", cc, "columns", full.line.columns, "groupCode", full.line.group,
                    "numSeatFree", free, "rows", full.line.rows, "seatMat", columns, "features", new ArrayList<>()));
        }
        profiles.add(J.o("image", 0, "number", "B", "order", all.size() + 1, "type", "BACK LOCOMOTIVE"));
        return J.o("cars", cars, "mostCarSeats", mostCar, "trainCode", full.trainCode, "carProfiles", profiles,
                "carImages", List.of("locomotive", "car"));
    }

    /** Extras, catering and menus for each passenger of each leg, from the line of the train. */
    private Object extras(Req r) {
        r.requireHeader("deviceId");
        r.requireHeader("businessFlow");
        JsonObject b = r.body();
        List<JsonObject> legs = new ArrayList<>();
        for (java.util.Map.Entry<String, com.google.gson.JsonElement> e : b.entrySet()) {
            if (e.getValue().isJsonArray()) legs.addAll(J.objs(b, e.getKey()));
        }
        legs.removeIf(l -> TicketHandlers.firstOf(l, "trainCode", "trainNum", "trainNumber") == null);
        if (legs.isEmpty()) throw new ApiError(400, "No legs");
        // A bought ticket that the points card paid is offered its extras in points
        int rate = J.strs(b, "ticketsToChange").stream().map(store.tickets::get).filter(java.util.Objects::nonNull).findFirst()
                .map(x -> TicketHandlers.rate(store, store.purchases.get(x.locator))).orElse(1);
        List<JsonObject> perPassenger = new ArrayList<>();
        for (JsonObject leg : legs) {
            String train = TicketHandlers.firstOf(leg, "trainCode", "trainNum", "trainNumber");
            String date = TicketHandlers.firstOf(leg, "departureDate", "dateTime", "travelDate");
            // A bought ticket's legs carry no date: it is the date of the ticket on that train
            if (date == null) date = boughtDate(J.strs(b, "ticketsToChange"), train);
            Store.Trip t = store.trip(train, J.s(leg, "departureStation"), J.s(leg, "arrivalStation"), Store.date(date));
            List<JsonObject> pax = new ArrayList<>();
            for (java.util.Map.Entry<String, com.google.gson.JsonElement> e : leg.entrySet()) {
                if (e.getValue().isJsonArray()) pax.addAll(J.objs(leg, e.getKey()));
            }
            if (pax.isEmpty()) pax.add(J.o("passengerType", "adult"));
            long minutesLeft = java.time.Duration.between(LocalDateTime.now(), t.dep()).toMinutes();
            for (int i = 0; i < pax.size(); i++) {
                JsonObject p = pax.get(i);
                String type = TicketHandlers.firstOf(p, "passengerType", "ticketType");
                List<JsonObject> menus = new ArrayList<>(), standard = new ArrayList<>(), controls = new ArrayList<>();
                for (JsonObject m : J.objs(store.data, "menus")) {
                    if (!J.strs(m, "lines").contains(t.line.id)) continue;
                    boolean lastMinute = minutesLeft < J.i(m, "lastMinuteBeforeMinutes", 60);
                    controls.add(J.o("trainCode", t.trainCode, "lastMinute", lastMinute, "withoutAnyChoice", lastMinute,
                            "message", lastMinute ? "Too late to choose this menu" : null, "productCode", J.s(m, "productCode"),
                            "productName", J.s(m, "productName")));
                    if (lastMinute) continue;
                    (J.b(m, "standard") ? standard : menus).add(extraJson(m, type, t, rate));
                }
                List<JsonObject> extras = new ArrayList<>(), catering = new ArrayList<>();
                for (JsonObject x : J.objs(store.data, "extras")) if (J.strs(x, "lines").contains(t.line.id)) extras.add(extraJson(x, type, t, rate));
                // A train whose seats can be chosen sells the choice as the app's SEAT extra
                if (t.line.seatSelection) extras.add(extraJson(J.obj(store.data, "seatChoice"), type, t, rate));
                for (JsonObject x : J.objs(store.data, "catering")) if (J.strs(x, "lines").contains(t.line.id)) catering.add(extraJson(x, type, t, rate));
                // A bought ticket is not offered again what its passenger's ticket on this train holds up to its quota
                Store.Ticket held = bought(J.strs(b, "ticketsToChange"), i, train);
                for (List<JsonObject> l : List.of(extras, catering, menus, standard)) l.removeIf(x -> TicketHandlers.full(held, TicketHandlers.product(store, J.s(x, "productCode"))));
                perPassenger.add(J.o("ancillaries", extras, "catering", catering, "menus", menus, "menusStandard", standard,
                        "menuAvailabilityControl", controls));
            }
        }
        List<JsonObject> images = new ArrayList<>();
        String[][] colours = {{"#8D6E63", "#FFCC80"}, {"#6D4C41", "#FFAB91"}, {"#5D4037", "#FFF59D"}};
        for (int i = 0; i < colours.length; i++) {
            images.add(J.o("idImage", String.valueOf(i), "imageBase64",
                    Base64.getEncoder().encodeToString(UserHandlers.png(64, 48, colours[i][0], colours[i][1]))));
        }
        return J.o("ancillariesPassenger", perPassenger, "imagesMenus", images);
    }

    /** The date of the first of these tickets, or of their next legs, that travels on the train, as dd-MM-yyyy, or null. */
    private String boughtDate(List<String> ticketCodes, String train) {
        for (String code : ticketCodes) {
            for (Store.Ticket t = store.tickets.get(code); t != null; t = t.next) if (Store.stripZeros(t.trainCode).equals(Store.stripZeros(train))) return t.date.format(Store.DMY);
        }
        return null;
    }

    /** The ticket of the passenger at this place among these tickets, or its next leg, that travels on the train, or null. */
    private Store.Ticket bought(List<String> ticketCodes, int i, String train) {
        for (Store.Ticket t = i < ticketCodes.size() ? store.tickets.get(ticketCodes.get(i)) : null; t != null; t = t.next) if (Store.stripZeros(t.trainCode).equals(Store.stripZeros(train))) return t;
        return null;
    }

    private JsonObject extraJson(JsonObject p, String passengerType, Store.Trip t, int rate) {
        double price = J.d(p, "price", 0) * rate;
        double base = Math.round(price / 1.1 * 100) / 100.0;
        List<JsonObject> details = new ArrayList<>();
        for (JsonObject d : J.objs(p, "details")) {
            List<JsonObject> allergens = new ArrayList<>();
            for (String a : J.strs(d, "allergens")) {
                allergens.add(J.o("idAllergen", a, "allergenName", J.s(J.obj(store.data, "allergens"), a), "allergenValue", "S", "allergenIco", a));
            }
            details.add(J.o("name", J.s(d, "name"), "details", J.s(d, "details"), "imageIndex", J.i(d, "imageIndex", 0), "allergens", allergens));
        }
        return J.o("productCode", J.s(p, "productCode"), "productName", J.s(p, "productName"),
                "productShortDescription", J.s(p, "productName"), "productLongDescription", J.s(p, "productName") + " on train " + t.trainCode,
                "mrcaImprime", "S", "cupoPerPax", J.i(p, "passengerQuota", 1), "cdgoIndIva1", "G", "cantImpBase1", base,
                "cantImpCuota1", Math.round((price - base) * 100) / 100.0, "passengerType", passengerType,
                "productSmallImage", null, "productBigImage", null, "idConfProd", J.s(p, "productCode") + "-" + t.trainCode,
                "consumType", J.s(p, "consumType", "M"), "assignTypeCode", J.s(p, "assignTypeCode", "P"), "mrcaCupoZ", "N",
                "price", price, "incompatibleServices", new ArrayList<>(), "urlInfo", null, "inheritedFromPurchase", false,
                "ancillarySegments", List.of(t.trainCode), "isAncillaryJourney", false, "disponibilityTypeCode", "D",
                "menuDetail", details.isEmpty() ? null : details);
    }

    List<JsonObject> assistances(String from, String to) {
        List<JsonObject> out = new ArrayList<>();
        boolean available = store.station(from).assistance && store.station(to).assistance;
        for (JsonObject a : J.objs(store.data, "assistances")) {
            out.add(J.o("idTypology", J.s(a, "idTypology"), "assistanceDescription", J.s(a, "assistanceDescription"),
                    "selectedByDefault", J.b(a, "selectedByDefault"), "available", available));
        }
        return out;
    }

    private Object assistancesForJourney(Req r) {
        r.requireHeader("businessFlow");
        JsonObject b = r.body();
        String from = J.req(b, "originTrainStationCode"), to = J.req(b, "arrivalTrainStationCode");
        boolean back = !J.objs(b, "backJourneyPriceData").isEmpty() || J.s(b, "returnTravelDate") != null;
        return J.o("availableAssistancesOutward", assistances(from, to),
                "availableAssistancesReturn", back ? assistances(J.s(b, "originTrainStationCodeReturn", to), J.s(b, "arrivalTrainStationCodeReturn", from)) : null);
    }

    private Object assistancesForPass(Req r) {
        JsonObject b = r.body();
        Store.Trip t = store.trip(J.req(b, "trainCode"), J.req(b, "origTrainStationCode"), J.req(b, "arrivalTrainStationCode"), Store.date(J.req(b, "travelDate")));
        return J.o("availableAssistancesOutward", assistances(t.from(), t.to()), "availableAssistancesReturn", null);
    }
    // endregion

    // region schedules
    JsonObject trainTimes(Store.Trip full, int stop, LocalDateTime programmed, boolean canceled) {
        int d = store.delay(full);
        return J.o("delay", String.valueOf(d), "origDate", full.date.format(Store.ISO), "progTime", programmed.format(Store.HM),
                "realTime", programmed.plusMinutes(d).format(Store.HM), "trainCode", full.trainCode, "trainDes", full.line.productName,
                "trainCombCode", null, "origStationCode", full.from(), "origStationDes", store.station(full.from()).description,
                "wayStationCode", full.to(), "wayStationDes", store.station(full.to()).description, "canceled", canceled);
    }

    private Object stationSchedule(Req r) {
        String code = r.q("stationCode");
        List<Store.Station> asked = new ArrayList<>();
        if (code == null || code.isEmpty()) {
            for (Store.Station s : store.stations.values()) if (s.punctuality) asked.add(s);
        } else {
            asked.add(store.station(code));
        }
        LocalDateTime now = LocalDateTime.now();
        List<Object[]> arrivals = new ArrayList<>(), departures = new ArrayList<>();
        for (LocalDate day : new LocalDate[]{now.toLocalDate(), now.toLocalDate().plusDays(1)}) {
            for (Store.Line line : store.lines) {
                for (Store.Trip full : runsOf(line, day)) {
                    for (int i = 0; i < full.stations.size(); i++) {
                        String st = full.stations.get(i);
                        if (asked.stream().noneMatch(s -> s.code.equals(st))) continue;
                        LocalDateTime at = full.times.get(i);
                        if (at.plusMinutes(store.delay(full)).isBefore(now.minusMinutes(10)) || at.isAfter(now.plusHours(12))) continue;
                        if (i > 0) arrivals.add(new Object[]{at, trainTimes(full, i, at, false)});
                        if (i < full.stations.size() - 1) departures.add(new Object[]{at, trainTimes(full, i, at, false)});
                    }
                }
            }
        }
        Comparator<Object[]> byTime = Comparator.comparing(o -> (LocalDateTime) o[0]);
        arrivals.sort(byTime);
        departures.sort(byTime);
        List<JsonObject> a = new ArrayList<>(), d = new ArrayList<>();
        for (Object[] o : arrivals) a.add((JsonObject) o[1]);
        for (Object[] o : departures) d.add((JsonObject) o[1]);
        return J.o("isCombined", asked.size() > 1, "punctuality", J.o("arrivals", a, "outputs", d));
    }

    private List<Store.Trip> runsOf(Store.Line line, LocalDate day) {
        List<Store.Trip> out = new ArrayList<>();
        String first = line.stopStations.get(0), last = line.stopStations.get(line.stopStations.size() - 1);
        out.addAll(store.trips(first, last, day).stream().filter(t -> t.line == line).toList());
        out.addAll(store.trips(last, first, day).stream().filter(t -> t.line == line).toList());
        return out;
    }

    /** One train's status: its stops with programmed and expected times, from the first stop asked to the last. */
    JsonObject trainSchedule(String trainCode, String from, String to, LocalDate date) {
        Store.Trip full = store.fullRun(trainCode, date);
        if (full == null) full = store.fullRun(trainCode, date.minusDays(1));
        if (full == null) throw new ApiError(404, "No schedule for train " + trainCode);
        Store.Trip seg = from == null ? full : Store.cut(full, from, to);
        if (seg == null) throw new ApiError(404, "Train " + trainCode + " does not run from " + from + " to " + to);
        List<JsonObject> arrivals = new ArrayList<>(), departures = new ArrayList<>();
        for (int i = 0; i < seg.stations.size(); i++) {
            int idx = full.stations.indexOf(seg.stations.get(i));
            JsonObject tt = trainTimes(full, idx, seg.times.get(i), false);
            tt.addProperty("wayStationCode", seg.stations.get(i));
            tt.addProperty("wayStationDes", store.station(seg.stations.get(i)).description);
            arrivals.add(tt);
            departures.add(tt.deepCopy());
        }
        return J.o("isCombined", false, "isTrainWithLinks", false, "combinedTrains", new ArrayList<>(),
                "punctuality", J.o("arrivals", arrivals, "outputs", departures));
    }

    private Object trainStatus(Req r) {
        String code = r.q("trainCode");
        LocalDate day = LocalDate.now();
        Store.Trip full = store.fullRun(code, day);
        if (full == null || full.arr().isBefore(LocalDateTime.now().minusHours(1))) {
            Store.Trip next = store.fullRun(code, day.plusDays(1));
            if (next != null) day = day.plusDays(1);
        }
        return trainSchedule(code, r.q("originStationCode"), r.q("arrivalStationCode"), day);
    }

    private Object ticketTrainStatus(Req r) {
        Store.Ticket t = store.ownTicket(r.user(), r.q("ticketCode"));
        if (t.next == null) return trainSchedule(t.trainCode, t.from, t.to, store.trip(t.trainCode, t.from, t.to, t.date).date);
        // A journey that changes trains: each train's stops, as the linked trains of one status.
        List<JsonObject> trains = new ArrayList<>();
        for (Store.Ticket leg : t.legs()) trains.add(J.obj(trainSchedule(leg.trainCode, leg.from, leg.to, store.trip(leg.trainCode, leg.from, leg.to, leg.date).date), "punctuality"));
        return J.o("isCombined", false, "isTrainWithLinks", true, "combinedTrains", trains);
    }

    /**
     * The date of a route asked for: the one sent, else (a bought ticket's legs come without one,
     * as "null") the date of the signed-in user's next ticket on that train between those stations.
     */
    private LocalDate routeDate(Req r, JsonObject tr) {
        String date = J.s(tr, "travelDate");
        if (date != null && date.matches("\\d{2}-\\d{2}-\\d{4}")) return Store.date(date);
        String train = J.req(tr, "trainCode");
        return store.tickets.values().stream()
                .filter(t -> r.user != null && r.user.email.equalsIgnoreCase(store.purchases.get(t.locator).owner))
                .filter(t -> Store.stripZeros(t.trainCode).equals(Store.stripZeros(train)) && t.from.equals(J.s(tr, "originStationCode")))
                .map(t -> t.date).min(Comparator.comparing(d -> Math.abs(d.toEpochDay() - LocalDate.now().toEpochDay())))
                .orElseThrow(() -> new ApiError(400, "Missing date"));
    }

    private Object route(Req r) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject tr : J.objs(r.body(), "trains")) {
            Store.Trip seg = store.trip(J.req(tr, "trainCode"), J.s(tr, "originStationCode"), J.s(tr, "arrivalStationCode"), routeDate(r, tr));
            Store.Trip full = store.fullRun(seg.trainCode, seg.date);
            List<JsonObject> stops = new ArrayList<>();
            for (int i = 0; i < full.stations.size(); i++) {
                String st = full.stations.get(i);
                boolean inSeg = seg.stations.contains(st);
                stops.add(J.o("arrivalTime", i == 0 ? null : full.times.get(i).format(Store.HM),
                        "departureTime", i == full.stations.size() - 1 ? null : full.times.get(i).format(Store.HM),
                        "isCheckStationArrival", inSeg && st.equals(seg.to()) ? "1" : "0",
                        "isCheckStationDeparture", inSeg && st.equals(seg.from()) ? "1" : "0",
                        "stationCode", st, "stationDesc", store.station(st).description));
            }
            out.add(J.o("routeStation", stops, "trainCode", full.trainCode, "trainDesc", full.line.productName,
                    "travelTime", duration(seg.minutes())));
        }
        return J.o("routeTrain", out);
    }
    // endregion

    // region passes and payment
    private Object passTrains(Req r) {
        String from = r.q("outwardStation"), to = r.q("returnStation");
        LocalDate date = Store.date(r.q("travelDate"));
        String cc = r.q("classCode", "T");
        boolean hSeat = "true".equals(r.q("hSeat"));
        Store.Pass pass = null;
        for (Store.Pass p : store.passes.values()) {
            if (r.user().email.equalsIgnoreCase(p.owner) && p.type == store.passType(r.q("passType", r.q("discountRate")))) pass = p;
        }
        List<JsonObject> out = new ArrayList<>();
        for (Store.Trip t : store.trips(from, to, date)) {
            if (hSeat && !t.line.hSeats) continue;
            String time = r.q("travelTime");
            if (time != null && time.matches("\\d{1,2}[:.]\\d{2}") && t.dep().toLocalTime().isBefore(java.time.LocalTime.parse(time.replace('.', ':').length() == 4 ? "0" + time.replace('.', ':') : time.replace('.', ':')))) continue;
            boolean forSale = t.dep().isAfter(LocalDateTime.now()) && (pass == null || !date.isAfter(pass.validTo));
            int free = store.freeSeats(t, cc);
            out.add(J.o("originStationCode", t.from(), "originStationDes", store.station(t.from()).description,
                    "arrivalStationCode", t.to(), "arrivalStationDes", store.station(t.to()).description,
                    "arrivalTime", t.arr().format(Store.HM), "availableHSeats", t.line.hSeats && !store.hSeatsFull(t), "availableBSeats", t.line.bikes,
                    "availableDogSeats", t.line.dogs, "textHSeat", hSeat && store.hSeatsFull(t) ? HSEATS_FULL : null, "classCode", cc, "classDesc", cc.equals("P") ? "Comfort" : "Standard",
                    "departureTime", t.dep().format(Store.HM), "trainCode", t.trainCode, "trainDesc", t.line.productName,
                    "trainGroupCodeForm", t.line.group, "travelDuration", duration(t.minutes()),
                    "availableForSale", forSale ? "true" : "false", "blocked", "false", "completed", free <= 0 ? "true" : "false",
                    "travelException", "false",
                    "features", List.of(J.o("active", true, "availableSeats", free, "changeAllow", true, "featureCode", "S",
                            "featureDescription", "Seat", "groupCode", t.line.group, "occupancyCode", "1", "selected", true)),
                    "trainTags", new ArrayList<>()));
        }
        return J.o("passTrainList", out, "hSeatFilter", hSeat);
    }

    private Object paymentMethods(Req r) {
        JsonObject b = r.body();
        JsonObject out = J.obj(b, "outwardJourneyInfo");
        if (out == null) throw new ApiError(400, "No journey info");
        JsonObject back = J.obj(b, "returnJourneyInfo");
        // Points are offered to a passenger with a loyalty card, or to a signed-in holder of one
        boolean loyalized = J.b(out, "loyalized") && (back == null || J.b(back, "loyalized"))
                || r.user != null && r.user.loyaltyCard != null;
        List<JsonObject> methods = new ArrayList<>();
        for (JsonObject m : J.objs(store.data, "paymentMethods")) {
            if (J.b(m, "loyalizedOnly") && !loyalized) continue;
            methods.add(J.o("paymentCode", J.s(m, "paymentCode"), "paymentAlertText", J.s(m, "paymentAlertText")));
        }
        return J.o("allowedPaymentMethodsList", methods);
    }
    // endregion
}
