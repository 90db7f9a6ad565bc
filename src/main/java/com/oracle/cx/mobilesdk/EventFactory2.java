/*
 * Builds AnalyticsEvent objects for video clips, ads, buttons, content, conversions, custom
 * actions, drag and drop, media, products, purchases and searches. Most public methods resolve the
 * EventCategory through BaseViewModel.defaultIfNull, construct the event, merge collector-driven
 * defaults through addDefaultParams, then put their event-specific parameters. The shared static
 * collector is read on every addDefaultParams call; while it is null, no defaults are added. The
 * commerce builders check parallel product columns for equal length, join each column with ";" and
 * return null after logging when a check fails. The nested EventTypeValidator enum holds the
 * single-letter product event types that these builders write to wt.tx_e.
 */
package com.oracle.cx.mobilesdk;

import android.text.TextUtils;

import com.oracle.cx.mobilesdk.utils.Logger;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

/**
 * Holds only static members, so callers use the factory methods directly; each call returns a new
 * event or null, and no state is kept between calls except the static collector.
 */
class EventFactory2 {

    /**
     * Log tag passed to every Logger.error call in this class.
     */
    private static final String TAG = "ORAEventBuilder";

    /**
     * Shared by createCartTransaction, createPurchaseEvent, createProductView and
     * createProductEvent when no product id or SKU data is present.
     */
    private static final String PN_ID_SKU_ERROR = "One of pn_id and pn_sku parameters must not be null";
    /**
     * Joins every multi-value parameter, so product ids "A1" and "B2" become "A1;B2"; the ';' char
     * passed to SdkUtils.repeatString in the ad impression builders uses the same separator.
     */
    private static final CharSequence SEPARATOR = ";";

    /* package */ static Settings2 collector = null;

    /**
     * Private so the class cannot be instantiated.
     */
    private EventFactory2() {
    }

    /**
     * Same shape as the other clip builders, plus a wt.clip_err parameter; the clip percent fields
     * are not added for errors.
     */
    public static AnalyticsEvent createClipError(final EventCategory eventCategory, final CollectionSettings mediaInfo) {
        // Resolved before any getter is called on the category, so later getName and
        // getCustomParams calls work on the resolved object.
        EventCategory category = BaseViewModel.defaultIfNull(eventCategory);

        // For clip events the category name fills both name arguments, while the URL path is the
        // fixed "/video/..." literal, so a custom category path is not used here.
        final String path = category.getName();

        AnalyticsEvent analyticsEvent = new AnalyticsEvent("/video/error", path, path, "clip_error", "40", category.getCustomParams());
        addDefaultParams(analyticsEvent);

        // Takes the same getClipEvent value that addClipFields later writes to wt.clip_ev, so both
        // parameters carry one value.
        analyticsEvent.putParam("wt.clip_err",mediaInfo.getClipEvent() );

        addClipFields(mediaInfo, analyticsEvent);

        return analyticsEvent;
    }

    /**
     * Load events carry the clip fields only, with no percent, seconds or minutes fields.
     */
    public static AnalyticsEvent createClipLoad(final EventCategory eventCategory, final CollectionSettings mediaInfo) {
        EventCategory category = BaseViewModel.defaultIfNull(eventCategory);

        final String path = category.getName();
        AnalyticsEvent analyticsEvent = new AnalyticsEvent("/video/load", path, path, "clip_load", "41", category.getCustomParams());
        addDefaultParams(analyticsEvent);

        addClipFields(mediaInfo, analyticsEvent);

        return analyticsEvent;
    }

    /**
     * Like createClipLoad, but with its own path and event type and the same literal code.
     */
    public static AnalyticsEvent createClipLoadMeta(final EventCategory eventCategory, final CollectionSettings mediaInfo) {
        EventCategory category = BaseViewModel.defaultIfNull(eventCategory);

        final String path = category.getName();
        AnalyticsEvent analyticsEvent = new AnalyticsEvent("/video/load_meta", path, path, "clip_load_meta", "41", category.getCustomParams());
        addDefaultParams(analyticsEvent);

        addClipFields(mediaInfo, analyticsEvent);

        return analyticsEvent;
    }

    /**
     * Playback-position events such as this one add addClipPercentFields after the clip fields.
     */
    public static AnalyticsEvent createClipPause(final EventCategory eventCategory, final CollectionSettings mediaInfo) {
        EventCategory category = BaseViewModel.defaultIfNull(eventCategory);

        final String path = category.getName();
        AnalyticsEvent analyticsEvent = new AnalyticsEvent("/video/pause", path, path, "clip_pause", "40", category.getCustomParams());
        addDefaultParams(analyticsEvent);

        addClipFields(mediaInfo, analyticsEvent);
        addClipPercentFields(mediaInfo, analyticsEvent);

        return analyticsEvent;
    }

    public static AnalyticsEvent createClipPlay(final EventCategory eventCategory, final CollectionSettings mediaInfo) {
        EventCategory category = BaseViewModel.defaultIfNull(eventCategory);

        final String path = category.getName();
        AnalyticsEvent analyticsEvent = new AnalyticsEvent("/video/play", path, path, "clip_play", "40", category.getCustomParams());
        addDefaultParams(analyticsEvent);

        addClipFields(mediaInfo, analyticsEvent);
        addClipPercentFields(mediaInfo, analyticsEvent);

        return analyticsEvent;
    }

