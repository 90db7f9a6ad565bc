/*
 * Upgrades an on-device Realm database schema, step by step, from older schema versions to the
 * current one. The migration framework calls migrate with the stored version. migrate then runs,
 * in ascending order, each private step whose version gate the stored version falls below, so one
 * call can chain many steps. Every step works on the DynamicRealm's schema, adding, renaming,
 * removing or creating object classes by their model class simple names. Some steps check for a
 * field before changing it; others add or create unconditionally and rely on the version gate to
 * run them once.
 */
package migration

import com.zaldenia.ticket.data.model.db.LocalDocumentInfo
import com.zaldenia.ticket.data.model.db.LocalFormalizedPass
import com.zaldenia.ticket.data.model.db.LocalFrequentPassStations
import com.zaldenia.ticket.data.model.db.LocalJourneyDelay
import com.zaldenia.ticket.data.model.db.LocalJourneyDelays
import com.zaldenia.ticket.data.model.db.LocalMobilePhone
import com.zaldenia.ticket.data.model.db.LocalNotification
import com.zaldenia.ticket.data.model.db.LocalPersonalDocument
import com.zaldenia.ticket.data.model.db.LocalDraviNoData
import com.zaldenia.ticket.data.model.db.LocalProperty
import com.zaldenia.ticket.data.model.db.LocalRecentSearch
import com.zaldenia.ticket.data.model.db.LocalRenfeCard
import com.zaldenia.ticket.data.model.db.LocalTicketDetails
import com.zaldenia.ticket.data.model.db.LocalTicketJourney
import com.zaldenia.ticket.data.model.db.LocalTravellerInfo
import com.zaldenia.ticket.data.model.db.LocalUser
import com.zaldenia.ticket.data.model.db.LocalUserPass

import io.realm.DynamicRealm
import io.realm.DynamicRealmObject
import io.realm.FieldAttribute
import io.realm.RealmMigration
import io.realm.RealmObjectSchema
import io.realm.RealmSchema

import java.util.Date

/**
 * Stateless: it holds no fields, so each migration outcome depends only on the schema passed in
 * and the old version number.
 */
class RealmMigrationHelper: RealmMigration {

    /**
     *  Add clientId as a required field when it cannot be checked
     */
    private fun makeTicketClientIdRequired(schema: RealmSchema) {
        // The class may be absent; then ticketDetailSchema is null and the safe calls below skip
        // all work.
        val ticketDetailSchema: RealmObjectSchema? = schema.get(LocalTicketDetails::class.java.simpleName)
        // getFieldType throws for a field the class lacks, and runCatching turns that into a
        // non-null exception, which is the only case that triggers the add. A null schema returns
        // null without throwing, so nothing is added then either.
        if(runCatching { ticketDetailSchema?.getFieldType("clientId") }.exceptionOrNull() != null) {
            ticketDetailSchema?.addField("clientId", String::class.java, FieldAttribute.REQUIRED)
        }
    }

    /**
     *  Add deleteAccountEnabled to LocalUser and create LocalRecentSearch schema
     */
    private fun migrateUserAndRecentSearch(schema: RealmSchema) {
        // If LocalUser is missing, no field is added, but the LocalRecentSearch class below is
        // still created.
        schema.get(LocalUser::class.java.simpleName)?.let {

            it.addField("deleteAccountEnabled", Boolean::class.javaPrimitiveType, FieldAttribute.REQUIRED)
            it.setRequired("deleteAccountEnabled", true)
        }

        // schema.create fails if the class already exists, so this step relies on the gate in
        // migrate to run it at most once. date is the primary key, so two recent searches with the
        // same date string can't coexist.
        schema.create(LocalRecentSearch::class.java.simpleName)
            .addField("date", String::class.java, FieldAttribute.PRIMARY_KEY, FieldAttribute.REQUIRED)
            .addField("originTrainStationCode", String::class.java, FieldAttribute.REQUIRED)
            .addField("originTrainStationDescription", String::class.java, FieldAttribute.REQUIRED)
            .addField("originTrainStationType", String::class.java)
            .addField("destinationTrainStationCode", String::class.java, FieldAttribute.REQUIRED)
            .addField("destinationTrainStationDescription", String::class.java, FieldAttribute.REQUIRED)
            .addField("destinationTrainStationType", String::class.java)
            .addField("isRoundTrip", Boolean::class.javaPrimitiveType, FieldAttribute.REQUIRED)
            .addRealmListField("simplifiedPassengers", String::class.java)
            .addField("clientId", String::class.java)
    }

