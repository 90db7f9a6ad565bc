/*
 * Holds the REST endpoint paths the client calls, as string constants grouped by API version into
 * nested final classes. Each path is a full literal that already carries the shared base segment
 * and its version segment. Paths with brace-delimited segments such as {trainCode} are templates
 * that are never substituted here. Several constants are aliases of others, so one URL can be
 * reached under more than one name. No state changes after class initialization.
 */
package com.zaldenia.ticket.data.net;

import org.jetbrains.annotations.NotNull;

/**
 * Catalog of REST endpoint paths, grouped by API version.
 */
public interface ApiEndpoints {

    /**
     * Interface fields are implicitly public, static and final, so this exposes the ApiRoot
     * singleton even though ApiRoot.INSTANCE itself is package-private.
     */
    @NotNull
    ApiRoot API_ROOT = ApiRoot.INSTANCE;

    /** Root API path prefix. */
    public final class ApiRoot {
        /**
         * The private constructor means INSTANCE is the only ApiRoot that can exist.
         */
        private ApiRoot() {}
        /**
         * Package-private, so code outside this package reaches it only through API_ROOT.
         */
        static final ApiRoot INSTANCE = new ApiRoot();
        /** Base path that prefixes every endpoint path below. */
        @NotNull
        private static final String API_PATH = "wsmRestApi";
    }

    /** Version-1 API paths. */
    public final class V1Endpoints {
        /**
         * The private constructor leaves INSTANCE as the only V1Endpoints object. All members are
         * static, so the instance carries no data of its own.
         */
        private V1Endpoints() {}
        @NotNull
        public static final V1Endpoints INSTANCE = new V1Endpoints();

        @NotNull
        private static final String VERSION = "v1";
        @NotNull
        public static final String allowedPaymentMethods = "wsmRestApi/v1/app/allowedPaymentMethods";
        @NotNull
        public static final String phonePrefixes = "wsmRestApi/v1/getPhonePrefixes";
        @NotNull
        public static final String appImage = "wsmRestApi/v1/app/image";
        /**
         * The {trainCode} segment is returned verbatim, so the caller must replace it before the
         * path is a usable URL.
         */
        @NotNull
        public static final String trainSeats = "wsmRestApi/v1/trains/{trainCode}/seats";
        @NotNull
        public static final String stations = "wsmRestApi/v1/stations";
        @NotNull
        public static final String card = "wsmRestApi/v1/card";
        @NotNull
        public static final String nearestStations = "wsmRestApi/v1/stations/nearest";
        @NotNull
        public static final String stationsUpdateFavs = "wsmRestApi/v1/stations/updateFavs";
        @NotNull
        public static final String trace = "wsmRestApi/v1/trace";
        @NotNull
        public static final String gifts = "wsmRestApi/v1/gifts";
        @NotNull
        public static final String pass = "wsmRestApi/v1/pass";
        /**
         * This has the same shape as passTicketCode, differing only in the placeholder name. After
         * substitution, both produce pass/<value>.
         */
        @NotNull
        public static final String passByCode = "wsmRestApi/v1/pass/{pass}";
        /**
         * Two placeholders, in the order pass then rateCode. For example, values P1 and R2 give
         * wsmRestApi/v1/pass/price/P1/R2.
         */
        @NotNull
        public static final String passPrice = "wsmRestApi/v1/pass/price/{pass}/{rateCode}";
        @NotNull
        public static final String passTicketCode = "wsmRestApi/v1/pass/{ticketPassCode}";
        @NotNull
        public static final String passAssociate = "wsmRestApi/v1/pass/associate";
        /**
         * The constant already ends in a query string. Any further parameter must therefore be
         * joined with an ampersand, not a question mark, or the URL ends up with two question
         * marks.
         */
        @NotNull
        public static final String lorlavanTicketWallet = "wsmRestApi/v1/ticket/lorlavan?wallet=false";
        /**
         * This sits under the same user/tickets prefix as ticketById. Substituting the id
         * checkValidity or historic into ticketById yields exactly this path or historicTickets.
         */
        @NotNull
        public static final String ticketsCheckValidity = "wsmRestApi/v1/user/tickets/checkValidity";
        @NotNull
        public static final String historicTickets = "wsmRestApi/v1/user/tickets/historic";
        @NotNull
        public static final String frequentJourneys = "wsmRestApi/v1/user/frequentJourneys";
        @NotNull
        public static final String frequentTravellers = "wsmRestApi/v1/user/frequentTravellers";
        /** Same path as {@linkplain #frequentTravellers}. */
        @NotNull
        public static final String frequentTravellersList = frequentTravellers;
        @NotNull
        public static final String deleteFrequentTravellers = "wsmRestApi/v1/user/deleteFrequentTravellers";
        @NotNull
        public static final String searchAvailableChangeTickets =
                "wsmRestApi/v1/ticket/searchAvailableChangeTickets";
        @NotNull
        public static final String pmrAvailableAssistances = "wsmRestApi/v1/pmr/availableAssistances";
        @NotNull
        public static final String pmrAssistancesTicket =
                "wsmRestApi/v1/pmr/availableAssistances/ticket";
        @NotNull
        public static final String pmrAssistancesPass =
                "wsmRestApi/v1/pmr/availableAssistances/pass";
        @NotNull
        public static final String pmrPostVnt = "wsmRestApi/v1/pmr/postvnt";
        @NotNull
        public static final String ancillaryPay = "wsmRestApi/v1/ancillary/pay";
        /**
         * user, userAlt and userSecond are compile-time constants holding one interned string, so
         * they compare equal with == as well as equals. A map keyed by path would hold them as one
         * entry.
         */
        @NotNull
        public static final String user = "wsmRestApi/v1/user";
        /** Same path as {@linkplain #user}. */
        @NotNull
        public static final String userAlt = user;
        @NotNull
        public static final String userPassword = "wsmRestApi/v1/user/password";
        /** Same path as {@linkplain #user}. */
        @NotNull
        public static final String userSecond = user;
        @NotNull
        public static final String appProperties = "wsmRestApi/v1/app/properties";
        @NotNull
        public static final String appText = "wsmRestApi/v1/app/text/{keyText}";
        @NotNull
        public static final String userDelete = "wsmRestApi/v1/user/delete";
        @NotNull
        public static final String userTickets = "wsmRestApi/v1/user/tickets";
        @NotNull
        public static final String cardLoyalty = "wsmRestApi/v1/card/loyalty";
        @NotNull
        public static final String login = "wsmRestApi/v1/login";
        /**
         * The {id} placeholder fills the last segment, for example id 42 gives
         * wsmRestApi/v1/user/tickets/42.
         */
        @NotNull
        public static final String ticketById = "wsmRestApi/v1/user/tickets/{id}";
        /**
         * The placeholder sits in the middle segment, with /associate following it, so it must be
         * replaced in place rather than appended.
         */
        @NotNull
        public static final String ticketAssociate = "wsmRestApi/v1/user/tickets/{ticketId}/associate";
        @NotNull
        public static final String ticketPassbook = "wsmRestApi/v1/user/tickets/{locator}/passbook";
        /**
         * The {twoFactorId} placeholder is a middle segment, for example an id of abc gives
         * wsmRestApi/v1/user/abc/resend.
         */
        @NotNull
        public static final String twoFactorResend = "wsmRestApi/v1/user/{twoFactorId}/resend";
    }