    /**
     * Adds the clip fields and then the position fields, so percent, seconds and minutes describe
     * where the quartile was reached.
     */
    public static AnalyticsEvent createClipQuartile(final EventCategory eventCategory, final CollectionSettings mediaInfo) {
        EventCategory category = BaseViewModel.defaultIfNull(eventCategory);

        final String path = category.getName();
        AnalyticsEvent analyticsEvent = new AnalyticsEvent("/video/quartile", path, path, "clip_quartile", "40", category.getCustomParams());
        addDefaultParams(analyticsEvent);

        addClipFields(mediaInfo, analyticsEvent);
        addClipPercentFields(mediaInfo, analyticsEvent);

        return analyticsEvent;
    }

    public static AnalyticsEvent createClipResume(final EventCategory eventCategory, final CollectionSettings mediaInfo) {
        EventCategory category = BaseViewModel.defaultIfNull(eventCategory);

        final String path = category.getName();
        AnalyticsEvent analyticsEvent = new AnalyticsEvent("/video/resume", path, path, "clip_resume", "40", category.getCustomParams());
        addDefaultParams(analyticsEvent);

        addClipFields(mediaInfo, analyticsEvent);
        addClipPercentFields(mediaInfo, analyticsEvent);

        return analyticsEvent;
    }

    /**
     * Adds the position fields as well, so a seek event records the clip position values held in
     * mediaInfo.
     */
    public static AnalyticsEvent createClipSeek(final EventCategory eventCategory, final CollectionSettings mediaInfo) {
        EventCategory category = BaseViewModel.defaultIfNull(eventCategory);

        final String path = category.getName();
        AnalyticsEvent analyticsEvent = new AnalyticsEvent("/video/seek", path, path, "clip_seek", "40", category.getCustomParams());
        addDefaultParams(analyticsEvent);

        addClipFields(mediaInfo, analyticsEvent);
        addClipPercentFields(mediaInfo, analyticsEvent);

        return analyticsEvent;
    }

    /**
     * Adds the clip fields and the position fields; the volume itself is written to wt.clip_vol by
     * addClipFields.
     */
    public static AnalyticsEvent createClipVolumeChange(final EventCategory eventCategory, final CollectionSettings mediaInfo) {
        EventCategory category = BaseViewModel.defaultIfNull(eventCategory);

        final String path = category.getName();
        AnalyticsEvent analyticsEvent = new AnalyticsEvent("/video/volume_change", path, path, "clip_volume_change", "40", category.getCustomParams());
        addDefaultParams(analyticsEvent);

        addClipFields(mediaInfo, analyticsEvent);
        addClipPercentFields(mediaInfo, analyticsEvent);

        return analyticsEvent;
    }

    /**
     * Each collect* helper returns one entry per product in list order, keeping null values, so
     * index i of every list describes the same product and the joined columns line up.
     */
    private static List<String> collectBrands(List<ProductInfo> products) {
        List<String> brands = new ArrayList<String>();
        for (ProductInfo product : products) {
            brands.add(product.getBrand());
        }

        return brands;
    }

    private static List<String> collectCategories(List<ProductInfo> products) {
        List<String> categories = new ArrayList<String>();
        for (ProductInfo product : products) {
            categories.add(product.getCategory());
        }

        return categories;
    }

    private static List<String> collectProductIds(List<ProductInfo> products) {
        List<String> productIds = new ArrayList<String>();
        for (ProductInfo product : products) {
            productIds.add(product.getProductId());
        }

        return productIds;
    }

    private static List<String> collectProductNames(List<ProductInfo> products) {
        List<String> productNames = new ArrayList<String>();
        for (ProductInfo product : products) {
            productNames.add(product.getProductName());
        }

        return productNames;
    }

    private static List<String> collectSkus(List<ProductInfo> products) {
        List<String> skus = new ArrayList<String>();
        for (ProductInfo product : products) {
            skus.add(product.getSku());
        }

        return skus;
    }

    /**
     * Prices are turned into text with String.valueOf, so a price of 12.5 becomes "12.5" in the
     * joined wt.tx_s value.
     */
    private static List<String> collectPrices(List<ProductInfo> products) {
        List<String> prices = new ArrayList<String>();
        for (ProductInfo product : products) {
            prices.add(String.valueOf(product.getPrice()));
        }
        return prices;
    }

    /**
     * Quantities are turned into text the same way, so they feed wt.tx_u as "1;3" for quantities 1
     * and 3.
     */
    private static List<String> collectQuantities(List<ProductInfo> products) {
        List<String> quantities = new ArrayList<String>();
        for (ProductInfo product : products) {
            quantities.add(String.valueOf(product.getQuantity()));
        }
        return quantities;
    }

    /**
     * Called when the product columns differ in length; it logs on its own, and its callers then
     * return null directly instead of reaching the shared error log.
     */
    private static void logMismatchWarning() {
        Logger.error(TAG, "wt.pn_sku, wt.pn_id, wt.tx_s, wt.tx_u, ora.product_name, ora.product_category, ora.product_brand parameters are not correlated");
    }

    /**
     * Only null is replaced; an empty string is returned as is, so a category path of "" stays ""
     * and does not fall back to the default path.
     */
    private static String defaultString(final String input, final String defaultValue) {
        if (input == null) {
            return defaultValue;
        }

        return input;
    }