    /**
     *  Add qrCodeText as a required field when it cannot be checked
     */
    private fun makeQrCodeTextRequired(schema: RealmSchema) {
        // Same check-then-add pattern as makeTicketClientIdRequired, but applied to LocalRenfeCard
        // even though the variable is named ticketDetailSchema.
        val ticketDetailSchema: RealmObjectSchema? = schema.get(LocalRenfeCard::class.java.simpleName)
        if(runCatching { ticketDetailSchema?.getFieldType("qrCodeText") }.exceptionOrNull() != null) {
            ticketDetailSchema?.addField("qrCodeText", String::class.java, FieldAttribute.REQUIRED)
            ticketDetailSchema?.setRequired("qrCodeText", true)
        }
    }

    /**
     *  Add numberOfTicketsValids as a required field when it cannot be checked
     */
    private fun makeNumberOfTicketsValidsRequired(schema: RealmSchema) {
        val ticketDetailSchema: RealmObjectSchema? = schema.get(LocalTicketDetails::class.java.simpleName)
        // The field is stored as a String, not a number, and is added only when getFieldType
        // throws for it.
        if(runCatching { ticketDetailSchema?.getFieldType("numberOfTicketsValids") }.exceptionOrNull() != null) {
            ticketDetailSchema?.addField("numberOfTicketsValids", String::class.java, FieldAttribute.REQUIRED)
            ticketDetailSchema?.setRequired("numberOfTicketsValids", true)
        }
    }

    /**
     * Create traveller and userPass schema
     */
    private fun createTravellerAndUserPassSchema(schema: RealmSchema) {
        // This class is created first because LocalUserPass below links to it through
        // listTravellers.
        schema.create(LocalTravellerInfo::class.java.simpleName)
            .addField("name", String::class.java, FieldAttribute.REQUIRED)
            .addField("firstLastName", String::class.java, FieldAttribute.REQUIRED)
            .addField("secondLastName", String::class.java, FieldAttribute.REQUIRED)
            .addField("email", String::class.java, FieldAttribute.REQUIRED)
            .addField("isChild", Boolean::class.javaPrimitiveType, FieldAttribute.REQUIRED)
            .addRealmObjectField("mobilePhone", schema.get(LocalMobilePhone::class.java.simpleName)!!)
            .addRealmObjectField("personalDocument", schema.get(LocalPersonalDocument::class.java.simpleName)!!)
            .addField("travellerId", String::class.java)
            .addField("renfeCardNumber", String::class.java)
            .addField("isCurrentUser", Boolean::class.javaPrimitiveType, FieldAttribute.REQUIRED)

        // Also created ahead of LocalUserPass, whose formalizedTickets list needs this class to
        // exist.
        schema.create(LocalFormalizedPass::class.java.simpleName)
            .addField("code", String::class.java, FieldAttribute.REQUIRED)
            .addField("travelDate", Date::class.java)

        // pass is the primary key, so each pass code appears once. The three travel counters are
        // added as primitive ints and then marked non-nullable. The two lookups by simple name
        // with !! rely on the two classes created just above.
        schema.create(LocalUserPass::class.java.simpleName)
            .addField("clientId", String::class.java, FieldAttribute.REQUIRED)
            .addField("pass", String::class.java, FieldAttribute.PRIMARY_KEY, FieldAttribute.REQUIRED)
            .addField("purchasePass", String::class.java, FieldAttribute.REQUIRED)
            .addField("qrCode", String::class.java, FieldAttribute.REQUIRED)
            .addField("barcodeFormat", String::class.java, FieldAttribute.REQUIRED)
            .addField("sellDate", Date::class.java)
            .addField("discountRateCode", String::class.java, FieldAttribute.REQUIRED)
            .addField("discountRateDesc", String::class.java, FieldAttribute.REQUIRED)
            .addField("classCode", String::class.java, FieldAttribute.REQUIRED)
            .addField("classDes", String::class.java, FieldAttribute.REQUIRED)
            .addField("originStationCode", String::class.java)
            .addField("originStationName", String::class.java)
            .addField("arrivalStationCode", String::class.java)
            .addField("arrivalStationName", String::class.java)
            .addField("initialValidDate", Date::class.java)
            .addField("endValidDate", Date::class.java)
            .addField("numberOfTravels", Int::class.javaPrimitiveType)
            .setNullable("numberOfTravels", false)
            .addField("numberOfCloseTravels", Int::class.javaPrimitiveType)
            .setNullable("numberOfCloseTravels", false)
            .addField("numberOfUpcomingTravels", Int::class.javaPrimitiveType)
            .setNullable("numberOfUpcomingTravels", false)
            .addField("passType", String::class.java, FieldAttribute.REQUIRED)
            .addField("operator", String::class.java, FieldAttribute.REQUIRED)
            .addField("requestStation", Boolean::class.javaPrimitiveType, FieldAttribute.REQUIRED)
            .addRealmListField("listTravellers", schema.get(LocalTravellerInfo::class.java.simpleName)!!)
            .addField("unlimitedTravels", Boolean::class.javaPrimitiveType, FieldAttribute.REQUIRED)
            .addField("travelType", String::class.java)
            .addField("passAmount", String::class.java, FieldAttribute.REQUIRED)
            .addField("paymentMethod", String::class.java)
            .addRealmListField("formalizedTickets", schema.get(LocalFormalizedPass::class.java.simpleName)!!)
            .addField("isUserPassHolder", Boolean::class.javaPrimitiveType, FieldAttribute.REQUIRED)
            .addField("daysLeftFormalizeMessage", String::class.java, FieldAttribute.REQUIRED)
    }

