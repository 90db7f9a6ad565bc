/*
 * Declares the accessor contract for a ticket record stored with Realm. It covers route, schedule,
 * booking, payment, seat and barcode details. Get and set methods come in pairs, one pair per
 * stored field, and three of the fields are lists of linked records. Code that reads or writes a
 * ticket's fields can go through these methods.
 */
package io.realm;

import com.zaldenia.ticket.data.model.db.LocalDocumentInfo;
import com.zaldenia.ticket.data.model.db.LocalFormalizedPass;
import com.zaldenia.ticket.data.model.db.LocalTravellerInfo;

import java.util.Date;

/**
 * Methods are declared in no grouped order, so look up a field by name rather than by position.
 */
public interface TicketRealmProxyInterface {
    /**
     * Travellers, formalized passes and documents are RealmList fields that link to other stored
     * model objects, not plain Java collections.
     */
    public void setTravellers(RealmList<LocalTravellerInfo> value);
    public String getTrainNumber();
    public void setTrainNumber(String value);
    /**
     * The active, checked and cancelled flags are primitive booleans, so they always hold true or
     * false and are read through is-prefixed getters.
     */
    public void setActive(boolean value);
    public String getOrigin();
    public RealmList<LocalTravellerInfo> getTravellers();
    public void setOrigin(String value);
    public void setDestination(String value);
    public RealmList<LocalFormalizedPass> getFormalizedPasses();
    public void setDepartureTime(String value);
    public void setArrivalTime(String value);
    public void setChecked(boolean value);
    /**
     * Departure, issue and expiry dates are java.util.Date values, while departure and arrival
     * times are separate String fields.
     */
    public void setDepartureDate(Date value);
    public void setCancelled(boolean value);
    public String getDestination();
    public String getDepartureTime();
    public void setBookingReference(String value);
    /**
     * Age, seat, ticket, coach and passenger numbers are boxed Integers, so they can hold null
     * where a primitive int could not.
     */
    public Integer getAge();
    public void setStatus(String value);
    public void setFormalizedPasses(RealmList<LocalFormalizedPass> value);
    public String getArrivalTime();
    public void setAge(Integer value);
    public void setEmail(String value);
    public String getBookingReference();
    public boolean isActive();
    public String getStatus();
    public void setSeatNumber(Integer value);
    public String getEmail();
    public void setPhone(String value);
    public void setLanguage(String value);
    public String getPhone();
    public void setCurrency(String value);
    public void setPaymentMethod(String value);
    public void setQrCode(String value);
    public Date getDepartureDate();
    public String getLanguage();
    public String getCurrency();
    public String getPaymentMethod();
    public Integer getSeatNumber();
    public String getQrCode();
    public String getBarcode();
    public String getSeatClass();
    public Integer getTicketNumber();
    public void setDocuments(RealmList<LocalDocumentInfo> value);
    public Date getIssueDate();
    public void setBarcode(String value);
    public RealmList<LocalDocumentInfo> getDocuments();
    public void setTicketNumber(Integer value);
    public String getLocator();
    public Date getExpiryDate();
    public void setCoachNumber(Integer value);
    public String getRouteId();
    public String getOperator();
    public void setSeatClass(String value);
    public String getStation();
    public void setIssueDate(Date value);
    public Integer getCoachNumber();
    public String getCarrier();
    public void setExpiryDate(Date value);
    public void setLocator(String value);
    public String getTicketId();
    public void setRouteId(String value);
    public void setOperator(String value);
    public void setStation(String value);
    public void setCarrier(String value);
    public void setTicketId(String value);
    public boolean isChecked();
    public boolean isCancelled();
    public void setPassengerNumber(Integer value);
    public Integer getPassengerNumber();
    public String getSerial();
    public void setSerial(String value);
}