    /**
     * Unlike the clip builders, this passes the category's event name and lets a category path
     * override "/ad/click".
     */
    public static AnalyticsEvent createAdClick(final EventCategory eventCategory, final String adName) {
        EventCategory category = BaseViewModel.defaultIfNull(eventCategory);

        // If a custom path has been specified, use that. If not, then use a default value.
        final String path = defaultString(category.getPath(), "/ad/click");
        final String webTrendsName = category.getName();
        AnalyticsEvent analyticsEvent = new AnalyticsEvent(path, webTrendsName, webTrendsName, "adclick", "61", category.getEventName(), category.getCustomParams());
        addDefaultParams(analyticsEvent);

        analyticsEvent.putParam("wt.a_an", adName);
        // Each click event carries a fixed count of "1" next to the ad name.
        analyticsEvent.putParam("wt.a_ac", "1");

        return analyticsEvent;
    }

    /**
     * Takes no category: the path is always "/ad/click" and the caller's map supplies the extra
     * parameters.
     */
    public static AnalyticsEvent createAdClickWithParams(final String adName, final Map<String, String> eventParams) {
        AnalyticsEvent analyticsEvent = new AnalyticsEvent("/ad/click", "adclick", "1", "adclick", eventParams);
        addDefaultParams(analyticsEvent);

        analyticsEvent.putParam("wt.a_an", adName);
        analyticsEvent.putParam("wt.a_ac", "1");

        return analyticsEvent;
    }

    /**
     * Several ad names can be reported in one impression event.
     */
    public static AnalyticsEvent createAdImpression(final EventCategory eventCategory, final String[] adNames) {
        EventCategory category = BaseViewModel.defaultIfNull(eventCategory);

        // If a custom path has been specified, use that. If not, then use a default value.
        final String path = defaultString(category.getPath(), "/ad/impression");
        final String webTrendsName = category.getName();

        AnalyticsEvent analyticsEvent = new AnalyticsEvent(path, webTrendsName, webTrendsName, "adimpression", "60", category.getEventName(), category.getCustomParams());
        addDefaultParams(analyticsEvent);

        // With a null array neither ad parameter is set; an empty array still sets both, with an
        // empty joined name list.
        if (adNames != null) {
            // Names "top" and "side" give wt.a_an "top;side", and wt.a_ai is built from "1", the
            // name count and ';' so that it follows the number of names.
            analyticsEvent.putParam("wt.a_an", TextUtils.join(SEPARATOR, adNames));
            analyticsEvent.putParam("wt.a_ai", SdkUtils.repeatString("1",adNames.length,';'));
        }

        return analyticsEvent;
    }

    /**
     * Same ad parameters as createAdImpression, but with the fixed "/ad/impression" path and the
     * caller's parameter map.
     */
    public static AnalyticsEvent createAdImpressionWithParams(final String[] adNames, final Map<String, String> eventParams) {
        AnalyticsEvent analyticsEvent = new AnalyticsEvent("/ad/impression", "adimpression", "61", "adimpression", eventParams);
        addDefaultParams(analyticsEvent);

        if (adNames != null) {
            analyticsEvent.putParam("wt.a_an", TextUtils.join(SEPARATOR, adNames));
            analyticsEvent.putParam("wt.a_ai", SdkUtils.repeatString("1",adNames.length,';'));
        }

        return analyticsEvent;
    }

    /**
     * Adds collector-wide parameters to a newly built event; nearly every builder calls it right
     * after construction, before writing its own parameters.
     */
    private static void addDefaultParams(final AnalyticsEvent analyticsEvent) {
        if (collector != null) {

            // Boolean.parseBoolean returns true only for "true" in any letter case, so a stored
            // value such as "yes" or "1" leaves dcsipa unset.
            Boolean logDCS = Boolean.parseBoolean(collector.getValue("ora_dc_mask_ip_enabled").toString());
            if (logDCS != null && logDCS) {
                analyticsEvent.putParam("dcsipa", "1");
            }
            // The extra parameters are stored as a map of strings; a null or empty map adds
            // nothing.
            HashMap<String, String> extraParams = (HashMap<String, String>) collector.getValue("ora_dc_extra_params");
            if (extraParams != null && !extraParams.isEmpty()) {
                analyticsEvent.putAllParams(extraParams);
            }
        }
    }

    /**
     * Writes one product's fields as single values, with no joining, for createProductEvent.
     */
    private static void addProductFields(final ProductInfo productInfo, final AnalyticsEvent event) {
        event.putParam("wt.pn_id", productInfo.getProductId());
        event.putParam("wt.pn_sku", productInfo.getSku());
        // A price of exactly 0.0 is written as null instead of "0.0"; a price of 12.5 is written
        // as "12.5".
        event.putParam("wt.tx_s", productInfo.getPrice() == 0.0 ? null : String.valueOf(productInfo.getPrice()));
        event.putParam("ora.product_name", productInfo.getProductName());
        event.putParam("ora.product_category", productInfo.getCategory());
        event.putParam("ora.product_brand", productInfo.getBrand());
        event.putParam("wt.tx_e", productInfo.getEventType());
        // The quantity is always converted with String.valueOf, so a quantity of 0 is still sent.
        event.putParam("wt.tx_u", String.valueOf(productInfo.getQuantity()));
    }