    /**
     * Create Journey delay schema
     */
    private fun createJourneyDelaySchema(schema: RealmSchema) {

        // Independent of the other two classes here. refreshTime and localTokenTime are required
        // longs, while the three strings may be null.
        schema.create(LocalDraviNoData::class.java.simpleName)
            .addField("purchaseTicketCode", String::class.java)
            .addField("idJourney", String::class.java)
            .addField("token", String::class.java)
            .addField("refreshTime", Long::class.javaPrimitiveType, FieldAttribute.REQUIRED)
            .addField("localTokenTime", Long::class.javaPrimitiveType, FieldAttribute.REQUIRED)

        // Must precede LocalJourneyDelays, whose delays list is resolved from the schema by this
        // class's name.
        schema.create(LocalJourneyDelay::class.java.simpleName)
            .addField("purchaseTicketCode", String::class.java)
            .addField("originStationCode", String::class.java)
            .addField("originStationDescription", String::class.java)
            .addField("arrivalStationCode", String::class.java)
            .addField("arrivalStationDescription", String::class.java)
            .addField("state", String::class.java)
            .addField("delay", String::class.java)
            .addField("idJourney", String::class.java)
            .addField("expectedDepartureTime", String::class.java)
            .addField("expectedArrivalTime", String::class.java)
            .addField("scheduledDepartureTime", String::class.java)
            .addField("scheduledArrivalTime", String::class.java)

        // The !! lookup finds the class created by the previous statement.
        schema.create(LocalJourneyDelays::class.java.simpleName)
            .addRealmListField("delays", schema.get(LocalJourneyDelay::class.java.simpleName)!!)
            .addField("refreshTime", Long::class.javaPrimitiveType, FieldAttribute.REQUIRED)
            .addField("expirationTime", Long::class.javaPrimitiveType, FieldAttribute.REQUIRED)
    }

    /**
     * Make fullJourneys required
     */
    private fun makeFullJourneysRequired(schema: RealmSchema) {
        // From a version below 35, this runs right after createJourneyDelaySchema, which builds
        // LocalJourneyDelays without fullJourneys, so the field is added here. Otherwise it is
        // added only when the class lacks it.
        val ticketDetailSchema = schema.get(LocalJourneyDelays::class.java.simpleName)
        if(runCatching { ticketDetailSchema?.getFieldType("fullJourneys") }.exceptionOrNull() != null) {
            ticketDetailSchema?.addField("fullJourneys", Boolean::class.javaPrimitiveType, FieldAttribute.REQUIRED)
            // transform visits every existing LocalJourneyDelays object and writes false, so old
            // rows get an explicit value for the new field.
            ticketDetailSchema?.transform { setFullJourneysDefault(it) }
        }
    }

    /**
     * Callback for transform; it sets one object's flag and nothing else.
     */
    private fun setFullJourneysDefault(dynamicObject: DynamicRealmObject) {
        dynamicObject.setBoolean("fullJourneys", false)
    }

