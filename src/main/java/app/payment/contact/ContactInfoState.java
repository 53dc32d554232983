/*
 * Screen states for the contact e-mail form, one subtype per piece of UI: the e-mail text, a
 * loading flag carried as a value, and a field-less validation error shared as a single instance.
 */
package app.payment.contact;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public abstract class ContactInfoState {

    public static final class Email extends ContactInfoState {
        public final String email;

        public Email(String email) {
            super(null);
            this.email = email;
        }

        @Override
        public boolean equals(Object obj) {
            if (this != obj) {
                // Value equality on the e-mail string through the null-safe Intrinsics.areEqual,
                // so two Email states with null addresses are equal.
                return (obj instanceof Email) && Intrinsics.areEqual(this.email, ((Email) obj).email);
            }
            return true;
        }

        @Override
        public int hashCode() {
            String str = this.email;
            if (str != null) {
                return str.hashCode();
            }
            // A null e-mail hashes to 0, which keeps the hash consistent with equals treating two
            // nulls as equal.
            return 0;
        }

        @Override
        public String toString() {
            return e.d.a.a.a.r(e.d.a.a.a.z("Email(email="), this.email, ")");
        }
    }

    public static final class IsLoading extends ContactInfoState {
        public final boolean isLoading;

        public IsLoading(boolean isLoading) {
            super(null);
            this.isLoading = isLoading;
        }

        @Override
        public boolean equals(Object obj) {
            if (this != obj) {
                return (obj instanceof IsLoading) && this.isLoading == ((IsLoading) obj).isLoading;
            }
            return true;
        }

        @Override
        public int hashCode() {
            boolean loading = this.isLoading;
            if (loading) {
                return 1;
            }
            // true hashes to 1 and false to 0, so equal flags always share a hash.
            return loading ? 1 : 0;
        }

        @Override
        public String toString() {
            return e.d.a.a.a.u(e.d.a.a.a.z("IsLoading(isLoading="), this.isLoading, ")");
        }
    }

    public static final class ValidationErrorEvent extends ContactInfoState {
        /**
         * Carries no data and defines no equals, so comparisons rest on identity with this shared
         * instance.
         */
        public static final ValidationErrorEvent INSTANCE = new ValidationErrorEvent();

        public ValidationErrorEvent() {
            super(null);
        }
    }

    public ContactInfoState() {
    }

    public ContactInfoState(DefaultConstructorMarker marker) {
        this();
    }
}