    /**
     * Shared by every clip builder; it copies the mediaInfo values into the wt.clip_* parameters.
     */
    private static void addClipFields(CollectionSettings mediaInfo, AnalyticsEvent analyticsEvent) {
        analyticsEvent.putParam("wt.clip_id", mediaInfo.getClipId());
        analyticsEvent.putParam("wt.clip_ev",mediaInfo.getClipEvent() );
        analyticsEvent.putParam("wt.clip_duration", mediaInfo.getDuration());
        analyticsEvent.putParam("wt.clip_duration_min", mediaInfo.getDurationMinutes());
        analyticsEvent.putParam("wt.clip_ct", mediaInfo.getContentType());
        analyticsEvent.putParam("wt.clip_provider", mediaInfo.getProvider());
        analyticsEvent.putParam("wt.clip_vol", mediaInfo.getVolume());
        analyticsEvent.putParam("wt.clip_player_res", mediaInfo.getPlayerResolution());
        analyticsEvent.putParam("wt.clip_res", mediaInfo.getResolution());
        analyticsEvent.putParam("wt.clip_duration_n", mediaInfo.getDurationNumber());
        analyticsEvent.putParam("wt.clip_mode", mediaInfo.getMode());
        analyticsEvent.putParam("wt.clip_src", mediaInfo.getSource());
        // A clip with no name falls back to its clip id, so wt.clip_n carries the same value as
        // wt.clip_id.
        analyticsEvent.putParam("wt.clip_n", defaultString(mediaInfo.getClipName(), mediaInfo.getClipId()));
    }

    /**
     * Writes the button title and id under the ora.button_* keys; a custom category path replaces
     * "/button".
     */
    public static AnalyticsEvent createButtonEvent(final String buttonTitle, final String buttonId, final EventCategory eventCategory) {
        EventCategory category = BaseViewModel.defaultIfNull(eventCategory);

        // If a custom path has been specified, use that. If not, then use a default value.
        final String path = defaultString(category.getPath(), "/button");
        final String webTrendsName = category.getName();
        AnalyticsEvent analyticsEvent = new AnalyticsEvent(path, webTrendsName, webTrendsName, "button", "1", category.getEventName(), category.getCustomParams());
        addDefaultParams(analyticsEvent);

        analyticsEvent.putParam("ora.button_name", buttonTitle);
        analyticsEvent.putParam("ora.button_id", buttonId);

        return analyticsEvent;
    }

    /**
     * Passes null for both name arguments and fixes the event name to "buttonTap"; the element
     * type is always "button".
     */
    public static AnalyticsEvent createButtonTapEvent(final String elementName, final String elementId, final Map<String, String> eventParams) {
        AnalyticsEvent analyticsEvent = new AnalyticsEvent("/button/tap", null, null, "button", "1", "buttonTap", eventParams);
        addDefaultParams(analyticsEvent);
        analyticsEvent.putParam("ora.element_name", elementName);
        analyticsEvent.putParam("ora.element_id", elementId);
        analyticsEvent.putParam("ora.element_type", "button");

        return analyticsEvent;
    }

    /**
     * Builds one transaction event for a whole cart, with one joined value per product column; on
     * failure it logs and returns null.
     */
    public static AnalyticsEvent createCartTransaction(final List<ProductInfo> products, final String invoiceNumber, final Map<String, String> eventParams) {
        String path = "/cart/transaction";
        String error = null;

        // do/while(false) works as a breakable block: each failed check sets error and breaks to
        // the single log-and-return-null path after the loop.
        do {
            if (products == null) {
                error = "ORAProduct list must not be null";
                break;
            }

            // The event is built and given its defaults before the remaining checks, so a later
            // failure throws it away.
            AnalyticsEvent analyticsEvent = new AnalyticsEvent(path, "transaction", "60", "cartEvent", eventParams);
            addDefaultParams(analyticsEvent);

            List<String> productIds = collectProductIds(products);
            List<String> skus = collectSkus(products);

            // Every collected list has one entry per product, nulls included, so this condition
            // holds only for an empty product list.
            if (productIds.isEmpty() && skus.isEmpty()) {
                error = PN_ID_SKU_ERROR;
                break;
            }

            List<String> priceArray = collectPrices(products);
            List<String> quantityArray = collectQuantities(products);
            List<String> productNames = collectProductNames(products);
            List<String> categories = collectCategories(products);
            List<String> brands = collectBrands(products);

            // Quantities and prices are always added to the length check; each optional column is
            // added only when it is non-empty.
            List<Object[]> combList = new ArrayList<Object[]>();
            combList.add(quantityArray.toArray());
            combList.add(priceArray.toArray());
            if (!productIds.isEmpty()) {
                combList.add(productIds.toArray());
                analyticsEvent.putParam("wt.pn_id", TextUtils.join(SEPARATOR, productIds));
            }

            if (!skus.isEmpty()) {
                combList.add(skus.toArray());
                analyticsEvent.putParam("wt.pn_sku", TextUtils.join(SEPARATOR, skus));
            }

            if (!productNames.isEmpty()) {
                combList.add(productNames.toArray());
                analyticsEvent.putParam("ora.product_name", TextUtils.join(SEPARATOR, productNames));
            }

            if (!categories.isEmpty()) {
                combList.add(categories.toArray());
                analyticsEvent.putParam("ora.product_category", TextUtils.join(SEPARATOR, categories));
            }

            if (!brands.isEmpty()) {
                combList.add(brands.toArray());
                analyticsEvent.putParam("ora.product_brand", TextUtils.join(SEPARATOR, brands));
            }

            // Every list here is built from the same products, so they share one length; on a
            // mismatch logMismatchWarning logs and null is returned without reaching the shared
            // error log.
            if (!SdkUtils.hasSameLength(combList.toArray())) {
                logMismatchWarning();
                return null;
            }

            // A null invoice number skips the check and is written to wt.tx_i as null; any other
            // value has to pass SdkUtils.isLetterOrDigitString.
            if (invoiceNumber != null && !SdkUtils.isLetterOrDigitString(invoiceNumber)) {
                error = "Invoice Number parameter is not alphanumeric";
                break;
            }
            // Cart transactions always use the purchase type "p".
            analyticsEvent.putParam("wt.tx_e", EventTypeValidator.PRODUCT_TYPE_PURCHASE.getType());
            analyticsEvent.putParam("wt.tx_i", invoiceNumber);
            // The date and time are both taken from the same Date, so wt.tx_id (two-digit month,
            // day and year) and wt.tx_it (24-hour time) describe one moment; the English locale
            // keeps the format independent of the device locale.
            SimpleDateFormat dateFormat = new SimpleDateFormat("MM/dd/yy", Locale.ENGLISH);
            Date today = new Date();
            analyticsEvent.putParam("wt.tx_id", dateFormat.format(today));

            SimpleDateFormat timeFormat = new SimpleDateFormat("HH:mm:ss", Locale.ENGLISH);
            analyticsEvent.putParam("wt.tx_it", timeFormat.format(today));
            // The price and quantity columns are written last; their equal length was already
            // checked above.
            analyticsEvent.putParam("wt.tx_s", TextUtils.join(SEPARATOR, priceArray));
            analyticsEvent.putParam("wt.tx_u", TextUtils.join(SEPARATOR, quantityArray));

            return analyticsEvent;
        } while(false);

        Logger.error(TAG, error);

        return null;
    }