    /**
     * No existence check: isPdfMode is added every time this runs, so it depends on the version
     * gate to run once, like the other unconditional adds.
     */
    private fun addIsPdfModeField(schema: RealmSchema) {
        val ticketDetailSchema: RealmObjectSchema? = schema.get(LocalTicketDetails::class.java.simpleName)
        ticketDetailSchema?.addField("isPdfMode", Boolean::class.javaPrimitiveType, FieldAttribute.REQUIRED)
        ticketDetailSchema?.setRequired("isPdfMode", true)
    }

    /**
     * Create property schema
     */
    private fun createPropertySchema(schema: RealmSchema) {
        // key is the primary key and both columns are required, giving one value per key.
        schema.create(LocalProperty::class.java.simpleName)
            .addField("key", String::class.java, FieldAttribute.PRIMARY_KEY, FieldAttribute.REQUIRED)
            .addField("value", String::class.java, FieldAttribute.REQUIRED)
    }

    /**
     * Add ticket journey province fields
     */
    private fun addTicketJourneyProvinceFields(schema: RealmSchema) {
        schema.get(LocalTicketJourney::class.java.simpleName)?.let {
            // renameField keeps each row's stored value under the new name; it expects
            // origTrainStationShortDesc to exist in the old schema.
            it.renameField("origTrainStationShortDesc", "originTrainStationShortDesc")
            it.addField("originTrainStationProvince", String::class.java)
            it.addField("arrivalTrainStationProvince", String::class.java)
        }
        schema.get(LocalTicketDetails::class.java.simpleName)?.let {
            // A primitive boolean added without a FieldAttribute. This addition to the ticket
            // details happens even if LocalTicketJourney is missing.
            it.addField("isTrainWithLinks", Boolean::class.javaPrimitiveType)
        }
    }

    /**
     * Adds two nullable string columns to LocalTicketJourney and does nothing if that class is
     * absent.
     */
    private fun addTrainStationFields(schema: RealmSchema) {
        schema.get(LocalTicketJourney::class.java.simpleName)?.let {
            it.addField("arrivalTrainStation", String::class.java)
            it.addField("originTrainStation", String::class.java)
        }
    }

    /**
     * Create notification schema
     */
    private fun createNotificationSchema(schema: RealmSchema) {
        // From any version below 41, this class is built here and then dropped and rebuilt by
        // recreateNotificationSchemaAndPayment at step 42, with the same five fields.
        schema.create(LocalNotification::class.java.simpleName)
            .addField("id", String::class.java, FieldAttribute.PRIMARY_KEY, FieldAttribute.REQUIRED)
            .addField("title", String::class.java)
            .addField("message", String::class.java)
            .addField("date", String::class.java)
            .addField("access", String::class.java)
    }

    /**
     * Delete Notification table
     * Add paysubmodality field
     */
    private fun recreateNotificationSchemaAndPayment(schema: RealmSchema) {
        // The link is dropped first so that LocalUser keeps no notifications field pointing at the
        // class removed next. runCatching lets a schema without that field pass on to the removal.
        schema.get(LocalUser::class.java.simpleName)?.let {
             runCatching {
                it.removeField("notifications")
             }
        }
        // Removing the class drops every stored notification, so the class created below starts
        // empty.
        schema.remove(LocalNotification::class.java.simpleName)

        schema.create(LocalNotification::class.java.simpleName)
            .addField("id", String::class.java, FieldAttribute.PRIMARY_KEY, FieldAttribute.REQUIRED)
            .addField("title", String::class.java)
            .addField("message", String::class.java)
            .addField("date", String::class.java)
            .addField("access", String::class.java)

        schema.get(LocalTicketDetails::class.java.simpleName)?.let {
            // Only paymentSubmodality is checked. When it is missing, paymentMethodDesc is added
            // too, without a check of its own.
            if(runCatching { it.getFieldType("paymentSubmodality") }.exceptionOrNull() != null) {
                it.addField("paymentSubmodality", String::class.java)
                it.addField("paymentMethodDesc", String::class.java)
            }
        }
    }

    /**
     * Add pmrService info field
     */
    private fun addPmrServiceInfo(schema: RealmSchema) {
        // Nullable text column, skipped when LocalTicketJourney is absent.
        schema.get(LocalTicketJourney::class.java.simpleName)?.let {
            it.addField("pmrServiceInfo", String::class.java)
        }
    }

    /**
     * Add restoration service
     */
    private fun addRestorationServiceInfo(schema: RealmSchema) {
        // Same pattern as addPmrServiceInfo, for restorationServiceInfo.
        schema.get(LocalTicketJourney::class.java.simpleName)?.let {
            it.addField("restorationServiceInfo", String::class.java)
        }
    }

