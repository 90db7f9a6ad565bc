/*
 * Immutable, serializable value of seven boolean flags, one per contact or identity field, with
 * equality and hashing over all seven. copy builds a new instance from seven explicit flags.
 * copyDefault lets a caller pass all seven but pick, by mask bits, which ones are taken from an
 * existing instance instead.
 */
package app.booking.model;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import java.io.Serializable;

public final class NominativeData implements Serializable {
    private final boolean email;
    private final boolean name;
    private final boolean numDoc;
    private final boolean surname1;
    private final boolean surname2;
    private final boolean telephone;
    private final boolean telephoneOrEmail;

    /**
     * Argument order matches the field order, and component1 to component7 follow that same order.
     */
    public NominativeData(boolean email, boolean name, boolean numDoc, boolean surname1, boolean surname2, boolean telephone, boolean telephoneOrEmail) {
        this.email = email;
        this.name = name;
        this.numDoc = numDoc;
        this.surname1 = surname1;
        this.surname2 = surname2;
        this.telephone = telephone;
        this.telephoneOrEmail = telephoneOrEmail;
    }

    // each set bit in mask keeps the value of source for that position
    public static NominativeData copyDefault(NominativeData source, boolean email, boolean name, boolean numDoc, boolean surname1, boolean surname2, boolean telephone, boolean telephoneOrEmail, int mask, Object marker) {
        // Bits map in parameter order: 1 email, 2 name, 4 numDoc, 8 surname1, 16 surname2, 32
        // telephone, 64 telephoneOrEmail; higher bits are ignored. Example: mask 5 (1|4) takes
        // email and numDoc from source and the other five from the arguments, and mask 0 uses
        // every argument as passed.
        if ((mask & 1) != 0) {
            email = source.email;
        }

        if ((mask & 2) != 0) {
            name = source.name;
        }

        if ((mask & 4) != 0) {
            numDoc = source.numDoc;
        }

        if ((mask & 8) != 0) {
            surname1 = source.surname1;
        }

        if ((mask & 16) != 0) {
            surname2 = source.surname2;
        }

        if ((mask & 32) != 0) {
            telephone = source.telephone;
        }

        if ((mask & 64) != 0) {
            telephoneOrEmail = source.telephoneOrEmail;
        }

        // copy reads only its arguments, so the result comes from the resolved locals and source
        // is left unchanged. A null source throws NullPointerException here even when mask is 0.
        return source.copy(email, name, numDoc, surname1, surname2, telephone, telephoneOrEmail);
    }

    public final boolean isEmail() {
        return email;
    }

    public final boolean isName() {
        return name;
    }

    public final boolean isNumDoc() {
        return numDoc;
    }

    public final boolean isSurname1() {
        return surname1;
    }

    public final boolean isSurname2() {
        return surname2;
    }

    @Override
    public boolean equals(@Nullable Object other) {
        // The class is final, so instanceof admits only NominativeData itself; a null other fails
        // that test and returns false.
        if (this == other) {
            return true;
        } else if (!(other instanceof NominativeData)) {
            return false;
        } else {
            NominativeData that = (NominativeData)other;
            if (this.email != that.email) {
                return false;
            } else if (this.name != that.name) {
                return false;
            } else if (this.numDoc != that.numDoc) {
                return false;
            } else if (this.surname1 != that.surname1) {
                return false;
            } else if (this.surname2 != that.surname2) {
                return false;
            } else if (this.telephone != that.telephone) {
                return false;
            } else {
                return this.telephoneOrEmail == that.telephoneOrEmail;
            }
        }
    }

    public final boolean isTelephone() {
        return telephone;
    }

    public final boolean isTelephoneOrEmail() {
        return telephoneOrEmail;
    }

    @NotNull
    public final NominativeData copy(boolean email, boolean name, boolean numDoc, boolean surname1, boolean surname2, boolean telephone, boolean telephoneOrEmail) {
        return new NominativeData(email, name, numDoc, surname1, surname2, telephone, telephoneOrEmail);
    }

    @Override
    public int hashCode() {
        // Boolean.hashCode gives 1231 for true and 1237 for false. The flags are combined with the
        // multiplier 31 in field order, so two instances that equals accepts always hash alike.
        int result = Boolean.hashCode(this.email);
        result = result * 31 + Boolean.hashCode(this.name);
        result = result * 31 + Boolean.hashCode(this.numDoc);
        result = result * 31 + Boolean.hashCode(this.surname1);
        result = result * 31 + Boolean.hashCode(this.surname2);
        result = result * 31 + Boolean.hashCode(this.telephone);
        result = result * 31 + Boolean.hashCode(this.telephoneOrEmail);
        return result;
    }

    /**
     * Positional accessors for destructuring; their numbering is the constructor's argument order,
     * not the order of the named getters in this class.
     */
    public final boolean component1() {
        return this.email;
    }

    public final boolean component2() {
        return this.name;
    }

    public final boolean component3() {
        return this.numDoc;
    }

    public final boolean component4() {
        return this.surname1;
    }

    public final boolean component5() {
        return this.surname2;
    }

    public final boolean component6() {
        return this.telephone;
    }

    public final boolean component7() {
        return this.telephoneOrEmail;
    }

    @Override
    @NotNull
    public String toString() {
        boolean email = this.email;
        boolean name = this.name;
        boolean numDoc = this.numDoc;
        boolean surname1 = this.surname1;
        boolean surname2 = this.surname2;
        boolean telephone = this.telephone;
        boolean telephoneOrEmail = this.telephoneOrEmail;
        // The text is labelled NominativeDataRequired, not the class name, so log searches must
        // use that label.
        return "NominativeDataRequired(email=" + email + ", name=" + name + ", numDoc=" + numDoc + ", surname1=" + surname1 + ", surname2=" + surname2 + ", telephone=" + telephone + ", telephoneOrEmail=" + telephoneOrEmail + ")";
    }
}