    /**
     * The product columns come from ConfigArrays getters: events go to wt.pn_id, aliases to
     * wt.pn_sku, hosts to wt.tx_s, paths to wt.tx_u, and extra types, names and values to product
     * name, category and brand.
     */
    public static AnalyticsEvent createPurchaseEvent(final EventCategory eventCategory, final String subcategory, final ConfigArrays configArrays, final String invoiceNumber) {
        EventCategory category = BaseViewModel.defaultIfNull(eventCategory);

        // If a custom path has been specified, use that. If not, then use a default value.
        final String path = defaultString(category.getPath(), "/cart/transaction");
        final String webTrendsName = category.getName();

        // Built and given its defaults before validation, so a failure discards it.
        AnalyticsEvent analyticsEvent = new AnalyticsEvent(path, webTrendsName, webTrendsName, "transaction", "0", category.getEventName(), category.getCustomParams());
        addDefaultParams(analyticsEvent);

        String error = null;

        do {
            String[] contexts = configArrays.getEvents();
            String[] pnSkuArray = configArrays.getAliases();

            // Only the case where both the id and SKU columns are null is rejected; either one on
            // its own is enough.
            if (contexts == null && pnSkuArray == null) {
                error = PN_ID_SKU_ERROR;
                break;
            }

            String[] costArray = configArrays.getHosts();
            String[] itemArray = configArrays.getPaths();
            String[] names = configArrays.getExtraTypes();
            String[] categories = configArrays.getExtraNames();
            String[] brands = configArrays.getExtraValues();

            List<Object[]> combList = new ArrayList<Object[]>();
            // Paths (quantities) and hosts (prices) always take part in the length check; the
            // optional columns join it only when they are non-null.
            combList.add(itemArray);
            combList.add(costArray);
            if (contexts != null) {
                combList.add(contexts);
                analyticsEvent.putParam("wt.pn_id", TextUtils.join(SEPARATOR, contexts));
            }

            if (pnSkuArray != null) {
                combList.add(pnSkuArray);
                analyticsEvent.putParam("wt.pn_sku", TextUtils.join(SEPARATOR, pnSkuArray));
            }

            if (names != null) {
                combList.add(names);
                analyticsEvent.putParam("ora.product_name", TextUtils.join(SEPARATOR, names));
            }

            if (categories != null) {
                combList.add(categories);
                analyticsEvent.putParam("ora.product_category", TextUtils.join(SEPARATOR, categories));
            }

            if (brands != null) {
                combList.add(brands);
                analyticsEvent.putParam("ora.product_brand", TextUtils.join(SEPARATOR, brands));
            }

            // A column that differs in length from the others makes the method log the mismatch
            // message and return null.
            if (!SdkUtils.hasSameLength(combList.toArray())) {
                logMismatchWarning();

                return null;
            }

            // Unlike createCartTransaction, there is no null guard here, so the invoice number
            // always goes through SdkUtils.isLetterOrDigitString.
            if (!SdkUtils.isLetterOrDigitString(invoiceNumber)) {
                error = "Invoice Number parameter is not alphanumeric";
                break;
            }

            // The subcategory is written as the content group.
            analyticsEvent.putParam("wt.cg_n", subcategory);
            analyticsEvent.putParam("wt.tx_e", EventTypeValidator.PRODUCT_TYPE_PURCHASE.getType());
            analyticsEvent.putParam("wt.tx_i", invoiceNumber);
            SimpleDateFormat dateFormat = new SimpleDateFormat("MM/dd/yy", Locale.ENGLISH);
            Date today = new Date();
            analyticsEvent.putParam("wt.tx_id", dateFormat.format(today));
            SimpleDateFormat timeFormat = new SimpleDateFormat("HH:mm:ss", Locale.ENGLISH);
            analyticsEvent.putParam("wt.tx_it", timeFormat.format(today));
            // Costs become wt.tx_s and item counts become wt.tx_u, both joined with ";".
            analyticsEvent.putParam("wt.tx_s", TextUtils.join(SEPARATOR, costArray));
            analyticsEvent.putParam("wt.tx_u", TextUtils.join(SEPARATOR, itemArray));

            return analyticsEvent;
        } while(false);

        Logger.error(TAG, error);

        return null;
    }