    /**
     * Create DocumentInfo schema
     */
    private fun createDocumentInfoSchema(schema: RealmSchema) {
        val documentInfoClassName = LocalDocumentInfo::class.java.simpleName
        val userPassClassName = LocalUserPass::class.java.simpleName

        // 1. Crear el schema de LocalDocumentInfo SOLO si no existe
        var documentInfoSchema = schema.get(documentInfoClassName)
        // Guarding on null lets this step run against a schema that already has the class, instead
        // of calling create on it.
        if (documentInfoSchema == null) {
            documentInfoSchema = schema.create(documentInfoClassName)
                .addField("type", String::class.java, FieldAttribute.REQUIRED)
                .addField("number", String::class.java, FieldAttribute.REQUIRED)
                .addField("description", String::class.java, FieldAttribute.REQUIRED)
                .addField("forcePrice", String::class.java, FieldAttribute.REQUIRED)
                .addField("isAdditional", Boolean::class.javaPrimitiveType)
            documentInfoSchema.setRequired("isAdditional", true)
        }

        // 1.1. Ajustar los campos del schema existente
        val existingDocumentInfoSchema = schema.get(documentInfoClassName)
        // Runs whether the class was just created or already existed, so both paths end with the
        // same field settings. Right after creation, this turns the four strings created REQUIRED
        // above into nullable ones.
        if (existingDocumentInfoSchema != null) {
            // Each field gets its own runCatching, so a missing field or a failed change skips
            // only that field and the loop continues.
            listOf("type", "number", "description", "forcePrice").forEach { fieldName ->
                runCatching {
                    if (!existingDocumentInfoSchema.isNullable(fieldName)) {
                        existingDocumentInfoSchema.setNullable(fieldName, true)
                    }
                }
            }
            // Ajustar también isAdditional
            runCatching {
                // Kept apart from the loop because isAdditional is made required rather than
                // nullable.
                if (!existingDocumentInfoSchema.isRequired("isAdditional")) {
                    existingDocumentInfoSchema.setRequired("isAdditional", true)
                }
            }
        }

        // 2. Agregar campo de relación en LocalUserPass
        val userPassSchema = schema.get(userPassClassName)
        // hasField keeps the list link from being added twice. documentInfoSchema is non-null
        // here, whether it was found or created above.
        if (userPassSchema != null && !userPassSchema.hasField("documents")) {
            userPassSchema.addRealmListField("documents", documentInfoSchema)
        }
    }

    /**
     * Add travel information fields to LocalNotification
     */
    private fun addNotificationTravelFields(schema: RealmSchema) {
        schema.get(LocalNotification::class.java.simpleName)?.let {
            it.addField("orderId", String::class.java)
            it.addField("originStation", String::class.java)
            it.addField("destinationStation", String::class.java)
            // validityDays is a primitive int made non-nullable, while the nine strings added
            // alongside it stay nullable.
            it.addField("validityDays", Int::class.javaPrimitiveType).setNullable("validityDays", false)
            it.addField("fechaInicio", String::class.java)
            it.addField("fechaFin", String::class.java)
            it.addField("promotional", String::class.java)
            it.addField("trainType", String::class.java)
            it.addField("imageUrl", String::class.java)
            it.addField("linkUrl", String::class.java)
        }
    }

    /**
     * Add applied discount field to LocalTicketDetails and booked/completed travels to LocalUserPass
     */
    private fun addAppliedDiscountAndTravelCounts(schema: RealmSchema) {
        // Descuento aplicado
        schema.get(LocalTicketDetails::class.java.simpleName)?.let {
            it.addField("appliedDiscount", String::class.java)
        }

        // Viajes reservados y completados para pases de viajes
        schema.get(LocalUserPass::class.java.simpleName)?.let {
            // javaObjectType adds a boxed Integer, so these counters can hold null, unlike the
            // primitive counters created with LocalUserPass.
            it.addField("bookedTravels", Int::class.javaObjectType)
            it.addField("completedTravels", Int::class.javaObjectType)
        }
    }

    /**
     * Add paid amount and pending amount fields to LocalUserPass
     */
    private fun addPaidAmountFields(schema: RealmSchema) {
        // Amounts are kept as strings, matching passAmount on the same class.
        schema.get(LocalUserPass::class.java.simpleName)?.let {
            it.addField("paidAmount", String::class.java)
            it.addField("pendingAmount", String::class.java)
        }
    }

