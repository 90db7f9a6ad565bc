/*
 * Holds code strings and ints as public compile-time constants, and groups four of the service
 * codes into two private arrays. FIRST_SERVICE_CODES repeats the values of SERVICE_CODE_00001 and
 * SERVICE_CODE_I0000, and SECOND_SERVICE_CODES those of SERVICE_CODE_00002 and SERVICE_CODE_V0000.
 * Java inlines static final literals into the code that uses them, so changing a value here needs
 * those callers recompiled.
 */
package app.booking.model;

import org.jetbrains.annotations.NotNull;

public final class CateringState {
    @NotNull
    public static final String TYPE_ONE = "1";
    @NotNull
    public static final String CODE_S = "S";
    @NotNull
    public static final String SEAT_TYPE_CODE = "SEAT";
    @NotNull
    public static final String PETS_TYPE_CODE = "PETS";
    @NotNull
    public static final String SUIT_TYPE_CODE = "SUIT";
    @NotNull
    public static final String SEAT_ORIGIN_COORDINATES = "0,0";
    @NotNull
    public static final String SEAT_CODE_C070 = "C070";
    @NotNull
    public static final String SEAT_CODE_070 = "070";
    @NotNull
    public static final String SEAT_CODE_C072 = "C072";
    @NotNull
    public static final String SEAT_CODE_072 = "072";
    @NotNull
    public static final String SERVICE_CODE_00001 = "00001";
    @NotNull
    public static final String SERVICE_CODE_00002 = "00002";
    @NotNull
    public static final String SERVICE_CODE_I0000 = "I0000";
    @NotNull
    public static final String SERVICE_CODE_V0000 = "V0000";
    public static final int CODE_101 = 101;
    public static final int CODE_104 = 104;
    public static final int CODE_105 = 105;
    public static final int CODE_106 = 106;
    public static final int CODE_107 = 107;
    public static final int CODE_108 = 108;
    public static final int MAX_COUNT = 5;
    @NotNull
    public static final String DIAL_CODE_0021 = "0021";
    @NotNull
    public static final String DIAL_CODE_0022 = "0022";
    @NotNull
    public static final String DIAL_CODE_0023 = "0023";
    @NotNull
    private static final String[] FIRST_SERVICE_CODES = new String[]{"00001", "I0000"};
    @NotNull
    private static final String[] SECOND_SERVICE_CODES = new String[]{"00002", "V0000"};

    @NotNull
    public static String[] getFirstServiceCodes() {
        return FIRST_SERVICE_CODES;
    }

    @NotNull
    public static String[] getSecondServiceCodes() {
        return SECOND_SERVICE_CODES;
    }
}