    /**
     * Content group, name and id are written under separate keys; a custom category path replaces
     * "/content/view".
     */
    public static AnalyticsEvent createContentView(final String contentName, final String contentId, final EventCategory eventCategory, final String contentGroup) {
        EventCategory category = BaseViewModel.defaultIfNull(eventCategory);

        // If a custom path has been specified, use that. If not, then use a default value.
        final String path = defaultString(category.getPath(), "/content/view");
        final String webTrendsName = category.getName();
        AnalyticsEvent analyticsEvent = new AnalyticsEvent(path, webTrendsName, webTrendsName, "content", "61", category.getEventName(), category.getCustomParams());
        addDefaultParams(analyticsEvent);

        analyticsEvent.putParam("wt.cg_n", contentGroup);
        analyticsEvent.putParam("ora.content_name", contentName);
        analyticsEvent.putParam("ora.content_id", contentId);

        return analyticsEvent;
    }

    /**
     * Passes null for both name arguments; contentGroup goes to ora.element_name and contentName
     * to ora.element_id, with the element type fixed to "content".
     */
    public static AnalyticsEvent createContentViewWithParams(final String contentGroup, final String contentName, final Map<String, String> eventParams) {
        AnalyticsEvent analyticsEvent = new AnalyticsEvent("/content/view", null, null, "content", "61", "contentView", eventParams);
        addDefaultParams(analyticsEvent);
        analyticsEvent.putParam("ora.element_name", contentGroup);
        analyticsEvent.putParam("ora.element_id", contentName);
        analyticsEvent.putParam("ora.element_type", "content");

        return analyticsEvent;
    }

    /**
     * Writes the conversion category as the content group and the conversion id to wt.conv;
     * wt.si_cs is always "1".
     */
    public static AnalyticsEvent createConversion(final EventCategory eventCategory, final String conversionCategory, final String conversionId) {
        EventCategory category = BaseViewModel.defaultIfNull(eventCategory);

        // If a custom path has been specified, use that. If not, then use a default value.
        final String path = defaultString(category.getPath(), "/conversion");
        final String webTrendsName = category.getName();
        AnalyticsEvent analyticsEvent = new AnalyticsEvent(path, webTrendsName, webTrendsName, "conversion", "0", category.getEventName(), category.getCustomParams());
        addDefaultParams(analyticsEvent);

        analyticsEvent.putParam("wt.cg_n", conversionCategory);
        analyticsEvent.putParam("wt.conv", conversionId);
        analyticsEvent.putParam("wt.si_cs", "1");

        return analyticsEvent;
    }

    /**
     * Uses the fixed "/conversion" path and the caller's map; the conversion name fills wt.conv.
     */
    public static AnalyticsEvent createConversionWithParams(final String conversionName, final Map<String, String> eventParams) {
        AnalyticsEvent analyticsEvent = new AnalyticsEvent("/conversion", "conversion", "60", "conversion", eventParams);
        addDefaultParams(analyticsEvent);
        analyticsEvent.putParam("wt.conv", conversionName);
        analyticsEvent.putParam("wt.si_cs", "1");

        return analyticsEvent;
    }

    /**
     * The caller's event text is written to ora.event_name; a custom category path replaces
     * "/custom".
     */
    public static AnalyticsEvent createCustomEvent(final String customEvent, final EventCategory eventCategory) {
        EventCategory category = BaseViewModel.defaultIfNull(eventCategory);

        // If a custom path has been specified, use that. If not, then use a default value.
        final String path = defaultString(category.getPath(), "/custom");
        final String webTrendsName = category.getName();
        AnalyticsEvent analyticsEvent = new AnalyticsEvent(path, webTrendsName, webTrendsName, "custom", "0", category.getEventName(), category.getCustomParams());
        addDefaultParams(analyticsEvent);

        analyticsEvent.putParam("ora.event_name", customEvent);

        return analyticsEvent;
    }

    /**
     * Carries only the category-driven values and the collector defaults, with no event-specific
     * parameters.
     */
    public static AnalyticsEvent createDragAndDropEvent(final EventCategory eventCategory) {
        EventCategory category = BaseViewModel.defaultIfNull(eventCategory);

        // If a custom path has been specified, use that. If not, then use a default value.
        final String path = defaultString(category.getPath(), "/application/drag_and_drop");
        final String webTrendsName = category.getName();
        AnalyticsEvent analyticsEvent = new AnalyticsEvent(path, webTrendsName, webTrendsName, "drag_and_drop", "61", category.getEventName(), category.getCustomParams());

        addDefaultParams(analyticsEvent);

        return analyticsEvent;
    }