    /**
     * Add security code field to LocalUserPass
     */
    private fun addSecurityCodeField(schema: RealmSchema) {
        // Nullable string added without an existence check; skipped when LocalUserPass is absent.
        schema.get(LocalUserPass::class.java.simpleName)?.let {
            it.addField("securityCode", String::class.java)
        }
    }

    /**
     * Add link fields to LocalNotification
     */
    private fun addNotificationLinkFields(schema: RealmSchema) {
        // Three nullable strings. Like the other additions to LocalNotification, these go onto the
        // class rebuilt at step 42.
        schema.get(LocalNotification::class.java.simpleName)?.let {
            it.addField("baccion", String::class.java)
            it.addField("binfo", String::class.java)
            it.addField("enlaceInfo", String::class.java)
        }
    }

    /**
     * Create frequent pass stations schema
     */
    private fun createFrequentPassStationsSchema(schema: RealmSchema) {
        // There is no primary key, so identical station pairs can be stored more than once; all
        // four strings are required.
        schema.create(LocalFrequentPassStations::class.java.simpleName)
            .addField("originStationCode", String::class.java, FieldAttribute.REQUIRED)
            .addField("originStationDescription", String::class.java, FieldAttribute.REQUIRED)
            .addField("destinationStationCode", String::class.java, FieldAttribute.REQUIRED)
            .addField("destinationStationDescription", String::class.java, FieldAttribute.REQUIRED)
    }

    /**
     * Gates are checked in ascending order, and each is a plain if rather than an else-if, so an
     * older database runs every later step too. For example, from oldVersion 47, steps 48, 49, 50
     * and 51 run in that order; from 51 or higher, nothing changes.
     */
    override fun migrate(realm: DynamicRealm, oldVersion: Long, newVersion: Long) {
        // A new step belongs at the end with the next number, so that it sees the schema left by
        // all earlier steps.
        if (oldVersion < 30) {
            makeTicketClientIdRequired(realm.schema)
        }

        if (oldVersion < 31) {
            migrateUserAndRecentSearch(realm.schema)
        }

        if (oldVersion < 32) {
            makeQrCodeTextRequired(realm.schema)
        }

        if (oldVersion < 33) {
            makeNumberOfTicketsValidsRequired(realm.schema)
        }

        if (oldVersion < 34) { //travellers
            createTravellerAndUserPassSchema(realm.schema)
        }

        if (oldVersion < 35) { //journeydelays
            createJourneyDelaySchema(realm.schema)
        }

        // Must follow step 35, which creates the LocalJourneyDelays class this step changes.
        if (oldVersion < 36) {
            makeFullJourneysRequired(realm.schema)
        }

        if (oldVersion < 37) {
            addIsPdfModeField(realm.schema)
        }

        if (oldVersion < 38) {
            createPropertySchema(realm.schema)
        }

        if (oldVersion < 39) {
            addTicketJourneyProvinceFields(realm.schema)
        }

        if (oldVersion < 40) {
            addTrainStationFields(realm.schema)
        }

        if (oldVersion < 41) {
            createNotificationSchema(realm.schema)
        }

        // Runs after step 41, so from a version below 41 the notification class created there is
        // immediately rebuilt.
        if (oldVersion < 42) {
            recreateNotificationSchemaAndPayment(realm.schema)
        }

        if (oldVersion < 43) {
            addPmrServiceInfo(realm.schema)
        }

        if (oldVersion < 44) {
            addRestorationServiceInfo(realm.schema)
        }

        // Unlike most steps here, createDocumentInfoSchema tolerates a class or list field that
        // already exists.
        if (oldVersion < 45) {
            createDocumentInfoSchema(realm.schema)
        }

        if (oldVersion < 46) {
            addNotificationTravelFields(realm.schema)
        }

        if (oldVersion < 47) {
            addAppliedDiscountAndTravelCounts(realm.schema)
        }

        if (oldVersion < 48) {
            addPaidAmountFields(realm.schema)
        }

        if (oldVersion < 49) {
            addSecurityCodeField(realm.schema)
        }

        if (oldVersion < 50) {
            addNotificationLinkFields(realm.schema)
        }

        // This step creates a class unconditionally, so it relies on this gate to run once per
        // database.
        if (oldVersion < 51) {
            createFrequentPassStationsSchema(realm.schema)
        }
    }

}