    /** Version-2 API paths. */
    public final class V2Endpoints {
        /**
         * The private constructor keeps INSTANCE as the only V2Endpoints object.
         */
        private V2Endpoints() {}
        @NotNull
        public static final V2Endpoints INSTANCE = new V2Endpoints();

        @NotNull
        private static final String VERSION = "v2";
        /**
         * Version-2 paths contain only this one constant. Other train paths live under v3.
         */
        @NotNull
        public static final String trainsPass = "wsmRestApi/v2/trains/pass";
    }

    /** Version-3 API paths. */
    public final class V3Endpoints {
        /**
         * The private constructor keeps INSTANCE as the only V3Endpoints object.
         */
        private V3Endpoints() {}
        @NotNull
        public static final V3Endpoints INSTANCE = new V3Endpoints();

        @NotNull
        private static final String VERSION = "v3";
        @NotNull
        public static final String fares = "wsmRestApi/v3/fares";
        @NotNull
        public static final String prices = "wsmRestApi/v3/prices";
        @NotNull
        public static final String stationsMinPriceTrains =
                "wsmRestApi/v3/stations/minPriceTrains";
        @NotNull
        public static final String trains = "wsmRestApi/v3/trains";
        @NotNull
        public static final String trainsRoute = "wsmRestApi/v3/trains/route";
        /**
         * trainsPunctualityMain and trainsPunctualityAlt resolve to this same interned string, so
         * changing this literal changes all three names.
         */
        @NotNull
        public static final String trainsPunctuality = "wsmRestApi/v3/trains/punctuality";
        /** Same path as {@linkplain #trainsPunctuality}. */
        @NotNull
        public static final String trainsPunctualityMain = trainsPunctuality;
        /** Same path as {@linkplain #trainsPunctuality}. */
        @NotNull
        public static final String trainsPunctualityAlt = trainsPunctuality;
        @NotNull
        public static final String trainsGraphicalSelectionCheck =
                "wsmRestApi/v3/trains/graphicalSelection/check";
        @NotNull
        public static final String changeFareMapping = "wsmRestApi/v3/changeFareMapping";
        /**
         * ticketAlt resolves to this same string. The annulment and searchVoidable paths extend it
         * with one more segment.
         */
        @NotNull
        public static final String ticket = "wsmRestApi/v3/ticket";
        @NotNull
        public static final String annulmentDetails = "wsmRestApi/v3/ticket/annulmentDetails";
        /** Same path as {@linkplain #ticket}. */
        @NotNull
        public static final String ticketAlt = ticket;
        @NotNull
        public static final String searchVoidable = "wsmRestApi/v3/ticket/searchVoidable";
        @NotNull
        public static final String annulment = "wsmRestApi/v3/ticket/annulment";
        @NotNull
        public static final String paypal = "wsmRestApi/v3/paypal";
        @NotNull
        public static final String journeysDelay = "wsmRestApi/v3/journeysDelay";
        @NotNull
        public static final String ancillaryAvailabilityWithMenus =
                "wsmRestApi/v3/ancillary/checkAvailabilityByPassengerWithMenus";
    }
}