    /**
     * Added by the pause, play, quartile, resume, seek, volume change and beacon builders, and not
     * by the error, load, load meta and completion builders.
     */
    private static void addClipPercentFields(CollectionSettings mediaInfo, AnalyticsEvent analyticsEvent) {
        analyticsEvent.putParam("wt.clip_perc", mediaInfo.getPercent());
        analyticsEvent.putParam("wt.clip_secs", mediaInfo.getSeconds());
        analyticsEvent.putParam("wt.clip_mins", mediaInfo.getMinutes());
    }

    /**
     * The clip event, name and type are read from the ConversionInfo; the content group goes to
     * wt.cg_n.
     */
    public static AnalyticsEvent createMediaEvent(final EventCategory eventCategory, final String contentGroup, final ConversionInfo conversionInfo) {
        EventCategory category = BaseViewModel.defaultIfNull(eventCategory);

        // If a custom path has been specified, use that. If not, then use a default value.
        final String path = defaultString(category.getPath(), "/media");
        final String webTrendsName = category.getName();
        AnalyticsEvent analyticsEvent = new AnalyticsEvent(path, webTrendsName, webTrendsName, "media", "60", category.getEventName(), category.getCustomParams());
        addDefaultParams(analyticsEvent);

        analyticsEvent.putParam("wt.cg_n", contentGroup);
        analyticsEvent.putParam("wt.clip_ev", conversionInfo.getClipEvent());
        analyticsEvent.putParam("wt.clip_n", conversionInfo.getClipName());
        analyticsEvent.putParam("wt.clip_t", conversionInfo.getClipType());

        return analyticsEvent;
    }

    /**
     * Writes the three clip parameters from the caller's strings under the fixed "/media" path; no
     * call to addDefaultParams is made here.
     */
    public static AnalyticsEvent createMediaEventWithParams(final String clipName, final String clipType, final String clipEvent, final Map<String, String> eventParams) {
        AnalyticsEvent analyticsEvent = new AnalyticsEvent("/media", "media", "60", "mediaEvent", eventParams);
        analyticsEvent.putParam("wt.clip_n", clipName);
        analyticsEvent.putParam("wt.clip_t", clipType);
        analyticsEvent.putParam("wt.clip_ev", clipEvent);

        return analyticsEvent;
    }

    /**
     * Uses the same ConfigArrays column mapping as createPurchaseEvent, but the price column is
     * included only for non-view types, and no invoice or time is written.
     */
    public static AnalyticsEvent createProductView(final EventCategory eventCategory, final String subcategory, final ConfigArrays configArrays) {
        EventCategory category = BaseViewModel.defaultIfNull(eventCategory);

        // If a custom path has been specified, use that. If not, then use a default value.
        final String path = defaultString(category.getPath(), "/product");
        final String webTrendsName = category.getName();

        AnalyticsEvent analyticsEvent = new AnalyticsEvent(path, webTrendsName, webTrendsName, "product", "0", category.getEventName(), category.getCustomParams());
        addDefaultParams(analyticsEvent);

        String[] contexts = configArrays.getEvents();
        String[] pnSkuArray = configArrays.getAliases();

        String error = null;

        do {
            if (contexts == null && pnSkuArray == null) {
                error = PN_ID_SKU_ERROR;
                break;
            }

            String[] itemArray = configArrays.getPaths();
            String[] names = configArrays.getExtraTypes();
            String[] categories = configArrays.getExtraNames();
            String[] brands = configArrays.getExtraValues();

            List<Object[]> combList = new ArrayList<Object[]>();
            combList.add(itemArray);
            if (contexts != null) {
                combList.add(contexts);
                analyticsEvent.putParam("wt.pn_id", TextUtils.join(SEPARATOR, contexts));
            }

            if (pnSkuArray != null) {
                combList.add(pnSkuArray);
                analyticsEvent.putParam("wt.pn_sku", TextUtils.join(SEPARATOR, pnSkuArray));
            }

            // For type "v" the hosts column is left out of both wt.tx_s and the length check; any
            // other type name adds it to both.
            if (!configArrays.getName().equals(EventTypeValidator.PRODUCT_TYPE_VIEW.getType())) {
                String[] curArray = configArrays.getHosts();
                combList.add(curArray);
                analyticsEvent.putParam("wt.tx_s", TextUtils.join(SEPARATOR, curArray));
            }

            if (names != null) {
                combList.add(names);
                analyticsEvent.putParam("ora.product_name", TextUtils.join(SEPARATOR, names));
            }

            if (categories != null) {
                combList.add(categories);
                analyticsEvent.putParam("ora.product_category", TextUtils.join(SEPARATOR, categories));
            }

            if (brands != null) {
                combList.add(brands);
                analyticsEvent.putParam("ora.product_brand", TextUtils.join(SEPARATOR, brands));
            }

            if (!SdkUtils.hasSameLength(combList.toArray())) {
                logMismatchWarning();

                return null;
            }

            // The product type comes from configArrays.getName(), not from a fixed value.
            analyticsEvent.putParam("wt.tx_e", configArrays.getName());
            analyticsEvent.putParam("wt.cg_n", subcategory);
            // Paths are joined into wt.tx_u as item counts.
            analyticsEvent.putParam("wt.tx_u", TextUtils.join(SEPARATOR, itemArray));

            return analyticsEvent;
        } while(false);

        Logger.error(TAG, error);

        return null;
    }

    /**
     * Builds a single-product event from one ProductInfo; it returns null and logs when the type
     * or identity check fails.
     */
    public static AnalyticsEvent createProductEvent(final ProductInfo productInfo, final Map<String,String> eventParams) {
        String error = null;

        do {
            // Only "a", "r" and "v" pass, because isValidType rejects the purchase type "p".
            if (!EventTypeValidator.isValidType(productInfo.getEventType())) {
                error = "ORADataCollector: Invalid product event type " + productInfo.getEventType();
                break;
            }

            // At least one of product id and SKU must be non-null; empty strings pass this check.
            if (productInfo.getProductId() == null && productInfo.getSku() == null) {
                error = PN_ID_SKU_ERROR;
                break;
            }

            AnalyticsEvent analyticsEvent = new AnalyticsEvent("/product", "product", "60", "product", eventParams);
            // Product fields are written straight into the event built from the caller's map;
            // addDefaultParams is not called here.
            addProductFields(productInfo, analyticsEvent);
            return analyticsEvent;
        } while(false);

        Logger.error(TAG, error);
        return null;
    }

    /**
     * The EventCategory is held in purpose because the name category is taken by the
     * search-category string written to wt.oss.
     */
    public static AnalyticsEvent createSearchEvent(final EventCategory eventCategory, final String category, final String searchOutcome) {
        EventCategory purpose = BaseViewModel.defaultIfNull(eventCategory);

        // If a custom path has been specified, use that. If not, then use a default value.
        final String path = defaultString(purpose.getPath(), "/search");
        final String webTrendsName = purpose.getName();
        AnalyticsEvent analyticsEvent = new AnalyticsEvent(path, webTrendsName, webTrendsName, "search", "0", purpose.getEventName(), purpose.getCustomParams());

        addDefaultParams(analyticsEvent);

        analyticsEvent.putParam("wt.oss", category);
        analyticsEvent.putParam("wt.oss_r", searchOutcome);

        return analyticsEvent;
    }

    /**
     * The outcome is an int here and is written as text, so 12 becomes "12".
     */
    public static AnalyticsEvent createSearchEventWithParams(final String category, final int searchOutcome, final Map<String, String> eventParams) {
        AnalyticsEvent analyticsEvent = new AnalyticsEvent("/search", "search", "60", "search", eventParams);

        addDefaultParams(analyticsEvent);

        analyticsEvent.putParam("wt.oss", category);
        analyticsEvent.putParam("wt.oss_r", String.valueOf(searchOutcome));

        return analyticsEvent;
    }

    /**
     * Beacon events add the position fields so each beacon records percent, seconds and minutes.
     */
    public static AnalyticsEvent createClipBeacon(final EventCategory eventCategory, final CollectionSettings mediaInfo) {
        EventCategory category = BaseViewModel.defaultIfNull(eventCategory);

        final String path = category.getName();

        AnalyticsEvent analyticsEvent = new AnalyticsEvent("/video/beacon", path, path, "clip_beacon", "40", category.getCustomParams());
        addDefaultParams(analyticsEvent);

        addClipFields(mediaInfo, analyticsEvent);
        addClipPercentFields(mediaInfo, analyticsEvent);

        return analyticsEvent;
    }

    /**
     * Completion events use the same literal code as load events and carry no position fields.
     */
    public static AnalyticsEvent createClipCompletion(final EventCategory eventCategory, final CollectionSettings mediaInfo) {
        EventCategory category = BaseViewModel.defaultIfNull(eventCategory);

        final String path = category.getName();

        AnalyticsEvent analyticsEvent = new AnalyticsEvent("/video/completion", path, path, "clip_completion", "41", category.getCustomParams());
        addDefaultParams(analyticsEvent);

        addClipFields(mediaInfo, analyticsEvent);

        return analyticsEvent;
    }

    /**
     * Each constant holds the one-letter product type written to wt.tx_e.
     */
    public enum EventTypeValidator {
        PRODUCT_TYPE_PURCHASE("p"),
        PRODUCT_TYPE_ADD("a"),
        PRODUCT_TYPE_REMOVE("r"),
        PRODUCT_TYPE_VIEW("v");

        private String type;

        EventTypeValidator(final String type) {
            this.type = type;
        }

        /**
         * Example: "a" returns true, "p" returns false through the early check, and "x" returns
         * false after the loop; a null eventType throws a NullPointerException from the first
         * equals call.
         */
        public static boolean isValidType(final String eventType) {
            if (eventType.equals(PRODUCT_TYPE_PURCHASE.getType())) {
                return false;
            }

            EventTypeValidator[] validatorArray = values();
            for (EventTypeValidator v : validatorArray) {
                if (v.getType().equals(eventType)) {
                    return true;
                }
            }

            return false;
        }

        /**
         * Returns the stored letter, such as "v" for PRODUCT_TYPE_VIEW, which createProductView
         * compares with configArrays.getName().
         */
        public String getType() {
            return type;
        }
    }
}
